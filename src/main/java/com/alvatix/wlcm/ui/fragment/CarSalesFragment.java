/*
 * Shows a paged, filterable list of car-sale listings, with a two-tab panel for the user's own
 * sales in its place. onCreateView binds views, asks for location permission and builds the tab
 * pager; the list and its adapter exist only once permission is granted, and until then initData
 * does nothing. onResume fetches a one-shot location the first time, whose callback stores lat/lon
 * and loads page 1; later resumes reset the filter and reload. The filter dialog, pull-to-refresh,
 * load-more and the selector result all change the shared pageNo and saleType, then call initData.
 */
package com.alvatix.wlcm.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.activity.carSales.SelecterJingActivity;
import com.alvatix.wlcm.ui.adapter.CarSalesFAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.fragment.carSales.MySalesFragment;
import com.alvatix.wlcm.util.CommonViewPAdapter;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSalesFragment extends Fragment implements AMapLocationListener {

    /**
     * Matched in onRequestPermissionsResult; one request asks for both coarse and fine location.
     */
    private static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv)
    RecyclerView rv;
    CarSalesFAdapter carSalesFAdapter;
    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象，定位参数
    AMapLocationClientOption option = new AMapLocationClientOption();
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tl)
    SegmentTabLayout tl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lay_my)
    LinearLayout layMy;
    /**
     * Page index starting at 1 and sent with every request; reset to 1 when the filter changes or
     * a refresh starts, raised by load-more and stepped back on failure.
     */
    int pageNo = 1;
    /**
     * Position in typeList of the chosen filter, sent as the saleType parameter; 0 is the first
     * label and 3 is the label that swaps in the tab panel.
     */
    int saleType = 0;
    /**
     * Created in setLayout and handed to the adapter; it is null until then, which is why the
     * clear calls check it.
     */
    List<CarSalesRsp.RowsBean> list;
    MySalesFragment fragment1;
    MySalesFragment fragment2;
    private String[] mTitles = {"在售中", "已下架"};
    CommonViewPAdapter viewPAdapter;
    ArrayList<Fragment> fragmentList;
    List<String> typeList;
    /**
     * One progress dialog shared by location and loading, built on first use and reshown
     * afterwards.
     */
    MaterialDialog mMaterialDialog = null;

    /**
     * -1 marks that no position has been obtained yet; onResume tests both values for -1 to decide
     * whether to start locating, and requests send them as they are even before a fix.
     */
    double lat = -1, lon = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_sales, container, false);
        ButterKnife.bind(this, view);
        // Pull-to-refresh restarts from page 1 with the current filter, so initData replaces the
        // adapter rows.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                initData();
            }
        });
        // The list is built now only if both permissions are already granted; otherwise it waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            setLayout();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    ACCESS_COARSE_LOCATION_REQUEST_CODE);
        }
        // Each label's position is the saleType code sent to the server, so inserting or
        // reordering labels changes what requests ask for.
        typeList = new ArrayList<>();
        typeList.add("全部销车");
        typeList.add("附近销车");
        typeList.add("定金销车");
        typeList.add("我的销车");
        typeList.add("我的报价");
        // setMySales reads lat/lon at this point, so on first creation both tab fragments receive
        // -1 for each.
        setMySales();
        return view;
    }

    @OnClick({R.id.rl_right, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                // Opens the selector with type 1; a result with code 1007 for request 1007 is
                // handled in onActivityResult.
                Intent intent = new Intent(getActivity(), SelecterJingActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1007);
                break;
            case R.id.tv_type:
                new MaterialDialog.Builder(getActivity())
                        .title("请选择")
                        .items(typeList)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                tvType.setText(text);
                                pageNo = 1;
                                if (list != null)
                                    list.clear();//清除数据
                                // indexOf on the chosen text gives its position in typeList;
                                // picking the third label yields saleType 2.
                                saleType = typeList.indexOf(text);
                                if (carSalesFAdapter != null)
                                    carSalesFAdapter.setSaleType(saleType);
                                // Choosing "我的销车" shows the tab panel and hides the list without
                                // sending a request; every other choice reloads page 1 of the
                                // list.
                                if (text.equals("我的销车")) {
                                    layMy.setVisibility(View.VISIBLE);
                                    swf.setVisibility(View.GONE);
                                } else {
                                    layMy.setVisibility(View.GONE);
                                    swf.setVisibility(View.VISIBLE);
                                    initData();
                                }
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    private void setLayout() {
        list = new ArrayList<CarSalesRsp.RowsBean>();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));//必须设置manager
        // Vertical divider 10dp tall, converted to pixels, in the gray background colour.
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), 1, Tools.dp2px(getActivity(), 10),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        carSalesFAdapter = new CarSalesFAdapter(getActivity());
        carSalesFAdapter.setDatas(list);
        rv.setAdapter(carSalesFAdapter);
        // Marks the adapter busy, advances the page and fetches; initData clears the busy flag
        // before sending, and a failure steps pageNo back so the next attempt asks for the same
        // page.
        carSalesFAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                carSalesFAdapter.setLoadingMore(true);
                pageNo++;
                initData();
            }
        });
    }

    private void setMySales() {
        // Type 1 and type 2 fragments line up in order with the two tab titles.
        fragment1 = new MySalesFragment();
        fragment1.setType(1);
        fragment1.setLat(lat);
        fragment1.setLon(lon);
        fragment2 = new MySalesFragment();
        fragment2.setType(2);
        fragment2.setLat(lat);
        fragment2.setLon(lon);
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        vpager();
    }

    private void vpager() {
        // The child fragment manager is used because these pages live inside this fragment.
        viewPAdapter = new CommonViewPAdapter(getChildFragmentManager(), fragmentList, mTitles);
        viewpager.setAdapter(viewPAdapter);
        tl.setTabData(mTitles);
        // Tab clicks move the pager and pager swipes move the tab, keeping both in step; each page
        // selection also tells that page's fragment to refresh.
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl.setCurrentTab(position);
                if (position == 0) {
                    if (fragment1 != null)
                        fragment1.setOnRefresh();
                } else {
                    if (fragment2 != null)
                        fragment2.setOnRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
    }

    public void initData() {
        // The adapter exists only after setLayout has run, so before permission is granted this
        // call sends nothing and shows no dialog.
        if (carSalesFAdapter != null) {
            carSalesFAdapter.setLoadingMore(false);
            showMateriaDialog("正在加载");
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(getContext()));
            // The coordinates are joined into strings, so an unresolved position is sent as
            // "-1.0".
            mapParams.put("tengxunLatitude", "" + lat);//纬度
            mapParams.put("tengxunLongitude", "" + lon);//经度
            mapParams.put("saleType", String.valueOf(saleType));
            mapParams.put("pageNo", String.valueOf(pageNo));
            // Fixed page size of 10 rows.
            mapParams.put("pageSize", "10");
            MyHttpUtils.get2(getActivity(), "getcarsalelist", mapParams, new MyHttpCallBack() {
                @Override
                public void onFailure() {
                    // Undoes the load-more increment so a retry fetches the same page; page 1
                    // stays at 1.
                    if (pageNo > 1)
                        pageNo--;
                    dismissMateriaDialog();
                }

                @Override
                public void onResponse(String result) throws IOException {
                    dismissMateriaDialog();
                    // The body is parsed twice: first as BaseCommonResp only to compare its code
                    // with "0", then as CarSalesRsp for rows and total.
                    BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                    if (("0").equals(baseCommonResp.getCode())) {
                        CarSalesRsp mCarSalesRsp = new Gson().fromJson(result, CarSalesRsp.class);
                        carSalesFAdapter.setHasNextPage(Tools.getHasNext(mCarSalesRsp.getTotal()));
                        // Page 1 replaces the rows and sets the adapter type from saleType; later
                        // pages are appended.
                        if (pageNo == 1) {
                            carSalesFAdapter.setType(saleType);
                            carSalesFAdapter.setDatas(mCarSalesRsp.getRows());
                        } else {
                            carSalesFAdapter.addDatas(mCarSalesRsp.getRows());
                        }
                        // The current coordinates are pushed to the adapter after every successful
                        // load.
                        carSalesFAdapter.setLat(lat);
                        carSalesFAdapter.setLon(lon);
                    } else {
                        ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                    }
                }

                @Override
                public void onFinish() {
                    // Runs after either outcome and stops the pull-to-refresh spinner.
                    swf.setRefreshing(false);
                }
            });
        }
    }

    public void showMateriaDialog(String content) {
        // The content text is applied only when the dialog is first built; later calls reshow it
        // with that first text.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog
                    .Builder(getActivity())
                    .content(content)
                    .progress(true, 0)
                    .show();
        } else if (!mMaterialDialog.isShowing()) {
            mMaterialDialog.show();
        }
    }

    public void dismissMateriaDialog() {
        // Does nothing if no dialog was ever built or it is already hidden.
        if (mMaterialDialog != null) {
            if (mMaterialDialog.isShowing())
                mMaterialDialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACCESS_COARSE_LOCATION_REQUEST_CODE) {
            // Only the first result is checked, which is coarse location because it was requested
            // first.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 如果回调成功（权限通过）
                setLayout();
            } else {
                Toast.makeText(getActivity(), "您未开启定位权限，访问被拒绝！请开启访问权限后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        showMateriaDialog("正在定位");
        // A new client is made on every resume, after the previous one is destroyed. onStop and
        // onDestroy act on the current client, and both assume onResume has run.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(this);
        //设置定位场景
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);//设置单次定位
        // Both at -1 means no fix yet, so it applies the options and starts one-shot locating, and
        // onLocationChanged then loads data. Otherwise it keeps the known position, resets to the
        // first filter label and page 1, and reloads the list.
        if (lat == -1 && lon == -1) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();//停止定位
            mLocationClient.startLocation();
        } else {
            mLocationClient.stopLocation();//停止定位
            tvType.setText("全部销车");
            saleType = 0;
            pageNo = 1;
            layMy.setVisibility(View.GONE);
            swf.setVisibility(View.VISIBLE);
            initData();
        }
        dismissMateriaDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With the label just set to "我的销车", the first branch runs: the tab panel is shown, the
        // list is hidden and no list request is sent.
        if (requestCode == 1007 && resultCode == 1007) {
            tvType.setText("我的销车");
            pageNo = 1;
            if (list != null)
                list.clear();//清除数据
            saleType = typeList.indexOf("我的销车");
            if (carSalesFAdapter != null)
                carSalesFAdapter.setSaleType(saleType);
            if (tvType.getText().toString().equals("我的销车")) {
                layMy.setVisibility(View.VISIBLE);
                swf.setVisibility(View.GONE);
            } else {
                layMy.setVisibility(View.GONE);
                swf.setVisibility(View.VISIBLE);
                initData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        mLocationClient.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止定位
        mLocationClient.stopLocation();
    }

    //获取定位回调数据
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success; the coordinates are stored before initData so the request
            // carries them. A failure is only logged and leaves lat/lon at -1, so the next resume
            // starts locating again.
            if (aMapLocation.getErrorCode() == 0) {
                //获取纬度和经度
                lat = aMapLocation.getLatitude();
                lon = aMapLocation.getLongitude();
                initData();//定位成功
            } else {
                //定位失败:
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only forwards to the superclass, so hiding or showing the fragment triggers no reload.
        super.onHiddenChanged(hidden);
    }
}
