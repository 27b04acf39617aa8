/*
 * Lists the user's unpaid orders and lets one be selected for batch payment. loadUnpaidOrders
 * sends an async request for "/orders/unpaidList" whose MultiTypeHolder listener, kind 7, handles
 * the answer. The list reloads on every resume, on an OrderModelCancelEvent and after each pay
 * result. Tapping a row moves the single selection, held in selectedUser and the inherited
 * uniqueIds. That selection is what DispatchRunnable kind 28 reads through getOrder. showLoading
 * and hideLoading switch between the loading overlay and the action button.
 */
package app.orders.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.bill.convert.CommonUtils;
import app.card.flip.AnimationEndDispatcher;
import app.dispatch.DispatchRunnable;
import app.model.OrderModelCancelEvent;
import app.model.OrderModelFlagEvent;
import app.order.detail.AbstractPayFragment;
import app.ui5.CollectionUtils2;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.CorpOrderUser;
import com.lorrara.android.common.utils.LogUtils;

import reminder.MultiTypeHolder;

import java.util.List;

public class UnpaidOrdersFragment extends AbstractPayFragment implements AdapterView.OnItemClickListener {
    /**
     * Holds the running drawable from showLoading. It stays null until showLoading first runs,
     * which is why hideLoading checks it.
     */
    public Animatable loadingAnimation;
    public UnpaidOrderAdapter adapter;
    public CorpOrderUser selectedUser;
    public View contentView;
    public View emptyContainer;
    public View hintView;
    public ListView listView;
    public View progressView;
    public View loadingContainer;
    public ImageView loadingImage;
    public View loadingView;
    public TextView actionButton;
    public ViewStub stubView;
    public TextView titleText;
    /**
     * Records the last value passed to setPayResult.
     */
    public boolean batchPaid;
    /**
     * Holds the CorpOrderUser rows. setPayResult clears it, and onItemClick and updateActionButton
     * read it, so it must be non-null before any of these run.
     */
    public List users;
    /** Set while a reload should keep the selected user; the list answer clears it when that user is gone. */
    public boolean keepSelection;

    /** The order the batch pay acts on (DispatchRunnable kind 28): the selected user's order. */
    public final CorpOrderUser getOrder() {
        return selectedUser;
    }

    @Override
    public final void onViewReady(View rootView) {
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.emptyContainer = rootView.findViewById(R.id.empty_container);
        this.listView = rootView.findViewById(R.id.list_view);
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.contentView = rootView.findViewById(R.id.content_view);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.stubView = rootView.findViewById(R.id.stub_view);
        this.progressView = rootView.findViewById(R.id.progress_view);
        this.loadingImage = rootView.findViewById(R.id.loading_image);
        this.loadingContainer = rootView.findViewById(R.id.loading_container);
        // DispatchRunnable kind 28 is scheduled through the action button with a 1 ms delay. It
        // therefore runs after onViewReady has bound every view, not inline.
        CommonUtils.postRunnableOnViewDelayed(this.actionButton, new DispatchRunnable(this, 28), 1L);
    }

