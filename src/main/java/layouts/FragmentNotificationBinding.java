/*
 * Builds a view binding for a refund-failure detail layout. The static bind(root) looks up each
 * child by id under the given root and passes them to the constructor, which only stores them. The
 * three included views get nested bindings of their own, and RefundFail searches for its two
 * children inside its include. bind must be given the inflated root of this layout.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.PayItemView;

/** View binding of layout fragment_balance_refund_detail_failed. */
public final class FragmentNotificationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final View rootView;
    /**
     * Binding of the refund_fail include, built from that include's root.
     */
    public final FragmentNotificationBinding.RefundFail refundFail;
    public final ImageView handleView;
    public final TextView fullTradeNumberText;
    public final FragmentNotificationBinding.TitleBar titleBar;
    /**
     * Binding of the success_list_include include; its only field is that include's root.
     */
    public final FragmentNotificationBinding.SuccessList successListInclude;

    /**
     * Stores the views as given and looks nothing up, so callers normally go through bind.
     */
    public FragmentNotificationBinding(View rootView, FragmentNotificationBinding.RefundFail refundFail, ImageView handleView, TextView fullTradeNumberText, FragmentNotificationBinding.TitleBar titleBar, FragmentNotificationBinding.SuccessList successListInclude) {
        this.rootView = rootView;
        this.refundFail = refundFail;
        this.handleView = handleView;
        this.fullTradeNumberText = fullTradeNumberText;
        this.titleBar = titleBar;
        this.successListInclude = successListInclude;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each id is looked up under the outer root. A cast throws ClassCastException if the view with
     * that id is of another type.
     */
    public static FragmentNotificationBinding bind(View rootView) {
        return new FragmentNotificationBinding(rootView,
                FragmentNotificationBinding.RefundFail.bind(ViewFinder.requireChild(R.id.refund_fail, rootView)),
                (ImageView) ViewFinder.requireChild(R.id.handle_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.full_trade_number_text, rootView),
                FragmentNotificationBinding.TitleBar.bind(ViewFinder.requireChild(R.id.title_bar, rootView)),
                FragmentNotificationBinding.SuccessList.bind(ViewFinder.requireChild(R.id.success_list_include, rootView)));
    }

    /** View binding of an included view. */
    public static final class RefundFail implements ViewBinding {
        private final LinearLayout rootView;
        /**
         * Points to the same object as rootView; it is public, while rootView is private.
         */
        public final LinearLayout container;
        public final PayItemView amountItem;
        public final TextView timeText;

        public RefundFail(LinearLayout rootView, PayItemView amountItem, TextView timeText) {
            this.rootView = rootView;
            this.container = rootView;
            this.amountItem = amountItem;
            this.timeText = timeText;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * The root must be a LinearLayout. amount_item and time_text are searched within this
         * include, not the whole page.
         */
        public static RefundFail bind(View rootView) {
            return new RefundFail((LinearLayout) rootView,
                (PayItemView) ViewFinder.requireChild(R.id.amount_item, rootView),
                (TextView) ViewFinder.requireChild(R.id.time_text, rootView));
        }
    }

    /** View binding of an included view. */
    public static final class TitleBar implements ViewBinding {
        private final LinearLayout rootView;
        public final LinearLayout container;

        /**
         * Binds no children; container and getRoot both give the include's root.
         */
        public TitleBar(LinearLayout rootView) {
            this.rootView = rootView;
            this.container = rootView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static TitleBar bind(View rootView) {
            return new TitleBar((LinearLayout) rootView);
        }
    }

    /** View binding of an included view. */
    public static final class SuccessList implements ViewBinding {
        private final View rootView;
        /**
         * The include's root itself, typed only as View.
         */
        public final View recyclerView;

        public SuccessList(View rootView) {
            this.rootView = rootView;
            this.recyclerView = rootView;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * No cast is made, so any view type is accepted as the root.
         */
        public static SuccessList bind(View rootView) {
            return new SuccessList(rootView);
        }
    }
}
