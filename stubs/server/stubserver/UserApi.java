package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.entry;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.place;
import static stubserver.StubServer.text;

/**
 * User centre calls of the stand-in server: the daily sign-in, the wallet's logs (balance, gold,
 * integral), integral exchange and gold recharge, delivery addresses (the list is MarketApi's),
 * the shop shown as company info with its province/city/region picker, horn props, feedback,
 * advertising banners (the list is HomeApi's), the pay password, the phone change and its code
 * checks, and sharing (the users who registered with one's invite code and what they brought in).
 * It also keeps the app update file that getappconfig's download address names.
 *
 * <p>Reference data: data.json's "userCentre" (sign-in integrals of a 7-day cycle, the props, the
 * banner price in gold, the inviter's share of the gold an invited user spends, in percent),
 * "provinces" and appConfig's signIntegralToGoldRate (integral per gold).
 *
 * <p>Tables: "signIns" (userId, date), "goldLogs" and "integralLogs" (records as the log lists
 * answer them, plus userId and goldType/integralType: "1" in, "2" out), "rechargeOrders",
 * "addresses", "userProps" (userId, propsId, havaCount), "feedbacks", "banners", "shareUsers"
 * (who invited whom, by invite code) and "shareDistributions".
 */
public class UserApi {

    private static final DateTimeFormatter SIGN_DAY = DateTimeFormatter.ofPattern("MM-dd");

