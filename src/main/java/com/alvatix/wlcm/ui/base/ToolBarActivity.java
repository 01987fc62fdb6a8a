/*
 * Base activity that wraps each layout given to setContentView in a vertical LinearLayout,
 * optionally topped by an inflated Toolbar. It then applies a status-bar tint, optional
 * swipe-back, a portrait lock and fitsSystemWindows. isNeedToolBar must be true before
 * super.onCreate runs, because onCreate builds the toolbar only then; setContentView reads
 * isCanSlideClose and isNeedSetStatusBar. onTitleChanged sends each title change to the toolbar
 * according to titleMode.
 */
package com.alvatix.wlcm.ui.base;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvatix.wlcm.R;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 依赖于项目中的toolbar，setTitle 需要在 setcontentView 之前
 */
public abstract class ToolBarActivity extends BaseActivity {

    public static final String LOG_TAG = ToolBarActivity.class.getSimpleName();


    /**
     * Null unless isNeedToolBar was true in onCreate, which is why every toolbar call below checks
     * it.
     */
    protected Toolbar basetoolbar;

    protected FrameLayout toolbarLayout;

    private LinearLayout contentView;
    // 是否开启左右滑动关闭界面
    protected boolean isCanSlideClose = false;

    public static final int TITLE_MODE_LEFT = -1;
    public static final int TITLE_MODE_CENTER = -2;
    public static final int TITLE_MODE_NONE = -3;
    /**
     * Center is the default mode, and in that mode onTitleChanged blanks the toolbar title.
     */
    private int titleMode = TITLE_MODE_CENTER;

    protected boolean isNeedToolBar = false;
    protected boolean isNeedSetStatusBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the toolbar here means toolbarLayout exists before any setContentView call adds
        // it to the wrapper.
        if (isNeedToolBar) initToolBar();
        initContentView();

    }

    /**
     * Makes the status bar translucent on KitKat and later, then has SystemBarTintManager tint it
     * with the given color resource.
     */
    private void setStatusTint(int statusBarColorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明化状态栏
            setTranslucentStatus(true);
        }
        //官方给的沉浸式状态栏
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(statusBarColorRes);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        //透明化状态栏，只能用在4.4sdk以上19或以上
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initToolBar() {
        toolbarLayout = new FrameLayout(this);
        LayoutInflater.from(this).inflate(R.layout.layout_toobar, toolbarLayout, true);
        basetoolbar = (Toolbar) toolbarLayout.findViewById(R.id.toolbar);
        //把颜色改成白色
        basetoolbar.setTitleTextColor(getResources().getColor(R.color.primary_text_default_material_dark));
        setSupportActionBar(basetoolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);  //显示图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
        }
        // The status bar is tinted white here, but setContentView re-tints it to colorPrimary when
        // isNeedSetStatusBar is true, and that later call wins.
        setStatusTint(R.color.white);//纯色状态栏
    }

    /**
     * 主要是为了添加 toolbar
     */
    protected void initContentView() {
        // Overrides must call super, because contentView is private and setContentView adds to it.
        contentView = new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
    }

    protected View getContentView() {
        return contentView;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Because it is added first, the toolbar sits above the inflated layout in the vertical
        // wrapper.
        if (isNeedToolBar)
            contentView.addView(toolbarLayout, new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(this).inflate(layoutResID, contentView, true);
        //ContentView  里边添加了 工具条
        super.setContentView(contentView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // isCanSlideClose must be set before this call and left unchanged, so that onPostCreate
        // and onDestroy make the matching SwipeBackHelper calls.
        if (isCanSlideClose) {
            SwipeBackHelper.onCreate(this);
            // 滑动返回配置部分
            SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(true)
                    // 可以把滑动返回的边调大一点
                    .setSwipeEdgePercent(0.2f).setSwipeSensitivity(0.5f)
                    .setSwipeRelateEnable(true).setSwipeRelateOffset(200);
        }

        if (isNeedSetStatusBar) {
            // 设置状态栏颜色
            setStatusTint(R.color.colorPrimary);
        }
        // 锁竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // This must follow super.setContentView, so that android.R.id.content already holds the
        // wrapper as its first child.
        fitSystem();
    }

    public void setTitle(CharSequence title, int mode) {
        // The mode is stored before setTitle so that onTitleChanged applies it.
        titleMode = mode;
        setTitle(title);
    }

    public void setTitleMode(int mode) {
        titleMode = mode;
        // Setting the current title again makes onTitleChanged apply the new mode at once.
        setTitle(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Only left mode shows the title in the toolbar; center and none both set an empty title.
        if (titleMode == TITLE_MODE_NONE) {
            if (basetoolbar != null)
                basetoolbar.setTitle("");

        } else if (titleMode == TITLE_MODE_LEFT) {
            if (basetoolbar != null)
                basetoolbar.setTitle(title);

        } else if (titleMode == TITLE_MODE_CENTER) {
            if (basetoolbar != null)
                basetoolbar.setTitle("");
        }

    }

    protected void setNavigationIcon(int resId) {
        if (basetoolbar != null)
            basetoolbar.setNavigationIcon(resId);
    }

    protected void setNavigationIcon(Drawable icon) {
        if (basetoolbar != null)
            basetoolbar.setNavigationIcon(icon);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The three SwipeBackHelper lifecycle calls depend on the same flag, so they stay paired.
        if (isCanSlideClose) SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isCanSlideClose) SwipeBackHelper.onDestroy(this);
    }

    private void fitSystem() {
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        // The first child is the wrapper from setContentView, and fitting system windows on it
        // pads the content clear of the status bar.
        View parentView = contentFrameLayout.getChildAt(0);
        parentView.setFitsSystemWindows(true);
    }
}
