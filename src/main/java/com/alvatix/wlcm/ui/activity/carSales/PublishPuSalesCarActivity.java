/*
 * Collects the fields of a nearby car-sale listing (model, colours, location, supply status,
 * price, photos and remarks), checks them, then uploads the photos and posts the listing. The
 * picker screens return their choices through onActivityResult, which writes them into
 * mAddNearCarSaleReq and into the display TextViews. On submit, each selected photo is uploaded
 * first. The form request goes out only once the count of returned image paths equals the count of
 * selected photos. onCreate starts three requests: invoice types, the config that supplies
 * depositAmount, and the user's verification status, which can close the screen at once. The
 * expected sale price is worked out on each edit from the guide price, the number typed and
 * whichever of the four pricing-mode toggles is selected.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.RefreshCache;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.requestBean.AddNearCarSaleReq;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.GetDateTypeResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.findCar.SelectAddressActivity;
import com.alvatix.wlcm.ui.activity.login.AppearanceColorActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.SelesCarMoreAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 附近销车：发布销车
 */
public class PublishPuSalesCarActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_region) //销车地区
            EditText etRegion;
    @BindView(R.id.et_remark)
            EditText etRemark;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cb_needknow;

    /**
     * 点数 / 万
     */
    @BindView(R.id.tv_word)
    TextView tvWord;


    /**
     * 填写发布内容
     */
    AddNearCarSaleReq mAddNearCarSaleReq = new AddNearCarSaleReq();

    /**
     * 车辆所在
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * 车辆当前状态
     */
    @BindView(R.id.tv_status)
            TextView tvStatus;

    /**
     * 车型
     */
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_color)
    TextView tvColor;

    /**
     * First of the four pricing-mode toggles (point, wan, add-wan, direct). Their selected flags
     * are the only record of the current mode, and exactly one is selected at a time.
     */
    @BindView(R.id.tv_point)
    TextView tvPoint;

    /**
     * Holds the guide price as two decimals followed by the single character 万. The price watcher
     * removes that last character and multiplies by 10000 to get back to the full amount; an empty
     * text means no model has been chosen yet.
     */
    @BindView(R.id.tv_guide)
    TextView tvGuide;  // 指导价

    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.tv_add_wan)
    TextView tvAddWan;
    @BindView(R.id.tv_direct)
    TextView tvDirect;
    @BindView(R.id.et_point)
    EditText etPoint;
    /**
     * Shows the computed expected price in the same "X.XX万" form. An empty text counts as "not
     * entered" on submit, and uploadForm parses it back into the full amount.
     */
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;

    @BindView(R.id.lay_dikai)
    LinearLayout layDikai;


    @BindView(R.id.tv_dikai)
            EditText tvDikai;

    /**
     * Built in setLayout over selectedPhotos; onActivityResult refills that list and calls
     * notifyDataSetChanged so the horizontal strip shows the new selection.
     */
    SelesCarMoreAdapter adapter;


    /**
     * 已选中的图片
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * 上传的图片
     */
    private List<String> uploadImages = new ArrayList<>();
    /**
     * Invoice type names appended by Getgeneratedatetype in the server's row order; the list is
     * only added to, never cleared.
     */
    List<String> list = new ArrayList<>(); // 发票类型
    /**
     * Replaced as a whole by the rows of a successful invoice-type response.
     */
    List<GetDateTypeResp.Rows> invoiceTypeList = new ArrayList<>();

    boolean isCheck = false;

    /**
     * This is set only by Getappconfig (called in onCreate) and sent as depositAmount. It stays ""
     * until that call succeeds.
     */
    String releaseNearSaleCarSintegrityGold = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pu_sales_car);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("发布销车");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Must run before any photo result arrives, because onActivityResult calls
        // adapter.notifyDataSetChanged on the adapter created here.
        setLayout();

        // The three requests started here are independent and asynchronous, so their callbacks may
        // arrive in any order after onCreate returns.
        Getgeneratedatetype();  // 获取 发票类型

        InterfaceCall.getappconfig(PublishPuSalesCarActivity.this);
        // Fills releaseNearSaleCarSintegrityGold, which uploadForm later sends as depositAmount.
        Getappconfig();

        UserCache.getAppConfig(getApplicationContext());


        // Depending on the returned checkStatus, this may open the verification screen and finish
        // this one before the user can fill anything in.
        IsAuthentication(); // 验证 是否认证

        // Point mode is the default; this matches the "点" unit and hint the layout is expected to
        // show before any toggle is tapped.
        tvPoint.setSelected(true);
        tvWan.setSelected(false);
        tvAddWan.setSelected(false);
        tvDirect.setSelected(false);

        // Recomputes tv_sale_price after every edit of etPoint, using the mode the toggles
        // currently mark. Clearing etPoint from inside this watcher fires it again with empty
        // text, which is what clears the price in those branches.
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty input always clears the price, so a stale value never survives deleting
                // the number.
                if (!etPoint.getText().toString().equals("")) {
                    if (tvGuide.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先选择车型");
                        // No model means no guide price to work from; clearing the field re-enters
                        // this watcher and takes the empty branch.
                        etPoint.setText("");
                    } else {
                        // 按优惠方式计算成交价
                        try {
                            if (!tvGuide.getText().toString().equals("")) {
                                // Removes the trailing 万 and scales back to the full amount, e.g.
                                // "25.00万" gives 25.00 * 10000 = 250000.
                                double guide = Double.parseDouble(tvGuide.getText().toString().substring(0, tvGuide.getText().toString().length() - 1)) * 10000.00;
                                if (tvPoint.isSelected()) {

                                    // Point mode treats the input as a percentage off. With guide
                                    // 250000 and input 5: 5 / 100 = 0.05, 250000 * 0.95 / 10000 =
                                    // 23.75, shown as "23.75万".
                                    double point = Double.parseDouble(etPoint.getText().toString()) / 100.00;

                                    guide = guide * (1.00 - point) / 10000.00;

                                    // DecimalFormat(".00") prints no leading zero, so a price
                                    // under 1 wan appears as ".50万"; Double.parseDouble still
                                    // reads that back in uploadForm.
                                    tv_sale_price.setText(new DecimalFormat(".00").format(guide) + "万");
                                } else if (tvWan.isSelected()) {

                                    // Wan mode subtracts the input in wan. Guide 250000 with input
                                    // 3 gives 250000 - 30000 = 220000, shown as "22.00万".
                                    double yhe = Double.parseDouble(etPoint.getText().toString());
                                    guide = guide - 10000 * yhe;
                                    // A discount equal to or larger than the guide price would
                                    // give zero or a negative price, so the price and input are
                                    // cleared instead.
                                    if (guide > 0) {
                                        guide = guide / 10000;
                                        tv_sale_price.setText(new DecimalFormat(".00").format(guide) + "万");

                                    } else {
                                        ToastUtils.show(getApplicationContext(), "优惠数额不能大于等于车价");
                                        tv_sale_price.setText("");
                                        etPoint.setText("");
                                    }
                                } else if (tvAddWan.isSelected()) {


                                    // Add-wan mode adds the input in wan. Guide 250000 with input
                                    // 2 gives 270000, shown as "27.00万".
                                    double jyj = Double.parseDouble(etPoint.getText().toString());
                                    guide = guide + 10000 * jyj;

                                    guide = guide / 10000.00;

                                    tv_sale_price.setText(new DecimalFormat(".00").format(guide) + "万");
                                } else if (tvDirect.isSelected()) {
                                    // Direct mode takes the typed number as the price in wan and
                                    // ignores the guide price, though a model must still be chosen
                                    // to reach here.
                                    double direct = Double.parseDouble(etPoint.getText().toString());
                                    tv_sale_price.setText(new DecimalFormat(".00").format(direct) + "万");
                                }

                            }
                        } catch (Exception e) {
                            // Input Double.parseDouble rejects, such as a lone ".", lands here and
                            // leaves tv_sale_price as it was before this edit.
                            e.printStackTrace();
                        }
                    }
                } else {
                    tv_sale_price.setText("");
                }
            }
        });

        etPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs only when etPoint loses focus, and only in point mode. It rejects values
                // above 100; exactly 100 is allowed.
                if (!b) {

                    if (!tvGuide.getText().toString().equals("")) {
                        try {
                            double yhdishu = Double.parseDouble(etPoint.getText().toString());
                            if (tvPoint.isSelected()) {
                                if (yhdishu > 100) {
                                    etPoint.setText("");
                                    ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的数");

                                    // Puts the cursor back in the just-cleared field so the user
                                    // corrects it before moving on.
                                    etPoint.requestFocus();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * This repeats the focus check for point mode, because the picker buttons and submit can be
     * tapped before the field loses focus. It returns false, and the caller skips navigation or the
     * submit, only when points exceed 100.
     */
    public boolean isNormal() {

        if (!tvGuide.getText().toString().equals("")) {
            if (!etPoint.getText().toString().equals("")) {
                double yhdishu;
                try {
                    yhdishu = Double.parseDouble(etPoint.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that cannot be parsed is not blocked here; it counts as normal, and the
                    // price watcher has already skipped it.
                    return true;
                }
                if (tvPoint.isSelected()) {
                    if (yhdishu > 100) {
                        etPoint.setText("");
                        ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的数");

                        etPoint.requestFocus();
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * 获取 配置
     */
    public void Getappconfig() {
        // The token is the only parameter; the deposit value is read from the response rows.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getappconfig", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp mBaseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);

                // Only the code "0" counts as success. On any other code, or on failure, the
                // deposit stays "" and is sent that way.
                if ("0".equals(mBaseCommonResp.getCode())) {
                    AppConfigResp appConfigResp = new Gson().fromJson(result, AppConfigResp.class);

                    releaseNearSaleCarSintegrityGold = appConfigResp.getRows().getReleaseNearSaleCarSintegrityGold();


                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 验证 是否认证
     */
    public void IsAuthentication() {
        // Asks for the current user's info so the screen can decide whether this user may publish.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp mBaseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);

                if ("0".equals(mBaseCommonResp.getCode())) {
                    UserInfoResp resp = new Gson().fromJson(result, UserInfoResp.class);

                    // Status 1 lets the user stay. Statuses 0 and 2 open SetInforActivity with
                    // type "1" and close this screen. Status 3 closes it with a waiting message.
                    // Any other value leaves the screen open.
                    switch (resp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(PublishPuSalesCarActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);

                            // Finishing right after startActivity means pressing back on the
                            // verification screen does not return here.
                            finish();

                            break;

                        case 1:

                            break;

                        case 2:
                            ToastUtils.show(PublishPuSalesCarActivity.this, "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent1 = new Intent(PublishPuSalesCarActivity.this, SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
                            finish();

                            break;

                        case 3:
                            ToastUtils.show(PublishPuSalesCarActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            // Status 3 only closes the screen; unlike 0 and 2, it starts no other
                            // activity.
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


    /**
     * One handler for all clickable views, dispatched by view id. Address, status and submit first
     * call isNormal, so an out-of-range point value is cleared before the user moves on.
     */
    @OnClick({
            R.id.tv_sub,
            R.id.tv_xieyi,
            R.id.tv_point,
            R.id.tv_wan,
            R.id.tv_add_wan,
            R.id.tv_direct,
            R.id.lay_brand,
            R.id.lay_color,
            R.id.lay_status,
            R.id.lay_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.lay_address: // 地址
                if (isNormal()) {
                    Intent intent = new Intent(PublishPuSalesCarActivity.this, SelectAddressActivity.class);
                    intent.putExtra("title", "车源所在地");
                    // Request code 1001 is answered with result code 1001, which onActivityResult
                    // handles as the location pick.
                    startActivityForResult(intent, 1001);
                }

                break;

            case R.id.lay_status:// 车辆当前状态
                if (isNormal()) {
                    Intent intent1 = new Intent(PublishPuSalesCarActivity.this, SalesSaveStatusActivity.class);
                    startActivityForResult(intent1, 1002);
                }
                break;

            // The checks run in order, and the first missing item shows its toast and stops. The
            // order is: point range, model, colours, location, supply status, agreement checkbox,
            // then price.
            case R.id.tv_sub: //提交
                if (!isNormal()) {
                    return;
                }


                if (mAddNearCarSaleReq.getCarBrandId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车型");
                    dismissMateriaDialog();
                    return;
                }
                if (tvColor.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请先选择外观内饰");
                    dismissMateriaDialog();
                    return;
                }
                if (mAddNearCarSaleReq.getCarSourceProvinceId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车源所在地");
                    dismissMateriaDialog();
                    return;
                }

                if (mAddNearCarSaleReq.getCarSupplyType() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车源状态");
                    dismissMateriaDialog();
                    return;
                }
                if (!cb_needknow.isChecked()) {
                    ToastUtils.show(getApplicationContext(), "请同意附近销车服务协议");
                    dismissMateriaDialog();
                    return;
                }
                // An empty price means nothing valid has been computed yet, whether from no input,
                // rejected input or a cleared over-limit discount.
                if (tv_sale_price.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入期望成交价");
                    return;
                }


                // The progress dialog is dismissed in uploadForm's onFinish, or when an image
                // upload fails.
                showMateriaDialog("正在上传");

                // 上传图片, 再发布
                uploadImages.clear();

                // With no photos there is nothing to wait for, so the form is sent at once with an
                // empty carImage.
                if (selectedPhotos.size() == 0) {
                    uploadForm();

                } else {

                    // Every upload starts at once, and each success callback checks whether all
                    // have returned. With 3 photos, the third successful response triggers
                    // uploadForm.
                    for (String img : selectedPhotos) {
                        Uploadimage(img);
                    }
                }

                break;


            case R.id.tv_xieyi:// 协议
                // Ignores a second quick tap so the agreement page is not opened twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent4 = new Intent(getApplicationContext(), WebActivity.class);
                    intent4.putExtra("title", "附近销车协议");
                    intent4.putExtra("url", InterfaceConstants.BiddingNearCar);
                    startActivityForResult(intent4, 10086);
                }

                break;


            // Each mode change clears the input and the price, so a number typed under one unit is
            // never read under another. Each mode also sets its own unit label, hint and max-lines
            // value.
            case R.id.tv_point:
                tvPoint.setSelected(true);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入优惠点数");
                tvDirect.setSelected(false);
                tvWord.setText("点");
                etPoint.setText("");
                tv_sale_price.setText("");
                break;

            case R.id.tv_wan:
                tvPoint.setSelected(false);
                tvWan.setSelected(true);
                tvAddWan.setSelected(false);
                tvDirect.setSelected(false);
                tvWord.setText("万元");
                etPoint.setMaxLines(3);
                etPoint.setHint("请输入优惠万数");
                etPoint.setText("");
                tv_sale_price.setText("");
                break;
            case R.id.tv_add_wan:
                tvPoint.setSelected(false);
                tvWan.setSelected(false);
                tvAddWan.setSelected(true);
                etPoint.setMaxLines(2);
                etPoint.setHint("请输入加价万数");
                tvDirect.setSelected(false);
                tvWord.setText("万元");
                etPoint.setText("");
                tv_sale_price.setText("");
                break;
            case R.id.tv_direct:
                tvPoint.setSelected(false);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                tvDirect.setSelected(true);
                tvWord.setText("万元");
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入直接报价");
                etPoint.setText("");
                tv_sale_price.setText("");
                break;
            // Not gated by isNormal or a double-click check; the result comes back with request
            // code 9999.
            case R.id.lay_brand:
                Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                intent.putExtra("from", "PublistPuSalesCar");
                startActivityForResult(intent, 9999);
                break;

            case R.id.lay_color:

                // Colours are listed per model, so the model id picked under 9999 must exist first
                // and is passed as "id".
                if (mAddNearCarSaleReq.getCarModelId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车型");
                    return;
                }
                Intent intent3 = new Intent(getApplicationContext(), AppearanceColorActivity.class);
                intent3.putExtra("from", "PublistPuSalesCar");
                intent3.putExtra("id", mAddNearCarSaleReq.getCarModelId());
                startActivityForResult(intent3, 9998);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A payment success flag saved elsewhere is consumed once here (reset to false) and closes
        // this screen.
        if (RefreshCache.getPaySuccess(getApplicationContext())) {
            RefreshCache.savePaySuccess(false, getApplicationContext());
            finish();
        }
    }

    private void setLayout() {
        //创建横向的线性LayoutManager
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new SelesCarMoreAdapter(this, selectedPhotos);
        rv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with RESULT_OK are photo picks and the model pick. Colour, location and status
        // come back with result code 1001 and are handled in the next block.
        if (resultCode == RESULT_OK) {
            //如果是拍照或照片选择返回
            if (requestCode == 233 || requestCode == 666) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                selectedPhotos.clear();

                if (photos != null) {
                    selectedPhotos.addAll(photos);
                }
                adapter.notifyDataSetChanged();
            }


            if (requestCode == 9999) { // 车型
                mAddNearCarSaleReq.setCarBrandId(data.getStringExtra("brandId"));
                mAddNearCarSaleReq.setCarBigserieId(data.getStringExtra("bigserieId"));
                mAddNearCarSaleReq.setCarSerieId(data.getStringExtra("seriesId"));
                mAddNearCarSaleReq.setCarStyleId(data.getStringExtra("styleId"));
                mAddNearCarSaleReq.setCarModelId(data.getStringExtra("modelId"));
                mAddNearCarSaleReq.setCarModelName(data.getStringExtra("modelName"));
                // The model's price arrives in full units. "250000" becomes 25.0 and is shown as
                // "25.00万". The input and expected price are then cleared, because they were based
                // on the old guide price.
                Double price = Double.parseDouble(data.getStringExtra("price"));
                price = price / 10000;
                tvGuide.setText(new DecimalFormat(".00").format(price) + "万");
                tv_sale_price.setText("");
                etPoint.setText("");
                // The shown model is the big-series name joined directly to the series name, with
                // no separator.
                tvBrand.setText(data.getStringExtra("bigserieName") + data.getStringExtra("seriesName"));
            }

        }

        if (resultCode == 1001) {
            if (requestCode == 9998) {
                mAddNearCarSaleReq.setCarFacadeColorId(data.getStringExtra("findFacadeColorId"));
                mAddNearCarSaleReq.setCarFacadeColorName(data.getStringExtra("findFacadeColorName"));
                mAddNearCarSaleReq.setCarInteriorColorId(data.getStringExtra("findInteriorColorId"));
                mAddNearCarSaleReq.setCarInteriorColorName(data.getStringExtra("findInteriorColorName"));

                // Shown as exterior/interior, while the ids and names are stored on the request
                // for uploadForm.
                tvColor.setText(data.getStringExtra("findFacadeColorName") + "/" + data.getStringExtra("findInteriorColorName"));

            } else if (requestCode == 1001) {
                mAddNearCarSaleReq.setCarSourceProvinceId(data.getStringExtra("registrationProvinceId")); //查询注册地区
                mAddNearCarSaleReq.setCarSourceAreaId(data.getStringExtra("registrationAreaId"));
                mAddNearCarSaleReq.setCarSourceCityId(data.getStringExtra("registrationCityId"));

                // The display order is area, province, city, which differs from the province,
                // area, city order the ids are set in.
                tvAddress.setText(data.getStringExtra("registrationAreaName") + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));
            } else if (requestCode == 1002) {
                // The status line is built from the display strings; only supply type, validity
                // and count are stored on the request.
                tvStatus.setText(data.getStringExtra("status") + "丨" + data.getStringExtra("num") + "辆丨有效期" + data.getStringExtra("findValidityPeriod"));

                mAddNearCarSaleReq.setCarSupplyType(data.getStringExtra("findSupplyType"));
                String findValidityPeriod = "";
                // Turns the picked label into the day count the request expects, e.g. "7天" becomes
                // "7". A label outside the five listed leaves the value "".
                if (data.getStringExtra("findValidityPeriod").equals("1天")) {
                    findValidityPeriod = "1";
                } else if (data.getStringExtra("findValidityPeriod").equals("3天")) {
                    findValidityPeriod = "3";
                } else if (data.getStringExtra("findValidityPeriod").equals("7天")) {
                    findValidityPeriod = "7";
                } else if (data.getStringExtra("findValidityPeriod").equals("15天")) {
                    findValidityPeriod = "15";
                } else if (data.getStringExtra("findValidityPeriod").equals("30天")) {
                    findValidityPeriod = "30";
                }

                mAddNearCarSaleReq.setValidityPeriod(findValidityPeriod);

                mAddNearCarSaleReq.setSaleCount(data.getStringExtra("num"));


            }
        }


        // Checked for request code 1007 whatever the result code; it passes 1007 up to the caller
        // and closes this screen.
        if (requestCode == 1007) {
            setResult(1007);
            finish();

        }

        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;
        }

    }


    /**
     * Called only from onViewClicked when there are no photos, or from the last successful image
     * upload. By then tv_sale_price holds a value and the required picker fields are set.
     */
    private void uploadForm() {


        mAddNearCarSaleReq.setSaleRemark(etRemark.getText().toString());
        mAddNearCarSaleReq.setCanSaleRegion(etRegion.getText().toString());
        mAddNearCarSaleReq.setUserToken(UserCache.getToken(getApplicationContext()));
        String uploadImageStr = "";
        if (uploadImages.size() > 0) {

            for (String img : uploadImages) {
                // Every path is given a leading comma and then only the first comma is removed.
                // ["a","b"] becomes ",a,b", then "a,b". Paths follow the order uploads finished,
                // not the order photos were picked.
                uploadImageStr += "," + img;
            }

        }
        if (uploadImageStr.contains(",")) {

            uploadImageStr = uploadImageStr.replaceFirst(",", "");
        }
        mAddNearCarSaleReq.setCarImage(uploadImageStr);


        //求购保证金
        AppConfigResp mAppConfigResp = UserCache.getAppConfig(getApplicationContext());
        mAddNearCarSaleReq.setSintegrityGold(mAppConfigResp.getRows().getBiddingIntegrityGold());


        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));


        mapParams.put("carBrandId", mAddNearCarSaleReq.getCarBrandId());

        mapParams.put("carBigserieId", mAddNearCarSaleReq.getCarBigserieId());
        mapParams.put("carSerieId", mAddNearCarSaleReq.getCarSerieId());
        mapParams.put("carStyleId", mAddNearCarSaleReq.getCarStyleId());
        mapParams.put("carModelId", mAddNearCarSaleReq.getCarModelId());
        mapParams.put("carFacadeColorId", mAddNearCarSaleReq.getCarFacadeColorId());
        mapParams.put("carFacadeColorName", mAddNearCarSaleReq.getCarFacadeColorName());
        mapParams.put("carInteriorColorId", mAddNearCarSaleReq.getCarInteriorColorId());
        mapParams.put("carInteriorColorName", mAddNearCarSaleReq.getCarInteriorColorName());

        mapParams.put("carSourceAreaId", mAddNearCarSaleReq.getCarSourceAreaId());
        mapParams.put("carSourceProvinceId", mAddNearCarSaleReq.getCarSourceProvinceId());
        mapParams.put("carSourceCityId", mAddNearCarSaleReq.getCarSourceCityId());


        mapParams.put("carSupplyType", mAddNearCarSaleReq.getCarSupplyType());
        mapParams.put("validityPeriod", mAddNearCarSaleReq.getValidityPeriod());
        mapParams.put("saleCount", mAddNearCarSaleReq.getSaleCount());
        mapParams.put("canSaleRegion", mAddNearCarSaleReq.getCanSaleRegion());
        mapParams.put("carModelName", mAddNearCarSaleReq.getCarModelName());
        // Comes from the Getappconfig response, or stays "" if that call has not succeeded.
        mapParams.put("depositAmount", releaseNearSaleCarSintegrityGold);

        // Removes the trailing 万 and scales back up. "23.75万" gives 237500.0, sent as the string
        // "237500.0".
        String TVsale_price = tv_sale_price.getText().toString().substring(0, tv_sale_price.getText().toString().length() - 1);
        double saleprice = Double.parseDouble(TVsale_price) * 10000.00;
        mAddNearCarSaleReq.setCarModelPrice(saleprice + "");


        mapParams.put("saleRemark", mAddNearCarSaleReq.getSaleRemark());
        mapParams.put("carImage", mAddNearCarSaleReq.getCarImage());
        mapParams.put("carModelPrice", mAddNearCarSaleReq.getCarModelPrice());
        MyHttpUtils.get(this, "addnearcarsale", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp mBaseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // On success the caller gets result 1007 and the screen closes. Otherwise the
                // server message is shown and the filled form stays for another try.
                if ("0".equals(mBaseCommonResp.getCode())) {
                    try {
                        OrdinaryResp resp = new Gson().fromJson(result, OrdinaryResp.class);
                        ToastUtils.show(getApplicationContext(), resp.getMsg());
                        setResult(1007);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.show(getApplicationContext(), mBaseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the "正在上传" dialog opened on submit, whether the request succeeded or
                // failed.
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 发票类型
     */
    public void Getgeneratedatetype() {
        String url = "getinvoicetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishPuSalesCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp mBaseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // On success, the list of invoice types is replaced and its names are appended to
                // list; on a non-zero code, only the server message is shown.
                if ("0".equals(mBaseCommonResp.getCode())) {

                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    PublishPuSalesCarActivity.this.invoiceTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows row : getDateTypeResp.getRows()) {
                        list.add(row.getTypeName());
                    }

                } else {
                    ToastUtils.show(PublishPuSalesCarActivity.this, mBaseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Uploads one selected photo and, if it is the last one to come back, sends the form. Several
     * calls run at once, one per photo, and they share uploadImages.
     */
    public void Uploadimage(String image) {

        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        // Each compressed copy is written to the external cache dir under a name built from the
        // current milliseconds and ".jpg". Two calls in the same millisecond would get the same
        // name.
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);


        // Sends the compressed file at path, not the original image.
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "4", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp resp = new Gson().fromJson(result, OrdinaryResp.class);
                // A failed upload adds nothing to uploadImages, so the count can no longer reach
                // the selection size. uploadForm is not called for this submit, and the dialog is
                // closed here instead.
                if (!"0".equals(resp.getCode())) {
                    ToastUtils.show(getApplicationContext(), resp.getMsg());
                    dismissMateriaDialog();
                    return;
                }
                // On success the server's msg field carries the uploaded image's path, and that
                // path is what uploadForm joins into carImage.
                uploadImages.add(resp.getMsg());
                if (uploadImages.size() == selectedPhotos.size()) {

                    uploadForm();

                }

            }

            @Override
            public void onFinish() {
            }
        });


    }


}
