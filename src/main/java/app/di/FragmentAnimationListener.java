/*
 * Animation listener for BaseFragment's slide animations, chosen by type. Type 0, the enter
 * animation, waits for the end, redraws the back button with its shadow bitmap and then calls
 * onContentLoaded. Type 1, the exit animation, hides the back button as soon as the animation
 * starts.
 */
package app.di;

import android.view.View;
import android.view.animation.Animation;

import animation.AnimationListenerBase;
import com.lorrara.android.R;
import app.bill.convert.ViewExtensionsKt;

public final class FragmentAnimationListener extends AnimationListenerBase {

    public final int type;
    public final BaseFragment fragment;

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                // shouldBindTitle is checked first because getBackButton throws when bindTitleView
                // has not run.
                if (baseFragment.shouldBindTitle()) {
                    baseFragment.getBackButton().setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(R.drawable.top_navi_back, baseFragment.getBackButton().getContext()));
                }
                baseFragment.onContentLoaded();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 1:
                BaseFragment baseFragment = this.fragment;
                if (baseFragment.shouldBindTitle()) {
                    baseFragment.getBackButton().setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Any type other than 1 leaves the start to the base listener.
                super.onAnimationStart(animation);
                return;
        }
    }

    public FragmentAnimationListener(BaseFragment baseFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = baseFragment;
    }
}
