/*
 * Withdrawal screen that shows the cached balance, an amount field and a bank card entry that
 * opens BingBankActivity. Pressing the pay button shows a full-screen popup titled "提现成功" built
 * from pop_pay_success; this class never reads the amount in etFee. Closing the popup also closes
 * the screen.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

import java.math.BigDecimal;

/**
 * 提现
 */

public class WithdrawalActivity extends PageBaseActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_bankcar)
    TextView tvBankcar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("钱包提现");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Uses the same string-to-BigDecimal conversion as the wallet screen, so the balance shows
        // without exponent notation.
        BigDecimal bd = new BigDecimal("" + UserCache.getUserinfo(getApplicationContext()).getRows().getUser().getUserBalance());
        tvYue.setText("当前余额：￥"+bd.toPlainString());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Holds the latest popup so that its close listener can dismiss it; each pay tap builds a new
     * popup and overwrites this field.
     */
    PopupWindow popupWindow;
    @OnClick({R.id.btn_pay, R.id.tv_bankcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                PayPopwindow();
                break;
            case R.id.tv_bankcar:
                Intent intent = new Intent(getApplicationContext(), BingBankActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window, and a focusable
        // popup receives touch and key input ahead of the activity.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content= (TextView) view.findViewById(R.id.tv_content);
        tv_title.setText("提现成功");
        // tv_content only needs to be made visible, because its text comes from the layout.
        tv_content.setVisibility(View.VISIBLE);
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls finish before dismiss, so closing the popup also ends the withdrawal
                // screen.
                finish();
                popupWindow.dismiss();

            }
        });
        // showAtLocation needs a view whose window token it can use; the toolbar serves as that
        // anchor, and the popup is centered with zero offsets.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }



}
