package com.alvatix.wlcm.sales;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;

import java.math.BigDecimal;

import stubserver.Store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the car sale tests share: other dealers and their sales made through the server stand-in,
 * a sale's detail screen, and the pickers its screens open.
 */
abstract class SalesTestBase extends AppTest {

    /** A verified dealer with the name, not the one logged in on the app, with a token for {@link #call}. */
    protected Store.User dealer(String name) {
        Store.User user = dealer();
        synchronized (store()) {
            user.profile.put("userName", name);
            user.profile.put("companyName", name + "汽车贸易有限公司");
            user.profile.put("companyProvince", "上海市");
        }
        return user;
    }

    /** The sale's detail screen, as the lists open it (type 1 bidding, 2 nearby, 3 my sale). */
    protected CarSalesDetailActivity detail(long id, int type) {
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

    /** The row of the list that shows the text. */
    protected static View rowOf(View list, String text) {
        View found = find(list, text);
        assertNotNull("nothing shows " + text, found);
        while (found.getParent() != list) {
            found = (View) found.getParent();
        }
        return found;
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
