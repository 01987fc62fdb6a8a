/*
 * Lets the user type a free-text interior color and hands it back to the caller as an activity
 * result with code 1001. The launching intent's "type1" extra picks the reply shape: 1 returns
 * only the text under "name", while any other value returns the text together with the
 * passed-through facade color name and both color ids set to "0". An empty field blocks the reply
 * with a toast.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

public class EditInteriorColor extends PageBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_color)
    EditText etColor;
    /**
     * Reply mode read from the launching intent in onCreate; it defaults to 0 when the extra is
     * absent, which selects the full four-extra reply.
     */
    int type1=0;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_color);
        ButterKnife.bind(this);
        type1=getIntent().getIntExtra("type1",0);
        tvTitle.setText("内饰颜色");
    }


    @OnClick({R.id.img_back, R.id.tv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_r:
                if (etColor.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入颜色");
                } else {
                    Intent intent=new Intent();
                    // InteriorColorActivity launches with type1=1 and builds the full reply itself
                    // in its onActivityResult, so only the raw text is needed here.
                    if(type1==1) {
                        intent.putExtra("name",etColor.getText().toString());
                        setResult(1001, intent);
                        finish();

                    }else {
                        intent.putExtra("findFacadeColorName",getIntent().getStringExtra("findFacadeColorName"));

                        // Both ids are fixed at "0", the same value InteriorColorActivity sends
                        // for a typed-in interior color; the facade name is only copied from the
                        // incoming intent.
                        intent.putExtra("findFacadeColorId","0");
                        intent.putExtra("findInteriorColorId","0");

                        intent.putExtra("findInteriorColorName",etColor.getText().toString());

                        Log.e("wfy", "onViewClicked: findFacadeColorName    "+getIntent().getStringExtra("findFacadeColorName"));
                        Log.e("wfy", "onViewClicked: findInteriorColorName    "+etColor.getText().toString() );

                        setResult(1001, intent);
                        finish();
                    }
                }
                break;
        }
    }
}
