package com.alvatix.wlcm;

import android.support.annotation.LayoutRes;

/**
 * Holds layout resource ids as plain int constants. The class is final and has only static
 * members, so it is never subclassed or needed as an instance, and every value is read straight
 * off the nested class.
 */
public final class R2 {
    /**
     * Every field here is static final int with a literal value, which makes it a compile-time
     * constant. javac copies the number into each class that reads it, so a changed value reaches
     * only callers that get recompiled. Being constant expressions, these fields can also serve as
     * annotation arguments and switch case labels.
     */
    public final static class layout{
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte,
         * then a 16-bit entry index. For example, 0x7f04000e splits into package 0x7f, type 0x04
         * and entry 0x000e, which is 14. Every id in this class shares the 0x7f04 prefix.
         */
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 0x7f04000e;
        @LayoutRes
        public static final int abc_activity_chooser_view = 0x7f04000f;
        /**
         * Values rise by exactly one per field, in the same order as the names. This one is entry
         * 0x000f = 15, one past the field above. No value is skipped or repeated anywhere in the
         * class, so any new constant needs a value outside 0x7f04000e..0x7f040141 or it collides
         * with an existing one.
         */
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 0x7f040010;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 0x7f040011;
        @LayoutRes
        public static final int abc_alert_dialog_material = 0x7f040012;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 0x7f040013;
        @LayoutRes
        public static final int abc_dialog_title_material = 0x7f040014;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 0x7f040015;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 0x7f040016;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 0x7f040017;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 0x7f040018;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 0x7f040019;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 0x7f04001a;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 0x7f04001b;
        @LayoutRes
        public static final int abc_screen_content_include = 0x7f04001c;
        @LayoutRes
        public static final int abc_screen_simple = 0x7f04001d;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 0x7f04001e;
        @LayoutRes
        public static final int abc_screen_toolbar = 0x7f04001f;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 0x7f040020;
        @LayoutRes
        public static final int abc_search_view = 0x7f040021;
        @LayoutRes
        public static final int abc_select_dialog_material = 0x7f040022;
        /**
         * The sort is by character code across the whole class, not within prefix groups.
         * abc_select_dialog_material at entry 0x0022 is followed directly by activity_add_address
         * at 0x0023, because "abc" sorts before "act".
         */
        @LayoutRes
        public static final int activity_add_address = 0x7f040023;
        @LayoutRes
        public static final int activity_add_offer = 0x7f040024;
        @LayoutRes
        public static final int activity_address_list = 0x7f040025;
        @LayoutRes
        public static final int activity_advertise = 0x7f040026;
        @LayoutRes
        public static final int activity_appearance_color = 0x7f040027;
        @LayoutRes
        public static final int activity_banner_more = 0x7f040028;
        @LayoutRes
        public static final int activity_bidding = 0x7f040029;
        @LayoutRes
        public static final int activity_bidding_list = 0x7f04002a;
        @LayoutRes
        public static final int activity_bing_bank = 0x7f04002b;
        @LayoutRes
        public static final int activity_brand_list = 0x7f04002c;
        @LayoutRes
        public static final int activity_buy_insurance = 0x7f04002d;
        @LayoutRes
        public static final int activity_car_sales_detail = 0x7f04002e;
        @LayoutRes
        public static final int activity_car_varieties = 0x7f04002f;
        @LayoutRes
        public static final int activity_change_pass = 0x7f040030;
        @LayoutRes
        public static final int activity_change_phone = 0x7f040031;
        @LayoutRes
        public static final int activity_chat = 0x7f040032;
        @LayoutRes
        public static final int activity_city_list_select = 0x7f040033;
        @LayoutRes
        public static final int activity_comment_list = 0x7f040034;
        @LayoutRes
        public static final int activity_company_detail = 0x7f040035;
        @LayoutRes
        public static final int activity_company_info = 0x7f040036;
        @LayoutRes
        public static final int activity_confirm_company_order = 0x7f040037;
        @LayoutRes
        public static final int activity_confirm_order = 0x7f040038;
        @LayoutRes
        public static final int activity_corporationinfo = 0x7f040039;
        @LayoutRes
        public static final int activity_cosmetology = 0x7f04003a;
        @LayoutRes
        public static final int activity_custom_color = 0x7f04003b;
        @LayoutRes
        public static final int activity_custom_model = 0x7f04003c;
        @LayoutRes
        public static final int activity_customer_service_list = 0x7f04003d;
        @LayoutRes
        public static final int activity_detaile = 0x7f04003e;
        @LayoutRes
        public static final int activity_door_lift = 0x7f04003f;
        @LayoutRes
        public static final int activity_edit_company_info = 0x7f040040;
        @LayoutRes
        public static final int activity_edit_near_sale_car = 0x7f040041;
        @LayoutRes
        public static final int activity_evaluate = 0x7f040042;
        @LayoutRes
        public static final int activity_exchange = 0x7f040043;
        @LayoutRes
        public static final int activity_finance = 0x7f040044;
        @LayoutRes
        public static final int activity_financial_order = 0x7f040045;
        @LayoutRes
        public static final int activity_financial_order_detail = 0x7f040046;
        @LayoutRes
        public static final int activity_find_car_detail = 0x7f040047;
        @LayoutRes
        public static final int activity_find_car_pay = 0x7f040048;
        @LayoutRes
        public static final int activity_find_car_pu = 0x7f040049;
        @LayoutRes
        public static final int activity_find_pass = 0x7f04004a;
        @LayoutRes
        public static final int activity_home_search = 0x7f04004b;
        @LayoutRes
        public static final int activity_insurance = 0x7f04004c;
        @LayoutRes
        public static final int activity_insurance_confirm = 0x7f04004d;
        /**
         * A name that is a prefix of another sorts first, so activity_insurance_confirm (0x4d)
         * sits immediately before activity_insurance_confirm2 (0x4e).
         */
        @LayoutRes
        public static final int activity_insurance_confirm2 = 0x7f04004e;
        @LayoutRes
        public static final int activity_insurance_delivery_infor = 0x7f04004f;
        @LayoutRes
        public static final int activity_insurance_detail = 0x7f040050;
        @LayoutRes
        public static final int activity_insurance_order_detail = 0x7f040051;
        @LayoutRes
        public static final int activity_interior_color = 0x7f040052;
        @LayoutRes
        public static final int activity_invoice_infor = 0x7f040053;
        @LayoutRes
        public static final int activity_legal_person = 0x7f040054;
        @LayoutRes
        public static final int activity_legal_person_more = 0x7f040055;
        @LayoutRes
        public static final int activity_lifting_infor = 0x7f040056;
        @LayoutRes
        public static final int activity_login = 0x7f040057;
        @LayoutRes
        public static final int activity_logistics_info = 0x7f040058;
        @LayoutRes
        public static final int activity_logistics_order = 0x7f040059;
        @LayoutRes
        public static final int activity_logistics_order_detail = 0x7f04005a;
        /**
         * Underscore (0x5F) sorts before lowercase letters. That is why
         * activity_logistics_order_detail (0x5a) comes before activity_logisticsaddress (0x5b)
         * even though the shorter stem reads first.
         */
        @LayoutRes
        public static final int activity_logisticsaddress = 0x7f04005b;
        @LayoutRes
        public static final int activity_main = 0x7f04005c;
        @LayoutRes
        public static final int activity_market_order = 0x7f04005d;
        @LayoutRes
        public static final int activity_market_order_detail = 0x7f04005e;
        @LayoutRes
        public static final int activity_market_search = 0x7f04005f;
        @LayoutRes
        public static final int activity_member_recharge = 0x7f040060;
        @LayoutRes
        public static final int activity_message = 0x7f040061;
        @LayoutRes
        public static final int activity_model_list = 0x7f040062;
        @LayoutRes
        public static final int activity_my_advertise = 0x7f040063;
        @LayoutRes
        public static final int activity_my_favorite = 0x7f040064;
        @LayoutRes
        public static final int activity_my_horn = 0x7f040065;
        @LayoutRes
        public static final int activity_my_imazamox = 0x7f040066;
        @LayoutRes
        public static final int activity_my_target_list = 0x7f040067;
        @LayoutRes
        public static final int activity_offer_list = 0x7f040068;
        @LayoutRes
        public static final int activity_order_logistics = 0x7f040069;
        @LayoutRes
        public static final int activity_orderdetail = 0x7f04006a;
        @LayoutRes
        public static final int activity_pay_horn = 0x7f04006b;
        @LayoutRes
        public static final int activity_preview = 0x7f04006c;
        @LayoutRes
        public static final int activity_product_detail = 0x7f04006d;
        @LayoutRes
        public static final int activity_product_list = 0x7f04006e;
        @LayoutRes
        public static final int activity_publish_find_car = 0x7f04006f;
        @LayoutRes
        public static final int activity_publish_pu_find_car = 0x7f040070;
        @LayoutRes
        public static final int activity_publish_pu_sales_car = 0x7f040071;
        @LayoutRes
        public static final int activity_publish_sales_car = 0x7f040072;
        @LayoutRes
        public static final int activity_recharge = 0x7f040073;
        @LayoutRes
        public static final int activity_register = 0x7f040074;
        @LayoutRes
        public static final int activity_sale_record = 0x7f040075;
        @LayoutRes
        public static final int activity_sales_area = 0x7f040076;
        @LayoutRes
        public static final int activity_sales_bidding = 0x7f040077;
        @LayoutRes
        public static final int activity_sales_confirm_order = 0x7f040078;
        @LayoutRes
        public static final int activity_sales_look_bidding = 0x7f040079;
        @LayoutRes
        public static final int activity_sales_save_status = 0x7f04007a;
        @LayoutRes
        public static final int activity_save_status = 0x7f04007b;
        @LayoutRes
        public static final int activity_scan_code = 0x7f04007c;
        @LayoutRes
        public static final int activity_search_list = 0x7f04007d;
        /**
         * activity_select_address (0x7e) precedes activity_selecter_city (0x80). After the shared
         * "select", '_' sorts before 'e', and activity_select_company_address takes the 0x7f
         * between them.
         */
        @LayoutRes
        public static final int activity_select_address = 0x7f04007e;
        @LayoutRes
        public static final int activity_select_company_address = 0x7f04007f;
        @LayoutRes
        public static final int activity_selecter_city = 0x7f040080;
        @LayoutRes
        public static final int activity_selecter_jing = 0x7f040081;
        @LayoutRes
        public static final int activity_selecter_pay_type = 0x7f040082;
        @LayoutRes
        public static final int activity_series_list = 0x7f040083;
        @LayoutRes
        public static final int activity_set_infor = 0x7f040084;
        @LayoutRes
        public static final int activity_set_pass = 0x7f040085;
        @LayoutRes
        public static final int activity_set_password = 0x7f040086;
        @LayoutRes
        public static final int activity_setting = 0x7f040087;
        @LayoutRes
        public static final int activity_share_detail = 0x7f040088;
        @LayoutRes
        public static final int activity_share_list = 0x7f040089;
        @LayoutRes
        public static final int activity_silver_bean_detail = 0x7f04008a;
        @LayoutRes
        public static final int activity_size_infor = 0x7f04008b;
        @LayoutRes
        public static final int activity_splash = 0x7f04008c;
        @LayoutRes
        public static final int activity_use_horn = 0x7f04008d;
        @LayoutRes
        public static final int activity_user_infor = 0x7f04008e;
        @LayoutRes
        public static final int activity_user_message = 0x7f04008f;
        @LayoutRes
        public static final int activity_vehicle_order = 0x7f040090;
        @LayoutRes
        public static final int activity_vehicledetail = 0x7f040091;
        @LayoutRes
        public static final int activity_verification = 0x7f040092;
        @LayoutRes
        public static final int activity_wallet = 0x7f040093;
        @LayoutRes
        public static final int activity_web = 0x7f040094;
        @LayoutRes
        public static final int activity_withdrawal = 0x7f040095;
        @LayoutRes
        public static final int add_image = 0x7f040096;
        @LayoutRes
        public static final int banner = 0x7f040097;
        @LayoutRes
        public static final int camera = 0x7f040098;
        @LayoutRes
        public static final int child_layout = 0x7f040099;
        @LayoutRes
        public static final int dialog_alarm_ui = 0x7f04009a;
        @LayoutRes
        public static final int divider = 0x7f04009b;
        /**
         * The ease_ and em_ runs are not adjacent: edit_image (0x0cd) sorts between them, since
         * "ease" < "edit" < "em". Searching by value across a prefix must allow for such
         * interleaved entries.
         */
        @LayoutRes
        public static final int ease_activity_baidumap = 0x7f04009c;
        @LayoutRes
        public static final int ease_activity_show_big_image = 0x7f04009d;
        @LayoutRes
        public static final int ease_activity_show_file = 0x7f04009e;
        @LayoutRes
        public static final int ease_alert_dialog = 0x7f04009f;
        @LayoutRes
        public static final int ease_chat_menu_item = 0x7f0400a0;
        @LayoutRes
        public static final int ease_chat_message_list = 0x7f0400a1;
        @LayoutRes
        public static final int ease_commom_back_btn = 0x7f0400a2;
        @LayoutRes
        public static final int ease_conversation_item = 0x7f0400a3;
        @LayoutRes
        public static final int ease_emojicon = 0x7f0400a4;
        @LayoutRes
        public static final int ease_expression_gridview = 0x7f0400a5;
        @LayoutRes
        public static final int ease_fragment_chat = 0x7f0400a6;
        @LayoutRes
        public static final int ease_fragment_contact_list = 0x7f0400a7;
        @LayoutRes
        public static final int ease_fragment_conversation_list = 0x7f0400a8;
        @LayoutRes
        public static final int ease_layout_chat_primary_menu = 0x7f0400a9;
        @LayoutRes
        public static final int ease_layout_emojicon_menu = 0x7f0400aa;
        @LayoutRes
        public static final int ease_row_big_expression = 0x7f0400ab;
        @LayoutRes
        public static final int ease_row_chat_history = 0x7f0400ac;
        @LayoutRes
        public static final int ease_row_contact = 0x7f0400ad;
        @LayoutRes
        public static final int ease_row_expression = 0x7f0400ae;
        @LayoutRes
        public static final int ease_row_received_bigexpression = 0x7f0400af;
        @LayoutRes
        public static final int ease_row_received_file = 0x7f0400b0;
        @LayoutRes
        public static final int ease_row_received_location = 0x7f0400b1;
        @LayoutRes
        public static final int ease_row_received_message = 0x7f0400b2;
        @LayoutRes
        public static final int ease_row_received_picture = 0x7f0400b3;
        @LayoutRes
        public static final int ease_row_received_video = 0x7f0400b4;
        @LayoutRes
        public static final int ease_row_received_video_call = 0x7f0400b5;
        @LayoutRes
        public static final int ease_row_received_voice = 0x7f0400b6;
        @LayoutRes
        public static final int ease_row_received_voice_call = 0x7f0400b7;
        @LayoutRes
        public static final int ease_row_sent_bigexpression = 0x7f0400b8;
        @LayoutRes
        public static final int ease_row_sent_file = 0x7f0400b9;
        @LayoutRes
        public static final int ease_row_sent_location = 0x7f0400ba;
        @LayoutRes
        public static final int ease_row_sent_message = 0x7f0400bb;
        @LayoutRes
        public static final int ease_row_sent_picture = 0x7f0400bc;
        @LayoutRes
        public static final int ease_row_sent_video = 0x7f0400bd;
        @LayoutRes
        public static final int ease_row_sent_video_call = 0x7f0400be;
        @LayoutRes
        public static final int ease_row_sent_voice = 0x7f0400bf;
        @LayoutRes
        public static final int ease_row_sent_voice_call = 0x7f0400c0;
        @LayoutRes
        public static final int ease_scroll_tab_item = 0x7f0400c1;
        @LayoutRes
        public static final int ease_search_bar = 0x7f0400c2;
        @LayoutRes
        public static final int ease_search_bar_with_padding = 0x7f0400c3;
        @LayoutRes
        public static final int ease_showvideo_activity = 0x7f0400c4;
        @LayoutRes
        public static final int ease_widget_chat_input_menu = 0x7f0400c5;
        @LayoutRes
        public static final int ease_widget_chat_primary_menu = 0x7f0400c6;
        @LayoutRes
        public static final int ease_widget_contact_list = 0x7f0400c7;
        @LayoutRes
        public static final int ease_widget_emojicon = 0x7f0400c8;
        @LayoutRes
        public static final int ease_widget_emojicon_tab_bar = 0x7f0400c9;
        @LayoutRes
        public static final int ease_widget_switch_button = 0x7f0400ca;
        @LayoutRes
        public static final int ease_widget_title_bar = 0x7f0400cb;
        @LayoutRes
        public static final int ease_widget_voice_recorder = 0x7f0400cc;
        @LayoutRes
        public static final int edit_image = 0x7f0400cd;
        @LayoutRes
        public static final int em_activity_video_call = 0x7f0400ce;
        @LayoutRes
        public static final int em_activity_voice_call = 0x7f0400cf;
        @LayoutRes
        public static final int em_choose_griditem = 0x7f0400d0;
        @LayoutRes
        public static final int em_context_menu_for_image = 0x7f0400d1;
        @LayoutRes
        public static final int em_context_menu_for_location = 0x7f0400d2;
        @LayoutRes
        public static final int em_context_menu_for_text = 0x7f0400d3;
        @LayoutRes
        public static final int em_context_menu_for_video = 0x7f0400d4;
        @LayoutRes
        public static final int em_context_menu_for_voice = 0x7f0400d5;
        @LayoutRes
        public static final int em_image_grid_fragment = 0x7f0400d6;
        @LayoutRes
        public static final int em_recorder_activity = 0x7f0400d7;
        @LayoutRes
        public static final int fragment_capture = 0x7f0400d8;
        @LayoutRes
        public static final int fragment_car_sales = 0x7f0400d9;
        @LayoutRes
        public static final int fragment_detail = 0x7f0400da;
        @LayoutRes
        public static final int fragment_financial_order = 0x7f0400db;
        @LayoutRes
        public static final int fragment_find_car = 0x7f0400dc;
        @LayoutRes
        public static final int fragment_home = 0x7f0400dd;
        @LayoutRes
        public static final int fragment_list = 0x7f0400de;
        @LayoutRes
        public static final int fragment_logistics_order = 0x7f0400df;
        @LayoutRes
        public static final int fragment_market = 0x7f0400e0;
        @LayoutRes
        public static final int fragment_market_order = 0x7f0400e1;
        @LayoutRes
        public static final int fragment_my_sales = 0x7f0400e2;
        @LayoutRes
        public static final int fragment_upload = 0x7f0400e3;
        @LayoutRes
        public static final int fragment_user = 0x7f0400e4;
        @LayoutRes
        public static final int fragment_vehicle_order = 0x7f0400e5;
        @LayoutRes
        public static final int gridpasswordview = 0x7f0400e6;
        @LayoutRes
        public static final int head_bidding = 0x7f0400e7;
        @LayoutRes
        public static final int item_add = 0x7f0400e8;
        @LayoutRes
        public static final int item_address = 0x7f0400e9;
        /**
         * item_address_1 directly follows item_address, one entry apart (0xe9, 0xea). Inserting
         * any name that sorts between them would not fit the contiguous numbering.
         */
        @LayoutRes
        public static final int item_address_1 = 0x7f0400ea;
        @LayoutRes
        public static final int item_area = 0x7f0400eb;
        @LayoutRes
        public static final int item_banner = 0x7f0400ec;
        @LayoutRes
        public static final int item_bidding = 0x7f0400ed;
        @LayoutRes
        public static final int item_brand = 0x7f0400ee;
        @LayoutRes
        public static final int item_car_sales = 0x7f0400ef;
        @LayoutRes
        public static final int item_car_sales_f = 0x7f0400f0;
        @LayoutRes
        public static final int item_city = 0x7f0400f1;
        @LayoutRes
        public static final int item_classify = 0x7f0400f2;
        @LayoutRes
        public static final int item_color = 0x7f0400f3;
        @LayoutRes
        public static final int item_comment = 0x7f0400f4;
        @LayoutRes
        public static final int item_cosmetology = 0x7f0400f5;
        @LayoutRes
        public static final int item_customer_service = 0x7f0400f6;
        @LayoutRes
        public static final int item_detail = 0x7f0400f7;
        @LayoutRes
        public static final int item_edit = 0x7f0400f8;
        @LayoutRes
        public static final int item_finance = 0x7f0400f9;
        @LayoutRes
        public static final int item_find_car = 0x7f0400fa;
        @LayoutRes
        public static final int item_find_cardemand = 0x7f0400fb;
        @LayoutRes
        public static final int item_goods_type = 0x7f0400fc;
        @LayoutRes
        public static final int item_history = 0x7f0400fd;
        @LayoutRes
        public static final int item_home = 0x7f0400fe;
        @LayoutRes
        public static final int item_home_find_car = 0x7f0400ff;
        @LayoutRes
        public static final int item_horn = 0x7f040100;
        @LayoutRes
        public static final int item_image = 0x7f040101;
        /**
         * "ima" sorts before "img" and "image" before "imaz", giving item_image 0x101,
         * item_imazamox 0x102, item_img 0x103.
         */
        @LayoutRes
        public static final int item_imazamox = 0x7f040102;
        @LayoutRes
        public static final int item_img = 0x7f040103;
        @LayoutRes
        public static final int item_insurance = 0x7f040104;
        @LayoutRes
        public static final int item_insurance_confirm = 0x7f040105;
        @LayoutRes
        public static final int item_insurance_detail = 0x7f040106;
        @LayoutRes
        public static final int item_insurance_order = 0x7f040107;
        @LayoutRes
        public static final int item_logistics = 0x7f040108;
        @LayoutRes
        public static final int item_logistics_djfl = 0x7f040109;
        @LayoutRes
        public static final int item_logistics_order = 0x7f04010a;
        @LayoutRes
        public static final int item_market_order = 0x7f04010b;
        @LayoutRes
        public static final int item_material = 0x7f04010c;
        @LayoutRes
        public static final int item_message = 0x7f04010d;
        @LayoutRes
        public static final int item_my_sales = 0x7f04010e;
        @LayoutRes
        public static final int item_name = 0x7f04010f;
        @LayoutRes
        public static final int item_new_message = 0x7f040110;
        @LayoutRes
        public static final int item_normal = 0x7f040111;
        @LayoutRes
        public static final int item_offer = 0x7f040112;
        @LayoutRes
        public static final int item_photoview = 0x7f040113;
        @LayoutRes
        public static final int item_product = 0x7f040114;
        @LayoutRes
        public static final int item_province = 0x7f040115;
        @LayoutRes
        public static final int item_quotationdetail = 0x7f040116;
        @LayoutRes
        public static final int item_sale_record = 0x7f040117;
        @LayoutRes
        public static final int item_sales_bidding = 0x7f040118;
        @LayoutRes
        public static final int item_sales_offer = 0x7f040119;
        @LayoutRes
        public static final int item_select = 0x7f04011a;
        @LayoutRes
        public static final int item_share_detail = 0x7f04011b;
        @LayoutRes
        public static final int item_share_list = 0x7f04011c;
        @LayoutRes
        public static final int item_specification = 0x7f04011d;
        @LayoutRes
        public static final int item_textview = 0x7f04011e;
        @LayoutRes
        public static final int item_type = 0x7f04011f;
        @LayoutRes
        public static final int item_vehicle_order = 0x7f040120;
        @LayoutRes
        public static final int jpush_popwin_layout = 0x7f040121;
        @LayoutRes
        public static final int jpush_webview_layout = 0x7f040122;
        /**
         * lay_home_layout (0x123) and lay_insurance_head (0x124) come before layout_city (0x125).
         * The fourth character '_' sorts below 'o', so the shorter lay_ names lead.
         */
        @LayoutRes
        public static final int lay_home_layout = 0x7f040123;
        @LayoutRes
        public static final int lay_insurance_head = 0x7f040124;
        @LayoutRes
        public static final int layout_city = 0x7f040125;
        @LayoutRes
        public static final int layout_class_content = 0x7f040126;
        @LayoutRes
        public static final int layout_class_content2 = 0x7f040127;
        @LayoutRes
        public static final int layout_class_title = 0x7f040128;
        @LayoutRes
        public static final int layout_head = 0x7f040129;
        @LayoutRes
        public static final int layout_tab = 0x7f04012a;
        @LayoutRes
        public static final int layout_tab_bottom = 0x7f04012b;
        @LayoutRes
        public static final int layout_tab_left = 0x7f04012c;
        @LayoutRes
        public static final int layout_tab_right = 0x7f04012d;
        @LayoutRes
        public static final int layout_tab_segment = 0x7f04012e;
        @LayoutRes
        public static final int layout_tab_top = 0x7f04012f;
        @LayoutRes
        public static final int layout_toobar = 0x7f040130;
        /**
         * The md_ names form one uninterrupted run from 0x131 to 0x140, 16 entries, because no
         * other prefix sorts between "md_dialog" and "md_stub".
         */
        @LayoutRes
        public static final int md_dialog_basic = 0x7f040131;
        @LayoutRes
        public static final int md_dialog_custom = 0x7f040132;
        @LayoutRes
        public static final int md_dialog_input = 0x7f040133;
        @LayoutRes
        public static final int md_dialog_list = 0x7f040134;
        @LayoutRes
        public static final int md_dialog_progress = 0x7f040135;
        /**
         * md_dialog_progress_indeterminate (0x136) sits before
         * md_dialog_progress_indeterminate_horizontal (0x137). The same prefix-first rule repeats
         * for the md_stub_progress pair at 0x13d and 0x13e.
         */
        @LayoutRes
        public static final int md_dialog_progress_indeterminate = 0x7f040136;
        @LayoutRes
        public static final int md_dialog_progress_indeterminate_horizontal = 0x7f040137;
        @LayoutRes
        public static final int md_listitem = 0x7f040138;
        @LayoutRes
        public static final int md_listitem_multichoice = 0x7f040139;
        @LayoutRes
        public static final int md_listitem_singlechoice = 0x7f04013a;
        @LayoutRes
        public static final int md_stub_actionbuttons = 0x7f04013b;
        @LayoutRes
        public static final int md_stub_progress = 0x7f04013c;
        @LayoutRes
        public static final int md_stub_progress_indeterminate = 0x7f04013d;
        @LayoutRes
        public static final int md_stub_progress_indeterminate_horizontal = 0x7f04013e;
        @LayoutRes
        public static final int md_stub_titleframe = 0x7f04013f;
        @LayoutRes
        public static final int md_stub_titleframe_lesspadding = 0x7f040140;
        /**
         * This is the last entry: 0x7f040141, entry index 0x141 = 321. With the first field at
         * entry 14, the class holds 321 − 14 + 1 = 308 layout ids. Entry indices 0 through 13
         * under type 0x04 do not appear here.
         */
        @LayoutRes
        public static final int my_camera = 0x7f040141;
    }
}
