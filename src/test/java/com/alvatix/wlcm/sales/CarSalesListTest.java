/*
 * Runs the sale lists on MainActivity's 销车 tab and on the seller-record and customer-service
 * screens, against seeded users and sales. Tab tests first build the main screen in one of two
 * ways. salesTab grants location up front; startAnsweringThePosition answers the system prompt
 * while the screen is paused. Both keep the controller in main and end in openTab, which switches
 * the pager and reads the tab fragment by reflection. The tab's tv_type picker switches between
 * all sales, nearby sales and my sales; my sales are shown in two pages of MySalesFragment, one
 * for sales on sale and one for sales taken down.
 */
package com.alvatix.wlcm.sales;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.carSales.CustomerServiceListActivity;
import com.alvatix.wlcm.ui.activity.carSales.SaleRecordActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesAreaActivity;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.fragment.CarSalesFragment;
import com.alvatix.wlcm.ui.fragment.carSales.MySalesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sale lists: the 销车 tab with its sale types, my sales (take down, delete), a seller's record
 * and the customer service list.
 */
public class CarSalesListTest extends SalesTestBase {

    @Test
    public void browseSalesByType() {
        Store.User dealer = dealer("王经理");
        long near = nearSale(dealer, "浏览附近销车");
        bidSale(dealer);
        login();
        CarSalesFragment tab = salesTab();
        View list = tab.getView().findViewById(R.id.rv);
        // newest first: the bidding sale, marked 竞
        waitFor(() -> shows(list, "宝马3系"));
        assertTrue(texts(list).contains("竞"));

        tap(tab.getView().findViewById(R.id.tv_type));
        pick("附近销车");
        // Choosing 附近销车 reloads the list with the nearby sale only; the wait needs its remark
        // shown and the bidding car gone.
        waitFor(() -> shows(list, "备注：浏览附近销车") && !shows(list, "宝马3系"));

        tap(list, "备注：浏览附近销车");
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(CarSalesDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The row passes the sale id as an int extra, so the long id is narrowed for the
        // comparison, together with type 2 for a nearby sale.
        assertEquals((int) near, opened.getIntExtra("id", 0));
        assertEquals(2, opened.getIntExtra("type", 0));
    }

    @Test
    public void userWhoRefusesThePositionStillOpensHisOwnSales() {
        login();
        CarSalesFragment tab = startAnsweringThePosition(false);
        tap(tab.getView().findViewById(R.id.tv_type));
        pick("我的销车");
        // Refusing the position does not block the my-sales view; lay_my is visible straight after
        // the pick.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.lay_my).getVisibility());
    }

    @Test
    public void newUserAllowsThePositionAndSeesTheSales() {
        nearSale(dealer("王经理"), "允许定位后可见");
        login();
        CarSalesFragment tab = startAnsweringThePosition(true);
        // Once the position is allowed, the list loads and shows the seeded nearby sale.
        waitFor(() -> shows(tab.getView().findViewById(R.id.rv), "备注：允许定位后可见"));
    }

    @Test
    public void mySalesTakeDownAndDelete() {
        Store.User me = login();
        long sale = nearSale(me, "我要下架的车");
        CarSalesFragment tab = salesTab();
        waitFor(() -> shows(tab.getView().findViewById(R.id.rv), "备注：我要下架的车"));
        tap(tab.getView().findViewById(R.id.tv_type));
        pick("我的销车");
        // The tab keeps its two my-sales pages in private fields, read here by reflection:
        // fragment1 lists sales on sale and fragment2 those taken down.
        MySalesFragment onSale = ReflectionHelpers.getField(tab, "fragment1");
        MySalesFragment down = ReflectionHelpers.getField(tab, "fragment2");
        waitFor(() -> shows(onSale.getView(), "备注：我要下架的车"));
        // the row opens my sale's detail at a fixed position: latitude 30, longitude 120
        tap(rowOf(onSale.getView().findViewById(R.id.rv), "备注：我要下架的车").findViewById(R.id.lay));
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(CarSalesDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("30", opened.getStringExtra("lat"));
        assertEquals("120", opened.getStringExtra("lon"));
        // back from it, the tab (its position known) lists all sales again
        main.pause().stop().restart().start().resume();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("全部销车", ((TextView) tab.getView().findViewById(R.id.tv_type)).getText().toString());
        assertTrue(tab.getView().findViewById(R.id.swf).isShown());
        assertFalse(tab.getView().findViewById(R.id.lay_my).isShown());
        // The reload resets the picker to 全部销车, so 我的销车 must be picked again before the row's
        // buttons can be reached.
        tap(tab.getView().findViewById(R.id.tv_type));
        pick("我的销车");

        tap(rowOf(onSale.getView().findViewById(R.id.rv), "备注：我要下架的车").findViewById(R.id.bt_xia));
        // bt_xia sets publishStatus to 0 and moves the sale from the on-sale page to the second
        // page of the pager.
        waitFor(() -> Integer.valueOf(0).equals(field("carSales", sale, "publishStatus")));
        waitFor(() -> !shows(onSale.getView(), "备注：我要下架的车"));

        ((ViewPager) tab.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> shows(down.getView(), "备注：我要下架的车"));
        tap(rowOf(down.getView().findViewById(R.id.rv), "备注：我要下架的车").findViewById(R.id.btn_delete));
        // The record is gone only after the confirm dialog has been accepted.
        confirm();
        waitFor(() -> record("carSales", sale) == null);
    }

    @Test
    public void salesAreas() {
        login();
        SalesAreaActivity areas = open(SalesAreaActivity.class);
        waitFor(() -> shows(areas.findViewById(R.id.rv), "华南"));
        // The areas must appear one after another as 华东, 华北, 华南 in the list's text.
        assertTrue(texts(areas.findViewById(R.id.rv)).contains("华东\n华北\n华南"));
    }

    @Test
    public void sellersRecord() {
        Store.User dealer = dealer("赵经理");
        nearSale(dealer, "赵经理的第一辆");
        long second = nearSale(dealer, "赵经理的第二辆");
        // With the second sale disabled, one sale remains on sale, which the header shows as 在售1;
        // with no orders the deal count is 成交（0单）.
        call(dealer, "disablesalecar", "saleIdArr", String.valueOf(second));
        login();
        // The screen takes the seller's id, phone and position from these extras.
        Intent intent = new Intent(app(), SaleRecordActivity.class).putExtra("id", 1).putExtra("title", "赵经理")
                .putExtra("phone", dealer.phone).putExtra("releaseUserId", String.valueOf(dealer.id))
                .putExtra("lon", "120.15507").putExtra("lat", "30.274085");
        SaleRecordActivity record = open(SaleRecordActivity.class, intent);
        // tv_deal_num is filled only once the record has loaded, so a non-empty text marks the end
        // of loading.
        waitFor(() -> text(record, R.id.tv_deal_num).length() > 0);
        // the list's rows have a tv_name too: the header's is the one the screen bound
        assertEquals("赵经理汽车贸易有限公司", ((TextView) ReflectionHelpers.getField(record, "tvName")).getText().toString());
        assertEquals("销车资源（在售1）", text(record, R.id.tv_sale_num));
        assertEquals("成交（0单）", text(record, R.id.tv_deal_num));
        assertTrue(shows(record.findViewById(R.id.rv), "一汽-大众奥迪"));
    }

    @Test
    public void customerServiceList() {
        login();
        // the parts market's products are the platform's: no owner
        Intent intent = new Intent(app(), CustomerServiceListActivity.class).putExtra("id", "");
        CustomerServiceListActivity list = open(CustomerServiceListActivity.class, intent);
        // With an empty id the list shows the platform hotline under 销车咨询.
        waitFor(() -> shows(list.findViewById(R.id.rv), "400-860-1188"));
        assertTrue(texts(list.findViewById(R.id.rv)).contains("销车咨询："));

        Store.User dealer = dealer("孙经理");
        nearSale(dealer, "孙经理的车");
        // The same intent is reused, with the dealer's id replacing the empty one; the list then
        // shows the dealer's phone and no platform hotline.
        intent.putExtra("id", String.valueOf(dealer.id));
        CustomerServiceListActivity dealers = open(CustomerServiceListActivity.class, intent);
        waitFor(() -> shows(dealers.findViewById(R.id.rv), dealer.phone));
        assertFalse(texts(dealers.findViewById(R.id.rv)).contains("400-860-1188"));
    }

    /**
     * Holds the main screen's controller, set by salesTab or startAnsweringThePosition; openTab
     * and the lifecycle steps in mySalesTakeDownAndDelete use it, so one of those two must run
     * first.
     */
    private ActivityController<MainActivity> main;

    /** The 销车 tab of the main screen, its list loaded at the position of the device. */
    private CarSalesFragment salesTab() {
        // Both location permissions are granted before the screen is built, so it starts without
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return openTab();
    }

    /** A first start: the system's dialog covers the main screen while it asks for the position. */
    private CarSalesFragment startAnsweringThePosition(boolean allow) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing before the answer matches the system dialog covering the screen; resuming
        // afterwards hands the answer back to the screen.
        main.pause();
        answerPosition(main.get(), allow);
        main.resume();
        return openTab();
    }

    /** The main screen shows its 销车 tab. */
    private CarSalesFragment openTab() {
        ((ViewPager) main.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        CarSalesFragment tab = ReflectionHelpers.getField(main.get(), "carSalesFragment");
        // The pager creates the fragment's view later, so the view may still be null when the
        // field is read.
        waitFor(() -> tab.getView() != null);
        return tab;
    }
}
