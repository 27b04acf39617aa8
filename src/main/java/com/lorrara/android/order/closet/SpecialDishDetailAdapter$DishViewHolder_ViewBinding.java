/*
 * Fills DishViewHolder's dishName and tagView from its item view and sets them back to null on
 * unbind. ButterKnife.bind, called in the holder's base constructor, finds this class by the
 * holder's class name.
 */
package com.lorrara.android.order.closet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.timing.method.report.TimingReporter;

public class SpecialDishDetailAdapter$DishViewHolder_ViewBinding implements Unbinder {
  public SpecialDishDetailAdapter.DishViewHolder target;

  public SpecialDishDetailAdapter$DishViewHolder_ViewBinding(SpecialDishDetailAdapter.DishViewHolder target,
      View source) {
        long startTime = System.currentTimeMillis();
    this.target = target;

    // findRequiredView throws when the id is missing, and castView throws when the view is not of
    // the stated class. The quoted field names appear only in those messages.
    target.dishName = Utils.castView(Utils.findRequiredView(source, R.id.dish_name, "field 'dishName'"), R.id.dish_name, "field 'dishName'",
        TextView.class);
    target.tagView = Utils.castView(Utils.findRequiredView(source, R.id.dish_tag, "field 'tagView'"), R.id.dish_tag, "field 'tagView'",
        SimpleDraweeView.class);
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$DishViewHolder_ViewBinding.<init>",runTime);
  }

  @Override
  public void unbind() {
        long startTime = System.currentTimeMillis();
    SpecialDishDetailAdapter.DishViewHolder target = this.target;
    // target is read into a local first, so its fields can still be cleared after this.target is
    // set to null. A second unbind throws after its timing is reported.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$DishViewHolder_ViewBinding.unbind",System.currentTimeMillis() - startTime);
      throw exception;
    }
    this.target = null;

    target.dishName = null;
    target.tagView = null;


        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$DishViewHolder_ViewBinding.unbind",runTime);
  }
}
