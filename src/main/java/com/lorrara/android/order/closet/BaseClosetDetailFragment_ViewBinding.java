/*
 * Looks up the closet page's three views in the inflated layout, sets them on the fragment, and
 * clears them again on unbind.
 */
package com.lorrara.android.order.closet;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

/** Binds the closet page's web page, closet code and retry header; the pages' bindings add the header's click. */
public class BaseClosetDetailFragment_ViewBinding implements Unbinder {
    private BaseClosetDetailFragment target;

    public BaseClosetDetailFragment_ViewBinding(BaseClosetDetailFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another type; the quoted field
        // name goes into that error message.
        target.webView = Utils.findRequiredViewAsType(source, R.id.closet_web_view, "field 'webView'", WebView.class);
        target.closetCodeView = Utils.findRequiredViewAsType(source, R.id.closet_code_view, "field 'closetCodeView'", TextView.class);
        target.headerRetryBtn = Utils.findRequiredViewAsType(source, R.id.header_retry_btn, "field 'headerRetryBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseClosetDetailFragment target = this.target;
        // A second unbind fails here, because the first one set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webView = null;
        target.closetCodeView = null;
        target.headerRetryBtn = null;
    }
}
