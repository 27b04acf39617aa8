/*
 * Forwards clicks on the title bar's left button to TitleHolder.onClick. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs, and each call is timed.
 */
package com.lorrara.android.common;

import android.view.View;


import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import butterknife.internal.DebouncingOnClickListener;

public class TitleFragment$TitleHolder_ViewBinding$LeftClickListener extends DebouncingOnClickListener {
  public final TitleFragment.TitleHolder holder;

  public TitleFragment$TitleHolder_ViewBinding$LeftClickListener(
      TitleFragment$TitleHolder_ViewBinding binding, TitleFragment.TitleHolder holder) {
    super();
    long t = System.currentTimeMillis();
    this.holder = holder;TraceLogger.log(t, "com.lorrara.android.common.TitleFragment$TitleHolder_ViewBinding$1.<init>");
  }

  @Override
  public void doClick(View view) {
    long t = System.currentTimeMillis();
    // Only clicks that pass the base class's debounce reach this, and the holder passes them on to
    // the fragment.
    holder.onClick(view);
    TimingReporter.report("com.lorrara.android.common.TitleFragment$TitleHolder_ViewBinding$1.doClick", System.currentTimeMillis() - t);
  }
}
