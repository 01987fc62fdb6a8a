/*
 * Lets a user place a deposit bid on a car-finding request, or change an existing bid, by choosing
 * a vehicle location, a price, a validity period and which of eight listed requirements the bid
 * meets. onCreate reads the mode from the "type" extra and starts loading the request detail. That
 * callback builds the requirement rows in setLayout, and in mode 2 only then loads the saved bid
 * to prefill the fields and row flags. Row flags are shared by the adapter, the all-met toggle and
 * the per-field strings, which Addusercarfindbid and Editusercarfindbid copy from the rows by
 * position just before sending. The pay button validates input and picks the add or the edit
 * request, and a successful add with a non-"0" result opens the payment-type screen.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.FindCarDetailResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.adapter.FindCarDemandAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.FindCarDemandBean;
import com.alvatix.wlcm.ui.bean.Getfindcarbiddetail;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setLayout registers this activity with the adapter as its ModifyCountInterface, so doIncrease
 * and doDecrease are the callbacks that keep the all-met toggle icon in step with the rows.
 */
public class BiddingActivity extends PageBaseActivity implements FindCarDemandAdapter.ModifyCountInterface{
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in setLayout and null before it; the add and edit requests also call setLoadingMore
     * on it.
     */
    FindCarDemandAdapter adapter;

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_ding)
    EditText etDing;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_isF)
    TextView tvIsF;
    /**
     * True only while the all-met toggle shows its selected icon; flipped by the toggle click,
     * doIncrease, doDecrease and the loaded bid detail.
     */
    boolean isDemand = false;

    /**
     * These strings are sent as request parameters. The is* fields hold "0" or "1", copied from
     * the row flags at send time, and stay empty until the first send.
     */
    String   bidSourceAreaName = "";       // 报价里程区域名称
    String   bidSourceProvinceName = "";   // 报价里程省份名称
    String   bidSourceCityName = "";       // 报价里程城市名称
    String   isProductionDate = "";        // 是否满足： -车辆生产日期(0-否 1-是)
    String   isGetcarTime = "";            // 是否满足： -提车时间(0-否 1-是)
    String   isCertifiedScan = "";         // 是否满足： -合格证扫描件(0-否 1-是)
    String   isInvoiceRequirements = "";   // 是否满足： -店车店票要求(0-否 1-是)
    String   isInvoiceType = "";           // 是否满足： - 票种(0-否 1-是)
    String   isTicketingTime = "";         // 是否满足： - 票证寄出时间(0-否 1-是)
    String   isFindRemark = "";            // 是否满足： -其他硬件要求(0-否 1-是)
    /**
     * Day count as text, for example "15" after picking "15天", or the server's stored value in
     * edit mode.
     */
    String   bidValidityPeriod = "";       // 有效期限
    String   isFacadeInterior = "";        // 外观/内饰

    /**
     * Overwritten in onCreate by the "type" extra, which defaults to 0 when absent, so this
     * initial 1 is never read.
     */
    int type =1;

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.lay_ding)
    LinearLayout layDing;

    /**
     * Last parsed bid detail; set only by Getfindcarbiddetail.
     */
    Getfindcarbiddetail bean;

    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;

    boolean isCheck = false;

    /**
     * Stays null until the bid detail loads; Editusercarfindbid sends it as bidId.
     */
    String bidid;

    /**
     * Labels for the validity dialog. The selection callback maps each label to its number, so a
     * label added here also needs a matching branch there.
     */
    List<String> dateList = new ArrayList<>();

    /**
     * Null until the request detail loads, which is why the toggle and pay clicks check it before
     * doing anything.
     */
    List<FindCarDemandBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        ButterKnife.bind(this);

        // A missing extra yields 0, which gets the add-mode title and validation but is sent
        // through Editusercarfindbid by the pay handler.
        type = getIntent().getIntExtra("type",0);

        toolbar.setTitle("");
        // Mode 2 edits an existing bid and relabels both the title and the pay button.
        if(type == 2){
            tvTitle.setText("修改定金");
            tvPay.setText("修改定金");

        }else{
            tvTitle.setText("我来定金");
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
        dateList.add("1天");
        dateList.add("3天");
        dateList.add("7天");
        dateList.add("15天");
        dateList.add("30天");
        // Asynchronous. The list and adapter stay null until its success callback runs setLayout.
        Getfindcardetail();

        InterfaceCall.getappconfig(this);
        //设置诚信金数量
        AppConfigResp appConfigResp = UserCache.getAppConfig(getApplicationContext());
        // Prefills the deposit with the amount from the cached app config. In mode 2 the deposit
        // row is hidden later, but this value is still sent as bidSincerityGold.
        etDing.setText(appConfigResp.getRows().getBiddingIntegrityGold());
    }

    /**
     * Builds eight rows in a fixed order, each starting with flag 0 (unmet). The position of each
     * row is the key that Addusercarfindbid, Editusercarfindbid and Getfindcarbiddetail use to map
     * flags to parameters, so reordering or inserting rows here means updating all three loops.
     */
    private void setLayout(FindCarDetailResp.RowsBean bean){
        list = new ArrayList<>();
        // The first row joins the exterior and interior colour names with a slash, for example
        // "red/black".
        list.add(new FindCarDemandBean("外观/内饰",bean.getFindFacadeColorName()+"/"+bean.getFindInteriorColorName(),0));
        list.add(new FindCarDemandBean("生产日期",bean.getCarGenerateDateTypeName(),0));
        list.add(new FindCarDemandBean("提车时间",bean.getGetCarTimeTypeName(),0));
        list.add(new FindCarDemandBean("合格证扫描件",bean.getCertifiedScanName(),0));
        list.add(new FindCarDemandBean("店车店票要求",bean.getInvoiceRequirementName(),0));
        list.add(new FindCarDemandBean("票种",bean.getInvoiceTypeName(),0));
        list.add(new FindCarDemandBean("票证寄出时间",bean.getInvoiceTicketingTimeName(),0));
        list.add(new FindCarDemandBean("其他硬件要求",bean.getFindRemark(),0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Half-dp divider converted to pixels for the current screen density.
        rv.addItemDecoration(
                new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(),.5f), getResources().getColor(R.color.gray_d)));

        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new FindCarDemandAdapter(this);
        adapter.setModifyCountInterface(this);
        adapter.setDatas(list);
        rv.setAdapter(adapter);

        // The saved bid is fetched only here because its callback writes into list and adapter,
        // which exist only from this point. The deposit row is hidden since edits keep the
        // deposit.
        if(type == 2){
            Getfindcarbiddetail();
            layDing.setVisibility(View.GONE);
        }

    }

    /**
     * Each branch is guarded by ButtonUtils.isFastDoubleClick so that rapid repeated taps are
     * dropped.
     */
    @OnClick({R.id.lay_address,R.id.lay_price,R.id.lay_time,R.id.lay_isF,R.id.tv_pay,R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent it = new Intent(this, SelectAddressActivity.class);
                    // Request code 1001 is matched in onActivityResult to receive the chosen area,
                    // province and city.
                    startActivityForResult(it, 1001);
                }
                break;
            case R.id.lay_price:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                }
                    break;
            case R.id.lay_time:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    new MaterialDialog.Builder(this)
                        .title("请选择")
                        .items(dateList)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // The label is shown as is, while only its number is kept for the
                                // request, for example "7天" gives "7". Text that matches no branch
                                // leaves the previous value.
                                tvTime.setText(text);
                                if(text.equals("1天")){
                                    bidValidityPeriod = "1";
                                }else if(text.equals("3天")){
                                    bidValidityPeriod = "3";
                                }else if(text.equals("7天")){
                                    bidValidityPeriod = "7";
                                }else if(text.equals("15天")){
                                    bidValidityPeriod = "15";
                                }else if(text.equals("30天")){
                                    bidValidityPeriod = "30";
                                }
                                dialog.dismiss();
                            }
                        })
                        .show();
                }
                break;
            case R.id.lay_isF:
                // Ignored until the request detail has loaded and the rows exist.
                if (list != null && !ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Drawable drawable;
                    if(isDemand){
                        isDemand = false;
                        drawable = getResources().getDrawable(R.mipmap.weixuanzhongquan);
                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set to its natural size first. The same step recurs wherever the
                        // toggle icon changes.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvIsF.setCompoundDrawables(null, null, drawable, null);
                    }else{
                        isDemand = true;
                        drawable = getResources().getDrawable(R.mipmap.xuanzhonghong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvIsF.setCompoundDrawables(null, null, drawable, null);
                    }

                    // The toggle forces every row to match: on sets each flag to 1, off sets each
                    // to 0, then a full refresh redraws them.
                    for(FindCarDemandBean car:list){
                        if(isDemand)car.setIsF(1);
                        else car.setIsF(0);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_xieyi:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "定金寻车协议");
                    intent.putExtra("url",InterfaceConstants.BiddingFindCar);
                    // Request code 10086 is matched in onActivityResult together with an equal
                    // result code.
                    startActivityForResult(intent, 10086);
                }
                break;
            case R.id.tv_pay:
                // Ignored until the rows exist.
                if (list != null && !ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Edit mode checks only the agreement box, since the address, price and
                    // validity were prefilled from the saved bid.
                    if(type == 2 ){
                        if(cbNeedknow.isChecked()){
                            Editusercarfindbid();
                        }else{
                            ToastUtils.show(this, "请阅读并勾选同意用户协议");
                        }
                    }else{
                        if(cbNeedknow.isChecked()){
                            // Otherwise the checks run in order (agreement, address, price,
                            // validity), and only the first failure's message is shown. The price
                            // is tested only for emptiness.
                            if(tvAddress.getText().toString().equals("")){
                                ToastUtils.show(this, "请选择车辆地点");
                            }else {
                                if(etPrice.getText().toString().equals("")){
                                    ToastUtils.show(this, "请输入合理的价格");
                                }else {
                                    if(tvTime.getText().toString().equals("")){
                                        ToastUtils.show(this, "请选择有效期");
                                    }else{
                                        // Type 1 adds a bid; any other value reaching here,
                                        // including the default 0, edits.
                                        if(type == 1){
                                            Addusercarfindbid();
                                        }else{
                                            Editusercarfindbid();
                                        }
                                    }
                                }
                            }
                        }else{
                            ToastUtils.show(this, "请阅读并勾选同意用户协议");
                        }
                    }
                    }
                break;
        }
    }

    /**
     * Recounts every row instead of tracking a running count, so the toggle turns on only at zero
     * unmet rows. For example, 7 of 8 met gives unmetCount 1 and the toggle stays off.
     */
    @Override
    public void doIncrease() {
        int unmetCount = 0;
        for(FindCarDemandBean car:list){
            if(car.getIsF() == 0)unmetCount++;
        }
        if(unmetCount == 0){
            isDemand = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.xuanzhonghong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIsF.setCompoundDrawables(null, null, drawable, null);
        }else{
            isDemand = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.weixuanzhongquan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvIsF.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * One unmet row is enough to clear the all-met state, so no recount is needed.
     */
    @Override
    public void doDecrease() {
        isDemand = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.weixuanzhongquan);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvIsF.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when the picker returns without data, leaves the address and
        // flags unchanged.
        if (data != null) {
            if (requestCode == 1001) {
                // The three names are stored for the request and shown joined by single spaces,
                // for example "area province city".
                bidSourceAreaName = data.getStringExtra("registrationAreaName");
                bidSourceProvinceName = data.getStringExtra("registrationProvinceName");
                bidSourceCityName =  data.getStringExtra("registrationCityName");
                tvAddress.setText(bidSourceAreaName+ " " +bidSourceProvinceName + " " +bidSourceCityName);
            }
            // Only a matching result code from the protocol page resets isCheck.
            if (requestCode == 10086 && resultCode == 10086) {
                isCheck = false;
            }
        }
    }


    /**
     * Copies each row's flag into its field by position: 0 to isFacadeInterior, 1 to
     * isProductionDate, and so on through 7 to isFindRemark. A flag of 1 becomes "1", and rows
     * past index 7 are ignored.
     */
    public void Addusercarfindbid() {
        for(int i=0;i<list.size();i++){
            if(i==0)isFacadeInterior =""+list.get(i).getIsF();
            else if(i==1)isProductionDate =""+list.get(i).getIsF();
            else if(i==2)isGetcarTime =""+list.get(i).getIsF();
            else if(i==3)isCertifiedScan =""+list.get(i).getIsF();
            else if(i==4)isInvoiceRequirements =""+list.get(i).getIsF();
            else if(i==5)isInvoiceType =""+list.get(i).getIsF();
            else if(i==6)isTicketingTime =""+list.get(i).getIsF();
            else if(i==7)isFindRemark =""+list.get(i).getIsF();
        }
        // The progress dialog is dismissed in onFinish.
        showMateriaDialog("正在定金");
        adapter.setLoadingMore(false);
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // findId is the same "id" extra used to load the request detail.
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("bidSourceAreaName", bidSourceAreaName);          // 报价里程区域名称--
        mapParams.put("bidSourceProvinceName", bidSourceProvinceName);  // 报价里程省份名称--
        mapParams.put("bidSourceCityName", bidSourceCityName);          // 报价里程城市名称--
        mapParams.put("bidPrice", etPrice.getText().toString());        // 报价单价–
        mapParams.put("bidSincerityGold", etDing.getText().toString()); // 诚信金–
        mapParams.put("isProductionDate",isProductionDate);             // 是否满足： -车辆生产日期(0-否 1-是)--
        mapParams.put("isGetcarTime",isGetcarTime);                     // 是否满足： -提车时间(0-否 1-是)--
        mapParams.put("isCertifiedScan",isCertifiedScan);                     //是否满足： -合格证扫描件(0-否 1-是)--
        mapParams.put("isInvoiceRequirements",isInvoiceRequirements);   //是否满足： -店车店票要求(0-否 1-是)--
        mapParams.put("isInvoiceType",isInvoiceType);                   //是否满足： - 票种(0-否 1-是)--
        mapParams.put("isTicketingTime",isTicketingTime);               //是否满足： - 票证寄出时间(0-否 1-是)--
        mapParams.put("isFindRemark",isFindRemark);                     //是否满足： -其他硬件要求(0-否 1-是)--
        mapParams.put("bidValidityPeriod",  bidValidityPeriod);         //有效期限--
        mapParams.put("isFacadeInterior",  isFacadeInterior);         //外观/内饰--
        // onFailure shows the timeout message, and the activity stays open so the user can retry.
        MyHttpUtils.get(this, "addusercarfindbid", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }
            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                // Code "0" means accepted. A rows value of "0" shows the server message and
                // closes. Any other rows value is an id handed to SelecterPayTypeActivity with
                // type "2", and this screen closes. A non-"0" code only shows the message.
                if ("0".equals(ordinaryResp.getCode())) {
                    if(ordinaryResp.getRows().equals("0")){
                        ToastUtils.show(BiddingActivity.this, ordinaryResp.getMsg());
                        finish();
                    }else{
                        Intent intent = new Intent(BiddingActivity.this, SelecterPayTypeActivity.class);
                        intent.putExtra("id",ordinaryResp.getRows());
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastUtils.show(BiddingActivity.this, ordinaryResp.getMsg());
                }
            }
            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }


    /**
     * Uses the same position-to-field copy as Addusercarfindbid, then also sends the loaded bid's
     * id as bidId.
     */
    public void Editusercarfindbid() {
        for(int i=0;i<list.size();i++){
            if(i==0)isFacadeInterior =""+list.get(i).getIsF();
            else if(i==1)isProductionDate =""+list.get(i).getIsF();
            else if(i==2)isGetcarTime =""+list.get(i).getIsF();
            else if(i==3)isCertifiedScan =""+list.get(i).getIsF();
            else if(i==4)isInvoiceRequirements =""+list.get(i).getIsF();
            else if(i==5)isInvoiceType =""+list.get(i).getIsF();
            else if(i==6)isTicketingTime =""+list.get(i).getIsF();
            else if(i==7)isFindRemark =""+list.get(i).getIsF();
        }
        showMateriaDialog("正在修改");
        adapter.setLoadingMore(false);
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        mapParams.put("bidId", bidid);
        mapParams.put("bidSourceAreaName", bidSourceAreaName);  // 报价里程区域名称--
        mapParams.put("bidSourceProvinceName", bidSourceProvinceName);  // 报价里程省份名称--
        mapParams.put("bidSourceCityName", bidSourceCityName);  // 报价里程城市名称--
        mapParams.put("bidPrice", etPrice.getText().toString());  // 报价单价–
        mapParams.put("bidSincerityGold", etDing.getText().toString());  // 诚信金–
        mapParams.put("isProductionDate",isProductionDate);  // 是否满足： -车辆生产日期(0-否 1-是)--
        mapParams.put("isGetcarTime",isGetcarTime);  // 是否满足： -提车时间(0-否 1-是)--
        mapParams.put("isCertifiedScan",isCertifiedScan);  //是否满足： -合格证扫描件(0-否 1-是)--
        mapParams.put("isInvoiceRequirements",isInvoiceRequirements);  //是否满足： -店车店票要求(0-否 1-是)--
        mapParams.put("isInvoiceType",isInvoiceType);  //是否满足： - 票种(0-否 1-是)--
        mapParams.put("isTicketingTime",isTicketingTime);  //是否满足： - 票证寄出时间(0-否 1-是)--
        mapParams.put("isFindRemark",isFindRemark);  //是否满足： -其他硬件要求(0-否 1-是)--
        mapParams.put("bidValidityPeriod",  bidValidityPeriod);  //有效期限--
        mapParams.put("isFacadeInterior",  isFacadeInterior);  //外观/内饰--
        // On code "0" both rows outcomes close the screen; a non-"0" rows value shows a fixed
        // success text instead of the server message.
        MyHttpUtils.get(this, "editusercarfindbid", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    if(ordinaryResp.getRows().equals("0")){
                        ToastUtils.show(BiddingActivity.this, ordinaryResp.getMsg());
                        finish();
                    }else{
                        ToastUtils.show(BiddingActivity.this, "修改定金成功");
                        finish();
                    }
                } else {
                    ToastUtils.show(BiddingActivity.this, ordinaryResp.getMsg());
                }
            }
            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }


    /**
     * Sends only the token and findId.
     */
    public void Getfindcardetail() {
        showMateriaDialog("正在加载");
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcardetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }
            @Override
            public void onResponse(String result) throws IOException {
                // The reply is parsed twice: first as BaseCommonResp to read the code and message,
                // then as FindCarDetailResp, but only on success.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindCarDetailResp findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);
                    FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                    setLayout(rowsBean);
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
     * Looked up by token and findId only; the bid id comes back in the reply.
     */
    public void Getfindcarbiddetail() {
        showMateriaDialog("正在加载");
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));

        MyHttpUtils.get(this, "getfindcarbiddetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    bean = new Gson().fromJson(result,Getfindcarbiddetail.class);
                    tvAddress.setText(bean.getRows().getBidSourceAreaName()+" "+bean.getRows().getBidSourceProvinceName()+" "+bean.getRows().getBidSourceCityName());
                    // Numbers are turned into text by prefixing "". The period is shown as a bare
                    // number without the 天 unit, for example "7".
                    etPrice.setText(""+bean.getRows().getBidPrice());
                    tvTime.setText(""+bean.getRows().getBidValidityPeriod());
                    bidValidityPeriod = ""+bean.getRows().getBidValidityPeriod();

                    // Inverse of the position mapping in Addusercarfindbid, writing the saved
                    // flags back into the rows.
                    for(int i=0;i<list.size();i++){
                        if(i==0)list.get(i).setIsF(bean.getRows().getIsFacadeInterior());
                        else if(i==1)list.get(i).setIsF(bean.getRows().getIsProductionDate());
                        else if(i==2)list.get(i).setIsF(bean.getRows().getIsGetcarTime());
                        else if(i==3)list.get(i).setIsF(bean.getRows().getIsCertifiedScan());
                        else if(i==4)list.get(i).setIsF(bean.getRows().getIsInvoiceRequirements());
                        else if(i==5)list.get(i).setIsF(bean.getRows().getIsInvoiceType());
                        else if(i==6)list.get(i).setIsF(bean.getRows().getIsTicketingTime());
                        else if(i==7)list.get(i).setIsF(bean.getRows().getIsFindRemark());
                    }

                    boolean ischecked = true;
                    for(int i=0;i<list.size();i++){
                        if(list.get(i).getIsF()==0){
                            ischecked = false;
                        }
                    }
                    // The toggle state and icon are set here, and only when every row is met.
                    if (ischecked) {
                        isDemand = true;
                        Drawable drawable = getResources().getDrawable(R.mipmap.xuanzhonghong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvIsF.setCompoundDrawables(null, null, drawable, null);
                    }
                    // The bid id and location names are stored so that an edit without re-picking
                    // the address resends the saved values.
                    bidid = ""+bean.getRows().getId();
                    bidSourceAreaName = bean.getRows().getBidSourceAreaName();
                    bidSourceProvinceName = bean.getRows().getBidSourceProvinceName();
                    bidSourceCityName =  bean.getRows().getBidSourceCityName();
                    // Full refresh so the rows show the loaded flags.
                    adapter.notifyDataSetChanged();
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
