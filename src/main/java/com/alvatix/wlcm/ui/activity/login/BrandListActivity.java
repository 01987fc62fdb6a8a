/*
 * Loads the car brand list and shows it alphabetically with sticky section headers and a side
 * index, then returns the user's choice to the caller. Getcarbrands flattens the sub-categories of
 * every row into brandList and then calls setLayout, which wires the adapters, decorations and
 * index bar to that same list. The "from" extra picks the mode. For "findcart" the user ticks up
 * to num brands and confirms with tvSure, which returns arrays of ids and names with result 1002.
 * Otherwise a tap opens SeriesListActivity for that brand, and its result is copied back with the
 * brand id and name added.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecoration;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.IndexBar.adapter.CityAdapter;
import com.alvatix.wlcm.widget.IndexBar.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.alvatix.wlcm.widget.IndexBar.adapter.ViewHolder;
import com.alvatix.wlcm.widget.IndexBar.suspension.SuspensionDecoration;
import com.alvatix.wlcm.widget.IndexBar.widget.IndexBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandListActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private CityAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Read from the "type" extra and used only to pick the title. setLayout declares its own local
     * type for the adapter.
     */
    int type = 0;
    /**
     * Brand last tapped outside findcart mode. It is filled before SeriesListActivity starts so
     * onActivityResult can add it to the forwarded result.
     */
    String brandId = "";
    String brandName = "";
    /**
     * Index of the last row tapped in findcart mode; -1 until a tap happens.
     */
    private int position = -1;
    private String[] id;
    private String[] categoryName;
    /**
     * Largest number of brands that may be ticked in findcart mode, from the "num" extra; 0 allows
     * none.
     */
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("主营品牌选择");
        } else if (type == 2) {
            tvTitle.setText("兼营品牌选择");
        } else {
            tvTitle.setText("品牌选择");
        }
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setLayout is not called here. It runs from the success branch of Getcarbrands once
        // brandList is filled, so after a failed load no adapter is attached.
        Getcarbrands();
    }

    /**
     * Flat brand list shared by the adapter, SuspensionDecoration and the index bar. Each item's
     * ischeck flag holds the findcart selection.
     */
    List<SeriesListResp.Rows.SubCategoriesBean> brandList = new ArrayList<>();
    /**
     * Ticked brands are appended here when tvSure is pressed.
     */
    List<SeriesListResp.Rows.SubCategoriesBean> checklist = new ArrayList<>();

    public void setLayout() {
        // The layout manager is kept in mManager and also handed to the index bar.
        rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引   也就是两个A    两个B这种
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // This local shadows the field: it is 1 for findcart and 0 otherwise, and is passed to
        // CityAdapter. getStringExtra("from") is dereferenced directly, so every caller must
        // supply the from extra.
        int type = 0;
        if (getIntent().getStringExtra("from").equals("findcart")) {
            type = 1;
        }
        num = getIntent().getIntExtra("num", 0);
        // Multi-select mode hides the side index and shows the confirm button.
        if (getIntent().getStringExtra("from").equals("findcart")) {
            indexBar.setVisibility(View.GONE);
            tvSure.setVisibility(View.VISIBLE);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // m counts the ticked rows, and each ticked row is also appended to checklist.
                    int m=0;
                    for (int i=0;i<brandList.size();i++){
                        if(brandList.get(i).ischeck()){
                            m++;
                            checklist.add(brandList.get(i));
                        }
                    }
                    // With nothing ticked, a toast is shown and the screen stays open.
                    if(m==0){
                        ToastUtils.show(BrandListActivity.this,"您还未选择品牌");
                    }else{
                        // The arrays are sized m and filled from checklist in list order. For
                        // example, two ticked brands give two-element id and categoryName arrays.
                        id=new String[m];
                        categoryName=new String[m];
                        for(int i=0;i<checklist.size();i++){
                            id[i]=checklist.get(i).getId();
                            categoryName[i]=checklist.get(i).getCategoryName();
                        }
                        // brandId and brandName take the row of the last tap, held in position.
                        brandId=brandList.get(position).getId();
                        brandName=brandList.get(position).getCategoryName();

                        Intent intent = new Intent();
                        intent.putExtra("brandId", id);
                        intent.putExtra("brandName", categoryName);
                        // Returns result code 1002 with String array extras, unlike the single
                        // strings returned by the series path.
                        setResult(1002, intent);
                        finish();
                    }
                }
            });


        }
        mAdapter = new CityAdapter(type, this, new CityAdapter.onClick() {
            @Override
            public void click(View view, int pos) {
                if (getIntent().getStringExtra("from").equals("findcart")) {
                    position = pos;

                    // Toggle rule: a ticked row is always unticked, and an unticked row is ticked
                    // only while fewer than num rows are ticked. Example with num 3: after three
                    // ticks, tapping a fourth shows the limit toast and leaves it unticked, but
                    // tapping one of the three unticks it.
                    int m = 0;
                    if(brandList.get(pos).ischeck()){
                        brandList.get(pos).setIscheck(!brandList.get(pos).ischeck());
                    }else{
                        for (int i = 0; i < brandList.size(); i++) {
                            if (brandList.get(i).ischeck()) {
                                m++;
                            }
                        }
                        // With num 0 nothing can be ticked, and no message is shown.
                        if (num == 0) {
                            return;
                        } else {
                            if (m >= num) {
                                ToastUtils.show(BrandListActivity.this, "最多选择" + num + "个品牌");
                                return;
                            } else {
                                // The row is unticked on this branch, so the expression always
                                // sets it ticked.
                                brandList.get(pos).setIscheck(brandList.get(pos).ischeck() ? false : true);
                            }
                        }
                    }


                    // The list is handed to the adapter again and both adapters are refreshed,
                    // because rv shows the wrapper rather than mAdapter.
                    mAdapter.setDatas(brandList);
                    mAdapter.notifyDataSetChanged();
                    mHeaderAdapter.notifyDataSetChanged();
                } else {
                    // The brand is stored in the fields before launching, so it is still known
                    // when SeriesListActivity replies to request 1000.
                    brandId = brandList.get(pos).getId();
                    brandName = brandList.get(pos).getCategoryName();
                    Intent intent = new Intent(getApplicationContext(), SeriesListActivity.class);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("from", getIntent().getStringExtra("from"));
                    startActivityForResult(intent, 1000);
                }

            }
        });
        // Wraps mAdapter so header rows can be bound; each header's object is cast to String and
        // shown in tvCity.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        rv.setAdapter(mHeaderAdapter);
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, brandList));//如果add两个，那么按照先后顺序，依次渲染。
        List<SeriesListResp.Rows.SubCategoriesBean> brandList2 = new ArrayList<>();
        brandList2.addAll(brandList);
        Log.d("brandList22", brandList.size() + "");
        rv.addItemDecoration(new DividerItemDecoration(this, 1));
        // The index bar, mAdapter and the decoration all receive brandList itself, so they share
        // one list instance.
        indexBar.setmSourceDatas(brandList)
                .invalidate();
        //Data
        mAdapter.setDatas(brandList);
        // rv holds the wrapper, so the wrapper is the one notified after mAdapter gets its data.
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(brandList);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Series reply with code 1002: series and big series come from the reply, this screen's
        // brand is added, and the result is returned as 1001.
        if ((requestCode == 1000) && (resultCode == 1002)) {
            Intent intent = new Intent();
            intent.putExtra("seriesId", data.getStringExtra("seriesId"));
            intent.putExtra("seriesName", data.getStringExtra("seriesName"));
            intent.putExtra("bigserieId", data.getStringExtra("bigserieId"));
            intent.putExtra("bigserieName", data.getStringExtra("bigserieName"));
            intent.putExtra("brandId", brandId);
            intent.putExtra("brandName", brandName);
            setResult(1001, intent);
            finish();
        }
        // Any reply with data to request 1000 reaches this block, whatever its result code. It
        // forwards price, style, model, series and big series from the reply plus this screen's
        // brand.
        if (requestCode == 1000) {
            // The "PublistPuSalesCar" caller gets Activity.RESULT_OK; every other caller gets
            // 1001 with the same extras.
            if (getIntent().getStringExtra("from").equals("PublistPuSalesCar")) {
                Intent intent = new Intent();
                intent.putExtra("price", data.getStringExtra("price"));
                intent.putExtra("styleId", data.getStringExtra("styleId"));
                intent.putExtra("styleName", data.getStringExtra("styleName"));
                intent.putExtra("modelId", data.getStringExtra("modelId"));
                intent.putExtra("modelName", data.getStringExtra("modelName"));
                intent.putExtra("seriesId", data.getStringExtra("seriesId"));
                intent.putExtra("seriesName", data.getStringExtra("seriesName"));
                intent.putExtra("bigserieId", data.getStringExtra("bigserieId"));
                intent.putExtra("bigserieName", data.getStringExtra("bigserieName"));
                intent.putExtra("brandId", brandId);
                intent.putExtra("brandName", brandName);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("price", data.getStringExtra("price"));
                intent.putExtra("styleId", data.getStringExtra("styleId"));
                intent.putExtra("styleName", data.getStringExtra("styleName"));
                intent.putExtra("modelId", data.getStringExtra("modelId"));
                intent.putExtra("modelName", data.getStringExtra("modelName"));
                intent.putExtra("seriesId", data.getStringExtra("seriesId"));
                intent.putExtra("seriesName", data.getStringExtra("seriesName"));
                intent.putExtra("bigserieId", data.getStringExtra("bigserieId"));
                intent.putExtra("bigserieName", data.getStringExtra("bigserieName"));
                intent.putExtra("brandId", brandId);
                intent.putExtra("brandName", brandName);
                setResult(1001, intent);
                finish();
            }
        }
    }

    /**
     * Called from onCreate. brandList is appended to, not cleared, before setLayout builds the
     * list.
     */
    public void Getcarbrands() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "getcarbrands", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if (("0").equals(baseCommonResp.getCode())) {
                    SeriesListResp seriesListResp = new Gson().fromJson(result, SeriesListResp.class);
                    // Each row is a group whose sub-categories are the brands. All groups are
                    // flattened in response order into brandList.
                    for (SeriesListResp.Rows rows : seriesListResp.getRows()) {
                        brandList.addAll(rows.getSubCategories());
                    }
                    Log.d("brandList", brandList.size() + "");
                    // setLayout runs only after a code "0" response, so the adapters and
                    // decorations are attached to a filled list.
                    setLayout();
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
}
