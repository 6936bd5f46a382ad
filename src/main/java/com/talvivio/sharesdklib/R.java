package com.talvivio.sharesdklib;

public final class R {
    public static final class anim {
        public static final int ssdk_push_bottom_in = 0x7f040011;
        public static final int ssdk_push_bottom_out = 0x7f040012;
    }
    public static final class drawable {
        public static final int ssdk_item_selector = 0x7f020051;
        public static final int ssdk_oks_classic_email = 0x7f020052;
        public static final int ssdk_oks_classic_qq = 0x7f020053;
        public static final int ssdk_oks_classic_qzone = 0x7f020054;
        public static final int ssdk_oks_classic_shortmessage = 0x7f020055;
        public static final int ssdk_oks_classic_sinaweibo = 0x7f020056;
        public static final int ssdk_oks_classic_wechat = 0x7f020057;
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f020058;
        public static final int ssdk_oks_classic_wechatmoments = 0x7f020059;
    }
    public static final class id {
        public static final int img_icon = 0x7f0c0071;
        public static final int pop_layout = 0x7f0c006b;
        public static final int share_gridview = 0x7f0c006d;
        public static final int share_title = 0x7f0c006c;
        public static final int title_layout = 0x7f0c006e;
        public static final int tv_more_share = 0x7f0c0070;
        public static final int tv_name = 0x7f0c0072;
        public static final int tv_share = 0x7f0c006f;
    }
    public static final class layout {
        public static final int ssdk_def_share = 0x7f030026;
        public static final int ssdk_pop_share = 0x7f030027;
        public static final int ssdk_share_item = 0x7f030028;
    }
    public static final class style {
        public static final int ssdk_AnimBottom = 0x7f080140;
        public static final int ssdk_ShareDialog = 0x7f08013f;
    }
}
