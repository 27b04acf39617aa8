package app.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorrara.android.R;
import app.ui.errors.EvviDorSorryFragment;

public abstract class BaseFragment extends TitleFragment {
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    public abstract int getLayoutRes();

    public abstract void onContentLoaded();

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_navi_back) {
            this.activity.onBackPressed();
        }
    }

    public boolean shouldBindTitle() {
        // EvviDorSorryFragment gets no title binding, so getBackButton must not be called for
        // it.
        return !(this instanceof EvviDorSorryFragment);
    }

    /**
     * Final false keeps bindTitleView from setting the back button image;
     * FragmentAnimationListener sets it after the enter animation ends.
     */
    @Override
    public final boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // enter is true for the enter animation, which leads to onContentLoaded; otherwise the exit
        // animation hides the back button.
        if (enter) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_left_in);
            loadAnimation.setAnimationListener(new FragmentAnimationListener(this, 0));
            return loadAnimation;
        }
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.activity, R.anim.slide_right_out);
        loadAnimation2.setAnimationListener(new FragmentAnimationListener(this, 1));
        return loadAnimation2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A non-null view from createContentView takes precedence. getLayoutRes is used only when
        // it returns null.
        View createContentView = createContentView(layoutInflater, viewGroup);
        if (createContentView == null) {
            createContentView = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        }
        if (shouldBindTitle()) {
            bindTitleView(createContentView);
        }
        bindViews(createContentView);
        return createContentView;
    }

    /** Looks up the page's views, once its layout exists (onCreateView, after the title binding). */
    public void bindViews(View view) {}

    /** The card pages' loading look (showLoading, hideLoading): startLoading while a request runs, releaseIcon once it is over. */
    public void startLoading() {
        super.requestActivityCleanup();
    }

    public void releaseIcon() {
        super.cleanupActivity();
    }

    @Override
    public void requestActivityCleanup() {
        startLoading();
    }

    @Override
    public void cleanupActivity() {
        releaseIcon();
    }

    /** The card pages' back: while on, the activity's back posts a NameEvent with this page's name (setBackNavigation). */
    public final void setLoadingState(boolean enabled) {
        setBackNavigation(enabled);
    }

    /** Whether an event names this page. */
    public final boolean isValidName(String name) {
        return isNamed(name);
    }
}
