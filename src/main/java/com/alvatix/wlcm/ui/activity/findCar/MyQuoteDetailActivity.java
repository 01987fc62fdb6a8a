/*
 * Shows the signed-in user's own quote or bid on a car-finding request, and lets them edit,
 * cancel, repeat, call or share it. onCreate adapts a shared layout and calls Getfindcardetail.
 * Its response fills the views and copies the request's fields into members, then chains
 * Getfindcarbidaucceedinfo (quote id, price and remark) and initView (the edit button). Click
 * handlers later read the shared fields findCarDetailResp, id, findType, lookRule, userTelphone
 * and bitmap. Each handler's behaviour therefore depends on which of the two asynchronous
 * responses has already arrived.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.QuoteBean;
import com.alvatix.wlcm.ui.share.HYWXShareFunc;
import com.alvatix.wlcm.ui.share.ShareBean;
import com.alvatix.wlcm.ui.share.ShareType;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network call sends the userToken from UserCache plus one id, either the find id taken from
 * the "id" intent extra or the stored quote id. Each call treats response code "0" as success and
 * shows the server's msg otherwise.
 */
public class MyQuoteDetailActivity extends PageBaseActivity {
    /**
     * Used only to log the raw quote response in Getfindcarbidaucceedinfo.
     */
    private static final String TAG = "FindCarPuActivity";
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_colcor)
    TextView tvColcor;
    @BindView(R.id.lay_pu)
    LinearLayout layPu;
    @BindView(R.id.tv_spAddress)
    TextView tvSpAddress;
    @BindView(R.id.tv_qiu)
    TextView tvQiu;
    @BindView(R.id.tv_tong)
    TextView tvTong;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Edit button: initView labels it for a quote or a deposit and wires it unless the find status
     * is 4.
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.lay_edit)
    LinearLayout layEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Reused as the cancel-quote button; onCreate replaces its text and onViewClicked routes the
     * tap to a delete call.
     */
    @BindView(R.id.tv_chat)
    TextView tvChat;
    /**
     * Opens the full offer list; its listener is attached only once the detail has loaded.
     */
    @BindView(R.id.lay_more)
    LinearLayout layMore;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * This section and llBoardAddress are hidden in onCreate, while llGuide and llPrice are forced
     * visible, tailoring the shared layout to this screen.
     */
    @BindView(R.id.ll_shanghu)
    LinearLayout llShanghu;

    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_board_address)
    LinearLayout llBoardAddress;

    String type = "";
    /**
     * Holds the model amount as text so the edit flow can pass it to AddOfferActivity without
     * reformatting.
     */
    String findModelAmount = "";
    String address;
    /**
     * Share thumbnail; it stays null until Glide delivers the share icon, so a share started
     * earlier passes null to ShareBean.
     */
    Bitmap bitmap;
    /**
     * The registration ids are stored as text by appending "" to the numeric getters, e.g. 310
     * becomes "310".
     */
    String registrationAreaId = "";
    String registrationAreaName = "";

    //省
    String registrationProvinceId = "";
    String registrationProvinceName = "";

    //市
    String registrationCityId = "";
    String registrationCityName = "";
    String findSupplyType = "";

    /**
     * Find status as text; it is forwarded to OfferListActivity under "findStatus".
     */
    String findStatus = "";
    String findValidityPeriod = "";
    String findRemark = "";

    //找车类型	1: 普通车 2: 拍卖车
    int findType = -1;
    //是否可以编辑,1 可以,0 不可以
    int isCanEdit = -1;
    /**
     * Stays 0 until the detail arrives; the offer-list click reads it at tap time to pick the
     * "type" extra.
     */
    int lookRule = 0;
    /**
     * An empty value means no detail yet; both call buttons then show a failure toast instead of
     * dialing.
     */
    private String userTelphone = "";

    /**
     * Sent to AddOfferActivity as a string, so 250000.0 travels as "250000.0".
     */
    double findMarketPrice;
    /**
     * Replaced by a new popup on every share tap, and the click listeners dismiss through this
     * field.
     */
    PopupWindow popupWindow;
    /**
     * Null until the detail response parses. Share returns early while it is null. The call
     * buttons reach it only after userTelphone is non-empty, which is set later in the same
     * response.
     */
    FindCarDetailResp findCarDetailResp;
    /**
     * Quote or bid id from Getfindcarbidaucceedinfo; it is sent as quoteId or bidId when
     * cancelling, and is "" until that response arrives.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run right after setContentView, because every line below uses the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_car_pu);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我的报价详情");
        tvChat.setText("取消报价");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        // getSupportActionBar only returns this toolbar after setSupportActionBar, so the
        // up-button call below must come later.
        setSupportActionBar(toolbar);
        llGuide.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        llBoardAddress.setVisibility(View.GONE);
        llShanghu.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast double-click guard stops a quick second tap from finishing the activity
                // twice.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    finish();
                }
            }
        });
        // All further content and most click behaviour depend on this request; until it succeeds
        // the screen shows only the static layout.
        Getfindcardetail();
    }

    /**
     * Reads rows.quotePrice straight from the raw JSON and writes it without a unit. The loading
     * dialog shows for the whole request, and a missing key only prints a stack trace.
     */
    public void Getfindcarquoteaucceedinfo() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcarquotedetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Comparing from the literal side means a response with no code counts as failure
                // instead of throwing.
                if ("0".equals(baseCommonResp.getCode())) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject12 = jsonObject.getJSONObject("rows");
                        String quotePrice = jsonObject12.getString("quotePrice");
                        tvPrice.setText(quotePrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
     * Loads the find request, fills the views, records the fields used by later actions, and then
     * starts the quote request and initView.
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
                    // The body is parsed twice: first as BaseCommonResp to read the code, then
                    // fully as FindCarDetailResp once success is known.
                    findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);
                    // Loads the share icon into a plain target instead of a view, only to turn it
                    // into a Bitmap for sharing. bitmap is set only in onResourceReady, so it
                    // fills in at some point after this response handler returns.
                    Glide.with(activity)
                            .load(findCarDetailResp.getRows().getExpandData().getShareIcon())
                            .error(R.mipmap.ic_launcher)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    bitmap = Tools.drawableToBitmap(resource);
                                }
                            });
                    FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                    // The brand icon path is relative, so it is prefixed with the base image URL
                    // from InterfaceCall.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + rowsBean.getFindBrandIcon()).into(image);
                    // Status 4 hides the edit button here; initView also grays it and skips its
                    // listener for the same status.
                    if (rowsBean.getFindStatus() == 4) {
                        tvPay.setVisibility(View.GONE);
                    }

                    tvName.setText(rowsBean.getFindBrandName());
                    tvDetail.setText(rowsBean.getFindSerieName() + " " + rowsBean.getFindStyleName() + " " + rowsBean.getFindModelName());
                    // The model amount appears in both tvFee and tvGuide; appending "" turns the
                    // number into text.
                    tvFee.setText(rowsBean.getFindModelAmount() + "");
                    findModelAmount = rowsBean.getFindModelAmount() + "";
                    tvGuide.setText(findModelAmount);
                    tvColcor.setText(rowsBean.getFindFacadeColorName() + "/" + rowsBean.getFindInteriorColorName());
                    tvSpAddress.setText(rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName());
                    address = rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName();
                    //找车类型	1: 普通车 2: 拍卖车
                    findType = rowsBean.getFindType();
                    //1：现货  2：期货
                    if (rowsBean.getFindSupplyType() == 1) {
                        tvQiu.setText("现货");
                    } else {
                        tvQiu.setText("期货");
                    }
                    findMarketPrice = rowsBean.getFindMarketPrice();
                    tvRemark.setText(rowsBean.getFindRemark());
                    tvNum.setText("共" + rowsBean.getJoinBidCount() + "条报价");

                    //地域id
                    registrationAreaId = rowsBean.getRegistrationAreaId() + "";

                    //地域名称
                    registrationAreaName = rowsBean.getRegistrationAreaName();

                    //省id
                    registrationProvinceId = rowsBean.getRegistrationProvinceId() + "";
                    //省名称
                    registrationProvinceName = rowsBean.getRegistrationProvinceName();

                    //市id
                    registrationCityId = rowsBean.getRegistrationCityId() + "";
                    //市名称
                    registrationCityName = rowsBean.getRegistrationCityName();

                    //1：现货  2：期货
                    findSupplyType = rowsBean.getFindSupplyType() + "";
                    findValidityPeriod = rowsBean.getFindValidityPeriod() + "";

                    findRemark = rowsBean.getFindRemark();
                    isCanEdit = rowsBean.getIsCanEdit();

                    findStatus = rowsBean.getFindStatus() + "";
                    // The listener is registered before lookRule is assigned below, but it reads
                    // the field when tapped, so it sees the value loaded here. Example: lookRule 2
                    // gives type "1" and lookRule "2"; anything else gives type "0".
                    layMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                Intent intent = new Intent(getApplicationContext(), OfferListActivity.class);
                                intent.putExtra("id", getIntent().getStringExtra("id"));
                                intent.putExtra("findStatus", findStatus);
                                if (lookRule == 2) {
                                    intent.putExtra("type", "1");
                                } else {
                                    intent.putExtra("type", "0");
                                }

                                intent.putExtra("lookRule", lookRule + "");
                                startActivity(intent);
                            }
                        }
                    });
                    lookRule = rowsBean.getLookRole();
                    userTelphone = rowsBean.getUserTelphone();
                    // The order matters: findType is already set above, which initView needs to
                    // choose its labels. The quote request runs in parallel and later fills id,
                    // price and remark.
                    Getfindcarbidaucceedinfo();
                    initView(rowsBean.getFindStatus());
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
     * type is the find status and shadows the field of the same name. Example: findType 1 with
     * status 2 gives the quote-edit label and a working button that opens AddOfferActivity. Status
     * 4 gives a gray button with no listener.
     */
    public void initView(int type) {
        layEdit.setVisibility(View.GONE);
        if (findType == 1) {
            tvPay.setText("修改报价");
        } else {
            tvPay.setText("修改定金");
        }
        if (type == 4) {
            tvPay.setBackgroundResource(R.drawable.btn_gray);
        } else {
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                        if (findType == 1) {
                            // Quote edits go to AddOfferActivity with the amount, the market price
                            // and the string type "1".
                            Intent intent = new Intent(getApplicationContext(), AddOfferActivity.class);
                            intent.putExtra("id", getIntent().getStringExtra("id"));
                            intent.putExtra("findModelAmount", findModelAmount);
                            intent.putExtra("findMarketPrice", findMarketPrice + "");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        } else {
                            // Any non-1 findType goes to BiddingActivity; here "type" is the int
                            // 0, not a string, so the receiver must read it as an int.
                            Intent intent = new Intent(getApplicationContext(), BiddingActivity.class);
                            intent.putExtra("id", getIntent().getStringExtra("id"));
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }


    /**
     * Same endpoint as Getfindcarquoteaucceedinfo but parsed into QuoteBean; runs with no loading
     * dialog and shows a toast on network failure.
     */
    public void Getfindcarbidaucceedinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcarquotedetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // Logs the full response body at error level under TAG.
                Log.e(TAG, "onResponse: " + result);
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if (baseCommonResp.getCode().equals("0")) {

                    QuoteBean quoteBean = new Gson().fromJson(result, QuoteBean.class);
                    // Keeps the quote id for the cancel buttons; e.g. an id of 57 is stored as
                    // "57".
                    id = quoteBean.getRows().getId() + "";
                    // Adds a currency suffix to the price, and replaces the find remark shown
                    // earlier with the quote's own remark.
                    tvPrice.setText(quoteBean.getRows().getQuotePrice() + "元");
                    tvRemark.setText(quoteBean.getRows().getQuoteRemark());
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            // Empty because this request opens no loading dialog.
            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 sends the user to the order list and closes this screen, whatever the
        // request code was.
        if (resultCode == 1001) {
            Intent intent = new Intent(this, VehicleOrderActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * The ids are bound through ButterKnife. tv_call and tv_link share the same dial flow, and
     * tv_chat cancels.
     */
    @OnClick({R.id.iv_share, R.id.tv_link, R.id.tv_call, R.id.tv_again, R.id.tv_chat, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                SharePopwindow();
                break;
            case R.id.tv_call:
                if (userTelphone.equals("")) {
                    ToastUtils.show(getApplicationContext(), "电话获取失败");
                } else {
                    // If the number has already been unlocked, it dials at once. Otherwise a
                    // confirm dialog appears, and only its positive button calls
                    // Addusercheckphone, which dials after the server accepts. The negative button
                    // just closes the dialog.
                    if (findCarDetailResp.getRows().getExpandData().isSeePhoneStatus()) {
                        callPhone(activity, userTelphone);
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("提示")
                                .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                                .positiveColor(getResources().getColor(R.color.colorPrimary)).negativeColor(getResources().getColor(R.color.gray_3))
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
                                })
                                .show();
                    }
                }

                break;
            case R.id.tv_chat:
                // findType 1 deletes the quote by quoteId; any other value deletes a bid by bidId.
                // Both use the stored id.
                if (findType == 1) {
                    Delusercarfindquote();
                } else {
                    Delusercarfindbid();
                }

                break;
            case R.id.tv_again:
                //再来一单
                if (findType == 2) {
                    againBidFindCar();
                } else {
                    againNearFindCar();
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
                                .positiveColor(getResources().getColor(R.color.colorPrimary)).negativeColor(getResources().getColor(R.color.gray_3))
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
                                })
                                .show();
                    }
                }
                break;
        }
    }

    /**
     * Asks the server to post the same find again by find id. On success it only shows a toast and
     * the screen stays open.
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
     * The bid-type counterpart of againNearFindCar; it uses the same find id and the same
     * toast-only handling.
     */
    private void againBidFindCar() {
        //再来一单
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

    private void Delusercarfindquote() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("quoteId", id);
        // This call passes the application context and true as the flag, unlike the load calls,
        // which pass the activity and false.
        MyHttpUtils.get(getApplicationContext(), "delusercarfindquote", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "取消成功");
                    // A successful cancel closes the screen, because the quote it shows no longer
                    // exists.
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
     * Deletes the bid identified by id, then closes the screen on success.
     */
    private void Delusercarfindbid() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("bidId", id);
        MyHttpUtils.get(getApplicationContext(), "delusercarfindbid", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "取消成功");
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
     * Records the phone-view request against the find id with targetType "2". Dialing happens only
     * on a "0" response; any other code shows the server message.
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
                    callPhone(MyQuoteDetailActivity.this, userTelphone);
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
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is needed. Both null and "" fall to the toast, because "".equals(null) is false
     * and the null check then fails.
     */
    public static void callPhone(Activity activity, String callPhone) {
        if (!("".equals(callPhone)) && (callPhone != null)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Builds a new full-screen popup on each tap once the detail has loaded; the share data is read
     * from the detail response only when a target is tapped.
     */
    private void SharePopwindow() {
        if (findCarDetailResp == null) {
            return;
        }
        // Inflated with no parent, so the popup constructor's sizes decide the layout.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popw_share_two, null);
        // MATCH_PARENT on both axes makes the popup cover the screen, so the outer "lay" view acts
        // as a tap-to-close backdrop.
        popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // Focusable lets the popup take key events, so back dismisses it before reaching the
        // activity.
        popupWindow.setFocusable(true);
        contentView.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Both targets build the same ShareBean from the detail's share URL and content
                // and differ only in ShareType. bitmap may still be null if the icon has not
                // loaded.
                HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });
        contentView.findViewById(R.id.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });
        contentView.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The toolbar is used only as an anchor to get a window; Gravity.CENTER with zero offsets
        // centers the full-screen popup.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }
}
