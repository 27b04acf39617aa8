/*
 * Binds the header retry view of SimpleClosetDetailFragment on top of the base binding and clears
 * it again in unbind, timing both through TimingReporter.
 */
package com.lorrara.android.order.closet;

import android.view.View;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.timing.method.report.TimingReporter;

public class SimpleClosetDetailFragment_ViewBinding extends BaseClosetDetailFragment_ViewBinding {
  public SimpleClosetDetailFragment target;

  public View headerRetryView;

  public SimpleClosetDetailFragment_ViewBinding(final SimpleClosetDetailFragment target, View source) {
    super(target, source);
    long startTime = System.currentTimeMillis();

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks header_retry. The view found is kept so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.header_retry, "method 'headerRetry'");
    headerRetryView = view;
    view.setOnClickListener(new HeaderRetryClickListener(this,target));

    long runTime = System.currentTimeMillis() - startTime;
    TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.<init>",runTime);
  }

  @Override
  public void unbind() {
    long startTime = System.currentTimeMillis();
    // A second unbind throws. The timing is reported before the throw, so the failed call is still
    // recorded.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.unbind",System.currentTimeMillis() - startTime);
      throw exception;
    }

    target = null;

    // The click listener is detached before the base unbind clears the inherited bindings.
    headerRetryView.setOnClickListener(null);
    headerRetryView = null;

    super.unbind();

    long runTime = System.currentTimeMillis() - startTime;
    TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.unbind",runTime);
  }
}
