package com.talvivio.commondata;

public final class R {
    public static final class anim {
        public static final int anim_none = 0x7f04000a;
        public static final int anim_welcome = 0x7f04000b;
        public static final int anim_xlistview_progress = 0x7f04000c;
        public static final int dialog_enter = 0x7f04000d;
        public static final int dialog_exit = 0x7f04000e;
        public static final int fade_in = 0x7f04000f;
        public static final int fade_out = 0x7f040010;
    }
    public static final class attr {
        public static final int border_color = 0x7f01001b;
        public static final int border_width = 0x7f01001a;
        public static final int horizontalSpacing = 0x7f01001c;
        public static final int verticalSpacing = 0x7f01001d;
        public static final int layout_breakLine = 0x7f01001e;
        public static final int layout_horizontalSpacing = 0x7f01001f;
        public static final int roundWidth = 0x7f010020;
        public static final int roundHeight = 0x7f010021;
        public static final int mode = 0x7f010000;
        public static final int viewAbove = 0x7f010001;
        public static final int viewBehind = 0x7f010002;
        public static final int behindOffset = 0x7f010003;
        public static final int behindWidth = 0x7f010004;
        public static final int behindScrollScale = 0x7f010005;
        public static final int touchModeAbove = 0x7f010006;
        public static final int touchModeBehind = 0x7f010007;
        public static final int shadowDrawable = 0x7f010008;
        public static final int shadowWidth = 0x7f010009;
        public static final int fadeEnabled = 0x7f01000a;
        public static final int fadeDegree = 0x7f01000b;
        public static final int selectorEnabled = 0x7f01000c;
        public static final int selectorDrawable = 0x7f01000d;
        //圆圈档扩展
        public static final int activeColor = 0x7f010023;
        public static final int inactiveColor = 0x7f010024;
        public static final int radius = 0x7f010025;
        public static final int spacing = 0x7f010026;
        public static final int centered = 0x7f010027;
        public static final int fadeOut = 0x7f010028;
        public static final int inactiveType = 0x7f010029;
        public static final int activeType = 0x7f01002a;
        public static final int circleSeparation = 0x7f01002b;
        public static final int activeRadius = 0x7f01002c;
        //TitleFlowIndicator
        public static final int clipPadding = 0x7f01002e;
        public static final int textColor = 0x7f010032;
        public static final int selectedColor = 0x7f01002f;
        public static final int selectedBold = 0x7f010030;
        public static final int textSize = 0x7f010033;
        public static final int selectedSize = 0x7f010031;
        public static final int titlePadding = 0x7f01002d;
        //viewflow
        public static final int sidebuffer = 0x7f010022;
        public static final int dividerColor = 0x7f010015;
        public static final int dividerMarginTop = 0x7f010016;
        public static final int dividerMarginBottom = 0x7f010017;
        public static final int outsideOffset = 0x7f010019;
        public static final int dividerDrawable = 0x7f010018;
        public static final int fadeOutDelay = 0x7f01000e;
        public static final int fadeOutDuration = 0x7f01000f;
        public static final int textColorSelected = 0x7f010010;
        public static final int lineColor = 0x7f010011;
        public static final int lineColorSelected = 0x7f010012;
        public static final int lineHeight = 0x7f010013;
        public static final int lineHeightSelected = 0x7f010014;

