/*
 * Checks what the colour picker answers for a model. The exterior screen leads to an interior
 * screen. Once the interior one finishes and its result is handed back, the exterior screen
 * replies with 1001 and both colour ids and names, which assertColours reads. Three paths are
 * covered: catalogue colours for model 10101, colours typed on the custom screens for model id
 * "0", and the 不限 choice on both screens.
 */
package com.alvatix.wlcm.catalogue;

import android.content.Intent;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.login.AppearanceColorActivity;
import com.alvatix.wlcm.ui.activity.login.CustomColor;
import com.alvatix.wlcm.ui.activity.login.EditInteriorColor;
import com.alvatix.wlcm.ui.activity.login.InteriorColor;
import com.alvatix.wlcm.ui.activity.login.InteriorColorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ColorPickerTest extends AppTest {

    @Before
    public void logIn() {
        login();
    }

    /** The colour screen for a model, as the publish screens open it. */
    private AppearanceColorActivity colors(String modelId) {
        Intent intent = new Intent(app(), AppearanceColorActivity.class).putExtra("id", modelId);
        return Robolectric.buildActivity(AppearanceColorActivity.class, intent).setup().get();
    }

    /**
     * All four extras come from the one result set on the exterior screen, so the interior values
     * show that the chained screens passed their answers back down.
     */
    private static void assertColours(AppearanceColorActivity colors, String facadeId, String facade, String interiorId, String interior) {
        assertEquals(1001, shadowOf(colors).getResultCode());
        Intent result = shadowOf(colors).getResultIntent();
        assertEquals(facadeId, result.getStringExtra("findFacadeColorId"));
        assertEquals(facade, result.getStringExtra("findFacadeColorName"));
        assertEquals(interiorId, result.getStringExtra("findInteriorColorId"));
        assertEquals(interior, result.getStringExtra("findInteriorColorName"));
    }

    @Test
    public void picksAnExteriorAndAnInteriorColour() {
        AppearanceColorActivity colors = colors("10101");
        waitShown(colors, "冰川白");
        tap(colors, "冰川白");
        // Tapping an exterior colour opens the interior screen, and the exterior choice is held
        // until that screen returns.
        InteriorColorActivity interiors = next(colors, InteriorColorActivity.class);
        tap(interiors, "棕色");
        back(interiors, colors);
        assertColours(colors, "1", "冰川白", "12", "棕色");
    }

    @Test
    public void typesTheColoursOrLeavesThemOpen() {
        // "0": the model that CustomModelActivity has just added
        AppearanceColorActivity colors = colors("0");
        // The screen is let settle and must raise no toast for model "0" before the custom colour
        // path is taken.
        settle();
        assertNull(lastToast());
        tap(colors, "自定义颜色");
        CustomColor custom = next(colors, CustomColor.class);
        type(custom, R.id.et_color, "珠光白");
        tap(custom.findViewById(R.id.tv_r));
        EditInteriorColor interior = next(custom, EditInteriorColor.class);
        type(interior, R.id.et_color, "酒红");
        tap(interior.findViewById(R.id.tv_r));
        back(interior, custom);
        back(custom, colors);
        // Typed colours carry id "0" on both sides, while 不限 below carries "-1" on both sides.
        assertColours(colors, "0", "珠光白", "0", "酒红");

        AppearanceColorActivity open = colors("10101");
        // 不限 opens a different interior screen, InteriorColor, whose tv_unlimited button gives the
        // open choice.
        tap(open, "不限");
        InteriorColor interiors = next(open, InteriorColor.class);
        tap(interiors.findViewById(R.id.tv_unlimited));
        back(interiors, open);
        assertColours(open, "-1", "不限", "-1", "不限");
    }
}
