/*
 * Shows the signed-in user's profile page. On each resume it fetches user info with the cached
 * token, fills in the name, company, avatar and verification badge, and keeps the parsed response
 * for later clicks. Taps on the page's entries start other activities, most behind a fast
 * double-click guard. The check-in icon runs a chain of three requests (user info, check-in
 * points, then the sign list), and only the last one builds the popup, whose button sends the
 * check-in itself. The callbacks write the shared fields userInfoResp, rows and bean, which
 * Popwindow reads, so the popup depends on that call order.
 */
package com.alvatix.wlcm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.home.MessageActivity;
import com.alvatix.wlcm.ui.activity.login.RegisterActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.FinancialOrderActivity;
import com.alvatix.wlcm.ui.activity.order.LogisticsOrderActivity;
import com.alvatix.wlcm.ui.activity.order.MarketOrderActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;
import com.alvatix.wlcm.ui.activity.user.AdvertiseActivity;
import com.alvatix.wlcm.ui.activity.user.CompanyInfoActivity;
import com.alvatix.wlcm.ui.activity.user.MemberRechargeActivity;
import com.alvatix.wlcm.ui.activity.user.MyFavorite;
import com.alvatix.wlcm.ui.activity.user.MyHornActivity;
import com.alvatix.wlcm.ui.activity.user.MyImazamoxActivity;
import com.alvatix.wlcm.ui.activity.user.SettingActivity;
import com.alvatix.wlcm.ui.activity.user.ShareListActivity;
import com.alvatix.wlcm.ui.activity.user.UseHornActivity;
import com.alvatix.wlcm.ui.activity.user.WalletActivity;
import com.alvatix.wlcm.ui.activity.user.userInfor.UserInforActivity;
import com.alvatix.wlcm.ui.bean.SignRecordBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class UserFragment extends Fragment {


    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Verified badge; getuserinfo shows it only when checkStatus is 1.
     */
    @BindView(R.id.iv_ren)
    ImageView ivRen;
    /**
     * Verification prompt; shown only when checkStatus is 0, and tapping it opens
     * SetInforActivity.
     */
    @BindView(R.id.tv_need_ren)
    TextView tvNeedRen;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    /**
     * Starts hidden in onCreateView and becomes visible when checkStatus is 1. No branch hides it
     * again, so it stays visible for the life of this view.
     */
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    /**
     * Set only by a successful getuserinfo response from Getuserinfo or GetSign, and null until
     * then. The lay_info and tv_tj clicks check for it; the popup assumes a response has arrived.
     */
    UserInfoResp userInfoResp;
    /**
     * Replaced by a new window on every Popwindow call. The close listener and Addusersignin both
     * dismiss whichever window this field holds at that moment.
     */
    PopupWindow popupWindow;
    /**
     * Points label of the most recently built popup.
     */
    TextView tv_fee;
    /**
     * Sign list parsed from the getusersignlist response; it is set just before Popwindow reads
     * it.
     */
    SignRecordBean bean;
    /**
     * Point total from getusersignintegral. It starts at 0 and keeps its last value when the
     * response's rows field can't be read as an int.
     */
    int rows;


    /**
     * Binding here must come before any getuserinfo callback touches the bound views; those
     * requests start in onResume, which runs after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);
        llCompanyInfo.setVisibility(View.GONE);
        return view;
    }


    /**
     * Adds a single always-visible item with group 0, id 0 and order 0, using the xiaoxi icon.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(0, 0, 0, "消息").setIcon(getResources().getDrawable(R.mipmap.xiaoxi)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Id 0 is the item added in onCreateOptionsMenu. Its case only breaks, so every item, that one
     * included, ends in the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * One handler serves every bound click id. Most branches start their activity only when
     * ButtonUtils.isFastDoubleClick reports false. Extras differ in type: MyImazamoxActivity,
     * MyFavorite and UseHornActivity get an int "type", while SetInforActivity and
     * RegisterActivity get the string "1", so each receiver must read it with the matching getter.
     */
    @OnClick({R.id.lay_info, R.id.tv_yd, R.id.lay_set, R.id.lay_mes, R.id.iv_vip, R.id.tv_need_ren,
            R.id.iv_sine, R.id.tv_yk, R.id.tv_wl, R.id.tv_jr, R.id.tv_shic, R.id.tv_cl, R.id.tv_qb, R.id.tv_jd, R.id.tv_lb,

            R.id.tv_gg, R.id.tv_sc, R.id.tv_ts, R.id.tv_tj, R.id.tv_share, R.id.tv_company_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_info:
                //信息
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), UserInforActivity.class);
                    // Sent as the string "true" or "false", not a boolean, so the receiver must
                    // read it with getStringExtra. Before an earlier successful getuserinfo
                    // response it is left out.
                    if (userInfoResp != null)
                        intent.putExtra("isPerfectInformation", "" + userInfoResp.getRows().isIsPerfectInformation());
                    startActivity(intent);
                }
                break;
            case R.id.tv_yd:
                //余额
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    // MyImazamoxActivity is opened from two entries: type 2 here and type 1 from
                    // tv_jd.
                    Intent intent = new Intent(getActivity(), MyImazamoxActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                break;
            case R.id.lay_set:
                //设置
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.lay_mes:
                //消息
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_vip:
                //会员充值
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent = new Intent(getActivity(), MemberRechargeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_need_ren:
                //认证
                Intent intent = new Intent(getActivity(), SetInforActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.iv_sine:
                //签到
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_sine, getActivity())) {
                    GetSign();
                }
                break;
            case R.id.tv_yk:
                if (ButtonUtils.isFastDoubleClick(getActivity())) {
                }
                break;
            case R.id.tv_wl:
                //物流订单
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), LogisticsOrderActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_jr:
                //金融订单
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), FinancialOrderActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_shic:
                //市场订单
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), MarketOrderActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_cl:
                //车辆
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), VehicleOrderActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_qb:
                //钱包
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_jd:
                //余额
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), MyImazamoxActivity.class);
                    intent2.putExtra("type", 1);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_lb:
                //喇叭
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), MyHornActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_gg:
                //广告
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), AdvertiseActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_sc:
                //收藏
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), MyFavorite.class);
                    intent2.putExtra("type", 2);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_ts:
                //投诉
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), UseHornActivity.class);
                    intent2.putExtra("type", 3);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_tj:
                //推荐
                if (!ButtonUtils.isFastDoubleClick(getActivity()) && userInfoResp != null) {
                    Intent intent2 = new Intent(getActivity(), RegisterActivity.class);
                    intent2.putExtra("type", "1");
                    // The invite code comes from the last loaded user info; until getuserinfo has
                    // succeeded the tap does nothing.
                    intent2.putExtra("inviteCode", userInfoResp.getRows().getUser().getInviteCode());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_share:
                //分享
                if (!ButtonUtils.isFastDoubleClick(getActivity())) {
                    Intent intent2 = new Intent(getActivity(), ShareListActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_company_info:
                //公司信息
                Intent intent3 = new Intent(getActivity(), CompanyInfoActivity.class);
                startActivity(intent3);
                break;

        }
    }


    /**
     * Builds a full-screen, focusable popup from pop_sign and fills it from fields set by the
     * requests before it: rows for the points label, bean for the seven day slots and userInfoResp
     * for today's status. It reads bean.getRows() and userInfoResp.getRows() without null checks,
     * so it must run only after Getusersignlist and GetSign have both succeeded.
     */
    private void Popwindow() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.pop_sign, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        RelativeLayout rl_sine = view.findViewById(R.id.rl_sine);
        tv_fee = view.findViewById(R.id.tv_fee);
        TextView tv_yuan1, tv_yuan2, tv_yuan3, tv_yuan4, tv_yuan5, tv_yuan6, tv_yuan7;
        tv_yuan1 = view.findViewById(R.id.tv_yuan1);
        tv_yuan2 = view.findViewById(R.id.tv_yuan2);
        tv_yuan3 = view.findViewById(R.id.tv_yuan3);
        tv_yuan4 = view.findViewById(R.id.tv_yuan4);
        tv_yuan5 = view.findViewById(R.id.tv_yuan5);
        tv_yuan6 = view.findViewById(R.id.tv_yuan6);
        tv_yuan7 = view.findViewById(R.id.tv_yuan7);
        TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7;
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_6 = view.findViewById(R.id.tv_6);
        tv_7 = view.findViewById(R.id.tv_7);
        // Concatenating with "" passes a CharSequence. Passing the int directly would pick
        // setText(int), which looks up a string resource id.
        tv_fee.setText(rows + "");
        // Row index i fills slot i+1: rows 0 to 6 go to tv_yuan1..7 (points) and tv_1..7 (date),
        // and a signed row gets the red circle and red text. Rows past index 6 are skipped. With
        // fewer than seven rows, the remaining slots keep their layout defaults.
        for (int i = 0; i < bean.getRows().size(); i++) {
            if (i == 0) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan1.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan1.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan1.setText(bean.getRows().get(i).getIntegral() + "");
                tv_1.setText(bean.getRows().get(i).getDate());
            }
            if (i == 1) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan2.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan2.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan2.setText(bean.getRows().get(i).getIntegral() + "");
                tv_2.setText(bean.getRows().get(i).getDate());

            }
            if (i == 2) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan3.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan3.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan3.setText(bean.getRows().get(i).getIntegral() + "");
                tv_3.setText(bean.getRows().get(i).getDate());
            }
            if (i == 3) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan4.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan4.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan4.setText(bean.getRows().get(i).getIntegral() + "");
                tv_4.setText(bean.getRows().get(i).getDate());
            }
            if (i == 4) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan5.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan5.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan5.setText(bean.getRows().get(i).getIntegral() + "");
                tv_5.setText(bean.getRows().get(i).getDate());
            }
            if (i == 5) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan6.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan6.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan6.setText(bean.getRows().get(i).getIntegral() + "");
                tv_6.setText(bean.getRows().get(i).getDate());
            }
            if (i == 6) {
                if (bean.getRows().get(i).isIsSgin()) {
                    tv_yuan7.setBackgroundResource(R.drawable.yuan_round_red);
                    tv_yuan7.setTextColor(getResources().getColor(R.color.red));
                }
                tv_yuan7.setText(bean.getRows().get(i).getIntegral() + "");
                tv_7.setText(bean.getRows().get(i).getDate());
            }
        }
        // The card is the screen width minus 80dp wide, and its height keeps a 568:620 ratio using
        // integer math. Example: on a 1080px screen where 80dp is 240px, the width is 840 and the
        // height is 840*620/568 = 916.
        ViewGroup.LayoutParams params = rl_sine.getLayoutParams();
        params.width = Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 80);
        params.height = (Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 80)) * 620 / 568;
        rl_sine.setLayoutParams(params);
        // The close icon dismisses the window currently held in popupWindow.
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_sine = view.findViewById(R.id.tv_sine);

        // isTodayIsSignIn comes from the getuserinfo response fetched at the start of the chain.
        // When it is true, the button loses its text and shows the qdyindou image instead.
        if (userInfoResp.getRows().isTodayIsSignIn()) {
            tv_sine.setText("");
            tv_sine.setBackgroundResource(R.mipmap.qdyindou);
        }
        // Each tap checks the same flag: if today is already signed it only shows a toast,
        // otherwise Addusersignin sends the request. The flag isn't updated after a successful
        // check-in, but the popup is dismissed at that point anyway.
        view.findViewById(R.id.tv_sine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoResp.getRows().isTodayIsSignIn()) {
                    ToastUtils.show(getActivity(), "今日已签到");
                } else {
                    Addusersignin();
                }
            }
        });
        // ivHead only supplies a window token. Gravity.CENTER with zero offsets centres the window
        // on screen.
        popupWindow.showAtLocation(ivHead, Gravity.CENTER, 0, 0);
    }


    /**
     * 获取签到积分
     */
    public void Getusersignintegral() {
        // Second step of the sign chain, called only from GetSign. Its onFailure does nothing, so
        // a failed request ends the chain without a popup.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getusersignintegral", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String data) throws IOException {

                // Only the common envelope is parsed first, to read code. "0" counts as success;
                // any other code shows the server's msg and stops the chain.
                BaseCommonResp baseCommonResp = new Gson().fromJson(data, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                        // getInt throws JSONException when rows is missing or not a number. The
                        // catch then keeps the previous value (0 on the first run), and the chain
                        // still goes on to Getusersignlist.
                        rows = jsonObject.getInt("rows");
                        rows = jsonObject.getInt("rows");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Getusersignlist();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }


    public void Getusersignlist() {
        // Third step of the chain. Only a "0" code builds the popup.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getusersignlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String data) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(data, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // bean has to be assigned before Popwindow runs, because the popup reads it
                    // straight away.
                    bean = new Gson().fromJson(data, SignRecordBean.class);
                    Popwindow();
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
     * 签到
     */
    public void Addusersignin() {
        // Sent from the popup's button. The popup is dismissed on either result: success shows a
        // fixed toast, anything else shows the server's msg. The points, the sign list and
        // userInfoResp are not reloaded here; the next tap on iv_sine fetches them again.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "addusersignin", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String data) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(data, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getActivity(), "签到成功");
                    popupWindow.dismiss();
                } else {
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 个人信息
     */
    public void Getuserinfo() {
        // Runs on every onResume. On code "0" it replaces userInfoResp, passes it to
        // UserCache.saveUserinfo and refreshes the header views. Any other code shows msg and
        // keeps the previous response, which the lay_info and tv_tj clicks go on using.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String data) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(data, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = new Gson().fromJson(data, UserInfoResp.class);
                    UserCache.saveUserinfo(userInfoResp, getActivity());
                    // checkStatus 1 shows the badge and the company entry and hides the prompt. 0
                    // hides the badge and shows the prompt. Any other value hides both and leaves
                    // the company entry as it was.
                    if (userInfoResp.getRows().getCheckStatus() == 1) {
                        ivRen.setVisibility(View.VISIBLE);
                        tvNeedRen.setVisibility(View.GONE);
                        llCompanyInfo.setVisibility(View.VISIBLE);
                    } else {
                        ivRen.setVisibility(View.GONE);
                        tvNeedRen.setVisibility(View.GONE);
                        if (userInfoResp.getRows().getCheckStatus() == 0) {
                            tvNeedRen.setVisibility(View.VISIBLE);
                        }
                    }
                    tvUserName.setText(userInfoResp.getRows().getUser().getUserName());
                    tvCompanyname.setText(userInfoResp.getRows().getUser().getCompanyName());
                    // The avatar URL is the InterfaceCall.getImageUrl base followed by the
                    // headimage path. The default touxiang image shows while loading and on error,
                    // and GlideCircleTransform crops the result into a circle.
                    Glide.with(getActivity()).load(InterfaceCall.getImageUrl(getActivity()) + userInfoResp.getRows().getUser().getHeadimage())
                            .placeholder(R.mipmap.touxiang)
                            .error(R.mipmap.touxiang).transform(new GlideCircleTransform(getActivity())).into(ivHead);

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
     * 个人信息
     */
    public void GetSign() {
        // Sends the same getuserinfo request and makes the same view updates as Getuserinfo, so
        // the popup reads a fresh isTodayIsSignIn. The only difference is that success goes on to
        // the next step of the sign chain.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        MyHttpUtils.get(getActivity(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String data) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(data, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = new Gson().fromJson(data, UserInfoResp.class);
                    UserCache.saveUserinfo(userInfoResp, getActivity());
                    if (userInfoResp.getRows().getCheckStatus() == 1) {
                        ivRen.setVisibility(View.VISIBLE);
                        llCompanyInfo.setVisibility(View.VISIBLE);
                        tvNeedRen.setVisibility(View.GONE);
                    } else {
                        ivRen.setVisibility(View.GONE);
                        tvNeedRen.setVisibility(View.GONE);
                        if (userInfoResp.getRows().getCheckStatus() == 0) {
                            tvNeedRen.setVisibility(View.VISIBLE);
                        }
                    }
                    tvUserName.setText(userInfoResp.getRows().getUser().getUserName());
                    tvCompanyname.setText(userInfoResp.getRows().getUser().getCompanyName());
                    Glide.with(getActivity()).load(InterfaceCall.getImageUrl(getActivity()) + userInfoResp.getRows().getUser().getHeadimage())
                            .placeholder(R.mipmap.touxiang)
                            .error(R.mipmap.touxiang).transform(new GlideCircleTransform(getActivity())).into(ivHead);
                    // The chain continues only after userInfoResp has been replaced, because
                    // Popwindow reads its sign-in flag.
                    Getusersignintegral();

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
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the header and userInfoResp after returning from any
        // activity opened from this page, for example after verification in SetInforActivity.
        Getuserinfo();

    }


}
