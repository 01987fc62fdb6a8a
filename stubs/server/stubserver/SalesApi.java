/*
 * Registers request handlers on the StubServer that read and change records in the shared Store's
 * tables (carSales, saleQuotes, carOrders, phoneChecks, goldLogs), taking catalogue names, places,
 * type names and share settings from the server's data file. Each handler first checks the caller
 * through requireUser or requireVerified. It then refuses bad input either by returning fail(...)
 * or through a helper that throws StubServer.Refused. Paid steps first ask StubServer.payOutside
 * and return its answer when it gives one; otherwise they charge the balance with store.pay before
 * moving the sale or bid on, so a bid must be paid before it can be picked, and picked before its
 * order is placed.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.byId;
import static stubserver.Store.isOwner;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/**
 * Car sale calls of the stand-in server: sales ("carSales"), the bids on bidding sales
 * ("saleQuotes"), the seller's integrity gold and the bidders' deposits, the orders made from a
 * sale ("carOrders"), the seller's info, the customer service lists, and the paid phone checks
 * of the sale and find-car screens (addusercheckphone, table "phoneChecks").
 *
 * <p>A sale has saleType 1 (nearby sale: a fixed price, bought at once) or 2 (bidding sale: dealers
 * bid with a deposit, the seller picks one). saleStatus as the screens show it: 0 integrity gold
 * not paid, 2 waiting for bids (a nearby sale on sale), 3 bidding, 4 a bid picked, 8 sold.
 * publishStatus 1 on sale, 0 taken down. A bid's quoteStatus: 0 deposit not paid, 1 bid,
 * 2 picked, 3 not picked, 4 cancelled. lookRole, as the viewer sees a sale: 1 anyone, 2 the
 * seller, 3 a bidder not picked, 4 the bidder picked.
 *
 * <p>Payments: payType 3 takes the balance at once; 1 (Alipay) and 2 (WeChat) answer what the app
 * hands to those SDKs and change nothing, since no payment gateway reports back here.
 */
public class SalesApi {

    private static final int NEAR = 1;
    private static final int BID = 2;

    public static void register(final StubServer s) {
        final Store store = s.store();

        // fields tengxunLatitude/tengxunLongitude (the viewer's position), saleType (0 all on sale,
        // 1 nearby sales, 2 bidding sales, 3 mine, 4 those I bid on, 5 a seller's: releaseUserId),
        // searchKey, carSerieId, carModelId, pageNo, pageSize
        s.on("getcarsalelist", f -> {
            Store.User user = s.requireUser(f);
            String kind = f.get("saleType") == null ? "0" : f.get("saleType");
            double[] at = position(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sale : store.table("carSales")) {
                boolean take;
                switch (kind) {
                    case "1":
                        take = onSale(sale) && type(sale) == NEAR;
                        break;
                    case "2":
                        take = onSale(sale) && type(sale) == BID;
                        break;
                    case "3":
                        take = isOwner(sale, user);
                        break;
                    case "4":
                        take = !quotesOf(store, sale, user).isEmpty();
                        break;
                    case "5":
                        take = onSale(sale) && String.valueOf(sale.get("userId")).equals(f.get("releaseUserId"));
                        break;
                    default:
                        take = onSale(sale);
                        break;
                }
                take = take && matches(sale, "carSerieId", f.get("carSerieId"))
                        && matches(sale, "carModelId", f.get("carModelId")) && found(sale, f.get("searchKey"));
                if (take) {
                    rows.add(view(s, user, sale, at));
                }
            }
            Collections.sort(rows, newestFirst());
            if ("1".equals(kind) && at != null) {
                Collections.sort(rows, Comparator.comparingDouble(row -> (Double) row.get("distanceKm")));
            }
            return StubServer.page(rows, f);
        });

        // fields saleId, tengxunLatitude, tengxunLongitude
        s.on("getcarsaledetail", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            if (!onSale(sale) && !isOwner(sale, user) && quotesOf(store, sale, user).isEmpty()
                    && ordersOf(store, sale, user).isEmpty()) {
                return fail("1", "该销车已下架");
            }
            return ok(view(s, user, sale, position(f)));
        });

        // the series of my sales, for the filter of my sales
        s.on("getusersalecarseriegroup", f -> {
            Store.User user = s.requireUser(f);
            Map<Object, Map<String, Object>> series = new LinkedHashMap<>();
            for (Map<String, Object> sale : store.table("carSales")) {
                if (isOwner(sale, user) && !series.containsKey(sale.get("carSerieId"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("car_serie_id", sale.get("carSerieId"));
                    row.put("find_serie_name", sale.get("carSerieName"));
                    series.put(sale.get("carSerieId"), row);
                }
            }
            return ok(new ArrayList<>(series.values()));
        });

        // field saleIdArr: "3,7"
        s.on("disablesalecar", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> sales = ownSales(store, user, f.get("saleIdArr"));
            for (Map<String, Object> sale : sales) {
                sale.put("publishStatus", 0);
            }
            return ok("下架成功", "");
        });

        s.on("enabledsalecar", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> sales = ownSales(store, user, f.get("saleIdArr"));
            for (Map<String, Object> sale : sales) {
                if (status(sale) == 0) {
                    return fail("1", "请先支付诚信金");
                }
                if (status(sale) == 8) {
                    return fail("1", "该车已售出，不能上架");
                }
            }
            for (Map<String, Object> sale : sales) {
                sale.put("publishStatus", 1);
            }
            return ok("上架成功", "");
        });

