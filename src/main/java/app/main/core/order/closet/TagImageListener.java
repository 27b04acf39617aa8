/*
 * Fresco listener for one dish row's tag image: once the final image is set, it writes a computed
 * width into the layout params it was given and applies them to the holder's tag view.
 */
package app.main.core.order.closet;

import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lorrara.android.order.closet.SpecialDishDetailAdapter;

/**
 * Sizes a dish row's tag to its image once loaded: the row's tag height stays, the width follows
 * the image's aspect ratio.
 */
public final class TagImageListener extends BaseControllerListener<ImageInfo> {
    public final SpecialDishDetailAdapter adapter;
    public final ViewGroup.LayoutParams layoutParams;
    public final SpecialDishDetailAdapter.DishViewHolder holder;

    public TagImageListener(SpecialDishDetailAdapter adapter, ViewGroup.LayoutParams layoutParams, SpecialDishDetailAdapter.DishViewHolder holder) {
        this.adapter = adapter;
        this.layoutParams = layoutParams;
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, android.graphics.drawable.Animatable animatable) {
        // A missing image info or a zero height would divide by zero below, so the tag keeps its
        // current size.
        if (imageInfo == null || imageInfo.getHeight() == 0) {
            return;
        }
        // Integer math, multiplying first: a 40 px high tag with a 120×60 image gets 40 × 120 / 60
        // = 80 px; any remainder is dropped.
        layoutParams.width = layoutParams.height * imageInfo.getWidth() / imageInfo.getHeight();
        holder.tagView.setLayoutParams(layoutParams);
    }
}
