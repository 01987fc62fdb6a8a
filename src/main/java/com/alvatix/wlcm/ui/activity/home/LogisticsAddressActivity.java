/*
 * Two-column picker: the left list shows provinces loaded from "getprovince", and the right list
 * shows cities loaded from "getcityregion" for a province id. Once provinces arrive, GetCity runs
 * with the current proviceId, which stays 0 until a province is tapped. Tapping a province stores
 * its id and name, sets judge, and reloads the cities. Tapping a city returns province id and name
 * plus city id and name as result code 1000, then closes the screen. proviceId is shared between
 * the tap handler and GetCity's response check, so late replies for earlier provinces are dropped.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.CityAdapter;
import com.alvatix.wlcm.ui.adapter.LogisticsAddressAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.CityBean;
import com.alvatix.wlcm.ui.bean.ProviceBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LogisticsAddressActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_provice)
    RecyclerView rvProvice;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    /**
     * The two adapters and proviceBean are filled only from server responses. proviceBean is set
     * before any city can appear, because the first GetCity call is made from the province
     * response.
     */
    LogisticsAddressAdapter proviceAdapter;
    CityAdapter cityAdapter;
    ProviceBean proviceBean;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * proviceId keeps the int default 0 until a province is tapped or the city tap falls back to
     * the first province.
     */
    int proviceId;
    int cityId;
    String proviceName = "";
    String cityName = "";
    /**
     * Becomes true on the first province tap and is never reset. It tells the city handler whether
     * proviceId and proviceName came from a tap.
     */
    boolean judge = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logisticsaddress);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("物流");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rvProvice.setLayoutManager(manager);
        proviceAdapter = new LogisticsAddressAdapter(this);
        rvProvice.setAdapter(proviceAdapter);

        cityAdapter = new CityAdapter(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(getApplicationContext());
        rvCity.setLayoutManager(manager1);
        rvCity.setAdapter(cityAdapter);


        Getprovince();
        proviceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                ProviceBean.RowsBean bean = (ProviceBean.RowsBean) data;
               proviceName = bean.getName();
                proviceId = bean.getId();
                // INVISIBLE hides the previous province's cities while keeping the column's space,
                // so the layout does not shift. Only a matching successful reply shows the list
                // again.
                rvCity.setVisibility(View.INVISIBLE);
                GetCity();
                judge = true;
                // Stores the tapped position for highlighting; notifyDataSetChanged redraws every
                // row so the old highlight is cleared.
                proviceAdapter.setPosition(position);
                proviceAdapter.notifyDataSetChanged();
            }
        });
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Log.e("wfy", "onItemClick: "+position );
                CityBean.RowsBean bean = (CityBean.RowsBean) data;
                cityId = bean.getId();
                cityName = bean.getName();
                Intent intent =new Intent();
                cityAdapter.setPosition(position);
                cityAdapter.notifyDataSetChanged();
                // no province picked yet: the cities shown belong to the first province
                if(!judge)
                {
                    // This reads row 0 of the loaded province list, so it assumes the province
                    // response had at least one row.
                    proviceId = proviceBean.getRows().get(0).getId();
                    proviceName = proviceBean.getRows().get(0).getName();
                }

                // The ids are sent as Strings via ""+, so the receiver must read them with
                // getStringExtra and parse them itself.
                intent.putExtra("provinceId",""+proviceId);
                intent.putExtra("cityName",cityName);
                intent.putExtra("proviceName",proviceName);
                intent.putExtra("cityId",""+cityId);
                setResult(1000,intent);
                finish();


            }
        });


    }
    public void Getprovince() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, "getprovince", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                String code = baseCommonResp.getCode();
                // Only code "0" updates the list. Any other code is ignored with no message,
                // leaving both columns empty.
                if ("0".equals(code)) {
                    proviceBean = new Gson().fromJson(result, ProviceBean.class);
                    proviceAdapter.setDatas(proviceBean.getRows());
                    proviceAdapter.notifyDataSetChanged();

                    // Chains the first city load so the right column is filled without a tap.
                    GetCity();
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }
        public void GetCity(){
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(this));
            // The id is captured when the request is sent. In the response it is compared with the
            // live proviceId: for example, tap province 5 then 7, and the reply for 5 arrives
            // while proviceId is 7, so it is skipped.
            final int requestedProviceId = proviceId;
            mapParams.put("provinceId",""+requestedProviceId);
            MyHttpUtils.get(this, "getcityregion", mapParams, false, new MyHttpCallBack() {
                @Override
                public void onFailure() {
                    ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                }

                @Override
                public void onResponse(String result) throws IOException {
                    BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                    String code = baseCommonResp.getCode();
                    if ("0".equals(code) && requestedProviceId == proviceId) {
                        CityBean cityBean = new Gson().fromJson(result, CityBean.class);
                        // Replaces the whole city list with the response for the current province.
                        cityAdapter.setDatas(cityBean.getRows());
                        cityAdapter.notifyDataSetChanged();
                        // A failed or stale reply never reaches this line, so after a province tap
                        // the city list stays hidden until the matching reply arrives.
                        rvCity.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFinish() {

                }
            });

        }
}
