/*
 * Checks the finance and insurance order screens against orders put straight into the Store with
 * add. It also checks how the order screens behave for a user whose checkStatus is 0. finance and
 * insurance fill the fields the screens read, each with an orderNo made unique by nextId.
 * insurance returns the record's id, so a direct call as another user can be tried against that
 * order.
 */
package com.alvatix.wlcm.orders;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.FinancialOrderActivity;
import com.alvatix.wlcm.ui.activity.order.FinancialOrderDetail;
import com.alvatix.wlcm.ui.activity.order.InsuranceOrderDetailActivity;
import com.alvatix.wlcm.ui.activity.order.LogisticsOrderActivity;
import com.alvatix.wlcm.ui.activity.order.MarketOrderActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Finance and insurance orders, and the order screens' check of the user's verification. */
public class FinanceOrderTest extends OrdersTestBase {

    @Test
    public void listsFinanceAndInsuranceOrders() {
        Store.User user = login();
        finance(user);
        long insurance = insurance(user);
        FinancialOrderActivity orders = open(FinancialOrderActivity.class);

        // The first page's fragment, fragment1, lists finance orders. Tapping the company row
        // opens FinancialOrderDetail, which shows the contact, totalAmount 200000.0 with 元, and
        // the status name.
        View finances = ReflectionHelpers.<Fragment>getField(orders, "fragment1").getView();
        waitFor(() -> shows(finances, "华信汽车金融服务有限公司"));
        tap(finances, "华信汽车金融服务有限公司");
        FinancialOrderDetail finance = next(orders, FinancialOrderDetail.class);
        assertEquals("李四", text(finance, R.id.tv_username));
        assertEquals("200000.0元", text(finance, R.id.tv_price));
        assertEquals("待处理", text(finance, R.id.tv_status));

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        // After the ViewPager moves to page 1, fragment2 holds the insurance list. Its detail
        // lists the orderDetail categories, shows discountNumber 85 as 8.5, and shows carSeatCount
        // as 5.
        View insurances = ReflectionHelpers.<Fragment>getField(orders, "fragment2").getView();
        waitFor(() -> shows(insurances, "中安财产保险上海分公司"));
        tap(insurances, "中安财产保险上海分公司");
        InsuranceOrderDetailActivity detail = next(orders, InsuranceOrderDetailActivity.class);
        waitFor(() -> shows(detail.findViewById(R.id.rv), "车辆损失险"));
        assertEquals("8.5", text(detail, R.id.tv_deposit));
        assertEquals("5", text(detail, R.id.tv_seatnum));
        assertEquals("待处理", text(detail, R.id.tv_status));
        // A call as dealer() with this order's id gets 订单不存在, so an order's detail is given only
        // to the user who owns it.
        assertEquals("订单不存在", msg(dealer(), "getfuserinsuranceorderdetail", "id", String.valueOf(insurance)));
    }

    @Test
    public void orderScreensCloseForUnverifiedUsers() {
        Store.User user = login();
        synchronized (store()) {
            user.checkStatus = 0;
        }
        // Each of the four order screens, opened for a user with checkStatus 0, must finish and
        // start SetInforActivity.
        List<Class<? extends Activity>> screens = new ArrayList<>(Arrays.asList(VehicleOrderActivity.class,
                MarketOrderActivity.class, LogisticsOrderActivity.class, FinancialOrderActivity.class));
        for (Class<? extends Activity> screen : screens) {
            Activity orders = open(screen);
            waitFor(orders::isFinishing);
            assertEquals(SetInforActivity.class.getName(),
                    shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A car loan order as the services area writes it. */
    private void finance(Store.User user) {
        // createTime is the current time in milliseconds and companyIcon is empty; add then sets
        // id and userId and stores the map.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", "JR20240501120000" + store().nextId());
        order.put("orderStatusName", "待处理");
        order.put("createTime", System.currentTimeMillis());
        order.put("totalAmount", 200000.0);
        order.put("contactName", "李四");
        order.put("contactTelphone", user.phone);
        order.put("companyName", "华信汽车金融服务有限公司");
        order.put("companyIcon", "");
        order.put("companyProfile", "新车分期，低首付");
        add("financeOrders", user, order);
    }

    /** An insurance order with two insured categories as the services area writes it; its id. */
    private long insurance(Store.User user) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", "BX20240501120000" + store().nextId());
        order.put("orderStatusName", "待处理");
        order.put("createTime", System.currentTimeMillis());
        order.put("companyName", "中安财产保险上海分公司");
        order.put("companyIcon", "");
        order.put("agentName", "王经理");
        order.put("discountNumber", 85);
        order.put("carPrice", 200000.0);
        order.put("carSeatCount", 5);
        // orderDetail is a list of category maps built by category, each with a categoryName and
        // an insuranceAmount.
        order.put("orderDetail", Arrays.asList(category("交强险", 950.0), category("车辆损失险", 3200.0)));
        return add("insuranceOrders", user, order);
    }

    private static Map<String, Object> category(String name, double amount) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("categoryName", name);
        category.put("insuranceAmount", amount);
        return category;
    }
}
