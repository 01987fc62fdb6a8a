/*
 * Runs the market tab: a looping banner, a strip of first-level product categories and a grid of
 * second-level categories, all loaded through Getuserproducttype. A first-level reply builds the
 * strip with pint and then asks for the second-level rows of the entry at selectPos. Second-level
 * replies fill the grid only while their parent id still equals productType. Tapping a grid entry
 * opens the product list with the chosen categories and the brand and series picked in
 * BrandListActivity.
 */
package com.alvatix.wlcm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.ProductTypeResp;
import com.alvatix.wlcm.ui.activity.home.MessageActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.market.MarketSearch;
import com.alvatix.wlcm.ui.activity.market.ProductListActivity;
import com.alvatix.wlcm.ui.adapter.CategoriesAdapter;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.alvatix.wlcm.util.RecycleView.FullyGridLayoutManager;
import com.alvatix.wlcm.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketFragment extends Fragment implements CategoriesAdapter.OnClickInterface {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;


    /**
     * Holds one TextView per first-level row, in row order, so update can find an entry by the row
     * index; pint rebuilds it, and update needs pint to have run first.
     */
    private List<TextView> tvClassList;

    /**
     * Index of the highlighted first-level row. It is reused when the next first-level reply
     * arrives, and the pull-to-refresh handler resets it to 0.
     */
    int selectPos = 0;
    /**
     * These three ids stay "0" until BrandListActivity returns a result, and they are passed on
     * unchanged in onClick.
     */
    String brandId = "0";
    String bigSerieId = "0";
    String serieId = "0";
    /**
     * Id of the current first-level category. It is sent as productType to the product list and
     * compared against each second-level reply.
     */
    String productType = "";
    String brandName = "";

    int producttype = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_market, container, false);
        ButterKnife.bind(this, rootView);

        // The banner gets three copies of the same local image.
        List<Integer> imageList = new ArrayList<Integer>();
        imageList.add(R.mipmap.banner);
        imageList.add(R.mipmap.banner);
        imageList.add(R.mipmap.banner);
        initBanner(imageList);

        SetLayout();

        producttype = 1;
        // The first load asks only for first-level rows; the reply handler then requests the
        // second level.
        Getuserproducttype(producttype,"");

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, not after the reply arrives.
                swf.setRefreshing(false);

                // Resetting to 0 makes the reloaded strip highlight its first entry and load that
                // entry's second level.
                selectPos = 0;

                producttype = 1;
                Getuserproducttype(producttype,"");

            }
        });

        return rootView;

    }

    /**
     * Each branch ignores taps that ButtonUtils reports as a fast double click, so repeated taps
     * do not open the screen twice.
     */
    @OnClick({R.id.rl_right, R.id.et_search, R.id.tv_series})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.et_search:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), MarketSearch.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_series:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), BrandListActivity.class);
                    intent.putExtra("from","market");
                    // Request code 1000 is the one onActivityResult checks to read the chosen
                    // brand and series.
                    startActivityForResult(intent,1000);
                }
                break;

        }
    }


    private void initBanner(List<Integer> list) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置是否预加载
        banner.setOffscreenPageLimit(3);
        // Banner taps are given a listener that does nothing.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Replaces the category strip with one inflated item_classify view per row. Each view's click
     * sets selectPos, sets the type label and highlight, and loads that row's second level.
     */
    public void pint(final List<ProductTypeResp.Rows> list) {
        tvClassList = new ArrayList<>();
        item.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_classify, null);
            LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay);
            TextView text = (TextView) view.findViewById(R.id.text);
            text.setText(list.get(i).getTypeName());

            // The loop index is copied to a final local so the click listener can capture it.
            final int pos = i;
            lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPos = pos;
                    tvType.setText(list.get(pos).getTypeName());
                    update(selectPos);

                    producttype = 2;
                    Getuserproducttype(producttype,list.get(pos).getId());
                    // productType is changed to the tapped id. A second-level reply for any
                    // earlier id then no longer matches and is dropped.
                    productType = list.get(pos).getId();
                }
            });
            item.addView(view);
            tvClassList.add(text);
        }
        // Reapplies the highlight to the current selectPos once the strip is rebuilt.
        update(selectPos);
    }

    /**
     * Clears the style of every entry, then marks pos with white text, a primary-colour background
     * and fake bold.
     */
    void update(int pos) {
        for (int i = 0; i < tvClassList.size(); i++) {
            tvClassList.get(i).setTextColor(getResources().getColor(R.color.gray_3));
            tvClassList.get(i).setBackgroundColor(getResources().getColor(R.color.transpant));
            tvClassList.get(i).getPaint().setFakeBoldText(false);

        }
        // nothing to highlight when the category list is empty
        if (pos < 0 || pos >= tvClassList.size()) {
            return;
        }
        tvClassList.get(pos).setTextColor(getResources().getColor(R.color.white));
        tvClassList.get(pos).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvClassList.get(pos).getPaint().setFakeBoldText(true);

    }


    CategoriesAdapter adapter;
    /**
     * Sets up the second-level grid with three columns and a CategoriesAdapter. This fragment is
     * the adapter's click handler, so taps reach onClick(String).
     */
    public void SetLayout() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3);
        manager.setSmoothScrollbarEnabled(true);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        adapter = new CategoriesAdapter(getActivity());
        adapter.setOnClickInterface(this);
        rv.setAdapter(adapter);
    }

    /**
     * Only a non-null result for request 1000 is read. It updates the series label and the three
     * ids that onClick forwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data!=null){
            if(requestCode==1000){
                tvSeries.setText(data.getStringExtra("seriesName"));

                brandId = data.getStringExtra("brandId");
                bigSerieId = data.getStringExtra("bigserieId");
                serieId = data.getStringExtra("seriesId");
            }
        }
    }


    /**
     * Requests one level of categories. A type of 1 fetches first-level rows; any other type
     * fetches the second-level rows under typeoneId. The request handler in this method either
     * rebuilds the strip or fills the grid.
     */
    public void Getuserproducttype(final int type,final String typeoneId) {

        Map<String, String> mapParams = new HashMap<>();
        String url;

        if (type == 1) {
            url = "getuserproducttypeone";
        } else {
            url = "getuserproducttypetwo";
            // Only the second-level endpoint takes the parent id.
            mapParams.put("typeOneId", typeoneId);
        }
        // Both endpoints send the cached user token.
        mapParams.put("userToken", UserCache.getToken(getActivity()));

        MyHttpUtils.get2(getActivity(), url, mapParams, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The reply is parsed twice: first as BaseCommonResp to check the code, and only
                // on code "0" as ProductTypeResp for the rows.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductTypeResp productTypeResp = new Gson().fromJson(result, ProductTypeResp.class);
                    if (type == 1) {
                        pint(productTypeResp.getRows());

                        // With no first-level rows, no second-level request is made and the grid
                        // keeps its old contents. Example: rows A (id "5") and B (id "7") with
                        // selectPos 0 highlight A, request the second level of "5" and set
                        // productType to "5". If B is tapped before that reply arrives,
                        // productType becomes "7" and the "5" reply is ignored.
                        if(productTypeResp.getRows().size()>0){
                            producttype = 2;
                            Getuserproducttype(producttype,productTypeResp.getRows().get(selectPos).getId());
                            tvType.setText(productTypeResp.getRows().get(selectPos).getTypeName());
                            productType = productTypeResp.getRows().get(selectPos).getId();
                        }

                    } else {
                        // Second-level rows replace the grid contents, unless another
                        // first-level category has been chosen since this request was sent.
                        if (TextUtils.equals(typeoneId, productType)) {
                            adapter.setDatas(productTypeResp.getRows());
                        }
                    }
                } else {
                    // Any other code shows the server's message as a toast.
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(String id) {
        Intent intent = new Intent(getActivity(),ProductListActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("productType",productType);
        intent.putExtra("productType2",id);
        intent.putExtra("brandId",brandId);
        intent.putExtra("bigSerieId",bigSerieId);
        intent.putExtra("serieId",serieId);
        intent.putExtra("brandName",tvSeries.getText().toString());
        startActivity(intent);
    }
}
