/*
 * Extends the base closet binding with a click handler on the header retry button that calls
 * headerRetry, and removes that handler again in unbind.
 */
package com.lorrara.android.order.closet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class EV36ClosetDetailFragment_ViewBinding extends BaseClosetDetailFragment_ViewBinding {
    private EV36ClosetDetailFragment target;
    private View headerRetryView;

    public EV36ClosetDetailFragment_ViewBinding(final EV36ClosetDetailFragment target, View source) {
        super(target, source);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.header_retry_btn, "method 'headerRetry'");
        this.headerRetryView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's posted
        // re-enable has run, so a fast double tap calls headerRetry only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.headerRetry();
            }
        });
    }

    /**
     * The listener and view reference are cleared before super.unbind clears the base bindings. A
     * second call throws.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.headerRetryView.setOnClickListener(null);
        this.headerRetryView = null;
        super.unbind();
    }
}
