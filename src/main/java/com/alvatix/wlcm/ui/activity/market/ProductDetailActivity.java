/*
 * Shows one market product: an image carousel, a web page with the description, the price or price
 * range, sales count, up to three comments and a favorite toggle. Each time the screen resumes it
 * sends three requests for comments, carousel images and detail, and each response fills its own
 * views. The detail response is kept in productDetailResp, and the pop-up for choosing
 * specification, color and quantity reads from it, so that pop-up opens only after the detail
 * request succeeds. Tag clicks in the pop-up match the selection to a price row, and that row's id
 * is passed to ConfirmOrderActivity when the user checks out.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.alvatix.wlcm.request.responseBean.ProductCommentResp;
import com.alvatix.wlcm.request.responseBean.ProductDetailResp;
import com.alvatix.wlcm.request.responseBean.ProductImageResp;
import com.alvatix.wlcm.ui.activity.carSales.CustomerServiceListActivity;
import com.alvatix.wlcm.ui.activity.login.BrandListActivity;
import com.alvatix.wlcm.ui.adapter.CommentAdapter;
import com.alvatix.wlcm.ui.adapter.SelectGoodsAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.GlideImageLoader;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideRoundTransform;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The selection state (positions, names, ids, price and bookCount) lives in fields rather than in
 * the pop-up. It therefore survives when the pop-up is closed and rebuilt.
 */
