/*
 * Keeps the views of two pages that each show a web page with their own controls around it. Only
 * webView, variant and the root are set by both constructors. Each constructor fills its own group
 * of fields and sets the other group to null. There is no inflate or bind here, so a caller finds
 * the views itself and passes them in. It then reads only the fields of the group its constructor
 * filled.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.widget.NetworkErrorBinding;

/**
 * Two bindings in one class, as their callers build them: the cafeteria pay page and the closet
 * page, both a web page with its own controls around it; variant is the merged-class id each
 * caller passes.
 */
public final class JoinBinding implements ViewBinding {
    private final View rootView;
    public final int variant;
    /**
     * Set by both constructors, so it is the one view field that every caller can read whatever
     * the variant.
     */
    public final WebView webView;
    public final TextView goBackBtn;
    /**
     * Typed only as Object, so a caller must cast it to whatever view it passed in.
     */
    public final Object rlAlert;
    public final ImageView loadingView;
    public final FrameLayout clRating;
    public final View lineView;
    public final NetworkErrorBinding networkErrorHolder;
    public final View placeholderView;
    public final LinearLayout codeLayout;
    public final TextView customerServiceView;
    public final ImageView handleView;
    public final ViewStub loadingLayout;
    public final RelativeLayout networkErrorLayout;
    public final AppCompatTextView openClosetCodeView;
    public final TextView retryBtn;

    /**
     * First group: the root must be a FrameLayout, and the second group's seven fields, from
     * codeLayout to retryBtn, are set to null.
     */
    public JoinBinding(FrameLayout rootView, TextView goBackBtn, Object rlAlert, ImageView loadingView, FrameLayout clRating, View lineView, NetworkErrorBinding networkErrorHolder, View placeholderView, WebView webView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.webView = webView;
        this.goBackBtn = goBackBtn;
        this.rlAlert = rlAlert;
        this.loadingView = loadingView;
        this.clRating = clRating;
        this.lineView = lineView;
        this.networkErrorHolder = networkErrorHolder;
        this.placeholderView = placeholderView;
        this.codeLayout = null;
        this.customerServiceView = null;
        this.handleView = null;
        this.loadingLayout = null;
        this.networkErrorLayout = null;
        this.openClosetCodeView = null;
        this.retryBtn = null;
    }

    /**
     * Second group: any View can be the root, and the first group's eight fields, from goBackBtn
     * to placeholderView, are set to null.
     */
    public JoinBinding(View rootView, LinearLayout codeLayout, TextView customerServiceView, ImageView handleView, ViewStub loadingLayout, RelativeLayout networkErrorLayout, AppCompatTextView openClosetCodeView, TextView retryBtn, WebView webView, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.webView = webView;
        this.goBackBtn = null;
        this.rlAlert = null;
        this.loadingView = null;
        this.clRating = null;
        this.lineView = null;
        this.networkErrorHolder = null;
        this.placeholderView = null;
        this.codeLayout = codeLayout;
        this.customerServiceView = customerServiceView;
        this.handleView = handleView;
        this.loadingLayout = loadingLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.openClosetCodeView = openClosetCodeView;
        this.retryBtn = retryBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
