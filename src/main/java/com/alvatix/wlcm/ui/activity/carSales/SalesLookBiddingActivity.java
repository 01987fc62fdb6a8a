/*
 * Shows the deposit bids placed on one car sale, named by the "id" intent extra, as a list loaded
 * ten rows per page from getbidcarsalequotelist into a SalesBiddingAdapter. The lookRule and
 * saleStatus extras decide whether the tv_jing button stays visible. Status "4" or "8" also adds a
 * header filled from getsalecarquoteaucceedinfo. The adapter is given the handler; a message with
 * what 0 carrying a phone number raises a confirm dialog, confirming sends addusercheckphone, and
 * only a "0" reply code opens the dialer. tv_jing opens SalesBiddingActivity, and a 1008 result
 * from it is passed back to this screen's caller.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.SalesBiddingAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆售卖的查看定金页面
 */

public class SalesLookBiddingActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    /**
     * Replaced by a new instance on every setLayout call, which runs from onCreate and again from
     * each onResume.
     */
    SalesBiddingAdapter adapter;
    /**
     * One-based page number sent as pageNo. Refresh and onResume reset it to 1 and load-more
     * increments it. A failed or rejected request steps it back when it is above 1, so the next
     * load-more asks for the same page again: a failure on page 3 leaves it at 2, and the next
     * scroll requests 3.
     */
    int page = 1;
    /**
     * Stays 0 for the adapter built by onCreate's setLayout, because the "type" extra is read only
     * afterwards; the adapter rebuilt in onResume receives the read value.
     */
    int type = 0;
    /**
     * A value of "2" hides tv_jing; the value is also handed to the adapter after every successful
     * page load.
     */
    String lookRule = "";
    /**
     * "4" or "8" hides tv_jing and makes setLayout add the winning-bid header.
     */
    String saleStatus = "";
    private LayoutInflater inflaters;
    /*中标Head View*/
    View headView;
    /**
     * These header views are looked up in addHeadView and written when the
     * getsalecarquoteaucceedinfo reply arrives.
     */
    ImageView image;
    TextView tvName;
    TextView tvFee;
    TextView tv_Num;
    /**
     * Holds the number from the latest handler message so the dialog's confirm callback, which
     * runs later, can pass it on.
     */
    String Callphone = "";
    /**
     * Matched in onRequestPermissionsResult to pick out the result that gets the denial toast.
     */
    private static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 1;
    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the activity; the adapter receives it to hand phone numbers back to this screen.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The message object must be non-null; its string form is taken as the phone
                    // number.
                    Callphone = msg.obj.toString();
                    new MaterialDialog.Builder(SalesLookBiddingActivity.this)
                            .title("提示")
                            .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                            .positiveColor(getResources().getColor(R.color.colorPrimary))
                            .negativeColor(getResources().getColor(R.color.gray_3))
                            .positiveText("确定查看").negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The lookup request is sent first; the dialer opens only from
                                    // that request's success branch.
                                    Addusercheckphone(Callphone);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                }
                            })
                            .show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_look_bidding);
        inflaters=LayoutInflater.from(getApplicationContext());
        // Binding must follow setContentView, since ButterKnife finds the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("查看定金");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras are read before setLayout, which compares them with equals.
        saleStatus=getIntent().getStringExtra("saleStatus");
        lookRule=getIntent().getStringExtra("lookRule");
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page makes the reply replace the list instead of
                // appending to it. The swipe spinner is stopped at once and the loading dialog
                // covers the wait.
                page=1;
                Getusercarfindbidlist();
                swf.setRefreshing(false);
            }
        });
        try {
            // If no extras were passed, getExtras returns null, the exception is caught and type
            // keeps 0.
            type=getIntent().getExtras().getInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the adapter and reloads from page 1, so coming back from another
        // screen shows fresh rows.
        page = 1;
        setLayout();
    }

    /**
     * Builds a new layout manager, divider and adapter and wires load-more. It then applies the
     * lookRule and saleStatus visibility rules, starts the first page request and, for status 4 or
     * 8, the header request.
     */
    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), DividerItemDecoration.VERTICAL,
                Tools.dp2px(getApplicationContext(),0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The handler and type are passed so the adapter can post phone-number messages back here.
        adapter = new SalesBiddingAdapter(this,type,handler);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                adapter.setLoadingMore(true);
                // Advanced before the request so Getusercarfindbidlist sends the next pageNo.
                page++;
                Getusercarfindbidlist();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
            }
        });
        if (lookRule.equals("2")){
            tvJing.setVisibility(View.GONE);
        }
        // The list request starts before the header is attached, and the header makes its own
        // request, so the two replies may arrive in either order.
        Getusercarfindbidlist();
        if (saleStatus.equals("4")||saleStatus.equals("8")){
            tvJing.setVisibility(View.GONE);
            addHeadView();
        }
    }

    /**
     * Inflates the header without a parent, stores its child views in fields and attaches it to
     * the current adapter. Only then does it request the header data, so the reply finds the views
     * already assigned.
     */
    private void addHeadView(){
        headView=inflaters.inflate(R.layout.head_bidding,null);
        image = (ImageView) headView.findViewById(R.id.image);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvFee = (TextView) headView.findViewById(R.id.tv_fee);
        tv_Num = (TextView) headView.findViewById(R.id.tv_num);
        adapter.setHeaderView(headView);
        getSaleCarQuoteaucceedinfo();
    }
    /**
     * Shows a toast when the result for request code 1 reports a denial; results for other codes
     * are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //回调
        if (requestCode == ACCESS_COARSE_LOCATION_REQUEST_CODE) {
            // Any value other than PERMISSION_GRANTED means the first permission was denied.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "您未开启拨打电话权限，访问被拒绝！请开启访问权限后重试", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @OnClick(R.id.tv_jing)
    public void onViewClicked() {
        // The same sale id is forwarded, and request code 1008 is the one onActivityResult checks.
        Intent intent = new Intent(getApplicationContext(), SalesBiddingActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivityForResult(intent, 1008);
    }

    /**
     * Fetches the winning bid for the sale and fills the header views. The reply is parsed twice:
     * first as BaseCommonResp to read code and msg, then, on code "0", as BiddingSuccessResp for
     * the rows.
     */
    public void getSaleCarQuoteaucceedinfo() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getsalecarquoteaucceedinfo", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(),HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp=new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())){
                    BiddingSuccessResp biddingSuccessResp=new Gson().fromJson(result, BiddingSuccessResp.class);
                    // The avatar URL is the image base from InterfaceCall joined directly to
                    // headimage, with no separator added here.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext())+biddingSuccessResp.getRows().getHeadimage())
                            .into(image);
                    tvFee.setText(biddingSuccessResp.getRows().getQuoteSincerityGold()+"元");
                    tvName.setText(biddingSuccessResp.getRows().getUserName());
                    // For quoteTimes 3 this reads "(进行了第3次定金）".
                    tv_Num.setText("(进行了"+"第"+biddingSuccessResp.getRows().getQuoteTimes()+"次定金）");
                }else{
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
    /**
     * Requests the current page of the bid list, ten rows at a time. On code "0", page 1 replaces
     * the adapter data and later pages append. hasNextPage is set from the reported total through
     * Tools.getHasNext.
     */
    public void Getusercarfindbidlist() {
        showMateriaDialog("正在加载");
        // Clears the adapter's loading flag at the start of every request, including one started
        // by load-more.
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", getIntent().getStringExtra("id"));
        mapParams.put("pageNo", page+"");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getbidcarsalequotelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Undoes the load-more increment so the failed page is requested again; page 1 is
                // never lowered.
                if (page > 1) page--;
                ToastUtils.show(getApplicationContext(),HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp=new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())){
                    FindBidListResp findBidListResp=new Gson().fromJson(result, FindBidListResp.class);
                    adapter.setHasNextPage(Tools.getHasNext(findBidListResp.getTotal()));
                    if (page == 1) {
                        adapter.setDatas(findBidListResp.getRows());
                    } else {
                        adapter.addDatas(findBidListResp.getRows());
                    }
                    // Shows the total the server reports.
                    tvNum.setText("共有"+findBidListResp.getTotal()+"人参加定金");
                    // The look rule is re-sent after each load so the adapter has it for the rows
                    // just set.
                    adapter.setLookRole(lookRule);
                }else{
                    // A non-zero code is handled like a failure for paging.
                    if (page > 1) page--;
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
    /**
     * Records a phone lookup for this sale; the dialog text says it costs one gold bean. The sale
     * id is sent as targetId with targetType "1". The number itself is not sent and is used only
     * to dial after a "0" reply.
     */
    public void Addusercheckphone(final String userTelphone) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("targetId", getIntent().getStringExtra("id"));
        mapParams.put("targetType", "1");
        MyHttpUtils.get(getApplicationContext(), "addusercheckphone", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    callPhone(SalesLookBiddingActivity.this, userTelphone);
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
     * 拨号
     */
    public static void callPhone(Activity activity, String callPhone) {
        // The empty check uses "".equals, so a null number does not throw and reaches the null
        // check; either case shows a toast and stops.
        if ("".equals(callPhone) || callPhone == null) {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed to start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
        activity.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1008 for request 1008 is passed on to this screen's caller before closing;
        // any other result leaves the screen open.
        if (requestCode == 1008 && resultCode == 1008) {
            setResult(1008);
            finish();
        }
    }
}
