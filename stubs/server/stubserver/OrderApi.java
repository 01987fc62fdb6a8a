package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.byId;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;

/**
 * Order calls of the stand-in server: the user's vehicle, market, logistics, finance and insurance
 * orders, listed and moved on. The other areas create the orders ("carOrders", "productOrders",
 * "logisticsOrders", "financeOrders", "insuranceOrders"); these calls read them as stored.
 *
 * <p>States. Vehicle orders: 0 unpaid, 1 paid (the seller sends the car), 2 sent (the buyer
 * receives it), 3 received. Market orders: 0 unpaid, 1 paid, 2 shipped, 3 received. Logistics
 * orders: 0 deposit unpaid, 1 deposit paid (the company confirms), 2 confirmed (the user pays the
 * price difference or cancels; an order paid in full goes on to 3), 3 waiting for the car to
 * leave, 4 on the way (the user confirms receipt), 5 received, 6 cancelled.
 *
 * <p>Nobody runs the shop's or the logistics company's side here: when the user reads an order
 * that has waited {@link #PARTNER_DELAY_MS} in a state where they act, the stand-in does their
 * step (ships a paid market order, confirms a logistics order at its estimated amount, sends a
 * car whose price difference is paid). The wait counts from when this server first saw the order
 * in that state ("waitingIn", "waitingSince").
 */
public class OrderApi {

    /** How long an order waits for the shop's or the logistics company's step. */
    private static final long PARTNER_DELAY_MS = 60000;

    public static void register(final StubServer s) {
        final Store store = s.store();

        // ---- vehicle orders (find car and car sales): buyerId and sellerId

        // orderType 1 nearby, 2 deposit; roleType 1 bought, 2 sold. A seller sees paid orders only.
        s.on("getusercarorderlist", f -> {
            Store.User user = s.requireUser(f);
            boolean buyer = !"2".equals(f.get("roleType"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.table("carOrders")) {
                if (String.valueOf(order.get("orderType")).equals(f.get("orderType")) && isSide(order, user, buyer)
                        && !Boolean.TRUE.equals(order.get(buyer ? "buyerDeleted" : "sellerDeleted"))
                        && (buyer || intOf(order, "orderStatus") != 0)) {
                    rows.add(order);
                }
            }
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        // rows as stored, with the refund flags of both sides
        s.on("getusercarorderdetail", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = carOrder(store, f.get("orderId"), user);
            Map<String, Object> rows = new LinkedHashMap<>(order);
            rows.put("buyerIsShowSincerityRefund", intOf(order, "orderStatus") == 3 && sincerity(store, order, true) != null);
            rows.put("salerIsShowSincerityRefund", intOf(order, "orderStatus") == 3 && sincerity(store, order, false) != null);
            return ok(rows);
        });

        s.on("usercarordersendcar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = carOrder(store, f.get("orderId"), user);
            if (!isSide(order, user, false)) {
                return fail("1", "只有卖家可以发车");
            }
            if (intOf(order, "orderStatus") != 1) {
                return fail("1", "当前状态不能发车");
            }
            order.put("orderStatus", 2);
            order.put("orderStatusName", "待收车");
            order.put("sendTime", now());
            return ok("已确认发车", "");
        });

        s.on("usercarorderreceivecar", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = carOrder(store, f.get("orderId"), user);
            if (!isSide(order, user, true)) {
                return fail("1", "只有买家可以确认收车");
            }
            if (intOf(order, "orderStatus") != 2) {
                return fail("1", "当前状态不能确认收车");
            }
            order.put("orderStatus", 3);
            order.put("orderStatusName", "已收车");
            order.put("receiveTime", now());
            return ok("已确认收车", "");
        });

        // a received order leaves the list of the side that deletes it
        s.on("delusercarorder", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = carOrder(store, f.get("orderId"), user);
            if (intOf(order, "orderStatus") != 3) {
                return fail("1", "订单未完成，不能删除");
            }
            order.put(isSide(order, user, true) ? "buyerDeleted" : "sellerDeleted", true);
            return ok("删除成功", "");
        });

