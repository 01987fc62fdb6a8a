/*
 * Lets the user enter a shipping address and saves it through the adduseraddress or
 * edituseraddress endpoint. The intent's int extra type picks the mode: 1 and 3 add a new address,
 * 2 edits one and prefills the form from string extras, and 3 also returns the saved address to
 * the caller with result code 1002. The region is chosen in a three-level picker whose names are
 * kept in separate fields, and the default flag isMo toggles between "1" and "0". Save checks the
 * four inputs in order before either request is sent, and a progress dialog covers each request
 * until it finishes.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class AddAddressActivity extends PageBaseActivity {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_mo)
    ImageView ivMo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Mode from the intent; only 2 edits, so 0, 1 and 3 all save as a new address.
     */
    int type = 0;
    /**
     * Filled only in edit mode and sent only by Edituseraddress.
     */
    String addressid = "";
    /**
     * "1" marks the address as default, "0" not; sent as isDefault.
     */
    String isMo = "0";

    /**
     * These are set when a city is picked, or prefilled when editing. They are sent as separate
     * fields, while tvCity shows them joined.
     */
    String provinceName = "", cityName = "", regionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);

        // Without the extra the mode is 0: the title is left as in the layout and saving adds.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1 || type == 3) {
            tvTitle.setText("新增收货地址");
        } else if (type == 2) {
            tvTitle.setText("编辑收货地址");
            edName.setText(getIntent().getStringExtra("name"));
            edPhone.setText(getIntent().getStringExtra("phone"));
            // Edit mode takes the region names straight from the extras, so saving without picking
            // again resends them unchanged.
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            regionName = getIntent().getStringExtra("regionName");
            // Joined without separators, e.g. 浙江省, 杭州市 and 西湖区 show as 浙江省杭州市西湖区.
            tvCity.setText(getIntent().getStringExtra("provinceName") + getIntent().getStringExtra("cityName") + getIntent().getStringExtra("regionName"));
            edAddress.setText(getIntent().getStringExtra("address"));
            addressid = getIntent().getStringExtra("addressid");
            // Edit callers must pass isMo; any value other than "1" shows the unselected icon and
            // is sent as given until toggled.
            isMo = getIntent().getStringExtra("isMo");
            if (isMo.equals("1")) {
                ivMo.setImageResource(R.mipmap.xuanzhonghong);
            } else {
                ivMo.setImageResource(R.mipmap.weixuanzhongquan);
            }
        }

        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Back navigation closes the form without saving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a new picker on every call, opening on 浙江省 杭州市 西湖区; provinces wrap around while
     * cities and districts don't.
     */
    public void selectCity() {

        CityPickerView mPicker = new CityPickerView.Builder(this)
                .textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#FFFFFF")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province("浙江省")
                .city("杭州市")
                .district("西湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        mPicker.show();
        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份
                if (province == null) {
                    // With no province reported, the same default names the picker opens on are
                    // stored.
                    tvCity.setText("浙江省杭州市西湖区");
                    provinceName = "浙江省";
                    cityName = "杭州市";
                    regionName = "西湖区";
                } else {
                    // Otherwise city and district are read alongside the province.
                    provinceName = province.getName();
                    cityName = city.getName();
                    regionName = district.getName();
                    tvCity.setText(province.getName() + city.getName() + district.getName());
                }
            }

            // Cancelling keeps whatever region was set before.
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Handles save, region picking and the default toggle.
     */
    @OnClick({R.id.tv_save, R.id.ll_city, R.id.lay_mo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Checks run in the order name, phone, region, detail; the first empty one shows
                // its prompt and nothing is sent. The region check reads tvCity's text, not the
                // three name fields.
                if (TextUtils.isEmpty(edName.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入收货人姓名");
                } else if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                } else if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请选择所在地区");
                } else if (TextUtils.isEmpty(edAddress.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入详细地址");
                } else {
                    if (type == 2) {
                        Edituseraddress();
                    } else {
                        Adduseraddress();
                    }
                }

                break;

            case R.id.ll_city:
                selectCity();
                break;

            case R.id.lay_mo:
                // Flips the flag and its icon; any value other than "1" becomes "1".
                if (isMo.equals("1")) {
                    isMo = "0";
                    ivMo.setImageResource(R.mipmap.weixuanzhongquan);
                } else {
                    isMo = "1";
                    ivMo.setImageResource(R.mipmap.xuanzhonghong);
                }
                break;
        }
    }

    /**
     * Sends the form as a new address; the dialog shown first is dismissed in onFinish whatever
     * the outcome.
     */
    public void Adduseraddress() {

        showMateriaDialog("正在添加");
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("linkMan", edName.getText().toString());
        mapParams.put("linkManPhone", edPhone.getText().toString());
        mapParams.put("provinceName", provinceName);
        mapParams.put("cityName", cityName);
        mapParams.put("regionName", regionName);
        mapParams.put("address", edAddress.getText().toString());
        mapParams.put("isDefault", isMo);   //是否为默认地址 1是 0否
        MyHttpUtils.get(AddAddressActivity.this, "adduseraddress", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // The form stays open so the user can retry.
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                    }

                    @Override
                    public void onResponse(String t) throws IOException {

                        BaseCommonResp baseCommonResp = new Gson().fromJson(t, BaseCommonResp.class);

                        // "0" means success; any other code shows the server's message and leaves
                        // the form open.
                        if ("0".equals(baseCommonResp.getCode())) {
                            ToastUtils.show(getApplicationContext(), "ok");
                            try {
                                // The response is parsed again for the new address id in "rows";
                                // if it is not there, the JSONException skips both setResult and
                                // finish, so the form stays open.
                                JSONObject jsonObject = new JSONObject(t);
                                // Only mode 3 returns data; modes 0 and 1 just close.
                                if (type == 3) {
                                    Intent intent = new Intent();
                                    intent.putExtra("name", edName.getText().toString());
                                    intent.putExtra("phone", edPhone.getText().toString());
                                    // Region names and detail are joined into one string, e.g.
                                    // 浙江省杭州市西湖区 followed by the street text.
                                    intent.putExtra("address", provinceName + cityName + regionName + edAddress.getText().toString());
                                    intent.putExtra("addressId", jsonObject.getString("rows"));
                                    setResult(1002, intent);
                                }

                                finish();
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
     * Sends the form with addressId so the stored address is replaced; on success the server's
     * message is shown and the form closes without setting a result.
     */
    public void Edituseraddress() {

        showMateriaDialog("正在修改");
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("addressId", addressid);
        mapParams.put("linkMan", edName.getText().toString());
        mapParams.put("linkManPhone", edPhone.getText().toString());
        mapParams.put("provinceName", provinceName);
        mapParams.put("cityName", cityName);
        mapParams.put("regionName", regionName);
        mapParams.put("address", edAddress.getText().toString());
        mapParams.put("isDefault", isMo);   //是否为默认地址 1是 0否
        MyHttpUtils.get(AddAddressActivity.this, "edituseraddress", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

                    }

                    @Override
                    public void onResponse(String t) throws IOException {

                        BaseCommonResp baseCommonResp = new Gson().fromJson(t, BaseCommonResp.class);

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
}
