/*
 * Collects an insurance order in one screen: two ID-card photos, a vehicle licence photo, delivery
 * contact details and a remark, then sends them as one order request. Tapping a photo slot sets
 * type and opens PhotoPicker (request 233); the picked path goes to cutPhoto, which starts a
 * system crop (request SELECT_IMAGE_CROP); the cropped file is shown in the matching ImageView and
 * uploaded, and the server's reply string is kept in zheng, fan or xing. Delivery details come
 * back from InsuranceDeliveryInforActivity (request 1000, result 1001). type and tmpHeadfile are
 * kept in the saved state so a crop result still reaches the right slot after the activity is
 * recreated.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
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

/**
 * 保险提交订单信息
 */
public class InsuranceConfirm2Activity extends PageBaseActivity {
    /**
     * Selects which slot (0 front, 1 back, 2 licence) the picker, crop and upload steps fill. It
     * is read when the upload starts, so the result goes to the slot the image was picked for.
     */
    int type = 0;
    /**
     * Each holds the string the upload returned in getRows for its slot; empty means that slot has
     * no successful upload yet, which Addinsuranceorder checks before sending.
     */
    String zheng = "";
    String fan = "";
    String xing = "";
    /**
     * Filled from the delivery screen's result and sent back to that screen each time it is
     * opened, so a second visit gets the last values.
     */
    String contactName = "";
    String contactTelphone = "";
    String contactAddress = "";
    String policyDeliveryType = "";
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.iv_xing)
    ImageView ivXing;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_remark)
    EditText tvRemark;

    /**
     * Arrives from the intent and is multiplied by 10000 in onCreate before it is sent, for
     * example "12.5" becomes "125000.0".
     */
    String carPrice;
    String agentId;//保险机构Id,
    String carSeatCount;//车座位数,
    /**
     * The first character is dropped when the order is sent, so the extra must hold at least one
     * character.
     */
    String categoryIds;//险种类型Ids(逗号分割),

    /**
     * Request codes used here: 233 for the photo picker, 1000 for delivery details, and this one
     * for the crop.
     */
    public static final int SELECT_IMAGE_CROP = 999;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_confirm2);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("提交订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Double.valueOf throws on a missing or non-numeric extra, so the caller must always pass
        // carPrice.
        carPrice = getIntent().getStringExtra("carPrice");
        double price = Double.valueOf(carPrice);
        // Concatenating the double gives its Java string form, so 3 becomes "30000.0", not
        // "30000".
        carPrice = (price * 10000) + "";
        agentId = getIntent().getStringExtra("agentId");

        carSeatCount = getIntent().getStringExtra("carSeatCount");
        categoryIds = getIntent().getStringExtra("categoryIds");
        // The crop or picker may run while this activity is destroyed; without restoring these,
        // the result would go to slot 0 and tmpHeadfile would be null when the crop returns.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
            String tmpPath = savedInstanceState.getString("tmpHeadfile");
            if (tmpPath != null) {
                tmpHeadfile = new File(tmpPath);
            }
        }
        setLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        if (tmpHeadfile != null) {
            outState.putString("tmpHeadfile", tmpHeadfile.getAbsolutePath());
        }
    }

    /**
     * First the picked photo, then, inside cutPhoto and before the crop starts, the crop's output
     * file; the crop result handler reads it in that second role.
     */
    private File tmpHeadfile;

    private void setLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two images share the screen width less 40dp; with a 1080px screen at density 3 that is
        // (1080 - 120) / 2 = 480px.
        params.width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2;
        // Height keeps a 150:165 ratio in integer math, in that order: 480 * 150 / 165 = 436px.
        params.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 40)) / 2 * 150 / 165;
        // One params object is shared by all three images, so they always get the same size.
        ivZheng.setLayoutParams(params);
        ivFan.setLayoutParams(params);
        ivXing.setLayoutParams(params);
    }

    /**
     * Submit, the three photo slots and the delivery row share this handler.
     */
    @OnClick({R.id.tv_sub, R.id.iv_zheng, R.id.iv_fan, R.id.lay_discount, R.id.iv_xing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                Addinsuranceorder();

                break;
            case R.id.iv_zheng:
                // type must be set before the picker starts, since every later step reads it to
                // pick the slot.
                type = 0;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, 233);
                break;
            case R.id.iv_fan:
                type = 1;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, 233);
                break;
            case R.id.iv_xing:
                type = 2;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, 233);
                break;
            case R.id.lay_discount:
                // The current contact values go along so the delivery screen receives what was
                // entered before.
                Intent intent = new Intent(getApplicationContext(), InsuranceDeliveryInforActivity.class);
                intent.putExtra("contactName", contactName);
                intent.putExtra("contactTelphone", contactTelphone);
                intent.putExtra("contactAddress", contactAddress);
                intent.putExtra("policyDeliveryType", policyDeliveryType);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * 提交成功弹窗
     */
    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).
                inflate(R.layout.pop_pay_success, null);
        // Full-screen and focusable, so it covers the form until its close button is tapped.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_title.setText("提交成功");
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("稍后会有工作人员和您联系，\n请保持通话顺畅");
        // Closing sets result 1001 for the caller and finishes this screen as well as the window.
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(1001, intent);
                InsuranceConfirm2Activity.this.finish();
                popupWindow.dismiss();
            }
        });
        // The toolbar only supplies a window to attach to; the content is centred.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 1001 result counts; tvDiscount gets non-empty text, which is what
        // Addinsuranceorder's first check looks at.
        if (requestCode == 1000 && resultCode == 1001) {
            contactName = data.getStringExtra("contactName");
            contactTelphone = data.getStringExtra("contactTelphone");
            contactAddress = data.getStringExtra("contactAddress");
            policyDeliveryType = data.getStringExtra("policyDeliveryType");
            tvDiscount.setText("已填");
        }

        // The picker is limited to one photo, so only the first path is used.
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            if (data != null) {
                // 获取照片路径:
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                cutPhoto(photos.get(0));
            }
        }
        // By now tmpHeadfile points to the crop's output file, set in cutPhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_IMAGE_CROP) {
            // The slot chosen at tap time decides which ImageView shows the crop.
            if (type == 0) {

                Glide.with(getApplicationContext())
                        .load(tmpHeadfile.getAbsolutePath())
                        .transform(new GlideRoundTransform(getApplicationContext()))
                        .into(ivZheng);
            } else if (type == 1) {
                Glide.with(getApplicationContext())
                        .load(tmpHeadfile.getAbsolutePath())
                        .transform(new GlideRoundTransform(getApplicationContext()))
                        .into(ivFan);
            } else if (type == 2) {
                Glide.with(getApplicationContext())
                        .load(tmpHeadfile.getAbsolutePath())
                        .transform(new GlideRoundTransform(getApplicationContext()))
                        .into(ivXing);
            }
            // Upload starts after display; the slot value stays empty until the server answers
            // with code "0".
            Uploadimage(tmpHeadfile.getAbsolutePath());
        }
    }

    void cutPhoto(String filePath) {
        tmpHeadfile = new File(filePath);
        // The crop goes to a new file in the cache, so the picked photo stays as it was.
        File cropFile = new File(Tools.getExternalCacheDir(getApplicationContext()), System.currentTimeMillis() + ".jpg");
        Uri cropUri = Uri.fromFile(cropFile);
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        // From API 24 the crop app gets the input and the output through FileProvider content URIs
        // with temporary read and write permission; the output's grant travels in the clip data.
        // The authority must match the provider declared for this app.
        if (Build.VERSION.SDK_INT >= 24) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.alvatix.wlcm.fileProvider", tmpHeadfile);
            cropIntent.setDataAndType(imageUri, "image/*");
            cropUri = FileProvider.getUriForFile(getApplicationContext(), "com.alvatix.wlcm.fileProvider", cropFile);
            cropIntent.setClipData(ClipData.newRawUri("output", cropUri));
        } else {
            cropIntent.setDataAndType(
                    Uri.fromFile(tmpHeadfile),
                    "image/*"
            );
        }
        cropIntent.putExtra("crop", "true");
        // The crop writes its result into cropFile, so tmpHeadfile is the cropped image when
        // request SELECT_IMAGE_CROP returns.
        cropIntent.putExtra("output", cropUri);
        tmpHeadfile = cropFile;
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);//图片格式
        cropIntent.putExtra("outputX", 990);
        cropIntent.putExtra("outputY", 900);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        cropIntent.putExtra("return-data", false);
        startActivityForResult(cropIntent, SELECT_IMAGE_CROP);

    }


    /**
     * Compresses the image into a new time-named JPEG in the cache, then uploads the file path
     * that compressImage returns, not the input.
     */
    public void Uploadimage(String image) {
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        final String name = "" + System.currentTimeMillis();
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        image = Tools.compressImage(image, tmpImage, 100);
        // type is copied now, so tapping another slot before the reply arrives cannot send this
        // reply to the wrong field.
        final int slot = type;
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "2",
                image, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String response) throws IOException {

                        // Any code other than "0" shows the server message and leaves the slot as
                        // it was.
                        OrdinaryResp ordinaryResp = new Gson().fromJson(response, OrdinaryResp.class);
                        if (!"0".equals(ordinaryResp.getCode())) {
                            ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                            return;
                        }
                        if (slot == 0) {
                            zheng = ordinaryResp.getRows();
                        } else if (slot == 1) {
                            fan = ordinaryResp.getRows();
                        } else if (slot == 2) {
                            xing = ordinaryResp.getRows();
                        }

                    }


                    @Override
                    public void onFinish() {
                    }
                });
    }

    public void Addinsuranceorder() {

        // Checks run in a fixed order (delivery, ID front, ID back, licence) and only the first
        // missing item is reported; nothing is sent until all four pass.
        if (tvDiscount.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入保险单寄送信息");
        } else if (zheng.equals("")) {
            ToastUtils.show(getApplicationContext(), "请上传身份证正面");

        } else if (fan.equals("")) {
            ToastUtils.show(getApplicationContext(), "请上传身份证反面");

        } else if (xing.equals("")) {
            ToastUtils.show(getApplicationContext(), "请上传行驶证照片");

        } else {
            // Every field goes in one map under the server's parameter names; the upload strings
            // stand for the images.
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
            mapParams.put("agentId", agentId);//保险机构Id,
            mapParams.put("carPrice", carPrice);//车辆价格,
            mapParams.put("carSeatCount", carSeatCount);//车座位数,
            mapParams.put("policyDeliveryType", policyDeliveryType);//保险单寄送方式
            mapParams.put("idCardImage", zheng);//被投保人身份证照(正)
            mapParams.put("idCardImage2", fan);//被投保人身份证照(反)
            mapParams.put("vehicleLicense", xing);//车辆(行驶证)照片
            mapParams.put("contactName", contactName);//联系人姓名,
            mapParams.put("contactTelphone", contactTelphone);//联系人手机号,
            mapParams.put("contactAddress", contactAddress);//联系人地址
            mapParams.put("orderRemark", tvRemark.getText().toString());//订单留言
            // substring(1) drops the first character and throws on an empty string.
            mapParams.put("categoryIds", categoryIds.substring(1));//险种类型Ids(逗号分割)
            MyHttpUtils.get(InsuranceConfirm2Activity.this, "addinsuranceorder", mapParams, false,
                    new MyHttpCallBack() {
                        @Override
                        public void onFailure() {
                            ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                        }

                        @Override
                        public void onResponse(String response) throws IOException, JSONException {
                            BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                            // Code "0" opens the success popup, whose close ends this screen;
                            // other codes only show the message and leave the form open for
                            // another try.
                            if ("0".equals(baseCommonResp.getCode())) {
                                PayPopwindow();
                            } else {
                                ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                            }

                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }


    }

}
