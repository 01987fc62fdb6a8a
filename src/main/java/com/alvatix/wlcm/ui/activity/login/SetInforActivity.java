/*
 * Collects a contact's name and phone, the company's name, address, phone and email, and its main
 * and secondary brands, then hands them as extras to LegalPersonActivity. On creation each field
 * is restored from drafts in MySharedPreference, and getuserinfo then overwrites them with the
 * server's saved profile when one exists. Edits are saved back to drafts by the text watchers and
 * by onPause. The address comes from a city picker and the brands from BrandListActivity results
 * 1000 and 1001. The address parts and brand id arrays are shared state, written by the picker,
 * the results and the server response, and read when next is pressed.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.MySharedPreference;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class SetInforActivity extends PageBaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.tv_jbrand)
    TextView tvJbrand;
    @BindView(R.id.tv_zbrand)
    TextView tvZbrand;
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Holds the last successful getuserinfo response; it is only read inside that callback.
     */
    UserInfoResp userInfoResp;

    /**
     * Brand ids for the main (request 1000) and secondary (request 1001) picks. Null means nothing
     * has been chosen yet, which the next button rejects. An empty array, from an empty server
     * list, passes the null check and is caught only after joining.
     */
    String[] companyMainbrandIdArr, companyPartbrandIdArr;
    /**
     * The address is kept in three parts besides tvAddress because the next button sends them as
     * separate extras. They start empty and are filled from drafts, the picker or the server.
     */
    String provinceName = "", cityName = "", regionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_infor);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("基本信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);//左侧返回图标
        setSupportActionBar(toolbar);
        // The checks are nested so that equals is never called on a missing extra. Any other type,
        // or none, leaves the login link visible.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("1")) {//重填
                    right.setVisibility(View.GONE);
                }
            }

        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //输入内容实时保存，下次进入时恢复
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every keystroke and also on the setText below. Because the
                // listener is attached first, restoring the draft writes the same value straight
                // back.
                MySharedPreference.save("etName", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etName.setText(MySharedPreference.get("etName", "", getApplicationContext()));

        // The phone watcher saves nothing, so the phone draft is written only in onPause.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setText(MySharedPreference.get("etPhone", "", getApplicationContext()));

        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MySharedPreference.save("etCompanyName", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyName.setText(MySharedPreference.get("etCompanyName", "", getApplicationContext()));

        provinceName = MySharedPreference.get("provinceName", "", getApplicationContext());
        cityName = MySharedPreference.get("cityName", "", getApplicationContext());
        regionName = MySharedPreference.get("regionName", "", getApplicationContext());
        // Rebuilt from the three saved parts; it stays empty until an address is picked or
        // getuserinfo returns one.
        tvAddress.setText(MySharedPreference.get("provinceName", "", getApplicationContext()) + MySharedPreference.get("cityName", "", getApplicationContext()) + MySharedPreference.get("regionName", "", getApplicationContext()));

        etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MySharedPreference.save("etAddressDetail", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddressDetail.setText(MySharedPreference.get("etAddressDetail", "", getApplicationContext()));

        // Company phone is saved only by this watcher, not in onPause. getuserinfo never fills it,
        // so the draft is all that restores it.
        etCompanyPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MySharedPreference.save("etCompanyPhone", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyPhone.setText(MySharedPreference.get("etCompanyPhone", "", getApplicationContext()));


        // Email is likewise saved only as it is typed. onPause skips it, but getuserinfo can
        // replace it.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MySharedPreference.save("etEmail", s.toString(), getApplicationContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etEmail.setText(MySharedPreference.get("etEmail", "", getApplicationContext()));
        // This runs after every draft is restored, so a successful response overwrites those
        // values. Because the watchers are already attached, the server values for name, company
        // name, address detail and email become the new drafts at once.
        getuserinfo();
    }

    /**
     * Every branch is guarded by isFastDoubleClick, so a repeated tap inside its window is
     * dropped.
     */
    @OnClick({R.id.right, R.id.lay_address, R.id.btn_next, R.id.lay_zbrand, R.id.lay_jbrand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//去登陆页面
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // Clearing the task means back from the login screen does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.lay_address:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//选择公司地址
                    selectCity();
                }
                break;
            case R.id.btn_next:

                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//去后续信息填写
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入联系人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入联系人电话");
                        return;
                    }
                    // Only inputs shorter than 11 characters are rejected. Longer text passes, and
                    // so does text that is not digits.
                    if (etPhone.getText().toString().length() < 11) {
                        ToastUtils.show(getApplicationContext(), "请输入11位电话号码");
                        return;
                    }
                    if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入企业全称");
                        return;
                    }
                    // Checks the shown address text rather than provinceName. That text may come
                    // from saved drafts or the server, and it can be the picker's default.
                    if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请选择公司地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etAddressDetail.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入公司详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etCompanyPhone.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入公司联系电话");
                        return;
                    }

                    // Null here means the brand picker never returned and the server sent no list.
                    if (companyMainbrandIdArr == null) {
                        ToastUtils.show(getApplicationContext(), "请选择主营品牌");
                        return;
                    }
                    if (companyPartbrandIdArr == null) {
                        ToastUtils.show(getApplicationContext(), "请选择兼营品牌");
                        return;
                    }

                    String companyMainbrandIdStr = "", companyPartbrandIdStr = "";

                    // Each id gets a leading comma, so {"3","7"} becomes ",3,7". A non-empty array
                    // always yields a string that starts with a comma.
                    for (int i = 0; i < companyMainbrandIdArr.length; i++) {
                        companyMainbrandIdStr += "," + companyMainbrandIdArr[i];
                    }

                    for (int i = 0; i < companyPartbrandIdArr.length; i++) {
                        companyPartbrandIdStr += "," + companyPartbrandIdArr[i];
                    }

                    // This can only trigger for a zero-length array, such as one built from an
                    // empty server list.
                    if (TextUtils.isEmpty(companyMainbrandIdStr)) {
                        ToastUtils.show(getApplicationContext(), "请选择主营品牌");
                        return;
                    }
                    if (TextUtils.isEmpty(companyPartbrandIdStr)) {
                        ToastUtils.show(getApplicationContext(), "请选择兼营品牌");
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), LegalPersonActivity.class);
                    intent.putExtra("userName", etName.getText().toString());
                    intent.putExtra("userTelphone", etPhone.getText().toString());
                    intent.putExtra("companyName", etCompanyName.getText().toString());
                    intent.putExtra("companyProvince", provinceName);
                    // Missing parts fall back to the level above. Province "北京市" with empty city
                    // and region is sent as city "北京市" and region "北京市". This changes the fields
                    // themselves, so onPause stores the filled values.
                    if (cityName.equals("")) {
                        cityName = provinceName;
                    }
                    if (regionName.equals("")) {
                        regionName = cityName;
                    }
                    intent.putExtra("companyCity", cityName);
                    intent.putExtra("companyRegion", regionName);
                    intent.putExtra("companyAddress", etAddressDetail.getText().toString());
                    intent.putExtra("companyTelphone", etCompanyPhone.getText().toString());
                    // Email is optional and is sent as typed, even when empty. checkEmail is not
                    // applied here.
                    intent.putExtra("companyEmail", etEmail.getText().toString());
                    intent.putExtra("companyMainbrandIdArr", companyMainbrandIdStr);
                    intent.putExtra("companyPartbrandIdArr", companyPartbrandIdStr);
                    startActivity(intent);
                }
                break;
            case R.id.lay_zbrand:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//选择主营品牌
                    // Request code 1000 routes the result to the main-brand branch of
                    // onActivityResult, and 1001 below to the secondary one. The other extras are
                    // passed through unchanged.
                    Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("num", 3);
                    intent.putExtra("from", "findcart");
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.lay_jbrand:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {//选择兼营品牌
                    Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("num", 3);
                    intent.putExtra("from", "findcart");
                    startActivityForResult(intent, 1001);
                }
                break;
        }
    }


    /**
     * Returns whether the whole string matches the pattern. Any exception, including the one a
     * null input raises inside the try, gives false.
     */
    public static boolean checkEmail(String strDemo) {
        boolean flag = false;
        try {
            // Local part: runs of letters or digits, each optionally followed by one separator
            // from the class, ending in a letter or digit. Domain: one or more labels, each
            // allowing one inner hyphen run and followed by a dot, then a top-level part of two or
            // more letters. "a.b@x-y.com" matches, while "a@b" fails for lack of a dot.
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(strDemo);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public void selectCity() {

        // The picker opens on the default province, city and district, and only the province wheel
        // wraps around.
        CityPickerView cityPicker = new CityPickerView.Builder(SetInforActivity.this)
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
        // The listener is set after show, which works because onSelected fires only on a later
        // user action.
        cityPicker.show();

        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // With no province, the same default address is shown and stored in the fields.
                // Prefs are not written here; onPause saves these values later.
                if (province == null) {
                    tvAddress.setText("浙江省杭州市西湖区");
                    provinceName = "浙江省";
                    cityName = "杭州市";
                    regionName = "西湖区";
                } else {
                    // A real pick is saved to prefs at once, so the address survives even before
                    // onPause runs.
                    provinceName = province.getName();
                    cityName = city.getName();
                    regionName = district.getName();
                    MySharedPreference.save("provinceName", provinceName, getApplicationContext());
                    MySharedPreference.save("cityName", cityName, getApplicationContext());
                    MySharedPreference.save("regionName", regionName, getApplicationContext());
                    tvAddress.setText(province.getName() + city.getName() + district.getName());
                }

            }

            @Override
            public void onCancel() {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String brands = "";
        // Both pickers signal success with result code 1002. Any other code, such as a cancel,
        // leaves the earlier selection untouched.
        if (requestCode == 1000 && resultCode == 1002) {
            // Each name is prepended with two spaces, so ["A","B"] is shown as "B  A  ", in
            // reverse pick order.
            for (int i = 0; i < data.getStringArrayExtra("brandName").length; i++) {
                brands = data.getStringArrayExtra("brandName")[i] + "  " + brands;
            }
            tvZbrand.setText(brands);
            // The new ids replace the previous selection wholesale rather than merging with it.
            companyMainbrandIdArr = data.getStringArrayExtra("brandId");
        } else if (requestCode == 1001 && resultCode == 1002) {
            for (int i = 0; i < data.getStringArrayExtra("brandName").length; i++) {
                brands = data.getStringArrayExtra("brandName")[i] + "  " + brands;
            }
            tvJbrand.setText(brands);
            companyPartbrandIdArr = data.getStringArrayExtra("brandId");
        }
    }

    /**
     * Delegates only. Drafts are restored in onCreate, not here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is the only place the phone draft is saved, since its watcher does nothing.
        MySharedPreference.save("etPhone", etPhone.getText().toString(), getApplicationContext());
        MySharedPreference.save("etName", etName.getText().toString(), getApplicationContext());
        MySharedPreference.save("etCompanyName", etCompanyName.getText().toString(), getApplicationContext());
        MySharedPreference.save("etAddressDetail", etAddressDetail.getText().toString(), getApplicationContext());

        // These persist address parts that may have been changed by the next button's fallback or
        // by the server, not only by the picker.
        MySharedPreference.save("provinceName", provinceName, getApplicationContext());
        MySharedPreference.save("cityName", cityName, getApplicationContext());
        MySharedPreference.save("regionName", regionName, getApplicationContext());

    }

    //查看用户接口
    public void getuserinfo() {
        // The request is keyed by the cached login token.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {

                // The body is parsed twice. The common wrapper is checked first, and the full user
                // model is read only when the code is "0"; other codes change nothing.
                BaseCommonResp bean = new Gson().fromJson(result,
                        BaseCommonResp.class);

                if ("0".equals(bean.getCode())) {
                    userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // A null user leaves every restored draft in place.
                    if (userInfoResp.getRows().getUser() != null) {

                        etName.setText( userInfoResp.getRows().getUser().getUserName());
                        etPhone.setText( userInfoResp.getRows().getUser().getUserTelphone());
                        etCompanyName.setText( userInfoResp.getRows().getUser().getCompanyName());
                        etAddressDetail.setText( userInfoResp.getRows().getUser().getCompanyAddress());
                        etEmail.setText(userInfoResp.getRows().getUser().getCompanyEmail());

                        String companyProvince = userInfoResp.getRows().getUser().getCompanyProvince();
                        // The address is replaced only when the server has a province. Null city
                        // or region become "" so that the next button's fallback fills them.
                        if (!TextUtils.isEmpty(companyProvince)) {
                            String companyCity = userInfoResp.getRows().getUser().getCompanyCity();
                            String companyRegion = userInfoResp.getRows().getUser().getCompanyRegion();
                            provinceName = companyProvince;
                            cityName = companyCity == null ? "" : companyCity;
                            regionName = companyRegion == null ? "" : companyRegion;
                            tvAddress.setText(provinceName + cityName + regionName);
                        }
                        List<UserInfoResp.RowsBean.CompanyMainbrandsBean> list = userInfoResp.getRows().getCompanyMainbrands();
                        if (list != null) {
                            String names = "";
                            // A non-null list always produces an array, so an empty list gives a
                            // zero-length array and not null.
                            companyMainbrandIdArr = new String[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                companyMainbrandIdArr[i] =  list.get(i).getId()+"";
                                // Names are prepended in the same reversed, two-space format that
                                // onActivityResult uses.
                                names = list.get(i).getCategoryName() + "  " + names;
                            }
                            tvZbrand.setText(names);

                        }
                        List<UserInfoResp.RowsBean.CompanyPartbrandsBean> list2 = userInfoResp.getRows().getCompanyPartbrands();
                        if (list2 != null) {
                            String names = "";
                            companyPartbrandIdArr = new String[list2.size()];
                            for (int i = 0; i < list2.size(); i++) {
                                companyPartbrandIdArr[i] =  list2.get(i).getId()+"";
                                names = list2.get(i).getCategoryName() + "  " + names;
                            }
                            tvJbrand.setText(names);
                        }

                    }
                }
            }

            @Override
            public void onFailure() {
                // On failure only a timeout toast is shown, and the fields keep their restored
                // drafts.
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }
        });
    }
}
