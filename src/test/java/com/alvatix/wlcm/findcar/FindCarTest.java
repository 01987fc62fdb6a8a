/*
 * Runs the find-car flows end to end against the stub server. Requests are published, browsed,
 * quoted or bid on, paid and ordered through the real screens, and the results are checked in the
 * store's tables and users' balances. The helpers at the foot set up state by calling the server
 * directly (publishBid, publishNear, bid) or by answering pickers with prepared intents (answer,
 * pickCar), so a test drives only the screens it is about. The acting user is switched with
 * login() or signIn() before screens open. Deposits and sincerity gold are paid with payType "3",
 * from the balance.
 */
package com.alvatix.wlcm.findcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.request.responseBean.OfferResp;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.findCar.AddOfferActivity;
import com.alvatix.wlcm.ui.activity.findCar.BiddingActivity;
import com.alvatix.wlcm.ui.activity.findCar.BiddingListActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPayActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.ui.activity.findCar.MyQuoteDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.OfferListActivity;
import com.alvatix.wlcm.ui.activity.findCar.PublishFindCarActivity;
import com.alvatix.wlcm.ui.activity.findCar.PublishPuFindCarActivity;
import com.alvatix.wlcm.ui.activity.findCar.QuotationDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.SaveStatusActivity;
import com.alvatix.wlcm.ui.activity.findCar.SelectAddressActivity;
import com.alvatix.wlcm.ui.activity.findCar.SureOrderActivity;
import com.alvatix.wlcm.ui.activity.login.AppearanceColorActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.adapter.FindCarAdapter;
import com.alvatix.wlcm.ui.adapter.OfferAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.fragment.FindCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find car: browse, publish, answer and order requests, through the find-car screens. */
public class FindCarTest extends AppTest {

    @Test
    public void publishesABiddingRequestAndPaysItsDepositFromTheBalance() {
        // The buyer starts with 5000, so the 2000 deposit typed below can come from the balance,
        // leaving 3000.
        Store.User buyer = buyer("5000");
        PublishFindCarActivity publish = Robolectric.buildActivity(PublishFindCarActivity.class).setup().get();
        pickCar(publish, R.id.lay_brand, R.id.lay_color);
        tap(publish.findViewById(R.id.lay_address));
        SelectAddressActivity address = next(publish, SelectAddressActivity.class);
        waitShown(address, "江苏省");
        tap(address, "江苏省");
        tap(address, "南京市");
        tap(address.findViewById(R.id.tv_r));
        back(address, publish);
        choose(publish, R.id.lay_time, "半年内");
        choose(publish, R.id.lay_tTime, "一周内");
        choose(publish, R.id.lay_yes_dis, "300公里以内");
        choose(publish, R.id.lay_chao_dis, "是");
        choose(publish, R.id.lay_sao, "随车提供合格证");
        choose(publish, R.id.lay_piao, "按成交价开票");
        choose(publish, R.id.lay_piaoz, "增值税专用发票");
        choose(publish, R.id.lay_jTime, "随车开票");
        choose(publish, R.id.lay_yTime, "7天");
        choose(publish, R.id.lay_requirement, "公户");
        type(publish, R.id.tv_region, "300000");
        type(publish, R.id.et_ding, "2000");
        ((CheckBox) publish.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(publish.findViewById(R.id.tv_sub));
        // Submitting runs in the background; the pay screen is taken only once the publish screen
        // has started it.
        waitFor(() -> shadowOf(publish).peekNextStartedActivity() != null);

        FindCarPayActivity pay = next(publish, FindCarPayActivity.class);
        assertEquals("2000元", text(pay, R.id.tv_price));
        Map<String, Object> find = only(mine("findCars", buyer));
        // Status 0 is the request before payment; after the balance payment it turns to 6, the
        // value the wait below looks for.
        assertEquals(0, find.get("findStatus"));
        assertEquals("南京市", find.get("registrationCityName"));
        assertEquals("半年内", find.get("carGenerateDateTypeName"));
        assertEquals("公户", find.get("customerTypeName"));

        payByBalance(pay);
        // find is the stored row itself, so polling it sees the server's change without reading
        // the table again.
        waitFor(() -> Integer.valueOf(6).equals(find.get("findStatus")));
        assertEquals(new BigDecimal("3000"), buyer.balance);
    }

    @Test
    public void browsesFiltersAndOpensRequests() {
        store().table("findCars").clear(); // the lists show every user's requests: only this test's
        Store.User dealer = login();
        // The nearby Audi request is published first and the bidding BMW one second; the list
        // shows the later one first, giving the order 宝马, 奥迪.
        String near = publishNear(dealer, AUDI);
        String bidding = publishBid(dealer, BMW);
        Store.User viewer = login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab), "寻车");
        waitShown(main, "宝马");
        // The tab fragment is read from MainActivity by reflection so its list and fields can be
        // reached.
        FindCarFragment tab = findCarTab(main);
        assertEquals(Arrays.asList("宝马", "奥迪"), brands(tab));

