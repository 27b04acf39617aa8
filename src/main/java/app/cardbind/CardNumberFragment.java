/*
 * Collects a card number from the user. It binds an input, a hint and an icon. When the
 * "cardNumber" argument is exactly ten characters, it prefills the input and spaces it into
 * groups, and it attaches a CardNumberWatcher that keeps that grouping as the user types. The icon
 * follows the input length and is shown at 12 characters, which is ten digits plus two spaces. On
 * a NameEvent whose name passes isValidName, it calls setLoadingState(false) and pops the back
 * stack. With pendingExit set it pops down to the first entry; otherwise it posts a ConnectEvent
 * and pops one entry.
 */
package app.cardbind;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.bill.convert.CommonUtils;
import app.bill.convert.ViewExtensionsKt;
import app.di.BaseFragment;
import app.dispatch.DispatchRunnable;
import app.model.ConnectEvent;
import app.model.NameEvent;
import app.ui5.PageTransition;
import app.util3.DisplayUtils;

import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.ViewUtils;

public class CardNumberFragment extends BaseFragment {
    /**
     * Read from the arguments in onViewCreated. When it is null or empty, onContentLoaded opens
     * the keyboard.
     */
    public String cardNumber;
    public ImageView cardIcon;
    /**
     * Holds the icon's drawable, cast in startLoading. It stays null until startLoading runs,
     * which is why releaseIcon checks it first.
     */
    public Animatable loadingAnimation;
    public EditText numberInput;
    /**
     * Chooses in onEvent between popping to the first back-stack entry and popping a single entry.
     */
    public boolean pendingExit;
    /**
     * CardNumberWatcher resets this view's text and enabled state on every edit.
     */
    public TextView hintView;

    @Override
    public final void bindViews(View view) {
        this.numberInput = (EditText) view.findViewById(2131361996);
        this.hintView = (TextView) view.findViewById(2131361997);
        this.cardIcon = (ImageView) view.findViewById(2131361858);
        CommonUtils.postRunnableOnViewDelayed(this.cardIcon, new DispatchRunnable(this, 2), 3L);
    }

    @Override
    public final void releaseIcon() {
        if (this.loadingAnimation != null) {
            this.loadingAnimation.stop();
        }
        // After any running animation is stopped, the icon gets back the same shadowed static
        // image that onViewCreated sets.
        this.cardIcon.setImageBitmap(ViewExtensionsKt.createShadowBitmap(2131231231, this.cardIcon.getContext()));
    }

    @Override
    public final void startLoading() {
        this.cardIcon.setImageResource(2131231700);
        // The resource set just above must give a drawable that implements Animatable, or this
        // cast throws ClassCastException.
        this.loadingAnimation = (Animatable) this.cardIcon.getDrawable();
        this.loadingAnimation.start();
    }

    @Override
    public final void onContentLoaded() {
        setLoadingState(true);
        // The keyboard opens only when no number was passed in. A prefilled number leaves it
        // closed.
        if (TextUtils.isEmpty(this.cardNumber)) {
            PageTransition.showKeyboard(this.numberInput);
        }
        // Each call adds another watcher. The watcher reaches back into this fragment's hint,
        // input and icon fields.
        this.numberInput.addTextChangedListener(new CardNumberWatcher(this));
    }

    @Override
    public final int getLayoutRes() {
        return 2131558485;
    }

    public void onEvent(NameEvent nameEvent) {
        // The keyboard is hidden for every NameEvent, even when the name fails isValidName.
        ViewUtils.hideKeyboard(getContext(), this.numberInput);
        if (isValidName(nameEvent.name)) {
            setLoadingState(false);
            try {
                FragmentManager fragmentManager = this.activity.getCurrentFragmentManager();
                if (this.pendingExit) {
                    // Pop every entry above the first one
                    int count = fragmentManager.getBackStackEntryCount();
                    // With 4 entries the loop pops at counts 4, 3 and 2, logging 3, 2 and 1. It
                    // stops at count 1, leaving one entry.
                    while (true) {
                        int i = count - 1;
                        if (count <= 1) {
                            break;
                        }
                        LogUtils.logObject(i);
                        fragmentManager.popBackStack();
                        count = i;
                    }
                } else {
                    // CardScannerFragment.onEvent(ConnectEvent) clears its stopped flag and, if it
                    // is started and visible, restarts its camera.
                    postEvent(new ConnectEvent());
                    fragmentManager.popBackStack();
                }
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.cardNumber = requireArguments().getString("cardNumber");
        // Only a ten-character argument is prefilled. Null, empty or any other length gets the
        // other title and leaves the input empty.
        if (TextUtils.isEmpty(this.cardNumber) || this.cardNumber.length() != 10) {
            setTitleResId(2131952373);
        } else {
            setTitleResId(2131951658);
            this.numberInput.setText(this.cardNumber);
            // The first insert shifts later characters right by one, so the second goes in at 8.
            // For example, "1234567890" becomes "123 4567890" and then "123 4567 890".
            this.numberInput.getText().insert(3, " ");
            this.numberInput.getText().insert(8, " ");
            int length = this.numberInput.getText().length();
            // Moves the cursor to the end so typing continues after the prefilled text.
            this.numberInput.setSelection(length);
            // After the two inserts the length is always 12, so the condition passed here is true.
            DisplayUtils.setVisible(length == 12, this.cardIcon);
        }
        // Runs in both branches, so the icon starts with the shadowed image whether or not a
        // number was prefilled.
        this.cardIcon.setImageBitmap(ViewExtensionsKt.createShadowBitmap(2131231231, this.cardIcon.getContext()));
    }
}
