package com.lorrara.android.common.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Image caching of the legacy card pages. */
public final class ImageCacheUtils {
    private ImageCacheUtils() {
    }

    /** Loads the image at url into Glide's cache without showing it, so a later page shows it at once. */
    public static void preload(Context context, String url) {
        Glide.with(context).load(url).preload();
    }
}
