/*
 * Binds TitleFragment's TitleHolder to a view: it fills the left button and title fields and sets
 * the left button's click listener, which forwards clicks to the holder. The button view is kept
 * so that unbind can detach that listener after clearing the holder's fields. unbind drops the
 * holder reference first, so a repeated call throws.
 */
package com.lorrara.android.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;

public class TitleFragment$TitleHolder_ViewBinding implements Unbinder {
  public TitleFragment.TitleHolder holder;

  public View leftBtnView;

  public TitleFragment$TitleHolder_ViewBinding(final TitleFragment.TitleHolder holder, View source) {
    long t = System.currentTimeMillis();
    this.holder = holder;

    View view;
    // One lookup serves both the field and the click binding, so the failure message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    holder.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    // Kept apart from holder.leftBtn, which unbind nulls, so the listener can still be removed
    // afterwards.
    leftBtnView = view;
    view.setOnClickListener(new TitleFragment$TitleHolder_ViewBinding$LeftClickListener(this, holder));
    holder.titleView = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'", TextView.class);
    TraceLogger.log(t, "com.lorrara.android.common.TitleFragment$TitleHolder_ViewBinding.<init>");
  }

  @Override
  public void unbind() {
    long t = System.currentTimeMillis();
    TitleFragment.TitleHolder holder = this.holder;
    // Already unbound; the timing is logged, then the exception propagates.
    if (holder == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      TraceLogger.log(t, "com.lorrara.android.common.TitleFragment$TitleHolder_ViewBinding.unbind");
      throw e;
    }
    this.holder = null;

    holder.leftBtn = null;
    holder.titleView = null;

    // The listener holds the holder, so detaching it stops a click on the button from reaching a
    // released holder.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    TraceLogger.log(t, "com.lorrara.android.common.TitleFragment$TitleHolder_ViewBinding.unbind");
  }
}
