/*
 * Sets FAQFragment's webView field to the WebView with id web_view found under the given root
 * view, and clears that field again on unbind.
 */
package com.lorrara.android.card;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class FAQFragment_ViewBinding implements Unbinder {
    private FAQFragment target;

    public FAQFragment_ViewBinding(FAQFragment target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        FAQFragment target = this.target;
        if (target == null) {
            // Unbind works once; the first call nulls target, so any later call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webView = null;
    }
}
