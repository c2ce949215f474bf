package com.daldato.dxbb.plugin.lib;

public final class R {
    public static final class attr {
        public static final int extension = 2130771969;
        public static final int implementation = 2130771970;
        public static final int manufacturer = 2130771973;
        public static final int maxVersion = 2130771972;
        public static final int minSdkVersion = 2130771975;
        public static final int minVersion = 2130771971;
        public static final int model = 2130771974;
        public static final int version = 2130771968;
    }

    public static final class color {
        public static final int dialog_bg_pressed = 2130968577;
        public static final int dialog_button_text = 2130968580;
        public static final int dialog_button_text_normal = 2130968578;
        public static final int dialog_button_text_pressed = 2130968579;
        public static final int dialog_list_item_text = 2130968581;
        public static final int setting_page_item_bg_pressed = 2130968576;
    }

    public static final class drawable {
        public static final int black_white_list_arrow_down = 2130837504;
        public static final int black_white_list_arrow_right = 2130837505;
        public static final int black_white_list_icon_add_black_list_normal = 2130837506;
        public static final int black_white_list_icon_add_black_list_pressed = 2130837507;
        public static final int black_white_list_icon_green_add_black_list_normal = 2130837508;
        public static final int button_green_normal = 2130837509;
        public static final int button_green_pressed = 2130837510;
        public static final int button_green_selector = 2130837511;
        public static final int button_white_normal = 2130837512;
        public static final int button_white_pressed = 2130837513;
        public static final int button_white_selector = 2130837514;
        public static final int checkbox_selector = 2130837515;
        public static final int dialer_black_title_bar_button_left_normal = 2130837516;
        public static final int dialer_black_title_bar_button_left_pressed = 2130837517;
        public static final int dialer_black_title_bar_button_right_normal = 2130837518;
        public static final int dialer_black_title_bar_button_right_pressed = 2130837519;
        public static final int dialer_blue_title_bar_button_left_normal = 2130837520;
        public static final int dialer_blue_title_bar_button_left_pressed = 2130837521;
        public static final int dialer_blue_title_bar_button_right_normal = 2130837522;
        public static final int dialer_blue_title_bar_button_right_pressed = 2130837523;
        public static final int dialer_default_theme_title_bar_button_left_normal = 2130837524;
        public static final int dialer_default_theme_title_bar_button_left_pressed = 2130837525;
        public static final int dialer_default_theme_title_bar_button_right_normal = 2130837526;
        public static final int dialer_default_theme_title_bar_button_right_pressed = 2130837527;
        public static final int dialer_pink_title_bar_button_left_normal = 2130837528;
        public static final int dialer_pink_title_bar_button_left_pressed = 2130837529;
        public static final int dialer_pink_title_bar_button_right_normal = 2130837530;
        public static final int dialer_pink_title_bar_button_right_pressed = 2130837531;
        public static final int dialer_sidebar_black_theme_button_normal = 2130837532;
        public static final int dialer_sidebar_black_theme_button_pressed = 2130837533;
        public static final int dialer_sidebar_blue_theme_button_normal = 2130837534;
        public static final int dialer_sidebar_blue_theme_button_pressed = 2130837535;
        public static final int dialer_sidebar_default_theme_button_normal = 2130837536;
        public static final int dialer_sidebar_default_theme_button_pressed = 2130837537;
        public static final int dialer_sidebar_pink_theme_button_normal = 2130837538;
        public static final int dialer_sidebar_pink_theme_button_pressed = 2130837539;
        public static final int dialer_sidebar_thumbnail_theme_black = 2130837540;
        public static final int dialer_sidebar_thumbnail_theme_blue = 2130837541;
        public static final int dialer_sidebar_thumbnail_theme_default = 2130837542;
        public static final int dialer_sidebar_thumbnail_theme_pink = 2130837543;
        public static final int dialog_bkg = 2130837544;
        public static final int dialog_button_normal = 2130837545;
        public static final int dialog_button_selector = 2130837546;
        public static final int dialog_left_button_normal = 2130837547;
        public static final int dialog_left_button_selector = 2130837548;
        public static final int dialog_list_divider = 2130837549;
        public static final int dialog_list_selector = 2130837550;
        public static final int dialog_right_button_normal = 2130837551;
        public static final int dialog_right_button_selector = 2130837552;
        public static final int dialog_title = 2130837553;
        public static final int dual_sim_call_button_bg_disabled = 2130837554;
        public static final int dual_sim_call_button_bg_highlight = 2130837555;
        public static final int dual_sim_call_button_bg_normal_primary = 2130837556;
        public static final int dual_sim_call_button_bg_normal_secondary = 2130837557;
        public static final int dual_sim_call_button_bg_pressed_primary = 2130837558;
        public static final int dual_sim_call_button_bg_pressed_secondary = 2130837559;
        public static final int dual_sim_call_button_bg_primary = 2130837560;
        public static final int dual_sim_call_button_bg_secondary = 2130837561;
        public static final int dual_sim_call_button_primary = 2130837562;
        public static final int dual_sim_call_button_secondary = 2130837563;
        public static final int dual_sim_disabled = 2130837564;
        public static final int dual_sim_list_icon_primary = 2130837565;
        public static final int dual_sim_list_icon_secondary = 2130837566;
        public static final int dual_sim_pressed = 2130837567;
        public static final int dual_sim_primary = 2130837568;
        public static final int dual_sim_primary_normal = 2130837569;
        public static final int dual_sim_secondary = 2130837570;
        public static final int dual_sim_secondary_normal = 2130837571;
        public static final int expanded_subview_bg_black = 2130837572;
        public static final int expanded_subview_bg_blue = 2130837573;
        public static final int expanded_subview_bg_default = 2130837574;
        public static final int expanded_subview_bg_gray = 2130837575;
        public static final int expanded_subview_bg_pink = 2130837576;
        public static final int expanded_subview_header_bg_black = 2130837577;
        public static final int expanded_subview_header_bg_blue = 2130837578;
        public static final int expanded_subview_header_bg_default = 2130837579;
        public static final int expanded_subview_header_bg_gray = 2130837580;
        public static final int expanded_subview_header_bg_pink = 2130837581;
        public static final int firewall_bw_list_item_arrow_down = 2130837582;
        public static final int firewall_bw_list_item_arrow_up = 2130837583;
        public static final int firewall_dialer_remark = 2130837584;
        public static final int firewall_icon_om_logo = 2130837585;
        public static final int ic_launcher = 2130837586;
        public static final int icon_checkbox_checked = 2130837587;
        public static final int icon_checkbox_normal = 2130837588;
        public static final int icon_radiobutton_checked = 2130837589;
        public static final int icon_radiobutton_normal = 2130837590;
        public static final int qwerty_key_bg_black = 2130837591;
        public static final int qwerty_key_bg_blue = 2130837592;
        public static final int qwerty_key_bg_dark_black = 2130837593;
        public static final int qwerty_key_bg_dark_blue = 2130837594;
        public static final int qwerty_key_bg_dark_default = 2130837595;
        public static final int qwerty_key_bg_dark_normal_black = 2130837596;
        public static final int qwerty_key_bg_dark_normal_blue = 2130837597;
        public static final int qwerty_key_bg_dark_normal_default = 2130837598;
        public static final int qwerty_key_bg_dark_normal_pink = 2130837599;
        public static final int qwerty_key_bg_dark_pink = 2130837600;
        public static final int qwerty_key_bg_default = 2130837601;
        public static final int qwerty_key_bg_normal_black = 2130837602;
        public static final int qwerty_key_bg_normal_blue = 2130837603;
        public static final int qwerty_key_bg_normal_default = 2130837604;
        public static final int qwerty_key_bg_normal_pink = 2130837605;
        public static final int qwerty_key_bg_pink = 2130837606;
        public static final int qwerty_key_bg_pressed_black = 2130837607;
        public static final int qwerty_key_bg_pressed_blue = 2130837608;
        public static final int qwerty_key_bg_pressed_default = 2130837609;
        public static final int qwerty_key_bg_pressed_pink = 2130837610;
        public static final int search_title_bar_bg_highlight = 2130837611;
        public static final int setting_icon_arrow = 2130837612;
        public static final int setting_icon_arrow_pressed = 2130837613;
        public static final int setting_icon_arrow_selector = 2130837614;
        public static final int setting_icon_arrow_unavailable = 2130837615;
        public static final int setting_icon_white_arrow = 2130837616;
        public static final int setting_page_item_bg_selector = 2130837617;
        public static final int stranger_toolbar_button_bg_normal = 2130837618;
        public static final int stranger_toolbar_button_bg_pressed_black = 2130837619;
        public static final int stranger_toolbar_button_bg_pressed_blue = 2130837620;
        public static final int stranger_toolbar_button_bg_pressed_default = 2130837621;
        public static final int stranger_toolbar_button_bg_pressed_pink = 2130837622;
        public static final int title_bar_highlight = 2130837623;
        public static final int tool_bar_button_call_highlight = 2130837624;
    }

