/*
 * Drives the user-centre payment screens under Robolectric against the test server, then checks
 * what reached its Store. The gold recharge goes through Alipay, whose PayTask here answers
 * resultStatus 4000, so the order is written but stays unpaid. The other two tests follow member
 * recharge and withdrawal, and binding a bank card through the phone code check. The tests read or
 * change Store rows and user fields only while holding the store's monitor.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.BingBankActivity;
import com.alvatix.wlcm.ui.activity.user.MemberRechargeActivity;
import com.alvatix.wlcm.ui.activity.user.RechargeActivity;
import com.alvatix.wlcm.ui.activity.user.VerificationActivity;
import com.alvatix.wlcm.ui.activity.user.WalletActivity;
import com.alvatix.wlcm.ui.activity.user.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharge through the billing stand-ins, member recharge, withdrawal and the bank card's phone check. */
public class RechargeTest extends UserTestBase {

    @Test
    public void goldRechargeThroughAlipayStaysUnpaid() {
        Store.User user = login();
        // 我的 → 金豆 → 充值
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals("金豆充值", text(recharge, R.id.title));
        type(recharge, R.id.et_fee, "200");
        tap(recharge.findViewById(R.id.rl_zhifubao));
        tap(recharge.findViewById(R.id.btn_pay));
        // Payment runs off the main thread, so the order is read only after the failure toast
        // shows.
        waitFor(() -> "支付失败".equals(lastToast()));
        synchronized (store()) {
            // The newest order is the last row of rechargeOrders; the 200 typed into et_fee is
            // stored under gold as the Long 200.
            Map<String, Object> order = store().table("rechargeOrders").get(store().table("rechargeOrders").size() - 1);
            assertEquals(user.id, order.get("userId"));
            assertEquals(200L, order.get("gold"));
            // payStatus 0 and a user.gold still at 0 show that an unpaid order credits nothing.
            assertEquals(0, order.get("payStatus"));
            assertEquals(0, user.gold);
        }
    }

    @Test
    public void memberRechargeAndWithdrawalShowTheirResult() {
        started();
        MemberRechargeActivity member = Robolectric.buildActivity(MemberRechargeActivity.class).setup().get();
        draw();
        assertTrue(texts(member.getWindow().getDecorView()).contains("价格：￥300"));
        tap(member.findViewById(R.id.tv_pay));
        assertEquals("充值成功", ((TextView) popup().findViewById(R.id.tv_title)).getText().toString());

        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // With a balance of 0.0 the withdrawal still ends in the 提现成功 popup; this test pins that
        // down.
        assertEquals("当前余额：￥0.0", text(withdrawal, R.id.tv_yue));
        tap(withdrawal.findViewById(R.id.btn_pay));
        assertEquals("提现成功", ((TextView) popup().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void bindsABankCardAfterThePhoneCheck() {
        Store.User user = started();
        // 钱包 → 提现 → 选择银行卡 → 下一步
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        tap(wallet.findViewById(R.id.tv_ti));
        WithdrawalActivity withdrawal = next(wallet, WithdrawalActivity.class);
        tap(withdrawal.findViewById(R.id.tv_bankcar));
        BingBankActivity bank = next(withdrawal, BingBankActivity.class);
        type(bank, R.id.et_name, "李明");
        type(bank, R.id.et_carno, "6222020202020202");
        tap(bank.findViewById(R.id.btn_next));
        final VerificationActivity check = next(bank, VerificationActivity.class);
        // The phone number is filled in after the screen opens, so the test waits for it before
        // asking for a code.
        waitFor(() -> user.phone.equals(text(check, R.id.tv_phone)));
        tap(check.findViewById(R.id.tv_code));
        waitFor(() -> "验证码已发送，10分钟内有效".equals(lastToast()));
        // Types a code that is sure to be wrong, so the 验证码错误 path runs before the real code:
        // 111111 when the sent code is 000000, otherwise 000000.
        type(check, R.id.et_code, "000000".equals(store().lastCode(user.phone)) ? "111111" : "000000");
        tap(check.findViewById(R.id.btn_ok));
        waitFor(() -> "验证码错误".equals(lastToast()));
        type(check, R.id.et_code, store().lastCode(user.phone));
        tap(check.findViewById(R.id.btn_ok));
        // Finishing the screen is the success signal; the toast is checked only after that.
        waitFor(check::isFinishing);
        assertEquals("验证成功", lastToast());
    }
}
