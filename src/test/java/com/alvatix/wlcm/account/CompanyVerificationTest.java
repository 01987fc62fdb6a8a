/*
 * Walks a newly registered user through the three company verification screens and checks what the
 * server stored: company info and brand picks, then the legal person's ID photos, then the
 * business license. A second test shows the last screen refusing to submit when no license photo
 * is given. Helpers reset the user's check status, pick brands on the brand list and hand them
 * back, and pick photos, waiting until the screen holds the uploaded path in a named field. Each
 * screen is taken with next() once the previous one has started it.
 */
package com.alvatix.wlcm.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.login.LegalPersonActivity;
import com.alvatix.wlcm.ui.activity.login.LegalPersonMoreActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyVerificationTest extends AppTest {

    /** A user who has registered and not yet sent the forms. */
    private Store.User newUser() {
        Store.User user = login();
        synchronized (store()) {
            // Status 0 marks the forms as not sent, whatever login() left. The full test expects
            // it to become 1 after submitting.
            user.checkStatus = 0;
        }
        return user;
    }

    /** Picks brands on the brand screen that the row opens; SetInforActivity gets them back. */
    private void pickBrands(SetInforActivity infor, int row, String... names) {
        // The row starts BrandListActivity, and next() takes that started screen.
        tap(infor.findViewById(row));
        BrandListActivity brands = next(infor, BrandListActivity.class);
        // Waiting for the first name makes sure the brand list has loaded before any tap.
        waitShown(brands, names[0]);
        for (String name : names) {
            tap(brands, name);
        }
        tap(brands.findViewById(R.id.tv_sure));
        // back() returns the picks to SetInforActivity, which shows them in the row's text.
        back(brands, infor);
    }

    /** Picks a photo for the slot through the photo picker and waits until it is uploaded. */
    private void upload(Activity screen, int slot, String field) throws Exception {
        // The field is read by reflection because the uploaded path is held only in the screen's
        // own field.
        pickPhoto(screen, screen.findViewById(slot));
        // the screen keeps the uploaded image's path for the form
        waitFor(() -> !TextUtils.isEmpty((String) ReflectionHelpers.getField(screen, field)));
    }

    @Test
    public void completesTheCompanyVerification() throws Exception {
        final Store.User user = newUser();
        final SetInforActivity infor = Robolectric.buildActivity(SetInforActivity.class).setup().get();
        // The phone field is filled from the logged-in user's data, so waiting on it means the
        // screen has loaded.
        waitFor(() -> user.phone.equals(text(infor, R.id.et_phone)));
        type(infor, R.id.et_name, "王经理");
        type(infor, R.id.et_company_name, "杭州车盟汽车销售有限公司");
        tap(infor.findViewById(R.id.lay_address));
        final View cityPicker = popup();
        // Confirming without moving the picker keeps its default selection, which the next line
        // asserts.
        tap(cityPicker, "确定");
        assertEquals("浙江省杭州市西湖区", text(infor, R.id.tv_address));
        type(infor, R.id.et_address_detail, "文三路90号");
        type(infor, R.id.et_company_phone, "0571-88886666");
        pickBrands(infor, R.id.lay_zbrand, "奥迪", "宝马");
        pickBrands(infor, R.id.lay_jbrand, "丰田");
        tap(infor.findViewById(R.id.btn_next));

        LegalPersonActivity legal = next(infor, LegalPersonActivity.class);
        settle();
        type(legal, R.id.et_name, "王大成");
        type(legal, R.id.et_phone, "13900001111");
        type(legal, R.id.et_id, "330106198001011234");
        upload(legal, R.id.iv_zheng, "legalPersonIdImage");
        upload(legal, R.id.iv_fan, "legalPersonIdImage2");
        upload(legal, R.id.iv_3, "userWorkProof");
        tap(legal.findViewById(R.id.next));

        LegalPersonMoreActivity more = next(legal, LegalPersonMoreActivity.class);
        settle();
        upload(more, R.id.iv_license, "companyBusinessLicense");
        type(more, R.id.et_code, "91330106MA2XXXXX0K");
        type(more, R.id.et_money, "500");
        tap(more.findViewById(R.id.btn_next));
        // The success dialog is recognised as a popup other than the city picker, since the picker
        // may still be the last popup recorded.
        waitFor(() -> popup() != null && popup() != cityPicker);
        tap(popup().findViewById(R.id.iv_diss));
        // Closing the dialog goes on to MainActivity.
        started(more, MainActivity.class);

        synchronized (store()) {
            assertEquals(1, user.checkStatus);
            assertEquals("杭州车盟汽车销售有限公司", user.profile.get("companyName"));
            assertEquals("浙江省", user.profile.get("companyProvince"));
            assertEquals("13900001111", user.profile.get("legalPersonTelphone"));
            // The two main brands come back from the store as ids 1 and 2, in the order they were
            // picked.
            assertEquals(Arrays.asList("1", "2"), user.mainBrandIds);
            assertNotNull(store().file(user.profile.get("companyBusinessLicense")));
        }
        // getuserinfo gives the company back
        final SetInforActivity again = Robolectric.buildActivity(SetInforActivity.class).setup().get();
        // The brand text lists the main brands in reverse of the picking order, each followed by
        // two spaces. Waiting for it means getuserinfo has answered before the other fields are
        // checked.
        waitFor(() -> text(again, R.id.tv_zbrand).equals("宝马  奥迪  "));
        assertEquals("杭州车盟汽车销售有限公司", text(again, R.id.et_company_name));
        assertEquals("丰田  ", text(again, R.id.tv_jbrand));
    }

    @Test
    public void refusesTheFormsWithoutTheLicense() {
        Store.User user = newUser();
        // LegalPersonMoreActivity as LegalPersonActivity opens it, its three images uploaded
        Intent intent = new Intent(app(), LegalPersonMoreActivity.class);
        for (String image : new String[]{"legalPersonIdImage", "legalPersonIdImage2", "userWorkProof"}) {
            // Each path gets a fresh id under 2/ and a saved file, so the intent points at images
            // that exist in the store as uploads would leave them.
            String path = "2/" + store().nextId() + ".jpg";
            store().saveFile(path, new byte[]{1, 2, 3});
            intent.putExtra(image, path);
        }
        LegalPersonMoreActivity more = Robolectric.buildActivity(LegalPersonMoreActivity.class, intent).setup().get();
        settle();
        type(more, R.id.et_code, "91330106MA2XXXXX0K");
        type(more, R.id.et_money, "500");
        tap(more.findViewById(R.id.btn_next));
        // With the license slot empty, the screen toasts instead of submitting, so the status
        // stays 0.
        waitFor(() -> "请上传营业执照".equals(lastToast()));
        assertEquals(0, user.checkStatus);
    }
}
