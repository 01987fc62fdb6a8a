/*
 * Builds the server URLs from one base address, read from the wlcm.server system property with a
 * built-in default. The agreement page links append a wap/getabout query with an aboutCode, and
 * getBaseHttpUrl picks the API base by the env constant.
 */
package com.alvatix.wlcm.request;

import android.app.Activity;

/**
 * API接口域名相关常量
 */

public class InterfaceConstants {

    // 服务器地址可由系统属性 wlcm.server 指定，默认为下面的地址
    private static final String HTTP_WEB = System.getProperty("wlcm.server", "http://203.0.113.10:8100/example/");

    /**
     * HTTP_WEB is read at class initialization, so these URLs are fixed then and setting the
     * property later changes nothing; for example AboutUs is the base plus
     * wap/getabout?aboutCode=AboutUs.
     */
    public static  String UserRegistrationAgreement = HTTP_WEB + "wap/getabout?aboutCode=UserRegistrationAgreement";//用户注册协议
    public static  String GoldRechargeInstruction = HTTP_WEB + "wap/getabout?aboutCode=GoldRechargeInstruction";
    public static  String AboutUs = HTTP_WEB + "wap/getabout?aboutCode=AboutUs";
    public static  String Logistics = HTTP_WEB +"wap/getabout?aboutCode=Logistics";//物流协议
    public static  String LogisticsPrice =HTTP_WEB + "wap/getabout?aboutCode=LogisticsPrice";//物流价格规范
    public static  String LogisticsAdvances =HTTP_WEB + "wap/getabout?aboutCode=LogisticsAdvances";//物流预付金
    public static  String BuyCar =HTTP_WEB + "wap/getabout?aboutCode=BuyCarAgreement";//买车协议
    public static  String BiddingFindCar =HTTP_WEB + "wap/getabout?aboutCode=BiddingFindCarServiceAgreement";//竞价找车服务协议
    public static  String BiddingSaleCar =HTTP_WEB + "wap/getabout?aboutCode=BidSaleCarServiceAgreement";//竞价卖车协议
    public static  String BiddingNearCar =HTTP_WEB + "wap/getabout?aboutCode=NearSaleCarServiceAgreement";//附近卖车服务协议
    public static  String IntegralInstruction =HTTP_WEB + "wap/getabout?aboutCode=IntegralInstruction";//积分说明
    public static  String AutoDistributionMarketAgreement =HTTP_WEB + "wap/getabout?aboutCode=AutoDistributionMarketAgreement";
    public static  String NearFindCarAgreement =HTTP_WEB + "wap/getabout?aboutCode=NearFindCarAgreement";//附近找车协议


    //模式1:开发环境地址
    private static final String HTTP_BASEURL_DEBUG = HTTP_WEB + "app/interface/";
    //模式2:正式环境地址
    public static final String HTTP_BASEURL_ONLINE = "";


    /**
     * Only env is compared against these two values.
     */
    public static final int MODE_DEBUG = 1;//模式1:开发环境地址
    public static final int MODE_RELEASE = 2;//模式2:正式环境地址，正式服务器

    //修改点 服务器环境切换 1为测试环境，2为正式环境
    public static final int env = MODE_DEBUG;  //发行时请将其赋值为MODE_RELEASE




    public static Activity activity = null; //当前的Activity


    /**
     * 服务器环境
     */
    public static String getBaseHttpUrl() {
        // With env set to MODE_DEBUG this returns the base plus app/interface/; MODE_RELEASE
        // returns HTTP_BASEURL_ONLINE, and any other value reaches the final empty return.
        if (env == MODE_DEBUG) {
            return HTTP_BASEURL_DEBUG;
        } else if (env == MODE_RELEASE) {
            return HTTP_BASEURL_ONLINE;
        }
        return "";
    }




}
