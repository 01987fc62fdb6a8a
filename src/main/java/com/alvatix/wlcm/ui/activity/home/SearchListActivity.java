/*
 * Shows the saved search history in a list and takes a new search keyword from the user. setLayout
 * loads the history into seacherBeanList, which the adapter, the clear action and the search
 * action all share. The header view has to be built before it is handed to the adapter. A search
 * adds the keyword to that list only if it is new, saves the whole list as JSON under
 * "seacherlist", and returns the keyword to the caller before finishing. Clearing swaps in an
 * empty list, saves it, hands it to the adapter and hides the clear button.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.MySharedPreference;
import com.alvatix.wlcm.ui.adapter.HistorySearchAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_clean_search)
    TextView tvCleanSearch;

    /**
     * Header row built in code by addHeadView rather than bound from the layout, so it stays null
     * until setLayout runs.
     */
    TextView tvTitle;


    HistorySearchAdapter adapter;
    /**
     * History keywords shared by the adapter, the search action and the clear action; loaded in
     * setLayout and replaced on clear.
     */
    List<String> seacherBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchListActivity.this.finish();
            }
        });
        setLayout();

    }


    @OnClick({R.id.rl_right, R.id.tv_clean_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                //搜索
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入搜索关键字");
                    } else {
                        boolean isAdd = true;

                        // Scans the whole history for an exact, case-sensitive match. Typing "car"
                        // twice stores it once, while "Car" and "car" are kept as two entries.
                        for (int i = 0; i < seacherBeanList.size(); i++) {
                            if (seacherBeanList.get(i).equals(etSearch.getText().toString())) {
                                isAdd = false;
                            }
                        }

                        if (isAdd) {
                            seacherBeanList.add(etSearch.getText().toString());
                        }

                        //保存
                        MySharedPreference.save("seacherlist", new Gson().toJson(seacherBeanList), getApplicationContext());
                        // The list is saved even when the keyword was already present. The keyword
                        // itself goes back to the caller under "content" with result code 10005.
                        Intent intent = new Intent();
                        intent.putExtra("content", etSearch.getText().toString());
                        setResult(10005, intent);
                        finish();
                    }
                }
                break;
            case R.id.tv_clean_search:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // A new empty list rather than a cleared one, so the stored JSON becomes an
                    // empty array and the adapter is handed the new object.
                    seacherBeanList = new ArrayList<>();
                    MySharedPreference.save("seacherlist", new Gson().toJson(seacherBeanList), getApplicationContext());
                    tvCleanSearch.setVisibility(View.GONE);
                    adapter.setDatas(seacherBeanList);
                }

                break;

        }
    }


    /**
     * Loads the history, sets the clear button's visibility and wires the list. The clear button
     * shows only when the loaded history has entries.
     */
    private void setLayout() {


        seacherBeanList = Tools.getSeacherList(this);

        if (seacherBeanList.size() == 0 || seacherBeanList == null) {
            tvCleanSearch.setVisibility(View.GONE);
        } else {
            tvCleanSearch.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        // This second manager replaces the one configured just above, so the list ends up with a
        // default LinearLayoutManager.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Draws a 0.5dp divider in gray_d between the rows of the vertical list.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HistorySearchAdapter(getApplicationContext());


        // Must run before setHeaderView so that tvTitle already exists when the adapter receives
        // it.
        addHeadView();
        adapter.setDatas(seacherBeanList);
        adapter.setHeaderView(tvTitle);

        rv.setAdapter(adapter);


    }

    /**
     * Builds the header text view in code: 40dp tall, full screen width, 14sp text centred
     * vertically.
     */
    private void addHeadView() {

        tvTitle = new TextView(getApplicationContext());
        tvTitle.setHeight(Tools.dp2px(getApplicationContext(), 40));
        tvTitle.setText("历史记录");
        tvTitle.setWidth(Tools.getScreenWidth(getApplicationContext()));
        tvTitle.setTextSize(14);
        tvTitle.setTextColor(getResources().getColor(R.color.gray_3));
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);


    }
}
