/*
 * Collects, in one class, the fixed values the app shares when it builds requests: two text flags
 * for boolean fields, a page size, four numeric codes for image-upload folders, and a long set of
 * string names for remote calls. The names are grouped by area: system, public, messages,
 * accounts, car search, business circle, global car finding, insurance, logistics, car orders, the
 * FIND flow and the SALE flow. The class has no methods and no mutable state, so callers read the
 * static fields directly. Several names come in pairs, one all upper case and one mixed case, that
 * hold the identical string, for example ADDNEARCARSALE and Addnearcarsale. Either spelling of
 * such a pair produces the same request name.
 */
package com.alvatix.wlcm.request;

/**
 * Every member is a public static final field set from a literal, so no instance is ever needed to
 * use it. Because these are compile-time constants, Java copies their values into each class that
 * refers to them. A changed value therefore reaches callers only once those callers are
 * recompiled. The String constants can also serve directly as case labels in a switch over a
 * request name. Most request names are all lower case, but a few, such as "userrechargeGold" and
 * "againNearFindCar", are mixed case. String.equals is case-sensitive, so any code that matches
 * names with equals must use the exact casing stored here.
 */
public class RequestApi {

    /**
     * Holds the same text that String.valueOf(true) and Boolean.toString(true) produce. A flag
     * written with this constant therefore reads back as true through Boolean.parseBoolean.
     * Comparing a received value with equals against this constant is case-sensitive, so "TRUE"
     * would not match it, even though parseBoolean ignores case and would accept it.
     */
    public static final String ENUM_TRUE = "true";
    /**
     * The counterpart of ENUM_TRUE, matching String.valueOf(false). Boolean.parseBoolean returns
     * false for this text. It also returns false for any other text that is not "true" in some
     * casing, including null. A code path that relies only on parseBoolean therefore cannot tell
     * an explicit ENUM_FALSE apart from a missing or malformed flag; comparing with equals against
     * both constants can.
     */
    public static final String ENUM_FALSE = "false";


    /**
     * 分页数量
     */
    public static final int PAGE_LENGTH = 10;

    /**
     * 图片上传目录类型：1广告、2用户、3头像、4销售车辆
     */
    public static final int UPIMAGE_TYPE_GG = 1;
    /**
     * The four upload codes are the consecutive ints 1 to 4, and no two of them are equal. A
     * switch over them can therefore use each one as its own case without a clash. Any other int,
     * such as 0 or 5, matches none of them and falls to the default branch. Being an int constant,
     * this value is inlined into callers just like the strings below.
     */
    public static final int UPIMAGE_TYPE_USER = 2;
    /**
     * The value 3 sits between the user code 2 and the sales-vehicle code 4. If this code is
     * renumbered, it must stay distinct from the other three. Otherwise two upload kinds would
     * share one number, and code that branches on the number could no longer tell them apart.
     */
    public static final int UPIMAGE_TYPE_HEAD = 3;
    /**
     * The sales-vehicle code 4 is the highest of the four upload codes. A range check such as type
     * >= UPIMAGE_TYPE_GG && type <= UPIMAGE_TYPE_SALES covers all four codes only while they stay
     * contiguous from 1 to 4. Adding a fifth kind means moving that upper bound as well.
     */
    public static final int UPIMAGE_TYPE_SALES = 4;

    // 系统接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 获取城市对应的区域列表
     */
    public static final String Getcityregion = "getcityregion";

    /**
     * 获取省市区列表
     */
    public static final String Getarea = "getarea";

    /**
     * 获取省列表
     */
    public static final String Getprovince = "getprovince";

    /**
     * 获取省市列表
     */
    public static final String Getprovincecity = "getprovincecity";

    /**
     * 图片上传
     */
    public static final String Uploadimage = "uploadimage";

    /**
     * 检查用户支付密码
     */
    public static final String Checkuserpaypassword = "checkuserpaypassword";

