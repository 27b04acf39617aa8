/*
 * Panel slide listener that loads an order's remarks once, on the first move to EXPANDED while the
 * fragment's shouldFetchRemarks flag is true. Before the request it calls requestActivityCleanup,
 * which shows the fragment's loading view.
 */
package app.remark;

import android.view.View;

import app.balance.BillRequestParams;
import app.dispatch2.ModeDispatcher;
import app.ui5.PopupComposablesKt;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class RemarkPanelSlideListener extends SlidingUpPanelLayout.SimplePanelSlideListener {

    public final RemarkFragment host;

    public RemarkPanelSlideListener(RemarkFragment remarkFragment) {
        this.host = remarkFragment;
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        RemarkFragment remarkFragment = this.host;
        // Other states, and EXPANDED after the first fetch, do nothing. For example, a second
        // expand finds the flag false.
        if (remarkFragment.shouldFetchRemarks && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            remarkFragment.requestActivityCleanup();
            String str = remarkFragment.orderUniqueId;
            // The request is subscribed at once, and ModeDispatcher kind 25 receives the result
            // with the fragment.
            PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(20), "/orders/remarks", new BillRequestParams(str, 23)).subscribe(new ModeDispatcher(remarkFragment, 25));
            // The flag is cleared right after subscribing, not when the response arrives, so a
            // failed request is not sent again on a later expand.
            remarkFragment.shouldFetchRemarks = false;
        }
    }
}
