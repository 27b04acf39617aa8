package support.app.main.common;

import android.view.View;

import com.lorrara.android.common.ListPageDelegate;

/** A tap on a list page's empty view reloads the page. */
public class EmptyClickListener implements View.OnClickListener {
    private final ListPageDelegate delegate;

    public EmptyClickListener(ListPageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        delegate.pageConfig.onRefresh();
    }
}
