/*
 * Lets the user enter a custom car model name and a guide price, then sends them to the server
 * with the brand and series ids received from the caller. onCreate sets up the toolbar and reads
 * those ids from the intent extras. The submit click checks the inputs and converts the price.
 * Addcarcategorycustom then sends the request under a loading dialog and, on success, hands the
 * entry back to the caller as the activity result.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class CustomModelActivity extends PageBaseActivity {

  @BindView(R.id.toolbar) Toolbar  toolbar;
  @BindView(R.id.title) TextView   title;
  @BindView(R.id.tv_price) EditText tvPrice;
  @BindView(R.id.tv_sub) TextView  tvSub;
  @BindView(R.id.tv_name) EditText tvName;
  /**
   * Filled from intent extras in onCreate; getStringExtra returns null for a missing extra, so
   * these may be null when sent.
   */
  String brandId = "";
  String bigserieId = "";
  String serieId = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_custom_model);
    ButterKnife.bind(this);

    toolbar.setTitle("");
    title.setText("自定义车型");
    toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    brandId = getIntent().getStringExtra("brandId");
    bigserieId = getIntent().getStringExtra("bigserieId");
    // The extra key is "seriesId", while the request parameter built from it is "serieId".
    serieId = getIntent().getStringExtra("seriesId");

  }

  @OnClick(R.id.tv_sub) public void onViewClicked() {
    // Checks run name first, then price; each failure shows a toast and returns before any
    // request.
    if (tvName.getText().toString().equals("")) {
      ToastUtils.show(getApplicationContext(), "请输入车型名称");
      return;
    }
    if (tvPrice.getText().toString().equals("")) {
      ToastUtils.show(getApplicationContext(), "请输入车辆价格");
      return;
    }
    try {
      // The price is typed in units of ten thousand, so "12.5" becomes 125000.0. A typed value
      // above 10000, such as "10001" giving 100010000, clears the field and is refused.
      double price =
          Double.parseDouble(tvPrice.getText().toString()) * 10000;
      if (price > 100000000) {
        tvPrice.setText("");
        ToastUtils.show(getApplicationContext(), "指导价不能超过1亿");
        return;
      }
      Addcarcategorycustom(price);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void Addcarcategorycustom(final double price) {
    // The dialog opened here is closed in onFinish of the callback below.
    showMateriaDialog("正在加载");
    Map<String, String> mapParams = new HashMap<>();
    mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
    mapParams.put("brandId", brandId);
    mapParams.put("bigserieId", bigserieId);
    mapParams.put("serieId", serieId);
    // Style and model ids are sent as "0", and the single typed name serves as both the style name
    // and the model name.
    mapParams.put("styleId", "0");
    mapParams.put("styleName", tvName.getText().toString());
    mapParams.put("modelId", "0");
    mapParams.put("modelName", tvName.getText().toString());
    // Concatenation uses Double's string form, so 125000.0 is sent as "125000.0".
    mapParams.put("modelAmount", price + "");

    MyHttpUtils.get(getApplicationContext(), "addcarcategorycustom", mapParams, false,
        new MyHttpCallBack() {
          @Override public void onFailure() {
            ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
          }

          @Override public void onResponse(String response) throws IOException, JSONException {
            BaseCommonResp baseCommonResp = new Gson().fromJson(response, BaseCommonResp.class);
            // Code "0" is success: the activity returns result 1001 with extras mirroring the sent
            // values and closes. Any other code shows the server's message and keeps the screen
            // open.
            if ("0".equals(baseCommonResp.getCode())) {
              Intent intent = new Intent();
              intent.putExtra("styleId","0");
              intent.putExtra("styleName",tvName.getText().toString());
              intent.putExtra("modelId","0");
              intent.putExtra("modelName",tvName.getText().toString());
              intent.putExtra("price",price+"");
              setResult(1001,intent);
              finish();
            } else {
              ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
            }
          }

          @Override public void onFinish() {
            dismissMateriaDialog();
          }
        });
  }
}
