/*
 * Lets a certified user buy a banner advert with their gold balance. onCreate sizes the preview
 * image, shows the cached balance, and asks getuserinfo for the certification status, leaving the
 * screen unless the status is 1. The user picks a target in a popup: "销车" and "寻车" open
 * MyTargetList for a result with request code 11 that fills targetId, while "无" sets no target.
 * Tapping the preview runs PhotoPicker. The chosen file is compressed and uploaded, and the
 * server's reply message is kept in image. The submit button checks that targetType, targetId and
 * image are all non-empty before Adduserbanner sends them, and success closes the screen.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.TypeAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

public class AdvertiseActivity extends PageBaseActivity implements TypeAdapter.ModifyCountInterface {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_gg)
    ImageView ivGg;

    //选择广告位置
    PopupWindow popupWindow;
    /**
     * Both lists live inside the popup and are looked up again each time the popup is built.
     */
    RecyclerView rvType, rvContent;
    /**
     * typeAdapter runs in mode 1 with the single "首页" entry. contentAdapter runs in mode 2 with
     * the target choices, and only its taps are acted on in onClick.
     */
    TypeAdapter typeAdapter, contentAdapter;
    List<String> typeList, contentList;

    /**
     * image stays "" until an upload succeeds, and the submit check refuses to send while it is
     * empty.
     */
    String bannerType = "", image = "";//image:图片地址

    int type = 1;
    /*
    选择广告：
    0：无对象
    2：买家
    3：卖家
    */
    String targetType = "";
    /**
     * Set to "" when a buyer or seller target is chosen, until MyTargetList returns an id. An
     * empty value blocks submission.
     */
    String targetId = "0";//0标识无对象
    /**
     * Position of the chosen entry in contentList, or -1 for none. It is passed to the adapter so
     * the selection is highlighted again when the popup is rebuilt.
     */
    int targetSelect = -1;

    //图片上传
    public static final int SELECT_IMAGE_CROP = 999;
    private File tmpHeadfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertise);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我要做广告");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SetImage();

        //获取用户当前鱼子，刷新一次鱼子
        InterfaceCall.Getuserinfo(this);
        // The balance is read from the user cached in UserCache. toPlainString prints it without
        // an exponent, so a string form such as "1.0E7" shows as 10000000.
        BigDecimal bd = new BigDecimal("" + UserCache.getUserinfo(getApplicationContext()).getRows().getUser().getUserGold());
        tvNum.setText(bd.toPlainString() + "个");

        ivR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyAdvertise.class);
                startActivity(intent);
            }
        });

        // The listener above stays attached, but the icon is hidden, so it can't be tapped unless
        // it is made visible again.
        ivR.setVisibility(View.GONE);

        IsAuthentication2();
    }

    //判断是否认证
    public void IsAuthentication2() {
        // This request uses the application context and shows no dialog. A response whose code is
        // not "0" is ignored, leaving the user on this screen.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    //0:未认证；2：认证未通过；3：认证中
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        // Status 0 and status 2 both send the user to SetInforActivity with the
                        // String extra "1" and close this screen. Status 1 stays here, status 3
                        // only closes the screen after the toast, and any other value stays.
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //动态设置图片宽高，减去父级边距30dp
    public void SetImage() {
        ViewGroup.LayoutParams params = ivGg.getLayoutParams();
        // Width is the screen width minus 30dp. Height keeps a 686:490 shape, multiplied before
        // dividing so integer division loses less. On a 1080px screen at density 3: width 1080 -
        // 90 = 990, height 990 * 490 / 686 = 485100 / 686 = 707.
        params.width = Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 30);
        params.height = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 30)) * 490 / 686;
        ivGg.setLayoutParams(params);
    }


    @OnClick({R.id.lay_type, R.id.iv_gg, R.id.btn_shang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_type:
                // Each action is guarded by ButtonUtils.isFastDoubleClick, so a quick second tap
                // does not open a second popup, picker or purchase.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    selectTypePopwindow();
                }
                break;
            case R.id.iv_gg:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(AdvertiseActivity.this, PhotoPicker.REQUEST_CODE);
                }
                break;
            case R.id.btn_shang:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Checks run in this order, and the first failure stops the rest. An empty
                    // targetId means a buyer or seller type was chosen but MyTargetList returned
                    // no item, so it gets the same prompt as having no type.
                    if ("".equals(targetType)) {
                        ToastUtils.show(getApplicationContext(), "请选择广告类型");
                    } else if ("".equals(targetId)) {
                        ToastUtils.show(getApplicationContext(), "请选择广告类型");
                    } else if ("".equals(image)) {
                        ToastUtils.show(getApplicationContext(), "请上传广告图片");
                    } else {
                        Adduserbanner();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path from the picker is used, matching the photo count of 1 set when the
        // picker starts. An empty or missing list uploads nothing.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos == null || photos.size() == 0) {
                return;
            }
            Uploadimage(photos.get(0));
        }
        if (resultCode == RESULT_OK && requestCode == SELECT_IMAGE_CROP) {
            Uploadimage(tmpHeadfile.getAbsolutePath());
        }
        // Request code 11 is the return from MyTargetList started in onClick. The label prefix
        // follows targetType: "2" shows "寻车-" and "3" shows "销车-".
        if (resultCode == RESULT_OK && requestCode == 11) {
            targetId = data.getStringExtra("id");
            if (targetType.equals("2")) {
                tvType.setText("寻车-" + data.getStringExtra("name"));
            }
            if (targetType.equals("3")) {
                tvType.setText("销车-" + data.getStringExtra("name"));
            }
        }
    }

    //选择广告类型
    private void selectTypePopwindow() {
        // A new popup and view are built on every call, so the adapters are recreated too and
        // targetSelect carries the previous choice over.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_select_gg, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 引入动画
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // 设置是否允许点击外部退
        popupWindow.setFocusable(true);
        // Focusable, outside-touchable and a background drawable together let a touch outside the
        // popup dismiss it. Tapping lay1 dismisses it as well.
        popupWindow.setOutsideTouchable(true);
        //背景，点击pop外部退出返回
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        rvType = view.findViewById(R.id.rv_type);
        rvContent = view.findViewById(R.id.rv_content);
        // Must run after rvType and rvContent are assigned just above, because setLayout
        // configures those views.
        setLayout();
        popupWindow.showAsDropDown(tvType, 0, 0);
    }

    public void setLayout() {
        typeList = new ArrayList<>();
        typeList.add("首页");
        contentList = new ArrayList<>();
        // The order of contentList is relied on by onClick: position 0 is a seller target, 1 is a
        // buyer target and 2 means no target.
        contentList.add("销车");
        contentList.add("寻车");
        contentList.add("无");

        rvType.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        typeAdapter = new TypeAdapter(getApplicationContext(), 1);
        typeAdapter.setModifyCountInterface(this);
        typeAdapter.setDatas(typeList);
        rvType.setAdapter(typeAdapter);

        contentAdapter = new TypeAdapter(getApplicationContext(), 2);
        contentAdapter.setModifyCountInterface(this);
        contentAdapter.setDatas(contentList);
        // Restores the earlier choice, or none while targetSelect is still -1.
        contentAdapter.setSelectPos(targetSelect);
        rvContent.setAdapter(contentAdapter);
    }


    @Override
    public void onClick(int type, final int position) {
        // Taps from the type list (mode 1) are ignored, since it only holds the single "首页" entry.
        if (type == 2) {
            targetSelect = position;
            tvType.setText(contentList.get(position));
            popupWindow.dismiss();
            // Position 2 ("无") sets targetType and targetId to "0", meaning no target, and needs
            // no further screen. Positions 0 and 1 clear targetId and wait for MyTargetList to
            // supply one through onActivityResult.
            if (position == 2) {
                targetType = "0";
                targetId = "0";
            } else {
                Intent intent = new Intent(activity, MyTargetList.class);
                // Position 0 ("销车") maps to targetType "3" and opens the list with type 0, while
                // position 1 ("寻车") maps to targetType "2" with type 1.
                if (position == 0) {
                    targetType = "3";
                    targetId = "";
                    //跳转卖家
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 11);
                } else if (position == 1) {
                    targetType = "2";
                    targetId = "";
                    //跳转买家
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 11);
                }
            }
        }
    }

    //鱼子购买banner接口
    public void Adduserbanner() {
        showMateriaDialog("正在购买");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // These four values are set only by the popup, MyTargetList and the image upload, and
        // onViewClicked has already checked them.
        mapParams.put("targetType", targetType);
        mapParams.put("targetId", targetId);
        mapParams.put("image", image);

        MyHttpUtils.get(this, "adduserbanner", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Both branches show the server's message, but only code "0" closes the screen.
                // The dialog is closed in onFinish.
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }

    //图片上传
    public void Uploadimage(String url) {
        showMateriaDialog("上传图片中...");
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        // The compressed copy is written to the external cache dir under a millisecond timestamp
        // name, so each upload gets a new file.
        String name = "" + System.currentTimeMillis();
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(url, tmpImage, 100);

        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "1", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    // On success the reply's msg field carries the uploaded image's address, which
                    // Adduserbanner later sends. The preview, however, is loaded from the local
                    // path that was picked.
                    image = ordinaryResp.getMsg();
                    Glide.with(getApplicationContext()).load(url).into(ivGg);
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

}
