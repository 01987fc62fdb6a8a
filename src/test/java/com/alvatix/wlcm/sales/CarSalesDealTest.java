/*
 * Exercises the car-sale detail screen and the flows that start from it, against the store. Each
 * test seeds users and sales with dealer, buyer, nearSale, bidSale and bid, and opens
 * CarSalesDetailActivity through detail(sale, type). It then taps through the following screens
 * and checks stored fields and balances. The type is 1 for a buyer looking at a bidding sale, 2
 * for a nearby sale and 3 for the seller's own sale. The statuses checked follow the bidding flow:
 * a paid bid sets the sale to 3; picking a bid sets it to 4, with the picked quote at 2 and the
 * others at 3; an order sets it to 8.
 */
package com.alvatix.wlcm.sales;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.carSales.PublishPuSalesCarActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesBiddingActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesConfirmOrderActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesLookBiddingActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesOfferListActivity;
import com.alvatix.wlcm.ui.activity.carSales.SelecterJingActivity;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sale seen in its detail, the seller's own actions there, bids with their deposit, the seller
 * picking a bid, orders from a picked bid and from a nearby sale, and the deposit refund.
 */
public class CarSalesDealTest extends SalesTestBase {

    @Test
    public void saleDetailSellerPhoneAndShare() {
        Store.User dealer = dealer("李经理");
        long sale = nearSale(dealer, "看车详情");
        Store.User me = login();
        synchronized (store()) {
            // gold is written under the store's lock because the code answering requests reads the
            // same user object.
            me.gold = 3;
        }
        CarSalesDetailActivity detail = detail(sale, 2);
        assertEquals("奥迪A4L", text(detail, R.id.tv_name));
        assertEquals("2023款 40 TFSI 时尚动感型", text(detail, R.id.tv_model));
        assertEquals("冰川白/黑色", text(detail, R.id.tv_color));
        // The seller line joins the dealer's name with the sale's city, here 李经理 and 上海市.
        assertEquals("李经理（上海市）", text(detail, R.id.tv_sale_name));
        assertEquals("李经理汽车贸易有限公司", text(detail, R.id.tv_sale_company));
        // from Hangzhou to the car in Shanghai
        assertEquals("164.9km", text(detail, R.id.tv_distance));

        // seeing the seller's phone costs one gold bean, once
        tap(detail.findViewById(R.id.tv_call));
        // confirm() accepts the dialog that asks to spend a gold bean; the dial intent is started
        // only after the reply, hence the wait.
        confirm();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + dealer.phone, dial.getDataString());
        // The charge is a single bean: 3 − 1 = 2.
        assertEquals(2, me.gold);
        // A second tap dials at once, with no dialog and no further charge, so gold stays at 2.
        tap(detail.findViewById(R.id.tv_call));
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
        assertEquals(2, me.gold);

