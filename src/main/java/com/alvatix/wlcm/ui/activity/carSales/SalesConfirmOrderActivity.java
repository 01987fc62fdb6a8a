/*
 * Shows a confirmation screen for buying a listed car, built from the JSON listing passed in the
 * "data" extra, and hands the assembled order to a payment-type screen. onCreate decodes the
 * listing, then initData either fills the labels from the listing alone (sale type 1) or loads the
 * quote for this sale from the server and fills the labels and the order's quote and registration
 * fields from it. The user picks a registration address on another screen and a date in a picker,
 * and both are written into the shared mAddNearSaleCarOrder. uploadFrom checks these and the
 * agreement checkbox before launching payment, and a result code of 1002 from payment closes this
 * screen with the same code.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.requestBean.AddNearSaleCarOrder;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
import com.alvatix.wlcm.request.responseBean.GetDateTypeResp;
import com.alvatix.wlcm.request.responseBean.SalesConfirmOrderRsp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.findCar.SelectAddressActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */

public class SalesConfirmOrderActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_good)
    TextView tv_good;
    @BindView(R.id.car_style)
    TextView car_style;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_totalfee)
    TextView tvTotalfee;
    @BindView(R.id.lay_time)
    LinearLayout lay_time;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.et_orderamount)
    EditText etOrderamount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    /**
     * Set back to false when the agreement page returns result code 10086.
     */
    boolean isCheck = false;

    TimePickerDialog mDialogAll;
    /**
     * Listing decoded from the "data" extra in onCreate; initData and uploadFrom dereference it,
     * so the caller must pass the listing under "data".
     */
    CarSalesDetailRsp.RowsBean dataModel;
    /**
     * Stays -1 unless the quote request in initData succeeds, where it takes the listing's sale
     * type; uploadFrom treats every value other than 2 as a deposit order, so a type-1 listing,
     * which never sets it, also goes through the deposit check.
     */
    int saleType = -1;
    /**
     * Order built up across the screen: the date callback, the quote response, the address result
     * and uploadFrom each write fields into it before it is sent as JSON to the payment screen.
     */
    AddNearSaleCarOrder mAddNearSaleCarOrder = new AddNearSaleCarOrder();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_confirm_order);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("确认订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ll1.setVisibility(View.VISIBLE);

        //点击了回退
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Gson returns null for a missing extra, so the listing must be present before initData
        // runs below.
        dataModel = new Gson().fromJson(getIntent().getStringExtra("data"), CarSalesDetailRsp.RowsBean.class);
        lay_time.setVisibility(View.VISIBLE);
        // Mirrors the typed deposit into the total label on every change; the quote branch of
        // initData attaches a second watcher that does the same.
        etOrderamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                tvTotalfee.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Must follow the decode above, since both branches read dataModel.
        initData();
        // Requests the type list from "getcartimetype" (type 2); its rows land in tDateTypeList
        // and list only when the response arrives.
        Getgeneratedatetype(2);


    }


    @OnClick({R.id.lay_address, R.id.lay_time, R.id.tv_xieyi, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                Intent i = new Intent(this, SelectAddressActivity.class);
                // Request code 1001; onActivityResult only accepts the address when the picker
                // also returns result code 1001.
                startActivityForResult(i, 1001);
                break;

            case R.id.lay_time:

                // A new dialog is built on each tap with the current time as minimum, so dates
                // before now cannot be picked; the chosen date goes both into the order and into
                // tvTime, which uploadFrom later reads back.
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
                                mAddNearSaleCarOrder.setGetcarTime(text);
                                tvTime.setText(text);
                                mDialogAll.dismiss();
                            }
                        }).build();
                mDialogAll.show(getSupportFragmentManager(), "month_day_hour_minute");

                break;
            case R.id.tv_xieyi:
                // Opens the agreement page only when ButtonUtils does not report a rapid repeat
                // tap; request code 10086 is matched in onActivityResult.
                if (!ButtonUtils.isFastDoubleClick(this)) {
                    //购车协议
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "购车协议");
                    intent.putExtra("url", InterfaceConstants.BuyCar);
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.tv_pay:
                uploadFrom();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the address, then the date, then the agreement checkbox, showing a toast for the
     * first one that fails and sending nothing; on success it copies sale id, date and remark into
     * the order and starts payment.
     */
    public void uploadFrom() {

        if (tvAddress.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择上牌地址");
            return;
        }
        if (tvTime.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择上牌时间");
        } else {
            if (!cbNeedknow.isChecked()) {
                ToastUtils.show(getApplicationContext(), "请同意购车协议");
            } else {
                Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                mAddNearSaleCarOrder.setSaleId(dataModel.getId() + "");
                // The date is read back from the label, so whatever tvTime shows is what is sent,
                // overwriting the value set in the picker callback.
                mAddNearSaleCarOrder.setGetcarTime(tvTime.getText().toString());
                mAddNearSaleCarOrder.setOrderRemark(edRemark.getText().toString());
                // Sale type 2 goes to payment as type "8" with no deposit; any other value,
                // including the initial -1, goes as type "4" and needs a deposit.
                if (saleType == 2) {
                    intent.putExtra("type", "8");
                } else {
                    intent.putExtra("type", "4");
                    double amount;
                    try {
                        amount = Double.parseDouble(etOrderamount.getText().toString());
                    } catch (NumberFormatException e) {
                        // an empty or malformed amount counts as too low
                        amount = 0;
                    }
                    // Example: "1500" shows the toast and stops; "2000" or "2500.5" passes, and
                    // the raw text, not the parsed number, is sent as depositAmount.
                    if (amount < 2000) {
                        ToastUtils.show(getApplicationContext(), "保证金不能低于2000元");
                        return;
                    } else {
                        intent.putExtra("depositAmount", etOrderamount.getText().toString());
                    }
                }
                intent.putExtra("data", new Gson().toJson(mAddNearSaleCarOrder));
                // Request code 1002; a matching result code closes this screen as well.
                startActivityForResult(intent, 1002);

            }
        }
    }

    /**
     * Fills the order summary either straight from the listing or, for sale types other than 1,
     * from an asynchronous quote request; in the second case the order only gets its quote id and
     * registration fields once the response succeeds.
     */
    public void initData() {
        // Sale type 1 needs no request: labels come from the listing and the user types the
        // deposit, so the input is shown and the fixed deposit label hidden.
        if (dataModel.getSaleType() == 1) {
            tvName.setText(dataModel.getCarSerieName());//车系列

            // Model then style here, whereas the quote branch joins style then model.
            tvModel.setText(dataModel.getCarModelName() + dataModel.getCarStyleName());//车模型

            tv_color.setText(dataModel.getCarInteriorColorName());
            if (dataModel.getCarSupplyType() == 1) {
                tv_good.setText("现货|");
            } else {
                tv_good.setText("期货|");
            }
            tvFee.setText(dataModel.getCarModelAmount() + "|");
            car_style.setText(dataModel.getCarSourceCityName() + "|");
            tvPrice.setText(dataModel.getCarModelAmount() + "元");
            etOrderamount.setVisibility(View.VISIBLE);
            tvDing.setVisibility(View.GONE);
        } else {
            // Other sale types show the listing's fixed deposit in tvDing and must fetch the quote
            // for this sale before the order can carry a quote id.
            etOrderamount.setVisibility(View.GONE);
            tvDing.setVisibility(View.VISIBLE);
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
            mapParams.put("saleId", "" + dataModel.getId());
            MyHttpUtils.get(getApplicationContext(), "getsurebidsalecarorderinfo", mapParams, true, new MyHttpCallBack() {
                @Override
                public void onFailure() {
                    ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                }

                @Override
                public void onResponse(String result) throws IOException {
                    BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                    // Only code "0" counts as success; the same JSON is parsed twice, first for
                    // the common code and message, then into the full response.
                    if ("0".equals(baseCommonResp.getCode())) {
                        SalesConfirmOrderRsp mSalesConfirmOrderRsp = new Gson().fromJson(result, SalesConfirmOrderRsp.class);
                        tvName.setText(dataModel.getCarSerieName());
                        tvModel.setText(dataModel.getCarStyleName() + dataModel.getCarModelName());
                        String good = "现车";
                        if (dataModel.getCarSupplyType() != 1) {
                            good = "期货";
                        }

                        // The only place the field is set, so before this response arrives
                        // uploadFrom treats the order as a deposit order.
                        saleType = dataModel.getSaleType();
                        // One combined label of price, province, supply and both colours replaces
                        // the separate source, supply and colour labels, which are hidden below.
                        tvFee.setText("￥" + dataModel.getCarModelAmount() + "丨" + dataModel.getSaleProvinceName() + "车丨" + good + "丨" + dataModel.getCarFacadeColorName() + "/" + dataModel.getCarInteriorColorName());
                        car_style.setVisibility(View.GONE);
                        tv_good.setVisibility(View.GONE);
                        tv_color.setVisibility(View.GONE);
                        tvPrice.setText(dataModel.getCarModelAmount() + "元");
                        tvDing.setText(dataModel.getCarDepositAmount() + "");
                        // The total starts as the listing's deposit; typing in the deposit field,
                        // when it is visible, replaces it through the watchers.
                        tvTotalfee.setText(dataModel.getCarDepositAmount() + "");

                        mAddNearSaleCarOrder.setQuoteId(mSalesConfirmOrderRsp.getRows().getQuoteInfo().getId() + "");
                        // The label and the order's registration fields are filled from the quote.
                        // The address picker result in onActivityResult can replace both.
                        mAddNearSaleCarOrder.setRegistrationProvinceName(mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationProvinceName());
                        mAddNearSaleCarOrder.setRegistrationAreaName(mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationAreaName());
                        mAddNearSaleCarOrder.setRegistrationCityName(mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationCityName());
                        // The label joins area, province and city in that order, the same order
                        // the address result uses, and fills the address check in uploadFrom
                        // without a pick.
                        tvAddress.setText(mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationAreaName() + mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationProvinceName() + mSalesConfirmOrderRsp.getRows().getQuoteInfo().getRegistrationCityName());
                        // A type-2 sale sends no deposit, so the input is hidden; other types show
                        // it because uploadFrom will ask for at least 2000.
                        if (saleType == 2) {
                            etOrderamount.setVisibility(View.GONE);

                        } else {
                            etOrderamount.setVisibility(View.VISIBLE);
                        }
                        // Adds a second watcher on top of the one from onCreate; both write the
                        // same text, so the total label ends up the same.
                        etOrderamount.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                                tvTotalfee.setText(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must return an intent carrying the three registration extras; they overwrite
        // the values taken from the quote, and the label is rebuilt in area, province, city order.
        if (resultCode == 1001 && requestCode == 1001) {
            //上牌地址
            mAddNearSaleCarOrder.setRegistrationProvinceName(data.getStringExtra("registrationProvinceName"));
            mAddNearSaleCarOrder.setRegistrationAreaName(data.getStringExtra("registrationAreaName"));
            mAddNearSaleCarOrder.setRegistrationCityName(data.getStringExtra("registrationCityName"));
            tvAddress.setText(data.getStringExtra("registrationAreaName")+data.getStringExtra("registrationProvinceName")+data.getStringExtra("registrationCityName"));
        }

        // Payment reported completion: pass code 1002 up to the caller and close this screen.
        if (requestCode == 1002 && resultCode == 1002) {
            setResult(1002);
            finish();
        }
        // Only an agreement page that returns exactly 10086 triggers this reset.
        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;
        }
    }

    /**
     * Maps type 1 to 7 onto an endpoint name; any other type leaves the name empty. On success it
     * stores the rows in tDateTypeList only for type 2, and appends every row's name to list
     * without clearing it, so repeated calls accumulate names.
     */
    public void Getgeneratedatetype(final int type) {
        String url = "";
        if (type == 1) {
            url = "getgeneratedatetype";
        } else if (type == 2) {
            url = "getcartimetype";
        } else if (type == 3) {
            url = "getcardistancetype";
        } else if (type == 4) {
            url = "getinvoicerequirementtype";
        } else if (type == 5) {
            url = "getinvoiceticketingtimetype";
        } else if (type == 6) {
            url = "getinvoicetype";
        } else if (type == 7) {
            url = "getcertifiedscantype";
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(SalesConfirmOrderActivity.this));
        MyHttpUtils.get(SalesConfirmOrderActivity.this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(SalesConfirmOrderActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // A non-zero code shows the server's message and leaves both lists as they were.
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result,
                            GetDateTypeResp.class);
                    if (type == 2) {
                        tDateTypeList = getDateTypeResp.getRows();
                    }
                    for (GetDateTypeResp.Rows row : getDateTypeResp.getRows()) {
                        list.add(row.getTypeName());
                    }

                } else {
                    ToastUtils.show(SalesConfirmOrderActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Rows from a successful type-2 request; each such response replaces the whole list.
     */
    List<GetDateTypeResp.Rows> tDateTypeList = new ArrayList<>();
    /**
     * Type names from every successful Getgeneratedatetype call, appended in response order.
     */
    List<String> list = new ArrayList<>();
    String releaseNearSaleCarSintegrityGold = "";
}
