/*
 * Opens each secondary screen the home tab leads to directly through open(), with seeded data, and
 * checks what it lists, pages, returns and starts. Screens that list by distance get position
 * extras from near(). Paging tests draw, scroll far down to load the next page of ten and wait for
 * the count to grow; a refresh drops back to the first page. Results handed back to a caller are
 * read from the shadow's result code and intent. The web test also fetches the agreement page over
 * HTTP to check what is served there.
 */
package com.alvatix.wlcm.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.ui.activity.home.BannerMoreActivity;
import com.alvatix.wlcm.ui.activity.home.HomeSearchActivity;
import com.alvatix.wlcm.ui.activity.home.MessageActivity;
import com.alvatix.wlcm.ui.activity.home.SearchListActivity;
import com.alvatix.wlcm.ui.activity.home.SelecterCityActivity;
import com.alvatix.wlcm.ui.activity.home.UserMessageActivity;
import com.alvatix.wlcm.ui.activity.user.MyAdvertise;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the home tab opens: search, all banners, messages, the city choice and web pages. */
public class HomeScreensTest extends HomeTestBase {

    /**
     * The same coordinates the home tab passes to its finance screen, so nearby lists are measured
     * from one point in both test classes.
     */
    private Intent near(Class<? extends Activity> screen) {
        return new Intent(app(), screen).putExtra("lon", "120.15507").putExtra("lat", "30.274085");
    }

    @Test
    public void searchCarSalesByKeyword() {
        login();
        Store.User dealer = dealer();
        nearSale(dealer, AUDI, "搜索到的奥迪");
        nearSale(dealer, BMW, "搜索到的宝马");
        HomeSearchActivity search = open(HomeSearchActivity.class, near(HomeSearchActivity.class));
        tap(search.findViewById(R.id.tv_search));
        // An empty keyword is rejected with a toast.
        assertEquals("请输入搜索关键字", lastToast());

        ((TextView) search.findViewById(R.id.et_search)).setText("宝马");
        tap(search.findViewById(R.id.tv_search));
        View list = search.findViewById(R.id.rv);
        waitFor(() -> shows(list, "备注：搜索到的宝马"));
        // Only the BMW sale matches the keyword; the Audi one must be filtered out.
        assertFalse(texts(list).contains("奥迪"));
    }

    @Test
    public void searchKeepsItsHistory() {
        SearchListActivity search = open(SearchListActivity.class, new Intent(app(), SearchListActivity.class));
        // With no saved history, the clear button is hidden.
        assertFalse(search.findViewById(R.id.tv_clean_search).isShown());
        ((TextView) search.findViewById(R.id.et_search)).setText("宝马3系");
        // rl_right submits: the screen finishes with result code 10005 and the keyword as
        // "content".
        tap(search.findViewById(R.id.rl_right));
        assertTrue(search.isFinishing());
        assertEquals(10005, shadowOf(search).getResultCode());
        assertEquals("宝马3系", shadowOf(search).getResultIntent().getStringExtra("content"));

        SearchListActivity again = open(SearchListActivity.class, new Intent(app(), SearchListActivity.class));
        // A new instance shows the keyword under the history header, so the history outlives the
        // activity that saved it.
        assertTrue(shows(again.findViewById(R.id.rv), "历史记录\n宝马3系"));
        // Clearing removes the row and hides the button again.
        tap(again.findViewById(R.id.tv_clean_search));
        assertFalse(shows(again.findViewById(R.id.rv), "宝马3系"));
        assertFalse(again.findViewById(R.id.tv_clean_search).isShown());
    }

    @Test
    public void allBannersPageAndOpenTheirTarget() {
        login();
        Store.User dealer = dealer();
        long find = nearFind(dealer);
        long sale = nearSale(dealer, AUDI, "广告车");
        // Eleven sale banners plus one find-car banner, more than one page of ten.
        for (int i = 0; i < 11; i++) {
            banner(dealer, "3", sale);
        }
        banner(dealer, "2", find);
        BannerMoreActivity banners = open(BannerMoreActivity.class, near(BannerMoreActivity.class));
        RecyclerView list = banners.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        draw();
        // draw() gives the list a layout first, so the long scroll reaches the end and loads the
        // next page.
        list.scrollBy(0, 100000);
        // The second page fills up to twenty, or fewer when the store holds fewer banners;
        // bannerCount() counts every banner in the store, not only these twelve.
        int total = Math.min(20, bannerCount());
        waitFor(() -> list.getAdapter().getItemCount() == total);

        // The refresh listener is taken by reflection from the private mListener field and called
        // directly; refreshing drops back to the first ten.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(banners.findViewById(R.id.swf), "mListener").onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // the newest banner comes first: the find-car request, a nearby one
        list.scrollToPosition(0);
        draw();
        tap(list.getChildAt(0));
        // The find-car screen gets its id as a String extra, unlike the int id of the sale detail.
        assertEquals(String.valueOf(find), started(banners, FindCarPuActivity.class).getStringExtra("id"));
    }

