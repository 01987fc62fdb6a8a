/*
 * Shows the schedule of one logistics order as a vertical timeline. onCreate sets up the toolbar
 * and the "status" extra, then initData shows a loading dialog and requests the schedule entries
 * using the user token and the "orderId" extra. The dialog is dismissed on both failure and
 * response. When the code is "0", the response rows replace list and initView builds a new
 * MyAdapter around that list. MyAdapter draws a red dot for the first entry and gray dots for the
 * rest, and hides the connecting line below the last entry.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.LogisticsMsgBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LogisticsInfo extends PageBaseActivity {

    @BindView(R.id.rv)
    ListView rv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Stays null until the first successful response reaches initView.
     */
    MyAdapter adapter;
    /**
     * Starts empty but is replaced by the response list rather than filled.
     */
    List<LogisticsMsgBean.RowsBean> list = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("物流订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvStatus.setText(getIntent().getStringExtra("status"));

        initData();
    }

    /**
     * Creates a fresh adapter over whatever list currently refers to, so it must run after list
     * has been reassigned; the adapter keeps that list object itself.
     */
    private void initView() {
        adapter = new MyAdapter(list);
        rv.setAdapter(adapter);
        rv.setDividerHeight(1);
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // Dismissed again in both onFailure and onResponse, so the dialog cannot outlive the
        // request.
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(activity));
        mapParams.put("orderId", getIntent().getStringExtra("orderId"));
        MyHttpUtils.get(getApplicationContext(), "getuserlogisticsorderschedulelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(activity, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    LogisticsMsgBean bean = new Gson().fromJson(result, LogisticsMsgBean.class);
                    // list is reassigned rather than added to, and the new list object only
                    // reaches the screen because initView runs next.
                    list = bean.getRows();
                    initView();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    class MyAdapter extends BaseAdapter {
        /**
         * The same list object that was passed in; getCount calls size() on it, so it must be
         * non-null.
         */
        List<LogisticsMsgBean.RowsBean> arraylist;

        public MyAdapter(List<LogisticsMsgBean.RowsBean> arraylist) {
            this.arraylist = arraylist;
        }

        @Override
        public int getCount() {
            return arraylist.size();
        }

        @Override
        public Object getItem(int position) {
            return arraylist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyViewHolder myViewHolder;
            // Children are inflated and looked up only when no recycled view is given, and the
            // holder is kept in the view's tag; reused views read it back.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_logistics_djfl, parent, false);
                myViewHolder = new MyViewHolder();
                myViewHolder.ivCiecular = (ImageView) convertView.findViewById(R.id.iv_circular);
                myViewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_Content);
                myViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                myViewHolder.v_line = convertView.findViewById(R.id.v_line);

                convertView.setTag(myViewHolder);
            } else {
                myViewHolder = (MyViewHolder) convertView.getTag();
            }
            // The first entry gets the red dot and every other entry gets the gray one. The line
            // visibility set here is always overridden by the last-entry check below.
            if (position == 0) {
                myViewHolder.ivCiecular.setImageResource(R.drawable.shape_red_circular);
                myViewHolder.v_line.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ivCiecular.setImageResource(R.drawable.shape_gray_circluar);
            }

            myViewHolder.tv_time.setText(arraylist.get(position).getScheduleTime());
            myViewHolder.tvContent.setText(arraylist.get(position).getScheduleDescribe());
            // Only the last entry hides its connecting line; recycled views get it back
            if (position == arraylist.size() - 1) {
                myViewHolder.v_line.setVisibility(View.GONE);
            } else {
                myViewHolder.v_line.setVisibility(View.VISIBLE);
            }
            // A new listener is attached on every bind and captures the current position; it only
            // logs that position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("aa", position + "");
                }
            });
            return convertView;
        }


        /**
         * Holds one row's four child views so that recycled rows skip findViewById.
         */
        class MyViewHolder {
            TextView tv_time;
            ImageView ivCiecular;
            TextView tvContent;
            View v_line;
        }
    }
}
