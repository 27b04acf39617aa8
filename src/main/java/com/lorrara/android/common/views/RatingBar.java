package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrara.android.R;

import app.card.flip.AnimationEndDispatcher;

/**
 * A row of stars, filledCount of starCount filled. When clickable, a tap on a star rates that many
 * stars and tells the listener; playStarAnimation shows the filled ones and then centres them.
 */
public class RatingBar extends LinearLayout {
    public int itemWidth;
    public int starCount = 5;
    public int filledCount;
    public boolean mClickable;
    public RatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        itemWidth = (int) (28 * getResources().getDisplayMetrics().density);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(getContext());
            final int rating = i + 1;
            star.setOnClickListener(v -> {
                if (mClickable) {
                    setStar(rating);
                    if (listener != null) listener.onRatingChanged(rating);
                }
            });
            addView(star, new LayoutParams(itemWidth, itemWidth));
        }
        showStars();
    }

    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < filledCount ? R.drawable.rating_star_filled : R.drawable.rating_star_empty);
            getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    public void setStar(int count) {
        filledCount = Math.max(0, Math.min(count, starCount));
        showStars();
    }

    public void setStarCount(int count) {
        starCount = count;
        filledCount = Math.min(filledCount, count);
        buildStars();
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setOnRatingChangeListener(RatingChangeListener listener) {
        this.listener = listener;
    }

    /** The filled stars fade in; at the end the row is centred on them (AnimationEndDispatcher). */
    public void playStarAnimation() {
        setTranslationX(0f);
        showStars();
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300L);
        fadeIn.setAnimationListener(new AnimationEndDispatcher(this, 2));
        startAnimation(fadeIn);
    }
}
