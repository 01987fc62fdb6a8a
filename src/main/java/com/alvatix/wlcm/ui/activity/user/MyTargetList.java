/*
 * Shows one of two paged lists chosen by the "type" intent extra: with 1, find-car entries fetched
 * from "getfindcarlist" and drawn by FindCarAdapter; with any other value, car-sale entries from
 * "getcarsalelist", filtered to published rows and drawn by MyCarSalesAdapter. Both lists share
 * one pageNo counter. Load-more raises it before the request, pull-to-refresh resets it to 1, and
 * a failed request steps it back. A response for page 1 replaces the adapter's rows and later
 * pages append to them. Tapping a row returns its id and display name to the caller as RESULT_OK
 * and closes the screen.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.DateUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that holds both list modes, picking one once in onCreate; the toolbar, list and refresh
 * layout are bound by ButterKnife after setContentView.
 */
public class MyTargetList extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    /**
     * Only the adapter that matches type is created in onCreate; the other stays null, so initData
     * must only run in sale mode and Getfindcarlist only in find-car mode.
     */
    MyCarSalesAdapter adapter;
    FindCarAdapter adapter2;

    /**
     * Set from the intent in onCreate: 1 selects the find-car list, and any other value, including
     * a missing extra (default 0), selects the sale list.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_target_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the up arrow can be enabled.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The mode is read once; the refresh listener below branches on the same field, so
        // changing it later would send refreshes to the wrong loader.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("我的寻车");
            rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),
                    1,
                    Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)
            ));
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter2 = new FindCarAdapter(getApplicationContext());
            rv.setAdapter(adapter2);
            // First request runs with pageNo still at its initial value 1, so its result replaces
            // the (empty) data set.
            Getfindcarlist();
            adapter2.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int layoutPosition) {
                    // The page number is raised before the request; if the request fails, the
                    // callbacks in Getfindcarlist lower it again so the same page is asked for
                    // next time.
                    pageNo++;
                    adapter2.setLoadingMore(true);
                    Getfindcarlist();
                }
            });
        } else {
            tvTitle.setText("我的销车");
            rv.setLayoutManager(new LinearLayoutManager(activity));
            rv.addItemDecoration(new DividerItemDecorations(activity,
                    1,
                    Tools.dp2px(activity, 10), getResources().getColor(R.color.normal_bg_gray)
            ));
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new MyCarSalesAdapter(getApplicationContext());
            rv.setAdapter(adapter);
            // Same first-page load as the find-car branch, but through the sale endpoint and its
            // publish-status filter.
            initData();
            adapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int layoutPosition) {
                    // Same scheme as the find-car branch: raise the page, flag loading, then
                    // fetch; initData undoes the raise on failure.
                    pageNo++;
                    adapter.setLoadingMore(true);
                    initData();
                }
            });


        }

        // Pull-to-refresh always restarts from page 1 in whichever mode type selected, so the
        // response takes the replace path rather than the append path.
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srf.setRefreshing(true);
                pageNo = 1;
                if (type == 1) {
                    Getfindcarlist();
                } else {
                    initData();
                }
            }
        });

    }

    /**
     * Shared 1-based page cursor for both loaders; it never goes below 1 because every rollback
     * checks pageNo > 1 first.
     */
    int pageNo = 1;

    /**
     * Requests one page of 10 find-car entries (findType "1") for the cached user token. It shows
     * a loading dialog and on success either replaces or appends rows, depending on whether pageNo
     * is 1.
     */
    public void Getfindcarlist() {
        // Clears the loading-more flag that the load-more listener set, before the new request
        // starts.
        adapter2.setLoadingMore(false);
        showMateriaDialog("正在加载...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findType", "1");
        mapParams.put("pageNo", pageNo + "");
        mapParams.put("pageSize", "10");
        // The callback updates the refresh spinner, the page cursor and the adapter; onFinish
        // closes the dialog opened just above.
        MyHttpUtils.get(getApplicationContext(), "getfindcarlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Rollback for a failed load-more, e.g. pageNo 3 fails and drops to 2, so the next
                // scroll asks for page 3 again; a failed page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                srf.setRefreshing(false);
            }

            @Override
            public void onResponse(String result) throws IOException {
                srf.setRefreshing(false);
                // The body is parsed twice: first into the common envelope to read code and msg,
                // then, only when code is "0", into the list type that carries total and rows.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindCarListResp findCarListResp = new Gson().fromJson(result, FindCarListResp.class);
                    // Whether more pages exist comes from the server total via Tools.getHasNext,
                    // not from the size of this page.
                    adapter2.setHasNextPage(Tools.getHasNext(findCarListResp.getTotal()));
                    // Page 1 (first load or refresh) replaces the list; any later page is appended
                    // to what is shown.
                    if (pageNo == 1) {
                        adapter2.setDatas(findCarListResp.getRows());
                    } else {
                        adapter2.addDatas(findCarListResp.getRows());
                    }
                } else {
                    // A non-"0" code is treated like a failure: a load-more page is rolled back
                    // and the server's msg is shown as a toast.
                    if (pageNo > 1) {
                        pageNo--;
                    }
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
     * Loads one page of 10 sale entries with saleType "3" for the cached user token, keeps only
     * published rows, and replaces or appends them by the same page rule as Getfindcarlist.
     */
    public void initData() {
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleType", String.valueOf("3"));
        mapParams.put("pageNo", String.valueOf(pageNo));
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(activity, "getcarsalelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Same rollback as the find-car loader, so a failed page is asked for again on the
                // next load-more.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                srf.setRefreshing(false);
            }

            @Override
            public void onResponse(String result) throws IOException {
                srf.setRefreshing(false);
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesRsp mCarSalesRsp = new Gson().fromJson(result, CarSalesRsp.class);
                    // hasNextPage uses the server total before filtering, so paging continues even
                    // when the filter below leaves a page short or empty.
                    adapter.setHasNextPage(Tools.getHasNext(mCarSalesRsp.getTotal()));
                    List<CarSalesRsp.RowsBean> list = new ArrayList<>();
                    // Client-side filter: only rows with publishStatus 1 are kept. A page of 10
                    // with 3 unpublished rows shows 7, and a page whose rows are all unpublished
                    // adds nothing.
                    for (CarSalesRsp.RowsBean data : mCarSalesRsp.getRows()) {
                        if (data.getPublishStatus() == 1) {
                            list.add(data);
                        }
                    }

                    // Same rule as the find-car list: page 1 replaces the rows and later pages
                    // append the filtered ones.
                    if (pageNo == 1) {
                        adapter.setDatas(list);
                    } else {
                        adapter.addDatas(list);
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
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
     * Draws one sale entry per row from item_my_sales, showing name, price, model, source city and
     * colours, remark, sale status text and the guide price.
     */
    class MyCarSalesAdapter extends BaseRecyclerAdapter<CarSalesRsp.RowsBean, MyCarSalesAdapter.HomeView> {
        Context con;
        LayoutInflater inflater;
        int type = 0;
        /**
         * Switches each row between the bottom button bar (false) and the selection checkbox area
         * (true).
         */
        boolean isBatch = false;

        public MyCarSalesAdapter(Context con) {
            super(con);
            this.con = con;
            inflater = LayoutInflater.from(con);
        }

        @Override
        public HomeView onCreateHead(View headView) {
            return new HomeView(headView);
        }

        @Override
        public void onBind(HomeView viewHolder, final int realPosition, final CarSalesRsp.RowsBean data) {
            viewHolder.bt_xia.setText("下架");
            viewHolder.ll_et.setVisibility(View.GONE);
            viewHolder.ll_delete.setVisibility(View.GONE);
            if (!data.isIsCanDelete()) {
                viewHolder.ll_delete.setVisibility(View.GONE);
            }
            if (!data.isIsCanEdit()) {
                viewHolder.ll_et.setVisibility(View.GONE);
            }
            // The iv_shou marker appears only for sale status 4 or 8, the same two codes that get
            // special text in the status chain below.
            if (data.getSaleStatus() == 4 || data.getSaleStatus() == 8) {
                viewHolder.iv_shou.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_shou.setVisibility(View.GONE);
            }
            // ll_jing is shown only for rows whose saleType is 2.
            if (data.getSaleType() == 2) {
                viewHolder.ll_jing.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_jing.setVisibility(View.GONE);
            }
            viewHolder.bt_et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            viewHolder.tv_name.setText(data.getCarBigserieName() + data.getCarSerieName());
            viewHolder.tv_fee.setText("¥" + data.getCarModelAmount());
            viewHolder.tv_model.setText(data.getCarStyleName() + data.getCarModelName());
            viewHolder.tv_detaill.setText(data.getCarSourceCityName() + "|" + data.getCarFacadeColorName() + "/" + data.getCarInteriorColorName());
            viewHolder.tv_remark.setText("备注：" + data.getSaleRemark());
            // Tapping the row returns the sale id, as a string, and the concatenated series name
            // as the result, then closes the list.
            viewHolder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getId() + "");
                    intent.putExtra("name", data.getCarBigserieName() + data.getCarSerieName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            if (isBatch) {
                viewHolder.ll_bottom_btn.setVisibility(View.GONE);
                viewHolder.ll_selector.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_bottom_btn.setVisibility(View.VISIBLE);
                viewHolder.ll_selector.setVisibility(View.GONE);
            }
            // The checkbox mirrors the row's isCheck flag on every bind, so recycled holders do
            // not show another row's selection.
            if (data.isCheck()) {
                viewHolder.cb_check.setChecked(true);
            } else {
                viewHolder.cb_check.setChecked(false);
            }

            // Maps saleStatus codes 0 to 7 to fixed labels; code 8 and any code outside 0 to 8
            // leave the status text empty.
            if (data.getSaleStatus() == 0) {
                viewHolder.tv_state.setText("待支付诚信金");
            } else if (data.getSaleStatus() == 1) {
                viewHolder.tv_state.setText("待审核");
            } else if (data.getSaleStatus() == 2) {
                viewHolder.tv_state.setText("待竞拍");
            } else if (data.getSaleStatus() == 3) {
                viewHolder.tv_state.setText("竞拍中");
            } else if (data.getSaleStatus() == 4) {
                viewHolder.tv_state.setText("竞拍成功");
            } else if (data.getSaleStatus() == 5) {
                viewHolder.tv_state.setText("销车过期");
            } else if (data.getSaleStatus() == 6) {
                viewHolder.tv_state.setText("销车已取消");
            } else if (data.getSaleStatus() == 7) {
                viewHolder.tv_state.setText("审核不通过");
            } else if (data.getSaleStatus() == 8) {
                viewHolder.tv_state.setText("");
            } else {
                viewHolder.tv_state.setText("");
            }

            // Prices above 10000 are shown divided by 10000 with the 万 unit, e.g. 235000 gives
            // "￥23.5万". Exactly 10000 gives 1.0, which is not above 1, so it prints "￥10000".
            if (data.getCarGuidancePrice() / 10000d > 1) {
                viewHolder.tv_guide.setText("￥" + data.getCarGuidancePrice() / 10000d + "万");
            } else {
                viewHolder.tv_guide.setText("￥" + data.getCarGuidancePrice());
            }

        }

        @Override
        public HomeView onCreateHolder(ViewGroup parent, int viewType) {
            // Each row view is inflated from item_my_sales without attaching it to the parent; the
            // adapter then attaches it.
            return new HomeView(inflater.inflate(R.layout.item_my_sales, parent, false));
        }

        /**
         * Holder that looks up each child view once, when the row is created, so onBind only sets
         * values.
         */
        public class HomeView extends RecyclerView.ViewHolder {

            ImageView iv_shou;
            TextView tv_name;
            TextView tv_model;
            TextView tv_fee;
            TextView tv_detaill;
            TextView tv_remark;
            LinearLayout lay, ll_jing, ll_bottom_btn, ll_selector;

            Button bt_et;
            LinearLayout ll_et;
            Button bt_xia;
            LinearLayout ll_delete;
            Button btn_delete;

            AppCompatCheckBox cb_check;

            TextView tv_state,tv_guide;

            public HomeView(View itemView) {
                super(itemView);
                iv_shou = (ImageView) itemView.findViewById(R.id.iv_shou);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_model = (TextView) itemView.findViewById(R.id.tv_model);
                tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
                tv_detaill = (TextView) itemView.findViewById(R.id.tv_detaill);
                tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
                lay = (LinearLayout) itemView.findViewById(R.id.lay);

                bt_et = (Button) itemView.findViewById(R.id.bt_et);
                ll_et = (LinearLayout) itemView.findViewById(R.id.ll_et);
                bt_xia = (Button) itemView.findViewById(R.id.bt_xia);
                ll_delete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
                btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
                ll_jing = (LinearLayout) itemView.findViewById(R.id.ll_jing);

                ll_bottom_btn = (LinearLayout) itemView.findViewById(R.id.ll_bottom_btn);
                ll_selector = (LinearLayout) itemView.findViewById(R.id.ll_selector);
                cb_check = (AppCompatCheckBox) itemView.findViewById(R.id.cb_check);
                tv_state = (TextView) itemView.findViewById(R.id.tv_state);
                tv_guide = (TextView) itemView.findViewById(R.id.tv_guide);
            }
        }
    }

    /**
     * Draws one find-car entry per row from item_find_car. Which layouts, badges and status texts
     * appear depends on the row's findType, findStatus and lookRole.
     */
    public class FindCarAdapter extends BaseRecyclerAdapter<FindCarListResp.Rows, FindCarAdapter.HomeView> {
        LayoutInflater inflater;

        public FindCarAdapter(Context con) {
            super(con);
            inflater = LayoutInflater.from(con);
        }

        @Override
        public HomeView onCreateHead(View headView) {
            return new HomeView(headView);
        }

        @Override
        public HomeView onCreateHolder(ViewGroup parent, int viewType) {
            // Same holder type is used for header and normal rows; normal rows come from
            // item_find_car.
            return new HomeView(inflater.inflate(R.layout.item_find_car, parent, false));
        }

        @Override
        public void onBind(HomeView viewHolder, final int realPosition, final FindCarListResp.Rows data) {
            viewHolder.lay_ing.setVisibility(View.VISIBLE);
            viewHolder.lay_ed.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText(data.getFindBrandName());
            // createTime is formatted as a date only, without the time of day.
            viewHolder.tv_time.setText(DateUtils.getDateToString(data.getCreateTime(), "yyyy-MM-dd"));
            viewHolder.tv_status.setText(data.getFindStatusName());

            viewHolder.iv_cg.setVisibility(View.GONE);
            viewHolder.successuser.setVisibility(View.GONE);
            // The colour pair is appended only when a facade colour name is present; otherwise the
            // model line stops at the model name.
            if (!TextUtils.isEmpty(data.getFindFacadeColorName())) {
                viewHolder.tv_model.setText(data.getFindSerieName() + " " + data.getFindStyleName() + " " + data.getFindModelName() + " " + data.getFindFacadeColorName() + "丨" + data.getFindInteriorColorName());
            } else {
                viewHolder.tv_model.setText(data.getFindSerieName() + " " + data.getFindStyleName() + " " + data.getFindModelName());
            }
            viewHolder.tv_mai.setText("卖 " + data.getRegistrationAreaName() + data.getRegistrationProvinceName() + " " + data.getRegistrationCityName());

            // Float division sets the unit: 155000 gives 15.5 and "15.5万元", while 8000 gives 0.8,
            // which is not above 1, so it prints "8000元".
            if ((float) data.getFindModelAmount() / 10000 > 1) {
                viewHolder.tv_fee.setText((float) data.getFindModelAmount() / 10000 + "万元");
            } else {
                viewHolder.tv_fee.setText(data.getFindModelAmount() + "元");
            }

            viewHolder.tv_dao.setVisibility(View.GONE);
            // checkOption returns an empty string once the validity period has run out, which
            // hides the countdown.
            if (!(checkOption(data.getCreateTime(), data.getFindValidityPeriod())).equals("")) {
                viewHolder.tv_dao.setVisibility(View.VISIBLE);
                viewHolder.tv_dao.setText("倒计时：" + checkOption(data.getCreateTime(), data.getFindValidityPeriod()));
            } else {
                viewHolder.tv_dao.setVisibility(View.GONE);
            }
            // For findType 1 both bid-count layouts are hidden and tv_ding shows the number of
            // quotes.
            if (data.getFindType() == 1) {
                viewHolder.lay_ed.setVisibility(View.GONE);
                viewHolder.lay_ing.setVisibility(View.GONE);
                viewHolder.tv_ding.setText("共有" + data.getJoinBidCount() + "条报价");
                if (data.getFindStatus() == 4) {
                    viewHolder.iv_cg.setVisibility(View.GONE);
                }
            } else {

                // For other find types exactly one of the two bid-count layouts stays visible:
                // status 4 keeps lay_ed and any other status keeps lay_ing. Status 6 then turns
                // lay_ing back on, which it already is.
                if (data.getFindStatus() == 4) {
                    viewHolder.lay_ing.setVisibility(View.GONE);
                } else {
                    viewHolder.lay_ed.setVisibility(View.GONE);
                }
                // Status 4 shows the success badge in place of the status text; the lookRole check
                // further down can hide it again.
                if (data.getFindStatus() == 4) {
                    viewHolder.iv_cg.setVisibility(View.VISIBLE);
                    viewHolder.tv_status.setText("");
                }
                if (data.getFindStatus() == 6) {
                    viewHolder.lay_ing.setVisibility(View.VISIBLE);
                }
                // The success line appears only when the row carries a non-empty user name.
                if (!data.getUserName().equals("")) {
                    viewHolder.successuser.setVisibility(View.VISIBLE);
                    viewHolder.successuser.setText("***已竞价成功");
                }
                viewHolder.tv_ding.setVisibility(View.VISIBLE);
                viewHolder.tv_ding.setText("已冻结定金" + data.getDepositAmount() + "元");
            }
            // Both count fields show the same joinBidCount; which one is visible depends on the
            // layout choice above.
            viewHolder.tv_ed_num.setText(data.getJoinBidCount() + "");
            viewHolder.tv_ing_num.setText(data.getJoinBidCount() + "");
            // Tapping the row returns the find id and brand name to the caller and closes the
            // list.
            viewHolder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getId() + "");
                    intent.putExtra("name", data.getFindBrandName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            viewHolder.lay_my.setVisibility(View.GONE);
            // For status 4 the status text is replaced by lookRole. For findType 1, role 4 and
            // role 3 each get their own label; for other types only role 3 gets a label, and the
            // success badge is hidden.
            if (data.getFindType() == 1) {
                if (data.getFindStatus() == 4) {
                    if (data.getLookRole() == 4) {
                        viewHolder.tv_status.setText("报价成功");
                    } else if (data.getLookRole() == 3) {
                        viewHolder.tv_status.setText("报价失败");
                    }
                }
            } else {
                if (data.getFindStatus() == 4) {
                    if (data.getLookRole() == 3) {
                        viewHolder.tv_status.setText("竞价失败");
                        viewHolder.iv_cg.setVisibility(View.GONE);
                    }

                }
            }
            // Same display rule as tv_fee, but the value is divided as a double: 320000 gives
            // "32.0万".
            if (data.getCarGuidancePrice()/10000d > 1) {
                viewHolder.tv_guide.setText(data.getCarGuidancePrice()/10000d + "万");
            } else {
                viewHolder.tv_guide.setText(data.getCarGuidancePrice() + "元");
            }
        }

        /**
         * Holder that looks up each child view once, when the row is created; it also looks up
         * buttons and layouts that onBind does not touch.
         */
        public class HomeView extends RecyclerView.ViewHolder {

            TextView tv_name;
            TextView tv_time;
            TextView tv_model;
            TextView tv_fee;
            TextView tv_status;
            TextView tv_mai;
            TextView tv_ding;
            TextView tv_dao;
            LinearLayout lay_button;
            LinearLayout lay;
            ImageView iv_cg;
            Button bt_del;
            Button bt_edit;
            TextView successuser;
            TextView tv_ing_num, tv_ed_num,tv_guide;
            LinearLayout lay_ing, lay_ed, lay_my, lay_del, lay_edit;

            public HomeView(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_model = (TextView) itemView.findViewById(R.id.tv_model);
                tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_mai = (TextView) itemView.findViewById(R.id.tv_mai);
                tv_ding = (TextView) itemView.findViewById(R.id.tv_ding);
                tv_dao = (TextView) itemView.findViewById(R.id.tv_dao);
                lay_button = (LinearLayout) itemView.findViewById(R.id.lay_button);
                lay = (LinearLayout) itemView.findViewById(R.id.lay);
                iv_cg = (ImageView) itemView.findViewById(R.id.iv_cg);
                bt_del = (Button) itemView.findViewById(R.id.bt_del);
                successuser = (TextView) itemView.findViewById(R.id.successuser);
                lay_ing = (LinearLayout) itemView.findViewById(R.id.lay_ing);
                lay_ed = (LinearLayout) itemView.findViewById(R.id.lay_ed);
                lay_my = (LinearLayout) itemView.findViewById(R.id.lay_my);
                lay_del = (LinearLayout) itemView.findViewById(R.id.lay_del);
                lay_edit = (LinearLayout) itemView.findViewById(R.id.lay_edit);
                bt_edit = (Button) itemView.findViewById(R.id.bt_edit);
                tv_ed_num = (TextView) itemView.findViewById(R.id.tv_ed_num);
                tv_ing_num = (TextView) itemView.findViewById(R.id.tv_ing_num);
                tv_guide = (TextView) itemView.findViewById(R.id.tv_guide);
            }
        }

        /**
         * Returns the time left until find_date (epoch milliseconds) plus day days, as whole days
         * and hours. The remaining milliseconds are cut down to whole hours. For example, 50 hours
         * left gives h 50, so "2天2小时"; 5 hours gives "5小时".
         */
        public String checkOption(long find_date, int day) {
            Calendar cl = Calendar.getInstance();
            Date date = new Date(find_date);
            cl.setTime(date);
            // Calendar.add moves into the next month or year as needed, so a long validity period
            // past the end of the year still gives the correct end time.
            cl.add(Calendar.DAY_OF_YEAR, day);
            long h = 0L;
            Date nowDate = new Date(); //获取当前时间
            long endtime = cl.getTime().getTime();
            // Integer division drops partial hours, so less than one full hour left gives 0 and
            // falls into the empty-string case, the same as an expired entry.
            h = (endtime - nowDate.getTime()) / (1000 * 60 * 60);
            Log.e("MyTargetList", "checkOption: " + h);
            if (h > 0) {
                // Whole days come first and only the leftover hours are added; when there is under
                // one day left, only hours are shown.
                if (h / 24L != 0) {
                    return h / 24L + "天" + h % 24L + "小时";
                } else {
                    return h + "小时";
                }

            } else {
                return "";
            }
        }
    }
}
