/*
 * Captures the arguments of one of seven composables and, when invoked with a Composer, calls that
 * composable again with them. Constructors either fix kind themselves (0, 2, 3, 5 and 6) or take
 * it as their last parameter. Each constructor stores its values in the shared first to fifth
 * slots plus intArg, in an order that invoke's matching branch undoes by casting. The second
 * invoke argument is unboxed but unused; each branch builds its changed flags from a constant or
 * from intArg, and every path returns Unit.
 */
package app.almetro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.collections.ItemList;
import app.login.ClientLoginScreens;
import app.navigation.Navigator;
import app.order.model.CalendarData;
import app.ui4.ComposeComponents;
import app.ui4.PermissionComposables;
import app.ui5.CodeInputScreens;
import app.ui5.TipsPaymentScreens;
import app.ui6.CalendarScreens;
import app.ui6.NoticeDialogUi;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class DispatchLambda implements Function2 {
    /**
     * Values 0 to 5 pick a matching case; 6 and any other value fall to the default branch, which
     * calls EnableConfirmDialog.
     */
    public final int kind;
    /**
     * What the five slots hold depends on kind; for kind 3, for example, second holds a Function1
     * and third a Function0, unlike most other kinds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final Object fifth;
    /**
     * For kinds 0, 2 and 3 this is an ordinary composable argument; kinds 1 and 4 OR it with 1
     * into the changed flags, and kinds 5 and 6 pass it as the final argument after the flags.
     */
    public final int intArg;

    /**
     * Kind 0 (AlmeTroContent). The last int is not stored.
     */
    public DispatchLambda(AlmeTroData almeTroData, SendStatus sendStatus, int i, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.kind = 0;
        this.first = almeTroData;
        this.second = sendStatus;
        // The int i is kept and later passed unchanged as AlmeTroContent's third argument.
        this.intArg = i;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AlmeTroData almeTroData = (AlmeTroData) this.first;
                SendStatus sendStatus = (SendStatus) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 passes the fixed value 1 rather than intArg, since intArg here already
                // serves as a plain argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TipsPaymentScreens.AlmeTroContent(almeTroData, sendStatus, this.intArg, function0, function02, function03, composer, changed);
                break;
            case 1:
                Navigator navigator = (Navigator) this.first;
                ItemList itemList = (ItemList) this.second;
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here intArg is folded in, so an intArg of 6 gives updateChangedFlags(7), and an
                // intArg of 1 stays 1.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ClientLoginScreens.ClientListContent(navigator, itemList, function04, function05, function1, composer2, changed1);
                break;
            case 2:
                CalendarData calendarData = (CalendarData) this.first;
                ItemList itemList2 = (ItemList) this.second;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                Modifier modifier2 = (Modifier) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CalendarScreens.DatePager(calendarData, this.intArg, itemList2, function12, function13, modifier2, composer3, changed2);
                break;
            case 3:
                ItemList itemList3 = (ItemList) this.first;
                // Read from third and second in this crossed order because the kind-3 constructor
                // stores its Function0 in third and its first Function1 in second; reading them
                // the other way would throw ClassCastException.
                Function0 function06 = (Function0) this.third;
                Function1 function14 = (Function1) this.second;
                Function1 function15 = (Function1) this.fourth;
                Function1 function16 = (Function1) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                NoticeDialogUi.NoticeDialogContent(itemList3, this.intArg, function06, function14, function15, function16, composer4, changed3);
                break;
            case 4:
                Function0 function07 = (Function0) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeComponents.TopBarScaffold((String) this.first, (String) this.second, function07, composableLambda, composableLambda2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                break;
            case 5:
                String str = (String) this.first;
                Modifier modifier22 = (Modifier) this.second;
                ComposableLambda composableLambda3 = (ComposableLambda) this.fourth;
                ComposableLambda composableLambda4 = (ComposableLambda) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(27649);
                // The flags come before intArg in the argument list, and intArg here holds the
                // kind-5 constructor's last int rather than its first.
                PermissionComposables.TitledSection(str, modifier22, (String) this.third, composableLambda3, composableLambda4, composer6, changed4, this.intArg);
                break;
            // Reached for kind 6; first holds the Modifier and second and fifth hold the two
            // strings, as laid out by the kind-6 constructor.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                CodeInputScreens.EnableConfirmDialog((Function0) this.third, (Function0) this.fourth, (Modifier) this.first, (String) this.second, (String) this.fifth, composer7, changed5, this.intArg);
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchLambda(CalendarData calendarData, int i, ItemList itemList, Function1 function1, Function1 function12, Modifier modifier2, int i2) {
        this.kind = 2;
        this.first = calendarData;
        this.intArg = i;
        this.second = itemList;
        this.third = function1;
        this.fourth = function12;
        this.fifth = modifier2;
    }

    /**
     * Unlike kinds 2 and 3, the first int i is dropped and the trailing i2 is stored as intArg.
     */
    public DispatchLambda(Function0 function0, Function0 function02, Modifier modifier2, String str, String str2, int i, int i2) {
        this.kind = 6;
        this.third = function0;
        this.fourth = function02;
        this.first = modifier2;
        this.second = str;
        this.fifth = str2;
        this.intArg = i2;
    }

    public DispatchLambda(ItemList itemList, int i, Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i2) {
        this.kind = 3;
        this.first = itemList;
        this.intArg = i;
        this.third = function0;
        this.second = function1;
        this.fourth = function12;
        this.fifth = function13;
    }

    /**
     * Generic form: the caller passes kind as i2, and the slot contents must match the casts in
     * that kind's branch, such as Navigator and ItemList for 1 or two Strings for 4; a mismatch
     * surfaces only at invoke time.
     */
    public DispatchLambda(Object obj, Object obj2, Function0 function0, Function function, Function function2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = function0;
        this.fourth = function;
        this.fifth = function2;
        this.intArg = i;
    }

    public DispatchLambda(String str, Modifier modifier2, String str2, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i, int i2) {
        this.kind = 5;
        this.first = str;
        this.second = modifier2;
        this.third = str2;
        this.fourth = composableLambda;
        this.fifth = composableLambda2;
        this.intArg = i2;
    }
}
