/*
 * Edits an existing nearby car-sale listing. The listing is identified by the JSON passed in the
 * "data" extra. onCreate starts two requests: one loads the listing's details into both the form
 * views and mEditNearCarSaleRsp, and the other loads the invoice types for the picker. The user
 * can then change the price mode, address, status, invoice type and photos; pickers and text
 * fields write back into mEditNearCarSaleRsp. On submit, photo paths are split into ones already
 * on the server and local ones. The local photos are uploaded one at a time through the handler,
 * each step triggering the next, and the last step calls uploadForm to send the edit.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.request.responseBean.EditNearCarSaleRsp;
import com.alvatix.wlcm.request.responseBean.GetDateTypeResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.activity.findCar.SelectAddressActivity;
import com.alvatix.wlcm.ui.adapter.SelesCarMoreAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditNearSaleCarActivity extends PageBaseActivity {
    /**
     * Horizontal photo list built on selectedPhotos; on submit its getPhotoPaths() supplies the
     * paths that get sorted into already-uploaded and local images.
     */
    SelesCarMoreAdapter adapter;
    @BindView(R.id.et_dikai)
    EditText etDikai;
    @BindView(R.id.et_point)
    EditText etPoint;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_sale_price)
    TextView et_sale_price;
    String imageinfo;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.lay_dikai)
    LinearLayout layDikai;
    @BindView(R.id.lay_piaoz)
    LinearLayout layPiaoz;
    @BindView(R.id.lay_status)
    LinearLayout layStatus;
    /**
     * Null until the getcarsaledetail response succeeds; the price watcher reads the guide price
     * from it.
     */
    CarSalesDetailRsp mCarSalesDetailRsp;
    /**
     * Parsed from the "data" intent extra; only its id is used, both as saleId in the edit request
     * and to fetch the details.
     */
    CarSalesRsp.RowsBean myData;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_wan)
    TextView tvAddWan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_direct)
    TextView tvDirect;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.tv_piaoz)
    TextView tvPiaoz;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.tv_word)
    TextView tvWord;
    /**
     * Overwritten in onCreate by the "lon"/"lat" extras before initData runs; if an extra is
     * absent, the string concatenation in initData sends the text "null".
     */
    String lat="1";
    String lon="1";

    int index=0;
    /**
     * Shared by reference with the adapter: initData appends server image paths, onActivityResult
     * appends newly picked local paths, and notifyDataSetChanged redraws.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Server paths to send as carImage, collected per submit: cleared at submit start, filled by
     * each successful upload, then extended with the already-uploaded paths in uploadForm.
     */
    private List<String> uploadImages = new ArrayList<>();
    /**
     * Receives picked photos that were already in selectedPhotos, so they are not added twice.
     */
    private List<String> restPhotos = new ArrayList<>();
    /**
     * Request accumulator for the edit: seeded with token and sale id here, with the loaded values
     * by initData, and with picker results by onActivityResult, then sent whole by uploadForm.
     */
    EditNearCarSaleRsp mEditNearCarSaleRsp = new EditNearCarSaleRsp();
    /**
     * Invoice type names shown in the picker dialog, kept in the same order as invoiceTypeList so
     * a dialog position indexes both lists.
     */
    List<String> list = new ArrayList<>();
    List<GetDateTypeResp.Rows> invoiceTypeList = new ArrayList<>();
    public AMapLocationClient mLocationClient = null;
    AMapLocationClientOption option = new AMapLocationClientOption();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_near_sale_car);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("修改附近销车");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requires the "data" extra; without it myData stays null and the next getId() call
        // throws.
        myData = new Gson().fromJson(getIntent().getStringExtra("data"), CarSalesRsp.RowsBean.class);
        mEditNearCarSaleRsp.setUserToken(UserCache.getToken(getApplicationContext()));
        mEditNearCarSaleRsp.setSaleId("" + myData.getId());
        // The adapter must exist before initData's response calls notifyDataSetChanged on it.
        setLayout();
        lon=getIntent().getStringExtra("lon");
        lat=getIntent().getStringExtra("lat");
        // initData and Getgeneratedatetype run side by side. Whichever response arrives second
        // shows the invoice name.
        initData();
        Getgeneratedatetype();

        // Point mode is the default; onOViewClicked keeps exactly one of the four mode views
        // selected, and the watcher branches on that choice.
        tvPoint.setSelected(true);
        tvWan.setSelected(false);
        tvAddWan.setSelected(false);
        tvDirect.setSelected(false);

        // Recomputes the expected sale price in et_sale_price (units of 万, i.e. 10,000 yuan) from
        // the guide price in yuan and the number in etPoint, according to the selected mode.
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //当 EdittText 文本内容改变之前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当 EdittText 文本内容改变的回调
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当 EdittText 文本内容改变之后的回调
                if (!etPoint.getText().toString().equals("")) {
                    // tvGuidePrice is filled only by the detail response, so input typed before
                    // the details arrive is rejected.
                    if (tvGuidePrice.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先选择车型");
                        // Clearing the text re-enters this watcher with empty text, which takes
                        // the else branch and also clears the sale price.
                        etPoint.setText("");
                    }

                    else {
                        // Catches input that cannot be parsed, such as "." or "-"; in that case
                        // the price shown before stays.
                        try{

                        if (!tvGuidePrice.getText().toString().equals("")) {
                            // Safe to read here because the detail response assigns
                            // mCarSalesDetailRsp before it fills tvGuidePrice.
                            double guidePrice = mCarSalesDetailRsp.getRows().getCarGuidancePrice();
                            if (tvPoint.isSelected()) {
                                // Point mode subtracts a percentage: guide 200000 with 5 gives
                                // 200000 × 0.95 / 10000 = 19, shown as "19.00万". The ".00" pattern
                                // prints values under 1 without a leading zero, e.g. ".50万".
                                double discount = Double.parseDouble(etPoint.getText().toString()) / 100;
                                double resultPrice = guidePrice * (1 - discount) / 10000;
                                et_sale_price.setText(new DecimalFormat(".00").format(resultPrice) + "万");

                            }
                            else if (tvWan.isSelected()) {

                                // Discount mode subtracts 万 from the guide price: guide 200000
                                // with 3 gives 170000, shown as "17.00万". An input of 20 gives 0,
                                // which fails the > 0 check and is rejected.
                                double b = Double.parseDouble(etPoint.getText().toString());
                                double resultPrice = guidePrice - b * 10000;
                                if (resultPrice > 0) {
                                    guidePrice = resultPrice / 10000;
                                    et_sale_price.setText(new DecimalFormat(".00").format(guidePrice) + "万");

                                }
                                else {
                                    ToastUtils.show(getApplicationContext(), "优惠数额不能大于等于车价");
                                    et_sale_price.setText("");
                                    etPoint.setText("");
                                }
                            }
                            else if (tvAddWan.isSelected()) {
                                // Markup mode adds 万 with no limit: guide 200000 with 2 gives
                                // 220000, shown as "22.00万".
                                double b = Double.parseDouble(etPoint.getText().toString());
                                double resultPrice = guidePrice + b * 10000;
                                guidePrice = resultPrice / 10000;
                                et_sale_price.setText(new DecimalFormat(".00").format(guidePrice) + "万");


                            }
                            else if (tvDirect.isSelected()) {
                                // Direct mode takes the input as the price already in 万, so 18.5
                                // becomes "18.50万" no matter what the guide price is.
                                guidePrice = Double.parseDouble(etPoint.getText().toString());
                                et_sale_price.setText(new DecimalFormat(".00").format(guidePrice) + "万");

                            }

                        }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                else {
                    et_sale_price.setText("");
                }

            }
        });
        // When etPoint loses focus in point mode, a value above 100 is cleared with a toast; 100
        // itself and negative numbers pass this check.
        etPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // 获取到了焦点
                if (b) {
                } else {

                    if (!tvGuidePrice.getText().toString().equals("")) {
                        try {
                            double p = Double.parseDouble(etPoint.getText().toString());
                            if (tvPoint.isSelected()) {
                                if (p > 100) {
                                    etPoint.setText("");
                                    ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的整数");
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
     * Gate for every action in onViewClicked. It returns false only in point mode when the number
     * exceeds 100, clearing the field as it does so; empty fields, unparsable input and every
     * other mode return true.
     */
    public boolean isNormal() {

        if (!tvGuidePrice.getText().toString().equals("") && !etPoint.getText().toString().equals("")) {
            double p;
            try {
                p = Double.parseDouble(etPoint.getText().toString());
            } catch (NumberFormatException e) {
                return true;
            }
            if (tvPoint.isSelected()) {
                if (p > 100) {
                    etPoint.setText("");
                    ToastUtils.show(getApplicationContext(), "优惠点数请输入0-100内的整数");
                    return false;
                }
                else {
                    return true;
                }
            }
            else {
                return true;
            }
        }

        else {
            return true;
        }
    }


    @OnClick({R.id.lay_address, R.id.lay_status, R.id.tv_sub, R.id.lay_piaoz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                // The address picker replies with resultCode 1001; onActivityResult stores the
                // region ids and the display name.
                if (isNormal()) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    startActivityForResult(intent, 1001);

                }
                break;
            case R.id.lay_status: {
                if (isNormal()) {
                    // The status picker also replies with resultCode 1001, under request 1002, and
                    // supplies supply type, count and validity period.
                    Intent intent = new Intent(this, SalesSaveStatusActivity.class);
                    startActivityForResult(intent, 1002);

                }
            }
            break;
            case R.id.tv_sub:
                if (!isNormal()) {
                    return;
                }
                // The sale price must be non-empty, which in practice means the watcher produced a
                // price or initData loaded one; the region must also be filled.
                if (et_sale_price.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请填写期望成交价");
                }
                else if (etRegion.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请填写可销售区域");
                }
                else {
                    showMateriaDialog("正在加载");
                    // Reset per submit, so a retry after a failed upload does not send the images
                    // from the earlier attempt twice.
                    uploadImages.clear();
                    imageList = new ArrayList<>();
                    imagePathList = new ArrayList<>();
                    // Paths containing "file/upload/" are treated as already stored on the server
                    // and are sent as they are; every other path is a local file that must be
                    // uploaded first.
                    List<String> PathList = adapter.getPhotoPaths();
                    for (int i = 0; i < PathList.size(); i++) {
                        if (PathList.get(i).contains("file/upload/"))
                            imageList.add(PathList.get(i));
                        else
                            imagePathList.add(PathList.get(i));
                    }
                    // With nothing to upload, the form is sent right away; the upload chain is
                    // started only when local files exist.
                    if (imagePathList.size() == 0) {
                        uploadForm();
                        return;
                    }
                    showMateriaDialog("正在加载");
                    // Starts the upload chain at the first local file; each success advances
                    // selectPos and posts to the handler, which either uploads the next file or
                    // calls uploadForm.
                    selectPos = 0;
                    Uploadimage(imagePathList.get(selectPos));
                }

                break;
            case R.id.lay_piaoz:
                // The dialog shows whatever names Getgeneratedatetype has loaded; the chosen
                // position indexes invoiceTypeList, which relies on both lists being filled in the
                // same order.
                if (isNormal())
                    new MaterialDialog.Builder(this)
                            .title("请选择")

                            .items(list)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    tvPiaoz.setText(text);
                                    // Only the "发票低开" choice shows the low-open price row;
                                    // choosing any other type hides it again.
                                    if (text.equals("发票低开"))
                                        layDikai.setVisibility(View.VISIBLE);
                                    else
                                        layDikai.setVisibility(View.GONE);
                                    // Stores the type id rather than the name shown, because the
                                    // server takes invoiceType as an id.
                                    mEditNearCarSaleRsp.setInvoiceType(invoiceTypeList.get(position).getTypeId());
                                    dialog.dismiss();

                                }
                            })
                            .show();
                break;
        }
    }

    /**
     * The adapter receives selectedPhotos itself, so later changes to that list appear after
     * notifyDataSetChanged.
     */
    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SelesCarMoreAdapter(this, selectedPhotos);
        rv.setAdapter(adapter);
    }

    /**
     * Sends every field from mEditNearCarSaleRsp. Only deposit, region, remark, low-invoice price,
     * price and images are re-read from the views here. The rest keeps what initData loaded or
     * what the pickers set.
     */
    private void uploadForm() {
        mEditNearCarSaleRsp.setCarDepositAmount(etPrice.getText().toString());
        mEditNearCarSaleRsp.setCanSaleRegion(etRegion.getText().toString());
        mEditNearCarSaleRsp.setSaleRemark(etRemark.getText().toString());
        // An empty field keeps the low-open price that initData loaded, so clearing the text does
        // not clear the value sent.
        if (!etDikai.getText().toString().equals("")) {
            mEditNearCarSaleRsp.setInvoiceLowOpenPrice(etDikai.getText().toString());
        }
        mEditNearCarSaleRsp.setCarModelPrice(et_sale_price.getText().toString());
        // Already-uploaded paths are appended after the newly uploaded ones, so new images come
        // first: new A with existing X and Y gives "A,X,Y".
        if(imageList!=null&&imageList.size()>0) {

            uploadImages.addAll(imageList);

        }
        // Joined with commas without a trailing comma; with no images, carImage is sent as an
        // empty string.
        String imageStr = "";
        if (uploadImages.size() > 0) {
            imageStr = uploadImages.get(0);
            for (int i = 1; i < uploadImages.size(); i++) {
                imageStr += "," + uploadImages.get(i);
            }
        }
        mEditNearCarSaleRsp.setCarImage(imageStr);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", mEditNearCarSaleRsp.getUserToken());
        mapParams.put("saleId", mEditNearCarSaleRsp.getSaleId());
        mapParams.put("carSourceAreaId", mEditNearCarSaleRsp.getCarSourceAreaId());
        mapParams.put("carSourceProvinceId", mEditNearCarSaleRsp.getCarSourceProvinceId());
        mapParams.put("carSourceCityId", mEditNearCarSaleRsp.getCarSourceCityId());
        mapParams.put("carSupplyType", mEditNearCarSaleRsp.getCarSupplyType());
        mapParams.put("validityPeriod", mEditNearCarSaleRsp.getValidityPeriod());
        mapParams.put("saleCount", mEditNearCarSaleRsp.getSaleCount());
        mapParams.put("canSaleRegion", mEditNearCarSaleRsp.getCanSaleRegion());
        mapParams.put("saleRemark", mEditNearCarSaleRsp.getSaleRemark());

        mapParams.put("carImage", mEditNearCarSaleRsp.getCarImage());

        mapParams.put("carDepositAmount", mEditNearCarSaleRsp.getCarDepositAmount());

        mapParams.put("carModelPrice", mEditNearCarSaleRsp.getCarModelPrice());
        mapParams.put("invoiceType", mEditNearCarSaleRsp.getInvoiceType());
        mapParams.put("invoiceLowOpenPrice", mEditNearCarSaleRsp.getInvoiceLowOpenPrice());
        // Success is code "0", which closes this screen; any other code shows the server message
        // and leaves the form as it is for a retry.
        MyHttpUtils.get(this,"editnearcarsale", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditNearSaleCarActivity.this.getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(EditNearSaleCarActivity.this.getApplicationContext(), "修改成功");
                    EditNearSaleCarActivity.this.finish();

                }
                else {
                    ToastUtils.show(EditNearSaleCarActivity.this.getApplicationContext(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the photo picker under request 233 or 666; each picked path already present
        // in selectedPhotos is moved to restPhotos and the rest are appended. For example,
        // selected [a, b] and picked [b, c] give [a, b, c].
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // Reset so that a result without data adds nothing and leaves no list from an earlier
            // pick.
            photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    for (int j = 0; j < selectedPhotos.size(); j++) {
                        if (photos.get(i).equals(selectedPhotos.get(j))) {
                            restPhotos.add(photos.get(i));
                            photos.remove(i);
                            // the element now at i has not been checked yet
                            i--;
                            break;
                        }
                    }

                }

                selectedPhotos.addAll(photos);

            }

            adapter.notifyDataSetChanged();
        }
        // Both pickers answer with the custom resultCode 1001 rather than RESULT_OK; the request
        // code tells them apart.
        if (resultCode == 1001) {
            if (requestCode == 1001) {
                mEditNearCarSaleRsp.setCarSourceProvinceId(data.getStringExtra("registrationProvinceId"));
                mEditNearCarSaleRsp.setCarSourceAreaId(data.getStringExtra("registrationAreaId"));
                mEditNearCarSaleRsp.setCarSourceCityId(data.getStringExtra("registrationCityId"));

                // Area, province and city are joined in the same order initData uses, so the
                // display looks the same after a change.
                tvAddress.setText(data.getStringExtra("registrationAreaName") + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));


            }
            if (requestCode == 1002) {
                tvStatus.setText(data.getStringExtra("status") + "丨" + data.getStringExtra("num") + "辆丨有效期" + data.getStringExtra("findValidityPeriod"));
                mEditNearCarSaleRsp.setCarSupplyType(data.getStringExtra("findSupplyType"));
                // Turns the period label into its day count, e.g. "7天" becomes "7"; a label
                // outside the five listed leaves validityPeriod as an empty string.
                String validityPeriod = "";
                if (data.getStringExtra("findValidityPeriod").equals("1天"))
                    validityPeriod = "1";
                if (data.getStringExtra("findValidityPeriod").equals("3天"))
                    validityPeriod = "3";
                if (data.getStringExtra("findValidityPeriod").equals("7天"))
                    validityPeriod = "7";
                if (data.getStringExtra("findValidityPeriod").equals("15天"))
                    validityPeriod = "15";
                if (data.getStringExtra("findValidityPeriod").equals("30天"))
                    validityPeriod = "30";
                mEditNearCarSaleRsp.setValidityPeriod(validityPeriod);
                mEditNearCarSaleRsp.setSaleCount(data.getStringExtra("num"));
            }
        }

    }

    /**
     * Fetches the sale by id with the caller's coordinates. On success it fills every view and
     * mirrors each value into mEditNearCarSaleRsp, so fields the user does not touch are sent back
     * as loaded.
     */
    public void initData() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", "" + myData.getId());
        mapParams.put("tengxunLatitude", ""+lat);
        mapParams.put("tengxunLongitude", ""+lon);
        MyHttpUtils.get(getApplicationContext(),"getcarsaledetail", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditNearSaleCarActivity.this.getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mCarSalesDetailRsp = new Gson().fromJson(result, CarSalesDetailRsp.class);
                    //车源地区
                    tvAddress.setText(mCarSalesDetailRsp.getRows().getCarSourceAreaName() + mCarSalesDetailRsp.getRows().getCarSourceProvinceName() + mCarSalesDetailRsp.getRows().getCarSourceCityName());
                    mEditNearCarSaleRsp.setCarSourceProvinceId(mCarSalesDetailRsp.getRows().getCarSourceProvinceId()+"");
                    mEditNearCarSaleRsp.setCarSourceCityId(mCarSalesDetailRsp.getRows().getCarSourceCityId()+"");
                    mEditNearCarSaleRsp.setCarSourceAreaId(mCarSalesDetailRsp.getRows().getCarSourceAreaId()+"");
                    //车辆状态

                    if (mCarSalesDetailRsp.getRows().getCarSupplyType() == 1) {
                        tvStatus.setText("现货");
                    }
                    else {
                        tvStatus.setText("期货");
                    }
                    mEditNearCarSaleRsp.setCarSupplyType("" + mCarSalesDetailRsp.getRows().getCarSupplyType());

                    mEditNearCarSaleRsp.setValidityPeriod("" + mCarSalesDetailRsp.getRows().getValidityPeriod());

                    mEditNearCarSaleRsp.setSaleCount("" + mCarSalesDetailRsp.getRows().getSaleCount());
                    //定金
                    etPrice.setText("" + mCarSalesDetailRsp.getRows().getCarDepositAmount());
                    mEditNearCarSaleRsp.setCarDepositAmount("" + mCarSalesDetailRsp.getRows().getCarDepositAmount());
                    //可销售区域
                    etRegion.setText(mCarSalesDetailRsp.getRows().getCanSaleRegion());
                    mEditNearCarSaleRsp.setCanSaleRegion(mCarSalesDetailRsp.getRows().getCanSaleRegion());
                    //发票
                    showInvoiceType();
                    // Filling the guide price is what allows the price watcher to accept input.
                    tvGuidePrice.setText("" + mCarSalesDetailRsp.getRows().getCarGuidancePrice());
                    mEditNearCarSaleRsp.setInvoiceType(mCarSalesDetailRsp.getRows().getInvoiceType() + "");

                    mEditNearCarSaleRsp.setInvoiceLowOpenPrice(mCarSalesDetailRsp.getRows().getInvoiceLowOpenPrice() + "");

                    //备注
                    etRemark.setText(mCarSalesDetailRsp.getRows().getSaleRemark());
                    mEditNearCarSaleRsp.setSaleRemark(mCarSalesDetailRsp.getRows().getSaleRemark());
                    //期望成交价
                    et_sale_price.setText(mCarSalesDetailRsp.getRows().getCarModelAmount() + "");

                    mEditNearCarSaleRsp.setCarModelPrice(mCarSalesDetailRsp.getRows().getCarModelAmount() + "");
                    //车图片
                    if (mCarSalesDetailRsp.getRows().getCarImage() != null) {
                        // Server images come as one comma-separated string and become separate
                        // entries in selectedPhotos.
                        if (mCarSalesDetailRsp.getRows().getCarImage().contains(",")) {
                            String[] imageList = mCarSalesDetailRsp.getRows().getCarImage().split(",");
                            for (String data : imageList) {
                                selectedPhotos.add(data);
                            }

                        }
                        else
                            selectedPhotos.add(mCarSalesDetailRsp.getRows().getCarImage());
                        imageinfo = mCarSalesDetailRsp.getRows().getCarImage();
                    }
                    adapter.notifyDataSetChanged();


                }
                else {
                    ToastUtils.show(EditNearSaleCarActivity.this.getApplicationContext(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Compresses a local image into a cache file named after the current milliseconds and uploads
     * it. On success the returned msg, the server path, is appended to uploadImages, and the
     * handler is told to upload the next file or, after the last, to call uploadForm. With two
     * files: selectPos goes 0 → 1 (message 0, upload index 1) → 2 == size (message 1, submit).
     */
    public void Uploadimage(String image) {
        String uploadUrl = "uploadimage";

        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String tmpImage = System.currentTimeMillis() + "";
        String filePath = imgCacheDir + File.separator + tmpImage + ".jpg";

        String path = Tools.compressImage(image, filePath, 100);


        MyHttpUtils.RequsetImg(uploadUrl, UserCache.getToken(getApplicationContext()), "4", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Any failure sets selectPos to -1 and posts nothing, so the chain stops and the
                // form is not sent.
                selectPos = -1;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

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
                }
                else
                    handler.sendEmptyMessage(0);
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }

    /**
     * Work lists for the submit: photos holds the last picker result, imageList the
     * already-uploaded paths and imagePathList the local paths still to upload; selectPos is the
     * index into imagePathList, -1 when no upload is running or after a failure.
     */
    List<String> photos = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    List<String> imagePathList = new ArrayList<>();
    int selectPos = -1;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the
     * looper of that thread and continues the upload chain there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    EditNearSaleCarActivity.this.Uploadimage(imagePathList.get(selectPos));
                    break;
                case 1:
                    EditNearSaleCarActivity.this.uploadForm();
                    break;
            }
        }
    };

    /** Shows the sale's invoice type by its name, and the low-open row for "发票低开". */
    private void showInvoiceType() {
        for (GetDateTypeResp.Rows data : invoiceTypeList) {
            // Compares the type id string with the sale's numeric invoice type converted to text;
            // this method only ever shows the low-open row and never hides it.
            if (data.getTypeId().equals("" + mCarSalesDetailRsp.getRows().getInvoiceType())) {
                tvPiaoz.setText(data.getTypeName());
                if (data.getTypeName().equals("发票低开")) {
                    layDikai.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Loads the invoice types once per screen, filling invoiceTypeList and the names list in
     * matching order. If the details arrived first, it shows the sale's invoice name.
     */
    public void Getgeneratedatetype() {
        String url = "getinvoicetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this,url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(EditNearSaleCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    invoiceTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows data : getDateTypeResp.getRows()) {
                        list.add(data.getTypeName());
                    }
                    if (mCarSalesDetailRsp != null) {
                        showInvoiceType();
                    }

                }
                else {
                    ToastUtils.show(EditNearSaleCarActivity.this, baseCommonResp.getMsg());

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Switches the price mode. Each case clears etPoint and the sale price, so a number typed for
     * one mode is never reinterpreted under another; the cleared etPoint also re-runs the watcher
     * with empty text.
     */
    @OnClick({R.id.tv_point, R.id.tv_wan, R.id.tv_add_wan, R.id.tv_direct})
    public void onOViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_point:
                tvPoint.setSelected(true);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                // Line limits differ per mode: 4 for points and direct price, 3 for discount, 2
                // for markup.
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入优惠点数");
                tvDirect.setSelected(false);
                tvWord.setText("点");
                etPoint.setText("");
                et_sale_price.setText("");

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
                et_sale_price.setText("");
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
                et_sale_price.setText("");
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
                et_sale_price.setText("");
                break;
        }
    }
}
