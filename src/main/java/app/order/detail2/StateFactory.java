/*
 * Returns a value picked by the stored kind each time it is invoked, so one class serves as many
 * different no-argument factories. Kinds 13 to 16 never return normally. The other kinds from 0 to
 * 28 yield a shared instance, a freshly built object, or null. Any kind outside that range,
 * negatives included, yields EmptyState.DEFAULT.
 */
package app.order.detail2;

import com.lorrara.android.home.MainActivity;
import app.event2.DismissEvent;
import app.account.delete.NoArgEffect;
import app.account.viewmodel.AccountState;
import app.checkout3.CheckoutNone;
import app.checkout3.CheckoutRetryEffect;
import app.checkout3.CheckoutDismissEffect;
import app.checkout3.FillOrderToast;
import app.order5.PayStatusEffect;
import app.auth.session.DismissUiEvent;
import app.auth.session.ShowUiEvent;
import app.login4.IdleEffect;
import app.account2.BackEvent;
import app.modifypassword.ModifyPasswordOutcome;
import app.qrpayment.PaymentToastEffect;
import app.qrpayment.PaymentIdleEffect;
import app.crash.Crash;
import app.progress.ProgressState;
import app.empty.EmptyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 hand out shared fragment instances, not new ones.
                obj = BillDetailFragment.INSTANCE;
                break;
            case 1:
                obj = BaseChargeDetailFragment.INSTANCE;
                break;
            case 2:
                // A new MutableState holding true on every call; structural equality means later
                // writes are compared with equals, not by identity.
                obj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 3:
                obj = DismissEvent.INSTANCE;
                break;
            case 4:
                // A new ProgressState on every call, unlike the shared instances around it.
                obj = new ProgressState();
                break;
            case 5:
                obj = NoArgEffect.Default;
                break;
            case 6:
                obj = NoArgEffect.Alternate;
                break;
            case 7:
                // Callers of kind 7 must accept a null result.
                obj = null;
                break;
            case 8:
                obj = AccountState.INSTANCE;
                break;
            case 9:
                obj = CheckoutNone.INSTANCE;
                break;
            case 10:
                // Kind 27 builds a PaymentToastEffect from this same literal text.
                obj = new FillOrderToast("数据解析失败，需要确认附加费");
                break;
            case 11:
                obj = CheckoutRetryEffect.INSTANCE;
                break;
            case 12:
                obj = CheckoutDismissEffect.INSTANCE;
                break;
            case 13:
                Crash.fail("LocalUserState");
                // throw null is reached only if Crash.fail returns, and it then throws a
                // NullPointerException, so these four kinds never produce a value.
                throw null;
            case 14:
                Crash.fail("PushMessageHolder");
                throw null;
            case 15:
                Crash.fail("WSMessageHolder");
                throw null;
            case 16:
                Crash.fail("UserStateViewModel");
                throw null;
            case 17:
                int i = MainActivity.initialValue;
                obj = Unit.INSTANCE;
                break;
            case 18:
                // Kinds 18 and 19 differ only in isCreditPay.
                obj = new PayStatusEffect(true, null, true);
                break;
            case 19:
                obj = new PayStatusEffect(true, null, false);
                break;
            case 20:
                // From here on the cases return directly instead of assigning obj; the caller sees
                // no difference.
                return DismissUiEvent.instance;
            case 21:
                return ShowUiEvent.instance;
            case 22:
                return IdleEffect.INSTANCE;
            case 23:
                return BackEvent.INSTANCE;
            case 24:
                return ModifyPasswordOutcome.Success;
            case 25:
                return ModifyPasswordOutcome.Failed;
            case 26:
                return ModifyPasswordOutcome.Cancelled;
            case 27:
                return new PaymentToastEffect("数据解析失败，需要确认附加费");
            case 28:
                return PaymentIdleEffect.INSTANCE;
            // Out-of-range kinds, for example 29 or -1, end up here.
            default:
                obj = EmptyState.DEFAULT;
                break;
        }
        return obj;
    }
}
