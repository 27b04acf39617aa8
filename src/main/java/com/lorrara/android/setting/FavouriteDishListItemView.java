/*
 * Builds a favourite dish row whose checkbox wraps the given listener. Each toggle first pulses
 * the checkbox, then passes the change on.
 */
package com.lorrara.android.setting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.face.ui.DishImageSizeListener;

import butterknife.ButterKnife;

/**
 * A favourite dish row (layout favourite_dish_item): the dish name, the restaurant name and the
 * favourite checkbox, which pulses when it is toggled. Its views are bound by
 * FavouriteDishListItemView_ViewBinding (ButterKnife).
 */
public class FavouriteDishListItemView extends RelativeLayout {
    public TextView dishTitleTextView;
    public TextView restaurantTitleTextView;
    public CheckBox favIconCheckbox;

    public FavouriteDishListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation, once the child views exist; before it, the three view
        // fields are null.
        ButterKnife.bind(this);
    }

    public void setOnFavouriteChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
        this.favIconCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                int size = favIconCheckbox.getWidth();
                // A width of 0 means the checkbox is not laid out yet, so no pulse runs.
                if (size > 0) {
                    // The pulse goes from the width to a fifth larger and back: a 40-pixel box
                    // animates 40, 48, 40.
                    ValueAnimator animator = ValueAnimator.ofInt(size, size * 6 / 5, size);
                    animator.addUpdateListener(new DishImageSizeListener(FavouriteDishListItemView.this, 0));
                    animator.start();
                }
                // The caller's listener is told of every change, whether or not the pulse ran.
                listener.onCheckedChanged(compoundButton, checked);
            }
        });
    }
}
