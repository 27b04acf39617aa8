/*
 * Turns a captured UiState into a new effect object each time invoke is called, with kind, fixed
 * at construction, choosing the effect type. Most kinds wrap ResultUtilsKt.messageOrEmpty(state)
 * in a toast-style effect. Kinds 4, 20 and 25 instead cast the state to LoadedResultState and
 * unpack its data, and kind 9 casts it to UiError. The caller must therefore pair each kind with a
 * state of the subtype its branch expects.
 */
package app.almetro;

import app.auth.LoginThreeSuccessEffect;
import app.auth.LoginToastEffect;
import app.auth3.MessageToastEffect;
import app.auth3.ToastAndJumpEffect;
import app.auth3.ToastEffect;
import app.aftersales.ToastEffect2;
import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiError;
import app.auth4.UiState;
import app.frozenaccount.FrozenToast;
import app.login.ClientVerifyToast;
import app.login.Toast2;
import app.model4.VerifyDomain;
import app.order.model.PrivacyAgreement;
import app.session.PrivacyAgreementEffect;
import companylogin.CompanyDomainToastEffect;
import companylogin.Go2CompanyLoginEffect;

import com.lorrara.android.data.model.OAuthToken;

import kotlin.jvm.functions.Function0;

// Builds the effect for a result state; kind selects which effect is created.
public final class ViewModelFactory implements Function0 {
    /**
     * Cases 0 through 28 have their own branch; any other value builds the app.auth3.ToastEffect
     * in the default branch.
     */
    public final int kind;
    public final UiState state;

    /**
     * Takes the state before the kind, the reverse of the field order.
     */
    public ViewModelFactory(UiState uiState, int i) {
        this.kind = i;
        this.state = uiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Fully qualified because the simple name ToastEffect is imported from app.auth3,
                // which the default branch uses; dropping the prefix would silently switch the
                // effect type.
                return new app.almetro.ToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 1:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 2:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 3:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 4:
                // Throws ClassCastException unless the state is a LoadedResultState whose data is
                // an OAuthToken; the same holds for kinds 20 and 25 with VerifyDomain and
                // PrivacyAgreement.
                return new LoginThreeSuccessEffect((OAuthToken) ((LoadedResultState) this.state).data);
            case 5:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 6:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 7:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 8:
                return new LoginToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 9:
                // Reads the UiError message text directly and replaces a null text with an empty
                // string, so the effect always gets a non-null string.
                String str = ((UiError) this.state).message.text;
                return new ClientVerifyToast(str != null ? str : "");
            case 10:
                return new ClientVerifyToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 11:
                return new ClientVerifyToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 12:
                return new ClientVerifyToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 13:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 14:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 15:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 16:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 17:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 18:
                return new Toast2(ResultUtilsKt.messageOrEmpty(this.state));
            case 19:
                return new CompanyDomainToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 20:
                VerifyDomain verifyDomain = (VerifyDomain) ((LoadedResultState) this.state).data;
                // Domain is passed before name, the order Go2CompanyLoginEffect's constructor
                // takes.
                return new Go2CompanyLoginEffect(verifyDomain.domain, verifyDomain.name);
            case 21:
                // This ToastEffect is the one nested in ForgetPasswordEffect, distinct from both
                // the almetro and auth3 classes.
                return new app.ui.contract.ForgetPasswordEffect.ToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 22:
                return new FrozenToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 23:
                return new FrozenToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 24:
                return new FrozenToast(ResultUtilsKt.messageOrEmpty(this.state));
            case 25:
                return new PrivacyAgreementEffect((PrivacyAgreement) ((LoadedResultState) this.state).data);
            case 26:
                return new MessageToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 27:
                return new ToastAndJumpEffect(ResultUtilsKt.messageOrEmpty(this.state));
            case 28:
                return new ToastEffect2(ResultUtilsKt.messageOrEmpty(this.state));
            default:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.state));
        }
    }
}
