/*
 * Shows interior colors decoded from the JSON string in the "json" extra and returns the choice to
 * the caller with result code 1001. Picking a row replies with that entry's id and category name.
 * Tapping the custom entry opens EditInteriorColor with type1=1 and, when it answers with 1001,
 * replies with the typed text and id "0". Either way the facade color id and name from the
 * launching intent are copied into the reply unchanged, so the caller gets both colors back in one
 * result.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SeriesListResp;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.InteriorColorAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InteriorColorActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    InteriorColorAdapter adapter;

    /**
     * Replaced by the decoded list in setLayout; click positions index into it, so it must remain
     * the same list handed to the adapter.
     */
    List<SeriesListResp.Rows.SubCategoriesBean> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interior_color);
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
        setLayout();
    }


    public void setLayout(){
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // One divider between rows, 0.5dp converted to pixels, drawn in the gray_d color.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),1, Tools.dp2px(getApplicationContext(),0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter=new InteriorColorAdapter(this);
        rv.setAdapter(adapter);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SubCategoriesBean objects instead of plain maps.
        Type type = new TypeToken<List<SeriesListResp.Rows.SubCategoriesBean>>() {
        }.getType();
        // The list arrives only through the intent; nothing is fetched on this screen.
        list= new Gson().fromJson(getIntent().getStringExtra("json"), type);
        adapter.setDatas(list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent=new Intent();
                // The row position maps one to one onto list because the same list was passed to
                // setDatas.
                intent.putExtra("findInteriorColorId",list.get(position).getId());
                intent.putExtra("findInteriorColorName",list.get(position).getCategoryName());

                // Facade values are echoed back untouched so the caller's result carries both
                // colors at once.
                intent.putExtra("findFacadeColorId",getIntent().getStringExtra("findFacadeColorId"));
                intent.putExtra("findFacadeColorName",getIntent().getStringExtra("findFacadeColorName"));


                setResult(1001,intent);
                finish();
            }
        });
    }


    @OnClick(R.id.ll_custom)
    public void onViewClicked() {
        Intent intent=new Intent(getApplicationContext(),EditInteriorColor.class);
        intent.putExtra("type1",1);

        // Request code 1000 is what onActivityResult below checks for.
        startActivityForResult(intent,1000);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1000 for this screen's own request and 1001, which
        // EditInteriorColor sets only after non-empty input; leaving that screen with its back
        // button gives no 1001, so nothing is returned and this screen stays open.
        if(requestCode==1000&&resultCode==1001){

            Intent intent=new Intent();
            // A typed color has no list id, so "0" is sent in its place.
            intent.putExtra("findInteriorColorId","0");
            intent.putExtra("findInteriorColorName",data.getStringExtra("name"));

            intent.putExtra("findFacadeColorId",getIntent().getStringExtra("findFacadeColorId"));
            intent.putExtra("findFacadeColorName",getIntent().getStringExtra("findFacadeColorName"));


            setResult(1001,intent);
            finish();


        }
    }
}
