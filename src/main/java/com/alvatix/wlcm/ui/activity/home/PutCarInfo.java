/*
 * Collects a contact's name, phone, the text in etId and two uploaded ID-card images, then returns
 * them to the caller as a result. When started with the same extras it returned before, it
 * pre-fills the fields and shows the stored images. Tapping either image opens a one-photo picker.
 * The picked file is compressed and uploaded, and the server's returned path is stored in
 * legalPersonIdImage or legalPersonIdImage2 according to type. The confirm button checks that all
 * five values are non-empty, then finishes with result code 1000 and the same five extra keys.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ContainsEmojiEditText;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideRoundTransform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class PutCarInfo extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id)
    ContainsEmojiEditText etId;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * These hold server-side paths of the uploaded front and back images, not local files. Empty
     * means not yet uploaded and blocks confirmation. Full URLs are built by prefixing
     * InterfaceCall.getImageUrl.
     */
    String legalPersonIdImage = "";
    String legalPersonIdImage2 = "";
    int type = 1;//1表示正面2表示反面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporationinfo);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("送车信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pre-fills only when the front image extra exists; the other four extras are then read
        // without their own null checks. The keys match the ones the confirm branch writes, so the
        // screen can be reopened with its last result.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("acceptContactIdcardImage") != null) {
                legalPersonIdImage = getIntent().getStringExtra("acceptContactIdcardImage");
                legalPersonIdImage2 = getIntent().getStringExtra("acceptContactIdcardImage2");
                // Both images load from the server's image base URL plus the stored path, with a
                // rounded-corner transform.
                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + getIntent().getStringExtra("acceptContactIdcardImage")).transform(new GlideRoundTransform(getApplicationContext())).into(ivZheng);
                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + getIntent().getStringExtra("acceptContactIdcardImage2")).transform(new GlideRoundTransform(getApplicationContext())).into(ivFan);
                etName.setText(getIntent().getStringExtra("acceptContactName"));
                etPhone.setText(getIntent().getStringExtra("acceptContactTelphone"));
                // The address extra is shown in etId and is read back from etId on confirm.
                etId.setText(getIntent().getStringExtra("acceptContactAddress"));
            }
        }
        // Runs after ButterKnife.bind so the image views exist when their sizes are set.
        setLayout();
    }

    @OnClick({R.id.btn_ok, R.id.iv_zheng, R.id.iv_fan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Checks run in a fixed order: name, phone, etId, front, back. The first empty
                // value shows its prompt and stops, so a result is returned only when all five are
                // present.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etId.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入具体地址");
                    return;
                }
                if (TextUtils.isEmpty(legalPersonIdImage)) {
                    ToastUtils.show(getApplicationContext(), "请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(legalPersonIdImage2)) {
                    ToastUtils.show(getApplicationContext(), "请上传身份证反面");
                    return;
                }

                // These keys mirror the ones read in onCreate, so passing this intent's extras
                // back reopens the screen pre-filled.
                Intent intent = new Intent();
                intent.putExtra("acceptContactIdcardImage", legalPersonIdImage);
                intent.putExtra("acceptContactIdcardImage2", legalPersonIdImage2);
                intent.putExtra("acceptContactName", etName.getText().toString());
                intent.putExtra("acceptContactTelphone", etPhone.getText().toString());
                intent.putExtra("acceptContactAddress", etId.getText().toString());
                // The custom result code 1000 is returned here, not Activity.RESULT_OK.
                setResult(1000, intent);
                finish();
                break;
            case R.id.iv_zheng:
                // type must be set before the picker opens. The upload takes it when it starts to
                // decide which field and view get the uploaded image.
                type = 1;
                // The picker allows one photo, the camera and GIFs, with no preview. Its result
                // arrives in onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.iv_fan:
                type = 2;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
        }
    }

    /**
     * Gives both images the same size: half of the screen width minus 40dp, with height at 150/165
     * of that. The integer math runs left to right. For example, a 1080px screen where 40dp is
     * 120px gives width (1080 - 120) / 2 = 480 and height 480 * 150 / 165 = 436.
     */
    private void setLayout() {
        ViewGroup.LayoutParams params = ivZheng.getLayoutParams();
        params.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        params.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivZheng.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = ivFan.getLayoutParams();
        params2.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        params2.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivFan.setLayoutParams(params2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Only the first selected path is
        // uploaded, and a missing or empty list does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos != null && photos.size() != 0) {
                    Uploadimage(photos.get(0));
                }
            }
        }
    }

    /**
     * The picked file is compressed into the external cache dir under a millisecond-timestamp .jpg
     * name, then uploaded. On a "0" code, the returned msg is stored as the path for slot 1
     * (front) or for any other slot (back).
     */
    public void Uploadimage(String image) {
        final int slot = type;
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        // The upload sends the path returned by compressImage rather than the picked original.
        image = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "2", image, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // On failure neither the path nor the image view changes, so an earlier upload for
                // this slot stays in place.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                // A non-"0" code shows the server message and keeps the old value. On success, the
                // same msg field carries the stored image path.
                if (!"0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    return;
                }
                if (slot == 1) {
                    legalPersonIdImage = ordinaryResp.getMsg();
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage).transform(new GlideRoundTransform(getApplicationContext())).into(ivZheng);
                } else {
                    legalPersonIdImage2 = ordinaryResp.getMsg();
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage2).transform(new GlideRoundTransform(getApplicationContext())).into(ivFan);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
