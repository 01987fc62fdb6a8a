/*
 * Shows the signed-in user's profile. Each resume sends getuserinfo with the cached token, stores
 * the answer in UserCache and fills the name, phone, company, area, address, email, invite code,
 * verification status and round head image. The 完善资料 prompt is first set from the intent extra in
 * onCreate and then by each successful answer. Tapping the prompt opens SetInforActivity. A failed
 * request, or a code other than "0", only shows a toast and leaves the views as they were.
 */
package com.alvatix.wlcm.ui.activity.user.userInfor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息：the user's own data from getuserinfo. The "isPerfectInformation" extra (the string
 * "true" or "false", from UserFragment) decides at first whether the 完善资料 prompt shows; each
 * answer of getuserinfo decides it afterwards. The prompt opens SetInforActivity with type "1".
 */
public class UserInforActivity extends PageBaseActivity {

    /**
     * The views are bound by ButterKnife.bind in onCreate, so they are null until that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_perfect)
    TextView tvPerfect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_infor);
        ButterKnife.bind(this);
        // The toolbar's own title is cleared so that only tvTitle carries the heading.
        toolbar.setTitle("");
        tvTitle.setText("个人信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this must
        // follow that call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the exact string "false" shows the prompt; a missing extra (null) or any other
        // value hides it.
        tvPerfect.setVisibility("false".equals(getIntent().getStringExtra("isPerfectInformation")) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so data completed on SetInforActivity shows at once.
        Getuserinfo();
    }

    @OnClick(R.id.tv_perfect)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
        intent.putExtra("type", "1");
        // No result is awaited, because onResume reloads the profile when the user comes back.
        startActivity(intent);
    }

    /**
     * 个人信息
     */
    public void Getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        // The token is read from UserCache on every call, so a token changed elsewhere is used on
        // the next resume.
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Every failure shows the fixed timeout message, whatever the real cause.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The body is first parsed as the common envelope to read code and msg. Only when
                // code is the string "0" is it parsed again as UserInfoResp, so an error body
                // never has to fit the user shape.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // The answer is cached before it is shown, so UserCache holds exactly what
                    // this screen then displays.
                    UserCache.saveUserinfo(userInfoResp, getApplicationContext());
                    show(userInfoResp);
                } else {
                    // On any other code the views keep their previous contents.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Name, contact and company fields come from getRows().getUser(), while the status and
     * completeness flag come from getRows() itself; rows and user must both be present.
     */
    private void show(UserInfoResp userInfoResp) {
        tvName.setText(userInfoResp.getRows().getUser().getUserName());
        tvPhone.setText(userInfoResp.getRows().getUser().getUserTelphone());
        tvCompany.setText(userInfoResp.getRows().getUser().getCompanyName());
        // The three parts are joined with no separator, so "广东" + "深圳" + "南山" gives "广东深圳南山".
        // Because each part passes through text, a null part adds nothing rather than the word
        // "null".
        tvArea.setText(text(userInfoResp.getRows().getUser().getCompanyProvince()) + text(userInfoResp.getRows().getUser().getCompanyCity()) + text(userInfoResp.getRows().getUser().getCompanyRegion()));
        tvAddress.setText(userInfoResp.getRows().getUser().getCompanyAddress());
        tvEmail.setText(userInfoResp.getRows().getUser().getCompanyEmail());
        tvInvite.setText(userInfoResp.getRows().getUser().getInviteCode());
        // 0 未认证, 1 已认证, 2 认证未通过, 3 认证中
        switch (userInfoResp.getRows().getCheckStatus()) {
            case 0:
                tvStatus.setText("未认证");
                break;
            case 1:
                tvStatus.setText("已认证");
                break;
            case 2:
                tvStatus.setText("认证未通过");
                break;
            case 3:
                tvStatus.setText("认证中");
                break;
            // An unknown code blanks the label, so a status from an earlier load does not linger.
            default:
                tvStatus.setText("");
                break;
        }
        // This replaces the choice made from the extra in onCreate: the prompt shows only while
        // isIsPerfectInformation is false.
        tvPerfect.setVisibility(userInfoResp.getRows().isIsPerfectInformation() ? View.GONE : View.VISIBLE);
        // The address is the configured image base followed by headimage. touxiang shows while
        // loading and on error, and GlideCircleTransform crops the picture round.
        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + userInfoResp.getRows().getUser().getHeadimage())
                .placeholder(R.mipmap.touxiang)
                .error(R.mipmap.touxiang).transform(new GlideCircleTransform(getApplicationContext())).into(ivHead);
    }

    /**
     * A missing part of the address shows as nothing.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
