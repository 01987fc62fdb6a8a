/*
 * Runs the app's home screen: a banner carousel, three synchronised tickers of logistics routes
 * and prices, a grid of modules, and one shared list that shows shops, car sales or find-car posts
 * depending on the selected tab. A one-shot location fix is stored in lat and lon, which start at
 * -1 until a fix arrives. Most list requests wait for that fix, and onLocationChanged reloads the
 * shop list once it lands. Each request follows the same pattern: a GET through MyHttpUtils, a
 * parse of the common envelope to check that the code is "0", then a second parse of the same JSON
 * into the typed response that feeds an adapter. Tab clicks, swipe-to-refresh, onResume and the
 * location callback all route through changeType to decide which list to load.
 */
package com.alvatix.wlcm.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BannerResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.request.responseBean.FindCarDetailResp;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.ui.activity.findCar.FindCarDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.ui.activity.home.BannerMoreActivity;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.activity.home.HomeSearchActivity;
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.activity.home.MessageActivity;
import com.alvatix.wlcm.ui.adapter.CarSalesAdapter;
import com.alvatix.wlcm.ui.adapter.CosmetologyAdapter;
import com.alvatix.wlcm.ui.adapter.HomeAdapter;
import com.alvatix.wlcm.ui.adapter.HomeFindCarAdapter;
import com.alvatix.wlcm.ui.bean.HomeBean;
import com.alvatix.wlcm.ui.bean.LogisticsBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * The fragment is also its own location listener, so the client it creates in onResume delivers
 * fixes straight to onLocationChanged.
 */
