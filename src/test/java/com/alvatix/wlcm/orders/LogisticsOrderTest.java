/*
 * Exercises the logistics order screens, and direct calls, on orders that order puts into the
 * Store at a chosen orderStatus, with the fields each earlier step would have written. detail
 * opens the order list, picks a tab and opens the order's row. The tests then pay the difference,
 * follow the car, confirm receipt, delete or cancel, and check orderStatus and the balance in the
 * Store. As the assertions show: 1 waits for the company, 2 is confirmed with a difference, 3 has
 * it paid, 4 is sent, 5 received and 6 cancelled.
 */
package com.alvatix.wlcm.orders;

import android.view.View;
import android.view.ViewGroup;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.activity.order.LogisticsInfo;
import com.alvatix.wlcm.ui.activity.order.LogisticsOrderActivity;
import com.alvatix.wlcm.ui.activity.order.LogisticsOrderDetailActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Logistics orders: the price difference, the schedule, receipt, deletion and cancelling. */
public class LogisticsOrderTest extends OrdersTestBase {

    @Test
    public void paysTheDifferenceFromTheDetail() {
        // Balance 800, status 2. The detail shows the logistics amount 1500 in tv_deposit and
        // carPrice 300000 as 30.0万. Paying the 500 difference by balance moves orderStatus to 3
        // and leaves 300.
        Store.User user = buyer("800");
        long id = order(user, 2);
        LogisticsOrderDetailActivity detail = detail(R.id.tv_did_sure);
        waitFor(() -> "已确认物流订单".equals(text(detail, R.id.title)));
        assertEquals("1500元", text(detail, R.id.tv_deposit));
        assertEquals("30.0万", text(detail, R.id.tv_price));

        tap(detail.findViewById(R.id.tv_pay_extra));
        SelecterPayTypeActivity pay = next(detail, SelecterPayTypeActivity.class);
        payByBalance(pay);
        waitFor(() -> Integer.valueOf(3).equals(field("logisticsOrders", id, "orderStatus")));
        assertEquals(0, new BigDecimal("300").compareTo(balance(user)));
    }

    @Test
    public void followsTheCarThenConfirmsReceiptAndDeletes() {
        Store.User user = login();
        long id = order(user, 4);
        LogisticsOrderDetailActivity detail = detail(R.id.tv_shou_car);
        waitFor(() -> "待收车物流订单".equals(text(detail, R.id.title)));

        // On this detail, tv_cancel_order opens the LogisticsInfo schedule and tv_pay_extra asks
        // to confirm receipt. After the dialog's yes, the order is at 5 and the detail finishes.
        tap(detail.findViewById(R.id.tv_cancel_order));
        LogisticsInfo info = next(detail, LogisticsInfo.class);
        waitFor(() -> shows(info.findViewById(R.id.rv), "车辆已发车，运输中"));
        assertEquals("待收车", text(info, R.id.tv_status));
        // newest first
        assertTrue(texts(((ViewGroup) info.findViewById(R.id.rv)).getChildAt(0)).contains("车辆已发车，运输中"));

        tap(detail.findViewById(R.id.tv_pay_extra));
        tap(popup().findViewById(R.id.dialog_yes));
        waitFor(detail::isFinishing);
        assertEquals(5, field("logisticsOrders", id, "orderStatus"));

        LogisticsOrderActivity orders = open(LogisticsOrderActivity.class);
        settle();
        // The tv_did_shou tab offers 删除 on the received order; once confirmed, the record is gone
        // from logisticsOrders.
        tap(orders.findViewById(R.id.tv_did_shou));
        View list = orders.findViewById(R.id.rv);
        waitFor(() -> find(list, "删除") != null);
        tap(list, "删除");
        tap(popup().findViewById(R.id.dialog_yes));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(null, record("logisticsOrders", id));
    }

