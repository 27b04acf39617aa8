/*
 * Binds the fragment's privacyView field to the privacy_view WebView in the given root view and
 * clears it on unbind; the lookup throws if the id is absent or is not a WebView.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class PrivacyAndLicenseFragment_ViewBinding implements Unbinder {
    private PrivacyAndLicenseFragment target;

    @UiThread
    public PrivacyAndLicenseFragment_ViewBinding(PrivacyAndLicenseFragment target, View source) {
        this.target = target;

        target.privacyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.privacy_view, "field 'privacyView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyAndLicenseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind throws instead of running twice.
        this.target = null;

        target.privacyView = null;
    }
}
