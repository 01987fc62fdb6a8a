/*
 * Shows the current user's shop profile. On creation it fetches the user record using the cached
 * token. When the response code is "0" and a shop section is present, it fills the name, address,
 * phone, service and description views and starts an image carousel. The parsed response is kept
 * in userInfoResp, which the submit button later turns back into JSON and hands to
 * EditCompanyInfo. Until a fetch succeeds that field is null, and an empty string is sent instead.
 * The banner is resized to the screen width before the carousel is configured.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 公司信息
 */
public class CompanyInfoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_service_plate)
    TextView tvServicePlate;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Set only by a successful fetch; onViewClicked reads it to decide what JSON the edit screen
     * receives.
     */
    UserInfoResp userInfoResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar so that the toolbar is the action bar being configured
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The back arrow just closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request runs once per creation, and the views keep their layout defaults until it
        // answers.
        getuserinfo();
    }

    /**
     * Sends the cached token as userToken to the getuserinfo endpoint; a transport failure only
     * shows the timeout toast and leaves the screen unfilled.
     */
    public void getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));

        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResponse(String result) throws IOException, JSONException {

                        // The body is parsed twice: first into the common envelope to check the
                        // code, then, only when the code is "0", into the full user type. Any
                        // other code is dropped without a message.
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if ("0".equals(baseCommonResp.getCode())) {
                            userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                            // Users without shop data get no view updates and no carousel.
                            if (userInfoResp.getRows().getUserShopInfo() != null) {
                                tvName.setText(userInfoResp.getRows().getUserShopInfo().getShopName());
                                // The distance field is blanked on every successful load.
                                tvDistance.setText("");
                                // The address is built only when a province name exists, by
                                // joining province, city, region and street with no separator.
                                if (userInfoResp.getRows().getUserShopInfo().getShopProvinceName() != null) {
                                    tvAddress.setText(
                                            userInfoResp.getRows().getUserShopInfo().getShopProvinceName()
                                                    + userInfoResp.getRows().getUserShopInfo().getShopCityName()
                                                    + userInfoResp.getRows().getUserShopInfo().getShopRegionName()
                                                    + userInfoResp.getRows().getUserShopInfo().getShopAddress());
                                }

                                tvPhone.setText(userInfoResp.getRows().getUserShopInfo().getShopTelphone());

                                tvServicePlate.setText(userInfoResp.getRows().getUserShopInfo().getShopService());

                                tvIntroduce.setText(userInfoResp.getRows().getUserShopInfo().getShopDescribe());

                                ViewGroup.LayoutParams params = banner.getLayoutParams();
                                params.width = Tools.getScreenWidth(getApplicationContext());
                                // Height keeps a 280:380 ratio to the width, and integer math
                                // multiplies first; a 1080 px screen gives 1080 * 280 / 380 = 795
                                // px, truncated.
                                params.height = Tools.getScreenWidth(getApplicationContext()) * 280 / 380;
                                banner.setLayoutParams(params);

                                // banner 图片
                                List<String> images = new ArrayList<>();
                                // A null image field skips the carousel entirely. A
                                // comma-separated value becomes one URL per part, each prefixed
                                // with the image base URL; for example "a.jpg,b.jpg" yields two
                                // images.
                                if (userInfoResp.getRows().getUserShopInfo().getShopImage() != null) {

                                    if (!userInfoResp.getRows().getUserShopInfo().getShopImage().equals("")) {
                                        if (userInfoResp.getRows().getUserShopInfo().getShopImage().contains(",")) {

                                            String[] img = userInfoResp.getRows().getUserShopInfo().getShopImage().split(",");
                                            for (int i = 0; i < img.length; i++) {
                                                images.add(InterfaceCall.getImageUrl(getApplicationContext()) + img[i]);
                                            }
                                        } else {
                                            images.add(InterfaceCall.getImageUrl(getApplicationContext()) + userInfoResp.getRows().getUserShopInfo().getShopImage());
                                        }

                                    } else {
                                        images.add(InterfaceCall.getImageUrl(getApplicationContext()) + userInfoResp.getRows().getUserShopInfo().getShopImage());
                                    }
                                    // Called inside the non-null image branch, so initBanner only
                                    // runs with a built list.
                                    initBanner(images);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the edit screen with the shop section as JSON, or with an empty string when no
     * successful fetch has stored a response yet.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        if (userInfoResp != null && userInfoResp.getRows() != null) {
            String json = new Gson().toJson(userInfoResp.getRows().getUserShopInfo());
            Intent intent = new Intent(getApplicationContext(), EditCompanyInfo.class);
            intent.putExtra("json", json);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), EditCompanyInfo.class);
            intent.putExtra("json", "");
            startActivity(intent);
        }
    }

    /**
     * Configures the carousel with Glide image loading, a depth-page transition and autoplay every
     * 2000 ms; start has to come after every setter.
     */
    private void initBanner(List<String> images) {
//设置banner样式
        banner.setBannerStyle(1);
//设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
//设置图片集合
        banner.setImages(images);
//设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
//设置自动轮播
        banner.isAutoPlay(true);
//设置轮播时间
        banner.setDelayTime(2000);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setOffscreenPageLimit(3);
        // Clicks are received but have no effect.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
//banner设置方法全部调用完毕时最后调用
        banner.start();
    }


}
