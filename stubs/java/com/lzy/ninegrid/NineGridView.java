package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Replacement for NineGridView (own code, written from CarSalesDetailActivity's calls): shows up
 * to nine pictures in a grid, built in code. One picture is shown as one large square, four as
 * two rows of two, any other count in rows of three. The pictures are loaded through the loader
 * set with setImageLoader, and a tap goes to the adapter.
 */
public class NineGridView extends ViewGroup {

    /**
     * Loads url into imageView; the app's util.NineGVLoader implements it.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }

    private static final int MAX_SIZE = 9;

    private static ImageLoader imageLoader;

    private NineGridViewAdapter adapter;
    private final int gridSpacing;
    private final int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gridSpacing = Math.round(3 * density);
        singleImageSize = Math.round(250 * density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Replaces the pictures with the adapter's (the first nine of them).
     */
    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        int count = Math.min(infos.size(), MAX_SIZE);
        if (count == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        columnCount = count == 1 ? 1 : count == 4 ? 2 : 3;
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = singleImageSize;
        }
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() > 0) {
            if (columnCount == 1) {
                cellSize = Math.min(singleImageSize, totalWidth);
            } else {
                // Cells are sized for three columns, so four pictures keep the same cell size.
                cellSize = (totalWidth - gridSpacing * 2) / 3;
            }
            height = cellSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (cellSize + gridSpacing) * column;
            int top = getPaddingTop() + (cellSize + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
