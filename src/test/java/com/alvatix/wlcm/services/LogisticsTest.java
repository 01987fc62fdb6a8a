/*
 * Drives the logistics order form against the stub server. The first test places a full order:
 * route, company, car, dates, insurance, invoice, and pickup and delivery contacts. It then pays
 * the advance from the balance. The other tests cover how the freight follows the route and the
 * company, which fields the forms refuse, and the size, door-lift and lifting forms opened
 * straight by intent. Each form test starts with form(), which waits for the config's advance and
 * the company list. The route is then set either through the real city picker with route() or by
 * handing the form a picker result with place().
 */
package com.alvatix.wlcm.services;

import android.content.Intent;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.home.BuyInsuranceActivity;
import com.alvatix.wlcm.ui.activity.home.DoorLiftActivity;
import com.alvatix.wlcm.ui.activity.home.InvoiceInforActivity;
import com.alvatix.wlcm.ui.activity.home.LiftingInforActivity;
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.activity.home.LogisticsAddressActivity;
import com.alvatix.wlcm.ui.activity.home.PutCarInfo;
import com.alvatix.wlcm.ui.activity.home.SizeInforActivity;
import com.alvatix.wlcm.ui.activity.home.SongCarActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering car transport on LogisticsActivity and its forms, and paying for it. */
public class LogisticsTest extends ServiceTestBase {

    @Test
    public void ordersCarTransportAndPaysTheAdvance() throws Exception {
        // The closing balance check expects 9500, which is this starting 10000 less the 500
        // advance paid at the end.
        Store.User user = buyer("10000");
        LogisticsActivity form = form();
        route(form, R.id.tv_start, "江苏省", "苏州市");
        route(form, R.id.tv_end, "广东省", "深圳市");
        // The two rows format the place differently: the start joins province and city, the end
        // puts a space between them.
        assertEquals("江苏省苏州市", text(form, R.id.tv_start));
        assertEquals("广东省 深圳市", text(form, R.id.tv_end));
        tap(form.findViewById(R.id.lay_name));
        pick("长运车辆物流有限公司");
        // the brand picker answers as its series list does
        tap(form.findViewById(R.id.lay_brand));
        // The brand picker is only checked for its from=market extra. Its answer is then injected
        // under request code 1001, and seriesName comes back later as the order's carTypeName.
        Intent brands = started(form, BrandListActivity.class);
        assertEquals("market", brands.getStringExtra("from"));
        shadowOf(form).receiveResult(brands, 1001, new Intent().putExtra("brandId", "1").putExtra("bigserieId", "11")
                .putExtra("seriesId", "101").putExtra("seriesName", "奥迪A4L"));
        // The count 2 and the price 150000 are what the insurance screen prices: 0.3% × 2 × 150000
        // = 900.
        type(form, R.id.tv_num, "2");
        type(form, R.id.et_price, "150000");
        // Both date pickers are accepted with whatever they preselect.
        tap(form.findViewById(R.id.lay_startime));
        pick("确定");
        tap(form.findViewById(R.id.lay_endtime));
        pick("确定");

        // insurance: 0.3% of 2 x 150000
        tap(form.findViewById(R.id.lay_isbao));
        confirm();
        // The insurance screen is not started at once after the confirmation, so the test polls
        // for a started activity before taking it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        BuyInsuranceActivity insurance = next(form, BuyInsuranceActivity.class);
        assertEquals("￥900.0", text(insurance, R.id.tv_fee));
        // There is one chassis number per car. The order stores them joined by a comma, as
        // asserted for carChassisNumber below.
        type(insurance, R.id.et_number1, "LFV2A21K0P3000001");
        type(insurance, R.id.et_number2, "LFV2A21K0P3000002");
        tap(insurance.findViewById(R.id.tv_ok));
        back(insurance, form);
        // The row reads 是 only once the insurance screen has answered the form.
        assertEquals("是", text(form, R.id.tv_isbao));

        tap(form.findViewById(R.id.lay_ispiao));
        confirm();
        InvoiceInforActivity invoice = next(form, InvoiceInforActivity.class);
        type(invoice, R.id.et_tai, "苏州车盟汽车销售有限公司");
        type(invoice, R.id.et_sui, "91320500MA1XXXXX0X");
        type(invoice, R.id.et_address, "苏州市吴中区东吴北路1号");
        type(invoice, R.id.et_phone, "0512-66668888");
        type(invoice, R.id.et_username, "李会计");
        type(invoice, R.id.et_email, "苏州市吴中区东吴北路1号财务部");
        tap(invoice.findViewById(R.id.checkbox_dan));
        tap(invoice.findViewById(R.id.tv_next));
        back(invoice, form);

        tap(form.findViewById(R.id.lay_putcar));
        SongCarActivity pickup = next(form, SongCarActivity.class);
        type(pickup, R.id.et_name, "王师傅");
        type(pickup, R.id.et_phone, "13912345678");
        type(pickup, R.id.et_id, "苏州市吴中区宝带东路88号");
        type(pickup, R.id.et_car_number, "苏E12345");
        // Each photo is checked as uploaded under its own field name: the front under
        // legalPersonIdImage and the back under legalPersonIdImage2.
        pickPhoto(pickup, pickup.findViewById(R.id.iv_zheng));
        uploaded(pickup, "legalPersonIdImage");
        pickPhoto(pickup, pickup.findViewById(R.id.iv_fan));
        uploaded(pickup, "legalPersonIdImage2");
        tap(pickup.findViewById(R.id.btn_ok));
        back(pickup, form);

        tap(form.findViewById(R.id.lay_shoucar));
        PutCarInfo delivery = next(form, PutCarInfo.class);
        type(delivery, R.id.et_name, "陈经理");
        type(delivery, R.id.et_phone, "13812345678");
        type(delivery, R.id.et_id, "深圳市南山区科技园路1号");
        pickPhoto(delivery, delivery.findViewById(R.id.iv_zheng));
        uploaded(delivery, "legalPersonIdImage");
        pickPhoto(delivery, delivery.findViewById(R.id.iv_fan));
        uploaded(delivery, "legalPersonIdImage2");
        tap(delivery.findViewById(R.id.btn_ok));
        back(delivery, form);
        // The rows show each contact's name once their screens have answered.
        assertEquals("王师傅", text(form, R.id.tv_putcar));
        assertEquals("陈经理", text(form, R.id.tv_shoucar));

        // with the advance the order's advance amount is paid now
        assertEquals("500元", text(form, R.id.tv_totalfee));
        tap(form.findViewById(R.id.tv_sub));
        // The pay screen is read only after the 订单已创建 toast, so the order already exists in the
        // store when its id is compared.
        waitFor(() -> "订单已创建".equals(lastToast()));
        Intent request = started(form, SelecterPayTypeActivity.class);
        assertEquals("11", request.getStringExtra("type"));
        Map<String, Object> order = mine("logisticsOrders", user).get(0);
        assertEquals(String.valueOf(order.get("id")), request.getStringExtra("logisticsorderId"));
        assertEquals("长运车辆物流有限公司", order.get("logisticsCompanyName"));
        assertEquals("奥迪A4L", order.get("carTypeName"));
        assertEquals("苏州市", order.get("startCityName"));
        assertEquals("深圳市", order.get("endCityName"));
        // the company's price for the route, 2300 a car, and the insurance
        assertEquals("5500", order.get("logisticsAmount"));
        assertEquals("500", order.get("depositAmount"));
        assertEquals("LFV2A21K0P3000001,LFV2A21K0P3000002", order.get("carChassisNumber"));
        assertEquals("苏州车盟汽车销售有限公司", order.get("invoiceTitle"));
        assertEquals("苏E12345", order.get("getContactCarno"));

        SelecterPayTypeActivity pay = open(SelecterPayTypeActivity.class, request);
        payByBalance(pay);
        waitFor(() -> popup() != null && popup().findViewById(R.id.iv_diss) != null);
        tap(popup().findViewById(R.id.iv_diss));
        back(pay, form);
        assertTrue(form.isFinishing());
        // Paying 500 of 10000 leaves 9500. compareTo is used so the BigDecimal's scale does not
        // matter.
        assertEquals(1, order.get("orderStatus"));
        assertEquals(0, new BigDecimal("9500").compareTo(balance(user)));
    }

