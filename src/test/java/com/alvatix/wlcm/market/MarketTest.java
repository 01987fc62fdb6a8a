/*
 * Drives the parts market screens under Robolectric against the stubserver Store. Each test logs a
 * user in or builds a buyer, starts activities with setup(), acts through taps and text input, and
 * checks both the shown text and the Store's tables. Product 1's detail feeds the confirm screen
 * through its priceId and bookCount extras, and the confirm screen opens the pay screen. Payment
 * changes the order's orderStatus and the user's balance. buyer, confirmOrder and order build on
 * each other in that order, so the pay tests start from one fresh unpaid order of 686.
 */
package com.alvatix.wlcm.market;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.market.ConfirmOrderActivity;
import com.alvatix.wlcm.ui.activity.market.MarketSearch;
import com.alvatix.wlcm.ui.activity.market.ProductDetailActivity;
import com.alvatix.wlcm.ui.activity.market.ProductListActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The parts market: categories and products, search, a product's detail with its favourite and
 * choices, the order and its payment, and the favourites list. On a phone-sized screen: the
 * market's lists share the screen with the banner and the product's fields.
 */
@Config(qualifiers = "w411dp-h891dp")
public class MarketTest extends AppTest {

    @Test
    public void browseCategoriesAndProducts() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // the other tabs have lists with the same ids
        View market = ReflectionHelpers.<Fragment>getField(main, "marketFragment").getView();
        waitFor(() -> shows(market.findViewById(R.id.rv), "脚垫"));
        assertTrue(texts(market.findViewById(R.id.item)).contains("汽车配件"));