        public static final int footerColor = 0x7f010035;
        public static final int footerLineHeight = 0x7f010034;
        public static final int footerTriangleHeight = 0x7f010036;
        public static final int customTypeface = 0x7f010037;
        public static final int buttonBarStyle1 = 0x7f010038;
        public static final int buttonBarButtonStyle1 = 0x7f010039;
        //圆圈进度
        public static final int rColor = 0x7f01003a;
        public static final int rProgressColor = 0x7f01003b;
        public static final int rWidth = 0x7f01003c;
        public static final int rTextColor = 0x7f01003d;
        public static final int rTextSize= 0x7f01003e;
        public static final int rMax = 0x7f01003f;
        public static final int rTextIsDisplayable = 0x7f010040;
        public static final int style = 0x7f010041;
        public static final int orientation = 0x7f010042;
    }
    public static final class color {
        public static final int transparent = 0x7f060000;
        public static final int white = 0x7f060001;
        public static final int black = 0x7f060002;
        public static final int yellow = 0x7f060003;
        public static final int blue = 0x7f060004;
        public static final int green = 0x7f060005;
        public static final int gray = 0x7f060006;
        public static final int gray_line = 0x7f060007;
        public static final int yellow_dip = 0x7f060008;
        public static final int yellow_quan = 0x7f060009;
        public static final int d_red = 0x7f06000a;
        public static final int pink = 0x7f06000b;
        public static final int btn_red = 0x7f06000c;
        public static final int title_red = 0x7f06000d;
        public static final int detail_red = 0x7f06000e;
        public static final int line = 0x7f06000f;
        public static final int red_normal = 0x7f060010;
        public static final int person_red = 0x7f060011;
        public static final int txt_red = 0x7f060012;
        public static final int txt_orange = 0x7f060013;
        public static final int txt_gray = 0x7f060014;
        public static final int txt_blue = 0x7f060015;
        public static final int txt_dip_gray = 0x7f060016;
        public static final int txt_normal = 0x7f060017;
        public static final int txt_normal_light = 0x7f060018;
        public static final int bg_common = 0x7f060019;
        public static final int bg_pop = 0x7f06001a;
        public static final int badge_bg = 0x7f06001b;
        public static final int actionBar = 0x7f06001c;
        public static final int background = 0x7f06001d;
        public static final int background_menu = 0x7f06001e;
        public static final int text_gray_light = 0x7f06001f;
        public static final int text_orange = 0x7f060020;
        public static final int bg_guide_n = 0x7f060021;
        public static final int btn_orange = 0x7f060022;
        public static final int yellow2 = 0x7f060023;
        public static final int red = 0x7f060024;
        public static final int orange = 0x7f060025;
        public static final int bg_panel = 0x7f060026;
    }
    public static final class drawable {
    	public static final int ico_loading = 0x7f02004e;
        public static final int spinner_76_inner_holo = 0x7f020050;
        public static final int tv_black2red = 0x7f02005a;
        public static final int tv_white2red = 0x7f02005b;
        public static final int xlistview_arrow = 0x7f02005c;
    }
    public static final class id {
        public static final int xlistview_header_progressbar = 0x7f0c007b;
        public static final int left = 0x7f0c0009;
        public static final int right = 0x7f0c000a;
        public static final int fullscreen = 0x7f0c000b;
        public static final int margin = 0x7f0c000c;
        public static final int fill = 0x7f0c000d;
        public static final int stroke = 0x7f0c000e;
        public static final int FILL = 0x7f0c000f;
        public static final int STROKE = 0x7f0c0010;
        public static final int horizontal = 0x7f0c0011;
        public static final int vertical = 0x7f0c0012;
        public static final int xlistview_header_arrow = 0x7f0c007a;
        public static final int xlistview_header_hint_textview = 0x7f0c0078;
        public static final int xlistview_header_text = 0x7f0c0077;
        public static final int xlistview_footer_progressbar = 0x7f0c0074;
        public static final int xlistview_footer_hint_textview = 0x7f0c0075;
        public static final int xlistview_header_content = 0x7f0c0076;
        public static final int xlistview_header_time = 0x7f0c0079;
        public static final int xlistview_footer_content = 0x7f0c0073;
    }
    public static final class layout {
        public static final int xlistview_footer = 0x7f03002a;
        public static final int xlistview_header = 0x7f03002b;
    }
    public static final class string {
        public static final int xlistview_header_hint_normal = 0x7f070000;
        public static final int xlistview_header_hint_ready = 0x7f070001;
        public static final int xlistview_header_hint_loading = 0x7f070002;
        public static final int xlistview_header_last_time = 0x7f070003;
        public static final int xlistview_footer_hint_normal = 0x7f070004;
        public static final int xlistview_footer_hint_ready = 0x7f070005;
        
    }
    public static final class style {
        public static final int progressbar_style = 0x7f080000;
    }
    public static final class styleable {
    	/*属性定义*/
        public static final int[] CircleImageView = { 0x7f01001a, 0x7f01001b };
        public static final int CircleImageView_border_width = 0;
        public static final int CircleImageView_border_color = 1;
        public static final int[] FlowLayout = { 0x7f01001c, 0x7f01001d };
        public static final int FlowLayout_horizontalSpacing = 0;
        public static final int FlowLayout_verticalSpacing = 1;
        public static final int[] FlowLayout_LayoutParams = { 0x7f01001e, 0x7f01001f };
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int FlowLayout_LayoutParams_layout_breakLine = 0;
        public static final int[] RoundAngleImageView = { 0x7f010020, 0x7f010021 };
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int RoundAngleImageView_roundHeight = 1;
        /*SlidingMenu*/
        public static final int[] SlidingMenu = {0x7f010000, 0x7f010001,0x7f010002, 0x7f010003,
        		0x7f010004, 0x7f010005,0x7f010006, 0x7f010007,0x7f010008, 0x7f010009,
        		0x7f01000a,0x7f01000b, 0x7f01000c, 0x7f01000d };
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_selectorDrawable= 13;
        //圆圈指示器
        public static final int[] CircleFlowIndicator = { 
        		0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
        		0x7f010028,0x7f010029, 0x7f01002a,0x7f01002b, 0x7f01002c
        };
        public static final int CircleFlowIndicator_activeColor=0;
        public static final int CircleFlowIndicator_inactiveColor=1;
        public static final int CircleFlowIndicator_radius=2;
        public static final int CircleFlowIndicator_spacing=3;
        public static final int CircleFlowIndicator_centered=4;
        public static final int CircleFlowIndicator_fadeOut=5;
    	public static final int CircleFlowIndicator_inactiveType=6;
    	public static final int CircleFlowIndicator_activeType=7;
    	public static final int CircleFlowIndicator_circleSeparation=8;
    	public static final int CircleFlowIndicator_activeRadius=9;
    	public static final int[] TitleFlowIndicator = {0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 
    		0x7f010031,0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037};
    	public static final int TitleFlowIndicator_titlePadding=0;
    	public static final int TitleFlowIndicator_clipPadding=1;
    	public static final int TitleFlowIndicator_selectedColor=2;
    	public static final int TitleFlowIndicator_selectedBold=3;
    	public static final int TitleFlowIndicator_selectedSize=4;
    	public static final int TitleFlowIndicator_textSize=6;
    	public static final int TitleFlowIndicator_textColor=5;
    	public static final int TitleFlowIndicator_footerColor=8;
    	public static final int TitleFlowIndicator_footerLineHeight=7;
    	public static final int TitleFlowIndicator_footerTriangleHeight=9;
    	public static final int TitleFlowIndicator_customTypeface=10;
    	//viewflow
    	public static final int[] ViewFlow = {0x7f010022};
    	public static final int ViewFlow_sidebuffer = 0;
    	public static final int[] ViewPagerExtensions = {0x7f01000e,0x7f01000f, 0x7f010010, 0x7f010011,
    		0x7f010012, 0x7f010013,0x7f010014, 0x7f010015,0x7f010016, 0x7f010017,
    		0x7f010018,0x7f010019};
    	public static final int ViewPagerExtensions_fadeOutDelay = 0;
    	public static final int ViewPagerExtensions_fadeOutDuration = 1;
    	public static final int ViewPagerExtensions_textColorSelected = 2;
    	public static final int ViewPagerExtensions_lineColor = 3;
    	public static final int ViewPagerExtensions_lineColorSelected = 4;
    	public static final int ViewPagerExtensions_lineHeight = 5;
    	public static final int ViewPagerExtensions_lineHeightSelected = 6;
    	public static final int ViewPagerExtensions_dividerColor = 7;
    	public static final int ViewPagerExtensions_dividerMarginTop =8;
    	public static final int ViewPagerExtensions_dividerMarginBottom =9;
    	public static final int ViewPagerExtensions_dividerDrawable =10;
    	public static final int ViewPagerExtensions_outsideOffset =11;
    	//按钮样式
    	public static final int[] ButtonBarContainerTheme = { 
    		0x7f010038, 0x7f010039
    	};
    	public static final int ButtonBarContainerTheme_buttonBarStyle1 = 0;
    	public static final int ButtonBarContainerTheme_buttonBarButtonStyle1 =1;
    	 public static final int[] ViewPager = { 0x7f010042 };
    	 public static final int ViewPager_orientation = 0;
    	//圆圈
    	public static final int[] RoundProgressBar = { 0x7f01003a,0x7f01003b,
    		0x7f01003c,0x7f01003d, 0x7f01003e,0x7f01003f,0x7f010040,0x7f010041  };
    	public static final int RoundProgressBar_rColor = 0;
    	public static final int RoundProgressBar_rProgressColor = 1;
    	public static final int RoundProgressBar_rWidth = 2;
    	public static final int RoundProgressBar_rTextColor = 3;
    	public static final int RoundProgressBar_rTextSize = 4;
    	public static final int RoundProgressBar_rMax = 5;
    	public static final int RoundProgressBar_rTextIsDisplayable = 6;
    	public static final int RoundProgressBar_style = 7;
    }
}
