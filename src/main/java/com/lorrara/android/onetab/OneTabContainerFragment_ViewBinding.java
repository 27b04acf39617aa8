/*
 * Binds OneTabContainerFragment's three view fields and its cart bar height from the inflated
 * source view. Two of the views are checked against their declared types, and the height is read
 * as a pixel dimension from resources. unbind nulls the view fields once and throws on any later
 * call, and both methods report their elapsed time to TimingReporter.
 */
package com.lorrara.android.onetab;

import perf.timing.method.report.TimingReporter;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.ZBackLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;


public class OneTabContainerFragment_ViewBinding implements Unbinder {

  public OneTabContainerFragment target;

  public OneTabContainerFragment_ViewBinding(OneTabContainerFragment target, View source) {
    long currentTimeMillis = System.currentTimeMillis();
    this.target = target;
    // castView checks that the view found by id is a SlidingUpPanelLayout and fails with the field
    // name if it is not.
    target.mSlidingPanel = Utils.castView(Utils.findRequiredView(source, R.id.sliding, "field 'mSlidingPanel'"), R.id.sliding,
        "field 'mSlidingPanel'", SlidingUpPanelLayout.class);
    // cartBarContainer is kept as a plain View because it is only used for its margins.
    target.cartBarContainer = Utils.findRequiredView(source, R.id.cart_detail_bar, "field 'cartBarContainer'");
    target.contentFragmentContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.order_content_container, "field 'contentFragmentContainer'"),
            R.id.order_content_container, "field 'contentFragmentContainer'", ZBackLayout.class);
    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimension returns pixels as a float, the unit toggleBottomBar multiplies by the animation
    // progress.
    target.cartBarHeight = resources.getDimension(R.dimen.corp_order_cart_bar_height);
    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment_ViewBinding.<init>",
        System.currentTimeMillis() - currentTimeMillis);
  }

  @Override
  public void unbind() {
    long currentTimeMillis = System.currentTimeMillis();
    OneTabContainerFragment target = this.target;
    // A repeated unbind finds target already null, reports its time and throws.
    if (target == null) {
      IllegalStateException illegalStateException =
          new IllegalStateException("Bindings already cleared.");
      TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment_ViewBinding.unbind",
          System.currentTimeMillis() - currentTimeMillis);
      throw illegalStateException;
    }
    this.target = null;

    // Only the views are cleared; cartBarHeight keeps its value.
    target.mSlidingPanel = null;
    target.cartBarContainer = null;
    target.contentFragmentContainer = null;
    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment_ViewBinding.unbind",
        System.currentTimeMillis() - currentTimeMillis);
  }
}