    /**
     * 获取APP基础常量配置
     */
    public static final String Getappconfig = "getappconfig";

    /**
     * 获取系统消息功能列表
     */
    public static final String Getsysmoduletypelist = "getsysmoduletypelist";

    /**
     * 获取系统物流公司报价列表
     */
    public static final String Getsyslogisticscompanypricelist = "getsyslogisticscompanypricelist";

    /**
     * 获取系统店铺信息列表
     */
    public static final String Getsysshoplist = "getsysshoplist";


    // 公共接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 检测用户原手机号验证码
     */
    public static final String Checkuseroldphoneverifycode = "checkuseroldphoneverifycode";

    /**
     * 发送用户原手机号验证码
     */
    public static final String SendUseroldphoneverifycode = "senduseroldphoneverifycode";

    /**
     * 获取车辆取车距离类型
     */
    public static final String Getcardistancetype = "getcardistancetype";

    /**
     * 获取车辆品牌列表
     */
    public static final String Getcarbrands = "getcarbrands";

    /**
     * 获取车辆常用品牌列表
     */
    public static final String Getcarcommonlyusedbrands = "getcarcommonlyusedbrands";

    /**
     * 获取车辆车系列表
     */
    public static final String Getcarseries = "getcarseries";

    /**
     * 获取车辆颜色列表
     */
    public static final String Getcarcolor = "getcarcolor";

    /**
     * 获取车辆车型列表
     */
    public static final String Getcarmodel = "getcarmodel";

    /**
     * 获取车辆取车时间类型
     */
    public static final String Getcartimetype = "getcartimetype";

    /**
     * 获取发票类型
     */
    public static final String Getinvoicetype = "getinvoicetype";

    /**
     * 获取发票要求类型
     */
    public static final String Getinvoicerequirementtype = "getinvoicerequirementtype";

    /**
     * 获取开票时间类型
     */
    public static final String Getinvoiceticketingtimetype = "getinvoiceticketingtimetype";

    /**
     * 获取物流公司列表
     */
    public static final String Getlogisticscompanylist = "getlogisticscompanylist";

    /**
     * 获取商城信息列表
     */
    public static final String Getshoplist = "getshoplist";

    /**
     * 发送注册手机短信
     */
    public static final String Sendregisterverifycode = "sendregisterverifycode";

    /**
     * 注册用户
     */
    public static final String Register = "register";


    /**
     * 用户登录
     */
    public static final String Login = "login";

    /**
     * 发送移动端用户设置支付密码短信验证码
     */
    public static final String Sendsetpaypasswordverifycode = "sendsetpaypasswordverifycode";


    /**
     * 发送移动端用户修改手机号新手机验证短信
     */
    public static final String Sendusernewphoneverifycode = "sendusernewphoneverifycode";

    /**
     * 设置用户支付密码
     */
    public static final String Setuserpaypassword = "setuserpaypassword";

    // 移动端系统消息接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 获取移动端用户消息列表
     */
    public static final String Getusermessagelist = "getusermessagelist";

    // 移动端基础账户接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 获取移动端用户信息
     */
    public static final String Getuserinfo = "getuserinfo";

    /**
     * 获取发布者用户信息
     */
    public static final String Getreleaseuserinfo = "getreleaseuserinfo";

    /**
     * 移动端用户操作余额记录
     */
    public static final String Getuserbalanceloglist = "getuserbalanceloglist";

    /**
     * 移动端用户操作金币记录
     */
    public static final String Getusergoldloglist = "getusergoldloglist";

    /**
     * 移动端用户操作积分记录
     */
    public static final String Getuserintegralloglist = "getuserintegralloglist";

    /**
     * 积分兑换金币
     */
    public static final String Integralexchangegold = "integralexchangegold";

    /**
     * 设置用户店铺信息
     */
    public static final String SetUserShopInfo = "setusershopinfo";

