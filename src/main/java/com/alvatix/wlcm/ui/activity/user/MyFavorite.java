/*
 * Shows the user's favourited products as a paged list that can be switched into an edit mode to
 * delete several at once. onCreate sets up the list, whose first request comes from setLayout, and
 * then calls IsAuthentication2, which may leave the page depending on the user's check status.
 * Getuserfavoritelist loads the page held in the shared page field. Pull-to-refresh resets that
 * field to 1, and the adapter's load-more callback raises it by one; a first page replaces the
 * rows, while later pages are appended. isEdit and selectList are shared with the inner adapter,
 * which reads them on every bind, and canceluserfavorite deletes the selection and reloads from
 * page 1.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CollectionResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.market.ProductDetailActivity;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 product
 */
public class MyFavorite extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.iv11)
    ImageView iv11;
    /**
     * Read by CollectionAdapter.onBind to show or hide each row's checkbox; only the tv_save
     * button changes it.
     */
    boolean isEdit = false;
    CollectionAdapter collectionAdapter;
    /**
     * 1-based page number sent as pageNo. It is raised before a load-more request and stepped back
     * when that request fails, so a retry asks for the same page.
     */
    int page = 1;
    /**
     * Rows chosen for deletion, matched through contains and remove, which use RowsBean.equals.
     * Row checkboxes and the select-all icon fill it, and a successful delete empties it.
     */
    List<CollectionResp.RowsBean> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        ButterKnife.bind(this);

        tvTitle.setText("我的收藏");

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
        setLayout();

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing restarts from page 1 so the response replaces the adapter's rows
                // instead of being appended to them.
                page = 1;
                Getuserfavoritelist();

                // The spinner stops at once; the loading dialog shown by Getuserfavoritelist
                // stands in for it during the request.
                swf.setRefreshing(false);
            }
        });
        // Runs after setLayout has already sent the first list request, so both requests are under
        // way at the same time.
        IsAuthentication2();
    }


    /**
     * 是否认证
     */
    public void IsAuthentication2() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));

        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The check status is read only when the server code is "0"; any other code leaves
                // the page as it is.
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Status 0 and 2 both open SetInforActivity with type "1" and close this page.
                    // Status 3 only shows a waiting message and closes it. Any other status keeps
                    // the favourites page open.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;

                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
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
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL,
                Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);//防止图片闪烁

        // The adapter gets the application context, which is why its row click must start
        // activities with FLAG_ACTIVITY_NEW_TASK.
        collectionAdapter = new CollectionAdapter(getApplicationContext());
        rv.setAdapter(collectionAdapter);
        Getuserfavoritelist();
        collectionAdapter.setOnLoadMoreListener(new OnLoadMore() {

            @Override
            public void onLoadMore(int start) {
                // page is raised before the request; Getuserfavoritelist rolls it back on failure
                // so the same page can be requested again.
                page += 1;
                collectionAdapter.setLoadingMore(true);
                Getuserfavoritelist();
            }
        });
    }

    /**
     * 取消收藏
     */
    public void canceluserfavorite() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        // Builds a comma-separated id list: selected ids 5, 8 and 12 give "5,8,12".
        // selectList.get(0) needs a non-empty selection, which the tv_del handler checks before
        // calling this method.
        String userFavoriteId = "";
        userFavoriteId += selectList.get(0).getId();
        for (int i = 1; i < selectList.size(); i++) {
            userFavoriteId += "," + selectList.get(i).getId();
        }
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("userFavoriteId", userFavoriteId);

        MyHttpUtils.get(this, "canceluserfavorite", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "删除成功");

                    List<CollectionResp.RowsBean> list = collectionAdapter.getAllData();
                    // Deleted rows are removed locally, then the list is reloaded from the
                    // first page so the paging matches the server again.
                    list.removeAll(selectList);
                    selectList.clear();
                    // The select-all icon goes back to unchecked because the selection is now
                    // empty.
                    iv11.setImageResource(R.mipmap.wgx);
                    collectionAdapter.setDatas(list);
                    collectionAdapter.notifyDataSetChanged();
                    page = 1;
                    Getuserfavoritelist();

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
     * 查询收藏列表
     */
    public void Getuserfavoritelist() {
        collectionAdapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("favoriteType", "1");
        // Each request asks for ten rows of favourite type "1", starting at the current page.
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");

        MyHttpUtils.get(this, "getuserfavoritelist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                // A failed load-more request undoes the page increment. Page 1 is never
                // decremented, so page cannot drop below 1.
                if (page > 1) page -= 1;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CollectionResp collectionResp = new Gson().fromJson(result, CollectionResp.class);

                    // Tools.getHasNext turns the reported total into the next-page flag passed to
                    // the adapter.
                    collectionAdapter.setHasNextPage(Tools.getHasNext(collectionResp.getTotal()));
                    // Page 1 replaces the rows, so refreshes and post-delete reloads do not
                    // duplicate entries; later pages are appended.
                    if (page == 1) {
                        collectionAdapter.setDatas(collectionResp.getRows());

                    } else {
                        collectionAdapter.addDatas(collectionResp.getRows());
                    }

                } else {
                    if (page > 1) page -= 1;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }


    @OnClick({R.id.tv_save, R.id.iv11, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Entering edit mode shows the bottom bar lay1 and relabels the button; leaving
                // hides the bar again. selectList is kept either way, and the rebind below shows
                // or hides each row's checkbox.
                if (isEdit) {
                    isEdit = isEdit ? false : true;
                    tv_save.setText("编辑");
                    lay1.setVisibility(View.GONE);
                } else {
                    lay1.setVisibility(View.VISIBLE);

                    isEdit = isEdit ? false : true;
                    tv_save.setText("完成");
                }
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.iv11:
                List<CollectionResp.RowsBean> list = collectionAdapter.getAllData();
                if (list == null || list.size() == 0) return;

                // The selection counts as complete when the counts match. With 10 rows and 10
                // selected, a tap clears the selection; with 3 of 10 selected, a tap replaces it
                // with all 10 rows.
                if (selectList != null && selectList.size() == list.size()) {
                    selectList.clear();
                    iv11.setImageResource(R.mipmap.wgx);
                } else {
                    selectList.clear();
                    selectList.addAll(list);
                    iv11.setImageResource(R.mipmap.gxl);
                }
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                // At least one row must be selected, because canceluserfavorite reads the first
                // entry of selectList.
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.show(activity, "请选择要删除的收藏");
                } else {
                    canceluserfavorite();
                }
                break;
        }
    }

    public class CollectionAdapter extends BaseRecyclerAdapter<CollectionResp.RowsBean, CollectionAdapter.HomeView> {
        LayoutInflater inflater;

        public CollectionAdapter(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HomeView onCreateHolder(ViewGroup parent, int viewType) {
            return new HomeView(inflater.inflate(R.layout.item_product, parent, false));
        }

        @Override
        public void onBind(HomeView viewHolder, int RealPosition, CollectionResp.RowsBean data) {
            // The image URL is the base from InterfaceCall.getImageUrl followed by the row's image
            // path.
            Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getFavoriteTargetImage()).into(viewHolder.image);
            viewHolder.tv_name.setText(data.getFavoriteTargetName());
            viewHolder.tv_price.setText(data.getFavoriteTargetPrice() + "");
            viewHolder.tv_shou.setText("已售：" + data.getFavoriteTargetSaleCount());
            String specificationName = "";
            // Attributes are joined with a space after each one, so Red and XL give "Red XL " with
            // a trailing space.
            if (!data.getFavoriteTargetAttribute().isEmpty()) {
                for (String s : data.getFavoriteTargetAttribute()) {
                    specificationName +=s+" ";
                }
            }
            viewHolder.tv_gui.setText(specificationName);
            viewHolder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(context)) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("id", data.getFavoriteTargetId() + "");
                        // context is the application context passed to the constructor, and
                        // starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });

            if (isEdit) {
                viewHolder.iv1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv1.setVisibility(View.GONE);
            }
            // The unchecked icon is set first because a recycled holder may still show another
            // row's checked icon.
            viewHolder.iv1.setImageResource(R.mipmap.wgx);
            if (selectList != null && selectList.size() > 0 && selectList.contains(data)) {
                viewHolder.iv1.setImageResource(R.mipmap.gxl);
            }
            viewHolder.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap toggles this row in selectList, and an empty list simply gets the row
                    // added. notifyDataSetChanged then repaints every checkbox; the select-all
                    // icon iv11 is not updated here.
                    if (selectList != null && selectList.size() > 0) {
                        if (selectList.contains(data)) {
                            selectList.remove(data);
                        } else {
                            selectList.add(data);
                        }
                    } else {
                        selectList.add(data);
                    }
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public HomeView onCreateHead(View headView) {
            return new HomeView(headView);
        }

        /**
         * Looks up the item_product child views once per holder, so onBind reuses them on every
         * bind.
         */
        public class HomeView extends RecyclerView.ViewHolder {
            ImageView iv1,  image;
            TextView tv_name, tv_gui, tv_price, tv_shou;
            LinearLayout lay;

            public HomeView(View itemView) {
                super(itemView);
                iv1 = itemView.findViewById(R.id.iv1);

                image = itemView.findViewById(R.id.image);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_gui = itemView.findViewById(R.id.tv_gui);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_shou = itemView.findViewById(R.id.tv_shou);
                lay = itemView.findViewById(R.id.lay);
            }
        }
    }
}