        // once the car is received, each side takes back its sincerity gold of the deal
        s.on("addcarordercarsincerityrefundapply", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = carOrder(store, f.get("orderId"), user);
            if (intOf(order, "orderStatus") != 3) {
                return fail("1", "订单未完成，不能申请退还");
            }
            Due due = sincerity(store, order, isSide(order, user, true));
            if (due == null) {
                return fail("1", "没有可退还的诚意金");
            }
            due.record.put(due.refundedKey, true);
            store.credit(user, due.amount, "车辆订单诚意金退还");
            return ok("申请成功，诚意金已退还到余额", "");
        });

        // ---- market orders ("productOrders" of MarketApi; "comments" read by its comment list)

        // orderStatus 1 paid, 2 shipped, 3 received
        s.on("getproductorderlist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : owned(store, "productOrders", user)) {
                ship(order);
                if (String.valueOf(order.get("orderStatus")).equals(f.get("orderStatus"))) {
                    rows.add(order);
                }
            }
            return StubServer.page(rows, f);
        });

        s.on("getproductorderdetail", f -> {
            Map<String, Object> order = own(store, "productOrders", s.requireUser(f), f.get("orderId"));
            ship(order);
            return ok(order);
        });

        s.on("receiveproductorder", f -> {
            Map<String, Object> order = own(store, "productOrders", s.requireUser(f), f.get("orderId"));
            ship(order);
            if (intOf(order, "orderStatus") != 2) {
                return fail("1", "商品未发货，不能确认收货");
            }
            order.put("orderStatus", 3);
            order.put("receiveTime", System.currentTimeMillis());
            return ok("确认收货成功", "");
        });

        s.on("delproductorder", f -> {
            Map<String, Object> order = own(store, "productOrders", s.requireUser(f), f.get("orderId"));
            if (intOf(order, "orderStatus") != 3) {
                return fail("1", "订单未完成，不能删除");
            }
            store.table("productOrders").remove(order);
            return ok("删除成功", "");
        });

        // orderId, commentStar (1 to 5), commentContent, commentImage (uploaded paths joined by commas)
        s.on("addproductcomment", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = own(store, "productOrders", user, f.get("orderId"));
            if (intOf(order, "orderStatus") != 3) {
                return fail("1", "确认收货后才能评价");
            }
            if (Boolean.TRUE.equals(order.get("commented"))) {
                return fail("1", "该订单已评价");
            }
            if (f.get("commentStar") == null || !f.get("commentStar").matches("[1-5]")) {
                return fail("1", "请为商品打分");
            }
            List<String> images = new ArrayList<>();
            for (String image : text(f.get("commentImage")).split(",")) {
                if (!image.trim().isEmpty()) {
                    if (store.file(image.trim()) == null) {
                        return fail("1", "图片上传失败，请重新上传");
                    }
                    images.add(image.trim());
                }
            }
            String name = user.profile.get("userName");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", store.nextId());
            comment.put("userId", user.id);
            comment.put("orderId", order.get("id"));
            comment.put("productId", order.get("productId"));
            comment.put("commentUserName", name == null || name.isEmpty() ? user.phone : name);
            comment.put("commentUserHeadImage", user.headimage);
            comment.put("commentContent", text(f.get("commentContent")));
            comment.put("commentStar", f.get("commentStar"));
            comment.put("userProductCommenImage", images);
            comment.put("createTime", System.currentTimeMillis());
            store.table("comments").add(comment);
            order.put("commented", true);
            return ok("评价成功", "");
        });

        // ---- logistics orders (services: addlogisticsorder, paylogisticsorder)

        // orderStatus 0 to 5, the tabs of LogisticsOrderActivity
        s.on("getuserlogisticsorderlist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : owned(store, "logisticsOrders", user)) {
                carry(order);
                if (String.valueOf(order.get("orderStatus")).equals(f.get("orderStatus"))) {
                    rows.add(order);
                }
            }
            return StubServer.page(rows, f);
        });

        s.on("getuserlogisticsorderdetail", f -> {
            Map<String, Object> order = own(store, "logisticsOrders", s.requireUser(f), f.get("orderId"));
            carry(order);
            return ok(order);
        });

        // the order's steps, newest first (LogisticsMsgBean)
        s.on("getuserlogisticsorderschedulelist", f -> {
            Map<String, Object> order = own(store, "logisticsOrders", s.requireUser(f), f.get("orderId"));
            carry(order);
            List<Map<String, Object>> rows = new ArrayList<>();
            String[][] steps = {
                    {"createTime", "订单已提交，等待支付押金"},
                    {"payTime", "押金已支付，等待物流公司确认"},
                    {"confirmTime", "物流公司已确认，运费" + order.get("logisticsAmount") + "元，差价" + order.get("differenceAmount") + "元"},
                    {"differencePayTime", "差价已支付，等待发车"},
                    {"sendTime", "车辆已发车，运输中"},
                    {"receiveTime", "已确认收车，订单完成"},
                    {"cancelTime", "订单已取消"}};
            for (String[] step : steps) {
                Object time = order.get(step[0]);
                if (time != null && !"".equals(time) && !Long.valueOf(0).equals(time)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("scheduleTime", time instanceof Number ? format(((Number) time).longValue()) : String.valueOf(time));
                    row.put("scheduleDescribe", step[1]);
                    rows.add(0, row);
                }
            }
            return ok(rows);
        });

        // the user refuses to pay the difference (or cancels an order whose deposit is unpaid); a
        // paid deposit goes back to the balance
        s.on("cancellogisticsorderdifference", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = own(store, "logisticsOrders", user, f.get("orderId"));
            carry(order);
            int status = intOf(order, "orderStatus");
            if (status != 0 && status != 2) {
                return fail("1", "当前状态不能取消订单");
            }
            if (status == 2) {
                store.credit(user, money(order.get("depositAmount")), "取消物流订单退还押金");
            }
            order.put("orderStatus", 6);
            order.put("cancelTime", System.currentTimeMillis());
            return ok("订单已取消", "");
        });

        // orderId, payType (1 Alipay, 2 WeChat: the parameters for the SDK, nothing is paid; 3 balance)
        s.on("paylogisticsorderdifference", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = own(store, "logisticsOrders", user, f.get("orderId"));
            carry(order);
            if (intOf(order, "orderStatus") != 2) {
                return fail("1", "当前状态不能支付差价");
            }
            BigDecimal amount = money(order.get("differenceAmount"));
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), "WLC" + order.get("id"), amount.toPlainString(),
                    "物流订单差价");
            if (outside != null) {
                return outside;
            }
            store.pay(user, amount, "物流订单差价");
            order.put("orderStatus", 3);
            order.put("differencePayTime", System.currentTimeMillis());
            return ok("支付成功", "");
        });

        s.on("douserlogisticsorderrecepted", f -> {
            Map<String, Object> order = own(store, "logisticsOrders", s.requireUser(f), f.get("orderId"));
            carry(order);
            if (intOf(order, "orderStatus") != 4) {
                return fail("1", "车辆未发车，不能确认收车");
            }
            order.put("orderStatus", 5);
            order.put("receiveTime", System.currentTimeMillis());
            return ok("确认收车成功", "");
        });

        s.on("deluserlogisticsorder", f -> {
            Map<String, Object> order = own(store, "logisticsOrders", s.requireUser(f), f.get("orderId"));
            if (intOf(order, "orderStatus") != 5 && intOf(order, "orderStatus") != 6) {
                return fail("1", "订单未完成，不能删除");
            }
            store.table("logisticsOrders").remove(order);
            return ok("删除成功", "");
        });

        // ---- finance and insurance orders (services)

        s.on("getuserfinanceorderlist", f -> StubServer.page(owned(store, "financeOrders", s.requireUser(f)), f));

        s.on("getuserinsuranceorderlist", f -> StubServer.page(owned(store, "insuranceOrders", s.requireUser(f)), f));

        // field id; rows.orderInfo is the order, rows.orderDetail its insured categories
        s.on("getfuserinsuranceorderdetail", f -> {
            Map<String, Object> order = own(store, "insuranceOrders", s.requireUser(f), f.get("id"));
            Map<String, Object> info = new LinkedHashMap<>(order);
            info.remove("orderDetail");
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("orderInfo", info);
            rows.put("orderDetail", order.get("orderDetail") != null ? order.get("orderDetail") : new ArrayList<>());
            return ok(rows);
        });
    }

    // ---- the partners' steps

    /** The shop ships a paid order. */
    private static void ship(Map<String, Object> order) {
        if (waited(order, 1)) {
            order.put("orderStatus", 2);
            order.put("sendTime", System.currentTimeMillis());
        }
    }

    /**
     * The logistics company confirms a paid order at its estimated amount (logisticsAmount); the
     * user then pays what exceeds the deposit (an order paid in advance only), and once nothing
     * is due the company sends the car.
     */
    private static void carry(Map<String, Object> order) {
        if (waited(order, 1)) {
            BigDecimal difference = money(order.get("logisticsAmount")).subtract(money(order.get("depositAmount"))).max(BigDecimal.ZERO);
            order.put("differenceAmount", difference.toPlainString());
            order.put("orderStatus", difference.signum() > 0 ? 2 : 3);
            order.put("confirmTime", System.currentTimeMillis());
        } else if (waited(order, 3)) {
            order.put("orderStatus", 4);
            order.put("sendTime", System.currentTimeMillis());
        }
    }

    /** True if the order is in the state and has waited there long enough for the partner. */
    private static boolean waited(Map<String, Object> order, int status) {
        if (intOf(order, "orderStatus") != status) {
            return false;
        }
        if (!Integer.valueOf(status).equals(order.get("waitingIn"))) {
            order.put("waitingIn", status);
            order.put("waitingSince", System.currentTimeMillis());
            return false;
        }
        return System.currentTimeMillis() - (Long) order.get("waitingSince") >= PARTNER_DELAY_MS;
    }

    // ---- vehicle order rules

    /** The vehicle order, if the user is its buyer or seller. */
    private static Map<String, Object> carOrder(Store store, String id, Store.User user) {
        for (Map<String, Object> order : store.table("carOrders")) {
            if (String.valueOf(order.get("id")).equals(id) && (isSide(order, user, true) || isSide(order, user, false))) {
                return order;
            }
        }
        throw new StubServer.Refused("1", "订单不存在");
    }

    private static boolean isSide(Map<String, Object> order, Store.User user, boolean buyer) {
        return String.valueOf(user.id).equals(String.valueOf(order.get(buyer ? "buyerId" : "sellerId")));
    }

    /** Sincerity gold held for one side of a deal: the record that holds it and its refund mark. */
    private static class Due {
        final Map<String, Object> record;
        final String refundedKey;
        final BigDecimal amount;

        Due(Map<String, Object> record, String refundedKey, BigDecimal amount) {
            this.record = record;
            this.refundedKey = refundedKey;
            this.amount = amount;
        }
    }

    /**
     * What the side paid for the deal behind the order and has not had back, or null. Car sales:
     * the buyer's bid (saleQuotes paySincerityGold), the seller's integrity gold (carSales). Find
     * car: the buyer's deposit of the request (findCars), the seller's bid (findBids). The same
     * refund marks as the sale and request screens' refunds, so each is paid back once.
     */
    private static Due sincerity(Store store, Map<String, Object> order, boolean buyer) {
        Map<String, Object> record;
        String paid;
        String amount;
        String refunded;
        if (order.get("saleId") != null) {
            record = buyer ? byId(store.table("saleQuotes"), order.get("quoteId")) : byId(store.table("carSales"), order.get("saleId"));
            paid = buyer ? null : "integrityPaid";
            amount = buyer ? "paySincerityGold" : "integrityGold";
            refunded = buyer ? "refunded" : "sellerRefunded";
        } else if (order.get("findId") != null) {
            record = buyer ? byId(store.table("findCars"), order.get("findId")) : byId(store.table("findBids"), order.get("bidId"));
            paid = buyer ? "depositPaid" : null;
            amount = buyer ? "depositAmount" : "paySincerityGold";
            refunded = buyer ? "depositRefunded" : "sincerityRefunded";
        } else {
            return null;
        }
        if (record == null || (paid != null && !Boolean.TRUE.equals(record.get(paid))) || Boolean.TRUE.equals(record.get(refunded))) {
            return null;
        }
        BigDecimal gold = money(record.get(amount));
        return gold.signum() > 0 ? new Due(record, refunded, gold) : null;
    }

    // ---- helpers

    /** The user's record of the table with this id; another's or a missing one is refused. */
    private static Map<String, Object> own(Store store, String table, Store.User user, String id) {
        return store.requireOwn(table, user, id, "订单不存在");
    }

    /** The user's records of the table, newest first. */
    private static List<Map<String, Object>> owned(Store store, String table, Store.User user) {
        List<Map<String, Object>> rows = store.owned(table, user);
        Collections.reverse(rows);
        return rows;
    }

    private static int intOf(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? -1 : (int) Double.parseDouble(String.valueOf(value));
    }

    /** An amount as the areas store it (BigDecimal, Double or text); missing or empty is 0. */
    private static BigDecimal money(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value).trim());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
