/*
 * Binds the fragment's list view and three view stubs from an inflated layout, and clears them
 * again on unbind. The constructor looks up each required view by id in source and casts it to its
 * field's type. Butter Knife's Utils throws if a view is missing or of the wrong type, naming the
 * field in the message. unbind nulls target first, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import perf.trace.method.log.TraceLogger;

public class FavouriteLikeDishFragment_ViewBinding implements Unbinder {

    public FavouriteLikeDishFragment target;

    public FavouriteLikeDishFragment_ViewBinding(FavouriteLikeDishFragment target, View source) {
        long initStartTime = System.currentTimeMillis();
        this.target = target;
        target.mFavouriteDishListView = Utils.castView(Utils.findRequiredView(source, 2131362415,
                "field 'mFavouriteDishListView'"), 2131362415, "field 'mFavouriteDishListView'", ListView.class);
        target.networkErrorViewStub = Utils.castView(Utils.findRequiredView(source, 2131362829,
                "field 'networkErrorViewStub'"), 2131362829, "field 'networkErrorViewStub'", ViewStub.class);
        target.loadingViewStub = Utils.castView(Utils.findRequiredView(source, 2131362828,
                "field 'loadingViewStub'"), 2131362828, "field 'loadingViewStub'", ViewStub.class);
        target.emptyViewStub = Utils.castView(Utils.findRequiredView(source, 2131362827,
                "field 'emptyViewStub'"), 2131362827, "field 'emptyViewStub'", ViewStub.class);
        TraceLogger.logElapsed(initStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long unbindStartTime = System.currentTimeMillis();
        FavouriteLikeDishFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(unbindStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment_ViewBinding.unbind");
            throw exception;
        }
        // Nulled before the fields are cleared, so any later unbind call fails at the check above
        // instead of touching the fragment again.
        this.target = null;
        target.mFavouriteDishListView = null;
        target.networkErrorViewStub = null;
        target.loadingViewStub = null;
        target.emptyViewStub = null;
        TraceLogger.logElapsed(unbindStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment_ViewBinding.unbind");
    }
}
