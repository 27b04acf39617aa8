/*
 * Gathers the views of several layouts into one binding. bind searches the root for every known
 * id, so a field stays null when the inflated layout lacks that view, and the nested Bill binding
 * is built only when a bill view is present. Callers read the fields their own layout provides and
 * must check the others for null. Bill, unlike the outer bind, looks up all four of its children
 * through requireChild with explicit casts.
 */
package toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.FixHeightRecyclerView;

/**
 * The bindings of several layouts under one class, as their callers use it: the dark order
 * payment layout, and the title bars of the food ingredient and card pager screens. bind looks up
 * every view, and the ones a layout lacks stay null.
 */
public final class ToolbarBinding implements ViewBinding {
    private final View rootView;
    public final Bill bill;
    public final TextView payButton;
    public final LinearLayout payingContainer;
    public final ImageView loadingIcon;
    public final TextView titleText;
    public final FixHeightRecyclerView dishList;
    public final View statusBarView;
    public final TextView titlebarTitle;
    public final ImageView titlebarLeft;
    public final TextView rightBtn;

    public ToolbarBinding(View rootView, Bill bill, TextView payButton, LinearLayout payingContainer, ImageView loadingIcon, TextView titleText, FixHeightRecyclerView dishList, View statusBarView, TextView titlebarTitle, ImageView titlebarLeft, TextView rightBtn) {
        this.rootView = rootView;
        this.bill = bill;
        this.payButton = payButton;
        this.payingContainer = payingContainer;
        this.loadingIcon = loadingIcon;
        this.titleText = titleText;
        this.dishList = dishList;
        this.statusBarView = statusBarView;
        this.titlebarTitle = titlebarTitle;
        this.titlebarLeft = titlebarLeft;
        this.rightBtn = rightBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        // Bill.bind runs only when this lookup finds a view; otherwise the bill field is null.
        View billView = ViewFinder.findChildViewById(R.id.bill, rootView);
        // The arguments follow the constructor's parameter order. Each lookup is assigned straight
        // to its parameter's type without a cast, and any of them may be null.
        return new ToolbarBinding(rootView,
                billView != null ? Bill.bind(billView) : null,
                ViewFinder.findChildViewById(R.id.pay_button, rootView),
                ViewFinder.findChildViewById(R.id.paying_container, rootView),
                ViewFinder.findChildViewById(R.id.loading_icon, rootView),
                ViewFinder.findChildViewById(R.id.title_text, rootView),
                ViewFinder.findChildViewById(R.id.dish_list, rootView),
                ViewFinder.findChildViewById(R.id.status_bar_view, rootView),
                ViewFinder.findChildViewById(R.id.titlebar_title, rootView),
                ViewFinder.findChildViewById(R.id.titlebar_left, rootView),
                ViewFinder.findChildViewById(R.id.right_btn, rootView));
    }

    /** The title bar of the dark order payment layout. */
    public static final class Bill implements ViewBinding {
        private final View rootView;
        /**
         * The field names differ from the ids they come from: clientId holds back_button, language
         * holds time_view, authorization holds status_view and clientSecret holds setting_btn.
         */
        public final ImageView clientId;
        public final AppCompatTextView language;
        public final TextView authorization;
        public final ImageView clientSecret;

        public Bill(View rootView, ImageView clientId, AppCompatTextView language, TextView authorization, ImageView clientSecret) {
            this.rootView = rootView;
            this.clientId = clientId;
            this.language = language;
            this.authorization = authorization;
            this.clientSecret = clientSecret;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * Unlike the outer bind, every child here goes through requireChild and an explicit cast,
         * so a view of the wrong type under one of these ids raises ClassCastException.
         */
        public static Bill bind(View rootView) {
            return new Bill(rootView,
                    (ImageView) ViewFinder.requireChild(R.id.back_button, rootView),
                    (AppCompatTextView) ViewFinder.requireChild(R.id.time_view, rootView),
                    (TextView) ViewFinder.requireChild(R.id.status_view, rootView),
                    (ImageView) ViewFinder.requireChild(R.id.setting_btn, rootView));
        }
    }
}
