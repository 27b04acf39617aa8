package shared.app.main.callbacks;

import com.lorrara.android.onetab.OneTabFragment;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

/**
 * One of the one-tab page's loads (as the built order detail page's): a result is stored and the
 * pages show once every load is in; a failure shows the retry view.
 */
abstract class OneTabLoadCallback implements ApiCallback {
    public final OneTabFragment fragment;

    OneTabLoadCallback(OneTabFragment fragment) {
        this.fragment = fragment;
    }

    /** Stores the load's result in the page and marks it loaded. */
    abstract void store(Object result);

    @Override
    public final void onResult(Object result) {
        if (fragment.isDetachedOrRemoved()) return;
        store(result);
        OneTabFragment.onDataLoaded(fragment);
    }

    @Override
    public final void onError2(ApiException apiException) {
        OneTabFragment.onLoadError(fragment);
    }
}
