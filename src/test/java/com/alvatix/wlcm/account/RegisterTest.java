/*
 * Registers a new phone through RegisterActivity and SetPassActivity, with the invite code read by
 * ScanCodeActivity from a generated QR image. It then checks that the new user points at the
 * inviter and that the app keeps its token. The camera image is a file whose path is set in a
 * system property before the scan and cleared after every test. The second test checks that a
 * taken phone is refused when asking for a code and that a wrong code leaves no account behind.
 */
package com.alvatix.wlcm.account;

import android.content.Intent;
import android.widget.CompoundButton;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.ui.activity.login.RegisterActivity;
import com.alvatix.wlcm.ui.activity.login.ScanCodeActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.login.SetPassActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest extends AppTest {

    @After
    public void putTheCameraAway() {
        // Clearing the property after each test keeps a later scan from reading this test's image.
        System.clearProperty(ScanCodeActivity.CAMERA_IMAGE_PROPERTY);
    }

    private RegisterActivity register() {
        Intent intent = new Intent(app(), RegisterActivity.class).putExtra("type", "0");
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** What the camera sees: the QR code of the text, as a PNG under target/. */
    private static File qrCode(String text) throws Exception {
        // The text is encoded at 240 by 240. Each module the matrix sets becomes a black pixel and
        // every other one a white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        // The file name carries the text, so each invite code gets its own image; mkdirs makes
        // sure target/ exists before writing.
        File file = new File("target", "invite-" + text + ".png");
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void registersWithAScannedInviteCode() throws Exception {
        Store.User inviter;
        synchronized (store()) {
            inviter = store().addUser(newPhone(), "123456");
        }
        final String phone = newPhone();
        RegisterActivity register = register();
        type(register, R.id.et_phone, phone);
        tap(register.findViewById(R.id.tv_code));
        waitFor(() -> store().lastCode(phone) != null);
        type(register, R.id.et_code, store().lastCode(phone));

        // The property is set before the scan icon is tapped, so ScanCodeActivity can find the
        // image when it opens.
        System.setProperty(ScanCodeActivity.CAMERA_IMAGE_PROPERTY, qrCode(inviter.inviteCode).getPath());
        tap(register.findViewById(R.id.iv_sao));
        ScanCodeActivity scan = next(register, ScanCodeActivity.class);
        // back() hands the decoded text to RegisterActivity, which puts it in the invite code
        // field checked on the next line.
        back(scan, register);
        assertEquals(inviter.inviteCode, text(register, R.id.et_tui_code));

        ((CompoundButton) register.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(register.findViewById(R.id.btn_ok));
        final SetPassActivity setPass = next(register, SetPassActivity.class);
        type(setPass, R.id.et_pass, "pass1234");
        type(setPass, R.id.et_pass2, "pass1234");
        tap(setPass.findViewById(R.id.next));
        waitFor(() -> shadowOf(setPass).peekNextStartedActivity() != null);
        started(setPass, SetInforActivity.class);

        // The user is looked up only after the password step, because the account is created
        // there: the second test finds no user when that step is refused.
        Store.User user = store().user(phone);
        assertEquals(inviter.id, user.invitedBy);
        assertEquals(user.token, UserCache.getToken(app()));
    }

    @Test
    public void refusesATakenPhoneAndAWrongCode() {
        Store.User taken;
        synchronized (store()) {
            taken = store().addUser(newPhone(), "123456");
        }
        RegisterActivity register = register();
        type(register, R.id.et_phone, taken.phone);
        tap(register.findViewById(R.id.tv_code));
        // The taken phone is refused as soon as a code is asked for.
        waitFor(() -> "该手机号已注册".equals(lastToast()));

        // SetPassActivity as RegisterActivity opens it, with a code other than the one sent
        String phone = newPhone();
        // A code is sent for a new phone so the server has one to compare against. The intent then
        // carries whichever of 111111 and 222222 differs from it, so the code is wrong whatever
        // was sent.
        String code = store().sendCode(phone);
        Intent intent = new Intent(app(), SetPassActivity.class).putExtra("from", 1).putExtra("phone", phone)
                .putExtra("code", code.equals("111111") ? "222222" : "111111").putExtra("inviteCode", "");
        SetPassActivity setPass = Robolectric.buildActivity(SetPassActivity.class, intent).setup().get();
        type(setPass, R.id.et_pass, "pass1234");
        type(setPass, R.id.et_pass2, "pass1234");
        tap(setPass.findViewById(R.id.next));
        waitFor(() -> "验证码错误".equals(lastToast()));
        // The refused step leaves no account for the phone.
        assertNull(store().user(phone));
    }
}
