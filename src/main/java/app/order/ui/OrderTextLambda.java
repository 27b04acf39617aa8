/*
 * Keeps the arguments for OrderComponents.DishCountHeader and draws it when invoked with a
 * Composer and an Integer, returning Unit.INSTANCE. The stored text, label, delayMs, modifier and
 * contentDescription are passed in constructor order.
 */
package app.order.ui;

import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 菜品数量标题的 lambda
 */
public final class OrderTextLambda implements Function2 {
    public final String text;
    public final String label;
    public final long delayMs;
    public final Modifier modifier;
    public final String contentDescription;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer paramComposer = (Composer) p1;
        ((Integer) p2).intValue();
        // p2 is unboxed only so that it must be a non-null Integer. Its value is ignored and the
        // fixed 1 is passed instead.
        OrderComponents.DishCountHeader(this.text, this.label, this.delayMs, this.modifier, this.contentDescription, paramComposer, ComposeNodeUpdater.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }

    /**
     * showCheckboxNew is not stored. callbackNew becomes flags, which DishCountHeader receives
     * after the ComposeNodeUpdater.updateChangedFlags(1) argument.
     */
    public OrderTextLambda(String title, String subtitle, long showIcon, Modifier isSelected, String showCheckbox, int showCheckboxNew, int callbackNew) {

        // Parameter names differ from the fields: title becomes text, subtitle becomes label,
        // showIcon becomes delayMs, isSelected becomes modifier and showCheckbox becomes
        // contentDescription.
        this.text = title;
        this.label = subtitle;
        this.delayMs = showIcon;
        this.modifier = isSelected;
        this.contentDescription = showCheckbox;
        this.flags = callbackNew;

    }
}
