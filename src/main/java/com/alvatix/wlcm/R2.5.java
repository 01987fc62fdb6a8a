package com.alvatix.wlcm;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds only compile-time int constants in nested classes. Java copies such constants into every
 * class that reads them at compile time, so a changed value here reaches callers only once they
 * are recompiled.
 */
public final class R2 {

  /**
   * Drawable constants, annotated so that lint can flag a value passed where a different kind of
   * resource int is expected.
   */
  public static final class drawable {
    /**
     * The values here rise by exactly one per field, in the same order as the names. The first is
     * 2130837504, and the 75th, abc_scrubber_track_mtrl_alpha, is 2130837504 + 74 = 2130837578.
     * Nothing enforces this, so code that reaches a drawable by adding an offset to another one
     * depends on the list staying unchanged.
     */
    @DrawableRes public static final int __picker_bg_material_item = 2130837504;
    @DrawableRes public static final int __picker_camera = 2130837505;
    @DrawableRes public static final int __picker_checkbox_bg = 2130837506;
    @DrawableRes public static final int __picker_checkbox_marked = 2130837507;
    @DrawableRes public static final int __picker_checkbox_n = 2130837508;
    @DrawableRes public static final int __picker_delete = 2130837509;
    @DrawableRes public static final int __picker_ic_broken_image_black_48dp = 2130837510;
    @DrawableRes public static final int __picker_ic_camera_n = 2130837511;
    @DrawableRes public static final int __picker_ic_camera_p = 2130837512;
    @DrawableRes public static final int __picker_ic_delete_black_24dp = 2130837513;
    @DrawableRes public static final int __picker_ic_delete_n = 2130837514;
    @DrawableRes public static final int __picker_ic_delete_p = 2130837515;
    @DrawableRes public static final int __picker_ic_photo_black_48dp = 2130837516;
    @DrawableRes public static final int __picker_photo_bg = 2130837517;
    /**
     * The abc_ prefix marks these as a separate group from the __picker_ ones above, but the
     * numbering carries on without a gap (2130837517 then 2130837518).
     */
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;
    @DrawableRes public static final int abc_action_bar_item_background_material = 2130837519;
    @DrawableRes public static final int abc_btn_borderless_material = 2130837520;
    @DrawableRes public static final int abc_btn_check_material = 2130837521;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;
    @DrawableRes public static final int abc_btn_colored_material = 2130837524;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 2130837525;
    @DrawableRes public static final int abc_btn_radio_material = 2130837526;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;
    @DrawableRes public static final int abc_cab_background_internal_bg = 2130837531;
    @DrawableRes public static final int abc_cab_background_top_material = 2130837532;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2130837533;
    @DrawableRes public static final int abc_control_background_material = 2130837534;
    @DrawableRes public static final int abc_dialog_material_background = 2130837535;
    @DrawableRes public static final int abc_edit_text_material = 2130837536;
    @DrawableRes public static final int abc_ic_ab_back_material = 2130837537;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;
    @DrawableRes public static final int abc_ic_clear_material = 2130837539;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;
    @DrawableRes public static final int abc_ic_go_search_api_material = 2130837541;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 2130837544;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;
    @DrawableRes public static final int abc_ic_search_api_material = 2130837548;
    @DrawableRes public static final int abc_ic_star_black_16dp = 2130837549;
    @DrawableRes public static final int abc_ic_star_black_36dp = 2130837550;
    @DrawableRes public static final int abc_ic_star_black_48dp = 2130837551;
    @DrawableRes public static final int abc_ic_star_half_black_16dp = 2130837552;
    @DrawableRes public static final int abc_ic_star_half_black_36dp = 2130837553;
    @DrawableRes public static final int abc_ic_star_half_black_48dp = 2130837554;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 2130837555;
    @DrawableRes public static final int abc_item_background_holo_dark = 2130837556;
    @DrawableRes public static final int abc_item_background_holo_light = 2130837557;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2130837558;
    @DrawableRes public static final int abc_list_focused_holo = 2130837559;
    @DrawableRes public static final int abc_list_longpressed_holo = 2130837560;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 2130837561;
    @DrawableRes public static final int abc_list_pressed_holo_light = 2130837562;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2130837563;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2130837564;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2130837565;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2130837566;
    @DrawableRes public static final int abc_list_selector_holo_dark = 2130837567;
    @DrawableRes public static final int abc_list_selector_holo_light = 2130837568;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837569;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 2130837570;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 2130837571;
    @DrawableRes public static final int abc_ratingbar_material = 2130837572;
    @DrawableRes public static final int abc_ratingbar_small_material = 2130837573;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2130837574;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837575;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837576;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2130837577;
    /**
     * This is the highest drawable value here. Every value in this class stays below
     * Integer.MAX_VALUE (2147483647), so each one fits in a positive int.
     */
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2130837578;
  }