    /**
     * 获取移动端用户检车类型列表
     */
    public static final String Getcertifiedscantype = "getcertifiedscantype";

    /**
     * 获取移动端用户地址列表
     */
    public static final String Getuseraddresslist = "getuseraddresslist";

    /**
     * 充值保险金币
     */
    public static final String UserrechargeGold = "userrechargeGold";

    /**
     * 移动端用户修改基础信息
     */
    public static final String Setuserinfo = "setuserinfo";

    /**
     * 移动端用户后台签到
     */
    public static final String Addusersignin = "addusersignin";

    /**
     * 获取移动端用户签到积分
     */
    public static final String Getusersignintegral = "getusersignintegral";

    /**
     * 获取移动端用户签到列表
     */
    public static final String Getusersignlist = "getusersignlist";

    /**
     * 移动端用户添加车辆找车报价记录
     */
    public static final String Addusercarfindquote = "addusercarfindquote";

    /**
     * 移动端用户全球找车报价撤回
     */
    public static final String Delusercarfindquote = "delusercarfindquote";

    /**
     * 移动端用户修改全球找车报价
     */
    public static final String Editusercarfindquote = "editusercarfindquote";

    /**
     * 获取移动端用户车辆找车报价记录列表
     */
    public static final String Getusercarfindquotelist = "getusercarfindquotelist";

    /**
     * 移动端用户添加地址信息
     */
    public static final String Adduseraddress = "adduseraddress";

    /**
     * 移动端用户编辑地址信息
     */
    public static final String Edituseraddress = "edituseraddress";

    /**
     * 移动端用户删除地址信息
     */
    public static final String Deluseraddress = "deluseraddress";

    /**
     * 移动端用户设置默认地址信息
     */
    public static final String Setuserdefaultaddress = "setuserdefaultaddress";

    /**
     * 移动端用户添加收藏
     */
    public static final String Adduserfavorite = "adduserfavorite";

    /**
     * 移动端用户取消收藏
     */
    public static final String Canceluserfavorite = "canceluserfavorite";

    /**
     * 获取移动端用户收藏列表
     */
    public static final String Getuserfavoritelist = "getuserfavoritelist";

    // 移动端车辆盲选搜索接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 获取移动端用户盲选车系选择组信息
     */
    public static final String Getuserfindcarseriegroup = "getuserfindcarseriegroup";

    /**
     * 获取移动端用户盲选车型选择组信息
     */
    public static final String Getusersalecarmodelgroup = "getuserfindcarseriegroup";

    /**
     * 获取移动端用户车源车系选择组信息
     */
    public static final String Getusersalecarseriegroup = "getusersalecarseriegroup";

    // 商圈------------------------------------------------------------------------------------------------------------------
    /**
     * 获取用户商圈列表
     */
    public static final String Getshareuserlist = "getshareuserlist";

    /**
     * 获取用户分销列表
     */
    public static final String Getshareuserdistributionlist = "getshareuserdistributionlist";

    /**
     * 获取用户客服列表
     */
    public static final String Getusercustomerservicelist = "getusercustomerservicelist";

    /**
     * 获取移动端用户广告列表
     */
    public static final String Getuserbannerlist = "getuserbannerlist";

    /**
     * 获取移动端用户道具价格列表
     */
    public static final String Getuserpropslist = "getuserpropslist";

    /**
     * 移动端用户添加道具
     */
    public static final String Adduserprops = "adduserprops";

    /**
     * 设置车辆常用品牌
     */
    public static final String Setusercommonbrand = "setusercommonbrand";

    /**
     * 获取生成日期类型
     */
    public static final String Getgeneratedatetype = "getgeneratedatetype";

    /**
     * 添加系统反馈
     */
    public static final String Addsysfeedback = "addsysfeedback";

    /**
     * 添加广告banner统计记录
     */
    public static final String Adduserbanner = "adduserbanner";

    /**
     * 添加用户手机校验
     */
    public static final String Addusercheckphone = "addusercheckphone";

