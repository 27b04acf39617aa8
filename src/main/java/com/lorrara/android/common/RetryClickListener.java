/*
 * Debounced click listener that forwards a retry-button click to the fragment's retry, which
 * clears the error flag and reloads the page; the binding argument is not kept.
 */
package com.lorrara.android.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.trace.method.timing.MethodTracer;

public class RetryClickListener extends DebouncingOnClickListener {
    public final WebViewFragment target;

    public RetryClickListener(WebViewFragment_ViewBinding binding, WebViewFragment webViewFragment) {
        long start = System.currentTimeMillis();
        this.target = webViewFragment;
        MethodTracer.record("com.lorrara.android.common.WebViewFragment_ViewBinding$1.<init>",
                System.currentTimeMillis() - start);
    }

    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one
        // burst of taps triggers one reload.
        this.target.retry();
        MethodTracer.record("com.lorrara.android.common.WebViewFragment_ViewBinding$1.doClick",
                System.currentTimeMillis() - start);
    }
}
