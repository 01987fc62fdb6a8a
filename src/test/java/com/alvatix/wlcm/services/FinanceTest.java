/*
 * Walks from the finance company list to a company's page and on to its loan application. An empty
 * amount or phone is refused with a toast, and a complete form is saved as one finance order of
 * the logged-in user. A second test counts the companies the list holds after scrolling.
 */
package com.alvatix.wlcm.services;

import android.content.Intent;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.home.CompanyDetailActivity;
import com.alvatix.wlcm.ui.activity.home.ConfirmCompanyOrderActivity;
import com.alvatix.wlcm.ui.activity.home.FinanceActivity;

import org.junit.Test;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Car finance: a finance company from the list, its page, and the application for a loan. */
public class FinanceTest extends ServiceTestBase {

    private static final String COMPANY = "华信汽车金融服务有限公司";

    @Test
    public void appliesForCarFinance() {
        Store.User user = login();
        FinanceActivity list = open(FinanceActivity.class, new Intent(app(), FinanceActivity.class)
                .putExtra("lat", "30.274085").putExtra("lon", "120.15507"));
        View rows = list.findViewById(R.id.rv);
        waitFor(() -> shows(rows, COMPANY));
        // An insurer must not show among the finance companies.
        assertFalse(texts(rows).contains("中安财产保险上海分公司"));

        tap(rows, COMPANY);
        CompanyDetailActivity detail = next(list, CompanyDetailActivity.class);
        assertEquals("联系电话：025-84561234", text(detail, R.id.tv_phone));
        assertEquals("地址：江苏省南京市玄武区中山路18号德基大厦21层", text(detail, R.id.tv_address));
        tap(detail.findViewById(R.id.tv_sub));
        ConfirmCompanyOrderActivity apply = next(detail, ConfirmCompanyOrderActivity.class);

        // The empty form is refused for the amount first. With the amount and name typed, the
        // phone is what is asked for next.
        tap(apply.findViewById(R.id.tv_submit));
        assertEquals("请输入贷款金额", lastToast());
        type(apply, R.id.et_fee, "500000");
        type(apply, R.id.et_name, "孙经理");
        tap(apply.findViewById(R.id.tv_submit));
        assertEquals("请输入联系电话", lastToast());
        type(apply, R.id.et_phone, "13600002222");
        tap(apply.findViewById(R.id.tv_submit));
        // Success shows a popup, and closing it with iv_diss finishes the application screen.
        waitFor(() -> popup() != null && texts(popup()).contains("提交成功"));
        tap(popup().findViewById(R.id.iv_diss));
        assertTrue(apply.isFinishing());

        Map<String, Object> order = mine("financeOrders", user).get(0);
        assertEquals(COMPANY, order.get("companyName"));
        // The amount typed as 500000 is stored as the double 500000.0.
        assertEquals(500000.0, order.get("totalAmount"));
        assertEquals("孙经理", order.get("contactName"));
        assertEquals("13600002222", order.get("contactTelphone"));
    }

    @Test
    public void financeCompaniesPageOn() {
        login();
        // 26 companies are expected once the list has loaded further pages by scrolling, with 3
        // passed to the helper.
        assertEquals(26, shopsAfterScrolling(FinanceActivity.class, 3));
    }
}
