package com.alvatix.wlcm.ui.activity.login;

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

/**
 * 内饰颜色 when no exterior colour was chosen (外观"不限"): there is no interior list to show, so
 * the choice is "不限" or a typed colour (EditInteriorColor, as InteriorColorActivity uses it).
 * The exterior extras findFacadeColorId / findFacadeColorName are passed back with the interior
 * colour under result code 1001.
 */
public class InteriorColor extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interior_color_custom);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("内饰颜色");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_unlimited, R.id.ll_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unlimited:
                // "不限" uses id "-1", as the exterior "不限" does.
                back("-1", "不限");
                break;
            case R.id.ll_custom:
                Intent intent = new Intent(getApplicationContext(), EditInteriorColor.class);
                intent.putExtra("type1", 1);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001 && data != null) {
            back("0", data.getStringExtra("name"));
        }
    }

    private void back(String interiorId, String interiorName) {
        Intent intent = new Intent();
        intent.putExtra("findInteriorColorId", interiorId);
        intent.putExtra("findInteriorColorName", interiorName);
        intent.putExtra("findFacadeColorId", getIntent().getStringExtra("findFacadeColorId"));
        intent.putExtra("findFacadeColorName", getIntent().getStringExtra("findFacadeColorName"));
        setResult(1001, intent);
        finish();
    }
}
