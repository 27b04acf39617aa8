/*
 * Stores a kind code, one int and two objects. On invoke it casts the two objects to the parameter
 * types of the composable that kind selects, and passes the Composer that arrives as the first
 * invoke argument. The five constructors differ only in parameter order and all store the same
 * four fields; the LazyListState one fixes kind to 7. The int is either folded into the changed
 * flags or passed as an ordinary argument, depending on kind.
 */
package app.compose;

import app.state.ComposeNodeUpdater;
import app.state.Composer;

import kotlin.Unit;

import composable.ComposableLambda;

import app.navigation3.NavRouteUtilsKt;

import modifier.Modifier2;

import remark.AddressRemark;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.order.model.MapMerchantDetail;
import app.order.model.PaymentInfoV1;
import app.order.model.RestaurantV1;
import app.order.model.SorryTipsData2;

import dialog.CancelableDialog;

import app.ui4.MessageState;
import app.ui4.PermissionComposables;

import app.checkout.ui2.ScreenState;

import app.ui5.CodeInputScreens;
import app.ui5.ComponentHelpers;
import app.ui5.LoginButtonKt;
import app.ui5.MealPlanContent;
import app.ui5.PaymentComposables;
import app.ui5.SorryTipsScreens;
import app.ui5.TipsPaymentScreens;
import app.ui5.ToastUi;

import app.ui6.ComposeScreens;
import app.ui6.ItemListScreens;

import mealsheet.MealSheetScope;

import lazylist.LazyListState;

import navigator.Navigator;

import app.navigation.NavigationUiKt;

import itemlist.ItemList;

import app.delivery2.AddressViewModel;

// Function2 lambda that calls one of several composables, picked by kind.
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 14, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * For kinds 0, 1, 3, 5, 7, 9, 11 and 12 this becomes the changed flags. Kinds 2, 4, 8, 13, 14
     * and the default pass it as a plain argument, and kinds 6 and 10 pass it after the flags.
     */
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * The extra int is not stored; this constructor differs from the others only in parameter
     * order.
     */
    public ComposeLambda(int value, Object first, Object second, int extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda(Object first, int value, Object second, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    public ComposeLambda(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    public ComposeLambda(Object first, Object second, int extra, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Builds the kind 7 MerchantDetailDialog lambda without taking a kind argument.
     */
    public ComposeLambda(LazyListState first, MapMerchantDetail second, int value) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * The second invoke argument is never read. Where value becomes the flags, value | 1 sets its
     * low bit before computeChanged, so 4 becomes 5 and 5 stays 5. Other kinds pass fixed
     * constants such as 1, 385 or 24583.
     */
    @Override
    public final Object invoke(Object f, Object f1) {
        switch (kind) {
            case 0: SorryTipsScreens.SorryTipsDialog((SorryTipsData2) first, (Function0) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 1: NavigationUiKt.ShowPhoneList((Navigator) first, (String) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            // Here value is the first composable argument and the flags stay fixed at 1.
            case 2: MealPlanContent.MealPlanSection(value, (String) first, (ItemList) second, (Composer) f, ComposeNodeUpdater.computeChanged(1)); break;
            case 3: LoginButtonKt.LoginButton((MealSheetScope) first, (Function0) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 4: CodeInputScreens.CodeInputRow((Modifier2) first, value, (Function1) second, (Composer) f, ComposeNodeUpdater.computeChanged(385)); break;
            case 5: NavRouteUtilsKt.AppBottomSheetHost((Navigator) first, (ComposableLambda) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 6: ComposeScreens.ScreenScaffold((Navigator) first, (AddressRemark) second, (Composer) f, ComposeNodeUpdater.computeChanged(1), value); break;
            case 7: CancelableDialog.MerchantDetailDialog((LazyListState) first, (MapMerchantDetail) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 8: com.bumptech.glide.c_2.b((ItemList) first, value, (Function0) second, (Composer) f, ComposeNodeUpdater.computeChanged(1)); break;
            case 9: PermissionComposables.restaurantStatusIcon((RestaurantV1) first, (Modifier2) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 10: PermissionComposables.showStateMessage((MessageState) first, (Function0) second, (Composer) f, ComposeNodeUpdater.computeChanged(1), value); break;
            case 11: ToastUi.ToastDialog((ScreenState) first, (Function0) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 12: TipsPaymentScreens.PaymentInfoContent((PaymentInfoV1) first, (Modifier2) second, (Composer) f, ComposeNodeUpdater.computeChanged(value | 1)); break;
            case 13: ItemListScreens.clickableItemList((AddressViewModel) first, value, (Function1) second, (Composer) f, ComposeNodeUpdater.computeChanged(1)); break;
            case 14: PaymentComposables.ErrorDetailContent((String) first, value, (String) second, (Composer) f, ComposeNodeUpdater.computeChanged(1)); break;
            // The third argument is always true here.
            default: ComponentHelpers.showItemGrid(value, (Modifier2) first, true, (ComposableLambda) second, (Composer) f, ComposeNodeUpdater.computeChanged(24583)); break;
        }
        return Unit.INSTANCE;
    }
}
