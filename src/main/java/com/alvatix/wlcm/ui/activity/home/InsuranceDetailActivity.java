/*
 * Shows one shop's details and plays its images in an auto-scrolling banner. onCreate sets up the
 * toolbar so back closes the screen, decodes the JSON string passed under the intent extra "json"
 * into a SysShopResp.RowsBean, then calls initView. initView fills the text views from that bean
 * and builds the banner's image URL list. The call and chat buttons both dial the shop's phone
 * number.
 */
package com.alvatix.wlcm.ui.activity.home;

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
import com.alvatix.wlcm.util.Tools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDetailActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_service_plate)
    TextView tvServicePlate;
    /**
     * The raw extra is kept in json and decoded once into rowsBean; initView reads rowsBean
     * without a null check, so it must already be decoded.
     */
    String json;
    SysShopResp.RowsBean rowsBean;
    /**
     * initView appends image URLs here without clearing the list, so a second call would show
     * every image twice.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_detail);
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
        // Gson returns null for a null string, so a missing "json" extra leaves rowsBean null and
        // the first getter in initView throws.
        rowsBean = new Gson().fromJson(json, SysShopResp.RowsBean.class);
        initView();
    }

    public void initView() {
        title.setText(rowsBean.getShopName());
        tvName.setText(rowsBean.getShopName());
        // The four address parts are joined with no separator, e.g. province "A" + city "B" +
        // region "C" + street "D" shows "ABCD".
        tvAddress.setText(rowsBean.getShopProvinceName() + rowsBean.getShopCityName() + rowsBean.getShopRegionName() + rowsBean.getShopAddress());
        tvPhone.setText(rowsBean.getShopTelphone());
        tvIntroduce.setText(rowsBean.getShopDescribe());
        tvServicePlate.setText(rowsBean.getShopService());
        // shopImage holds comma-separated file names, each prefixed with the image base URL, e.g.
        // "a.jpg,b.jpg" gives two URLs. An empty string adds none, so the banner starts with an
        // empty list.
        if(!rowsBean.getShopImage().equals("")) {
            String[] imges = rowsBean.getShopImage().split(",");
            for (int i = 0; i < imges.length; i++) {
                list.add(InterfaceCall.getImageUrl(getApplicationContext()) + imges[i]);
            }
        }


        //设置banner样式
        banner.setBannerStyle(1);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // Keeps up to three pages on each side of the current one alive, so depth-page swipes do
        // not reload images.
        banner.setOffscreenPageLimit(3);

        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }


    @OnClick({R.id.tv_call, R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // Unlike initView, both buttons guard against a null bean or phone before dialing.
                if (rowsBean != null && rowsBean.getShopTelphone() != null) {
                    Tools.callPhone(getApplicationContext(), rowsBean.getShopTelphone());
                }
                break;
            // The chat button does the same as the call button: it dials the shop's phone number.
            case R.id.tv_chat:
                if (rowsBean != null && rowsBean.getShopTelphone() != null) {
                    Tools.callPhone(getApplicationContext(), rowsBean.getShopTelphone());
                }
                break;
        }
    }
}
