/*
 * Lets the user pick insurance categories for an agent, enter a car price and seat count, fetch a
 * premium for each chosen category, and then move on to a second confirmation screen. onCreate
 * sets up the toolbar, the list and two input watchers, then initData loads the agent's categories
 * and discount using the id from the intent. selectList holds the ticked categories and is shared
 * by the select-all control, the row clicks in the inner adapter, and the calculate and next
 * actions. feeList holds the last premiums, which the adapter draws into the rows. isCalculation
 * is set by calculate and cleared by any edit or selection change, and Next refuses to continue
 * while it is false.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.FeeBean;
import com.alvatix.wlcm.ui.bean.InsuranceConfirmBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InsuranceConfirmActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_elv_listview)
    RecyclerView rv;
    /**
     * Created in onCreate and filled by initData; its rows read selectList and feeList straight
     * from this activity.
     */
    InsuranceConfirmAdapter adapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_seatnumber)
    EditText etSeatnumber;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.lay_seatnumber)
    LinearLayout laySeatnumber;
    @BindView(R.id.lay_price)
    LinearLayout layPrice;
    @BindView(R.id.lay_discount)
    LinearLayout layDiscount;
    /**
     * Full detail response from initData; stays null until a load succeeds with code "0".
     */
    InsuranceConfirmBean bean;
    /**
     * Tracks whether every category is ticked and decides which icon the select-all view shows;
     * row clicks and the select-all toggle both keep it in step.
     */
    boolean isAll = false;
    /**
     * Agent id from the intent, sent both to the detail request and to the next screen.
     */
    String id = "";
    /**
     * Ticked categories, held as the same objects the adapter holds, so contains and remove are
     * checked against the adapter's own items.
     */
    List<InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_confirm);
        ButterKnife.bind(this);

        toolbar.setTitle("");

        title.setText(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);//设置导航栏图标
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before initData runs at the end of onCreate, which sends it as agentId.
        id = getIntent().getStringExtra("id");


        adapter = new InsuranceConfirmAdapter(getApplicationContext());
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);

        etSeatnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the seat count drops the last premiums and the total, so old fees
                // are never shown next to new inputs; the redraw blanks the price in each row.
                feeList.clear();
                tvFee.setText("0");
                adapter.notifyDataSetChanged();
                if (!charSequence.toString().equals("")) {

                    // A value that parses to 0, such as "0" or "00", clears the field and shows a
                    // toast; clearing fires this watcher again with empty text, which only resets.
                    double setnumber = Double.valueOf(charSequence.toString());
                    if (setnumber == 0) {
                        etSeatnumber.setText("");
                        ToastUtils.show(getApplicationContext(), "座位数不能为0");
                    }
                }
                // Editing invalidates the previous calculation, so Next is refused until calculate
                // is pressed again.
                isCalculation = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same reset as the seat watcher: a price change makes every shown premium and the
                // total out of date.
                feeList.clear();
                tvFee.setText("0");
                adapter.notifyDataSetChanged();
                if (!charSequence.toString().equals("")) {

                    double price = Double.valueOf(charSequence.toString());

                    if (price == 0) {
                        etPrice.setText("");
                        ToastUtils.show(getApplicationContext(), "价格不能为0");
                    }
                }

                isCalculation = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs after the adapter exists, because the response handler calls adapter.setDatas.
        initData();
    }


    /**
     * Shows a loading dialog and requests the agent's detail with the user's token. The reply is
     * parsed twice: first as BaseCommonResp for code and msg, then, only when the code is "0", as
     * the full InsuranceConfirmBean. A failure closes the dialog and shows the timeout message.
     */
    public void initData() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("agentId", id);
        MyHttpUtils.get(InsuranceConfirmActivity.this, "getfinanceinsuranceagentdetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    bean = new Gson().fromJson(result, InsuranceConfirmBean.class);
                    adapter.setDatas(bean.getRows().getInsuranceCategoryList());
                    // The discount number is divided by 10.0 for display, so 85 shows as "8.5".
                    tvDiscount.setText((bean.getRows().getAgentDetail().getAgentDiscountNumber() / 10.0) + "");
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }
        });
    }


    @OnClick({2131624316, 2131624321, 2131624323, 2131624322})
    public void onViewClicked(View view) {
        // Handles three actions by view id: the select-all toggle, calculate and next.
        switch (view.getId()) {
            case R.id.tv_all:
                isCalculation = false;
                // Turning select-all off clears the selection and the total. Turning it on first
                // needs both price and seat count, then ticks every item in the adapter.
                if (isAll) {

                    isAll = false;
                    selectList.clear();

                    Drawable left = getResources().getDrawable(R.mipmap.weixuanzhongquan);
                    left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                    tvAll.setCompoundDrawables(left, null, null, null);
                    tvFee.setText("0");
                } else {
                    if (etPrice.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先输入价格");
                        return;
                    }
                    if (etSeatnumber.getText().toString().equals("")) {
                        ToastUtils.show(getApplicationContext(), "请先输入座位数");
                        return;
                    }
                    isAll = true;
                    selectList.clear();
                    // Copies the adapter's own items, so the contains checks in onBind match them.
                    selectList.addAll(adapter.getAllData());
                    Drawable left = getResources().getDrawable(R.mipmap.xuanzhong);
                    left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                    tvAll.setCompoundDrawables(left, null, null, null);
                }
                // Fees are dropped either way, because any change of selection makes the earlier
                // premiums out of date.
                feeList.clear();
                adapter.notifyDataSetChanged();

                break;
            case R.id.tv_calculation:

                // Set before the checks below. Next repeats the same field checks itself.
                isCalculation = true;

                if (etSeatnumber.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入座位数量");
                    return;
                }
                if (etPrice.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入车辆价格");
                    return;
                }

                // At least one category is needed, because GetInsurancecategoryamount reads index
                // 0 of the list.
                if (selectList != null && selectList.size() > 0) {
                    GetInsurancecategoryamount();
                } else {
                    ToastUtils.show(getApplicationContext(), "请选择至少一种险种");
                }
                break;

            case R.id.tv_next:

                // Next needs a calculate press since the last edit or selection change.
                if (!isCalculation) {
                    ToastUtils.show(getApplicationContext(), "请点击计算按钮，再提交");
                    return;
                }

                if (etSeatnumber.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入座位数量");
                    return;
                }
                if (etPrice.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入车辆价格");
                    return;
                }

                if (selectList != null && selectList.size() != 0) {

                    // This id string puts a comma before each id, so ids 3 and 7 give ",3,7"; the
                    // fee request builds "3,7".
                    String ids = "";
                    for (int i = 0; i < selectList.size(); i++) {
                        ids = ids + "," + selectList.get(i).getId();
                    }

                    Intent intent = new Intent(getApplicationContext(), InsuranceConfirm2Activity.class);
                    intent.putExtra("agentId", id);
                    intent.putExtra("carPrice", etPrice.getText().toString());
                    intent.putExtra("carSeatCount", etSeatnumber.getText().toString());
                    intent.putExtra("categoryIds", ids);
                    // The price is passed as typed, without the ×10000 scaling used for the fee
                    // request. Request code 1000 is matched in onActivityResult.
                    startActivityForResult(intent, 1000);

                } else {
                    ToastUtils.show(getApplicationContext(), "请选择至少一种险种");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the next screen finishes with 1001, this screen closes as well.
        if (requestCode == 1000 && resultCode == 1001) {
            finish();
        }
    }

    /**
     * Cleared by both input watchers, by the select-all toggle and by every row click.
     */
    boolean isCalculation = false;//是否点击了计算按钮

    //获取费用
    public void GetInsurancecategoryamount() {
        String ids = "";
        ids = ids + selectList.get(0).getId();
        /* 险种Id集合(格式：Id1,Id2,Id3)*/
        for (int i = 1; i < selectList.size(); i++) {
            ids = ids + "," + selectList.get(i).getId();
        }
        // For example, an entry of "12.5" becomes 125000.0 and is sent as "125000.0".
        double carPrice = Double.valueOf(etPrice.getText().toString()) * 10000;//车辆价格,输入框单位是万

        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("categoryIds", ids);
        mapParams.put("carPrice", carPrice + "");
        mapParams.put("carSeatCount", etSeatnumber.getText().toString());
        MyHttpUtils.get(InsuranceConfirmActivity.this, "getInsurancecategoryamount", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    FeeBean amountCount = new Gson().fromJson(result, FeeBean.class);
                    // Replaces feeList with the returned rows; the redraw then fills in each
                    // matching row's premium.
                    feeList = amountCount.getRows();
                    adapter.notifyDataSetChanged();
                    // The total premium arrives in the msg field and is parsed as a double.
                    double allfee = Double.valueOf(amountCount.getMsg());

                    // The pattern "#.0" keeps one decimal and needs no integer digit, so 1234.56
                    // shows as "1234.6" and 0.5 shows as ".5".
                    DecimalFormat df = new DecimalFormat("#.0");//保留一位小数
                    BigDecimal b = new BigDecimal(allfee);
                    tvFee.setText(df.format(b));

                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }
        });
    }

    List<FeeBean.RowsBean> feeList = new ArrayList<>();

    /**
     * Binds each category to a row with its name, a tick icon and its premium; row clicks change
     * the activity's selectList and the select-all state.
     */
    public class InsuranceConfirmAdapter extends BaseRecyclerAdapter<InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean, InsuranceConfirmAdapter.Holder> {

        LayoutInflater inflater;

        public InsuranceConfirmAdapter(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Holder onCreateHolder(ViewGroup parent, int viewType) {
            return new Holder(inflater.inflate(R.layout.item_insurance_confirm, parent, false));
        }

        /**
         * Each bind installs a click handler tied to this row's data, then redraws the icon and
         * price from the shared lists.
         */
        @Override
        public void onBind(Holder viewHolder, int realPosition, final InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean data) {
            viewHolder.tv_name.setText(data.getCategoryName());

            viewHolder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Any change of selection invalidates the last calculation.
                    isCalculation = false;

                    //是否选中父项
                    for (int i = 0; i < getAllData().size(); i++) {
                        // A category can't be toggled while its parent, the item whose id equals
                        // its precategoryId, is unticked; the first such parent found is named in
                        // the toast.
                        if (data.getPrecategoryId() == getAllData().get(i).getId() && !selectList.contains(getAllData().get(i))) {
                            ToastUtils.show(getApplicationContext(), "请勾选" + getAllData().get(i).getCategoryName() + "后再勾选当前险种");
                            return;
                        }
                    }
                    //选中父项后，要移除子项
                    for (int i = 0; i < getAllData().size(); i++) {
                        // Toggling a parent drops every selected child first.
                        if (getAllData().get(i).getPrecategoryId() == data.getId() && selectList.contains(getAllData().get(i))) {
                            selectList.remove(getAllData().get(i));
                        }
                    }

                    // Removes the item if it is ticked, otherwise adds it; an empty list always
                    // adds.
                    if (selectList != null && selectList.size() > 0) {
                        if (selectList.contains(data)) {
                            selectList.remove(data);
                        } else {
                            selectList.add(data);
                        }
                    } else {
                        selectList.add(data);
                    }
                    //判断一下是否全选,如果全选，那么全选框为全选
                    if (selectList.size() == adapter.getAllData().size()) {
                        isAll = true;
                        Drawable left = getResources().getDrawable(R.mipmap.xuanzhong);
                        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                        tvAll.setCompoundDrawables(left, null, null, null);
                    } else {
                        isAll = false;
                        Drawable left = getResources().getDrawable(R.mipmap.weixuanzhongquan);
                        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                        tvAll.setCompoundDrawables(left, null, null, null);
                        tvFee.setText("0");
                    }
                    // Redraws the whole list, because removing children changes rows other than
                    // the clicked one.
                    adapter.notifyDataSetChanged();
                }
            });

            // The icon is reset on every bind because holders are reused; without this, a reused
            // row would keep an earlier tick.
            viewHolder.iv_choice.setImageResource(R.mipmap.bxwgx);//未选择
            if (selectList != null && selectList.size() > 0) {
                if (selectList.contains(data)) {
                    viewHolder.iv_choice.setImageResource(R.mipmap.bxgx);//已选择
                }
            }

            // Cleared for the same reason, and left blank until a calculation returns a fee for
            // this category.
            viewHolder.tv_price.setText("");

            if (feeList != null && feeList.size() > 0) {
                for (int i = 0; i < feeList.size(); i++) {
                    //保费只有在点击计算按钮之后才可以计算出来
                    if (feeList.get(i).getCategoryId() == data.getId()) {

                        // The fee is rounded to one decimal, then shown in units of 10,000 only
                        // above 10000. For example, 20000 shows "2.0万", while exactly 10000 gives
                        // 1.0, which is not above 1, and shows "10000.0元".
                        double fee = Double.valueOf(feeList.get(i).getInsuranceAmount());
                        DecimalFormat df = new DecimalFormat("#.0");//保留一位小数
                        BigDecimal b = new BigDecimal(fee);
                        String feenum = df.format(b);
                        fee = Double.valueOf(feenum);

                        if (fee / 10000 > 1) {
                            viewHolder.tv_price.setText(fee / 10000 + "万");
                        } else {
                            viewHolder.tv_price.setText(fee + "元");
                        }
                        break;
                    }
                }
            }

        }

        /**
         * Finds the four row views once, when the holder is created.
         */
        class Holder extends RecyclerView.ViewHolder {

            LinearLayout lay;
            TextView tv_name;
            ImageView iv_choice;
            TextView tv_price;

            public Holder(View itemView) {
                super(itemView);
                lay = (LinearLayout) itemView.findViewById(R.id.lay);
                iv_choice = (ImageView) itemView.findViewById(R.id.iv_choice);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
