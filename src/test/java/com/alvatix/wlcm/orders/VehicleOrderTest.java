/*
 * Drives vehicle orders through the app and the store behind it. Each test first seeds a
 * bidding-sale quote and a car order with order(), then acts either through VehicleOrderActivity
 * and OrderDetailActivity or through raw requests, and checks the stored order fields. The order
 * status goes from 1 to 2 when the seller sends the car and to 3 when the buyer confirms it.
 * Deleting and the sincerity-gold refund are accepted only at 3. signIn switches the session
 * between screens, so both sides see the same order id; the seller's steps must come first.
 */
package com.alvatix.wlcm.orders;

import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.market.OrderDetailActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Vehicle orders: the seller sends the car, the buyer receives it, deletes it and takes back the sincerity gold. */
public class VehicleOrderTest extends OrdersTestBase {

    @Test
    public void sellerSendsAndBuyerReceives() {
        Store.User seller = login();
        Store.User buyer = dealer();
        // Status 1 is the state in which only the seller may act; the buyer's id goes into buyerId
        // and the seller's into sellerId.
        long id = order(buyer, seller, 1);

        VehicleOrderActivity sold = open(VehicleOrderActivity.class);
        settle();
        // The wait below expects the order and its 发车 button only after this tap on R.id.right.
        tap(sold.findViewById(R.id.right));
        View list = sold.findViewById(R.id.rv_1);
        waitFor(() -> shows(list, "宝马3系") && find(list, "发车") != null);
        // transactionPrice 280000 from order() is shown in units of 万 (10000): 280000 / 10000 =
        // 28.0万.
        assertTrue(texts(list).contains("28.0万"));
        tap(list, "发车");
        // Sending moves the stored order from status 1 to 2; the row is then relabelled 待收车 and
        // loses its 发车 button, as the next lines check.
        waitFor(() -> Integer.valueOf(2).equals(field("carOrders", id, "orderStatus")));
        waitFor(() -> shows(list, "待收车"));
        assertEquals(null, find(list, "发车"));

        // From here the buyer's session sees the same order id, now at status 2 and offering 确认.
        signIn(buyer);
        VehicleOrderActivity bought = open(VehicleOrderActivity.class);
        View mine = bought.findViewById(R.id.rv_1);
        waitFor(() -> shows(mine, "宝马3系") && find(mine, "确认") != null);
        tap(mine, "确认");
        // Confirming moves the order to 3, and only then does the row offer 删除订单.
        waitFor(() -> Integer.valueOf(3).equals(field("carOrders", id, "orderStatus")));
        waitFor(() -> shows(mine, "已收车") && find(mine, "删除订单") != null);
        tap(mine, "删除订单");
        waitFor(() -> !shows(mine, "宝马3系"));
        // Deleting applies to one side only: the buyer's row disappears and buyerDeleted is set on
        // the stored record.
        assertEquals(true, field("carOrders", id, "buyerDeleted"));
    }

    @Test
    public void buyerTakesBackTheSincerityGoldOnTheDetail() {
        Store.User buyer = login();
        // Seeding at status 3 (已收车) skips sending and receiving, so the detail offers the refund
        // straight away.
        long id = order(buyer, dealer(), 3);
        // The quote id is read back so the refund can be checked on the saleQuotes record.
        long quote = (Long) field("carOrders", id, "quoteId");

        VehicleOrderActivity bought = open(VehicleOrderActivity.class);
        View list = bought.findViewById(R.id.rv_1);
        waitFor(() -> shows(list, "宝马3系"));
        tap(list, "宝马3系");
        OrderDetailActivity detail = next(bought, OrderDetailActivity.class);
        waitFor(() -> "已收车".equals(text(detail, R.id.tv_state)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_giveback).getVisibility());

        tap(detail.findViewById(R.id.tv_giveback));
        waitFor(detail::isFinishing);
        assertEquals("已退还诚意金", lastToast());
        // The buyer gets back the 500 paySincerityGold that order() put on the quote.
        assertEquals(0, new BigDecimal("500").compareTo(balance(buyer)));
        assertEquals(true, field("saleQuotes", quote, "refunded"));
    }

