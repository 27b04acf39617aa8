/*
 * Deferred builder of one effect object, chosen by kind, from a string key and a UiState. invoke
 * reads the state only when it is called, so the state's value at that moment is used.
 */
package app.auth3;

import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiState;
import app.login4.SendPhoneCodeSuccessEffect;
import app.order.model.ForgetPasswordData;
import app.order.model.PaymentSlip2;
import app.order.model.SvgInfo;
import app.qrpayment.DoPayEffect;
import card.add.SvgInfoSuccess;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final String key;
    public final UiState source;

    public ProviderFactory(UiState uiState, String key, int kind) {
        this.kind = kind;
        this.source = uiState;
        this.key = key;
    }

    /**
     * Same fields as the other constructor, with the key first; both argument orders give
     * identical objects.
     */
    public ProviderFactory(String key, UiState uiState, int kind) {
        this.kind = kind;
        this.key = key;
        this.source = uiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 unwraps the state as ForgetPasswordData, and 1 takes its message or empty text. 2 and
        // every other kind cast the state to LoadedResultState and read data. For example, kind 5
        // falls to default and yields an SvgInfoSuccess, and that cast throws ClassCastException
        // if the state is another UiState.
        switch (this.kind) {
            case 0:
                return new GoModifyPasswordByClientMemberId(this.key, (ForgetPasswordData) ResultUtilsKt.unwrapValue(this.source));
            case 1:
                return new SendPhoneCodeSuccessEffect(this.key, ResultUtilsKt.messageOrEmpty(this.source));
            case 2:
                return new DoPayEffect((PaymentSlip2) ((LoadedResultState) this.source).data, this.key);
            default:
                return new SvgInfoSuccess((SvgInfo) ((LoadedResultState) this.source).data, this.key);
        }
    }
}
