/*
 * Edits the company info. The info screen's tv_submit is tapped only once the profile has arrived
 * in userInfoResp. The edit screen gets a logo, one banner image, the text fields and a province,
 * city and district chosen on SelectCompanyAddressActivity. Submitting sets the user's shopInfo in
 * the store. A fresh info screen then shows the new name, the full address and the service text.
 */
package com.alvatix.wlcm.user;

import android.text.TextUtils;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.CompanyInfoActivity;
import com.alvatix.wlcm.ui.activity.user.EditCompanyInfo;
import com.alvatix.wlcm.ui.activity.user.SelectCompanyAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** 我的 → 公司信息: the shop shown as the company, edited with its images and place. */
public class CompanyInfoTest extends UserTestBase {

    @Test
    public void editsTheCompanyInfo() throws IOException {
        Store.User user = started();
        CompanyInfoActivity info = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(info, "userInfoResp") != null);
        tap(info.findViewById(R.id.tv_submit));
        final EditCompanyInfo edit = next(info, EditCompanyInfo.class);

        pickPhoto(edit, edit.findViewById(R.id.iv_logo));
        // The logo upload is done only when the private logo field is non-empty, so it is polled
        // for.
        waitFor(() -> !TextUtils.isEmpty((String) ReflectionHelpers.getField(edit, "logo")));
        pickPhoto(edit, edit.findViewById(R.id.iv_banner1));
        // The banner counter reads 1/3 once the first of three images has arrived.
        waitFor(() -> "1/3".equals(text(edit, R.id.tv_banner_num)));
        type(edit, R.id.tv_name, "杭州车盟汽车销售有限公司");
        type(edit, R.id.et_phone, "0571-88886666");
        type(edit, R.id.et_service_content, "新车销售、平行进口");
        type(edit, R.id.et_introduce, "专注豪华品牌十年");
        type(edit, R.id.et_address, "中山路1号");
        tap(edit.findViewById(R.id.ll_location));
        SelectCompanyAddressActivity place = next(edit, SelectCompanyAddressActivity.class);
        waitShown(place, "江苏省");
        tap(place, "江苏省");
        // The cities load only after the province is tapped, so they are waited for.
        waitShown(place, "南京市");
        tap(place, "南京市");
        tap(place, "玄武区");
        back(place, edit);
        assertEquals("江苏省南京市玄武区", text(edit, R.id.tv_location));
        tap(edit.findViewById(R.id.tv_sub));
        waitFor(() -> user.shopInfo != null);

        synchronized (store()) {
            Map<String, Object> shop = user.shopInfo;
            // 玄武区 is stored as the region id 320102, not as its name.
            assertEquals(320102, shop.get("shopRegionId"));
            assertNotNull(store().file((String) shop.get("shopLogo")));
            assertNotNull(store().file((String) shop.get("shopImage")));
        }
        CompanyInfoActivity again = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        waitFor(() -> "杭州车盟汽车销售有限公司".equals(text(again, R.id.tv_name)));
        // The shown address joins province, city, district and street.
        assertEquals("江苏省南京市玄武区中山路1号", text(again, R.id.tv_address));
        assertEquals("新车销售、平行进口", text(again, R.id.tv_service_plate));
    }
}
