/*
 * Shows the car models of one series in an expandable list and returns the one the user picks.
 * onCreate reads seriesId, bigserieId and brandId from the launching Intent and calls Getcarmodel.
 * Getcarmodel fetches the models over HTTP, puts a built-in "custom model" group ahead of the
 * server's groups and expands all of them. Tapping that first entry opens CustomModelActivity with
 * request code 1001, and its 1001 result is copied into this screen's own 1001 result. Tapping any
 * other entry returns style, model and price directly, but only when the "from" extra is "brand"
 * or "PublistPuSalesCar".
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
import com.alvatix.wlcm.ui.activity.carSales.CustomModelActivity;
import com.alvatix.wlcm.ui.adapter.ModelAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelListActivity extends PageBaseActivity implements ModelAdapter.OnClickInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.listview)
    ExpandableListView listview;
    /**
     * list is filled by Getcarmodel and indexed by onClick; once loaded, index 0 is always the
     * built-in custom group and the server's groups start at index 1.
     */
    ModelAdapter adapter;
    List<SeriesListResp.Rows> list = new ArrayList<>();
    String styleId = "";
    String styleName = "";
    /**
     * styleId through price hold the most recent pick from onClick; they are only sent back when
     * the "from" extra allows it.
     */
    String modelId = "";
    String modelName = "";
    String price = "";
    String seriesId = "";
    String bigserieId = "";
    String brandId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("车型");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        seriesId = getIntent().getStringExtra("seriesId");
        bigserieId = getIntent().getStringExtra("bigserieId");
        brandId = getIntent().getStringExtra("brandId");
        Getcarmodel();

    }

    public void Getcarmodel() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Reads seriesId from the Intent again rather than from the field, which onCreate set from
        // the same extra just before this call.
        mapParams.put("seriesId", getIntent().getStringExtra("seriesId"));
        MyHttpUtils.get(this, "getcarmodel", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);


            }

            @Override
            public void onResponse(String response) throws IOException {
                // The body is parsed twice: first only for the status code, then, on "0", in full
                // as SeriesListResp.
                BaseCommonResp baseResultBean = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseResultBean.getCode())) {
                    SeriesListResp seriesListResp = new Gson().fromJson(response, SeriesListResp.class);
                    // First group holds the single "custom model" entry
                    SeriesListResp.Rows rows = new SeriesListResp.Rows();
                    // The custom group has exactly one child at position 0, so every tap in group
                    // 0 is caught by the custom branch in onClick and never reads this empty name
                    // or id "0" as a style.
                    rows.setCategoryName("");
                    rows.setId("0");
                    SeriesListResp.Rows.SubCategoriesBean subCategoriesBean = new SeriesListResp.Rows.SubCategoriesBean();
                    subCategoriesBean.setId("0");
                    subCategoriesBean.setCategoryName("自定义车型");
                    subCategoriesBean.setPrice("");
                    subCategoriesBean.setTop(true);
                    List<SeriesListResp.Rows.SubCategoriesBean> subCategoriesBeanList = new ArrayList<>();

                    subCategoriesBeanList.add(subCategoriesBean);

                    rows.setSubCategories(subCategoriesBeanList);
                    // Items are appended, not replaced, so the custom group precedes the server
                    // rows; this relies on Getcarmodel running once, from onCreate.
                    list.add(rows);
                    list.addAll(seriesListResp.getRows());
                    adapter = new ModelAdapter(getApplicationContext(), list);
                    adapter.setOnClickInterface(ModelListActivity.this);
                    listview.setAdapter(adapter);
                    // Every group is expanded, the custom one included, so all models are visible
                    // without tapping group headers.
                    for (int i = 0; i < list.size(); i++) {
                        listview.expandGroup(i);
                    }


                    adapter.notifyDataSetChanged();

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 1001, so CustomModelActivity has to answer
        // with result 1001 for its choice to be passed on.
        if (requestCode == 1001 && resultCode == 1001) {
            Intent intent = new Intent();
            intent.putExtra("styleId", data.getStringExtra("styleId"));
            intent.putExtra("styleName", data.getStringExtra("styleName"));
            intent.putExtra("modelId", data.getStringExtra("modelId"));
            intent.putExtra("modelName", data.getStringExtra("modelName"));
            intent.putExtra("price", data.getStringExtra("price"));
            // SeriesListActivity starts this screen with request 1000 and checks only that data is
            // non-null, so the result code matters less than sending an Intent.
            setResult(1001, intent);
            finish();

        }
    }

    @Override
    public void onClick(int groupcol, int position) {
        // The first entry opens the custom model screen
        if (groupcol == 0 && position == 0) {
            Intent intent = new Intent(getApplicationContext(), CustomModelActivity.class);
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("bigserieId", bigserieId);
            intent.putExtra("brandId", brandId);
            startActivityForResult(intent, 1001);
        } else {
            // Example: groupcol 2, position 1 takes the style from the server's second group
            // (group 0 is the custom one) and the model id, name and price from that group's
            // second child.
            styleId = list.get(groupcol).getId();
            styleName = list.get(groupcol).getCategoryName();
            modelId = list.get(groupcol).getSubCategories().get(position).getId();
            modelName = list.get(groupcol).getSubCategories().get(position).getCategoryName();
            price = list.get(groupcol).getSubCategories().get(position).getPrice();
            // The caller must supply a "from" extra, or equals is called on null. For any other
            // value the pick is stored in the fields but the screen stays open.
            if (getIntent().getStringExtra("from").equals("brand") || getIntent().getStringExtra("from").equals("PublistPuSalesCar")) {
                Intent intent = new Intent();
                intent.putExtra("styleId", styleId);
                intent.putExtra("styleName", styleName);
                intent.putExtra("modelId", modelId);
                intent.putExtra("modelName", modelName);
                intent.putExtra("price", price);
                setResult(1001, intent);
                finish();

            }
        }
    }
}
