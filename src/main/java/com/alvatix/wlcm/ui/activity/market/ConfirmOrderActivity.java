/*
 * Shows the order confirmation for one market product and submits it. Each time the screen
 * resumes, it loads the user's addresses and picks one to show: the default row, a still-listed
 * address held from earlier, or the first row. With that address id and the product id, count and
 * price id from the launching Intent, it asks the server for an order preview, which fills the
 * product, freight and total views and sets orderId. Picking from the address list or adding an
 * address comes back through onActivityResult, which replaces the address and asks for the preview
 * again. Paying requires the agreement checkbox; it submits orderId with the remark and then moves
 * on to choosing a payment type.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.AddressResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.ProductOrderInfoResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.user.AddAddressActivity;
import com.alvatix.wlcm.ui.activity.user.AddressListActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmOrderActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productGui)
    TextView tvProductGui;
    @BindView(R.id.tv_productFee)
    TextView tvProductFee;
    @BindView(R.id.tv_productNum)
    TextView tvProductNum;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_totalfee)
    TextView tvTotalfee;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;

    @BindView(R.id.et_mes)
    EditText etMes;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;


    /**
     * Address id used for the preview request. It is set from a list pick, from the automatic
     * choice among loaded addresses, or from the add-address screen, and cleared when the list
     * comes back empty.
     */
    String addressid = "";

    /**
     * Order id from the latest preview response. Addproductorder submits it and then overwrites it
     * with the id the server returns.
     */
    String orderId = "";

    /**
     * Mirrors the agreement checkbox through its change listener; payment is refused while this is
     * false.
     */
    boolean isCheck = false;
    /**
     * Set true only when an address comes back from the list screen. While it is true, the address
     * reload in onResume leaves the shown address and sends no new preview request.
     */
    boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // The toolbar's own title is blanked so only the text in the title view shows.
        toolbar.setTitle("");
        tvTitle.setText("确认订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cbNeedknow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the address, add-address and agreement
        // screens. Android calls onActivityResult before onResume, so a just-picked address has
        // already set isSelect by the time this reload checks it.
        Getuseraddresslist();
    }

    @OnClick({R.id.lay_address, R.id.tv_xieyi, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                if (!ButtonUtils.isFastDoubleClick(R.id.lay_address, getApplicationContext())) {
                    // Cleared before the list opens, so coming back without a pick (any result
                    // other than 1001) lets the onResume reload choose the address again.
                    isSelect = false;
                    Intent intent = new Intent(getApplicationContext(), AddressListActivity.class);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.tv_xieyi:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "汽配市场协议");
                    intent.putExtra("url", InterfaceConstants.AutoDistributionMarketAgreement);
                    // Request 10086 has no branch in onActivityResult, so coming back only
                    // triggers the onResume reload.
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.tv_pay:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_pay, getApplicationContext())) {
                    // isCheck changes only through the checkbox listener set in onCreate.
                    if (!isCheck) {
                        ToastUtils.show(getApplicationContext(), "请先确认汽配市场协议");
                    } else {
                        Addproductorder();
                    }

                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with result 1001 is a pick from the address list. The returned name, phone,
        // address and id replace the shown address, and a new preview is requested for it.
        if (requestCode == 1000 && resultCode == 1001) {
            isSelect = true;
            tvName.setText(data.getStringExtra("name"));
            tvPhone.setText(data.getStringExtra("phone"));
            tvAddress.setText(data.getStringExtra("address"));
            addressid = data.getStringExtra("addressid");
            Getsureproductorderinfo();
        }
        // Request 1001 with result 1002 comes from the add-address screen opened by the empty-list
        // dialog. isSelect is not set here, so the onResume reload that follows may replace this
        // address with a default row.
        if (requestCode == 1001 && resultCode == 1002) {
            tvName.setText(data.getStringExtra("name"));
            tvPhone.setText(data.getStringExtra("phone"));
            tvAddress.setText(data.getStringExtra("address"));
            addressid = data.getStringExtra("addressid");
            Getsureproductorderinfo();
        }
    }

    /**
     * 获取确认产品订单信息
     */
    public void Getsureproductorderinfo() {
        // Besides the token and addressid, the product id, count and price id come from the
        // launching Intent's extras "id", "bookCount" and "priceId".
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("productId", getIntent().getStringExtra("id"));
        mapParams.put("bookCount", getIntent().getStringExtra("bookCount"));
        mapParams.put("priceId", getIntent().getStringExtra("priceId"));
        mapParams.put("addressId", addressid);
        MyHttpUtils.get(this, "getsureproductorderinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Code "0" marks success. The same body is then parsed again into the typed
                // order-info response.
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductOrderInfoResp productOrderInfoResp = new Gson().fromJson(result, ProductOrderInfoResp.class);
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + productOrderInfoResp.getRows().getOrderInfo().getProductImage()).into(image);
                    tvProductName.setText(productOrderInfoResp.getRows().getOrderInfo().getProductName());
                    String product1 = "";
                    String product2 = "";
                    // A null or empty specification or colour becomes an empty string. For
                    // example, specification "L" with no colour shows "规格：L " with a trailing
                    // space.
                    if (productOrderInfoResp.getRows().getOrderInfo().getProductSpecificationName() != null && !"".equals(productOrderInfoResp.getRows().getOrderInfo().getProductSpecificationName())) {
                        product1 = productOrderInfoResp.getRows().getOrderInfo().getProductSpecificationName();
                    }
                    if (productOrderInfoResp.getRows().getOrderInfo().getProductColorName() != null && !"".equals(productOrderInfoResp.getRows().getOrderInfo().getProductColorName())) {
                        product2 = productOrderInfoResp.getRows().getOrderInfo().getProductColorName();
                    }
                    tvProductGui.setText("规格：" + product1+" "+product2);
                    tvProductFee.setText("￥" + productOrderInfoResp.getRows().getOrderInfo().getProductSalePrice());
                    tvProductNum.setText("x" + productOrderInfoResp.getRows().getOrderInfo().getBookCount());
                    tvFreight.setText("运费：￥" + productOrderInfoResp.getRows().getOrderInfo().getLogisticsPrice());
                    tvTotalfee.setText(productOrderInfoResp.getRows().getOrderInfo().getTotalAmount() + "元");
                    // Prefixing "" turns the id into a string; this is the id that tv_pay later
                    // submits.
                    orderId = "" + productOrderInfoResp.getRows().getOrderInfo().getId();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void Addproductorder() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", orderId);
        // The remark is sent as typed, including when it is empty.
        mapParams.put("orderRemark", etMes.getText().toString());
        MyHttpUtils.get(this, "addproductorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    // The rows field of the reply holds the id that is handed to the pay-type
                    // screen as "orderid", with type "6".
                    orderId = ordinaryResp.getRows();

                    Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("orderid", orderId);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so backing out of payment
                    // does not return to it.
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void Getuseraddresslist() {
        // The loading dialog opened here is closed in onFinish.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Only the first page of up to 50 addresses is searched for a default or held address.
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "50");
        MyHttpUtils.get(this, "getuseraddresslist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    AddressResp addressResp = new Gson().fromJson(result, AddressResp.class);
                    // The body is parsed a second time with org.json only to count the rows. If
                    // "rows" is missing or is not an array, the caught exception leaves jsonArray
                    // null and the list is treated as empty.
                    JSONArray jsonArray = null;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        jsonArray = jsonObject.getJSONArray("rows");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonArray == null || jsonArray.length() == 0) {
                        tvName.setText("");
                        tvPhone.setText("");
                        tvAddress.setText("");
                        // Clearing addressid and isSelect makes a later reload choose an address
                        // afresh.
                        addressid = "";
                        isSelect = false;
                        // The dialog's button opens the add-address screen with type "3" under
                        // request 1001; its result 1002 is handled in onActivityResult.
                        new MaterialDialog.Builder(ConfirmOrderActivity.this).title("提示").content("您还未新增收货地址").positiveColor(getResources().getColor(R.color.colorPrimary)).positiveText("前往").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
                                intent.putExtra("type", "3");
                                startActivityForResult(intent, 1001);
                            }
                        }).show();
                    } else {
                        // With isSelect set, the shown address is kept and no preview is
                        // requested.
                        if (!isSelect) {
                            boolean held = false;
                            for (AddressResp.Rows r : addressResp.getRows()) {
                                // A row with isDefault "1" replaces the shown address and triggers
                                // a preview request for it.
                                if (r.getIsDefault().equals("1")) {
                                    tvName.setText(r.getLinkman());
                                    tvPhone.setText(r.getLinkmanPhone());
                                    tvAddress.setText(r.getProvinceName() + r.getCityName() + r.getRegionName() + r.getAddress());
                                    addressid = r.getId();
                                    Getsureproductorderinfo();
                                }
                                // held turns true once any row's id matches addressid as it stands
                                // at that row, including a default just taken. For example, with
                                // rows A and B where B is the default: at A, held stays false; at
                                // B, addressid becomes B and held turns true, so the fallback
                                // below is skipped.
                                held = held || TextUtils.equals(addressid, r.getId());
                            }
                            // With no default row and no address held from earlier that is still
                            // in the list, the first row is used.
                            if (TextUtils.isEmpty(addressid) || !held) {
                                // For example, with rows A and B, neither a default, and addressid
                                // empty, held stays false, so A is shown and previewed.
                                tvName.setText(addressResp.getRows().get(0).getLinkman());
                                tvPhone.setText(addressResp.getRows().get(0).getLinkmanPhone());
                                tvAddress.setText(addressResp.getRows().get(0).getProvinceName() + addressResp.getRows().get(0).getCityName() + addressResp.getRows().get(0).getRegionName() + addressResp.getRows().get(0).getAddress());
                                addressid = addressResp.getRows().get(0).getId();
                                Getsureproductorderinfo();
                            }
                        }
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Runs after either callback and closes the dialog opened at the start.
                dismissMateriaDialog();
            }
        });
    }
}
