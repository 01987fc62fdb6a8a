/*
 * Collects a company's social credit code, registered capital and business licence photo, then
 * submits them with the values carried in the launching Intent's extras to the "setuserinfo"
 * endpoint. On creation it restores both text fields from MySharedPreference, where each edit is
 * also saved as it happens. It then calls "getuserinfo", and when the server returns a user record
 * that record's values replace the drafts and its licence image is shown. Tapping the image opens
 * a one-photo picker; the chosen file is compressed and uploaded, and the returned path is kept
 * for the submission. A successful submission shows a full-screen popup whose close button
 * restarts MainActivity in a cleared task.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideRoundTransform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;

public class LegalPersonMoreActivity extends PageBaseActivity {
    public static final int SELECT_IMAGE_CROP = 999;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Last parsed "getuserinfo" response; it is assigned only when that call returns code "0".
     */
    UserInfoResp userInfoResp;
    /**
     * Server-side path of the licence image, set either by a successful upload or by getuserinfo.
     * It is sent as-is on submit and is appended to InterfaceCall.getImageUrl to display the
     * image.
     */
    String companyBusinessLicense="";
    private File tmpHeadfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_person_more);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("企业信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each change stores the full current text under "etCode", so a half-filled form survives
        // leaving and returning to the screen.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MySharedPreference.save("etCode", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached before this restore, so setting the saved text fires the watcher
        // and writes the same value back.
        etCode.setText(MySharedPreference.get("etCode", "", getApplicationContext()));
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                MySharedPreference.save("etMoney", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Restored the same way as the code field, under the "etMoney" key.
        etMoney.setText(MySharedPreference.get("etMoney", "", getApplicationContext()));
        // Runs after the local restore, so a server record that arrives later overwrites the
        // drafted values rather than the reverse.
        getuserinfo();
    }

    @OnClick({R.id.btn_next, R.id.iv_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The submit action is skipped when ButtonUtils.isFastDoubleClick reports a rapid
                // repeat tap.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // The code field is checked before the capital field, so only the first empty
                    // field is reported. No licence image is required to reach Setuserinfo.
                    if (TextUtils.isEmpty(etCode.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入企业社会信用代码");
                    } else if (TextUtils.isEmpty(etMoney.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入注册资金");
                    } else {
                        Setuserinfo();
                    }
                }
                break;
            case R.id.iv_license:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Allows one photo, with the camera offered. The result comes back through
                    // onActivityResult under PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(this, PhotoPicker.REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes, a null Intent or an empty selection are ignored.
        // Only the first selected path is uploaded.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos != null && photos.size() != 0) {
                    Uploadimage(photos.get(0));
                }
            }
        }
    }

    /**
     * Compresses the picked image into a new .jpg in the external cache directory, named by the
     * current millisecond time, and uploads the path that compressImage returns, sending the user
     * token. On code "0" the response's rows value becomes companyBusinessLicense and is loaded
     * into ivLicense with rounded corners. Any other code shows the server message and keeps the
     * previous licence path.
     */
    public void Uploadimage(String image) {
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", (UserCache.getToken(getApplicationContext())), "2", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if (!"0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    return;
                }
                companyBusinessLicense=ordinaryResp.getRows();
                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + companyBusinessLicense).transform(new GlideRoundTransform(getApplicationContext())).into(ivLicense);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Capital above 1000000000 is rejected, matching the limit in the toast. For example,
     * 1000000000 passes, while 1000000000.5 shows the toast, clears the field and stops before any
     * request is made.
     */
    public void Setuserinfo() {
        try {
            if (Double.parseDouble(etMoney.getText().toString()) > 1000000000) {
                ToastUtils.show(getApplicationContext(), "企业注册资金最大金额为10亿");
                etMoney.setText("");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Most values are read from the launching Intent's extras; getStringExtra gives null for
        // any extra that was not supplied.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", (UserCache.getToken(getApplicationContext())));
        mapParams.put("userName",getIntent().getStringExtra("userName"));
        mapParams.put("userTelphone",getIntent().getStringExtra("userTelphone"));
        mapParams.put("companyName",getIntent().getStringExtra("companyName"));
        mapParams.put("companyProvince",getIntent().getStringExtra("companyProvince"));
        mapParams.put("companyCity",getIntent().getStringExtra("companyCity"));
        mapParams.put("companyRegion",getIntent().getStringExtra("companyRegion"));
        mapParams.put("companyAddress",getIntent().getStringExtra("companyAddress"));
        mapParams.put("companyTelphone",getIntent().getStringExtra("companyTelphone"));
        mapParams.put("companyEmail",getIntent().getStringExtra("companyEmail"));
        mapParams.put("companyMainbrandIdArr",getIntent().getStringExtra("companyMainbrandIdArr"));
        mapParams.put("companyPartbrandIdArr",getIntent().getStringExtra("companyPartbrandIdArr"));
        mapParams.put("legalPersonName",getIntent().getStringExtra("legalPersonName"));
        mapParams.put("legalPersonTelphone",getIntent().getStringExtra("legalPersonTelphone"));
        mapParams.put("legalPersonId",getIntent().getStringExtra("legalPersonId"));
        mapParams.put("legalPersonEmail",getIntent().getStringExtra("legalPersonEmail"));
        mapParams.put("legalPersonIdImage",getIntent().getStringExtra("legalPersonIdImage"));
        mapParams.put("legalPersonIdImage2",getIntent().getStringExtra("legalPersonIdImage2"));
        mapParams.put("userWorkProof",getIntent().getStringExtra("userWorkProof"));
        // Only these last three values come from this screen: the licence path and the two text
        // fields.
        mapParams.put("companyBusinessLicense", companyBusinessLicense);
        mapParams.put("companyRegisteredCapital", etMoney.getText().toString());
        mapParams.put("companySocialCreditCode", etCode.getText().toString());
        MyHttpUtils.get(this, "setuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Only code "0" counts as success and opens the confirmation popup. Any other code
                // shows the server's message and leaves the user on the form.
                if ("0".equals(baseCommonResp.getCode())) {
                    Popwindow();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Held in a field so the close button's listener can dismiss the same popup it belongs to.
     */
    PopupWindow popupWindow;

    /**
     * Inflates the shared pop_pay_success layout and sets the submit icon and a success title. It
     * shows the layout full-screen and focusable, centred in the window that ivLicense belongs to.
     */
    private void Popwindow() {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.pop_pay_success, null);
        popupWindow = new PopupWindow(itemView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        ImageView image = (ImageView) itemView.findViewById(R.id.image);
        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        image.setImageResource(R.mipmap.tijiao);
        tv_title.setText("提交成功");
        itemView.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it
                // from the task, so Back cannot return to the registration flow. finish() and
                // dismiss() then close this activity and its popup.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(ivLicense, Gravity.CENTER, 0, 0);
    }
    /**
     * Saves both fields and the licence path whenever the screen leaves the foreground, on top of
     * the per-keystroke saves.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MySharedPreference.save("etCode", etCode.getText().toString(), getApplicationContext());
        MySharedPreference.save("etMoney", etMoney.getText().toString(), getApplicationContext());
        MySharedPreference.save("companyBusinessLicense", companyBusinessLicense, getApplicationContext());

    }

    /**
     * Requests the current user record with the saved token. The response is first parsed as
     * BaseCommonResp to check its code, and only on "0" is it parsed again as UserInfoResp. The
     * fields and licence path are overwritten only when the rows hold a non-null user, so without
     * a stored user the restored drafts stay. The licence load falls back to the yingyezz image if
     * it fails.
     */
    public void getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", (UserCache.getToken(getApplicationContext())));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    if (userInfoResp.getRows().getUser()!=null){
                        etMoney.setText(userInfoResp.getRows().getUser().getCompanyRegisteredCapital());
                        etCode.setText(userInfoResp.getRows().getUser().getCompanySocialCreditCode());
                        companyBusinessLicense=userInfoResp.getRows().getUser().getCompanyBusinessLicense();
                        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + companyBusinessLicense).transform(new GlideRoundTransform(getApplicationContext())).error(R.mipmap.yingyezz).into(ivLicense);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
