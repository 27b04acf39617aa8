/*
 * Forwards each accepted click on the header retry view to the fragment's headerRetry, timing
 * construction and each click in milliseconds through TimingReporter.
 */
package com.lorrara.android.order.closet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;

/**
 * ButterKnife's debouncing base drops clicks that arrive before its posted re-enable runs, and
 * passes the rest to doClick.
 */
public class HeaderRetryClickListener extends DebouncingOnClickListener {

  public final SimpleClosetDetailFragment fragment;
  
  public HeaderRetryClickListener(SimpleClosetDetailFragment_ViewBinding simpleClosetDetailFragment_viewBinding, SimpleClosetDetailFragment target) {
    long startTime = System.currentTimeMillis();
    this.fragment = target;
    long runTime = System.currentTimeMillis() - startTime;
    TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding$1.<init>",runTime);
  }

  @Override
  public void doClick(View view) {
    long startTime = System.currentTimeMillis();
    fragment.headerRetry();
    long runTime = System.currentTimeMillis() - startTime;
    TimingReporter.report("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding$1.doClick",runTime);
  }
}
