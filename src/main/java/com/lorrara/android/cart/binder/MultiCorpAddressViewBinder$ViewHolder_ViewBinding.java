/*
 * Fills the address text and icon fields of a MultiCorpAddressViewBinder row holder from its
 * inflated row view, and clears them again under ButterKnife's Unbinder contract. The constructor
 * looks up each view by id through Utils.findRequiredView, which fails at once if the id is
 * absent, then casts it to the field's widget type. unbind gives up the target before clearing the
 * fields, so only the first call succeeds. Each method logs its running time to TraceLogger.
 */
package com.lorrara.android.cart.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class MultiCorpAddressViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public MultiCorpAddressViewBinder.ViewHolder target;

  public MultiCorpAddressViewBinder$ViewHolder_ViewBinding(MultiCorpAddressViewBinder.ViewHolder target,
      View source) {
    long t = System.currentTimeMillis();
    this.target = target;

    target.addressView = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'addressView'"), R.id.address, "field 'addressView'", TextView.class);
    target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'", ImageView.class);
    TraceLogger.log(t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder_ViewBinding.<init>");
  }

  @Override
  public void unbind() {
    long t = System.currentTimeMillis();
    MultiCorpAddressViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran; the trace entry is written before the throw, so the
    // failed call is still timed.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      TraceLogger.log(t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder_ViewBinding.unbind");
      throw e;
    }
    // Nulled before the fields, so any later unbind takes the exception branch above.
    this.target = null;

    target.addressView = null;
    target.iconView = null;
    TraceLogger.log(t, "com.lorrara.android.cart.binder.MultiCorpAddressViewBinder$ViewHolder_ViewBinding.unbind");
  }
}
