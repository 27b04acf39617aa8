package com.lorrara.android.onetab;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

/**
 * The one-tab recommendation page's retry answer: the new container fills the list, a failure shows
 * the error view again (as the built recommendation page's answer does).
 */
public final class RecommendationCallback implements ApiCallback {
    public final OneTabRecommendationFragment fragment;

    public RecommendationCallback(OneTabRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        // Answers arriving after the page is gone are dropped.
        if (fragment.isDetachedOrRemoved()) return;
        fragment.hideLoading();
        fragment.networkErrorView.setVisibility(android.view.View.GONE);
        fragment.recommendationContainer = (RecommendationContainer) obj;
        fragment.fillView();
    }

    @Override
    public void onError2(ApiException apiException) {
        if (fragment.isDetachedOrRemoved()) return;
        fragment.showNetworkErrorView();
    }
}
