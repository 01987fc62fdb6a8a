package com.alvatix.wlcm;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds the app's resource ids as static final int fields, so they are compile-time constants.
 * That lets them appear in annotation arguments and switch case labels. Because they are
 * constants, javac copies each value into every class that reads it. After a value here changes,
 * any caller compiled against the old number keeps that number until it is recompiled too.
 */
public final class R2 {

    /**
     * Color resource ids. Each value has the form 0xPPTTEEEE: PP is the package id (0x7f for the
     * app's own resources), TT is the resource type, and EEEE is the entry index within that type.
     * Every field in this class shares the type byte 0x0d.
     */
    public static final class color {
        @ColorRes
        public static final int __picker_black_40 = 0x7f0d0018;
        @ColorRes
        public static final int __picker_common_primary = 0x7f0d0000;
        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f0d0019;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f0d001a;
        @ColorRes
        public static final int __picker_pager_bg = 0x7f0d001b;
        @ColorRes
        public static final int __picker_selected_bg = 0x7f0d001c;
        @ColorRes
        public static final int __picker_text_120 = 0x7f0d001d;
        @ColorRes
        public static final int __picker_text_40 = 0x7f0d001e;
        @ColorRes
        public static final int __picker_text_80 = 0x7f0d001f;
        /**
         * Declaration order does not follow id order. These entries sit at 0x00cd and up, past
         * most of the list below. Nothing can find a neighbouring resource by adding or
         * subtracting from an id.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00cd;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00ce;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0d00cf;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0d00d0;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0d00d1;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0d00d2;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0d00d3;
        /**
         * This entry is 0x0020, far from the 0x00cd-0x00e1 run around it. Entries sharing a name
         * prefix are not numbered together.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0d0020;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0d00d4;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0d00d5;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0d00d6;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0d00d7;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0d00d8;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0d0021;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0d0022;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0d0023;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0d00d9;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0d00da;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0d00db;
        @ColorRes
        public static final int abc_tint_default = 0x7f0d00dc;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0d00dd;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0d00de;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0d00df;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f0d00e0;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0d00e1;
        @ColorRes
        public static final int accent_material_dark = 0x7f0d0024;
        @ColorRes
        public static final int accent_material_light = 0x7f0d0025;
        @ColorRes
        public static final int activity_bg = 0x7f0d0026;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0d0027;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0d0028;
        @ColorRes
        public static final int background_material_dark = 0x7f0d0029;
        @ColorRes
        public static final int background_material_light = 0x7f0d002a;
        @ColorRes
        public static final int bank_FF6C6C6C = 0x7f0d002b;
        @ColorRes
        public static final int bank_bg01 = 0x7f0d002c;
        @ColorRes
        public static final int bank_bg02 = 0x7f0d002d;
        @ColorRes
        public static final int bar_text = 0x7f0d002e;
        @ColorRes
        public static final int bg_color = 0x7f0d002f;
        @ColorRes
        public static final int bg_color_tag = 0x7f0d00e2;
        /**
         * Entry 0x0001, the second index of the color type, even though the field is declared well
         * into the list.
         */
        @ColorRes
        public static final int black = 0x7f0d0001;
        @ColorRes
        public static final int black_24 = 0x7f0d0030;
        @ColorRes
        public static final int black_deep = 0x7f0d0031;
        @ColorRes
        public static final int blue = 0x7f0d0002;
        @ColorRes
        public static final int blue_64CEFF = 0x7f0d0003;
        @ColorRes
        public static final int blue_text = 0x7f0d0004;
        @ColorRes
        public static final int bottom_bar_normal_bg = 0x7f0d0032;
        @ColorRes
        public static final int bottom_text_color_normal = 0x7f0d0033;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0d0034;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0d0035;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0d0036;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0d0037;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0d0038;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0d0039;
        @ColorRes
        public static final int btn_answer_normal = 0x7f0d003a;
        @ColorRes
        public static final int btn_answer_pressed = 0x7f0d003b;
        @ColorRes
        public static final int btn_blue_normal = 0x7f0d003c;
        @ColorRes
        public static final int btn_blue_pressed = 0x7f0d003d;
        @ColorRes
        public static final int btn_gray_normal = 0x7f0d003e;
        @ColorRes
        public static final int btn_gray_pressed = 0x7f0d003f;
        @ColorRes
        public static final int btn_gray_pressed_status = 0x7f0d0040;
        @ColorRes
        public static final int btn_green_noraml = 0x7f0d0041;
        @ColorRes
        public static final int btn_green_pressed = 0x7f0d0042;
        @ColorRes
        public static final int btn_login_normal = 0x7f0d0043;
        @ColorRes
        public static final int btn_login_pressed = 0x7f0d0044;
        @ColorRes
        public static final int btn_logout_normal = 0x7f0d0045;
        @ColorRes
        public static final int btn_logout_pressed = 0x7f0d0046;
        @ColorRes
        public static final int btn_pressed_green_solid = 0x7f0d0047;
        @ColorRes
        public static final int btn_register_normal = 0x7f0d0048;
        @ColorRes
        public static final int btn_register_pressed = 0x7f0d0049;
        @ColorRes
        public static final int btn_white_normal = 0x7f0d004a;
        @ColorRes
        public static final int btn_white_pressed = 0x7f0d004b;
        @ColorRes
        public static final int button_material_dark = 0x7f0d004c;
        @ColorRes
        public static final int button_material_light = 0x7f0d004d;
        @ColorRes
        public static final int cc = 0x7f0d004e;
        @ColorRes
        public static final int choiced = 0x7f0d004f;
        @ColorRes
        public static final int colorAccent = 0x7f0d0005;
        @ColorRes
        public static final int colorPrimary = 0x7f0d0006;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f0d0007;
        @ColorRes
        public static final int colorPrimary_press = 0x7f0d0008;
        /**
         * The gray_* fields are declared between colorPrimary_press and color_text_01, not in name
         * order. Their ids, 0x0009 to 0x000d, run on from colorPrimary_press at 0x0008.
         */
        @ColorRes
        public static final int gray_3 = 0x7f0d0009;
        @ColorRes
        public static final int gray_6 = 0x7f0d000a;
        @ColorRes
        public static final int gray_9 = 0x7f0d000b;
        @ColorRes
        public static final int gray_d = 0x7f0d000c;
        @ColorRes
        public static final int gray_e = 0x7f0d000d;
        @ColorRes
        public static final int color_text_01 = 0x7f0d0050;
        @ColorRes
        public static final int color_text_02 = 0x7f0d0051;
        @ColorRes
        public static final int color_text_03 = 0x7f0d0052;
        @ColorRes
        public static final int common_bg = 0x7f0d0053;
        @ColorRes
        public static final int common_bottom_bar_normal_bg = 0x7f0d0054;
        @ColorRes
        public static final int common_bottom_bar_selected_bg = 0x7f0d0055;
        @ColorRes
        public static final int common_botton_bar_blue = 0x7f0d0056;
        @ColorRes
        public static final int common_top_bar_blue = 0x7f0d0057;
        @ColorRes
        public static final int contents_text = 0x7f0d0058;
        @ColorRes
        public static final int default_text = 0x7f0d0059;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0d005a;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0d005b;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0d005c;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0d005d;
        @ColorRes
        public static final int divider_list = 0x7f0d005e;
        @ColorRes
        public static final int emojicon_tab_nomal = 0x7f0d005f;
        @ColorRes
        public static final int emojicon_tab_selected = 0x7f0d0060;
        @ColorRes
        public static final int encode_view = 0x7f0d0061;
        @ColorRes
        public static final int error_item_color = 0x7f0d0062;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0d0063;
        @ColorRes
        public static final int foreground_material_light = 0x7f0d0064;
        @ColorRes
        public static final int gray_normal = 0x7f0d0065;
        @ColorRes
        public static final int gray_pressed = 0x7f0d0066;
        @ColorRes
        public static final int grgray = 0x7f0d0067;
        @ColorRes
        public static final int grid_state_focused = 0x7f0d0068;
        @ColorRes
        public static final int grid_state_pressed = 0x7f0d0069;
        @ColorRes
        public static final int header = 0x7f0d006a;
        @ColorRes
        public static final int help_button_view = 0x7f0d006b;
        @ColorRes
        public static final int help_view = 0x7f0d006c;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0d006d;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0d006e;
        @ColorRes
        public static final int hint_color = 0x7f0d006f;
        @ColorRes
        public static final int holo_blue_bright = 0x7f0d0070;
        @ColorRes
        public static final int holo_green_light = 0x7f0d0071;
        @ColorRes
        public static final int holo_orange_light = 0x7f0d0072;
        @ColorRes
        public static final int holo_red_light = 0x7f0d0073;
        @ColorRes
        public static final int ic_default_bg_color = 0x7f0d0074;
        @ColorRes
        public static final int indicator_color = 0x7f0d0075;
        @ColorRes
        public static final int input_stock = 0x7f0d0076;
        @ColorRes
        public static final int liji_c_blue = 0x7f0d0077;
        @ColorRes
        public static final int liji_material_blue_500 = 0x7f0d0078;
        @ColorRes
        public static final int liji_material_blue_700 = 0x7f0d0079;
        @ColorRes
        public static final int liji_material_red_500 = 0x7f0d007a;
        @ColorRes
        public static final int liji_material_red_700 = 0x7f0d007b;
        @ColorRes
        public static final int line_color = 0x7f0d000e;
        @ColorRes
        public static final int list_itease_primary_color = 0x7f0d007c;
        @ColorRes
        public static final int list_itease_secondary_color = 0x7f0d007d;
        @ColorRes
        public static final int location_circle_bg = 0x7f0d007e;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0d007f;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0d0080;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0d0081;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0d0082;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0d0083;
        @ColorRes
        public static final int material_grey_100 = 0x7f0d0084;
        @ColorRes
        public static final int material_grey_300 = 0x7f0d0085;
        @ColorRes
        public static final int material_grey_50 = 0x7f0d0086;
        @ColorRes
        public static final int material_grey_600 = 0x7f0d0087;
        @ColorRes
        public static final int material_grey_800 = 0x7f0d0088;
        @ColorRes
        public static final int material_grey_850 = 0x7f0d0089;
        @ColorRes
        public static final int material_grey_900 = 0x7f0d008a;
        @ColorRes
        public static final int md_btn_selected = 0x7f0d008b;
        @ColorRes
        public static final int md_btn_selected_dark = 0x7f0d008c;
        @ColorRes
        public static final int md_divider_black = 0x7f0d008d;
        @ColorRes
        public static final int md_divider_white = 0x7f0d008e;
        @ColorRes
        public static final int md_edittext_error = 0x7f0d008f;
        @ColorRes
        public static final int md_material_blue_600 = 0x7f0d0090;
        @ColorRes
        public static final int md_material_blue_800 = 0x7f0d0091;
        @ColorRes
        public static final int mycolorPrimary = 0x7f0d000f;
        @ColorRes
        public static final int nani = 0x7f0d0092;
        @ColorRes
        public static final int nav_background = 0x7f0d0010;
        @ColorRes
        public static final int no_color = 0x7f0d0093;
        @ColorRes
        public static final int normal_bg_gray = 0x7f0d0011;
        @ColorRes
        public static final int normal_color = 0x7f0d0094;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0d0012;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0d0095;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0d0096;
        @ColorRes
        public static final int orange = 0x7f0d0097;
        @ColorRes
        public static final int popw_bg = 0x7f0d0013;
        @ColorRes
        public static final int possible_result_points = 0x7f0d0098;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0d0099;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0d009a;
        @ColorRes
        public static final int primary_material_dark = 0x7f0d009b;
        @ColorRes
        public static final int primary_material_light = 0x7f0d009c;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0d009d;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0d009e;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0d009f;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0d00a0;
        @ColorRes
        public static final int province_line_border = 0x7f0d00a1;
        @ColorRes
        public static final int red = 0x7f0d00a2;
        @ColorRes
        public static final int result_image_border = 0x7f0d00a3;
        @ColorRes
        public static final int result_minor_text = 0x7f0d00a4;
        @ColorRes
        public static final int result_points = 0x7f0d00a5;
        @ColorRes
        public static final int result_text = 0x7f0d00a6;
        @ColorRes
        public static final int result_view = 0x7f0d00a7;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0d00a8;
        @ColorRes
        public static final int ripple_material_light = 0x7f0d00a9;
        @ColorRes
        public static final int sbc_header_text = 0x7f0d00aa;
        @ColorRes
        public static final int sbc_header_view = 0x7f0d00ab;
        @ColorRes
        public static final int sbc_layout_view = 0x7f0d00ac;
        @ColorRes
        public static final int sbc_list_item = 0x7f0d00ad;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f0d00ae;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f0d00af;
        @ColorRes
        public static final int scan_corner_color = 0x7f0d00b0;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0d00b1;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0d00b2;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0d00b3;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0d00b4;
        /**
         * Ids from 0x00e2 up, here and at bg_color_tag and the switch_thumb_material_* pair, are
         * the highest color entries in this class. They continue past voip_interface_text_color at
         * 0x00cc and the abc_* run, which tops out at 0x00e1.
         */
        @ColorRes
        public static final int selector_font = 0x7f0d00e3;
        @ColorRes
        public static final int selector_white_blue = 0x7f0d00e4;
        @ColorRes
        public static final int share_text = 0x7f0d00b5;
        @ColorRes
        public static final int share_view = 0x7f0d00b6;
        @ColorRes
        public static final int sort_catagory = 0x7f0d00b7;
        @ColorRes
        public static final int split_line_bootom_color = 0x7f0d00b8;
        @ColorRes
        public static final int split_line_color = 0x7f0d00b9;
        @ColorRes
        public static final int status_text = 0x7f0d00ba;
        @ColorRes
        public static final int status_view = 0x7f0d00bb;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0d00bc;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0d00bd;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0d00e5;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0d00e6;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0d00be;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0d00bf;
        @ColorRes
        public static final int tabs_click = 0x7f0d00c0;
        @ColorRes
        public static final int text_color_02 = 0x7f0d00c1;
        @ColorRes
        public static final int timepicker_dialog_bg = 0x7f0d00c2;
        @ColorRes
        public static final int timepicker_line = 0x7f0d00c3;
        @ColorRes
        public static final int timepicker_toolbar_bg = 0x7f0d00c4;
        @ColorRes
        public static final int timetimepicker_default_text_color = 0x7f0d00c5;
        @ColorRes
        public static final int title_color = 0x7f0d00c6;
        @ColorRes
        public static final int toolbar = 0x7f0d0014;
        @ColorRes
        public static final int top_bar_normal_bg = 0x7f0d00c7;
        /**
         * touming, transpant and transparent are three separate entries with ids 0x0016 and 0x00c8
         * among them. Swapping one name for another loads a different resource even when the names
         * look alike.
         */
        @ColorRes
        public static final int touming = 0x7f0d0015;
        @ColorRes
        public static final int transpant = 0x7f0d0016;
        @ColorRes
        public static final int transparent = 0x7f0d00c8;
        @ColorRes
        public static final int viewfinder_frame = 0x7f0d00c9;
        @ColorRes
        public static final int viewfinder_laser = 0x7f0d00ca;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0d00cb;
        @ColorRes
        public static final int voip_interface_text_color = 0x7f0d00cc;
        /**
         * white is entry 0x0017, the last of the low 0x0000-0x0023 block that the non-abc names
         * mostly fill.
         */
        @ColorRes
        public static final int white = 0x7f0d0017;
    }