        ReflectionHelpers.setField(tab, "page", 2); // as after a load-more: a search starts again from page 1
        TextView search = tab.getView().findViewById(R.id.et_search);
        search.setText("宝马");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> brands(tab).equals(Arrays.asList("宝马")));
        tap(tab.getView().findViewById(R.id.rv), "宝马");
        // The tapped row's id reaches the started detail screen as the "id" extra, so the BMW row
        // must carry the bidding request's id.
        assertEquals(bidding, shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // A multi-brand picker answer is sent straight to the tab: code 1002, one name and ids 2
        // and 3. The label takes the name. The reloaded common-brand row shows 丰田 for id 3, and
        // both ids are saved as the viewer's commonBrands.
        tab.onActivityResult(1000, 1002, new Intent().putExtra("brandName", new String[]{"宝马"}).putExtra("brandId", new String[]{"2", "3"}));
        assertEquals("宝马", ((TextView) tab.getView().findViewById(R.id.tv_brand)).getText().toString());
        waitFor(() -> texts(tab.getView().findViewById(R.id.item)).contains("丰田"));
        assertEquals(Arrays.asList("2", "3"), only(mine("commonBrands", viewer)).get("brandIds"));

        // The nearby filter drops the bidding BMW request, and 全部寻车 brings both back.
        choose(main, R.id.tv_type, "附近寻车");
        waitFor(() -> !brands(tab).contains("宝马"));
        choose(main, R.id.tv_type, "全部寻车");
        waitFor(() -> brands(tab).equals(Arrays.asList("宝马", "奥迪")));

        // the nearby filter does not stay on the user's own requests
        choose(main, R.id.tv_type, "附近寻车");
        waitFor(() -> !brands(tab).contains("宝马"));
        // signIn switches to the dealer, so 我的寻车 lists the dealer's own two requests; the series
        // filter 奥迪A4L then keeps only the Audi one.
        signIn(dealer);
        choose(main, R.id.tv_type, "我的寻车");
        waitFor(() -> brands(tab).equals(Arrays.asList("宝马", "奥迪")));
        choose(main, R.id.lay_xi, "奥迪A4L");
        waitFor(() -> brands(tab).equals(Arrays.asList("奥迪")));
        tap(tab.getView().findViewById(R.id.rv), "奥迪");
        assertEquals(near, shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void editsABiddingRequestWhileNobodyHasBid() {
        Store.User buyer = login();
        String id = publishBid(buyer, AUDI);
        FindCarDetailActivity detail = detail(FindCarDetailActivity.class, id);
        waitShown(detail, "修改");
        // While no bid exists, tv_jing reads 修改 and opens the publish screen filled from the
        // stored request.
        tap(detail.findViewById(R.id.tv_jing));
        PublishFindCarActivity edit = next(detail, PublishFindCarActivity.class);
        // The stored market price 300000 comes back into the field as "300000.0", so the wait
        // matches that form before the field is overwritten.
        waitFor(() -> "300000.0".equals(text(edit, R.id.tv_region)));
        type(edit, R.id.tv_region, "295000");
        ((CheckBox) edit.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(edit.findViewById(R.id.tv_sub));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        // findMarketPrice is stored as a BigDecimal, so the expected value is one built from the
        // typed text.
        assertEquals(new BigDecimal("295000"), only(mine("findCars", buyer)).get("findMarketPrice"));
    }

    @Test
    public void publishesANearbyRequestAndEditsIt() {
        // A nearby request needs no deposit, so a zero balance is enough to publish it.
        Store.User buyer = buyer("0");
        PublishPuFindCarActivity publish = Robolectric.buildActivity(PublishPuFindCarActivity.class).setup().get();
        pickCar(publish, R.id.lay_brand, R.id.lay_color);
        tap(publish.findViewById(R.id.lay_address));
        // The pickers are not run: answer() checks which one was started and returns the prepared
        // result to it.
        answer(publish, SelectAddressActivity.class, new Intent()
                .putExtra("registrationAreaId", "1").putExtra("registrationAreaName", "华东")
                .putExtra("registrationProvinceId", "310000").putExtra("registrationProvinceName", "上海市")
                .putExtra("registrationCityId", "310100").putExtra("registrationCityName", "上海市"));
        tap(publish.findViewById(R.id.lay_status));
        answer(publish, SaveStatusActivity.class, new Intent()
                .putExtra("status", "现货").putExtra("findSupplyType", "1").putExtra("findValidityPeriod", "7天"));
        choose(publish, R.id.lay_requirement, "个人");
        type(publish, R.id.et_remark, "要白色");
        ((CheckBox) publish.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(publish.findViewById(R.id.tv_sub));
        waitFor(publish::isFinishing);
        // The nearby publish screen closes with 1006, and the request is stored at status 1 at
        // once. Its guidance price 321800 is taken from the model price that pickCar supplied.
        assertEquals(1006, shadowOf(publish).getResultCode());
        Map<String, Object> find = only(mine("findCars", buyer));
        assertEquals(1, find.get("findStatus"));
        assertEquals(new BigDecimal("321800"), find.get("carGuidancePrice"));

        FindCarPuActivity detail = detail(FindCarPuActivity.class, String.valueOf(find.get("id")));
        waitShown(detail, "现货");
        tap(detail.findViewById(R.id.tv_edit));
        PublishPuFindCarActivity edit = next(detail, PublishPuFindCarActivity.class);
        // The edit screen shows area, province and city names joined with spaces.
        assertEquals("华东 上海市 上海市", text(edit, R.id.tv_address));
        assertEquals("要白色", text(edit, R.id.et_remark));
        choose(edit, R.id.lay_requirement, "公户");
        type(edit, R.id.et_remark, "白色黑内");
        ((CheckBox) edit.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(edit.findViewById(R.id.tv_sub));
        waitFor(edit::isFinishing);
        // find is the same stored row, so the edited remark and customer type show on it directly.
        assertEquals("白色黑内", find.get("findRemark"));
        assertEquals("公户", find.get("customerTypeName"));
    }

    @Test
    public void deletesAnUnansweredRequestWhichReturnsTheDeposit() {
        // The balance starts at 0. publishBid adds the 2000 deposit and pays it, so the 2000 on
        // the balance after deleting is the refund.
        Store.User buyer = buyer("0");
        String id = publishBid(buyer, AUDI);
        FindCarDetailActivity detail = detail(FindCarDetailActivity.class, id);
        waitShown(detail, "删除");
        // Sharing to WeChat ends in the not-installed toast here; the test then deletes through
        // tv_see.
        tap(detail.findViewById(R.id.iv_share));
        tap(popup().findViewById(R.id.tv_weixin));
        assertEquals("您尚未安装微信，请安装之后再分享！", lastToast());
        tap(detail.findViewById(R.id.tv_see));
        waitFor(detail::isFinishing);
        assertTrue(mine("findCars", buyer).isEmpty());
        assertEquals(new BigDecimal("2000"), buyer.balance);
    }

    @Test
    public void refundsTheDepositOfAnExpiredRequestAndPublishesItAgain() {
        Store.User buyer = buyer("0");
        String id = publishBid(buyer, AUDI);
        synchronized (store()) {
            // Moving createTime back 8 days, 691,200,000 ms, puts the request past the 7-day
            // findValidityPeriod of BID_TERMS, so the detail shows 已过期. The L on the last factor
            // makes the final product a long.
            only(mine("findCars", buyer)).put("createTime", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        }
        FindCarDetailActivity detail = detail(FindCarDetailActivity.class, id);
        waitShown(detail, "已过期");
        // tv_tui refunds the 2000 deposit onto the balance and closes the detail.
        tap(detail.findViewById(R.id.tv_tui));
        waitFor(detail::isFinishing);
        assertEquals(new BigDecimal("2000"), buyer.balance);

        FindCarDetailActivity again = detail(FindCarDetailActivity.class, id);
        waitShown(again, "已过期");
        // A second refund is refused because no deposit is left. tv_again then publishes a copy
        // that takes 2000 from the balance again, giving two rows with the new one at status 6 and
        // a balance of 0.
        tap(again.findViewById(R.id.tv_tui));
        waitFor(() -> "没有可退还的定金".equals(lastToast()));
        tap(again.findViewById(R.id.tv_again));
        waitFor(() -> mine("findCars", buyer).size() == 2);
        assertEquals(6, mine("findCars", buyer).get(1).get("findStatus"));
        assertEquals(0, buyer.balance.signum());
    }

    @Test
    public void quotesOnANearbyRequestEditsAndCancelsTheQuote() {
        // The request belongs to the first login; buyer("0") then becomes the acting user and
        // quotes as the dealer.
        String id = publishNear(login(), AUDI);
        Store.User dealer = buyer("0");
        FindCarPuActivity detail = detail(FindCarPuActivity.class, id);
        waitShown(detail, "现货");
        tap(detail.findViewById(R.id.tv_pay));
        AddOfferActivity offer = next(detail, AddOfferActivity.class);
        type(offer, R.id.et_fee, "310000");
        type(offer, R.id.et_remark, "现车在店");
        quotePlaceAndStatus(offer);
        tap(offer.findViewById(R.id.tv_sub));
        waitFor(offer::isFinishing);
        Map<String, Object> quote = only(mine("findQuotes", dealer));
        // quote is the stored row, and the edit below changes it in place, so the same map reads
        // 305000 afterwards.
        assertEquals(new BigDecimal("310000"), quote.get("quotePrice"));

        FindCarPuActivity again = detail(FindCarPuActivity.class, id);
        // Once a quote exists, the detail shows 修改报价 and the quote screen opens prefilled with
        // 310000.
        waitShown(again, "修改报价");
        tap(again.findViewById(R.id.tv_pay));
        AddOfferActivity edit = next(again, AddOfferActivity.class);
        waitFor(() -> "310000".equals(text(edit, R.id.et_fee)));
        type(edit, R.id.et_fee, "305000");
        quotePlaceAndStatus(edit);
        tap(edit.findViewById(R.id.tv_sub));
        waitFor(edit::isFinishing);
        assertEquals(new BigDecimal("305000"), quote.get("quotePrice"));

        MyQuoteDetailActivity mine = detail(MyQuoteDetailActivity.class, id);
        waitShown(mine, "305000元");
        // tv_chat on the quote detail withdraws the quote, emptying the dealer's findQuotes.
        tap(mine.findViewById(R.id.tv_chat));
        waitFor(mine::isFinishing);
        assertTrue(mine("findQuotes", dealer).isEmpty());
    }

    @Test
    public void bidsOnABiddingRequestAfterSeeingThePhone() {
        Store.User buyer = login();
        String id = publishBid(buyer, AUDI);
        Store.User dealer = buyer("1000");
        synchronized (store()) {
            // One gold is set so that viewing the buyer's phone can take it; the wait then sees
            // gold at 0.
            dealer.gold = 1;
        }
        FindCarDetailActivity detail = detail(FindCarDetailActivity.class, id);
        waitShown(detail, "我来定金");
        tap(detail.findViewById(R.id.tv_link));
        // Viewing the phone asks for confirmation in a dialog, confirmed with 确定查看.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定查看");
        // the server takes the gold, then its answer opens the dialler
        waitFor(() -> dealer.gold == 0 && shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:" + buyer.phone, shadowOf(detail).getNextStartedActivity().getData().toString());

        tap(detail.findViewById(R.id.tv_jing));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BiddingActivity bidding = next(detail, BiddingActivity.class);
        // The bid screen fills its list in the background, and typing waits until its adapter is
        // set.
        waitFor(() -> ((RecyclerView) bidding.findViewById(R.id.rv)).getAdapter() != null);
        type(bidding, R.id.et_price, "290000");
        tap(bidding.findViewById(R.id.lay_address));
        answer(bidding, SelectAddressActivity.class, new Intent().putExtra("registrationAreaName", "华东")
                .putExtra("registrationProvinceName", "江苏省").putExtra("registrationCityName", "南京市"));
        choose(bidding, R.id.lay_time, "7天");
        // Tapping lay_isF turns on the flag that is stored as isFindRemark 1.
        tap(bidding.findViewById(R.id.lay_isF));
        ((CheckBox) bidding.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(bidding.findViewById(R.id.tv_pay));
        waitFor(bidding::isFinishing);
        Map<String, Object> bid = only(mine("findBids", dealer));
        assertEquals(1, bid.get("isFindRemark"));

        SelecterPayTypeActivity pay = next(bidding, SelecterPayTypeActivity.class);
        // The 500 sincerity gold is paid from the balance: 1000 − 500 leaves 500, and the bid's
        // status becomes 1.
        payByBalance(pay);
        waitFor(() -> Integer.valueOf(1).equals(bid.get("bidStatus")));
        assertEquals(new BigDecimal("500"), dealer.balance);

        // Back as the owner, the bid list shows the 290000 bid as 29.0万元.
        signIn(buyer);
        Intent list = new Intent(app(), QuotationDetailActivity.class).putExtra("id", id)
                .putExtra("number", "1").putExtra("lookRule", "2").putExtra("success", "0").putExtra("findStatus", "6");
        QuotationDetailActivity bids = Robolectric.buildActivity(QuotationDetailActivity.class, list).setup().get();
        waitShown(bids, "29.0万元");
    }

    @Test
    public void editsTheBidAndTakesTheSincerityBackWhenAnotherBidWins() {
        Store.User buyer = buyer("2000");
        String id = publishBid(buyer, AUDI);
        Store.User dealer = login();
        // Two paid bids are placed: the dealer's 295000 and the winner's 290000. The buyer keeps
        // 2000 because publishBid tops up and pays its own deposit, and that 2000 funds the order
        // below.
        bid(dealer, id, "295000");
        Store.User winner = login();
        bid(winner, id, "290000");

        signIn(dealer);
        FindCarDetailActivity detail = detail(FindCarDetailActivity.class, id);
        // With a bid placed, tv_jing reads 修改定金 and reopens the bid screen prefilled with
        // "295000.0".
        waitShown(detail, "修改定金");
        tap(detail.findViewById(R.id.tv_jing));
        BiddingActivity bidding = next(detail, BiddingActivity.class);
        waitFor(() -> "295000.0".equals(text(bidding, R.id.et_price)));
        type(bidding, R.id.et_price, "289000");
        ((CheckBox) bidding.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(bidding.findViewById(R.id.tv_pay));
        waitFor(bidding::isFinishing);
        Map<String, Object> bid = only(mine("findBids", dealer));
        assertEquals(new BigDecimal("289000"), bid.get("bidPrice"));
        // Editing changes the stored bid in place and counts the edit, so bidTimes goes to 2.
        assertEquals(2, bid.get("bidTimes"));

        String winning = String.valueOf(only(mine("findBids", winner)).get("id"));
        // The buyer orders on the winning bid straight through the server; after that, the
        // dealer's detail shows 定金失败.
        call(buyer, "addbidcarfindorder", "findId", id, "bidId", winning, "getcarTime", "2030-01-01",
                "orderAmount", "2000", "orderRemark", "", "payType", "3");
        Intent intent = new Intent(app(), BiddingListActivity.class).putExtra("id", id).putExtra("number", "2");
        BiddingListActivity bids = Robolectric.buildActivity(BiddingListActivity.class, intent).setup().get();
        // tvFee is read by reflection and shows the 500 sincerity gold.
        waitFor(() -> "500元".equals(((TextView) ReflectionHelpers.getField(bids, "tvFee")).getText().toString()));

        FindCarDetailActivity failed = detail(FindCarDetailActivity.class, id);
        waitShown(failed, "定金失败");
        tap(failed.findViewById(R.id.tv_tui));
        waitFor(failed::isFinishing);
        // bid() tops up and pays the 500 itself, so the 500 found on the balance afterwards is the
        // refund, and the bid is marked sincerityRefunded.
        assertEquals(new BigDecimal("500"), dealer.balance);
        assertEquals(true, bid.get("sincerityRefunded"));
    }

    @Test
    public void ordersFromAQuoteAndPaysTheDeposit() {
        // The balance of 20000 pays the 10000 order amount typed below, leaving 10000.
        Store.User buyer = buyer("20000");
        String id = publishNear(buyer, AUDI);
        Store.User dealer = login();
        // The dealer quotes straight through the server. Type "1" and lookRule "2" then open the
        // list as the owner sees it, with the dealer's phone shown.
        call(dealer, "addusercarfindquote", "findId", id, "quotePrice", "310000", "quoteSourceAreaName", "华东",
                "quoteSourceProvinceName", "江苏省", "quoteSourceCityName", "南京市", "quoteValidityPeriod", "7", "quoteRemark", "");
        signIn(buyer);
        Intent intent = new Intent(app(), OfferListActivity.class).putExtra("id", id)
                .putExtra("type", "1").putExtra("lookRule", "2").putExtra("findStatus", "1");
        OfferListActivity offers = Robolectric.buildActivity(OfferListActivity.class, intent).setup().get();
        waitShown(offers, "成交价：310000");
        assertEquals(dealer.phone, quotes(offers).get(0).getUserTelphone());
        tap(offers, "立即购买");
        waitFor(() -> shadowOf(offers).peekNextStartedActivity() != null);
        SureOrderActivity sure = next(offers, SureOrderActivity.class);
        waitShown(sure, "310000元");
        tap(sure.findViewById(R.id.lay_time));
        // The pick-up time is set by confirming the popup that lay_time opens.
        tap(popup(), "确定");
        type(sure, R.id.et_orderamount, "10000");
        ((CheckBox) sure.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(sure.findViewById(R.id.tv_pay));
        SelecterPayTypeActivity pay = next(sure, SelecterPayTypeActivity.class);
        payByBalance(pay);
        // The wait needs both the stored order and the popup with iv_diss shown after paying;
        // dismissing that popup sets the pay screen's result to 1001.
        waitFor(() -> mine("carOrders", buyer).size() == 1 && popup() != null && popup().findViewById(R.id.iv_diss) != null);
        Map<String, Object> order = only(mine("carOrders", buyer));
        assertEquals(1, order.get("orderStatus"));
        assertEquals(dealer.id, order.get("sellerId"));
        assertEquals(new BigDecimal("10000"), buyer.balance);
        tap(popup().findViewById(R.id.iv_diss));
        assertEquals(1001, shadowOf(pay).getResultCode());
        // The order moves the request to status 4; the row is read under the lock on store().
        synchronized (store()) {
            assertEquals(4, only(mine("findCars", buyer)).get("findStatus"));
        }
    }

    @Test
    public void aBidOrderWantsTheDepositOnTheBalance() {
        Store.User buyer = buyer("0");
        String id = publishBid(buyer, AUDI);
        synchronized (store()) {
            // Raising the stored deposit to 3000 shows that the order screen takes its amount from
            // the request: both et_orderamount and tv_totalfee read 3000.
            only(mine("findCars", buyer)).put("depositAmount", new BigDecimal("3000"));
        }
        bid(login(), id, "290000");
        signIn(buyer);
        Intent intent = new Intent(app(), QuotationDetailActivity.class).putExtra("id", id)
                .putExtra("number", "1").putExtra("lookRule", "2").putExtra("success", "0").putExtra("findStatus", "6");
        QuotationDetailActivity bids = Robolectric.buildActivity(QuotationDetailActivity.class, intent).setup().get();
        waitShown(bids, "立即购买");
        tap(bids, "立即购买");
        waitFor(() -> shadowOf(bids).peekNextStartedActivity() != null);
        SureOrderActivity sure = next(bids, SureOrderActivity.class);
        waitFor(() -> "3000".equals(text(sure, R.id.et_orderamount)));
        assertEquals("3000", text(sure, R.id.tv_totalfee));
        tap(sure.findViewById(R.id.lay_time));
        tap(popup(), "确定");
        ((CheckBox) sure.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(sure.findViewById(R.id.tv_pay));
        SelecterPayTypeActivity pay = next(sure, SelecterPayTypeActivity.class);
        // The buyer's balance is 0 after publishBid's top-up and payment, so paying 3000 from it
        // fails with 余额不足 and no order is stored.
        payByBalance(pay);
        waitFor(() -> "余额不足".equals(lastToast()));
        assertTrue(mine("carOrders", buyer).isEmpty());
    }

    @Test
    public void othersCannotSeeAnUnpaidRequestOrTheDealersPhones() {
        Store.User buyer = login();
        // This request is created with addbidfindcar but never paid.
        String unpaid = call(buyer, "addbidfindcar", concat(AUDI, PLACE, BID_TERMS)).getAsString();
        String near = publishNear(buyer, AUDI);
        Store.User dealer = login();
        call(dealer, "addusercarfindquote", "findId", near, "quotePrice", "310000", "quoteSourceAreaName", "华东",
                "quoteSourceProvinceName", "", "quoteSourceCityName", "", "quoteValidityPeriod", "7", "quoteRemark", "");
        // A third user, neither owner nor dealer, is used. Opening the unpaid request gives 寻车不存在,
        // and with type "0" and lookRule "1" the dealer's phone comes back as an empty string.
        login();
        detail(FindCarDetailActivity.class, unpaid);
        waitFor(() -> "寻车不存在".equals(lastToast()));
        Intent intent = new Intent(app(), OfferListActivity.class).putExtra("id", near)
                .putExtra("type", "0").putExtra("lookRule", "1").putExtra("findStatus", "1");
        OfferListActivity offers = Robolectric.buildActivity(OfferListActivity.class, intent).setup().get();
        waitShown(offers, "成交价：310000");
        assertEquals("", quotes(offers).get(0).getUserTelphone());
    }

    @Test
    public void refusesQuotesOnOwnRequestsAndSecondQuotes() {
        Store.User buyer = buyer("0");
        String id = publishNear(buyer, AUDI);
        // offer() sends as the acting user, here the owner, whose quote is refused.
        offer(id);
        waitFor(() -> "不能参与自己发布的寻车".equals(lastToast()));
        assertTrue(mine("findQuotes", buyer).isEmpty());

        Store.User dealer = login();
        call(dealer, "addusercarfindquote", "findId", id, "quotePrice", "310000", "quoteSourceAreaName", "华东",
                "quoteSourceProvinceName", "", "quoteSourceCityName", "", "quoteValidityPeriod", "7", "quoteRemark", "");
        // Now the dealer, who has already quoted through the server, is refused a second quote,
        // and one row stays.
        offer(id);
        waitFor(() -> "您已报价，请修改报价".equals(lastToast()));
        assertEquals(1, mine("findQuotes", dealer).size());
    }

    @Test
    public void alipayLeavesTheDepositUnpaid() {
        Store.User buyer = buyer("0");
        // The request is created without paying, so status 0 before and after the failed Alipay
        // payment shows the deposit is still unpaid.
        String id = call(buyer, "addbidfindcar", concat(AUDI, PLACE, BID_TERMS)).getAsString();
        Intent intent = new Intent(app(), FindCarPayActivity.class).putExtra("id", id).putExtra("money", "2000");
        FindCarPayActivity pay = Robolectric.buildActivity(FindCarPayActivity.class, intent).setup().get();
        tap(pay.findViewById(R.id.rl_zhifubao));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> "支付失败".equals(lastToast()));
        assertEquals(0, only(mine("findCars", buyer)).get("findStatus"));
    }


    // ---- the user's steps

    /** A find-car screen that takes the request's id, as the list and the detail screens open them. */
    private <T extends Activity> T detail(Class<T> screen, String id) {
        // Only the id extra is set, which is all these screens are given here.
        return open(screen, new Intent(app(), screen).putExtra("id", id));
    }

    @Test
    public void aSearchHoldsForTheNextPage() {
        // After clearing, 11 requests exist: one BMW bidding request and ten nearby Audi ones. The
        // tab's first page shows 10 of them, as the wait on size 10 shows.
        store().table("findCars").clear();
        Store.User dealer = login();
        publishBid(dealer, BMW);
        for (int i = 0; i < 10; i++) {
            publishNear(dealer, AUDI);
        }
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab), "寻车");
        FindCarFragment tab = findCarTab(main);
        waitFor(() -> brands(tab).size() == 10);
        TextView search = tab.getView().findViewById(R.id.et_search);
        search.setText("宝马");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> brands(tab).equals(Arrays.asList("宝马")));

        RecyclerView list = tab.getView().findViewById(R.id.rv);
        // The adapter's load-more listener is called directly; the list must still hold only the
        // BMW row, so the next page keeps the search.
        ReflectionHelpers.<OnLoadMore>getField(list.getAdapter(), "mLoadMoreListener").onLoadMore(0);
        settle();
        assertEquals(Arrays.asList("宝马"), brands(tab));
    }

    private static FindCarFragment findCarTab(MainActivity main) {
        return ReflectionHelpers.getField(main, "findCarFragment");
    }

    /** The brands of the requests that the find-car tab lists, in order. */
    private static List<String> brands(FindCarFragment tab) {
        List<String> brands = new ArrayList<>();
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        // Reads the adapter's data, not the drawn rows.
        for (FindCarListResp.Rows row : ((FindCarAdapter) list.getAdapter()).getAllData()) {
            brands.add(row.getFindBrandName());
        }
        return brands;
    }

    /** The quotes that the quote list shows. */
    private static List<OfferResp.Rows> quotes(OfferListActivity offers) {
        return ((OfferAdapter) ((RecyclerView) offers.findViewById(R.id.rv)).getAdapter()).getAllData();
    }

    /** A quote typed on the quote screen of a nearby request, sent. */
    private void offer(String id) {
        // findModelAmount and type "0" are the extras the quote screen of a nearby request gets;
        // the fee 300000 and the place are fixed.
        Intent intent = new Intent(app(), AddOfferActivity.class).putExtra("id", id)
                .putExtra("findModelAmount", "321800").putExtra("type", "0");
        AddOfferActivity offer = Robolectric.buildActivity(AddOfferActivity.class, intent).setup().get();
        type(offer, R.id.et_fee, "300000");
        quotePlaceAndStatus(offer);
        tap(offer.findViewById(R.id.tv_sub));
    }

    /**
     * Fills the quote's source place and supply status by answering the two pickers instead of
     * running them.
     */
    private void quotePlaceAndStatus(Activity offer) {
        tap(offer.findViewById(R.id.lay_address));
        answer(offer, SelectAddressActivity.class, new Intent().putExtra("registrationAreaName", "华东")
                .putExtra("registrationProvinceName", "江苏省").putExtra("registrationCityName", "苏州市"));
        tap(offer.findViewById(R.id.lay_status));
        answer(offer, SaveStatusActivity.class, new Intent()
                .putExtra("status", "现货").putExtra("findSupplyType", "1").putExtra("findValidityPeriod", "7天"));
    }

    /** The picker that the screen opened last answers with the data. */
    private static void answer(Activity activity, Class<? extends Activity> picker, Intent data) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so the picker answered
        // must be the next one started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        // The prepared data goes to the screen's onActivityResult with result code 1001.
        shadowOf(activity).receiveResult(started, 1001, data);
        draw();
    }

    /** Picks brand, series and model and then the colours, as the catalogue pickers answer. */
    private void pickCar(Activity publish, int brandRow, int colourRow) {
        tap(publish.findViewById(brandRow));
        Intent brand = shadowOf(publish).getNextStartedActivity();
        assertEquals(BrandListActivity.class.getName(), brand.getComponent().getClassName());
        // The brand picker is answered with 1002 and the whole car as single values; its price
        // 321800 is the one later stored as the guidance price.
        shadowOf(publish).receiveResult(brand, 1002, new Intent()
                .putExtra("brandId", "1").putExtra("brandName", "奥迪")
                .putExtra("bigserieId", "11").putExtra("bigserieName", "一汽-大众奥迪")
                .putExtra("seriesId", "101").putExtra("seriesName", "奥迪A4L")
                .putExtra("styleId", "1012023").putExtra("styleName", "2023款")
                .putExtra("modelId", "10101").putExtra("modelName", "40 TFSI 时尚动感型")
                .putExtra("price", "321800"));
        draw();
        tap(publish.findViewById(colourRow));
        Intent colours = shadowOf(publish).getNextStartedActivity();
        assertEquals(AppearanceColorActivity.class.getName(), colours.getComponent().getClassName());
        shadowOf(publish).receiveResult(colours, 1001, new Intent()
                .putExtra("findFacadeColorId", "1").putExtra("findFacadeColorName", "冰川白")
                .putExtra("findInteriorColorId", "11").putExtra("findInteriorColorName", "黑色"));
        draw();
    }

    /** Taps the row and picks the text in the list dialog it opens. */
    private void choose(Activity activity, int row, String item) {
        // The dialog shown before the tap is kept, so the wait matches only a new dialog and not
        // one left over from an earlier choose.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(activity.findViewById(row));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), item);
        draw();
    }


    // ---- users and data

    private static final String[] AUDI = {"findBrandId", "1", "findBrandName", "奥迪", "findBigserieId", "11",
            "findBigserieName", "一汽-大众奥迪", "findSerieId", "101", "findSerieName", "奥迪A4L", "findStyleId", "1012023",
            "findStyleName", "2023款", "findModelId", "10101", "findModelName", "40 TFSI 时尚动感型", "findFacadeColorId", "1",
            "findFacadeColorName", "冰川白", "findInteriorColorId", "11", "findInteriorColorName", "黑色"};
    /**
     * Car arrays are flat pairs of field name and value. concat joins them with PLACE and the
     * terms into one argument list for call(). AUDI and BMW differ in brand, series, model and
     * exterior colour.
     */
    private static final String[] BMW = {"findBrandId", "2", "findBrandName", "宝马", "findBigserieId", "21",
            "findBigserieName", "华晨宝马", "findSerieId", "201", "findSerieName", "宝马3系", "findStyleId", "2012023",
            "findStyleName", "2023款", "findModelId", "20101", "findModelName", "325Li M运动套装", "findFacadeColorId", "6",
            "findFacadeColorName", "矿石白", "findInteriorColorId", "11", "findInteriorColorName", "黑色"};
    private static final String[] PLACE = {"registrationAreaId", "1", "registrationAreaName", "华东", "registrationProvinceId",
            "310000", "registrationProvinceName", "上海市", "registrationCityId", "310100", "registrationCityName", "上海市"};
    /**
     * BID_TERMS sets a 2000 deposit, a 300000 market price and a 7-day validity, the figures the
     * bidding tests check against.
     */
    private static final String[] BID_TERMS = {"carGenerateDateType", "1", "getCarTimeType", "1",
            "isAcceptGetcarDistanceExceed", "1", "getCarDistanceType", "1", "invoiceTicketingTimeId", "1",
            "invoiceRequirementId", "1", "invoiceTypeId", "1", "certifiedScanId", "1", "depositAmount", "2000",
            "findMarketPrice", "300000", "findValidityPeriod", "7", "findRemark", "", "customerTypeId", "1"};
    /**
     * NEAR_TERMS has no deposit; its findModelAmount 321800 matches the Audi model's price.
     */
    private static final String[] NEAR_TERMS = {"findModelAmount", "321800", "findSupplyType", "1",
            "findValidityPeriod", "7", "findRemark", "", "customerTypeId", "1"};

    /** A bidding request of the user, its deposit paid (the money put on the balance first); its id. */
    private String publishBid(Store.User owner, String[] car) {
        // The 2000 added matches depositAmount in BID_TERMS, so paying with payType "3" leaves the
        // owner's balance as it was.
        String id = call(owner, "addbidfindcar", concat(car, PLACE, BID_TERMS)).getAsString();
        synchronized (store()) {
            owner.balance = owner.balance.add(new BigDecimal("2000"));
        }
        call(owner, "payfindcardepositamount", "findId", id, "payType", "3");
        return id;
    }

    private String publishNear(Store.User owner, String[] car) {
        // A nearby request is stored without any payment step.
        return call(owner, "addnearfindcar", concat(car, PLACE, NEAR_TERMS)).getAsString();
    }

    /** A paid bid of the dealer on the request. */
    private void bid(Store.User dealer, String findId, String price) {
        // The 500 sincerity gold is topped up onto the balance and then paid, so the dealer's
        // balance ends where it began.
        String id = call(dealer, "addusercarfindbid", "findId", findId, "bidPrice", price, "bidSincerityGold", "500",
                "bidSourceAreaName", "华东", "bidSourceProvinceName", "江苏省", "bidSourceCityName", "南京市",
                "bidValidityPeriod", "7").getAsString();
        synchronized (store()) {
            dealer.balance = dealer.balance.add(new BigDecimal("500"));
        }
        call(dealer, "payfindcarsinceritygold", "bidId", id, "payType", "3");
    }

    private static String[] concat(String[]... parts) {
        // Keeps the order of the parts and of the pairs within them.
        List<String> all = new ArrayList<>();
        for (String[] part : parts) {
            all.addAll(Arrays.asList(part));
        }
        return all.toArray(new String[0]);
    }

    private static <T> T only(List<T> list) {
        // Fails the test unless the list holds exactly one item.
        assertEquals(1, list.size());
        return list.get(0);
    }
}
