/*
 * Lets the user pick a registration area, then a province and optionally a city within it, and
 * returns the chosen ids and names to the calling activity as a result. On start it requests the
 * area list, selects the first area by default and requests that area's provinces; tapping another
 * area repeats the province request. Province rows come from an inner adapter and expand to show a
 * nested city list. Both levels write straight into the activity's six registration fields and the
 * shared selectPro index. The confirm button turns any unset id into "0" before returning the
 * values with result code 1001.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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
import com.alvatix.wlcm.request.responseBean.AreaResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.ProvinceCityResp;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.ProvinceCityAdapter;
import com.alvatix.wlcm.ui.adapter.SelectAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAddressActivity extends PageBaseActivity implements SelectAdapter.OnClickInterface, ProvinceCityAdapter.OnClickInterface, ProvinceCityAdapter.OnProviceInterface {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv11)
    RecyclerView rv11;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.listview)
    ExpandableListView listview;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Areas from the last successful getarea response; onClick(int) indexes into it by adapter
     * position.
     */
    List<AreaResp.Rows> typeList = new ArrayList<>();
    /**
     * Provinces of the currently loaded area, each carrying its city sub-list; replaced as a whole
     * on each successful getprovincecity response, and the province callbacks index into it.
     */
    List<ProvinceCityResp.Rows> list = new ArrayList<>();
    SelectAdapter adapter;
    ProvinceAdapter provinceAdapter;
    ProvinceCityAdapter provinceCityAdapter;


    /**
     * Current selection, sent back on confirm. An empty string means nothing is chosen at that
     * level; confirm replaces empty ids, not names, with "0".
     */
    String registrationAreaId = "";
    String registrationAreaName = "";
    String registrationProvinceId = "";
    String registrationProvinceName = "";
    String registrationCityId = "";
    String registrationCityName = "";
    /**
     * Position in list of the expanded province row, or -1 when none is expanded; ProvinceAdapter
     * reads and writes it, and it is reset when a new province list arrives.
     */
    int selectPro = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        // The title extra is optional; with no intent or no extra, a fixed default title is shown.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("title") != null) {
                tvTitle.setText(getIntent().getStringExtra("title"));
            } else {
                tvTitle.setText("选择上牌地址");
            }
        } else {
            tvTitle.setText("选择上牌地址");
        }
        setLayout();

    }

    public void setLayout() {
        // Change animations are turned off below so a row rebound after a selection redraws
        // without the default cross-fade.
        rvType.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Divider 0.5dp thick, converted to pixels, drawn in gray_d between rows.
        rvType.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rvType.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new SelectAdapter(getApplicationContext());
        adapter.setOnClickInterface(this);
        rvType.setAdapter(adapter);
        // Starts the area request, which also loads the provinces of the first area.
        Getarea();

        // rv11 shows the province list with its expandable city sub-lists.
        rv11.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv11.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv11.getItemAnimator()).setSupportsChangeAnimations(false);
        provinceAdapter = new ProvinceAdapter(activity);
        rv11.setAdapter(provinceAdapter);


    }

    /**
     * Parses the response once as BaseCommonResp to read the status code, where "0" means success,
     * then again as AreaResp for the rows. On success the first area becomes the default selection
     * and its provinces are requested; any other code shows the server message. The loading dialog
     * is closed in onFinish on both paths.
     */
    public void Getarea() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "getarea", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    AreaResp areaResp = new Gson().fromJson(result, AreaResp.class);
                    typeList = areaResp.getRows();
                    adapter.setDatas(typeList);
                    // An empty area list leaves the area selection empty and requests no
                    // provinces.
                    if (typeList.size() > 0) {
                        Getprovincecity(typeList.get(0).getId());
                        registrationAreaId = typeList.get(0).getId();
                        registrationAreaName = typeList.get(0).getName();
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

    /**
     * Area row tapped in SelectAdapter: records the area, clears province and city, and requests
     * that area's provinces.
     */
    @Override
    public void onClick(int position) {
        registrationAreaId = typeList.get(position).getId();
        registrationAreaName = typeList.get(position).getName();
        registrationProvinceId = "";
        registrationProvinceName = "";
        registrationCityId = "";
        registrationCityName = "";
        Getprovincecity(typeList.get(position).getId());
        // Empties the displayed province list at once so the previous area's provinces cannot be
        // seen or tapped while the request runs; list itself keeps the old rows until the response
        // replaces it.
        provinceAdapter.setDatas(new ArrayList<ProvinceCityResp.Rows>());

    }

    /**
     * Callback from ProvinceCityAdapter with indexes into list. A childPosition of -1 selects the
     * province alone and leaves any earlier city values in place. Example: (1, 0) sets the
     * province to list[1] and the city to its first sub-list entry.
     */
    @Override
    public void onClick(int groupPosition, int childPosition) {
        registrationProvinceId = list.get(groupPosition).getId();
        registrationProvinceName = list.get(groupPosition).getName();
        if (childPosition != -1) {
            registrationCityId = list.get(groupPosition).getSubList().get(childPosition).getId();
            registrationCityName = list.get(groupPosition).getSubList().get(childPosition).getName();
        }
    }

    /**
     * Same request pattern as Getarea, for the provinces of areaId.
     */
    public void Getprovincecity(String areaId) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("areaId", areaId);
        MyHttpUtils.get(this, "getprovincecity", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProvinceCityResp provinceCityResp = new Gson().fromJson(result, ProvinceCityResp.class);
                    list = provinceCityResp.getRows();
                    provinceAdapter.setDatas(list);
                    // A new province list makes any earlier province or city pick and the expanded
                    // row meaningless, so all of them are cleared here.
                    registrationProvinceId = "";
                    registrationProvinceName = "";
                    registrationCityId = "";
                    registrationCityName = "";
                    selectPro = -1;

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
     * Back closes the screen without calling setResult.
     */
    @OnClick({R.id.ll_back, R.id.tv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_r:
                // Unset ids become "0" in the fields themselves before being sent; names are sent
                // as they are, possibly empty. Example: an area is chosen but no province, so the
                // province and city ids go back as "0" with empty names.
                if (registrationAreaId.equals("")) {
                    registrationAreaId = "0";
                }
                if (registrationProvinceId.equals("")) {
                    registrationProvinceId = "0";
                }
                if (registrationCityId.equals("")) {
                    registrationCityId = "0";
                }
                Intent intent = new Intent();
                intent.putExtra("registrationAreaId", registrationAreaId);
                intent.putExtra("registrationAreaName", registrationAreaName);
                intent.putExtra("registrationProvinceId", registrationProvinceId);
                intent.putExtra("registrationProvinceName", registrationProvinceName);
                intent.putExtra("registrationCityId", registrationCityId);
                intent.putExtra("registrationCityName", registrationCityName);
                // The caller must check for result code 1001 to read these extras.
                setResult(1001, intent);

                finish();
                break;
        }
    }

    /**
     * Records the province at groupPosition in list without touching the city fields.
     */
    @Override
    public void proviceId(int groupPosition) {
        registrationProvinceId = list.get(groupPosition).getId();
        registrationProvinceName = list.get(groupPosition).getName();
    }

    /**
     * Province list that expands one row at a time. The expanded row is the activity's selectPro,
     * so rebinding all rows after a tap collapses the row that was expanded before.
     */
    class ProvinceAdapter extends BaseRecyclerAdapter<ProvinceCityResp.Rows, ProvinceAdapter.HoldView> {
        Activity activity;
        LayoutInflater inflater;


        public ProvinceAdapter(Activity context) {
            super(context);
            this.activity = context;
            inflater = LayoutInflater.from(context);

        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.new_item_province, parent, false));

        }

        @Override
        public void onBind(HoldView viewHolder, int realPosition, ProvinceCityResp.Rows data) {
            viewHolder.tv_name.setText(data.getName());
            // The expanded row gets the alternate arrow, white text on colorPrimary and a visible
            // city list; every other row is collapsed, with gray text on white.
            if (selectPro == realPosition) {
                Drawable right = activity.getResources().getDrawable(R.mipmap.icon_xiajiantou);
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
            // A new CityAdapter is built on every bind, so the city highlight kept in its
            // selectPos lasts only until this row is bound again; the chosen city itself stays in
            // the activity fields.
            CityAdapter cityAdapter = new CityAdapter(activity);
            viewHolder.rv1.setLayoutManager(new LinearLayoutManager(activity));
            ((SimpleItemAnimator) viewHolder.rv1.getItemAnimator()).setSupportsChangeAnimations(false);
            viewHolder.rv1.setAdapter(cityAdapter);
            cityAdapter.setDatas(data.getSubList());
            viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the expanded row collapses it and clears province and city. Tapping
                    // another row expands it, selects its province and clears the city. Example:
                    // with selectPro at 2, tapping row 2 gives -1, and tapping row 4 gives 4 with
                    // province list[4].
                    if (selectPro == realPosition) {
                        selectPro = -1;
                        registrationProvinceId = "";
                        registrationProvinceName = "";
                        registrationCityId = "";
                        registrationCityName = "";
                    } else {
                        selectPro = realPosition;
                        registrationProvinceId = data.getId();
                        registrationProvinceName = data.getName();
                        registrationCityId = "";
                        registrationCityName = "";
                    }
                    // Full rebind so the previously expanded row also redraws collapsed.
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Holds one province row's name header and its nested city RecyclerView.
         */
        class HoldView extends RecyclerView.ViewHolder {
            int selectPos = -1;
            RecyclerView rv1;
            TextView tv_name;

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

        /**
         * City sub-list of one province; its items share the AreaResp.Rows type with the area
         * list. Only the tapped city is highlighted, and this adapter's own selectPos tracks it
         * rather than the activity.
         */
        class CityAdapter extends BaseRecyclerAdapter<AreaResp.Rows, CityAdapter.HoldView> {
            Activity activity;
            LayoutInflater inflater;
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
            public void onBind(HoldView viewHolder, int realPosition, AreaResp.Rows data) {
                viewHolder.tv_name.setText(data.getName());
                viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the city fields are set here, because the province was already
                        // recorded when its row was expanded.
                        selectPos = realPosition;
                        registrationCityId = data.getId();
                        registrationCityName = data.getName();
                        // Rebinds all city rows so the previous highlight is removed.
                        notifyDataSetChanged();
                    }
                });
                // Highlighted city: white text on colorPrimary; other rows use gray text on a
                // background from the transpant color.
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
                    tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                }
            }
        }
    }
}
