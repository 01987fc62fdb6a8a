/*
 * Buys a home page banner with gold for one of the user's car sales. The sale is created directly
 * on the server. The banner screen picks it through the 销车 entry of its type popup and
 * MyTargetList, which sets the target. An image is then uploaded and the banner bought. The
 * purchase is checked in the store's banners table and the user's gold, and MyAdvertise must then
 * hide its empty view.
 */
package com.alvatix.wlcm.user;

import android.text.TextUtils;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.AdvertiseActivity;
import com.alvatix.wlcm.ui.activity.user.MyAdvertise;
import com.alvatix.wlcm.ui.activity.user.MyTargetList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 我的 → 广告: a home page banner for one of my car sales, paid in gold. */
public class AdvertiseTest extends UserTestBase {

    @Test
    public void buysABannerForMySale() throws IOException {
        Store.User user = login();
        synchronized (store()) {
            // Gold is set under the store lock. The screen shows it as 150.0个, and after buying
            // the banner 50 are left, so it costs 100.
            user.gold = 150;
        }
        // The server answers with the new sale's id in rows, which the banner must end up
        // targeting.
        String saleId = answer(user, "addnearcarsale", "carBrandId", "1", "carBigserieId", "11", "carSerieId", "101",
                "carStyleId", "1012023", "carModelId", "10101", "carFacadeColorId", "1", "carFacadeColorName", "冰川白",
                "carInteriorColorId", "11", "carInteriorColorName", "黑色", "carSourceAreaId", "1",
                "carSourceProvinceId", "310000", "carSourceCityId", "310100", "carSupplyType", "1", "validityPeriod", "7",
                "saleCount", "1", "canSaleRegion", "江浙沪", "saleRemark", "现车", "depositAmount", "200",
                "carModelPrice", "300000.0").get("rows").getAsString();
        cache(user);

        final AdvertiseActivity advertise = Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
        assertEquals("150.0个", text(advertise, R.id.tv_num));
        tap(advertise.findViewById(R.id.lay_type));
        tap(popup(), "销车");
        MyTargetList mine = next(advertise, MyTargetList.class);
        assertEquals("我的销车", text(mine, R.id.title));
        waitShown(mine, "备注：现车");
        // the guide price 321800, in 万
        assertTrue(shows(mine.findViewById(R.id.rv), "￥32.18万"));
        tap(mine, "备注：现车");
        back(mine, advertise);
        // Choosing the sale sets the private targetType to "3" and targetId to the sale's id.
        assertEquals("3", ReflectionHelpers.getField(advertise, "targetType"));
        assertEquals(saleId, ReflectionHelpers.getField(advertise, "targetId"));

        pickPhoto(advertise, advertise.findViewById(R.id.iv_gg));
        // The buy button is tapped only once the upload has filled image, since the banner stores
        // that name.
        waitFor(() -> !TextUtils.isEmpty((String) ReflectionHelpers.getField(advertise, "image")));
        tap(advertise.findViewById(R.id.btn_shang));
        waitFor(advertise::isFinishing);
        assertEquals("购买成功，广告已上线", lastToast());
        synchronized (store()) {
            // The newest banner is the last row of the table.
            Map<String, Object> banner = store().table("banners").get(store().table("banners").size() - 1);
            assertEquals(user.id, banner.get("userId"));
            assertEquals("3", banner.get("targetType"));
            assertEquals(saleId, banner.get("targetId"));
            // store().file finding the stored name shows the image really reached the server.
            assertNotNull(store().file((String) banner.get("image")));
            assertEquals(50, user.gold);
        }

        // 我的广告 lists it
        MyAdvertise banners = Robolectric.buildActivity(MyAdvertise.class).setup().get();
        waitFor(() -> banners.findViewById(R.id.tv_empty).getVisibility() == View.GONE);
    }
}