    @Test
    public void freightFollowsTheRouteAndTheCompany() {
        // A plain login is enough, since nothing is paid here.
        login();
        LogisticsActivity form = form();
        type(form, R.id.tv_num, "2");
        tap(form.findViewById(R.id.lay_name));
        pick("安达汽车物流有限公司");
        // the company's price from Shanghai to Beijing: 1800 a car
        place(form, R.id.tv_start, "310000", "上海市", "310100", "上海市");
        place(form, R.id.tv_end, "110000", "北京市", "110100", "北京市");
        // The total is recalculated only after the server answers, so it is polled for rather than
        // asserted.
        waitFor(() -> total(form) == 3600);
        // none of its own from Nanjing: 300 and 2 a km, 898 km to Beijing, 270 km to Shanghai
        place(form, R.id.tv_start, "320000", "江苏省", "320100", "南京市");
        // From Nanjing to Beijing: 300 + 2 × 898 = 2096 a car, so 4192 for two cars.
        waitFor(() -> total(form) == 2 * 2096);
        place(form, R.id.tv_end, "310000", "上海市", "310100", "上海市");
        // Moving the end to Shanghai gives 839 a car, so the form's total becomes 1678.
        waitFor(() -> total(form) == 2 * 839);
        // within one city no transport is offered
        place(form, R.id.tv_end, "320000", "江苏省", "320100", "南京市");
        waitFor(() -> "该线路未开通，请重新选择".equals(lastToast()));
    }