        tap(detail.findViewById(R.id.iv_share));
        tap(popup().findViewById(R.id.tv_weixin));
        // When WeChat is not installed, sharing ends in this toast.
        assertEquals("您尚未安装微信，请安装之后再分享！", lastToast());
    }

    @Test
    public void sellerTakesDownPutsUpAndDeletes() {
        Store.User me = login();
        long sale = nearSale(me, "我的车详情");
        CarSalesDetailActivity mine = detail(sale, 3);
        // Type 3 opens the owner's view; tv_up reads 下架 while the sale is published.
        assertEquals("下架", text(mine, R.id.tv_up));
        tap(mine.findViewById(R.id.tv_up));
        waitFor(mine::isFinishing);
        // Taking the sale down sets publishStatus to 0 and closes the screen; reopening then shows
        // 上架, which sets it back to 1.
        assertEquals(0, field("carSales", sale, "publishStatus"));

        CarSalesDetailActivity down = detail(sale, 3);
        assertEquals("上架", text(down, R.id.tv_up));
        tap(down.findViewById(R.id.tv_up));
        waitFor(down::isFinishing);
        assertEquals(1, field("carSales", sale, "publishStatus"));
        // the list's refresh mark does not close the next publish screen
        SelecterJingActivity mode = open(SelecterJingActivity.class, new Intent(app(), SelecterJingActivity.class).putExtra("type", 1));
        tap(mode.findViewById(R.id.rl_pu));
        assertFalse(next(mode, PublishPuSalesCarActivity.class).isFinishing());

        // The sale is disabled by a direct request with its id in saleIdArr; the detail then
        // offers tv_delete, and deleting removes the record.
        call(me, "disablesalecar", "saleIdArr", String.valueOf(sale));
        CarSalesDetailActivity again = detail(sale, 3);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_delete).getVisibility());
        tap(again.findViewById(R.id.tv_delete));
        waitFor(again::isFinishing);
        assertEquals(null, record("carSales", sale));
    }

    @Test
    public void bidWithDeposit() {
        long sale = bidSale(dealer("周经理"));
        Store.User me = buyer("800");
        CarSalesDetailActivity detail = detail(sale, 1);
        tap(detail.findViewById(R.id.tv_jing));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SalesBiddingActivity bidding = next(detail, SalesBiddingActivity.class);
        // choose delivers a result with code 1001 that carries the chosen province and city,
        // standing in for the address picker.
        choose(bidding, R.id.lay_address, 1001, place("330000", "浙江省", "330100", "杭州市"));
        tap(bidding.findViewById(R.id.lay_time));
        pick("7天");
        ((TextView) bidding.findViewById(R.id.et_price)).setText("275000");
        // The deposit field arrives filled with 500, not typed, and that is the amount the bid
        // charges.
        assertEquals("500", text(bidding, R.id.et_ding));
        ((CheckBox) bidding.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(bidding.findViewById(R.id.tv_pay));
        waitFor(() -> shadowOf(bidding).peekNextStartedActivity() != null);
        // The quote is stored before payment, at quoteStatus 0, with the typed price kept as the
        // string "275000".
        Map<String, Object> quote = mine("saleQuotes", "userId", me).get(0);
        assertEquals(0, quote.get("quoteStatus"));
        assertEquals("275000", quote.get("quotePrice"));

        payByBalance(next(bidding, SelecterPayTypeActivity.class));
        long id = (Long) quote.get("id");
        // Paying by balance moves the quote to 1 and the sale to saleStatus 3; the balance drops
        // by the deposit, 800 − 500 = 300.
        waitFor(() -> Integer.valueOf(1).equals(field("saleQuotes", id, "quoteStatus")));
        assertEquals(3, field("carSales", sale, "saleStatus"));
        assertEquals(0, new BigDecimal("300").compareTo(balance(me)));
    }

    @Test
    public void sellerPicksBid() {
        Store.User me = buyer("0");
        long sale = bidSale(me);
        // Two dealers bid on the seller's own sale; 郑经理 bids later, so that bid is listed first.
        long wu = bid(dealer("吴经理"), sale, "270000");
        long zheng = bid(dealer("郑经理"), sale, "272000");
        CarSalesDetailActivity detail = detail(sale, 3);
        tap(detail.findViewById(R.id.lay_status));
        SalesOfferListActivity offers = next(detail, SalesOfferListActivity.class);
        View list = offers.findViewById(R.id.rv);
        // newest first
        waitFor(() -> shows(list, "郑经理（郑经理）"));
        assertTrue(texts(list).contains("成交价：272000"));

        // Tapping buy_now on 郑经理's row picks that bid: it becomes quoteStatus 2, the other bid
        // becomes 3, and the sale becomes saleStatus 4.
        tap(rowOf(list, "郑经理（郑经理）").findViewById(R.id.buy_now));
        waitFor(offers::isFinishing);
        assertEquals("已成功选中交易人,等待交易人确认交易", lastToast());
        assertEquals(2, field("saleQuotes", zheng, "quoteStatus"));
        assertEquals(3, field("saleQuotes", wu, "quoteStatus"));
        assertEquals(4, field("carSales", sale, "saleStatus"));

        // The bidding overview is opened directly, with the extras it reads, as the seller of a
        // sale at saleStatus 4.
        Intent intent = new Intent(app(), SalesLookBiddingActivity.class).putExtra("type", 1).putExtra("lookRule", "2")
                .putExtra("saleStatus", "4").putExtra("id", String.valueOf(sale));
        SalesLookBiddingActivity look = open(SalesLookBiddingActivity.class, intent);
        waitFor(() -> shows(look.findViewById(R.id.rv), "(进行了第1次定金）"));
        // The picked bid shows its 500 deposit as 500.0元.
        assertTrue(texts(look.findViewById(R.id.rv)).contains("500.0元"));
    }

    @Test
    public void offerListPagesWithoutRepeats() {
        Store.User me = buyer("0");
        long sale = bidSale(me);
        // Twelve bids priced 270000 to 270011 fill one full first page and a short second one.
        for (int i = 0; i < 12; i++) {
            bid(dealer("出价人" + i), sale, String.valueOf(270000 + i));
        }
        CarSalesDetailActivity detail = detail(sale, 3);
        tap(detail.findViewById(R.id.lay_status));
        SalesOfferListActivity offers = next(detail, SalesOfferListActivity.class);
        RecyclerView list = offers.findViewById(R.id.rv);
        // The first load holds 10 rows; draw() lays the list out so that the long scroll reaches
        // its end and asks for the next page.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        draw();
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() != 10);
        settle();
        // 10 + 2 = 12: a repeated page would leave more rows, and a lost page fewer.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void orderFromPickedBid() {
        Store.User seller = dealer("冯经理");
        long sale = bidSale(seller);
        Store.User me = buyer("5000");
        long quote = bid(me, sale, "276000");
        // The seller picks the buyer's quote by a direct request instead of through the offer
        // list, which turns the buyer's button into 确认交易.
        call(seller, "setbidsalecarquoteaucceed", "quoteId", String.valueOf(quote));
        CarSalesDetailActivity detail = detail(sale, 1);
        assertEquals("确认交易", text(detail, R.id.tv_jing));
        tap(detail.findViewById(R.id.tv_jing));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SalesConfirmOrderActivity confirm = next(detail, SalesConfirmOrderActivity.class);
        // The address is filled in by itself, as the area followed by the province and city, 华东 +
        // 浙江省 + 杭州市.
        waitFor(() -> "华东浙江省杭州市".equals(text(confirm, R.id.tv_address)));
        assertEquals("5000.0", text(confirm, R.id.tv_ding));
        tap(confirm.findViewById(R.id.lay_time));
        pick("确定");
        ((CheckBox) confirm.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(confirm.findViewById(R.id.tv_pay));

        payByBalance(next(confirm, SelecterPayTypeActivity.class));
        waitFor(() -> !mine("carOrders", "buyerId", me).isEmpty());
        Map<String, Object> order = mine("carOrders", "buyerId", me).get(0);
        assertEquals(2, order.get("orderType"));
        assertEquals(seller.id, order.get("sellerId"));
        assertEquals(5000.0, order.get("orderAmount"));
        assertEquals(276000.0, order.get("transactionPrice"));
        assertEquals(1, order.get("orderStatus"));
        assertEquals(8, field("carSales", sale, "saleStatus"));
        // Paying by balance leaves an order with orderType 2, the bid's 276000 as transactionPrice
        // and status 1, and moves the sale to 8; the buyer("5000") balance ends at zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(balance(me)));
    }

    @Test
    public void orderNearbySale() {
        Store.User seller = dealer("陈经理");
        long sale = nearSale(seller, "附近订购");
        Store.User me = buyer("5000");
        CarSalesDetailActivity detail = detail(sale, 2);
        // A nearby sale (type 2) is ordered straight from tv_pay, with no bid first.
        tap(detail.findViewById(R.id.tv_pay));
        SalesConfirmOrderActivity confirm = next(detail, SalesConfirmOrderActivity.class);
        choose(confirm, R.id.lay_address, 1001, place("310000", "上海市", "310100", "上海市"));
        tap(confirm.findViewById(R.id.lay_time));
        pick("确定");
        ((TextView) confirm.findViewById(R.id.et_orderamount)).setText("2000");
        ((CheckBox) confirm.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(confirm.findViewById(R.id.tv_pay));

        payByBalance(next(confirm, SelecterPayTypeActivity.class));
        waitFor(() -> !mine("carOrders", "buyerId", me).isEmpty());
        Map<String, Object> order = mine("carOrders", "buyerId", me).get(0);
        assertEquals(1, order.get("orderType"));
        assertEquals(2000.0, order.get("orderAmount"));
        assertEquals("上海市", order.get("registrationCityName"));
        // After the order, the sale's saleCount reads 1 and the order's registration city is the
        // chosen 上海市.
        assertEquals(1, field("carSales", sale, "saleCount"));
        assertEquals(0, new BigDecimal("3000").compareTo(balance(me)));
    }

    @Test
    public void depositRefundWhenNotPicked() {
        Store.User seller = dealer("蒋经理");
        long sale = bidSale(seller);
        Store.User me = buyer("0");
        bid(me, sale, "260000");
        long other = bid(dealer("沈经理"), sale, "270000");
        // Picking another dealer's bid leaves this buyer's quote unpicked, so the detail offers
        // 退还诚意金.
        call(seller, "setbidsalecarquoteaucceed", "quoteId", String.valueOf(other));
        CarSalesDetailActivity detail = detail(sale, 1);
        assertEquals("退还诚意金", text(detail, R.id.tv_jing));
        tap(detail.findViewById(R.id.tv_jing));
        waitFor(detail::isFinishing);
        assertEquals("已退还诚意金，请耐心等待", lastToast());
        // The 500 sincerity gold returns to a balance that was zero, and the last of the buyer's
        // balance log entries records the refund.
        assertEquals(0, new BigDecimal("500").compareTo(balance(me)));
        List<Map<String, Object>> logs = mine("balanceLogs", "userId", me);
        assertEquals("销车定金诚信金退还", logs.get(logs.size() - 1).get("remark"));
    }
}
