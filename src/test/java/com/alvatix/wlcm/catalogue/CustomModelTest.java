/*
 * Tests adding one's own model to a series. The model screen of series 101 offers a 自定义车型 row that
 * opens the custom screen. What is sent there is stored by the stub server under the user, then
 * listed and chosen like any catalogue model. A name the series already has is refused with a
 * toast, and the custom screen stays open.
 */
package com.alvatix.wlcm.catalogue;

import android.content.Intent;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.carSales.CustomModelActivity;
import com.alvatix.wlcm.ui.activity.login.ModelListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class CustomModelTest extends AppTest {

    /** The model screen of the series 奥迪A4L, as the series screen opens it. */
    private ModelListActivity models() {
        Intent intent = new Intent(app(), ModelListActivity.class).putExtra("seriesId", "101").putExtra("seriesName", "奥迪A4L")
                .putExtra("brandId", "1").putExtra("bigserieId", "11").putExtra("from", "brand");
        ModelListActivity models = Robolectric.buildActivity(ModelListActivity.class, intent).setup().get();
        // The custom row is waited for because the list fills in the background.
        waitShown(models, "自定义车型");
        return models;
    }

    @Test
    public void addsAModelThatIsOfferedAfterwards() {
        final Store.User user = login();
        ModelListActivity models = models();
        tap(models, "自定义车型");
        final CustomModelActivity custom = next(models, CustomModelActivity.class);
        type(custom, R.id.tv_name, "35 TFSI 进取型");
        // The price is typed as 29.8 and comes back from the model screen as 298000, ten thousand
        // times the typed figure.
        type(custom, R.id.tv_price, "29.8");
        tap(custom.findViewById(R.id.tv_sub));
        waitFor(custom::isFinishing);
        back(custom, models);
        assertEquals(1001, shadowOf(models).getResultCode());
        assertEquals("35 TFSI 进取型", shadowOf(models).getResultIntent().getStringExtra("modelName"));

        // A fresh model screen must list the added model, which shows it was stored by the server
        // and not only passed back in the result.
        ModelListActivity again = models();
        waitShown(again, "35 TFSI 进取型");
        tap(again, "35 TFSI 进取型");
        Intent result = shadowOf(again).getResultIntent();
        assertEquals("298000", result.getStringExtra("price"));
        Map<String, Object> added;
        synchronized (store()) {
            // The model id passed back must be the id of this user's row in customModels;
            // filtering on userId skips rows other users added.
            added = store().table("customModels").stream().filter(m -> m.get("userId").equals(user.id)).findFirst().get();
        }
        assertEquals(String.valueOf(added.get("id")), result.getStringExtra("modelId"));
    }

    @Test
    public void refusesAModelTheSeriesHas() {
        login();
        Intent intent = new Intent(app(), CustomModelActivity.class).putExtra("seriesId", "101").putExtra("bigserieId", "11").putExtra("brandId", "1");
        CustomModelActivity custom = Robolectric.buildActivity(CustomModelActivity.class, intent).setup().get();
        type(custom, R.id.tv_name, "40 TFSI 时尚动感型");
        type(custom, R.id.tv_price, "32");
        tap(custom.findViewById(R.id.tv_sub));
        // The series already has this catalogue model, so the server answers with the toast and
        // the screen does not finish.
        waitFor(() -> "该车型已存在".equals(lastToast()));
        assertFalse(custom.isFinishing());
    }
}
