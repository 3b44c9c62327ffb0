/*
 * Glide request listener for the ViewPicsActivity pager images, reaching imageLoadHandler through
 * the adapter's activity. Neither callback consumes the event, so Glide still finishes the request
 * on its own.
 */
package com.obvavia.escard.activitys;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Whether the image loads or fails, message 0 goes to imageLoadHandler, so the activity reacts the same
 * way to both.
 */
class PagerImageLoadListener implements RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    PagerImageLoadListener(ViewPicsActivity.MyViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    final ViewPicsActivity.MyViewPagerAdapter adapter;

    @Override
    public boolean onException(Exception e, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        adapter.activity.imageLoadHandler.sendEmptyMessage(0);
        // Returning false lets Glide go on to its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        adapter.activity.imageLoadHandler.sendEmptyMessage(0);
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }

}