    @Test
    public void formsRefuseMissingFields() {
        login();
        LogisticsActivity form = form();
        // The submit check looks at the company first, so an empty form fails on it.
        tap(form.findViewById(R.id.tv_sub));
        assertEquals("请选择物流公司", lastToast());
        // The insurance row checks the count before opening anything: first an empty count, then
        // 6, which is above the limit of 5.
        tap(form.findViewById(R.id.lay_isbao));
        assertEquals("请先输入运输数量", lastToast());
        type(form, R.id.tv_num, "6");
        tap(form.findViewById(R.id.lay_isbao));
        assertEquals("运输数量不可超过5", lastToast());

        // The pickup screen is opened on its own with no extras. Without the ID front photo it
        // shows the toast and stays open.
        SongCarActivity pickup = open(SongCarActivity.class, new Intent(app(), SongCarActivity.class));
        type(pickup, R.id.et_name, "王师傅");
        type(pickup, R.id.et_phone, "13912345678");
        type(pickup, R.id.et_id, "苏州市吴中区宝带东路88号");
        tap(pickup.findViewById(R.id.btn_ok));
        assertEquals("请上传身份证正面", lastToast());
        assertTrue(!pickup.isFinishing());

        // On an empty invoice form, the title is the first field reported as missing.
        InvoiceInforActivity invoice = open(InvoiceInforActivity.class, new Intent(app(), InvoiceInforActivity.class));
        tap(invoice.findViewById(R.id.tv_next));
        assertEquals("请输入发票抬头", lastToast());
    }

    @Test
    public void pickupFormsStartedByIntent() {
        // The size form takes its length and width from the extras. A height of 600 is over 500,
        // so it is refused with a toast and the field is cleared before 145 is typed.
        SizeInforActivity size = open(SizeInforActivity.class, new Intent(app(), SizeInforActivity.class)
                .putExtra("carLength", "4800").putExtra("carWidth", "1850"));
        assertEquals("4800", text(size, R.id.et_chang));
        type(size, R.id.et_gao, "600");
        assertEquals("高不能超过500", lastToast());
        assertEquals("", text(size, R.id.et_gao));
        type(size, R.id.et_gao, "145");
        type(size, R.id.et_zhong, "1600");
        tap(size.findViewById(R.id.btn_ok));
        // The result code is 1000. The height comes back as typed and the width as it was passed
        // in.
        assertEquals(1000, shadowOf(size).getResultCode());
        Intent result = shadowOf(size).getResultIntent();
        assertEquals("145", result.getStringExtra("carHeight"));
        assertEquals("1850", result.getStringExtra("carWidth"));

        // With type 2 the door-lift form shows its plate-number row, and submitting answers with
        // result code 1004.
        DoorLiftActivity door = open(DoorLiftActivity.class, new Intent(app(), DoorLiftActivity.class).putExtra("type", 2));
        assertEquals(View.VISIBLE, door.findViewById(R.id.lay_carno).getVisibility());
        tap(door.findViewById(R.id.tv_submit));
        assertEquals(1004, shadowOf(door).getResultCode());

        // The lifting form is only checked to open with no extras and stay open.
        assertTrue(!open(LiftingInforActivity.class, new Intent(app(), LiftingInforActivity.class)).isFinishing());
    }

    /** The form, once the app config (its advance amount) and the companies have arrived. */
    private LogisticsActivity form() {
        LogisticsActivity form = open(LogisticsActivity.class, new Intent(app(), LogisticsActivity.class));
        // Both conditions are needed: the advance text comes from the app config, and the company
        // list filled into the private field logistics is what pick() chooses from.
        waitFor(() -> "500元".equals(text(form, R.id.tv_totalfee))
                && !ReflectionHelpers.<List<?>>getField(form, "logistics").isEmpty());
        return form;
    }

    /** Picks the city in LogisticsAddressActivity, opened by the row. */
    private void route(LogisticsActivity form, int row, String province, String city) {
        tap(form.findViewById(row));
        LogisticsAddressActivity picker = next(form, LogisticsAddressActivity.class);
        // The province list fills from the server, so the wait comes before settle() and the tap.
        waitFor(() -> shows(picker.findViewById(R.id.rv_provice), province));
        settle();
        tap(picker.findViewById(R.id.rv_provice), province);
        // The city list fills only after the province is tapped.
        waitFor(() -> shows(picker.findViewById(R.id.rv_city), city));
        tap(picker.findViewById(R.id.rv_city), city);
        back(picker, form);
    }

    /** Gives the form the start or end, as LogisticsAddressActivity opened by the row answers. */
    private void place(LogisticsActivity form, int row, String provinceId, String province, String cityId, String city) {
        tap(form.findViewById(row));
        // The result code 1000 and the extra keys are given exactly as the form reads them,
        // proviceName included.
        shadowOf(form).receiveResult(started(form, LogisticsAddressActivity.class), 1000, new Intent()
                .putExtra("provinceId", provinceId).putExtra("proviceName", province)
                .putExtra("cityId", cityId).putExtra("cityName", city));
    }

    /** The total the form keeps: the freight of one car times the count, plus the insurance. */
    private static double total(LogisticsActivity form) {
        // The private field total is read by reflection and unboxed. This is the figure the
        // freight test polls.
        return ReflectionHelpers.<Double>getField(form, "total");
    }
}
