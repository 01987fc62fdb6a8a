/*
 * Keeps find-car requests and their quotes, bids and orders as maps in the store's tables, with
 * every status held as the int constants below. A nearby request is QUOTING as soon as it is
 * published; a bidding one stays UNPAID until payDeposit moves it to BIDDING and restarts its
 * clock. Expiry is worked out on each lookup by refresh, from createTime plus findValidityPeriod
 * days. An order paid from the balance sets the request DEALT, marks the chosen answer won and the
 * others lost. The depositRefunded and sincerityRefunded flags stop a second credit, and the
 * helpers refuse bad input by throwing StubServer.Refused.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.byId;
import static stubserver.Store.isOwner;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.place;
import static stubserver.StubServer.text;

/**
 * Find-car calls of the stand-in server: a dealer publishes a request for a car, either bidding
 * (定金寻车: the buyer freezes a deposit, dealers bid and pay a sincerity amount) or nearby
 * (附近寻车: dealers quote a price); the buyer orders from a quote or a bid and pays the order's
 * deposit. Also the reference lists the publish forms use (type lists, areas and provinces) and
 * the user's common brands. The pay password check is MarketApi's, the paid phone check
 * (addusercheckphone, table "phoneChecks") SalesApi's; the details read that table.
 *
 * <p>Tables: "findCars" (requests), "findQuotes", "findBids", "carOrders" (with the car sales
 * area) and "commonBrands". Records keep the field names the app's beans read;
 * the ids the forms send are kept as numbers, as the detail bean reads them.
 */
public class FindCarApi {

    /** The type lists of the publish and order forms, each answered from data.json's typeLists. */
    private static final String[] TYPE_LISTS = {"getgeneratedatetype", "getinvoicetype", "getcardistancetype",
            "getcartimetype", "getcertifiedscantype", "getinvoicerequirementtype", "getinvoiceticketingtimetype"};

    /** findType of a request. */
    private static final int NEAR = 1;
    private static final int BID = 2;

    /** findStatus of a request. */
    private static final int UNPAID = 0;
    private static final int QUOTING = 1;
    private static final int DEALT = 4;
    private static final int EXPIRED = 5;
    private static final int BIDDING = 6;

    /** bidStatus of a bid; 5 is the value the bid list shows as cancelled. */
    private static final int BID_UNPAID = 0;
    private static final int BID_ACTIVE = 1;
    private static final int BID_WON = 2;
    private static final int BID_LOST = 3;
    private static final int BID_CANCELLED = 5;

    /** quoteStatus of a quote. */
    private static final int QUOTE_ACTIVE = 1;
    private static final int QUOTE_WON = 2;
    private static final int QUOTE_LOST = 3;

    /** The deposit a bidding request freezes at least (the publish form says so too). */
    private static final BigDecimal MIN_DEPOSIT = new BigDecimal("2000");

