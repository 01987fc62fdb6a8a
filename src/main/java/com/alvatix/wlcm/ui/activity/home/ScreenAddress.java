/*
 * Lets the user pick a province, then a city and a region, and returns the three ids as a result.
 * The left list shows provinces from getprovincecity; loading it auto-selects the first province,
 * and tapping one calls GetCity, which fills the right list from getcityregion. Each right-hand
 * row is a city whose nested list of sub-items is shown only for the row index held in selectPro,
 * so at most one row is expanded. Tapping a row header toggles that expansion and records the city
 * id. Tapping a nested item records the region id and finishes with result code 1000 and all three
 * ids.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.ProvinceCityResp;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.Province_Adapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.City_Bean;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ScreenAddress extends PageBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Holds the last successful getcityregion response and is replaced on each load.
     */
    City_Bean city_bean;
    ProvinceCityAdapter provinceCityAdapter;
    Province_Adapter adapter;
    @BindView(R.id.rv11)
    RecyclerView rv11;
    List<City_Bean.RowsBean.SubListBean> cityList = new ArrayList<>();
    /**
     * Province rows from the last getprovincecity reply; the left adapter's click position indexes
     * into this list.
     */
    List<ProvinceCityResp.Rows> list = new ArrayList<>();
    /**
     * Selected ids are kept as strings, with empty meaning not chosen. GetCity clears the city and
     * region ids whenever the right list is reloaded.
     */
    String insuranceProvinceId = "";
    String insuranceCityId = "";
    String insuranceRegionId = "";
    List<ProvinceCityResp.Rows> provicecityList = new ArrayList<>();
    /**
     * Index of the expanded city row, or -1 for none. Every row's bind and click code reads and
     * writes this one value.
     */
    int selectPro = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        tvR.setVisibility(View.GONE);
        setLayout();
    }

    public void setLayout() {
        rvType.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Both lists get the same 0.5dp gray_d divider between rows.
        rvType.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rvType.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new Province_Adapter(getApplicationContext());
        adapter.setOnClickInterface(new Province_Adapter.OnClickInterface() {
            @Override
            public void onClick(int position) {
                // The province id is set before the city request, so a later region pick returns
                // the province whose cities are showing.
                insuranceProvinceId = list.get(position).getId() + "";
                GetCity(insuranceProvinceId);
            }
        });
        rvType.setAdapter(adapter);
        // Starts the province request; the first province's cities are loaded from its response.
        Getprovince();
        rv11.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv11.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv11.getItemAnimator()).setSupportsChangeAnimations(false);
        provinceCityAdapter = new ProvinceCityAdapter(this);
        rv11.setAdapter(provinceCityAdapter);

    }

    public void Getprovince() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getprovincecity", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The code is read through BaseCommonResp first. The same JSON is parsed again as
                // ProvinceCityResp only when the code is "0".
                if ("0".equals(baseCommonResp.getCode())) {
                    ProvinceCityResp province_Bean = new Gson().fromJson(result, ProvinceCityResp.class);
                    list = province_Bean.getRows();
                    adapter.setDatas(list);
                    // With an empty province list no city request is made, and the right list
                    // keeps whatever rows it had.
                    if (list.size() > 0) {
                        insuranceProvinceId = list.get(0).getId() + "";
                        GetCity(insuranceProvinceId);
                    }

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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public void GetCity(String id) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // provinceId is the string form of the tapped or first province's id.
        mapParams.put("provinceId", id);
        MyHttpUtils.get(getApplicationContext(), "getcityregion", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    city_bean = new Gson().fromJson(result, City_Bean.class);
                    // New data resets the expansion and the city and region choices, so ids from
                    // the previous province never reach the result.
                    selectPro = -1;
                    insuranceCityId = "";
                    insuranceRegionId = "";
                    provinceCityAdapter.setDatas(city_bean.getRows());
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
     * Right-hand adapter: each row is a City_Bean row with a header TextView and a nested
     * RecyclerView of its sub-items.
     */
    class ProvinceCityAdapter extends BaseRecyclerAdapter<City_Bean.RowsBean, ProvinceCityAdapter.HoldView> {
        Activity activity;
        LayoutInflater inflater;

        public ProvinceCityAdapter(Activity context) {
            super(context);
            activity = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.new_item_province, parent, false));
        }

        @Override
        public void onBind(HoldView viewHolder, final int realPosition, final City_Bean.RowsBean data) {
            viewHolder.tv_name.setText(data.getName());
            // Only the row at selectPro gets the down-arrow icon, primary background, white text
            // and a visible nested list. Every other row is collapsed with the other arrow, gray
            // text and white background.
            if (selectPro == realPosition) {
                Drawable right = activity.getResources().getDrawable(R.mipmap.icon_xiajiantou);
                //设置图片的大小为图片的属性值，必须有不然不显示图片
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHolder.tv_name.setCompoundDrawables(null, null, right, null);
                viewHolder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.tv_name.setBackgroundResource(R.color.colorPrimary);
                viewHolder.rv1.setVisibility(View.VISIBLE);
            } else {
                Drawable right = activity.getResources().getDrawable(R.mipmap.xiaojiantou);
                //设置图片的大小为图片的属性值，必须有不然不显示图片
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHolder.tv_name.setCompoundDrawables(null, null, right, null);
                viewHolder.tv_name.setTextColor(activity.getResources().getColor(R.color.gray_3));
                viewHolder.tv_name.setBackgroundResource(R.color.white);
                viewHolder.rv1.setVisibility(View.GONE);
            }

            // A new nested adapter is created on every bind and given this row's sub-list.
            CityAdapter cityAdapter = new CityAdapter(activity);
            cityAdapter.setDatas(data.getSubList());
            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object object) {
                    City_Bean.RowsBean.SubListBean bean = (City_Bean.RowsBean.SubListBean) object;
                    insuranceRegionId = bean.getId() + "";
                    Intent intent = new Intent();
                    intent.putExtra("insuranceProvinceId", insuranceProvinceId);
                    intent.putExtra("insuranceCityId", insuranceCityId);
                    intent.putExtra("insuranceRegionId", insuranceRegionId);
                    // Returns result code 1000 with the province, city and region ids as string
                    // extras, then closes.
                    setResult(1000, intent);
                    finish();
                }
            });
            viewHolder.rv1.setLayoutManager(new LinearLayoutManager(activity));
            ((SimpleItemAnimator) viewHolder.rv1.getItemAnimator()).setSupportsChangeAnimations(false);
            viewHolder.rv1.setAdapter(cityAdapter);
            cityAdapter.setDatas(data.getSubList());
            viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          // Tapping the expanded header collapses it and
                                                          // clears the city and region ids; tapping any other
                                                          // header expands it instead. For example, with
                                                          // selectPro at 2, tapping row 2 sets -1, while
                                                          // tapping row 4 sets 4 and row 2 collapses on the
                                                          // redraw.
                                                          if (selectPro == realPosition) {
                                                              selectPro = -1;
                                                              insuranceRegionId = "";
                                                              insuranceCityId = "";
                                                          } else {
                                                              selectPro = realPosition;
                                                              insuranceCityId = data.getId() + "";
                                                          }
                                                          // Rebinds every row, so the previously expanded row
                                                          // collapses and the new one expands.
                                                          notifyDataSetChanged();
                                                      }
                                                  }
            );
        }


        class HoldView extends RecyclerView.ViewHolder {
            RecyclerView rv1;
            TextView tv_name;
            int selectPos = -1;

            public HoldView(View itemView) {
                super(itemView);
                rv1 = (RecyclerView) itemView.findViewById(R.id.rv1);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }

            public int getSelectPos() {
                return selectPos;
            }

            public void setSelectPos(int selectPos) {
                this.selectPos = selectPos;
            }
        }
    }

    /**
     * Nested adapter that shows each sub-item's name. Item taps are handled by the listener set in
     * ProvinceCityAdapter.onBind.
     */
    class CityAdapter extends BaseRecyclerAdapter<City_Bean.RowsBean.SubListBean, CityAdapter.HoldView> {
        Activity activity;
        int selectPos = -1;
        LayoutInflater inflater;

        public CityAdapter(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            // Uses the item_province layout, unlike the outer rows, which use new_item_province.
            return new HoldView(inflater.inflate(R.layout.item_province, parent, false));
        }

        @Override
        public void onBind(HoldView viewHolder, int realPosition, City_Bean.RowsBean.SubListBean data) {
            viewHolder.tv_name.setText(data.getName());
        }


        class HoldView extends RecyclerView.ViewHolder {
            TextView tv_name;

            public HoldView(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

}
