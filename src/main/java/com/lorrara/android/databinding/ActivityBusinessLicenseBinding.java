/*
 * Binds the business licence layout: inflate builds the view tree, and bind finds each child by id
 * under the root and wraps each included sub-layout in its own binding class. The title bar, retry
 * and progress blocks are bound through TitlebarBinding, Retry and ProgressScreen, while the web
 * view, image and text are cast directly. Callers keep the returned object and reach the views
 * through its final fields.
 */
package com.lorrara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of layout activity_business_license: a title bar, the licence page and image, and the retry and progress overlays. */
public final class ActivityBusinessLicenseBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view that bind was called with.
     */
    private final View rootView;
    public final TitlebarBinding titlebarBinding;
    public final ActivityBusinessLicenseBinding.Retry retryBinding;
    public final ActivityBusinessLicenseBinding.ProgressScreen progressScreen;
    public final WebView webView;
    public final ImageView certificateView;
    public final TextView noCertificate;

    public ActivityBusinessLicenseBinding(View rootView, TitlebarBinding titlebarBinding, ActivityBusinessLicenseBinding.Retry retryBinding, ActivityBusinessLicenseBinding.ProgressScreen progressScreen, WebView webView, ImageView certificateView, TextView noCertificate) {
        this.rootView = rootView;
        this.titlebarBinding = titlebarBinding;
        this.retryBinding = retryBinding;
        this.progressScreen = progressScreen;
        this.webView = webView;
        this.certificateView = certificateView;
        this.noCertificate = noCertificate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing from which to build layout params for the root's
     * layout_ attributes.
     */
    public static ActivityBusinessLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBusinessLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_business_license, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBusinessLicenseBinding bind(View rootView) {
        // The child lookups run in argument order, and a view whose class differs from its cast
        // throws ClassCastException.
        return new ActivityBusinessLicenseBinding(rootView,
                TitlebarBinding.bind(ViewFinder.requireChild(R.id.titlebar_binding, rootView)),
                ActivityBusinessLicenseBinding.Retry.bind(ViewFinder.requireChild(R.id.retry_binding, rootView)),
                ActivityBusinessLicenseBinding.ProgressScreen.bind(ViewFinder.requireChild(R.id.progress_screen, rootView)),
                (WebView) ViewFinder.requireChild(R.id.web_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.certificate_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.no_certificate, rootView));
    }

    /** View binding of an included view. */
    public static final class Retry implements ViewBinding {
        private final FrameLayout rootView;
        public final ImageView retryBtn;

        public Retry(FrameLayout rootView, ImageView retryBtn) {
            this.rootView = rootView;
            this.retryBtn = retryBtn;
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }

        public static Retry bind(View rootView) {
            // The cast applies to the root passed in, not to a child, so the included view itself
            // must be a FrameLayout.
            return new Retry((FrameLayout) rootView,
                (ImageView) ViewFinder.requireChild(R.id.retry_btn, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class ProgressScreen implements ViewBinding {
        private final RelativeLayout rootView;

        public ProgressScreen(RelativeLayout rootView) {
            this.rootView = rootView;
        }

        @Override
        public RelativeLayout getRoot() {
            return rootView;
        }

        public static ProgressScreen bind(View rootView) {
            // Holds only the root, because no child of the progress block is looked up by id.
            return new ProgressScreen((RelativeLayout) rootView);
        }
    }
}
