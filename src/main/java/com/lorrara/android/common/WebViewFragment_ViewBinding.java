/*
 * Injects WebViewFragment's views from an inflated layout and later releases them. The constructor
 * finds the web view, the retry button and the error block by id, assigns them to the fragment's
 * fields and attaches a RetryClickListener to the button. unbind nulls those fields and detaches
 * the listener. It works once per binding, and a second call throws IllegalStateException.
 */
package com.lorrara.android.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.trace.method.timing.MethodTracer;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  public View retryView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    long start = System.currentTimeMillis();
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // given field description.
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web, "field 'webView'"), R.id.web,
        "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryBtn' and method 'retry'");
    target.retryBtn = Utils.castView(view, R.id.btn_retry, "field 'retryBtn'", ImageView.class);
    // The button is kept here so unbind can still detach its listener after the fragment's
    // retryBtn has been nulled.
    retryView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
    target.netErrorView = Utils.findRequiredView(source, R.id.network_block, "field 'netErrorView'");
    MethodTracer.record("com.lorrara.android.common.WebViewFragment_ViewBinding.<init>",
        System.currentTimeMillis() - start);
  }

  @Override
  public void unbind() {
    long start = System.currentTimeMillis();
    WebViewFragment target = this.target;
    if (target == null) {
      MethodTracer.record("com.lorrara.android.common.WebViewFragment_ViewBinding.unbind",
          System.currentTimeMillis() - start);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields are, so any later unbind call reaches the throw
    // above.
    this.target = null;

    target.webView = null;
    target.retryBtn = null;
    target.netErrorView = null;

    retryView.setOnClickListener(null);
    retryView = null;
    MethodTracer.record("com.lorrara.android.common.WebViewFragment_ViewBinding.unbind",
        System.currentTimeMillis() - start);
  }
}
