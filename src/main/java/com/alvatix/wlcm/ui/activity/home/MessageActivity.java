/*
 * Message screen. Each time it comes to the front, it fetches the first page of the user's
 * messages and shows only the first one's title and content in lay1. lay1 is hidden when the list
 * is empty. Tapping lay1 opens UserMessageActivity, and returning from it reloads the messages
 * through onResume. Tapping lay dials the customer-service number from the app config, which is
 * read from UserCache once in onCreate.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserMessageResp;
import com.alvatix.wlcm.ui.adapter.MessageAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * A snapshot taken once in onCreate. The call button does nothing while it is null.
     */
    AppConfigResp appConfigResp;
    @BindView(R.id.tv_title11)
    TextView tvTitle11;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.tv_content)
    TextView tvContent;
    MessageAdapter adapter;
    List<String> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("消息");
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
                // Pull-to-refresh only stops the spinner and loads nothing; messages are reloaded
                // only in onResume.
                srf.setRefreshing(false);
            }
        });
        // The config request is fired, then the cached copy is read on the next line. The button
        // uses whatever UserCache holds at that moment.
        InterfaceCall.getappconfig(activity);
        appConfigResp = UserCache.getAppConfig(getApplicationContext());
        setLayout();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the load here, not in onCreate, refreshes the preview on every return to this
        // screen, for example after closing UserMessageActivity.
        Getusermessagelist();
    }

    private void Getusermessagelist() {
        // The loading dialog shown here is dismissed in the callback's onFinish.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Page 1 with size 10 is fixed, yet only row 0 of the reply is displayed.
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(activity, "getusermessagelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                String code = baseCommonResp.getCode();
                if ("0".equals(code)) {
                    UserMessageResp productResp = new Gson().fromJson(result, UserMessageResp.class);
                    // A null body, null rows or an empty list all hide lay1, so no stale preview
                    // from an earlier load stays on screen.
                    if (productResp == null || productResp.getRows() == null || productResp.getRows().size() == 0) {
                        lay1.setVisibility(View.GONE);
                    } else {
                        lay1.setVisibility(View.VISIBLE);
                        tvTitle11.setText(productResp.getRows().get(0).getMessageTitle());
                        tvContent.setText(productResp.getRows().get(0).getMessageConent());
                    }
                } else {
                    // A code other than "0" shows the server's msg text and leaves lay1 as it was.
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
     * Called once from onCreate and has an empty body.
     */
    public void setLayout() {

    }


    @OnClick({R.id.lay, R.id.lay1})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lay:
                // isFastDoubleClick drops rapid repeat taps, so one tap starts a single dial or a
                // single screen.
                if (!ButtonUtils.isFastDoubleClick(activity)) {
                    if(appConfigResp!=null) {
                        // Assumes getRows() on the config is non-null; only appConfigResp itself
                        // is checked.
                        Tools.callPhone(activity, appConfigResp.getRows().getCustomerServiceTelphone());
                    }

                }
                break;
            case R.id.lay1:
                if (!ButtonUtils.isFastDoubleClick(activity)) {
                    intent = new Intent(activity, UserMessageActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
