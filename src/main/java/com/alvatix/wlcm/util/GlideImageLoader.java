package com.alvatix.wlcm.util;

import android.content.Context;
import android.widget.ImageView;

import com.alvatix.wlcm.R;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Fills the banner pages with Glide: path is what the screen gave the banner, a URL or a resource
 * id.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).error(R.mipmap.banner).into(imageView);
    }
}
