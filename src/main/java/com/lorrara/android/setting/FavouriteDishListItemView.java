package com.lorrara.android.setting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.face.ui.DishImageSizeListener;

import com.lorrara.android.R;

/**
 * A favourite dish row (layout favourite_dish_item): a: the dish name, b: the restaurant name,
 * c: the favourite checkbox, which pulses when it is toggled.
 */
public class FavouriteDishListItemView extends RelativeLayout {
    public TextView a;
    public TextView b;
    public CheckBox c;

    public FavouriteDishListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.a = findViewById(R.id.dish_title);
        this.b = findViewById(R.id.restaurant_title);
        this.c = findViewById(R.id.fav_icon_checkbox);
    }

    public void setOnFavouriteChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
        this.c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                int size = c.getWidth();
                if (size > 0) {
                    ValueAnimator animator = ValueAnimator.ofInt(size, size * 6 / 5, size);
                    animator.addUpdateListener(new DishImageSizeListener(FavouriteDishListItemView.this, 0));
                    animator.start();
                }
                listener.onCheckedChanged(compoundButton, checked);
            }
        });
    }
}
