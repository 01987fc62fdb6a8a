/*
 * Collects a pickup contact's name, phone, address and plate number plus front and back ID card
 * photos, and returns them to the caller. Existing values arrive as intent extras and are shown on
 * start. Each photo is chosen with PhotoPicker under request code 233, with the field type
 * recording which side was tapped. onActivityResult compresses and uploads the picked file, and
 * the upload callback stores the returned server path for the matching side and loads it into that
 * image view. The confirm button checks the fields in a fixed order and returns them under the
 * same keys with result code 1000.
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
import android.widget.LinearLayout;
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
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class SongCarActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ll_car_number)
    LinearLayout llCarNumber;

    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id)
    ContainsEmojiEditText etId;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;


    /**
     * Server paths of the front and back ID photos. They stay empty until pre-filled or uploaded,
     * and the confirm check treats empty as missing.
     */
    String legalPersonIdImage = "";
    String legalPersonIdImage2 = "";

    /**
     * Which side the next picked photo fills: 1 for front, 2 for back. It is set on each image tap
     * before the picker opens.
     */
    int type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corporationinfo);
        ButterKnife.bind(this);

        // 设置一个不显示标题的Toolbar
        toolbar.setTitle("");
        title.setText("提车信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongCarActivity.this.finish();
            }
        });

        if (getIntent() != null) {
            // Only the front image's extra controls pre-filling. When it is present every other
            // field is read too, and each image URL is the image base URL with the stored path
            // appended.
            if (getIntent().getStringExtra("getContactIdcardImage") != null) {
                legalPersonIdImage = getIntent().getStringExtra("getContactIdcardImage");
                legalPersonIdImage2 = getIntent().getStringExtra("getContactIdcardImage2");


                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage).transform(new GlideRoundTransform(getApplicationContext())).into(ivZheng);
                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage2).transform(new GlideRoundTransform(getApplicationContext())).into(ivFan);

                etName.setText(getIntent().getStringExtra("getContactName"));
                etPhone.setText(getIntent().getStringExtra("getContactTelphone"));
                // etId shows and returns the value under "getContactAddress", and its empty check
                // asks for an address.
                etId.setText(getIntent().getStringExtra("getContactAddress"));
                etCarNumber.setText(getIntent().getStringExtra("getContactCarno"));

            }
        }

        setLayout();
    }

    @OnClick({R.id.iv_zheng, R.id.iv_fan, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:

                // Checks stop at the first gap, each with its own toast, in this order: name,
                // phone, address, front photo, back photo, plate number.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入姓名");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入联系电话");
                } else if (TextUtils.isEmpty(etId.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入具体地址");
                } else if (TextUtils.isEmpty(legalPersonIdImage)) {
                    ToastUtils.show(getApplicationContext(), "请上传身份证正面");
                } else if (TextUtils.isEmpty(legalPersonIdImage2)) {
                    ToastUtils.show(getApplicationContext(), "请上传身份证反面");
                }  else if (etCarNumber.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入车牌号");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("getContactIdcardImage", "" + legalPersonIdImage);
                    intent.putExtra("getContactIdcardImage2", "" + legalPersonIdImage2);
                    intent.putExtra("getContactName", "" + etName.getText().toString());
                    // Phone and plate go back without the "" prefix; on the other values the
                    // prefix leaves the text unchanged.
                    intent.putExtra("getContactTelphone", etPhone.getText().toString());
                    intent.putExtra("getContactAddress", "" + etId.getText().toString());
                    intent.putExtra("getContactCarno",etCarNumber.getText().toString());
                    setResult(1000, intent);

                    finish();
                }
                break;
            case R.id.iv_zheng:
                type = 1;
                // Both images start the picker with request code 233; only type tells the upload
                // which side to fill.
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(this, 233);

                break;
            case R.id.iv_fan:
                type = 2;
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(this, 233);


                break;
        }

    }

    private void setLayout() {
        ViewGroup.LayoutParams params = ivZheng.getLayoutParams();
        // Each image is half of the screen width left after 40dp, and the height keeps a 165:150
        // ratio. On a 1080px screen where dp2px gives 120 for 40dp: (1080 - 120) / 2 = 480 wide,
        // and 480 * 150 / 165 = 436 high after integer division.
        params.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        params.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivZheng.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = ivFan.getLayoutParams();
        params2.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        params2.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivFan.setLayoutParams(params2);


        // Makes the plate number row visible on every opening of this screen.
        llCarNumber.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return for request code 233; a cancel leaves both images as
        // they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            if (data != null) {
                List<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                // Uses only the first selected path; the picker was started with a count of 1.
                if (photos != null && photos.size() != 0) {

                    Uploadimage(photos.get(0));
                }
            }
        }
    }

    public void Uploadimage(String image) {
        // Copies type now, so a tap on the other image before the response arrives does not change
        // which side this upload fills.
        final int slot = type;
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        // The compressed copy goes to the external cache dir under the current time in
        // milliseconds plus ".jpg". image is then replaced with whatever path compressImage
        // returns, with 100 passed as its last argument.
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        image = Tools.compressImage(image, tmpImage, 100);


        // Sends the compressed file with the user's token; the outcome arrives through the
        // callback below.
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "2", image, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // onFailure always shows the HttpMessage.TIME_OUT text.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {

                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                // Any code other than "0" shows the message as a toast and stores nothing. On "0"
                // the message field holds the stored image path used below.
                if (!"0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    return;
                }

                // The slot is taken when the upload starts. Any value other than 1 fills the back
                // image.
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
