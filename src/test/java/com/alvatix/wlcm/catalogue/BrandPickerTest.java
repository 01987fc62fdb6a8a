/*
 * Exercises the brand picker in its two modes. Opened with a num limit and from "findcart", it
 * lets several brands be ticked and replies with result code 1002. That reply carries parallel id
 * and name arrays in tap order. Opened from "brand", a tap moves on through the series and model
 * screens, and each screen's result is passed back until the brand screen replies with 1001 and
 * single values for the whole car. Every case logs in first and waits for the list to load.
 */
package com.alvatix.wlcm.catalogue;

import android.content.Intent;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.login.ModelListActivity;
import com.alvatix.wlcm.ui.activity.login.SeriesListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BrandPickerTest extends AppTest {

    @Before
    public void logIn() {
        login();
    }

    /** The brand screen in multi-select mode, as the company form opens it. */
    private BrandListActivity brands(int num) {
        // num caps how many brands may be ticked; with num 2, keepsTheChoiceWithinNum shows a
        // third tick being refused.
        Intent intent = new Intent(app(), BrandListActivity.class).putExtra("type", 1).putExtra("num", num).putExtra("from", "findcart");
        BrandListActivity brands = Robolectric.buildActivity(BrandListActivity.class, intent).setup().get();
        // The list loads in the background, so callers get the screen only once a known brand row
        // is shown.
        waitShown(brands, "丰田");
        return brands;
    }

    @Test
    public void picksSeveralBrands() {
        BrandListActivity brands = brands(3);
        tap(brands, "奔驰");
        tap(brands, "丰田");
        tap(brands.findViewById(R.id.tv_sure));
        assertEquals(1002, shadowOf(brands).getResultCode());
        Intent result = shadowOf(brands).getResultIntent();
        // Ids follow tap order, not list order: 奔驰 was tapped first, so its id 4 comes before 丰田's
        // 3.
        assertArrayEquals(new String[]{"4", "3"}, result.getStringArrayExtra("brandId"));
        assertArrayEquals(new String[]{"奔驰", "丰田"}, result.getStringArrayExtra("brandName"));
    }

    @Test
    public void keepsTheChoiceWithinNum() {
        BrandListActivity brands = brands(2);
        // Confirming with nothing ticked raises a toast and no result.
        tap(brands.findViewById(R.id.tv_sure));
        assertEquals("您还未选择品牌", lastToast());
        tap(brands, "奥迪");
        tap(brands, "宝马");
        // With num 2, this third tick is refused with a toast, leaving 奥迪 and 宝马 ticked. Tapping
        // 奥迪 again unticks it and frees a place for 丰田, so the result reads 宝马 then 丰田.
        tap(brands, "丰田");
        assertEquals("最多选择2个品牌", lastToast());
        tap(brands, "奥迪");
        tap(brands, "丰田");
        tap(brands.findViewById(R.id.tv_sure));
        assertArrayEquals(new String[]{"宝马", "丰田"}, shadowOf(brands).getResultIntent().getStringArrayExtra("brandName"));
    }

    @Test
    public void picksABrandSeriesAndModel() {
        // as the publish screens open it
        Intent intent = new Intent(app(), BrandListActivity.class).putExtra("from", "brand");
        BrandListActivity brands = Robolectric.buildActivity(BrandListActivity.class, intent).setup().get();
        waitShown(brands, "宝马");
        tap(brands, "宝马");
        SeriesListActivity series = next(brands, SeriesListActivity.class);
        waitShown(series, "宝马3系");
        tap(series, "宝马3系");
        ModelListActivity models = next(series, ModelListActivity.class);
        waitShown(models, "325Li M运动套装");
        tap(models, "325Li M运动套装");
        // Each back hands the finished screen's result to the one below it, so the model's data
        // reaches the brand screen through the series screen.
        back(models, series);
        back(series, brands);

        // Unlike the multi-select reply, this one uses 1001 and plain strings. It also carries the
        // series group, the model year and the price of the chosen model.
        assertEquals(1001, shadowOf(brands).getResultCode());
        Intent result = shadowOf(brands).getResultIntent();
        assertEquals("2", result.getStringExtra("brandId"));
        assertEquals("宝马", result.getStringExtra("brandName"));
        assertEquals("华晨宝马", result.getStringExtra("bigserieName"));
        assertEquals("201", result.getStringExtra("seriesId"));
        assertEquals("宝马3系", result.getStringExtra("seriesName"));
        assertEquals("2024款", result.getStringExtra("styleName"));
        assertEquals("20101", result.getStringExtra("modelId"));
        assertEquals("325Li M运动套装", result.getStringExtra("modelName"));
        assertEquals("349900", result.getStringExtra("price"));
    }
}
