/*
 * Serves two different replay calls from one class, chosen by the variant each constructor sets: 0
 * repeats PermissionComposables.showTitleWithSubtitle and 1 repeats RestaurantScreensKt.InfoItem.
 * The same fields play different roles in each variant, so a change to either constructor must be
 * checked against its branch in invoke.
 */
package app.ui4;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;
import app.ui6.RestaurantScreensKt;

public final class SwitchableContent2 implements Function2 {
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    /**
     * In variant 0 this holds the first constructor argument and is used as the changed-bits word;
     * in variant 1 it is passed as the item's first argument.
     */
    public final int resId;
    public final int changedFlags;

    public SwitchableContent2(final int resId, final int changedFlags, final Modifier modifier, final String title, final String subtitle) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.resId = resId;
        this.changedFlags = changedFlags;
    }

    /**
     * The int n is dropped; InfoItem always receives updateChangedFlags(1) as its changed bits.
     */
    public SwitchableContent2(final int resId, final String title, final String subtitle, final Modifier modifier, final int n, final int changedFlags) {
        this.variant = 1;
        this.resId = resId;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                PermissionComposables.showTitleWithSubtitle(this.title, this.modifier, this.subtitle, composer, ComposeNodeUpdater.updateChangedFlags(this.resId | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here; the constructors only ever set 0 or 1.
            default: {
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                RestaurantScreensKt.InfoItem(this.resId, this.title, this.subtitle, this.modifier, composer2, ComposeNodeUpdater.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
