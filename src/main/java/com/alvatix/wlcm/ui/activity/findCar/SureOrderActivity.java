/*
 * Shows a car order for the user to confirm, then hands it to the payment-type screen. onCreate
 * reads the "type" extra. "1" loads a quote-based order through getsurenearcarfindorderinfo, and
 * any other value loads a bid-based one through getsurebidcarfindorderinfo. Each callback fills
 * the string fields and views from the response's "rows" object. onViewClicked lets the user pick
 * a date, open the agreement page, or pay; paying needs a date, the ticked agreement box and a
 * non-empty amount before SelecterPayTypeActivity starts. onActivityResult passes a payment result
 * of 1001 back to this screen's caller.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;

import java.io.IOException;
import java.util.HashMap;

import location.hykj.com.selecttimelib.SelectTimeWheelPopW;
import location.hykj.com.selecttimelib.SelectTimeWheelPopWOnClick;

import org.json.JSONException;
import org.json.JSONObject;

public class SureOrderActivity extends PageBaseActivity {

    private String TAG = "SureOrderActivity";
    /**
     * Set by whichever fetch callback runs; carModel is the series name with the model name
     * appended directly, with no separator.
     */
    String carName = "", carModel = "", guidePrice = "";
    int good = -1;
    /**
     * putCarTime stays empty until a date is confirmed in the picker, and the pay click refuses to
     * continue while it equals the empty string.
     */
    String color = "", surePrice = "", deposit = "", num = "", boardAddress = "", putCarTime = "", remark = "", bidId = "";
    /**
     * Cleared when the agreement page returns result 10086; the pay click tests cbNeedknow, not
     * this flag.
     */
    boolean isCheck = false;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.car_style)
    TextView carStyle;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_totalfee)
    TextView tvTotalfee;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    @BindView(R.id.et_orderamount)
    EditText etOrderamount;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_confirm_order);
        ButterKnife.bind(this);
        // The toolbar's own title is blanked so the only heading shown is the text set on tvTitle.
        toolbar.setTitle("");
        tvTitle.setText("确认订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back navigation finishes without setResult, so the caller gets the default result rather
        // than 1001.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The caller must supply a "type" extra, since equals is called on it directly; only "1"
        // selects the quote flow.
        if (getIntent().getStringExtra("type").equals("1")) {
            getsurenearcarfindorderinfo();//就近找车
            etOrderamount.setVisibility(View.VISIBLE);
            tvDing.setVisibility(View.GONE);
            // Registered before any text exists. The quote fetch never writes etOrderamount, so
            // tvTotalfee shows the deposit until the first keystroke. After that it mirrors the
            // typed text, and clearing the field empties the total.
            etOrderamount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    tvTotalfee.setText(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {
            // Bid flow: the pay button text changes, and the amount field is set up inside the
            // fetch callback instead of here.
            tvPay1.setText("支付订金");
            getsurebidcarfindorderinfo();//竞拍找车
        }
    }

    /**
     * Requests the bid order details for the findId and quoteId extras. The callback parses the
     * response and fills the fields and views, and it prefills the editable amount with the
     * deposit.
     */
    public void getsurebidcarfindorderinfo() {
        HashMap<String, String> rr = new HashMap<>();
        rr.put("userToken", UserCache.getToken(this.getApplicationContext()));
        rr.put("findId", getIntent().getStringExtra("findId"));
        // The server's bidId parameter is taken from the "quoteId" extra; the pay click forwards
        // it the same way.
        rr.put("bidId", getIntent().getStringExtra("quoteId"));
        MyHttpUtils.get(this, "getsurebidcarfindorderinfo", rr, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                Log.e(TAG, "onResponse: " + result);
                JSONObject js;
                try {
                    // getJSONObject and getString throw JSONException when a key is missing, which
                    // jumps to the catch below.
                    JSONObject js1 = new JSONObject(result.toString());
                    js = js1.getJSONObject("rows");
                    JSONObject findInfo = js.getJSONObject("findInfo");

                    carName = findInfo.getString("findSerieName");

                    carModel = carName + findInfo.getString("findModelName");
                    guidePrice = findInfo.getString("findMarketPrice");
                    num = js.getString("buyCount");
                    surePrice = js.getString("bidPrice");
                    deposit = findInfo.getString("depositAmount");
                    // Joins area, province and city names with no separators; the quote flow
                    // builds its address from province and city only.
                    boardAddress = findInfo.getString("registrationAreaName") + findInfo.getString("registrationProvinceName") + findInfo.getString("registrationCityName");
                    tvName.setText(carName);
                    tvModel.setText(carModel);
                    // The price gets the yuan suffix, so a bidPrice of "150000" shows as
                    // "150000元"; the deposit in tvTotalfee gets no suffix.
                    tvPrice.setText(surePrice+"元");
                    tvTotalfee.setText(deposit);
                    tvDing.setVisibility(View.GONE);

                    etOrderamount.setVisibility(View.VISIBLE);

                    etOrderamount.setText(deposit);

                    // Added after the prefill above, so the total keeps the deposit until the user
                    // edits the amount. From then on it mirrors the typed text.
                    etOrderamount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            tvTotalfee.setText(charSequence);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    tvFee.setText(guidePrice +"元");
                    // Wraps the joined region names as " | <area><province><city>车 | ".
                    carStyle.setText(" | " + findInfo.getString("registrationAreaName") + findInfo.getString("registrationProvinceName") + findInfo.getString("registrationCityName") + "车 | ");
                    tvColor.setText(findInfo.getString("findFacadeColorName") + "/" + findInfo.getString("findInteriorColorName"));
                    tvAddress.setText(boardAddress);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the quote order details. The callback sends "quoteId" to the server and takes the
     * price from "quotePrice". It shows the deposit in the read-only tvDing but leaves
     * etOrderamount empty.
     */
    public void getsurenearcarfindorderinfo() {
        HashMap<String, String> rr = new HashMap<>();
        rr.put("userToken", UserCache.getToken(this.getApplicationContext()));
        rr.put("findId", getIntent().getStringExtra("findId"));
        rr.put("quoteId", getIntent().getStringExtra("quoteId"));
        MyHttpUtils.get(this, "getsurenearcarfindorderinfo", rr, false, new MyHttpCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                JSONObject js;
                try {
                    JSONObject js1 = new JSONObject(result.toString());
                    js = js1.getJSONObject("rows");
                    JSONObject findInfo = js.getJSONObject("findInfo");

                    carName = findInfo.getString("findSerieName");
                    carModel = carName + findInfo.getString("findModelName");
                    guidePrice = findInfo.getString("findMarketPrice");

                    deposit = findInfo.getString("depositAmount");
                    boardAddress = findInfo.getString("registrationProvinceName") + findInfo.getString("registrationCityName");
                    num = js.getString("buyCount");
                    surePrice = js.getString("quotePrice");
                    tvName.setText(carName);
                    tvModel.setText(carModel);
                    tvPrice.setText(surePrice+"元");
                    // Both labels show the deposit; appending "" only converts it to a string.
                    tvTotalfee.setText(deposit+"");
                    tvDing.setText(deposit+"");
                    tvFee.setText(guidePrice +"元");
                    tvColor.setText(findInfo.getString("findFacadeColorName") + "/" + findInfo.getString("findInteriorColorName"));
                    carStyle.setText(" | " + findInfo.getString("registrationAreaName") + findInfo.getString("registrationProvinceName") + findInfo.getString("registrationCityName") + "车 | ");
                    tvAddress.setText(boardAddress);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Handles three views: the date row opens a picker, the agreement link opens a web page, and
     * pay validates and starts payment.
     */
    @OnClick({R.id.lay_time, R.id.tv_xieyi, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_time:
                SelectTimeWheelPopW selectTimeWheelPopW = new SelectTimeWheelPopW();
                selectTimeWheelPopW.showPopw(this, -1, 1, view, 0, new SelectTimeWheelPopWOnClick() {
                    @Override
                    public void sureOnClick(int year, int month, int day, int hour, int minute) {
                        String itemMonth;
                        String itemDay;
                        // Month and day are zero-padded to two digits, so month 3 and day 7 become
                        // "03" and "07".
                        if (month < 10) {
                            itemMonth = "0" + month;
                        } else {
                            itemMonth = "" + month;
                        }
                        if (day < 10) {
                            itemDay = "0" + day;
                        } else {
                            itemDay = "" + day;
                        }
                        // Only year, month and day are kept; the hour and minute from the picker
                        // are discarded.
                        putCarTime = year + "-" + itemMonth + "-" + itemDay;
                        tvTime.setText(putCarTime);
                    }

                    @Override
                    public void cancleOnClick() {
                    }
                });
                break;
            case R.id.tv_xieyi:
                // The fast double click guard stops a quick second tap from opening the agreement
                // page twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent;
                    intent = new Intent(this.getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "购车协议");
                    intent.putExtra("url", InterfaceConstants.BuyCar);
                    // Request code 10086 is matched in onActivityResult.
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.tv_pay:
                // Checks run in order, date first and then agreement, so only the first missing
                // item is reported.
                if (putCarTime.equals("")) {
                    Toast.makeText(this, "请选择提车时间", Toast.LENGTH_SHORT).show();
                } else if (!cbNeedknow.isChecked()) {
                    Toast.makeText(this, "请勾选购车协议", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent;
                    intent = new Intent(this, SelecterPayTypeActivity.class);
                    // This test uses "0", while onCreate tests for "1". "0" sends the bid extras
                    // with type "9", and every other value sends the quote extras with type "10".
                    if (getIntent().getStringExtra("type").equals("0")) {
                            // In the quote flow the amount field starts empty, so the user must
                            // type an amount here; in the bid flow it is prefilled with the
                            // deposit.
                            if (etOrderamount.getText().toString().equals("")) {
                                Toast.makeText(this, "请输入要支付的订金", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            intent.putExtra("findId", getIntent().getStringExtra("findId"));
                            intent.putExtra("bidId", getIntent().getStringExtra("quoteId"));
                            intent.putExtra("getcarTime", putCarTime);
                            // The amount sent is whatever text the field holds, unparsed;
                            // tvTotalfee only displays it.
                            intent.putExtra("orderAmount", etOrderamount.getText().toString());
                            intent.putExtra("orderRemark", edRemark.getText().toString());
                            intent.putExtra("type", "9");
                        } else {
                            if (etOrderamount.getText().toString().equals("")) {
                                Toast.makeText(this, "请输入要支付的订金", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        intent.putExtra("findId", getIntent().getStringExtra("findId"));
                        intent.putExtra("quoteId", getIntent().getStringExtra("quoteId"));
                        intent.putExtra("getcarTime", putCarTime);
                        intent.putExtra("orderAmount", etOrderamount.getText().toString());
                        intent.putExtra("orderRemark", edRemark.getText().toString());
                        intent.putExtra("type", "10");
                    }
                    // The payment screen's result comes back under request code 1000.
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment result of 1001 is passed up to this activity's caller as the same code before
        // closing, so both screens leave together.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;
        }
    }
}
