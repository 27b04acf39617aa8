/*
 * Fills the address text and icon fields of a TempMultiCorpAddressViewBinder row holder and
 * releases them on unbind, as a ButterKnife Unbinder. Both views are required: findRequiredView
 * fails when the id is missing, and castView checks the widget type. unbind clears its own
 * reference first, so a repeated call throws IllegalStateException instead of clearing twice.
 * Construction and unbinding are timed with TraceLogger.
 */
package com.lorrara.android.cart.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class TempMultiCorpAddressViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public TempMultiCorpAddressViewBinder.ViewHolder target;

  public TempMultiCorpAddressViewBinder$ViewHolder_ViewBinding(TempMultiCorpAddressViewBinder.ViewHolder target,
      View source) {
    long t = System.currentTimeMillis();
    this.target = target;

    target.addressView = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'addressView'"), R.id.address, "field 'addressView'", TextView.class);
    target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'", ImageView.class);
    TraceLogger.log(t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder_ViewBinding.<init>");
  }

  @Override
  public void unbind() {
    long t = System.currentTimeMillis();
    TempMultiCorpAddressViewBinder.ViewHolder target = this.target;
    // Reaching here means bindings were already released; the timing is logged before throwing.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      TraceLogger.log(t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder_ViewBinding.unbind");
      throw e;
    }
    // Nulled first, so a second unbind fails fast at the check above.
    this.target = null;

    target.addressView = null;
    target.iconView = null;
    TraceLogger.log(t, "com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder$ViewHolder_ViewBinding.unbind");
  }
}
