/*
 * A form for choosing a vehicle status (two tag options), a validity period (five tag options) and
 * a count (plus and minus buttons), which hands the choices back to the caller with result code
 * 1001. Each tag listener stores the tapped option's text in a field, and the save click validates
 * those fields and packs them into the result intent. The launching intent's "nani" extra changes
 * the flow: the value "1" hides the lay section, and any non-null value makes the validity period
 * neither required nor returned.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.TagViewGroup;

/**
 *
 * 车辆状态
 */
public class SalesSaveStatusActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tagview_status)
    TagViewGroup tagviewStatus;
    @BindView(R.id.tagview_data)
    TagViewGroup tagviewData;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lay)
    LinearLayout lay;
    /**
     * Count shown in tvNum; the minus button leaves it alone at 1, so it never drops below 1.
     */
    int num=1;
    /**
     * Status labels; on save the first label maps to findSupplyType "1" and any other selection to
     * "2".
     */
    String[] statusList = "现货,期货".split(",");
    /**
     * Validity labels; the chosen label text itself, such as "7天", is returned as
     * findValidityPeriod.
     */
    String[] dateList = "1天,3天,7天,15天,30天".split(",");

    /**
     * An empty string means no tag has been tapped yet; the save click checks for exactly "".
     */
    String status="",date="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_save_status);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("车辆状态");

        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);

        setSupportActionBar(toolbar);
        // Hides lay only when "nani" equals "1", but the save step skips the validity check for
        // any non-null "nani".
        if (getIntent()!=null){
            if (getIntent().getStringExtra("nani")!=null) {
                if (getIntent().getStringExtra("nani").equals("1")) {
                    lay.setVisibility(View.GONE);
                }
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });


        TagViewGroup.UiConfig config = new TagViewGroup.UiConfig();
        config.setButtonTextColor(getResources().getColor(R.color.gray_9), getResources().getColor(R.color.colorPrimary));
        tagviewStatus.setUiConfig(config);
        tagviewData.setUiConfig(config);

        tagviewStatus.setData(statusList, new TagViewGroup.OnSelectedListener() {
            @Override
            public void onSelected(TagViewGroup.TagValue tagValue) {
                // The save step compares this string with the first status label, so the
                // supply-type mapping relies on it matching that label text.
                status = tagValue.toString();
            }
        });
        tagviewData.setData(dateList, new TagViewGroup.OnSelectedListener() {
            @Override
            public void onSelected(TagViewGroup.TagValue tagValue) {
                date = tagValue.toString();
            }
        });

    }

    @OnClick({R.id.tv_save, R.id.tv_jia, R.id.tv_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jia:
                num++;
                tvNum.setText(""+num);
                break;
            case R.id.tv_jian:
                // The floor check: at 1 a minus tap changes neither num nor the display.
                if (num!=1){
                    num--;
                    tvNum.setText(""+num);
                }
                break;
            case R.id.tv_save:
                // Status is checked first; the first failed check shows a toast and returns
                // without setting a result.
                if (status.equals("")){
                    ToastUtils.show(getApplicationContext(),"请选择车辆状态");
                    return;
                }
                // Validity is required only without a "nani" extra; with "nani" set, an empty date
                // passes.
                if (date.equals("")&&getIntent().getStringExtra("nani")==null){
                    ToastUtils.show(getApplicationContext(),"请选择有效期");
                    return;
                }
                String findSupplyType="";
                if (status.equals("现货")){
                    findSupplyType = "1";
                }else {
                    findSupplyType = "2";
                }
                Intent intent=new Intent();
                intent.putExtra("status",status);
                intent.putExtra("findSupplyType",findSupplyType);
                if (getIntent().getStringExtra("nani")==null) {
                    intent.putExtra("findValidityPeriod", date);
                }

                // Sends the displayed text rather than num, so before any plus or minus tap the
                // value is whatever the layout puts in tvNum.
                intent.putExtra("num",tvNum.getText().toString());
                // Callers read the extras only when they see this result code.
                setResult(1001,intent);
                finish();
                break;
        }
    }
}
