/*
 * Holds every argument for MealSectionKt.MealItemContent and repeats that call when invoked with a
 * Composer, so the meal item can be composed again later with the same inputs. invoke casts its
 * first argument to Composer, ignores the second, and derives a fresh changed value from the
 * stored bits before delegating.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import app.order.model.CafeteriaUIInMealCard;
import app.order.model.TakeawayUIInMealCard;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final String title;
    public final int titleRes;
    public final long timeoutMillis;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final Modifier modifier;
    public final Function0 onClick;
    public final TakeawayUIInMealCard icon;
    public final CafeteriaUIInMealCard colors;
    /**
     * Changed bits captured from the original call. invoke sets bit 0 on them and passes the
     * result through ComposeNodeUpdater.updateChangedFlags instead of using the changedObj
     * argument it receives.
     */
    public final int changedBits;

    public ContentWrapper(int variant, String title, int titleRes,
                          long timeoutMillis, boolean flagA, boolean flagB,
                          boolean flagC, boolean flagD, Modifier modifier,
                          Function0 onClick, TakeawayUIInMealCard icon,
                          CafeteriaUIInMealCard colors, int changedBits) {
        this.variant = variant;
        this.title = title;
        this.titleRes = titleRes;
        this.timeoutMillis = timeoutMillis;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.modifier = modifier;
        this.onClick = onClick;
        this.icon = icon;
        this.colors = colors;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        // Bit 0 is set before the transform, so stored bits 0b0110 become 0b0111. The changedObj
        // argument is never read.
        int newChanged = ComposeNodeUpdater.updateChangedFlags(changedBits | 1);

        MealSectionKt.MealItemContent(
                variant,
                title,
                titleRes,
                timeoutMillis,
                flagA,
                flagB,
                flagC,
                flagD,
                modifier,
                onClick,
                icon,
                colors,
                c,
                newChanged);

        return Unit.INSTANCE;
    }
}