    // 移动端全球找车-----------------------------------------------------------------------------------------------------------------
    /**
     * 获取全球找车列表信息
     */
    public static final String Getfindcarlist = "getfindcarlist";

    /**
     * 移动端全球找车获取指定车源详情
     */
    public static final String Getfindcardetail = "getfindcardetail";

    /**
     * 获取移动端用户车辆找车竞价记录列表
     */
    public static final String Getusercarfindbidlist = "getusercarfindbidlist";

    /**
     * 移动端用户添加全球找车车辆竞价记录
     */
    public static final String Addusercarfindbid = "addusercarfindbid";


    /**
     * 移动端用户删除车辆找车竞价记录
     */
    public static final String Delusercarfindbid = "delusercarfindbid";

    /**
     * 移动端用户修改车辆找车竞价记录
     */
    public static final String Editusercarfindbid = "editusercarfindbid";

    /**
     * 查询用户车辆找车竞价详情
     */
    public static final String Getfindcarbiddetail = "getfindcarbiddetail";

    /**
     * 查询用户车辆找车报价详情
     */
    public static final String Getfindcarquotedetail = "getfindcarquotedetail";

    /**
     * 移动端用户添加货品订单
     */
    public static final String Addproductorder = "addproductorder";

    /**
     * 移动端用户删除产品订单
     */
    public static final String Delproductorder = "delproductorder";


    // 移动端保险系统--------------------------------------------------------------------------------------------------------------------------------------
    /**
     * 获取移动端用户保险订单列表
     */
    public static final String Getuserinsuranceorderlist = "getuserinsuranceorderlist";

    /**
     * 添加保险订单
     */
    public static final String Addinsuranceorder = "addinsuranceorder";

    /**
     * 获取金融订单列表
     */
    public static final String Getuserfinanceorderlist = "getuserfinanceorderlist";

    /**
     * 获取金融公司信息列表
     */
    public static final String Getfinancecompanylist = "getfinancecompanylist";

    /**
     * 移动端用户添加金融公司提交信息
     */
    public static final String Addfinancecompany = "addfinancecompany";

    /**
     * 查询移动端用户金融保险信息
     */
    public static final String Getfinanceinsurancelist = "getfinanceinsurancelist";

    /**
     * 获取保险服务类型金额
     */
    public static final String GetInsurancecategoryamount = "getInsurancecategoryamount";

    /**
     * 获取保险订单
     */
    public static final String GetUserInsuranceOrder = "getUserInsuranceOrder";

    /**
     * 支付物流订单
     */
    public static final String Paylogisticsorder = "paylogisticsorder";

    /**
     * 获取保险订单详情
     */
    public static final String Getfuserinsuranceorderdetail = "getfuserinsuranceorderdetail";

    /**
     * 获取保险代理商信息列表
     */
    public static final String Getfinanceinsuranceagentlist = "getfinanceinsuranceagentlist";

    /**
     * 获取保险代理商信息详情
     */
    public static final String Getfinanceinsuranceagentdetail = "getfinanceinsuranceagentdetail";

    // 移动端物流系统--------------------------------------------------------------------------------------------------------------------------------------
    /**
     * 获取移动端用户物流订单列表
     */
    public static final String Getuserlogisticsorderlist = "getuserlogisticsorderlist";


    /**
     * 获取移动端用户物流订单详情
     */
    public static final String Getuserlogisticsorderdetail = "getuserlogisticsorderdetail";

    /**
     * 获取物流订单所有的时间状态
     */
    public static final String Getuserlogisticsorderschedulelist = "getuserlogisticsorderschedulelist";

    /**
     * 添加物流订单
     */
    public static final String Addlogisticsorder = "addlogisticsorder";

    /**
     * 获取物流订单运费金额
     */
    public static final String Getlogisticsorderfreightfee = "getlogisticsorderfreightfee";

