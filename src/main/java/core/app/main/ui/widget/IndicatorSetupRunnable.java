/*
 * Reads the pager's adapter and the view's measured width, writes the tab count, tab width and
 * left padding back into the view's public fields, rebuilds one title per page, then highlights
 * the pager's current item, places the indicator there and redraws. The runnable keeps no state
 * beyond the view it was given.
 */
package core.app.main.ui.widget;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorrara.android.common.views.TitleSlideTabView;

import java.util.ArrayList;

/**
 * Lays out TitleSlideTabView's tabs once it has its size: one equal-width title per pager page
 * (a tap selects that page), the current page highlighted and the indicator placed under it.
 */
public final class IndicatorSetupRunnable implements Runnable {
    public final TitleSlideTabView view;

    public IndicatorSetupRunnable(TitleSlideTabView view) {
        this.view = view;
    }

    @Override
    public void run() {
        PagerAdapter adapter = view.viewPager.getAdapter();
        if (adapter == null) return;
        view.tabCount = adapter.getCount();
        view.paddingStart = view.getPaddingLeft();
        view.containerWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        // The split is integer division: 1040 px over 3 tabs gives 346 each, leaving 2 px unused;
        // zero tabs gives 0 instead of dividing by zero.
        view.tabWidth = view.tabCount == 0 ? 0 : view.containerWidth / view.tabCount;
        // Clearing first lets a rerun rebuild the row instead of adding duplicate titles.
        view.tabContainer.removeAllViews();
        view.tabViews = new ArrayList<>();
        for (int i = 0; i < view.tabCount; i++) {
            TextView title = new TextView(view.getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(view.titleGravity);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.titleSize);
            final int page = i;
            title.setOnClickListener((View v) -> view.viewPager.setCurrentItem(page));
            view.tabContainer.addView(title, TitleSlideTabView.TAB_LAYOUT_PARAMS);
            view.tabViews.add(title);
        }
        int current = view.viewPager.getCurrentItem();
        view.highlightCurrentIndicator(current);
        view.circleX = view.getCircleXInPx(current, 0f);
        view.invalidate();
    }
}
