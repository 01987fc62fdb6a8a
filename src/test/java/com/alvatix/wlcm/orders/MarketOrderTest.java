/*
 * Tests the market order screens, and direct calls, on an order of product 4 that order puts into
 * the Store at a chosen orderStatus. page reaches each tab by moving the ViewPager and reading the
 * matching fragment's view. Receipt, evaluation and deletion then change orderStatus, the comments
 * table and the productOrders table. Status 1 is paid, 2 shipped and 3 received, and an order can
 * be evaluated only once received and only once. touchStar and clickable reproduce a finger on the
 * star bar and on the photo tile.
 */
package com.alvatix.wlcm.orders;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.market.ProductDetailActivity;
import com.alvatix.wlcm.ui.activity.order.EvaluateActivity;
import com.alvatix.wlcm.ui.activity.order.MarketOrderActivity;
import com.alvatix.wlcm.ui.activity.order.MarketOrderDetailActivity;
import com.alvatix.wlcm.widget.StarBarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Market orders: confirm receipt, evaluate with a picture (shown on the product), delete. */
public class MarketOrderTest extends OrdersTestBase {

    /** A screen tall enough for the product's comments. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void receiveAndEvaluateWithAPicture() throws IOException {
        Store.User user = login();
        long id = order(user, 2);
        MarketOrderActivity orders = open(MarketOrderActivity.class);
        // Page 1 lists shipped orders. Its 确认收货 moves the order from 2 to 3, and page 2 then
        // offers 评价 for it.
        View shipped = page(orders, 1);
        waitFor(() -> shows(shipped, "凯美瑞 2.0 机油滤清器") && find(shipped, "确认收货") != null);
        tap(shipped, "确认收货");
        waitFor(() -> "确认收货成功".equals(lastToast()));
        assertEquals(3, field("productOrders", id, "orderStatus"));

        View received = page(orders, 2);
        waitFor(() -> shows(received, "凯美瑞 2.0 机油滤清器") && find(received, "评价") != null);
        tap(received, "评价");
        EvaluateActivity evaluate = next(orders, EvaluateActivity.class);
        assertEquals("凯美瑞 2.0 机油滤清器", text(evaluate, R.id.tv_productName));

        // the add tile opens the photo picker
        RecyclerView photos = evaluate.findViewById(R.id.recycler_view);
        // clickable finds the first view with a click listener inside the tile at adapter position
        // 0, and that view is what pickPhoto taps.
        pickPhoto(evaluate, clickable(photos.findViewHolderForAdapterPosition(0).itemView));
        // Touching the fourth star's centre is stored as commentStar "4".
        touchStar(evaluate.findViewById(R.id.sbv_starbar), 4);
        ((TextView) evaluate.findViewById(R.id.et_content)).setText("滤芯做工扎实，安装很顺利");
        tap(evaluate.findViewById(R.id.button));
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", lastToast());

        // The saved comment has exactly one image name, and the Store holds a file under that
        // name. Product 4's detail then lists the comment text.
        Map<String, Object> comment = comment(id);
        assertEquals("4", comment.get("commentStar"));
        List<?> images = (List<?>) comment.get("userProductCommenImage");
        assertEquals(1, images.size());
        synchronized (store()) {
            assertNotNull(store().file((String) images.get(0)));
        }

        Intent product = new Intent(app(), ProductDetailActivity.class).putExtra("id", "4");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, product).setup().get();
        waitFor(() -> shows(detail.findViewById(R.id.rv), "滤芯做工扎实，安装很顺利"));
    }

    @Test
    public void detailConfirmsReceiptThenDeletes() {
        Store.User user = login();
        long id = order(user, 2);
        MarketOrderActivity orders = open(MarketOrderActivity.class);
        View shipped = page(orders, 1);
        waitFor(() -> shows(shipped, "凯美瑞 2.0 机油滤清器"));
        tap(shipped, "凯美瑞 2.0 机油滤清器");
        MarketOrderDetailActivity detail = next(orders, MarketOrderDetailActivity.class);
        // The detail shows the order number and logisticsPrice 8.00 as the freight. tv_ok with its
        // confirmation hides tv_ok and shows the lay_down actions.
        waitFor(() -> text(detail, R.id.tv_orderno).contains("SC20240501"));
        assertEquals("运费：￥8.0", text(detail, R.id.tv_freight));

        tap(detail.findViewById(R.id.tv_ok));
        confirm();
        waitFor(() -> detail.findViewById(R.id.lay_down).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ok).getVisibility());

        tap(detail.findViewById(R.id.tv_ping));
        EvaluateActivity evaluate = next(detail, EvaluateActivity.class);
        // The evaluate screen opened from the detail shows the unit price 38.00 and the count 2.
        assertEquals("￥38.0", text(evaluate, R.id.tv_productFee));
        assertEquals("x2", text(evaluate, R.id.tv_productNum));

        // Removing the received order deletes its record and starts MarketOrderActivity from the
        // detail.
        tap(detail.findViewById(R.id.tv_remove));
        confirm();
        waitFor(() -> record("productOrders", id) == null);
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(MarketOrderActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopShipsAPaidOrderAndOnlyReceivedOrdersAreEvaluatedOnce() {
        Store.User user = login();
        long id = order(user, 1);
        String orderId = String.valueOf(id);
        MarketOrderActivity orders = open(MarketOrderActivity.class);
        View paid = page(orders, 0);
        waitFor(() -> shows(paid, "凯美瑞 2.0 机油滤清器"));
        // At status 1, receipt, evaluation and deletion are refused, and dealer() gets 订单不存在.
        assertEquals("商品未发货，不能确认收货", msg(user, "receiveproductorder", "orderId", orderId));
        assertEquals("确认收货后才能评价", msg(user, "addproductcomment", "orderId", orderId, "commentStar", "5"));
        assertEquals("订单未完成，不能删除", msg(user, "delproductorder", "orderId", orderId));
        assertEquals("订单不存在", msg(dealer(), "getproductorderdetail", "orderId", orderId));

        // a minute later the shop has shipped it
        waitedLong("productOrders", id);
        // After waitedLong the shop's minute has passed, so page 1 lists the order and orderStatus
        // reads 2.
        View shipped = page(orders, 1);
        waitFor(() -> shows(shipped, "凯美瑞 2.0 机油滤清器"));
        assertEquals(2, field("productOrders", id, "orderStatus"));

        assertEquals("确认收货成功", msg(user, "receiveproductorder", "orderId", orderId));
        // Once received, a star of 0 is refused, the first comment with 5 stars is accepted, and a
        // second on the same order is refused.
        assertEquals("请为商品打分", msg(user, "addproductcomment", "orderId", orderId, "commentStar", "0"));
        assertEquals("评价成功", msg(user, "addproductcomment", "orderId", orderId, "commentStar", "5"));
        assertEquals("该订单已评价", msg(user, "addproductcomment", "orderId", orderId, "commentStar", "5"));
    }

    /** An order of two oil filters (product 4) as the market area writes it once paid; its id. */
    private long order(Store.User user, int status) {
        // totalAmount 84.00 is two at 38.00 plus 8.00 freight. productId is stored as a Long and
        // priceId as 0.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("productId", 4L);
        order.put("priceId", 0);
        order.put("orderNo", "SC20240501120000" + store().nextId());
        order.put("totalAmount", new BigDecimal("84.00"));
        order.put("bookCount", 2);
        order.put("productName", "凯美瑞 2.0 机油滤清器");
        order.put("productImage", "");
        order.put("productTypeName", "保养件");
        order.put("productType2Name", "滤清器");
        order.put("brandName", "丰田");
        order.put("serieName", "凯美瑞");
        order.put("bigserieName", "广汽丰田");
        order.put("logisticsLinkman", "张三");
        order.put("logisticsLinkmanPhone", user.phone);
        order.put("logisticsProvinceName", "上海市");
        order.put("logisticsCityName", "上海市");
        order.put("logisticsRegionName", "浦东新区");
        order.put("logisticsAddress", "世纪大道1号");
        order.put("productColorName", "");
        order.put("productSpecificationName", "");
        order.put("productSalePrice", new BigDecimal("38.00"));
        order.put("productPropertyType", 0);
        order.put("logisticsPrice", new BigDecimal("8.00"));
        order.put("orderRemark", "");
        order.put("orderStatus", status);
        order.put("createTime", System.currentTimeMillis());
        order.put("payTime", System.currentTimeMillis());
        return add("productOrders", user, order);
    }

