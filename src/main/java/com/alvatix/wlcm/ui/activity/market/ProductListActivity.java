/*
 * Shows a paged, swipe-refreshable list of either the user's products (type extra 1, the default)
 * or the user's favorites (any other type), filling it from two GET endpoints ten rows at a time.
 * onCreate binds the views, sets the title and calls setLayout, which installs the matching
 * adapter, requests the first page and wires load-more to raise the shared page counter before
 * reloading. Both loaders read the same page field: page 1 replaces the adapter rows, higher pages
 * are appended, and a failed or rejected request steps page back. A separate user-info call may
 * close the screen, depending on the check status it reports.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CollectionResp;
import com.alvatix.wlcm.request.responseBean.ProductResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.CollectionAdapter;
import com.alvatix.wlcm.ui.adapter.ProductAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProductListActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Only one of these two adapters is created, chosen by type in setLayout, and the other stays
     * null, so each loader must only run for its own type.
     */
    ProductAdapter adapter;
    CollectionAdapter collectionAdapter;
    /**
     * Read once from the launching intent in onCreate; 1 selects products, and onCreate and
     * setLayout handle every other value as favorites.
     */
    int type = 1;
    /**
     * One-based page number shared by both loaders and sent as pageNo; load-more raises it before
     * the request and failures lower it, so it tracks the last page requested or shown.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        // Must be read before setLayout, which uses this value to decide which adapter to build
        // and which list to request.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText("产品列表");
        } else {
            tvTitle.setText("我的收藏");
        }

        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called after ButterKnife.bind, so rv is already bound when the layout manager and
        // adapter are set.
        setLayout();

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the adapter rows instead of appending to
                // them.
                page = 1;
                if (type == 1) {
                    Getuserproductlist();
                } else {
                    Getuserfavoritelist();
                }

                // The swipe spinner stops at once; the loader's own dialog shows progress until
                // its onFinish dismisses it.
                swf.setRefreshing(false);
            }
        });
        // Runs alongside the first list request, and its reply can finish this activity whatever
        // the list request does.
        IsAuthentication2();
    }


    /**
     * 验证用户认证状态
     */

    public void IsAuthentication2() {
        // The stored token is the only parameter; the rows in the reply carry the check status
        // read below.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The body is parsed twice: first into the common envelope to read the code, then
                // into the full user-info type only when the code is "0".
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Any code other than "0" is ignored here, with no toast, and the screen stays
                // open.
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Status 0 and 2 show a message, open SetInforActivity with type "1" and close
                    // this screen; 3 shows a message and only closes it; 1 and any other value
                    // leave the screen as is.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", 1);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", 1);
                            Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", 1);
                            finish();
                            break;

                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds a zero-dp divider in the gray background color between rows.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1,
                Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        if (type == 1) {
            // The brand and series extras go to the product adapter here and are also sent as
            // request filters in Getuserproductlist.
            adapter = new ProductAdapter(getApplicationContext(), getIntent().getStringExtra("brandId"), getIntent().getStringExtra("bigSerieId"),
                    getIntent().getStringExtra("serieId"), getIntent().getStringExtra("brandName"));
            rv.setAdapter(adapter);
            Getuserproductlist();

            adapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int currentPageSize) {
                    // For example, while page 2 is shown this requests page 3; if that request
                    // fails, page falls back to 2, so the next scroll asks for page 3 again.
                    page++;
                    adapter.setLoadingMore(true);
                    Getuserproductlist();
                }
            });
        } else {
            collectionAdapter = new CollectionAdapter(getApplicationContext());
            rv.setAdapter(collectionAdapter);
            Getuserfavoritelist();

            collectionAdapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int currentPageSize) {
                    page++;
                    collectionAdapter.setLoadingMore(true);
                    Getuserfavoritelist();
                }
            });
        }
    }

    /**
     * 用户自己的产品列表
     */
    public void Getuserproductlist() {
        // Resets the loading flag that the load-more listener sets to true, before the new request
        // starts.
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // getStringExtra gives null for a missing extra, so absent filters are put into the map as
        // null values.
        mapParams.put("productType", getIntent().getStringExtra("productType"));
        mapParams.put("productType2", getIntent().getStringExtra("productType2"));
        mapParams.put("brandId", getIntent().getStringExtra("brandId"));
        mapParams.put("bigSerieId", getIntent().getStringExtra("bigSerieId"));
        mapParams.put("serieId", getIntent().getStringExtra("serieId"));
        // Page is sent as a decimal string, with a fixed page size of ten rows.
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getuserproductlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Only pages above 1 are undone; a failed first page keeps page at 1, so a refresh
                // or resume asks for page 1 again.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductResp productResp = new Gson().fromJson(result, ProductResp.class);
                    // The total from the reply is passed to Tools.getHasNext, and its result tells
                    // the adapter whether to offer another page.
                    adapter.setHasNextPage(Tools.getHasNext(productResp.getTotal()));
                    // Page 1 (first load, refresh or resume) replaces the list; later pages are
                    // appended to the rows already shown.
                    if (page == 1) {
                        adapter.setDatas(productResp.getRows());
                    } else {
                        adapter.addDatas(productResp.getRows());
                    }
                } else {
                    // A rejection from the server undoes the page step the same way a network
                    // failure does, and the server's message is shown.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of this loader.
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 用户收藏的产品
     */
    public void Getuserfavoritelist() {
        // Same flow as Getuserproductlist, but for favorites: no brand or series filters, only the
        // token, favoriteType "1" and paging.
        collectionAdapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("favoriteType",  "1");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getuserfavoritelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Rolls back a load-more step on failure, so page stays at the last page that
                // loaded.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // As in the product loader, the common envelope decides success before the full
                // favorites type is parsed.
                if ("0".equals(baseCommonResp.getCode())) {
                    CollectionResp collectionResp = new Gson().fromJson(result, CollectionResp.class);
                    collectionAdapter.setHasNextPage(Tools.getHasNext(collectionResp.getTotal()));
                    if (page == 1) {
                        collectionAdapter.setDatas(collectionResp.getRows());
                    } else {
                        collectionAdapter.addDatas(collectionResp.getRows());
                    }
                } else {
                    // A rejected later page steps back one page so the next load-more repeats it,
                    // then the server's message is shown.
                    if (page > 1) {
                        page--;
                    }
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
     * Also runs right after the first onCreate, so page 1 is requested both by setLayout's first
     * call and here; returning to this screen likewise reloads page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only type 2 picks the favorites list here, while onCreate and setLayout treat any type
        // other than 1 as favorites. This reload starts again from page 1, so the reply replaces
        // the rows.
        page = 1;
        if (type == 2) {
            Getuserfavoritelist();
        }else{
            Getuserproductlist();
        }
    }
}
