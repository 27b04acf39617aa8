/*
 * Composable content lambda that keeps the arguments for one of two dialogs. When called with a
 * Composer, it casts its stored fields back and calls the chosen dialog. The first constructor
 * fixes the kind at 2 and fills the fields for the meal plan group dialog. The second takes its
 * kind from the caller and fills them for the reason selection screen, so several fields hold
 * different types depending on the kind.
 */
package app.aftersales;

import app.channel.ActionChannel;
import app.groups.ui.AddMealplanInMealGroupDialogKt;
import app.groups.ui.AddMealplanInMealGroupViewModel;
import app.modifier.Modifier2;
import app.nav.Navigator;
import app.orders.OrderType;
import app.state.ComposeNodeUpdater;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsActionInvoker implements Function2<Composer, Integer, Unit> {
    /**
     * Set only by the constructors; it alone decides which types invoke casts the shared fields
     * to.
     */
    public final int $kind;
    public final boolean $trigger;
    public final boolean $animate;
    /**
     * Holds the first ActionChannel for kind 2 and the String otherwise; $view likewise holds the
     * second ActionChannel or the OrderType.
     */
    public final Object $color;
    public final Object $view;
    /**
     * Holds a Function2 for kind 2 and the Navigator otherwise, while $widgetToken holds the other
     * Function2 or the LabelFormatter.
     */
    public final Object $widgetView;
    public final Object $widgetToken;
    public final Function0<Unit> $trait;
    public final Function0<Unit> $onFail;
    public final Function0<Unit> $onDismissRequest;
    public final Modifier2 $value;
    /**
     * Holds the view model for kind 2 and the String callback otherwise.
     */
    public final Object $userName;

    public SettingsActionInvoker(boolean z, boolean z2, ActionChannel channel, ActionChannel channel2, Function2 function2, Function2 function22, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Modifier2 modifier, AddMealplanInMealGroupViewModel viewModel, int i) {
        this.$kind = 2;
        this.$trigger = z;
        this.$animate = z2;
        this.$color = channel;
        this.$view = channel2;
        this.$widgetView = function2;
        this.$widgetToken = function22;
        this.$trait = function0;
        this.$onFail = function02;
        this.$onDismissRequest = function03;
        this.$value = modifier;
        this.$userName = viewModel;
    }

    /**
     * Callers must pass kind 0 or 1 here. Any other kind sends invoke to the default branch, whose
     * cast of the String in $color to ActionChannel throws ClassCastException.
     */
    public SettingsActionInvoker(boolean z, boolean z2, String str, OrderType orderType, Navigator navigator, Modifier2 modifier, LabelFormatter labelFormatter, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function1<? super String, Unit> function1, int i, int kind) {
        this.$kind = kind;
        this.$trigger = z;
        this.$animate = z2;
        this.$color = str;
        this.$view = orderType;
        this.$widgetView = navigator;
        this.$value = modifier;
        this.$widgetToken = labelFormatter;
        this.$trait = function0;
        this.$onFail = function02;
        this.$onDismissRequest = function03;
        this.$userName = function1;
    }

    // Kinds 0 and 1 show the reason selection screen, any other kind the meal plan group dialog.
    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        switch (this.$kind) {
            case 0: {
                String str = (String) this.$color;
                OrderType orderType = (OrderType) this.$view;
                Navigator widgetView = (Navigator) this.$widgetView;
                LabelFormatter labelFormatter = (LabelFormatter) this.$widgetToken;
                Function1<String, Unit> function1 = (Function1<String, Unit>) this.$userName;
                // The ComposeNodeUpdater.getIndex(1) result is passed as the final int argument of
                // the dialog call.
                int index0 = ComposeNodeUpdater.getIndex(1);
                OrderDialogs.ReasonSelectScreen(this.$trigger, this.$animate, str, orderType, widgetView, this.$value, labelFormatter, this.$trait, this.$onFail, this.$onDismissRequest, function1, $composer, index0);
                break;
            }
            case 1: {
                String str = (String) this.$color;
                OrderType orderType = (OrderType) this.$view;
                Navigator widgetView = (Navigator) this.$widgetView;
                LabelFormatter labelFormatter = (LabelFormatter) this.$widgetToken;
                Function1<String, Unit> function1 = (Function1<String, Unit>) this.$userName;
                int index0 = ComposeNodeUpdater.getIndex(1);
                OrderDialogs.ReasonSelectScreen(this.$trigger, this.$animate, str, orderType, widgetView, this.$value, labelFormatter, this.$trait, this.$onFail, this.$onDismissRequest, function1, $composer, index0);
                break;
            }
            // Kind 2, as set by the first constructor, lands here and casts back to the channel,
            // Function2 and view model types it stored.
            default: {
                ActionChannel channel = (ActionChannel) this.$color;
                ActionChannel channel2 = (ActionChannel) this.$view;
                Function2 function2 = (Function2) this.$widgetView;
                Function2 function22 = (Function2) this.$widgetToken;
                AddMealplanInMealGroupViewModel viewModel = (AddMealplanInMealGroupViewModel) this.$userName;
                int index0 = ComposeNodeUpdater.getIndex(1);
                AddMealplanInMealGroupDialogKt.AddMealplanInMealGroupDialog(this.$trigger, this.$animate, channel, channel2, function2, function22, this.$trait, this.$onFail, this.$onDismissRequest, this.$value, viewModel, $composer, index0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
