package com.talvivio.updatelib;

public final class R {

	public static final class anim {
		public static final int anim_none = 2130968586;
		public static final int anim_welcome = 2130968587;
		public static final int anim_xlistview_progress = 2130968588;
		public static final int dialog_enter = 2130968589;
		public static final int dialog_exit = 2130968590;
		public static final int fade_in = 2130968591;
		public static final int fade_out = 2130968592;
	}

	public static final class attr {
		public static final int activeColor = 2130772003;
		public static final int activeRadius = 2130772012;
		public static final int activeType = 2130772010;
		public static final int behindOffset = 2130771971;
		public static final int behindScrollScale = 2130771973;
		public static final int behindWidth = 2130771972;
		public static final int border_color = 2130771995;
		public static final int border_width = 2130771994;
		public static final int buttonBarButtonStyle1 = 2130772025;
		public static final int buttonBarStyle1 = 2130772024;
		public static final int centered = 2130772007;
		public static final int circleSeparation = 2130772011;
		public static final int clipPadding = 2130772014;
		public static final int customTypeface = 2130772023;
		public static final int dividerColor = 2130771989;
		public static final int dividerDrawable = 2130771992;
		public static final int dividerMarginBottom = 2130771991;
		public static final int dividerMarginTop = 2130771990;
		public static final int fadeDegree = 2130771979;
		public static final int fadeEnabled = 2130771978;
		public static final int fadeOut = 2130772008;
		public static final int fadeOutDelay = 2130771982;
		public static final int fadeOutDuration = 2130771983;
		public static final int footerColor = 2130772021;
		public static final int footerLineHeight = 2130772020;
		public static final int footerTriangleHeight = 2130772022;
		public static final int horizontalSpacing = 2130771996;
		public static final int inactiveColor = 2130772004;
		public static final int inactiveType = 2130772009;
		public static final int layout_breakLine = 2130771998;
		public static final int layout_horizontalSpacing = 2130771999;
		public static final int lineColor = 2130771985;
		public static final int lineColorSelected = 2130771986;
		public static final int lineHeight = 2130771987;
		public static final int lineHeightSelected = 2130771988;
		public static final int mode = 2130771968;
		public static final int orientation = 2130772034;
		public static final int outsideOffset = 2130771993;
		public static final int rColor = 2130772026;
		public static final int rMax = 2130772031;
		public static final int rProgressColor = 2130772027;
		public static final int rTextColor = 2130772029;
		public static final int rTextIsDisplayable = 2130772032;
		public static final int rTextSize = 2130772030;
		public static final int rWidth = 2130772028;
		public static final int radius = 2130772005;
		public static final int roundHeight = 2130772001;
		public static final int roundWidth = 2130772000;
		public static final int selectedBold = 2130772016;
		public static final int selectedColor = 2130772015;
		public static final int selectedSize = 2130772017;
		public static final int selectorDrawable = 2130771981;
		public static final int selectorEnabled = 2130771980;
		public static final int shadowDrawable = 2130771976;
		public static final int shadowWidth = 2130771977;
		public static final int sidebuffer = 2130772002;
		public static final int spacing = 2130772006;
		public static final int style = 2130772033;
		public static final int textColor = 2130772018;
		public static final int textColorSelected = 2130771984;
		public static final int textSize = 2130772019;
		public static final int titlePadding = 2130772013;
		public static final int touchModeAbove = 2130771974;
		public static final int touchModeBehind = 2130771975;
		public static final int verticalSpacing = 2130771997;
		public static final int viewAbove = 2130771969;
		public static final int viewBehind = 2130771970;
	}

