/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and a boxed int, returning Unit. The kind field picks the target: 0 calls
 * NotificationSettingsKt.NotificationSettingsScreen, 1 calls OrderDialogs.ModalSheets, 2 calls
 * ThemeHelper.CountCard, and every other value calls CardInputScreens.CardNumberField. One of
 * three constructors fills the seven object slots, and the matching branch reads them back,
 * casting each slot to the parameter type of its target. The stored changed bits are passed on
 * with the lowest bit set, while the int given to invoke is only type-checked.
 */
package app.login.tips;

import app.aftersales.OrderDialogs;

import app.cardinput.CardInputScreens;
import app.cardinput.CardInputState;

import app.checkout.ui2.ThemeColor2;

import app.order.model.AllNotificationSetting;
import app.order.model.BindCard;

import app.ui5.ThemeHelper;

import api.input.OrderType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchInvoker implements Function2 {
    // Selects which composable is re-invoked
    public final int kind;
    /**
     * The slots are untyped and each branch casts them, so a value that does not match the kind's
     * parameter types fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds the changed bits from the first call; invoke passes changed | 1 to updateChangedFlags,
     * so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    /**
     * Fixes kind to 3, which has no case of its own and is handled by the default branch; the
     * arguments are stored in call order.
     */
    public DispatchInvoker(J2.B_2 navigator, CardInputState cardInputState, String str, BindCard bindCard, Function1 function1, String str2, Function0 function0, int i) {
        this.kind = 3;
        this.first = navigator;
        this.second = cardInputState;
        this.third = str;
        this.fourth = bindCard;
        this.fifth = function1;
        this.sixth = str2;
        this.seventh = function0;
        this.changed = i;
    }

    /**
     * Takes kind as the last parameter and changed just before it; the slot layout matches
     * branches 0 and 1, which read seventh as the third argument of their call.
     */
    public DispatchInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        // The third argument is kept in the last slot
        this.seventh = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj6;
        this.sixth = obj7;
        this.changed = i;
    }

    /**
     * Fixes kind to 2 and stores the five strings, the theme color and the Function0 in the order
     * CountCard takes them.
     */
    public DispatchInvoker(String str, String str2, String str3, String str4, String str5, ThemeColor2 themeColor2, Function0 function0, int i) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = themeColor2;
        this.seventh = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.kind) {
            case 1:
                String str = (String) this.first;
                OrderType orderType = (OrderType) this.second;
                J2.B_2 navigator = (J2.B_2) this.seventh;
                u0.c1_2 sheetState = (u0.c1_2) this.third;
                u0.c1_2 sheetState2 = (u0.c1_2) this.fourth;
                u0.c1_2 sheetState3 = (u0.c1_2) this.fifth;
                yh.A_2 coroutineScope = (yh.A_2) this.sixth;
                // The Composer comes from the first argument; the boxed int that follows is
                // unboxed only so that a null or non-Integer value fails there, and its value is
                // ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDialogs.ModalSheets(str, orderType, navigator, sheetState, sheetState2, sheetState3, coroutineScope, composer, iUpdateChangedFlags);
                break;
            case 0:
                RemindSettingsViewModel remindSettingsViewModel = (RemindSettingsViewModel) this.first;
                AllNotificationSetting allNotificationSetting = (AllNotificationSetting) this.second;
                Function0 function0 = (Function0) this.seventh;
                Function3 function3 = (Function3) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function2 function22 = (Function2) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationSettingsKt.NotificationSettingsScreen(remindSettingsViewModel, allNotificationSetting, function0, function3, function2, function22, function23, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                String str5 = (String) this.fourth;
                String str6 = (String) this.fifth;
                ThemeColor2 themeColor2 = (ThemeColor2) this.sixth;
                Function0 function02 = (Function0) this.seventh;
                // Here getClass does the same job as intValue in the other branches: a null value
                // throws before the call.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThemeHelper.CountCard(str2, str3, str4, str5, str6, themeColor2, function02, composer3, iUpdateChangedFlags);
                break;
            // Reached by kind 3 from the first constructor and by any other value outside 0 to 2.
            default:
                J2.B_2 navigator2 = (J2.B_2) this.first;
                CardInputState cardInputState = (CardInputState) this.second;
                String str7 = (String) this.third;
                BindCard bindCard = (BindCard) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                String str8 = (String) this.sixth;
                Function0 function03 = (Function0) this.seventh;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardInputScreens.CardNumberField(navigator2, cardInputState, str7, bindCard, function1, str8, function03, composer4, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