    public static void register(final StubServer s) {
        final Store store = s.store();

        for (final String name : TYPE_LISTS) {
            s.on(name, f -> ok(s.data().getAsJsonObject("typeLists").getAsJsonArray(name)));
        }

        s.on("getarea", f -> ok(s.data().getAsJsonArray("areas")));

        // field areaId (optional): the provinces of that area, each with its cities as subList
        s.on("getprovincecity", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("provinces")) {
                JsonObject province = e.getAsJsonObject();
                if (!isEmpty(f.get("areaId")) && !province.get("areaId").getAsString().equals(f.get("areaId"))) {
                    continue;
                }
                List<Map<String, Object>> cities = new ArrayList<>();
                for (JsonElement c : province.getAsJsonArray("subList")) {
                    cities.add(place(c.getAsJsonObject()));
                }
                Map<String, Object> row = place(province);
                row.put("subList", cities);
                rows.add(row);
            }
            return ok(rows);
        });

        // the brands of the strip over the list: those the user chose, else the company's brands
        s.on("getcarcommonlyusedbrands", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> own = mine(store.table("commonBrands"), user);
            List<String> ids = new ArrayList<>();
            if (own != null) {
                for (Object id : (List<?>) own.get("brandIds")) {
                    ids.add(String.valueOf(id));
                }
            } else {
                ids.addAll(user.mainBrandIds);
                ids.addAll(user.partBrandIds);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject brand = brand(s, id);
                if (brand != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", brand.get("id").getAsLong());
                    row.put("categoryName", brand.get("categoryName").getAsString());
                    row.put("categoryIcon", brand.get("icon").getAsString());
                    rows.add(row);
                }
            }
            return ok(rows);
        });

        // field brandIdArr, e.g. "3,8,15"
        s.on("setusercommonbrand", f -> {
            Store.User user = s.requireUser(f);
            List<String> ids = new ArrayList<>();
            for (String id : String.valueOf(f.get("brandIdArr")).split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                if (brand(s, id.trim()) == null) {
                    return fail("1", "品牌不存在");
                }
                ids.add(id.trim());
            }
            if (ids.isEmpty()) {
                return fail("1", "请选择品牌");
            }
            Map<String, Object> own = mine(store.table("commonBrands"), user);
            if (own == null) {
                own = store.record(user);
                store.table("commonBrands").add(own);
            }
            own.put("brandIds", ids);
            return ok("设置成功", "");
        });

        // findType 0 all requests, 1 mine, 2 those I quoted or bid on; myFindType 1 nearby, 2
        // bidding; findBrandName matches brand, series or model; findSerieId; paged
        s.on("getfindcarlist", f -> {
            Store.User user = s.requireUser(f);
            String view = f.get("findType") == null ? "0" : f.get("findType");
            String text = f.get("findBrandName") == null ? "" : f.get("findBrandName").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> find : store.table("findCars")) {
                refresh(find);
                boolean own = isOwner(find, user);
                if ("1".equals(view) ? !own
                        : "2".equals(view) ? userBid(store, find, user) == null && userQuote(store, find, user) == null
                        : intOf(find, "findStatus") == UNPAID) {
                    continue;
                }
                if (!isEmpty(f.get("myFindType")) && !f.get("myFindType").equals(String.valueOf(find.get("findType")))) {
                    continue;
                }
                if (!isEmpty(f.get("findSerieId")) && !f.get("findSerieId").equals(String.valueOf(find.get("findSerieId")))) {
                    continue;
                }
                if (!text.isEmpty() && !(String.valueOf(find.get("findBrandName")).contains(text)
                        || String.valueOf(find.get("findSerieName")).contains(text)
                        || String.valueOf(find.get("findModelName")).contains(text))) {
                    continue;
                }
                rows.add(row(s, find, user));
            }
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Long.compare((Long) b.get("id"), (Long) a.get("id"));
                }
            });
            return StubServer.page(rows, f);
        });

        // the series of my own requests, for the series filter
        s.on("getuserfindcarseriegroup", f -> {
            Store.User user = s.requireUser(f);
            Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> find : store.table("findCars")) {
                if (isOwner(find, user) && !groups.containsKey(find.get("findSerieId"))) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("find_serie_id", find.get("findSerieId"));
                    group.put("find_serie_name", find.get("findSerieName"));
                    groups.put(find.get("findSerieId"), group);
                }
            }
            return ok(new ArrayList<>(groups.values()));
        });

        s.on("getfindcardetail", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = visibleFind(store, f.get("findId"), user);
            return ok(detail(s, find, user));
        });

        // a bidding request; its deposit is paid next with payfindcardepositamount; rows is its id
        s.on("addbidfindcar", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = newFind(s, user, f, BID);
            setBidTerms(s, find, f);
            find.put("findStatus", UNPAID);
            store.table("findCars").add(find);
            return ok("发布成功，请支付定金", String.valueOf(find.get("id")));
        });

        s.on("editbidfindcar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = editableFind(store, f.get("findId"), user, BID);
            BigDecimal deposit = money(f.get("depositAmount"), "请输入保证金");
            if (bool(find, "depositPaid") && deposit.compareTo((BigDecimal) find.get("depositAmount")) != 0) {
                return fail("1", "定金已支付，不能修改定金金额");
            }
            setRegistration(find, f);
            setBidTerms(s, find, f);
            return ok("修改成功", String.valueOf(find.get("id")));
        });

        // fields findId, payType (1 Alipay, 2 WeChat, 3 balance)
        s.on("payfindcardepositamount", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = ownFind(store, f.get("findId"), user);
            if (intOf(find, "findType") != BID) {
                return fail("1", "附近寻车不需要定金");
            }
            if (bool(find, "depositPaid")) {
                return fail("1", "定金已支付");
            }
            BigDecimal amount = (BigDecimal) find.get("depositAmount");
            String payType = payType(f);
            if (!"3".equals(payType)) {
                return billing(store, payType, amount, "寻车定金");
            }
            store.pay(user, amount, "寻车定金");
            payDeposit(find);
            return ok("支付成功", "");
        });

        // a nearby request: published at once, dealers quote on it
        s.on("addnearfindcar", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = newFind(s, user, f, NEAR);
            BigDecimal guide = amountOrZero(f.get("findModelAmount"));
            find.put("findModelAmount", guide);
            find.put("carGuidancePrice", guide);
            find.put("findMarketPrice", BigDecimal.ZERO);
            find.put("depositAmount", BigDecimal.ZERO);
            setNearTerms(find, f);
            find.put("findStatus", QUOTING);
            store.table("findCars").add(find);
            return ok("发布成功", String.valueOf(find.get("id")));
        });

        s.on("editnearfindcar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = editableFind(store, f.get("findId"), user, NEAR);
            setRegistration(find, f);
            setNearTerms(find, f);
            return ok("修改成功", String.valueOf(find.get("id")));
        });

        // only a request nobody has answered yet; a paid deposit goes back to the balance
        s.on("delfindcar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = ownFind(store, f.get("findId"), user);
            if (!canEdit(store, find)) {
                return fail("1", "该寻车已有报价或已结束，不能删除");
            }
            if (bool(find, "depositPaid") && !bool(find, "depositRefunded")) {
                store.credit(user, (BigDecimal) find.get("depositAmount"), "删除寻车退还定金");
                find.put("depositRefunded", true);
            }
            store.table("findCars").remove(find);
            return ok("删除成功", "");
        });

        // publish a closed request again; the new bidding request takes the old deposit if it is
        // still held, else a new deposit from the balance
        s.on("againBidFindCar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> old = closedOwnFind(store, f.get("findId"), user, BID);
            Map<String, Object> copy = copyFind(store, old);
            if (bool(old, "depositPaid") && !bool(old, "depositRefunded")) {
                old.put("depositRefunded", true);
            } else {
                store.pay(user, (BigDecimal) old.get("depositAmount"), "寻车定金");
            }
            payDeposit(copy);
            store.table("findCars").add(copy);
            return ok("发布成功", String.valueOf(copy.get("id")));
        });

        s.on("againNearFindCar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> copy = copyFind(store, closedOwnFind(store, f.get("findId"), user, NEAR));
            copy.put("findStatus", QUOTING);
            store.table("findCars").add(copy);
            return ok("发布成功", String.valueOf(copy.get("id")));
        });

        // the buyer takes back the deposit of a closed bidding request
        s.on("addbidfindcarsincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = ownFind(store, f.get("findId"), user);
            if (!ownerRefundable(find)) {
                return fail("1", closed(find) ? "没有可退还的定金" : "寻车未结束，不能申请退还");
            }
            find.put("depositRefunded", true);
            store.credit(user, (BigDecimal) find.get("depositAmount"), "寻车定金退还");
            return ok("申请成功，定金已退还到余额", "");
        });

        // a bidder takes back the sincerity amount once the request is closed
        s.on("addbidfindbidfailcarsincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = findById(store, f.get("findId"));
            Map<String, Object> bid = userBid(store, find, user);
            if (bid == null) {
                return fail("1", "您没有参与该寻车的定金");
            }
            if (!bidRefundable(find, bid)) {
                return fail("1", closed(find) ? "没有可退还的诚意金" : "寻车未结束，不能申请退还");
            }
            bid.put("sincerityRefunded", true);
            store.credit(user, (BigDecimal) bid.get("paySincerityGold"), "寻车诚意金退还");
            return ok("申请成功，诚意金已退还到余额", "");
        });

        // a dealer whose quote failed takes back what the quote paid (quotes here pay nothing)
        s.on("addnearfindquotefailcarsincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = findById(store, f.get("findId"));
            Map<String, Object> quote = userQuote(store, find, user);
            if (quote == null) {
                return fail("1", "您没有参与该寻车的报价");
            }
            if (!closed(find) || intOf(quote, "quoteStatus") == QUOTE_WON) {
                return fail("1", "报价未失败，不能申请退还");
            }
            if (bool(quote, "sincerityRefunded") || ((BigDecimal) quote.get("paySincerityGold")).signum() == 0) {
                return fail("1", "没有可退还的诚意金");
            }
            quote.put("sincerityRefunded", true);
            store.credit(user, (BigDecimal) quote.get("paySincerityGold"), "寻车诚意金退还");
            return ok("申请成功", "");
        });

        // ---- quotes on nearby requests

        s.on("addusercarfindquote", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = openFind(store, f.get("findId"), user, NEAR);
            if (userQuote(store, find, user) != null) {
                return fail("1", "您已报价，请修改报价");
            }
            Map<String, Object> quote = store.record(user);
            quote.put("findId", find.get("id"));
            quote.put("createTime", System.currentTimeMillis());
            setQuote(quote, f);
            quote.put("quoteStatus", QUOTE_ACTIVE);
            quote.put("quoteStatusName", "已报价");
            quote.put("paySincerityGold", BigDecimal.ZERO);
            store.table("findQuotes").add(quote);
            return ok("报价成功", String.valueOf(quote.get("id")));
        });

        s.on("editusercarfindquote", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = openFind(store, f.get("findId"), user, NEAR);
            Map<String, Object> quote = userQuote(store, find, user);
            if (quote == null || !String.valueOf(quote.get("id")).equals(f.get("quoteId"))) {
                return fail("1", "报价不存在");
            }
            setQuote(quote, f);
            return ok("修改报价成功", String.valueOf(quote.get("id")));
        });

        s.on("getfindcarquotedetail", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> quote = userQuote(store, findById(store, f.get("findId")), user);
            if (quote == null) {
                return fail("1", "您还没有报价");
            }
            return ok(withUser(store, quote, true));
        });

        // everyone sees the quotes; only the buyer sees the dealers' phones
        s.on("getusercarfindquotelist", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = visibleFind(store, f.get("findId"), user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> quote : quotesOf(store, find)) {
                rows.add(withUser(store, quote, isOwner(find, user) || isOwner(quote, user)));
            }
            return StubServer.page(rows, f);
        });

        s.on("delusercarfindquote", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> quote = byId(store.table("findQuotes"), f.get("quoteId"));
            if (quote == null || !isOwner(quote, user)) {
                return fail("1", "报价不存在");
            }
            if (intOf(quote, "quoteStatus") == QUOTE_WON) {
                return fail("1", "报价已成交，不能取消");
            }
            store.table("findQuotes").remove(quote);
            return ok("取消成功", "");
        });

        // ---- bids on bidding requests

        // rows is the bid's id; its sincerity amount is paid next with payfindcarsinceritygold
        s.on("addusercarfindbid", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = openFind(store, f.get("findId"), user, BID);
            if (userBid(store, find, user) != null) {
                return fail("1", "您已参与定金，请修改定金");
            }
            BigDecimal sincerity = money(f.get("bidSincerityGold"), "请输入诚信金");
            BigDecimal least = new BigDecimal(s.data().getAsJsonObject("appConfig").get("biddingIntegrityGold").getAsString());
            if (sincerity.compareTo(least) < 0) {
                return fail("1", "诚信金不能低于" + least.toPlainString() + "元");
            }
            Map<String, Object> bid = store.record(user);
            bid.put("findId", find.get("id"));
            bid.put("createTime", System.currentTimeMillis());
            bid.put("bidSincerityGold", sincerity);
            bid.put("paySincerityGold", BigDecimal.ZERO);
            bid.put("bidTimes", 1);
            setBid(bid, f);
            setBidStatus(bid, BID_UNPAID);
            store.table("findBids").add(bid);
            return ok("出价成功，请支付诚信金", String.valueOf(bid.get("id")));
        });

        // rows "0" when nothing is left to pay, else the bid's id (its sincerity is still unpaid)
        s.on("editusercarfindbid", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = openFind(store, f.get("findId"), user, BID);
            Map<String, Object> bid = userBid(store, find, user);
            if (bid == null || intOf(bid, "bidStatus") == BID_CANCELLED) {
                return fail("1", "您还没有参与定金");
            }
            setBid(bid, f);
            bid.put("bidTimes", intOf(bid, "bidTimes") + 1);
            if (intOf(bid, "bidStatus") == BID_UNPAID) {
                return ok("修改成功，请支付诚信金", String.valueOf(bid.get("id")));
            }
            return ok("修改定金成功", "0");
        });

        // fields bidId, payType
        s.on("payfindcarsinceritygold", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> bid = byId(store.table("findBids"), f.get("bidId"));
            if (bid == null || !isOwner(bid, user)) {
                return fail("1", "定金记录不存在");
            }
            if (intOf(bid, "bidStatus") != BID_UNPAID) {
                return fail("1", "诚意金已支付");
            }
            Map<String, Object> find = findById(store, String.valueOf(bid.get("findId")));
            refresh(find);
            if (intOf(find, "findStatus") != BIDDING) {
                return fail("1", "该寻车已结束");
            }
            BigDecimal amount = (BigDecimal) bid.get("bidSincerityGold");
            String payType = payType(f);
            if (!"3".equals(payType)) {
                return billing(store, payType, amount, "寻车诚意金");
            }
            store.pay(user, amount, "寻车诚意金");
            bid.put("paySincerityGold", amount);
            setBidStatus(bid, BID_ACTIVE);
            return ok("支付成功", "");
        });

        s.on("getfindcarbiddetail", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> bid = userBid(store, findById(store, f.get("findId")), user);
            if (bid == null) {
                return fail("1", "您还没有参与定金");
            }
            return ok(withUser(store, bid, true));
        });

        // the paid bids; only the buyer sees the bidders' phones
        s.on("getusercarfindbidlist", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = visibleFind(store, f.get("findId"), user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> bid : bidsOf(store, find)) {
                if (intOf(bid, "bidStatus") != BID_UNPAID) {
                    rows.add(withUser(store, bid, isOwner(find, user) || isOwner(bid, user)));
                }
            }
            return StubServer.page(rows, f);
        });

        // the winning bid of a request, with the number of bidders as bidTimes
        s.on("getfindcarbidaucceedinfo", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = visibleFind(store, f.get("findId"), user);
            for (Map<String, Object> bid : bidsOf(store, find)) {
                if (intOf(bid, "bidStatus") == BID_WON) {
                    Map<String, Object> row = withUser(store, bid, isOwner(find, user));
                    row.put("bidTimes", activeBids(store, find));
                    row.put("quoteSincerityGold", bid.get("paySincerityGold"));
                    return ok(row);
                }
            }
            return fail("1", "暂无定金成功的记录");
        });

        s.on("delusercarfindbid", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> bid = byId(store.table("findBids"), f.get("bidId"));
            if (bid == null || !isOwner(bid, user) || intOf(bid, "bidStatus") == BID_CANCELLED) {
                return fail("1", "定金记录不存在");
            }
            if (intOf(bid, "bidStatus") == BID_WON) {
                return fail("1", "定金已成交，不能取消");
            }
            if (((BigDecimal) bid.get("paySincerityGold")).signum() > 0 && !bool(bid, "sincerityRefunded")) {
                store.credit(user, (BigDecimal) bid.get("paySincerityGold"), "取消定金退还诚意金");
                bid.put("sincerityRefunded", true);
            }
            setBidStatus(bid, BID_CANCELLED);
            return ok("取消成功", "");
        });

        // ---- orders from a quote or a bid

        s.on("getsurenearcarfindorderinfo", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = orderableFind(store, f.get("findId"), user, NEAR);
            Map<String, Object> quote = quoteOf(store, find, f.get("quoteId"));
            return ok(orderInfo(find, "quotePrice", quote.get("quotePrice")));
        });

        s.on("getsurebidcarfindorderinfo", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> find = orderableFind(store, f.get("findId"), user, BID);
            Map<String, Object> bid = bidOf(store, find, f.get("bidId"));
            return ok(orderInfo(find, "bidPrice", bid.get("bidPrice")));
        });

        // fields findId, quoteId, getcarTime, orderAmount (the deposit paid now), orderRemark, payType
        s.on("addnearcarfindorder", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = orderableFind(store, f.get("findId"), user, NEAR);
            Map<String, Object> quote = quoteOf(store, find, f.get("quoteId"));
            return order(s, user, find, quote, (BigDecimal) quote.get("quotePrice"), "quote", f);
        });

        s.on("addbidcarfindorder", f -> {
            Store.User user = s.requireVerified(f);
            Map<String, Object> find = orderableFind(store, f.get("findId"), user, BID);
            Map<String, Object> bid = bidOf(store, find, f.get("bidId"));
            return order(s, user, find, bid, (BigDecimal) bid.get("bidPrice"), "bid", f);
        });
    }

    // ---- requests

    /** A new request of either type with the car, colours, registration place and remark of the form. */
    private static Map<String, Object> newFind(StubServer s, Store.User user, Map<String, String> f, int findType) {
        if (isEmpty(f.get("findModelId")) || isEmpty(f.get("findModelName"))) {
            throw new StubServer.Refused("1", "请选择品牌/车系/车型");
        }
        if (isEmpty(f.get("findFacadeColorName"))) {
            throw new StubServer.Refused("1", "请选择外观/内饰");
        }
        Map<String, Object> find = s.store().record(user);
        find.put("createTime", System.currentTimeMillis());
        find.put("findType", findType);
        for (String name : new String[]{"findBrand", "findBigserie", "findSerie", "findStyle", "findModel",
                "findFacadeColor", "findInteriorColor"}) {
            find.put(name + "Id", num(f.get(name + "Id")));
            find.put(name + "Name", text(f.get(name + "Name")));
        }
        JsonObject brand = brand(s, f.get("findBrandId"));
        find.put("findBrandIcon", brand == null ? "" : brand.get("icon").getAsString());
        setRegistration(find, f);
        find.put("depositPaid", false);
        find.put("depositRefunded", false);
        return find;
    }

    private static void setRegistration(Map<String, Object> find, Map<String, String> f) {
        if (isEmpty(f.get("registrationAreaName"))) {
            throw new StubServer.Refused("1", "请选择上牌地址");
        }
        for (String name : new String[]{"registrationArea", "registrationProvince", "registrationCity"}) {
            find.put(name + "Id", num(f.get(name + "Id")));
            find.put(name + "Name", text(f.get(name + "Name")));
        }
    }

    /** The terms of a bidding request: price, deposit, the type list choices, validity, remark. */
    private static void setBidTerms(StubServer s, Map<String, Object> find, Map<String, String> f) {
        BigDecimal deposit = money(f.get("depositAmount"), "请输入保证金");
        if (deposit.compareTo(MIN_DEPOSIT) < 0) {
            throw new StubServer.Refused("1", "保证金不能低于2000元");
        }
        BigDecimal price = money(f.get("findMarketPrice"), "请输入合理的价格");
        find.put("depositAmount", deposit);
        find.put("findMarketPrice", price);
        find.put("findModelAmount", price);
        find.put("carGuidancePrice", guidePrice(s, String.valueOf(find.get("findModelId"))));
        typeChoice(s, find, f, "carGenerateDateType", "carGenerateDateTypeName", "getgeneratedatetype", "请选择生产日期");
        typeChoice(s, find, f, "getCarTimeType", "getCarTimeTypeName", "getcartimetype", "请选择提车时间");
        typeChoice(s, find, f, "getCarDistanceType", "getCarDistanceTypeName", "getcardistancetype", "请选择接收自提距离");
        typeChoice(s, find, f, "certifiedScanId", "certifiedScanName", "getcertifiedscantype", "请选择合格证扫描件");
        typeChoice(s, find, f, "invoiceRequirementId", "invoiceRequirementName", "getinvoicerequirementtype", "请选择店票要求");
        typeChoice(s, find, f, "invoiceTypeId", "invoiceTypeName", "getinvoicetype", "请选择票种要求");
        typeChoice(s, find, f, "invoiceTicketingTimeId", "invoiceTicketingTimeName", "getinvoiceticketingtimetype", "请选择票种寄出时间");
        find.put("isAcceptGetcarDistanceExceed", "1".equals(f.get("isAcceptGetcarDistanceExceed")) ? 1 : 0);
        find.put("findValidityPeriod", validity(f.get("findValidityPeriod"), "请选择寻车有效期"));
        find.put("findRemark", text(f.get("findRemark")));
        setCustomerType(find, f);
    }

    private static void setNearTerms(Map<String, Object> find, Map<String, String> f) {
        find.put("findSupplyType", "1".equals(f.get("findSupplyType")) ? 1 : 2);
        find.put("findValidityPeriod", validity(f.get("findValidityPeriod"), "请选择车辆状态"));
        find.put("findRemark", text(f.get("findRemark")));
        setCustomerType(find, f);
    }

    private static void setCustomerType(Map<String, Object> find, Map<String, String> f) {
        if (!"1".equals(f.get("customerTypeId")) && !"2".equals(f.get("customerTypeId"))) {
            throw new StubServer.Refused("1", "请选择上户要求");
        }
        find.put("customerTypeId", num(f.get("customerTypeId")));
        find.put("customerTypeName", "1".equals(f.get("customerTypeId")) ? "个人" : "公户");
    }

    /** Keeps the chosen type id and its name from the data file's list. */
    private static void typeChoice(StubServer s, Map<String, Object> find, Map<String, String> f, String idKey,
                                   String nameKey, String list, String msg) {
        for (JsonElement e : s.data().getAsJsonObject("typeLists").getAsJsonArray(list)) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("typeId").getAsString().equals(f.get(idKey))) {
                find.put(idKey, type.get("typeId").getAsLong());
                find.put(nameKey, type.get("typeName").getAsString());
                return;
            }
        }
        throw new StubServer.Refused("1", msg);
    }

    private static void payDeposit(Map<String, Object> find) {
        find.put("depositPaid", true);
        find.put("findStatus", BIDDING);
        find.put("createTime", System.currentTimeMillis());
    }

    private static Map<String, Object> copyFind(Store store, Map<String, Object> old) {
        Map<String, Object> copy = new LinkedHashMap<>(old);
        copy.put("id", store.nextId());
        copy.put("createTime", System.currentTimeMillis());
        copy.put("depositPaid", false);
        copy.put("depositRefunded", false);
        return copy;
    }

    /** A request past its validity period is expired; the time is the deposit's payment for bidding ones. */
    private static void refresh(Map<String, Object> find) {
        int status = intOf(find, "findStatus");
        long end = (Long) find.get("createTime") + intOf(find, "findValidityPeriod") * 24L * 3600 * 1000;
        if ((status == QUOTING || status == BIDDING) && System.currentTimeMillis() > end) {
            find.put("findStatus", EXPIRED);
        }
    }

    private static boolean closed(Map<String, Object> find) {
        refresh(find);
        return intOf(find, "findStatus") == DEALT || intOf(find, "findStatus") == EXPIRED;
    }

    private static boolean canEdit(Store store, Map<String, Object> find) {
        refresh(find);
        int status = intOf(find, "findStatus");
        return (status == UNPAID || status == QUOTING || status == BIDDING)
                && quotesOf(store, find).isEmpty() && activeBids(store, find) == 0;
    }

    private static boolean ownerRefundable(Map<String, Object> find) {
        return intOf(find, "findType") == BID && closed(find) && bool(find, "depositPaid") && !bool(find, "depositRefunded");
    }

    private static boolean bidRefundable(Map<String, Object> find, Map<String, Object> bid) {
        return closed(find) && ((BigDecimal) bid.get("paySincerityGold")).signum() > 0 && !bool(bid, "sincerityRefunded")
                && intOf(bid, "bidStatus") != BID_CANCELLED;
    }

    private static Map<String, Object> findById(Store store, String id) {
        Map<String, Object> find = byId(store.table("findCars"), id);
        if (find == null) {
            throw new StubServer.Refused("1", "寻车不存在");
        }
        refresh(find);
        return find;
    }

    /** A request the user may look at: anyone's once published, one's own always. */
    private static Map<String, Object> visibleFind(Store store, String id, Store.User user) {
        Map<String, Object> find = findById(store, id);
        if (intOf(find, "findStatus") == UNPAID && !isOwner(find, user)) {
            throw new StubServer.Refused("1", "寻车不存在");
        }
        return find;
    }

    private static Map<String, Object> ownFind(Store store, String id, Store.User user) {
        Map<String, Object> find = findById(store, id);
        if (!isOwner(find, user)) {
            throw new StubServer.Refused("1", "不是您发布的寻车");
        }
        return find;
    }

    private static Map<String, Object> editableFind(Store store, String id, Store.User user, int findType) {
        Map<String, Object> find = ownFind(store, id, user);
        if (intOf(find, "findType") != findType) {
            throw new StubServer.Refused("1", "寻车类型不符");
        }
        if (!canEdit(store, find)) {
            throw new StubServer.Refused("1", "该寻车已有报价或已结束，不能修改");
        }
        return find;
    }

    private static Map<String, Object> closedOwnFind(Store store, String id, Store.User user, int findType) {
        Map<String, Object> find = ownFind(store, id, user);
        if (intOf(find, "findType") != findType) {
            throw new StubServer.Refused("1", "寻车类型不符");
        }
        if (!closed(find)) {
            throw new StubServer.Refused("1", "寻车进行中，不能再次发布");
        }
        return find;
    }

    /** A request of the type that another dealer may still answer. */
    private static Map<String, Object> openFind(Store store, String id, Store.User user, int findType) {
        Map<String, Object> find = visibleFind(store, id, user);
        if (intOf(find, "findType") != findType) {
            throw new StubServer.Refused("1", findType == NEAR ? "该寻车不接受报价" : "该寻车不接受定金");
        }
        if (isOwner(find, user)) {
            throw new StubServer.Refused("1", "不能参与自己发布的寻车");
        }
        if (intOf(find, "findStatus") != (findType == NEAR ? QUOTING : BIDDING)) {
            throw new StubServer.Refused("1", "该寻车已结束");
        }
        return find;
    }

    /** A request its buyer may still order from. */
    private static Map<String, Object> orderableFind(Store store, String id, Store.User user, int findType) {
        Map<String, Object> find = ownFind(store, id, user);
        if (intOf(find, "findType") != findType) {
            throw new StubServer.Refused("1", "寻车类型不符");
        }
        if (intOf(find, "findStatus") == DEALT) {
            throw new StubServer.Refused("1", "该寻车已成交");
        }
        if (intOf(find, "findStatus") != (findType == NEAR ? QUOTING : BIDDING)) {
            throw new StubServer.Refused("1", "该寻车已结束");
        }
        return find;
    }

    /** A row of getfindcarlist (FindCarListResp.Rows); userName is the winning dealer's, "" before a deal. */
    private static Map<String, Object> row(StubServer s, Map<String, Object> find, Store.User user) {
        Map<String, Object> row = new LinkedHashMap<>(find);
        row.remove("userPhone");
        row.put("findStatusName", statusName(find));
        row.put("joinBidCount", joinCount(s.store(), find));
        row.put("isCanEdit", isOwner(find, user) && canEdit(s.store(), find) ? 1 : 0);
        row.put("lookRole", lookRole(s.store(), find, user));
        String winner = "";
        for (Map<String, Object> answer : answers(s.store(), find)) {
            int status = intOf(answer, intOf(find, "findType") == NEAR ? "quoteStatus" : "bidStatus");
            if (status == (intOf(find, "findType") == NEAR ? QUOTE_WON : BID_WON)) {
                winner = name(s.store().user((String) answer.get("userPhone")));
            }
        }
        row.put("userName", winner);
        return row;
    }

    /** The rows of getfindcardetail (FindCarDetailResp.RowsBean): the request, its publisher and the viewer's role. */
    private static Map<String, Object> detail(StubServer s, Map<String, Object> find, Store.User user) {
        Store store = s.store();
        Store.User owner = store.user((String) find.get("userPhone"));
        Map<String, Object> row = row(s, find, user);
        row.put("userName", name(owner));
        row.put("userTelphone", owner.phone);
        row.put("headimage", owner.headimage);
        row.put("companyProvince", text(owner.profile.get("companyProvince")));
        row.put("companyCity", text(owner.profile.get("companyCity")));
        row.put("companyTelphone", text(owner.profile.get("companyTelphone")));
        Map<String, Object> bid = userBid(store, find, user);
        row.put("isShowSincerityRefund", isOwner(find, user) ? ownerRefundable(find)
                : bid != null && bidRefundable(find, bid));

        int sold = 0;
        for (Map<String, Object> order : store.table("carOrders")) {
            if (String.valueOf(owner.id).equals(String.valueOf(order.get("sellerId")))) {
                sold++;
            }
        }
        JsonObject share = s.data().getAsJsonObject("share");
        Map<String, Object> expand = new LinkedHashMap<>();
        expand.put("companyMainbrand", SalesApi.mainBrands(s, owner));
        expand.put("forSaleCount", store.owned("carSales", owner).size());
        expand.put("latelySaleCount", sold);
        expand.put("shareUrl", s.fill(share.get("url").getAsString()).replace("{inviteCode}", user.inviteCode));
        expand.put("shareIcon", s.fill(share.get("logo").getAsString()));
        expand.put("shareContent", "寻车：" + find.get("findBrandName") + " " + find.get("findSerieName") + " "
                + find.get("findModelName") + "，" + find.get("registrationProvinceName") + find.get("registrationCityName") + "上牌");
        expand.put("seePhoneStatus", isOwner(find, user) || SalesApi.phoneChecked(store, user, String.valueOf(find.get("id"))));
        row.put("expandData", expand);
        return row;
    }

    private static String statusName(Map<String, Object> find) {
        switch (intOf(find, "findStatus")) {
            case UNPAID:
                return "待支付定金";
            case QUOTING:
                return "报价中";
            case DEALT:
                return "已成交";
            case EXPIRED:
                return "已过期";
            default:
                return "竞价中";
        }
    }

    /**
     * The viewer's role (lookRole): 2 the buyer who published it, 4 the dealer whose quote or bid
     * won, 3 a dealer who answered it otherwise, 1 anyone else.
     */
    private static int lookRole(Store store, Map<String, Object> find, Store.User user) {
        if (isOwner(find, user)) {
            return 2;
        }
        if (intOf(find, "findType") == NEAR) {
            Map<String, Object> quote = userQuote(store, find, user);
            return quote == null ? 1 : intOf(quote, "quoteStatus") == QUOTE_WON ? 4 : 3;
        }
        Map<String, Object> bid = userBid(store, find, user);
        return bid == null ? 1 : intOf(bid, "bidStatus") == BID_WON ? 4 : 3;
    }

    /** Quotes of a nearby request, bids (without the unpaid and cancelled ones) of a bidding one. */
    private static int joinCount(Store store, Map<String, Object> find) {
        return intOf(find, "findType") == NEAR ? quotesOf(store, find).size() : activeBids(store, find);
    }

    // ---- quotes and bids

    private static void setQuote(Map<String, Object> quote, Map<String, String> f) {
        if (isEmpty(f.get("quoteSourceAreaName"))) {
            throw new StubServer.Refused("1", "请选择车辆所在地");
        }
        quote.put("quotePrice", money(f.get("quotePrice"), "请输入您的卖价"));
        quote.put("quoteSourceAreaName", text(f.get("quoteSourceAreaName")));
        quote.put("quoteSourceProvinceName", text(f.get("quoteSourceProvinceName")));
        quote.put("quoteSourceCityName", text(f.get("quoteSourceCityName")));
        quote.put("quoteValidityPeriod", validity(f.get("quoteValidityPeriod"), "请选择车辆状态"));
        quote.put("quoteRemark", text(f.get("quoteRemark")));
    }

    /** The bid's terms; an edit leaves out what it does not send again (the validity, an unchanged place). */
    private static void setBid(Map<String, Object> bid, Map<String, String> f) {
        bid.put("bidPrice", money(f.get("bidPrice"), "请输入合理的价格"));
        if (!isEmpty(f.get("bidSourceAreaName"))) {
            bid.put("bidSourceAreaName", f.get("bidSourceAreaName"));
            bid.put("bidSourceProvinceName", text(f.get("bidSourceProvinceName")));
            bid.put("bidSourceCityName", text(f.get("bidSourceCityName")));
        } else if (!bid.containsKey("bidSourceAreaName")) {
            throw new StubServer.Refused("1", "请选择车辆地点");
        }
        if (!isEmpty(f.get("bidValidityPeriod")) || !bid.containsKey("bidValidityPeriod")) {
            bid.put("bidValidityPeriod", validity(f.get("bidValidityPeriod"), "请选择有效期"));
        }
        for (String name : new String[]{"isFacadeInterior", "isProductionDate", "isGetcarTime", "isCertifiedScan",
                "isInvoiceRequirements", "isInvoiceType", "isTicketingTime", "isFindRemark"}) {
            bid.put(name, "1".equals(f.get(name)) ? 1 : 0);
        }
    }

    private static void setBidStatus(Map<String, Object> bid, int status) {
        bid.put("bidStatus", status);
        bid.put("bidStatusName", status == BID_UNPAID ? "待支付诚信金" : status == BID_ACTIVE ? "已定金"
                : status == BID_WON ? "定金成功" : status == BID_LOST ? "定金失败" : "取消了定金");
    }

    private static List<Map<String, Object>> quotesOf(Store store, Map<String, Object> find) {
        return ofFind(store.table("findQuotes"), find);
    }

    private static List<Map<String, Object>> bidsOf(Store store, Map<String, Object> find) {
        return ofFind(store.table("findBids"), find);
    }

    private static List<Map<String, Object>> answers(Store store, Map<String, Object> find) {
        return intOf(find, "findType") == NEAR ? quotesOf(store, find) : bidsOf(store, find);
    }

    private static int activeBids(Store store, Map<String, Object> find) {
        int count = 0;
        for (Map<String, Object> bid : bidsOf(store, find)) {
            if (intOf(bid, "bidStatus") != BID_UNPAID && intOf(bid, "bidStatus") != BID_CANCELLED) {
                count++;
            }
        }
        return count;
    }

    private static List<Map<String, Object>> ofFind(List<Map<String, Object>> table, Map<String, Object> find) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : table) {
            if (r.get("findId").equals(find.get("id"))) {
                list.add(r);
            }
        }
        return list;
    }

    private static Map<String, Object> userQuote(Store store, Map<String, Object> find, Store.User user) {
        return mine(quotesOf(store, find), user);
    }

    /** The user's bid on the request; a cancelled bid stays in the bid list only. */
    private static Map<String, Object> userBid(Store store, Map<String, Object> find, Store.User user) {
        for (Map<String, Object> bid : Store.owned(bidsOf(store, find), user)) {
            if (intOf(bid, "bidStatus") != BID_CANCELLED) {
                return bid;
            }
        }
        return null;
    }

    private static Map<String, Object> quoteOf(Store store, Map<String, Object> find, String quoteId) {
        Map<String, Object> quote = byId(quotesOf(store, find), quoteId);
        if (quote == null) {
            throw new StubServer.Refused("1", "报价不存在");
        }
        return quote;
    }

    /** A bid of the request that can still be ordered: paid and not cancelled. */
    private static Map<String, Object> bidOf(Store store, Map<String, Object> find, String bidId) {
        Map<String, Object> bid = byId(bidsOf(store, find), bidId);
        if (bid == null || intOf(bid, "bidStatus") == BID_UNPAID) {
            throw new StubServer.Refused("1", "定金记录不存在");
        }
        if (intOf(bid, "bidStatus") == BID_CANCELLED) {
            throw new StubServer.Refused("1", "该定金已取消");
        }
        return bid;
    }

    /** A quote or bid with its dealer's name and head image, and the phone when the viewer may see it. */
    private static Map<String, Object> withUser(Store store, Map<String, Object> answer, boolean showPhone) {
        Store.User dealer = store.user((String) answer.get("userPhone"));
        Map<String, Object> row = new LinkedHashMap<>(answer);
        row.remove("userPhone");
        row.put("userName", name(dealer));
        row.put("headimage", dealer.headimage);
        row.put("userTelphone", showPhone ? dealer.phone : "");
        return row;
    }

    // ---- orders

    /** The rows of getsure*carfindorderinfo: the request as findInfo, the count and the agreed price. */
    private static Map<String, Object> orderInfo(Map<String, Object> find, String priceKey, Object price) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"findSerieName", "findModelName", "registrationAreaName", "registrationProvinceName",
                "registrationCityName", "findFacadeColorName", "findInteriorColorName"}) {
            info.put(key, String.valueOf(find.get(key)));
        }
        BigDecimal market = (BigDecimal) find.get("findMarketPrice");
        info.put("findMarketPrice", (market.signum() > 0 ? market : (BigDecimal) find.get("carGuidancePrice")).toPlainString());
        info.put("depositAmount", ((BigDecimal) find.get("depositAmount")).toPlainString());
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("findInfo", info);
        rows.put("buyCount", "1");
        rows.put(priceKey, ((BigDecimal) price).toPlainString());
        return rows;
    }

    /**
     * Makes the vehicle order of a quote or bid and takes its deposit (orderAmount): from the
     * balance at once (the order then waits for the car to be sent, the request is dealt and the
     * other answers fail), or through a billing stand-in, which leaves the order unpaid.
     */
    private static Map<String, Object> order(StubServer s, Store.User buyer, Map<String, Object> find,
                                             Map<String, Object> answer, BigDecimal price, String kind, Map<String, String> f) {
        Store store = s.store();
        if (isEmpty(f.get("getcarTime"))) {
            return fail("1", "请选择提车时间");
        }
        BigDecimal amount = money(f.get("orderAmount"), "请输入要支付的订金");
        if (amount.compareTo(price) > 0) {
            return fail("1", "订金不能超过成交价");
        }
        String payType = payType(f);
        Map<String, Object> order = null;
        for (Map<String, Object> o : store.table("carOrders")) {
            if (o.get(kind + "Id") != null && o.get(kind + "Id").equals(answer.get("id")) && intOf(o, "orderStatus") == 0) {
                order = o;
            }
        }
        if ("3".equals(payType)) {
            store.pay(buyer, amount, "购车订金");
        }
        if (order == null) {
            order = newOrder(store, buyer, find, answer, kind);
            store.table("carOrders").add(order);
        }
        order.put("transactionPrice", price);
        order.put("orderAmount", amount);
        order.put("getcarTime", f.get("getcarTime"));
        order.put("orderRemark", text(f.get("orderRemark")));
        if (!"3".equals(payType)) {
            return billing(store, payType, amount, "购车订金");
        }
        order.put("orderStatus", 1);
        order.put("orderStatusName", "待发车");
        order.put("payTime", now());
        find.put("findStatus", DEALT);
        for (Map<String, Object> other : answers(store, find)) {
            boolean won = other == answer;
            if ("quote".equals(kind)) {
                other.put("quoteStatus", won ? QUOTE_WON : QUOTE_LOST);
                other.put("quoteStatusName", won ? "报价成功" : "报价失败");
            } else if (intOf(other, "bidStatus") != BID_CANCELLED && intOf(other, "bidStatus") != BID_UNPAID) {
                setBidStatus(other, won ? BID_WON : BID_LOST);
            }
        }
        return ok("支付成功", String.valueOf(order.get("id")));
    }

    /** A vehicle order record with the fields the order screens read (VehicleDetailBean.RowsBean). */
    private static Map<String, Object> newOrder(Store store, Store.User buyer, Map<String, Object> find,
                                                Map<String, Object> answer, String kind) {
        Store.User seller = store.user((String) answer.get("userPhone"));
        Map<String, Object> order = store.record(buyer);
        order.put("buyerId", buyer.id);
        order.put("sellerId", seller.id);
        order.put("orderNo", StubServer.orderNo("", order.get("id")));
        order.put("orderType", find.get("findType"));
        order.put("carType", find.get("findType"));
        order.put("findId", find.get("id"));
        order.put(kind + "Id", answer.get("id"));
        order.put("carBrandName", find.get("findBrandName"));
        order.put("carBigserieName", find.get("findBigserieName"));
        order.put("carSerieName", find.get("findSerieName"));
        order.put("carStyleName", find.get("findStyleName"));
        order.put("carModelName", find.get("findModelName"));
        order.put("carGuidancePrice", find.get("carGuidancePrice"));
        order.put("carFacadeColorName", find.get("findFacadeColorName"));
        order.put("carInteriorColorName", find.get("findInteriorColorName"));
        order.put("carSupplyType", find.containsKey("findSupplyType") ? find.get("findSupplyType") : 1);
        order.put("registrationAreaName", find.get("registrationAreaName"));
        order.put("registrationProvinceName", find.get("registrationProvinceName"));
        order.put("registrationCityName", find.get("registrationCityName"));
        String source = "quote".equals(kind) ? "quoteSource" : "bidSource";
        order.put("carSourceAreaName", answer.get(source + "AreaName"));
        order.put("carSourceProvinceName", answer.get(source + "ProvinceName"));
        order.put("carSourceCityName", answer.get(source + "CityName"));
        order.put("bookCount", 1);
        order.put("orderStatus", 0);
        order.put("orderStatusName", "待支付");
        order.put("createTime", now());
        order.put("payTime", "");
        order.put("salePhone", seller.phone);
        order.put("buyPhone", buyer.phone);
        order.put("buyerIsShowSincerityRefund", false);
        order.put("salerIsShowSincerityRefund", false);
        return order;
    }

    // ---- payments

    private static String payType(Map<String, String> f) {
        String payType = f.get("payType");
        if (!"1".equals(payType) && !"2".equals(payType) && !"3".equals(payType)) {
            throw new StubServer.Refused("1", "请选择支付方式");
        }
        return payType;
    }

    /**
     * The order the app hands to a billing SDK: Alipay's order string (payType 1, its fields in an
     * order of its own) or WeChat's request parameters (payType 2). Both SDKs are stand-ins here,
     * so nothing is paid through them.
     */
    private static Map<String, Object> billing(Store store, String payType, BigDecimal amount, String subject) {
        String tradeNo = StubServer.orderNo("", store.nextId());
        if ("1".equals(payType)) {
            // Alipay's app payment order string carries signed parameters such as app_id, method
            // and biz_content; this one has only three unsigned fields, so it cannot start a real
            // payment.
            return ok("下单成功", "out_trade_no=" + tradeNo + "&subject=" + subject + "&total_amount=" + amount.toPlainString());
        }
        return ok("下单成功", StubServer.weChatPay(tradeNo, "packageX", "", Long.toHexString(store.nextId())));
    }

    // ---- helpers

    /** The user's first record of the list, or null. */
    private static Map<String, Object> mine(List<Map<String, Object>> list, Store.User user) {
        List<Map<String, Object>> own = Store.owned(list, user);
        return own.isEmpty() ? null : own.get(0);
    }

    private static JsonObject brand(StubServer s, String id) {
        return StubServer.entry(s.data().getAsJsonArray("carBrands"), id);
    }

    /** The guide price in yuan of a catalogue model or of a model a user added, 0 if unknown. */
    private static BigDecimal guidePrice(StubServer s, String modelId) {
        JsonObject model = CatalogApi.model(s, modelId);
        if (model != null) {
            return amountOrZero(model.get("price").getAsString());
        }
        Map<String, Object> custom = byId(s.store().table("customModels"), modelId);
        return custom == null ? BigDecimal.ZERO : amountOrZero(String.valueOf(custom.get("price")));
    }

    private static String name(Store.User user) {
        String name = user.profile.get("userName");
        return isEmpty(name) ? user.phone : name;
    }

    /** A positive amount, or a refusal with the message. */
    private static BigDecimal money(String text, String msg) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0) {
                return amount.stripTrailingZeros().scale() < 0 ? amount.setScale(0) : amount.stripTrailingZeros();
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new StubServer.Refused("1", msg);
    }

    private static BigDecimal amountOrZero(String text) {
        try {
            return money(text, "");
        } catch (StubServer.Refused e) {
            return BigDecimal.ZERO;
        }
    }

    /** Validity in days: 1, 3, 7, 15 or 30. */
    private static int validity(String text, String msg) {
        int days = (int) num(text);
        if (days != 1 && days != 3 && days != 7 && days != 15 && days != 30) {
            throw new StubServer.Refused("1", msg);
        }
        return days;
    }

    private static long num(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int intOf(Map<String, Object> r, String key) {
        return ((Number) r.get(key)).intValue();
    }

    private static boolean bool(Map<String, Object> r, String key) {
        return Boolean.TRUE.equals(r.get(key));
    }
}
