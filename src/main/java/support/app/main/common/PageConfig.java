package support.app.main.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a list page hands its ListPageDelegate: the list's layout and decoration, the empty view
 * (layout 0: none) with its text, and the reload that pulling or tapping the empty view runs.
 */
public interface PageConfig {
    RecyclerView.LayoutManager layoutManager();

    RecyclerView.ItemDecoration itemDecoration();

    int emptyLayoutRes();

    CharSequence emptyText();

    void onRefresh();
}
