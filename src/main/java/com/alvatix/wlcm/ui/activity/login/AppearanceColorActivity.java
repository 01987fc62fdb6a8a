/*
 * Lists the exterior colors offered for the vehicle model whose id arrives in the "id" extra, then
 * relays the chosen exterior and interior colors back to the caller. Getcarcolor loads the rows
 * into the list field and the adapter. A row tap opens InteriorColorActivity with that row's id,
 * its name and its sub-categories as JSON. Two fixed entries open CustomColor or InteriorColor
 * instead, the second with an exterior id of "-1". All these screens use request code 1000, and a
 * reply with data is copied into a new intent, returned with code 1001, and this activity
 * finishes.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.SeriesListResp;
import com.alvatix.wlcm.ui.adapter.AppearanceColorAdapter;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppearanceColorActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    AppearanceColorAdapter adapter;
    /**
     * Rows shown by the adapter, replaced on each successful load. Click positions index into this
     * field, so it must stay the same list that was passed to adapter.setDatas.
     */
    List<SeriesListResp.Rows> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance_color);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("外观颜色");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLayout();
    }

    public void setLayout() {
        // Vertical list with a 0.5dp gray divider and change animations turned off.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //添加分割线
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), RecyclerView.VERTICAL, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new AppearanceColorAdapter(this);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The row's sub-categories are serialized with Gson into a String extra named
                // json, next to the row's id and name.
                String str = new Gson().toJson(list.get(position).getSubCategories());
                Intent intent = new Intent(getApplicationContext(), InteriorColorActivity.class);
                intent.putExtra("findFacadeColorId", list.get(position).getId());
                intent.putExtra("findFacadeColorName", list.get(position).getCategoryName());
                intent.putExtra("json", str);
                startActivityForResult(intent, 1000);
            }
        });
        // Loaded only after the adapter exists, since onResponse calls adapter.setDatas.
        Getcarcolor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data, such as the back button with no result set, leaves this screen
        // open.
        if (data == null) {
            return;
        }
        // resultCode is not checked, so any reply to request 1000 that carries data is forwarded.
        // The four extras are copied as strings, and a missing one is forwarded as null.
        if (requestCode == 1000) {
            Intent intent = new Intent();
            intent.putExtra("findInteriorColorId", data.getStringExtra("findInteriorColorId"));
            intent.putExtra("findInteriorColorName", data.getStringExtra("findInteriorColorName"));
            intent.putExtra("findFacadeColorId", data.getStringExtra("findFacadeColorId"));
            intent.putExtra("findFacadeColorName", data.getStringExtra("findFacadeColorName"));
            setResult(1001, intent);
            finish();
        }
    }

    public void Getcarcolor() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // modelId comes from the caller's "id" extra.
        mapParams.put("modelId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getcarcolor", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Only code "0" counts as success; the body is then parsed again as SeriesListResp
                // for its rows.
                if (("0").equals(baseCommonResp.getCode())) {
                    SeriesListResp seriesListResp = new Gson().fromJson(result, SeriesListResp.class);
                    // The field is replaced rather than appended to, so a repeated load shows only
                    // the latest rows.
                    list = seriesListResp.getRows();
                    adapter.setDatas(list);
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

    @OnClick({R.id.tv_name, R.id.tv_name2})
    public void onViewClicked(View view) {
        // Both buttons use request code 1000, so their replies go through the same forwarding in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.tv_name:
                Intent intent = new Intent(getApplicationContext(), CustomColor.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_name2:
                Intent intent1 = new Intent(getApplicationContext(), InteriorColor.class);
                // Supplies the fixed exterior name with id "-1", since no exterior row was picked
                // on this path.
                intent1.putExtra("findFacadeColorName", "不限");
                intent1.putExtra("findFacadeColorId", "-1");
                startActivityForResult(intent1, 1000);
                break;
        }
    }
}
