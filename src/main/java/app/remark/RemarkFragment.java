/*
 * Fragment that shows an order's remarks in a list and ties itself to a SlidingUpPanelLayout
 * handed in by newInstance. onViewReady looks the views up, and onViewCreated uses remarkList, so
 * the views must be set before it runs. onViewCreated reads the order id from the arguments and
 * registers a RemarkPanelSlideListener, which fetches remarks when the panel expands.
 * requestActivityCleanup shows the loading view and cleanupActivity hides it, and onDestroy
 * detaches the listener and the scroll view from the panel.
 */
package app.remark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseFragment2;
import app.dispatch.DispatchRunnable;
import app.util3.DisplayUtils;
import app.bill.convert.CommonUtils;
import io.reactivex.disposables.CompositeDisposable;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.lorrara.android.common.beans.DishRemark;

import java.util.List;

public class RemarkFragment extends BaseFragment2 {
    /**
     * Hidden by the remark listeners when editing ends or the input gains focus, and used as the
     * view on which dispatch 15 is posted.
     */
    public View remarkPanel;
    public TextView confirmButton;
    public RecyclerView remarkList;
    public SlidingUpPanelLayout slidingPanel;
    public ImageView arrowIcon;
    public ImageView loadingView;

    public ImageView expandButton;
    public RemarkPanelSlideListener panelListener;
    /**
     * Set false by both remark listeners whenever they hide remarkPanel.
     */
    public boolean editing;
    /**
     * Scanned by the Done handler for edited entries. Nothing in this class fills it.
     */
    public List<DishRemark> remarks;
    /**
     * Order id from the "uniqueId" argument, sent as the remarks request parameter.
     */
    public String orderUniqueId;
    /**
     * 50 dp converted to pixels for the current display.
     */
    public float peekHeight;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves attaching the view to the fragment manager. Attaching here as well would
        // add it to the container twice.
        return inflater.inflate(2131558530, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        remarkList.setLayoutManager(new LinearLayoutManager(getContext()));
        // getArguments() is null unless arguments were set, so this relies on the fragment being
        // made by newInstance.
        orderUniqueId = getArguments().getString("uniqueId");
        // Drops a listener left from an earlier view of this same fragment, so the panel does not
        // hold two of them.
        if (panelListener != null && slidingPanel != null) {
            slidingPanel.removePanelSlideListener(panelListener);
        }
        panelListener = new RemarkPanelSlideListener(this);
        // Paired with removePanelSlideListener(panelListener) in onDestroy, using the same listener
        // instance. The panel is the host's, and a fragment the system recreates has none.
        if (slidingPanel != null) {
            slidingPanel.addPanelSlideListener(panelListener);
        }
    }

    @Override
    public final void onViewReady(View view) {
        expandButton = view.findViewById(2131362362);
        remarkList = view.findViewById(2131362465);
        remarkPanel = view.findViewById(2131361963);
        confirmButton = view.findViewById(2131362949);
        arrowIcon = view.findViewById(2131362479);
        loadingView = view.findViewById(2131362305);
        // Computed once per view, using the display density at that time.
        peekHeight = DisplayUtils.dpToPx(50.0f);
        // The confirm click posts the edited remarks (DispatchRunnable 27); clicks within 1 s of an
        // accepted one are dropped.
        CommonUtils.postRunnableOnViewDelayed(confirmButton, new DispatchRunnable(this, 27), 1L);
        // A new click listener is made on each call, holding this fragment.
        expandButton.setOnClickListener(new ExpandPanelClickListener(this));
        if (slidingPanel != null) {
            // Lets the panel tell scrolling inside the list apart from dragging the panel itself.
            slidingPanel.setScrollableView(remarkList);
        }
    }

    @Override
    public final void requestActivityCleanup() {
        // No null check here, so this must not run before onViewReady sets loadingView.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void cleanupActivity() {
        // Null-checked, so this may run before the views are looked up, or after.
        View loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        if (slidingPanel != null) {
            slidingPanel.removePanelSlideListener(panelListener);
            // Clearing the scrollable view drops the panel's reference to this fragment's list,
            // since the host may keep the panel after this fragment goes.
            slidingPanel.setScrollableView(null);
        }
        super.onDestroy();
    }

    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Starts true, and RemarkPanelSlideListener sets it false at its first fetch, so later
     * expansions do not fetch again.
     */
    public boolean shouldFetchRemarks = true;

    /** The remark panel of an order's detail page (uniqueId: the order), shown in panel. */
    public static RemarkFragment newInstance(String uniqueId, SlidingUpPanelLayout panel) {
        RemarkFragment fragment = new RemarkFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("uniqueId", uniqueId);
        fragment.setArguments(arguments);
        // When this is null, onViewCreated and onViewReady skip the listener and the scroll view,
        // and onDestroy skips the panel cleanup.
        fragment.slidingPanel = panel;
        return fragment;
    }
}
