/*
 * Publishes and edits car sales through the publish screens. The flow starts from
 * SelecterJingActivity, whose rl_jing opens the bidding form and whose rl_pu opens the nearby
 * form. Both forms take the car from pickCar, then place, stock and price inputs, and are sent
 * with tv_sub once the notice box is ticked. A bidding sale is stored unpaid at saleStatus 0 and
 * goes live only after its integrity gold is paid from the balance. A nearby sale goes live on
 * submit. The edit tests open the edit screens on a seeded sale and check the stored fields after
 * saving.
 */
package com.alvatix.wlcm.sales;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.carSales.EditBidingSaleActivity;
import com.alvatix.wlcm.ui.activity.carSales.EditNearSaleCarActivity;
import com.alvatix.wlcm.ui.activity.carSales.PublishPuSalesCarActivity;
import com.alvatix.wlcm.ui.activity.carSales.PublishSalesCarActivity;
import com.alvatix.wlcm.ui.activity.carSales.SelecterJingActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;

import org.junit.Test;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a bidding sale (paid by its integrity gold) and a nearby sale, and editing each.
 */
public class CarSalesPublishTest extends SalesTestBase {

    @Test
    public void publishBiddingSaleAndPayIntegrityGold() {
        // The seller starts with a balance of 3000, which must cover the integrity gold.
        Store.User me = buyer("3000");
        SelecterJingActivity mode = open(SelecterJingActivity.class, new Intent(app(), SelecterJingActivity.class).putExtra("type", 1));
        tap(mode.findViewById(R.id.rl_jing));
        PublishSalesCarActivity publish = next(mode, PublishSalesCarActivity.class);
        settle();

        pickCar(publish);
        // The address and the sale region are both set to Nanjing; the stored saleCityName is 南京市.
        choose(publish, R.id.lay_address, 1001, place("320000", "江苏省", "320100", "南京市"));
        choose(publish, R.id.lay_region, 1001, place("320000", "江苏省", "320100", "南京市"));
        choose(publish, R.id.lay_status, 1001, new Intent().putExtra("status", "现货").putExtra("findSupplyType", "1")
                .putExtra("num", "1").putExtra("findValidityPeriod", "7天"));
        tap(publish.findViewById(R.id.lay_start_date));
        pick("三个月内");
        tap(publish.findViewById(R.id.lay_time));
        pick("手续随车");
        // more than 100 points is refused at the submit too, while the field still has the focus
        ((TextView) publish.findViewById(R.id.et_point)).setText("150");
        tap(publish.findViewById(R.id.tv_sub));
        // The refusal must name the allowed range of 0-100 in its toast.
        assertEquals("优惠点数请输入0-100内的数", lastToast());
        // 5 points off the guide price 34.99万
        ((TextView) publish.findViewById(R.id.et_point)).setText("5");
        // Points are a percentage off the guide price: 349900 × 0.95 = 332405, shown as 33.24万;
        // the stored carModelAmount is 332400.0, the shown figure times 10000.
        assertEquals("33.24万", text(publish, R.id.tv_start_price));
        ((TextView) publish.findViewById(R.id.et_ding)).setText("5000");
        ((TextView) publish.findViewById(R.id.et_dingj)).setText("2000");
        ((CheckBox) publish.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(publish.findViewById(R.id.tv_sub));

        waitFor(() -> shadowOf(publish).peekNextStartedActivity() != null);
        // The sale already exists after submit and before payment, at saleStatus 0.
        Map<String, Object> sale = mine("carSales", "userId", me).get(0);
        long id = (Long) sale.get("id");
        assertEquals(0, sale.get("saleStatus"));
        assertEquals("宝马3系", sale.get("carSerieName"));
        assertEquals("325Li M运动套装", sale.get("carModelName"));
        assertEquals(332400.0, sale.get("carModelAmount"));
        assertEquals("三个月内", sale.get("carGenerateDateTypeName"));
        assertEquals("南京市", sale.get("saleCityName"));

        payByBalance(next(publish, SelecterPayTypeActivity.class));
        waitFor(() -> Integer.valueOf(2).equals(field("carSales", id, "saleStatus")));
        assertEquals(1, field("carSales", id, "publishStatus"));
        // Payment moves the sale to saleStatus 2 and publishStatus 1; the balance falls by the
        // et_dingj amount, 3000 − 2000 = 1000.
        assertEquals(0, new BigDecimal("1000").compareTo(balance(me)));
    }

    @Test
    public void publishNearbySale() throws IOException {
        Store.User me = login();
        SelecterJingActivity mode = open(SelecterJingActivity.class, new Intent(app(), SelecterJingActivity.class).putExtra("type", 1));
        tap(mode.findViewById(R.id.rl_pu));
        PublishPuSalesCarActivity publish = next(mode, PublishPuSalesCarActivity.class);
        settle();

        pickCar(publish);
        choose(publish, R.id.lay_address, 1001, place("310000", "上海市", "310100", "上海市"));
        choose(publish, R.id.lay_status, 1001, new Intent().putExtra("status", "期货").putExtra("findSupplyType", "2")
                .putExtra("num", "3").putExtra("findValidityPeriod", "15天"));
        // After the tap on tv_wan the discount field counts in 万: 349900 − 2 × 10000 = 329900,
        // shown as 32.99万 and stored as carModelAmount 329900.0.
        tap(publish.findViewById(R.id.tv_wan));
        ((TextView) publish.findViewById(R.id.et_point)).setText("2");
        assertEquals("32.99万", text(publish, R.id.tv_sale_price));
        ((TextView) publish.findViewById(R.id.et_region)).setText("长三角");
        // a picture from the gallery, uploaded on submit
        RecyclerView photos = publish.findViewById(R.id.rv);
        pickPhoto(publish, photos.getChildAt(0).findViewById(R.id.image));
        ((CheckBox) publish.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(publish.findViewById(R.id.tv_sub));

        waitFor(publish::isFinishing);
        assertEquals("发布成功", lastToast());
        // A nearby sale needs no payment: the form closes with result code 1007, and the sale is
        // stored as published at once.
        assertEquals(1007, shadowOf(publish).getResultCode());
        Map<String, Object> sale = mine("carSales", "userId", me).get(0);
        assertEquals(1, sale.get("saleType"));
        assertEquals(1, sale.get("publishStatus"));
        assertEquals(329900.0, sale.get("carModelAmount"));
        // saleCount comes from the num extra "3" returned by the status picker.
        assertEquals(3, sale.get("saleCount"));
        assertEquals("长三角", sale.get("canSaleRegion"));
        String image = (String) sale.get("carImage");
        // The image path must lie under file/upload/4/ and name a file the store holds; the path
        // itself is the failure message.
        assertTrue(image, image.startsWith("file/upload/4/") && store().file(image) != null);
    }

    @Test
    public void editBiddingSale() {
        Store.User me = buyer("0");
        long sale = bidSale(me);
        // The edit screen receives the sale id as a string, together with a position.
        Intent intent = new Intent(app(), EditBidingSaleActivity.class).putExtra("id", String.valueOf(sale))
                .putExtra("lon", "30").putExtra("lat", "120");
        EditBidingSaleActivity edit = open(EditBidingSaleActivity.class, intent);
        // The wait on tv_time makes sure the sale's stored values are loaded before any field is
        // changed.
        waitFor(() -> "手续随车".equals(text(edit, R.id.tv_time)));
        assertEquals("华东", text(edit, R.id.et_region));
        ((TextView) edit.findViewById(R.id.et_remark)).setText("准新车，可议价");
        ((TextView) edit.findViewById(R.id.et_ding)).setText("6000");
        tap(edit.findViewById(R.id.tv_sub));

        waitFor(edit::isFinishing);
        assertEquals("定金销车订单修改完成，已下架并进入审核阶段", lastToast());
        assertEquals("准新车，可议价", field("carSales", sale, "saleRemark"));
        assertEquals("华东", field("carSales", sale, "canSaleRegion"));
        assertEquals(6000.0, field("carSales", sale, "carDepositAmount"));
        assertEquals("325Li M运动套装", field("carSales", sale, "carModelName"));
        // Saving an edited bidding sale takes it down to publishStatus 0 and keeps the region and
        // car model that were not touched.
        assertEquals(0, field("carSales", sale, "publishStatus"));
    }

    @Test
    public void editNearbySale() {
        Store.User me = login();
        long sale = nearSale(me, "修改前");
        // The nearby edit screen takes the sale as a JSON string; only the id is given, and the
        // wait on et_region reading 江浙沪 shows the rest has been loaded.
        Intent intent = new Intent(app(), EditNearSaleCarActivity.class).putExtra("data", "{\"id\":" + sale + "}")
                .putExtra("lon", "30").putExtra("lat", "120");
        EditNearSaleCarActivity edit = open(EditNearSaleCarActivity.class, intent);
        waitFor(() -> "江浙沪".equals(text(edit, R.id.et_region)));
        ((TextView) edit.findViewById(R.id.et_price)).setText("3000");
        ((TextView) edit.findViewById(R.id.et_region)).setText("全国");
        ((TextView) edit.findViewById(R.id.et_remark)).setText("改后的备注");
        tap(edit.findViewById(R.id.tv_sub));

        waitFor(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        // The et_price field is saved as carDepositAmount, and carModelAmount is expected to be
        // 300000.0 after saving.
        assertEquals(3000.0, field("carSales", sale, "carDepositAmount"));
        assertEquals("全国", field("carSales", sale, "canSaleRegion"));
        assertEquals("改后的备注", field("carSales", sale, "saleRemark"));
        assertEquals(300000.0, field("carSales", sale, "carModelAmount"));
    }

    /** Picks a BMW 3 325Li (guide price 349900) in 矿石白/黑色 through the car and colour pickers. */
    private void pickCar(Activity publish) {
        // The brand picker answers with RESULT_OK and the colour picker with 1001; each result is
        // delivered with the code its screen is given here.
        choose(publish, R.id.lay_brand, Activity.RESULT_OK, new Intent().putExtra("brandId", "2").putExtra("bigserieId", "21")
                .putExtra("bigserieName", "华晨宝马").putExtra("seriesId", "201").putExtra("seriesName", "宝马3系")
                .putExtra("styleId", "2012024").putExtra("modelId", "20101").putExtra("modelName", "325Li M运动套装")
                .putExtra("price", "349900"));
        choose(publish, R.id.lay_color, 1001, new Intent().putExtra("findFacadeColorId", "6")
                .putExtra("findFacadeColorName", "矿石白").putExtra("findInteriorColorId", "11")
                .putExtra("findInteriorColorName", "黑色"));
        // The colour field joins the exterior and interior names with a slash.
        assertEquals("矿石白/黑色", text(publish, R.id.tv_color));
    }
}
