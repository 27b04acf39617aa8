/*
 * Deferred factory that builds one UI effect or toast from a result state, with the effect type
 * chosen by an integer kind fixed at construction. Each call to invoke reads source again and
 * returns a new object; nothing is cached. Most kinds wrap the state's message through
 * ResultUtilsKt.messageOrEmpty. Some unwrap a numeric value into a long, and a few cast source to
 * LoadedResultState to read its value directly. The kind must suit the shape of the source,
 * because those casts fail only when invoke runs.
 */
package app.account.delete;

import app.account.effect.ClientVerifyToast;
import app.account.effect.Go2DeleteSuccessEffect;
import app.account.viewmodel.DeleteSuccessEffect;
import app.account.viewmodel.VerifyUserAccountToast;
import app.account2.AccountOperateToast;
import app.auth.session.ToastEffect;
import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiState;
import app.checkout3.AlterOrderErrorEffect;
import app.checkout3.FillOrderToast;
import app.checkout3.PayEffect;
import app.checkout3.TablewareEffect;
import app.login4.LoginUserBindedToast;
import app.login4.ToastAndJumpEffect;
import app.order.model.PaymentSlip2;
import app.order.model.TextWrapper;
import app.order5.DoPayEffect;
import app.order5.PayStatusEffect;
import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {

    /**
     * Fixed at construction and the only selector in invoke; nothing checks its range.
     */
    public final int kind;

    public IndexedFactory(UiState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final UiState source;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Written fully qualified because this package's ToastEffect is a different class
                // from the imported app.auth.session ToastEffect used for kinds 21 and 22.
                return new app.account.delete.ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 1:
                return new ClientVerifyToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 2:
                // unwrapValue must yield a Number and its longValue is taken, so a value such as
                // 2.7 would become 2.
                return new Go2DeleteSuccessEffect(((Number) ResultUtilsKt.unwrapValue(this.source)).longValue());
            case 3:
                return new VerifyUserAccountToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 4:
                return new DeleteSuccessEffect(((Number) ResultUtilsKt.unwrapValue(this.source)).longValue());
            case 5:
                return new VerifyUserAccountToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 6:
                return new VerifyUserAccountToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 7:
                return new VerifyUserAccountToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 8:
                // Reads the message field of asApiResult directly instead of going through
                // messageOrEmpty as the neighbouring cases do.
                return new AlterOrderErrorEffect(ResultUtilsKt.asApiResult(this.source).message);
            case 9:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 10:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 11:
                // Requires source to be a LoadedResultState whose value is a TextWrapper; any
                // other state throws ClassCastException here.
                return new PayEffect(((TextWrapper) ((LoadedResultState) this.source).value).text);
            case 12:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 13:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 14:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 15:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 16:
                return new FillOrderToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 17:
                return new PayStatusEffect(false, ResultUtilsKt.messageOrEmpty(this.source), false);
            case 18:
                // Requires source to be a LoadedResultState holding a PaymentSlip2, or the casts
                // throw.
                return new DoPayEffect((PaymentSlip2) ((LoadedResultState) this.source).value);
            case 19:
                return new PayStatusEffect(false, ResultUtilsKt.messageOrEmpty(this.source), false);
            case 20:
                // Same as kinds 17 and 19 except that the first argument is true instead of false.
                return new PayStatusEffect(true, ResultUtilsKt.messageOrEmpty(this.source), false);
            case 21:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 22:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 23:
                return new LoginUserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 24:
                return new LoginUserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 25:
                return new LoginUserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 26:
                return new ToastAndJumpEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 27:
                return new LoginUserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 28:
                return new AccountOperateToast(ResultUtilsKt.messageOrEmpty(this.source));
            // Reached for kind 28 and for any value outside 0 to 27, negatives included, so an
            // out-of-range kind quietly yields an AccountOperateToast.
            default:
                return new AccountOperateToast(ResultUtilsKt.messageOrEmpty(this.source));
        }
    }
}
