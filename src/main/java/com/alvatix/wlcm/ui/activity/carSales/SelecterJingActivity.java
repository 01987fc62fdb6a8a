/*
 * A chooser screen between two publish flows, set by the intent's "type" extra: 1 selects the
 * sales flow, any other value the find-car flow. The mode sets the row labels and the icon, and
 * decides which publish activity each row starts. Each row starts its screen for result with
 * request code 1007 (sales) or 1006 (find-car). When that child returns the same code as its
 * result, this screen returns that code to its own caller and closes, so a completed publish skips
 * back past the chooser.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.findCar.PublishFindCarActivity;
import com.alvatix.wlcm.ui.activity.findCar.PublishPuFindCarActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.Tools;

/***
 *
 * 选择发布方式
 */
public class SelecterJingActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_jing)
    TextView ivJing;
    @BindView(R.id.tv_jing)
    TextView tvJing;
    @BindView(R.id.iv_pu)
    TextView ivPu;
    @BindView(R.id.tv_putong)
    TextView tvPutong;
    @BindView(R.id.image)
    ImageView image;
    /**
     * 1 means sales mode and any other value means find-car mode; onViewClicked reads it again to
     * pick the target screen and request code.
     */
    int type=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecter_jing);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

// Falls back to 1 (sales mode) when the extra is absent.
type=getIntent().getIntExtra("type",1);
        if (type==1){
            Drawable drawable= getResources().getDrawable(R.mipmap.putong_cales);
            // setCompoundDrawables draws only with explicit bounds, so the drawable's minimum size
            // is set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            ivPu.setCompoundDrawables(drawable, null, null, null);

            tvJing.setText("定金销车");
            tvPutong.setText("附近销车");
        }else {
            Drawable drawable= getResources().getDrawable(R.mipmap.putong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            ivPu.setCompoundDrawables(drawable, null, null, null);

            tvJing.setText("定金寻车");
            tvPutong.setText("附近寻车");
        }
        setImageLayout();
    }
    /**
     * Sizes the banner to the full screen width at a 750:231 aspect ratio, e.g. width 1080 gives
     * 1080*231/750 = 332 after integer division. Multiplying before dividing keeps the integer
     * result from losing precision early.
     */
    private void setImageLayout() {
        ViewGroup.LayoutParams layoutParams=image.getLayoutParams();
        layoutParams.width=Tools.getScreenWidth(getApplicationContext());
        layoutParams.height=Tools.getScreenWidth(getApplicationContext())*231/750;
        image.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.rl_pu, R.id.rl_jing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In each mode the rl_pu row starts the "Pu" publish screen and rl_jing the other one;
            // the request code follows the mode, not the row.
            case R.id.rl_pu:
                if (type==1) {
                    Intent intent = new Intent(getApplicationContext(), PublishPuSalesCarActivity.class);
                    startActivityForResult(intent, 1007);
                }else {
                    Intent intent = new Intent(getApplicationContext(), PublishPuFindCarActivity.class);
                    startActivityForResult(intent, 1006);
                }
                break;
            case R.id.rl_jing:
                if (type==1) {
                    Intent intent = new Intent(getApplicationContext(), PublishSalesCarActivity.class);
                    startActivityForResult(intent, 1007);
                }else {
                    Intent intent = new Intent(getApplicationContext(), PublishFindCarActivity.class);
                    startActivityForResult(intent, 1006);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes must both match before the code is passed on. The two checks
        // are separate ifs, but since the codes differ, at most one can fire for a given result.
        if (resultCode==1006&&requestCode==1006){
            setResult(1006);
            finish();
        }  if (resultCode==1007&&requestCode==1007){
            setResult(1007);
            finish();
        }
    }
}
