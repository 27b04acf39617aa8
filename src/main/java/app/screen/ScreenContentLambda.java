/*
 * Dispatches on kind to one of several composable bodies. Kinds 0, 3, 4 and 5 each draw a
 * SlottedRow with a string resource, a modifier that has glow only when enabled is true, and a
 * fixed slot composable. Kinds 1, 2 and any other value pass enabled to a single composable with
 * fixed changed flags. The row cases respect the incoming changed bits and can skip; the other
 * cases ignore them.
 */
package app.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import modifier.ModifierCompanion;

import app.auth5.AccountScreens;

import app.cardadd.CardAddScreens;

import app.ui4.ComposeComponents;

import app.ui4.PermissionComposables;

import app.indicators.StateIndicators;

import app.orders.OrdersScreenKt;

import app.state.Composer;

import app.state.ComposerImpl;

import app.state.ComposeNodeUpdater;

import app.ui.cards.CardScreens;

// Composable lambdas selected by index; index 0 is the content used by LocationPermissionScreen.
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final boolean enabled;

    /**
     * The leading int is not stored. Both constructors set the same two fields and differ only in
     * argument order.
     */
    public ScreenContentLambda(int i, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    public ScreenContentLambda(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // For changed=2 the second argument is false, for 0 or 1 it is true.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    // The row cases differ only in the string resource and the slot composable.
                    // This one uses the slot cached by LocationPermissionScreen.
                    ComposeComponents.SlottedRow(2131951819, ComposeComponents.withOptionalGlow(ModifierCompanion.INSTANCE, this.enabled), null, LocationPermissionScreen.cachedComposable, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The incoming changed value is discarded in favour of fixed flags. The break
                // leads to the shared Unit return below.
                int flags = ComposeNodeUpdater.updateChangedFlags(1);
                StateIndicators.indicator(this.enabled, composer, flags);
                break;
            }
            case 2: {
                // Uses 7 rather than the 1 that the other forwarding cases pass.
                int flags = ComposeNodeUpdater.updateChangedFlags(7);
                PermissionComposables.stateContent(this.enabled, composer, flags);
                break;
            }
            case 3: {
                int intValue = changed;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    ComposeComponents.SlottedRow(2131952688, ComposeComponents.withOptionalGlow(ModifierCompanion.INSTANCE, this.enabled), null, AccountScreens.composableSlotA, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = changed;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    ComposeComponents.SlottedRow(2131952778, ComposeComponents.withOptionalGlow(ModifierCompanion.INSTANCE, this.enabled), null, OrdersScreenKt.headerLambda, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = changed;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    ComposeComponents.SlottedRow(2131953128, ComposeComponents.withOptionalGlow(ModifierCompanion.INSTANCE, this.enabled), null, CardAddScreens.composableSlotA, composerImpl, 3072, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5, negative values included, draws a page indicator dot.
            default: {
                int flags = ComposeNodeUpdater.updateChangedFlags(1);
                CardScreens.PageIndicatorDot(this.enabled, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