    /** Shows the tab's page (as a swipe does) and gives its view. */
    private View page(MarketOrderActivity orders, int position) {
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(position);
        settle();
        // Fragment fields are numbered from 1, so position 0 reads fragment1 and position 2 reads
        // fragment3.
        return ReflectionHelpers.<Fragment>getField(orders, "fragment" + (position + 1)).getView();
    }

    /**
     * Scans the comments table under the store lock for the first row whose orderId equals the id
     * as a Long. A row holding the id as another number type would not match, and no match throws
     * an AssertionError.
     */
    private Map<String, Object> comment(long orderId) {
        synchronized (store()) {
            for (Map<String, Object> c : store().table("comments")) {
                if (Long.valueOf(orderId).equals(c.get("orderId"))) {
                    return c;
                }
            }
        }
        throw new AssertionError("no comment on order " + orderId);
    }

    /** The user's finger on the star. */
    private static void touchStar(StarBarView bar, int star) {
        // Lays out five stars with 5dp gaps. Each star's size is the smaller of the content height
        // and a fifth of the content width left after the four gaps, and x is the centre of the
        // chosen star. With density 2, width 420, height 80 and no padding: space is 10, size is
        // min(80, 76) = 76, and star 4 gives x = 3 × 86 + 38 = 296.
        float space = 5 * bar.getResources().getDisplayMetrics().density;
        float size = Math.min(bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom(),
                (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 4 * space) / 5);
        float x = bar.getPaddingLeft() + (star - 1) * (size + space) + size / 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, at half the bar's height, make up the
        // touch.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** The first view under the root that reacts to taps. */
    private static View clickable(View view) {
        // Searches depth first, a parent before its children and the children in order. Returns
        // null when no view under the root has a click listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