        // field saleId
        s.on("delsalecar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireOwnSale(store, user, f.get("saleId"));
            if (publish(sale) == 1) {
                return fail("1", "请先下架再删除");
            }
            if (status(sale) == 4 || hasActiveQuotes(store, sale)) {
                return fail("1", "该销车有进行中的定金，不能删除");
            }
            store.table("carSales").remove(sale);
            return ok("删除成功", "");
        });

        // a bidding sale: the car, the places, the vehicle deposit carDepositAmount, the asked price
        // carModelPrice and the seller's integrityGold, paid next (payreleasesalecarintegritygold);
        // rows is the new sale's id
        s.on("addbidcarsale", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> sale = newSale(s, user, BID, f);
            sale.put("carDepositAmount", amount(f.get("carDepositAmount"), "请填写车辆定金"));
            sale.put("integrityGold", amount(f.get("integrityGold"), "请输入保证金"));
            sale.put("integrityPaid", false);
            sale.put("saleStatus", 0);
            sale.put("publishStatus", 0);
            store.table("carSales").add(sale);
            return ok("发布成功，请支付诚信金", String.valueOf(sale.get("id")));
        });

        // a nearby sale, on sale at once; depositAmount is the deposit a buyer pays when ordering
        s.on("addnearcarsale", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> sale = newSale(s, user, NEAR, f);
            sale.put("carDepositAmount", isEmpty(f.get("depositAmount")) ? 0.0 : amount(f.get("depositAmount"), "定金有误"));
            sale.put("saleStatus", 2);
            sale.put("publishStatus", 1);
            store.table("carSales").add(sale);
            return ok("发布成功", String.valueOf(sale.get("id")));
        });

        // like addbidcarsale with saleId; empty fields keep what the sale has. The edited sale is
        // taken down and reviewed; nobody reviews here, so it passes at once and waits to be put up.
        s.on("editbidcarsale", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireOwnSale(store, user, f.get("saleId"));
            if (type(sale) != BID) {
                return fail("1", "该销车不是定金销车");
            }
            if (status(sale) >= 4 || hasActiveQuotes(store, sale)) {
                return fail("1", "已有人参与定金，不能修改");
            }
            setCar(s, sale, f);
            setPlaces(s, sale, f);
            setCommon(s, sale, f);
            if (!isEmpty(f.get("carDepositAmount"))) {
                sale.put("carDepositAmount", amount(f.get("carDepositAmount"), "请填写车辆定金"));
            }
            sale.put("publishStatus", 0);
            return ok("修改成功", "");
        });

        // fields saleId, the car's places and state, canSaleRegion, saleRemark, carImage,
        // carDepositAmount and carModelPrice (yuan, or "19.00万" after the price was recalculated)
        s.on("editnearcarsale", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireOwnSale(store, user, f.get("saleId"));
            if (type(sale) != NEAR) {
                return fail("1", "该销车不是附近销车");
            }
            if (status(sale) == 8) {
                return fail("1", "该车已售出，不能修改");
            }
            setPlaces(s, sale, f);
            setCommon(s, sale, f);
            if (!isEmpty(f.get("carDepositAmount"))) {
                sale.put("carDepositAmount", amount(f.get("carDepositAmount"), "定金有误"));
            }
            return ok("修改成功", "");
        });

        // fields saleId, payType: the seller's integrity gold puts a bidding sale on sale
        s.on("payreleasesalecarintegritygold", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireOwnSale(store, user, f.get("saleId"));
            if (status(sale) != 0) {
                return fail("1", "诚信金已支付");
            }
            double gold = (Double) sale.get("integrityGold");
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), "S" + sale.get("id"), plain(gold), "定金销车诚信金");
            if (outside != null) {
                return outside;
            }
            store.pay(user, BigDecimal.valueOf(gold), "定金销车诚信金");
            sale.put("integrityPaid", true);
            sale.put("saleStatus", 2);
            sale.put("publishStatus", 1);
            return ok("支付成功", "");
        });

        // a bid: saleId, registration place names, quotePrice, quoteSincerityGold (the deposit,
        // paid next through paybidsalecarquotesinceritygold) and quoteValidityPeriod (days). rows is
        // the bid's id, or "0" when no deposit is due and the bid stands at once.
        s.on("addbidsalecarquote", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            if (isOwner(sale, user)) {
                return fail("1", "不能对自己的销车交定金");
            }
            if (type(sale) != BID || !onSale(sale)) {
                return fail("1", "该销车已停止定金");
            }
            if (isEmpty(f.get("registrationProvinceName"))) {
                return fail("1", "请选择上牌地区");
            }
            double price = amount(f.get("quotePrice"), "请填写行情价格");
            double gold = amount(f.get("quoteSincerityGold"), "请填写诚信金");
            List<Map<String, Object>> mine = quotesOf(store, sale, user);
            Map<String, Object> quote = null;
            for (Map<String, Object> q : mine) {
                if (quoteStatus(q) == 1) {
                    return fail("1", "您已交过定金，请勿重复提交");
                }
                if (quoteStatus(q) == 0) {
                    quote = q;
                }
            }
            if (quote == null) {
                quote = store.record(user);
                quote.put("saleId", sale.get("id"));
                quote.put("quoteTimes", mine.size() + 1);
                store.table("saleQuotes").add(quote);
            }
            quote.put("createTime", System.currentTimeMillis());
            quote.put("registrationAreaName", text(f.get("registrationAreaName")));
            quote.put("registrationProvinceName", text(f.get("registrationProvinceName")));
            quote.put("registrationCityName", text(f.get("registrationCityName")));
            quote.put("quotePrice", plain(price));
            quote.put("quoteSincerityGold", gold);
            quote.put("paySincerityGold", 0.0);
            quote.put("quoteValidityPeriod", isEmpty(f.get("quoteValidityPeriod")) ? 0 : Integer.parseInt(f.get("quoteValidityPeriod")));
            quote.put("quoteRemark", text(f.get("quoteRemark")));
            quote.put("refunded", false);
            if (gold == 0) {
                quote.put("quoteStatus", 1);
                bidStands(sale);
                return ok("定金成功", "0");
            }
            quote.put("quoteStatus", 0);
            return ok("提交成功，请支付诚信金", String.valueOf(quote.get("id")));
        });

        // fields quoteId, payType: the bidder's deposit makes the bid stand
        s.on("paybidsalecarquotesinceritygold", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> quote = byId(store.table("saleQuotes"), f.get("quoteId"));
            if (quote == null || !user.equals(userOf(store, quote))) {
                return fail("1", "定金不存在");
            }
            if (quoteStatus(quote) != 0) {
                return fail("1", "诚信金已支付");
            }
            Map<String, Object> sale = requireSale(store, String.valueOf(quote.get("saleId")));
            if (!onSale(sale)) {
                return fail("1", "该销车已停止定金");
            }
            double gold = (Double) quote.get("quoteSincerityGold");
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), "Q" + quote.get("id"), plain(gold), "销车定金诚信金");
            if (outside != null) {
                return outside;
            }
            store.pay(user, BigDecimal.valueOf(gold), "销车定金诚信金");
            quote.put("paySincerityGold", gold);
            quote.put("quoteStatus", 1);
            bidStands(sale);
            return ok("支付成功", "");
        });

        // fields saleId, pageNo, pageSize; the bids (paid ones, and the viewer's own), newest
        // first; phone numbers only for the seller
        s.on("getbidcarsalequotelist", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> quote : store.table("saleQuotes")) {
                if (quote.get("saleId").equals(sale.get("id"))
                        && (quoteStatus(quote) != 0 || user.id == (Long) quote.get("userId"))) {
                    rows.add(quoteView(store, quote, isOwner(sale, user)));
                }
            }
            Collections.sort(rows, newestFirst());
            return StubServer.page(rows, f);
        });

        // field saleId: the picked bid
        s.on("getsalecarquoteaucceedinfo", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            Map<String, Object> picked = picked(store, sale);
            if (picked == null) {
                return fail("1", "暂无成交的定金");
            }
            return ok(quoteView(store, picked, isOwner(sale, user)));
        });

        // field quoteId: the seller picks a bid; the other bids are not picked
        s.on("setbidsalecarquoteaucceed", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> quote = byId(store.table("saleQuotes"), f.get("quoteId"));
            if (quote == null) {
                return fail("1", "定金不存在");
            }
            Map<String, Object> sale = requireOwnSale(store, user, String.valueOf(quote.get("saleId")));
            if (status(sale) != 3) {
                return fail("1", "当前状态不能选择交易人");
            }
            if (quoteStatus(quote) != 1) {
                return fail("1", "该定金不能被选中");
            }
            for (Map<String, Object> q : store.table("saleQuotes")) {
                if (q.get("saleId").equals(sale.get("id"))) {
                    q.put("quoteStatus", q == quote ? 2 : quoteStatus(q) == 1 ? 3 : quoteStatus(q) == 0 ? 4 : quoteStatus(q));
                }
            }
            sale.put("saleStatus", 4);
            return ok("选择成功", "");
        });

        // field saleId: what the picked bidder confirms (the sale and the bid)
        s.on("getsurebidsalecarorderinfo", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            Map<String, Object> picked = picked(store, sale);
            if (status(sale) != 4 || picked == null || user.id != (Long) picked.get("userId")) {
                return fail("1", "您不是该车的交易人");
            }
            Map<String, Object> rows = new LinkedHashMap<>();
            Map<String, Object> saleInfo = new LinkedHashMap<>(sale);
            saleInfo.remove("userPhone");
            rows.put("saleInfo", saleInfo);
            rows.put("quoteInfo", quoteView(store, picked, false));
            return ok(rows);
        });

        // fields saleId, quoteId, getcarTime, orderRemark, payType: the picked bidder pays the
        // vehicle deposit; the order goes to the vehicle orders and the car is sold
        s.on("addbidsalecarorder", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            Map<String, Object> picked = picked(store, sale);
            if (picked == null || user.id != (Long) picked.get("userId")
                    || !String.valueOf(picked.get("id")).equals(f.get("quoteId"))) {
                return fail("1", "您不是该车的交易人");
            }
            if (status(sale) != 4) {
                return fail("1", "该车已下单");
            }
            if (isEmpty(f.get("getcarTime"))) {
                return fail("1", "请选择上牌时间");
            }
            double deposit = (Double) sale.get("carDepositAmount");
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), "B" + sale.get("id"), plain(deposit), "定金销车订单");
            if (outside != null) {
                return outside;
            }
            store.pay(user, BigDecimal.valueOf(deposit), "定金销车订单");
            Map<String, Object> order = newOrder(store, sale, user, deposit, f);
            order.put("quoteId", picked.get("id"));
            order.put("transactionPrice", Double.parseDouble(String.valueOf(picked.get("quotePrice"))));
            order.put("registrationAreaName", picked.get("registrationAreaName"));
            order.put("registrationProvinceName", picked.get("registrationProvinceName"));
            order.put("registrationCityName", picked.get("registrationCityName"));
            sale.put("saleStatus", 8);
            return ok("下单成功", String.valueOf(order.get("id")));
        });

        // fields saleId, getcarTime, registration place names, orderRemark, depositAmount (at least
        // 2000), payType: a buyer orders one car of a nearby sale
        s.on("addnearsalecarorder", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            if (isOwner(sale, user)) {
                return fail("1", "不能购买自己的车");
            }
            if (type(sale) != NEAR || !onSale(sale) || (Integer) sale.get("saleCount") < 1) {
                return fail("1", "该车已售完");
            }
            if (isEmpty(f.get("getcarTime"))) {
                return fail("1", "请选择上牌时间");
            }
            if (isEmpty(f.get("registrationProvinceName"))) {
                return fail("1", "请选择上牌地址");
            }
            double deposit = amount(f.get("depositAmount"), "请输入保证金");
            if (deposit < 2000) {
                return fail("1", "保证金不能低于2000元");
            }
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), "N" + sale.get("id"), plain(deposit), "附近销车订单");
            if (outside != null) {
                return outside;
            }
            store.pay(user, BigDecimal.valueOf(deposit), "附近销车订单");
            Map<String, Object> order = newOrder(store, sale, user, deposit, f);
            order.put("transactionPrice", sale.get("carModelAmount"));
            order.put("registrationAreaName", text(f.get("registrationAreaName")));
            order.put("registrationProvinceName", text(f.get("registrationProvinceName")));
            order.put("registrationCityName", text(f.get("registrationCityName")));
            int left = (Integer) sale.get("saleCount") - 1;
            sale.put("saleCount", left);
            sale.put("quoteCount", (Integer) sale.get("quoteCount") + 1);
            if (left == 0) {
                sale.put("saleStatus", 8);
            }
            return ok("下单成功", String.valueOf(order.get("id")));
        });

        // field saleId: the seller takes back the integrity gold of a sold bidding sale
        s.on("addsalecarsincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireOwnSale(store, user, f.get("saleId"));
            if (!sellerRefundDue(sale)) {
                return fail("1", "当前状态不能退还诚意金");
            }
            store.credit(user, BigDecimal.valueOf((Double) sale.get("integrityGold")), "定金销车诚信金退还");
            sale.put("sellerRefunded", true);
            return ok("退还成功", "");
        });

        // field saleId: a bidder not picked takes back the deposit
        s.on("addsalecarquotesincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> sale = requireSale(store, f.get("saleId"));
            Map<String, Object> due = null;
            for (Map<String, Object> quote : quotesOf(store, sale, user)) {
                if (quoteRefundDue(quote)) {
                    due = quote;
                }
            }
            if (due == null) {
                return fail("1", "当前状态不能退还诚意金");
            }
            store.credit(user, BigDecimal.valueOf((Double) due.get("paySincerityGold")), "销车定金诚信金退还");
            due.put("refunded", true);
            return ok("退还成功", "");
        });

        // field userId: the seller as the sale screens show it
        s.on("getreleaseuserinfo", f -> {
            s.requireUser(f);
            Store.User seller = userById(store, f.get("userId"));
            if (seller == null) {
                return fail("1", "用户不存在");
            }
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("user", profile(seller));
            rows.put("latelyHalfYearSaleCount", soldLately(store, seller));
            rows.put("forSaleCount", forSale(store, seller));
            rows.put("companyMainbrand", mainBrands(s, seller));
            return ok(rows);
        });

        // fields userId (a dealer who sells here: the dealer's own line; otherwise, as for the
        // platform's products, the platform's service lines from the data file), pageNo, pageSize
        s.on("getusercustomerservicelist", f -> {
            s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            Store.User dealer = userById(store, f.get("userId"));
            if (dealer != null) {
                String name = dealer.profile.get("userName");
                rows.add(service(isEmpty(name) ? "销售顾问" : name, phoneOf(dealer)));
            } else {
                for (JsonElement e : s.data().getAsJsonArray("customerServices")) {
                    JsonObject line = e.getAsJsonObject();
                    rows.add(service(line.get("serviceTitle").getAsString(), line.get("serviceTelphone").getAsString()));
                }
            }
            return StubServer.page(rows, f);
        });

        // fields targetType, targetId (a sale, request, quote or bid id; ids are unique over the
        // store): seeing a dealer's phone costs one gold bean, the first time only. The sale and
        // find-car details read the table "phoneChecks" as seePhoneStatus.
        s.on("addusercheckphone", f -> {
            Store.User user = s.requireUser(f);
            if (isEmpty(f.get("targetId"))) {
                return fail("1", "参数错误");
            }
            if (phoneChecked(store, user, f.get("targetId"))) {
                return ok("查看成功", "");
            }
            if (user.gold < 1) {
                return fail("1", "金豆不足，请先充值");
            }
            user.gold -= 1;
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("id", store.nextId());
            check.put("userId", user.id);
            check.put("targetType", text(f.get("targetType")));
            check.put("targetId", f.get("targetId"));
            store.table("phoneChecks").add(check);
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("userId", user.id);
            log.put("amount", "-1");
            log.put("remark", "查看电话");
            log.put("createTime", now());
            store.table("goldLogs").add(log);
            return ok("查看成功", "");
        });
    }

    // ---- what the screens read

    /** A sale as the viewer sees it: the record plus distance, lookRole, the owner's flags and expandData. */
    private static Map<String, Object> view(StubServer s, Store.User viewer, Map<String, Object> sale, double[] at) {
        Store store = s.store();
        Map<String, Object> row = new LinkedHashMap<>(sale);
        row.remove("userPhone");
        double km = distanceKm(s, sale, at);
        row.put("distanceKm", km);
        row.put("distance", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        boolean owner = isOwner(sale, viewer);
        int role = 1;
        Map<String, Object> mine = null;
        if (owner) {
            role = 2;
        } else {
            for (Map<String, Object> quote : quotesOf(store, sale, viewer)) {
                if (quoteStatus(quote) == 2) {
                    role = 4;
                } else if (quoteStatus(quote) == 3 && role != 4) {
                    role = 3;
                }
                mine = quote;
            }
        }
        row.put("lookRole", role);
        row.put("isCanEdit", owner && status(sale) < 4 && !hasActiveQuotes(store, sale));
        row.put("isCanDelete", owner && publish(sale) == 0 && status(sale) != 4 && !hasActiveQuotes(store, sale));
        boolean refund = owner && sellerRefundDue(sale);
        for (Map<String, Object> quote : quotesOf(store, sale, viewer)) {
            refund = refund || quoteRefundDue(quote);
        }
        row.put("isShowSincerityRefund", refund);
        row.put("viewUserCarSaleBidOrder", mine == null ? null : quoteView(store, mine, false));
        List<Map<String, Object>> orders = ordersOf(store, sale, viewer);
        row.put("viewUserCarSaleNearOrder", orders.isEmpty() ? null : orders.get(orders.size() - 1));

        Store.User seller = userOf(store, sale);
        JsonObject share = s.data().getAsJsonObject("share");
        Map<String, Object> expand = new LinkedHashMap<>();
        expand.put("companyMainbrand", mainBrands(s, seller));
        expand.put("forSaleCount", forSale(store, seller));
        expand.put("latelySaleCount", soldLately(store, seller));
        expand.put("shareContent", sale.get("carSerieName") + " " + sale.get("carModelName") + "，售价￥" + plain((Double) sale.get("carModelAmount")));
        expand.put("shareUrl", s.fill(share.get("url").getAsString()).replace("{inviteCode}", viewer.inviteCode));
        String image = (String) sale.get("carImage");
        expand.put("shareIcon", isEmpty(image) ? s.fill(share.get("logo").getAsString()) : s.imageUrl() + image.split(",")[0]);
        expand.put("seePhoneStatus", owner || phoneChecked(store, viewer, String.valueOf(sale.get("id"))));
        row.put("expandData", expand);
        return row;
    }

    /** A bid as the bid lists read it (SalesofferBean and FindBidListResp rows). */
    private static Map<String, Object> quoteView(Store store, Map<String, Object> quote, boolean withPhone) {
        Map<String, Object> row = new LinkedHashMap<>(quote);
        row.remove("userPhone");
        Store.User bidder = userOf(store, quote);
        String name = bidder.profile.get("userName");
        row.put("userName", isEmpty(name) ? bidder.phone : name);
        row.put("headimage", bidder.headimage);
        row.put("userTelphone", withPhone ? phoneOf(bidder) : "");
        return row;
    }

    /** The seller's profile as Releaseuserinfo's user reads it. */
    private static Map<String, Object> profile(Store.User u) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", u.id);
        for (String name : new String[]{"userName", "companyName", "companyProvince", "companyCity", "companyAddress"}) {
            user.put(name, text(u.profile.get(name)));
        }
        user.put("userTelphone", phoneOf(u));
        user.put("headimage", u.headimage);
        return user;
    }

    private static Map<String, Object> service(String title, String phone) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("serviceTitle", title);
        row.put("serviceTelphone", phone);
        return row;
    }

    // ---- creating and changing sales

    private static Map<String, Object> newSale(StubServer s, Store.User user, int saleType, Map<String, String> f) {
        if (isEmpty(f.get("carBrandId")) || isEmpty(f.get("carSerieId"))) {
            throw new StubServer.Refused("1", "请先选择车型");
        }
        if (isEmpty(f.get("carSourceProvinceId"))) {
            throw new StubServer.Refused("1", "请先选择车源所在地");
        }
        if (isEmpty(f.get("carSupplyType"))) {
            throw new StubServer.Refused("1", "请先选择车源状态");
        }
        if (isEmpty(f.get("carModelPrice"))) {
            throw new StubServer.Refused("1", "请输入期望成交价");
        }
        Map<String, Object> sale = s.store().record(user);
        sale.put("saleType", saleType);
        sale.put("createTime", System.currentTimeMillis());
        sale.put("quoteCount", 0);
        sale.put("sellerRefunded", false);
        sale.put("userTelphone", phoneOf(user));
        sale.put("companyName", text(user.profile.get("companyName")));
        sale.put("companyProvince", text(user.profile.get("companyProvince")));
        sale.put("headimage", user.headimage);
        sale.put("userCheckStatus", user.checkStatus);
        sale.put("invoiceType", 0);
        sale.put("invoiceTypeName", "");
        sale.put("invoiceLowOpenPrice", 0.0);
        sale.put("formalityType", 0);
        sale.put("formalityTypeName", "");
        sale.put("carGenerateDateType", 0);
        sale.put("carGenerateDateTypeName", "");
        sale.put("saleAreaId", 0);
        sale.put("saleAreaName", "");
        sale.put("saleProvinceId", 0);
        sale.put("saleProvinceName", "");
        sale.put("saleCityId", 0);
        sale.put("saleCityName", "");
        sale.put("saleCount", 1);
        sale.put("validityPeriod", 0);
        sale.put("canSaleRegion", "");
        sale.put("saleRemark", "");
        setCar(s, sale, f);
        setPlaces(s, sale, f);
        setCommon(s, sale, f);
        return sale;
    }

    /** The car from the catalogue ids; a model of the user's own (or id 0) keeps the name sent. */
    private static void setCar(StubServer s, Map<String, Object> sale, Map<String, String> f) {
        if (isEmpty(f.get("carBrandId")) || isEmpty(f.get("carSerieId"))) {
            return;
        }
        JsonObject brand = null;
        JsonObject series = null;
        for (JsonElement b : s.data().getAsJsonArray("carBrands")) {
            for (JsonElement e : b.getAsJsonObject().getAsJsonArray("series")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(f.get("carSerieId"))) {
                    brand = b.getAsJsonObject();
                    series = e.getAsJsonObject();
                }
            }
        }
        if (series == null) {
            throw new StubServer.Refused("1", "车系不存在");
        }
        sale.put("carBrandId", brand.get("id").getAsInt());
        sale.put("carBrandName", brand.get("categoryName").getAsString());
        sale.put("carBigserieId", series.get("firmId").getAsInt());
        sale.put("carBigserieName", series.get("firm").getAsString());
        sale.put("carSerieId", series.get("id").getAsInt());
        sale.put("carSerieName", series.get("categoryName").getAsString());
        if (isEmpty(f.get("carModelId")) && isEmpty(f.get("carModelName")) && sale.containsKey("carModelName")
                && sale.get("carSerieId").equals(series.get("id").getAsInt())) {
            // an edit that did not pick the car again keeps the model
            setColors(sale, f);
            return;
        }
        JsonObject model = null;
        for (JsonElement e : series.getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(f.get("carModelId"))) {
                model = e.getAsJsonObject();
            }
        }
        if (model != null) {
            String year = model.get("year").getAsString();
            sale.put("carStyleId", Integer.parseInt(series.get("id").getAsString() + year.replaceAll("\\D", "")));
            sale.put("carStyleName", year);
            sale.put("carModelId", model.get("id").getAsInt());
            sale.put("carModelName", model.get("categoryName").getAsString());
            sale.put("carGuidancePrice", Double.parseDouble(model.get("price").getAsString()));
        } else {
            Map<String, Object> custom = byId(s.store().table("customModels"), f.get("carModelId"));
            String name = custom != null ? (String) custom.get("modelName") : f.get("carModelName");
            if (isEmpty(name)) {
                throw new StubServer.Refused("1", "请先选择车型");
            }
            sale.put("carStyleId", 0);
            sale.put("carStyleName", custom != null ? text((String) custom.get("styleName")) : "");
            sale.put("carModelId", custom != null ? ((Long) custom.get("id")).intValue() : 0);
            sale.put("carModelName", name);
            sale.put("carGuidancePrice", custom != null ? Double.parseDouble((String) custom.get("price")) : 0.0);
        }
        setColors(sale, f);
    }

    private static void setColors(Map<String, Object> sale, Map<String, String> f) {
        if (!isEmpty(f.get("carFacadeColorName"))) {
            sale.put("carFacadeColorId", number(f.get("carFacadeColorId")));
            sale.put("carFacadeColorName", f.get("carFacadeColorName"));
            sale.put("carInteriorColorId", number(f.get("carInteriorColorId")));
            sale.put("carInteriorColorName", text(f.get("carInteriorColorName")));
        } else if (!sale.containsKey("carFacadeColorName")) {
            sale.put("carFacadeColorId", 0);
            sale.put("carFacadeColorName", "");
            sale.put("carInteriorColorId", 0);
            sale.put("carInteriorColorName", "");
        }
    }

    /** Where the car is (carSource…) and where it is sold (sale…), by the data file's ids. */
    private static void setPlaces(StubServer s, Map<String, Object> sale, Map<String, String> f) {
        for (String prefix : new String[]{"carSource", "sale"}) {
            String province = f.get(prefix + "ProvinceId");
            if (isEmpty(province) || "0".equals(province)) {
                continue;
            }
            String[] names = placeNames(s, f.get(prefix + "AreaId"), province, f.get(prefix + "CityId"));
            sale.put(prefix + "AreaId", number(f.get(prefix + "AreaId")));
            sale.put(prefix + "AreaName", names[0]);
            sale.put(prefix + "ProvinceId", number(province));
            sale.put(prefix + "ProvinceName", names[1]);
            sale.put(prefix + "CityId", number(f.get(prefix + "CityId")));
            sale.put(prefix + "CityName", names[2]);
        }
    }

    /** The fields both kinds of sale have; those not sent keep their value. */
    private static void setCommon(StubServer s, Map<String, Object> sale, Map<String, String> f) {
        if (!isEmpty(f.get("carModelPrice"))) {
            sale.put("carModelAmount", amount(f.get("carModelPrice"), "请输入期望成交价"));
        }
        if (!isEmpty(f.get("carSupplyType"))) {
            sale.put("carSupplyType", Integer.parseInt(f.get("carSupplyType")));
        }
        if (!isEmpty(f.get("saleCount"))) {
            int count = Integer.parseInt(f.get("saleCount"));
            if (count < 1) {
                throw new StubServer.Refused("1", "请选择车辆数量");
            }
            sale.put("saleCount", count);
        }
        if (!isEmpty(f.get("validityPeriod"))) {
            sale.put("validityPeriod", Integer.parseInt(f.get("validityPeriod")));
        }
        for (String name : new String[]{"canSaleRegion", "saleRemark", "carImage"}) {
            if (f.containsKey(name)) {
                sale.put(name, text(f.get(name)));
            }
        }
        if (!isEmpty(f.get("formalityTypeName"))) {
            sale.put("formalityType", number(f.get("formalityType")));
            sale.put("formalityTypeName", f.get("formalityTypeName"));
        }
        if (!isEmpty(f.get("carGenerateDateType"))) {
            sale.put("carGenerateDateType", Integer.parseInt(f.get("carGenerateDateType")));
            sale.put("carGenerateDateTypeName", typeName(s, "getgeneratedatetype", f.get("carGenerateDateType")));
        }
        if (!isEmpty(f.get("invoiceType"))) {
            sale.put("invoiceType", Integer.parseInt(f.get("invoiceType")));
            sale.put("invoiceTypeName", typeName(s, "getinvoicetype", f.get("invoiceType")));
        }
        if (!isEmpty(f.get("invoiceLowOpenPrice"))) {
            sale.put("invoiceLowOpenPrice", amount(f.get("invoiceLowOpenPrice"), "请输入低开金额"));
        }
        List<String> tags = new ArrayList<>();
        tags.add(Integer.valueOf(1).equals(sale.get("carSupplyType")) ? "现货" : "期货");
        for (String name : new String[]{"formalityTypeName", "carGenerateDateTypeName"}) {
            if (!isEmpty((String) sale.get(name))) {
                tags.add((String) sale.get(name));
            }
        }
        sale.put("carSaleTags", String.join(",", tags));
        if (isEmpty((String) sale.get("carImage"))) {
            // no pictures: the screens test carImage for null
            sale.remove("carImage");
        }
    }

    private static Map<String, Object> newOrder(Store store, Map<String, Object> sale, Store.User buyer, double amount, Map<String, String> f) {
        Store.User seller = userOf(store, sale);
        Map<String, Object> order = new LinkedHashMap<>();
        long id = store.nextId();
        String time = now();
        order.put("id", id);
        order.put("userId", buyer.id);
        order.put("buyerId", buyer.id);
        order.put("sellerId", seller.id);
        order.put("saleId", sale.get("id"));
        order.put("orderType", type(sale));
        order.put("orderNo", StubServer.orderNo("", id));
        order.put("orderStatus", 1);
        order.put("orderStatusName", "待发车");
        order.put("orderAmount", amount);
        order.put("bookCount", 1);
        order.put("carType", sale.get("carSupplyType"));
        for (String name : new String[]{"carBrandName", "carBigserieName", "carSerieName", "carStyleName", "carModelName",
                "carGuidancePrice", "carFacadeColorName", "carInteriorColorName", "carSupplyType",
                "carSourceAreaName", "carSourceProvinceName", "carSourceCityName"}) {
            order.put(name, sale.get(name));
        }
        order.put("getcarTime", text(f.get("getcarTime")));
        order.put("orderRemark", text(f.get("orderRemark")));
        order.put("salePhone", phoneOf(seller));
        order.put("buyPhone", phoneOf(buyer));
        order.put("createTime", time);
        order.put("payTime", time);
        order.put("buyerIsShowSincerityRefund", false);
        order.put("salerIsShowSincerityRefund", false);
        store.table("carOrders").add(order);
        return order;
    }

    /** A paid bid: the sale is now being bid on, and counts it. */
    private static void bidStands(Map<String, Object> sale) {
        sale.put("quoteCount", (Integer) sale.get("quoteCount") + 1);
        if (status(sale) == 2) {
            sale.put("saleStatus", 3);
        }
    }

    // ---- rules

    private static boolean onSale(Map<String, Object> sale) {
        return publish(sale) == 1 && (status(sale) == 2 || status(sale) == 3);
    }

    private static boolean hasActiveQuotes(Store store, Map<String, Object> sale) {
        for (Map<String, Object> quote : store.table("saleQuotes")) {
            if (quote.get("saleId").equals(sale.get("id")) && (quoteStatus(quote) == 1 || quoteStatus(quote) == 2)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sellerRefundDue(Map<String, Object> sale) {
        return Boolean.TRUE.equals(sale.get("integrityPaid")) && !Boolean.TRUE.equals(sale.get("sellerRefunded"))
                && status(sale) == 8;
    }

    private static boolean quoteRefundDue(Map<String, Object> quote) {
        return quoteStatus(quote) == 3 && (Double) quote.get("paySincerityGold") > 0 && !Boolean.TRUE.equals(quote.get("refunded"));
    }

    private static Map<String, Object> picked(Store store, Map<String, Object> sale) {
        for (Map<String, Object> quote : store.table("saleQuotes")) {
            if (quote.get("saleId").equals(sale.get("id")) && quoteStatus(quote) == 2) {
                return quote;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> quotesOf(Store store, Map<String, Object> sale, Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> quote : store.owned("saleQuotes", user)) {
            if (quote.get("saleId").equals(sale.get("id"))) {
                list.add(quote);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> ordersOf(Store store, Map<String, Object> sale, Store.User buyer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : store.table("carOrders")) {
            if (sale.get("id").equals(order.get("saleId")) && Long.valueOf(buyer.id).equals(order.get("buyerId"))) {
                list.add(order);
            }
        }
        return list;
    }

    /** Whether the user paid to see the phone of this record (FindCarApi's details read it too). */
    static boolean phoneChecked(Store store, Store.User user, String targetId) {
        for (Map<String, Object> check : store.table("phoneChecks")) {
            if (check.get("userId").equals(user.id) && String.valueOf(check.get("targetId")).equals(targetId)) {
                return true;
            }
        }
        return false;
    }

    private static int forSale(Store store, Store.User seller) {
        int count = 0;
        for (Map<String, Object> sale : store.table("carSales")) {
            if (isOwner(sale, seller) && onSale(sale)) {
                count++;
            }
        }
        return count;
    }

    /** The cars the seller sold through orders in the last half year. */
    private static int soldLately(Store store, Store.User seller) {
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 183L * 24 * 3600 * 1000));
        int count = 0;
        for (Map<String, Object> order : store.table("carOrders")) {
            if (Long.valueOf(seller.id).equals(order.get("sellerId")) && String.valueOf(order.get("createTime")).compareTo(since) >= 0) {
                count++;
            }
        }
        return count;
    }

    /** The names of the user's main brands, as the sale and find-car details show them. */
    static String mainBrands(StubServer s, Store.User user) {
        List<String> names = new ArrayList<>();
        for (String id : user.mainBrandIds) {
            JsonObject brand = StubServer.entry(s.data().getAsJsonArray("carBrands"), id);
            if (brand != null) {
                names.add(brand.get("categoryName").getAsString());
            }
        }
        return String.join(" ", names);
    }

    // ---- lookups

    private static Map<String, Object> requireSale(Store store, String id) {
        Map<String, Object> sale = byId(store.table("carSales"), id);
        if (sale == null) {
            throw new StubServer.Refused("1", "该销车不存在");
        }
        return sale;
    }

    private static Map<String, Object> requireOwnSale(Store store, Store.User user, String id) {
        Map<String, Object> sale = requireSale(store, id);
        if (!isOwner(sale, user)) {
            throw new StubServer.Refused("1", "只能操作自己发布的销车");
        }
        return sale;
    }

    private static List<Map<String, Object>> ownSales(Store store, Store.User user, String ids) {
        List<Map<String, Object>> sales = new ArrayList<>();
        for (String id : text(ids).split(",")) {
            if (!id.trim().isEmpty()) {
                sales.add(requireOwnSale(store, user, id.trim()));
            }
        }
        if (sales.isEmpty()) {
            throw new StubServer.Refused("1", "请选择销车");
        }
        return sales;
    }

    /** A user who sold or bid here, by id (records keep "userPhone" to find their owner again). */
    private static Store.User userById(Store store, String id) {
        for (String table : new String[]{"carSales", "saleQuotes"}) {
            for (Map<String, Object> record : store.table(table)) {
                if (String.valueOf(record.get("userId")).equals(id)) {
                    return userOf(store, record);
                }
            }
        }
        return null;
    }

    private static Store.User userOf(Store store, Map<String, Object> record) {
        return store.user((String) record.get("userPhone"));
    }

    private static String phoneOf(Store.User user) {
        String phone = user.profile.get("userTelphone");
        return isEmpty(phone) ? user.phone : phone;
    }

    /** Names of an area, a province and a city of the data file. */
    private static String[] placeNames(StubServer s, String areaId, String provinceId, String cityId) {
        String[] names = {"", "", ""};
        for (JsonElement e : s.data().getAsJsonArray("areas")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(areaId)) {
                names[0] = e.getAsJsonObject().get("name").getAsString();
            }
        }
        for (JsonElement p : s.data().getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            if (province.get("id").getAsString().equals(provinceId)) {
                names[1] = province.get("name").getAsString();
                for (JsonElement c : province.getAsJsonArray("subList")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(cityId)) {
                        names[2] = c.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        if (names[1].isEmpty()) {
            throw new StubServer.Refused("1", "地区不存在");
        }
        return names;
    }

    private static String typeName(StubServer s, String list, String typeId) {
        for (JsonElement e : s.data().getAsJsonObject("typeLists").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("typeId").getAsString().equals(typeId)) {
                return e.getAsJsonObject().get("typeName").getAsString();
            }
        }
        return "";
    }

    /** The viewer's position from tengxunLatitude/tengxunLongitude, or null when unknown ("-1.0", "null"). */
    private static double[] position(Map<String, String> f) {
        try {
            double lat = Double.parseDouble(f.get("tengxunLatitude"));
            double lon = Double.parseDouble(f.get("tengxunLongitude"));
            return lat == -1 && lon == -1 ? null : new double[]{lat, lon};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Km from the viewer to the car's city (data file cityPositions), -1 when either is unknown. */
    private static double distanceKm(StubServer s, Map<String, Object> sale, double[] at) {
        JsonElement city = s.data().getAsJsonObject("cityPositions").get(String.valueOf(sale.get("carSourceCityId")));
        if (at == null || city == null) {
            return -1;
        }
        return StubServer.distanceKm(at[0], at[1], city.getAsJsonArray().get(0).getAsDouble(), city.getAsJsonArray().get(1).getAsDouble());
    }

    private static boolean matches(Map<String, Object> sale, String key, String wanted) {
        return isEmpty(wanted) || String.valueOf(sale.get(key)).equals(wanted);
    }

    /** A search key in the brand, series or model names. */
    private static boolean found(Map<String, Object> sale, String key) {
        if (isEmpty(key)) {
            return true;
        }
        String names = sale.get("carBrandName") + " " + sale.get("carBigserieName") + " " + sale.get("carSerieName") + " " + sale.get("carModelName");
        return names.toLowerCase().contains(key.trim().toLowerCase());
    }

    private static Comparator<Map<String, Object>> newestFirst() {
        return (a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime"));
    }

    private static int type(Map<String, Object> sale) {
        return (Integer) sale.get("saleType");
    }

    private static int status(Map<String, Object> sale) {
        return (Integer) sale.get("saleStatus");
    }

    private static int publish(Map<String, Object> sale) {
        return (Integer) sale.get("publishStatus");
    }

    private static int quoteStatus(Map<String, Object> quote) {
        return (Integer) quote.get("quoteStatus");
    }

    /** An amount in yuan, rounded to the cent; "19.00万" counts in ten thousands. Refuses with msg when not a number. */
    private static double amount(String text, String msg) {
        if (isEmpty(text)) {
            throw new StubServer.Refused("1", msg);
        }
        try {
            String t = text.trim();
            double value = t.endsWith("万") ? Double.parseDouble(t.substring(0, t.length() - 1)) * 10000 : Double.parseDouble(t);
            if (value < 0) {
                throw new StubServer.Refused("1", msg);
            }
            return Math.round(value * 100) / 100.0;
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("1", msg);
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String plain(double amount) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }
}