	public static final class color {
		public static final int actionBar = 2131099676;
		public static final int background = 2131099677;
		public static final int background_menu = 2131099678;
		public static final int badge_bg = 2131099675;
		public static final int bg_common = 2131099673;
		public static final int bg_guide_n = 2131099681;
		public static final int bg_panel = 2131099686;
		public static final int bg_pop = 2131099674;
		public static final int black = 2131099650;
		public static final int blue = 2131099652;
		public static final int btn_orange = 2131099682;
		public static final int btn_red = 2131099660;
		public static final int d_red = 2131099658;
		public static final int detail_red = 2131099662;
		public static final int gray = 2131099654;
		public static final int gray_line = 2131099655;
		public static final int green = 2131099653;
		public static final int line = 2131099663;
		public static final int orange = 2131099685;
		public static final int person_red = 2131099665;
		public static final int pink = 2131099659;
		public static final int red = 2131099684;
		public static final int red_normal = 2131099664;
		public static final int text_gray_light = 2131099679;
		public static final int text_orange = 2131099680;
		public static final int title_red = 2131099661;
		public static final int transparent = 2131099648;
		public static final int txt_blue = 2131099669;
		public static final int txt_dip_gray = 2131099670;
		public static final int txt_gray = 2131099668;
		public static final int txt_normal = 2131099671;
		public static final int txt_normal_light = 2131099672;
		public static final int txt_orange = 2131099667;
		public static final int txt_red = 2131099666;
		public static final int white = 2131099649;
		public static final int yellow = 2131099651;
		public static final int yellow2 = 2131099683;
		public static final int yellow_dip = 2131099656;
		public static final int yellow_quan = 2131099657;
	}

	public static final class drawable {
		public static final int ico_loading = 2130837582;
		public static final int spinner_76_inner_holo = 2130837584;
		public static final int tv_black2red = 2130837594;
		public static final int tv_white2red = 2130837595;
		public static final int xlistview_arrow = 2130837596;
	}

	public static final class id {
		public static final int FILL = 2131492879;
		public static final int STROKE = 2131492880;
		public static final int chk_ignore = 2131492957;
		public static final int fill = 2131492877;
		public static final int fullscreen = 2131492875;
		public static final int horizontal = 2131492881;
		public static final int left = 2131492873;
		public static final int margin = 2131492876;
		public static final int right = 2131492874;
		public static final int stroke = 2131492878;
		public static final int tv_message = 2131492956;
		public static final int vertical = 2131492882;
		public static final int xlistview_footer_content = 2131492979;
		public static final int xlistview_footer_hint_textview = 2131492981;
		public static final int xlistview_footer_progressbar = 2131492980;
		public static final int xlistview_header_arrow = 2131492986;
		public static final int xlistview_header_content = 2131492982;
		public static final int xlistview_header_hint_textview = 2131492984;
		public static final int xlistview_header_progressbar = 2131492987;
		public static final int xlistview_header_text = 2131492983;
		public static final int xlistview_header_time = 2131492985;
	}

	public static final class layout {
		public static final int dialog_update = 2130903066;
		public static final int xlistview_footer = 2130903082;
		public static final int xlistview_header = 2130903083;
	}

	public static final class string {
		public static final int bixugengxin = 2131165196;
		public static final int gengxin = 2131165192;
		public static final int huluecibanben = 2131165194;
		public static final int quxiao = 2131165195;
		public static final int shaohoutixing = 2131165193;
		public static final int shifougengxin = 2131165191;
		public static final int tuichu = 2131165197;
		public static final int xlistview_footer_hint_normal = 2131165188;
		public static final int xlistview_footer_hint_ready = 2131165189;
		public static final int xlistview_header_hint_loading = 2131165186;
		public static final int xlistview_header_hint_normal = 2131165184;
		public static final int xlistview_header_hint_ready = 2131165185;
		public static final int xlistview_header_last_time = 2131165187;
		public static final int zhengzaigengxin = 2131165190;
	}

	public static final class style {
		public static final int progressbar_style = 2131230720;
	}

