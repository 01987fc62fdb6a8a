/*
 * Lets the user pick a supply status and a price-validity period from two tag groups, then returns
 * both to the caller. Each group's listener stores the chosen label in a string field. Save
 * refuses to finish until both fields are non-empty, then maps the status to a type code and
 * finishes with result 1001 and three extras. A minus/plus pair changes an on-screen counter that
 * cannot go below 1.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.TagViewGroup;

public class SaveStatusActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tagview_status)
    TagViewGroup tagviewStatus;
    @BindView(R.id.tagview_data)
    TagViewGroup tagviewData;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    int num = 1;
    /**
     * The label order here decides the buttons shown. Save turns the first label into code "1" and
     * any other label into code "2".
     */
    String[] statusList = new String[]{"现货", "期货"};
    String[] dateList = new String[]{"1天", "3天", "7天", "15天", "30天"};
    /**
     * Empty means no status picked yet, and save checks for exactly that.
     */
    String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_status);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("车辆状态");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TagViewGroup.UiConfig config = new TagViewGroup.UiConfig();
        config.setButtonTextColor(getResources().getColor(R.color.gray_9), getResources().getColor(R.color.colorPrimary));
        config.setButtonBackgroundResource(R.drawable.tag_bg_selector2);
        tagviewStatus.setUiConfig(config);
        // One config object is shared by both groups, so they look the same.
        tagviewData.setUiConfig(config);
        tagviewStatus.setData(statusList, new TagViewGroup.OnSelectedListener() {
            @Override
            public void onSelected(TagViewGroup.TagValue value) {
                status = value.toString();
            }
        });

        tagviewData.setData(dateList, new TagViewGroup.OnSelectedListener() {
            @Override
            public void onSelected(TagViewGroup.TagValue value) {
                date = value.toString();
            }
        });

    }

    /**
     * Filled by the date group's listener, and still empty if the user never taps a period.
     */
    String date = "";

    @OnClick({R.id.tv_jian, R.id.tv_jia, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jian:
                // Floors the counter at 1. Pressing minus at 1 does nothing, so the text keeps
                // showing 1.
                if (num != 1) {
                    num--;
                    tvNum.setText(num + "");
                }
                break;
            case R.id.tv_jia:
                num++;
                tvNum.setText(num + "");
                break;
            case R.id.tv_save:
                // Status is checked before date, so when both are missing only the status prompt
                // appears.
                if (status.equals("")) {

                    ToastUtils.show(getApplicationContext(), "请选择状态");
                } else if (date.equals("")) {
                    ToastUtils.show(getApplicationContext(), "请选择价格有效期");

                } else {
                    String statul = "";
                    // With only two labels, for example, picking the second one yields "2".
                    if (status.equals("现货")) {
                        statul = "1";
                    } else {
                        statul = "2";
                    }
                    Intent intent = new Intent();
                    // Both the shown label and its numeric code are returned, along with the
                    // period label as displayed, so the caller can show one and send the other.
                    intent.putExtra("status", status);
                    intent.putExtra("findSupplyType", statul);
                    intent.putExtra("findValidityPeriod", date);
                    setResult(1001, intent);
                    finish();

                }
                break;
        }
    }
}
