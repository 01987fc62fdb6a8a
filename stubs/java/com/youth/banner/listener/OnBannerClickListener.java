package com.youth.banner.listener;

/**
 * Replacement for the banner library's click listener (own code). position counts from 1: the
 * first image is 1, as HomeFragment reads it (imageList.get(position - 1)).
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
