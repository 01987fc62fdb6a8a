/*
 * Shows a paged list of quotes for one find request, identified by the "id" intent extra, fetching
 * ten rows per page from the getusercarfindquotelist endpoint. Pull-to-refresh resets to page 1
 * and replaces the adapter's data, while the adapter's load-more callback advances the page and
 * appends; a failed or rejected request steps the page back. A phone number posted to the shared
 * handler opens a confirmation dialog, then an addusercheckphone request, and the dialer opens
 * only when that request returns code "0". A 1001 result from a child started with request code
 * 1000 is passed on to this screen's caller, and this screen then closes.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OfferResp;
import com.alvatix.wlcm.ui.adapter.OfferAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 报价列表activity
 */

public class OfferListActivity extends PageBaseActivity {
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;


    /**
     * One-based page number sent as pageNo. Refresh, load-more and the response callback all share
     * it, and the callback uses it to choose between replacing and appending rows.
     */
    int page = 1;
    OfferAdapter adapter;
    private String type;
    /**
     * Keeps the number from the latest handler message, so the dialog's positive button can use it
     * after handleMessage has returned.
     */
    String Callphone = "";

    /**
     * The adapter receives this handler in setLayout. A message with what 0 must carry the phone
     * number in obj, and other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Callphone = msg.obj.toString();
                new MaterialDialog.Builder(OfferListActivity.this)
                        .title("提示")
                        .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.gray_3))
                        .positiveText("确定查看").negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The number is dialed only after the server accepts the check
                                // request, not when the dialog is confirmed.
                                Addusercheckphone(Callphone);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        }).show();


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("报价列表");
        // This is read before setLayout runs because the adapter's constructor takes it.
        type = getIntent().getStringExtra("type");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response callback replace the list instead of
                // appending. The swipe spinner is stopped at once, and the loading dialog shows
                // progress instead.
                page=1;
                Getusercarfindquotelist();
                srf.setRefreshing(false);
            }
        });

        // This is read before setLayout, which passes it to the adapter. The field is declared
        // below this method, but that order does not affect when it can be assigned.
        lookRole = getIntent().getStringExtra("lookRule");
        setLayout();

    }

    private String lookRole;

    /**
     * Wires the list, divider and adapter and then starts the first load, so it must run after the
     * intent extras have been read in onCreate.
     */
    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new OfferAdapter(getApplicationContext(), getIntent().getStringExtra("id"), OfferListActivity.this, type, handler);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                adapter.setLoadingMore(true);
                // The page is advanced before the request is sent. The failure and error branches
                // undo this, so the page stays on the last one that loaded.
                page++;
                Getusercarfindquotelist();
            }
        });
        adapter.setLookRule(lookRole);

        // First load, with page still at its initial value of 1.
        Getusercarfindquotelist();

    }

    public void Getusercarfindquotelist() {
        showMateriaDialog("正在加载");
        // The adapter's loading-more flag is cleared before every request, including the one
        // started by load-more itself.
        adapter.setLoadingMore(false);
        Map<String,String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("pageNo", page+"");
        mapParams.put("pageSize","10");
        MyHttpUtils.get(this, "getusercarfindquotelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // For example, if load-more moves page from 2 to 3 and the request fails, page
                // goes back to 2, so the next load-more asks for page 3 again. Page never drops
                // below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The body is parsed twice: first as BaseCommonResp to read code and msg, and only
                // on code "0" again as OfferResp for the rows and total.
                if ("0".equals(baseCommonResp.getCode())) {
                    OfferResp offerResp = new Gson().fromJson(result, OfferResp.class);
                    // Whether more pages exist is worked out from the server's total by
                    // Tools.getHasNext.
                    adapter.setHasNextPage(Tools.getHasNext(offerResp.getTotal()));
                    if (page==1){
                        adapter.setDatas(offerResp.getRows());
                    }else{
                        adapter.addDatas(offerResp.getRows());
                    }
                    // The find status from the intent is passed to the adapter again after every
                    // successful page.
                    adapter.setFindStatus(getIntent().getStringExtra("findStatus"));
                }else{
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of the request.
                dismissMateriaDialog();

            }
        });


    }

    /**
     * Started from the confirmation dialog. The request identifies the find by the intent's id,
     * and the number to dial is kept in the parameter for the callback.
     */
    public void Addusercheckphone(final String userTelphone) {
        showMateriaDialog("正在加载");
        Map<String,String> mapParams = new HashMap<>();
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
                    // Dials the number captured when this request was made, not whatever Callphone
                    // holds now.
                    callPhone(OfferListActivity.this, userTelphone);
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
     * Static, so it takes the activity explicitly. ACTION_DIAL opens the dialer with the number
     * filled in but does not place the call. A null or empty number shows a toast instead.
     */
    public static void callPhone(Activity activity, String callPhone) {
        if (!"".equals(callPhone) && callPhone!=null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a 1001 result from the child started with request code 1000 back to this screen's
        // caller, then closes this list.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }
}
