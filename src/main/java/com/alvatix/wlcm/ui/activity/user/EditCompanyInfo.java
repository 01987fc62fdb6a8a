/*
 * Lets a user fill in or edit their company's shop profile and send it to the server. initData
 * reads the saved shop as JSON from the launching intent and prefills the form. Each tap on an
 * image slot opens a one-photo picker; onActivityResult previews the picked photo and hands it to
 * Uploadimage, which stores the key the server returns in logo or bannerImages. The location row
 * opens SelectCompanyAddressActivity, whose result sets the three region ids. setUserShopInfo
 * validates the form, joins the banner keys with commas and submits them, and on success a popup
 * appears whose buttons close the screen; the field type links each slot tap to its later upload.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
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
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/**
 * Form state lives in plain fields rather than in the views: logo and bannerImages hold server
 * image keys and the three id strings hold the chosen region. Submission reads these fields, not
 * what the ImageViews show.
 */
public class EditCompanyInfo extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.tv_logo_num)
    TextView tvLogoNum;
    @BindView(R.id.iv_banner1)
    ImageView ivBanner1;
    @BindView(R.id.ll_banner1)
    LinearLayout llBanner1;
    @BindView(R.id.iv_banner2)
    ImageView ivBanner2;
    @BindView(R.id.ll_banner2)
    LinearLayout llBanner2;
    @BindView(R.id.iv_banner3)
    ImageView ivBanner3;
    @BindView(R.id.ll_banner3)
    LinearLayout llBanner3;
    @BindView(R.id.tv_banner_num)
    TextView tvBannerNum;
    @BindView(R.id.et_service_content)
    EditText etServiceContent;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Slots hold server image keys and "" marks an empty slot; every count loop calls equals on
     * each entry, so entries are kept non-null.
     */
    String[] bannerImages = {"", "", ""};//0放第一张图片 1放中间的图片 2放第三张图片
    /**
     * Set just before the picker opens: 0 is the logo, 1 to 3 are banner slots 0 to 2. It is read
     * again when the upload starts, and that value names the slot the upload response fills.
     */
    private int type = -1;//控制图片的上传对象是哪一个
    /**
     * Server key of the logo; "" means none, which setUserShopInfo rejects.
     */
    String logo = "";
    /**
     * Region ids as strings, filled from the saved shop or from the address screen's result;
     * submission requires all three to be non-empty.
     */
    String cityId = "";
    String proviceId = "";
    String regionId = "";
    /**
     * Raw shop JSON from the intent extra "json", read only in initData.
     */
    String json;
    UserInfoResp.RowsBean.UserShopInfoBean userShopInfoBean;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_name)
    EditText tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_info);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("编辑详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initData runs after ButterKnife.bind, so the bound views exist when it fills them.
        initData();
    }

    /**
     * Prefills the form from the intent's shop JSON; an empty string skips all of it and leaves
     * every slot at "". Banner keys come from shopImage as a comma list: for "a,b", slots 0 and 1
     * get a and b, the first two frames are shown, slot 2 is cleared and the counter reads 2/3.
     */
    public void initData() {


        json = getIntent().getStringExtra("json");
        if (!json.equals("")) {
            userShopInfoBean = new Gson().fromJson(json, UserInfoResp.RowsBean.UserShopInfoBean.class);
            // Without a shop yet ("null" from CompanyInfoActivity) or when either field is null,
            // the method returns before any text field is filled, so the form opens blank.
            if(userShopInfoBean==null||userShopInfoBean.getShopImage()==null||userShopInfoBean.getShopLogo()==null){
                bannerImages[0] = "";
                bannerImages[1] = "";
                bannerImages[2] = "";
                return;
            }


            if (userShopInfoBean != null) {

                // An empty logo key leaves the logo frame hidden and logo at "", so the user must
                // pick a logo before submitting.
                if (!userShopInfoBean.getShopLogo().equals("")) {
                    Glide.with(getApplicationContext())
                            .load(InterfaceCall.getImageUrl(getApplicationContext()) + userShopInfoBean.getShopLogo()).into(ivLogo);
                    llLogo.setVisibility(View.VISIBLE);
                    tvLogoNum.setText("1/1");
                    // Keeping the saved key means an unchanged logo is sent again on submit
                    // without a new upload.
                    logo = userShopInfoBean.getShopLogo();
                }

                etPhone.setText(userShopInfoBean.getShopTelphone());
                etServiceContent.setText(userShopInfoBean.getShopService());
                etIntroduce.setText(userShopInfoBean.getShopDescribe());
                etAddress.setText(userShopInfoBean.getShopAddress());
                // The label joins the three names with no separator; the submit check only tests
                // that it is non-empty.
                tvLocation.setText(userShopInfoBean.getShopProvinceName()+userShopInfoBean.getShopCityName()+userShopInfoBean.getShopRegionName());
                // The ids become strings so they can be compared with "" and put straight into the
                // request map.
                proviceId = userShopInfoBean.getShopProvinceId()+"";
                cityId =userShopInfoBean.getShopCityId()+"";
                regionId = userShopInfoBean.getShopRegionId()+"";
                tvName.setText(userShopInfoBean.getShopName());


                // With no banner keys, the method returns here and the banner counter text is left
                // unchanged.
                if(userShopInfoBean.getShopImage().equals("")){
                    return;
                }
                // With a comma, each part fills the slot of the same index; the branch below then
                // loads that many frames and clears the rest.
                if (userShopInfoBean.getShopImage().contains(",")) {
                    //用,分割
                    for (int i = 0; i < userShopInfoBean.getShopImage().split(",").length; i++) {
                        bannerImages[i] = userShopInfoBean.getShopImage().split(",")[i];
                    }
                    if (userShopInfoBean.getShopImage().split(",").length == 1) {
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[0]).error(R.mipmap.bg_image).into(ivBanner1);
                        bannerImages[1] = "";
                        bannerImages[2] = "";
                        llBanner1.setVisibility(View.VISIBLE);
                    } else if (userShopInfoBean.getShopImage().split(",").length == 2) {
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[0]).error(R.mipmap.bg_image).into(ivBanner1);
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[1]).error(R.mipmap.bg_image).into(ivBanner2);
                        bannerImages[2] = "";
                        llBanner1.setVisibility(View.VISIBLE);
                        llBanner2.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[0]).error(R.mipmap.bg_image).into(ivBanner1);
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[1]).error(R.mipmap.bg_image).into(ivBanner2);
                        Glide.with(getApplicationContext())
                                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[2]).error(R.mipmap.bg_image).into(ivBanner3);
                        llBanner1.setVisibility(View.VISIBLE);
                        llBanner2.setVisibility(View.VISIBLE);
                        llBanner3.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A single key without commas goes to slot 0 only.
                    bannerImages[0] = userShopInfoBean.getShopImage();
                    bannerImages[1] = "";
                    bannerImages[2] = "";
                    Glide.with(getApplicationContext())
                            .load(InterfaceCall.getImageUrl(getApplicationContext()) + bannerImages[0]).error(R.mipmap.bg_image).into(ivBanner1);
                    llBanner1.setVisibility(View.VISIBLE);
                }
                // Counts the non-empty slots for the n/3 label; the same loop runs again after
                // each delete and each successful upload.
                int num = 0;
                for (int i = 0; i < bannerImages.length; i++) {
                    if (!bannerImages[i].equals("")) {
                        num++;
                    }
                }
                tvBannerNum.setText(num + "/3");
            } else {
                bannerImages[0] = "";
                bannerImages[1] = "";
                bannerImages[2] = "";
            }
        }
    }

    /**
     * One handler serves every tap. Pick taps set type and open the picker for a single photo;
     * delete taps restore the placeholder, hide the frame and clear the stored key. Each branch
     * first drops a tap that ButtonUtils reports as too fast.
     */
    @OnClick({R.id.iv_logo, R.id.ll_logo, R.id.iv_banner1, R.id.ll_banner1, R.id.iv_banner2,
            R.id.ll_banner2, R.id.iv_banner3, R.id.ll_banner3, R.id.ll_location, R.id.tv_sub})
    public void onViewClicked(View view) {
        int num;
        switch (view.getId()) {
            case R.id.tv_sub:
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                setUserShopInfo();
                break;
            case R.id.iv_logo:
                //选择LOGO
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                // type is read in onActivityResult to choose the preview frame, then captured by
                // Uploadimage to choose which slot the returned key fills.
                type = 0;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.ll_logo:
                //删除
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                // Deleting only clears local state; no request is sent, and the change reaches the
                // server on the next submit.
                Glide.with(getApplicationContext()).load(R.mipmap.bg_image).into(ivLogo);
                llLogo.setVisibility(View.GONE);
                logo = "";
                tvLogoNum.setText("0/1");
                break;
            case R.id.iv_banner1:
                //选择图片1
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                // Banner taps use type 1 to 3 for slots 0 to 2.
                type = 1;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.ll_banner1:
                //删除图片1
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                Glide.with(getApplicationContext()).load(R.mipmap.bg_image).into(ivBanner1);
                llBanner1.setVisibility(View.GONE);
                // Slots are not compacted: clearing slot 0 leaves slots 1 and 2 where they are,
                // and setUserShopInfo skips the gap when joining.
                bannerImages[0] = "";
                num = 0;
                for (int i = 0; i < bannerImages.length; i++) {
                    if (!bannerImages[i].equals("")) {
                        num++;
                    }
                }
                tvBannerNum.setText(num + "/3");
                break;
            case R.id.iv_banner2:
                //选择图片2
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                type = 2;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);

                break;
            case R.id.ll_banner2:
                //删除图片2
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                Glide.with(getApplicationContext()).load(R.mipmap.bg_image).into(ivBanner2);
                llBanner2.setVisibility(View.GONE);
                bannerImages[1] = "";
                num = 0;
                for (int i = 0; i < bannerImages.length; i++) {
                    if (!bannerImages[i].equals("")) {
                        num++;
                    }
                }
                tvBannerNum.setText(num + "/3");
                break;
            case R.id.iv_banner3:
                //选择图片3
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                type = 3;
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.ll_banner3:
                //删除图片3
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                Glide.with(getApplicationContext()).load(R.mipmap.bg_image).into(ivBanner3);
                llBanner3.setVisibility(View.GONE);
                bannerImages[2] = "";
                num = 0;
                for (int i = 0; i < bannerImages.length; i++) {
                    if (!bannerImages[i].equals("")) {
                        num++;
                    }
                }
                tvBannerNum.setText(num + "/3");
                break;
            case R.id.ll_location:
                //位置
                if(ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                // Request code 1001 is matched in onActivityResult, which also requires result
                // code 1001.
                Intent intent = new Intent(getApplicationContext(), SelectCompanyAddressActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: logo, at least one banner,
     * address, introduction, service, name, location text, phone, region ids.
     */
    public void setUserShopInfo() {
        if (logo.equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择一张LOGO图片");
            return;
        }
        // One filled slot, in any position, is enough.
        boolean isBanner = false;
        for(int i=0;i<bannerImages.length;i++){
            if(!bannerImages[i].equals("")){
                isBanner = true;
            }
        }

        if (!isBanner){
            ToastUtils.show(getApplicationContext(), "请至少选择一张作为展示图片");
            return;
        }

        //不管有没有值,提交的时候先编辑好内容 选择图片实时上传图片  如果是修改的时候,已经有老的值了就不用管
        if (etAddress.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入详细地址");
            return;
        }
        if (etIntroduce.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入简介");
            return;
        }
        if (etServiceContent.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入服务内容");
            return;
        }
        if (tvName.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入公司名称");
            return;
        }
        if (tvLocation.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择公司所在省市区");
            return;
        }
        if (etPhone.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入联系电话");
            return;
        }
        // The location label and the ids are checked separately; the ids come from the saved shop
        // or from the address screen.
        if (cityId.equals("") || regionId.equals("") || proviceId.equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择地址");
            return;
        }
        // Joins the filled slots in order. With slots "", "k2", "k3", the first loop picks k2 and
        // the second appends k3, giving "k2,k3". A later slot holding the same key as the first
        // one is left out, so that key is sent once.
        String shopImage = "";
        for (int i = 0; i < bannerImages.length; i++) {
            if (!bannerImages[i].equals("")) {
                shopImage = bannerImages[i];
                break;
            }
        }
        for (int i = 0; i < bannerImages.length; i++) {
            if (!bannerImages[i].equals("") && !bannerImages[i].equals(shopImage)) {
                shopImage = shopImage + "," + bannerImages[i];
            }
        }

        // onFinish is empty here, so the dialog is dismissed in both onFailure and onResponse.
        showMateriaDialog("正在上传资料");
        Map<String, String> mapParams = new HashMap<>();
        // Every value goes as a string; the user token comes from UserCache.
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("shopName", tvName.getText().toString());
        mapParams.put("shopTelphone", etPhone.getText().toString());
        mapParams.put("shopLogo", logo);
        mapParams.put("shopImage", shopImage);
        mapParams.put("shopService", etServiceContent.getText().toString());
        mapParams.put("shopDescribe", etIntroduce.getText().toString());
        mapParams.put("shopAddress", etAddress.getText().toString());
        mapParams.put("shopProvinceId", proviceId);
        mapParams.put("shopCityId", cityId);
        mapParams.put("shopRegionId", regionId);
        MyHttpUtils.get(getApplicationContext(), "setusershopinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Code "0" means success and shows the popup. Any other code shows the server's
                // message and keeps the form open for another try.
                if ("0".equals(baseCommonResp.getCode())) {
                   showPop();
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
     * Full-screen popup shown after a successful save. Both its confirm text and its close icon
     * finish the activity.
     */
    public void showPop(){
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_reviewand_passthrough, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // Focusable, so the popup rather than the activity behind it receives key input.
        popupWindow.setFocusable(true);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        ImageView iv_diss = (ImageView) view.findViewById(R.id.iv_diss);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The toolbar serves only as the anchor window; Gravity.CENTER with zero offsets centres
        // the popup on screen.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

    /**
     * Handles two results: the photo picker, matched by PhotoPicker.REQUEST_CODE with RESULT_OK,
     * and the address screen, where request and result code are both 1001. A cancelled pick, null
     * data, a null list or an empty list returns before any upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos != null) {
                    if (photos.size() == 0) {
                        return;
                    }
                    // The preview shows the local file at once, but the slot's key changes only
                    // when the upload succeeds. Any type other than 0 to 2 falls through to the
                    // third banner frame.
                    if (type == 0) {
                        Glide.with(getApplicationContext()).load(photos.get(0).toString()).into(ivLogo);
                        llLogo.setVisibility(View.VISIBLE);
                        tvLogoNum.setText("1/1");
                    } else if (type == 1) {
                        Glide.with(getApplicationContext()).load(photos.get(0).toString()).into(ivBanner1);
                        llBanner1.setVisibility(View.VISIBLE);
                    } else if (type == 2) {
                        Glide.with(getApplicationContext()).load(photos.get(0).toString()).into(ivBanner2);
                        llBanner2.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(getApplicationContext()).load(photos.get(0).toString()).into(ivBanner3);
                        llBanner3.setVisibility(View.VISIBLE);
                    }
                } else {
                    return;
                }

                // Uploads the first picked path; the picker is limited to one photo.
                Uploadimage(photos.get(0).toString());
            } else {
                return;
            }
        }
        if (requestCode == 1001 && resultCode == 1001) {
            // The three ids and names are read from extras set by SelectCompanyAddressActivity.
            // The label joins the names without separators, as initData does.
            proviceId = data.getStringExtra("registrationProvinceId");
            regionId = data.getStringExtra("registrationRegionId");
            cityId = data.getStringExtra("registrationCityId");
            tvLocation.setText(data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName") + data.getStringExtra("registrationRegionName"));
        }
    }

    /**
     * Compresses the picked file into a new jpg in the external cache dir, named after the current
     * time in milliseconds, and uploads it. On code "0", the rows string of the response is the
     * key stored in the slot.
     */
    public void Uploadimage(String image) {
        // type is copied now, so the response fills the slot that was tapped even if a later pick
        // changes type before the server answers.
        final int slot = type;
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "2", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // On failure only a toast appears; the preview stays, but the slot keeps its
                // previous key, so submission uses the old value.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                // A non-zero code is ignored without a message, with the same effect on the slot
                // as a failure.
                if (ordinaryResp.getCode().equals("0")) {
                    if (slot == 0) {
                        logo = ordinaryResp.getRows();
                    } else if (slot == 1) {
                        bannerImages[0] = ordinaryResp.getRows();
                    } else if (slot == 2) {
                        bannerImages[1] = ordinaryResp.getRows();
                    } else {
                        bannerImages[2] = ordinaryResp.getRows();
                    }
                    // The banner count is refreshed after a logo upload too, when it simply stays
                    // the same.
                    int num = 0;
                    for (int i = 0; i < bannerImages.length; i++) {
                        if (!bannerImages[i].equals("")) {
                            num++;
                        }
                    }
                    tvBannerNum.setText(num + "/3");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
