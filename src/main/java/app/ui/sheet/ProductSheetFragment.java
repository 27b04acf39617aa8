/*
 * Shows an order's products in a list inside a sliding-up panel that the caller supplies, and
 * tracks pending favourite changes. newInstance puts the product info in the arguments and the
 * panel in a field. onViewReady binds the views, and onViewCreated sets up the list and a
 * FavouritePanelListener. onDestroy detaches the listener and the list from the panel. Taps arrive
 * through onProductClick, which this class provides as a ProductCallback.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.convert.CommonUtils;
import app.di.BaseFragment2;

import com.lorrara.android.common.beans.Order;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ProductSheetFragment extends BaseFragment2 implements ProductCallback {
    public ImageView imageView;
    public RecyclerView recyclerView;
    public FrameLayout container;
    public TextView actionText;
    /**
     * Set by newInstance, not from the view; because the caller owns the panel, the fragment
     * detaches what it added in onDestroy.
     */
    public SlidingUpPanelLayout panelLayout;
    public View loadingView;
    public boolean autoHide = true;
    public Order.ProductInfo productInfo;
    public FavouritePanelListener panelListener;
    public boolean hasPendingChange;

    public final void onViewReady(View view) {
        this.imageView = (ImageView) view.findViewById(2131362362);
        this.recyclerView = (RecyclerView) view.findViewById(2131362465);
        this.container = (FrameLayout) view.findViewById(2131361963);
        this.actionText = (TextView) view.findViewById(2131362949);
        this.loadingView = view.findViewById(2131362305);
        // The mode-0 task is posted with a 1 ms delay, while onProductClick runs the mode-1 task
        // inline.
        CommonUtils.postRunnableOnViewDelayed(this.actionText, new FavouriteUpdateTask(this, 0), 1L);
        this.imageView.setOnClickListener(new PanelCollapseClickListener(this));
        // Lets the panel pass scrolling between itself and the list.
        this.panelLayout.setScrollableView(this.recyclerView);
    }

    /**
     * A tap flips the dish's pending favourite and redraws the list; the action text, which sends
     * the pending changes, becomes enabled.
     */
    @Override
    public void onProductClick(Order.ProductInfo.Products.Items items, View itemView) {
        items.updatePendingFavourite(!items.fetchPendingFavourite());
        this.hasPendingChange = true;
        // The whole list is redrawn because the tapped row's icon depends on the flag just
        // flipped.
        this.recyclerView.getAdapter().notifyDataSetChanged();
        new FavouriteUpdateTask(this, 1).run();
    }

    public final void cleanupActivity() {
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public final void requestActivityCleanup() {
        // Unlike cleanupActivity, this has no null check, so onViewReady must have bound
        // loadingView first.
        this.loadingView.setVisibility(View.VISIBLE);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558525, viewGroup, false);
    }

    public final void onDestroy() {
        this.panelLayout.removePanelSlideListener(this.panelListener);
        // Removing the listener and the scrollable view keeps the caller's panel from holding this
        // fragment's views after destroy.
        this.panelLayout.setScrollableView((View) null);
        super.onDestroy();
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getContext();
        // recyclerView must already be bound by onViewReady here; 1 is
        // LinearLayoutManager.VERTICAL, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.productInfo = (Order.ProductInfo) getArguments().getSerializable("product");
        // Any listener left from an earlier view is removed first, so recreating the view never
        // leaves two listeners on the panel.
        if (this.panelListener != null) {
            this.panelLayout.removePanelSlideListener(this.panelListener);
        }
        FavouritePanelListener favouritePanelListener = new FavouritePanelListener(this);
        this.panelListener = favouritePanelListener;
        this.panelLayout.addPanelSlideListener(favouritePanelListener);
    }

    /** The product sheet of an order's detail page, shown in panel. */
    public static ProductSheetFragment newInstance(Order.ProductInfo product, SlidingUpPanelLayout panel) {
        ProductSheetFragment fragment = new ProductSheetFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable("product", product);
        fragment.setArguments(arguments);
        // panelLayout is a plain field, not part of the arguments Bundle, so only a fragment built
        // through this method has it.
        fragment.panelLayout = panel;
        return fragment;
    }
}
