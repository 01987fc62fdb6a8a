/*
 * Loads an existing deposit car-sale listing, lets the user change its fields, then re-uploads any
 * new local photos and submits the edit. onCreate starts two lookups that fill the invoice-type
 * and production-date pickers, then checks the user's verification status; only a verified user
 * (status 1) reaches initData, which fills the form and the shared request object
 * mAddBidCarSaleReq from the listing detail. That request object is the state shared across the
 * file: it is written by initData, the picker dialogs and onActivityResult, and read by
 * Editbidcarsale when the edit is sent. On submit, photo paths are split into server paths and
 * local files, and local files go through a one-at-a-time upload chain driven by selectPos and the
 * handler before Editbidcarsale runs. A text watcher recomputes the displayed start price from the
 * guide price in one of four price modes.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.requestBean.AddBidCarSaleReq;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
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
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for editing a deposit car-sale listing. Its fields are bound by ButterKnife in onCreate,
 * so no bound view may be touched before setContentView and bind have run.
 */
public class EditBidingSaleActivity extends PageBaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_ding)
    EditText etDing;
    @BindView(R.id.lay_ding)
    LinearLayout layDing;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lay_date)
    LinearLayout layDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.tv_dikai)
    EditText tvDikai;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_dingj)
    EditText etDingj;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_piaoz)
    TextView tvPiaoz;
    @BindView(R.id.et_point)
    EditText etPoint;
    /**
     * Adapter for the horizontal photo strip; created in setLayout and queried for the current
     * photo paths on submit.
     */
    SelesCarMoreAdapter adapter;
    @BindView(R.id.lay_brand)
    LinearLayout layBrand;
    @BindView(R.id.lay_color)
    LinearLayout layColor;
    @BindView(R.id.lay_status)
    LinearLayout layStatus;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.lay_region)
    LinearLayout layRegion;
    @BindView(R.id.lay_dikai)
    LinearLayout layDikai;
    @BindView(R.id.lay_piaoz)
    LinearLayout layPiaoz;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.lay_start_date)
    LinearLayout layStartDate;
    /**
     * Photos shown in the strip: server paths from the loaded listing plus newly picked files.
     * Each change to this list is followed by notifyDataSetChanged on the adapter.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Request state shared by the whole screen. Ids are filled by initData, replaced by picker and
     * sub-screen results, and read field by field when the edit is sent.
     */
    AddBidCarSaleReq mAddBidCarSaleReq = new AddBidCarSaleReq();
    /**
     * Server paths returned by the upload chain, in upload order. Editbidcarsale appends the
     * already-uploaded paths to it and joins everything into the carImage parameter.
     */
    private List<String> uploadImages = new ArrayList<>();
    /**
     * Invoice type names shown in the invoice picker. They are in the same order as
     * invoiceTypeList, so a picked position indexes both lists.
     */
    List<String> list = new ArrayList<>();
    /**
     * Invoice type rows from the invoice-type lookup; a picked row supplies the type id.
     */
    List<GetDateTypeResp.Rows> invoiceTypeList = new ArrayList<>();
    /**
     * Paperwork-time options filled in onCreate. The label text matters: Editbidcarsale maps the
     * first three labels to type codes, and the last one opens a date picker instead.
     */
    List<String> formalitieslist = new ArrayList<>();

    /**
     * Production-date type rows from the date-type lookup; list1 holds their names in the same
     * order.
     */
    List<GetDateTypeResp.Rows> dateTypeList = new ArrayList<>();
    /**
     * Production-date names shown in the start-date picker.
     */
    List<String> list1 = new ArrayList<>();
    @BindView(R.id.tv_direct)
    TextView tvDirect;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_add_wan)
    TextView tvAddWan;
    /**
     * Receives photos returned by the picker that were already in selectedPhotos.
     */
    private List<String> restPhotos = new ArrayList<>();
    double lat = 1.0;
    double lon = 1.0;
    int index = 0;

    //声明mlocationClient对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Builds the screen, starts the lookups, and triggers the verification check that leads to
     * loading the listing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_sales_car);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("修改定金销车");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before IsAuthentication: initData calls adapter.notifyDataSetChanged, and the
        // adapter is only created in setLayout.
        setLayout();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Token for the request object. Editbidcarsale sets it again before sending.
        mAddBidCarSaleReq.setUserToken(UserCache.getToken(getApplicationContext()));
        // Starts the invoice-type lookup that fills list and invoiceTypeList. The call returns
        // before the data arrives, so the invoice picker lists whatever has loaded when it opens.
        Getgeneratedatetype();

        // Starts the production-date lookup that fills list1 and dateTypeList, which the
        // start-date picker reads.
        Getgeneratedatetype1();
        InterfaceCall.getappconfig(this);
        // Reads the app config cached by UserCache and shows its bidding integrity amount in the
        // deposit-integrity field.
        AppConfigResp mAppConfigResp = UserCache.getAppConfig(getApplicationContext());
        etDingj.setText(mAppConfigResp.getRows().getBiddingIntegrityGold());

        // The order here is the order the picker shows; the label strings must match the ones
        // compared in Editbidcarsale and in the lay_time handler.
        formalitieslist.add("手续随车");
        formalitieslist.add("手续3-7天");
        formalitieslist.add("手续15天内");
        formalitieslist.add("自定义时间");
        // The agreement row and the invoice row are hidden on this screen, so their click handlers
        // can't be reached from these rows.
        llXieyi.setVisibility(View.GONE);
        layPiaoz.setVisibility(View.GONE);
        // Loads the listing only if the user is verified; the other statuses leave or close the
        // screen.
        IsAuthentication();
        // Points mode is the starting price mode. Exactly one of the four mode views is selected
        // at a time, and the watcher below picks its formula by that selection.
        tvPoint.setSelected(true);
        tvWan.setSelected(false);
        tvAddWan.setSelected(false);
        tvDirect.setSelected(false);

        // Recomputes the displayed start price whenever the discount or price entry changes.
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty entry clears the start price. This branch also runs again after any
                // code below clears the entry.
                if (!etPoint.getText().toString().equals("")) {
                    // Without a guide price there is nothing to compute from, so the entry is
                    // cleared. Clearing it re-enters this watcher with empty text.
                    if (tvGuide.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先选择车型");
                        etPoint.setText("");
                    } else {
                        try {
                            if (!tvGuide.getText().toString().equals("")) {
                                // Drops the last character of the guide text and reads the rest as
                                // ten-thousands. Example: "30.00万" gives 30.00, which becomes
                                // 300000.
                                double guidePirce = Double.parseDouble(tvGuide.getText().toString().substring(0, tvGuide.getText().toString().length() - 1)) * 10000;
                                if (tvPoint.isSelected()) {
                                    // Points are percent off. Example: 300000 with entry 5 gives
                                    // 300000 × 0.95 / 10000 = 28.5, shown as "28.50万". For results
                                    // under 1, the ".00" pattern prints no leading zero, so 0.5
                                    // shows as ".50".
                                    double point = Double.parseDouble(etPoint.getText().toString()) / 100;
                                    guidePirce = (guidePirce * (1 - point)) / 10000;
                                    tvStartPrice.setText(new DecimalFormat(".00").format(guidePirce) + "万");
                                } else if (tvWan.isSelected()) {
                                    // Ten-thousands off. Example: 300000 − 10000 × 2 = 280000,
                                    // shown as "28.00万".
                                    double wan = Double.parseDouble(etPoint.getText().toString());
                                    guidePirce = guidePirce - (10000 * wan);
                                    // A discount equal to or above the guide price is rejected.
                                    // Example: entry 30 on 300000 leaves 0, so both fields are
                                    // cleared and a toast is shown.
                                    if (guidePirce > 0) {
                                        guidePirce = (guidePirce) / 10000;
                                        tvStartPrice.setText(new DecimalFormat(".00").format(guidePirce) + "万");
                                    } else {
                                        ToastUtils.show(getApplicationContext(), "优惠数额不能大于等于车价");
                                        tvStartPrice.setText("");
                                        etPoint.setText("");
                                    }

                                } else if (tvAddWan.isSelected()) {
                                    // Ten-thousands added. Example: 300000 + 10000 × 3 = 330000,
                                    // shown as "33.00万".
                                    double wan = Double.parseDouble(etPoint.getText().toString());
                                    guidePirce = guidePirce + (10000 * wan);
                                    guidePirce = (guidePirce) / 10000;
                                    tvStartPrice.setText(new DecimalFormat(".00").format(guidePirce) + "万");
                                } else if (tvDirect.isSelected()) {
                                    // Direct quote: the entry itself, formatted to two decimals,
                                    // becomes the start price.
                                    double wan = Double.parseDouble(etPoint.getText().toString());
                                    tvStartPrice.setText(new DecimalFormat(".00").format(wan) + "万");
                                }


                            }
                        } catch (Exception e) {
                            // An unparseable entry, such as a lone ".", leaves the start price as
                            // it was.
                            e.printStackTrace();
                        }
                    }

                } else {
                    tvStartPrice.setText("");
                }

            }
        });

        // When the entry loses focus in points mode, a value above 100 is cleared with a toast. An
        // unparseable value is ignored here.
        etPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!tvGuide.getText().toString().equals("")) {
                        try {
                            double point = Double.parseDouble(etPoint.getText().toString());
                            if (tvPoint.isSelected() && point > 100) {
                                etPoint.setText("");
                                ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的整数");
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
     * Gates the picker rows and the submit. It returns false and clears the entry only when points
     * mode is active and the entry exceeds 100. Every other state passes.
     */
    public boolean isNormal() {
        // The check only applies when both the guide price and the entry have text; an empty entry
        // passes.
        if (!tvGuide.getText().toString().equals("") && !etPoint.getText().toString().equals("")){
            double point;
            try {
                point = Double.parseDouble(etPoint.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Text that can't be parsed is treated as valid, so the gated action goes ahead.
                return true;
            }

            if (tvPoint.isSelected() && point > 100) {
                etPoint.setText("");
                ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的整数");
                return false;
            }
        }
        return true;
    }

    /**
     * Sets up the photo strip and copies the bidding integrity amount from cached config into the
     * request.
     */
    private void setLayout() {
        // Horizontal, non-reversed list for the photo thumbnails.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SelesCarMoreAdapter(this, selectedPhotos);
        rv.setAdapter(adapter);
        InterfaceCall.getappconfig(this);
        AppConfigResp appConfig = UserCache.getAppConfig(getApplicationContext());
        mAddBidCarSaleReq.setIntegrityGold(appConfig.getRows().getBiddingIntegrityGold());
    }

    /**
     * Index into imagePathList of the image being uploaded. It is -1 before a chain starts and is
     * reset to -1 when an upload fails.
     */
    int selectPos = -1;
    /**
     * Parsed listing detail from initData.
     */
    CarSalesDetailRsp mCarSalesDetailRsp;
    /**
     * Kept as a field so its own date callback can dismiss it.
     */
    TimePickerDialog mDialogAll;


    /**
     * Fetches the user's info and branches on checkStatus. Only status 1 calls initData. Statuses
     * 0 and 2 open SetInforActivity with type "1" and close this screen. Status 3 shows a waiting
     * toast and closes it. Any other status, or a non-"0" response code, leaves the screen open
     * with an empty form.
     */
    public void IsAuthentication() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The false flag here matches the other background lookups; only the listing load and the
        // submit pass true.
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A network failure shows the timeout message and leaves the screen open without
                // loading the listing.
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            // Unverified user: sent to the information screen, and this screen is
                            // finished so back does not return to an empty form.
                            Intent intent = new Intent(EditBidingSaleActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            initData();
                            break;
                        case 2:
                            ToastUtils.show(EditBidingSaleActivity.this, "用户认证未通过，请重新认证");
                            Intent intent2 = new Intent(EditBidingSaleActivity.this, SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(EditBidingSaleActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服");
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
     * Loads the listing named by the intent's "id" extra and copies its values into both the views
     * and mAddBidCarSaleReq, so a submit without changes sends the stored values back.
     */
    public void initData() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The same "id" extra is sent again as saleId by Editbidcarsale, so the edit targets this
        // listing.
        mapParams.put("saleId", getIntent().getStringExtra("id"));
        mapParams.put("tengxunLatitude", getIntent().getStringExtra("lon"));
        mapParams.put("tengxunLongitude", getIntent().getStringExtra("lat"));
        // A failed load shows nothing; the form stays empty, and submit then stops at the first
        // missing-field check.
        MyHttpUtils.get(getApplicationContext(), "getcarsaledetail", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mCarSalesDetailRsp = new Gson().fromJson(result, CarSalesDetailRsp.class);
                    tvBrand.setText(mCarSalesDetailRsp.getRows().getCarBigserieName() + " " + mCarSalesDetailRsp.getRows().getCarSerieName());
                    tvColor.setText(mCarSalesDetailRsp.getRows().getCarFacadeColorName() + "/" + mCarSalesDetailRsp.getRows().getCarInteriorColorName());
                    // Shows the stored model amount as-is, without a currency or unit suffix.
                    tvStartPrice.setText(mCarSalesDetailRsp.getRows().getCarModelAmount() + "");
                    tvStartDate.setText(mCarSalesDetailRsp.getRows().getCarGenerateDateTypeName());
                    tvAddress.setText(mCarSalesDetailRsp.getRows().getCarSourceAreaName() + mCarSalesDetailRsp.getRows().getCarSourceProvinceName() + mCarSalesDetailRsp.getRows().getCarSourceCityName());
                    tvRegion.setText(mCarSalesDetailRsp.getRows().getSaleAreaName() + mCarSalesDetailRsp.getRows().getSaleProvinceName() + mCarSalesDetailRsp.getRows().getSaleCityName());
                    tvTime.setText(mCarSalesDetailRsp.getRows().getFormalityTypeName());
                    etRegion.setText(mCarSalesDetailRsp.getRows().getCanSaleRegion());
                    etRemark.setText(mCarSalesDetailRsp.getRows().getSaleRemark() + "");
                    // The stored image string is comma-separated. Example: "a,b" adds a and b to
                    // the strip, and "a" adds a alone. Server paths like these are told apart from
                    // local files at submit time by the "file/upload/" check.
                    if (mCarSalesDetailRsp.getRows().getCarImage() != null) {
                        // The stored image string is kept in the request, but Editbidcarsale
                        // rebuilds carImage from the strip, so this value is replaced on submit.
                        mAddBidCarSaleReq.setCarImage(mCarSalesDetailRsp.getRows().getCarImage());
                        if (mCarSalesDetailRsp.getRows().getCarImage() != null) {
                            if (mCarSalesDetailRsp.getRows().getCarImage().contains(",")) {
                                String[] images = mCarSalesDetailRsp.getRows().getCarImage().split(",");
                                for (String image : images) {
                                    selectedPhotos.add(image);
                                }
                            } else {
                                selectedPhotos.add(mCarSalesDetailRsp.getRows().getCarImage());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The guide price is what the price watcher parses, so the price modes work
                    // only after this line has run.
                    tvGuide.setText(mCarSalesDetailRsp.getRows().getCarGuidancePrice() + "");
                    // Supply type 1 shows one status label; every other value shows the other.
                    if (mCarSalesDetailRsp.getRows().getCarSupplyType() == 1) {
                        tvStatus.setText("现货 | " + mCarSalesDetailRsp.getRows().getSaleCount() + "辆 | ");
                    } else {
                        tvStatus.setText("期货 | " + mCarSalesDetailRsp.getRows().getSaleCount() + "辆 | ");
                    }

                    // Prefills the deposit field; submit refuses an empty deposit.
                    etDing.setText(mCarSalesDetailRsp.getRows().getCarDepositAmount() + "");
                    // Copies ids so that the required-field checks on submit pass for an unchanged
                    // listing. carModelId is not copied, so the colour row asks for a model until
                    // a model is picked again through lay_brand.
                    mAddBidCarSaleReq.setCarBigserieId(mCarSalesDetailRsp.getRows().getCarBigserieId() + "");
                    mAddBidCarSaleReq.setCarSerieId(mCarSalesDetailRsp.getRows().getCarSerieId() + "");
                    mAddBidCarSaleReq.setCarBrandId(mCarSalesDetailRsp.getRows().getCarBrandId() + "");
                    mAddBidCarSaleReq.setCarStyleId(mCarSalesDetailRsp.getRows().getCarStyleId() + "");
                    mAddBidCarSaleReq.setCarFacadeColorId(mCarSalesDetailRsp.getRows().getCarFacadeColorId() + "");
                    mAddBidCarSaleReq.setCarInteriorColorId(mCarSalesDetailRsp.getRows().getCarInteriorColorId() + "");
                    mAddBidCarSaleReq.setFormalityTypeName(mCarSalesDetailRsp.getRows().getFormalityTypeName());
                    mAddBidCarSaleReq.setFormalityType(mCarSalesDetailRsp.getRows().getFormalityType() + "");
                    mAddBidCarSaleReq.setCarModelPrice(mCarSalesDetailRsp.getRows().getCarModelAmount() + "");
                    mAddBidCarSaleReq.setCarSourceAreaId(mCarSalesDetailRsp.getRows().getCarSourceAreaId() + "");
                    mAddBidCarSaleReq.setCarSourceProvinceId(mCarSalesDetailRsp.getRows().getCarSourceProvinceId() + "");
                    mAddBidCarSaleReq.setCarSourceCityId(mCarSalesDetailRsp.getRows().getCarSourceCityId() + "");
                    mAddBidCarSaleReq.setSaleAreaId(mCarSalesDetailRsp.getRows().getSaleAreaId() + "");
                    mAddBidCarSaleReq.setSaleProvinceId(mCarSalesDetailRsp.getRows().getSaleProvinceId() + "");
                    mAddBidCarSaleReq.setSaleCityId(mCarSalesDetailRsp.getRows().getSaleCityId() + "");
                    mAddBidCarSaleReq.setSaleRemark(mCarSalesDetailRsp.getRows().getSaleRemark());
                    mAddBidCarSaleReq.setCarSupplyType(mCarSalesDetailRsp.getRows().getCarSupplyType() + "");
                    mAddBidCarSaleReq.setCarDepositAmount(mCarSalesDetailRsp.getRows().getCarDepositAmount() + "");
                    mAddBidCarSaleReq.setSaleCount(mCarSalesDetailRsp.getRows().getSaleCount() + "");
                    mAddBidCarSaleReq.setCarGenerateDateType(mCarSalesDetailRsp.getRows().getCarGenerateDateType() + "");

                } else {
                    // A non-"0" code shows the server message and leaves the form unfilled.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    boolean isShowSincerityRefund;

    /**
     * Shared click handler for the form rows. Most rows first call isNormal, so an out-of-range
     * points entry blocks navigation until it is fixed.
     */
    @OnClick({R.id.lay_address, R.id.lay_status, R.id.tv_sub, R.id.lay_time, R.id.tv_xieyi, R.id.lay_piaoz, R.id.lay_brand, R.id.lay_color, R.id.lay_region, R.id.lay_start_date, 2131624435})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                if (isNormal()) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    // Request code 1000 is also used by lay_brand. onActivityResult tells the two
                    // apart by result code: RESULT_OK for the brand picker and 1001 for the
                    // address picker.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lay_status:
                if (isNormal()) {
                    Intent intent1 = new Intent(this, SalesSaveStatusActivity.class);
                    intent1.putExtra("nani", "1");
                    // The status screen returns result code 1001; its result supplies the supply
                    // type and count.
                    startActivityForResult(intent1, 1002);
                }
                break;
            case R.id.tv_sub:
                // An invalid points entry cancels the submit; isNormal has already cleared it and
                // shown a toast.
                if (!isNormal()) {
                    return;
                }
                // Checks run in this order, and the first missing field shows its toast and stops
                // the submit.
                if (mAddBidCarSaleReq.getCarBrandId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车型");
                    dismissMateriaDialog();
                } else if (tvStartDate.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请选择生产日期");
                    dismissMateriaDialog();
                } else if (mAddBidCarSaleReq.getCarSourceProvinceId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车源所在地");
                    dismissMateriaDialog();
                } else if (mAddBidCarSaleReq.getCarSupplyType() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车源状态");
                    dismissMateriaDialog();
                } else if (etDing.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请填写车辆定金");
                    dismissMateriaDialog();
                } else if (tvTime.getText().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请选择手续时间");
                    dismissMateriaDialog();
                } else {
                    // Clears server paths left from an earlier attempt, because a failed chain
                    // leaves partial uploads in this list.
                    uploadImages.clear();
                    imageList = new ArrayList<>();
                    imagePathList = new ArrayList<>();
                    List<String> PathList = adapter.getPhotoPaths();
                    for (int i = 0; i < PathList.size(); i++) {
                        // Paths containing "file/upload/" are treated as already on the server and
                        // kept as they are; every other path is a local file to upload. Example:
                        // ["…/file/upload/x.jpg", "/sdcard/y.jpg"] puts x in imageList and y in
                        // imagePathList.
                        if (PathList.get(i).contains("file/upload/")) {
                            imageList.add(PathList.get(i));
                        } else {
                            imagePathList.add(PathList.get(i));
                        }
                    }
                    // With nothing to upload, the edit is sent straight away.
                    if (imagePathList.size() == 0) {
                        Editbidcarsale();
                    } else {
                        // Starts the chain at the first local file. Each later step is triggered
                        // from the upload callback through the handler.
                        showMateriaDialog("正在加载");
                        selectPos = 0;
                        Uploadimage(imagePathList.get(selectPos));
                    }
                }
                break;
            case R.id.lay_time:
                if (isNormal()) {
                    // Paperwork-time picker. A fixed option writes its label to tvTime. The custom
                    // option opens a year-month-day picker instead.
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(formalitieslist)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(final MaterialDialog dialog, View itemView, int position, final CharSequence text) {
                                    if (text.toString().equals("自定义时间")) {
                                        dialog.dismiss();
                                        mDialogAll = new TimePickerDialog.Builder()
                                                .setType(Type.YEAR_MONTH_DAY)
                                                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                                                .setTitleStringId("请选择")
                                                .setWheelItemTextSize(14)
                                                .setCallBack(new OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                                        // The chosen date, formatted by Tools.stampToDate,
                                                        // becomes both the shown text and the request's
                                                        // paperwork name. Because it matches none of the
                                                        // fixed labels, Editbidcarsale sends type 0 for it.
                                                        String text = Tools.stampToDate(millseconds);
                                                        tvTime.setText(text);
                                                        mAddBidCarSaleReq.setFormalityTypeName(tvTime.getText().toString());
                                                        mDialogAll.dismiss();
                                                    }
                                                }).build();
                                        mDialogAll.show(getSupportFragmentManager(), "month_day_hour_minute");

                                    } else {
                                        // Only the label is stored here. The type code is worked
                                        // out from this text when the edit is sent.
                                        tvTime.setText(text);
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_xieyi:
                // Ignores a second tap that comes too quickly, so the agreement page isn't opened
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "定金销车协议");
                    intent.putExtra("url", InterfaceConstants.BiddingSaleCar);
                    // Request code 10086 is matched in onActivityResult together with the same
                    // result code.
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.lay_piaoz:
                if (isNormal()) {
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(list)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    // The picked position also indexes invoiceTypeList, because
                                    // list was filled from those rows in the same order.
                                    tvPiaoz.setText(text);
                                    mAddBidCarSaleReq.setInvoiceType(invoiceTypeList.get(position).getTypeId());
                                    // The extra input row is shown only for this one invoice label
                                    // and is hidden for every other choice.
                                    if (text.toString().equals("发票低开")) {
                                        layDikai.setVisibility(View.VISIBLE);
                                    } else {
                                        layDikai.setVisibility(View.GONE);
                                    }
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }
                break;
            case R.id.lay_brand:
                // The model picker is not gated by isNormal. Its RESULT_OK under code 1000
                // replaces the brand, series, style, model and price in the request.
                Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                intent.putExtra("from", "PublistPuSalesCar");
                startActivityForResult(intent, 1000);
                break;
            case R.id.lay_color:
                // Colour choices depend on a model id, which only the model picker sets on this
                // screen.
                if (mAddBidCarSaleReq.getCarModelId() == null) {
                    ToastUtils.show(getApplicationContext(), "请先选择车型");
                } else {
                    Intent intent2 = new Intent(getApplicationContext(), AppearanceColorActivity.class);
                    intent2.putExtra("from", "PublistPuSalesCar");
                    intent2.putExtra("id", mAddBidCarSaleReq.getCarModelId());
                    startActivityForResult(intent2, 9998);
                }
                break;
            case R.id.lay_region:
                if (isNormal()) {
                    Intent intent2 = new Intent(this, SelectAddressActivity.class);
                    // Request code 1001 is used for the sale region. The address screen's result
                    // code 1001 routes its result to the sale fields rather than the source
                    // fields.
                    startActivityForResult(intent2, 1001);
                }
                break;
            case R.id.lay_start_date:
                if (isNormal()) {
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(list1)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    tvStartDate.setText(text);
                                    // Maps the picked label back to its type id by its position in
                                    // list1, which was built in the same order as dateTypeList.
                                    mAddBidCarSaleReq.setCarGenerateDateType(dateTypeList.get(list1.indexOf(text)).getTypeId());
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Paths already on the server, split out on submit and appended after the new uploads.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Local files still to upload; the upload chain walks this list by selectPos.
     */
    List<String> imagePathList = new ArrayList<>();

    /**
     * Sends the edit. The text fields are copied into the request first, then the image string is
     * built, then the parameter map is built from the request.
     */
    public void Editbidcarsale() {
        mAddBidCarSaleReq.setSaleRemark(etRemark.getText().toString());
        mAddBidCarSaleReq.setCanSaleRegion(etRegion.getText().toString());
        mAddBidCarSaleReq.setUserToken(UserCache.getToken(getApplicationContext()));
        mAddBidCarSaleReq.setCarDepositAmount(etDing.getText().toString());
        // Already-uploaded paths go after the newly uploaded ones. Example: new upload B' plus
        // existing A gives "B',A".
        if (imageList != null && imageList.size() > 0) {
            uploadImages.addAll(imageList);
        }
        // Joins with commas and no trailing comma; with no images the string stays empty.
        String uploadImageStr = "";
        if (uploadImages.size() > 0) {
            uploadImageStr = uploadImages.get(0);
            for (int i = 1; i < uploadImages.size(); i++) {
                uploadImageStr = uploadImageStr + "," + uploadImages.get(i);
            }
        }
        mAddBidCarSaleReq.setCarImage(uploadImageStr);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("carBrandId", mAddBidCarSaleReq.getCarBrandId());
        mapParams.put("carBigserieId", mAddBidCarSaleReq.getCarBigserieId());
        mapParams.put("carSerieId", mAddBidCarSaleReq.getCarSerieId());
        mapParams.put("carStyleId", mAddBidCarSaleReq.getCarStyleId());
        mapParams.put("carModelId", mAddBidCarSaleReq.getCarModelId());
        mapParams.put("carFacadeColorId", mAddBidCarSaleReq.getCarFacadeColorId());
        mapParams.put("carFacadeColorName", mAddBidCarSaleReq.getCarFacadeColorName());
        mapParams.put("carInteriorColorId", mAddBidCarSaleReq.getCarInteriorColorId());
        mapParams.put("carInteriorColorName", mAddBidCarSaleReq.getCarInteriorColorName());
        mapParams.put("carSourceAreaId", mAddBidCarSaleReq.getCarSourceAreaId());
        mapParams.put("carSourceProvinceId", mAddBidCarSaleReq.getCarSourceProvinceId());
        mapParams.put("carSourceCityId", mAddBidCarSaleReq.getCarSourceCityId());
        mapParams.put("saleAreaId", mAddBidCarSaleReq.getSaleAreaId());
        mapParams.put("saleProvinceId", mAddBidCarSaleReq.getSaleProvinceId());
        mapParams.put("saleCityId", mAddBidCarSaleReq.getSaleCityId());
        mapParams.put("carSupplyType", mAddBidCarSaleReq.getCarSupplyType());
        mapParams.put("saleCount", mAddBidCarSaleReq.getSaleCount());
        mapParams.put("canSaleRegion", mAddBidCarSaleReq.getCanSaleRegion());
        // The listing id comes from the intent, as in initData, not from the request object.
        mapParams.put("saleId", getIntent().getStringExtra("id"));
        mapParams.put("carModelName", mAddBidCarSaleReq.getCarModelName());
        mapParams.put("saleRemark", mAddBidCarSaleReq.getSaleRemark());
        mapParams.put("carImage", mAddBidCarSaleReq.getCarImage());
        mapParams.put("carDepositAmount", mAddBidCarSaleReq.getCarDepositAmount());
        mapParams.put("carModelPrice", mAddBidCarSaleReq.getCarModelPrice());
        //  手续类型：0：其他，1：手续随车，2：手续3-7天，3：手续15天内
        if (tvTime.getText().equals("手续随车")) {
            mapParams.put("formalityType", "1");
        } else if (tvTime.getText().equals("手续3-7天")) {
            mapParams.put("formalityType", "2");
        } else if (tvTime.getText().equals("手续15天内")) {
            mapParams.put("formalityType", "3");
        } else {
            mapParams.put("formalityType", "0");
        }
        mapParams.put("formalityTypeName", tvTime.getText().toString());
        // The integrity amount is read again from cached config here, not from the request field.
        mapParams.put("integrityGold", UserCache.getAppConfig(getApplicationContext()).getRows().getBiddingIntegrityGold());
        mapParams.put("carGenerateDateType", mAddBidCarSaleReq.getCarGenerateDateType());
        MyHttpUtils.get(this, "editbidcarsale", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // On success the screen closes. On a non-"0" code it stays open with the
                    // server message, so the user can submit again.
                    ToastUtils.show(getApplicationContext(), "定金销车订单修改完成，已下架并进入审核阶段");
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the progress dialog opened before the upload chain. On the direct path no
                // dialog was opened.
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Despite its name, this loads invoice types. Names are appended to list in row order,
     * matching invoiceTypeList.
     */
    public void Getgeneratedatetype() {
        String url = "getinvoicetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditBidingSaleActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    // The rows replace invoiceTypeList, while their names are appended to list.
                    invoiceTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows bean : getDateTypeResp.getRows()) {
                        list.add(bean.getTypeName());
                    }
                } else {
                    ToastUtils.show(EditBidingSaleActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    // 0：上传下一张图片，1：图片全部上传后提交修改
    Handler handler = new Handler() {

        // Runs each chain step as a new message instead of calling Uploadimage or Editbidcarsale
        // directly from inside the upload callback.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // selectPos has already been advanced by the callback, so this uploads the
                    // next file.
                    Uploadimage(imagePathList.get(selectPos));
                    break;
                case 1:
                    Editbidcarsale();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Compresses one local image into a timestamp-named jpg in the external cache dir and uploads
     * it with code "4". The callback drives the next step.
     */
    public void Uploadimage(String image) {
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        // Naming by the current time in milliseconds gives each compressed copy its own file
        // within a chain.
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String code = "4";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), code, path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A failure ends the chain: nothing is submitted, and the server paths gathered so
                // far stay in uploadImages until the next submit clears them.
                selectPos = -1;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            // On code "0" the server's msg is stored as the uploaded image path; any other code
            // ends the chain like a failure. selectPos then advances, and
            // once it equals imagePathList.size() the edit is submitted; otherwise the next file
            // is uploaded. The chain is strictly one upload at a time.
            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if (!"0".equals(ordinaryResp.getCode())) {
                    selectPos = -1;
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    return;
                }
                uploadImages.add(ordinaryResp.getMsg());
                selectPos++;
                if (selectPos == imagePathList.size()) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Loads the production-date types into dateTypeList and their names into list1 in the same
     * order. This lookup's onFinish closes no dialog.
     */
    public void Getgeneratedatetype1() {
        String url = "getgeneratedatetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditBidingSaleActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    dateTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows bean : getDateTypeResp.getRows()) {
                        list1.add(bean.getTypeName());
                    }
                } else {
                    ToastUtils.show(EditBidingSaleActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    List<String> photos = new ArrayList<>();
    boolean isCheck = false;

    /**
     * Routes results by request and result code. Model picks arrive as RESULT_OK under 1000.
     * Colour, address, region and status arrive with result code 1001 and are told apart by
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理返回的图片列表，已选过的图片不再重复添加
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (null != photos) {

                // Moves returned photos that are already in the strip into restPhotos. The i--
                // makes the next photo, which slid into slot i, get checked too. Example: strip
                // [a], returned [a, b] gives restPhotos [a] and strip [a, b].
                for (int i = 0; i < photos.size(); i++) {
                    for (int j = 0; j < selectedPhotos.size(); j++) {
                        if (photos.get(i).equals(selectedPhotos.get(j))) {
                            restPhotos.add(photos.get(i));
                            photos.remove(i);
                            i--;
                            break;
                        }
                    }
                }
                selectedPhotos.addAll(photos);
            }
            // Refreshes the strip for either photo request code, even when no photo list came
            // back.
            adapter.notifyDataSetChanged();
        }

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The model picker result replaces every id it carries. Setting modelId here is what
            // unlocks the colour row.
            mAddBidCarSaleReq.setCarBrandId(data.getStringExtra("brandId"));
            mAddBidCarSaleReq.setCarBigserieId(data.getStringExtra("bigserieId"));
            mAddBidCarSaleReq.setCarSerieId(data.getStringExtra("seriesId"));
            mAddBidCarSaleReq.setCarStyleId(data.getStringExtra("styleId"));
            mAddBidCarSaleReq.setCarModelId(data.getStringExtra("modelId"));
            mAddBidCarSaleReq.setCarModelPrice(data.getStringExtra("price"));
            mAddBidCarSaleReq.setCarModelName(data.getStringExtra("modelName"));
            // Shows the new model price with a "￥" prefix. The guide price used by the price
            // watcher is not changed here.
            tvStartPrice.setText("￥" + data.getStringExtra("price"));
            tvBrand.setText(data.getStringExtra("bigserieName") + data.getStringExtra("seriesName"));
        }
        // Result code 1001 is the sub-screens' success code, not RESULT_OK. That is why the
        // address result under request code 1000 can't be mistaken for the model result.
        if (resultCode == 1001) {

            if (requestCode == 9998) {
                mAddBidCarSaleReq.setCarFacadeColorId(data.getStringExtra("findFacadeColorId"));
                mAddBidCarSaleReq.setCarFacadeColorName(data.getStringExtra("findFacadeColorName"));
                mAddBidCarSaleReq.setCarInteriorColorId(data.getStringExtra("findInteriorColorId"));
                mAddBidCarSaleReq.setCarInteriorColorName(data.getStringExtra("findInteriorColorName"));
                tvColor.setText(data.getStringExtra("findFacadeColorName") + "/" + data.getStringExtra("findInteriorColorName"));
            } else if (requestCode == 1000) {
                //地区
                mAddBidCarSaleReq.setCarSourceProvinceId(data.getStringExtra("registrationProvinceId"));
                mAddBidCarSaleReq.setCarSourceAreaId(data.getStringExtra("registrationAreaId"));
                mAddBidCarSaleReq.setCarSourceCityId(data.getStringExtra("registrationCityId"));
                tvAddress.setText(data.getStringExtra("registrationAreaName") + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));
            } else if (requestCode == 1001) {
                mAddBidCarSaleReq.setSaleProvinceId(data.getStringExtra("registrationProvinceId"));
                mAddBidCarSaleReq.setSaleAreaId(data.getStringExtra("registrationAreaId"));
                mAddBidCarSaleReq.setSaleCityId(data.getStringExtra("registrationCityId"));
                tvRegion.setText(data.getStringExtra("registrationAreaName") + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));
            } else if (requestCode == 1002) {
                // Stores the supply type and count that submit checks and sends.
                tvStatus.setText(data.getStringExtra("status") + "丨" + data.getStringExtra("num") + "辆");
                mAddBidCarSaleReq.setCarSupplyType(data.getStringExtra("findSupplyType"));
                mAddBidCarSaleReq.setSaleCount(data.getStringExtra("num"));
            }
        }
        // Return from the agreement page opened with 10086.
        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;
        }


    }

    /**
     * Releases the location client if one exists; the field starts as null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Stops location updates when the screen is hidden, if a client exists.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Switches the price mode. Exactly one of the four views is selected afterwards, and the
     * watcher reads that selection.
     */
    @OnClick({R.id.tv_point, R.id.tv_wan, R.id.tv_add_wan, R.id.tv_direct})
    public void onViewaClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_point:
                tvPoint.setSelected(true);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                // Each mode sets its own max lines and hint for the entry.
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入优惠点数");
                tvDirect.setSelected(false);
                tvWord.setText("点");
                // Clearing the entry and the start price keeps a value typed in one mode from
                // being read under another mode's formula.
                etPoint.setText("");
                tvStartPrice.setText("");
                break;
            case R.id.tv_wan:
                tvPoint.setSelected(false);
                tvWan.setSelected(true);
                tvAddWan.setSelected(false);
                tvDirect.setSelected(false);
                tvWord.setText("万元");
                // Ten-thousands-off mode. The watcher rejects a discount equal to or above the
                // guide price.
                etPoint.setMaxLines(3);
                etPoint.setHint("请输入优惠万数");
                etPoint.setText("");
                tvStartPrice.setText("");
                break;
            case R.id.tv_add_wan:
                tvPoint.setSelected(false);
                tvWan.setSelected(false);
                tvAddWan.setSelected(true);
                // Ten-thousands-added mode: the entry is added to the guide price.
                etPoint.setMaxLines(2);
                etPoint.setHint("请输入加价万数");
                tvDirect.setSelected(false);
                tvWord.setText("万元");
                etPoint.setText("");
                tvStartPrice.setText("");

                break;
            case R.id.tv_direct:
                tvPoint.setSelected(false);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                tvDirect.setSelected(true);
                tvWord.setText("万元");
                // Direct-quote mode: the entry itself becomes the start price.
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入直接报价");
                etPoint.setText("");
                tvStartPrice.setText("");
                break;
        }
    }
}
