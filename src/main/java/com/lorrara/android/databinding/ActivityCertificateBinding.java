/*
 * Binds the certificate layout the same way: inflate creates the tree, and bind finds the title
 * bar include, the placeholder text and the image by id and stores them in final fields.
 */
package com.lorrara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of layout activity_certificate: a title bar over the certificate image, or a text when there is none. */
public final class ActivityCertificateBinding implements ViewBinding {
    /**
     * The root given to bind, returned unchanged by getRoot.
     */
    private final View rootView;
    public final TitlebarBinding titlebarBinding;
    public final TextView noCertificate;
    public final ImageView certificateView;

    public ActivityCertificateBinding(View rootView, TitlebarBinding titlebarBinding, TextView noCertificate, ImageView certificateView) {
        this.rootView = rootView;
        this.titlebarBinding = titlebarBinding;
        this.noCertificate = noCertificate;
        this.certificateView = certificateView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so bind always receives the inflated root.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCertificateBinding bind(View rootView) {
        // The title bar include is wrapped by TitlebarBinding.bind, which looks up its own
        // children under that included view.
        return new ActivityCertificateBinding(rootView,
                TitlebarBinding.bind(ViewFinder.requireChild(R.id.titlebar_binding, rootView)),
                (TextView) ViewFinder.requireChild(R.id.no_certificate, rootView),
                (ImageView) ViewFinder.requireChild(R.id.certificate_view, rootView));
    }
}
