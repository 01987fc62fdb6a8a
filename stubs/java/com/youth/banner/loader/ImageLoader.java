package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Replacement for the banner library's ImageLoader (own code). The app's util.GlideImageLoader
 * extends it; Banner makes one ImageView per page and asks the loader to fill it with path, which
 * is whatever the app put in Banner.setImages (a URL string, or a resource id as Integer).
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
