/*
 * Runs the app's main screen: a five-page ViewPager driven by a bottom tab bar, a double-press
 * back-to-exit guard, and an app-config fetch that may push an update. onCreate inflates the
 * layout, binds the views and fills fragmentList in tab order. It then calls initToolbar, which
 * builds the tab controller before attaching the pager adapter, because the adapter reads its page
 * count from that controller. getappconfig fetches the config, caches it through UserCache and
 * compares the server version with the installed one, showing an update-or-exit dialog when the
 * server's is higher. The @NeedsPermission methods are entered through
 * MainActivityPermissionsDispatcher, which calls back into them once the permissions are held.
 */
package com.alvatix.wlcm.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.fragment.CarSalesFragment;
import com.alvatix.wlcm.ui.fragment.FindCarFragment;
import com.alvatix.wlcm.ui.fragment.HomeFragment;
import com.alvatix.wlcm.ui.fragment.MarketFragment;
import com.alvatix.wlcm.ui.fragment.UserFragment;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

import permissions.dispatcher.NeedsPermission;

public class MainActivity extends PageBaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, together with tab; both are null before that call.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the page shown first; 0 selects the first tab and the first fragment.
     */
    private int pos = 0;
    NavigationController mNavigationController;
    @BindView(R.id.tab)
    PageBottomTabLayout tab;
    /**
     * Tab labels by position: entry i titles fragment i in fragmentList, so both must keep the
     * same order and length.
     */
    String[] tabnameArray = new String[]{"首页", "销车", "汽配市场", "寻车", "我的"};
    /**
     * Filled in onCreate in tab order and handed to the pager adapter by reference.
     */
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * One fragment instance per tab, created when the activity object is constructed.
     */
    HomeFragment homeFragment = new HomeFragment();
    CarSalesFragment carSalesFragment = new CarSalesFragment();
    MarketFragment marketFragment = new MarketFragment();
    FindCarFragment findCarFragment = new FindCarFragment();
    UserFragment userFragment = new UserFragment();

    /**
     * Sets the inherited isCanSlideClose flag in the constructor, so it already holds false when
     * PageBaseActivity's onCreate runs.
     */
    public MainActivity() {
        isCanSlideClose = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before initToolbar, which dereferences tab and viewPager.
        ButterKnife.bind(this);

        // This order must match tabnameArray and the addItem calls: home, car sales, market, find
        // car, user.
        fragmentList.add(homeFragment);
        fragmentList.add(carSalesFragment);
        fragmentList.add(marketFragment);
        fragmentList.add(findCarFragment);
        fragmentList.add(userFragment);
        // initToolbar runs after fragmentList is filled because the adapter fetches fragments from
        // it by position. getappconfig follows, and its dialog, if any, appears later from the
        // network callback.
        initToolbar();
        getappconfig();
    }

    //获取位置
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    void initPermissionLocation() {
        // Runs once location is held and continues the chain by asking for the camera next.
        MainActivityPermissionsDispatcher.initPermissionCameraWithCheck(this);
    }

    //拍照
    @NeedsPermission({Manifest.permission.CAMERA})
    void initPermissionCamera() {
        // Runs once the camera is held and asks for storage next; the chain ends there because
        // initPermissionStorage does nothing further.
        MainActivityPermissionsDispatcher.initPermissionStorageWithCheck(this);
    }

    //打电话
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void initPermissionCall() {
        MainActivityPermissionsDispatcher.initPermissionCallWithCheck(this);
    }

    //存储
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void initPermissionStorage() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first so the base activity still sees the result; the dispatcher then routes
        // it by requestCode.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }


    void initToolbar() {
        // Adds five items, one per label. The controller's item count later serves as the
        // adapter's page count, so a new tab here needs a matching fragment in fragmentList, or
        // getItem would index past the end of the list.
        mNavigationController = tab.material()
                .addItem(R.mipmap.home_tab1, R.mipmap.home_tab1_press, tabnameArray[0], getResources().getColor(R.color.colorPrimary))
                .addItem(R.mipmap.home_tab2, R.mipmap.home_tab2_press, tabnameArray[1], getResources().getColor(R.color.colorPrimary))
                .addItem(R.mipmap.home_tab3, R.mipmap.home_tab3_press, tabnameArray[2], getResources().getColor(R.color.colorPrimary))
                .addItem(R.mipmap.home_tab4, R.mipmap.home_tab4_press, tabnameArray[3], getResources().getColor(R.color.colorPrimary))
                .addItem(R.mipmap.home_tab5, R.mipmap.home_tab5_press, tabnameArray[4], getResources().getColor(R.color.colorPrimary))
                .build();
        // The controller is built before setAdapter because getCount dereferences
        // mNavigationController.
        viewPager.setAdapter(new MainFragmentManagerAdapter(getSupportFragmentManager(), fragmentList));
        // ViewPager raises limits below 1 to 1, so the neighbouring pages stay alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(pos);
        // Ties the tab bar to the pager once the pager has its adapter and start page.
        mNavigationController.setupWithViewPager(viewPager);
    }

    /**
     * A FragmentPagerAdapter over the shared list. It keeps no copy, so later changes to
     * fragmentList are seen by getItem.
     */
    private class MainFragmentManagerAdapter extends FragmentPagerAdapter {
        /**
         * This empty initial list is replaced by the constructor argument.
         */
        List<Fragment> fragmentList = new ArrayList<>();

        public MainFragmentManagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the tab controller rather than from fragmentList.size(); as
            // built, both equal 5.
            return mNavigationController.getItemCount();
        }

    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: a press at t=10000 with firstTime 0 gives 10000 > 2000, so the hint
                // shows and firstTime becomes 10000. A second press at 11500 gives 1500 and ends
                // the process, while one at 13000 gives 3000 and shows the hint again.
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {//两次按键小于2秒时，退出应用
                    // System.exit(0) stops the whole process, not just this activity.
                    System.exit(0);
                }
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void getappconfig() {
        // Stores this activity in a static InterfaceConstants field before the request goes out.
        InterfaceConstants.activity = this;
        // No query parameters are sent for this call.
        Map<String, String> mapParams = new HashMap<String, String>();
        MyHttpUtils.get(this, "getappconfig", mapParams, false, new MyHttpCallBack() {
            // Failure and finish are ignored: there is no retry or message, and no config is
            // cached.
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String result) throws IOException {
                final AppConfigResp configResp = new Gson().fromJson(result, AppConfigResp.class);
                // Comparing constant-first means a missing code is treated as a failure instead of
                // throwing.
                if ("0".equals(configResp.getCode())) {
                    // The config is cached before the version check, so it is saved whether or not
                    // an update is offered.
                    UserCache.saveAppConfig(configResp, MainActivity.this);
                    // Dots are stripped and the digits compared as numbers. For example, server
                    // 1.2.3 becomes 123 and installed 1.2.2 becomes 122; since 123 > 122, the
                    // dialog opens. An equal or lower server value shows nothing.
                    String serviceCode = configResp.getRows().getAndroidAppAndroidVersion().replace(".", "");
                    String appCode = Tools.getVersionName(getApplicationContext()).replace(".", "");
                    if (Double.parseDouble(serviceCode) > Double.parseDouble(appCode)) {
                        new MaterialDialog.Builder(MainActivity.this)
                                .title("提示")
                                .content("有新版本，是否更新？")
                                .positiveColor(getResources().getColor(R.color.colorPrimary))
                                .negativeColor(getResources().getColor(R.color.colorPrimary))
                                .positiveText("更新")
                                .negativeText("退出")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // ButtonUtils.isFastDoubleClick decides which taps count;
                                        // a tap it reports as fast does nothing.
                                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            // Opens the update URL from the reply with
                                            // ACTION_VIEW, letting the system pick a handler, then
                                            // ends the process.
                                            Uri content_url = Uri.parse(configResp.getRows().getAndroidAppAndroidUpdateUrl());
                                            intent.setData(content_url);
                                            startActivity(intent);
                                            System.exit(0);
                                        }
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Declining ends the process just as updating does.
                                        System.exit(0);
                                    }
                                })
                                .show();

                    }
                } else {
                    // Any code other than "0" shows the server's message and skips both caching
                    // and the version check.
                    ToastUtils.show(MainActivity.this, configResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }
}
