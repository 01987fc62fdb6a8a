/*
 * Shows the user's car-sale listings, filtered by publish status, with pull-to-refresh, batch
 * selection, a take-down/put-up action for selected rows, and series or model filter pickers.
 * onCreateView inflates the layout once and calls setLayout, which builds the adapter and runs the
 * first initData. initData sends the token, coordinates and active filter to getcarsalelist and
 * keeps only rows whose publish status matches type. upCart and downCart send the selected ids and
 * reload on success. setType, setLat and setLon only take effect if called before the view or the
 * next load reads those fields.
 */
package com.alvatix.wlcm.ui.fragment.carSales;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.adapter.MyCarSalesAdapter;
import com.alvatix.wlcm.ui.bean.CarModelBean;
import com.alvatix.wlcm.ui.bean.SerieBean;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySalesFragment extends Fragment {

    @BindView(R.id.btn_pl)
    Button btn_pl;
    @BindView(R.id.ll_batch)
    LinearLayout ll_batch;
    @BindView(R.id.cb_check)
    AppCompatCheckBox cb_check;
    @BindView(R.id.btn_down)
    Button btn_down;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;

    @BindView(R.id.tv_chexi)
    TextView tvChexi;
    View rootView;
    /**
     * type is read in three places: once when the adapter is built, once for the action button's
     * label, and on every load to filter rows. Changing it after the view exists therefore only
     * changes the filtering.
     */
    int type = 1;//1，在售，其他，下架
    /**
     * An empty string means no model filter, and initData then leaves carModelId out of the
     * request.
     */
    String carModelId ="";
    /**
     * pageNo decides whether a load replaces the adapter's data (when it is 1) or appends to it.
     */
    int pageNo = 1;
    MyCarSalesAdapter adapter;
    MaterialDialog mMaterialDialog = null;
    /**
     * Both lists are rebuilt each time their picker opens. Index 0 is always the "all" entry, so
     * dialog item which maps to response row which-1.
     */
    List<String> Serienames = new ArrayList<>();
    List<String>  CarModels = new ArrayList<>();
    String serieId ="";
    /**
     * -1 is sent until setLat or setLon is called; lat+"" turns it into the text "-1.0".
     */
    double lat=-1;
    double lon=-1;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached, so a later onCreateView call returns the same bound views
        // and adapter without running setLayout again.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_sales, null);
            ButterKnife.bind(this, rootView);
            setLayout();
            // The label is fixed here, once: type 1 offers the take-down action, and any other
            // value offers the put-up action.
            if (type == 1) {
                btn_down.setText("下架");
            } else {
                btn_down.setText("上架");
            }
            return rootView;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), LinearLayoutManager.VERTICAL, Tools.dp2px(getActivity(), 10),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter receives type and this fragment at construction, so it keeps the type value
        // that is current at this moment.
        adapter = new MyCarSalesAdapter(getActivity(), type,this);
        rv.setAdapter(adapter);
        // onResume also calls initData, so showing the fragment for the first time can start more
        // than one load.
        initData();

        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared in initData's onFinish, which runs on both success and
                // failure.
                srf.setRefreshing(true);
                initData();
            }
        });

        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the box selects every row, and unticking it clears the selection through
                // the adapter.
                if (isChecked) {
                    adapter.selectAll();
                } else {
                    adapter.cancleSelectAll();
                }
            }
        });
    }


    @Override
    public void onResume() {
        // Data reloads on every resume while the fragment is attached, so list changes made
        // elsewhere show up on return.
        if (getActivity() != null) {
            initData();
            super.onResume();
        }

    }

    /**
     * This lets a container trigger a reload; it does nothing while the fragment is detached.
     */
    public void setOnRefresh() {
        if (getActivity() != null) {
            initData();
        }
    }

    @OnClick({R.id.btn_cancel,R.id.lay_chexi,R.id.lay_chexing,R.id.btn_pl,R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_chexi:
                Getusersalecarseriegroup();

                break;
            case R.id.lay_chexing:
                Getusersalecarmodelgroup();

                break;
            case R.id.btn_pl:
                // Batch mode hides the batch button and shows the batch bar. btn_cancel reverses
                // both views and closes batch mode in the adapter.
                adapter.openBatch();
                ll_batch.setVisibility(View.VISIBLE);
                btn_pl.setVisibility(View.GONE);
                break;

            case R.id.btn_down:
                // The selection comes back as one string, which is passed unchanged as saleIdArr.
                // An empty string means nothing is selected, and only a toast is shown.
                String array =adapter.getSelectList();
                if(array.equals("")){
                    ToastUtils.show(getActivity(),"您还没有选中哦~");
                }else{
                    // On the on-sale tab the selected listings are disabled; on the other tab they
                    // are re-enabled.
                    if (type == 1) {
                        downCart(array);
                    } else {
                        upCart(array);
                    }
                }
                break;
            case R.id.btn_cancel:
                adapter.closeBatch();
                ll_batch.setVisibility(View.GONE);
                btn_pl.setVisibility(View.VISIBLE);
                break;
        }
    }



    public void initData() {
        // The progress dialog and the refresh spinner are both cleared in onFinish.
        showMateriaDialog("正在加载...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getContext()));
        mapParams.put("tengxunLatitude", lat+"");
        mapParams.put("tengxunLongitude", lon+"");
        // saleType is always "3", whatever type is; the tab split is done by filtering on the
        // client below.
        mapParams.put("saleType", String.valueOf("3"));
        mapParams.put("pageNo", pageNo + "");
        mapParams.put("pageSize", "20");
        // At most one of serieId and carModelId is non-empty after a picker choice, because each
        // picker resets the other filter.
        if(!serieId.equals("")){
            mapParams.put("carSerieId",serieId);
        }
        if(!carModelId.equals("")){
            mapParams.put("carModelId", carModelId);
        }
        MyHttpUtils.get(getActivity(), "getcarsalelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The response is parsed twice: first into the common envelope to check code and
                // msg, then, only when code is "0", into the full listing type.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesRsp mCarSalesRsp = new Gson().fromJson(result, CarSalesRsp.class);
                    List<CarSalesRsp.RowsBean> list = new ArrayList<>();
                    // Filtering happens after paging. For example, with type 1 and a page whose
                    // rows have status 1, 0 and 1, only two rows reach the adapter, so a page can
                    // show fewer than the 20 rows requested.
                    for (CarSalesRsp.RowsBean data : mCarSalesRsp.getRows()) {
                        if (type == 1) {
                            if (data.getPublishStatus() == 1)
                                list.add(data);
                        } else {
                            if (data.getPublishStatus() == 0)
                                list.add(data);
                        }
                    }
                    if (pageNo == 1) {
                        adapter.setDatas(list);
                    } else {
                        adapter.addDatas(list);
                    }
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
                srf.setRefreshing(false);
            }
        });
    }

    /**
     * Re-enables the listings in the comma-joined id string. On success initData reloads the list;
     * onFinish does nothing, so no progress dialog is shown for this call.
     */
    public void upCart(String id) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("saleIdArr", id);
        MyHttpUtils.get(getActivity(), "enabledsalecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    initData();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Mirror of upCart using the disablesalecar endpoint. A successful reply reloads the list, and
     * a failing code shows the server's message.
     */
    public void downCart(String id) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("saleIdArr", id);
        MyHttpUtils.get(getActivity(), "disablesalecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    initData();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 显示和隐藏 dialog
    public void showMateriaDialog(String content) {
        // The dialog is built once and then reused. Its content text is set only at creation, so
        // later calls with a different message still show the first text.
        if (getActivity() != null) {
            if (mMaterialDialog == null) {
                mMaterialDialog = new MaterialDialog.Builder(getActivity())
                        .content(content)
                        .progress(true, 0)
                        .show();
            } else if (!mMaterialDialog.isShowing()) {
                mMaterialDialog.show();
            }
        }

    }

    public void dismissMateriaDialog() {
        // Safe to call when no dialog was ever built or it is already hidden; it only dismisses a
        // showing dialog.
        if (mMaterialDialog != null && mMaterialDialog.isShowing())
            mMaterialDialog.dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This only passes the change to the base class. Hiding or showing the fragment does not
        // trigger a reload here.
        super.onHiddenChanged(hidden);
    }
    /**
     * Loads the series the user sells and shows them in a single-choice dialog. The first entry,
     * "全部车系", means all series.
     */
    public void Getusersalecarseriegroup() {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getusersalecarseriegroup", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    Serienames.clear();
                    Serienames.add("全部车系");
                    final SerieBean bean = new Gson().fromJson(result, SerieBean.class);
                    for(int i = 0; i < bean.getRows().size(); i++){
                        Serienames.add(bean.getRows().get(i).getFind_serie_name());
                    }
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(Serienames)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    tvChexi.setText(Serienames.get(which).toString());
                                    // Choosing by label: for example, which 0 clears the series
                                    // filter, while which 3 takes the id from response row 2.
                                    if(Serienames.get(which).equals("全部车系")){
                                        serieId ="";
                                    }else {
                                        serieId =bean.getRows().get(which-1).getCar_serie_id()+"";
                                    }
                                    // Choosing a series resets the model label and id, so the two
                                    // filters never combine in one request.
                                    tvChexing.setText("全部车型");
                                    carModelId ="";
                                    initData();
                                }
                            })
                            .show();

                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * Builds the model picker from the getuserfindcarseriegroup response, parsed as CarModelBean.
     * Each entry's label comes from getFind_serie_name and its id from getFind_serie_id.
     */
    public void Getusersalecarmodelgroup() {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getuserfindcarseriegroup", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CarModels.clear();
                    CarModels.add("全部车型");
                    final CarModelBean bean = new Gson().fromJson(result, CarModelBean.class);
                    for(int i = 0; i < bean.getRows().size(); i++){
                        CarModels.add( bean.getRows().get(i).getFind_serie_name());
                    }
                    new MaterialDialog.Builder(getActivity())
                            .title("请选择")
                            .items(CarModels)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    tvChexing.setText(CarModels.get(which).toString());
                                   // The "全部车型" entry at index 0 clears the model filter. Any
                                   // other entry at index which takes its id from row which-1.
                                   if(CarModels.get(which).equals("全部车型")){
                                       carModelId ="";
                                    }else {
                                       carModelId =bean.getRows().get(which-1).getFind_serie_id()+"";

                                   }
                                    // Choosing a model resets the series filter, which is the
                                    // reverse of the series picker.
                                    tvChexi.setText("全部车系");
                                    serieId ="";
                                    initData();
                                }
                            })
                            .show();

                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The value is used by the next initData call; setting it does not trigger a reload.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
