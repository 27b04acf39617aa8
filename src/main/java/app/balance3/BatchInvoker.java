/*
 * Dispatches one of fourteen calls, chosen by variant, each using three stored objects and the two
 * invoke arguments. Every branch except variant 9 treats the first invoke argument as a Composer,
 * reads the second as an Integer, and renders a composable screen or section from the stored
 * objects. Variant 9 instead forwards both invoke arguments to its stored Function4. The
 * five-argument constructor accepts any variant, while the other three fix variant 6, 9 or 11 and
 * place their arguments in the slot order that the matching branch reads.
 */
package app.balance3;

import A0.Composer;
import Gf.Unit;
import N0.Modifier;
import Uf.Function0;
import Uf.Function2;
import Uf.Function4;
import api.input.CommentLevel;
import app.order3.DebtOrder;
import app.order3.OrderList;
import app.order.model.SpecGroup;
import app.order.model.SpecItemV1;
import app.ui4.CardController;
import app.ui5.BoundUtils;
import app.ui6.CombinationGroupAdapter;
import app.ui6.CommentScreens;
import app.ui6.ForgetPasswordScreens;
import app.ui6.OrderScreens;
import app.request.CardLayout;
import app.bill.BillDetailViewModel;
import app.bill.DetailViewModel;
import app.bill.PlainLoader;
import app.bill.RequestHandler;
import app.bill.SettingsViewModel;
import app.delivery2.AddressViewModel;
import app.camera3.CameraScreenKt;
import app.ui7.Dimens;
import app.order4.OrderComposables;

public final class BatchInvoker implements Function2 {

    /**
     * Selects the branch in invoke. Values outside 0 to 12 fall into the default branch, which
     * calls BoundUtils.BoundContent.
     */
    public final int variant;
    /**
     * first, second and third get their types only at the casts in invoke. If the stored objects
     * do not match the variant, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three objects in order; the caller must choose a variant whose branch expects
     * exactly these types in these slots.
     */
    public BatchInvoker(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 6 and stores function0 in second and function02 in first. Case 6 reads them
     * back the same way, so CombinationGroup still receives them in constructor order.
     */
    public BatchInvoker(Function0 function0, Function0 function02, Function0 function03, int flags) {
        this.variant = 6;
        this.second = function0;
        this.first = function02;
        this.third = function03;
    }

    /**
     * Fixes variant 9, so invoke forwards to function4 with specGroup and specItemV1 ahead of its
     * own two arguments.
     */
    public BatchInvoker(Function4 function4, SpecGroup specGroup, SpecItemV1 specItemV1) {
        this.variant = 9;
        this.first = function4;
        this.second = specGroup;
        this.third = specItemV1;
    }

    /**
     * Fixes variant 11 and stores str2 in third and function0 in second. Case 11 reads them back
     * so that CardContent gets (str, str2, function0).
     */
    public BatchInvoker(String str, String str2, Function0 function0, int flags) {
        this.variant = 11;
        this.first = str;
        this.third = str2;
        this.second = function0;
    }

    @Override // Uf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Cases 0 to 4 share one shape: a screen holder, a Function0 and a J2.B_2 are passed
            // to a BalanceScreens screen.
            case 0: {
                BillDetailViewModel viewModel = (BillDetailViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                J2.B_2 navigator = (J2.B_2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceScreens.BillDetailScreen(viewModel, function0, navigator, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 1: {
                DetailViewModel viewModel = (DetailViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                J2.B_2 navigator = (J2.B_2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceScreens.DetailScreen(viewModel, function0, navigator, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 2: {
                PlainLoader loader = (PlainLoader) this.first;
                Function0 function0 = (Function0) this.second;
                J2.B_2 navigator = (J2.B_2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceScreens.PlainLoaderScreen(loader, function0, navigator, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 3: {
                RequestHandler handler = (RequestHandler) this.first;
                Function0 function0 = (Function0) this.second;
                J2.B_2 navigator = (J2.B_2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceScreens.RequestHandlerScreen(handler, function0, navigator, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 4: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                J2.B_2 navigator = (J2.B_2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BalanceScreens.SettingsScreen(viewModel, function0, navigator, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 5: {
                CommentLevel level = (CommentLevel) this.first;
                String str = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommentScreens.CommentLevelSection(level, str, modifier, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 6: {
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.first;
                Function0 function03 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CombinationGroupAdapter.CombinationGroup(function0, function02, function03, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 7: {
                AddressViewModel viewModel = (AddressViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ForgetPasswordScreens.AddressSection(viewModel, function0, function02, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 8: {
                DebtOrder order = (DebtOrder) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 8 and 12 pass 385 to updateChangedFlags, where the other Composer branches
                // pass 1.
                OrderScreens.DebtOrderSection(order, function0, modifier, composer, A0.B_2.updateChangedFlags(385));
                break;
            }
            case 9: {
                Function4 function4 = (Function4) this.first;
                SpecGroup specGroup = (SpecGroup) this.second;
                SpecItemV1 specItemV1 = (SpecItemV1) this.third;
                // This is the only branch whose arguments are a Boolean and an Integer rather than
                // a Composer. Both are unboxed, which throws on null, and then passed on boxed to
                // function4 after specGroup and specItemV1.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                Integer num = (Integer) obj2;
                num.intValue();
                function4.invoke(specGroup, specItemV1, bool, num);
                break;
            }
            case 10: {
                OrderList orderList = (OrderList) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderComposables.OrderListSection(orderList, function0, modifier, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 11: {
                String str = (String) this.first;
                String str2 = (String) this.third;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CardController.CardContent(str, str2, function0, composer, A0.B_2.updateChangedFlags(1));
                break;
            }
            case 12: {
                String str = (String) this.first;
                CardLayout cardLayout = (CardLayout) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraScreenKt.CameraSection(str, cardLayout, modifier, composer, A0.B_2.updateChangedFlags(385));
                break;
            }
            // first is passed uncast as BoundContent's leading argument, so this branch accepts
            // any object type in that slot.
            default: {
                String str = (String) this.second;
                Dimens dimens = (Dimens) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = A0.B_2.updateChangedFlags(1);
                BoundUtils.BoundContent(this.first, str, dimens, composer, changed);
                break;
            }
        }
        // Every branch breaks out to this single return of Unit.
        return Unit.INSTANCE;
    }
}
