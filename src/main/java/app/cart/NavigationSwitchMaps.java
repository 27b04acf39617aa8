/*
 * Builds five ordinal-to-case tables in one static initializer, for LinkType, OrderViewType,
 * JoinViewType, ReceiveViewType and ActionType, so all are filled before any switch reads them.
 * Each array is sized by its enum's values().length and gives a listed constant its position in
 * that block, starting at 1; any constant not listed keeps 0. Lookups go through ordinal(), so
 * reordering enum constants is harmless, but a switch that relies on these numbers must change
 * along with the block. Each store sits in its own try, so a constant missing at run time costs
 * only its own case.
 */
package app.cart;

import schema.ActionType;
import schema.LinkType;

import screen.JoinViewType;
import app.order.model.OrderViewType;
import screen.ReceiveViewType;

// Ordinal lookup tables for switch statements over the navigation enums.
public abstract class NavigationSwitchMaps {
    public static final int[] $SwitchMap$schema$LinkType;
    /**
     * Filled from app.order.model.OrderViewType despite the screen prefix in its name.
     */
    public static final int[] $SwitchMap$screen$OrderViewType;
    public static final int[] $SwitchMap$screen$JoinViewType;
    public static final int[] $SwitchMap$screen$ReceiveViewType;
    public static final int[] $SwitchMap$schema$ActionType;

    static {
        // Sixteen LinkType constants map to 1 through 16 in listed order; for example Plate is the
        // tenth store and gets 10, whatever its own ordinal is.
        int[] is = new int[LinkType.values().length];
        // If LinkType.Cafeteria is missing at run time, the catch skips only this store and leaves
        // its slot at 0, so a switch on it falls to default.
        try {
            is[LinkType.Cafeteria.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.CafeteriaCall.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.CafeteriaRestaurantOrder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.ContractPartyInvitationV3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.ContractPartyInvitationV4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.DineInPayment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.RestaurantPayment.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.ShangMiPayment.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.HisShortLink.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.Plate.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.Unknown.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown (11) and UNKNOWN__ (12) get separate numbers, so a switch can tell them
            // apart.
            is[LinkType.UNKNOWN__.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.TakeawayOrderGift.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.AddressHisInvitationV4.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.AddressV4.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkType.MerchantMealTable.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The local array reaches the final field only after every slot is written.
        $SwitchMap$schema$LinkType = is;
        // OrderViewType has four cases, from OrderCallCodeView as 1 to Unknown as 4.
        int[] is1 = new int[OrderViewType.values().length];
        try {
            is1[OrderViewType.OrderCallCodeView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderViewType.OrderDetailView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderViewType.OrderEmptyView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OrderViewType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$OrderViewType = is1;
        // JoinViewType numbering starts with Unknown as 1 and runs to JoinCorpView as 11,
        // following this listing.
        int[] is2 = new int[JoinViewType.values().length];
        try {
            is2[JoinViewType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.InvalidCodeView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.JustAllowExistUserView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.RegisterJoinView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.CorpNotEqualView.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.NotAllowExistUserView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.JoinMealPlanView.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.JoinSuccessView.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.NotAllowNewUserView.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.AlreadyJoinView.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[JoinViewType.JoinCorpView.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$JoinViewType = is2;
        // ReceiveViewType also numbers Unknown first; ReceiveOrderView, last of six, gets 6.
        int[] is3 = new int[ReceiveViewType.values().length];
        try {
            is3[ReceiveViewType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ReceiveViewType.PendingReceiveOrderView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ReceiveViewType.LoginView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ReceiveViewType.ErrorView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ReceiveViewType.OrderDetailView.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is3[ReceiveViewType.ReceiveOrderView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screen$ReceiveViewType = is3;
        // ActionType maps six constants, BackCheck as 1 through UNKNOWN__ as 6.
        int[] is4 = new int[ActionType.values().length];
        try {
            is4[ActionType.BackCheck.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ActionType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ActionType.OpenPage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ActionType.OpenToast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ActionType.OpenUrl.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is4[ActionType.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$schema$ActionType = is4;
    }
}
