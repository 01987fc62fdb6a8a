package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * Replacement for NineGridView's adapter base (own code): the pictures a NineGridView shows and
 * what a tap on one of them does.
 */
public abstract class NineGridViewAdapter {

    protected final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Called when the picture at index is tapped.
     */
    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo);
}
