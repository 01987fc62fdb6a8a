/*
 * Shows a list of rows on a toolbar screen, with a header inflated from layout_city above them.
 * setLayout fills the adapter with five empty strings and attaches it to the list, then adds the
 * header. Tapping any row just closes the screen without setting a result.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.SelecterCityAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class SelecterCityActivity extends PageBaseActivity {

    List<String> list;
    SelecterCityAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    /**
     * Text view inside the inflated header, found in addHeadView and only assigned here.
     */
    TextView tv_city;

    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecter_city);
        ButterKnife.bind(this);
        // 设置一个不显示标题的Toolbar
        toolbar.setTitle("");
        tvTitle.setText("车险购买");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelecterCityActivity.this.finish();
            }
        });
        setLayout();
    }

    public void setLayout() {
        // Five empty strings give the adapter five rows to draw with whatever its own row layout
        // holds.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);


        adapter = new SelecterCityAdapter(getApplicationContext());
        adapter.setDatas(list);
        rv.setAdapter(adapter);


        // Runs after setAdapter, so the header is given to an adapter that is already attached to
        // the list.
        addHeadView();


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Finishes without setResult, so the caller gets the default result for every row,
                // and position and data go unused.
                finish();

            }
        });

    }

    public void addHeadView() {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // parent here.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_city, null);
        tv_city = view.findViewById(R.id.tv_city);
        adapter.setHeaderView(view);


    }

}
