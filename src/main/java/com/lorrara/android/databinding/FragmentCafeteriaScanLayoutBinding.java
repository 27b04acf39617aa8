/*
 * Binds the cafeteria scan layout, in which a CameraX PreviewView shows the camera image. bind
 * finds the title bar, progress and network error includes by id and hands each one to its nested
 * binding, which then finds that include's own children; the preview is cast directly. The result
 * exposes these as final fields, and getRoot returns the view that bind received.
 */
package com.lorrara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** View binding of layout fragment_cafeteria_scan_layout: the camera preview under a title bar, with progress and network error overlays. */
public final class FragmentCafeteriaScanLayoutBinding implements ViewBinding {
    /**
     * Typed as a plain View, so the layout's root may be any view class.
     */
    private final View rootView;
    public final FragmentCafeteriaScanLayoutBinding.TitleBar titleBar;
    public final FragmentCafeteriaScanLayoutBinding.ProgressLayout progressLayout;
    /**
     * Only looked up here; nothing in this binding starts a camera.
     */
    public final PreviewView qrCamera;
    public final FragmentCafeteriaScanLayoutBinding.NetworkErrorLayout networkErrorLayout;

    public FragmentCafeteriaScanLayoutBinding(View rootView, FragmentCafeteriaScanLayoutBinding.TitleBar titleBar, FragmentCafeteriaScanLayoutBinding.ProgressLayout progressLayout, PreviewView qrCamera, FragmentCafeteriaScanLayoutBinding.NetworkErrorLayout networkErrorLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.progressLayout = progressLayout;
        this.qrCamera = qrCamera;
        this.networkErrorLayout = networkErrorLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    public static FragmentCafeteriaScanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value the layout root. Attaching happens
     * afterwards and needs a non-null parent.
     */
    public static FragmentCafeteriaScanLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cafeteria_scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCafeteriaScanLayoutBinding bind(View rootView) {
        // The lookups run in argument order, and a failing cast throws ClassCastException before
        // the binding is built.
        return new FragmentCafeteriaScanLayoutBinding(rootView,
                FragmentCafeteriaScanLayoutBinding.TitleBar.bind(ViewFinder.requireChild(R.id.title_bar, rootView)),
                FragmentCafeteriaScanLayoutBinding.ProgressLayout.bind(ViewFinder.requireChild(R.id.progress_layout, rootView)),
                (PreviewView) ViewFinder.requireChild(R.id.qr_camera, rootView),
                FragmentCafeteriaScanLayoutBinding.NetworkErrorLayout.bind(ViewFinder.requireChild(R.id.network_error_layout, rootView)));
    }

    /** View binding of an included view. */
    public static final class TitleBar implements ViewBinding {
        private final View rootView;
        public final ImageView chiliTitle;

        public TitleBar(View rootView, ImageView chiliTitle) {
            this.rootView = rootView;
            this.chiliTitle = chiliTitle;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * No cast is applied to the included root, so the title bar include may be any view; only
         * chili_title must be an ImageView.
         */
        public static TitleBar bind(View rootView) {
            return new TitleBar(rootView,
                (ImageView) ViewFinder.requireChild(R.id.chili_title, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class ProgressLayout implements ViewBinding {
        private final View rootView;
        public final RelativeLayout body;

        public ProgressLayout(View rootView, RelativeLayout body) {
            this.rootView = rootView;
            this.body = body;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        public static ProgressLayout bind(View rootView) {
            // body must be a RelativeLayout found under the progress include, not the include
            // itself.
            return new ProgressLayout(rootView,
                (RelativeLayout) ViewFinder.requireChild(R.id.body, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class NetworkErrorLayout implements ViewBinding {
        private final View rootView;
        public final TextView errorText;
        /**
         * The error block's container, found by id under the include rather than being the
         * include's root.
         */
        public final FrameLayout errorContainer;

        public NetworkErrorLayout(View rootView, TextView errorText, FrameLayout errorContainer) {
            this.rootView = rootView;
            this.errorText = errorText;
            this.errorContainer = errorContainer;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        public static NetworkErrorLayout bind(View rootView) {
            // Both ids are looked up from the include's root that is passed in, not from the
            // fragment's root.
            return new NetworkErrorLayout(rootView,
                (TextView) ViewFinder.requireChild(R.id.error_text, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.error_container, rootView));
        }
    }
}
