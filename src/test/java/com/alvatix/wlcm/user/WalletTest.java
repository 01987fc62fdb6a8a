/*
 * Sets balance, gold and silver (integral) directly in the Store, spends some through the server,
 * and checks the wallet and bean screens and their log pages. Exchanges go through
 * ExchangeActivity. One exchange is also sent to the server directly so that the server's own
 * check on the amount runs.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.DetaileActivity;
import com.alvatix.wlcm.ui.activity.user.ExchangeActivity;
import com.alvatix.wlcm.ui.activity.user.MyImazamoxActivity;
import com.alvatix.wlcm.ui.activity.user.SilverBeanDetailActivity;
import com.alvatix.wlcm.ui.activity.user.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet, the gold and silver beans, their logs and the exchange of silver for gold. */
public class WalletTest extends UserTestBase {

    @Test
    public void showsTheBalanceGoldAndTheirLogs() {
        Store.User user = login();
        synchronized (store()) {
            user.balance = new BigDecimal("620");
            // 620 minus the 120 payment leaves 500, which the wallet shows as 500.0.
            store().pay(user, new BigDecimal("120"), "物流订单支付");
            user.gold = 100;
        }
        // Two horns cost 20 of the 100 gold, leaving 80.
        answer(user, "adduserprops", "propsId", "1", "propsCount", "2");
        // cache runs after these changes so the info saved in UserCache carries the new balance
        // and gold.
        cache(user);

        // 我的 → 钱包 → 明细, the spending page
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals("500.0", text(wallet, R.id.tv_fee));
        tap(wallet.findViewById(R.id.tv_save));
        DetaileActivity balanceLog = next(wallet, DetaileActivity.class);
        // tv_shi opens the spending side of the log, where the payment appears as -￥120.
        tap(balanceLog.findViewById(R.id.tv_shi));
        waitShown(balanceLog, "物流订单支付");
        assertTrue(texts(balanceLog.getWindow().getDecorView()).contains("-￥120"));

        // 我的 → 金豆 → 明细, the spending page
        MyImazamoxActivity gold = Robolectric.buildActivity(MyImazamoxActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals("80.0", text(gold, R.id.tv_money));
        tap(gold.findViewById(R.id.tv_save));
        DetaileActivity goldLog = next(gold, DetaileActivity.class);
        assertEquals("金豆明细", text(goldLog, R.id.title));
        tap(goldLog.findViewById(R.id.tv_shi));
        waitShown(goldLog, "购买小喇叭");
        assertTrue(texts(goldLog.getWindow().getDecorView()).contains("-20个"));
    }

    @Test
    public void exchangesSilverForGold() {
        Store.User user = login();
        synchronized (store()) {
            user.integral = 50;
        }
        cache(user);
        // 我的 → 余额 (the silver beans) → 兑换
        MyImazamoxActivity silver = Robolectric.buildActivity(MyImazamoxActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals("50.0", text(silver, R.id.tv_money));
        tap(silver.findViewById(R.id.tv_chong));
        ExchangeActivity exchange = next(silver, ExchangeActivity.class);
        // 30 silver buy 3 gold at ten to one, leaving 20 of the 50.
        type(exchange, R.id.et_fee, "30");
        tap(exchange.findViewById(R.id.tv_submit));
        waitFor(exchange::isFinishing);
        assertEquals("兑换成功，获得3金豆", lastToast());
        // After going back, the silver screen refreshes, so the test waits for 20.0 instead of
        // asserting at once.
        back(exchange, silver);
        waitFor(() -> "20.0".equals(text(silver, R.id.tv_money)));
        assertEquals(3, user.gold);

        tap(silver.findViewById(R.id.tv_save));
        SilverBeanDetailActivity log = next(silver, SilverBeanDetailActivity.class);
        waitShown(log, "兑换金豆");
        assertTrue(texts(log.getWindow().getDecorView()).contains("-30个"));
    }

    @Test
    public void refusesAnExchangeBeyondTheSilver() {
        Store.User user = login();
        synchronized (store()) {
            user.integral = 50;
        }
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // 60 is more than the 50 silver held, so the exchange is refused with 银豆不足.
        type(exchange, R.id.et_fee, "60");
        tap(exchange.findViewById(R.id.tv_submit));
        waitFor(() -> "银豆不足".equals(lastToast()));
        // 25 is not a multiple of 10; sending it straight to the server exercises the server's own
        // check.
        assertEquals("兑换数量须为10的整数倍", answer(user, "integralexchangegold", "exchangeIntegral", "25").get("msg").getAsString());
        // Neither refusal changes the silver or the gold.
        assertEquals(50, user.integral);
        assertEquals(0, user.gold);
    }
}
