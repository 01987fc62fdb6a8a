/*
 * Lets the user pick a province, then a city, then a district, and returns the choice to the
 * calling screen. Loading starts by fetching provinces into the left list. A province click
 * fetches that province's cities, each with its districts, into the right list. A click on a city
 * expands its nested district list, and a click on a district packs the province, city and
 * district ids and names into a result intent with code 1001 and finishes. The id and name fields
 * and selectPro are shared between the activity and both inner adapters, and they are filled in
 * that click order.
 */
package com.alvatix.wlcm.ui.activity.user;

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
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.ProviceBean;
import com.alvatix.wlcm.ui.bean.RegionBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * @package com.alvatix.wlcm.ui.activity.user.SelectCompanyAddressActivity
 * @fileName 选择企业地址
 */
public class SelectCompanyAddressActivity extends PageBaseActivity {

    /**
     * Left-hand province list; it highlights one row and reports clicks back to the activity.
     */
    SelectAdapter selectAdapter;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Right-hand list of cities, each row holding its own nested district list.
     */
    RegionAdapter regionAdapter;
    @BindView(R.id.rv11)
    RecyclerView rv11;
    /**
     * Ids and names of the current choices, kept as strings because they go unchanged into the
     * result extras; they start empty, so a level not yet chosen is returned as an empty string.
     */
    String provinceId = "";
    String provinceName = "";
    String cityId = "";
    String cityName = "";
    String regionId = "";
    String regionName = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // expanded city row in the region list, -1 when none
    int selectPro = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company_address);
        ButterKnife.bind(this);
        // Issues the province request; its response is written into selectAdapter, which is
        // assigned a few lines below.
        Getprovince();
        rvType.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        selectAdapter = new SelectAdapter(getApplicationContext());
        rvType.setAdapter(selectAdapter);
        // A province click loads that province's cities and stores the province's id and name so
        // the result intent can carry them later; the id becomes a string through + "".
        selectAdapter.setOnClickInterface(new SelectAdapter.OnClickInterface() {
            @Override
            public void onClick(int position) {
                Getcityregion(selectAdapter.getAllData().get(position).getId() + "");
                provinceId = selectAdapter.getAllData().get(position).getId() + "";
                provinceName = selectAdapter.getAllData().get(position).getName();
            }
        });
        rv11.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        regionAdapter = new RegionAdapter(this);
        rv11.setAdapter(regionAdapter);
    }

    /**
     * Fetches the province list with the cached user token and fills the left list when the
     * response code is "0". Any other code shows the server's message, and a failure shows the
     * timeout text. The loading dialog is dismissed in both onResponse and onFinish.
     */
    public void Getprovince() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getprovince", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                // Parses the reply once into the common envelope just to read code and msg, then
                // again into ProviceBean for the rows on success.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProviceBean proviceBean = new Gson().fromJson(result, ProviceBean.class);
                    selectAdapter.setDatas(proviceBean.getRows());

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

    /**
     * Fetches the cities of one province, each carrying its districts in getSubList, and replaces
     * the right list; unlike Getprovince, its onFinish is empty and the dialog is closed in
     * onFailure and onResponse.
     */
    public void Getcityregion(String provinceId) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("provinceId", provinceId);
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
                    RegionBean regionBean = new Gson().fromJson(result, RegionBean.class);
                    // Collapses every row and clears the chosen city before the new rows are
                    // shown, so a city from the previously chosen province is not carried into the
                    // result.
                    selectPro = -1;
                    cityId = "";
                    cityName = "";
                    regionAdapter.setDatas(regionBean.getRows());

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
     * Static, so it reaches the activity only through OnClickInterface; setOnClickInterface must
     * be called before a row is clicked, and onCreate does so right after construction.
     */
    static class SelectAdapter extends BaseRecyclerAdapter<ProviceBean.RowsBean, SelectAdapter.HomeView> {
        LayoutInflater inflater;
        OnClickInterface onClickInterface;
        /**
         * Index of the highlighted row; starting at 0 paints the first province as selected before
         * any click, although no cities are loaded for it yet.
         */
        int selectPos = 0;

        public SelectAdapter(Context con) {
            super(con);
            inflater = LayoutInflater.from(con);
        }

        public void setOnClickInterface(OnClickInterface onClickInterface) {
            this.onClickInterface = onClickInterface;
        }

        public interface OnClickInterface {
            void onClick(int position);
        }

        @Override
        public HomeView onCreateHolder(ViewGroup parent, int viewType) {
            return new HomeView(inflater.inflate(R.layout.item_select, parent, false));
        }

        @Override
        public void onBind(HomeView viewHolder, int realPosition, ProviceBean.RowsBean data) {
            viewHolder.text.setText(data.getName());
            // The highlighted row gets white text on colorPrimary and every other row gets gray_3
            // on transpant; both branches set both properties because recycled holders would
            // otherwise keep their old look.
            if (selectPos == realPosition) {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.text.setBackgroundResource(R.color.colorPrimary);
            } else {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.gray_3));
                viewHolder.text.setBackgroundResource(R.color.transpant);
            }

            viewHolder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the row, repaints the whole list so the old highlight is cleared,
                    // then tells the activity; for example, clicking row 3 after row 0 repaints
                    // row 0 plain and row 3 highlighted.
                    selectPos = realPosition;
                    notifyDataSetChanged();
                    onClickInterface.onClick(realPosition);
                }
            });

        }

        /**
         * Wraps a header view in the same holder type as the data rows.
         */
        @Override
        public HomeView onCreateHead(View headView) {
            return new HomeView(headView);
        }

        public class HomeView extends RecyclerView.ViewHolder {

            TextView text;
            LinearLayout lay;

            public HomeView(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.text);
                lay = itemView.findViewById(R.id.lay);
            }
        }
    }

    /**
     * Inner and not static, so its rows read selectPro and write the city fields of the activity,
     * and its nested CityAdapter can call setResult and finish.
     */
    class RegionAdapter extends BaseRecyclerAdapter<RegionBean.RowsBean, RegionAdapter.HoldView> {
        Activity activity;
        LayoutInflater inflater;

        public RegionAdapter(Activity context) {
            super(context);
            this.activity = context;
            inflater = LayoutInflater.from(context);
        }

        class CityAdapter extends BaseRecyclerAdapter<RegionBean.RowsBean.SubListBean, CityAdapter.HoldView> {
            Activity activity;
            LayoutInflater inflater;
            /**
             * Highlighted district; it starts at -1, so no district is highlighted until one is
             * clicked.
             */
            int selectPos = -1;

            public CityAdapter(Activity context) {
                super(context);
                this.activity = context;
                inflater = LayoutInflater.from(context);
            }

            @Override
            public HoldView onCreateHolder(ViewGroup parent, int viewType) {
                return new HoldView(inflater.inflate(R.layout.item_province, parent, false));
            }

            @Override
            public void onBind(HoldView viewHolder, int realPosition, RegionBean.RowsBean.SubListBean data) {
                viewHolder.tv_name.setText(data.getName());
                // A district click is the last step: it stores the district, puts all six id and
                // name extras into the intent under the registration keys, sets result code 1001
                // and closes the screen, so the caller reads these keys for that code.
                viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectPos = realPosition;
                        regionId = data.getId() + "";
                        regionName = data.getName();
                        Intent intent = new Intent();
                        intent.putExtra("registrationProvinceId", provinceId);
                        intent.putExtra("registrationProvinceName", provinceName);
                        intent.putExtra("registrationCityId", cityId);
                        intent.putExtra("registrationCityName", cityName);
                        intent.putExtra("registrationRegionId", regionId);
                        intent.putExtra("registrationRegionName", regionName);
                        setResult(1001, intent);
                        finish();
                    }
                });
                // Highlighted when this row is the clicked one and plain otherwise; both
                // properties are set each time because holders are recycled.
                if (selectPos == realPosition) {
                    viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tv_name.setBackgroundResource(R.color.colorPrimary);
                } else {
                    viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
                    viewHolder.tv_name.setBackgroundResource(R.color.transpant);
                }
            }

            class HoldView extends RecyclerView.ViewHolder {
                TextView tv_name;

                public HoldView(View itemView) {
                    super(itemView);
                    tv_name = itemView.findViewById(R.id.tv_name);
                }
            }
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.new_item_province, parent, false));
        }

        @Override
        public void onBind(HoldView viewHolder, int realPosition, RegionBean.RowsBean data) {
            viewHolder.tv_name.setText(data.getName());
            // Only the row whose index equals selectPro is drawn expanded, with icon_xiajiantou,
            // white on colorPrimary and its district list visible; every other row shows
            // xiaojiantou, gray_3 on white, and hides the list. With selectPro 2 only row 2 shows
            // its districts, and -1 collapses every row.
            if (selectPro == realPosition) {
                Drawable right = activity.getResources().getDrawable(R.mipmap.icon_xiajiantou);
                // setCompoundDrawables draws the drawable within the bounds it already has, so the
                // bounds are set to its minimum size first; with empty bounds the icon would not
                // show.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHolder.tv_name.setCompoundDrawables(null, null, right, null);
                viewHolder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.tv_name.setBackgroundResource(R.color.colorPrimary);
                viewHolder.rv1.setVisibility(View.VISIBLE);
            } else {
                Drawable right = activity.getResources().getDrawable(R.mipmap.xiaojiantou);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                viewHolder.tv_name.setCompoundDrawables(null, null, right, null);
                viewHolder.tv_name.setTextColor(activity.getResources().getColor(R.color.gray_3));
                viewHolder.tv_name.setBackgroundResource(R.color.white);
                viewHolder.rv1.setVisibility(View.GONE);
            }
            // A fresh CityAdapter is built on every bind and given this city's districts, so the
            // district highlight starts over whenever the row is rebound.
            CityAdapter cityAdapter = new CityAdapter(activity);
            // Gives the nested list a vertical layout, then the next line turns off its change
            // animation; that cast holds only while the list keeps a SimpleItemAnimator, which the
            // default animator is.
            viewHolder.rv1.setLayoutManager(new LinearLayoutManager(activity));
            ((SimpleItemAnimator) viewHolder.rv1.getItemAnimator()).setSupportsChangeAnimations(false);
            viewHolder.rv1.setAdapter(cityAdapter);
            cityAdapter.setDatas(data.getSubList());

            // Expands the clicked city and records it as the chosen city; notifyDataSetChanged
            // rebinds every row, so the previously expanded one collapses. Clicking the row that
            // is already expanded keeps it open, since selectPro just gets the same value.
            viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPro = realPosition;
                    cityId = data.getId() + "";
                    cityName = data.getName();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Holds the city name, the nested district list, and a per-holder selectPos with its
         * accessors.
         */
        class HoldView extends RecyclerView.ViewHolder {
            TextView tv_name;
            RecyclerView rv1;
            int selectPos = -1;

            public int getSelectPos() {
                return selectPos;
            }

            public void setSelectPos(int selectPos) {
                this.selectPos = selectPos;
            }

            public HoldView(View itemView) {
                super(itemView);
                rv1 = itemView.findViewById(R.id.rv1);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
