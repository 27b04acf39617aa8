/*
 * Stand-in for com.wunderlist.slidinglayer.SlidingLayer (no registry here serves it). Only the
 * members the app calls: an opened layer shows, a closed one is gone, and the listener hears each
 * change; no sliding, gesture or preview.
 */
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {
    public static final int STICK_TO_AUTO = 0;
    public static final int STICK_TO_RIGHT = -1;
    public static final int STICK_TO_LEFT = -2;
    public static final int STICK_TO_TOP = -3;
    public static final int STICK_TO_BOTTOM = -4;

    public interface OnInteractListener {
        void onOpen();

        void onShowPreview();

        void onClose();

        void onOpened();

        void onPreviewShowed();

        void onClosed();
    }

    private OnInteractListener listener;
    private int stickTo = STICK_TO_AUTO;
    private boolean opened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    /**
     * Here stickTo is only stored and read back. The library uses it to pick the edge the layer
     * slides from.
     */
    public void setStickTo(int stickTo) {
        this.stickTo = stickTo;
    }

    public int getStickTo() {
        return stickTo;
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * In this stub smoothAnimation is ignored and the layer just shows. The library uses the flag
     * to choose between an animated slide and an instant jump.
     */
    public void openLayer(boolean smoothAnimation) {
        if (opened) {
            return;
        }
        if (listener != null) {
            listener.onOpen();
        }
        opened = true;
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onOpened();
        }
    }

    public void closeLayer(boolean smoothAnimation) {
        if (!opened) {
            return;
        }
        if (listener != null) {
            listener.onClose();
        }
        opened = false;
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
