package com.lorrara.android.listener;

import android.animation.ValueAnimator;

import com.lorrara.android.message.NoticeShowFragment;

/**
 * The notice pager's collapse animation (and, as FakeExpandUpdateListener, its expand animation):
 * the pager's height follows each step.
 */
public class FakeCollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NoticeShowFragment fragment;

    public FakeCollapseUpdateListener(NoticeShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.updateViews((Float) animation.getAnimatedValue());
    }
}
