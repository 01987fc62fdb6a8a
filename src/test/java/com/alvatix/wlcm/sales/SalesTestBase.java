package com.alvatix.wlcm.sales;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.activity.psw.GridPasswordView;
import com.alvatix.wlcm.util.ButtonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the car sale tests share: other dealers and their sales made through the server stand-in,
 * the records it keeps, and taps on screens, dialogs and the pay screen.
 */
abstract class SalesTestBase extends AppTest {

    /** A verified dealer, not the one logged in on the app, with a token for {@link #call}. */
    protected Store.User dealer(String name) {
        synchronized (store()) {
            Store.User user = store().addUser(newPhone(), "123456");
            user.checkStatus = 1;
            user.profile.put("userName", name);
            user.profile.put("companyName", name + "汽车贸易有限公司");
            user.profile.put("companyProvince", "上海市");
            store().newToken(user);
            return user;
        }
    }

    /** The user logged in on the app, with pay password 123456 and the balance. */
    protected Store.User buyer(String balance) {
        Store.User user = login();
        synchronized (store()) {
            user.payPasswd = "123456";
            user.balance = new BigDecimal(balance);
        }
        return user;
    }

    /** The app's config as the app keeps it once started (the screens read it from the cache). */
    protected void appConfigCached() {
        UserCache.saveAppConfig(new Gson().fromJson(answer(null, "getappconfig"), AppConfigResp.class), app());
    }

