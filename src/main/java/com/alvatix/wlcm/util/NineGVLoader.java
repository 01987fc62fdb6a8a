/*
 * Lets the nine-image grid load each car photo URL through Glide, showing image_default both while
 * the photo loads and when loading fails.
 */
package com.alvatix.wlcm.util;

import android.content.Context;
import android.widget.ImageView;

import com.alvatix.wlcm.R;
import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;

/**
 * Loads the car photos of the nine-image grid with Glide.
 */
public class NineGVLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default).into(imageView);
    }
}
