/*
 * Connects OneTabActivity to its layout by finding the view with id disable_all in the source view
 * and storing it in the activity's disableAllView field. unbind later clears that field, and each
 * call reports its elapsed time to TimingReporter.
 */
package com.lorrara.android.onetab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import perf.timing.method.report.TimingReporter;

import com.lorrara.android.R;


public class OneTabActivity_ViewBinding implements Unbinder {

  public OneTabActivity target;

  public OneTabActivity_ViewBinding(OneTabActivity target, View source) {
    // The start time is taken first so the duration reported at the end covers both the lookup and
    // the assignment.
    long currentTimeMillis = System.currentTimeMillis();
    this.target = target;
    // findRequiredView fails with an exception when the layout has no disable_all view, so a
    // missing view shows up at bind time.
    target.disableAllView = Utils.findRequiredView(source, R.id.disable_all, "field 'disableAllView'");
    TimingReporter.report("com.lorrara.android.onetab.OneTabActivity_ViewBinding.<init>",
        System.currentTimeMillis() - currentTimeMillis);
  }

  @Override
  public void unbind() {
    long currentTimeMillis = System.currentTimeMillis();
    OneTabActivity target = this.target;
    // A second unbind call finds target already null and throws, after its timing has been
    // reported.
    if (target == null) {
      IllegalStateException illegalStateException =
          new IllegalStateException("Bindings already cleared.");
      TimingReporter.report("com.lorrara.android.onetab.OneTabActivity_ViewBinding.unbind",
          System.currentTimeMillis() - currentTimeMillis);
      throw illegalStateException;
    }
    // target is cleared before the view field so that any later unbind call hits the guard above.
    this.target = null;

    target.disableAllView = null;
    TimingReporter.report("com.lorrara.android.onetab.OneTabActivity_ViewBinding.unbind",
        System.currentTimeMillis() - currentTimeMillis);
  }
}
