/*
 * Shows the detail of one car-finding request, picked by the "id" intent extra, and offers actions
 * that depend on a role code and a status that the server returns. onCreate sets up the toolbar
 * and checks the user's verification status, which may close the screen or redirect. onResume then
 * reloads the detail each time the screen comes to the front, and that response fills the views
 * and wires the buttons. Fields set by the load (the parsed response, role code, phone, bid count,
 * find type and share bitmap) are read later by click handlers, the share popup and follow-up
 * requests. Each request sends the cached user token, and code "0" means success.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.share.HYWXShareFunc;
import com.alvatix.wlcm.ui.share.ShareBean;
import com.alvatix.wlcm.ui.share.ShareType;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 寻车详情
 */
public class FindCarDetailActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    /**
     * Shows the exterior and interior color names joined by "/".
     */
    @BindView(R.id.tv_colcor)
    TextView tvColcor;
    @BindView(R.id.tv_scrq)
    TextView tvScrq;
    @BindView(R.id.tv_spAddress)
    TextView tvSpAddress;
    @BindView(R.id.tv_jAddress)
    TextView tvJAddress;
    @BindView(R.id.tv_tTime)
    TextView tvTTime;
    @BindView(R.id.tv_ju)
    TextView tvJu;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_chao)
    TextView tvChao;
    @BindView(R.id.tv_sao)
    TextView tvSao;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.tv_pz)
    TextView tvPz;
    @BindView(R.id.tv_jpTime)
    TextView tvJpTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Shows how many users joined with a deposit; the same count is kept as a string in number.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Secondary action button. Its text is "删除" (delete) or "查看定金" (view deposits), depending on
     * role and edit rights, and its listener is chosen partly by comparing that text.
     */
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    /**
     * Main action button. Each load in Getfindcardetail sets its label and target by role code, or
     * hides it.
     */
    @BindView(R.id.tv_jing)
    TextView tvJing;
    /**
     * Refund section. It is shown only when the server flags isShowSincerityRefund, and it then
     * replaces the llJing row.
     */
    @BindView(R.id.ll_giveback)
    LinearLayout llGiveback;
    @BindView(R.id.ll_jing)
    LinearLayout llJing;
    /**
     * Shows the viewer's own bid price, filled by getfindcarquotedetail for role codes 3 and 4.
     */
    @BindView(R.id.tv_your_price)
    TextView tvYourPrice;
    @BindView(R.id.ll_your_price)
    LinearLayout llYourPrice;

    /**
     * Last parsed detail response. It is null until the first successful load, so the share
     * handlers check it. The tv_link handler reads it without a check.
     */
    FindCarDetailResp findCarDetailResp;

    /**
     * Recreated on every share tap. It is kept as a field so the item listeners can dismiss the
     * current popup.
     */
    PopupWindow popupWindow;

    /**
     * Join-bid count as a string, passed as the "number" extra to QuotationDetailActivity.
     */
    String number = "";

    /**
     * Customer phone from the last load. It stays empty until then, and tv_link treats empty as
     * not available.
     */
    String userTelphone = "";

    /**
     * Role code from the last load, -1 before any load. It chooses the button wiring, the status
     * override, the logistics button, the bid-price row and which refund endpoint tv_tui calls.
     */
    int lookRule = -1;

    /**
     * Share icon turned into a bitmap when Glide delivers it. It is null until then, and a share
     * tap passes whatever value it holds at that moment.
     */
    Bitmap bitmap;

    /**
     * Chooses the resubmit endpoint in onViewClicked: 2 calls againBidFindCar and any other value,
     * including the initial 0, calls againNearFindCar.
     */
    int findType = 0;//寻车类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar title is cleared so that only the centered tvTitle text shows. The detail is
        // not loaded here because onResume always follows onCreate and loads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_car_detail);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("寻车详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while ButtonUtils.isFastDoubleClick returns true, so a quick
                // repeat does not call finish twice.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    finish();
                }
            }
        });
        // This check runs alongside the detail load issued from onResume. If it redirects, it
        // finishes the screen whatever state the load is in.
        IsAuthentication2();
    }

    /**
     * 是否认证
     */
    public void IsAuthentication2() {
        // Fetches the current user's profile and acts only on checkStatus. 0 or 2 open
        // SetInforActivity with type "1" and close this screen, 3 shows a waiting notice and
        // closes it, and 1 leaves the screen open. A non-"0" code or an unlisted status does
        // nothing.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // On network failure only a toast is shown and the screen stays open, so
                        // an unreachable server does not block viewing.
                        Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        // The envelope is parsed first only to read the code. The typed body is
                        // parsed from the same string only when the code is "0".
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            UserInfoResp userInfoResp = new Gson().fromJson(response, UserInfoResp.class);
                            switch (userInfoResp.getRows().getCheckStatus()) {
                                case 0://未认证
                                    ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                                    Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                                    intent1.putExtra("type", "1");
                                    startActivity(intent1);
                                    finish();
                                    break;
                                // Verified users need nothing more here, since onResume already
                                // loads the detail.
                                case 1://不需要此状态
                                    break;
                                case 2://拒绝通过
                                    ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                                    Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                                    intent.putExtra("type", "1");
                                    startActivity(intent);
                                    finish();
                                    break;
                                case 3://认证中
                                    ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                                    finish();
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * 删除寻车
     */
    public void Delfindcar() {
        // The loading dialog opened here is closed in onFinish, which this request relies on for
        // both outcomes.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Every request in this screen that is tied to the find reads the same "id" extra, so the
        // screen must be started with it.
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "delfindcar", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                            // Closes the screen only on success. In both cases the server's
                            // message is shown.
                            FindCarDetailActivity.this.finish();
                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });


    }

    /**
     * 寻车详情
     */
    public void Getfindcardetail() {
        // Runs on every onResume, so coming back from the edit, bid or deposit screens refreshes
        // everything. setOnClickListener replaces a view's earlier listener, but a branch that
        // sets none keeps the listener from an earlier load. Views hidden here are not made
        // visible again by a later load.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcardetail", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            findCarDetailResp = new Gson().fromJson(response, FindCarDetailResp.class);

                            // The share icon loads asynchronously into a SimpleTarget bound to the
                            // activity's lifecycle. bitmap is assigned only in onResourceReady, so
                            // it can still be null when the user shares.
                            Glide.with(activity).load(findCarDetailResp.getRows().getExpandData().getShareIcon()).error(R.mipmap.ic_launcher).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    bitmap = Tools.drawableToBitmap(resource);
                                }
                            });

                            FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                            // The brand icon URL is the server image base from InterfaceCall
                            // followed by the relative icon path from the response.
                            Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + rowsBean.getFindBrandIcon()).into(image);
                            tvName.setText(rowsBean.getFindSerieName());
                            tvDetail.setText(rowsBean.getFindStyleName() + " " + rowsBean.getFindModelName());
                            // Stored so that a later tv_again tap picks the matching resubmit
                            // endpoint.
                            findType = findCarDetailResp.getRows().getFindType();
                            // Status 4 hides the main action button before the role branches run.
                            // Those branches change its text but not its visibility, so it stays
                            // hidden.
                            if (rowsBean.getFindStatus() == 4) {
                                tvJing.setVisibility(View.GONE);
                            }
                            // Status 5 shows expired text instead of a countdown. For other
                            // statuses, checkOption returns "" when less than one whole hour is
                            // left, and the time view is then hidden.
                            if (rowsBean.getFindStatus() == 5) {
                                tvTime.setText("已过期");
                            } else {
                                if (checkOption(rowsBean.getCreateTime(), rowsBean.getFindValidityPeriod()).equals("")) {
                                    tvTime.setVisibility(View.GONE);
                                } else {
                                    tvTime.setText("倒计时：" + checkOption(rowsBean.getCreateTime(), rowsBean.getFindValidityPeriod()));
                                }
                            }
                            tvFee.setText("期望行情：" + rowsBean.getFindMarketPrice() + "元");//期望行情
                            tvDing.setText("已冻结定金" + rowsBean.getDepositAmount() + "元");
                            // Joins the exterior and interior color names with "/" for the single
                            // color row.
                            tvColcor.setText(rowsBean.getFindFacadeColorName() + "/" + rowsBean.getFindInteriorColorName());
                            tvScrq.setText(rowsBean.getCarGenerateDateTypeName());
                            // Both address rows are built from the same registration area,
                            // province and city fields.
                            tvSpAddress.setText(rowsBean.getRegistrationAreaName() + " " + rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName());
                            tvJAddress.setText(rowsBean.getRegistrationAreaName() + " " + rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName());
                            tvTTime.setText(rowsBean.getGetCarTimeTypeName());
                            tvJu.setText(rowsBean.getGetCarDistanceTypeName());
                            // Only the value 1 counts as accepting; 0 or any other value shows
                            // "不接受".
                            if (rowsBean.getIsAcceptGetcarDistanceExceed() == 1) {
                                tvChao.setText("接受");
                            } else {
                                tvChao.setText("不接受");
                            }
                            tvSao.setText(rowsBean.getCertifiedScanName());
                            tvPiao.setText(rowsBean.getInvoiceRequirementName());
                            tvPz.setText(rowsBean.getInvoiceTypeName());
                            // Kept in a field because onViewClicked and the checks further down
                            // read the role after this callback returns.
                            lookRule = rowsBean.getLookRole();
                            tvJpTime.setText(rowsBean.getInvoiceTicketingTimeName());
                            tvStatus.setText(rowsBean.getFindStatusName());//寻车状态
                            // For role 3 at status 4 the server's status name is replaced with
                            // "定金失败" (deposit failed).
                            if (lookRule == 3 && rowsBean.getFindStatus() == 4) {
                                tvStatus.setText("定金失败");
                            }
                            tvMore.setText(rowsBean.getFindRemark());//备注
                            tvNum.setText("共有" + rowsBean.getJoinBidCount() + "人参加定金");
                            number = rowsBean.getJoinBidCount() + "";
                            // Role 2 with isCanEdit 0 gets view-only deposits and no main button.
                            // With edit rights it gets delete on tvSee and edit on tvJing.
                            if (rowsBean.getLookRole() == 2) {
                                if (rowsBean.getIsCanEdit() == 0) {
                                    tvSee.setText("查看定金");
                                    tvJing.setVisibility(View.GONE);
                                } else {
                                    tvSee.setText("删除");
                                    tvJing.setText("修改");
                                    tvSee.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                                Delfindcar();
                                            }
                                        }
                                    });
                                    tvJing.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                                Intent intent = new Intent(FindCarDetailActivity.this, PublishFindCarActivity.class);
                                                intent.putExtra("id", getIntent().getStringExtra("id"));
                                                // Here "type" is the int 2 for
                                                // PublishFindCarActivity, while SetInforActivity
                                                // elsewhere gets the string "1", so each receiver
                                                // must read the matching extra type.
                                                intent.putExtra("type", 2);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            } else if (rowsBean.getLookRole() == 3) {
                                // Role 3 can change an existing bid. BiddingActivity gets type 2
                                // here and type 1 from IsAuthentication for a new bid.
                                tvSee.setText("查看定金");
                                tvJing.setText("修改定金");
                                tvJing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                            Intent intent1 = new Intent(getApplicationContext(), BiddingActivity.class);
                                            intent1.putExtra("id", getIntent().getStringExtra("id"));//寻车ID
                                            intent1.putExtra("type", 2);//修改出价
                                            startActivity(intent1);
                                        }
                                    }
                                });
                            } else if (rowsBean.getLookRole() == 1) {
                                tvSee.setText("查看定金");
                                tvJing.setText("我来定金");
                                tvJing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                                            // Role 1 is checked for verification again before
                                            // BiddingActivity opens, because the user's status may
                                            // have changed since onCreate.
                                            IsAuthentication();
                                        }
                                    }
                                });
                            } else {
                                // Any other role code, including 4, only views deposits and gets
                                // no main button.
                                tvSee.setText("查看定金");
                                tvJing.setVisibility(View.GONE);
                            }

                            // The view-deposits listener is attached only when tvSee shows "查看定金".
                            // The text test keeps the delete listener that the role-2 edit branch
                            // set. The branches differ only in the "success" extra: "0" when
                            // status is not 4, "1" when it is.
                            if (rowsBean.getFindStatus() != 4) {
                                if (tvSee.getText().toString().equals("查看定金")) {//查看定金
                                    tvSee.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//查看
                                                Intent intent = new Intent(getApplicationContext(), QuotationDetailActivity.class);
                                                intent.putExtra("id", getIntent().getStringExtra("id"));
                                                intent.putExtra("number", number);
                                                // rowsBean is an effectively final local, so each
                                                // listener reads the bean from the load that created
                                                // it, not a later one.
                                                intent.putExtra("lookRule", rowsBean.getLookRole() + "");
                                                intent.putExtra("success", "0");
                                                intent.putExtra("findStatus", rowsBean.getFindStatus() + "");//寻车状态
                                                // Request code 1000 is matched in onActivityResult,
                                                // where result 1001 switches to the orders screen.
                                                startActivityForResult(intent, 1000);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // The logistics button appears only for role 4 at status 4, and
                                // nothing later hides it again.
                                if (lookRule == 4) {
                                    tvLogistics.setVisibility(View.VISIBLE);
                                }
                                if (tvSee.getText().toString().equals("查看定金")) {//查看定金
                                    tvSee.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//查看
                                                Intent intent = new Intent(getApplicationContext(), QuotationDetailActivity.class);
                                                intent.putExtra("id", getIntent().getStringExtra("id"));
                                                intent.putExtra("number", number);
                                                intent.putExtra("lookRule", rowsBean.getLookRole() + "");
                                                intent.putExtra("success", "1");
                                                intent.putExtra("findStatus", rowsBean.getFindStatus() + "");//寻车状态
                                                startActivityForResult(intent, 1000);
                                            }
                                        }
                                    });
                                }
                            }
                            tvRequirement.setText(rowsBean.getCustomerTypeName());//客户类型
                            // May be empty or null, depending on the response. tv_link checks for
                            // empty and callPhone checks for both.
                            userTelphone = rowsBean.getUserTelphone();

                            // When a refund applies, the refund section is shown and the llJing
                            // row is hidden.
                            if (rowsBean.isShowSincerityRefund()) {
                                llGiveback.setVisibility(View.VISIBLE);
                                llJing.setVisibility(View.GONE);
                            }
                            tvGuide.setText(rowsBean.getCarGuidancePrice() + "元");
                            // Roles 3 and 4 fetch their own bid after each load, so the price row
                            // is refreshed on every resume. Other roles hide the row.
                            if (lookRule == 3 || lookRule == 4) {
                                llYourPrice.setVisibility(View.VISIBLE);
                                getfindcarquotedetail();
                            } else {
                                llYourPrice.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });
    }

    public void getfindcarquotedetail() {
        // Fetches the viewer's bid with no loading dialog. The body is read with org.json instead
        // of a Gson type: getJSONObject and getString throw JSONException when rows or bidPrice is
        // missing, which is why the callback declares it.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(getApplicationContext(), "getfindcarbiddetail", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {

                        Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResponse(String response) throws IOException, JSONException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if (bcr.getCode().equals("0")) {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject object = jsonObject.getJSONObject("rows");
                            // getString turns a numeric bidPrice into text, so the value shows as
                            // the server sent it with no currency suffix.
                            tvYourPrice.setText(object.getString("bidPrice"));
                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });
    }

    /**
     * 新增寻车
     */
    private void againNearFindCar() {
        // Resubmits a find chosen when findType is not 2. Unlike delete and refund, success keeps
        // the screen open and shows a fixed message, and the next resume reloads it.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "againNearFindCar", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            //成功
                            ToastUtils.show(getApplicationContext(), "新增成功");
                        } else {
                            //失败
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });

    }

    /**
     * 新增寻车 定金寻车
     */
    private void againBidFindCar() {
        // Same request shape as againNearFindCar but with the deposit-find endpoint, chosen when
        // findType is 2.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "againBidFindCar", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            //成功
                            ToastUtils.show(getApplicationContext(), "新增成功");
                        } else {
                            //失败
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });

    }

    /**
     * 是否认证
     */
    public void IsAuthentication() {
        // Same profile check as IsAuthentication2, except that checkStatus 1 opens BiddingActivity
        // with type 1 for a new bid and keeps this screen open. Statuses 0, 2 and 3 close this
        // screen.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams,
                false, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            UserInfoResp userInfoResp = new Gson().fromJson(response, UserInfoResp.class);
                            switch (userInfoResp.getRows().getCheckStatus()) {
                                case 0://未认证
                                    ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                                    Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                                    intent1.putExtra("type", "1");
                                    startActivity(intent1);
                                    finish();
                                    break;
                                case 1://认证通过
                                    Intent intent = new Intent(getApplicationContext(), BiddingActivity.class);
                                    intent.putExtra("id", getIntent().getStringExtra("id"));//寻车ID
                                    intent.putExtra("type", 1);//新增出价
                                    startActivity(intent);
                                    break;
                                case 2://拒绝通过
                                    ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                                    Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                                    intent2.putExtra("type", "1");
                                    startActivity(intent2);
                                    finish();
                                    break;
                                case 3://认证中
                                    ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                                    finish();
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * Returns the time left before createTime plus findValidityPeriod days, as whole days and
     * hours. The end is computed with Calendar in the default time zone. For example, 36 h 40 min
     * left gives 36 hours, which becomes "1天12小时"; 5 h 50 min gives "5小时"; exactly 24 h gives
     * "1天0小时".
     */
    public static String checkOption(long createTime, int findValidityPeriod) {
        Calendar cl = Calendar.getInstance();
        Date date = new Date(createTime);
        cl.setTime(date);
        // DAY_OF_YEAR addition carries over into the next year, so a period that runs past year
        // end still lands on the right date.
        cl.add(Calendar.DAY_OF_YEAR, findValidityPeriod);
        Date nowDate = new Date();
        long endtime = cl.getTime().getTime();
        long diff = endtime - nowDate.getTime();
        // Integer division drops the remainder, so partial hours are lost. Anything under one
        // hour, or an end already past, gives zero or less and returns "".
        long Hoursdiff = diff / (1000 * 60 * 60);
        if (Hoursdiff > 0) {
            // Only at 24 hours or more does the result include a day part; the hour part is then
            // the remainder modulo 24.
            if (Hoursdiff / 24 != 0) {
                return (Hoursdiff / 24) + "天" + Hoursdiff % 24 + "小时";
            }
            return Hoursdiff + "小时";
        } else {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the deposit screen's result 1001 is acted on. It opens VehicleOrderActivity and
        // closes this screen. Other results fall through, and onResume reloads anyway.
        if (requestCode == 1000 && resultCode == 1001) {
            Intent intent = new Intent(this, VehicleOrderActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This first call after onCreate is also the initial load, so the detail fields are empty
        // until its response arrives.
        Getfindcardetail();
    }

    @OnClick({R.id.tv_again, R.id.tv_logistics, R.id.tv_link, R.id.tv_tui, R.id.iv_share})
    public void onViewClicked(View view) {
        // ButterKnife routes the five ids in @OnClick here. Each case reads fields that
        // Getfindcardetail filled, so before the first load they hold their initial values.
        switch (view.getId()) {
            case R.id.iv_share://分享
                SharePopwindow();
                break;
            case R.id.tv_logistics://物流
                Intent intent = new Intent(getApplicationContext(), LogisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_again://再次提交
                // With no completed load, findType is still 0, so the near-find endpoint is used.
                if (findType == 2) {
                    againBidFindCar();
                } else {
                    againNearFindCar();
                }

                break;
            case R.id.tv_link://联系客户
                if (userTelphone.equals("")) {
                    ToastUtils.show(getApplicationContext(), "电话获取失败");
                    return;
                }
                // If the server says the phone was already seen, the dialer opens directly.
                // Otherwise a dialog states that viewing costs one gold bean, and only confirming
                // calls Addusercheckphone.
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
                                    // The positive button runs the paid request, which dials on
                                    // success. The negative callback does nothing beyond closing
                                    // the dialog.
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
                break;
            case R.id.tv_tui://诚意金退还
                // Roles 3 and 4 use the failed-deposit refund endpoint and role 2 the plain refund
                // endpoint. Any other role, including -1 before a load, only shows a toast.
                if (lookRule == 3 || lookRule == 4) {
                    Addbidfindbidfailcarsincerityrefundapply();
                } else if (lookRule == 2) {
                    Addbidfindcarsincerityrefundapply();
                } else {

                    ToastUtils.show(getApplicationContext(), "角色状态不对");
                }
                break;
        }
    }

    public static void callPhone(Activity activity, String callPhone) {
        // "".equals is tried first, and it is false for null, so the null check after it still
        // guards the dial intent.
        if (!"".equals(callPhone) && (null != callPhone)) {
            // The string is the value of Intent.ACTION_DIAL. It opens the dialer with the number
            // filled in and does not place the call, so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 诚意金退还申请
     */
    public void Addbidfindcarsincerityrefundapply() {
        // Refund request for role 2. As with delete, success closes the screen, and the server's
        // message is shown either way.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(getApplicationContext(), "addbidfindcarsincerityrefundapply", mapParams,
                true, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                            FindCarDetailActivity.this.finish();
                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });

    }


    /**
     * 定金失败诚意金退还申请
     */
    public void Addbidfindbidfailcarsincerityrefundapply() {
        // Refund request for roles 3 and 4 after a failed deposit. Apart from the endpoint it
        // behaves exactly like Addbidfindcarsincerityrefundapply.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(getApplicationContext(), "addbidfindbidfailcarsincerityrefundapply", mapParams,
                true, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                            FindCarDetailActivity.this.finish();
                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });

    }

    /**
     * 查看电话
     */
    public void Addusercheckphone() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Here the find id goes under targetId, not findId, together with a targetType, because
        // this endpoint is not specific to finds.
        mapParams.put("targetId", getIntent().getStringExtra("id"));
        mapParams.put("targetType", 2 + "");
        MyHttpUtils.get(getApplicationContext(), "addusercheckphone", mapParams,
                true, new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                    }

                    @Override
                    public void onFinish() {
                        dismissMateriaDialog();
                    }

                    @Override
                    public void onResponse(String response) throws IOException {
                        BaseCommonResp bcr = new Gson().fromJson(response, BaseCommonResp.class);
                        if ("0".equals(bcr.getCode())) {
                            // The number is dialed first, then the flag is set locally. Later taps
                            // in this session then skip the cost dialog, until the next reload
                            // replaces the response from the server.
                            callPhone(FindCarDetailActivity.this, userTelphone);
                            findCarDetailResp.getRows().getExpandData().setSeePhoneStatus(true);

                        } else {
                            ToastUtils.show(getApplicationContext(), bcr.getMsg());
                        }
                    }
                });
    }

    private void SharePopwindow() {
        // Builds a new full-screen popup on every tap. Focusable lets it take input and be closed
        // with the back key.
        View shareView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popw_share_two, null);
        popupWindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        shareView.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Both share items return early when no detail has loaded yet, so sharing before
                // the first response does nothing.
                if (findCarDetailResp == null) {
                    return;
                }
                // Both share targets send the same data: the share URL and content from
                // expandData, the fixed title, the launcher icon and the cached bitmap. They
                // differ only in the ShareType.
                HYWXShareFunc.shareWX(activity,
                        ShareType.shareWechat,
                        new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(),
                                R.mipmap.ic_launcher,
                                "物联车盟",
                                findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap)

                );
            }
        });
        shareView.findViewById(R.id.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (findCarDetailResp == null) {
                    return;
                }
                HYWXShareFunc.shareWX(activity,
                        ShareType.shareTimeLine,
                        new ShareBean(findCarDetailResp.getRows().getExpandData().getShareUrl(),
                                R.mipmap.ic_launcher,
                                "物联车盟",
                                findCarDetailResp.getRows().getExpandData().getShareContent(), bitmap)

                );

            }
        });

        // The lay view covers the popup's background, so tapping outside the share items closes
        // it.
        shareView.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        // The toolbar only supplies the window token. The popup is centered in the window with no
        // offset.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }
}
