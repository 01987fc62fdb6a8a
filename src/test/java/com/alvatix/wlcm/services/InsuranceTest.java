/*
 * Covers car insurance in three ways. The first is the insurer list near a position and after a
 * district is chosen. The second is an agent's premium calculation and order, with delivery
 * details and three uploaded pictures. The third is the checks that refuse incomplete input.
 * insurance() opens the agent's screen by intent and waits for its discount and categories.
 * picture() acts as both the photo picker and the crop app for each slot. The saved order is then
 * read back from the store.
 */
package com.alvatix.wlcm.services;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.home.InsuranceActivity;
import com.alvatix.wlcm.ui.activity.home.InsuranceConfirm2Activity;
import com.alvatix.wlcm.ui.activity.home.InsuranceConfirmActivity;
import com.alvatix.wlcm.ui.activity.home.InsuranceDeliveryInforActivity;
import com.alvatix.wlcm.ui.activity.home.InsuranceDetailActivity;
import com.alvatix.wlcm.ui.activity.home.ScreenAddress;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car insurance: the insurers near the user and by region, and the order of an agent's
 * insurance, which nothing in the app opens yet (InsuranceConfirmActivity by its intent).
 */
public class InsuranceTest extends ServiceTestBase {

    private static final String INSURER = "中安财产保险上海分公司";

    @Test
    public void findsInsurersNearbyAndByRegion() {
        login();
        // A Shanghai position, so the Shanghai insurer is listed and the finance company is not.
        InsuranceActivity list = open(InsuranceActivity.class, new Intent(app(), InsuranceActivity.class)
                .putExtra("lat", "31.2304").putExtra("lon", "121.4737"));
        View rows = list.findViewById(R.id.rv);
        waitFor(() -> shows(rows, INSURER));
        assertFalse(texts(rows).contains("华信汽车金融服务有限公司"));

        tap(rows, INSURER);
        InsuranceDetailActivity detail = next(list, InsuranceDetailActivity.class);
        assertEquals("上海市上海市黄浦区南京东路100号", text(detail, R.id.tv_address));
        assertEquals("021-63231234", text(detail, R.id.tv_phone));

        // the insurer is in Huangpu, not in Xuhui
        tap(list.findViewById(R.id.tv_r));
        ScreenAddress regions = next(list, ScreenAddress.class);
        View cities = regions.findViewById(R.id.rv11);
        waitFor(() -> shows(cities, "上海市"));
        tap(cities, "上海市");
        waitFor(() -> shows(cities, "徐汇区"));
        tap(cities, "徐汇区");
        // Back on the list after Xuhui is chosen, the wait needs the insurer both hidden and
        // absent from the views.
        back(regions, list);
        waitFor(() -> !shows(rows, INSURER) && find(rows, INSURER) == null);
    }

    @Test
    public void insurersPageOn() {
        login();
        // 26 insurers are expected after further pages load on scrolling, with 4 passed to the
        // helper.
        assertEquals(26, shopsAfterScrolling(InsuranceActivity.class, 4));
    }

    @Test
    public void ordersTheInsuranceOfAnAgent() throws IOException {
        Store.User user = login();
        InsuranceConfirmActivity confirm = insurance();
        View categories = confirm.findViewById(R.id.id_elv_listview);
        // The price 20 is read as 200000, as the saved carPrice shows.
        type(confirm, R.id.et_seatnumber, "5");
        type(confirm, R.id.et_price, "20");
        tap(categories, "交强险");
        tap(categories, "车辆损失险");
        tap(categories, "第三者责任险");
        tap(confirm.findViewById(R.id.tv_calculation));
        // 800 + 5 x 30, 500 + 1.2% of 200000, 1200
        waitFor(() -> "5050.0".equals(text(confirm, R.id.tv_fee)));
        // Worked: 800 + 150 = 950 for the compulsory cover, and 500 + 2400 = 2900 for vehicle
        // loss. Adding 1200 for third-party gives the 5050.0 total.
        assertTrue(shows(categories, "2900.0元"));
        assertTrue(texts(categories).contains("950.0元"));

        tap(confirm.findViewById(R.id.tv_next));
        InsuranceConfirm2Activity order = next(confirm, InsuranceConfirm2Activity.class);
        tap(order.findViewById(R.id.lay_discount));
        InsuranceDeliveryInforActivity delivery = next(order, InsuranceDeliveryInforActivity.class);
        type(delivery, R.id.et_name, "赵先生");
        type(delivery, R.id.et_phone, "13700001111");
        type(delivery, R.id.et_address, "上海市黄浦区中山东一路1号");
        tap(delivery.findViewById(R.id.tv_next));
        back(delivery, order);
        // Saving the delivery form and going back marks the order's tv_discount as filled.
        assertEquals("已填", text(order, R.id.tv_discount));
        // All three picture slots are filled and uploaded before submitting.
        picture(order, R.id.iv_zheng, "zheng");
        picture(order, R.id.iv_fan, "fan");
        picture(order, R.id.iv_xing, "xing");
        tap(order.findViewById(R.id.tv_sub));
        waitFor(() -> popup() != null && texts(popup()).contains("提交成功"));
        tap(popup().findViewById(R.id.iv_diss));
        back(order, confirm);
        // Closing the success popup and going back leaves the confirm screen finishing too.
        assertTrue(confirm.isFinishing());

        Map<String, Object> saved = mine("insuranceOrders", user).get(0);
        assertEquals("中安财险黄浦营业部", saved.get("agentName"));
        assertEquals(INSURER, saved.get("companyName"));
        assertEquals(200000.0, saved.get("carPrice"));
        assertEquals(5, saved.get("carSeatCount"));
        assertEquals("1", saved.get("policyDeliveryType"));
        // Three detail rows, one per ticked category.
        assertEquals(3, ((List<?>) saved.get("orderDetail")).size());
        // 8.5折 of 5050
        assertEquals(4292.5, saved.get("totalAmount"));
    }

