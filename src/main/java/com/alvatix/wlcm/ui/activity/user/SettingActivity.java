/*
 * Shows the settings screen and sends each row's click to its action: address management, an about
 * page, a customer phone popup, an update check and logging out. The phone popup and the update
 * check each fetch the same "getappconfig" endpoint and read different fields from the reply. The
 * update check compares the server's Android version with the installed one and offers to open the
 * update link. Logging out clears the cached user and restarts at the login screen in a new task.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @package com.alvatix.wlcm.ui.activity.user.SettingActivity
 * @fileName 设置
 */
public class SettingActivity extends PageBaseActivity {

    /**
     * Reset to false when the about page returns with result code 10086.
     */
    boolean isCheck = false;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv1)
    TextView tv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Empties the toolbar's own title so the title text comes from tvTitle alone, and sets the
        // back icon before setSupportActionBar; tapping it just finishes the screen.
        toolbar.setTitle("");
        tvTitle.setText("设置");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the installed version name read by Tools.getVersionName.
        tv1.setText(Tools.getVersionName(activity));

    }

    /**
     * One handler for all five rows; the address, about and version rows are guarded by
     * ButtonUtils.isFastDoubleClick, so a quick second tap does not start the action twice.
     */
    @OnClick({R.id.tv_address, R.id.tv_about, R.id.tv_link_me, R.id.tv_version, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // 地址管理
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Opens the address list with type 1.
                    Intent intent = new Intent(getApplicationContext(), AddressListActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_about:
                // 关于我们
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    // The double-click check for this row is passed R.id.tv_xieyi as its view id;
                    // the about page opens in WebActivity with request code 10086, which
                    // onActivityResult matches.
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "关于我们");
                    intent.putExtra("url", InterfaceConstants.AboutUs);
                    startActivityForResult(intent, 10086);
                }
                break;
            // Fetches the app config and, on success, shows the customer service number in
            // showPop.
            case R.id.tv_link_me:
                // 联系我们
                getappconfig2();
                break;
            case R.id.tv_version:
                // 当前版本
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Stores this activity in the static InterfaceConstants.activity before the
                    // version check runs.
                    InterfaceConstants.activity = this;
                    getappconfig();
                }
                break;
            // Logging out asks first; only the positive button clears the cached user data and
            // opens LoginActivity.
            case R.id.btn_exit:
                // 退出登录
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("是否确定退出登录？")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.colorPrimary))
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                    UserCache.clear(getApplicationContext());
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes every existing activity of
                                    // the task, so Back from the login screen cannot return to
                                    // screens of the logged-out user; finish closes this one as
                                    // well.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
                break;
        }
    }

    /**
     * Builds a full-screen popup showing the given number; cancel only closes it, while confirm
     * closes it and hands the number to Tools.callPhone. tvTitle supplies the window it is shown
     * in, and it is centered with no offset.
     */
    public void showPop(String phone) {
        View view = getLayoutInflater().inflate(R.layout.popupwindow_sure_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView text = view.findViewById(R.id.text);
        TextView dialogMsg = view.findViewById(R.id.dialogMsg);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_yes = view.findViewById(R.id.dialog_yes);
        text.setText("联系电话");
        dialogMsg.setText(phone);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Tools.callPhone(getApplicationContext(), phone);
            }
        });
        popupWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
    }

    /**
     * Only the about page's request code together with result code 10086 resets isCheck; every
     * other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;

        }
    }

    /**
     * Checks for a newer version without sending any parameters. On code "0" it compares the
     * server's Android version with the installed one and either offers the update link or says
     * the app is current. Any other code shows the server message, and a failure shows the timeout
     * text.
     */
    public void getappconfig() {
        Map<String, String> mapParams = new HashMap<>();
        MyHttpUtils.get(this, "getappconfig", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(SettingActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(final String result) throws IOException {
                AppConfigResp configResp = new Gson().fromJson(result, AppConfigResp.class);
                if ("0".equals(configResp.getCode())) {
                    // Dots are removed and the digits are compared as numbers: server "1.2.4"
                    // gives 124 and app "1.2.3" gives 123, so 124 > 123 prompts an update, while
                    // equal versions show the up-to-date toast.
                    String serviceCode = configResp.getRows().getAndroidAppAndroidVersion().replace(".", "");
                    String appCode = Tools.getVersionName(getApplicationContext()).replace(".", "");
                    if (Double.parseDouble(serviceCode) > Double.parseDouble(appCode)) {
                        new MaterialDialog.Builder(SettingActivity.this)
                                .title("提示")
                                .content("有新版本，是否更新？")
                                .positiveColor(getResources().getColor(R.color.colorPrimary))
                                .negativeColor(getResources().getColor(R.color.colorPrimary))
                                .positiveText("确定")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                            Intent intent = new Intent();
                                            // Opens the update URL from the same config reply with
                                            // a VIEW intent, leaving the link to whatever app
                                            // handles it.
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(configResp.getRows().getAndroidAppAndroidUpdateUrl());
                                            intent.setData(content_url);
                                            startActivity(intent);
                                        }
                                    }
                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
                    } else {
                        ToastUtils.show(getApplicationContext(), "当前已经是最新版本。无需更新版本");
                    }

                } else {
                    ToastUtils.show(SettingActivity.this, configResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the same config as getappconfig but reads only the customer service phone and
     * passes it to showPop; errors are reported the same way.
     */
    public void getappconfig2() {
        Map<String, String> mapParams = new HashMap<>();
        MyHttpUtils.get(this, "getappconfig", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(SettingActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(final String result) throws IOException {
                AppConfigResp configResp = new Gson().fromJson(result, AppConfigResp.class);
                if ("0".equals(configResp.getCode())) {
                    showPop(configResp.getRows().getCustomerServiceTelphone());
                } else {
                    ToastUtils.show(SettingActivity.this, configResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
