/*
 * Keeps the views of a camera capture layout for the screen that inflates it: a CameraX
 * PreviewView, custom progress and completion views, tip and error texts, two image buttons, two
 * frames and an included corner binding. The constructor stores each argument in a final field
 * without checks, and getRoot returns the ConstraintLayout root.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.FaceCompleteView;
import com.lorrara.android.common.views.FacePreviewProgressView;
import include.CornerBinding;

/** View binding of the face capture screen's layout. */
public final class FaceCaptureBinding implements ViewBinding {
    /**
     * rootLayout below is a separate field passed separately, so code should not assume the two
     * are the same view.
     */
    private final ConstraintLayout rootView;
    public final ImageView actionBtn;
    public final ImageView closetBtn;
    public final TextView tipView;
    public final FaceCompleteView completeView;
    public final ConstraintLayout rootLayout;
    public final TextView faceErrorTipView;
    public final TextView faceErrorView;
    /**
     * Typed as plain View, so a caller that needs a specific view type must cast it.
     */
    public final View faceView;
    /**
     * A binding of an included layout; its views are reached through it, not as fields here.
     */
    public final CornerBinding cornerInclude;
    public final FrameLayout previewFrame;
    public final FrameLayout bottomFrame;
    public final FacePreviewProgressView progressView;
    /**
     * CameraX preview surface; a camera Preview use case draws into it through its surface
     * provider.
     */
    public final PreviewView viewFinder;

    /**
     * Takes the root and then thirteen views in field order; swapping two arguments of the same
     * type, such as the two ImageViews or the TextViews, still compiles but binds the wrong views.
     */
    public FaceCaptureBinding(ConstraintLayout rootView, ImageView actionBtn, ImageView closetBtn, TextView tipView, FaceCompleteView completeView, ConstraintLayout rootLayout, TextView faceErrorTipView, TextView faceErrorView, View faceView, CornerBinding cornerInclude, FrameLayout previewFrame, FrameLayout bottomFrame, FacePreviewProgressView progressView, PreviewView viewFinder) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.closetBtn = closetBtn;
        this.tipView = tipView;
        this.completeView = completeView;
        this.rootLayout = rootLayout;
        this.faceErrorTipView = faceErrorTipView;
        this.faceErrorView = faceErrorView;
        this.faceView = faceView;
        this.cornerInclude = cornerInclude;
        this.previewFrame = previewFrame;
        this.bottomFrame = bottomFrame;
        this.progressView = progressView;
        this.viewFinder = viewFinder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
