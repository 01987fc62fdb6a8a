/*
 * Drives the home fragment of a freshly built MainActivity under Robolectric against data seeded
 * into the shared store. Each test logs in and seeds dealers, nearby sales, find-car requests and
 * banners, then waits for the shop list, module grid, price ticker and banner to fill. It then
 * checks which screens and extras their taps start. The position test sets the wlcm.lat and
 * wlcm.lon system properties before building the activity and clears them in a finally block, so
 * later tests do not inherit them. The last test builds the insurance screen directly and feeds it
 * region results.
 */
package com.alvatix.wlcm.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.activity.home.FinanceActivity;
import com.alvatix.wlcm.ui.activity.home.InsuranceActivity;
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.activity.home.ScreenAddress;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.CarSalesAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: banners, the logistics price ticker, the module grid and the lists near the
 * position (the location stand-in's, Hangzhou unless set).
 */
public class HomePageTest extends HomeTestBase {

    /**
     * Set by home() and read afterwards by started() and answerPosition(), so home() must run
     * before either of those.
     */
    private MainActivity main;

    /**
     * Builds and sets up a new MainActivity, keeps it in main, and reads the private homeFragment
     * field by reflection to return the fragment's root view; the field name must match the
     * activity's.
     */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ReflectionHelpers.<Fragment>getField(main, "homeFragment").getView();
    }

    @Test
    public void homePageShowsItsListsAndOpensTheBanner() {
        login();
        Store.User dealer = dealer();
        long sale = nearSale(dealer, AUDI, "首页广告车");
        // A type "3" banner pointing at the sale, so tapping it should lead to the car-sale detail
        // screen for that id.
        banner(dealer, "3", sale);

        View home = home();
        // beauty shops nearest first: Suzhou is nearer to Hangzhou than Shanghai
        waitFor(() -> shows(home.findViewById(R.id.rv), "洁亮汽车美容（姑苏店）"));
        String shops = texts(home.findViewById(R.id.rv));
        assertTrue(shops.contains("122.5km"));
        assertTrue(shops.indexOf("洁亮汽车美容") < shops.indexOf("车之美汽车美容（浦东店）"));
        // texts() joins the labels with newlines in grid order; the next test taps the modules by
        // these same indices.
        assertTrue(texts(home.findViewById(R.id.rv_module)).contains("汽车物流\n汽车金融\n汽车保险\n违章查询"));
        // the ticker rolls the routes: start, end and price of one route show together
        waitFor(() -> shows(home.findViewById(R.id.tv_fee), "￥1800"));
        // texts() ends each text with a newline, hence the trailing \n on a single view.
        assertEquals("上海市\n", texts(home.findViewById(R.id.tv_startA)));
        assertEquals("北京市\n", texts(home.findViewById(R.id.tv_endB)));

        // the newest banner is the first page
        waitFor(() -> ((View) home.findViewById(R.id.banner)).isShown() && hasPages(home));
        tapBanner(home.findViewById(R.id.banner));
        Intent detail = started(main, CarSalesDetailActivity.class);
        // The detail screen gets the id as an int extra, so the long sale id is compared with the
        // int read back; type 1 is what the banner tap passes.
        assertEquals(sale, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("type", 0));
    }

    @Test
    public void modulesOpenTheirScreens() {
        login();
        View home = home();
        RecyclerView modules = home.findViewById(R.id.rv_module);
        waitFor(() -> shows(modules, "违章查询"));

        // Child indices follow the module order checked above: 0 logistics, 1 finance, 3 the
        // violation query; index 2 is not tapped here.
        tap(modules.getChildAt(0).findViewById(R.id.ll_item));
        started(main, LogisticsActivity.class);

        tap(modules.getChildAt(1).findViewById(R.id.ll_item));
        Intent finance = started(main, FinanceActivity.class);
        // Finance receives the position as string extras; with no wlcm properties set these are
        // the same coordinates the other tests pass by hand.
        assertEquals("30.274085", finance.getStringExtra("lat"));
        assertEquals("120.15507", finance.getStringExtra("lon"));

        tap(modules.getChildAt(3).findViewById(R.id.ll_item));
        // The violation query opens WebActivity with a title and a URL extra rather than its own
        // screen.
        Intent web = started(main, WebActivity.class);
        assertEquals("违章查询", web.getStringExtra("title"));
        assertEquals("https://www.122.gov.cn/", web.getStringExtra("url"));
    }

    @Test
    public void listsFollowThePosition() {
        login();
        Store.User dealer = dealer();
        long sale = nearSale(dealer, BMW, "附近的车");
        long find = nearFind(dealer);
        // Set before home() builds the activity so the lists are measured from this point.
        System.setProperty("wlcm.lat", "31.2304");
        System.setProperty("wlcm.lon", "121.4737");
        try {
            View home = home();
            // the 销车 tab asked for the position as the app started: 拒绝
            answerPosition(main, false);
            RecyclerView list = home.findViewById(R.id.rv);
            // from Shanghai the Pudong shop is the nearer one
            waitFor(() -> shows(list, "车之美汽车美容（浦东店）"));
            String shops = texts(list);
            assertTrue(shops.indexOf("车之美汽车美容（浦东店）") < shops.indexOf("洁亮汽车美容（姑苏店）"));
            assertTrue(shops.contains("5.2km"));

            // tv_xiu switches the same RecyclerView to repair shops, so waiting on its contents is
            // enough.
            tap(home.findViewById(R.id.tv_xiu));
            waitFor(() -> shows(list, "速修汽车维修中心（徐汇店）"));

            // the sales near by ask for the position: 允许
            tap(home.findViewById(R.id.tv_xiao));
            answerPosition(main, true);
            // The adapter is swapped to CarSalesAdapter; waiting for that type first keeps rows()
            // from reading the shop adapter's data as sale rows.
            waitFor(() -> list.getAdapter() instanceof CarSalesAdapter && !rows(list).isEmpty());
            List<CarSalesRsp.RowsBean> sales = rows(list);
            assertEquals(sale, sales.get(0).getId());
            // The dealer's sale is listed first, at 0m from the allowed position.
            assertEquals("0m", sales.get(0).getDistance());

            tap(home.findViewById(R.id.tv_xun));
            waitFor(() -> shows(list, "325Li M运动套装"));
            // The explicit type argument makes rows() read FindCarListResp.Rows; the find request
            // is first.
            assertEquals(find, this.<FindCarListResp.Rows>rows(list).get(0).getId());
        } finally {
            System.clearProperty("wlcm.lat");
            System.clearProperty("wlcm.lon");
        }
    }

    @Test
    public void shopsFollowTheRegionChosen() {
        login();
        // Builds the insurance screen directly with position extras, without going through the
        // home tab.
        Intent near = new Intent(app(), InsuranceActivity.class).putExtra("lon", "120.15507").putExtra("lat", "30.274085");
        InsuranceActivity shops = Robolectric.buildActivity(InsuranceActivity.class, near).setup().get();
        RecyclerView list = shops.findViewById(R.id.rv);
        waitFor(() -> shows(list, "中安财产保险上海分公司"));

        tap(shops.findViewById(R.id.tv_r));
        Intent screen = started(shops, ScreenAddress.class);
        // Replays a ScreenAddress result with request code 1000; these region ids yield no shops,
        // while the 310000 ids below bring the branch back, so each result reloads the list for
        // the region chosen.
        shadowOf(shops).receiveResult(screen, 1000, new Intent().putExtra("insuranceProvinceId", "320000")
                .putExtra("insuranceCityId", "320100").putExtra("insuranceRegionId", "320102"));
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        shadowOf(shops).receiveResult(screen, 1000, new Intent().putExtra("insuranceProvinceId", "310000")
                .putExtra("insuranceCityId", "310100").putExtra("insuranceRegionId", "310101"));
        waitFor(() -> shows(list, "中安财产保险上海分公司"));
    }

    /**
     * draw() lays out the views so the pager has created its page children; the banner's first
     * child is taken to be that pager, as tapBanner also does.
     */
    private static boolean hasPages(View home) {
        draw();
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        return pager.getChildCount() > 0;
    }

    /**
     * T is fixed only by the caller, so a wrong T fails at the first element access, not at this
     * cast.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows(RecyclerView list) {
        return ((BaseRecyclerAdapter<T, ?>) list.getAdapter()).getAllData();
    }
}
