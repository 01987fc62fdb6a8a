/*
 * Shows one shop's details from a JSON row passed in the "json" intent extra: name, address,
 * phone, distance, description, services and an auto-playing image banner. onCreate calls
 * setImageLayout, which sizes the banner, parses the JSON into bean, fills the text views and
 * builds the image URL list for initBanner. The click handler later reads bean to start navigation
 * to the shop's coordinates or to dial its number. Because parsing can fail and leave bean null,
 * each branch there checks it first.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.alvatix.wlcm.util.NavigationUtils;
import com.alvatix.wlcm.util.Tools;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 美容
 */
public class CosmetologyActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_service_plate)
    TextView tvServicePlate;

    SysShopResp.RowsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetology);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键可用

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setImageLayout();
    }

    /**
     * The banner is as wide as the screen, with height width*280/380. Multiplying before dividing
     * keeps integer precision: a 1080 px screen gives 302400/380 = 795 px.
     */
    private void setImageLayout() {
        ViewGroup.LayoutParams params =  banner.getLayoutParams();
        params.width = Tools.getScreenWidth(getApplicationContext());
        params.height = Tools.getScreenWidth(getApplicationContext())*280/380;
        banner.setLayoutParams(params);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<SysShopResp.RowsBean>(){}.getType();
            // If this parse throws, bean stays null and the catch below skips all view filling.
            bean = gson.fromJson(getIntent().getStringExtra("json"),type);
            tvName.setText(bean.getShopName());
            tvAddress.setText(bean.getShopAddress());
            tvPhone.setText("联系电话："+bean.getShopTelphone());
            tvDistance.setText(bean.getShopDistance());
            tvIntroduce.setText(bean.getShopDescribe());
            tvServicePlate.setText(bean.getShopService());
            List<String> images = new ArrayList<>();
            // A comma-separated value is split and each name gets the image base URL prefix, so
            // "a.jpg,b.jpg" becomes two banner pages. A value without a comma, including an empty
            // one, becomes a single URL.
            if (!bean.getShopImage().equals("") && bean.getShopImage().contains(",") ) {
                String[] img = bean.getShopImage().split(",");
                for (int i = 0; i < img.length; i++) {
                    images.add(InterfaceCall.getImageUrl(activity) + img[i]);
                }
            } else {
                images.add(InterfaceCall.getImageUrl(activity) + bean.getShopImage());
            }
            initBanner(images);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_call, R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Coordinates default to 0 when bean or the latitude/longitude text is missing or
                // empty; the navigation call still runs with those zeros.
                double lat = 0;
                double lon = 0;
                if (bean != null && bean.getShopTengxunLatitude() != null && !bean.getShopTengxunLatitude().equals("")) {
                    lat = Double.valueOf(bean.getShopTengxunLatitude());
                }
                if (bean != null && bean.getShopTengxunLongitude() != null && !bean.getShopTengxunLongitude().equals("")) {
                    lon = Double.valueOf(bean.getShopTengxunLongitude());
                }
                NavigationUtils.setUpGaodeAppByMine(activity, lat, lon, bean != null ? bean.getShopAddress() : "");
                break;
            // tv_call and tv_chat do the same thing: dial the shop number when one is present.
            case R.id.tv_call:
                if (bean != null && bean.getShopTelphone() != null) {
                    Tools.callPhone(activity, bean.getShopTelphone());
                }
                break;
            case R.id.tv_chat:
                if (bean != null && bean.getShopTelphone() != null) {
                    Tools.callPhone(activity, bean.getShopTelphone());
                }
                break;
        }
    }

    private void initBanner(List<String> images) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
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
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Keeps up to three banner pages alive off screen so they need not be reloaded while
        // cycling.
        banner.setOffscreenPageLimit(3);
        // The listener is empty, so tapping a banner image does nothing.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
