package com.lorrara.android.mapv4.clusterutil.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame an icon generator draws its content view in (the cluster renderers swap that content
 * for their own label views). The markers are drawn upright, so it adds no rotation of its own.
 */
public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context) {
        super(context);
    }
}
