package com.lorrara.android.common.util;

/** Told each step of an animation (call: its fraction, a Float) or its failure. */
public interface ProgressListener {
    void call(Object value);

    void onError(Throwable e);
}
