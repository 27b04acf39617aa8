/*
 * Contract for a page host: a refreshing switch plus getters for its index, title, a RecyclerView
 * layout manager and a divider decoration.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import com.lorrara.android.common.views.LinearDividerDecoration;

public interface PageHost {
    void setRefreshing(boolean refreshing);

    int getPageIndex();
    String getPageTitle();
    RecyclerView.LayoutManager getAdapter();
    LinearDividerDecoration getEmptyView();
}
