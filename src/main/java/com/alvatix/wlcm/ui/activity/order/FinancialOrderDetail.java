/*
 * Shows the details of one financial order, which the caller passes as JSON in the "json" extra;
 * onCreate stores it and initView parses it into a FinanceOrderResp.RowsBean and fills each view.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.FinanceOrderResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FinancialOrderDetail extends PageBaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_next_name)
    TextView tvNextName;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Raw order JSON from the intent; empty until onCreate reads the extra.
     */
    String json = "";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_order_detail);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        title.setText("订单详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be read before initView, which parses this field.
        json = getIntent().getStringExtra("json");
        initView();
    }

    public void initView() {
        FinanceOrderResp.RowsBean bean = new Gson().fromJson(json, FinanceOrderResp.RowsBean.class);
        tvName.setText(bean.getCompanyName());
        tvNextName.setText(bean.getCompanyProfile());
        tvUsername.setText(bean.getContactName());
        // Adding "" turns the phone value into text whatever its type.
        tvPhone.setText(bean.getContactTelphone() + "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createTime is taken as milliseconds since the epoch; e.g. 0 would show as 1970-01-01 in
        // the device's time zone.
        Date date = new Date(bean.getCreateTime());
        tvTime.setText(sdf.format(date));
        // Amount is shown as-is with the yuan suffix, with no rounding or formatting.
        tvPrice.setText(bean.getTotalAmount() + "元");
        tvNumber.setText(bean.getOrderNo());
        tvStatus.setText(bean.getOrderStatusName());
        // Company logo URL is the image base URL with companyIcon appended.
        Glide.with(getApplicationContext())
                .load(InterfaceCall.getImageUrl(getApplicationContext()) + bean.getCompanyIcon())
                .into(ivPic);

    }


}
