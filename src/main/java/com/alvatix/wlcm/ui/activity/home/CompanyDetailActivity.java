/*
 * Shows a shop record passed in as JSON and lets the user go on to ordering from it. onCreate
 * reads the "json" extra, and initData parses it with Gson, fills the name, phone, address,
 * description and service text, and turns the comma-separated image names into full URLs for an
 * auto-playing banner. initData also stores the shop id, which the submit button passes to
 * ConfirmCompanyOrderActivity.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_service_plate)
    TextView tvServicePlate;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    String url = "";
    /**
     * Image names from shopImage split on commas; each is prefixed with the image base URL and
     * added to list.
     */
    String[] imges;
    /**
     * Empty until initData stores the parsed shop's id.
     */
    String id = "";
    String json = "";
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        json = getIntent().getStringExtra("json");
        initData();
    }

    public void initData() {
        // The extra must hold a single shop object in the shape of SysShopResp.RowsBean.
        SysShopResp.RowsBean rows = new Gson().fromJson(json,SysShopResp.RowsBean.class);
            id = rows.getId() + "";
            // Province, city, region and street are joined with no separator between them.
            tvAddress.setText("地址：" + rows.getShopProvinceName() + rows.getShopCityName() + rows.getShopRegionName() + rows.getShopAddress());
            tvName.setText(rows.getShopName());
            tvTitle.setText(rows.getShopName());
            tvPhone.setText("联系电话：" + rows.getShopTelphone());
            tvIntroduce.setText(rows.getShopDescribe());
            // An empty shopImage leaves list empty and the banner gets no images; "a.jpg,b.jpg"
            // yields two URLs, base+"a.jpg" and base+"b.jpg".
            if (!rows.getShopImage().equals("")) {
                imges = rows.getShopImage().split(",");
                for (int i=0;i<imges.length;i++) {
                    list.add(InterfaceCall.getImageUrl(getApplicationContext()) + imges[i]);
                }
            }
            tvServicePlate.setText(rows.getShopService());
            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(list);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.isAutoPlay(true);
            // Slides change every 2000 ms, and up to three pages on each side stay loaded.
            banner.setDelayTime(2000);
            banner.setIndicatorGravity(6);
            banner.setOffscreenPageLimit(3);
            banner.start();
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), ConfirmCompanyOrderActivity.class);
        // The id goes on as a string, built from the parsed id in initData.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
