/*
 * Collects a sale bid quote for the listing whose id arrives in the launching Intent's "id" extra:
 * registration area, quote price, validity period, sincerity deposit and agreement consent. The
 * area comes back from SelectAddressActivity through onActivityResult, and the period comes from a
 * dialog that maps its label to a day count; both are kept in fields that are read later at
 * submission. Addusercarfindbid checks the form in order, sends the quote with MyHttpUtils.get,
 * and opens SelecterPayTypeActivity when the response holds an id. When that page returns result
 * 1008, this activity passes 1008 on to its own caller and closes.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.findCar.SelectAddressActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesBiddingActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_ding)
    EditText etDing;
    /**
     * Region names filled from the address picker result; they stay empty until it returns and are
     * sent unchanged in the request.
     */
    String bidSourceAreaName = "";
    String bidSourceProvinceName = "";
    String bidSourceCityName = "";
    /**
     * Day count sent as quoteValidityPeriod, e.g. "7" after the 7-day label is chosen; it stays
     * empty until a period is picked.
     */
    String bidValidityPeriod = "";
    /**
     * Labels shown in the period dialog; their text must match the strings compared in
     * onSelection, or no day count is set.
     */
    List<String> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_bidding);
        ButterKnife.bind(this);
        // Clears the toolbar's own title so the heading comes only from tvTitle.
        toolbar.setTitle("");
        tvTitle.setText("我来定金");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);//设置导航栏图标
        setSupportActionBar(toolbar);//把toolbar设置到Activity 中
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置导航栏图标


        //设置导航栏图标的点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dateList.add("1天");
        dateList.add("3天");
        dateList.add("7天");
        dateList.add("15天");
        dateList.add("30天");
        InterfaceCall.getappconfig(this);

        // The deposit field is prefilled from the app config held in UserCache, and the user can
        // still edit it before submitting.
        AppConfigResp baseAppConfigResp = UserCache.getAppConfig(getApplicationContext());
        etDing.setText(baseAppConfigResp.getRows().getBiddingIntegrityGold());

    }

    /**
     * One handler for the four clickable views, dispatched on the view id.
     */
    @OnClick({R.id.lay_address, R.id.lay_time, R.id.tv_xieyi, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                // Request code 1001 is matched in onActivityResult to read the chosen area extras.
                startActivityForResult(intent, 1001);
                break;
            case R.id.lay_time:

                new MaterialDialog.Builder(this)
                        .title("请选择")
                        .items(dateList)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int i, CharSequence charSequence) {
                                // Shows the label itself; validation later checks this text rather
                                // than bidValidityPeriod.
                                tvTime.setText(charSequence);

                                // Maps the chosen label to the bare number, e.g. "15天" gives "15";
                                // a label outside these five keeps the previous value.
                                if (charSequence.equals("1天")) {
                                    bidValidityPeriod = "1";
                                } else if (charSequence.equals("3天")) {
                                    bidValidityPeriod = "3";
                                } else if (charSequence.equals("7天")) {
                                    bidValidityPeriod = "7";
                                } else if (charSequence.equals("15天")) {
                                    bidValidityPeriod = "15";
                                } else if (charSequence.equals("30天")) {
                                    bidValidityPeriod = "30";
                                }

                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_xieyi:
                // Skips the click when isFastDoubleClick reports a repeat on this view, so the
                // agreement page is not opened twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi,getApplicationContext())) {
                    Intent intent1 = new Intent(getApplicationContext(), WebActivity.class);
                    intent1.putExtra("title", "定金销车协议");
                    intent1.putExtra("url", InterfaceConstants.BiddingSaleCar);
                    // The agreement page is started with request code 10086, which
                    // onActivityResult checks together with the matching result code.
                    startActivityForResult(intent1, 10086);
                }
                break;
            case R.id.tv_pay:
                Addusercarfindbid();
                break;
        }
    }

    boolean isCheck = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored for every request code, including the payment result
        // 1008.
        if (data != null) {
            if (requestCode == 1001) {
                bidSourceAreaName = data.getStringExtra("registrationAreaName");
                bidSourceProvinceName = data.getStringExtra("registrationProvinceName");
                bidSourceCityName = data.getStringExtra("registrationCityName");
                // Joins the three names with spaces; a missing extra becomes the text "null"
                // through string concatenation.
                tvAddress.setText(bidSourceAreaName + " " + bidSourceProvinceName + " " + bidSourceCityName);

            }
            if (requestCode == 10086 && resultCode == 10086) {
                isCheck = false;
            }
            // Forwards the pay page's 1008 result to this activity's caller before closing, so the
            // caller sees the same result code.
            if (requestCode == 1008 && resultCode == 1008) {
                setResult(1008);
                finish();
            }
        }
    }


    /**
     * 提交销车报价；服务端返回订单id时跳转到支付方式选择页。
     */

    public void Addusercarfindbid() {
        // Checks run in this order and stop at the first empty field, showing one toast; the
        // checkbox must also be ticked before any request is sent.
        if (tvAddress.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择上牌地区");
        } else if (etPrice.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请填写行情价格");
        } else if (tvTime.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择有效期");
        } else if (etDing.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请填写诚信金");
        } else if (!cbNeedknow.isChecked()) {
            ToastUtils.show(getApplicationContext(), "请同意购车协议");
        } else {
            // The progress dialog opened here is closed in onFinish.
            showMateriaDialog("正在定金");
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
            // Listing id is read from the launching Intent's "id" extra.
            mapParams.put("saleId", getIntent().getStringExtra("id"));
            mapParams.put("registrationAreaName", bidSourceAreaName);
            mapParams.put("registrationProvinceName", bidSourceProvinceName);
            mapParams.put("registrationCityName", bidSourceCityName);
            mapParams.put("quotePrice", etPrice.getText().toString());
            mapParams.put("quoteSincerityGold", etDing.getText().toString());
            // Sends the day count set by the dialog, not the label shown in tvTime.
            mapParams.put("quoteValidityPeriod", bidValidityPeriod);
            MyHttpUtils.get(this, "addbidsalecarquote", mapParams, true, new MyHttpCallBack() {
                @Override
                public void onFailure() {
                    // Any failure shows the timeout message, whatever its cause.
                    ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                }

                @Override
                public void onResponse(String result) throws IOException {
                    OrdinaryResp resp = new Gson().fromJson(result, OrdinaryResp.class);
                    // A code of "0" means accepted: rows equal to "0" shows the message and
                    // closes, and any other rows value is passed on as the order id. Any other
                    // code only shows the server message and keeps the form open.
                    if ("0".equals(resp.getCode())) {
                        if (resp.getRows().equals("0")) {
                            ToastUtils.show(SalesBiddingActivity.this, resp.getMsg());
                            finish();
                        } else {
                            Intent intent = new Intent(SalesBiddingActivity.this, SelecterPayTypeActivity.class);
                            intent.putExtra("id", resp.getRows());
                            intent.putExtra("type", "5");
                            // Request code 1008 routes the pay page's result back to
                            // onActivityResult.
                            startActivityForResult(intent, 1008);
                        }
                    } else {
                        ToastUtils.show(SalesBiddingActivity.this, resp.getMsg());
                    }
                }

                @Override
                public void onFinish() {
                    // Closes the progress dialog opened before the request.
                    dismissMateriaDialog();
                }
            });
        }
    }
}