    @Test
    public void myBannersAreOnlyTheUsersOwn() {
        Store.User me = login();
        Store.User dealer = dealer();
        long sale = nearSale(dealer, AUDI, "广告车");
        banner(dealer, "3", sale);
        MyAdvertise mine = open(MyAdvertise.class, new Intent(app(), MyAdvertise.class));
        // The dealer's banner is not the user's, so the empty view shows.
        waitFor(() -> mine.findViewById(R.id.tv_empty).isShown());

        banner(me, "3", sale);
        // A new MyAdvertise is opened so the list is loaded again after the user's own banner is
        // added.
        MyAdvertise again = open(MyAdvertise.class, new Intent(app(), MyAdvertise.class));
        RecyclerView list = again.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(again.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void messagesPreviewDialAndPage() {
        Store.User user = login();
        for (int i = 1; i <= 12; i++) {
            // Day i makes message 12 the newest; %02d keeps every time string the same width.
            message(user, "消息" + i, String.format("2025-05-%02d 10:00:00", i));
        }
        MessageActivity messages = open(MessageActivity.class, new Intent(app(), MessageActivity.class));
        // The preview shows the newest title and its content, which message() builds from the
        // title.
        waitFor(() -> "消息12".equals(text(messages, R.id.tv_title11)));
        assertEquals("消息12的内容", text(messages, R.id.tv_content));

        // Tapping lay dials instead of opening a screen, so the next started intent is ACTION_DIAL
        // with a tel: URI.
        tap(messages.findViewById(R.id.lay));
        Intent dial = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-860-1188", dial.getDataString());

        tap(messages.findViewById(R.id.lay1));
        // The intent MessageActivity started is handed to open() to build the full list screen.
        UserMessageActivity all = open(UserMessageActivity.class, started(messages, UserMessageActivity.class));
        RecyclerView list = all.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(shows(list, "消息12"));
        draw();
        list.scrollBy(0, 100000);
        // and the platform's notices to everyone, the oldest last
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // Fourteen rows are the user's twelve plus two more; the last is scrolled into view so
        // shows() can find it among the bound rows.
        list.scrollToPosition(13);
        assertTrue(shows(list, "欢迎使用物联车盟"));
    }

    @Test
    public void cityChoiceClosesOnATap() {
        SelecterCityActivity city = open(SelecterCityActivity.class, new Intent(app(), SelecterCityActivity.class));
        RecyclerView list = city.findViewById(R.id.rv);
        draw();
        // the header and five rows
        assertEquals(6, list.getAdapter().getItemCount());
        // Child 2 is a row below the header; the tap finishes the screen without setting a result,
        // so the caller sees RESULT_CANCELED.
        tap(list.getChildAt(2));
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(city).getResultCode());
    }

    @Test
    public void webPageShowsTheServedPageAndItsTitle() throws Exception {
        Intent intent = new Intent(app(), WebActivity.class).putExtra("title", "用户注册协议")
                .putExtra("url", InterfaceConstants.UserRegistrationAgreement);
        WebActivity web = open(WebActivity.class, intent);
        // The title extra becomes the screen title and the URL is loaded unchanged into the
        // WebView.
        assertEquals("用户注册协议", text(web, R.id.title));
        assertEquals(InterfaceConstants.UserRegistrationAgreement,
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opened without a caller, the disagree button stays hidden.
        assertFalse(web.findViewById(R.id.tv_disagree).isShown());
        // Fetches the same URL directly to check that the served page carries the agreement title
        // and its first clause.
        String page = read((HttpURLConnection) new URL(InterfaceConstants.UserRegistrationAgreement).openConnection());
        assertTrue(page.contains("<title>用户注册协议</title>"));
        assertTrue(page.contains("一、账号。"));

        // started for a result (the register screen), it offers to disagree
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent);
        // The calling activity is set on the shadow before setup(), so it is already present while
        // the screen is created.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app(), MainActivity.class));
        WebActivity asked = controller.setup().get();
        tap(asked.findViewById(R.id.tv_disagree));
        // Tapping disagree finishes with RESULT_DISAGREE for the caller.
        assertEquals(WebActivity.RESULT_DISAGREE, shadowOf(asked).getResultCode());
    }
}