  /**
   * View id constants. Unlike the drawables, these values do not follow the order of the names.
   * tv_colcor is 2131624272, while the next name, tv_color, is 2131624149. No id can be found by
   * adding to or comparing with a neighbour in this list.
   */
  public static final class id {
    /**
     * This is a different field from tv_color on the next line and has a different value. Picking
     * the wrong one of the pair compiles without error but finds a different view.
     */
    @IdRes public static final int tv_colcor = 2131624272;
    @IdRes public static final int tv_color = 2131624149;
    @IdRes public static final int tv_comment = 2131624411;
    @IdRes public static final int tv_company_address = 2131624497;
    @IdRes public static final int tv_company_info = 2131624693;
    @IdRes public static final int tv_company_style = 2131624496;
    @IdRes public static final int tv_companyname = 2131624676;
    @IdRes public static final int tv_complaint = 2131624487;
    @IdRes public static final int tv_compony_name = 2131624495;
    /**
     * Being static final ints with constant values, these can be used as case labels in a switch
     * on a view id, which a non-final field could not.
     */
    @IdRes public static final int tv_confirm = 2131624809;
    @IdRes public static final int tv_content = 2131624364;
    @IdRes public static final int tv_da_num = 2131624368;
    @IdRes public static final int tv_da_pay = 2131624370;
    @IdRes public static final int tv_da_use = 2131624369;
    @IdRes public static final int tv_dao = 2131624706;
    @IdRes public static final int tv_date = 2131624433;
    @IdRes public static final int tv_deal_num = 2131624444;
    @IdRes public static final int tv_del = 2131624366;
    @IdRes public static final int tv_delete = 2131624173;
    @IdRes public static final int tv_delivered = 2131624580;
    @IdRes public static final int tv_deposit = 2131624151;
    @IdRes public static final int tv_detail = 2131624268;
    @IdRes public static final int tv_detaill = 2131624697;
    @IdRes public static final int tv_dian = 2131624398;
    @IdRes public static final int tv_did_shou = 2131624344;
    @IdRes public static final int tv_did_sure = 2131624341;
    @IdRes public static final int tv_dikai = 2131624431;
    @IdRes public static final int tv_ding = 2131624269;
    @IdRes public static final int tv_dir_count = 2131624026;
    @IdRes public static final int tv_dir_name = 2131624025;
    @IdRes public static final int tv_direct = 2131624248;
    @IdRes public static final int tv_discount = 2131624317;
    @IdRes public static final int tv_distance = 2131624146;
    @IdRes public static final int tv_ed_num = 2131624712;
    @IdRes public static final int tv_edit = 2131624174;
    @IdRes public static final int tv_end = 2131624347;
    @IdRes public static final int tv_endB = 2131624762;
    @IdRes public static final int tv_endtime = 2131624385;
    @IdRes public static final int tv_explain = 2131624361;
    @IdRes public static final int tv_fa_car = 2131624342;
    @IdRes public static final int tv_fee = 2131624142;
    @IdRes public static final int tv_feiy = 2131624397;
    @IdRes public static final int tv_file_name = 2131624563;
    @IdRes public static final int tv_file_size = 2131624564;
    @IdRes public static final int tv_file_state = 2131624565;
    @IdRes public static final int tv_freight = 2131624206;
    @IdRes public static final int tv_gg = 2131624687;
    @IdRes public static final int tv_giveback = 2131624178;
    @IdRes public static final int tv_good = 2131624450;
    @IdRes public static final int tv_gui = 2131624407;
    @IdRes public static final int tv_guide = 2131624148;
    @IdRes public static final int tv_guide_price = 2131624251;
    @IdRes public static final int tv_guo = 2131624743;
    @IdRes public static final int tv_he = 2131624718;
    @IdRes public static final int tv_huo = 2131624502;
    @IdRes public static final int tv_ing_num = 2131624710;
    @IdRes public static final int tv_introduce = 2131624198;
    @IdRes public static final int tv_invoice = 2131624154;
    @IdRes public static final int tv_invoice_price = 2131624156;
    @IdRes public static final int tv_isF = 2131624119;
    @IdRes public static final int tv_is_p2p = 2131624624;
    @IdRes public static final int tv_isbao = 2131624381;
    @IdRes public static final int tv_ispiao = 2131624395;
    @IdRes public static final int tv_jAddress = 2131624276;
    @IdRes public static final int tv_jTime = 2131624426;
    @IdRes public static final int tv_jbrand = 2131624474;
    @IdRes public static final int tv_jd = 2131624685;
    @IdRes public static final int tv_jia = 2131624457;
    @IdRes public static final int tv_jian = 2131624456;
    @IdRes public static final int tv_jing = 2131624123;
    @IdRes public static final int tv_jpTime = 2131624283;
    @IdRes public static final int tv_jr = 2131624681;
    @IdRes public static final int tv_ju = 2131624278;
    @IdRes public static final int tv_know = 2131624821;
    @IdRes public static final int tv_lb = 2131624686;
    @IdRes public static final int tv_length = 2131624576;
    @IdRes public static final int tv_line = 2131624166;
    @IdRes public static final int tv_link = 2131624286;
    @IdRes public static final int tv_link_me = 2131624478;
    @IdRes public static final int tv_location = 2131624242;
    @IdRes public static final int tv_logistics = 2131624175;
    @IdRes public static final int tv_logo_num = 2131624231;
    @IdRes public static final int tv_mai = 2131624705;
    @IdRes public static final int tv_main = 2131624164;
    @IdRes public static final int tv_mian = 2131624522;
    @IdRes public static final int tv_model = 2131624147;
    @IdRes public static final int tv_money = 2131624091;
    @IdRes public static final int tv_more = 2131624284;
    @IdRes public static final int tv_moren = 2131624695;
    @IdRes public static final int tv_mr = 2131624764;
    /**
     * tv_name and tv_name2 happen to be adjacent values, 2131624109 and 2131624110. This is a fact
     * about these two numbers only.
     */
    @IdRes public static final int tv_name = 2131624109;
    @IdRes public static final int tv_name2 = 2131624110;
    @IdRes public static final int tv_need_ren = 2131624677;
    @IdRes public static final int tv_network_status = 2131624640;
    @IdRes public static final int tv_next = 2131624323;
    @IdRes public static final int tv_next_name = 2131624264;
    @IdRes public static final int tv_nick = 2131624625;
    @IdRes public static final int tv_now = 2131624163;
    @IdRes public static final int tv_null = 2131624814;
    @IdRes public static final int tv_num = 2131624104;
    @IdRes public static final int tv_number = 2131624266;
    @IdRes public static final int tv_ok = 2131624143;
    @IdRes public static final int tv_orcolor = 2131624503;
    @IdRes public static final int tv_orderno = 2131624209;
    @IdRes public static final int tv_pager = 2131624404;
    @IdRes public static final int tv_pay = 2131624122;
    @IdRes public static final int tv_pay1 = 2131624451;
    @IdRes public static final int tv_payTime = 2131624208;
    @IdRes public static final int tv_pay_extra = 2131624354;
    @IdRes public static final int tv_pengyouquan = 2131624825;
    @IdRes public static final int tv_phone = 2131624197;
    @IdRes public static final int tv_piao = 2131624281;
    @IdRes public static final int tv_piaoz = 2131624255;
    @IdRes public static final int tv_ping = 2131624360;
    @IdRes public static final int tv_point = 2131624245;
    @IdRes public static final int tv_price = 2131624225;
    @IdRes public static final int tv_productFee = 2131624205;
    @IdRes public static final int tv_productGui = 2131624203;
    @IdRes public static final int tv_productName = 2131624202;
    @IdRes public static final int tv_productNum = 2131624204;
    @IdRes public static final int tv_progress = 2131624787;
    @IdRes public static final int tv_provice = 2131624501;
    @IdRes public static final int tv_pu = 2131624658;
    @IdRes public static final int tv_putcar = 2131624391;
    @IdRes public static final int tv_putong = 2131624467;
    @IdRes public static final int tv_pz = 2131624282;
    @IdRes public static final int tv_qb = 2131624684;
    @IdRes public static final int tv_qiu = 2131624300;
    @IdRes public static final int tv_r = 2131624223;
    @IdRes public static final int tv_reduce = 2131624820;
    @IdRes public static final int tv_region = 2131624150;
    @IdRes public static final int tv_release = 2131624653;
    @IdRes public static final int tv_remark = 2131624305;
    @IdRes public static final int tv_remarks = 2131624152;
    @IdRes public static final int tv_remove = 2131624311;
    @IdRes public static final int tv_requirement = 2131624274;
    @IdRes public static final int tv_sale_company = 2131624162;
    @IdRes public static final int tv_sale_name = 2131624160;
    @IdRes public static final int tv_sale_num = 2131624447;
    @IdRes public static final int tv_sale_price = 2131624430;
    @IdRes public static final int tv_sao = 2131624280;
    @IdRes public static final int tv_save = 2131624082;
    @IdRes public static final int tv_sc = 2131624688;
    @IdRes public static final int tv_scrq = 2131624273;
    @IdRes public static final int tv_search = 2131624312;
    @IdRes public static final int tv_seatnum = 2131624326;
    @IdRes public static final int tv_see = 2131624171;
    @IdRes public static final int tv_series = 2131624661;
    @IdRes public static final int tv_service_plate = 2131624199;
    @IdRes public static final int tv_setpassword = 2131624508;
    @IdRes public static final int tv_shangmen = 2131624387;
    @IdRes public static final int tv_share = 2131624691;
    @IdRes public static final int tv_shi = 2131624227;
    @IdRes public static final int tv_shic = 2131624682;
    @IdRes public static final int tv_shipei = 2131624409;
    @IdRes public static final int tv_shou = 2131624405;
    @IdRes public static final int tv_shou_car = 2131624343;
    @IdRes public static final int tv_shoucang = 2131624413;
    /**
     * tv_shoucar and tv_shou_car above are two separate constants, 2131624393 and 2131624343, so
     * they are not interchangeable.
     */
    @IdRes public static final int tv_shoucar = 2131624393;
    @IdRes public static final int tv_sine = 2131624827;
    @IdRes public static final int tv_size = 2131624817;
    @IdRes public static final int tv_songche = 2131624389;
    @IdRes public static final int tv_spAddress = 2131624275;
    @IdRes public static final int tv_specification = 2131624379;
    @IdRes public static final int tv_start = 2131624345;
    @IdRes public static final int tv_startA = 2131624761;
    @IdRes public static final int tv_start_date = 2131624436;
    @IdRes public static final int tv_start_price = 2131624434;
    @IdRes public static final int tv_startime = 2131624383;
    @IdRes public static final int tv_state = 2131624506;
    @IdRes public static final int tv_status = 2131624096;
    @IdRes public static final int tv_style = 2131624400;
    @IdRes public static final int tv_sub = 2131624098;
    @IdRes public static final int tv_suggest = 2131624488;
    @IdRes public static final int tv_sure = 2131624131;
    @IdRes public static final int tv_sure_shou = 2131624727;
    @IdRes public static final int tv_sureprice = 2131624504;
    @IdRes public static final int tv_tTime = 2131624277;
    @IdRes public static final int tv_tab_title = 2131624768;
    @IdRes public static final int tv_text_time = 2131624726;
    @IdRes public static final int tv_ti = 2131624402;
    @IdRes public static final int tv_time = 2131624115;
    @IdRes public static final int tv_titime = 2131624505;
    @IdRes public static final int tv_title = 2131624221;
    @IdRes public static final int tv_title11 = 2131624363;
    @IdRes public static final int tv_tj = 2131624690;
    @IdRes public static final int tv_tong = 2131624308;
    /**
     * tv_total_fee (2131624350) and tv_totalfee on the next line (2131624211) differ only by an
     * underscore. Each names its own view.
     */
    @IdRes public static final int tv_total_fee = 2131624350;
    @IdRes public static final int tv_totalfee = 2131624211;
    @IdRes public static final int tv_ts = 2131624689;
    @IdRes public static final int tv_tui = 2131624287;
    @IdRes public static final int tv_type = 2131624106;
    @IdRes public static final int tv_up = 2131624176;
    @IdRes public static final int tv_use = 2131624367;
    /**
     * Java names are case-sensitive, so tv_userName here and tv_username below are two constants
     * with different values: 2131624674 and 2131624265.
     */
    @IdRes public static final int tv_userName = 2131624674;
    @IdRes public static final int tv_userid = 2131624561;
    @IdRes public static final int tv_username = 2131624265;
    @IdRes public static final int tv_version = 2131624479;
    @IdRes public static final int tv_wait_pay = 2131624339;
    @IdRes public static final int tv_wait_sure = 2131624340;
    @IdRes public static final int tv_wan = 2131624246;
    @IdRes public static final int tv_weixin = 2131624824;
    @IdRes public static final int tv_winner = 2131624713;
    @IdRes public static final int tv_wl = 2131624680;
    @IdRes public static final int tv_word = 2131624250;
    @IdRes public static final int tv_wuliu = 2131624396;
    @IdRes public static final int tv_xi = 2131624660;
    @IdRes public static final int tv_xiao = 2131624766;
    @IdRes public static final int tv_xieyi = 2131624121;
    @IdRes public static final int tv_xiu = 2131624765;
    @IdRes public static final int tv_xun = 2131624767;
    @IdRes public static final int tv_yTime = 2131624429;
    @IdRes public static final int tv_yd = 2131624372;
    @IdRes public static final int tv_yes_dis = 2131624421;
    @IdRes public static final int tv_yk = 2131624679;
    @IdRes public static final int tv_your_price = 2131624271;
    /**
     * tv_yuan1 to tv_yuan7 run consecutively from 2131624828 to 2131624834. Indexing them as
     * tv_yuan1 + (n - 1) gives the right id only while these seven values stay consecutive.
     */
    @IdRes public static final int tv_yuan1 = 2131624828;
    @IdRes public static final int tv_yuan2 = 2131624829;
    @IdRes public static final int tv_yuan3 = 2131624830;
    @IdRes public static final int tv_yuan4 = 2131624831;
    @IdRes public static final int tv_yuan5 = 2131624832;
    @IdRes public static final int tv_yuan6 = 2131624833;
    @IdRes public static final int tv_yuan7 = 2131624834;
    @IdRes public static final int tv_yue = 2131624512;
    @IdRes public static final int tv_zbrand = 2131624472;
    @IdRes public static final int tv_zhi = 2131624749;
    @IdRes public static final int unread_msg_number = 2131624551;
    /**
     * The values in this class are not sorted. up (2131623959) is far below the tv_ values listed
     * just before it, so the position of a field in the list says nothing about its value.
     */
    @IdRes public static final int up = 2131623959;
    @IdRes public static final int useLogo = 2131623980;
    @IdRes public static final int vPager = 2131624535;
    @IdRes public static final int v_line = 2131624729;
    @IdRes public static final int v_selected = 2131624028;
    /**
     * This is a view id, not an orientation value. Passing it where an orientation int such as
     * LinearLayout.VERTICAL is expected would compile but carry the wrong number.
     */
    @IdRes public static final int vertical = 2131624010;
    @IdRes public static final int video_data_area = 2131624645;
    @IdRes public static final int video_icon = 2131624644;
    /**
     * viewPager (2131624357) and viewpager below (2131624228) differ only in case and are separate
     * ids. vPager and vp_photos are two further, distinct ids.
     */
    @IdRes public static final int viewPager = 2131624357;
    @IdRes public static final int viewfinder_view = 2131624652;
    @IdRes public static final int viewpager = 2131624228;
    @IdRes public static final int voice_recorder = 2131624540;
    @IdRes public static final int vp_photos = 2131624029;
    @IdRes public static final int web = 2131624373;
    @IdRes public static final int webview = 2131624509;
    /**
     * wheel1 to wheel5 are consecutive, 2131624851 to 2131624855. Here too, an offset from wheel1
     * is valid only while these five values keep that spacing.
     */
    @IdRes public static final int wheel1 = 2131624851;
    @IdRes public static final int wheel2 = 2131624852;
    @IdRes public static final int wheel3 = 2131624853;
    @IdRes public static final int wheel4 = 2131624854;
    @IdRes public static final int wheel5 = 2131624855;
    @IdRes public static final int withText = 2131624007;
    /**
     * This is a view id, not the layout size ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
     * Using this constant as a width or height would pass a large positive number as the size.
     */
    @IdRes public static final int wrap_content = 2131623987;
    @IdRes public static final int wrv_water = 2131624507;
    @IdRes public static final int wvPopwin = 2131624752;
    @IdRes public static final int year = 2131624860;
    /**
     * yes (2131624850) sits just below wheel1 (2131624851) in value but is not one of the wheel
     * ids. Any loop over the wheels has to start at wheel1.
     */
    @IdRes public static final int yes = 2131624850;
  }
}