    @Test
    public void eachSideActsInItsStateOnly() {
        Store.User buyer = dealer();
        Store.User seller = dealer();
        // The id goes over as a string because msg sends it as a request field.
        String id = String.valueOf(order(buyer, seller, 1));

        // A third user, neither the buyer nor the seller, is told that the order does not exist.
        assertEquals("订单不存在", msg(dealer(), "getusercarorderdetail", "orderId", id));
        assertEquals("只有卖家可以发车", msg(buyer, "usercarordersendcar", "orderId", id));
        assertEquals("只有买家可以确认收车", msg(seller, "usercarorderreceivecar", "orderId", id));
        // At status 1 receiving, deleting and refunding are all refused; each of them needs a
        // later state.
        assertEquals("当前状态不能确认收车", msg(buyer, "usercarorderreceivecar", "orderId", id));
        assertEquals("订单未完成，不能删除", msg(buyer, "delusercarorder", "orderId", id));
        assertEquals("订单未完成，不能申请退还", msg(buyer, "addcarordercarsincerityrefundapply", "orderId", id));

        // Only after the seller sends (status 2) is a second send refused and the buyer's receipt
        // accepted, which moves the order to 3.
        assertEquals("已确认发车", msg(seller, "usercarordersendcar", "orderId", id));
        assertEquals("当前状态不能发车", msg(seller, "usercarordersendcar", "orderId", id));
        assertEquals("已确认收车", msg(buyer, "usercarorderreceivecar", "orderId", id));
        // the seller paid nothing on this sale; the buyer's gold goes back once
        assertEquals("没有可退还的诚意金", msg(seller, "addcarordercarsincerityrefundapply", "orderId", id));
        // answer returns the parsed reply; code "0" marks the one accepted refund, and the same
        // request afterwards finds nothing left to return.
        assertEquals("0", answer(buyer, "addcarordercarsincerityrefundapply", "orderId", id).get("code").getAsString());
        assertEquals("没有可退还的诚意金", msg(buyer, "addcarordercarsincerityrefundapply", "orderId", id));
    }

    /**
     * A deposit order of a bidding car sale as the sales area writes it, with the buyer's bid and
     * its sincerity gold of 500 (saleQuotes); its id.
     */
    private long order(Store.User buyer, Store.User seller, int status) {
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("saleId", 1L);
        quote.put("quoteStatus", 2);
        quote.put("paySincerityGold", 500.0);
        quote.put("refunded", false);
        // The quote is stored first because the order points to it through quoteId; with
        // quoteStatus 2 and refunded false, its 500 can be refunded once.
        long quoteId = add("saleQuotes", buyer, quote);

        Map<String, Object> order = new LinkedHashMap<>();
        order.put("buyerId", buyer.id);
        order.put("sellerId", seller.id);
        order.put("saleId", 1L);
        order.put("quoteId", quoteId);
        order.put("orderType", 2);
        // Appending the quote id makes the order number differ between orders.
        order.put("orderNo", "20240501120000" + quoteId);
        order.put("orderStatus", status);
        // The name is looked up by index, so status must be 0 to 3: 1 gives 待发车 and 3 gives 已收车,
        // while 4 throws ArrayIndexOutOfBoundsException before the order is stored.
        order.put("orderStatusName", new String[]{"待支付", "待发车", "待收车", "已收车"}[status]);
        order.put("orderAmount", 5000.0);
        order.put("transactionPrice", 280000.0);
        order.put("bookCount", 1);
        order.put("carType", 1);
        order.put("carBrandName", "宝马");
        order.put("carBigserieName", "华晨宝马");
        order.put("carSerieName", "宝马3系");
        order.put("carStyleName", "2023款 325Li M运动套装");
        order.put("carGuidancePrice", 319900.0);
        order.put("carFacadeColorName", "矿石白");
        order.put("carInteriorColorName", "黑色");
        order.put("registrationCityName", "杭州市");
        order.put("salePhone", seller.phone);
        order.put("buyPhone", buyer.phone);
        order.put("createTime", "2024-05-01 12:00:00");
        order.put("payTime", "2024-05-01 12:00:00");
        order.put("buyerIsShowSincerityRefund", false);
        order.put("salerIsShowSincerityRefund", false);
        return add("carOrders", buyer, order);
    }
}
