/*
 * Shows a bill's details in a bottom sheet. When the view is ready, onViewReady binds the close
 * icon, the scroll view and a pager. It reads the BillDetailModel from the fragment arguments into
 * billDetail. It then registers the scroll view with the sliding panel and gives the pager an
 * adapter built from this fragment. onDestroy unregisters that scroll view.
 */
package app.orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import app.di.BaseLayoutFragment;

import com.lorrara.android.common.beans.BillDetailModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ui.compose.ClickDispatcher;

public class BillDetailFragment extends BaseLayoutFragment {
    public ImageView closeButton;
    public ViewPager2 detailPager;
    public ScrollView detailScroll;
    public BillDetailModel billDetail;
    public SlidingUpPanelLayout slidingPanel;

    @Override
    public final void onViewReady(View rootView) {
        this.closeButton = rootView.findViewById(R.id.image_close);
        this.detailScroll = rootView.findViewById(R.id.scroll_view);
        this.detailPager = rootView.findViewById(R.id.detail_pager);
        Bundle argsVar = this.getArguments();
        // The arguments must carry a Serializable under the key "BillDetailModel". This line casts
        // it, so any other type throws ClassCastException.
        BillDetailModel detailVar = (BillDetailModel) argsVar.getSerializable("BillDetailModel");
        this.billDetail = detailVar;
        ClickDispatcher dispatcherVar = new ClickDispatcher(this, 10);
        this.closeButton.setOnClickListener(dispatcherVar);
        // slidingPanel is not assigned in this class, so it must already be set before onViewReady
        // runs.
        this.slidingPanel.setScrollableView(this.detailScroll);
        BillDetailPagerAdapter pagerAdapterVar = new BillDetailPagerAdapter(this, this);
        this.detailPager.setAdapter(pagerAdapterVar);
        // Swiping is off, so the pager changes page only when code selects one.
        this.detailPager.setUserInputEnabled(false);
    }

    @Override
    public final int getLayoutResId() { return R.layout.fragment_bill_detail; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_bill_detail, container, false);
        return views;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the scrollable view means the panel no longer holds this fragment's scroll view
        // after destruction.
        this.slidingPanel.setScrollableView(null);
    }
}
