/*
 * Zero-argument callback that navigates to one of two bottom sheets, with arguments taken from the
 * order-confirm view model. The constructor used fixes the branch: navigation controller first
 * gives the tableware sheet, view model first gives the remark sheet. Values are read from the
 * view model each time invoke runs, not when the callback is created.
 */
package app.checkout3;

import app.navigation3.NavRoute;
import app.navigation3.RemarkSheet;
import app.navigation3.TablewareSheet;

import app.cart.detail.TextFormatUtils;

import app.settings.OrderTarget;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TablewareLogAction implements Function0 {

    /**
     * Set only by the constructors, to 0 or 1; invoke treats every value except 0 as the remark
     * branch.
     */
    public final int branch;
    public final NavHostController output;
    public final OrderConfirmViewModel viewModel;

    public TablewareLogAction(NavHostController output, OrderConfirmViewModel viewModel) {
        this.branch = 0;
        this.output = output;
        this.viewModel = viewModel;
    }
    /**
     * Takes the same parameters as the other constructor in reverse order, so swapping the
     * arguments at a call site switches which sheet opens.
     */
    public TablewareLogAction(OrderConfirmViewModel viewModel, NavHostController output) {
        this.branch = 1;
        this.viewModel = viewModel;
        this.output = output;
    }


    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                NavRoute route = TablewareSheet.INSTANCE;
                // Route arguments are the current tablewareNeeded and tablewareOption values,
                // under the keys rememberTableware and tableware; the second map passed to build
                // is empty.
                output.navigate(
                        route.build(
                                kotlin.collections.MapsKt.mapOf(
                                        new kotlin.Pair[] {
                                                new kotlin.Pair("rememberTableware",
                                                        this.viewModel.
                                                                getTablewareNeeded().
                                                                getValue()),
                                                new kotlin.Pair("tableware",
                                                        this.viewModel.getTablewareOption().getValue())}),

                                kotlin.collections.MapsKt.emptyMap()));
                break;
            }
            default: {
                // The remark is read from orderRemark. It may be null.
                String remark = (String)this.viewModel.getOrderRemark().getValue();
                // True only for a non-null, non-empty remark: null or "" gives false, while " "
                // gives true because blanks are not trimmed.
                boolean hasRemark = !(remark == null || remark.length() == 0);
                output.navigate(
                        RemarkSheet.INSTANCE.build(
                                kotlin.collections.MapsKt.mapOf(
                                        new kotlin.Pair[] {
                                                new kotlin.Pair("rememberRemark", hasRemark),
                                                new kotlin.Pair("remark",
                                                        TextFormatUtils.nullToNullString((String)this.viewModel.
                                                                getOrderRemark().getValue())),
                                                new kotlin.Pair("from", OrderTarget.Order)}),
                                kotlin.collections.MapsKt.emptyMap()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