        // Tapping a category opens ProductListActivity, whose list holds only that category's
        // products, so "脚垫", shown in the market's own list, must be absent.
        tap(market.findViewById(R.id.rv), "座套");
        ProductListActivity list = next(main, ProductListActivity.class);
        waitFor(() -> shows(list.findViewById(R.id.rv), "宝马3系 四季通用座套"));
        assertFalse(texts(list.findViewById(R.id.rv)).contains("脚垫"));
    }

    @Test
    public void searchProducts() {
        login();
        MarketSearch search = Robolectric.buildActivity(MarketSearch.class).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("宝马");
        // The search runs on the rl_right tap once the term is in et_search. The results must hold
        // both products whose names contain the term and leave out one whose name does not.
        tap(search.findViewById(R.id.rl_right));
        waitFor(() -> shows(search.findViewById(R.id.rv), "宝马3系 刹车片（陶瓷）"));
        String shown = texts(search.findViewById(R.id.rv));
        assertTrue(shown.contains("宝马3系 四季通用座套"));
        assertFalse(shown.contains("凯美瑞"));
    }

    // the detail's layout has no scroll view yet: a tall screen leaves room for the comments
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void productDetailFavouriteAndChoices() {
        Store.User user = login();
        ProductDetailActivity detail = detail("1");
        // The price shows the lowest and highest price rows joined by ~, 328.0 and 378.0, and the
        // comment label counts product 1's two comments.
        assertEquals("328.0~378.0", text(detail, R.id.tv_price));
        assertEquals("评价（2）", text(detail, R.id.tv_comment));
        assertTrue(texts(detail.findViewById(R.id.rv)).contains("做工不错，尺寸刚好。"));

        // Each tap on lay_shou toggles the favourite: the first adds one row to the user's
        // favorites, and the second, after settle, removes it.
        tap(detail.findViewById(R.id.lay_shou));
        waitFor(() -> favourites(user).size() == 1);
        settle();
        tap(detail.findViewById(R.id.lay_shou));
        waitFor(() -> favourites(user).isEmpty());

        // one at first; two, closed and opened again, stay two
        tap(detail.findViewById(R.id.tv_pay));
        View first = popup();
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        tap(first.findViewById(R.id.tv_add));
        tap(first.findViewById(R.id.iv_diss));
        tap(detail.findViewById(R.id.tv_pay));
        View pop = popup();
        assertEquals("2", ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());
        // 七座 and 米色 make the price row 4
        tap(((ViewGroup) pop.findViewById(R.id.tfl_gui)).getChildAt(1));
        tap(((ViewGroup) pop.findViewById(R.id.tfl_color)).getChildAt(1));
        // Picking the second option in each tag flow sets the price to 378.0, the top of the
        // range. btn_pay then starts ConfirmOrderActivity with that price row's id and the count
        // as string extras.
        assertEquals("￥378.0", ((TextView) pop.findViewById(R.id.tv_productFee)).getText().toString());
        tap(pop.findViewById(R.id.btn_pay));
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("priceId"));
        assertEquals("2", order.getStringExtra("bookCount"));
    }

    @Test
    public void orderAndPayByBalance() {
        // buyer gives a balance of 1000 and a default address. order leaves exactly one unpaid
        // order, orderStatus 0, with the colour of price row 2.
        Store.User user = buyer("1000");
        SelecterPayTypeActivity pay = order(user);
        Map<String, Object> order = orders(user).get(0);
        assertEquals(0, order.get("orderStatus"));
        assertEquals("米色", order.get("productColorName"));

        // Paying the 686 order from 1000 with the right password sets orderStatus to 1 and leaves
        // 314. The balance is read under the store lock, like every other Store access here.
        payByBalance(pay, "123456");
        waitFor(() -> Integer.valueOf(1).equals(orders(user).get(0).get("orderStatus")));
        synchronized (store()) {
            assertEquals(0, new BigDecimal("314.00").compareTo(user.balance));
        }
    }

    @Test
    public void agreementMustBeTicked() {
        // Without ticking cb_needknow, the pay tap only raises the agreement toast, and the Store
        // keeps no order for the user.
        Store.User user = buyer("1000");
        ConfirmOrderActivity confirm = confirmOrder();
        tap(confirm.findViewById(R.id.tv_pay));
        settle();
        assertEquals("请先确认汽配市场协议", lastToast());
        assertTrue(orders(user).isEmpty());
    }

    @Test
    public void payRefusedLeavesOrderUnpaid() {
        // With 300 against a 686 order, the wrong password is refused first, then the right one
        // fails on the balance. The rl_zhifubao route answers failure too, so orderStatus stays 0.
        Store.User user = buyer("300");
        SelecterPayTypeActivity pay = order(user);

        payByBalance(pay, "654321");
        waitFor(() -> "支付密码错误".equals(lastToast()));

        payByBalance(pay, "123456");
        waitFor(() -> "余额不足".equals(lastToast()));

        // the Alipay stand-in answers unpaid
        tap(pay.findViewById(R.id.rl_zhifubao));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> "支付失败".equals(lastToast()));
        assertEquals(0, orders(user).get(0).get("orderStatus"));
    }

    @Test
    public void favouritesListAndUnverifiedUser() {
        Store.User user = login();
        ProductDetailActivity detail = detail("3");
        tap(detail.findViewById(R.id.lay_shou));
        waitFor(() -> favourites(user).size() == 1);

        // A type extra of 2 makes ProductListActivity the favourites list, titled 我的收藏, which
        // shows the product favourited on product 3's detail.
        Intent intent = new Intent(app(), ProductListActivity.class).putExtra("type", 2);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        waitFor(() -> shows(list.findViewById(R.id.rv), "宝马3系 刹车片（陶瓷）"));
        assertEquals("我的收藏", text(list, R.id.title));

        // Setting checkStatus to 0 under the store lock makes a new list, built from the same
        // intent, finish and start SetInforActivity.
        synchronized (store()) {
            user.checkStatus = 0;
        }
        ProductListActivity closed = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        waitFor(closed::isFinishing);
        assertEquals(SetInforActivity.class.getName(),
                shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    /** A logged-in user with pay password 123456, the balance and a default delivery address. */
    @Override
    protected Store.User buyer(String balance) {
        // Adds a default address (isDefault "1") owned by the user to the addresses table.
        // confirmOrder asserts its linkman on the confirm screen, so any test reaching that screen
        // must start from buyer.
        Store.User user = super.buyer(balance);
        synchronized (store()) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("id", store().nextId());
            address.put("userId", user.id);
            address.put("linkman", "张三");
            address.put("linkmanPhone", user.phone);
            address.put("provinceName", "上海市");
            address.put("cityName", "上海市");
            address.put("regionName", "浦东新区");
            address.put("address", "世纪大道1号");
            address.put("isDefault", "1");
            store().table("addresses").add(address);
        }
        return user;
    }

    /** The confirm screen as the product detail opens it: two of product 1 in 五座 and 米色. */
    private ConfirmOrderActivity confirmOrder() {
        Intent intent = new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("id", "1").putExtra("bookCount", "2").putExtra("priceId", "2");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // 2 x 338 and 10 freight
        waitFor(() -> "686.0元".equals(text(confirm, R.id.tv_totalfee)));
        assertEquals("张三", text(confirm, R.id.tv_name));
        return confirm;
    }

    /** Places the order on the confirm screen; the pay screen it opens. */
    private SelecterPayTypeActivity order(Store.User user) {
        // Ticks the agreement, places the order and waits for the confirm screen to finish. The
        // user must have had no orders before this, since exactly one is expected afterwards.
        ConfirmOrderActivity confirm = confirmOrder();
        ((CheckBox) confirm.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(confirm.findViewById(R.id.tv_pay));
        waitFor(confirm::isFinishing);
        assertEquals(1, orders(user).size());
        return next(confirm, SelecterPayTypeActivity.class);
    }

    private ProductDetailActivity detail(String id) {
        Intent intent = new Intent(app(), ProductDetailActivity.class).putExtra("id", id);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The detail counts as loaded once tv_name has text; settle runs before the caller reads
        // the price, comments or favourite.
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        settle();
        shows(detail.findViewById(R.id.rv), "");
        return detail;
    }

    private List<Map<String, Object>> favourites(Store.User user) {
        return mine("favorites", user);
    }

    private List<Map<String, Object>> orders(Store.User user) {
        return mine("productOrders", user);
    }
}
