/*
 * Runs one of two account actions on a notice fragment and always returns Unit. Action 0 shows a
 * ConfirmDialog built from two string resources, with a listener tied to the same fragment. Any
 * other action calls requestActivityCleanup and sends a request through createSuffixFlowOnce. The
 * reply is mapped with NoticeProcessor(18) and handed to a CallbackDispatcher for the fragment.
 */
package app.join;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.balance.NoticeProcessor;
import app.screens.CallbackDispatcher;
import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.views.ConfirmDialog;

public final class ShowDialogOrLogoutAction implements Function0 {

    public final int action;

    public final AccountNoticeFragment fragment;

    public ShowDialogOrLogoutAction(AccountNoticeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        AccountNoticeFragment accountNoticeFragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                new ConfirmDialog(accountNoticeFragment.requireContext(), accountNoticeFragment.getString(2131951913), accountNoticeFragment.getString(2131951912), new com.google.android.material.bottomsheet.d_2(accountNoticeFragment, 23)).show();
                break;
            default:
                accountNoticeFragment.requestActivityCleanup();
                LorraraRequest lorraraRequest = new LorraraRequest(1, false);
                PopupComposablesKt.createSuffixFlowOnce(lorraraRequest, "/accounts/x", new NoticeProcessor(17)).map(new NoticeProcessor(18)).subscribe((io.reactivex.SingleObserver) new CallbackDispatcher(accountNoticeFragment, 5));
                break;
        }
        return unit;
    }
}
