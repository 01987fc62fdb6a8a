/*
 * Opens a full-screen Dialog whose ViewPager shows the large pictures through NineGridView's
 * loader, starting at the tapped one, with a counter that onPageSelected keeps in step; a tap on a
 * page dismisses the dialog.
 */
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * Replacement for NineGridView's click adapter (own code): a tap on a picture opens a full-screen
 * preview of the large pictures, starting at the tapped one. Swipe to move between them; a tap
 * or Back closes it. The counter at the top shows "n/total".
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, final List<ImageInfo> imageInfo) {
        // The library starts its own preview activity and reads the cell positions from
        // nineGridView; this stub ignores nineGridView and builds the preview as a Dialog here.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PreviewAdapter(imageInfo, dialog));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + imageInfo.size());
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams counterLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        counterLp.topMargin = Math.round(20 * context.getResources().getDisplayMetrics().density);
        root.addView(counter, counterLp);
        pager.setCurrentItem(index, false);
        counter.setText((index + 1) + "/" + imageInfo.size());
        dialog.setContentView(root);
        dialog.show();
    }

    private static final class PreviewAdapter extends PagerAdapter {
        private final List<ImageInfo> imageInfo;
        private final Dialog dialog;

        PreviewAdapter(List<ImageInfo> imageInfo, Dialog dialog) {
            this.imageInfo = imageInfo;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            NineGridView.ImageLoader loader = NineGridView.getImageLoader();
            if (loader != null) {
                loader.onDisplayImage(container.getContext(), imageView, imageInfo.get(position).getBigImageUrl());
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
