/*
 * A quote form for a find-car request that runs in two modes, chosen by the intent's "type" extra.
 * With "1" it edits: it loads the existing quote from getfindcarquotedetail into the fields and
 * views, and submits to editusercarfindquote with the loaded quote id. Otherwise it creates a
 * quote through addusercarfindquote. Location and status come back from two child screens through
 * onActivityResult (request codes 1001 and 1002) into fields that the request methods read. Each
 * request sends the user token and the "id" extra as findId; a response code of "0" shows the
 * server message and closes the screen.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 报价
 */
public class AddOfferActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Filled by the address picker result or by the loaded quote and sent as-is; only the area
     * name is checked before submit.
     */
    String quoteSourceAreaName = "", quoteSourceProvinceName = "", quoteSourceCityName = "";
    /**
     * Holds the period as a day count such as "7", derived from the status screen's label; submit
     * treats an empty value as no status chosen.
     */
    String quoteValidityPeriod = "";
    String type = "";
    /**
     * Set only from the loaded quote for display in etFee; submit sends etFee's current text
     * instead.
     */
    int quotePrice;
    String quoteRemark="";
    /**
     * Id of the existing quote from the detail response, sent as quoteId when editing; stays 0
     * until that response arrives.
     */
    int bindid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_offer);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        // Read with no default, so the screen expects every launcher to pass "type".
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tvTitle.setText("修改报价");
            String findMarketPrice=getIntent().getStringExtra("findMarketPrice");
            // The detail request is asynchronous; fields and views are filled only when its
            // response arrives, possibly after the user has started editing.
            Getfindcarquotedetail();
        } else {
            tvTitle.setText("我要报价");
        }

        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMoney.setText(getIntent().getStringExtra("findModelAmount"));
    }

    @OnClick({R.id.lay_address, R.id.lay_status, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                // The double-click guard stops one tap from opening the picker twice; the same
                // guard wraps the other two actions.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.lay_status:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(this, SaveStatusActivity.class);
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.tv_sub:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Checks run in order (price, location, status), and the first one that fails
                    // shows a toast and returns without a request.
                    if (TextUtils.isEmpty(etFee.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入您的卖价");
                        return;
                    }
                    if (TextUtils.isEmpty(quoteSourceAreaName)) {
                        ToastUtils.show(getApplicationContext(), "请选择车辆所在地");
                        return;
                    }
                    // This empty check stands in for "status not chosen", since the status result
                    // is what fills quoteValidityPeriod.
                    if (TextUtils.isEmpty(quoteValidityPeriod)) {
                        ToastUtils.show(getApplicationContext(), "请选择车辆状态");
                        return;
                    }
                    if (type.equals("1")) {
                        Modifyusercarfindquote();

                    } else {
                        Addusercarfindquote();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when a child closes without returning an intent, such as on back, so
        // earlier choices are kept.
        if (data != null) {
            if (requestCode == 1001) {
                quoteSourceAreaName = data.getStringExtra("registrationAreaName");
                quoteSourceProvinceName = data.getStringExtra("registrationProvinceName");
                quoteSourceCityName = data.getStringExtra("registrationCityName");

                tvAddress.setText(quoteSourceAreaName + " " + quoteSourceProvinceName + " " + quoteSourceCityName);
            } else if (requestCode == 1002) {
                tvStatus.setText(data.getStringExtra("status") + "丨有效期" + data.getStringExtra("findValidityPeriod"));
                // Starts from the supply type and is then overwritten by the day count when the
                // period matches one of the five labels. For example, "15天" gives "15"; an
                // unmatched period leaves the supply-type value in place.
                quoteValidityPeriod = data.getStringExtra("findSupplyType");
                if (data.getStringExtra("findValidityPeriod").equals("1天")) {
                    quoteValidityPeriod = "1";
                } else if (data.getStringExtra("findValidityPeriod").equals("3天")) {
                    quoteValidityPeriod = "3";
                } else if (data.getStringExtra("findValidityPeriod").equals("7天")) {
                    quoteValidityPeriod = "7";
                } else if (data.getStringExtra("findValidityPeriod").equals("15天")) {
                    quoteValidityPeriod = "15";
                } else if (data.getStringExtra("findValidityPeriod").equals("30天")) {
                    quoteValidityPeriod = "30";
                }
            }
        }
    }

    public void Addusercarfindquote() {

        // The progress dialog shown here is closed in onFinish, which runs whether the request
        // succeeds or fails.
        showMateriaDialog("正在报价");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("quoteSourceAreaName", quoteSourceAreaName);
        mapParams.put("quoteSourceProvinceName", quoteSourceProvinceName);
        mapParams.put("quoteSourceCityName", quoteSourceCityName);
        mapParams.put("quotePrice", etFee.getText().toString());
        mapParams.put("quoteValidityPeriod", quoteValidityPeriod);
        mapParams.put("quoteRemark", etRemark.getText().toString());

        MyHttpUtils.get(this, "addusercarfindquote", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(AddOfferActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                OrdinaryResp ordinaryResp = gson.fromJson(result, OrdinaryResp.class);

                // Putting the literal first means a missing code compares false instead of
                // throwing; any non-"0" code only shows the message and keeps the form open.
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(AddOfferActivity.this, ordinaryResp.getMsg());
                    finish();
                }else {
                    ToastUtils.show(AddOfferActivity.this, ordinaryResp.getMsg());
                }
            }
        });
    }

    public void Modifyusercarfindquote() {
        showMateriaDialog("正在修改报价");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("quoteSourceAreaName", quoteSourceAreaName);
        mapParams.put("quoteSourceProvinceName", quoteSourceProvinceName);
        mapParams.put("quoteSourceCityName", quoteSourceCityName);
        mapParams.put("quotePrice", etFee.getText().toString());

        mapParams.put("quoteValidityPeriod", quoteValidityPeriod);
        mapParams.put("quoteRemark", etRemark.getText().toString());
        // The quote id from the detail response identifies which quote the server updates; before
        // that response arrives it is 0.
        mapParams.put("quoteId", bindid+"");
        MyHttpUtils.get(this, "editusercarfindquote", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(AddOfferActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                OrdinaryResp ordinaryResp = gson.fromJson(result, OrdinaryResp.class);

                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(AddOfferActivity.this, ordinaryResp.getMsg());
                    finish();
                }else {
                    ToastUtils.show(AddOfferActivity.this, ordinaryResp.getMsg());
                }
            }
        });
    }

    /**
     * Runs only in edit mode and shows no progress dialog, so onFinish has nothing to dismiss.
     */
    public void Getfindcarquotedetail() {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "getfindcarquotedetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(AddOfferActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                // The typed response is used only for the code and message; the quote itself is
                // read from the raw JSON below.
                BaseCommonResp ordinaryResp = gson.fromJson(result, BaseCommonResp.class);

                if ("0".equals(ordinaryResp.getCode())) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject rows = jsonObject.getJSONObject("rows");
                        // Each getInt or getString throws if its key is missing or the wrong type,
                        // and the catch then skips every later field and all the view updates.
                        bindid = rows.getInt("id");
                        quoteSourceAreaName = rows.getString("quoteSourceAreaName");
                        quoteSourceProvinceName = rows.getString("quoteSourceProvinceName");
                        quoteSourceCityName = rows.getString("quoteSourceCityName");
                        quotePrice = rows.getInt("quotePrice");
                        quoteRemark = rows.getString("quoteRemark");




                        // Only price, location and remark are restored; quoteValidityPeriod stays
                        // empty, so an edit still needs a status chosen through the 1002 screen
                        // before submit.
                        etFee.setText(""+quotePrice);
                        tvAddress.setText(quoteSourceAreaName+" "+quoteSourceProvinceName+" "+quoteSourceCityName);

                        etRemark.setText(quoteRemark);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.show(AddOfferActivity.this, ordinaryResp.getMsg());
                }
            }
        });
    }
}
