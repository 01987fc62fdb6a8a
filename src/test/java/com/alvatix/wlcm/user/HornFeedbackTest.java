/*
 * Tests two screens. Horns are bought with gold at 10 each, and the purchase is checked against
 * the store's gold and the horn count shown after a reload. A second buy is refused for want of
 * gold. The feedback screen, opened with type 3, sends a suggestion that lands in the store's
 * feedbacks table. buy() types the count, taps pay and accepts the 是否确定购买？ dialog.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.MyHornActivity;
import com.alvatix.wlcm.ui.activity.user.PayHornActivity;
import com.alvatix.wlcm.ui.activity.user.UseHornActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 喇叭 (horn props, bought with gold) and 我的 → 投诉 (feedback). */
public class HornFeedbackTest extends UserTestBase {

    /** Buys the count on the screen the row's 立即支付 opens, confirming the dialog. */
    private void buy(PayHornActivity pay, String count) {
        type(pay, R.id.et_num, count);
        tap(pay.findViewById(R.id.tv_pay));
        confirm("是否确定购买？");
    }

    @Test
    public void buysHornsWithGold() {
        Store.User user = login();
        synchronized (store()) {
            // The user starts with 45 gold.
            user.gold = 45;
        }
        ActivityController<MyHornActivity> screen = Robolectric.buildActivity(MyHornActivity.class).setup();
        MyHornActivity horns = screen.get();
        waitShown(horns, "剩余数量：0");
        tap(horns, "立即支付");
        // the row opens the screen with the application context
        Intent intent = shadowOf(horns.getApplication()).getNextStartedActivity();
        PayHornActivity pay = Robolectric.buildActivity(PayHornActivity.class, intent).setup().get();
        assertEquals("提示：10金豆购买一个小喇叭", text(pay, R.id.tv_ti));
        buy(pay, "3");
        // 3 horns × 10 gold = 30.
        assertEquals("30个", text(pay, R.id.tv_totalfee));
        waitFor(pay::isFinishing);
        assertEquals("购买成功", lastToast());
        // 45 − 30 = 15 gold left.
        assertEquals(15, user.gold);

        screen.pause().resume();
        waitShown(horns, "剩余数量：3");
        // 15 gold do not buy two more
        PayHornActivity again = Robolectric.buildActivity(PayHornActivity.class, intent).setup().get();
        buy(again, "2");
        waitFor(() -> "金豆不足，请先充值".equals(lastToast()));
        assertEquals(15, user.gold);
    }

    @Test
    public void sendsASuggestion() {
        Store.User user = login();
        // With type 3 the screen titles itself 投诉与建议.
        UseHornActivity feedback = Robolectric.buildActivity(UseHornActivity.class, new Intent().putExtra("type", 3)).setup().get();
        assertEquals("投诉与建议", text(feedback, R.id.title));
        tap(feedback.findViewById(R.id.tv_suggest));
        type(feedback, R.id.et_content, "希望增加二手车板块");
        tap(feedback.findViewById(R.id.tv_submit));
        waitFor(feedback::isFinishing);
        synchronized (store()) {
            Map<String, Object> sent = store().table("feedbacks").get(store().table("feedbacks").size() - 1);
            assertEquals(user.id, sent.get("userId"));
            // tv_suggest selects feedback type "2", stored as sent.
            assertEquals("2", sent.get("feedbackType"));
            assertEquals("希望增加二手车板块", sent.get("feedbackContent"));
        }
    }
}