public class HomeFragment extends Fragment implements AMapLocationListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.text)
    VerticalTextview text;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_mr)
    TextView tvMr;
    @BindView(R.id.tv_xiu)
    TextView tvXiu;
    @BindView(R.id.tv_xiao)
    TextView tvXiao;
    @BindView(R.id.tv_xun)
    TextView tvXun;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tv_endB)
    VerticalTextview tvEndB;
    @BindView(R.id.tv_startA)
    VerticalTextview tvStartA;
    @BindView(R.id.tv_fee)
    VerticalTextview tvFee;
    @BindView(R.id.rv_module)
    RecyclerView rvModule;
    /**
     * -1 marks "no fix yet". Some checks need both values to differ from -1, while the search and
     * tab clicks accept either one differing. The values are passed to requests and activities as
     * strings, for example "-1.0" before a fix.
     */
    double lon = -1, lat = -1;
    List<CarSalesRsp.RowsBean> carSalelist = new ArrayList<>();
    List<SysShopResp.RowsBean> list = new ArrayList<>();
    List<BannerResp.Rows> imageList = new ArrayList<>();
    /**
     * Start cities, end cities (logistics_B) and prices (feeList) are kept index-aligned, so
     * ticker entry i of each one belongs to the same route.
     */
    ArrayList<String> logistics_A = new ArrayList<>();
    ArrayList<String> logistics_B = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    /**
     * The same code is checked in onRequestPermissionsResult, even though both coarse and fine
     * permissions are requested under it.
     */
    private static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 1;
    /**
     * A single option object is reconfigured and reapplied on every resume rather than rebuilt.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();
    List<FindCarListResp.Rows> homeFindCarList = new ArrayList<>();
    ArrayList<String> feeList = new ArrayList<>();
    List<HomeBean.RowsBean> homeList = new ArrayList<>();
    /**
     * 1 to 4 match the tabs tv_mr, tv_xiu, tv_xiao and tv_xun. Values 1 and 2 are also sent as
     * shopType in getsysshoplist, 3 loads car sales and 4 loads find-car posts.
     */
    int changeType = 1;
    CosmetologyAdapter cosmetologyAdapter;
    CarSalesAdapter carSalesAdapter;
    HomeFindCarAdapter homeFindCarAdapter;
    /**
     * This adapter must exist before Getsysmoduletypelist responds and before the first fix
     * reaches onLocationChanged, since both use it without a null check.
     */
    HomeAdapter homeAdapter;
    HomeBean homeBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before setHandView and the refresh listener because both touch the
        // bound views.
        ButterKnife.bind(this, view);
        setHandView();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is dismissed at once instead of after the requests finish, so it
                // never reflects loading progress.
                swf.setRefreshing(false);
                tvStartA.removeAllViews();
                tvEndB.removeAllViews();
                tvFee.removeAllViews();
                // Two blank entries are appended to each ticker list so the tickers have something
                // to scroll until Getsyslogisticscompanypricelist clears the lists and fills them
                // with real rows. If that request fails, the blanks stay, and more are added on
                // each refresh.
                feeList.add("            ");
                feeList.add("            ");
                logistics_A.add("            ");
                logistics_A.add("            ");
                logistics_B.add("            ");
                logistics_B.add("            ");
                tvFee.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
                tvFee.setTextStillTime(3000);
                tvFee.setAnimTime(500);
                tvFee.setTextList(feeList);
                tvStartA.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
                tvStartA.setTextStillTime(3000);
                tvStartA.setAnimTime(500);
                tvStartA.setTextList(logistics_A);
                tvEndB.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
                tvEndB.setTextStillTime(3000);
                tvEndB.setAnimTime(500);
                tvEndB.setTextList(logistics_B);
                tvStartA.startAutoScroll();
                tvEndB.startAutoScroll();
                tvFee.startAutoScroll();
                // This reload replaces the blank placeholders only when the response code is "0".
                Getsyslogisticscompanypricelist();
                // Tabs 1 and 2 reload the module grid and, once a fix is known, the shop list on
                // refresh, while other tabs reload their own list.
                if (changeType == 1 || changeType == 2) {
                    Getsysmoduletypelist();
                    if (lat != -1 && lon != -1) {
                        getsysshoplist();
                    }
                } else {
                    changeList(changeType);
                }
            }
        });
        // setLayout must run before changeList and getsysshoplist because it creates the adapters
        // they attach. With changeType 1, changeList does nothing here, and the shop list waits
        // for the location fix instead.
        setLayout();
        changeType = 1;
        changeList(changeType);
        homeAdapter = new HomeAdapter(getActivity());
        Getsysmoduletypelist();
        return view;
    }

    /**
     * Requests the banner, then configures the shared list rv once. Each tab later swaps only its
     * adapter. The list fields are reset so the first adapter shown is empty.
     */
    private void setLayout() {
        Getuserbannerlist();
        list = new ArrayList<>();
        carSalelist = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(mLayoutManager);
        rv.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        rv.setNestedScrollingEnabled(false);
        // The divider is drawn 0 dp high, using the page background colour.
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), 1, Tools.dp2px(getActivity(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        cosmetologyAdapter = new CosmetologyAdapter(getActivity());
        homeFindCarAdapter = new HomeFindCarAdapter(getActivity());
    }

    /**
     * Dispatches on the parameter, not the field, which lets the tab handlers call it before
     * updating changeType. Tabs 1 and 2 are deliberately a no-op here.
     */
    private void changeList(int changeType) {
        if (changeType == 1 || changeType == 2) {
            // shop lists are loaded through getsysshoplist()
        } else if (changeType == 3) {
            // Car sales need both location permissions and a fix. With permissions granted but no
            // fix yet, only a toast is shown, and the list is not loaded later by itself.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (lat != -1 && lon != -1) {
                    getcarsalelist();
                } else {
                    ToastUtils.show(getActivity(), "正在定位中，请稍后重试！！！");
                }
            } else {
                // The fragment's own requestPermissions is used, so the result arrives in this
                // fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_COARSE_LOCATION_REQUEST_CODE);
            }
        } else if (changeType == 4) {
            getfindcarlist();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACCESS_COARSE_LOCATION_REQUEST_CODE) {
            // Only the first result, the coarse permission, is checked before loading car sales.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (lat != -1 && lon != -1) {
                    getcarsalelist();
                } else {
                    ToastUtils.show(getActivity(), "正在定位中，请稍后重试！！！");
                }
            } else {
                Toast.makeText(getActivity(), "您未开启定位权限，访问被拒绝！请开启访问权限后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Applies the initial tab look: all tabs are grey, then the default tab 1 is highlighted.
     */
    private void setHandView() {
        setNll();
        tvMr.setTextColor(getResources().getColor(R.color.colorPrimary));
    }


    /**
     * Receives full image URLs built by Getuserbannerlist. Pages flip every 2000 ms with a depth
     * transition, and up to three pages are kept off screen.
     */
    private void initBanner(List<String> imagelist) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imagelist);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setOffscreenPageLimit(3);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is treated as one-based, so position 1 maps to imageList
                // index 0. Target type "2" opens a find-car record, "3" opens a car sale, and any
                // other type does nothing.
                if (imageList.get(position - 1).getTargetType().equals("2")) {
                    Getfindcardetail(imageList.get(position - 1).getTargetId());
                } else if (imageList.get(position - 1).getTargetType().equals("3")) {
                    // The target id must be numeric, or Integer.valueOf throws
                    // NumberFormatException inside the click handler.
                    getCarSaleType(Integer.valueOf(imageList.get(position - 1).getTargetId()));
                }
            }
        });
        banner.start();
    }


    /**
     * Looks up a find-car record only to decide which screen to open. findType 1 opens
     * FindCarPuActivity and any other value opens FindCarDetailActivity; both receive the record
     * id as a string extra.
     */
    public void Getfindcardetail(String findId) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("findId", findId);
        MyHttpUtils.get(getActivity(), "getfindcardetail", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                // The envelope is parsed first so the code can be checked before the typed parse.
                // A non-zero code shows the server message instead.
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if (baseCommonResp.getCode().equals("0")) {
                    FindCarDetailResp findCarDetailResp = new Gson().fromJson(response, FindCarDetailResp.class);
                    if (findCarDetailResp.getRows().getFindType() == 1) {
                        Intent intent = new Intent(getActivity(), FindCarPuActivity.class);
                        intent.putExtra("id", "" + findCarDetailResp.getRows().getId());
                        // NEW_TASK is set on the intent even though the fragment starts it from
                        // its own activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), FindCarDetailActivity.class);
                        intent.putExtra("id", "" + findCarDetailResp.getRows().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Fetches the sale detail only to read its saleType. It then opens the detail screen with the
     * id as an int extra and the current coordinates as strings.
     */
    public void getCarSaleType(final int saleId) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("saleId", "" + saleId);
        mapParams.put("tengxunLatitude", "" + lat);
        mapParams.put("tengxunLongitude", "" + lon);
        MyHttpUtils.get(getActivity(), "getcarsaledetail", mapParams, true, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                // A non-zero code is ignored here without a toast, unlike the other requests.
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesDetailRsp mCarSalesDetailRsp = new Gson().fromJson(response, CarSalesDetailRsp.class);
                    int saletype = mCarSalesDetailRsp.getRows().getSaleType();
                    Intent intent = new Intent(getActivity(), CarSalesDetailActivity.class);
                    intent.putExtra("id", saleId);
                    intent.putExtra("type", saletype);
                    intent.putExtra("lon", "" + lon);
                    intent.putExtra("lat", "" + lat);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Each handled view is guarded by ButtonUtils.isFastDoubleClick, so a rapid second tap is
     * dropped.
     */
    @OnClick({R.id.tv_more, R.id.tv_mr, R.id.tv_xiu, R.id.tv_xiao, R.id.tv_xun, R.id.rl_right, R.id.et_search, R.id.tv_startA, R.id.tv_endB, R.id.lay_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), BannerMoreActivity.class);
                    intent.putExtra("lon", "" + lon);
                    intent.putExtra("lat", "" + lat);
                    startActivity(intent);
                }
                break;
            case R.id.et_search:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // Search opens as soon as either coordinate differs from -1.
                    if (lon != -1 || lat != -1) {
                        Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                        intent.putExtra("lon", "" + lon);
                        intent.putExtra("lat", "" + lat);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(getActivity(), "正在定位中，请稍候重试！！！");
                    }
                }
                break;
            case R.id.lay_wuliu:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_startA:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_endB:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_mr:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    if (lon != -1 || lat != -1) {
                        // changeType must be set before getsysshoplist because that method sends
                        // it as shopType. setNll then greys every tab before this one is
                        // highlighted.
                        changeType = 1;
                        setNll();
                        getsysshoplist();
                        tvMr.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        ToastUtils.show(getActivity(), "正在定位中，请稍候重试！！！");
                    }
                }
                break;
            case R.id.tv_xiu:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    if (lon != -1 || lat != -1) {
                        changeType = 2;
                        setNll();
                        getsysshoplist();
                        tvXiu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        ToastUtils.show(getActivity(), "正在定位中，请稍候重试！！！");
                    }
                }
                break;
            case R.id.tv_xiao:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    if (lon != -1 || lat != -1) {
                        // changeList takes 3 as a parameter, so calling it before changeType is
                        // updated still loads car sales.
                        changeList(3);
                        changeType = 3;
                        setNll();
                        tvXiao.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        ToastUtils.show(getActivity(), "正在定位中，请稍候重试！！！");
                    }
                }
                break;
            case R.id.tv_xun:
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // Find-car posts need no location, so this tab skips the fix check.
                    changeList(4);
                    changeType = 4;
                    setNll();
                    tvXun.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                break;
        }
    }

    /**
     * Resets all four tab labels to grey. Callers then colour the selected tab, so exactly one tab
     * is highlighted after each switch.
     */
    private void setNll() {
        tvMr.setTextColor(getResources().getColor(R.color.gray_6));
        tvXiu.setTextColor(getResources().getColor(R.color.gray_6));
        tvXiao.setTextColor(getResources().getColor(R.color.gray_6));
        tvXun.setTextColor(getResources().getColor(R.color.gray_6));

    }

    @Override
    public void onResume() {
        super.onResume();
        tvStartA.removeAllViews();
        tvEndB.removeAllViews();
        tvFee.removeAllViews();
        feeList.add("            ");
        feeList.add("            ");
        logistics_A.add("            ");
        logistics_A.add("            ");
        logistics_B.add("            ");
        logistics_B.add("            ");
        tvFee.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
        tvFee.setTextStillTime(3000);
        tvFee.setAnimTime(500);
        tvFee.setTextList(feeList);
        tvStartA.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
        tvStartA.setTextStillTime(3000);
        tvStartA.setAnimTime(500);
        tvStartA.setTextList(logistics_A);
        tvEndB.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
        tvEndB.setTextStillTime(3000);
        tvEndB.setAnimTime(500);
        tvEndB.setTextList(logistics_B);
        tvStartA.startAutoScroll();
        tvEndB.startAutoScroll();
        tvFee.startAutoScroll();
        Getsyslogisticscompanypricelist();
        // The client is created on the first resume and reused afterwards, and this listener
        // receives the fix through onLocationChanged.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity());
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // The client was created just above, so the null test always passes and only the stored
        // fix decides the branch.
        if (mLocationClient != null && lat == -1 && lon == -1) {
            mLocationClient.setLocationOption(option);
            // Stopping before starting restarts any request that is still pending, instead of
            // stacking a second one.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } else {
            mLocationClient.stopLocation();
        }
        // With a fix already stored, resuming reloads the current tab's list. Tabs 1 and 2 go
        // straight to the shop list.
        if (lat != -1 && lon != -1) {
            if (changeType == 1 || changeType == 2) {
                getsysshoplist();
            } else {
                changeList(changeType);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Ticker scrolling and location updates stop while hidden. onResume starts them again.
        super.onStop();
        tvEndB.stopAutoScroll();
        tvStartA.stopAutoScroll();
        tvFee.stopAutoScroll();
        mLocationClient.stopLocation();
    }

    /**
     * 首页banner
     */
    public void Getuserbannerlist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "8");
        MyHttpUtils.get(getActivity(), "getuserbannerlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    BannerResp bannerResp = new Gson().fromJson(response, BannerResp.class);
                    List<String> list = new ArrayList<>();
                    imageList = new ArrayList<>();
                    // imageList is replaced by the response rows, keeping it index-aligned with
                    // the URL list given to the banner.
                    imageList = bannerResp.getRows();
                    for (BannerResp.Rows row : imageList) {
                        list.add(InterfaceCall.getImageUrl(getActivity()) + row.getImage());
                    }
                    initBanner(list);
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * 物流价格信息
     */
    public void Getsyslogisticscompanypricelist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getsyslogisticscompanypricelist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    LogisticsBean bannerResp = new Gson().fromJson(response, LogisticsBean.class);
                    logistics_A.clear();
                    logistics_B.clear();
                    feeList.clear();
                    // The tickers are stopped and emptied before new lists are set, so they
                    // restart from the first real entry.
                    tvEndB.stopAutoScroll();
                    tvStartA.stopAutoScroll();
                    tvFee.stopAutoScroll();
                    tvFee.removeAllViews();
                    tvStartA.removeAllViews();
                    tvEndB.removeAllViews();
                    for (LogisticsBean.RowsBean rowsBean : bannerResp.getRows()) {
                        if (!rowsBean.getStartCityName().equals("") && !rowsBean.getStartProvinceName().equals("") && !rowsBean.getEndCityName().equals("") && !rowsBean.getEndProvinceName().equals("")) {
                            logistics_A.add(rowsBean.getStartCityName());
                            logistics_B.add(rowsBean.getEndCityName());
                            feeList.add("￥" + rowsBean.getLogisticsPrice());
                        }
                    }
                    tvStartA.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
                    tvStartA.setTextStillTime(3000);
                    tvStartA.setAnimTime(500);
                    tvStartA.setTextList(logistics_A);

                    // Prices are shown in red, while the placeholders and city names use grey.
                    tvFee.setText(14, 0, getActivity().getResources().getColor(R.color.red));
                    tvFee.setTextStillTime(3000);
                    tvFee.setAnimTime(500);
                    tvFee.setTextList(feeList);

                    tvEndB.setText(14, 0, getActivity().getResources().getColor(R.color.gray_9));
                    tvEndB.setTextStillTime(3000);
                    tvEndB.setAnimTime(500);
                    tvEndB.setTextList(logistics_B);
                    tvStartA.startAutoScroll();
                    tvEndB.startAutoScroll();
                    tvFee.startAutoScroll();
                }
            }

            @Override
            public void onFinish() {
            }
        });

    }


    /**
     * 按 changeType 获取店铺列表
     */
    private void getsysshoplist() {
        cosmetologyAdapter.setDatas(list);
        rv.setAdapter(cosmetologyAdapter);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("shopType", "" + changeType);
        mapParams.put("pageNo", "1");
        mapParams.put("tengxunLatitude", "" + lat);
        mapParams.put("tengxunLongitude", "" + lon);
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getActivity(), "getshoplist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    SysShopResp findCarListResp = new Gson().fromJson(response, SysShopResp.class);
                    cosmetologyAdapter.setDatas(findCarListResp.getRows());
                    cosmetologyAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Shows the last loaded find-car rows while page 1 with up to 20 rows is fetched. The response
     * replaces both homeFindCarList and the adapter data. No coordinates are sent.
     */
    public void getfindcarlist() {
        homeFindCarAdapter.setDatas(homeFindCarList);
        rv.setAdapter(homeFindCarAdapter);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("findType", "0");
        mapParams.put("pageNo", "1");
        mapParams.put("myFindType", "1");
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getActivity(), "getfindcarlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindCarListResp findCarListResp = new Gson().fromJson(response, FindCarListResp.class);
                    homeFindCarList = findCarListResp.getRows();
                    homeFindCarAdapter.setDatas(homeFindCarList);
                    homeFindCarAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });

    }


    /**
     * Builds a fresh adapter on each call, showing the previous carSalelist until page 1 with up
     * to 20 sales arrives. The coordinates are passed to the adapter along with the rows.
     */
    public void getcarsalelist() {
        carSalesAdapter = new CarSalesAdapter(getActivity());
        carSalesAdapter.setDatas(carSalelist);
        rv.setAdapter(carSalesAdapter);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("saleType", "1");
        mapParams.put("pageNo", "1");
        mapParams.put("tengxunLongitude", "" + lon);
        mapParams.put("tengxunLatitude", "" + lat);
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getActivity(), "getcarsalelist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesRsp carSalesRsp = new Gson().fromJson(response, CarSalesRsp.class);
                    carSalelist = carSalesRsp.getRows();
                    carSalesAdapter.setDatas(carSalelist);
                    carSalesAdapter.setLat(lat);
                    carSalesAdapter.setLon(lon);
                    carSalesAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed with the fragment. It is created in onResume, which
        // runs before this.
        super.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功
                lat = aMapLocation.getLatitude();
                lon = aMapLocation.getLongitude();
                if (changeType == 1 || changeType == 2) {
                    getsysshoplist();
                }
                homeAdapter.setLat(aMapLocation.getLatitude());
                homeAdapter.setLon(aMapLocation.getLongitude());
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }

    }

    /**
     * Loads up to 20 module types into rvModule. The grid uses the response total as its column
     * count, so a total of 5 lays the modules out in one row of 5, and a total of 0 would make
     * GridLayoutManager throw.
     */
    public void Getsysmoduletypelist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getActivity(), "getsysmoduletypelist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String response) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    homeBean = new Gson().fromJson(response, HomeBean.class);
                    homeList = homeBean.getRows();
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), homeBean.getTotal());
                    rvModule.setLayoutManager(manager);
                    rvModule.setAdapter(homeAdapter);
                    // The coordinates may still be -1 here. onLocationChanged updates the adapter
                    // once a fix arrives.
                    homeAdapter.setLon(lon);
                    homeAdapter.setLat(lat);
                    homeAdapter.setDatas(homeList);
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
