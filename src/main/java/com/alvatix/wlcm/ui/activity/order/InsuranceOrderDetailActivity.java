/*
 * Displays a single insurance order. onCreate binds the views, makes the toolbar's back arrow
 * finish the activity, attaches an empty DetailAdapter to the RecyclerView, shows the "status"
 * intent extra and then calls initData. initData requests the order using the cached user token
 * and the "id" extra. When the response code is "0", it fills the header views from the order info
 * and passes the order-detail rows to the adapter, which renders each row as a category name and
 * an amount. Any other code shows the server's message in a toast, and a failed request shows a
 * timeout toast.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.InsuranceOrderDetailBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 保险订单详情
 */
public class InsuranceOrderDetailActivity extends PageBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_agentname)
    TextView tvAgentname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_seatnum)
    TextView tvSeatnum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Holds the most recent successful response; it is assigned only inside onResponse and is null
     * before that.
     */
    InsuranceOrderDetailBean bean;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    DetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_order_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // The adapter is attached while still empty so that rows arriving later with the response
        // only need setDatas, not a new adapter.
        adapter = new DetailAdapter(getApplicationContext());
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        // The status text comes from the launching intent, not from the response.
        tvStatus.setText(getIntent().getStringExtra("status"));
        initData();
    }

    public void initData() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("id", getIntent().getStringExtra("id"));
        MyHttpUtils.get(getApplicationContext(), "getfuserinsuranceorderdetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Every request failure shows the same timeout message, whatever the actual cause.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {

                // The same JSON is parsed twice: first into the common envelope to read code and
                // msg, then, only when the code is "0", into the full detail bean.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    bean = new Gson().fromJson(result, InsuranceOrderDetailBean.class);
                    tvName.setText(bean.getRows().getOrderInfo().getCompanyName());
                    tvAgentname.setText(bean.getRows().getOrderInfo().getAgentName());
                    // The discount number is divided by 10.0 and printed as a double, so 85 shows
                    // as "8.5" and 80 as "8.0".
                    tvDeposit.setText(bean.getRows().getOrderInfo().getDiscountNumber() / 10.0 + "");
                    tvPrice.setText(bean.getRows().getOrderInfo().getCarPrice() + "元");
                    tvSeatnum.setText(bean.getRows().getOrderInfo().getCarSeatCount() + "");
                    // The icon path from the response is appended to the image base URL returned
                    // by InterfaceCall.
                    Glide.with(getApplication()).load(InterfaceCall.getImageUrl(getApplicationContext()) + bean.getRows().getOrderInfo().getCompanyIcon()).into(ivPic);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // createTime is treated as epoch milliseconds and shown as a date only, in the
                    // device's default time zone.
                    Date date = new Date(bean.getRows().getOrderInfo().getCreateTime());
                    tvTime.setText(sdf.format(date));
                    tvNumber.setText(bean.getRows().getOrderInfo().getOrderNo());
                    adapter.setDatas(bean.getRows().getOrderDetail());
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
     * Renders each order-detail row as its category name plus an insurance amount, choosing the
     * unit from the size of the amount.
     */
    class DetailAdapter extends BaseRecyclerAdapter<InsuranceOrderDetailBean.RowsBean.OrderDetailBean, DetailAdapter.Holder> {
        LayoutInflater inflater;

        public DetailAdapter(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Holder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView add the row itself.
            return new Holder(inflater.inflate(R.layout.item_insurance_detail, parent, false));
        }

        @Override
        public void onBind(Holder viewHolder, int realPosition, InsuranceOrderDetailBean.RowsBean.OrderDetailBean data) {
            viewHolder.tv_name.setText(data.getCategoryName());
            // Only amounts strictly above 10000 switch to 万 units: 50000 gives 5.0 and shows
            // "5.0万", while exactly 10000 gives 1.0, which fails the test and stays in the 元
            // branch.
            if (data.getInsuranceAmount() / 10000.0 > 1.0) {
                viewHolder.tv_price.setText(data.getInsuranceAmount() / 10000.0 + "万");
            } else {
                viewHolder.tv_price.setText(data.getInsuranceAmount() + "元");
            }
        }

        /**
         * Looks up the two text views once per inflated row so that rebinding a recycled row skips
         * findViewById.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView tv_price;
            TextView tv_name;

            public Holder(View itemView) {
                super(itemView);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