    /** The sale's detail screen, as the lists open it (type 1 bidding, 2 nearby, 3 my sale). */
    protected CarSalesDetailActivity detail(long id, int type) {
        appConfigCached();
        Intent intent = new Intent(app(), CarSalesDetailActivity.class).putExtra("id", (int) id).putExtra("type", type)
                .putExtra("lon", "120.15507").putExtra("lat", "30.274085");
        CarSalesDetailActivity detail = open(CarSalesDetailActivity.class, intent);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0 && text(detail, R.id.tv_now).length() > 0);
        return detail;
    }

    /** A nearby sale of the seller: an Audi A4L in Shanghai, two cars at 300000, with the remark. */
    protected long nearSale(Store.User seller, String remark) {
        return Long.parseLong(call(seller, "addnearcarsale", "carBrandId", "1", "carBigserieId", "11", "carSerieId", "101",
                "carStyleId", "1012023", "carModelId", "10101", "carFacadeColorId", "1", "carFacadeColorName", "冰川白",
                "carInteriorColorId", "11", "carInteriorColorName", "黑色", "carSourceAreaId", "1",
                "carSourceProvinceId", "310000", "carSourceCityId", "310100", "carSupplyType", "1", "validityPeriod", "7",
                "saleCount", "2", "canSaleRegion", "江浙沪", "saleRemark", remark, "depositAmount", "200",
                "carModelPrice", "300000.0").getAsString());
    }

    /** A bidding sale of the seller, its integrity gold paid: a BMW 3 in Nanjing at 280000. */
    protected long bidSale(Store.User seller) {
        synchronized (store()) {
            seller.balance = seller.balance.add(new BigDecimal("2000"));
        }
        long id = Long.parseLong(call(seller, "addbidcarsale", "carBrandId", "2", "carBigserieId", "21", "carSerieId", "201",
                "carModelId", "20101", "carFacadeColorId", "6", "carFacadeColorName", "矿石白", "carInteriorColorId", "11",
                "carInteriorColorName", "黑色", "carSourceAreaId", "1", "carSourceProvinceId", "320000",
                "carSourceCityId", "320100", "saleAreaId", "1", "saleProvinceId", "320000", "saleCityId", "320100",
                "carSupplyType", "1", "validityPeriod", "7", "saleCount", "1", "canSaleRegion", "华东",
                "saleRemark", "准新车", "carDepositAmount", "5000", "carModelPrice", "280000.0", "formalityType", "1",
                "formalityTypeName", "手续随车", "integrityGold", "2000", "carGenerateDateType", "1").getAsString());
        call(seller, "payreleasesalecarintegritygold", "saleId", String.valueOf(id), "payType", "3");
        return id;
    }

    /** A bid of the dealer on the sale, its deposit of 500 paid; the bid's id. */
    protected long bid(Store.User dealer, long saleId, String price) {
        synchronized (store()) {
            dealer.balance = dealer.balance.add(new BigDecimal("500"));
        }
        String id = call(dealer, "addbidsalecarquote", "saleId", String.valueOf(saleId), "registrationAreaName", "华东",
                "registrationProvinceName", "浙江省", "registrationCityName", "杭州市", "quotePrice", price,
                "quoteSincerityGold", "500", "quoteValidityPeriod", "7").getAsString();
        call(dealer, "paybidsalecarquotesinceritygold", "quoteId", id, "payType", "3");
        return Long.parseLong(id);
    }

    /** Calls the server stand-in as the user, as the app does; fails unless it answers "0"; its rows. */
    protected JsonElement call(Store.User user, String name, String... fields) {
        JsonObject answer = answer(user, name, fields);
        assertEquals(name + ": " + answer, "0", answer.get("code").getAsString());
        return answer.get("rows");
    }

    /** The whole answer of a call, refused or not. */
    protected JsonObject answer(Store.User user, String name, String... fields) {
        try {
            StringBuilder form = new StringBuilder("userToken=" + (user == null ? "" : user.token));
            for (int i = 0; i < fields.length; i += 2) {
                form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "app/interface/" + name).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
            }
            return JsonParser.parseString(new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The record of the table with the id, null if there is none. */
    protected Map<String, Object> record(String table, long id) {
        synchronized (store()) {
            for (Map<String, Object> row : store().table(table)) {
                if (Long.valueOf(id).equals(row.get("id"))) {
                    return row;
                }
            }
            return null;
        }
    }

    protected Object field(String table, long id, String name) {
        synchronized (store()) {
            Map<String, Object> row = record(table, id);
            return row == null ? null : row.get(name);
        }
    }

    /** The records of the table whose key holds the user's id. */
    protected List<Map<String, Object>> mine(String table, String key, Store.User user) {
        synchronized (store()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store().table(table)) {
                if (Long.valueOf(user.id).equals(row.get(key))) {
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    protected BigDecimal balance(Store.User user) {
        synchronized (store()) {
            return user.balance;
        }
    }

    /** Opens the screen with the intent. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, opened with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Lets the screen draw a frame (lists lay out their rows then) and looks for the text under the view. */
    protected static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view != null && texts(view).contains(text);
    }

    /** Taps the view; the app drops taps that follow another within a second, the user waits. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps what shows the text under the root: the text itself or the first row around it that reacts. */
    protected static void tap(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError(text + " does not react to taps");
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    protected static View rowOf(View list, String text) {
        View found = find(list, text);
        assertNotNull("nothing shows " + text, found);
        while (found.getParent() != list) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** Picks the entry of the list dialog shown last. */
    protected static void pick(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(dialog.getWindow().getDecorView(), entry);
    }

    /** Confirms the dialog shown last. */
    protected static void confirm() {
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Pays on the pay screen from the balance with pay password 123456. */
    protected void payByBalance(SelecterPayTypeActivity pay) {
        tap(pay.findViewById(R.id.rl_qianbao));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> popup() != null && popup().findViewById(R.id.password) != null);
        View pop = popup();
        ((GridPasswordView) pop.findViewById(R.id.password)).setPassword("123456");
        tap(pop.findViewById(R.id.confirm_btn2));
    }

    /** Taps the row that opens a picker and gives the screen the picker's answer. */
    protected static void choose(Activity screen, int row, int resultCode, Intent result) {
        tap(screen.findViewById(row));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue("no picker opened", picker != null);
        shadowOf(screen).receiveResult(picker, resultCode, result);
    }

    protected static Intent place(String provinceId, String province, String cityId, String city) {
        return new Intent().putExtra("registrationAreaId", "1").putExtra("registrationAreaName", "华东")
                .putExtra("registrationProvinceId", provinceId).putExtra("registrationProvinceName", province)
                .putExtra("registrationCityId", cityId).putExtra("registrationCityName", city);
    }
}
