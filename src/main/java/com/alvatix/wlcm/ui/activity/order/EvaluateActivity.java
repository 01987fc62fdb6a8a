/*
 * Lets the user rate and review a product from an order, optionally with photos. onCreate fills
 * the product summary from intent extras, and setLayout wires a four-column photo grid whose list
 * onActivityResult replaces with the picker's result. Pressing the button needs a nonzero star
 * rating; it then either posts the comment at once or uploads each selected photo first. Each
 * successful upload adds its returned value to uploadImages, and the one that makes the count
 * match selectedPhotos calls Addproductcomment. The progress dialog opened on submit is closed by
 * the comment request's onFinish or by an upload failure.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.PhotoPicker.PhotoAdapter;
import com.alvatix.wlcm.widget.StarBarView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 功能
 * <p>
 *   发布评论
 */

public class EvaluateActivity extends PageBaseActivity {


    @BindView(R.id.sbv_starbar)
    StarBarView sbvStarbar;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productGui)
    TextView tvProductGui;
    @BindView(R.id.tv_productFee)
    TextView tvProductFee;
    @BindView(R.id.tv_productNum)
    TextView tvProductNum;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Order id read from the "id" extra and sent as orderId with the comment.
     */
    private String id;

    /**
     * Local paths of the chosen photos; the adapter is built on this same list, so changes made
     * here reach the grid.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Values the server returns for each uploaded photo; its size is compared with selectedPhotos
     * to tell when every upload has succeeded.
     */
    private List<String> uploadImages = new ArrayList<>();

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");

        toolbar.setTitle("");
        tvTitle.setText("发表评论");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //返回事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Must run after ButterKnife.bind, since it uses the bound recyclerView.
        setLayout();
        tvProductName.setText(getIntent().getStringExtra("productName"));
        tvProductGui.setText("规格：" + getIntent().getStringExtra("productGui"));
        tvProductFee.setText("￥" + getIntent().getStringExtra("productPrice"));
        tvProductNum.setText("x" + getIntent().getStringExtra("productNum"));
        // Image URL is the configured image base URL with the productImage extra appended.
        Glide.with(getApplicationContext())
                .load(InterfaceCall.getImageUrl(getApplicationContext()) + getIntent().getStringExtra("productImage"))
                .into(image);
    }

    public void setLayout() {
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        photoAdapter.setDeleteListener(new PhotoAdapter.DeleteListener() {
            @Override
            public void doDelete(int position) {
                // Removes the path from the list the adapter shares, so the next submit skips that
                // photo.
                selectedPhotos.remove(position);
            }
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图片选择
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            List<String> photos = null;
            if (data != null) {
                photos = data
                        .getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Cleared even when the result has no photo list, so such a result empties the
            // selection.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
                // Points the adapter back at selectedPhotos so the grid and the upload loop use
                // the same list.
                photoAdapter.photoPaths = selectedPhotos;
            }
            photoAdapter.notifyDataSetChanged();
        }


    }

    @OnClick(R.id.button)
    public void onViewClicked() {
            // A rating of 0 means no star was chosen, and the comment is not sent.
            if (sbvStarbar.getStarRating() == 0) {
                ToastUtils.show(getApplicationContext(), "请为商品打分");
            } else {
                showMateriaDialog("正在上传");
                // Emptied so values from an earlier, failed attempt are not counted again.
                uploadImages.clear();
                if (selectedPhotos.size() == 0) {
                    Addproductcomment();
                } else {
                    // One upload request per photo; uploadImages fills in the order the responses
                    // arrive, not the selection order.
                    for (String img : selectedPhotos) {
                        Uploadimage(img);
                    }
                }

            }
    }

    /**
     * Joins the uploaded values with commas and posts the comment; e.g. ["a","b"] builds ",a,b",
     * and removing the first comma gives "a,b", while no uploads give "".
     */
    public void Addproductcomment() {
        String uploadImageStr = "";
        if (uploadImages.size() > 0) {
            for (String img : uploadImages) {
                uploadImageStr = uploadImageStr + "," + img;
            }
        }
        if (uploadImageStr.contains(",")) {
            uploadImageStr = uploadImageStr.replaceFirst(",", "");
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", id);
        mapParams.put("commentImage", uploadImageStr);
        // The rating is cast to int, so a fractional value such as 3.5 is sent as "3".
        mapParams.put("commentStar", (int) sbvStarbar.getStarRating() + "");
        mapParams.put("commentContent", etContent.getText().toString());
        MyHttpUtils.get(this, "addproductcomment", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Code "0" means success; RESULT_OK is set before finishing so the calling screen
                // can react.
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    setResult(Activity.RESULT_OK);
                    finish();


                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened on submit, whether the post succeeded or not.
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Compresses the photo into a JPEG in the external cache directory, named after the current
     * time in milliseconds, then uploads that file.
     */
    public void Uploadimage(String image) {
        Log.e("wfy", "Uploadimage: " + image);
        String imgCacheDir = Tools.getExternalCacheDir(getApplicationContext());
        String name = System.currentTimeMillis() + "";
        String tmpImage = imgCacheDir + File.separator + name + ".jpg";
        String path = Tools.compressImage(image, tmpImage, 100);
        MyHttpUtils.RequsetImg("uploadimage", UserCache.getToken(getApplicationContext()), "1", path, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // A failed upload closes the dialog, and the count can no longer reach
                // selectedPhotos, so no comment is posted.
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);

                if ("0".equals(ordinaryResp.getCode())) {
                    uploadImages.add(ordinaryResp.getRows());
                    // Only the response that makes the counts equal posts the comment; earlier
                    // responses just record their value.
                    if (uploadImages.size() == selectedPhotos.size()) {
                        Addproductcomment();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    dismissMateriaDialog();
                }
            }

            // Left empty so the dialog stays open between uploads until the comment request
            // finishes.
            @Override
            public void onFinish() {
            }
        });
    }

}
