package com.alvatix.wlcm;

/*
 * Resource identifier constants. The nested drawable and dimen classes map
 * resource names to their numeric identifiers.
 */
public final class R2 {
	/**
	 * Each constant here is a drawable resource identifier in the layout 0xPPTTEEEE: a package
	 * byte, a type byte, then a 16-bit entry index. For example, 2130837868 is 0x7F02016C, which
	 * is package 0x7F, type 0x02, entry 0x016C (364). The 107 values run from 0x7F02016C to
	 * 0x7F0201D6 with no gaps and no repeats. Because they all share the 0x7F02 prefix, none can
	 * equal a dimen identifier below. These numbers only mean something against the resource table
	 * packaged in the same build. An id that is not in that table makes Resources throw
	 * Resources.NotFoundException.
	 */
	public static final class drawable {
		/**
		 * The annotation only informs lint and the IDE. At run time the field is a plain int, and
		 * nothing stops it from being passed where another resource type, or a raw number, is
		 * expected.
		 */
		@android.support.annotation.DrawableRes
		public static final int jpush_ic_richpush_actionbar_divider = 2130837868;
		@android.support.annotation.DrawableRes
		public static final int jpush_richpush_btn_selector = 2130837869;
		@android.support.annotation.DrawableRes
		public static final int jpush_richpush_progressbar = 2130837870;
		@android.support.annotation.DrawableRes
		public static final int layer_splash = 2130837871;
		@android.support.annotation.DrawableRes
		public static final int material_item_background = 2130837872;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selected = 2130837873;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selected_dark = 2130837874;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector = 2130837875;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_dark = 2130837876;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_ripple = 2130837877;
		@android.support.annotation.DrawableRes
		public static final int md_btn_selector_ripple_dark = 2130837878;
		@android.support.annotation.DrawableRes
		public static final int md_btn_shape = 2130837879;
		@android.support.annotation.DrawableRes
		public static final int md_item_selected = 2130837880;
		@android.support.annotation.DrawableRes
		public static final int md_item_selected_dark = 2130837881;
		@android.support.annotation.DrawableRes
		public static final int md_nav_back = 2130837882;
		@android.support.annotation.DrawableRes
		public static final int md_selector = 2130837883;
		@android.support.annotation.DrawableRes
		public static final int md_selector_dark = 2130837884;
		@android.support.annotation.DrawableRes
		public static final int md_transparent = 2130837885;
		@android.support.annotation.DrawableRes
		public static final int notification_action_background = 2130837886;
		@android.support.annotation.DrawableRes
		public static final int notification_bg = 2130837887;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low = 2130837888;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low_normal = 2130837889;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_low_pressed = 2130837890;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_normal = 2130837891;
		@android.support.annotation.DrawableRes
		public static final int notification_bg_normal_pressed = 2130837892;
		@android.support.annotation.DrawableRes
		public static final int notification_icon_background = 2130837893;
		/**
		 * These two identifiers, 0x7F0201D5 and 0x7F0201D6, are numbered after yuan_round_red
		 * (0x7F0201D4), even though they sit mid-list by name. The order of declarations says
		 * nothing about numeric order. Code must never treat a run of names as a contiguous id
		 * range, or derive one id from a neighbour by adding or subtracting.
		 */
		@android.support.annotation.DrawableRes
		public static final int notification_template_icon_bg = 2130837973;
		@android.support.annotation.DrawableRes
		public static final int notification_template_icon_low_bg = 2130837974;
		@android.support.annotation.DrawableRes
		public static final int notification_tile_bg = 2130837894;
		@android.support.annotation.DrawableRes
		public static final int notify_panel_notification_icon_bg = 2130837895;
		@android.support.annotation.DrawableRes
		public static final int person = 2130837896;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_bg = 2130837897;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_bottom_bg = 2130837898;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_btnleft_bg = 2130837899;
		@android.support.annotation.DrawableRes
		public static final int popupwindow_sure_btnright_bg = 2130837900;
		@android.support.annotation.DrawableRes
		public static final int round = 2130837901;
		@android.support.annotation.DrawableRes
		public static final int scan_light = 2130837902;
		@android.support.annotation.DrawableRes
		public static final int search_bar_icon_normal = 2130837903;
		@android.support.annotation.DrawableRes
		public static final int select_address = 2130837904;
		@android.support.annotation.DrawableRes
		public static final int select_choice = 2130837905;
		@android.support.annotation.DrawableRes
		public static final int select_gouxuan = 2130837906;
		@android.support.annotation.DrawableRes
		public static final int select_left = 2130837907;
		@android.support.annotation.DrawableRes
		public static final int select_logistics_title = 2130837908;
		@android.support.annotation.DrawableRes
		public static final int select_right = 2130837909;
		@android.support.annotation.DrawableRes
		public static final int select_suggest = 2130837910;
		@android.support.annotation.DrawableRes
		public static final int selector_bg = 2130837911;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_class = 2130837912;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_code = 2130837913;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_hui = 2130837914;
		@android.support.annotation.DrawableRes
		public static final int selector_btn_primary = 2130837915;
		@android.support.annotation.DrawableRes
		public static final int selector_item = 2130837916;
		@android.support.annotation.DrawableRes
		public static final int selector_item_primary = 2130837917;
		@android.support.annotation.DrawableRes
		public static final int selector_main_key = 2130837918;
		@android.support.annotation.DrawableRes
		public static final int selector_round_btn_primary = 2130837919;
		@android.support.annotation.DrawableRes
		public static final int selector_round_btn_red = 2130837920;
		@android.support.annotation.DrawableRes
		public static final int selector_round_gray = 2130837921;
		@android.support.annotation.DrawableRes
		public static final int selector_round_primary = 2130837922;
		@android.support.annotation.DrawableRes
		public static final int shadow_left = 2130837923;
		@android.support.annotation.DrawableRes
		public static final int shape_bg_white = 2130837924;
		@android.support.annotation.DrawableRes
		public static final int shape_bule = 2130837925;
		@android.support.annotation.DrawableRes
		public static final int shape_cancel_btn = 2130837926;
		@android.support.annotation.DrawableRes
		public static final int shape_custorm_color_bg = 2130837927;
		@android.support.annotation.DrawableRes
		public static final int shape_edit_bg = 2130837928;
		@android.support.annotation.DrawableRes
		public static final int shape_edit_company_info = 2130837929;
		@android.support.annotation.DrawableRes
		public static final int shape_gray = 2130837930;
		@android.support.annotation.DrawableRes
		public static final int shape_gray_circluar = 2130837931;
		@android.support.annotation.DrawableRes
		public static final int shape_jisuan = 2130837932;
		@android.support.annotation.DrawableRes
		public static final int shape_login_btn = 2130837933;
		@android.support.annotation.DrawableRes
		public static final int shape_pay_ok = 2130837934;
		@android.support.annotation.DrawableRes
		public static final int shape_red_circular = 2130837935;
		@android.support.annotation.DrawableRes
		public static final int shape_round_blue = 2130837936;
		@android.support.annotation.DrawableRes
		public static final int shape_round_blue_jian = 2130837937;
		@android.support.annotation.DrawableRes
		public static final int shape_round_box = 2130837938;
		@android.support.annotation.DrawableRes
		public static final int shape_round_gray = 2130837939;
		@android.support.annotation.DrawableRes
		public static final int shape_round_gray_stroke = 2130837940;
		@android.support.annotation.DrawableRes
		public static final int shape_round_primary = 2130837941;
		@android.support.annotation.DrawableRes
		public static final int shape_round_red = 2130837942;
		@android.support.annotation.DrawableRes
		public static final int shape_round_red2 = 2130837943;
		@android.support.annotation.DrawableRes
		public static final int shape_round_stroke = 2130837944;
		@android.support.annotation.DrawableRes
		public static final int shape_rount_red = 2130837945;
		@android.support.annotation.DrawableRes
		public static final int shape_search = 2130837946;
		@android.support.annotation.DrawableRes
		public static final int shape_side_bar_bg = 2130837947;
		@android.support.annotation.DrawableRes
		public static final int shape_text_1_left = 2130837948;
		@android.support.annotation.DrawableRes
		public static final int shape_text_2_left = 2130837949;
		@android.support.annotation.DrawableRes
		public static final int shape_text_curse = 2130837950;
		@android.support.annotation.DrawableRes
		public static final int shape_text_right_1 = 2130837951;
		@android.support.annotation.DrawableRes
		public static final int shape_text_right_2 = 2130837952;
		@android.support.annotation.DrawableRes
		public static final int shape_white = 2130837953;
		@android.support.annotation.DrawableRes
		public static final int sidebar_background = 2130837954;
		@android.support.annotation.DrawableRes
		public static final int tab_background = 2130837955;
		@android.support.annotation.DrawableRes
		public static final int tag_bg_selector = 2130837956;
		@android.support.annotation.DrawableRes
		public static final int tag_bg_selector2 = 2130837957;
		@android.support.annotation.DrawableRes
		public static final int tag_text_one = 2130837958;
		@android.support.annotation.DrawableRes
		public static final int test_wheel_bg = 2130837959;
		@android.support.annotation.DrawableRes
		public static final int text_cursor_cyan = 2130837960;
		@android.support.annotation.DrawableRes
		public static final int timepicker_divider_line = 2130837961;
		@android.support.annotation.DrawableRes
		public static final int timepicker_sel_text_item = 2130837962;
		@android.support.annotation.DrawableRes
		public static final int touch_bg = 2130837963;
		@android.support.annotation.DrawableRes
		public static final int voice_from_icon = 2130837964;
		@android.support.annotation.DrawableRes
		public static final int voice_to_icon = 2130837965;
		@android.support.annotation.DrawableRes
		public static final int wheel_bg = 2130837966;
		@android.support.annotation.DrawableRes
		public static final int wheel_val = 2130837967;
		@android.support.annotation.DrawableRes
		public static final int white_radius = 2130837968;
		@android.support.annotation.DrawableRes
		public static final int wirte_bg_selector = 2130837969;
		@android.support.annotation.DrawableRes
		public static final int yuan_bule = 2130837970;
		@android.support.annotation.DrawableRes
		public static final int yuan_hui = 2130837971;
		@android.support.annotation.DrawableRes
		public static final int yuan_round_red = 2130837972;
	}
	/**
	 * Dimension resource identifiers, all starting with 0x7F0A. There are 186 of them, covering
	 * entries 0x0000 to 0x00B9 with no gaps and no repeats. Each int is an identifier, not a
	 * measurement. It has to be resolved through Resources (getDimension, getDimensionPixelSize or
	 * getDimensionPixelOffset) to get a value for the current display.
	 */
	public static final class dimen {
		/**
		 * 2131361816 is 0x7F0A0018, entry 24. This is the first entry whose number follows
		 * alphabetical order. The leading underscores are part of the field name, and they sort
		 * these four fields ahead of the abc_ group.
		 */
		@android.support.annotation.DimenRes
		public static final int __picker_item_camera_size = 2131361816;
		@android.support.annotation.DimenRes
		public static final int __picker_item_directory_height = 2131361817;
		@android.support.annotation.DimenRes
		public static final int __picker_item_photo_size = 2131361818;
		@android.support.annotation.DimenRes
		public static final int __picker_iwf_actionBarSize = 2131361819;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_material = 2131361806;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 2131361807;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_height_material = 2131361793;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_end_material = 2131361808;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_default_padding_start_material = 2131361809;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_elevation_material = 2131361820;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material = 2131361821;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_end_material = 2131361822;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_overflow_padding_start_material = 2131361823;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_progress_bar_size = 2131361794;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_max_height = 2131361824;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_stacked_tab_max_width = 2131361825;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361826;
		@android.support.annotation.DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material = 2131361827;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_height_material = 2131361828;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_material = 2131361829;
		@android.support.annotation.DimenRes
		public static final int abc_action_button_min_width_overflow_material = 2131361830;
		/**
		 * This constant holds entry 0 (2131361792 is 0x7F0A0000). Entries 0 through 23, up to
		 * 0x7F0A0017 for activity_horizontal_margin, are scattered through the alphabetical list.
		 * Entries from 0x7F0A0018 onward rise in the same order as the names. Neither pattern is a
		 * rule that new entries can rely on.
		 */
		@android.support.annotation.DimenRes
		public static final int abc_alert_dialog_button_bar_height = 2131361792;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_horizontal_material = 2131361831;
		@android.support.annotation.DimenRes
		public static final int abc_button_inset_vertical_material = 2131361832;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_horizontal_material = 2131361833;
		@android.support.annotation.DimenRes
		public static final int abc_button_padding_vertical_material = 2131361834;
		@android.support.annotation.DimenRes
		public static final int abc_cascading_menus_min_smallest_width = 2131361835;
		@android.support.annotation.DimenRes
		public static final int abc_config_prefDialogWidth = 2131361797;
		@android.support.annotation.DimenRes
		public static final int abc_control_corner_material = 2131361836;
		@android.support.annotation.DimenRes
		public static final int abc_control_inset_material = 2131361837;
		@android.support.annotation.DimenRes
		public static final int abc_control_padding_material = 2131361838;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_major = 2131361798;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_height_minor = 2131361799;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_major = 2131361800;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_fixed_width_minor = 2131361801;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361839;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_list_padding_top_no_title = 2131361840;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_major = 2131361802;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_min_width_minor = 2131361803;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_material = 2131361841;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_padding_top_material = 2131361842;
		@android.support.annotation.DimenRes
		public static final int abc_dialog_title_divider_material = 2131361843;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_dark = 2131361844;
		@android.support.annotation.DimenRes
		public static final int abc_disabled_alpha_material_light = 2131361845;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_icon_width = 2131361846;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_left = 2131361847;
		@android.support.annotation.DimenRes
		public static final int abc_dropdownitem_text_padding_right = 2131361848;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_bottom_material = 2131361849;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_horizontal_material = 2131361850;
		@android.support.annotation.DimenRes
		public static final int abc_edit_text_inset_top_material = 2131361851;
		@android.support.annotation.DimenRes
		public static final int abc_floating_window_z = 2131361852;
		@android.support.annotation.DimenRes
		public static final int abc_list_item_padding_horizontal_material = 2131361853;
		@android.support.annotation.DimenRes
		public static final int abc_panel_menu_list_width = 2131361854;
		@android.support.annotation.DimenRes
		public static final int abc_progress_bar_height_material = 2131361855;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_height = 2131361856;
		@android.support.annotation.DimenRes
		public static final int abc_search_view_preferred_width = 2131361857;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_background_height_material = 2131361858;
		@android.support.annotation.DimenRes
		public static final int abc_seekbar_track_progress_height_material = 2131361859;
		@android.support.annotation.DimenRes
		public static final int abc_select_dialog_padding_start_material = 2131361860;
		@android.support.annotation.DimenRes
		public static final int abc_switch_padding = 2131361811;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_1_material = 2131361861;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_body_2_material = 2131361862;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_button_material = 2131361863;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_caption_material = 2131361864;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_1_material = 2131361865;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_2_material = 2131361866;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_3_material = 2131361867;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_display_4_material = 2131361868;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_headline_material = 2131361869;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_large_material = 2131361870;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_medium_material = 2131361871;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_header_material = 2131361872;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_menu_material = 2131361873;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_small_material = 2131361874;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subhead_material = 2131361875;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material = 2131361876;
		@android.support.annotation.DimenRes
		public static final int abc_text_size_title_material_toolbar = 2131361796;
		@android.support.annotation.DimenRes
		public static final int activity_horizontal_margin = 2131361815;
		@android.support.annotation.DimenRes
		public static final int activity_vertical_margin = 2131361877;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_left = 2131361878;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_right = 2131361879;
		@android.support.annotation.DimenRes
		public static final int call_button_padding_vertical = 2131361880;
		@android.support.annotation.DimenRes
		public static final int chat_nick_margin_left = 2131361881;
		@android.support.annotation.DimenRes
		public static final int chat_nick_text_size = 2131361882;
		@android.support.annotation.DimenRes
		public static final int circular_progress_border = 2131361883;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_dark = 2131361884;
		@android.support.annotation.DimenRes
		public static final int disabled_alpha_material_light = 2131361885;
		@android.support.annotation.DimenRes
		public static final int fab_margin = 2131361886;
		@android.support.annotation.DimenRes
		public static final int field_margin_right = 2131361887;
		@android.support.annotation.DimenRes
		public static final int field_textsize = 2131361888;
		@android.support.annotation.DimenRes
		public static final int height_row_weixin = 2131361889;
		@android.support.annotation.DimenRes
		public static final int height_top_bar = 2131361890;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_colored = 2131361891;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_dark = 2131361892;
		@android.support.annotation.DimenRes
		public static final int highlight_alpha_material_light = 2131361893;
		@android.support.annotation.DimenRes
		public static final int hint_alpha_material_dark = 2131361894;
		@android.support.annotation.DimenRes
		public static final int hint_alpha_material_light = 2131361895;
		@android.support.annotation.DimenRes
		public static final int hint_pressed_alpha_material_dark = 2131361896;
		@android.support.annotation.DimenRes
		public static final int hint_pressed_alpha_material_light = 2131361897;
		@android.support.annotation.DimenRes
		public static final int image_thumbnail_size = 2131361804;
		@android.support.annotation.DimenRes
		public static final int image_thumbnail_spacing = 2131361805;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361898;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 2131361899;
		@android.support.annotation.DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 2131361900;
		@android.support.annotation.DimenRes
		public static final int line_height = 2131361901;
		@android.support.annotation.DimenRes
		public static final int line_height_0_5dp = 2131361902;
		@android.support.annotation.DimenRes
		public static final int margin_chat_activity = 2131361903;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_active_item_max_width = 2131361904;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_active_text_size = 2131361905;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_elevation = 2131361906;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_height = 2131361907;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_item_max_width = 2131361908;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_item_min_width = 2131361909;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_margin = 2131361910;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_shadow_height = 2131361911;
		@android.support.annotation.DimenRes
		public static final int material_bottom_navigation_text_size = 2131361912;
		@android.support.annotation.DimenRes
		public static final int md_action_corner_radius = 2131361913;
		@android.support.annotation.DimenRes
		public static final int md_bg_corner_radius = 2131361914;
		@android.support.annotation.DimenRes
		public static final int md_button_frame_vertical_padding = 2131361915;
		@android.support.annotation.DimenRes
		public static final int md_button_height = 2131361916;
		@android.support.annotation.DimenRes
		public static final int md_button_inset_horizontal = 2131361917;
		@android.support.annotation.DimenRes
		public static final int md_button_inset_vertical = 2131361918;
		@android.support.annotation.DimenRes
		public static final int md_button_min_width = 2131361919;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_frame_side = 2131361920;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_horizontal = 2131361921;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_horizontal_internalexternal = 2131361922;
		@android.support.annotation.DimenRes
		public static final int md_button_padding_vertical = 2131361923;
		@android.support.annotation.DimenRes
		public static final int md_button_textpadding_horizontal = 2131361924;
		@android.support.annotation.DimenRes
		public static final int md_button_textsize = 2131361925;
		@android.support.annotation.DimenRes
		public static final int md_content_padding_bottom = 2131361926;
		@android.support.annotation.DimenRes
		public static final int md_content_padding_top = 2131361927;
		@android.support.annotation.DimenRes
		public static final int md_content_textsize = 2131361928;
		@android.support.annotation.DimenRes
		public static final int md_dialog_frame_margin = 2131361929;
		@android.support.annotation.DimenRes
		public static final int md_divider_height = 2131361930;
		@android.support.annotation.DimenRes
		public static final int md_icon_margin = 2131361931;
		@android.support.annotation.DimenRes
		public static final int md_icon_max_size = 2131361932;
		@android.support.annotation.DimenRes
		public static final int md_listitem_control_margin = 2131361933;
		@android.support.annotation.DimenRes
		public static final int md_listitem_height = 2131361934;
		@android.support.annotation.DimenRes
		public static final int md_listitem_margin_left = 2131361935;
		@android.support.annotation.DimenRes
		public static final int md_listitem_textsize = 2131361936;
		@android.support.annotation.DimenRes
		public static final int md_listitem_vertical_margin = 2131361937;
		@android.support.annotation.DimenRes
		public static final int md_listitem_vertical_margin_choice = 2131361938;
		@android.support.annotation.DimenRes
		public static final int md_neutral_button_margin = 2131361939;
		@android.support.annotation.DimenRes
		public static final int md_notitle_vertical_padding = 2131361940;
		@android.support.annotation.DimenRes
		public static final int md_simplelistitem_padding_top = 2131361941;
		@android.support.annotation.DimenRes
		public static final int md_title_frame_margin_bottom = 2131361942;
		@android.support.annotation.DimenRes
		public static final int md_title_frame_margin_bottom_less = 2131361943;
		@android.support.annotation.DimenRes
		public static final int md_title_textsize = 2131361944;
		@android.support.annotation.DimenRes
		public static final int notification_action_icon_size = 2131361945;
		@android.support.annotation.DimenRes
		public static final int notification_action_text_size = 2131361946;
		@android.support.annotation.DimenRes
		public static final int notification_big_circle_margin = 2131361947;
		@android.support.annotation.DimenRes
		public static final int notification_content_margin_start = 2131361812;
		@android.support.annotation.DimenRes
		public static final int notification_large_icon_height = 2131361948;
		@android.support.annotation.DimenRes
		public static final int notification_large_icon_width = 2131361949;
		@android.support.annotation.DimenRes
		public static final int notification_main_column_padding_top = 2131361813;
		@android.support.annotation.DimenRes
		public static final int notification_media_narrow_margin = 2131361814;
		@android.support.annotation.DimenRes
		public static final int notification_right_icon_size = 2131361950;
		@android.support.annotation.DimenRes
		public static final int notification_right_side_padding_top = 2131361810;
		@android.support.annotation.DimenRes
		public static final int notification_small_icon_background_padding = 2131361951;
		@android.support.annotation.DimenRes
		public static final int notification_small_icon_size_as_large = 2131361952;
		@android.support.annotation.DimenRes
		public static final int notification_subtext_size = 2131361953;
		@android.support.annotation.DimenRes
		public static final int notification_top_pad = 2131361954;
		@android.support.annotation.DimenRes
		public static final int notification_top_pad_large_text = 2131361955;
		@android.support.annotation.DimenRes
		public static final int padding_search_bar = 2131361956;
		@android.support.annotation.DimenRes
		public static final int padding_width = 2131361957;
		@android.support.annotation.DimenRes
		public static final int picker_default_text_size = 2131361958;
		@android.support.annotation.DimenRes
		public static final int picker_dialog_height = 2131361959;
		@android.support.annotation.DimenRes
		public static final int picker_height = 2131361960;
		@android.support.annotation.DimenRes
		public static final int picker_line_mar = 2131361961;
		@android.support.annotation.DimenRes
		public static final int picker_line_width = 2131361962;
		@android.support.annotation.DimenRes
		public static final int picker_toolbar_height = 2131361963;
		@android.support.annotation.DimenRes
		public static final int sidebar_text_size = 2131361964;
		@android.support.annotation.DimenRes
		public static final int size_avatar = 2131361965;
		/**
		 * The value here, 2131361966 (0x7F0A00AE), has nothing to do with the 12 in the name.
		 * Passing the field straight to something like TextView.setTextSize compiles, because int
		 * widens to float, but it applies the identifier itself as a size. Resolve it through
		 * Resources first.
		 */
		@android.support.annotation.DimenRes
		public static final int text_12sp = 2131361966;
		@android.support.annotation.DimenRes
		public static final int text_14sp = 2131361967;
		@android.support.annotation.DimenRes
		public static final int text_16sp = 2131361968;
		@android.support.annotation.DimenRes
		public static final int text_18sp = 2131361969;
		@android.support.annotation.DimenRes
		public static final int text_20sp = 2131361970;
		@android.support.annotation.DimenRes
		public static final int text_22sp = 2131361971;
		@android.support.annotation.DimenRes
		public static final int text_24sp = 2131361972;
		@android.support.annotation.DimenRes
		public static final int text_36sp = 2131361973;
		@android.support.annotation.DimenRes
		public static final int textview_default_padding = 2131361974;
		@android.support.annotation.DimenRes
		public static final int title_bar_height = 2131361975;
		@android.support.annotation.DimenRes
		public static final int title_bar_size = 2131361976;
		@android.support.annotation.DimenRes
		public static final int title_bar_top = 2131361977;
	}
}
