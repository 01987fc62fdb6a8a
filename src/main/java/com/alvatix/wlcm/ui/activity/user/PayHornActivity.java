/*
 * Buys a chosen quantity of one prop with gold beans, using the per-unit "price", the "name" and
 * the "id" passed in the launching intent. Typing a quantity refreshes the shown total. The
 * confirm button opens a yes/no dialog, and only its positive button calls Adduserprops.
 * Adduserprops sends the user token, prop id and typed count through MyHttpUtils.get, shows a
 * progress dialog while it runs, and closes the screen when the server answers with code "0".
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class PayHornActivity extends PageBaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ti)
    TextView tvTi;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_totalfee)
    TextView tvTotalfee;


    /**
     * Per-unit price from the "price" extra; it stays 0 when the extra is absent, so every total
     * then reads 0.
     */
    int price = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_horn);
        ButterKnife.bind(this);
        // The empty toolbar title leaves tvTitle as the only visible heading.
        toolbar.setTitle("");
        tvTitle.setText("立即购买");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        // getSupportActionBar on the next line returns the bar backed by this toolbar, so this
        // call has to come first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back navigation just closes the screen; nothing is bought.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before the hint text and the watcher below, since both use it.
        price = getIntent().getIntExtra("price",0);
        tvTi.setText("提示："+price+"金豆购买一个"+getIntent().getStringExtra("name"));
        // Only afterTextChanged acts, so the total follows the final text of each edit.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    // Only non-empty text is parsed, as an integer of any length. The product is
                    // exact: quantity 3 at price 50 shows "150个". Clearing the field
                    // leaves the last total on screen.
                    BigInteger totalfee = new BigInteger(s.toString()).multiply(BigInteger.valueOf(price));
                    tvTotalfee.setText(totalfee+"个");
                }
            }
        });

    }

    /**
     * The only check is for empty text; any other text goes on to the dialog and is later sent as
     * typed.
     */
    @OnClick(2131624122)
    public void onViewClicked() {

        if (etNum.getText().toString().equals("")){
            ToastUtils.show(getApplicationContext(), "请输入购买数量");
        } else {
            // Nothing is sent until the user confirms; the negative callback is empty.
            new MaterialDialog.Builder(PayHornActivity.this)
                    .title("提示")
                    .content("是否确定购买？")
                    .positiveColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                    .negativeColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {
                            Adduserprops();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {

                        }
                    })
                    .show();
        }

    }

    /**
     * Opens the progress dialog first, then sends the purchase; the dialog is closed in onFinish.
     */
    public void Adduserprops() {

        showMateriaDialog("正在购买");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The prop id comes from the "id" string extra, and the count is the raw field text, not
        // the computed total.
        mapParams.put("propsId", getIntent().getStringExtra("id"));
        mapParams.put("propsCount",etNum.getText().toString());
        MyHttpUtils.get(PayHornActivity.this, "adduserprops",
                mapParams, false, new MyHttpCallBack() {
                    @Override
                    public void onResponse(String result) throws IOException {
                        // A code of "0" means success: the server message is toasted and the
                        // screen closes. Any other code toasts the message and keeps the screen
                        // open so the user can retry.
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result,
                                BaseCommonResp.class);
                        if ("0".equals(baseCommonResp.getCode())) {
                            ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                            finish();
                        } else {
                            ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Every failure shows the same timeout message, whatever the cause.
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the progress dialog opened at the start of Adduserprops.
                        dismissMateriaDialog();
                    }
                });
    }
}
