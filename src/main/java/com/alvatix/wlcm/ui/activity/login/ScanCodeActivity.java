package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：扫推荐人的二维码（RegisterActivity 的邀请码）。
 * A decoded code returns RESULT_OK with "result_type" 1 and the text in "result_string". When no
 * code is found the user is told so and the screen closes without a result.
 */
public class ScanCodeActivity extends PageBaseActivity {

    /**
     * Camera stand-in setting: the path of an image file that plays the camera's picture.
     */
    public static final String CAMERA_IMAGE_PROPERTY = "wlcm.camera.image";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("扫一扫");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Scans once the screen is shown, as the camera preview would.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                scan();
            }
        });
    }

    private void scan() {
        Bitmap picture = takePicture();
        String text = picture == null ? null : decode(picture);
        if (text == null) {
            ToastUtils.show(getApplicationContext(), "未识别到二维码");
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stand-in for the camera: the picture it would take is read from the image file named by the
     * system property wlcm.camera.image. Null when the property is unset or the file is no image.
     */
    private Bitmap takePicture() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /**
     * Reads a QR code from the picture; null when there is none.
     */
    private String decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(bitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
