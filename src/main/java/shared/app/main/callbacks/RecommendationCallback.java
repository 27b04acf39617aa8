/*
 * Keeps the one-tab page's recommendations; after store, OneTabLoadCallback calls onDataLoaded,
 * which checks the loaded flags.
 */
package shared.app.main.callbacks;

import com.lorrara.android.onetab.OneTabFragment;
import com.lorrara.android.onetab.RecommendationContainer;

/** The one-tab page's recommended dishes. */
public final class RecommendationCallback extends OneTabLoadCallback {
    public RecommendationCallback(OneTabFragment fragment) {
        super(fragment);
    }

    @Override
    void store(Object result) {
        fragment.recommendation = (RecommendationContainer) result;
        // Setting this flag is what counts this load as done.
        fragment.recommendationLoaded = true;
    }
}
