/*
 * The typed exterior colour is first checked for emptiness and then sent on to EditInteriorColor
 * with request code 1000. Only a reply that matches both that request and result 1001 closes this
 * screen, so the two screens return together. Back closes this screen and sets no result.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

/**
 * 自定义外观颜色。The typed exterior colour has no catalogue entry, so the interior colour is typed
 * too, on EditInteriorColor; its answer (result 1001 with findFacadeColorId "0",
 * findFacadeColorName, findInteriorColorId "0", findInteriorColorName) is handed on unchanged.
 */
public class CustomColor extends PageBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_color)
    EditText etColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_color);
        ButterKnife.bind(this);
        tvTitle.setText("外观颜色");
    }

    @OnClick({R.id.img_back, R.id.tv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_r:
                // Only the empty string is refused; text of spaces alone passes and is sent as the
                // colour name.
                if (etColor.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入颜色");
                } else {
                    Intent intent = new Intent(getApplicationContext(), EditInteriorColor.class);
                    intent.putExtra("findFacadeColorName", etColor.getText().toString());
                    // Request code 1000 is the value onActivityResult matches, so the reply is
                    // tied to this launch.
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child (RESULT_CANCELED) or any code but 1001 keeps this screen open for
        // another try.
        if (requestCode == 1000 && resultCode == 1001 && data != null) {
            // The child's Intent is handed on as it is, so the caller reads the same extras.
            setResult(1001, data);
            finish();
        }
    }
}