    public static final class id {
        public static final int button = 2131165192;
        public static final int cancel = 2131165195;
        public static final int content = 2131165187;
        public static final int custom_view = 2131165191;
        public static final int dialog_frame = 2131165184;
        public static final int divider = 2131165194;
        public static final int frame = 2131165197;
        public static final int imageView = 2131165196;
        public static final int list = 2131165190;
        public static final int message = 2131165189;
        public static final int message_scroll = 2131165188;
        public static final int ok = 2131165193;
        public static final int text = 2131165198;
        public static final int title = 2131165186;
        public static final int title_frame = 2131165185;
    }

    public static final class layout {
        public static final int dialer_alert_dialog = 2130903040;
        public static final int dialer_alert_dialog_2 = 2130903041;
        public static final int dialer_list_guide_item = 2130903042;
        public static final int dialog_divider = 2130903043;
        public static final int dialog_list_item = 2130903044;
    }

    public static final class string {
        public static final int app_name = 2131099650;
        public static final int download_main_app = 2131099649;
        public static final int download_url = 2131099651;
        public static final int ok = 2131099648;
    }

    public static final class style {
        public static final int AppTheme = 2131034112;
        public static final int dialog_button = 2131034113;
        public static final int dialog_button_divider = 2131034121;
        public static final int dialog_button_frame = 2131034123;
        public static final int dialog_content = 2131034117;
        public static final int dialog_custom_view = 2131034122;
        public static final int dialog_frame = 2131034114;
        public static final int dialog_list = 2131034120;
        public static final int dialog_message = 2131034119;
        public static final int dialog_message_scroll = 2131034118;
        public static final int dialog_title = 2131034115;
        public static final int dialog_title_frame = 2131034116;
    }

    public static final class styleable {
        public static final int[] Plugin = { 0x7f010000 };
        public static final int Plugin_version = 0;
        public static final int[] Plugin_Compatible = { 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int Plugin_Compatible_manufacturer = 0;
        public static final int Plugin_Compatible_model = 1;
        public static final int Plugin_Compatible_minSdkVersion = 2;
        public static final int[] Plugin_Implements = { 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
        public static final int Plugin_Implements_extension = 0;
        public static final int Plugin_Implements_implementation = 1;
        public static final int Plugin_Implements_minVersion = 2;
        public static final int Plugin_Implements_maxVersion = 3;
    }
}
