/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh list and lets them delete one
 * or make one the default. Getuseraddresslist fetches the rows and hands them to AddressAdapter.
 * onResume calls it, so the list loads on first display and reloads whenever the screen comes
 * back, including after AddAddressActivity closes. The adapter reports taps through removeClick
 * and isMoClick, which send delete or set-default requests. When the server answers code "0", they
 * reload the whole list instead of editing rows locally. The "type" extra read in onCreate
 * decides, through setLayout, how the adapter's finish flag is set.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.alvatix.wlcm.request.responseBean.AddressResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.adapter.AddressAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends PageBaseActivity implements AddressAdapter.OnClickInterface {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in setLayout. It receives the fetched rows and reports delete and set-default taps
     * back to this activity through OnClickInterface.
     */
    AddressAdapter adapter;

    /**
     * Taken from the "type" extra. In setLayout, 1 sets the adapter's finish flag to false and 2
     * sets it to true. 0, the default when the extra is absent, or any other value leaves the flag
     * as the adapter starts it.
     */
    int type=0;

    /**
     * Replaced wholesale by each successful load rather than merged with the previous rows.
     */
    List<AddressResp.Rows> addressList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("管理收货地址");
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
                // The swipe spinner is hidden right after the request starts, because the progress
                // dialog opened by Getuseraddresslist serves as the loading indicator.
                Getuseraddresslist();
                srf.setRefreshing(false);
            }
        });

        // Must be read before setLayout runs below, since setLayout branches on it.
        type=getIntent().getIntExtra("type",0);

        setLayout();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // No result is awaited here: onResume reloads the list when this screen returns, which
        // picks up any address added there.
        Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Separates rows with a 10dp gap in the normal gray background colour.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AddressAdapter(this);
        adapter.setOnClickInterface(this);
        rv.setAdapter(adapter);
        if (type==1){
            adapter.setIsFinish(false);
        }else if (type==2){
            adapter.setIsFinish(true);
        }
    }

    @Override
    public void removeClick(String addressid) {
        Deluseraddress(addressid);
    }

    @Override
    public void isMoClick(String addressid) {
        Setuserdefaultaddress(addressid);
    }

    //地址列表
    public void Getuseraddresslist() {
        // Reset before every request this screen sends, so the adapter is never left in its
        // loading-more state.
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Only the first page is asked for, with up to 50 rows; nothing here requests later pages.
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "50");
        MyHttpUtils.get(this, "getuseraddresslist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The body is parsed twice. The common envelope is read first to check the code,
                // and only on "0" is the full AddressResp parsed for its rows. Any other code
                // shows the server's message and leaves the current list on screen.
                BaseCommonResp baseCommonResp=new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())){
                    AddressResp addressResp =new Gson().fromJson(result, AddressResp.class);
                    addressList = addressResp.getRows();
                    adapter.setDatas(addressList);
                }else {
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the "正在加载" dialog opened at the start of this request.
                dismissMateriaDialog();
            }
        });

    }

    //设置默认地址
    public void Setuserdefaultaddress(String addressId) {
        adapter.setLoadingMore(false);
        showMateriaDialog("正在设置");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("addressId", addressId);
        MyHttpUtils.get(this, "setuserdefaultaddress", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp=new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())){
                    // On success the list is fetched again from the server instead of patching the
                    // adapter, so the default marker matches what the server now holds. The reload
                    // opens its own dialog.
                    Getuseraddresslist();
                }else {
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }

    //删除用户地址
    public void Deluseraddress(String addressId) {
        adapter.setLoadingMore(false);
        showMateriaDialog("正在删除");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("addressId", addressId);
        MyHttpUtils.get(this, "deluseraddress", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp=new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())){
                    // As with setting the default, a successful delete triggers a full reload
                    // rather than removing the row locally.
                    Getuseraddresslist();
                }else {
                    ToastUtils.show(getApplicationContext(),baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load data itself, so this call is what fills the list the first time
        // and refreshes it after returning from other screens.
        Getuseraddresslist();
    }
}
