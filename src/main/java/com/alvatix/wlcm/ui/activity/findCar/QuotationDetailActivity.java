/*
 * Shows a paged list from the getusercarfindbidlist endpoint for the find id passed in the
 * launching intent. Pull-to-refresh and load-more both go through one request method that reads
 * and adjusts the shared page counter. The adapter also gets this activity and a Handler. A
 * message with what 0 carrying a phone number opens a confirmation dialog, and confirming calls
 * addusercheckphone, which opens the dialer only if the server answers with code "0". A child
 * activity that returns result 1001 to request 1000 makes this screen also return 1001 and close.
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
import com.alvatix.wlcm.ui.adapter.QuotationDetailAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.QuotationDetailBean;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QuotationDetailActivity extends PageBaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    QuotationDetailAdapter adapter;
    /**
     * One-based page number of the last page requested. Refresh resets it to 1, load-more
     * increments it, and failed or rejected loads roll it back so the same page is asked for
     * again.
     */
    int page = 1;
    /**
     * Holds the number from the latest Handler message so the dialog's confirm callback can read
     * it when it fires later.
     */
    String Callphone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("定金列表");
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
                // Resetting to 1 makes the response handler replace the adapter's rows instead of
                // appending to them.
                page = 1;
                Getusercarfindbidlist();
                // The spinner is cleared right away; the progress dialog shown by the request
                // stands in as the loading indicator.
                srf.setRefreshing(false);
            }
        });
        setLayout();
    }

    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
//        解决刷新时的闪烁问题
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The activity and the handler go to the adapter so that rows can trigger the phone-reveal
        // flow and the paid lookup.
        adapter = new QuotationDetailAdapter(getApplicationContext(), getIntent().getStringExtra("id"), this,handler);
        adapter.setLookRule(getIntent().getStringExtra("lookRule"));
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // The page is advanced before requesting. For example, if page 2 is shown, this
                // asks for page 3, and a failure sets it back to 2.
                adapter.setLoadingMore(true);
                page++;
                Getusercarfindbidlist();
            }
        });
        // The first page loads as soon as the list is wired up, so every screen opening starts
        // with one request.
        Getusercarfindbidlist();
    }

    public void Getusercarfindbidlist() {
        showMateriaDialog("正在加载");
        // Clears the adapter's loading-more flag before each request, including the one started
        // from onLoadMore, which had just set it to true.
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The same "id" extra is sent as findId here, given to the adapter, and used as targetId
        // in the phone lookup, so all three refer to one find record.
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getusercarfindbidlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // Rolls back the increment from onLoadMore. Page 1 is never lowered, so the
                // counter stays at 1 or above.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The response is parsed twice: first into the common envelope to read code and
                // msg, then, only when code is "0", into the page bean.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {

                    QuotationDetailBean quotation = new Gson().fromJson(result, QuotationDetailBean.class);
                    // The total is turned into a string for Tools.getHasNext, and its answer
                    // decides whether the adapter offers another page.
                    adapter.setHasNextPage(Tools.getHasNext(quotation.getTotal() + ""));
                    if (page == 1) {
                        adapter.setDatas(quotation.getRows());
                    } else {
                        adapter.addDatas(quotation.getRows());
                    }
                    // The findStatus extra is re-applied on every successful page, not only the
                    // first.
                    adapter.setFindStatus(getIntent().getStringExtra("findStatus"));

                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request/result pair is forwarded. SaveStatusActivity finishes with 1001,
        // and any other combination leaves this screen open.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    /**
     * 查看电话号码，成功后拨打电话
     */
    public void Addusercheckphone(final String  userTelphone) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The lookup targets the find record passed in the intent, not the phone number. The
        // number itself is used only locally, for dialing.
        mapParams.put("targetId",getIntent().getStringExtra("id"));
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
                    // The activity instance is passed, rather than the application context,
                    // because callPhone starts an activity from it.
                    callPhone(QuotationDetailActivity.this,userTelphone);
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
     * Only messages with what 0 are handled. They must carry the phone number in obj, since
     * toString is called on it without a null check.
     */
    Handler  handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                Callphone=msg.obj.toString();
                new MaterialDialog.Builder(QuotationDetailActivity.this).title("提示").content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                        .positiveColor(getResources().getColor(R.color.colorPrimary)).negativeColor(getResources().getColor(R.color.gray_3))
                        .positiveText("确定查看").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Reads the field rather than msg.obj, because the message may be recycled
                        // by the time the button is pressed.
                        Addusercheckphone(Callphone);
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).show();
            }
        }
    };
    public static void callPhone(Activity activity, String callPhone) {
        // The empty check runs first and cannot throw: "".equals(null) is false, so a null number
        // still fails the second test and reaches the toast.
        if (!"".equals(callPhone)&&callPhone!=null) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        }
    }
}
