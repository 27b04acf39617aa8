/*
 * Composes one calendar page inside an AnimatedContainer that takes a layout weight in its row.
 * When invoked, it skips the group if the composer allows it. Otherwise it builds a weight
 * element, wraps a CalendarPageContent holding the stored page data in a remembered composable
 * lambda, and passes both to ComposeWidgets.AnimatedContainer.
 */
package app.calendar;

import app.state.Composer;
import app.state.ComposerImpl;
import app.state.MutableState;

import app.order.model.CalendarData;

import app.ui6.ComposeWidgets;

import checks.ComposeErrors;

import composition.ComposableLambda;
import composition.ComposableLambdas;

import kotlin.Unit;

import lazylist.ListHolder;

import items.ItemList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class WeightedRowContent implements Function2 {
    public final ListHolder modifier;
    public final int flags;
    public final CalendarData label;
    public final ItemList palette;
    public final int index;
    public final List items;
    public final Function1 onSelect;
    public final MutableState state;

    public WeightedRowContent(ListHolder modifier, int flags, CalendarData label,
                              ItemList palette, int index, List items,
                              Function1 onSelect, MutableState state) {
        this.modifier = modifier;
        this.flags = flags;
        this.label = label;
        this.palette = palette;
        this.index = index;
        this.items = items;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        // dirty is false only when the low two bits equal 2. For example, bits 6 give 2 and so
        // false, while bits 5 give 1 and so true. Bit 0 is passed to shouldExecute as a separate
        // argument.
        boolean dirty = (bits & 3) != 2;

        if (!((ComposerImpl) c).shouldExecute(bits & 1, dirty)) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            float weight = 1.0f;
            // A weight must be greater than zero. Any other value is reported through
            // ComposeErrors.throwIllegalArgumentException before the element is built.
            if (!(weight > 0.0)) {
                ComposeErrors.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The true argument makes the weighted child fill the space its weight assigns.
            LayoutWeightElement weightElem = new LayoutWeightElement(weight, true);
            // The key 1123510646 identifies this lambda across recompositions. It must stay stable
            // for the remembered instance to be reused.
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(
                    1123510646,
                    new CalendarPageContent(flags, label, palette, index, items, onSelect, state),
                    (ComposerImpl) c);

            ComposeWidgets.AnimatedContainer(
                    modifier,
                    weightElem,
                    null, null, 0f, null, null, false,
                    null, null, null, null,
                    content,
                    (ComposerImpl) c,
                    0, 0x6000, 0x3FFC);
        }
        return Unit.INSTANCE;
    }
}