    /**
     * 支付物流订单差价
     */
    public static final String Paylogisticsorderdifference = "paylogisticsorderdifference";

    /**
     * 获取物流保险金额
     */
    public static final String Getlogisticsorderinsurancefee = "getlogisticsorderinsurancefee";

    /**
     * 移动端用户完成签收物流订单
     */
    public static final String Douserlogisticsorderrecepted = "douserlogisticsorderrecepted";

    /**
     * 移动端用户取消物流订单差价
     */
    public static final String Cancellogisticsorderdifference = "cancellogisticsorderdifference";

    /**
     * 移动端用户删除物流订单
     */
    public static final String Deluserlogisticsorder = "deluserlogisticsorder";


    // 移动端车辆订单及账户接口-----------------------------------------------------------------------------------------------------------------------
    /**
     * 移动端用户分页车辆订单列表
     */
    public static final String Getusercarorderlist = "getusercarorderlist";

    /**
     * 获取移动端用户车辆订单详情
     */
    public static final String Getusercarorderdetail = "getusercarorderdetail";

    /**
     * 删除移动端用户车辆订单
     */
    public static final String Delusercarorder = "delusercarorder";

    /**
     * 移动端用户修改手机号
     */
    public static final String Edituserphone = "edituserphone";

    /**
     * 移动端用户删除找车记录
     */
    public static final String Delfindcar = "delfindcar";

    /**
     * 移动端用户修改登录密码
     */
    public static final String Editloginpassword = "editloginpassword";

    /**
     * 移动端用户对车辆订单发车
     */
    public static final String Usercarordersendcar = "usercarordersendcar";

    /**
     * 移动端用户确认收车
     */
    public static final String Usercarorderreceivecar = "usercarorderreceivecar";

    /**
     * 移动端用户生成推广账户
     */
    public static final String Registersubaccount = "registersubaccount";

    /**
     * 发送生成推广账户短信验证码
     */
    public static final String Sendregistersubaccountverifycode = "sendregistersubaccountverifycode";

    /**
     * 移动端用户盲选或竞价找车保证金支付
     */
    public static final String Payfindcardepositamount = "payfindcardepositamount";

    /**
     * 真诚保证金支付
     */
    public static final String Payfindcarsinceritygold = "payfindcarsinceritygold";

    /**
     * 获取移动端用户分页货品列表
     */
    public static final String Getuserproductlist = "getuserproductlist";

    /**
     * 获取移动端用户货品信息详情
     */
    public static final String Getuserproductdetail = "getuserproductdetail";

    /**
     * 获取移动端用户货品图片列表
     */
    public static final String Getuserproductimagelist = "getuserproductimagelist";

    /**
     * 搜索货品列表
     */
    public static final String Searchproduct = "searchproduct";

    /**
     * 对货品进行评论
     */
    public static final String Addproductcomment = "addproductcomment";

    /**
     * 查看货品评论列表
     */
    public static final String Getuserproductcommentlist = "getuserproductcommentlist";

    /**
     * 获取货品订单列表
     */
    public static final String Getproductorderlist = "getproductorderlist";

    /**
     * 获取货品一级分类列表
     */
    public static final String Getuserproducttypeone = "getuserproducttypeone";

    /**
     * 获取货品二级分类列表
     */
    public static final String Getuserproducttypetwo = "getuserproducttypetwo";

    /**
     * 确认货品订单金额
     */
    public static final String Getsureproductorderinfo = "getsureproductorderinfo";

    /**
     * 支付货品订单
     */
    public static final String Payproductorder = "payproductorder";

    /**
     * 变更移动端账户登录密码
     */
    public static final String Forgotpasswordmodify = "forgotpasswordmodify";

    /**
     * 发送忘记密码验证码
     */
    public static final String Forgotpasswordsendverifycode = "forgotpasswordsendverifycode";


    /**
     * 收货货品订单
     */
    public static final String Receiveproductorder = "receiveproductorder";

