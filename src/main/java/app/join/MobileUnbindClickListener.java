/*
 * Handles a dialog button for a mobile-binding fragment, with action choosing what happens. For
 * action 0, when the fragment has a user account, it calls requestActivityCleanup and sends an
 * unbind request carrying the account's mobile number. The reply is mapped through
 * NoticeProcessor(20) and given to an observer built from the fragment. Any other action reports a
 * null captcha result to the fragment.
 */
package app.join;

import android.content.DialogInterface;

import app.balance.BillRequestParams;
import app.balance.NoticeProcessor;
import app.ui5.PopupComposablesKt;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.UserAccount;

public final class MobileUnbindClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final BindMobileFragment fragment;

    public MobileUnbindClickListener(BindMobileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        BindMobileFragment bindMobileFragment = this.fragment;
        switch (i2) {
            case 0:
                UserAccount userAccount = bindMobileFragment.userAccount;
                // With no user account loaded, the click does nothing.
                if (userAccount != null) {
                    bindMobileFragment.requestActivityCleanup();
                    LorraraRequest lorraraRequest = new LorraraRequest(1, false);
                    PopupComposablesKt.createSuffixFlowOnce(lorraraRequest, "/accounts/unbindMobileNumber", new BillRequestParams(userAccount.getMobileAccount().getMobileNumber(), 3)).map(new NoticeProcessor(20)).subscribe((io.reactivex.SingleObserver) new io.sentry.clientreport.a_2(bindMobileFragment, 14));
                    break;
                }
                break;
            default:
                bindMobileFragment.onCaptchaResult(null);
                break;
        }
    }
}