    public static void register(final StubServer s) {
        final Store store = s.store();
        final JsonObject centre = s.data().getAsJsonObject("userCentre");

        // the update file, kept under the path of getappconfig's androidAppAndroidUpdateUrl
        // ("{server}download/..."), where StubServer serves it
        String updateUrl = s.data().getAsJsonObject("appConfig").get("androidAppAndroidUpdateUrl").getAsString();
        store.saveFile(updateUrl.replace("{server}", ""), updateApk());

        // ---- daily sign-in: once a day; consecutive days walk through a 7-day cycle of integrals

        // rows: the integral that today's sign-in gives (or gave)
        s.on("getusersignintegral", f -> {
            Store.User user = s.requireUser(f);
            return ok(integrals(centre)[dayInCycle(signDays(store, user))]);
        });

        // rows: the 7 days of the current cycle, {date, integral, isSgin}
        s.on("getusersignlist", f -> {
            Store.User user = s.requireUser(f);
            Set<String> days = signDays(store, user);
            LocalDate start = LocalDate.now().minusDays(dayInCycle(days));
            int[] integrals = integrals(centre);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < integrals.length; i++) {
                LocalDate day = start.plusDays(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", day.format(SIGN_DAY));
                row.put("integral", integrals[i]);
                row.put("isSgin", days.contains(day.toString()));
                rows.add(row);
            }
            return ok(rows);
        });

        s.on("addusersignin", f -> {
            Store.User user = s.requireUser(f);
            Set<String> days = signDays(store, user);
            String today = LocalDate.now().toString();
            if (days.contains(today)) {
                return fail("1", "今日已签到");
            }
            int integral = integrals(centre)[dayInCycle(days)];
            Map<String, Object> sign = record(store, user);
            sign.put("date", today);
            store.table("signIns").add(sign);
            user.signedInOn = today;
            addIntegral(store, user, integral, "每日签到");
            return ok("签到成功，获得" + integral + "银豆", "");
        });

        // ---- wallet logs, newest first; balanceType/goldType 1 in, 2 out; amounts without sign

        s.on("getuserbalanceloglist", f -> {
            Store.User user = s.requireUser(f);
            boolean in = !"2".equals(f.get("balanceType"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> log : store.owned("balanceLogs", user)) {
                BigDecimal amount = new BigDecimal(String.valueOf(log.get("amount")));
                if (amount.signum() != 0 && amount.signum() > 0 == in) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("logTitle", log.get("remark"));
                    row.put("balance", amount.abs().toPlainString());
                    row.put("createTime", log.get("createTime"));
                    rows.add(row);
                }
            }
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        s.on("getusergoldloglist", f -> {
            Store.User user = s.requireUser(f);
            String type = "2".equals(f.get("goldType")) ? "2" : "1";
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> log : store.owned("goldLogs", user)) {
                if (type.equals(log.get("goldType"))) {
                    rows.add(log);
                }
            }
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        s.on("getuserintegralloglist", f -> {
            List<Map<String, Object>> rows = store.owned("integralLogs", s.requireUser(f));
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        // exchangeIntegral: a multiple of signIntegralToGoldRate, at most the user's integral
        s.on("integralexchangegold", f -> {
            Store.User user = s.requireVerified(f);
            int rate = s.data().getAsJsonObject("appConfig").get("signIntegralToGoldRate").getAsInt();
            long integral = count(f.get("exchangeIntegral"), "请输入正确的兑换数量");
            if (integral % rate != 0) {
                return fail("1", "兑换数量须为" + rate + "的整数倍");
            }
            if (integral > user.integral) {
                return fail("1", "银豆不足");
            }
            addIntegral(store, user, -integral, "兑换金豆");
            addGold(store, user, integral / rate, "银豆兑换");
            return ok("兑换成功，获得" + integral / rate + "金豆", "");
        });

        // gold, payType (1 Alipay, 2 WeChat): an unpaid order whose parameters the app hands to the
        // billing SDK; only their payment notice would credit the gold
        s.on("userrechargeGold", f -> {
            Store.User user = s.requireVerified(f);
            long gold = count(f.get("gold"), "请输入正确的充值数量");
            String payType = f.get("payType");
            if (!"1".equals(payType) && !"2".equals(payType)) {
                return fail("1", "请选择支付方式");
            }
            Map<String, Object> order = record(store, user);
            order.put("orderNo", StubServer.orderNo("CZ", order.get("id")));
            order.put("gold", gold);
            order.put("payType", payType);
            order.put("payStatus", 0);
            store.table("rechargeOrders").add(order);
            if ("1".equals(payType)) {
                return ok("下单成功", StubServer.aliPayOrder(String.valueOf(order.get("orderNo")), String.valueOf(gold), "金豆充值"));
            }
            // this screen's bean reads "package"
            return ok("下单成功", StubServer.weChatPay("stub" + order.get("orderNo"), "package"));
        });

        // ---- delivery addresses: linkMan, linkManPhone, provinceName, cityName, regionName,
        // address, isDefault ("1" makes it the only default); getuseraddresslist is MarketApi's

        s.on("adduseraddress", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> address = record(store, user);
            address.put("isDefault", "0");
            fillAddress(store, user, address, f);
            store.table("addresses").add(address);
            return ok("添加成功", String.valueOf(address.get("id")));
        });

        // as adduseraddress; a place left empty (not picked again) keeps the stored one
        s.on("edituseraddress", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> address = store.requireOwn("addresses", user, f.get("addressId"), "地址不存在");
            fillAddress(store, user, address, f);
            return ok("修改成功", "");
        });

        s.on("deluseraddress", f -> {
            Store.User user = s.requireUser(f);
            store.table("addresses").remove(store.requireOwn("addresses", user, f.get("addressId"), "地址不存在"));
            return ok("删除成功", "");
        });

        s.on("setuserdefaultaddress", f -> {
            Store.User user = s.requireUser(f);
            makeDefault(store, user, store.requireOwn("addresses", user, f.get("addressId"), "地址不存在"));
            return ok("设置成功", "");
        });

        // ---- company info: the shop getuserinfo answers as userShopInfo

        s.on("getprovince", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("provinces")) {
                rows.add(place(e.getAsJsonObject()));
            }
            return ok(rows);
        });

        // provinceId: its cities, each with its regions as subList
        // provinceId "0": none picked yet, the first province's cities (LogisticsAddressActivity)
        s.on("getcityregion", f -> {
            JsonArray provinces = s.data().getAsJsonArray("provinces");
            JsonObject province = "0".equals(f.get("provinceId")) ? provinces.get(0).getAsJsonObject() : entry(provinces, f.get("provinceId"));
            if (province == null) {
                return fail("1", "请选择省份");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : province.getAsJsonArray("subList")) {
                Map<String, Object> city = place(e.getAsJsonObject());
                List<Map<String, Object>> regions = new ArrayList<>();
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("subList")) {
                    regions.add(place(r.getAsJsonObject()));
                }
                city.put("subList", regions);
                rows.add(city);
            }
            return ok(rows);
        });

        // shopName, shopTelphone, shopLogo, shopImage (uploaded paths, comma-separated),
        // shopService, shopDescribe, shopAddress, shopProvinceId, shopCityId, shopRegionId
        s.on("setusershopinfo", f -> {
            Store.User user = s.requireUser(f);
            if (isEmpty(f.get("shopLogo")) || store.file(f.get("shopLogo")) == null) {
                return fail("1", "请选择一张LOGO图片");
            }
            if (isEmpty(f.get("shopImage"))) {
                return fail("1", "请至少选择一张作为展示图片");
            }
            for (String image : f.get("shopImage").split(",")) {
                if (store.file(image) == null) {
                    return fail("1", "请至少选择一张作为展示图片");
                }
            }
            String[][] required = {{"shopName", "请输入公司名称"}, {"shopTelphone", "请输入联系电话"},
                    {"shopAddress", "请输入详细地址"}, {"shopDescribe", "请输入简介"}, {"shopService", "请输入服务内容"}};
            for (String[] field : required) {
                if (isEmpty(f.get(field[0]))) {
                    return fail("1", field[1]);
                }
            }
            JsonObject province = entry(s.data().getAsJsonArray("provinces"), f.get("shopProvinceId"));
            JsonObject city = province == null ? null : entry(province.getAsJsonArray("subList"), f.get("shopCityId"));
            JsonObject region = city == null ? null : entry(city.getAsJsonArray("subList"), f.get("shopRegionId"));
            if (region == null) {
                return fail("1", "请选择公司所在省市区");
            }
            Map<String, Object> shop = new LinkedHashMap<>();
            for (String field : new String[]{"shopName", "shopLogo", "shopImage", "shopTelphone", "shopAddress",
                    "shopDescribe", "shopService"}) {
                shop.put(field, f.get(field));
            }
            shop.put("shopProvinceId", province.get("id").getAsInt());
            shop.put("shopProvinceName", province.get("name").getAsString());
            shop.put("shopCityId", city.get("id").getAsInt());
            shop.put("shopCityName", city.get("name").getAsString());
            shop.put("shopRegionId", region.get("id").getAsInt());
            shop.put("shopRegionName", region.get("name").getAsString());
            user.shopInfo = shop;
            return ok("提交成功", "");
        });

        // ---- horn props, bought with gold

        // every prop, with the count the user has (havaCount)
        s.on("getuserpropslist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : centre.getAsJsonArray("props")) {
                JsonObject props = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", props.get("id").getAsInt());
                row.put("propsName", props.get("propsName").getAsString());
                row.put("propsDescribe", props.get("propsDescribe").getAsString());
                row.put("propsPrice", props.get("propsPrice").getAsInt());
                Map<String, Object> own = userProps(store, user, props.get("id").getAsString());
                row.put("havaCount", own == null ? 0 : own.get("havaCount"));
                rows.add(row);
            }
            return ok(rows);
        });

        // propsId, propsCount: propsPrice gold each
        s.on("adduserprops", f -> {
            Store.User user = s.requireUser(f);
            JsonObject props = entry(centre.getAsJsonArray("props"), f.get("propsId"));
            if (props == null) {
                return fail("1", "道具不存在");
            }
            long count = count(f.get("propsCount"), "请输入正确的购买数量");
            spendGold(store, user, count * props.get("propsPrice").getAsLong(), "购买" + props.get("propsName").getAsString(), centre);
            Map<String, Object> own = userProps(store, user, props.get("id").getAsString());
            if (own == null) {
                own = record(store, user);
                own.put("propsId", props.get("id").getAsString());
                own.put("havaCount", 0L);
                store.table("userProps").add(own);
            }
            own.put("havaCount", (Long) own.get("havaCount") + count);
            return ok("购买成功", "");
        });

        // feedbackType 1 complaint, 2 suggestion; feedbackContent
        s.on("addsysfeedback", f -> {
            Store.User user = s.requireUser(f);
            if (isEmpty(f.get("feedbackContent"))) {
                return fail("1", "请输入您的建议");
            }
            if (!"1".equals(f.get("feedbackType")) && !"2".equals(f.get("feedbackType"))) {
                return fail("1", "请选择反馈类型");
            }
            Map<String, Object> feedback = record(store, user);
            feedback.put("feedbackType", f.get("feedbackType"));
            feedback.put("feedbackContent", f.get("feedbackContent").trim());
            store.table("feedbacks").add(feedback);
            return ok("提交成功，感谢您的反馈", "");
        });

        // ---- advertising: targetType (0 none, 2 one of my find-car requests, 3 one of my car
        // sales), targetId, image (uploaded); the banner costs userCentre.bannerGold gold
        s.on("adduserbanner", f -> {
            Store.User user = s.requireVerified(f);
            String type = f.get("targetType");
            if (!"0".equals(type) && !"2".equals(type) && !"3".equals(type)) {
                return fail("1", "请选择广告类型");
            }
            String target = "0".equals(type) ? "0" : f.get("targetId");
            if (!"0".equals(type) && store.own("2".equals(type) ? "findCars" : "carSales", user, target) == null) {
                return fail("1", "请选择广告类型");
            }
            if (isEmpty(f.get("image")) || store.file(f.get("image")) == null) {
                return fail("1", "请上传广告图片");
            }
            spendGold(store, user, centre.get("bannerGold").getAsLong(), "首页广告", centre);
            Map<String, Object> banner = record(store, user);
            banner.put("image", f.get("image"));
            banner.put("targetType", type);
            banner.put("targetId", target);
            store.table("banners").add(banner);
            return ok("购买成功，广告已上线", "");
        });

        // ---- codes to the account's own phone: pay password, bank card step, phone change

        s.on("sendsetpaypasswordverifycode", f -> {
            store.sendCode(s.requireUser(f).phone);
            return ok("验证码已发送", "");
        });

        // payPassword (6 digits), code
        s.on("setuserpaypassword", f -> {
            Store.User user = s.requireUser(f);
            String password = f.get("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                return fail("1", "支付密码为6位数字");
            }
            if (!store.useCode(user.phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            user.payPasswd = password;
            return ok("支付密码设置成功", "");
        });

        s.on("senduseroldphoneverifycode", f -> {
            store.sendCode(s.requireUser(f).phone);
            return ok("验证码已发送", "");
        });

        s.on("checkuseroldphoneverifycode", f -> {
            Store.User user = s.requireUser(f);
            if (!store.useCode(user.phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            return ok("验证成功", "");
        });

        // phone: the account's current phone, which gets the code that edituserphone needs
        s.on("sendusernewphoneverifycode", f -> {
            Store.User user = s.requireUser(f);
            if (!user.phone.equals(f.get("phone"))) {
                return fail("1", "手机号与当前账号不符");
            }
            store.sendCode(user.phone);
            return ok("验证码已发送", "");
        });

        // phone: the new phone; code: sent to the current one ("-10" when none is waiting)
        s.on("edituserphone", f -> {
            Store.User user = s.requireUser(f);
            String phone = f.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("1", "请输入正确的手机号码");
            }
            if (phone.equals(user.phone)) {
                return fail("1", "新手机号不能与原手机号相同");
            }
            if (store.user(phone) != null) {
                return fail("1", "该手机号已注册");
            }
            if (store.lastCode(user.phone) == null) {
                return fail("-10", "验证码已失效");
            }
            if (!store.useCode(user.phone, f.get("code"))) {
                return fail("1", "验证码错误");
            }
            store.changePhone(user, phone);
            user.profile.put("userTelphone", phone);
            return ok("手机号修改成功", "");
        });

        // ---- sharing

        // the users who registered with my invite code, newest first
        s.on("getshareuserlist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> share : store.owned("shareUsers", user)) {
                Store.User invited = store.userByInviteCode((String) share.get("userCode"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", invited.id);
                row.put("userName", text(invited.profile.get("userName")));
                row.put("userTelphone", isEmpty(invited.profile.get("userTelphone")) ? invited.phone : invited.profile.get("userTelphone"));
                row.put("companyName", text(invited.profile.get("companyName")));
                row.put("companyAddress", text(invited.profile.get("companyProvince")) + text(invited.profile.get("companyCity"))
                        + text(invited.profile.get("companyRegion")) + text(invited.profile.get("companyAddress")));
                rows.add(row);
            }
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        // fromUserId: one of my invited users; what their spending brought me, newest first
        s.on("getshareuserdistributionlist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> distribution : store.owned("shareDistributions", user)) {
                if (String.valueOf(distribution.get("fromUserId")).equals(f.get("fromUserId"))) {
                    rows.add(distribution);
                }
            }
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });
    }

    /** Called by register: the new user came with the inviter's invite code. */
    static void invited(Store store, Store.User inviter, Store.User user) {
        Map<String, Object> share = record(store, inviter);
        share.put("inviterCode", inviter.inviteCode);
        share.put("fromUserId", user.id);
        share.put("userCode", user.inviteCode);
        store.table("shareUsers").add(share);
    }

    // ---- gold and integral

    private static void addGold(Store store, Store.User user, long gold, String title) {
        user.gold += gold;
        Map<String, Object> log = record(store, user);
        log.put("goldType", gold >= 0 ? "1" : "2");
        log.put("logTitle", title);
        log.put("gold", String.valueOf(Math.abs(gold)));
        store.table("goldLogs").add(log);
    }

    private static void addIntegral(Store store, Store.User user, long integral, String title) {
        user.integral += integral;
        Map<String, Object> log = record(store, user);
        log.put("integralType", integral >= 0 ? "1" : "2");
        log.put("logTitle", title);
        log.put("integral", String.valueOf(Math.abs(integral)));
        store.table("integralLogs").add(log);
    }

    /** Takes the gold, refusing when short; the user's inviter gets userCentre.shareRate percent of it. */
    private static void spendGold(Store store, Store.User user, long gold, String title, JsonObject centre) {
        if (user.gold < gold) {
            throw new StubServer.Refused("1", "金豆不足，请先充值");
        }
        addGold(store, user, -gold, title);
        long cut = gold * centre.get("shareRate").getAsLong() / 100;
        for (Map<String, Object> share : store.table("shareUsers")) {
            if (share.get("fromUserId").equals(user.id) && cut > 0) {
                Store.User inviter = store.userByInviteCode((String) share.get("inviterCode"));
                addGold(store, inviter, cut, "分享分成");
                Map<String, Object> distribution = record(store, inviter);
                distribution.put("fromUserId", user.id);
                distribution.put("distributionTitle", title);
                distribution.put("amount", cut);
                store.table("shareDistributions").add(distribution);
            }
        }
    }

    // ---- sign-in

    private static int[] integrals(JsonObject centre) {
        int[] integrals = new int[centre.getAsJsonArray("signIntegrals").size()];
        for (int i = 0; i < integrals.length; i++) {
            integrals[i] = centre.getAsJsonArray("signIntegrals").get(i).getAsInt();
        }
        return integrals;
    }

    private static Set<String> signDays(Store store, Store.User user) {
        Set<String> days = new HashSet<>();
        for (Map<String, Object> sign : store.owned("signIns", user)) {
            days.add((String) sign.get("date"));
        }
        return days;
    }

    /**
     * Today's place (0 to 6) in the 7-day cycle: the consecutive days signed before today,
     * counted in cycles of 7; when today is signed it is the last of them.
     */
    private static int dayInCycle(Set<String> days) {
        LocalDate day = LocalDate.now();
        boolean today = days.contains(day.toString());
        if (!today) {
            day = day.minusDays(1);
        }
        int run = 0;
        while (days.contains(day.toString())) {
            run++;
            day = day.minusDays(1);
        }
        return today ? (run - 1) % 7 : run % 7;
    }

    // ---- addresses

    private static void fillAddress(Store store, Store.User user, Map<String, Object> address, Map<String, String> f) {
        String[][] fields = {{"linkMan", "linkman", "请输入收货人姓名"}, {"linkManPhone", "linkmanPhone", "请输入手机号码"},
                {"provinceName", "provinceName", "请选择所在地区"}, {"cityName", "cityName", "请选择所在地区"},
                {"regionName", "regionName", "请选择所在地区"}, {"address", "address", "请输入详细地址"}};
        for (String[] field : fields) {
            String value = f.get(field[0]);
            if (isEmpty(value) && isEmpty((String) address.get(field[1]))) {
                throw new StubServer.Refused("1", field[2]);
            }
        }
        for (String[] field : fields) {
            if (!isEmpty(f.get(field[0]))) {
                address.put(field[1], f.get(field[0]).trim());
            }
        }
        if ("1".equals(f.get("isDefault"))) {
            makeDefault(store, user, address);
        } else if ("0".equals(f.get("isDefault"))) {
            address.put("isDefault", "0");
        }
    }

    /** The address becomes the user's only default one. */
    private static void makeDefault(Store store, Store.User user, Map<String, Object> address) {
        for (Map<String, Object> other : store.owned("addresses", user)) {
            other.put("isDefault", "0");
        }
        address.put("isDefault", "1");
    }

    // ---- helpers

    /** A new record of the user: id, userId and createTime. */
    private static Map<String, Object> record(Store store, Store.User user) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", store.nextId());
        record.put("userId", user.id);
        record.put("createTime", now());
        return record;
    }

    private static Map<String, Object> userProps(Store store, Store.User user, String propsId) {
        for (Map<String, Object> row : store.owned("userProps", user)) {
            if (propsId.equals(row.get("propsId"))) {
                return row;
            }
        }
        return null;
    }

    /** A whole number above 0, as typed; otherwise refused with the msg. */
    private static long count(String text, String msg) {
        if (text == null || !text.trim().matches("\\d{1,9}") || Long.parseLong(text.trim()) == 0) {
            throw new StubServer.Refused("1", msg);
        }
        return Long.parseLong(text.trim());
    }

    /** The update download: a small zip standing in for the new version's APK. */
    private static byte[] updateApk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("物联车盟 update stand-in\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