    /**
     * 获取货品订单详情
     */
    public static final String Getproductorderdetail = "getproductorderdetail";

    /**
     * 获取移动端用户分页竞价列表
     */
    public static final String Getbidcarsalequotelist = "getbidcarsalequotelist";

    /**
     * 设置竞价车辆为买方
     */
    public static final String Setbidsalecarquoteaucceed = "setbidsalecarquoteaucceed";

    /**
     * 获取移动端用户车辆报价成功信息
     */
    public static final String Getsalecarquoteaucceedinfo = "getsalecarquoteaucceedinfo";

    /**
     * 移动端用户直接买方真诚保证金支付
     */
    public static final String Paybidsalecarquotesinceritygold = "paybidsalecarquotesinceritygold";

    /**
     * 移动端用户普通挂单车辆发布保证金支付
     */
    public static final String Payreleasesalecarintegritygold = "payreleasesalecarintegritygold";

    /**
     * 移动端用户创建全球找车竞价订单
     */
    public static final String Addbidfindcar = "addbidfindcar";

    /**
     * 移动端用户修改全球找车竞价信息
     */
    public static final String Editbidfindcar = "editbidfindcar";

    /**
     * 车辆找车竞价结束签收并生成订单
     */
    public static final String Getsurebidcarfindorderinfo = "getsurebidcarfindorderinfo";

    /**
     * 车商创建全球找车竞价订单
     */
    public static final String Addbidcarfindorder = "addbidcarfindorder";

    /**
     * 添加车辆类型分类
     */
    public static final String Addcarcategorycustom = "addcarcategorycustom";

    /**
     * 移动端用户车辆订单保真退保证金申请
     */
    public static final String Addcarordercarsincerityrefundapply = "addcarordercarsincerityrefundapply";

    /**
     * 移动端用户竞价找车保真退保证金申请
     */
    public static final String Addbidfindcarsincerityrefundapply = "addbidfindcarsincerityrefundapply";

    /**
     * 移动端用户车源保真退保证金申请
     */
    public static final String Addsalecarsincerityrefundapply = "addsalecarsincerityrefundapply";

    /**
     * 移动端用户车源报价保真退保证金申请
     */
    public static final String Addsalecarquotesincerityrefundapply = "addsalecarquotesincerityrefundapply";

    /**
     * 移动端用户添加竞价搜车失败退保证金
     */
    public static final String Addbidfindbidfailcarsincerityrefundapply = "addbidfindbidfailcarsincerityrefundapply";

    /**
     * 移动端用户添加FIND搜车报价失败退保证金
     */
    public static final String Addnearfindquotefailcarsincerityrefundapply = "addnearfindquotefailcarsincerityrefundapply";

    /**
     * 获取找车竞价成功信息
     */
    public static final String Getfindcarbidaucceedinfo = "getfindcarbidaucceedinfo";

    /**
     * 车辆盲选（FIND）流程接口-----------------------------------------------------------------------------------------------------
     */

    /**
     * 移动添加车辆基础数据
     */
    public static final String Addnearfindcar = "addnearfindcar";


    /**
     * 编辑车辆
     */
    public static final String Editnearfindcar = "editnearfindcar";

    /**
     * 获取找车报价成功信息
     */
    public static final String Getfindcarquoteaucceedinfo = "getfindcarquoteaucceedinfo";

    /**
     * 创建盲选找车订单
     */
    public static final String Addnearcarfindorder = "addnearcarfindorder";

    /**
     * 移动端用户盲选搜车确认签收并生成订单
     */
    public static final String Getsurenearcarfindorderinfo = "getsurenearcarfindorderinfo";

    /**
     * 再次进行汇聚搜车操作
     */
    public static final String againNearFindCar = "againNearFindCar";

    /**
     * 再次进行竞价搜车操作
     */
    public static final String againBidFindCar = "againBidFindCar";

    /**
     * 用户车辆销售(SALE)接口-----------------------------------------------------------------------------------------------------
     */

