/*
 * Builds and submits a vehicle logistics order. The screen collects the company, car series,
 * count, price, route, dates, both contacts, and the insurance and invoice choices, then sends
 * them and passes the new order id to a payment screen. On creation it loads the company list, the
 * app config and the user's verification status, and it may close itself if the user is not
 * verified. Sub-screens are started for results with request codes 1000 to 1007, and
 * onActivityResult copies their extras into the String fields that addlogisticsorder later sends.
 * The per-car freight fee is requested again when the count, company or a route end changes, and
 * total is kept as freight times count plus insurance fee.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.LogisticsCompanyBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.DateUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The visible TextViews double as "filled in" markers: the submit check reads their text, while
 * the plain fields below hold the ids and values that are actually sent.
 */
public class LogisticsActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_isbao)
    TextView tvIsbao;
    @BindView(R.id.tv_putcar)
    TextView tvPutcar;
    @BindView(R.id.tv_shoucar)
    TextView tvShoucar;
    @BindView(R.id.tv_ispiao)
    TextView tvIspiao;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_totalfee)
    TextView tvTotalfee;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_startime)
    TextView tvStartime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_shangmen)
    TextView tvShangmen;
    @BindView(R.id.tv_songche)
    TextView tvSongche;

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Holds whichever date picker was opened last, so its OnDateSetListener can dismiss it;
     * opening the other picker replaces the reference.
     */
    TimePickerDialog mDialogAll;
    /**
     * Route ids and names come back from LogisticsAddressActivity (codes 1001 and 1002). An empty
     * id means not chosen, and getlogisticsorderfreightfee sends no request while any of the four
     * ids is empty.
     */
    String startProvinceId = "";
    String invoiceTitle = "";
    String starProviceName = "";
    String startCityName = "";
    String startCityId = "";
    String endProvinceId = "";
    String endProvinceName = "";
    String endCityId = "";
    String endCityName = "";
    /**
     * Returned by BuyInsuranceActivity (code 1004). It is sent only when isBuyInsurance is "1",
     * cleared when insurance is declined, and passed back into that screen on a later visit unless
     * it is empty, null or "否".
     */
    String carChassisNumber = "";
    /**
     * Invoice fields are filled from InvoiceInforActivity (code 1005) and sent only when
     * isNeedInvoice is "1". They are passed back into that screen whenever tvIspiao already shows
     * a choice.
     */
    String invoiceEin = "";
    String invoiceType = "";
    String invoiceCompanyAddress = "";
    String invoiceCompanyTelphone = "";
    String invoiceConsignee = "";
    String invoicePostAddress = "";
    /**
     * Per-car freight fee from the last successful fee request, 0 before any. A value of 0 or less
     * means the server reported the route as not served.
     */
    double freightfee;
    /**
     * Freight times count plus insuranceFee. For example, a fee of 800, a count of 3 and insurance
     * of 120 give 2520.0. It reaches the screen only when the advance switch is turned off.
     */
    double total;
    /**
     * Insurance quote from getlogisticsorderinsurancefee; reset to 0 when the user declines
     * insurance.
     */
    double insuranceFee;
    /**
     * Company names in the same order as the rows of logisticsBean, so an index picked in the
     * company dialog selects the matching row's id.
     */
    ArrayList<String> logistics = new ArrayList<>();
    LogisticsCompanyBean logisticsBean;
    /**
     * Id of the chosen company row; it stays empty until a company is picked, and that blocks the
     * fee request.
     */
    String logisticsCompanyId = "";
    /**
     * Contact data returned by SongCarActivity (code 1007). It is sent back into that screen on
     * later visits once getContactName is non-empty.
     */
    String getContactName = "";
    String getContactTelphone = "";
    String getContactAddress = "";
    /**
     * Contact data returned by PutCarInfo (code 1006). It is sent back into that screen once
     * acceptContactIdcardImage is non-empty.
     */
    String acceptContactName = "";
    String acceptContactTelphone = "";
    String acceptContactAddress = "";
    String acceptContactIdcardImage = "";
    String acceptContactIdcardImage2 = "";
    /**
     * "1" for yes and "0" for no, empty until chosen. The submit check reads tvIsbao and tvIspiao,
     * not these, and addlogisticsorder uses these to decide which optional parameters to add.
     */
    String isBuyInsurance = "";
    String isNeedInvoice = "";
    /**
     * Brand and series ids from BrandListActivity (code 1000).
     */
    String carBrandId = "";
    String carBigserieId = "";
    String carSerieId = "";
    /**
     * Unlike most neighbouring String fields, these and getContactCarno start as null, not as an
     * empty string, until the 1007 result sets them.
     */
    String getContactIdcardImage;
    String getContactIdcardImage2;
    /**
     * Picked dates in milliseconds. The value -1 means not picked, and that skips the start/end
     * ordering check in the date callbacks.
     */
    long startDate = -1;
    long endDate = -1;
    boolean isCheck = false;
    String getContactCarno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistics);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("物流");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's back arrow closes the screen without returning any result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The company dialog shows only names that this request has already added, so it is empty
        // until the response arrives.
        Getlogisticscompanylist();
        // Every edit to the count, including clearing it, calls getlogisticsorderfreightfee; that
        // method returns at once while the count is empty.
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getlogisticsorderfreightfee();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // With the switch on, the label shows a fixed 500元; with it off, the label shows the
        // locally computed total. The advance amount set by getappconfig stays on screen until the
        // first toggle.
        switchview.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
                if (isChecked) {
                    tvTotalfee.setText(500 + "元");
                } else {
                    tvTotalfee.setText(total + "元");
                }
            }
        });
        getappconfig(this);
        IsAuthentication2();
    }

    /**
     * Reads the user's checkStatus. A value of 1 keeps this screen. Values 0 and 2 open
     * SetInforActivity with type "1" and close this screen. A value of 3 shows a waiting notice
     * and closes it. Other values and non-"0" codes change nothing, and a failure shows a timeout
     * toast.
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
                // The body is parsed twice: first as BaseCommonResp to read the code, then as
                // UserInfoResp for the rows.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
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
                            Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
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

    @OnClick({R.id.tv_call, R.id.lay_name, R.id.lay_putcar, R.id.lay_shoucar, R.id.lay_brand, R.id.lay_startime, R.id.lay_endtime, R.id.tv_end, R.id.tv_start, R.id.lay_songche, R.id.lay_isbao, R.id.lay_ispiao, R.id.tv_shangmen, R.id.tv_wuliu, R.id.tv_feiy, R.id.tv_sub, R.id.tv_dian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                // Checks the form from top to bottom and stops at the first empty label with a
                // toast, so each tap reports only one missing item. The labels are filled by the
                // dialogs and by onActivityResult, never typed, except the count and price inputs.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    if (tvName.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择物流公司");
                        return;
                    }
                    if (tvBrand.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择车辆品牌、车系");
                        return;
                    }
                    if (tvNum.getText().toString().equals("")) {
                        ToastUtils.show(this, "请输入运输数量");
                        return;
                    }
                    if (etPrice.getText().toString().equals("")) {
                        ToastUtils.show(this, "请输入车辆单价");
                        return;
                    }
                    if (tvIsbao.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择是否购买保险");
                        return;
                    }
                    if (tvStartime.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择预计发车时间");
                        return;
                    }
                    if (tvEndtime.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择最迟到达时间");
                        return;
                    }

                    if (tvShangmen.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择始发地");
                        return;
                    }
                    if (tvSongche.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择目的地");
                        return;
                    }
                    if (tvPutcar.getText().toString().equals("")) {
                        ToastUtils.show(this, "请输入提车信息");
                        return;
                    }
                    if (tvShoucar.getText().toString().equals("")) {
                        ToastUtils.show(this, "请输入送车信息");
                        return;
                    }
                    if (tvIspiao.getText().toString().equals("")) {
                        ToastUtils.show(this, "请选择是否需要发票 ");
                        return;
                    }
                    addlogisticsorder();
                }
                break;
            case R.id.tv_call:
                // Dials only after configResp has arrived; before that, the tap does nothing.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext()))
                    if (configResp != null)
                        callPhone(activity, configResp.getRows().getCustomerServiceTelphone());
                break;
            case R.id.tv_start:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // tv_start and tv_shangmen share request code 1001, and the result fills both
                    // labels.
                    Intent intent = new Intent(getApplicationContext(), LogisticsAddressActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.tv_end:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), LogisticsAddressActivity.class);
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.lay_name:
                // Picking a company sets the label and the id. Before the list has loaded, the
                // dialog has no items to pick.
                new MaterialDialog.Builder(this)
                        .title("请选择")
                        .items(logistics)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                tvName.setText(text);
                                // which is a valid index into logisticsBean rows because logistics
                                // was filled from those rows in the same order.
                                logisticsCompanyId = logisticsBean.getRows().get(which).getId() + "";
                                dialog.dismiss();
                                // A different company changes the per-car fee, so the fee is
                                // fetched again if a count is already entered.
                                if (!tvNum.getText().toString().equals("")) {
                                    getlogisticsorderfreightfee();
                                }
                            }
                        })
                        .show();
                break;
            case R.id.lay_brand:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                    intent.putExtra("from", "market");
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lay_isbao:
                // The insurance quote needs both count and price, and the count must be 1 to 5.
                // For example, a count of 6 stops here with a toast and no dialog appears.
                if (tvNum.getText().toString().equals("")) {
                    ToastUtils.show(this, "请先输入运输数量");
                    return;
                }
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num == 0) {
                    ToastUtils.show(this, "运输数量不可为0");
                    return;
                }
                if (num > 5) {
                    ToastUtils.show(this, "运输数量不可超过5");
                    return;
                }
                if (etPrice.getText().toString().equals("")) {
                    ToastUtils.show(this, "请先输入车辆单价");
                    return;
                }
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("是否购买保险？")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.gray_3))
                        .positiveText("是")
                        .negativeText("否")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //开启保险
                                Getlogisticsorderinsurancefee();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Declining clears every insurance value and recomputes total
                                // without the fee. For example, freight 800 and count 2 give
                                // 1600.0.
                                tvIsbao.setText("否");
                                insuranceFee = 0;
                                isBuyInsurance = "0";
                                carChassisNumber = "";
                                getlogisticsorderfreightfee();
                            }
                        })
                        .show();
                break;
            case R.id.lay_startime:
                // The minimum is the current time, so earlier days cannot be scrolled to; the
                // callback still compares the picked day with today.
                mDialogAll = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setTitleStringId("请选择")
                        .setMinMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setWheelItemTextSize(14)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked millis become text and then go back through
                                // dateToStamp to get that day's midnight, which is compared in
                                // whole seconds with today's value from DateUtils. An earlier day
                                // shows a toast and leaves the field unchanged. If the text does
                                // not parse, the check is skipped and the pick goes on.
                                String text = Tools.stampToDate(millseconds);
                                try {
                                    long timeStamp = dateToStamp(text);
                                    if (DateUtils.getStringToDate(DateUtils.getCurrentDate()) / 1000 > timeStamp / 1000) {
                                        ToastUtils.show(getApplicationContext(), "开始时间不能小于当天");
                                        return;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // startDate is stored before the order check. After a conflict it
                                // still holds the new pick, while endDate is reset to -1, the
                                // start label is cleared and the dialog stays open.
                                startDate = millseconds;
                                if (endDate != -1) {
                                    if (endDate < startDate) {
                                        ToastUtils.show(getApplicationContext(), "结束时间不能小于开始时间");
                                        endDate = -1;
                                        tvStartime.setText("");
                                    } else {
                                        tvStartime.setText(text);
                                        mDialogAll.dismiss();
                                    }
                                } else {
                                    tvStartime.setText(text);
                                    mDialogAll.dismiss();
                                }
                            }
                        }).build();
                // Both pickers use the same fragment tag.
                mDialogAll.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.lay_endtime:
                // Works like the start picker, without the today check. endDate is stored first;
                // if it is earlier than startDate, startDate is reset to -1 and the end label is
                // cleared. For example, a start two days after the new end triggers this branch.
                mDialogAll = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setTitleStringId("请选择")
                        .setMinMillseconds(System.currentTimeMillis())
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setWheelItemTextSize(14)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                String text = Tools.stampToDate(millseconds);
                                endDate = millseconds;
                                if (startDate != -1) {
                                    if (endDate < startDate) {
                                        ToastUtils.show(getApplicationContext(), "结束时间不能小于开始时间");
                                        startDate = -1;
                                        tvEndtime.setText("");
                                    } else {
                                        tvEndtime.setText(text);
                                        mDialogAll.dismiss();
                                    }
                                } else {
                                    tvEndtime.setText(text);
                                    mDialogAll.dismiss();
                                }
                            }
                        }).build();
                mDialogAll.show(getSupportFragmentManager(), "month_day_hour_minute");
                break;
            case R.id.tv_shangmen:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // The same as tv_start; the 1001 result writes both tvStart and tvShangmen.
                    Intent intent1 = new Intent(getApplicationContext(), LogisticsAddressActivity.class);
                    startActivityForResult(intent1, 1001);
                }
                break;
            case R.id.lay_songche:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // The same as tv_end; the 1002 result writes both tvEnd and tvSongche.
                    Intent intent2 = new Intent(getApplicationContext(), LogisticsAddressActivity.class);
                    startActivityForResult(intent2, 1002);
                }
                break;
            case R.id.lay_putcar:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Earlier contact data goes back into the form only after a name has been
                    // returned, so the first visit starts empty.
                    Intent intent3 = new Intent(getApplicationContext(), SongCarActivity.class);
                    if (!getContactName.equals("")) {
                        intent3.putExtra("getContactIdcardImage", getContactIdcardImage);
                        intent3.putExtra("getContactIdcardImage2", getContactIdcardImage2);
                        intent3.putExtra("getContactName", getContactName);
                        intent3.putExtra("getContactTelphone", getContactTelphone);
                        intent3.putExtra("getContactCarno", getContactCarno);
                        intent3.putExtra("getContactAddress", getContactAddress);
                    }

                    startActivityForResult(intent3, 1007);
                }
                break;
            case R.id.lay_shoucar:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Earlier data is passed back only when the first ID image value is non-empty,
                    // not when the name is.
                    Intent intent4 = new Intent(getApplicationContext(), PutCarInfo.class);
                    if (!acceptContactIdcardImage.equals("")) {
                        intent4.putExtra("acceptContactIdcardImage", acceptContactIdcardImage);
                        intent4.putExtra("acceptContactIdcardImage2", acceptContactIdcardImage2);
                        intent4.putExtra("acceptContactName", acceptContactName);
                        intent4.putExtra("acceptContactTelphone", acceptContactTelphone);
                        intent4.putExtra("acceptContactAddress", acceptContactAddress);
                    }
                    startActivityForResult(intent4, 1006);
                }
                break;
            case R.id.lay_ispiao:
                // Yes opens InvoiceInforActivity, and the label becomes "是" only when it returns
                // (1005). No sets "否" and isNeedInvoice to "0" but keeps the earlier invoice
                // fields; they are not sent, because submission checks isNeedInvoice.
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("是否需要发票？")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.gray_3))
                        .positiveText("是")
                        .negativeText("否")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(getApplicationContext(), InvoiceInforActivity.class);
                                // Earlier invoice data is passed back whenever any choice is
                                // shown, including after a "否".
                                if (!tvIspiao.getText().toString().equals("")) {
                                    intent.putExtra("invoiceEin", invoiceEin);
                                    intent.putExtra("invoiceCompanyAddress", invoiceCompanyAddress);
                                    intent.putExtra("invoiceCompanyTelphone", invoiceCompanyTelphone);
                                    intent.putExtra("invoiceConsignee", invoiceConsignee);
                                    intent.putExtra("invoiceType", invoiceType);
                                    intent.putExtra("invoiceTitle", invoiceTitle);
                                    intent.putExtra("invoicePostAddress", invoicePostAddress);
                                }
                                startActivityForResult(intent, 1005);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                tvIspiao.setText("否");
                                isNeedInvoice = "0";
                            }
                        })
                        .show();
                break;
            case R.id.tv_wuliu:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_wuliu, getApplicationContext())) {
                    // Started with request code 10086, so a WebActivity result of 10086 would also
                    // close this screen; the two explanation pages below use startActivity and
                    // return nothing.
                    Intent intent5 = new Intent(getApplicationContext(), WebActivity.class);
                    intent5.putExtra("title", "物流说明");
                    intent5.putExtra("url", InterfaceConstants.Logistics);
                    startActivityForResult(intent5, 10086);
                }
                break;
            //费用说明
            case R.id.tv_feiy:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_feiy, getApplicationContext())) {
                    Intent intent5 = new Intent(getApplicationContext(), WebActivity.class);
                    intent5.putExtra("title", "费用说明");
                    intent5.putExtra("url", InterfaceConstants.LogisticsPrice);
                    startActivity(intent5);
                }
                break;
            case R.id.tv_dian:
                // Set before the fast-tap check, so even a throttled tap sets it.
                isCheck = true;
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_dian, getApplicationContext())) {
                    Intent intent5 = new Intent(getApplicationContext(), WebActivity.class);
                    intent5.putExtra("title", "垫付说明");
                    intent5.putExtra("url", InterfaceConstants.LogisticsAdvances);
                    startActivity(intent5);
                }
                //垫付说明
                break;
        }
    }

    //将时间转换为时间戳
    public long dateToStamp(String time) throws ParseException {
        // Parses a yyyy-MM-dd string in the device's default time zone and returns milliseconds at
        // that day's midnight. parse reads only the leading text, so anything after the date is
        // ignored. A string that does not match throws ParseException to the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return ts;
    }

    /**
     * 物流公司列表
     */
    public void Getlogisticscompanylist() {
        // Loads all companies once. On code "0" it keeps the parsed bean for its row ids and
        // copies each company name into logistics.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, "getlogisticscompanylist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(LogisticsActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    logisticsBean = new Gson().fromJson(result, LogisticsCompanyBean.class);
                    // Names are appended without clearing first. The list stays aligned with
                    // logisticsBean because this method runs only from onCreate.
                    for (LogisticsCompanyBean.RowsBean bean : logisticsBean.getRows()) {
                        logistics.add(bean.getCompanyName());
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }


    /**
     * 购买保险
     */
    public void Getlogisticsorderinsurancefee() {
        // Asks the server for the insurance fee for the entered price and count, then opens
        // BuyInsuranceActivity (1004) with that fee. A non-"0" code or an unparsable body leaves
        // every insurance value unchanged.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("carPrice", etPrice.getText().toString());
        mapParams.put("carCount", tvNum.getText().toString());
        MyHttpUtils.get(this, "getlogisticsorderinsurancefee", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(LogisticsActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // isBuyInsurance becomes "1" as soon as the quote arrives, before the
                        // insurance screen returns.
                        isBuyInsurance = "1";
                        insuranceFee = json.getDouble("rows");
                        if (!tvNum.getText().toString().equals("")) {
                            // For example, freight 800, count 2 and an insurance fee of 150 give
                            // 1750.0.
                            total = freightfee * Integer.parseInt(tvNum.getText().toString()) + insuranceFee;
                        }
                        Intent intent = new Intent(getApplicationContext(), BuyInsuranceActivity.class);

                        // A chassis number is passed back only if one was returned before and is
                        // not "否".
                        if (!"".equals(carChassisNumber) && carChassisNumber != null && !"否".equals(carChassisNumber)) {
                            intent.putExtra("carChassisNumber", carChassisNumber);
                        }
                        intent.putExtra("num", tvNum.getText().toString());
                        // The fee travels as text, so 150 is passed as "150.0".
                        intent.putExtra("insuranceFee", insuranceFee + "");
                        startActivityForResult(intent, 1004);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 提交订单
     */
    public void addlogisticsorder() {
        // Sends the whole form in one request. Optional groups are added only when their flag is
        // "1", and the advance choice is read from the switch.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("logisticsCompanyId", logisticsCompanyId);
        mapParams.put("carBrandId", carBrandId);
        mapParams.put("carBigserieId", carBigserieId);
        mapParams.put("carSerieId", carSerieId);
        mapParams.put("carCount", tvNum.getText().toString());
        // The price is parsed and sent in Java's double text form, so an entry of 12 is sent as
        // "12.0".
        double price = Double.parseDouble(etPrice.getText().toString());
        mapParams.put("carPrice", price + "");
        mapParams.put("isBuyInsurance", isBuyInsurance);
        // The chassis number goes with the order only when insurance was bought.
        if (isBuyInsurance.equals("1")) {
            mapParams.put("carChassisNumber", carChassisNumber);
        }
        mapParams.put("latestArrivalTime", tvEndtime.getText().toString());
        mapParams.put("expectedDepartureTime", tvStartime.getText().toString());
        mapParams.put("startProvinceId", startProvinceId);
        mapParams.put("startCityId", startCityId);
        mapParams.put("endCityId", endCityId);
        mapParams.put("endProvinceId", endProvinceId);
        mapParams.put("getContactName", getContactName);
        mapParams.put("getContactTelphone", getContactTelphone);
        mapParams.put("getContactAddress", getContactAddress);
        mapParams.put("acceptContactName", acceptContactName);
        mapParams.put("acceptContactTelphone", acceptContactTelphone);
        mapParams.put("acceptContactAddress", acceptContactAddress);
        mapParams.put("acceptContactIdcardImage", acceptContactIdcardImage);
        mapParams.put("acceptContactIdcardImage2", acceptContactIdcardImage2);
        mapParams.put("isNeedInvoice", isNeedInvoice);
        mapParams.put("getContactIdcardImage", getContactIdcardImage);
        mapParams.put("getContactIdcardImage2", getContactIdcardImage2);
        // Invoice details are sent only after the user completed the invoice screen.
        if (isNeedInvoice.equals("1")) {
            mapParams.put("invoiceType", invoiceType);
            mapParams.put("invoiceEin", invoiceEin);
            mapParams.put("invoiceTitle", invoiceTitle);
            mapParams.put("invoiceCompanyAddress", invoiceCompanyAddress);
            mapParams.put("invoiceCompanyTelphone", invoiceCompanyTelphone);
            mapParams.put("invoiceConsignee", invoiceConsignee);
            mapParams.put("invoicePostAddress", invoicePostAddress);
        }
        mapParams.put("orderRemark", etRemark.getText().toString());
        // The switch maps to isAdvances "1" or "0".
        if (switchview.isChecked()) {
            mapParams.put("isAdvances", "1");
        } else {
            mapParams.put("isAdvances", "0");
        }
        mapParams.put("getContactCarno", getContactCarno);
        MyHttpUtils.get(this, "addlogisticsorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(LogisticsActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // On code "0", the new order id in "rows" goes to SelecterPayTypeActivity with
                // type "11" under request code 10086; that screen returning 10086 closes this one.
                // Any other code shows the server message.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(LogisticsActivity.this, "订单已创建");
                    try {
                        JSONObject json = new JSONObject(result);
                        Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                        intent.putExtra("logisticsorderId", json.getString("rows"));
                        intent.putExtra("type", "11");
                        startActivityForResult(intent, 10086);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
     * 获取物流订单运费
     */
    public void getlogisticsorderfreightfee() {
        // Does nothing while the count is empty. Otherwise it first recomputes total with the
        // current freightfee, then requests a new per-car fee only when both route ends and the
        // company are chosen. The request carries no count, so the returned fee is multiplied by
        // the count here.
        if (!tvNum.getText().toString().equals("")) {
            total = freightfee * Integer.parseInt(tvNum.getText().toString()) + insuranceFee;
            if (startCityId.equals("") || startProvinceId.equals("") || endCityId.equals("") || endProvinceId.equals("") || logisticsCompanyId.equals("") || tvNum.getText().toString().equals(""))
                return;
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(this));
            mapParams.put("startProvinceId", startProvinceId);
            mapParams.put("startCityId", startCityId);
            mapParams.put("endProvinceId", endProvinceId);
            mapParams.put("logisticsCompanyId", logisticsCompanyId);
            mapParams.put("endCityId", endCityId);

            MyHttpUtils.get(this, "getlogisticsorderfreightfee", mapParams, false, new MyHttpCallBack() {
                @Override
                public void onFailure() {
                    ToastUtils.show(LogisticsActivity.this, HttpMessage.TIME_OUT);
                }

                @Override
                public void onResponse(String result) throws IOException {
                    BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                    if ("0".equals(baseCommonResp.getCode())) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // A fee of 0 or less is still stored and only a toast follows, so
                            // total keeps the value computed before the request until a valid fee
                            // arrives.
                            freightfee = json.getDouble("rows");
                            if (freightfee <= 0) {
                                ToastUtils.show(getApplicationContext(), "该线路未开通，请重新选择");
                            } else if (!tvNum.getText().toString().equals("")) {
                                total = freightfee * Integer.parseInt(tvNum.getText().toString()) + insuranceFee;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Null until getappconfig gets a response; tv_call checks for that before dialing.
     */
    AppConfigResp configResp;

    /**
     * 服务电话的信息
     */
    public void getappconfig(final Activity activity) {
        // The config request sends no parameters, not even the user token.
        Map<String, String> mapParams = new HashMap<>();

        MyHttpUtils.get(activity, "getappconfig", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(activity, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // configResp is assigned for any response, success or not.
                configResp = new Gson().fromJson(result, AppConfigResp.class);

                if ("0".equals(configResp.getCode())) {
                    // On success, the fee label shows the configured advance amount, for example
                    // 300 shown as "300元" if the amount is an integer.
                    tvTotalfee.setText(configResp.getRows().getUserLogisticsOrderAdvanceAmount() + "元");
                } else {
                    ToastUtils.show(activity, configResp.getMsg());
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == 1000) {
                if (requestCode == 1001) {//发车
                    startProvinceId = data.getStringExtra("provinceId");
                    starProviceName = data.getStringExtra("proviceName");
                    startCityName = data.getStringExtra("cityName");
                    startCityId = data.getStringExtra("cityId");
                    // The start labels join the names with no space, while the end labels add one.
                    // For example, names A and B give "AB" here but "A B" for the end.
                    tvStart.setText(starProviceName + startCityName);
                    tvShangmen.setText(starProviceName + startCityName);
                    // A new route end can change the per-car fee, so it is fetched again.
                    getlogisticsorderfreightfee();
                } else if (requestCode == 1002) {//到达
                    endProvinceId = data.getStringExtra("provinceId");
                    endProvinceName = data.getStringExtra("proviceName");
                    endCityName = data.getStringExtra("cityName");
                    endCityId = data.getStringExtra("cityId");
                    tvEnd.setText(endProvinceName + " " + endCityName);
                    tvSongche.setText(endProvinceName + " " + endCityName);
                    getlogisticsorderfreightfee();

                } else if (requestCode == 1003) {//中转地址
                } else if (requestCode == 1004) {//从保险界面返回
                    // This is the only place tvIsbao becomes "是".
                    carChassisNumber = data.getStringExtra("carChassisNumber");
                    tvIsbao.setText("是");
                } else if (requestCode == 1005) {//从发票界面返回
                    invoiceEin = data.getStringExtra("invoiceEin");
                    invoiceCompanyAddress = data.getStringExtra("invoiceCompanyAddress");
                    invoiceCompanyTelphone = data.getStringExtra("invoiceCompanyTelphone");
                    invoiceConsignee = data.getStringExtra("invoiceConsignee");
                    invoiceType = data.getStringExtra("invoiceType");
                    invoiceTitle = data.getStringExtra("invoiceTitle");
                    invoicePostAddress = data.getStringExtra("invoicePostAddress");
                    tvIspiao.setText("是");
                    // isNeedInvoice turns "1" only here, after the invoice screen returns.
                    isNeedInvoice = "1";
                } else if (requestCode == 1006) {//从提车信息界面返回
                    acceptContactIdcardImage = data.getStringExtra("acceptContactIdcardImage");
                    acceptContactIdcardImage2 = data.getStringExtra("acceptContactIdcardImage2");
                    acceptContactName = data.getStringExtra("acceptContactName");
                    acceptContactTelphone = data.getStringExtra("acceptContactTelphone");
                    acceptContactAddress = data.getStringExtra("acceptContactAddress");
                    // The label shows only the name, so a non-empty name is what the submit check
                    // sees.
                    tvShoucar.setText(acceptContactName);
                } else if (requestCode == 1007) {//从送车信息界面返回
                    getContactName = data.getStringExtra("getContactName");
                    getContactTelphone = data.getStringExtra("getContactTelphone");
                    getContactAddress = data.getStringExtra("getContactAddress");
                    getContactIdcardImage = data.getStringExtra("getContactIdcardImage");
                    getContactIdcardImage2 = data.getStringExtra("getContactIdcardImage2");
                    getContactCarno = data.getStringExtra("getContactCarno");
                    tvPutcar.setText(getContactName);
                }
            }
            // tvBrand shows the series name, which is what the submit check tests.
            if (requestCode == 1000) {
                carBrandId = data.getStringExtra("brandId");
                carBigserieId = data.getStringExtra("bigserieId");
                carSerieId = data.getStringExtra("seriesId");
                tvBrand.setText(data.getStringExtra("seriesName"));
            }
            // Both codes must be 10086; the pay screen and the logistics web page lead here.
            if (requestCode == 10086 && resultCode == 10086) {
                finish();
            }
        }
    }

    /**
     * Opens the dialer with the number filled in through ACTION_DIAL, which does not place the
     * call and needs no call permission. An empty or null number shows a toast instead.
     */
    public static void callPhone(Activity activity, String callPhone) {
        if ("".equals(callPhone) || callPhone == null) {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        }
    }

}
