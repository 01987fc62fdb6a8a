package com.alvatix.wlcm;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

/**
 * R2 holds resource ids as static final int fields with constant initialisers, so each one is a
 * compile-time constant. Java inlines such constants into every class that reads them. A changed
 * value therefore reaches already compiled callers only after they are rebuilt too. Being constant
 * expressions, the fields can also go where Java demands a constant, such as switch case labels
 * and annotation attribute values.
 */
public final class R2 {
    public static final class string {
        /**
         * Worked example: 2131296448 is 0x7F0900C0, so package 0x7F, type 0x09, entry 0xC0 (192).
         * Lookups go by value only, and the fields are not in numeric order, so they may be moved
         * freely. A value must never drift from the id the resource table assigns. If it does,
         * Resources.getString returns a different string, or throws Resources.NotFoundException
         * when no entry has that index.
         */
        @StringRes
        public static final int Login_failed = 2131296448;
        @StringRes
        public static final int Making_sure_your_location = 2131296450;
        @StringRes
        public static final int Move_into_blacklist_failure = 2131296452;
        @StringRes
        public static final int Move_into_blacklist_success = 2131296453;
        @StringRes
        public static final int Move_into_the_blacklist_new = 2131296454;
        @StringRes
        public static final int black_item = 2131296321;
        @StringRes
        public static final int chatting_is_dissolution = 2131296505;
        @StringRes
        public static final int Not_Set = 2131296300;
        @StringRes
        public static final int Open_group_chat = 2131296301;
        @StringRes
        public static final int Open_group_members_invited = 2131296302;
        @StringRes
        public static final int Please_enter_a_username = 2131296303;
        @StringRes
        public static final int Select_the_contact = 2131296304;
        @StringRes
        public static final int To_join_the_chat = 2131296307;
        @StringRes
        public static final int Shielding_of_the_message = 2131296305;
        @StringRes
        public static final int The_new_group_chat = 2131296306;
        @StringRes
        public static final int Upload_the_log = 2131296308;
        @StringRes
        public static final int add_public_chat_room = 2131296491;
        @StringRes
        public static final int add_public_group_chat = 2131296492;
        @StringRes
        public static final int address_book = 2131296311;
        @StringRes
        public static final int agree = 2131296312;
        @StringRes
        public static final int answer = 2131296313;
        @StringRes
        public static final int are_empty_group_of_news = 2131296493;
        @StringRes
        public static final int attach_file = 2131296314;
        @StringRes
        public static final int attach_location = 2131296315;
        @StringRes
        public static final int attach_picture = 2131296316;
        @StringRes
        public static final int attach_smile = 2131296317;
        @StringRes
        public static final int attach_take_pic = 2131296318;
        @StringRes
        public static final int attach_video = 2131296494;
        @StringRes
        public static final int attach_video_call = 2131296495;
        @StringRes
        public static final int attach_voice_call = 2131296319;
        @StringRes
        public static final int back = 2131296320;
        @StringRes
        public static final int be_removing = 2131296496;
        @StringRes
        public static final int being_added = 2131296497;
        @StringRes
        public static final int blacklist = 2131296322;
        @StringRes
        public static final int book_black = 2131296323;
        @StringRes
        public static final int button_add = 2131296324;
        @StringRes
        public static final int button_cancel = 2131296325;
        @StringRes
        public static final int button_logout = 2131296326;
        @StringRes
        public static final int button_pushtotalk = 2131296327;
        @StringRes
        public static final int button_save = 2131296328;
        @StringRes
        public static final int button_search = 2131296329;
        @StringRes
        public static final int button_send = 2131296330;
        @StringRes
        public static final int button_uploadlog = 2131296331;
        @StringRes
        public static final int call_duration = 2131296498;
        @StringRes
        public static final int call_version_inconsistent = 2131296499;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 2131296500;
        @StringRes
        public static final int cancel = 2131296332;
        @StringRes
        public static final int cant_find_pictures = 2131296501;
        @StringRes
        public static final int change_the_group_name_failed_please = 2131296502;
        @StringRes
        public static final int chat_room = 2131296503;
        @StringRes
        public static final int chatroom_allow_owner_leave = 2131296504;
        @StringRes
        public static final int chatset = 2131296333;
        @StringRes
        public static final int clear_all_records = 2131296334;
        @StringRes
        public static final int clear_records = 2131296335;
        @StringRes
        public static final int confirm_forward_to = 2131296336;
        @StringRes
        public static final int confirm_resend = 2131296337;
        @StringRes
        public static final int confirm_the_members = 2131296506;
        @StringRes
        public static final int confirmpassword = 2131296338;
        @StringRes
        public static final int connect_conflict = 2131296339;
        @StringRes
        public static final int connect_failuer_toast = 2131296340;
        @StringRes
        public static final int copy = 2131296341;
        @StringRes
        public static final int copy_message = 2131296342;
        @StringRes
        public static final int delete = 2131296343;
        @StringRes
        public static final int delete_conversation = 2131296507;
        @StringRes
        public static final int delete_conversation_messages = 2131296508;
        @StringRes
        public static final int delete_message = 2131296344;
        @StringRes
        public static final int delete_video = 2131296345;
        @StringRes
        public static final int delete_voice = 2131296346;
        @StringRes
        public static final int deleting = 2131296509;
        @StringRes
        public static final int diagnose = 2131296347;
        @StringRes
        public static final int did_not_answer = 2131296510;
        @StringRes
        public static final int direct_call = 2131296511;
        @StringRes
        public static final int dismiss_group = 2131296348;
        @StringRes
        public static final int dissolution_group_hint = 2131296349;
        @StringRes
        public static final int dl_cancel = 2131296512;
        @StringRes
        public static final int dl_msg_local_upload = 2131296513;
        @StringRes
        public static final int dl_msg_take_photo = 2131296514;
        @StringRes
        public static final int dl_ok = 2131296515;
        @StringRes
        public static final int dl_title_upload_photo = 2131296516;
        @StringRes
        public static final int dl_update_nick = 2131296517;
        @StringRes
        public static final int dl_update_photo = 2131296518;
        @StringRes
        public static final int dl_waiting = 2131296519;
        @StringRes
        public static final int downwaiting = 2131296350;
        @StringRes
        public static final int dynamic_expression = 2131296520;
        @StringRes
        public static final int ease_user_remove = 2131296351;
        @StringRes
        public static final int error_send_invalid_content = 2131296521;
        @StringRes
        public static final int error_send_not_in_the_group = 2131296522;
        @StringRes
        public static final int exit_group = 2131296352;
        @StringRes
        public static final int exit_group_hint = 2131296353;
        @StringRes
        public static final int expression = 2131296523;
        @StringRes
        public static final int failed_to_load_data = 2131296524;
        @StringRes
        public static final int failed_to_move_into = 2131296525;
        @StringRes
        public static final int file = 2131296354;
        @StringRes
        public static final int forward = 2131296355;
        @StringRes
        public static final int get_failed_please_check = 2131296526;
        @StringRes
        public static final int gorup_not_found = 2131296527;
        @StringRes
        public static final int group_chat = 2131296356;
        @StringRes
        public static final int group_id = 2131296528;
        @StringRes
        public static final int group_is_blocked = 2131296529;
        @StringRes
        public static final int group_name = 2131296357;
        @StringRes
        public static final int group_not_existed = 2131296530;
        @StringRes
        public static final int group_of_shielding = 2131296531;
        @StringRes
        public static final int group_search_failed = 2131296532;
        @StringRes
        public static final int hang_up = 2131296358;
        @StringRes
        public static final int hanging_up = 2131296533;
        @StringRes
        public static final int have_connected_with = 2131296534;
        @StringRes
        public static final int have_you_removed = 2131296535;
        @StringRes
        public static final int illegal_user_name = 2131296536;
        @StringRes
        public static final int input_new_nick_hint = 2131296537;
        @StringRes
        public static final int is_down_please_wait = 2131296359;
        @StringRes
        public static final int is_modify_the_group_name = 2131296538;
        @StringRes
        public static final int is_quit_the_group_chat = 2131296539;
        @StringRes
        public static final int list_is_for = 2131296540;
        @StringRes
        public static final int location_message = 2131296360;
        @StringRes
        public static final int location_prefix = 2131296361;
        @StringRes
        public static final int location_recv = 2131296362;
        @StringRes
        public static final int login = 2131296363;
        @StringRes
        public static final int login_failure_failed = 2131296541;
        @StringRes
        public static final int logout = 2131296364;
        @StringRes
        public static final int logout_hint = 2131296365;
        @StringRes
        public static final int move_out_backlist = 2131296542;
        @StringRes
        public static final int move_up_to_cancel = 2131296366;
        @StringRes
        public static final int mute = 2131296367;
        @StringRes
        public static final int network_anomalies = 2131296543;
        @StringRes
        public static final int network_isnot_available = 2131296368;
        @StringRes
        public static final int network_unavailable = 2131296369;
        @StringRes
        public static final int network_unstable = 2131296544;
        @StringRes
        public static final int newchat = 2131296370;
        @StringRes
        public static final int newnotify = 2131296371;
        @StringRes
        public static final int nickname = 2131296545;
        @StringRes
        public static final int nickname_description = 2131296546;
        @StringRes
        public static final int no_call_data = 2131296547;
        @StringRes
        public static final int no_more_messages = 2131296548;
        @StringRes
        public static final int not_add_myself = 2131296549;
        @StringRes
        public static final int not_connect_to_server = 2131296550;
        @StringRes
        public static final int not_delete_myself = 2131296551;
        @StringRes
        public static final int not_download = 2131296372;
        @StringRes
        public static final int notify = 2131296373;
        @StringRes
        public static final int now_refresh_list = 2131296374;
        @StringRes
        public static final int ok = 2131296552;
        @StringRes
        public static final int Open_the_equipment_failure = 2131296456;
        @StringRes
        public static final int Password_cannot_be_empty = 2131296457;
        @StringRes
        public static final int Recording_without_permission = 2131296458;
        @StringRes
        public static final int Refused = 2131296459;
        @StringRes
        public static final int Registered_successfully = 2131296460;
        @StringRes
        public static final int Registration_failed = 2131296461;
        @StringRes
        public static final int Remove_the_notification = 2131296462;
        @StringRes
        public static final int Removed_from_the_failure = 2131296463;
        @StringRes
        public static final int Request_add_buddy_failure = 2131296464;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 2131296465;
        @StringRes
        public static final int Request_to_join = 2131296466;
        @StringRes
        public static final int Send_the_following_pictures = 2131296467;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 2131296468;
        @StringRes
        public static final int Sync_Groups_From_Server = 2131296469;
        @StringRes
        public static final int The_delete_button_is_clicked = 2131296470;
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 2131296471;
        @StringRes
        public static final int The_other_is_hang_up = 2131296472;
        @StringRes
        public static final int The_other_is_not_online = 2131296473;
        @StringRes
        public static final int The_other_is_on_the_phone = 2131296474;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 2131296475;
        @StringRes
        public static final int The_other_party_did_not_answer = 2131296476;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 2131296477;
        @StringRes
        public static final int The_other_party_has_refused_to = 2131296478;
        @StringRes
        public static final int The_other_party_is_not_online = 2131296479;
        @StringRes
        public static final int The_other_party_refused_to_accept = 2131296480;
        @StringRes
        public static final int The_recording_time_is_too_short = 2131296481;
        @StringRes
        public static final int The_video_to_start = 2131296482;
        @StringRes
        public static final int This_user_is_already_your_friend = 2131296483;
        @StringRes
        public static final int Two_input_password = 2131296484;
        @StringRes
        public static final int User_already_exists = 2131296485;
        @StringRes
        public static final int User_name_cannot_be_empty = 2131296486;
        @StringRes
        public static final int Version_number_is_wrong = 2131296487;
        @StringRes
        public static final int Video_footage = 2131296488;
        @StringRes
        public static final int Logoff_notification = 2131296449;
        @StringRes
        public static final int the_current_group = 2131296577;
        @StringRes
        public static final int Whether_the_public = 2131296309;
        @StringRes
        public static final int Whether_to_empty_all_chats = 2131296489;
        @StringRes
        public static final int people = 2131296553;
        @StringRes
        public static final int picture = 2131296376;
        @StringRes
        public static final int please_check = 2131296554;
        @StringRes
        public static final int please_set_the_current = 2131296555;
        @StringRes
        public static final int Network_error = 2131296455;
        @StringRes
        public static final int Log_uploaded_successfully = 2131296447;
        @StringRes
        public static final int Modify_the_group_name_successful = 2131296451;
        @StringRes
        public static final int Whether_to_send = 2131296490;
        @StringRes
        public static final int app_name = 2131296609;
        /**
         * The __picker_ string ids run without a gap from 2131296277 to 2131296289, entries 0x15
         * to 0x21. The double underscore is part of the field name as declared and is used as it
         * stands.
         */
        @StringRes
        public static final int __picker_all_image = 2131296277;
        @StringRes
        public static final int __picker_cancel = 2131296278;
        @StringRes
        public static final int __picker_confirm_to_delete = 2131296279;
        @StringRes
        public static final int __picker_delete = 2131296280;
        @StringRes
        public static final int __picker_deleted_a_photo = 2131296281;
        @StringRes
        public static final int __picker_done = 2131296282;
        @StringRes
        public static final int __picker_done_with_count = 2131296283;
        @StringRes
        public static final int __picker_image_count = 2131296284;
        @StringRes
        public static final int __picker_image_index = 2131296285;
        @StringRes
        public static final int __picker_over_max_count_tips = 2131296286;
        @StringRes
        public static final int __picker_title = 2131296287;
        @StringRes
        public static final int __picker_undo = 2131296288;
        @StringRes
        public static final int __picker_yes = 2131296289;
        /**
         * This is the lowest string id in the class: 2131296256 is 0x7F090000, entry index 0. The
         * highest, title_settings_dialog at 2131296630, is 0x7F090176, entry 374. So every string
         * id lies in 2131296256..2131296630, and one outside that range cannot be a string of this
         * type.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131296256;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131296257;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
        @StringRes
        public static final int abc_action_bar_up_description = 2131296259;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131296260;
        @StringRes
        public static final int abc_action_mode_done = 2131296261;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131296262;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131296263;
        @StringRes
        public static final int abc_capital_off = 2131296264;
        @StringRes
        public static final int abc_capital_on = 2131296265;
        @StringRes
        public static final int abc_font_family_body_1_material = 2131296596;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131296597;
        @StringRes
        public static final int abc_font_family_button_material = 2131296598;
        @StringRes
        public static final int abc_font_family_caption_material = 2131296599;
        @StringRes
        public static final int abc_font_family_display_1_material = 2131296600;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131296601;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131296602;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131296603;
        @StringRes
        public static final int abc_font_family_headline_material = 2131296604;
        @StringRes
        public static final int abc_font_family_menu_material = 2131296605;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131296606;
        @StringRes
        public static final int abc_font_family_title_material = 2131296607;
        @StringRes
        public static final int abc_search_hint = 2131296266;
        @StringRes
        public static final int abc_searchview_description_clear = 2131296267;
        @StringRes
        public static final int abc_searchview_description_query = 2131296268;
        @StringRes
        public static final int abc_searchview_description_search = 2131296269;
        @StringRes
        public static final int abc_searchview_description_submit = 2131296270;
        @StringRes
        public static final int abc_searchview_description_voice = 2131296271;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131296272;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131296273;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131296274;
        @StringRes
        public static final int action_settings = 2131296608;
        @StringRes
        public static final int add_friend = 2131296310;
        @StringRes
        public static final int errcode_cancel = 2131296610;
        @StringRes
        public static final int errcode_deny = 2131296611;
        @StringRes
        public static final int errcode_success = 2131296612;
        @StringRes
        public static final int errcode_unknown = 2131296613;
        @StringRes
        public static final int gravity_center = 2131296614;
        @StringRes
        public static final int gravity_left = 2131296615;
        @StringRes
        public static final int gravity_right = 2131296616;
        @StringRes
        public static final int hello_blank_fragment = 2131296617;
        @StringRes
        public static final int hello_world = 2131296618;
        @StringRes
        public static final int join_public_group = 2131296619;
        @StringRes
        public static final int password = 2131296375;
        @StringRes
        public static final int picker_cancel = 2131296620;
        @StringRes
        public static final int picker_day = 2131296621;
        @StringRes
        public static final int picker_hour = 2131296622;
        @StringRes
        public static final int picker_minute = 2131296623;
        @StringRes
        public static final int picker_month = 2131296624;
        @StringRes
        public static final int picker_sure = 2131296625;
        @StringRes
        public static final int picker_title = 2131296626;
        @StringRes
        public static final int picker_year = 2131296627;
        @StringRes
        public static final int prompt = 2131296377;
        @StringRes
        public static final int push_nick = 2131296556;
        @StringRes
        public static final int rationale_ask_again = 2131296628;
        @StringRes
        public static final int receive_the_passthrough = 2131296557;
        @StringRes
        public static final int recoding_fail = 2131296378;
        @StringRes
        public static final int record_finish_toast = 2131296558;
        @StringRes
        public static final int recording_video = 2131296379;
        @StringRes
        public static final int refreshing_group_list = 2131296559;
        @StringRes
        public static final int register = 2131296380;
        @StringRes
        public static final int registration_failed_without_permission = 2131296560;
        @StringRes
        public static final int relay_call = 2131296561;
        @StringRes
        public static final int release_to_cancel = 2131296381;
        @StringRes
        public static final int remove_group_of = 2131296562;
        @StringRes
        public static final int resend = 2131296382;
        @StringRes
        public static final int robot_chat = 2131296563;
        @StringRes
        public static final int save = 2131296383;
        @StringRes
        public static final int save_new_nickname = 2131296564;
        @StringRes
        public static final int sd_card_does_not_exist = 2131296565;
        @StringRes
        public static final int search = 2131296384;
        @StringRes
        public static final int search_header = 2131296385;
        @StringRes
        public static final int search_menu_title = 2131296275;
        @StringRes
        public static final int search_new = 2131296566;
        @StringRes
        public static final int search_pubic_group = 2131296567;
        @StringRes
        public static final int searching = 2131296568;
        @StringRes
        public static final int select = 2131296629;
        @StringRes
        public static final int select_contacts = 2131296386;
        @StringRes
        public static final int send_fail = 2131296387;
        @StringRes
        public static final int send_failure_please = 2131296569;
        @StringRes
        public static final int send_successful = 2131296570;
        @StringRes
        public static final int send_the_request_is = 2131296571;
        @StringRes
        public static final int session = 2131296388;
        @StringRes
        public static final int set = 2131296389;
        @StringRes
        public static final int setting = 2131296390;
        @StringRes
        public static final int setting_nickname = 2131296572;
        @StringRes
        public static final int shake = 2131296391;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;
        @StringRes
        public static final int stop_record = 2131296573;
        @StringRes
        public static final int sure_to_empty_this = 2131296574;
        @StringRes
        public static final int switch_camera = 2131296575;
        @StringRes
        public static final int temporary_does_not = 2131296576;
        @StringRes
        public static final int text_ack_msg = 2131296392;
        @StringRes
        public static final int text_delivered_msg = 2131296393;
        @StringRes
        public static final int the_current_network = 2131296578;
        @StringRes
        public static final int title_settings_dialog = 2131296630;
        @StringRes
        public static final int title_user_profile = 2131296579;
        @StringRes
        public static final int toast_nick_not_isnull = 2131296580;
        @StringRes
        public static final int toast_no_support = 2131296581;
        @StringRes
        public static final int toast_updatenick_fail = 2131296582;
        @StringRes
        public static final int toast_updatenick_success = 2131296583;
        @StringRes
        public static final int toast_updatephoto_fail = 2131296584;
        @StringRes
        public static final int toast_updatephoto_success = 2131296585;
        @StringRes
        public static final int unable_to_connect = 2131296394;
        @StringRes
        public static final int unable_to_get_loaction = 2131296586;
        @StringRes
        public static final int update_black_list = 2131296587;
        @StringRes
        public static final int update_black_list_failed = 2131296588;
        @StringRes
        public static final int update_contact_list = 2131296589;
        @StringRes
        public static final int update_contact_list_failed = 2131296590;
        @StringRes
        public static final int update_groups = 2131296591;
        @StringRes
        public static final int update_groups_failed = 2131296592;
        @StringRes
        public static final int user_card = 2131296395;
        @StringRes
        public static final int user_name = 2131296396;
        @StringRes
        public static final int video = 2131296397;
        @StringRes
        public static final int video_call = 2131296593;
        @StringRes
        public static final int voice = 2131296398;
        @StringRes
        public static final int voice_call = 2131296399;
        @StringRes
        public static final int voice_prefix = 2131296594;
        @StringRes
        public static final int yangshengqi = 2131296400;
        @StringRes
        public static final int you_are_group = 2131296595;
    }
    public static final class layout{
        //图片选择相关的布局文件
        @LayoutRes
        public static final int __picker_activity_photo_pager = 2130968576;
        @LayoutRes
        public static final int __picker_activity_photo_picker = 2130968577;
        @LayoutRes
        public static final int __picker_fragment_photo_picker = 2130968578;
        @LayoutRes
        public static final int __picker_item_directory = 2130968579;
        @LayoutRes
        public static final int __picker_item_photo = 2130968580;
        @LayoutRes
        public static final int __picker_picker_fragment_image_pager = 2130968581;
        @LayoutRes
        public static final int __picker_picker_item_pager = 2130968582;
        @LayoutRes
        public static final int __picker_toolbar = 2130968583;

        @LayoutRes
        public static final int abc_action_bar_title_item = 2130968584;
        @LayoutRes
        public static final int abc_action_bar_up_container = 2130968585;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 2130968586;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 2130968587;
        @LayoutRes
        public static final int abc_action_menu_layout = 2130968588;
        @LayoutRes
        public static final int abc_action_mode_bar = 2130968589;
    }
    public static final class menu{
        @MenuRes
        public static final int __picker_menu_picker = 2131755008;

        @MenuRes
        public static final int __picker_menu_preview = 2131755009;

        @MenuRes
        public static final int main = 2131755010;
    }

}
