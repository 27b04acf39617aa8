package com.lorrara.android.order.closet;

import android.view.View;

import com.lorrara.android.R;

import d.b.c_2;

import e.f.a.a.a_2;

/**
 * Routes clicks on R.id.header_retry to headerRetry and detaches them again in unbind.
 */
public class SimpleClosetDetailFragment_ViewBinding extends BaseClosetDetailFragment_ViewBinding {
  public SimpleClosetDetailFragment target;

  public View headerRetryView;

  public SimpleClosetDetailFragment_ViewBinding(final SimpleClosetDetailFragment target, View source) {
    super(target, source);
    long startTime = System.currentTimeMillis();

    this.target = target;

    View view;
    view = c_2.b(source, R.id.header_retry, "method 'headerRetry'");
    headerRetryView = view;
    view.setOnClickListener(new HeaderRetryClickListener(this,target));

    long runTime = System.currentTimeMillis() - startTime;
    a_2.a("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.<init>",runTime);
  }

  @Override
  public void unbind() {
    long startTime = System.currentTimeMillis();
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      a_2.a("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.unbind",System.currentTimeMillis() - startTime);
      throw exception;
    }

    target = null;

    // Clearing the listener drops the listener's reference to the fragment.
    headerRetryView.setOnClickListener(null);
    headerRetryView = null;

    super.unbind();

    long runTime = System.currentTimeMillis() - startTime;
    a_2.a("com.lorrara.android.order.closet.SimpleClosetDetailFragment_ViewBinding.unbind",runTime);
  }
}