    @Override
    public final void cleanupActivity() {
        // Pairs with requestActivityCleanup, which makes the progress view visible again for a
        // load that asked for it.
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void requestActivityCleanup() {
        this.progressView.setVisibility(View.VISIBLE);
        // hintView is not found in onViewReady, so it can be null here. The hint is made INVISIBLE,
        // so it keeps its layout space.
        if (this.hintView != null) {
            this.hintView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void refreshPayView() { this.hideLoading(); }

    @Override
    public final void setPayResult(boolean paid) {
        // The paying flag is cleared and the failure toast shown only when paid is false. The
        // event, the log, the clear and the reload below happen on both outcomes.
        this.batchPaid = paid;
        if (!paid) {
            this.paying = false;
            this.showToast(R.string.pay_failed);
        }
        LogUtils.logPageView("batch_pay_success");
        this.postEvent(new OrderModelFlagEvent(true, null));
        // The list is emptied before the reload, so rows from before the payment do not stay on
        // screen while the new request runs.
        this.users.clear();
        // The argument is false, so no progress view is shown for this reload.
        this.loadUnpaidOrders(false);
    }

    @Override
    public final void resetPaying() {
        this.paying = false;
        this.hideLoading();
    }

    public final void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
        Animatable animation = this.loadingAnimation;
        if (animation != null) {
            animation.stop();
        }
        // The overlay and the action button are exclusive. Hiding one shows the other, mirroring
        // showLoading.
        this.loadingContainer.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.VISIBLE);
    }

    public final void updateActionButton() {
        // An empty or missing list hides the empty container. A non-empty list shows it and sets
        // the action button's text and enables it.
        if (CollectionUtils2.isEmpty(this.users)) {
            this.emptyContainer.setVisibility(View.GONE);
        } else {
            this.emptyContainer.setVisibility(View.VISIBLE);
            this.actionButton.setText(R.string.button_add_note);
            this.actionButton.setEnabled(true);
        }
    }

    public final void showLoading() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.loadingContainer.setVisibility(View.VISIBLE);
        this.actionButton.setVisibility(View.GONE);
        // The image's drawable must implement Animatable, or this cast throws ClassCastException.
        this.loadingAnimation = ((Animatable) this.loadingImage.getDrawable());
        this.loadingAnimation.start();
    }

    /** loadUnpaidOrders under the name the retry click and the list answer call. */
    public final void loadOrders(boolean simple) {
        loadUnpaidOrders(simple);
    }

    /** No user selected any more: the batch pay has no target until one is picked. */
    public final void resetSelection() {
        this.selectedUser = null;
        this.uniqueIds = null;
    }

    public final void loadUnpaidOrders(boolean simple) {
        // Only simple loads show the progress view first. The same flag goes to the listener,
        // which can tell the two kinds of load apart.
        if (simple) {
            this.requestActivityCleanup();
        }
        MultiTypeHolder listener = new MultiTypeHolder(this, simple, 7);
        LorraraRequest request = new LorraraRequest(20);
        request.listener = listener;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/unpaidList");
        // addTask registers the request with the base fragment.
        this.addTask(request);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        switch (id) {
            default:
                break;

            // Only the back icon is handled. Clicks from any other view id do nothing.
            case R.id.back_image:
                this.activity.onBackPressed();
                break;
        }
    }

    @Override
    public final Animation onCreateAnimation(int id, boolean isOpen, int nextAnim) {
        if (isOpen) {
            Context context = this.activity;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.enter_up_slow);
            // Only the entering animation gets an end listener, AnimationEndDispatcher kind 1. The
            // exit animation runs without one.
            animation.setAnimationListener(new AnimationEndDispatcher(this, 1));
            return animation;
        }
        return AnimationUtils.loadAnimation(this.activity, R.anim.exit_down_slow);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unpaid_orders, container, false);
        this.bindTitleView(view);
        return view;
    }

    /**
     * Reloads without the progress view whenever an OrderModelCancelEvent reaches this method.
     */
    public void onEvent(OrderModelCancelEvent event) { this.loadUnpaidOrders(false); }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int headerViewCount = this.listView.getHeaderViewsCount();
        // Header rows shift ListView positions. With one header, a tap at position 3 selects
        // users[2], and a tap on the header gives -1 and is ignored.
        position -= headerViewCount;
        if (position >= 0 && position < this.users.size()) {
            Object listVar = this.users.get(position);
            CorpOrderUser orderUserVar = (CorpOrderUser) listVar;
            boolean booleanVar = orderUserVar.hasSelected();
            // Selection is single. The previous user is toggled off and the tapped one on. Tapping
            // the selected row changes nothing, and selectedUser may be null here.
            if (!booleanVar) {
                CorpOrderUser selectedUserVar = this.selectedUser;
                if (selectedUserVar != null) {
                    selectedUserVar.toggleSelected();
                }
                orderUserVar.toggleSelected();
                this.selectedUser = orderUserVar;
                this.uniqueIds = orderUserVar.getUniqueId();
            }
            // The adapter redraw and the button update run even when the tapped row was already
            // selected.
            this.adapter.notifyDataSetChanged();
            this.updateActionButton();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list reloads on every resume, including the first, without the progress view.
        this.loadUnpaidOrders(false);
    }
}
