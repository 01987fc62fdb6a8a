/*
 * Shows a paged list of bids for the find-car record whose id arrives in the "id" intent extra,
 * with a header that a separate request fills in. onCreate binds the views and calls setLayout.
 * setLayout builds the RecyclerView and adapter, requests page 1 and then attaches the header,
 * whose own request sets the header image, the fee and the participant count. The shared page
 * field drives paging: pull-to-refresh resets it to 1, load-more increments it, and
 * Getusercarfindbidlist rolls it back when a later page fails, so the next attempt asks for the
 * same page. The bottom button opens BiddingActivity for the same id.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.BiddingSuccessResp;
import com.alvatix.wlcm.request.responseBean.FindBidListResp;
import com.alvatix.wlcm.ui.adapter.BiddingAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BiddingListActivity extends PageBaseActivity {
    /**
     * Page number sent as pageNo. A value of 1 makes the response replace the adapter contents,
     * and any higher value appends to them.
     */
    int page = 1;
    BiddingAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    View headView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private LayoutInflater inflaters;
    /**
     * Header views are assigned in addHeadView. The callback of Getfindcarbidaucceedinfo writes
     * into image and tvFee, so these must exist before its response arrives.
     */
    ImageView image;
    TextView tvName, tvFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_list);
        inflaters = LayoutInflater.from(getApplicationContext());
        ButterKnife.bind(this);//绑定ButterKnife
        toolbar.setTitle("");
        tvTitle.setText("查看定金");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page back to 1 makes the response replace the list instead of appending
                // to it. The swipe spinner is cleared at once rather than when the request ends,
                // and the loading dialog covers the wait.
                page = 1;
                Getusercarfindbidlist();
                swf.setRefreshing(false);
            }
        });

        // This first count comes from the caller's "number" extra. It is overwritten with bidTimes
        // once the header request succeeds.
        tvNum.setText("共有" + getIntent().getStringExtra("number") + "人参加定金");
    }

    private void setLayout() {
        LinearLayoutManager cLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        cLinearLayoutManager.setSmoothScrollbarEnabled(true);
        cLinearLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(cLinearLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),
                1, Tools.dp2px(getApplicationContext(), 0.0F),
                getResources().getColor(R.color.normal_bg_gray)));//添加分割线
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);//取消局部刷新动画
        adapter = new BiddingAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int itemCount) {
                // The page is advanced before the request. For example, with pages 1 and 2 shown
                // this asks for page 3, and if that request fails the callback puts page back to
                // 2.
                adapter.setLoadingMore(true);
                page++;
                Getusercarfindbidlist();
            }
        });
        // The first page is requested before the header exists. The header is then attached and
        // filled by its own request.
        Getusercarfindbidlist();
        addHeadView();
    }

    /**
     * 添加头部视图
     */
    private void addHeadView() {
        // The view is inflated with a null parent, so inflation does not apply the layout params
        // declared on the root of head_bidding.
        headView = inflaters.inflate(R.layout.head_bidding, null);
        image = (ImageView) headView.findViewById(R.id.image);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvFee = (TextView) headView.findViewById(R.id.tv_fee);
        adapter.setHeaderView(headView);
        // This is called only after image and tvFee are assigned, because its callback writes to
        // them.
        Getfindcarbidaucceedinfo();
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), BiddingActivity.class);
        // Passes the same find-car id on, so the bidding screen works on the record listed here.
        intent.putExtra("id",getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    /**
     * 获取竞标征车信息
     */
    public void Getfindcarbidaucceedinfo() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcarbidaucceedinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The body is parsed twice: first as the common envelope to check the code, and
                // only when that code is "0" as the full typed response.
                if ("0".equals(baseCommonResp.getCode())) {
                    BiddingSuccessResp biddingSuccessResp = new Gson().fromJson(result, BiddingSuccessResp.class);
                    // The image path from the response is appended to the base URL returned by
                    // InterfaceCall.getImageUrl.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + biddingSuccessResp.getRows().getHeadimage()).into(image);
                    tvNum.setText("共有" + biddingSuccessResp.getRows().getBidTimes() + "人参加定金");
                    tvFee.setText(biddingSuccessResp.getRows().getQuoteSincerityGold() + "元");
                } else
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 获取竞标列表
     */
    public void Getusercarfindbidlist() {
        showMateriaDialog("正在加载");
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        // pageNo carries the current page and pageSize is fixed at 10.
        mapParams.put("pageNo", "" + page);
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getusercarfindbidlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Undoes the increment made by load-more so the failed page is requested again.
                // Page 1 is never lowered.
                if (page > 1) page--;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindBidListResp findBidListResp = new Gson().fromJson(result, FindBidListResp.class);
                    // The adapter is told, from the total in the response, whether another page
                    // exists.
                    adapter.setHasNextPage(Tools.getHasNext(findBidListResp.getTotal()));
                    // Page 1 (the first load or a refresh) replaces the data, and later pages
                    // append to it.
                    if (page == 1) {
                        adapter.setDatas(findBidListResp.getRows());
                    } else {
                        adapter.addDatas(findBidListResp.getRows());
                    }
                } else {
                    // A non-"0" code rolls the page back the same way a network failure does.
                    if (page > 1) page--;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of this method.
                dismissMateriaDialog();
            }
        });
    }
}
