/*
 * Collects a company's legal-person details and three images, then passes them on to
 * LegalPersonMoreActivity. The details are name, phone, ID number and email, and the images are
 * the ID front, the ID back and a work proof. onCreate restores the text fields from
 * MySharedPreference, and a TextWatcher saves each field again on every edit. onCreate then calls
 * getuserinfo, whose reply overwrites the fields and image keys when the server returns a user.
 * Tapping an image sets `type` and opens PhotoPicker; onActivityResult sends the chosen photo to
 * Uploadimage, which stores the returned key in that slot's field. The next button checks every
 * required field in a fixed order before it starts the next screen.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.MySharedPreference;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.view.PopwImage;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideRoundTransform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;

public class LegalPersonActivity extends PageBaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_3)
    ImageView iv_3;

    /**
     * Set only when getuserinfo gets a reply with code "0"; nothing else in this class reads it.
     */
    UserInfoResp userInfoResp;

    /**
     * Keys of the uploaded images, filled by Uploadimage or getuserinfo; the display URL is
     * InterfaceCall.getImageUrl plus the key, and an empty or null key counts as not uploaded when
     * the next button is tapped.
     */
    String legalPersonIdImage = "";
    String legalPersonIdImage2 = "";
    String userWorkProof = "";

    /**
     * Slot for the next picked photo: 1 is the ID front, 2 the back and 3 the work proof. It is
     * set before the picker opens, because the picker result carries no slot of its own.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_person);
        ButterKnife.bind(this);
        // The toolbar title is cleared so that only the tvTitle view shows the screen title.
        toolbar.setTitle("");
        tvTitle.setText("法人信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setLayout();

        // The watcher is added before setText on the next field line, so restoring the value also
        // saves it again under the same key; every keystroke writes to preferences.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MySharedPreference.save("legalName", charSequence.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Restores the draft name, or "" when nothing has been saved.
        etName.setText(MySharedPreference.get("legalName", "", getApplicationContext()));

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MySharedPreference.save("legalPhone", charSequence.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhone.setText(MySharedPreference.get("legalPhone", "", getApplicationContext()));


        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MySharedPreference.save("legalEmail", charSequence.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etEmail.setText(MySharedPreference.get("legalEmail", "", getApplicationContext()));

        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MySharedPreference.save("legalId", charSequence.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etId.setText(MySharedPreference.get("legalId", "", getApplicationContext()));

        // The work-proof image spans the screen width minus 30dp, at half that height; on a 1080px
        // screen at density 3 that is 1080 - 90 = 990 wide and 495 high.
        ViewGroup.LayoutParams layoutParams3 = iv_3.getLayoutParams();
        layoutParams3.width = Tools.getScreenWidth(activity) - Tools.dp2px(activity, 30);
        layoutParams3.height = (Tools.getScreenWidth(activity) - Tools.dp2px(activity, 30)) / 2;
        iv_3.setLayoutParams(layoutParams3);

        // Called last so that a server reply with a user overwrites the draft values restored
        // above.
        getuserinfo();

    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // A fast repeat tap is dropped, so one press starts only one screen.
        if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
            return;
        }
        // Only the first failing check shows its toast; email is optional and is not checked here.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入法人姓名");
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入联系电话");
        } else if (TextUtils.isEmpty(etId.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入身份证号");
        } else if (etId.getText().toString().length() < 15) {
            ToastUtils.show(getApplicationContext(), "请输入正确的身份证号");
        } else if (TextUtils.isEmpty(legalPersonIdImage)) {
            ToastUtils.show(getApplicationContext(), "请上传身份证正面");
        } else if (TextUtils.isEmpty(legalPersonIdImage2)) {
            ToastUtils.show(getApplicationContext(), "请上传身份证反面");
        } else if (TextUtils.isEmpty(userWorkProof)) {
            ToastUtils.show(getApplicationContext(), "请上传工作证明");
        } else {
            // The company fields are copied unchanged from this activity's own Intent, so any
            // extra that is missing arrives as null on the next screen.
            Intent intent = new Intent(getApplicationContext(), LegalPersonMoreActivity.class);
            intent.putExtra("userName", getIntent().getStringExtra("userName"));
            intent.putExtra("userTelphone", getIntent().getStringExtra("userTelphone"));
            intent.putExtra("companyName", getIntent().getStringExtra("companyName"));
            intent.putExtra("companyProvince", getIntent().getStringExtra("companyProvince"));
            intent.putExtra("companyCity", getIntent().getStringExtra("companyCity"));
            intent.putExtra("companyRegion", getIntent().getStringExtra("companyRegion"));
            intent.putExtra("companyAddress", getIntent().getStringExtra("companyAddress"));
            intent.putExtra("companyTelphone", getIntent().getStringExtra("companyTelphone"));
            intent.putExtra("companyEmail", getIntent().getStringExtra("companyEmail"));
            intent.putExtra("companyMainbrandIdArr", getIntent().getStringExtra("companyMainbrandIdArr"));
            intent.putExtra("companyPartbrandIdArr", getIntent().getStringExtra("companyPartbrandIdArr"));

            intent.putExtra("legalPersonName", etName.getText().toString());
            intent.putExtra("legalPersonTelphone", etPhone.getText().toString());
            intent.putExtra("legalPersonId", etId.getText().toString());
            intent.putExtra("legalPersonEmail", etEmail.getText().toString());

            // The image extras are server keys, not local file paths.
            intent.putExtra("legalPersonIdImage", legalPersonIdImage);
            intent.putExtra("legalPersonIdImage2", legalPersonIdImage2);
            intent.putExtra("userWorkProof", userWorkProof);
            startActivity(intent);
        }

    }

    /**
     * 验证邮箱地址是否正确
     */
    public static boolean checkEmail(String email) {
        // The local part is runs of letters and digits, each optionally followed by one of '-',
        // '|', '_' or '.', and it ends in a letter or digit. The domain is dot-terminated labels
        // followed by at least two letters. So "a.b@x-y.com" matches and "a@b" does not; a null
        // email throws inside the try and gives false.
        boolean flag = false;
        try {
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * The two ID images sit side by side, each (screen width - 40dp) / 2 wide, with the height
     * scaled by 150/165 in integer math. On 1080px at density 3: (1080 - 120) / 2 = 480 wide, and
     * 480 * 150 / 165 = 436 high.
     */
    private void setLayout() {
        ViewGroup.LayoutParams layoutParams = ivZheng.getLayoutParams();
        layoutParams.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        layoutParams.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivZheng.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = ivFan.getLayoutParams();
        layoutParams2.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        layoutParams2.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        ivFan.setLayoutParams(layoutParams2);
    }

    @OnClick({R.id.iv_zheng, R.id.iv_fan, R.id.iv_3,R.id.btn_look})
    public void onViewClicked(View view) {
        // All three image slots open the same single-photo picker with the same request code; only
        // `type` tells the results apart.
        switch (view.getId()) {
            case R.id.iv_zheng:
                type = 1;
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
            case R.id.iv_3:
                type = 3;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            // Shows a PopwImage anchored on the tapped button; no state of this activity changes.
            case R.id.btn_look:
                PopwImage popwImage = new PopwImage(activity);
                popwImage.ShowView(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves every slot as it was.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // Only the first selected photo is uploaded, since the picker is set to one photo.
            if (photos != null && photos.size() != 0) {
                Uploadimage(photos.get(0));
            }
        }
    }


    public static final int SELECT_IMAGE_CROP = 999;
    private File tmpHeadfile;

    public void Uploadimage(String image) {
        final int slot = type;
        // The photo is compressed to a millisecond-timestamp .jpg in the app's external cache dir,
        // and the path that Tools.compressImage returns is the file that gets uploaded.
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = "" + System.currentTimeMillis();
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "2", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // On failure a timeout toast is shown and the slot keeps its old key.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                // Only code "0" stores rows as the slot's key. Any other reply leaves the slot
                // as it was.
                OrdinaryResp ordinaryResp = gson.fromJson(result, OrdinaryResp.class);
                if (!"0".equals(ordinaryResp.getCode())) {
                    return;
                }
                // The slot is taken when the upload starts, so a slot tapped in between does not
                // receive this image. 1 is the front, 3 the work proof, and any other value goes
                // to the back.
                if (slot == 1) {


                    legalPersonIdImage = ordinaryResp.getRows();
                    // The new key is shown at once through Glide with rounded corners; unlike
                    // getuserinfo, no error image is set here.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage).transform(new GlideRoundTransform(getApplicationContext())).into(ivZheng);
                } else if (slot == 3) {
                    userWorkProof = ordinaryResp.getRows();
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + userWorkProof).transform(new GlideRoundTransform(getApplicationContext())).into(iv_3);
                } else {
                    legalPersonIdImage2 = ordinaryResp.getRows();
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage2).transform(new GlideRoundTransform(getApplicationContext())).into(ivFan);
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Saves the current text and all three image keys when the screen leaves the foreground. The
     * name uses the same legalName key as its watcher, while phone, ID and email go under separate
     * legalPerson* keys.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MySharedPreference.save("legalPersonTelphone", etPhone.getText().toString(), getApplicationContext());
        MySharedPreference.save("legalName", etName.getText().toString(), getApplicationContext());
        MySharedPreference.save("legalPersonId", etId.getText().toString(), getApplicationContext());
        MySharedPreference.save("legalPersonEmail", etEmail.getText().toString(), getApplicationContext());
        MySharedPreference.save("legalPersonIdImage", legalPersonIdImage, getApplicationContext());
        MySharedPreference.save("legalPersonIdImage2", legalPersonIdImage2, getApplicationContext());
        MySharedPreference.save("userWorkProof", userWorkProof, getApplicationContext());
    }

    /**
     * Fetches the logged-in user with the cached token. On code "0" it fills the fields and image
     * keys from the user; any other code, or a missing user, changes nothing.
     */
    public void getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                Gson gson = new Gson();
                // The reply is parsed twice: first as BaseCommonResp only to check the code, then
                // fully as UserInfoResp.
                BaseCommonResp baseCommonResp = gson.fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = gson.fromJson(result, UserInfoResp.class);

                    if (userInfoResp.getRows().getUser() != null) {
                        // setText fires the watchers added in onCreate, so these server values
                        // also replace the saved draft in preferences.
                        etPhone.setText(userInfoResp.getRows().getUser().getLegalPersonTelphone());
                        etEmail.setText(userInfoResp.getRows().getUser().getLegalPersonEmail());
                        etId.setText(userInfoResp.getRows().getUser().getLegalPersonId());
                        etName.setText(userInfoResp.getRows().getUser().getLegalPersonName());

                        // These replace any key uploaded earlier on this screen. A null or empty
                        // server value makes the next button ask for that image again.
                        legalPersonIdImage = userInfoResp.getRows().getUser().getLegalPersonIdImage();
                        legalPersonIdImage2 = userInfoResp.getRows().getUser().getLegalPersonIdImage2();
                        userWorkProof = userInfoResp.getRows().getUser().getUserWorkProof();
                        // Each load has its own fallback image, shown when the load fails, such as
                        // when the key is empty and only the base URL is requested.
                        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage)
                                .transform(new GlideRoundTransform(getApplicationContext())).error(R.mipmap.szm).into(ivZheng);
                        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + legalPersonIdImage2)
                                .transform(new GlideRoundTransform(getApplicationContext())).error(R.mipmap.sbm).into(ivFan);
                        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + userWorkProof)
                                .transform(new GlideRoundTransform(getApplicationContext())).error(R.mipmap.bg_image).into(iv_3);

                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
