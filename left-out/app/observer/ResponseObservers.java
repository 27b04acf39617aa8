// Not built: a copy of one of ktor's own client plugins that nothing in the app installs; the real ktor carries it (see README "Left out").
package app.observer;

import app.http.plugin.DiskCacheWriter;

import app.ui5.InfoLayouts;

import survey.SwitchFunction;

public abstract class ResponseObservers {
    /**
     * Created once at class load and registered under the name ResponseObserver.
     */
    public static final DiskCacheWriter responseObserver = InfoLayouts.newPresetConfig("ResponseObserver", BaseChargeDetailFragment.INSTANCE, new SwitchFunction(29));
}