public class ProductDetailActivity extends PageBaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shipei)
    TextView tvShipei;
    @BindView(R.id.rv)
    RecyclerView rv;
    CommentAdapter adapter;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.lay_comment)
    LinearLayout layComment;
    @BindView(R.id.ll_gui)
    LinearLayout ll_gui;
    @BindView(R.id.tv_gui)
    TextView tvGui;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    private boolean brandFlag = false;
    private String brandName;
    private String price;
    private TagAdapter guiAdapter;
    private TagAdapter colorAdapter;
    private TagFlowLayout tfl_gui;
    private TagFlowLayout tfl_color;
    /**
     * Null until the first successful detail response; selectPopwindow and the tag listeners
     * depend on it.
     */
    ProductDetailResp productDetailResp;
    List<String> colorList;
    PopupWindow popupWindow;
    TextView tv_productGui;
    TextView tv_productFee;
    private TextView tv_size;
    private TextView tv_color;
    SelectGoodsAdapter selectAdapter;
    TextView tv_brand;
    LinearLayout ll_brand;
    /**
     * Index of the tapped color or specification tag, or -1 when none has been tapped yet. The
     * adapters use it to restore the highlight when the pop-up is rebuilt.
     */
    private int colorPosition = -1;
    private int guiPosition = -1;
    /**
     * Names start empty so the joined "spec color" label shows only the parts already chosen.
     */
    String colorName = "";
    String guiName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // Only configures views here. The data requests are sent from onResume, which runs after
        // onCreate and again on every return to this screen.
        setLayout();
    }

    @OnClick({R.id.tv_pay, R.id.tv_more, R.id.tv_gui, R.id.lay_shou, R.id.lay_call, R.id.lay_fanhui})
    public void onViewClicked(View view) {
        // The checkout and specification buttons both open the same pop-up. The comment-list and
        // service screens receive ids through an "id" extra.
        switch (view.getId()) {
            case R.id.tv_pay:
                selectPopwindow();
                break;
            case R.id.tv_more:
                Intent intent =new Intent(getApplicationContext(),CommentListActivity.class);
                // Forwards the product id this screen received, so the comment list shows comments
                // for the same product.
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.tv_gui:
                selectPopwindow();
                break;
            case R.id.lay_shou:
                // isShou mirrors the favorite icon. It is set by the detail response and by each
                // successful add or cancel call, so a tap calls whichever request reverses the
                // current state.
                if (isShou){
                    Canceluserfavorite();
                }else{
                    Adduserfavorite();

                }
                break;
            case R.id.lay_call:
                Intent intent1=new Intent(getApplicationContext(), CustomerServiceListActivity.class);
                // userId is the product owner's id, filled from the detail response. Until that
                // response arrives it is still an empty string.
                intent1.putExtra("id",userId);
                startActivity(intent1);

                break;
            case R.id.lay_fanhui:
                finish();
                break;
        }
    }

    /**
     * True while the product is in the user's favorites.
     */
    boolean isShou=false;
    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        // Turning off nested scrolling lets the comment list scroll together with the page that
        // contains it instead of scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds a gray divider between comment rows, with a thickness argument of 1 and a padding
        // argument of 0dp.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CommentAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // Fixes the carousel size before any images arrive, so the layout does not jump when they
        // load.
        SetBanner();
        getIntent().getStringExtra("brandId");
        getIntent().getStringExtra("bigserieId");
        getIntent().getStringExtra("seriesId");
        ll_gui.setVisibility(View.VISIBLE);
        brandFlag=true;

    }

    /**
     * 设置顶部轮播图高度
     */
    public void SetBanner() {
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = Tools.getScreenWidth(getApplicationContext());
        // Keeps a 750:680 width-to-height ratio using integer math. For example, a 1080-pixel
        // screen gives 1080*680/750 = 734400/750 = 979 pixels of height, with the fraction
        // dropped.
        params.height = (Tools.getScreenWidth(getApplicationContext()) * 680 / 750);
        banner.setLayoutParams(params);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(final List<String> images) {
        // Called from the image-list response with full URLs. Every setter must run before
        // start(), which begins loading and auto-play.
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置默认展示的界面数量 可以增大预加载
        banner.setOffscreenPageLimit(3);
        //banner设置方法全部调用完毕时最后调用
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // The carousel switches images every 2000 ms and keeps up to three neighbouring pages
        // loaded.
        banner.start();
    }

    /**
     * Loads the description page given by the detail response. Any exception thrown during setup
     * is swallowed, so a failure just leaves the web view blank.
     */
    public void initview(String url) {
        try {
            WebSettings webSettings = webView.getSettings();
            setSettings(webSettings);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            // Cache is turned off, so the description is fetched again on each load.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The mixed-content setting exists only from Lollipop on, so older devices skip it. On
            // newer devices it lets an https page load http images.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.loadUrl(url);
            // Set after loadUrl, this client replaces the plain one from above. That lets
            // onPageFinished run the image-resizing script once each page has loaded.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    imgReset();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links open inside this same web view instead of handing the URL to another
                    // app.
                    view.loadUrl(url);
                    return true;
                }

            });

        } catch (Exception e) {
        }

    }

    /**
     * 对图片进行重置大小，宽度就是手机屏幕宽度，高度根据宽度比便自动缩放
     */
    private void imgReset() {
        // Runs script in the loaded page that caps every img at the view's width and scales its
        // height to match. It only works because setSettings enables JavaScript.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()");
    }

    /**
     * Turns off zooming and uses a wide viewport with overview mode, so the page fits the screen
     * width. DOM storage and database storage are enabled for pages that need them.
     */
    private void setSettings(WebSettings setting) {
        // 支持js
        setting.setJavaScriptEnabled(true);
        // 关闭缩放
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(false);
        // 设置开启本地DOM存储
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
    }

    /**
     * Quantity to order. It starts at 1 and keeps its value across pop-up openings for as long as
     * this activity lives.
     */
    int bookCount = 1;

    private void selectPopwindow() {
        // The detail response has not arrived or failed, so there is nothing to show and the
        // pop-up is not opened.
        if (productDetailResp == null) {
            return;
        }
        // A fresh view is inflated on every call. The fields set below therefore always point to
        // the views of the pop-up currently shown.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_goods, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // Stored in a field so the tag listeners can swap in the preview image of the chosen price
        // row.
        image = view.findViewById(R.id.image);
        tv_productFee = view.findViewById(R.id.tv_productFee);
        tv_productGui = view.findViewById(R.id.tv_productGui);
        tv_brand = view.findViewById(R.id.tv_brand);
        TextView tv_null = view.findViewById(R.id.tv_null);
        tv_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Clearing the field lets the back key treat the pop-up as closed and finish the
                // activity next time.
                popupWindow = null;
            }
        });

        brandFlag = true;
        view.findViewById(R.id.tv_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BrandListActivity.class);
                intent.putExtra("from", "market");
                startActivityForResult(intent, 1000);
            }
        });
        tv_brand.setTextColor(Color.parseColor("#FE5342"));
        final TextView tv_num = view.findViewById(R.id.tv_num);
        // Shows the quantity carried over from the last opening.
        tv_num.setText("" + bookCount);
        // The pop-up first shows the product's main preview image and base price. A tag selection
        // may then replace both.
        Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) + productDetailResp.getRows().getProductInfo().getPreviewImage()).
                transform(new GlideRoundTransform(getApplicationContext(), Tools.px2dp(getApplicationContext(), 5))).into(image);
        tv_productFee.setText("￥" + productDetailResp.getRows().getProductInfo().getProductPrice());

        // Specification and color names are rebuilt from the detail response in its order. A tag
        // position then equals the index into getProductSpecification or getProductColor.
        specifiList = new ArrayList<>();
        for (ProductDetailResp.RowsBean.ProductSpecificationBean str : productDetailResp.getRows().getProductSpecification()) {
            specifiList.add(str.getSpecificationName());
        }
        colorList = new ArrayList<>();
        for (ProductDetailResp.RowsBean.ProductColorBean str : productDetailResp.getRows().getProductColor()) {
            colorList.add(str.getColorName());
        }
        tfl_gui = view.findViewById(R.id.tfl_gui);
        tfl_color = view.findViewById(R.id.tfl_color);
        tv_size = view.findViewById(R.id.tv_size);
        tv_color = view.findViewById(R.id.tv_color);
        // Needs the four views found just above and both name lists, so it must run after them.
        setGuiLayout();
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        view.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below 1; tapping minus at 1 does nothing.
                if (bookCount == 1) {
                } else {
                    bookCount--;
                    tv_num.setText("" + bookCount);
                }
            }
        });
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookCount++;
                tv_num.setText("" + bookCount);

            }
        });
        view.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product with property type 0 has no choices and can be ordered without a price
                // row. Every other type needs a matched priceId, or only the prompt toast appears.
                if (productDetailResp.getRows().getProductInfo().getPropertyType() != 0 && "".equals(priceId)) {
                    ToastUtils.show(getApplicationContext(), "请选择规格");
                } else {
                    Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                    // The quantity is sent as a string extra. priceId is empty for type-0
                    // products.
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("bookCount", bookCount + "");
                    intent.putExtra("priceId", priceId);
                    startActivity(intent);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // The banner serves only as an anchor view for the window token. With MATCH_PARENT size
        // and center gravity the pop-up covers the screen.
        popupWindow.showAtLocation(banner, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isKeyOnClickEvent = false;
        // The back key closes an open pop-up first. Only when none is open does it finish the
        // activity. In both cases the event counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isKeyOnClickEvent = true;
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            } else {
                finish();
            }
        } else {
            isKeyOnClickEvent = super.onKeyUp(keyCode, event);
        }
        return isKeyOnClickEvent;
    }

    private void setGuiLayout() {
        // Property type selects the pickers: 0 shows none, 1 only specification, 2 only color, 3
        // both. The argument 2 passed for type 3 makes each listener match on both ids.
        if (productDetailResp.getRows().getProductInfo().getPropertyType() == 0) {
            tv_color.setVisibility(View.GONE);
            tfl_color.setVisibility(View.GONE);
            tv_size.setVisibility(View.GONE);
            tfl_gui.setVisibility(View.GONE);
        } else if (productDetailResp.getRows().getProductInfo().getPropertyType() == 1) {
            tv_color.setVisibility(View.GONE);
            tfl_color.setVisibility(View.GONE);
            tv_size.setVisibility(View.VISIBLE);
            tfl_gui.setVisibility(View.VISIBLE);
            // Single-dimension mode: a specification tap alone picks the price row.
            setGuiAdapter(1);
        } else if (productDetailResp.getRows().getProductInfo().getPropertyType() == 2) {
            tv_color.setVisibility(View.VISIBLE);
            tfl_color.setVisibility(View.VISIBLE);
            tv_size.setVisibility(View.GONE);
            tfl_gui.setVisibility(View.GONE);
            setColorAdapter(1);
        } else if (productDetailResp.getRows().getProductInfo().getPropertyType() == 3) {
            tv_color.setVisibility(View.VISIBLE);
            tv_size.setVisibility(View.VISIBLE);
            tfl_gui.setVisibility(View.VISIBLE);
            tfl_color.setVisibility(View.VISIBLE);
            // Combined mode: a price row matches only when both colorId and specId are set.
            setGuiAdapter(2);
            setColorAdapter(2);
        }
    }

    /**
     * Id of the price row matched by the current selection. It is empty while no row matches,
     * which blocks checkout for products with choices.
     */
    String priceId = "";
    /**
     * Favorite record id from the detail response, which the cancel request needs. It is different
     * from the product id that the add request sends.
     */
    String favoriteId="";
    String userId="";
    String colorId = "";
    String specId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取用户商品轮播列表
     */
    public void Getuserproductimagelist() {
        Map<String, String> mapParams = new HashMap<>();
        // Each request sends the cached user token and the product id from the starting intent's
        // "id" extra.
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("id", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getuserproductimagelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // Parsed first as the shared base type just to read code and msg. A code of "0"
                // means success, and only then is the full typed response parsed.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductImageResp productImageResp = new Gson().fromJson(result, ProductImageResp.class);
                    List<String> images = new ArrayList<>();
                    // The server returns relative paths, so the image base URL is put in front of
                    // each one.
                    for (String str : productImageResp.getRows().getUserProductImageUrlList()) {
                        images.add(InterfaceCall.getImageUrl(getApplicationContext()) + str);
                    }
                    initBanner(images);
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    ImageView image;

    /**
     * 获取用户商品详情
     */
    public void Getuserproductdetail() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("id", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getuserproductdetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // Kept for the pop-up. Replaced by each successful detail response, including
                    // the reload after adding a favorite.
                    productDetailResp = new Gson().fromJson(result, ProductDetailResp.class);
                    initview(productDetailResp.getRows().getProductDescribeUrl());
                    tvName.setText(productDetailResp.getRows().getProductInfo().getProductName());
                    // With several price rows the header shows the lowest and highest sale price.
                    // With one row it shows that price, and with none the product's base price.
                    if (productDetailResp.getRows().getProductPrice().size() > 0) {
                        if (productDetailResp.getRows().getProductPrice().size() > 1) {
                            productPrice=new double[productDetailResp.getRows().getProductPrice().size()];
                            for (int i = 0; i < productDetailResp.getRows().getProductPrice().size(); i++) {
                                productPrice[i]=productDetailResp.getRows().getProductPrice().get(i).getSalePrice();
                            }
                            // Sorted ascending in place, so the range is first and last. For
                            // example, sale prices 30, 10 and 20 become 10, 20, 30 and show as
                            // "10.0~30.0".
                            productPrice=bubbleSort(productPrice);
                            tvPrice.setText(productPrice[0]+"~"+productPrice[productPrice.length-1]);
                        } else {
                            tvPrice.setText("" + productDetailResp.getRows().getProductPrice().get(0).getSalePrice());
                        }
                    } else {
                        tvPrice.setText(productDetailResp.getRows().getProductInfo().getProductPrice()+"");
                    }
                    tvShipei.setText(productDetailResp.getRows().getProductInfo().getCarModels());
                    tvShou.setText("已售：" + productDetailResp.getRows().getProductInfo().getSaleCount());
                    // Refreshed on every detail load so a later cancel sends the current favorite
                    // record id.
                    favoriteId=productDetailResp.getRows().getFavoriteId();
                    userId=productDetailResp.getRows().getProductInfo().getUserId();
                    // An isFavorite of 1 shows the red icon and marks the item favorited; any
                    // other value shows the plain icon.
                    if (productDetailResp.getRows().getIsFavorite()==1){
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucang_hong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvShoucang.setCompoundDrawables(null, drawable, null, null);
                        isShou=true;
                    }else{
                        Drawable drawable = getResources().getDrawable(R.mipmap.shoucang);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvShoucang.setCompoundDrawables(null, drawable, null, null);
                        isShou=false;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 用户收藏
     */
    public void Adduserfavorite() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Adding sends the product id as favoriteId together with favorite type "1".
        mapParams.put("favoriteId", getIntent().getStringExtra("id"));
        mapParams.put("favoriteType", "1");
        MyHttpUtils.get(this, "adduserfavorite", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shoucang_hong);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShoucang.setCompoundDrawables(null, drawable, null, null);
                    isShou=true;
                    // Reloads the detail so favoriteId holds the new record, which a later cancel
                    // in the same visit needs.
                    Getuserproductdetail();
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * 用户取消收藏
     */
    public void Canceluserfavorite() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Sends the favorite record id from the last detail response, not the product id.
        mapParams.put("userFavoriteId", favoriteId);
        MyHttpUtils.get(this, "canceluserfavorite", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shoucang);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShoucang.setCompoundDrawables(null, drawable, null, null);
                    isShou=false;
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 获取用户商品评论列表
     */
    public void Getuserproductcommentlist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("id", getIntent().getStringExtra("id"));
        // Only the first three comments are fetched for this preview. The full list opens in
        // CommentListActivity.
        mapParams.put("pageNo", "1");
        mapParams.put("pageSize", "3");
        MyHttpUtils.get(this, "getuserproductcommentlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductCommentResp ordinaryResp = new Gson().fromJson(result, ProductCommentResp.class);
                    adapter.setDatas(ordinaryResp.getRows());
                    // The header count uses the server's total, which can be larger than the three
                    // rows shown.
                    tvComment.setText("评价（" + ordinaryResp.getTotal() + "）");
                    // The whole comment section is hidden when there are no comments.
                    if (ordinaryResp.getRows().size() > 0) {
                        layComment.setVisibility(View.VISIBLE);
                    } else {
                        layComment.setVisibility(View.GONE);
                    }
                    // The "more" link appears only when the total exceeds the three comments
                    // fetched.
                    if (Integer.valueOf(ordinaryResp.getTotal()) > 3) {
                        tvMore.setVisibility(View.VISIBLE);
                    } else {
                        tvMore.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Specification names in getProductSpecification order, rebuilt each time the pop-up opens.
     */
    List<String> specifiList;

    /**
     * type 1 makes a specification tap choose the price row by itself. Type 2 also requires a
     * color to be chosen.
     */
    private void setGuiAdapter(final int type) {
        guiAdapter = new TagAdapter(specifiList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                LayoutInflater mInflater = LayoutInflater.from(getApplicationContext());
                TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, tfl_gui, false);
                tv.setText(specifiList.get(position));
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                // Sizes each tag so about three fit per row. For example, on a 1080-pixel screen
                // where 10dp and 20dp convert to 30 and 60 pixels, (1080-30)/3-60 = 290 pixels.
                int width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 10)) / 3 - Tools.dp2px(getApplicationContext(), 20);
                params.width = width;
                tv.setLayoutParams(params);
                return tv;
            }
        };
        tfl_gui.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the position, id and name before the lookup so the label and the color
                // listener see the new specification.
                guiPosition = position;
                specId = productDetailResp.getRows().getProductSpecification().get(position).getId() + "";
                guiName = specifiList.get(position);
                tv_productGui.setText(guiName + " " + colorName);
                // Single mode takes the first price row whose specificationId equals specId, then
                // shows its preview image and price.
                if (type != 2) {
                    priceId = "";
                    price = "";
                    for (int i = 0; i < productDetailResp.getRows().getProductPrice().size(); i++) {
                        if (specId.equals("" + productDetailResp.getRows().getProductPrice().get(i).getSpecificationId())) {
                            priceId = productDetailResp.getRows().getProductPrice().get(i).getId() + "";
                            price = productDetailResp.getRows().getProductPrice().get(i).getSalePrice() + "";
                            Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) +
                                    productDetailResp.getRows().getProductPrice().get(i).getPreviewImage()).transform(new GlideRoundTransform(getApplicationContext(),
                                    Tools.px2dp(getApplicationContext(), 5))).into(image);
                            break;
                        }
                    }
                } else {
                    // Combined mode looks up a row only when a color is already chosen. The loop
                    // does not stop, so the last row matching both ids is kept.
                    priceId = "";
                    price = "";
                    if (!"".equals(colorId)) {
                        for (ProductDetailResp.RowsBean.ProductPriceBean bean : productDetailResp.getRows().getProductPrice()) {
                            if (colorId.equals("" + bean.getColorId()) && specId.equals("" + bean.getSpecificationId())) {
                                priceId = bean.getId() + "";
                                price = bean.getSalePrice() + "";
                                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) +
                                        bean.getPreviewImage()).transform(new GlideRoundTransform(getApplicationContext(),
                                        Tools.px2dp(getApplicationContext(), 5))).into(image);
                            }
                        }
                    }
                }
                // When no price row matched, the price line shows a prompt instead of a price.
                if (price != null && !"".equals(price)) {
                    tv_productFee.setText("￥" + price);
                } else {
                    tv_productFee.setText("请选择颜色");
                }
                return true;
            }
        });
        tfl_gui.setAdapter(guiAdapter);
        // Restores an earlier specification choice when the pop-up is rebuilt. The price and label
        // come from the fields left by the last tap.
        if (guiPosition >= 0) {
            guiAdapter.setSelectedList(guiPosition);
            // In combined mode, an empty price here is replaced by the prompt on the next lines.
            tv_productFee.setText("￥" + price);
            if (type == 2) {
                if (price != null && !"".equals(price)) {
                    tv_productGui.setText(guiName + " " + colorName);
                } else {
                    tv_productFee.setText("请选择颜色");
                }
            } else {
                tv_productGui.setText(guiName);
            }
        }
    }

    /**
     * Sale prices of the current product. Filled only when it has more than one price row.
     */
    double productPrice[];

    /**
     * Mirrors setGuiAdapter for colors: type 1 matches on colorId alone, and type 2 also requires
     * a specification.
     */
    private void setColorAdapter(final int type) {
        colorAdapter = new TagAdapter(colorList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                LayoutInflater mInflater = LayoutInflater.from(getApplicationContext());
                TextView tv = (TextView) mInflater.inflate(R.layout.item_textview, tfl_color, false);
                tv.setText(colorList.get(position));
                ViewGroup.LayoutParams params = tv.getLayoutParams();
                int width = (Tools.getScreenWidth(getApplicationContext()) - Tools.dp2px(getApplicationContext(), 10)) / 3 - Tools.dp2px(getApplicationContext(), 20);
                params.width = width;
                tv.setLayoutParams(params);
                return tv;
            }
        };
        tfl_color.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the position, id and name first so the label and the specification
                // listener see the new color.
                colorPosition = position;
                colorId = productDetailResp.getRows().getProductColor().get(position).getId() + "";
                colorName = colorList.get(position);
                tv_productGui.setText(guiName + " " + colorName);
                // Single mode takes the first price row whose colorId equals colorId, then shows
                // its preview image and price.
                if (type != 2) {
                    priceId = "";
                    price = "";
                    for (int i = 0; i < productDetailResp.getRows().getProductPrice().size(); i++) {
                        if (colorId.equals("" + productDetailResp.getRows().getProductPrice().get(i).getColorId())) {
                            priceId = productDetailResp.getRows().getProductPrice().get(i).getId() + "";
                            price = productDetailResp.getRows().getProductPrice().get(i).getSalePrice() + "";
                            Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) +
                                    productDetailResp.getRows().getProductPrice().get(i).getPreviewImage()).transform(new GlideRoundTransform(getApplicationContext(),
                                    Tools.px2dp(getApplicationContext(), 5))).into(image);
                            break;
                        }
                    }
                } else {
                    priceId = "";
                    price = "";
                    // Combined mode waits for a specification. The last row matching both ids is
                    // kept.
                    if (!"".equals(specId)) {
                        for (ProductDetailResp.RowsBean.ProductPriceBean bean : productDetailResp.getRows().getProductPrice()) {
                            if (colorId.equals("" + bean.getColorId()) && specId.equals("" + bean.getSpecificationId())) {
                                priceId = bean.getId() + "";
                                price = bean.getSalePrice() + "";
                                Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext()) +
                                        bean.getPreviewImage()).transform(new GlideRoundTransform(getApplicationContext(),
                                        Tools.px2dp(getApplicationContext(), 5))).into(image);

                            }
                        }
                    }

                }
                // When no price row matched, the price line shows a prompt instead of a price.
                if (price != null && !"".equals(price)) {
                    tv_productFee.setText("￥" + price);
                } else {
                    tv_productFee.setText("请选择规格");
                }
                return true;

            }
        });
        tfl_color.setAdapter(colorAdapter);
        // Restores an earlier color choice and its price and label when the pop-up is rebuilt.
        if (colorPosition >= 0) {
            colorAdapter.setSelectedList(colorPosition);
            tv_productFee.setText("￥" + price);
            if (type == 2) {
                if (price != null && !"".equals(price)) {
                    tv_productGui.setText(guiName + " " + colorName);
                } else {
                    tv_productFee.setText("请选择规格");
                }
            } else {
                tv_productGui.setText(colorName);
            }
        }
    }

    /* 冒泡排序*/
    public static double[] bubbleSort(double[] numbers) {
        // Sorts the array ascending in place and returns the same array. An empty or one-element
        // array passes through unchanged.
        int size = numbers.length;
        // Each pass moves the largest remaining value to the end, so every pass looks at one
        // element fewer.
        for (int i = 0; i < size - 1; i++) {
            //对当前无序区间排序
            for (int j = 0; j < size - 1 - i; j++) {
                // The strict comparison means equal prices are never swapped.
                if (numbers[j] > numbers[j + 1]) {  //交换两数位置
                    double temp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = temp;
                }
            }

        }
        return numbers;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three requests run independently. Their responses can arrive in any order and each
        // updates only its own views.
        Getuserproductcommentlist();
        Getuserproductimagelist();
        Getuserproductdetail();
    }
}
