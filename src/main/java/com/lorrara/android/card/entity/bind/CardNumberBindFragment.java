/*
 * Lets the user enter or confirm a ten-digit card number and bind it to their account. Input is
 * shown grouped as 3-4-3 digits with spaces, and the action button is enabled only at the full
 * 12-character length. bindCard strips the spaces, sends the request, and animates the button
 * while waiting. On success it sets bindSucceeded, and the later NameEvent handler reads that flag
 * to choose between unwinding the back stack and returning to the scanner with a ConnectEvent.
 */
package com.lorrara.android.card.entity.bind;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.api.core.ApiCallback;
import com.lorrara.android.common.api.core.ApiError;
import com.lorrara.android.common.api.responses.ResultResponse;
import com.lorrara.android.common.api.requests.CardObject;
import com.lorrara.android.common.event.BindCardNumberEvent;
import app.model.NameEvent;
import app.model.ConnectEvent;
import com.lorrara.android.common.utils.StatsUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.graphics.ImageUtil;
import com.lorrara.android.ui.display.DensityUtil;

public class CardNumberBindFragment extends BaseFragment {
    @BindView(R.id.cardNumberEdit)
    public EditText cardNumberEdit;
    @BindView(R.id.cardNumberTips)
    public TextView cardNumberTips;
    @BindView(R.id.actionBtn)
    public ImageView actionBtn;

    /**
     * Card number passed in the "cardNumber" argument; an empty value also makes enterPage focus
     * the field and show the keyboard.
     */
    public String cardNumberArg;
    /**
     * Set only by a successful bind; onEvent reads it to decide how far to pop the back stack.
     */
    public boolean bindSucceeded;
    /**
     * Drawable of the loading animation, captured in showProgressDialog so dismissProgressDialog
     * can stop it; stays null until the first request.
     */
    public Animatable progressAnimation;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_card_number_bind;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        cardNumberArg = requireArguments().getString("cardNumber");
        // A prefilled number is accepted only at exactly ten characters; anything else leaves the
        // field empty and uses the plain bind title.
        if (!TextUtils.isEmpty(cardNumberArg) && cardNumberArg.length() == 10) {
            setTitle(R.string.card_verify_bt_bind_card);
            cardNumberEdit.setText(cardNumberArg);
            // Inserting at 3 and then at 8 turns "1234567890" into "123 4567 890", the same 3-4-3
            // grouping the text watcher produces; the second index already counts the first space.
            cardNumberEdit.getText().insert(3, " ");
            cardNumberEdit.getText().insert(8, " ");
            int L = cardNumberEdit.getText().length();
            cardNumberEdit.setSelection(L);
            DensityUtil.setActionEnabled(L == 12, actionBtn);
        } else {
            setTitle(R.string.goBind);
        }
        actionBtn.setImageBitmap(ImageUtil.decodeIcon(R.drawable.pic_back, actionBtn.getContext()));
    }

    @SuppressWarnings("unused")
    public void onEvent(NameEvent event) {
        ViewUtils.hideKeyboard(getContext(), cardNumberEdit);
        // Only an event whose name matches this page is handled, though the keyboard is hidden for
        // every NameEvent.
        if (isSamePage(event.name)) {
            setInputEnabled(false);

            try {
                FragmentManager fragmentManager = getHostActivity().getSupportFragmentManager();
                if (bindSucceeded) {
                    // Pops count-1 entries so the bottom entry survives; with 4 entries, i runs 3,
                    // 2, 1 and three pops are made.
                    int i = fragmentManager.getBackStackEntryCount() - 1;
                    while (i > 0) {
                        StatsUtils.recordPop(i);
                        fragmentManager.popBackStack();
                        i--;
                    }
                } else {
                    // ConnectEvent is the event ScannerFragment.onEvent listens for to clear its
                    // navigating flag and restart the camera.
                    addFragment(new ConnectEvent());
                    fragmentManager.popBackStack();
                }
            } catch (Exception e) {
                // Back-stack failures are recorded instead of propagating out of the event
                // handler.
                StatsUtils.recordError(e);
            }
        }
    }

    @Override
    public void enterPage() {
        setInputEnabled(true);

        if (TextUtils.isEmpty(cardNumberArg)) {
            cardNumberEdit.requestFocus();
            ViewUtils.showKeyboard(context);
        }

        cardNumberEdit.addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a previous error: the tip goes back to the default text, it is
                // disabled, and the normal background returns.
                cardNumberTips.setText(R.string.authentication_tips);
                cardNumberTips.setEnabled(false);
                cardNumberEdit.setBackgroundResource(R.drawable.card_edit_text_bg);

                // Runs before the formatting step; the nested call caused by s.insert re-checks
                // the length after each space is added.
                DensityUtil.setActionEnabled(s.length() == 12, actionBtn);

                // s.insert re-enters afterTextChanged, and the formatting flag stops that inner
                // call from formatting again. Longer text is left as typed.
                if (!formatting && s.length() <= 12) {
                    formatting = true;
                    // Space positions are 3 and 8 (step of four digits plus one space). For
                    // example, typing "1234" puts '4' at index 3, so a space is inserted and the
                    // text becomes "123 4".
                    for (int i = 3; i < s.length(); i += 4 + 1) {
                        if (s.toString().charAt(i) != ' ') {
                            s.insert(i, " ");
                        }
                    }
                    formatting = false;
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @OnClick
    public void bindCard() {
        ViewUtils.hideKeyboard(getContext(), cardNumberEdit);
        // The request is sent with digits only, so "123 4567 890" is sent as "1234567890".
        String cardNumber = cardNumberEdit.getText().toString().replace(" ", "");

        showProgressDialog();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onError(ApiError e) {
                dismissProgressDialog();
                showToast(R.string.networkError);
            }

            @Override
            public void onResult(Object response) {
                // The response is cast without a check, so a callback result of any other type
                // would throw here.
                ResultResponse result = (ResultResponse) response;
                dismissProgressDialog();
                switch (result.getResultCode()) {
                    case "OK":
                        // Must be set before going back, so that a later NameEvent for this page
                        // unwinds the stack instead of returning to the scanner.
                        bindSucceeded = true;
                        ToastHelper.show(R.string.userSfxzViewItem_cardDetail_alertKt);
                        getHostActivity().onBackPressed();
                        addFragment(new BindCardNumberEvent(cardNumber));
                        break;
                    case "Card_NotExist":
                    case "Card_BindOther_Error":
                    // Every code other than "OK" shows the server's description as an error tip
                    // and sets the error background until the next edit.
                    default:
                        cardNumberTips.setText(result.getResultDescription());
                        cardNumberTips.setEnabled(true);
                        cardNumberEdit.setBackgroundResource(R.drawable.card_edit_text_bg_error);
                        break;
                }
            }
        };
        sendRequest(CardObject.bindUser(0, cardNumber, true, callback));
    }

    @Override
    public void showProgressDialog() {
        // Here the button itself serves as the progress indicator: its icon is swapped for the
        // animated drawable, which is assumed to implement Animatable.
        actionBtn.setImageResource(R.drawable.loading_animation);
        progressAnimation = (Animatable) actionBtn.getDrawable();
        progressAnimation.start();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressAnimation != null) {
            progressAnimation.stop();
        }
        // Restores the normal icon even when no animation was started.
        actionBtn.setImageBitmap(ImageUtil.decodeIcon(R.drawable.pic_back, actionBtn.getContext()));
    }
}
