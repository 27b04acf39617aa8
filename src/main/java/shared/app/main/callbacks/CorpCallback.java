/*
 * Keeps the one-tab page's corp; OneTabLoadCallback then calls onDataLoaded so the page can check
 * whether every load is in.
 */
package shared.app.main.callbacks;

import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.onetab.OneTabFragment;

/** The one-tab page's corp (/corps/show). */
public final class CorpCallback extends OneTabLoadCallback {
    public CorpCallback(OneTabFragment fragment) {
        super(fragment);
    }

    @Override
    void store(Object result) {
        // The result is cast to Corp, so the request must answer with that type.
        fragment.corp = (Corp) result;
        fragment.corpLoaded = true;
    }
}
