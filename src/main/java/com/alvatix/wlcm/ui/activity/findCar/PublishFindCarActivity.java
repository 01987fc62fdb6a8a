/*
 * Runs the screen for publishing a deposit-backed car request, or for editing one when the
 * launching Intent's "type" extra is 2. onCreate fills the fixed option lists, pre-fills the
 * deposit from the cached app config, loads the saved request in edit mode, and checks the user's
 * verification status, which may send the user elsewhere and close the screen. Each picker writes
 * a display name into a view and an id into a String field: brand, colour and address come back
 * from other activities, and the remaining options come from server-fetched type lists or fixed
 * lists. On submit, the visible texts are validated and the id fields are sent by Addbidfindcar or
 * Editbidfindcar. After a successful add, the pay screen is opened with request code 1006, and a
 * 1006 result from it is passed back before this screen finishes.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvatix.wlcm.request.responseBean.GetDateTypeResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.login.AppearanceColorActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc ：发布求购界面
 */

public class PublishFindCarActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_region)
    EditText tvRegion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tTime)
    TextView tvTTime;
    @BindView(R.id.tv_yes_dis)
    TextView tvYesDis;
    @BindView(R.id.tv_chao_dis)
    TextView tvChaoDis;
    @BindView(R.id.et_requirement)
    EditText etRequirement;
    @BindView(R.id.tv_jTime)
    TextView tvJTime;
    @BindView(R.id.tv_yTime)
    TextView tvYTime;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_sao)
    TextView tvSao;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.tv_piaoz)
    TextView tvPiaoz;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.et_ding)
    EditText etDing;
    /**
     * Mode read in onCreate from the "type" extra: 2 means edit, and any other value, including
     * the default 1 when the extra is missing, means publish.
     */
    int type = 1; //1发布 2 修改

    //三级车型
    String findBrandId = "";
    /**
     * Brand, series, style and model ids and names from BrandListActivity (request 1000). Empty
     * means not yet chosen, and the colour picker refuses to open until the brand, series and
     * model ids are set. Edit mode never fills these, because Editbidfindcar does not send them.
     */
    String findBrandName = "";
    String findBigserieId = "";
    String findBigserieName = "";
    String findSerieId = "";
    String findSerieName = "";
    String findStyleId = "";
    String findStyleName = "";
    String findModelId = "";
    String findModelName = "";
    //所在地区
    String registrationAreaId = "";
    /**
     * Registration area, province and city, set by SelectAddressActivity (request 1002) or by
     * Getfindcardetail in edit mode. Both submit methods send all six values.
     */
    String registrationAreaName = "";
    String registrationProvinceId = "";
    String registrationProvinceName = "";
    String registrationCityId = "";
    String registrationCityName = "";
    //车身颜色
    String findFacadeColorId = "";
    /**
     * Exterior and interior colour ids and names from AppearanceColorActivity (request 1001). Only
     * Addbidfindcar sends them.
     */
    String findFacadeColorName = "";
    String findInteriorColorId = "";
    String findInteriorColorName = "";
    //生产日期、提车时间、接收距离等Id
    String carGenerateDateType = "";
    /**
     * Type ids chosen through Getgeneratedatetype or the fixed dialogs, or copied from the loaded
     * detail. These ids are what the server receives, while validation only checks the matching
     * TextViews.
     */
    String getCarTimeType = "";
    String isAcceptGetcarDistanceExceed = "";
    String getCarDistanceType = "";
    String invoiceTicketingTimeId = "";
    String invoiceRequirementId = "";
    String invoiceTypeId = "";
    String certifiedScanId = "";
    String findValidityPeriod = "";
    /**
     * Guide price returned with the brand selection. It is only shown in tvBrand and is never
     * sent.
     */
    String price = "";

    /**
     * Holds the rows from the latest server fetch for each Getgeneratedatetype kind. The selection
     * callback indexes these lists by dialog position to find the type id.
     */
    List<GetDateTypeResp.Rows> dateTypeList = new ArrayList<>();
    List<GetDateTypeResp.Rows> tDateTypeList = new ArrayList<>();
    List<GetDateTypeResp.Rows> distanceTypeList = new ArrayList<>();
    /**
     * Fixed choices for the exceed-distance dialog. The handler maps the first entry to "1" and
     * anything else to "0".
     */
    List<String> isDistanceList = new ArrayList<>();
    /**
     * Validity labels. They must match the equals chain in the lay_yTime handler exactly, or
     * findValidityPeriod stays unchanged.
     */
    List<String> dateList = new ArrayList<>();
    List<GetDateTypeResp.Rows> invoicerequirementTypeList = new ArrayList<>();
    List<GetDateTypeResp.Rows> invoiceticketingtimeTypeList = new ArrayList<>();
    List<GetDateTypeResp.Rows> invoiceTypeList = new ArrayList<>();
    List<GetDateTypeResp.Rows> certifiedscanTypeList = new ArrayList<>();

    boolean isCheck = false;
    /**
     * Fixed choices for the registration requirement. The first entry maps to customerTypeId "1"
     * and the other entry to "2".
     */
    List<String> requirements = new ArrayList<>();
    /**
     * Becomes "1" or "2" from the dialog, or the server value in edit mode. It stays empty only
     * until one of those runs, but submit checks tvRequirement, not this field.
     */
    String customerTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, or none of the @BindView fields would
        // resolve.
        setContentView(R.layout.activity_publish_find_car);

        ButterKnife.bind(this);
        // Read before the title is chosen and before the edit-mode load below, since both depend
        // on it.
        type = getIntent().getIntExtra("type", 1);
        // Clearing the toolbar's own title leaves only the custom title view visible.
        toolbar.setTitle("");
        if (type == 2) {
            tvTitle.setText("修改定金寻车");
        } else {
            tvTitle.setText("定金寻车");
        }
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The home arrow just finishes the screen, with no result and no confirmation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        isDistanceList.add("是");
        isDistanceList.add("否");

        dateList.add("1天");
        dateList.add("3天");
        dateList.add("7天");
        dateList.add("15天");
        dateList.add("30天");

        requirements.add("个人");
        requirements.add("公户");

        // Requests the app config, then reads the config held in UserCache on the next line to
        // pre-fill the deposit field.
        InterfaceCall.getappconfig(this);
        AppConfigResp appConfig = UserCache.getAppConfig(getApplicationContext());
        // Default deposit value. In edit mode, Getfindcardetail overwrites it with the saved
        // deposit amount when its response arrives.
        etDing.setText(appConfig.getRows().getBiddingIntegrityGold());
        if (type == 2) {
            Getfindcardetail();
        }
        // Runs in both modes, so an unverified user is redirected and this screen finished even
        // while the edit detail is still loading.
        IsAuthentication();
    }

    /**
     * Fetches the user's info and acts on its check status. Statuses 0 and 2 open SetInforActivity
     * with type "1" and finish this screen. Status 3 only shows a waiting message and finishes.
     * Any other status, or a non-"0" response code, leaves the screen open with no message.
     */
    public void IsAuthentication() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The response is first read as BaseCommonResp just to check the code. It is
                // parsed as the full UserInfoResp only when the code is "0".
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", 1);
                            Intent s = new Intent(PublishFindCarActivity.this, SetInforActivity.class);
                            // Both redirect branches pass the same type "1" extra to
                            // SetInforActivity and differ only in the message shown.
                            s.putExtra("type", "1");
                            startActivity(s);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(PublishFindCarActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服", 1);
                            finish();
                            break;
                        case 2:
                            ToastUtils.show(PublishFindCarActivity.this, "用户认证未通过，请重新认证", 1);
                            Intent s1 = new Intent(PublishFindCarActivity.this, SetInforActivity.class);
                            s1.putExtra("type", "1");
                            startActivity(s1);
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

    @OnClick({R.id.lay_brand, R.id.lay_color, R.id.lay_address, R.id.lay_region, R.id.lay_requirement, R.id.lay_time,
            R.id.lay_tTime, R.id.lay_yes_dis, R.id.lay_chao_dis, R.id.lay_ding, R.id.lay_sao, R.id.tv_sub,
            R.id.lay_piao, R.id.lay_jTime, R.id.lay_piaoz, R.id.lay_yTime, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        // Each branch opens one picker or runs submit. Most branches are wrapped in
        // ButtonUtils.isFastDoubleClick, so a rapid second tap does nothing.
        switch (view.getId()) {
            case R.id.lay_brand:  //选择品牌
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(this, BrandListActivity.class);
                    intent.putExtra("from", "brand");
                    // Request code 1000 is handled in onActivityResult, which fills the ten brand
                    // fields, tvBrand and the guide price.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lay_color:  //选择外观内饰
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Colours depend on the chosen model, so the brand, series and model ids must
                    // all be non-empty. Only the model id is passed on, under the "id" extra.
                    if ("".equals(findBrandId) || "".equals(findSerieId) || "".equals(findModelId)) {
                        ToastUtils.show(this, "请选择品牌/车系/车型");
                    } else {
                        Intent intent = new Intent(this, AppearanceColorActivity.class);
                        intent.putExtra("id", findModelId);
                        startActivityForResult(intent, 1001);
                    }
                }
                break;
            case R.id.lay_address: //选择地址
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    // Request code 1002 is handled in onActivityResult, which fills the six
                    // registration fields and tvAddress.
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.lay_region: //填写价格
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {

                }
                break;
            case R.id.lay_requirement: //上户要求
                // Unlike its neighbours, this branch opens the dialog without the double-click
                // guard.
                new MaterialDialog.Builder(this).title("请选择")
                        .items(requirements)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                tvRequirement.setText(text);
                                // Compares the tapped text against the first requirements entry.
                                // For example, choosing the second entry sets customerTypeId to
                                // "2".
                                if (text.toString().equals("个人")) {
                                    customerTypeId = "1";
                                } else {
                                    customerTypeId = "2";
                                }
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.lay_time: //生产日期
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Passes kind 1 to Getgeneratedatetype, which fetches that kind's options from
                    // the server on every tap before showing the dialog.
                    Getgeneratedatetype(1);
                }
                break;
            case R.id.lay_tTime: //提车时间
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Getgeneratedatetype(2);
                }
                break;
            case R.id.lay_yes_dis: //接收自提距离
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Getgeneratedatetype(3);
                }
                break;
            case R.id.lay_chao_dis: //是否接受超出自提距离
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    new MaterialDialog.Builder(this).title("请选择")
                            .items(isDistanceList)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    tvChaoDis.setText(text);
                                    // Stores "1" for the first isDistanceList entry and "0" for
                                    // the other. The label shown is the dialog text itself.
                                    if (text.toString().equals("是")) {
                                        isAcceptGetcarDistanceExceed = "1";
                                    } else {
                                        isAcceptGetcarDistanceExceed = "0";
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.lay_ding: //定金
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {

                }
                break;
            case R.id.lay_sao: //合格证扫描件
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // The Getgeneratedatetype kind numbers here and in the next branches follow
                    // its own mapping: 7 certificate scan, 4 invoice requirement, 6 invoice type,
                    // 5 ticketing time.
                    Getgeneratedatetype(7);
                }
                break;
            case R.id.lay_piao: //发票要求
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Getgeneratedatetype(4);
                }
                break;
            case R.id.lay_piaoz: //票种
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Getgeneratedatetype(6);
                }
                break;
            case R.id.lay_jTime: //开票时间
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Getgeneratedatetype(5);
                }
                break;
            case R.id.lay_yTime: //有效期
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    new MaterialDialog.Builder(this).title("请选择")
                            .items(dateList)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    tvYTime.setText(text);
                                    // Maps each dateList label to its day count as a string. For
                                    // example, "15天" gives "15".
                                    if (text.equals("1天")) {
                                        findValidityPeriod = "1";
                                    } else if (text.equals("3天")) {
                                        findValidityPeriod = "3";
                                    } else if (text.equals("7天")) {
                                        findValidityPeriod = "7";
                                    } else if (text.equals("15天")) {
                                        findValidityPeriod = "15";
                                    } else if (text.equals("30天")) {
                                        findValidityPeriod = "30";
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_xieyi: //协议
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", "定金寻车协议");
                    intent.putExtra("url", InterfaceConstants.BiddingFindCar);
                    // Opens the agreement page with request code 10086. The only effect on return
                    // is in onActivityResult, and the checkbox is left as it is.
                    startActivityForResult(intent,10086);
                }
                break;
            case R.id.tv_sub: //提交
                Log.e("PublishFindCarActivity", "onViewClicked: "+etDing.getText().toString());
                // The deposit is checked first, before the double-click guard and the agreement
                // checkbox. An empty field stops here with a prompt.
                if (etDing.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入保证金");
                } else {
                    try {
                        // Any non-number, such as "abc", throws NumberFormatException and reaches
                        // the catch. A value such as "1500" is below the 2000 minimum, so the
                        // field is cleared and the submit stops. "2000" passes.
                        if (Double.parseDouble(etDing.getText().toString()) < 2000) {
                            ToastUtils.show(getApplicationContext(), "保证金不能低于2000元");
                            etDing.setText("");
                            return;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.show(getApplicationContext(), "保证金输入数值有误");
                        return;
                    }
                    // The registration requirement is checked next, by its visible text rather
                    // than customerTypeId.
                    if (tvRequirement.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请选择上户要求");
                    } else {
                        if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                            // The agreement checkbox must be ticked before any field checks run.
                            // Otherwise only the agreement prompt is shown.
                            if (cbNeedknow.isChecked()) {
                                // Checks stop at the first empty view, in screen order, and show
                                // its prompt. Only views are tested, so an id field can still be
                                // empty if its view was filled some other way.
                                if (tvBrand.getText().toString().equals("")) {
                                    Toast.makeText(this, "请选择品牌/车系/车型", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (tvColor.getText().toString().equals("")) {
                                    Toast.makeText(this, "请选择外观/内饰", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (tvAddress.getText().toString().equals("")) {
                                    Toast.makeText(this, "请选择上牌地址", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // tvRegion is the editable market price field, and its text is
                                // sent as findMarketPrice.
                                if (tvRegion.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请输入合理的价格");
                                    return;
                                }
                                if (tvTime.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择生产日期");
                                    return;
                                }
                                if (tvTTime.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择提车时间");
                                    return;
                                }
                                if (tvYesDis.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择接收自提距离");
                                    return;
                                }
                                if (tvChaoDis.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择是否接收超出自提距离");
                                    return;
                                }
                                if (tvSao.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择合格证扫描件");
                                    return;
                                }
                                if (tvPiao.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择店票要求");
                                    return;
                                }
                                if (tvPiaoz.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择票种要求");
                                    return;
                                }
                                if (tvJTime.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择票种寄出时间");
                                    return;
                                }
                                if (tvYTime.getText().toString().equals("")) {
                                    ToastUtils.show(this, "请选择寻车有效期");
                                    return;
                                }
                                // The mode chosen in onCreate decides whether submit creates a new
                                // request or updates the one whose id came in the launching
                                // Intent.
                                if (type == 2) {
                                    Editbidfindcar();
                                } else {
                                    Addbidfindcar();
                                }
                            } else {
                                Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent skips every branch, including the 1006 and 10086 checks, so those
        // result codes only take effect when the child activity returns an Intent.
        if (data != null) {
            if (requestCode == 1000) {
                findBrandId = data.getStringExtra("brandId");
                findBrandName = data.getStringExtra("brandName");
                findBigserieId = data.getStringExtra("bigserieId");
                findBigserieName = data.getStringExtra("bigserieName");
                findSerieId = data.getStringExtra("seriesId");
                findSerieName = data.getStringExtra("seriesName");
                findStyleId = data.getStringExtra("styleId");
                findStyleName = data.getStringExtra("styleName");
                findModelId = data.getStringExtra("modelId");
                findModelName = data.getStringExtra("modelName");
                price = data.getStringExtra("price");
                // Shows style, model and series names with the guide price on a second line, and
                // reveals tvPrice now that a price exists.
                tvBrand.setText(findStyleName + " " + findModelName + " " + findSerieName + "\n指导价：" + price + "元");
                tvPrice.setVisibility(View.VISIBLE);
            } else if (requestCode == 1001) {
                findFacadeColorId = data.getStringExtra("findFacadeColorId");
                findInteriorColorName = data.getStringExtra("findInteriorColorName");
                findInteriorColorId = data.getStringExtra("findInteriorColorId");
                findFacadeColorName = data.getStringExtra("findFacadeColorName");
                // Both names come from the returned extras. The view shows exterior, then
                // interior.
                tvColor.setText(findFacadeColorName + "丨" + findInteriorColorName);
            } else if (requestCode == 1002) {
                registrationAreaId = data.getStringExtra("registrationAreaId");
                registrationAreaName = data.getStringExtra("registrationAreaName");
                registrationProvinceId = data.getStringExtra("registrationProvinceId");
                registrationProvinceName = data.getStringExtra("registrationProvinceName");
                registrationCityId = data.getStringExtra("registrationCityId");
                registrationCityName = data.getStringExtra("registrationCityName");
                tvAddress.setText(registrationAreaName + " " +registrationProvinceName + " " + registrationCityName);
            }
            // The pay screen (started from Addbidfindcar with request 1006) returning 1006 is
            // passed up to this screen's caller, and this screen closes too.
            if (requestCode == 1006 && resultCode == 1006) {
                setResult(1006);
                finish();
            }
            if (requestCode==10086&&resultCode==10086){
                // Only clears the isCheck flag. The agreement checkbox state is not changed here.
                isCheck=false;
            }
        }
    }


    /**
     * 获得各种类型并弹出选择
     * type==1为生产日期
     * type==2为提车时间
     * type==3自提接受距离
     * type==4店票要求
     * type==5开票时间
     * type==6票种
     * type==7合格证扫描件
     */
    public void Getgeneratedatetype(final int type) {
        // Picks the endpoint for the kind number, following the mapping in the Javadoc. A value
        // outside 1 to 7 leaves url empty.
        String url = "";
        if (type == 1) {
            url = "getgeneratedatetype";
        } else if (type == 2) {
            url = "getcartimetype";
        } else if (type == 3) {
            url = "getcardistancetype";
        } else if (type == 4) {
            url = "getinvoicerequirementtype";
        } else if (type == 5) {
            url = "getinvoiceticketingtimetype";
        } else if (type == 6) {
            url = "getinvoicetype";
        } else if (type == 7) {
            url = "getcertifiedscantype";
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        // A fresh request is sent on every call, so each dialog shows the server's current options
        // rather than a cached list.
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishFindCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // Stores the rows in the list for this kind before building the dialog, so the
                    // selection callback can look the chosen row up by position.
                    final GetDateTypeResp getDateTypeResp = new Gson().fromJson(result, GetDateTypeResp.class);
                    if (type == 1) {
                        dateTypeList = getDateTypeResp.getRows();
                    } else if (type == 2) {
                        tDateTypeList = getDateTypeResp.getRows();
                    } else if (type == 3) {
                        distanceTypeList = getDateTypeResp.getRows();
                    } else if (type == 4) {
                        invoicerequirementTypeList = getDateTypeResp.getRows();
                    } else if (type == 5) {
                        invoiceticketingtimeTypeList = getDateTypeResp.getRows();
                    } else if (type == 6) {
                        invoiceTypeList = getDateTypeResp.getRows();
                    } else if (type == 7) {
                        certifiedscanTypeList = getDateTypeResp.getRows();
                    }
                    // Dialog labels are built from the same rows in the same order, so dialog
                    // position i maps to row i. For example, tapping the second label reads row
                    // index 1's type id.
                    List<String> list = new ArrayList<>();
                    for (GetDateTypeResp.Rows rows : getDateTypeResp.getRows()) {
                        list.add(rows.getTypeName());
                    }
                    new MaterialDialog.Builder(PublishFindCarActivity.this).title("请选择").items(list).itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Sets the kind's view to the tapped label and its id field to the
                            // matching row's type id. The id is what submit sends, and the label
                            // is what validation checks.
                            if (type == 1) {
                                tvTime.setText(text);
                                carGenerateDateType = dateTypeList.get(which).getTypeId();
                            } else if (type == 2) {
                                tvTTime.setText(text);
                                getCarTimeType = tDateTypeList.get(which).getTypeId();
                            } else if (type == 3) {
                                tvYesDis.setText(text);
                                getCarDistanceType = distanceTypeList.get(which).getTypeId();
                            } else if (type == 4) {
                                tvPiao.setText(text);
                                invoiceRequirementId = invoicerequirementTypeList.get(which).getTypeId();
                            } else if (type == 5) {
                                tvJTime.setText(text);
                                invoiceTicketingTimeId = invoiceticketingtimeTypeList.get(which).getTypeId();
                            } else if (type == 6) {
                                tvPiaoz.setText(text);
                                invoiceTypeId = invoiceTypeList.get(which).getTypeId();
                            } else if (type == 7) {
                                tvSao.setText(text);
                                certifiedScanId = certifiedscanTypeList.get(which).getTypeId();
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // A non-"0" code shows the server's message, and no dialog opens.
                    ToastUtils.show(PublishFindCarActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends every collected field as query parameters to "addbidfindcar". The deposit, market
     * price and remark are read from their edit texts at send time, not stored earlier.
     */
    public void Addbidfindcar() {
        // The progress dialog opened here is closed in onFinish.
        showMateriaDialog("正在发布");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        //三级车型
        mapParams.put("findBrandId", findBrandId);
        mapParams.put("findBrandName", findBrandName);
        mapParams.put("findBigserieId", findBigserieId);
        mapParams.put("findBigserieName", findBigserieName);
        mapParams.put("findSerieId", findSerieId);
        mapParams.put("findSerieName", findSerieName);
        mapParams.put("findStyleId", findStyleId);
        mapParams.put("findStyleName", findStyleName);
        mapParams.put("findModelId", findModelId);
        mapParams.put("findModelName", findModelName);
        //所在地区
        mapParams.put("registrationAreaId", registrationAreaId);
        mapParams.put("registrationAreaName", registrationAreaName);
        mapParams.put("registrationProvinceId", registrationProvinceId);
        mapParams.put("registrationProvinceName", registrationProvinceName);
        mapParams.put("registrationCityId", registrationCityId);
        mapParams.put("registrationCityName", registrationCityName);
        //车身颜色
        mapParams.put("findFacadeColorId", findFacadeColorId);
        mapParams.put("findFacadeColorName", findFacadeColorName);
        mapParams.put("findInteriorColorId", findInteriorColorId);
        mapParams.put("findInteriorColorName", findInteriorColorName);

        //生产日期、提车时间、接收距离等Id
        mapParams.put("carGenerateDateType", carGenerateDateType);
        mapParams.put("getCarTimeType", getCarTimeType);
        mapParams.put("isAcceptGetcarDistanceExceed", isAcceptGetcarDistanceExceed);
        mapParams.put("getCarDistanceType", getCarDistanceType);
        mapParams.put("invoiceTicketingTimeId", invoiceTicketingTimeId);
        mapParams.put("invoiceRequirementId", invoiceRequirementId);
        mapParams.put("invoiceTypeId", invoiceTypeId);
        mapParams.put("certifiedScanId", certifiedScanId);
        mapParams.put("depositAmount", etDing.getText().toString());
        mapParams.put("findMarketPrice", tvRegion.getText().toString());
        mapParams.put("findValidityPeriod", findValidityPeriod);
        mapParams.put("findRemark", etRequirement.getText().toString());
        mapParams.put("customerTypeId", customerTypeId);

        MyHttpUtils.get(this, "addbidfindcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishFindCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // On success, rows carries the new request's id, which goes to FindCarPayActivity
                // together with the deposit text as "money". Request code 1006 ties its result
                // back to onActivityResult.
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    Intent intent = new Intent(PublishFindCarActivity.this, FindCarPayActivity.class);
                    intent.putExtra("id", ordinaryResp.getRows());
                    intent.putExtra("money", etDing.getText().toString());
                    startActivityForResult(intent, 1006);
                } else {
                    ToastUtils.show(PublishFindCarActivity.this, ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    //修改订单
    public void Editbidfindcar() {
        // Sends "editbidfindcar" with the same option and address fields as Addbidfindcar, but
        // without the brand and colour fields, keyed by findId.
        showMateriaDialog("正在修改");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        // Uses the same "id" extra that Getfindcardetail used to load the request, so both calls
        // address the same record.
        mapParams.put("findId", getIntent().getStringExtra("id"));
        //所在地区
        mapParams.put("registrationAreaId", registrationAreaId);
        mapParams.put("registrationAreaName", registrationAreaName);
        mapParams.put("registrationProvinceId", registrationProvinceId);
        mapParams.put("registrationProvinceName", registrationProvinceName);
        mapParams.put("registrationCityId", registrationCityId);
        mapParams.put("registrationCityName", registrationCityName);

        //生产日期、提车时间、接收距离等Id
        mapParams.put("carGenerateDateType", carGenerateDateType);
        mapParams.put("getCarTimeType", getCarTimeType);
        mapParams.put("isAcceptGetcarDistanceExceed", isAcceptGetcarDistanceExceed);
        mapParams.put("getCarDistanceType", getCarDistanceType);
        mapParams.put("invoiceTicketingTimeId", invoiceTicketingTimeId);
        mapParams.put("invoiceRequirementId", invoiceRequirementId);
        mapParams.put("invoiceTypeId", invoiceTypeId);
        mapParams.put("certifiedScanId", certifiedScanId);
        mapParams.put("depositAmount", etDing.getText().toString());
        mapParams.put("findMarketPrice", tvRegion.getText().toString());
        mapParams.put("findValidityPeriod", findValidityPeriod);
        mapParams.put("findRemark", etRequirement.getText().toString());
        mapParams.put("customerTypeId", customerTypeId);

        MyHttpUtils.get(this, "editbidfindcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishFindCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                // Success shows a toast and finishes without setting a result, unlike the add
                // path, which passes 1006 back from the pay screen.
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(PublishFindCarActivity.this, "修改成功");
                    finish();
                } else {
                    ToastUtils.show(PublishFindCarActivity.this, ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Loads the saved request for edit mode. Each view gets its display name, and each id field
     * the submit needs gets its server value, so an untouched form passes validation and resends
     * the same ids.
     */
    public void Getfindcardetail() {
        // The loading dialog opened here is closed in onFinish, whether the request succeeds or
        // fails.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getfindcardetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FindCarDetailResp findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);
                    FindCarDetailResp.RowsBean rowsBean = findCarDetailResp.getRows();
                    // Shows series, style and model without the guide price, and tvPrice is not
                    // made visible here.
                    tvBrand.setText(rowsBean.getFindSerieName() + " " + rowsBean.getFindStyleName() + " " + rowsBean.getFindModelName());
                    tvColor.setText(rowsBean.getFindFacadeColorName() + "/" + rowsBean.getFindInteriorColorName());
                    tvAddress.setText(rowsBean.getRegistrationAreaName()+" "+
                            rowsBean.getRegistrationProvinceName() + "  " + rowsBean.getRegistrationCityName());
                    // Concatenating with "" turns the price into text whatever its numeric type.
                    tvRegion.setText(rowsBean.getFindMarketPrice() + "");
                    tvTime.setText(rowsBean.getCarGenerateDateTypeName());
                    tvTTime.setText(rowsBean.getGetCarTimeTypeName());
                    tvYesDis.setText(rowsBean.getGetCarDistanceTypeName());
                    // Stored as a string so the "1" comparison matches the format the
                    // exceed-distance dialog writes. Any other value displays as not accepted.
                    isAcceptGetcarDistanceExceed = rowsBean.getIsAcceptGetcarDistanceExceed()+"";
                    if (isAcceptGetcarDistanceExceed.equals("1")) {
                        tvChaoDis.setText("接受");
                    } else {
                        tvChaoDis.setText("不接受");
                    }
                    customerTypeId = rowsBean.getCustomerTypeId()+"";
                    tvSao.setText(rowsBean.getCertifiedScanName());
                    tvPiao.setText(rowsBean.getInvoiceRequirementName());
                    tvPiaoz.setText(rowsBean.getInvoiceTypeName());
                    tvRequirement.setText(rowsBean.getCustomerTypeName());
                    tvJTime.setText(rowsBean.getInvoiceTicketingTimeName());
                    etRequirement.setText(rowsBean.getFindRemark());
                    // The label is rebuilt as the day count plus "天", and the same count fills
                    // findValidityPeriod below.
                    tvYTime.setText(rowsBean.getFindValidityPeriod()+"天");
                    etDing.setText(rowsBean.getDepositAmount()+"");
						// The address ids and names are copied into the fields so that
						// Editbidfindcar resends them even if the user never reopens the address
						// picker.
						registrationAreaId = rowsBean.getRegistrationAreaId()+"";
						registrationAreaName = rowsBean.getRegistrationAreaName();
						registrationProvinceId = rowsBean.getRegistrationProvinceId()+"";
						registrationProvinceName = rowsBean.getRegistrationProvinceName();
						registrationCityId = rowsBean.getRegistrationCityId()+"";
						registrationCityName = rowsBean.getRegistrationCityName();

                    // The option ids are copied as strings. These fields replace whatever the
                    // fixed dialogs or Getgeneratedatetype would otherwise have set.
                    carGenerateDateType = rowsBean.getCarGenerateDateType()+"";
                    getCarTimeType = rowsBean.getGetCarTimeType()+"";
                    getCarDistanceType = rowsBean.getGetCarDistanceType()+"";
                    invoiceTicketingTimeId = rowsBean.getInvoiceTicketingTimeId()+"";
                    invoiceRequirementId = rowsBean.getInvoiceRequirementId()+"";
                    certifiedScanId = rowsBean.getCertifiedScanId()+"";
                    findValidityPeriod = rowsBean.getFindValidityPeriod()+"";
                    invoiceTypeId = rowsBean.getInvoiceTypeId()+"";
                }else {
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