    /**
     * Boolean resource ids, all with type byte 0x0c. Entries 0 through 5 are all present with no
     * gaps, though not in declaration order.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f0c0002;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0003;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0004;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0005;
        /**
         * Entry 1, declared last but numbered between abc_action_bar_embed_tabs (0) and
         * abc_allow_stacked_button_bar (2).
         */
        @BoolRes
        public static final int md_is_tablet = 0x7f0c0001;
    }

    /**
     * Attribute resource ids, all with type byte 0x01. Unlike the bool entries, the indices here
     * are sparse, ranging from 0x0045 at background to 0x0189 at checked. Their values cannot be
     * treated as a contiguous range.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f01007a;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f01007b;
        /**
         * Entry 0x0074, lower than actionBarDivider above it. Alphabetical declaration order says
         * nothing about numeric order among the actionBar* attributes.
         */
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f010074;
        @AttrRes
        public static final int actionBarSize = 0x7f010079;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f010076;
        @AttrRes
        public static final int actionBarStyle = 0x7f010075;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f010070;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f01006f;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f010071;
        @AttrRes
        public static final int actionBarTheme = 0x7f010077;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f010078;
        @AttrRes
        public static final int actionButtonStyle = 0x7f010095;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f010091;
        @AttrRes
        public static final int actionLayout = 0x7f010120;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f01007c;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f01007d;
        @AttrRes
        public static final int actionModeBackground = 0x7f010080;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f01007f;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f010082;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f010084;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f010083;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f010088;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f010085;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f01008a;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f010086;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f010087;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f010081;
        @AttrRes
        public static final int actionModeStyle = 0x7f01007e;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f010089;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f010072;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f010073;
        @AttrRes
        public static final int actionProviderClass = 0x7f010122;
        @AttrRes
        public static final int actionViewClass = 0x7f010121;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f01009d;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f0100c1;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f0100c2;
        @AttrRes
        public static final int alertDialogStyle = 0x7f0100c0;
        @AttrRes
        public static final int alertDialogTheme = 0x7f0100c3;
        /**
         * alignment at 0x0175 and backgroundTint at 0x0179 sit high in the attr range, next to
         * unrelated names rather than near their alphabetical neighbours.
         */
        @AttrRes
        public static final int alignment = 0x7f010175;
        @AttrRes
        public static final int allowStacking = 0x7f0100e3;
        @AttrRes
        public static final int alpha = 0x7f0100ec;
        @AttrRes
        public static final int arrowHeadLength = 0x7f0100f8;
        @AttrRes
        public static final int arrowShaftLength = 0x7f0100f9;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100c8;
        @AttrRes
        public static final int auto_select_effect = 0x7f01015e;
        /**
         * Entry 0x0045, the lowest attr index in this class. backgroundStacked (0x0046) and
         * backgroundSplit (0x0047) follow it numerically, in an order that differs from their
         * declaration order.
         */
        @AttrRes
        public static final int background = 0x7f010045;
        @AttrRes
        public static final int backgroundSplit = 0x7f010047;
        @AttrRes
        public static final int backgroundStacked = 0x7f010046;
        @AttrRes
        public static final int backgroundTint = 0x7f010179;
        @AttrRes
        public static final int backgroundTintMode = 0x7f01017a;
        @AttrRes
        public static final int barLength = 0x7f0100fa;
        @AttrRes
        public static final int bigEmojiconRows = 0x7f01010c;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f01009a;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f010097;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100c6;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100c7;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100c5;
        @AttrRes
        public static final int buttonBarStyle = 0x7f010096;
        @AttrRes
        public static final int buttonGravity = 0x7f01016a;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f01005a;
        @AttrRes
        public static final int buttonStyle = 0x7f0100c9;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100ca;
        @AttrRes
        public static final int buttonTint = 0x7f0100f2;
        @AttrRes
        public static final int buttonTintMode = 0x7f0100f3;
        @AttrRes
        public static final int checkboxStyle = 0x7f0100cb;
        /**
         * Entry 0x0189, the highest attr index in this class.
         */
        @AttrRes
        public static final int checked = 0x7f010189;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0100cc;
        /**
         * cancel_color is 0x00e6 and confirm_color is 0x00e5. The citypicker_* attributes are
         * declared in name order, but their ids follow a different order. title_background at
         * 0x00e4 is the lowest of the group and title_action_size at 0x00eb the highest.
         */
        @AttrRes
        public static final int citypicker_text_cancel_color = 0x7f0100e6;
        @AttrRes
        public static final int citypicker_text_confirm_color = 0x7f0100e5;
        @AttrRes
        public static final int citypicker_title_action_size = 0x7f0100eb;
        @AttrRes
        public static final int citypicker_title_background = 0x7f0100e4;
        @AttrRes
        public static final int citypicker_title_text_size = 0x7f0100ea;
        @AttrRes
        public static final int citypicker_wheel_color = 0x7f0100e7;
        @AttrRes
        public static final int citypicker_wheel_text_color = 0x7f0100e8;
    }
}
