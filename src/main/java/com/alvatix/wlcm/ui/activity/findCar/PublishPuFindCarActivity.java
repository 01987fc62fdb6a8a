/*
 * Runs a form screen that publishes a new nearby car-search request or edits an existing one,
 * chosen by the int extra "type", where 2 means edit and any other value means create. Pickers for
 * brand, registration location, supply status and colour are started for a result, and
 * onActivityResult copies their ids and names into the string fields and the labels. On open, a
 * user-info request may send the user to SetInforActivity or close the screen, depending on the
 * verification status. On submit, three form checks run in turn. Edit mode then calls
 * Editnearfindcar, and create mode re-checks verification, which calls Addnearfindcar only when
 * the status is 1.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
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
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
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
 * The selection fields start as empty strings so that the colour row can test for a missing brand,
 * series or model with a plain equals. Each pair holds an id sent to the server and a name used
 * both in labels and in the request.
 */
public class PublishPuFindCarActivity extends PageBaseActivity {
    /**
     * Filled from the brand picker result (request 1000) and sent only when creating.
     */
    String findBrandId = "";
    String findBrandName = "";

    /**
     * Bigserie and series come from the same brand picker result. findSerieId must be non-empty
     * before the colour picker can open.
     */
    String findBigserieId = "";
    String findBigserieName = "";
    String findSerieId = "";
    String findSerieName = "";

    /**
     * findModelId is passed as "id" to AppearanceColorActivity so the colour choices match the
     * chosen model.
     */
    String findStyleId = "";
    String findStyleName = "";
    String findModelId = "";
    String findModelName = "";

    /**
     * Set either by the address picker (request 1001) or, in edit mode, from the launching intent.
     * The three names are joined with spaces into tvAddress.
     */
    String registrationAreaId = "";
    String registrationAreaName = "";
    String registrationProvinceId = "";
    String registrationProvinceName = "";
    String registrationCityId = "";
    String registrationCityName = "";

    /**
     * findValidityPeriod holds a bare day count such as "7", without the day suffix.
     * findSupplyType is the supply code; in edit mode "1" selects the spot-stock label.
     */
    String findValidityPeriod = "";
    String findSupplyType = "";

    /**
     * Guide price from the brand picker. It is shown in tvBrand and sent as findModelAmount.
     */
    String findModelAmount = "";

    /**
     * Colour ids and names come from the colour picker (request 1003) or, in edit mode, from the
     * intent extras.
     */
    String findFacadeColorId = "";
    String findFacadeColorName = "";
    String findInteriorColorId = "";
    String findInteriorColorName = "";

