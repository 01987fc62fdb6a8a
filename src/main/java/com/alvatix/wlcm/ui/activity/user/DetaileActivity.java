/*
 * Hosts two DetailFragment pages in a ViewPager for the ledger chosen by the "from" intent extra,
 * which defaults to 1. A from of 1 titles the screen as the wallet detail, 2 as the gold bean
 * detail, and any other value as the silver bean detail. Both pages receive the same from, with
 * type 1 for the first page and type 2 for the second. Clicking either header label jumps to its
 * page, and page changes recolor the labels so the selected one uses colorPrimary.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包 明细
 */
public class DetaileActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_chong)
    TextView tvChong;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.title)
    TextView tvTitle;

    /**
     * Backs MyViewPAdapter, so it must be filled before the adapter is attached.
     */
    List<Fragment> fragments;

    MyViewPAdapter adapter;

    DetailFragment fragment1;
    DetailFragment fragment2;

    int from = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detaile);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        // Read before setLayout, which passes it on to both fragments.
        from = getIntent().getIntExtra("from", 1);
        if (from == 1) {
            tvTitle.setText("钱包明细");
        } else if (from == 2) {
            tvTitle.setText("金豆明细");
        } else {
            tvTitle.setText("银豆明细");
        }
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setLayout();
    }

    /**
     * tv_chong opens the first page (type 1) and tv_shi opens the second (type 2).
     */
    @OnClick({R.id.tv_chong, R.id.tv_shi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chong:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_shi:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    private void setLayout() {

        fragments = new ArrayList<>();
        fragment1 = new DetailFragment();
        // setType runs before the pager attaches the fragments, so their views are created with
        // the right type and source.
        fragment1.setType(1, from);

        fragment2 = new DetailFragment();
        fragment2.setType(2, from);

        fragments.add(fragment1);
        fragments.add(fragment2);

        adapter = new MyViewPAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Only onPageSelected acts. Since setCurrentItem(0) runs before this listener is set, the
        // labels keep their layout colors until the first page change.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvChong.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvShi.setTextColor(getResources().getColor(R.color.gray_3));
                } else {
                    tvChong.setTextColor(getResources().getColor(R.color.gray_3));
                    tvShi.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 适配器
     */
    public class MyViewPAdapter extends FragmentPagerAdapter {


        public MyViewPAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Count and items come straight from the fragments list, in the order they were added.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
