package shared.app.main.callbacks;

import android.view.View;

import com.lorrara.android.onetab.OneTabFragment;

/** The one-tab page's retry view: a tap loads the page again. */
public final class RetryClickListener implements View.OnClickListener {
    public final OneTabFragment fragment;

    public RetryClickListener(OneTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData();
    }
}
