/*
 * Shows the detail of one car-search entry, whose id arrives as the "id" intent extra, and adapts
 * its actions to the lookRole value the server returns. onCreate requests the detail and the
 * user's verification status, and onResume requests the detail again, so the screen refreshes each
 * time it comes back to the front, for example after editing or quoting. Each successful detail
 * reply fills the views, caches the entry's fields in this activity and then calls initView, which
 * picks buttons and listeners from lookRule and isCanEdit. Click handlers then send the entry id
 * to follow-up requests (delete, repeat, refund, phone unlock) or to other screens. The share
 * popup reads the loaded response and the icon bitmap.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.alvatix.wlcm.request.responseBean.FindCarDetailResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.QuoteBean;
import com.alvatix.wlcm.ui.share.HYWXShareFunc;
import com.alvatix.wlcm.ui.share.ShareBean;
import com.alvatix.wlcm.ui.share.ShareType;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Every request reads the entry id from getIntent().getStringExtra("id") at call time instead of
 * storing it, so all calls target the entry this screen was opened for.
 */
public class FindCarPuActivity extends PageBaseActivity {
    private static final String TAG = "FindCarPuActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.tv_chat)
    TextView tvChat;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_colcor)
    TextView tvColcor;
    @BindView(R.id.tv_spAddress)
    TextView tvSpAddress;
    @BindView(R.id.tv_qiu)
    TextView tvQiu;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_tong)
    TextView tvTong;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.lay_pu)
    LinearLayout layPu;
    @BindView(R.id.lay_more)
    LinearLayout layMore;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.lay_edit)
    LinearLayout layEdit;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_your_price)
    TextView tvYourPrice;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.ll_your_price)
    LinearLayout llYourPrice;
    /**
     * Stays empty until a detail reply arrives. The call buttons test for the empty string, and
     * because it is set only after findCarDetailResp, a non-empty value also means the response
     * exists.
     */
    String userTelphone = "";
    /**
     * Kept as text because it is passed on as a string extra to AddOfferActivity.
     */
    String findModelAmount = "";


    /**
     * Null until the first successful detail reply. Each reload replaces it, which also resets the
     * locally set phone-view flag to the server's value.
     */
    FindCarDetailResp findCarDetailResp;

    @BindView(R.id.ll_giveback)
    LinearLayout llGiveback;
    /**
     * These color fields and the registration fields below are cached from the detail so they can
     * be handed to PublishPuFindCarActivity when editing. Numeric ids become strings through + "".
     */
    private String findFacadeColorId;
    private String findFacadeColorName;
    private String findInteriorColorId;
    private String findInteriorColorName;
    String registrationAreaId = "";
    String registrationAreaName = "";
    String registrationProvinceId = "";
    String registrationProvinceName = "";
    String registrationCityId = "";
    String registrationCityName = "";
    String findSupplyType = "";
    String findValidityPeriod = "";
    String findRemark = "";
    String address;
    /**
     * These defaults hold until the first detail reply. initView does not run before then, but a
     * repeat tap made before loading sees findType -1 and goes to againNearFindCar.
     */
    int findType = -1;
    int isCanEdit = -1;
    /**
     * Holds lookRole from the detail. Value 2 shows the edit and delete controls, 3 and 4 relabel
     * the pay button, and any other value shows the plain quote button. Only 4 reveals the company
     * phone, and the refund button only proceeds on 3.
     */
    int lookRule = 0;
    String type = "";
    int findStatus = -1;
    double findMarketPrice;
    /**
     * Replaced on every share tap. The listeners inside the popup dismiss whichever window this
     * field holds at that moment.
     */
    PopupWindow popupWindow;

    /**
     * Filled asynchronously by Glide after the detail loads. A share made before the icon has
     * arrived passes null.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_car_pu);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("寻车详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow only closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The quote price row starts hidden and stays hidden in this class; getfindcarquotedetail
        // only changes its text.
        llYourPrice.setVisibility(View.GONE);
        // The two requests are independent, so their replies can arrive in either order.
        Getfindcardetail();
        IsAuthentication2();
        tvChat.setVisibility(View.GONE);


    }

    /**
     * Checks the logged-in user's verification status and keeps this screen open only for status
     * 1. Status 0 and 2 send the user to SetInforActivity with type "1" and close this screen.
     * Status 3 only closes it. Any other status, or a code other than "0", leaves it open. A
     * network failure shows a timeout toast.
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
                // The reply is parsed twice: first as BaseCommonResp to read the code, then as the
                // full type only when the code is "0". Every request in this class follows this
                // pattern.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // The switch unboxes or reads an int status, and values without a case fall
                    // through without any action.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;

                        case 1:

                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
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

    /**
     * Deletes the entry. On code "0" it shows the server message and closes this screen; otherwise
     * it shows the message and stays. The loading dialog is dismissed in onFinish rather than in
     * each branch.
     */
    public void Delfindcar() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "delfindcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {

                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    finish();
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
     * Loads the entry detail. It is the only place that sets the cached fields and calls initView,
     * so every change to the action area goes through a successful reply here. A reply with
     * another code only shows its message and leaves the previous content and listeners in place.
     */
    public void Getfindcardetail() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "getfindcardetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);

                    // The share icon is decoded into bitmap through a SimpleTarget instead of
                    // being shown. The load completes after this method returns, and only a
                    // successful load assigns bitmap.
                    Glide.with(activity).load(findCarDetailResp.getRows().getExpandData().getShareIcon()).error(R.mipmap.ic_launcher)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    bitmap = Tools.drawableToBitmap(resource);
                                }
                            });
                    FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                    // The brand icon path is relative, so the base URL from InterfaceCall is
                    // prefixed. The avatar below is built the same way.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + rowsBean.getFindBrandIcon()).into(image);
                    tvName.setText(rowsBean.getFindBrandName());
                    // Series, style and model are joined by single spaces. For example, "A", "B"
                    // and "C" give "A B C". This text is also sent as carModel when editing.
                    tvDetail.setText(rowsBean.getFindSerieName() + " " + rowsBean.getFindStyleName() + " " + rowsBean.getFindModelName());
                    tvFee.setText(rowsBean.getFindModelAmount() + "");
                    findModelAmount = rowsBean.getFindModelAmount() + "";
                    tvColcor.setText(rowsBean.getFindFacadeColorName() + "/" + rowsBean.getFindInteriorColorName());
                    // Area and province are joined with no gap, and two spaces come before the
                    // city. For example, area X, province Y and city Z display as "XY  Z". The
                    // address field keeps only province and city.
                    tvSpAddress.setText(rowsBean.getRegistrationAreaName() + rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName());
                    address = rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName();
                    findType = rowsBean.getFindType();
                    // A supply type of 1 gets the first label, and any other value gets the
                    // second. findSupplyType keeps the raw number as text.
                    if (rowsBean.getFindSupplyType() == 1) {
                        tvQiu.setText("现货");
                    } else {
                        tvQiu.setText("期货");
                    }

                    tvGuide.setText(rowsBean.getCarGuidancePrice() + "元");
                    findStatus = rowsBean.getFindStatus();
                    findMarketPrice = rowsBean.getFindMarketPrice();
                    tvRemark.setText(rowsBean.getFindRemark());
                    // The label is built around the join bid count. For example, a count of 3 puts
                    // 3 between the prefix and the suffix.
                    tvNum.setText("共" + rowsBean.getJoinBidCount() + "条报价");
                    registrationAreaId = rowsBean.getRegistrationAreaId() + "";
                    registrationAreaName = rowsBean.getRegistrationAreaName();
                    registrationProvinceId = rowsBean.getRegistrationProvinceId() + "";
                    registrationProvinceName = rowsBean.getRegistrationProvinceName();
                    registrationCityId = rowsBean.getRegistrationCityId() + "";
                    registrationCityName = rowsBean.getRegistrationCityName();
                    findSupplyType = rowsBean.getFindSupplyType() + "";
                    findValidityPeriod = rowsBean.getFindValidityPeriod() + "";
                    findRemark = rowsBean.getFindRemark();
                    isCanEdit = rowsBean.getIsCanEdit();
                    findFacadeColorId = rowsBean.getFindFacadeColorId() + "";
                    findFacadeColorName = rowsBean.getFindFacadeColorName();
                    findInteriorColorId = rowsBean.getFindInteriorColorId() + "";
                    findInteriorColorName = rowsBean.getFindInteriorColorName();
                    // The role is read here, before the phone decision and before initView,
                    // because both depend on it.
                    lookRule = rowsBean.getLookRole();
                    Log.e(TAG, "onResponse: "+lookRule );
                    layInfo.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + rowsBean.getHeadimage())
                            .transform(new GlideCircleTransform(FindCarPuActivity.this))
                            .into(ivImage);

                    tvUsername.setText(rowsBean.getUserName() + "（" + rowsBean.getCompanyCity() + "）");
                    // Only role value 4 reveals the company phone; every other value shows a
                    // masked placeholder.
                    if (lookRule == 4) {//标价成功后显示
                        tvTong.setText(rowsBean.getCompanyTelphone());
                    } else {
                        tvTong.setText("***报价成功后显示可见");
                    }

                    tvRequirement.setText(rowsBean.getCustomerTypeName());
                    userTelphone = rowsBean.getUserTelphone();
                    // The refund row is only ever made visible. Once shown, it stays visible
                    // across reloads because no branch hides it. The role read here is the same
                    // value already stored above.
                    if (rowsBean.isShowSincerityRefund()) {
                        llGiveback.setVisibility(View.VISIBLE);
                        lookRule = rowsBean.getLookRole();
                    }
                    // initView must run after all the fields are cached, because its branch choice
                    // and its listeners read lookRule, isCanEdit and the edit fields.
                    initView();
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
     * Chooses the action area and its listeners from lookRule. It runs again on every successful
     * reload, and each setOnClickListener call replaces the view's earlier listener.
     */
    public void initView() {
        // Reset first so the editable case shows the primary color. The non-editable branch then
        // overrides it with white.
        tvRemove.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

        // Role 2 hides the quote bar and keeps the edit and delete controls.
        if (lookRule == 2) {
            layPu.setVisibility(View.GONE);
            // When editing is not allowed, the buttons turn gray and lose any listener from an
            // earlier run.
            if (isCanEdit == 0) {//不能编辑按钮变灰
                tvEdit.setOnClickListener(null);
                tvRemove.setOnClickListener(null);
                tvEdit.setBackgroundResource(R.drawable.btn_gray);
                tvRemove.setTextColor(Color.parseColor("#ffffff"));
                tvRemove.setBackgroundResource(R.drawable.btn_gray);
            } else {
                tvEdit.setBackgroundResource(R.drawable.selector_round_btn_primary);
                tvRemove.setBackgroundResource(R.drawable.shape_round_blue);
                // A tap on remove deletes the entry at once, with no confirmation dialog.
                tvRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Delfindcar();
                    }
                });
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The edit screen opens only when ButtonUtils.isFastDoubleClick returns
                        // false, so a quick repeat tap does not open it twice.
                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                            Intent intent = new Intent(getApplicationContext(), PublishPuFindCarActivity.class);
                            // Here type is an int extra (2), while the offer screens receive type
                            // as a string. Each cached field is sent so the edit form starts from
                            // the current values.
                            intent.putExtra("type", 2);
                            intent.putExtra("id", getIntent().getStringExtra("id"));
                            intent.putExtra("carModel", tvDetail.getText().toString());
                            intent.putExtra("registrationAreaId", registrationAreaId);
                            intent.putExtra("registrationAreaName", registrationAreaName);
                            intent.putExtra("registrationProvinceId", registrationProvinceId);
                            intent.putExtra("registrationProvinceName", registrationProvinceName);
                            intent.putExtra("registrationCityId", registrationCityId);
                            intent.putExtra("registrationCityName", registrationCityName);
                            intent.putExtra("findSupplyType", findSupplyType);
                            intent.putExtra("findValidityPeriod", findValidityPeriod);
                            intent.putExtra("findFacadeColorId", findFacadeColorId);
                            intent.putExtra("findFacadeColorName", findFacadeColorName);
                            intent.putExtra("findInteriorColorId", findInteriorColorId);
                            intent.putExtra("findInteriorColorName", findInteriorColorName);
                            intent.putExtra("findRemark", findRemark);
                            startActivity(intent);
                        }
                    }
                });
            }
        } else if (lookRule == 3) {//修改报价
            layEdit.setVisibility(View.GONE);
            tvPay.setText("修改报价");
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                        Intent intent = new Intent(getApplicationContext(), AddOfferActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        intent.putExtra("findModelAmount", findModelAmount);
                        intent.putExtra("findMarketPrice", findMarketPrice + "");
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                }
            });
        } else if (lookRule == 4) {//查看报价，我已报价
            layEdit.setVisibility(View.GONE);
            tvPay.setText("查看报价");
            // INVISIBLE rather than GONE keeps tvCall's space in the layout.
            tvCall.setVisibility(View.INVISIBLE);
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                        Intent intent = new Intent(getApplicationContext(), OfferListActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        intent.putExtra("lookRule", lookRule + "");
                        intent.putExtra("findStatus", findStatus + "");
                        if (lookRule == 2) {
                            intent.putExtra("type", "1");
                        } else {
                            intent.putExtra("type", "0");
                        }
                        // Started for a result with request 1000; onActivityResult reacts when
                        // this screen returns resultCode 1001.
                        startActivityForResult(intent, 1000);

                    }
                }
            });

        } else {
            // Any other role value, including the default 0, opens AddOfferActivity with type "0"
            // and no market price.
            layEdit.setVisibility(View.GONE);
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                        Intent intent = new Intent(getApplicationContext(), AddOfferActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        intent.putExtra("findModelAmount", findModelAmount);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                }
            });
        }
        // The offer list link is bound for every role and opened with startActivity, so a result
        // from that screen is never delivered to onActivityResult.
        layMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), OfferListActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    // type becomes "1" for role 2 and "0" for all other roles. The current
                    // findStatus and role are passed as text.
                    if (lookRule == 2) {
                        intent.putExtra("type", "1");
                    } else {
                        intent.putExtra("type", "0");
                    }
                    intent.putExtra("findStatus", findStatus + "");
                    intent.putExtra("lookRule", lookRule + "");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches the user's own quote for this entry. It writes the price, with the currency
     * character appended, into tvYourPrice, and writes the quote remark over tvRemark, replacing
     * the entry remark set by the detail load.
     */
    public void getfindcarquotedetail() {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(getApplicationContext(), "getfindcarquotedetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if (baseCommonResp.getCode().equals("0")) {
                    QuoteBean quoteBean = new Gson().fromJson(result, QuoteBean.class);
                    tvYourPrice.setText("" + quoteBean.getRows().getQuotePrice() + "元");
                    tvRemark.setText(quoteBean.getRows().getQuoteRemark());
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Only resultCode is checked, so any screen started for a result that returns 1001 moves the
     * user to VehicleOrderActivity and closes this one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001) {
            Intent intent = new Intent(this, VehicleOrderActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Runs after onCreate on the first start too, so the detail request is issued again here. It
     * also runs on every later return, which refreshes the role, the buttons and the phone-view
     * flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Getfindcardetail();
    }

    /**
     * ButterKnife binds these five views to this handler.
     */
    @OnClick({R.id.tv_call, R.id.tv_link, R.id.tv_tui, R.id.tv_again, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_call and tv_link are handled identically. The empty-phone check must come first,
            // because it is what ensures findCarDetailResp has been loaded before it is
            // dereferenced.
            case R.id.tv_call:
                if (userTelphone.equals("")) {
                    ToastUtils.show(getApplicationContext(), "电话获取失败");
                } else {
                    // If the server reports the phone as already unlocked, dial directly.
                    // Otherwise ask for confirmation of the paid unlock, and the positive button
                    // calls Addusercheckphone; the negative button only closes the dialog.
                    if (findCarDetailResp.getRows().getExpandData().isSeePhoneStatus()) {
                        callPhone(activity, userTelphone);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("提示")
                                .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                                .positiveColor(getResources().getColor(R.color.colorPrimary))
                                .negativeColor(getResources().getColor(R.color.gray_3))
                                .positiveText("确定查看")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Addusercheckphone();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    }
                                }).show();
                    }
                }
                break;
            case R.id.tv_link:
                if (userTelphone.equals("")) {
                    ToastUtils.show(getApplicationContext(), "电话获取失败");
                } else {
                    if (findCarDetailResp.getRows().getExpandData().isSeePhoneStatus()) {
                        callPhone(activity, userTelphone);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("提示")
                                .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                                .positiveColor(getResources().getColor(R.color.colorPrimary))
                                .negativeColor(getResources().getColor(R.color.gray_3))
                                .positiveText("确定查看")
                                .negativeText("取消")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        Addusercheckphone();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    }
                                }).show();
                    }

                }
                break;
            case R.id.tv_tui:
                // The refund request is sent only for role value 3; every other role shows an
                // error toast.
                if (lookRule == 3) {
                    Addnearfindquotefailcarsincerityrefundapply();
                } else {
                    ToastUtils.show(getApplicationContext(), "角色状态错误");
                }
                break;
            case R.id.tv_again:
                // findType 2 repeats under the bid flow. Every other value, including the default
                // -1, repeats under the near flow.
                if (findType == 2) {
                    againBidFindCar();
                } else {
                    againNearFindCar();
                }
                break;
            case R.id.iv_share:
                SharePopwindow();
                break;
        }
    }

    /**
     * Resubmits the entry under the near flow. On success it only shows a toast; it neither
     * reloads the detail nor closes this screen.
     */
    private void againNearFindCar() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "againNearFindCar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "新增成功");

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
     * Same as againNearFindCar but calls the bid endpoint. It also leaves the screen as it is on
     * success.
     */
    private void againBidFindCar() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "againBidFindCar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "新增成功");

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
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Both
     * null and empty end in the toast: for null, "".equals(null) is false, so the second check
     * decides.
     */
    public static void callPhone(Activity activity, String callPhone) {
        if (!"".equals(callPhone) && callPhone != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests the refund for this entry and closes the screen on code "0". Unlike most requests
     * here, it passes true as the fourth argument to MyHttpUtils.get.
     */
    public void Addnearfindquotefailcarsincerityrefundapply() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(getApplicationContext(), "addnearfindquotefailcarsincerityrefundapply", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "已退还诚意金，请耐心等待");
                    finish();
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
     * Unlocks the phone with the entry id as targetId and targetType "2". On success it dials and
     * sets seePhoneStatus locally, so later taps dial without the dialog until the next reload
     * replaces the response.
     */
    public void Addusercheckphone() {
        showMateriaDialog("正在加载");

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("targetId", getIntent().getStringExtra("id"));
        mapParams.put("targetType", "2");

        MyHttpUtils.get(getApplicationContext(), "addusercheckphone", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    callPhone(FindCarPuActivity.this, userTelphone);
                    findCarDetailResp.getRows().getExpandData().setSeePhoneStatus(true);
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
     * Once the detail has loaded, a new full-screen popup is built on every tap. The full-size
     * layout lets a tap on the "lay" backdrop close it.
     */
    private void SharePopwindow() {
        // Sharing needs the loaded response for its URL and content, so taps before the first
        // detail do nothing.
        if (findCarDetailResp == null) {
            return;
        }

        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popw_share_two, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // A focusable PopupWindow receives key events, so the back key dismisses the popup instead
        // of reaching the activity.
        popupWindow.setFocusable(true);
        view.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Both share buttons build the same ShareBean and differ only in ShareType. The
                // bitmap is whatever the icon load has produced so far.
                HYWXShareFunc.shareWX(activity, ShareType.shareWechat,
                        new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });
        view.findViewById(R.id.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine,
                        new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });
        view.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The toolbar only supplies the window token. Gravity.CENTER with zero offsets centers the
        // full-screen popup.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }
}
