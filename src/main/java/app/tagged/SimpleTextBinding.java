/*
 * Wraps a FrameLayout root and one TextView. Each of two static bind methods finds the text under
 * a different id and records which one in variant, 1 or 2. The three-argument constructor sets
 * variant 0. Both bind methods pass the root frame as documentsLayout as well, so getContainer and
 * getRoot return the same view.
 */
package app.tagged;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;

import com.lorrara.android.R;

public final class SimpleTextBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootView;
    public final FrameLayout documentsLayout;
    public final TextView valueText;

    public SimpleTextBinding(FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = frameLayout;
        this.documentsLayout = frameLayout2;
        this.valueText = textView;
    }

    /**
     * Parameter order differs from the other constructor: the TextView comes second and the
     * container frame third.
     */
    public SimpleTextBinding(FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2) {
        this.variant = 0;
        this.rootView = frameLayout;
        this.valueText = textView;
        this.documentsLayout = frameLayout2;
    }

    public static SimpleTextBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // findChildView can return null, so the result is checked before it is used.
        TextView textView = (TextView) ViewFinder.findChildView(R.id.submitResultText, view);
        if (textView != null) {
            // The root is passed twice, as both rootView and documentsLayout.
            return new SimpleTextBinding(frameLayout, frameLayout, textView, 1);
        }
        // On the failure path the resource name of the missing id goes into the exception message,
        // so the error names that id.
        String resourceName = view.getResources().getResourceName(R.id.submitResultText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SimpleTextBinding bindAlternate(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // Same steps as bind, but for the upload-progress text id and variant 2.
        TextView textView = (TextView) ViewFinder.findChildView(R.id.uploadProgressSummaryText, view);
        if (textView != null) {
            return new SimpleTextBinding(frameLayout, frameLayout, textView, 2);
        }
        String resourceName = view.getResources().getResourceName(R.id.uploadProgressSummaryText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootView, so variant has no effect here.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    // The names its readers use: the frame is the container, the text its label.
    public FrameLayout getContainer() {
        return documentsLayout;
    }

    public TextView getLabel() {
        return valueText;
    }

    /**
     * Same field as getLabel.
     */
    public TextView getTextView() {
        return valueText;
    }
}
