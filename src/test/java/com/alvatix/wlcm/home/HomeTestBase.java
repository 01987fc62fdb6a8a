package com.alvatix.wlcm.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.wlcm.AppTest;

import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

/**
 * What the home tests share: other dealers' sales and requests made through the server stand-in,
 * their banners and messages, and taps on a banner.
 */
abstract class HomeTestBase extends AppTest {

    static final String[] AUDI = {"carBrandId", "1", "carBigserieId", "11", "carSerieId", "101", "carStyleId", "1012023",
            "carModelId", "10101", "carFacadeColorId", "1", "carFacadeColorName", "冰川白"};
    static final String[] BMW = {"carBrandId", "2", "carBigserieId", "21", "carSerieId", "201", "carStyleId", "2012023",
            "carModelId", "20101", "carFacadeColorId", "6", "carFacadeColorName", "矿石白"};

    /** A nearby sale of the car in Shanghai, with the remark; its id. */
    protected long nearSale(Store.User seller, String[] car, String remark) {
        String[] place = {"carInteriorColorId", "11", "carInteriorColorName", "黑色", "carSourceAreaId", "1",
                "carSourceProvinceId", "310000", "carSourceCityId", "310100", "carSupplyType", "1", "validityPeriod", "7",
                "saleCount", "1", "canSaleRegion", "江浙沪", "saleRemark", remark, "depositAmount", "200",
                "carModelPrice", "300000.0"};
        String[] fields = new String[car.length + place.length];
        System.arraycopy(car, 0, fields, 0, car.length);
        System.arraycopy(place, 0, fields, car.length, place.length);
        return call(seller, "addnearcarsale", fields).getAsLong();
    }

    /** A nearby find-car request of a BMW 3 to register in Shanghai; its id. */
    protected long nearFind(Store.User owner) {
        return call(owner, "addnearfindcar", "findBrandId", "2", "findBrandName", "宝马", "findSerieId", "201",
                "findSerieName", "宝马3系", "findModelId", "20101", "findModelName", "325Li M运动套装",
                "findFacadeColorName", "矿石白", "findInteriorColorName", "黑色", "registrationAreaName", "华东",
                "registrationProvinceName", "上海市", "registrationCityName", "上海市", "findModelAmount", "289900",
                "findSupplyType", "1", "findValidityPeriod", "7", "customerTypeId", "1").getAsLong();
    }

    /** A banner of the user pointing at the target ("2" find car, "3" car sale), as advertising adds it. */
    protected void banner(Store.User owner, String targetType, long targetId) {
        synchronized (store()) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", store().nextId());
            banner.put("userId", owner.id);
            banner.put("targetType", targetType);
            banner.put("targetId", String.valueOf(targetId));
            banner.put("image", "1/banner" + targetId + ".jpg");
            store().table("banners").add(banner);
        }
    }

    /** A message of the server to the user, as other calls add them. */
    protected void message(Store.User user, String title, String time) {
        synchronized (store()) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("id", store().nextId());
            message.put("userId", user.id);
            message.put("messageTitle", title);
            message.put("messageConent", title + "的内容");
            message.put("createTime", time);
            store().table("messages").add(message);
        }
    }

    protected int bannerCount() {
        synchronized (store()) {
            return store().table("banners").size();
        }
    }

    /** Taps the banner's page on screen. */
    protected static void tapBanner(View banner) {
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (ReflectionHelpers.<Integer>getField(page.getLayoutParams(), "position") == pager.getCurrentItem()) {
                tap(page);
                return;
            }
        }
        throw new AssertionError("the banner shows no page");
    }
}
