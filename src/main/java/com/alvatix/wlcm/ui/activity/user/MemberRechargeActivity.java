/*
 * Lets the user pick one of four fixed recharge packages and a payment method, then shows a
 * full-screen popup titled as a successful recharge. onCreate builds the package list and a
 * two-column grid, and setAdapter binds it through a listener that reads imazamoxList and the
 * selected index selectpos. Tapping a tile moves selectpos and rebinds every row. The two payment
 * rows set payType and swap their check icons, and the pay button opens the popup, whose close
 * button ends the activity.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.SelectImazamoxAdapter;
import com.alvatix.wlcm.ui.adapter.dao.XuAdapterListener;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.ImazamoxBean;
import com.alvatix.wlcm.util.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值
 */
public class MemberRechargeActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.checkbox1)
    ImageView checkbox1;
    @BindView(R.id.checkbox2)
    ImageView checkbox2;

    PopupWindow popupWindow;
    int payType = 1;//支付方式（ 1：支付宝 2：微信）
    SelectImazamoxAdapter adapter;
    List<ImazamoxBean> imazamoxList;
    /**
     * Index into imazamoxList of the highlighted tile; starting at 0 highlights the first package
     * before any tap.
     */
    int selectpos = 0;
    /**
     * Number and price of the selected package. They are written while the selected row is bound
     * in onShow, not when it is tapped, so they stay empty until row selectpos has been displayed.
     */
    String num = "", price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        tvTitle.setText("会员充值");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The packages are fixed here; getNumber reports the size of this list, so the grid shows
        // these four.
        imazamoxList = new ArrayList<>();
        imazamoxList.add(new ImazamoxBean("450", "300", false));
        imazamoxList.add(new ImazamoxBean("800", "500", false));
        imazamoxList.add(new ImazamoxBean("1800", "1000", false));
        imazamoxList.add(new ImazamoxBean("3500", "2000", false));

        // Two columns, so the four packages form a 2-by-2 grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rv.setLayoutManager(layoutManager);

        setAdapter();
    }

    @OnClick({R.id.tv_pay, R.id.rl_zhifubao, R.id.rl_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext()))
                    PayPopwindow();
                break;
            case R.id.rl_zhifubao:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // payType 1 and 2 match the two rows, and swapping both icons keeps exactly
                    // one row marked as chosen.
                    payType = 1;
                    checkbox1.setImageResource(R.mipmap.xuanzhonghong);
                    checkbox2.setImageResource(R.mipmap.weixuanzhongquan);
                }
                break;
            case R.id.rl_weixin:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    payType = 2;
                    checkbox2.setImageResource(R.mipmap.xuanzhonghong);
                    checkbox1.setImageResource(R.mipmap.weixuanzhongquan);
                }
                break;
        }
    }

    public void setAdapter() {
        adapter = new SelectImazamoxAdapter(getApplicationContext(), new XuAdapterListener() {
            @Override
            public int getNumber() {
                return imazamoxList.size();
            }

            @Override
            public void onShow(int number, Object hold) {

                SelectImazamoxAdapter.HoldView holdView = (SelectImazamoxAdapter.HoldView) hold;
                holdView.tv_num.setText(imazamoxList.get(number).getNum());
                holdView.tv_price.setText("价格：￥" + imazamoxList.get(number).getPrice());
                // Only the tile at selectpos gets the highlighted background and icon. Every other
                // tile is reset to the plain look, which matters because a recycled holder keeps
                // whatever its last bind set.
                if (selectpos == number) {
                    holdView.lay.setBackgroundResource(R.drawable.shape_round_blue_jian);

                    Drawable right = getResources().getDrawable(R.mipmap.chongzhijindou);
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are
                    // set to the minimum size first; without them the icon would not show.
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    holdView.tv_num.setCompoundDrawables(null, null, right, null);

                    num = imazamoxList.get(number).getNum();
                    price = imazamoxList.get(number).getPrice();
                } else {
                    holdView.lay.setBackgroundResource(R.drawable.shape_round_blue);

                    Drawable right = getResources().getDrawable(R.mipmap.chongzhilandou);
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    holdView.tv_num.setCompoundDrawables(null, null, right, null);

                }
            }

            @Override
            public void onClick(int number) {
                selectpos = number;
                // Rebinding all rows lets onShow repaint the old tile as plain and the new one as
                // selected, and also refreshes num and price.
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * 充值成功
     */
    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        // MATCH_PARENT in both directions makes the popup cover the window. Focusable lets it
        // receive touches and key events such as back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("充值成功");

        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    finish();
                    popupWindow.dismiss();
                }
            }
        });
        // The toolbar only supplies the window token; Gravity.CENTER with zero offsets centres the
        // popup in that window.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }
}
