package com.alvatix.wlcm;

import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as int constants grouped by resource type, in the same shape as Android's R
 * class, so code can name a drawable as R2.drawable.name instead of a bare number. Each field is
 * static final with a constant initializer. javac therefore copies the value into every class that
 * reads it rather than loading it at run time. After any value here changes, every class that uses
 * it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Only drawable ids live in this nested class. The fields are constant expressions, so they can
   * go where Java demands a compile-time constant, such as annotation arguments and switch case
   * labels. A value read from a non-final field could not go there.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f02004b;

    /**
     * Entry indices rise by one per field in the order written, with no gaps: the thumb above is
     * 0x4b and this tick mark is 0x4c. Fields are ordered by name as plain text, not by any number
     * inside the name.
     */
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f02004c;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f02004d;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02004e;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f02004f;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f020050;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f020051;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f020052;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f020053;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f020054;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020055;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f020056;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f020057;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f020058;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f020059;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f02005a;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f02005b;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f02005c;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02005d;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02005e;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f02005f;

    @DrawableRes
    public static final int abc_vector_test = 0x7f020060;

    @DrawableRes
    public static final int baby = 0x7f020061;

    @DrawableRes
    public static final int banner_more = 0x7f020062;

    @DrawableRes
    public static final int bar_back = 0x7f020063;

    @DrawableRes
    public static final int bg_draw1 = 0x7f020064;

    @DrawableRes
    public static final int bg_draw13 = 0x7f020065;

    @DrawableRes
    public static final int bg_draw15 = 0x7f020066;

    @DrawableRes
    public static final int black_background = 0x7f020067;

    @DrawableRes
    public static final int bt_blue2 = 0x7f020068;

    @DrawableRes
    public static final int btn_blue_selector = 0x7f020069;

    @DrawableRes
    public static final int btn_bule = 0x7f02006a;

    @DrawableRes
    public static final int btn_gray = 0x7f02006b;

    @DrawableRes
    public static final int btn_green_selector = 0x7f02006c;

    @DrawableRes
    public static final int btn_hui = 0x7f02006d;

    @DrawableRes
    public static final int btn_red = 0x7f02006e;

    @DrawableRes
    public static final int checkable_false = 0x7f02006f;

    @DrawableRes
    public static final int checkable_true = 0x7f020070;

    @DrawableRes
    public static final int circle_text = 0x7f020071;

    @DrawableRes
    public static final int cityitem_click = 0x7f020072;

    @DrawableRes
    public static final int content_icon_circle01 = 0x7f020073;

    @DrawableRes
    public static final int content_icon_circle02 = 0x7f020074;

    @DrawableRes
    public static final int content_icon_circle03 = 0x7f020075;

    @DrawableRes
    public static final int delete_expression = 0x7f020076;

    @DrawableRes
    public static final int ease_app_panel_video_icon = 0x7f020077;

    @DrawableRes
    public static final int ease_appitem_del_btn_normal = 0x7f020078;

    @DrawableRes
    public static final int ease_appitem_del_btn_pressed = 0x7f020079;

    @DrawableRes
    public static final int ease_back = 0x7f02007a;

    @DrawableRes
    public static final int ease_blue_add = 0x7f02007b;

    @DrawableRes
    public static final int ease_btn_blue_normal_shape = 0x7f02007c;

    @DrawableRes
    public static final int ease_btn_blue_pressed_shape = 0x7f02007d;

    @DrawableRes
    public static final int ease_btn_blue_selector = 0x7f02007e;

    @DrawableRes
    public static final int ease_btn_cancel_bj = 0x7f02007f;

    @DrawableRes
    public static final int ease_btn_cancel_normal_shape = 0x7f020080;

    @DrawableRes
    public static final int ease_btn_cancel_pressed_shape = 0x7f020081;

    @DrawableRes
    public static final int ease_chat_edit_normal = 0x7f020082;

    @DrawableRes
    public static final int ease_chat_face_normal = 0x7f020083;

    @DrawableRes
    public static final int ease_chat_face_pressed = 0x7f020084;

    /**
     * The normal, pressed and selector drawables for one control sit next to each other because of
     * name order. Here image_normal is 0x85, image_pressed is 0x86 and image_selector is 0x87. The
     * order puts the selector last only because "selector" sorts after "normal" and "pressed".
     */
    @DrawableRes
    public static final int ease_chat_image_normal = 0x7f020085;

    @DrawableRes
    public static final int ease_chat_image_pressed = 0x7f020086;

    @DrawableRes
    public static final int ease_chat_image_selector = 0x7f020087;

    @DrawableRes
    public static final int ease_chat_item_file = 0x7f020088;

    @DrawableRes
    public static final int ease_chat_location_normal = 0x7f020089;

    @DrawableRes
    public static final int ease_chat_location_pressed = 0x7f02008a;

    @DrawableRes
    public static final int ease_chat_location_selector = 0x7f02008b;

    @DrawableRes
    public static final int ease_chat_press_speak_btn = 0x7f02008c;

    @DrawableRes
    public static final int ease_chat_press_speak_btn_normal = 0x7f02008d;

    @DrawableRes
    public static final int ease_chat_press_speak_btn_pressed = 0x7f02008e;

    @DrawableRes
    public static final int ease_chat_send_btn_normal = 0x7f02008f;

    @DrawableRes
    public static final int ease_chat_send_btn_pressed = 0x7f020090;

    @DrawableRes
    public static final int ease_chat_send_btn_selector = 0x7f020091;

    @DrawableRes
    public static final int ease_chat_takepic_normal = 0x7f020092;

    @DrawableRes
    public static final int ease_chat_takepic_pressed = 0x7f020093;

    @DrawableRes
    public static final int ease_chat_takepic_selector = 0x7f020094;

    @DrawableRes
    public static final int ease_chat_video_call_receive = 0x7f020095;

    @DrawableRes
    public static final int ease_chat_video_call_self = 0x7f020096;

    @DrawableRes
    public static final int ease_chat_video_mask_to = 0x7f020097;

    @DrawableRes
    public static final int ease_chat_voice_call_receive = 0x7f020098;

    @DrawableRes
    public static final int ease_chat_voice_call_self = 0x7f020099;

    @DrawableRes
    public static final int ease_chatfrom_bg = 0x7f02009a;

    @DrawableRes
    public static final int ease_chatfrom_bg_focused = 0x7f02009b;

    @DrawableRes
    public static final int ease_chatfrom_bg_normal = 0x7f02009c;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing = 0x7f02009d;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f1 = 0x7f02009e;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f2 = 0x7f02009f;

    @DrawableRes
    public static final int ease_chatfrom_voice_playing_f3 = 0x7f0200a0;

    @DrawableRes
    public static final int ease_chatting_biaoqing_btn_enable = 0x7f0200a1;

    @DrawableRes
    public static final int ease_chatting_biaoqing_btn_normal = 0x7f0200a2;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn = 0x7f0200a3;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f0200a4;

    @DrawableRes
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f0200a5;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn = 0x7f0200a6;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn_normal = 0x7f0200a7;

    @DrawableRes
    public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f0200a8;

    @DrawableRes
    public static final int ease_chatto_bg = 0x7f0200a9;

    @DrawableRes
    public static final int ease_chatto_bg_focused = 0x7f0200aa;

    @DrawableRes
    public static final int ease_chatto_bg_normal = 0x7f0200ab;

    @DrawableRes
    public static final int ease_chatto_voice_playing = 0x7f0200ac;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f1 = 0x7f0200ad;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f2 = 0x7f0200ae;

    @DrawableRes
    public static final int ease_chatto_voice_playing_f3 = 0x7f0200af;

    @DrawableRes
    public static final int ease_close_icon = 0x7f0200b0;

    @DrawableRes
    public static final int ease_common_tab_bg = 0x7f0200b1;

    @DrawableRes
    public static final int ease_contact_list_normal = 0x7f0200b2;

    @DrawableRes
    public static final int ease_contact_list_selected = 0x7f0200b3;

    @DrawableRes
    public static final int ease_conversation_normal = 0x7f0200b4;

    @DrawableRes
    public static final int ease_conversation_selected = 0x7f0200b5;

    @DrawableRes
    public static final int ease_default_avatar = 0x7f0200b6;

    @DrawableRes
    public static final int ease_default_expression = 0x7f0200b7;

    @DrawableRes
    public static final int ease_default_image = 0x7f0200b8;

    @DrawableRes
    public static final int ease_delete_expression = 0x7f0200b9;

    @DrawableRes
    public static final int ease_dot_emojicon_selected = 0x7f0200ba;

    @DrawableRes
    public static final int ease_dot_emojicon_unselected = 0x7f0200bb;

    @DrawableRes
    public static final int ease_dx_checkbox_gray_on = 0x7f0200bc;

    @DrawableRes
    public static final int ease_dx_checkbox_off = 0x7f0200bd;

    @DrawableRes
    public static final int ease_dx_checkbox_on = 0x7f0200be;

    @DrawableRes
    public static final int ease_edit_text_bg = 0x7f0200bf;

    @DrawableRes
    public static final int ease_group_icon = 0x7f0200c0;

    @DrawableRes
    public static final int ease_groups_icon = 0x7f0200c1;

    @DrawableRes
    public static final int ease_ic_launcher = 0x7f0200c2;

    @DrawableRes
    public static final int ease_icon_marka = 0x7f0200c3;

    @DrawableRes
    public static final int ease_input_bar_bg_active = 0x7f0200c4;

    @DrawableRes
    public static final int ease_input_bar_bg_normal = 0x7f0200c5;

    @DrawableRes
    public static final int ease_location_msg = 0x7f0200c6;

    @DrawableRes
    public static final int ease_login_error_icon = 0x7f0200c7;

    @DrawableRes
    public static final int ease_mm_listitem = 0x7f0200c8;

    @DrawableRes
    public static final int ease_mm_listitem_disable = 0x7f0200c9;

    @DrawableRes
    public static final int ease_mm_listitem_grey = 0x7f0200ca;

    @DrawableRes
    public static final int ease_mm_listitem_grey_normal = 0x7f0200cb;

    @DrawableRes
    public static final int ease_mm_listitem_pressed = 0x7f0200cc;

    @DrawableRes
    public static final int ease_mm_listitem_simple = 0x7f0200cd;

    @DrawableRes
    public static final int ease_mm_title_back = 0x7f0200ce;

    @DrawableRes
    public static final int ease_mm_title_remove = 0x7f0200cf;

    @DrawableRes
    public static final int ease_msg_state_fail_resend = 0x7f0200d0;

    @DrawableRes
    public static final int ease_msg_state_fail_resend_pressed = 0x7f0200d1;

    @DrawableRes
    public static final int ease_msg_state_failed_resend = 0x7f0200d2;

    @DrawableRes
    public static final int ease_new_friends_icon = 0x7f0200d3;

    @DrawableRes
    public static final int ease_open_icon = 0x7f0200d4;

    @DrawableRes
    public static final int ease_record_animate_01 = 0x7f0200d5;

    @DrawableRes
    public static final int ease_record_animate_02 = 0x7f0200d6;

    @DrawableRes
    public static final int ease_record_animate_03 = 0x7f0200d7;

    @DrawableRes
    public static final int ease_record_animate_04 = 0x7f0200d8;

    @DrawableRes
    public static final int ease_record_animate_05 = 0x7f0200d9;

    @DrawableRes
    public static final int ease_record_animate_06 = 0x7f0200da;

    @DrawableRes
    public static final int ease_record_animate_07 = 0x7f0200db;

    @DrawableRes
    public static final int ease_record_animate_08 = 0x7f0200dc;

    @DrawableRes
    public static final int ease_record_animate_09 = 0x7f0200dd;

    @DrawableRes
    public static final int ease_record_animate_10 = 0x7f0200de;

    @DrawableRes
    public static final int ease_record_animate_11 = 0x7f0200df;

    @DrawableRes
    public static final int ease_record_animate_12 = 0x7f0200e0;

    @DrawableRes
    public static final int ease_record_animate_13 = 0x7f0200e1;

    @DrawableRes
    public static final int ease_record_animate_14 = 0x7f0200e2;

    @DrawableRes
    public static final int ease_recording_hint_bg = 0x7f0200e3;

    @DrawableRes
    public static final int ease_recording_text_hint_bg = 0x7f0200e4;

    @DrawableRes
    public static final int ease_seabar_input = 0x7f0200e5;

    @DrawableRes
    public static final int ease_search_bar_icon_normal = 0x7f0200e6;

    @DrawableRes
    public static final int ease_search_clear = 0x7f0200e7;

    @DrawableRes
    public static final int ease_search_clear_normal = 0x7f0200e8;

    @DrawableRes
    public static final int ease_search_clear_pressed = 0x7f0200e9;

    @DrawableRes
    public static final int ease_settings_normal = 0x7f0200ea;

    @DrawableRes
    public static final int ease_settings_selected = 0x7f0200eb;

    @DrawableRes
    public static final int ease_show_head_toast_bg = 0x7f0200ec;

    @DrawableRes
    public static final int ease_sidebar_background_pressed = 0x7f0200ed;

    @DrawableRes
    public static final int ease_slidetab_bg_press = 0x7f0200ee;

    @DrawableRes
    public static final int ease_timestampe_bg = 0x7f0200ef;

    @DrawableRes
    public static final int ease_to_group_details_normal = 0x7f0200f0;

    @DrawableRes
    public static final int ease_type_select_btn = 0x7f0200f1;

    @DrawableRes
    public static final int ease_type_select_btn_nor = 0x7f0200f2;

    @DrawableRes
    public static final int ease_type_select_btn_pressed = 0x7f0200f3;

    @DrawableRes
    public static final int ease_unread_count_bg = 0x7f0200f4;

    @DrawableRes
    public static final int ease_unread_dot = 0x7f0200f5;

    @DrawableRes
    public static final int ease_video_download_btn_nor = 0x7f0200f6;

    @DrawableRes
    public static final int ease_video_play_btn_small_nor = 0x7f0200f7;

    @DrawableRes
    public static final int ease_video_recorder_start_btn = 0x7f0200f8;

    @DrawableRes
    public static final int ease_video_recorder_stop_btn = 0x7f0200f9;

    @DrawableRes
    public static final int ease_voice_unread = 0x7f0200fa;

    @DrawableRes
    public static final int edittext_bg = 0x7f0200fb;

    @DrawableRes
    public static final int edittext_focused = 0x7f0200fc;

    @DrawableRes
    public static final int edittext_normal = 0x7f0200fd;

    /**
     * ee_1 is 0x7f0200fe, and the next entry is ee_10 at 0x7f0200ff, because character order puts
     * "10" before "2". The numeric suffix therefore does not predict the id. ee_2 sits at
     * 0x7f020109, eleven entries after ee_1 (0x109 - 0xfe = 0x0b).
     */
    @DrawableRes
    public static final int ee_1 = 0x7f0200fe;

    @DrawableRes
    public static final int ee_10 = 0x7f0200ff;

    @DrawableRes
    public static final int ee_11 = 0x7f020100;

    @DrawableRes
    public static final int ee_12 = 0x7f020101;

    @DrawableRes
    public static final int ee_13 = 0x7f020102;

    @DrawableRes
    public static final int ee_14 = 0x7f020103;

    @DrawableRes
    public static final int ee_15 = 0x7f020104;

    @DrawableRes
    public static final int ee_16 = 0x7f020105;

    @DrawableRes
    public static final int ee_17 = 0x7f020106;

    @DrawableRes
    public static final int ee_18 = 0x7f020107;

    @DrawableRes
    public static final int ee_19 = 0x7f020108;

    /**
     * ee_2 follows ee_19 (0x7f020108) and precedes ee_20 (0x7f02010a), which is the same
     * character-order effect as with ee_1 and ee_10.
     */
    @DrawableRes
    public static final int ee_2 = 0x7f020109;

    @DrawableRes
    public static final int ee_20 = 0x7f02010a;

    @DrawableRes
    public static final int ee_21 = 0x7f02010b;

    @DrawableRes
    public static final int ee_22 = 0x7f02010c;

    @DrawableRes
    public static final int ee_23 = 0x7f02010d;

    @DrawableRes
    public static final int ee_24 = 0x7f02010e;

    @DrawableRes
    public static final int ee_25 = 0x7f02010f;

    @DrawableRes
    public static final int ee_26 = 0x7f020110;

    @DrawableRes
    public static final int ee_27 = 0x7f020111;

    @DrawableRes
    public static final int ee_28 = 0x7f020112;

    @DrawableRes
    public static final int ee_29 = 0x7f020113;

    /**
     * ee_3 comes right after ee_29 (0x7f020113), so the ids from ee_20 through ee_29 fall between
     * those of ee_2 and ee_3.
     */
    @DrawableRes
    public static final int ee_3 = 0x7f020114;

    @DrawableRes
    public static final int ee_30 = 0x7f020115;

    @DrawableRes
    public static final int ee_31 = 0x7f020116;

    @DrawableRes
    public static final int ee_32 = 0x7f020117;

    @DrawableRes
    public static final int ee_33 = 0x7f020118;

    @DrawableRes
    public static final int ee_34 = 0x7f020119;

    @DrawableRes
    public static final int ee_35 = 0x7f02011a;

    /**
     * ee_4 at 0x7f02011b follows ee_35. Every later single-digit suffix, 4 through 9, has no
     * two-digit partner in this class, so these entries run straight on to ee_9 at 0x7f020120.
     */
    @DrawableRes
    public static final int ee_4 = 0x7f02011b;

    @DrawableRes
    public static final int ee_5 = 0x7f02011c;

    @DrawableRes
    public static final int ee_6 = 0x7f02011d;

    @DrawableRes
    public static final int ee_7 = 0x7f02011e;

    @DrawableRes
    public static final int ee_8 = 0x7f02011f;

    @DrawableRes
    public static final int ee_9 = 0x7f020120;

    @DrawableRes
    public static final int em_actionbar_camera_icon = 0x7f020121;

    @DrawableRes
    public static final int em_call_answer_bg = 0x7f020122;

    @DrawableRes
    public static final int em_call_hangup_bg = 0x7f020123;

    @DrawableRes
    public static final int em_camera_switch_normal = 0x7f020124;

    @DrawableRes
    public static final int em_camera_switch_pressed = 0x7f020125;

    @DrawableRes
    public static final int em_camera_switch_selector = 0x7f020126;

    @DrawableRes
    public static final int em_chat_file_normal = 0x7f020127;

    @DrawableRes
    public static final int em_chat_file_pressed = 0x7f020128;

    @DrawableRes
    public static final int em_chat_file_selector = 0x7f020129;

    @DrawableRes
    public static final int em_chat_video_call_normal = 0x7f02012a;

    @DrawableRes
    public static final int em_chat_video_call_pressed = 0x7f02012b;

    @DrawableRes
    public static final int em_chat_video_call_selector = 0x7f02012c;

    @DrawableRes
    public static final int em_chat_video_normal = 0x7f02012d;

    @DrawableRes
    public static final int em_chat_video_pressed = 0x7f02012e;

    @DrawableRes
    public static final int em_chat_video_selector = 0x7f02012f;

    @DrawableRes
    public static final int em_chat_voice_call_normal = 0x7f020130;

    @DrawableRes
    public static final int em_chat_voice_call_pressed = 0x7f020131;

    @DrawableRes
    public static final int em_chat_voice_call_selector = 0x7f020132;

    @DrawableRes
    public static final int em_context_menu_item_bg = 0x7f020133;

    @DrawableRes
    public static final int em_empty_photo = 0x7f020134;

    @DrawableRes
    public static final int em_icon_mute_normal = 0x7f020135;

    @DrawableRes
    public static final int em_icon_mute_on = 0x7f020136;

    @DrawableRes
    public static final int em_icon_speaker_normal = 0x7f020137;

    @DrawableRes
    public static final int em_icon_speaker_on = 0x7f020138;

    @DrawableRes
    public static final int em_photogrid_list_selector = 0x7f020139;

    @DrawableRes
    public static final int em_video_recorder_start_btn = 0x7f02013a;

    @DrawableRes
    public static final int em_video_recorder_stop_btn = 0x7f02013b;

    @DrawableRes
    public static final int gray_radius = 0x7f02013c;

    @DrawableRes
    public static final int green_select = 0x7f02013d;

    @DrawableRes
    public static final int home_1_selector = 0x7f02013e;

    @DrawableRes
    public static final int home_2_selector = 0x7f02013f;

    @DrawableRes
    public static final int home_3_selector = 0x7f020140;

    @DrawableRes
    public static final int home_4_selector = 0x7f020141;

    @DrawableRes
    public static final int home_5_selector = 0x7f020142;

    @DrawableRes
    public static final int home_tab_text_color_selector = 0x7f020143;

    @DrawableRes
    public static final int ic_arrow_back_white_24dp = 0x7f020144;

    @DrawableRes
    public static final int ic_default_color = 0x7f020145;

    @DrawableRes
    public static final int ic_delete_white_24dp = 0x7f020146;

    @DrawableRes
    public static final int ic_favorite_black_24dp = 0x7f020147;

    @DrawableRes
    public static final int ic_launcher = 0x7f020148;

    @DrawableRes
    public static final int ic_speaker_placeholder = 0x7f020149;

    /**
     * In this class each numbered icon is directly followed by its _cover entry, so the cover id
     * is always the plain id plus one. For example, icon_002 is 0x7f02014a and icon_002_cover is
     * 0x7f02014b. This holds only because "_cover" sorts right after the bare name and no other
     * name falls between them.
     */
    @DrawableRes
    public static final int icon_002 = 0x7f02014a;

    @DrawableRes
    public static final int icon_002_cover = 0x7f02014b;

    @DrawableRes
    public static final int icon_007 = 0x7f02014c;

    @DrawableRes
    public static final int icon_007_cover = 0x7f02014d;

    @DrawableRes
    public static final int icon_010 = 0x7f02014e;

    @DrawableRes
    public static final int icon_010_cover = 0x7f02014f;

    @DrawableRes
    public static final int icon_012 = 0x7f020150;

    @DrawableRes
    public static final int icon_012_cover = 0x7f020151;

    @DrawableRes
    public static final int icon_013 = 0x7f020152;

    @DrawableRes
    public static final int icon_013_cover = 0x7f020153;

    @DrawableRes
    public static final int icon_018 = 0x7f020154;

    @DrawableRes
    public static final int icon_018_cover = 0x7f020155;

    @DrawableRes
    public static final int icon_019 = 0x7f020156;

    @DrawableRes
    public static final int icon_019_cover = 0x7f020157;

    @DrawableRes
    public static final int icon_020 = 0x7f020158;

    @DrawableRes
    public static final int icon_020_cover = 0x7f020159;

    @DrawableRes
    public static final int icon_021 = 0x7f02015a;

    @DrawableRes
    public static final int icon_021_cover = 0x7f02015b;

    @DrawableRes
    public static final int icon_022 = 0x7f02015c;

    @DrawableRes
    public static final int icon_022_cover = 0x7f02015d;

    @DrawableRes
    public static final int icon_024 = 0x7f02015e;

    @DrawableRes
    public static final int icon_024_cover = 0x7f02015f;

    @DrawableRes
    public static final int icon_027 = 0x7f020160;

    @DrawableRes
    public static final int icon_027_cover = 0x7f020161;

    @DrawableRes
    public static final int icon_029 = 0x7f020162;

    @DrawableRes
    public static final int icon_029_cover = 0x7f020163;

    @DrawableRes
    public static final int icon_030 = 0x7f020164;

    @DrawableRes
    public static final int icon_030_cover = 0x7f020165;

    @DrawableRes
    public static final int icon_035 = 0x7f020166;

    @DrawableRes
    public static final int icon_035_cover = 0x7f020167;

    @DrawableRes
    public static final int icon_040 = 0x7f020168;

    @DrawableRes
    public static final int icon_040_cover = 0x7f020169;

    /**
     * input_close at 0x16a ends the run of short app-level names before the single jpush_ entry.
     */
    @DrawableRes
    public static final int input_close = 0x7f02016a;

    /**
     * This is the highest entry, 0x16b, so the class spans entries 0x4b through 0x16b: 363 - 75 +
     * 1 = 289 ids, one per field.
     */
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 0x7f02016b;
  }

}