    @Test
    public void companyConfirmsAndCancellingReturnsTheDeposit() {
        Store.User user = login();
        long id = order(user, 1);
        String orderId = String.valueOf(id);
        LogisticsOrderActivity orders = open(LogisticsOrderActivity.class);
        View list = orders.findViewById(R.id.rv);
        settle();
        tap(orders.findViewById(R.id.tv_wait_sure));
        waitFor(() -> shows(list, "安达汽车物流有限公司"));
        // At status 1, paying the difference, confirming receipt and deleting are each refused
        // with their own msg, and dealer() gets 订单不存在.
        assertEquals("当前状态不能支付差价", msg(user, "paylogisticsorderdifference", "orderId", orderId, "payType", "3"));
        assertEquals("车辆未发车，不能确认收车", msg(user, "douserlogisticsorderrecepted", "orderId", orderId));
        assertEquals("订单未完成，不能删除", msg(user, "deluserlogisticsorder", "orderId", orderId));
        assertEquals("订单不存在", msg(dealer(), "getuserlogisticsorderdetail", "orderId", orderId));

        // a minute later the company has confirmed it: 1500 in all, 500 more than the deposit
        waitedLong("logisticsOrders", id);
        // waitedLong backdates the order's wait by 61 seconds, past the minute; settle runs before
        // the tv_did_sure tab is tapped.
        settle();
        tap(orders.findViewById(R.id.tv_did_sure));
        waitFor(() -> shows(list, "安达汽车物流有限公司") && find(list, "补差价") != null);
        // the row of the 待确认 tab hid its deposit; the paid deposit shows here
        assertNotNull("no deposit shown", find(list, "1000"));
        assertEquals("500", field("logisticsOrders", id, "differenceAmount"));

        // Cancelling the confirmed order moves it to 6 and returns the 1000 deposit to the
        // balance. A second cancel is then refused because of the status.
        tap(list, "取消订单");
        tap(popup().findViewById(R.id.dialog_yes));
        waitFor(() -> Integer.valueOf(6).equals(field("logisticsOrders", id, "orderStatus")));
        assertEquals(0, new BigDecimal("1000").compareTo(balance(user)));
        assertEquals("当前状态不能取消订单", msg(user, "cancellogisticsorderdifference", "orderId", orderId));
    }

    /** Opens the user centre's logistics orders, the tab, and the order's detail from its row. */
    private LogisticsOrderDetailActivity detail(int tab) {
        LogisticsOrderActivity orders = open(LogisticsOrderActivity.class);
        settle();
        tap(orders.findViewById(tab));
        View list = orders.findViewById(R.id.rv);
        waitFor(() -> shows(list, "安达汽车物流有限公司"));
        tap(list, "安达汽车物流有限公司");
        return next(orders, LogisticsOrderDetailActivity.class);
    }

    /**
     * Two cars from Shanghai to Beijing with 安达 as the services area writes the order, its
     * deposit of 1000 paid, 1500 estimated; the steps up to the state done; its id.
     */
    private long order(Store.User user, int status) {
        // Times count back from now: created an hour ago and paid 50 minutes ago. Statuses from 2,
        // 3 and 4 up add confirmed, difference paid and sent times at 40, 30 and 20 minutes ago.
        long now = System.currentTimeMillis();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", "WL20240501120000" + store().nextId());
        order.put("orderStatus", status);
        order.put("createTime", now - 3600000);
        order.put("payTime", now - 3000000);
        order.put("logisticsCompanyName", "安达汽车物流有限公司");
        order.put("logisticsCompanyLogo", "");
        order.put("carPrice", 300000);
        order.put("carCount", 2);
        order.put("carTypeName", "奥迪A4L");
        order.put("startCityName", "上海市");
        order.put("endCityName", "北京市");
        order.put("depositAmount", "1000");
        order.put("logisticsAmount", "1500");
        // The ifs add up, so a higher status carries every earlier step's fields, while status 1
        // has no differenceAmount or confirmTime.
        if (status >= 2) {
            order.put("differenceAmount", "500");
            order.put("confirmTime", now - 2400000);
        }
        if (status >= 3) {
            order.put("differencePayTime", now - 1800000);
        }
        if (status >= 4) {
            order.put("sendTime", now - 1200000);
        }
        return add("logisticsOrders", user, order);
    }
}
