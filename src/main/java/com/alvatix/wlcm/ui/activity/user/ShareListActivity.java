/*
 * Shows a paged list loaded from the "getshareuserlist" endpoint and a full-screen share popup
 * with the user's invite QR code and buttons to share to WeChat friends or timeline. onCreate
 * wires the toolbar, pull-to-refresh and the adapter, then requests user info. The list's first
 * load comes from onResume, which resets pageNo to 1 each time the screen shows. pageNo is shared
 * by refresh, load-more and the response handler: refresh and resume set it to 1, load-more
 * increments it, and a failure or non-"0" code steps it back when it is above 1. The user info
 * reply decides whether the screen stays open (checkStatus 1) or finishes, and it supplies the
 * share URL, texts and logo used by the popup.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.alvatix.wlcm.ui.adapter.ShareListAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.ShareListBean;
import com.alvatix.wlcm.ui.share.HYWXShareFunc;
import com.alvatix.wlcm.ui.share.ShareBean;
import com.alvatix.wlcm.ui.share.ShareType;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享我们
 */
public class ShareListActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;

    /**
     * Holds only the rows of the most recent reply; it is replaced on each successful response,
     * and combining pages is left to the adapter's setDatas/addDatas.
     */
    List<ShareListBean.RowsBean> list;
    ShareListAdapter adapter;

    /**
     * 1-based page number of the next request; each request asks for pageSize (20) rows.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Thumbnail passed into every ShareBean; it starts as the launcher icon and is replaced by the
     * downloaded share logo when checkStatus is 1.
     */
    Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("分享我们");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page so the reply goes through setDatas and replaces the list
                // instead of appending to it.
                pageNo = 1;
                Getshareuserlist();
            }
        });
        // The adapter must exist before any list reply arrives; onResume, which issues the first
        // list request, runs after onCreate, so this order holds.
        setLayout();
        IsAuthentication();
        // Default thumbnail so a share still has an image if the logo is never loaded.
        bitmap = Tools.readBitMap(activity, R.mipmap.ic_launcher);
    }

    public void setLayout() {
        list = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds a 10 dp gray gap between rows.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1,
                Tools.dp2px(getApplicationContext(), 10f), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new ShareListAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // pageNo is advanced before the request, so a failed load-more must step it back; the
        // total argument is not used here.
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int total) {
                pageNo++;
                Getshareuserlist();
            }
        });
    }

    // 分享弹窗
    PopupWindow popupWindow;
    /**
     * Null until getuserinfo answers with code "0"; SharePopwindow returns early while it is null,
     * so sharing waits for this reply.
     */
    UserInfoResp userInfoResp;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected checks to open the share popup.
        menu.add(0, 0, 0,"分享")
                .setIcon(getResources().getDrawable(R.mipmap.fenxiangma))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int type = item.getItemId();
        if (type == 0) {
            SharePopwindow();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends token, pageNo and pageSize; page 1 replaces the adapter data and later pages are
     * appended. On failure or an error code pageNo is stepped back, e.g. pageNo 3 fails, becomes
     * 2, and the next load-more asks for page 3 again.
     */
    public void Getshareuserlist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", pageNo + "");
        mapParams.put("pageSize", pageSize + "");

        MyHttpUtils.get(getApplicationContext(), "getshareuserlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure() {
                // onFinish is empty here, so both the failure and response paths stop the refresh
                // spinner themselves.
                srf.setRefreshing(false);
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String s) throws IOException {
                srf.setRefreshing(false);
                // The reply is parsed twice: first as BaseCommonResp only to read the code, then
                // as ShareListBean for the rows.
                BaseCommonResp baseCommonResp = new Gson().fromJson(s, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ShareListBean bean = new Gson().fromJson(s, ShareListBean.class);
                    list = bean.getRows();
                    // pageNo is read when the reply arrives, not when the request was sent, and it
                    // alone decides between replacing and appending.
                    if (pageNo != 1) {
                        adapter.addDatas(list);
                    } else {
                        adapter.setDatas(list);
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }
        });

    }

    /**
     * Reloads from page 1 every time the screen comes back; the first list load also
     * comes from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, dropping pages fetched by earlier
        // load-mores.
        pageNo = 1;
        Getshareuserlist();
    }

    /**
     * Builds a new full-screen PopupWindow on each call from the pop_share layout, using data from
     * userInfoResp.
     */
    private void SharePopwindow() {
        // 用户信息未加载时无法分享
        if (userInfoResp == null) {
            return;
        }
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_share, null);
        //创建PopupWindow实例
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置动画效果、
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // Focusable lets the popup take key events, so the back key closes it before it reaches
        // the activity.
        popupWindow.setFocusable(true);
        // 展示邀请二维码

        ImageView erweima = (ImageView) view.findViewById(R.id.erweima);
        // The QR image URL is the configured image base URL followed by the inviteCodeQrcode path
        // from user info.
        Glide.with(activity).load(InterfaceCall.getImageUrl(getApplicationContext()) + userInfoResp.getRows().getUser().getInviteCodeQrcode()).into(erweima);
        // 分享朋友
        view.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup is dismissed before the share starts; the bitmap used is whichever one
                // is set at click time.
                HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(userInfoResp.getRows().getShareUrl(),
                        R.mipmap.ic_launcher, userInfoResp.getRows().getShareTitle(), userInfoResp.getRows().getShareContent(), bitmap));
            }
        });
        // 分享朋友圈
        view.findViewById(R.id.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(userInfoResp.getRows().getShareUrl(),
                        R.mipmap.ic_launcher, userInfoResp.getRows().getShareTitle(), userInfoResp.getRows().getShareContent(), bitmap));
            }
        });

        // Tapping the lay view closes the popup without sharing.
        view.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The toolbar only provides the window to attach to; the popup is centered with no offset.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

    // 获取用户信息并检查认证状态
    public void IsAuthentication() {
        // The loading dialog is closed in onFinish.
        showMateriaDialog("加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("userToken", UserCache.getToken(getApplicationContext()));

        MyHttpUtils.get(getApplicationContext(), "getuserinfo", map, false, new MyHttpCallBack() {
            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }

            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(s, BaseCommonResp.class);
                // Any code other than "0" is ignored here, leaving userInfoResp null so the share
                // popup never opens.
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = new Gson().fromJson(s, UserInfoResp.class);
                    //未认证 0，已认证 1，认证失败 2，认证中 3
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(ShareListActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            // Loaded into a SimpleTarget instead of a view because only a Bitmap
                            // is needed, for the share thumbnail.
                            Glide.with(activity).load(userInfoResp.getRows().getShareLogo())
                                    .error(R.mipmap.ic_launcher)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            bitmap = Tools.drawableToBitmap(resource);
                                        }
                                    });
                            break;
                        case 2:
                            ToastUtils.show(ShareListActivity.this, "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intents = new Intent(ShareListActivity.this, SetInforActivity.class);
                            intents.putExtra("type", "1");
                            startActivity(intents);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(ShareListActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                    }
                }
            }
        });
    }
}