    List<String> statusList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.lay_color)
    LinearLayout layColor;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    /**
     * Screen mode read in onCreate. 2 locks the brand and colour and submits an edit; any other
     * value creates a new request.
     */
    int type=1;

    /**
     * Options for the registration-requirement dialog. Picking the first sets customerTypeId to
     * "1", and any other choice sets it to "2".
     */
    List<String> requirements=new ArrayList<>();
    /**
     * Stays empty until the requirement dialog is used. Submit checks tvRequirement's text, which
     * is set in the same callback that sets this id.
     */
    String customerTypeId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pu_find_car);
        ButterKnife.bind(this);
        // The toolbar title is cleared because the screen title is shown in the separate tvTitle
        // view.
        toolbar.setTitle("");
        tvTitle.setText("附近寻车");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusList.add("现货");
        statusList.add("期货");

        requirements.add("个人");
        requirements.add("公户");
        // Defaults to 1 when the extra is absent, so a plain launch opens in create mode.
        type = getIntent().getIntExtra("type", 1);
        // Edit mode fills the form from the launching intent. Brand and colour are only shown as
        // text because their rows refuse changes in this mode, so their ids stay empty here.
        if (type==2){
            tvExplain.setVisibility(View.GONE);
            registrationAreaId=getIntent().getStringExtra("registrationAreaId");
            registrationAreaName=getIntent().getStringExtra("registrationAreaName");
            registrationProvinceId=getIntent().getStringExtra("registrationProvinceId");
            registrationProvinceName=getIntent().getStringExtra("registrationProvinceName");
            registrationCityId=getIntent().getStringExtra("registrationCityId");
            registrationCityName=getIntent().getStringExtra("registrationCityName");
            findSupplyType=getIntent().getStringExtra("findSupplyType");
            findValidityPeriod=getIntent().getStringExtra("findValidityPeriod");
            etRemark.setText(getIntent().getStringExtra("findRemark"));
            tvBrand.setText(getIntent().getStringExtra("carModel"));
            tvAddress.setText(registrationAreaName+" "+registrationProvinceName+" "+registrationCityName);
            findFacadeColorId=getIntent().getStringExtra("findFacadeColorId");
            findFacadeColorName =getIntent().getStringExtra("findFacadeColorName");
            findInteriorColorId=getIntent().getStringExtra("findInteriorColorId");
            findInteriorColorName=getIntent().getStringExtra("findInteriorColorName");
            // The colour label is "exterior/interior", for example "white/black".
            tvColor.setText(findFacadeColorName+"/"+findInteriorColorName);
            // A supply type of "1" gives the spot-stock label and anything else gives the futures
            // label. The validity extra is shown followed by the day character, so "15" reads as
            // 15 days.
            if (getIntent().getStringExtra("findSupplyType").equals("1")){
                tvStatus.setText("现货丨有效期"+getIntent().getStringExtra("findValidityPeriod")+"天");
            }else {
                tvStatus.setText("期货丨有效期"+getIntent().getStringExtra("findValidityPeriod")+"天");
            }
        }else {
            // Create mode loads the app config through InterfaceCall and UserCache before the user
            // starts filling the form.
            InterfaceCall.getappconfig(PublishPuFindCarActivity.this);
            UserCache.getAppConfig(getApplicationContext());
        }
        // Runs in both modes, so an unverified user is sent away before filling the form.
        IsAuthentication();
    }

    /**
     * Screen-entry verification check. It fetches user info with the stored token and acts only
     * when the response code is "0". Status 0 and status 2 open SetInforActivity with type "1" and
     * close this screen, and status 2 also shows a rejection toast. Status 3 shows a waiting toast
     * and closes the screen. Status 1 and any other value leave the form open.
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
                // The body is parsed twice: first as BaseCommonResp to read the code, then as
                // UserInfoResp only when the code is "0" and the rows are needed.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        //0用户未认证1认证通过2认证拒绝3正在认证
                        case 0:
                            Intent intent = new Intent(PublishPuFindCarActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                            ToastUtils.show(PublishPuFindCarActivity.this, "用户认证未通过，请重新认证",1);
                            Intent intent1 = new Intent(PublishPuFindCarActivity.this, SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(PublishPuFindCarActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服",1);
                            finish();
                            break;
                        default:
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
     * One click handler for every form row, the submit button and the agreement link, dispatched
     * by view id. Each picker uses its own request code, and onActivityResult routes on those
     * codes.
     */
    @OnClick({R.id.lay_brand, R.id.lay_status, R.id.tv_sub, R.id.tv_xieyi, R.id.lay_address,R.id.lay_requirement,R.id.lay_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Brand is locked in edit mode. Otherwise BrandListActivity is opened with
            // from="brand" and color=1 under request 1000.
            case R.id.lay_brand:
                if (type==2){
                    ToastUtils.show(getApplication(),"不能修改品牌");
                }else {
                    Intent intent1=new Intent(this,BrandListActivity.class);
                    intent1.putExtra("from","brand");
                    intent1.putExtra("color",1);
                    startActivityForResult(intent1,1000);
                }
                break;
            case R.id.lay_address:
                Intent intent2 = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.lay_status:
                Intent intent3 = new Intent(this, SaveStatusActivity.class);
                startActivityForResult(intent3, 1002);
                break;
            // The requirement is chosen in a list dialog rather than a picker activity, so its
            // result is applied in the callback instead of in onActivityResult.
            case R.id.lay_requirement:
                new MaterialDialog.Builder(this)
                        .title("请选择")
                        .items(requirements)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                tvRequirement.setText(text);
                                if (text.toString().equals("个人")) {
                                    customerTypeId="1";
                                } else {
                                    customerTypeId="2";
                                }
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Colour depends on the chosen model. In create mode it opens only after brand, series
            // and model ids are all set; in edit mode it is locked before that check is reached.
            case R.id.lay_color:
                if(type==2){
                    ToastUtils.show(getApplication(),"不能修改颜色");
                }else {
                    if ("".equals(findBrandId)||"".equals(findSerieId)||"".equals(findModelId)){
                        ToastUtils.show(this, "请选择品牌/车系/车型");
                    }else {
                        Intent intent=new Intent(this,AppearanceColorActivity.class);
                        intent.putExtra("id",findModelId);
                        startActivityForResult(intent,1003);
                    }
                }
                break;
            // Submit checks the colour label, then the requirement label, then the agreement box,
            // and the first failure shows a toast and stops. In edit mode the colour label is
            // already filled from the intent, so that check passes. Create mode re-checks
            // verification instead of publishing directly.
            case R.id.tv_sub:
                if (tvColor.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请选择外观内饰");
                } else {
                    if (tvRequirement.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请选择上户要求");
                    } else {
                        if (!cbNeedknow.isChecked()) {
                            ToastUtils.show(getApplicationContext(), "请勾选用户协议");
                            dismissMateriaDialog();
                        } else {
                            if (type==2){
                                Editnearfindcar();
                            }else {
                                IsAuthentication(PublishPuFindCarActivity.this);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_xieyi:
                // ButtonUtils.isFastDoubleClick guards against a second tap opening the agreement
                // page twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_xieyi, getApplicationContext())) {
                    Intent intent7 = new Intent(getApplicationContext(), WebActivity.class);
                    intent7.putExtra("title", "附近寻车协议");
                    intent7.putExtra("url", InterfaceConstants.NearFindCarAgreement);
                    startActivityForResult(intent7, 10086);
                }
                break;
        }
    }


    /**
     * Routes picker results by request code only; resultCode is not checked. A null data intent,
     * for example when a picker is closed with back, leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
                findModelAmount = data.getStringExtra("price");
                // Example: style "A", model "B", series "C" and price "200000" give "A B C", then
                // a new line, then the guide-price label with "200000" and the yuan sign.
                tvBrand.setText(findStyleName+" "+findModelName+" "+findSerieName+"\n"+"指导价："+findModelAmount+"元");

                // The colour row is shown once a model exists, because the colour picker needs
                // findModelId.
                layColor.setVisibility(View.VISIBLE);
            }else if (requestCode == 1001) {
                registrationAreaId = data.getStringExtra("registrationAreaId");
                registrationAreaName = data.getStringExtra("registrationAreaName");
                registrationProvinceId = data.getStringExtra("registrationProvinceId");
                registrationProvinceName = data.getStringExtra("registrationProvinceName");
                registrationCityId = data.getStringExtra("registrationCityId");
                registrationCityName = data.getStringExtra("registrationCityName");
                tvAddress.setText(registrationAreaName+" "+registrationProvinceName+" "+registrationCityName);

            }else if (requestCode==1002){
                // The label uses the picker's display strings as given. The period is then mapped
                // from its label to a bare number, so "7天" stores "7". A label outside 1, 3, 7, 15
                // and 30 days keeps the previous value.
                tvStatus.setText(data.getStringExtra("status")+"丨有效期"+data.getStringExtra("findValidityPeriod"));
                findSupplyType=data.getStringExtra("findSupplyType");
                if (data.getStringExtra("findValidityPeriod").equals("1天")){
                    findValidityPeriod="1";
                }else  if (data.getStringExtra("findValidityPeriod").equals("3天")){
                    findValidityPeriod="3";
                }else  if (data.getStringExtra("findValidityPeriod").equals("7天")){
                    findValidityPeriod="7";
                }else  if (data.getStringExtra("findValidityPeriod").equals("15天")){
                    findValidityPeriod="15";
                }else  if (data.getStringExtra("findValidityPeriod").equals("30天")){
                    findValidityPeriod="30";
                }
            }else if (requestCode==1003){
                findFacadeColorId=data.getStringExtra("findFacadeColorId");
                findInteriorColorName=data.getStringExtra("findInteriorColorName");
                findInteriorColorId=data.getStringExtra("findInteriorColorId");
                findFacadeColorName=data.getStringExtra("findFacadeColorName");
                // This path separates exterior and interior with "丨", while edit-mode prefill uses
                // "/".
                tvColor.setText(findFacadeColorName+"丨"+findInteriorColorName);
            }
        }
    }

    /**
     * Submit-time verification in create mode. Status 1 continues to Addnearfindcar. Statuses 0
     * and 2 show a toast, open SetInforActivity without the type extra and close this screen.
     * Status 3 only shows a toast and keeps the form, so the user can try again later.
     */
    public void IsAuthentication(final Activity activity) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(activity));
        MyHttpUtils.get(activity, "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(activity, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        //0用户未认证1认证通过2认证拒绝3正在认证
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证");
                            Intent intent = new Intent(PublishPuFindCarActivity.this, SetInforActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            Addnearfindcar();
                            break;
                        case 2:
                            ToastUtils.show(PublishPuFindCarActivity.this, "用户认证未通过，请重新认证");
                            Intent intent1 = new Intent(PublishPuFindCarActivity.this, SetInforActivity.class);
                            startActivity(intent1);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(PublishPuFindCarActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            break;
                        default:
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
     * Publishes a new request. It shows a progress dialog, sends every brand, series, model,
     * colour, location, supply and remark field plus customerTypeId to "addnearfindcar", and
     * dismisses the dialog in onFinish. Code "0" shows the server message, sets result 1006 and
     * closes; any other code shows the message and keeps the form for correction.
     */
    public void Addnearfindcar() {
        showMateriaDialog("正在发布");
        Map<String, String> map = new HashMap<>();
        map.put("userToken", UserCache.getToken(PublishPuFindCarActivity.this));// 用户token
        map.put("findBrandId",findBrandId);// 寻找品牌id
        map.put("findBrandName",findBrandName);// 寻找品牌名称
        map.put("findBigserieId",findBigserieId);// 寻找车型id
        map.put("findBigserieName",findBigserieName);// 寻找车型name
        map.put("findFacadeColorId",findFacadeColorId);// 外观颜色id
        map.put("findFacadeColorName",findFacadeColorName);// 外观颜色name
        map.put("findInteriorColorId",findInteriorColorId);// 内饰颜色id
        map.put("findInteriorColorName",findInteriorColorName);// 内饰颜色name
        map.put("findSerieId",findSerieId);// 寻找车系id
        map.put("findSerieName",findSerieName);// 寻找车系name
        map.put("findStyleId",findStyleId);// 寻找车型id
        map.put("findStyleName",findStyleName);// 寻找车型name
        map.put("findModelId",findModelId);// 寻找车款id
        map.put("findModelName",findModelName);// 寻找车款name
        map.put("registrationAreaId",registrationAreaId);//拟上户地区id
        map.put("registrationAreaName",registrationAreaName);//拟上户地区name
        map.put("registrationProvinceId",registrationProvinceId);//拟上户省份id
        map.put("registrationProvinceName",registrationProvinceName);//拟上户省份name
        map.put("registrationCityId",registrationCityId);//拟上户城市id
        map.put("registrationCityName",registrationCityName);//拟上户城市name
        map.put("findModelAmount",findModelAmount);//车款指导价
        map.put("findSupplyType",findSupplyType);//供货类型（c类车）
        map.put("findValidityPeriod",findValidityPeriod);//定货有效期（c类车）
        // The remark is read from the EditText at send time, not stored in a field.
        map.put("findRemark",etRemark.getText().toString());//备注
        map.put("customerTypeId",customerTypeId);//用户类型
        MyHttpUtils.get(PublishPuFindCarActivity.this, "addnearfindcar", map, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(PublishPuFindCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp mResp = new Gson().fromJson(result, OrdinaryResp.class);
                if("0".equals(mResp.getCode())){
                    ToastUtils.show(PublishPuFindCarActivity.this, mResp.getMsg());
                    // Result 1006 tells the launching activity that a request was published.
                    setResult(1006);
                    finish();
                }else{
                    ToastUtils.show(PublishPuFindCarActivity.this, mResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
    /**
     * Updates the request whose id came in the "id" extra. Only location, supply type, validity,
     * remark and customer type are sent, which matches the rows that stay editable in this mode.
     * Success shows the message and closes without setting a result code; failure keeps the form
     * open.
     */
    public void Editnearfindcar() {
        showMateriaDialog("正在修改");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("findId",getIntent().getStringExtra("id"));
        mapParams.put("registrationAreaId",registrationAreaId);//拟上户地区id
        mapParams.put("registrationAreaName",registrationAreaName);//拟上户地区name
        mapParams.put("registrationProvinceId",registrationProvinceId);//拟上户省份id
        mapParams.put("registrationProvinceName",registrationProvinceName);//拟上户省份name
        mapParams.put("registrationCityId",registrationCityId);//拟上户城市id
        mapParams.put("registrationCityName",registrationCityName);//拟上户城市name
        mapParams.put("findSupplyType",findSupplyType);//供货类型（c类车）
        mapParams.put("findValidityPeriod",findValidityPeriod);//定货有效期（c类车）
        mapParams.put("findRemark",etRemark.getText().toString());//备注
        mapParams.put("customerTypeId",customerTypeId);//用户类型
        MyHttpUtils.get(this, "editnearfindcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(PublishPuFindCarActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp mResp = new Gson().fromJson(result, OrdinaryResp.class);
                if("0".equals(mResp.getCode())){
                    ToastUtils.show(PublishPuFindCarActivity.this, mResp.getMsg());
                    finish();
                }else{
                    ToastUtils.show(PublishPuFindCarActivity.this, mResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
}
