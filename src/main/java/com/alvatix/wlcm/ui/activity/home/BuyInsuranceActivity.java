/*
 * Collects between one and five vehicle chassis numbers and returns them to the caller as one
 * comma-joined string. The "num" extra decides how many input rows are made visible, the optional
 * "carChassisNumber" extra pre-fills the fields by splitting on commas, and "insuranceFee" is
 * shown as the price. Pressing OK checks that every visible row is filled, joins the values in row
 * order, and finishes with result code 1000 and the joined string in the "carChassisNumber" extra.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

public class BuyInsuranceActivity extends PageBaseActivity {
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.ll_number1)
    LinearLayout llNumber1;
    @BindView(R.id.et_number1)
    EditText etNumber1;
    @BindView(R.id.ll_number2)
    LinearLayout llNumber2;
    @BindView(R.id.et_number2)
    EditText etNumber2;
    @BindView(R.id.ll_number3)
    LinearLayout llNumber3;
    @BindView(R.id.et_number3)
    EditText etNumber3;
    @BindView(R.id.ll_number4)
    LinearLayout llNumber4;
    @BindView(R.id.et_number4)
    EditText etNumber4;
    @BindView(R.id.ll_number5)
    LinearLayout llNumber5;
    @BindView(R.id.et_number5)
    EditText etNumber5;


    /**
     * Pieces of the pre-fill extra; only indexes 0 to 4 are used.
     */
    String[] carChassisNumber;
    /**
     * Built in onViewClicked; reset to empty whenever a visible field is found blank.
     */
    String numbers = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_insurance);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("购买保险");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // "1" to "4" make that many rows visible; any other value, "5" included, makes all five
        // visible.
        if (getIntent().getStringExtra("num").equals("1")){
            llNumber1.setVisibility(View.VISIBLE);
        }
        else if (getIntent().getStringExtra("num").equals("2")){
            llNumber1.setVisibility(View.VISIBLE);
            llNumber2.setVisibility(View.VISIBLE);
        }else if (getIntent().getStringExtra("num").equals("3")){
            llNumber1.setVisibility(View.VISIBLE);
            llNumber2.setVisibility(View.VISIBLE);
            llNumber3.setVisibility(View.VISIBLE);
        }
        else if (getIntent().getStringExtra("num").equals("4")){
            llNumber1.setVisibility(View.VISIBLE);
            llNumber2.setVisibility(View.VISIBLE);
            llNumber3.setVisibility(View.VISIBLE);
            llNumber4.setVisibility(View.VISIBLE);
        }else {
            llNumber1.setVisibility(View.VISIBLE);
            llNumber2.setVisibility(View.VISIBLE);
            llNumber3.setVisibility(View.VISIBLE);
            llNumber4.setVisibility(View.VISIBLE);
            llNumber5.setVisibility(View.VISIBLE);
        }
    if (getIntent() !=null && getIntent().getStringExtra("carChassisNumber")!=null){
        // This array is replaced on the next line by the one split returns.
        carChassisNumber = new String[getIntent().getStringExtra("carChassisNumber").split(",").length];
        carChassisNumber = getIntent().getStringExtra("carChassisNumber").split(",");
        // Each piece goes to the field with the same index, so "A,B" fills fields 1 and 2 and
        // pieces past the fifth are dropped. Fields in hidden rows can be filled too, but
        // onViewClicked reads only visible rows.
        for (int i=0;i<carChassisNumber.length;i++){
            if (i==0){
                etNumber1.setText(carChassisNumber[i]);
            }
            if (i==1){
                etNumber2.setText(carChassisNumber[i]);
            }
            if (i==2){
                etNumber3.setText(carChassisNumber[i]);
            }
            if (i==3){
                etNumber4.setText(carChassisNumber[i]);
            }
            if (i==4){
                etNumber5.setText(carChassisNumber[i]);
            }
        }
    }
        // The fee is shown as passed, after the yuan sign; a missing extra shows "null".
        tvFee.setText("￥"+getIntent().getStringExtra("insuranceFee"));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // Row 1 is always required; rows 2 to 5 are checked only when visible, so hidden rows
        // neither block the result nor add to it.
        if (etNumber1.getText().toString().equals("")){
            ToastUtils.show(BuyInsuranceActivity.this,"请输入车架号");
            numbers = "";
        }else {
            numbers = etNumber1.getText().toString();
            if (llNumber2.getVisibility()==View.VISIBLE){
                if (etNumber2.getText().toString().equals("")){
                    ToastUtils.show(BuyInsuranceActivity.this,"请输入车架号");
                    numbers = "";
                    return;
                }
                // Visible rows holding "A", "B" and "C" give "A,B,C".
                numbers += ","+etNumber2.getText().toString();
            }
            if (llNumber3.getVisibility()==View.VISIBLE){
                if (etNumber3.getText().toString().equals("")){
                    ToastUtils.show(BuyInsuranceActivity.this,"请输入车架号");
                    numbers = ""; numbers = "";
                    return;
                }
                numbers += ","+etNumber3.getText().toString();
            }
            if (llNumber4.getVisibility()==View.VISIBLE){
                if (etNumber4.getText().toString().equals("")){
                    ToastUtils.show(BuyInsuranceActivity.this,"请输入车架号");
                    numbers = "";
                    return;
                }
                numbers += ","+etNumber4.getText().toString();
            }
            if (llNumber5.getVisibility()==View.VISIBLE){
                if (etNumber5.getText().toString().equals("")){
                    ToastUtils.show(BuyInsuranceActivity.this,"请输入车架号");
                    numbers = "";
                    return;
                }
                numbers += ","+etNumber5.getText().toString();
            }
            Intent intent = new Intent();
            intent.putExtra("carChassisNumber",numbers);
            // Callers must look for result code 1000 to receive the joined numbers.
            setResult(1000,intent);
            finish();
        }
    }
}
