/*
 * Lists one brand's series, grouped under parent series, and reports the series the user picks.
 * Getcarseries fetches the groups by the "brandId" extra, keeps them in list and expands each
 * group. In onClick, the tapped group gives the parent series and the tapped child gives the
 * series. With "from" equal to "market" the pick is returned at once with result 1002. Otherwise
 * ModelListActivity is opened with request 1000, and its model fields are merged with the series
 * fields into a 1001 result.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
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
import com.alvatix.wlcm.request.responseBean.SeriesListResp;
import com.alvatix.wlcm.ui.adapter.SeriesAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeriesListActivity extends PageBaseActivity implements SeriesAdapter.OnClickInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.listview)
    ExpandableListView listview;
    SeriesAdapter adapter;
    /**
     * Replaced by the server rows in Getcarseries and indexed by onClick. No taps can arrive
     * before then, because the adapter is only set after loading.
     */
    List<SeriesListResp.Rows> list = new ArrayList<>();
    /**
     * bigserieId through seriesName keep the last pick so that onActivityResult can add them to
     * the model returned later.
     */
    String bigserieId = "";
    String bigserieName = "";
    String seriesId = "";
    String seriesName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("系列");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Getcarseries();

    }

    public void Getcarseries() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("brandId", getIntent().getStringExtra("brandId"));
        MyHttpUtils.get(this, "getcarseries", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);


            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseResultBean = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseResultBean.getCode())) {
                    SeriesListResp seriesListResp = new Gson().fromJson(response, SeriesListResp.class);
                    // list is set from the same response the adapter shows, so the group and child
                    // positions passed to onClick match list.
                    list = seriesListResp.getRows();
                    adapter = new SeriesAdapter(getApplicationContext(), seriesListResp.getRows());
                    adapter.setOnClickInterface(SeriesListActivity.this);
                    listview.setAdapter(adapter);
                    // Expands every group so each series is visible without tapping its parent
                    // header.
                    for (int i = 0; i < seriesListResp.getRows().size(); i++) {
                        listview.expandGroup(i);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseResultBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    @Override
    public void onClick(int groupcol, int position) {
        // Example: groupcol 1, position 0 gives the second group's id and name as the parent
        // series, and the id and name of that group's first child as the series.
        bigserieId = list.get(groupcol).getId();
        bigserieName = list.get(groupcol).getCategoryName();
        seriesId = list.get(groupcol).getSubCategories().get(position).getId();
        seriesName = list.get(groupcol).getSubCategories().get(position).getCategoryName();
        // The caller must supply a "from" extra, or equals is called on null.
        if (getIntent().getStringExtra("from").equals("market")) {
            Intent intent = new Intent();
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("seriesName", seriesName);
            intent.putExtra("bigserieId", bigserieId);
            intent.putExtra("bigserieName", bigserieName);
            setResult(1002, intent);
            finish();

        } else {
            Intent intent = new Intent(getApplicationContext(), ModelListActivity.class);
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("seriesName", seriesName);
            intent.putExtra("brandId", getIntent().getStringExtra("brandId"));
            intent.putExtra("bigserieId", bigserieId);
            // "from" is passed through so ModelListActivity can decide whether a tapped model is
            // returned.
            intent.putExtra("from", getIntent().getStringExtra("from"));
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from ModelListActivity is accepted. A back press there finishes it
        // without a result Intent, so data is null and nothing is returned.
        if (data != null && requestCode == 1000) {
            Intent intent = new Intent();
            intent.putExtra("styleId", data.getStringExtra("styleId"));
            intent.putExtra("styleName", data.getStringExtra("styleName"));
            intent.putExtra("modelId", data.getStringExtra("modelId"));
            intent.putExtra("modelName", data.getStringExtra("modelName"));
            intent.putExtra("price", data.getStringExtra("price"));

            // The series fields come from the onClick that opened ModelListActivity, so the caller
            // receives series and model together.
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("seriesName", seriesName);
            intent.putExtra("bigserieId", bigserieId);
            intent.putExtra("bigserieName", bigserieName);
            // Result 1001 carries the combined series and model. The "market" path uses 1002 and
            // carries only series fields.
            setResult(1001, intent);
            finish();
        }
    }
}