    @Test
    public void premiumsRestOnTheChoicesAndTheFormsOnTheirFields() {
        login();
        InsuranceConfirmActivity confirm = insurance();
        View categories = confirm.findViewById(R.id.id_elv_listview);
        tap(categories, "不计免赔险（车损）");
        // This add-on needs vehicle loss ticked first, so tapping it alone only shows a toast.
        assertEquals("请勾选车辆损失险后再勾选当前险种", lastToast());
        type(confirm, R.id.et_seatnumber, "5");
        type(confirm, R.id.et_price, "20");
        tap(categories, "车辆损失险");
        tap(confirm.findViewById(R.id.tv_calculation));
        // Vehicle loss alone: 500 + 1.2% of 200000 = 2900.0.
        waitFor(() -> "2900.0".equals(text(confirm, R.id.tv_fee)));
        // a changed price needs a new calculation
        type(confirm, R.id.et_price, "30");
        tap(confirm.findViewById(R.id.tv_next));
        // The price changed after calculating, so next is refused and no screen starts.
        assertEquals("请点击计算按钮，再提交", lastToast());
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());

        // The order and delivery screens are opened straight with hand-made extras to check their
        // own field rules. categoryIds keeps its leading comma as passed.
        InsuranceConfirm2Activity order = open(InsuranceConfirm2Activity.class, new Intent(app(), InsuranceConfirm2Activity.class)
                .putExtra("agentId", "1").putExtra("carPrice", "20").putExtra("carSeatCount", "5").putExtra("categoryIds", ",2"));
        tap(order.findViewById(R.id.tv_sub));
        // Submitting without delivery info is refused first.
        assertEquals("请输入保险单寄送信息", lastToast());
        InsuranceDeliveryInforActivity delivery = open(InsuranceDeliveryInforActivity.class,
                new Intent(app(), InsuranceDeliveryInforActivity.class));
        type(delivery, R.id.et_name, "赵先生");
        tap(delivery.findViewById(R.id.tv_next));
        // A name alone is not enough; the phone is asked for next.
        assertEquals("请输入联系人电话号码", lastToast());
    }

    /** The agent's insurance as its page would open it: its categories and discount arrived. */
    private InsuranceConfirmActivity insurance() {
        InsuranceConfirmActivity confirm = open(InsuranceConfirmActivity.class, new Intent(app(), InsuranceConfirmActivity.class)
                .putExtra("id", "1").putExtra("title", "中安财险黄浦营业部"));
        // Both the 8.5 discount and the first category must have arrived, so later taps find the
        // list filled.
        waitFor(() -> "8.5".equals(text(confirm, R.id.tv_discount)) && shows(confirm.findViewById(R.id.id_elv_listview), "交强险"));
        return confirm;
    }

    /** Picks, crops and uploads a picture for the slot; the screen keeps its path in the field. */
    private void picture(Activity order, int slot, String field) throws IOException {
        File photo = pickPhoto(order, order.findViewById(slot));
        // The picked photo's bytes are kept to prove that writing the crop leaves them unchanged.
        byte[] picked = Files.readAllBytes(photo.toPath());
        Intent crop = shadowOf(order).getNextStartedActivity();
        assertNotNull("no crop", crop);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // the crop app writes its picture to the output it is given; the picked photo stays
        Bitmap cropped = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // The crop intent's output Uri gets a 48x48 JPEG at quality 90, written through the
        // content resolver.
        try (OutputStream out = app().getContentResolver().openOutputStream(crop.getParcelableExtra("output"))) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        assertArrayEquals(picked, Files.readAllBytes(photo.toPath()));
        // RESULT_OK with no data hands control back. uploaded then checks the path kept for the
        // field.
        shadowOf(order).receiveResult(crop, Activity.RESULT_OK, null);
        uploaded(order, field);
    }
}
