/*
 * Drives the form for publishing a car for sale, from choosing the model to opening the payment
 * screen. onCreate wires the views, fetches the invoice types and production date types, and
 * checks the user's verification status, closing the screen when it is not approved. The discount
 * field and the four mode buttons recompute the expected price from the guide price of the chosen
 * model. The submit click runs a short check, then uploads the photos one at a time through the
 * handler, then uploadForm checks the rest and posts the listing. The picker screens return their
 * choices through onActivityResult into the shared request object.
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
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.RefreshCache;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.requestBean.AddBidCarSaleReq;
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
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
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
 * 发布销车界面
 */
public class PublishSalesCarActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_start_price)TextView tv_start_price;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_ding)
    EditText etDing;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_piaoz)
    TextView tvPiaoz;
    @BindView(R.id.lay_piaoz)
    LinearLayout layPiaoz;
    @BindView(R.id.lay_dikai)
    LinearLayout layDikai;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.tv_add_wan)
    TextView tvAddWan;
    @BindView(R.id.tv_direct)
    TextView tvDirect;
    @BindView(R.id.et_point)
    EditText etPoint;
    @BindView(R.id.tv_word)TextView tvWord;
    @BindView(R.id.tv_dikai)EditText tvDikai;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.et_dingj)
    EditText et_dingj;
    /**
     * Set to false when the agreement web page returns result 10086; nothing shown here sets it to
     * true.
     */
    boolean isCheck=false;
    /**
     * Backing list given to the photo adapter. onActivityResult refills it in place and then tells
     * the adapter to redraw.
     */
    private ArrayList<String> selectedPhotos=new ArrayList<>();
    SelesCarMoreAdapter adapter;
    /**
     * Collects the ids, names and other values from the picker screens so that uploadForm can copy
     * them into the request parameters.
     */
    AddBidCarSaleReq mAddBidCarSaleReq=new AddBidCarSaleReq();
    /**
     * Server paths returned by each successful image upload, kept in upload order. uploadForm
     * joins them with commas into carImage.
     */
    private List<String> uploadImages=new ArrayList<>();
    /**
     * Invoice type names shown by the invoice dialog. Index i matches invoiceTypeList entry i
     * because both are filled from the same rows in the same order.
     */
    List<String> list=new ArrayList<>();
    List<GetDateTypeResp.Rows> invoiceTypeList=new ArrayList<>();
    /**
     * Choices for the paperwork time dialog. The last one, 自定义时间, opens a date picker instead of
     * being used as the value.
     */
    List<String> formalitieslist=new ArrayList<>();
    TimePickerDialog mDialogAll;
    List<String> imageList=new ArrayList<>();
    /**
     * Local photo paths still to upload. Uploadimage's callback reads the size of this list to
     * decide when the last photo is done.
     */
    List<String> imagePathList=new ArrayList<>();
    /**
     * Index of the photo currently uploading. It is reset to -1 when an upload fails.
     */
    int selectPos = -1;
    /**
     * Posting through this handler runs the next upload step on the looper it was created on, the
     * activity's main thread. It is not run on whatever thread delivers the HTTP callback.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // what 0 uploads the photo at selectPos, which the upload callback has just
                // advanced.
                case 0:
                    Uploadimage(imagePathList.get(selectPos));
                    break;
                // what 1 means every photo is uploaded, so the form itself is submitted.
                case 1:
                    uploadForm();
                    break;
                default:
                    break;
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_sales_car);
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
        setLayout();
        // The token is set again in uploadForm just before submit, so a refreshed token is still
        // picked up.
        mAddBidCarSaleReq.setUserToken(UserCache.getToken(getApplicationContext()));
        // Loads the invoice types into list and invoiceTypeList, despite the method name.
        Getgeneratedatetype();
        // Loads the production date types into list1 and dateTypeList for the production date
        // dialog.
        Getgeneratedatetype1();
        InterfaceCall.getappconfig(this);
        AppConfigResp mAppConfigResp = UserCache.getAppConfig(getApplicationContext());
        // Prefills the integrity deposit with the configured amount. The user can edit it after
        // tapping tv_edit, and tv_sub requires at least 2000.
        et_dingj.setText(mAppConfigResp.getRows().getBiddingIntegrityGold());
        formalitieslist.add("手续随车");
        formalitieslist.add("手续3-7天");
        formalitieslist.add("手续15天内");
        formalitieslist.add("自定义时间");
        // The invoice row starts hidden, so the invoice type and low-invoice amount are normally
        // not chosen on this screen.
        layPiaoz.setVisibility(View.GONE);
        // 判断用户认证情况
        IsAuthentication();
        // Points discount is the starting pricing mode. The four mode views act as a radio group
        // through their selected state.
        tvPoint.setSelected(true);
        tvWan.setSelected(false);
        tvAddWan.setSelected(false);
        tvDirect.setSelected(false);
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears the expected price. Clearing the field from inside this
                // watcher re-enters it with empty text, and that second call is what blanks
                // tv_start_price.
                if (!etPoint.getText().toString().equals("")) {
                    if (tvGuide.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先选择车型");
                        etPoint.setText("");
                    } else {
                        try {
                            if (!tvGuide.getText().toString().equals("")) {
                                // tvGuide holds text such as "20.0万". Dropping the last character
                                // and multiplying by 10000 gives 200000 yuan.
                                double price = Double.parseDouble(tvGuide.getText().toString().substring(0, tvGuide.getText().toString().length() - 1)) * 10000;
                                if (tvPoint.isSelected()) {
                                    // Points mode: entering 5 gives 200000 × 0.95 / 10000 = 19.0,
                                    // shown as "19.00万". The ".00" pattern drops the leading zero
                                    // below one, so 0.5 shows as ".50万".
                                    double point = Double.parseDouble(etPoint.getText().toString()) / 100;
                                    price = (price * (1 - point)) / 10000;
                                    tv_start_price.setText(new DecimalFormat(".00").format(price)+"万");
                                } else if (tvWan.isSelected()) {
                                    double wan = Double.parseDouble(etPoint.getText().toString());
                                    // Amount-off mode: entering 2 gives 200000 − 20000 = 180000,
                                    // shown as "18.00万". Entering 20 or more reaches zero or
                                    // below, so both fields are cleared.
                                    price = price - (wan * 10000);
                                    if (price > 0) {
                                        price = price / 10000;
                                        tv_start_price.setText(new DecimalFormat(".00").format(price)+"万");
                                    } else {
                                        ToastUtils.show(getApplicationContext(), "优惠数额不能大于等于车价");
                                        tv_start_price.setText("");
                                        etPoint.setText("");
                                    }
                                } else if (tvAddWan.isSelected()) {
                                    double addWan = Double.parseDouble(etPoint.getText().toString());
                                    // Markup mode: entering 1 gives (200000 + 10000) / 10000 =
                                    // 21.00万.
                                    price = (price +  (addWan * 10000))/10000;
                                    tv_start_price.setText(new DecimalFormat(".00").format(price)+"万");
                                } else if (tvDirect.isSelected()) {
                                    double direct = Double.parseDouble(etPoint.getText().toString());
                                    // Direct mode ignores the guide price and shows the entered
                                    // amount, so 18.5 becomes "18.50万".
                                    tv_start_price.setText(new DecimalFormat(".00").format(direct)+"万");
                                }
                            }
                        } catch (Exception e) {
                            // Text that does not parse, such as a lone ".", ends up here and
                            // leaves the last computed price on screen.
                            e.printStackTrace();
                        }
                    }
                } else {
                    tv_start_price.setText("");
                }
            }
        });
        etPoint.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks the 0–100 point range only when the field loses focus. A value above 100
                // is typed freely and still priced by the watcher until then.
                if (!hasFocus) {
                    if (!tvGuide.getText().toString().equals("")) {
                        try {
                            double point = Double.parseDouble(etPoint.getText().toString());
                            if (tvPoint.isSelected()) {
                                    if (point > 100){
                                        etPoint.setText("");
                                        ToastUtils.show(getApplicationContext(),"优惠点数请输入0-100内的数");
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
     * This returns false only in points mode with a value above 100, after clearing the field and
     * showing a toast. Callers use it as a gate before opening any picker and before submitting.
     */
    public boolean isNormal(){
        if (!tvGuide.getText().toString().equals("")) {
            if (!etPoint.getText().toString().equals("")){
                double point;
                try {
                    // Unparsable text is let through this gate. Submit then depends on
                    // tv_start_price, which the watcher did not update for that text.
                    point = Double.parseDouble(etPoint.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return true;
                }
                if (tvPoint.isSelected()) {
                    if (point > 100){
                        etPoint.setText("");
                        ToastUtils.show(getApplicationContext(),"优惠点数请输入0-100内的数");
                        return false;
                    }
                }
            }
        }
        return true;
    }
    public void IsAuthentication() {
        // Fetches the user profile and acts on its checkStatus. Values other than 0, 2 and 3, or a
        // non-zero response code, leave the form open.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()){
                        // Status 0, not verified: opens the information screen with type "1" and
                        // closes this form.
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证",1);
                            Intent intent = new Intent(PublishSalesCarActivity.this,SetInforActivity.class);
                            intent.putExtra("type","1");
                            startActivity(intent);
                            finish();
                            break;
                        // Status 3, under review: only closes the form, since nothing can be done
                        // until the review ends.
                        case 3:
                            ToastUtils.show(PublishSalesCarActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服",1);
                            finish();
                            break;
                        // Status 2, rejected: sends the user back to the information screen to
                        // verify again, like status 0.
                        case 2:
                            ToastUtils.show(PublishSalesCarActivity.this, "用户认证未通过，请重新认证",1);
                            Intent intent1 = new Intent(PublishSalesCarActivity.this,SetInforActivity.class);
                            intent1.putExtra("type","1");
                            startActivity(intent1);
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
    @OnClick({R.id.lay_address, R.id.lay_status, R.id.tv_sub, R.id.lay_time,
            R.id.tv_xieyi, R.id.tv_edit, R.id.tv_point, R.id.tv_wan, R.id.tv_add_wan
            , R.id.tv_direct, R.id.lay_piaoz, R.id.lay_brand,R.id.lay_color,R.id.lay_region
    , R.id.lay_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sale region and car location both open SelectAddressActivity. The request codes 1001
            // and 1000 tell onActivityResult which set of fields to fill.
            case R.id.lay_region:
                if (isNormal()){
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    intent.putExtra("title","销售区域");
                    startActivityForResult(intent,1001);
                }
                break;
            case R.id.lay_address:
                if (isNormal()){
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    intent.putExtra("title","车源所在地");
                    startActivityForResult(intent,1000);
                }
                break;
            case R.id.lay_brand:
                // 品牌选择
                Intent intent2 = new Intent(getApplicationContext(), BrandListActivity.class);
                intent2.putExtra("from", "PublistPuSalesCar");
                startActivityForResult(intent2, 9999);
                break;
            case R.id.lay_color:
                // Colours are listed per model, so the model id from the brand picker is required
                // and passed on as "id".
                if (mAddBidCarSaleReq.getCarModelId()==null){
                    ToastUtils.show(getApplicationContext(),"请先选择车型");
                }else {
                    // 颜色选择
                    Intent intent = new Intent(getApplicationContext(),AppearanceColorActivity.class);
                    intent.putExtra("from","PublistPuSalesCar");
                    intent.putExtra("id",mAddBidCarSaleReq.getCarModelId());
                    startActivityForResult(intent,9998);
                }

                break;
            case R.id.lay_status:
                if (isNormal()){
                    Intent intent = new Intent(this, SalesSaveStatusActivity.class);
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.lay_start_date:
                if (isNormal()){
                    // Clears focus first so the discount field's focus check runs before the
                    // dialog appears.
                    etPoint.clearFocus();
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(list1)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    tv_start_date.setText(text);
                                    // Maps the chosen text back to its row through its position in
                                    // list1, which parallels dateTypeList. For example, the third
                                    // name gives the typeId of the third row. If the date types
                                    // have not loaded yet, the dialog shows no items.
                                    mAddBidCarSaleReq.setCarGenerateDateType(dateTypeList.get(list1.indexOf(text)).getTypeId());
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            // Only the points range, the start price and the deposit are checked before uploading.
            // The remaining fields are checked in uploadForm, after the images have been sent.
            case R.id.tv_sub:
                if (!isNormal()) {
                    return;
                }
                if (tv_start_price.getText().toString().equals("")){
                    ToastUtils.show(getApplicationContext(),"请输入期望成交价");
                    return;
                }else {
                    if (tv_start_price.getText().toString().equals("0")){
                        ToastUtils.show(getApplicationContext(),"期望成交价不能为零");
                        return;
                    }
                }
                // The deposit must be a number of at least 2000. A lower value is cleared, and
                // non-numeric text only shows an error.
                if (et_dingj.getText().toString().equals("")){
                    ToastUtils.show(getApplicationContext(),"请输入保证金");
                    return;
                }else {
                    try {
                        if (Double.parseDouble(et_dingj.getText().toString())<2000){
                            ToastUtils.show(getApplicationContext(),"保证金不能低于2000元");
                            et_dingj.setText("");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(getApplicationContext(),"保证金输入数值有误");
                        return;
                    }
                }
                // The loading dialog opened here stays up through the image uploads. It is closed
                // by uploadForm, either on one of its early returns or when the submit request
                // finishes, or when an image upload fails.
                showMateriaDialog("正在加载");
                uploadImages.clear();

                imageList = new ArrayList<>();
                imagePathList = adapter.getPhotoPaths();
                for (int i = 0; i < imagePathList.size(); i++) {
                    if (imagePathList.contains("file/upload/")) {
                        imageList.add(imagePathList.get(i));
                        imagePathList.remove(i);
                    }
                }
                // With nothing left to upload the form goes straight to uploadForm. Otherwise the
                // upload chain starts at index 0 and continues from Uploadimage's callback.
                if (imagePathList.size() == 0) {
                    uploadForm();
                } else {
                    selectPos = 0;
                    Uploadimage(imagePathList.get(selectPos));
                }

                break;
            case R.id.lay_time:
                if (isNormal()){
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(formalitieslist )
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    // A preset choice only sets tvTime. The custom choice writes
                                    // the picked date into both tvTime and the request's formality
                                    // name. uploadForm later sends the tvTime text in either case.
                                    if (text.toString().equals("自定义时间")){
                                        dialog.dismiss();
                                        mDialogAll = new TimePickerDialog.Builder()
                                                .setType(Type.YEAR_MONTH_DAY)
                                                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                                                .setTitleStringId("请选择")
                                                .setWheelItemTextSize(14) .setCallBack(new OnDateSetListener() {
                                                    @Override
                                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                                        // The picker returns epoch milliseconds, which
                                                        // Tools.stampToDate formats into the date text sent
                                                        // as formalityTypeName.
                                                        String text = Tools.stampToDate(millseconds);
                                                        tvTime.setText(text);
                                                        mAddBidCarSaleReq.setFormalityTypeName(tvTime.getText().toString());
                                                        mDialogAll.dismiss();
                                                    }
                                                })
                                                .build();
                                        mDialogAll.show(getSupportFragmentManager(), "month_day_hour_minute");
                                    }else {
                                        tvTime.setText(text);
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_xieyi:
                // Ignores a quick second tap so the agreement page is not opened twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "定金销车协议");
                    intent.putExtra("url", InterfaceConstants.BiddingSaleCar);
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.tv_edit:
                // Makes the deposit field focusable and focuses it so the user can change the
                // prefilled amount.
                et_dingj.setFocusable(true);
                et_dingj.setFocusableInTouchMode(true);
                et_dingj.requestFocus();
                break;
            case R.id.lay_piaoz:
                if (isNormal()){
                    new MaterialDialog.Builder(this)
                            .title("请选择")
                            .items(list)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                    tvPiaoz.setText(text);
                                    // Uses the list position directly, since list and
                                    // invoiceTypeList are built from the same rows in order.
                                    mAddBidCarSaleReq.setInvoiceType(invoiceTypeList.get(position).getTypeId());
                                    // Only the 发票低开 type shows the low-invoice amount row, which
                                    // uploadForm then requires.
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
            case R.id.tv_point:
                // Each mode button selects itself, deselects the other three, and sets the unit
                // label and hint. It also clears both the input and the expected price, so no
                // figure computed under the old mode remains.
                tvPoint.setSelected(true);
                tvWan.setSelected(false);
                tvAddWan.setSelected(false);
                etPoint.setMaxLines(4);
                etPoint.setHint("请输入优惠点数");
                tvDirect.setSelected(false);
                tvWord.setText("点");
                etPoint.setText("");
                tv_start_price.setText("");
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
                tv_start_price.setText("");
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
                tv_start_price.setText("");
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
                tv_start_price.setText("");
                break;
        }
    }

    // 支付成功后关闭界面
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before finishing, so the payment success closes only this one screen.
        if (RefreshCache.getPaySuccess(getApplicationContext())) {
            RefreshCache.savePaySuccess(false, getApplicationContext());
            finish();
        }
    }

    // 设置布局
    private void setLayout() {
        // 照片选择
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is built on selectedPhotos, which onActivityResult refills when photos are
        // picked.
        adapter = new SelesCarMoreAdapter(this, selectedPhotos);
        rv.setAdapter(adapter);
        // 设置传的值
        InterfaceCall.getappconfig(this);
        AppConfigResp appConfig = UserCache.getAppConfig(getApplicationContext());
        // Stores the configured deposit on the request object. The submitted integrityGold is
        // taken from the et_dingj text instead.
        mAddBidCarSaleReq.setIntegrityGold(appConfig.getRows().getBiddingIntegrityGold());
    }

    // 提交发车
    private void uploadForm() {
        // Runs after the photo uploads, on the main thread through the handler or directly from
        // the submit click. Each failed check closes the loading dialog opened by the submit
        // click, because nothing else would.
        if (mAddBidCarSaleReq.getCarBrandId()==null){
            ToastUtils.show(getApplicationContext(),"请先选择车型");
            dismissMateriaDialog();
            return;
        }
        if (tv_start_date.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择生产日期");
            dismissMateriaDialog();
            return;
        }
        if (tvColor.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请选择颜色");
            dismissMateriaDialog();
            return;
        }
        if (mAddBidCarSaleReq.getCarSourceProvinceId() == null) {
            ToastUtils.show(getApplicationContext(), "请先选择车源所在地");
            dismissMateriaDialog();
            return;
        }
        if (!cbNeedknow.isChecked()){
            ToastUtils.show(getApplicationContext(),"请勾选用户协议");
            dismissMateriaDialog();
            return;
        }
        if (mAddBidCarSaleReq.getCarSupplyType() == null) {
            ToastUtils.show(getApplicationContext(), "请先选择车源状态");
            dismissMateriaDialog();
            return;
        }
        if (etDing.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请填写车辆定金");
            dismissMateriaDialog();
            return;
        }
        if (tvTime.getText().equals("")){
            ToastUtils.show(getApplicationContext(),"请选择手续时间");
            dismissMateriaDialog();
            return;
        }
        mAddBidCarSaleReq.setSaleRemark(etRemark.getText().toString());
        mAddBidCarSaleReq.setCanSaleRegion(etRegion.getText().toString());
        mAddBidCarSaleReq.setUserToken(UserCache.getToken(getApplicationContext()));
        mAddBidCarSaleReq.setCarDepositAmount(etDing.getText().toString());
        mAddBidCarSaleReq.setFormalityType("0");
        // Joins the uploaded paths with a leading comma, then removes the first comma. ["a","b"]
        // gives ",a,b" and then "a,b"; no uploads give "".
        String uploadImageStr = "";
        if (uploadImages.size() > 0) {
            for (String img : uploadImages) {
                uploadImageStr = uploadImageStr + "," + img;
            }
        }
        if (uploadImageStr.contains(",")) {
            uploadImageStr = uploadImageStr.replaceFirst(",", "");
        }
        mAddBidCarSaleReq.setCarImage(uploadImageStr);

        // Turns the shown expected price back into yuan. "19.00万" loses its last character and
        // gives 19.00 × 10000 = 190000.0, sent as "190000.0".
        double saleprice = Double.parseDouble(tv_start_price.getText().toString().substring(0,tv_start_price.getText().toString().length()-1))*10000;
        mAddBidCarSaleReq.setCarModelPrice(saleprice+"");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("carBrandId", mAddBidCarSaleReq.getCarBrandId());
        mapParams.put("carBigserieId", mAddBidCarSaleReq.getCarBigserieId());
        mapParams.put("carSerieId", mAddBidCarSaleReq.getCarSerieId());
        mapParams.put("carStyleId", mAddBidCarSaleReq.getCarStyleId());
        mapParams.put("carModelId", mAddBidCarSaleReq.getCarModelId());
        mapParams.put("carModelName", mAddBidCarSaleReq.getCarModelName());

        mapParams.put("carFacadeColorId",mAddBidCarSaleReq.getCarFacadeColorId());
        mapParams.put("carFacadeColorName",mAddBidCarSaleReq.getCarFacadeColorName());
        mapParams.put("carInteriorColorId",mAddBidCarSaleReq.getCarInteriorColorId());
        mapParams.put("carInteriorColorName",mAddBidCarSaleReq.getCarInteriorColorName());
        mapParams.put("carSourceAreaId", mAddBidCarSaleReq.getCarSourceAreaId());
        mapParams.put("carSourceProvinceId", mAddBidCarSaleReq.getCarSourceProvinceId());
        mapParams.put("carSourceCityId", mAddBidCarSaleReq.getCarSourceCityId());
        mapParams.put("saleAreaId", mAddBidCarSaleReq.getSaleAreaId());
        mapParams.put("saleProvinceId", mAddBidCarSaleReq.getSaleProvinceId());
        mapParams.put("saleCityId", mAddBidCarSaleReq.getSaleCityId());
        mapParams.put("carSupplyType", mAddBidCarSaleReq.getCarSupplyType());
        mapParams.put("validityPeriod", mAddBidCarSaleReq.getValidityPeriod());
        mapParams.put("saleCount", mAddBidCarSaleReq.getSaleCount());
        mapParams.put("canSaleRegion", mAddBidCarSaleReq.getCanSaleRegion());
        // The low-invoice amount is required and sent only when 发票低开 was chosen as the invoice
        // type.
        if (tvPiaoz.getText().equals("发票低开")){
            if (tvDikai.getText().toString().equals("")){
                ToastUtils.show(getApplicationContext(),"请输入低开金额");
                dismissMateriaDialog();
                return;
            }
            mapParams.put("invoiceLowOpenPrice",tvDikai.getText().toString());
        }

        mapParams.put("saleRemark", mAddBidCarSaleReq.getSaleRemark());
        mapParams.put("carImage", mAddBidCarSaleReq.getCarImage());
        mapParams.put("carDepositAmount", mAddBidCarSaleReq.getCarDepositAmount());
        mapParams.put("carModelPrice", mAddBidCarSaleReq.getCarModelPrice());
        // Maps the preset paperwork choices to codes 1, 2 and 3. A custom date, or any other text,
        // becomes 0, and the shown text is sent as formalityTypeName alongside the code.
        if (tvTime.getText().equals("手续随车")){
            mapParams.put("formalityType","1");
        } else if (tvTime.getText().equals("手续3-7天")){
            mapParams.put("formalityType","2");
        }else  if (tvTime.getText().equals("手续15天内")){
            mapParams.put("formalityType","3");
        }else {
            mapParams.put("formalityType","0");
        }
        mapParams.put("formalityTypeName", tvTime.getText().toString());
        UserCache.getAppConfig(getApplicationContext());
        // Sends the deposit as typed, which tv_sub has already checked is at least 2000.
        mapParams.put("integrityGold", et_dingj.getText().toString());
        mapParams.put("carGenerateDateType", mAddBidCarSaleReq.getCarGenerateDateType());
        MyHttpUtils.get(this, "addbidcarsale", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // On success the returned id is passed to the payment selection screen with type
                // "3". onActivityResult closes this form when that screen returns result 1007.
                if ("0".equals(baseCommonResp.getCode())) {
                    try {
                        OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                        Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                        intent.putExtra("id", ordinaryResp.getRows());
                        intent.putExtra("type", "3");
                        startActivityForResult(intent, 1007);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog after the submit request ends, whether it succeeded or
                // failed.
                dismissMateriaDialog();
            }
        });
    }


    public void Uploadimage(String image) {
        // Compresses the photo into a new timestamped .jpg in the external cache directory and
        // uploads that copy rather than the original file.
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "4", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A failed upload resets selectPos, drops the loading dialog and stops the chain.
                // Paths already added to uploadImages stay until the next submit clears them.
                selectPos = -1;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if (!"0".equals(ordinaryResp.getCode())) {
                    selectPos = -1;
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    dismissMateriaDialog();
                    return;
                }
                // The server returns the stored path in its msg field, and that path is what is
                // collected.
                uploadImages.add(ordinaryResp.getMsg());
                selectPos++;
                // With 3 photos, success at index 0 makes selectPos 1, so message 0 uploads the
                // next one. After the third success selectPos is 3, equal to the size, so message
                // 1 submits the form.
                if (selectPos == imagePathList.size()) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Photo picker results replace the whole selection instead of adding to it. A missing
            // list leaves the selection empty.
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
            } else if (requestCode == 9999) {
                mAddBidCarSaleReq.setCarBrandId(data.getStringExtra("brandId"));
                mAddBidCarSaleReq.setCarBigserieId(data.getStringExtra("bigserieId"));
                mAddBidCarSaleReq.setCarSerieId(data.getStringExtra("seriesId"));
                mAddBidCarSaleReq.setCarStyleId(data.getStringExtra("styleId"));
                mAddBidCarSaleReq.setCarModelId(data.getStringExtra("modelId"));
                mAddBidCarSaleReq.setCarModelName(data.getStringExtra("modelName"));
                // The brand picker gives the price in yuan. "235000" / 10000 = 23.5 is shown as
                // "23.5万", the format the discount watcher parses.
                double price = Double.parseDouble(data.getStringExtra("price")) / 10000;
                tvGuide.setText(price + "万");
                tvBrand.setText(data.getStringExtra("bigserieName") + data.getStringExtra("seriesName"));
                // A new model clears the production date text and the discount. Clearing the
                // discount also clears the expected price through the watcher.
                tv_start_date.setText("");
                etPoint.setText("");
            }
        }
        // Colour, address, region and status pickers all report success with result code 1001, so
        // the request code alone tells them apart.
        if (resultCode == 1001) {
            if (requestCode == 9998) {
                mAddBidCarSaleReq.setCarFacadeColorId(data.getStringExtra("findFacadeColorId"));
                mAddBidCarSaleReq.setCarFacadeColorName(data.getStringExtra("findFacadeColorName"));
                mAddBidCarSaleReq.setCarInteriorColorId(data.getStringExtra("findInteriorColorId"));
                mAddBidCarSaleReq.setCarInteriorColorName(data.getStringExtra("findInteriorColorName"));
                tvColor.setText(data.getStringExtra("findFacadeColorName") + "/" + data.getStringExtra("findInteriorColorName"));
            } else if (requestCode == 1000) {
                // 车源所在地
                mAddBidCarSaleReq.setCarSourceProvinceId(data.getStringExtra("registrationProvinceId"));
                mAddBidCarSaleReq.setCarSourceAreaId(data.getStringExtra("registrationAreaId"));
                mAddBidCarSaleReq.setCarSourceCityId(data.getStringExtra("registrationCityId"));
                tvAddress.setText(data.getStringExtra("registrationAreaName") + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));
            } else if (requestCode == 1001) {
                // 销售区域
                mAddBidCarSaleReq.setSaleProvinceId(data.getStringExtra("registrationProvinceId"));
                mAddBidCarSaleReq.setSaleAreaId(data.getStringExtra("registrationAreaId"));
                mAddBidCarSaleReq.setSaleCityId(data.getStringExtra("registrationCityId"));
                tvRegion.setText(data.getStringExtra("registrationAreaName")  + data.getStringExtra("registrationProvinceName") + data.getStringExtra("registrationCityName"));
            } else if (requestCode == 1002) {
                // The status screen returns the supply type, the number of cars and a validity
                // label such as "7天". The label is converted to the number of days.
                tvStatus.setText(data.getStringExtra("status") + "丨" + data.getStringExtra("num") + "辆丨有效期" + data.getStringExtra("findValidityPeriod"));
                mAddBidCarSaleReq.setCarSupplyType(data.getStringExtra("findSupplyType"));
                String findValidityPeriod = "";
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
                mAddBidCarSaleReq.setValidityPeriod(findValidityPeriod);
                mAddBidCarSaleReq.setSaleCount(data.getStringExtra("num"));
            }
        }
        if (resultCode == 1007) {
            // The payment screen finished, so this form passes result 1007 on to its caller and
            // closes.
            if (requestCode == 1007) {
                setResult(1007);
                finish();
            }
        }
        if (requestCode == 10086 && resultCode == 10086) {
            isCheck = false;
        }
    }
    /**
     * Production date rows and, in list1, their names at matching indexes, filled by
     * Getgeneratedatetype1. Both lists are appended to, never cleared.
     */
    List<GetDateTypeResp.Rows> dateTypeList=new ArrayList<>();
    List<String> list1=new ArrayList<>();
    public void Getgeneratedatetype1() {
        String url = "getgeneratedatetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishSalesCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    // Replaces the row list and appends each name to list1, keeping position i in
                    // list1 matched with row i.
                    dateTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows row : getDateTypeResp.getRows()) {
                        list1.add(row.getTypeName());
                    }
                } else {
                    ToastUtils.show(PublishSalesCarActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
    public void Getgeneratedatetype() {
        // Despite the method name, this requests the invoice types used by the invoice dialog.
        String url = "getinvoicetype";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishSalesCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    // Stores the rows and appends their names to list at matching indexes, which
                    // lets the invoice dialog look up a typeId by position.
                    invoiceTypeList = getDateTypeResp.getRows();
                    for (GetDateTypeResp.Rows row : getDateTypeResp.getRows()) {
                        list.add(row.getTypeName());
                    }
                } else {
                    ToastUtils.show(PublishSalesCarActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


}