    /**
     * 增加普通车源信息
     */
    public static final String ADDNEARCARSALE = "addnearcarsale";

    /**
     * 编辑普通车源信息
     */
    public static final String EDITNEARCARSALE = "editnearcarsale";

    /**
     * 编辑普通车源信息
     */
    public static final String Editnearcarsale = "editnearcarsale";

    /**
     * 加入竞价车源信息
     */
    public static final String ADDBIDCARSALE = "addbidcarsale";

    /**
     * 编辑竞价车源信息
     */
    public static final String Editbidcarsale = "editbidcarsale";

    /**
     * 添加车源竞价报价
     */
    public static final String ADDBIDSALECARQUOTE = "addbidsalecarquote";

    /**
     * 添加车源竞价报价
     */
    public static final String Addbidsalecarquote = "addbidsalecarquote";

    /**
     * 删除竞价车辆车源报价
     */
    public static final String Delbidsalecarquote = "delbidsalecarquote";

    /**
     * 设置汇聚报价车为买方
     */
    public static final String SETBIDSALECARQUOTEAUCCEED = "setbidsalecarquoteaucceed";

    /**
     * 生成普通车源订单
     */
    public static final String ADDNEARSALECARORDER = "addnearsalecarorder";

    /**
     * 生成普通车源订单
     */
    public static final String Addnearsalecarorder = "addnearsalecarorder";

    /**
     * 生成竞价车源订单
     */
    public static final String ADDBIDSALECARORDER = "addbidsalecarorder";

    /**
     * 生成竞价车源订单
     */
    public static final String Addbidsalecarorder = "addbidsalecarorder";

    /**
     * 汇聚车源交易支付发票保真保证金
     */
    public static final String PAYBIDSALECARQUOTESINCERITYGOLD = "paybidsalecarquotesinceritygold";

    /**
     * 确认竞价车源出售订单信息
     */
    public static final String Getsurebidsalecarorderinfo = "getsurebidsalecarorderinfo";

    /**
     * 确认竞价车源出售订单信息
     */
    public static final String GETSUREBIDSALECARORDERINFO = "getsurebidsalecarorderinfo";

    /**
     * 获取车源报价成功信息
     */
    public static final String GETSALECARQUOTEAUCCEEDINFO = "getsalecarquoteaucceedinfo";

    /**
     * 获取车辆车源列表
     */
    public static final String Getcarsalelist = "getcarsalelist";

    /**
     * 获取车辆车源列表
     */
    public static final String GETCARSALELIST = "getcarsalelist";

    /**
     * 获取车辆车源详情
     */
    public static final String Getcarsaledetail = "getcarsaledetail";

    /**
     * 获取车辆车源详情
     */
    public static final String GETCARSALEDETAIL = "getcarsaledetail";

    /**
     * 获取指定车辆的车商报价列表
     */
    public static final String GETBIDCARSALEQUOTELIST = "getbidcarsalequotelist";

    /**
     * 用户车辆销售中撤回车源
     */
    public static final String DISABLESALECAR = "disablesalecar";

    /**
     * 用户车辆销售中撤回车源
     */
    public static final String Disablesalecar = "disablesalecar";

    /**
     * 用户重新上架车源
     */
    public static final String ENABLEDSALECAR = "enabledsalecar";

    /**
     * 用户重新上架车源
     */
    public static final String Enabledsalecar = "enabledsalecar";

    /**
     * 删除车辆出售订单
     */
    public static final String DELSALECAR = "delsalecar";

    /**
     * 发布车辆时支付诚信保证金
     */
    public static final String PAYRELEASESALECARINTEGRITYGOLD = "payreleasesalecarintegritygold";

    /**
     * 添加竞价车源
     */
    public static final String Addbidcarsale = "addbidcarsale";

    /**
     * 添加普通车源
     */
    public static final String Addnearcarsale = "addnearcarsale";


}