	public static final class styleable {
		public static final int ButtonBarContainerTheme_buttonBarButtonStyle1 = 1;
		public static final int ButtonBarContainerTheme_buttonBarStyle1 = 0;
		public static final int CircleFlowIndicator_activeColor = 0;
		public static final int CircleFlowIndicator_activeRadius = 9;
		public static final int CircleFlowIndicator_activeType = 7;
		public static final int CircleFlowIndicator_centered = 4;
		public static final int CircleFlowIndicator_circleSeparation = 8;
		public static final int CircleFlowIndicator_fadeOut = 5;
		public static final int CircleFlowIndicator_inactiveColor = 1;
		public static final int CircleFlowIndicator_inactiveType = 6;
		public static final int CircleFlowIndicator_radius = 2;
		public static final int CircleFlowIndicator_spacing = 3;
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_width = 0;
		public static final int FlowLayout_LayoutParams_layout_breakLine = 0;
		public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
		public static final int FlowLayout_horizontalSpacing = 0;
		public static final int FlowLayout_verticalSpacing = 1;
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundAngleImageView_roundWidth = 0;
		public static final int RoundProgressBar_rColor = 0;
		public static final int RoundProgressBar_rMax = 5;
		public static final int RoundProgressBar_rProgressColor = 1;
		public static final int RoundProgressBar_rTextColor = 3;
		public static final int RoundProgressBar_rTextIsDisplayable = 6;
		public static final int RoundProgressBar_rTextSize = 4;
		public static final int RoundProgressBar_rWidth = 2;
		public static final int RoundProgressBar_style = 7;
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
		public static final int TitleFlowIndicator_clipPadding = 1;
		public static final int TitleFlowIndicator_customTypeface = 10;
		public static final int TitleFlowIndicator_footerColor = 8;
		public static final int TitleFlowIndicator_footerLineHeight = 7;
		public static final int TitleFlowIndicator_footerTriangleHeight = 9;
		public static final int TitleFlowIndicator_selectedBold = 3;
		public static final int TitleFlowIndicator_selectedColor = 2;
		public static final int TitleFlowIndicator_selectedSize = 4;
		public static final int TitleFlowIndicator_textColor = 5;
		public static final int TitleFlowIndicator_textSize = 6;
		public static final int TitleFlowIndicator_titlePadding = 0;
		public static final int ViewFlow_sidebuffer = 0;
		public static final int ViewPagerExtensions_dividerColor = 7;
		public static final int ViewPagerExtensions_dividerDrawable = 10;
		public static final int ViewPagerExtensions_dividerMarginBottom = 9;
		public static final int ViewPagerExtensions_dividerMarginTop = 8;
		public static final int ViewPagerExtensions_fadeOutDelay = 0;
		public static final int ViewPagerExtensions_fadeOutDuration = 1;
		public static final int ViewPagerExtensions_lineColor = 3;
		public static final int ViewPagerExtensions_lineColorSelected = 4;
		public static final int ViewPagerExtensions_lineHeight = 5;
		public static final int ViewPagerExtensions_lineHeightSelected = 6;
		public static final int ViewPagerExtensions_outsideOffset = 11;
		public static final int ViewPagerExtensions_textColorSelected = 2;
		public static final int ViewPager_orientation = 0;
		public static final int[] ButtonBarContainerTheme = {2130772024, 2130772025};
		public static final int[] CircleFlowIndicator = {2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012};
		public static final int[] CircleImageView = {2130771994, 2130771995};
		public static final int[] FlowLayout = {2130771996, 2130771997};
		public static final int[] FlowLayout_LayoutParams = {2130771998, 2130771999};
		public static final int[] RoundAngleImageView = {2130772000, 2130772001};
		public static final int[] RoundProgressBar = {2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033};
		public static final int[] SlidingMenu = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
		public static final int[] TitleFlowIndicator = {2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023};
		public static final int[] ViewFlow = {2130772002};
		public static final int[] ViewPager = {2130772034};
		public static final int[] ViewPagerExtensions = {2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993};
	}
}
