/*
 * Deferred builder of a toast-style effect carrying the UiState's message, or empty text, with the
 * effect type chosen by kind. Kinds 0 to 15 give ToastEffect, and 16, 17 and 20 give
 * LoginUserUnauthorizedToast. 18 and 19 give LoginErrorToast, 21 to 24 and 27 give
 * UserBindedToast, 25 gives LoginInfoToast and 26 gives ToastAndJumpEffect. 28 and any other value
 * give MealPlanDetailToast.
 */
package app.auth3;

import app.auth4.ResultUtilsKt;
import app.auth4.UiState;
import app.login2.LoginErrorToast;
import app.login2.LoginInfoToast;
import app.login2.LoginUserUnauthorizedToast;
import app.login2.ToastAndJumpEffect;
import app.login2.UserBindedToast;
import app.mealplan.MealPlanDetailToast;

import kotlin.jvm.functions.Function0;

public final class RouteFactory implements Function0 {
    public final int kind;
    public final UiState source;

    /**
     * The kind is fixed here, but the message is read from the state only when invoke runs, so a
     * change to the state between building and invoking shows up in the effect.
     */
    public RouteFactory(UiState uiState, int i) {
        this.kind = i;
        this.source = uiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch calls messageOrEmpty afresh and builds a new object, so two invocations
        // never return the same instance.
        switch (this.kind) {
            case 0:
                // Sixteen kinds, 0 to 15, share this result. Changing one of them means splitting
                // it out of an identical group.
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 1:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 2:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 3:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 4:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 5:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 6:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 7:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 8:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 9:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 10:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 11:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 12:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 13:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 14:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 15:
                return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 16:
                return new LoginUserUnauthorizedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 17:
                return new LoginUserUnauthorizedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 18:
                return new LoginErrorToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 19:
                // Only kind 19 alters the text, by prefixing "Sandbox Test: ". An empty message
                // therefore yields just that prefix.
                return new LoginErrorToast("Sandbox Test: ".concat(ResultUtilsKt.messageOrEmpty(this.source)));
            case 20:
                return new LoginUserUnauthorizedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 21:
                return new UserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 22:
                return new UserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 23:
                return new UserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 24:
                return new UserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 25:
                return new LoginInfoToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 26:
                return new ToastAndJumpEffect(ResultUtilsKt.messageOrEmpty(this.source));
            case 27:
                return new UserBindedToast(ResultUtilsKt.messageOrEmpty(this.source));
            case 28:
                return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
            // Negative kinds and kinds above 28 land here as well. For example, kind 42 gives a
            // MealPlanDetailToast, the same as kind 28.
            default:
                return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
        }
    }
}
