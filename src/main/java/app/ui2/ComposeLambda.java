/*
 * Captures a modifier, a subject object, a handler, changed bits and default bits, then replays
 * one of five composable calls when invoked with a Composer and an int. Kind picks the target and
 * how subject and handler are cast. Kind 0 is terms text in a column scope, 1 a bottom bar button
 * in a row scope with a NavHostController, 2 a clickable chip with a string, 3 a retry panel for a
 * UiError, and any other kind product actions for a Product. Each branch passes changed with its
 * lowest bit set and passes defaults unchanged.
 */
package app.ui2;

import app.auth4.UiError;

import app.cart.ui.ProductComposeKt;

import app.errors.ErrorScreenKt;

import app.order.model.Product;

import app.ui4.ComposeComponents;
import app.ui4.PermissionComposables;

import app.ui5.DrawableCompatUtilsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class ComposeLambda implements Function2 {
    // Selects which composable is re-invoked
    public final int kind;
    /**
     * Every target receives this modifier, but not always as its first parameter, so each branch
     * places it where its call expects it.
     */
    public final Modifier modifier;
    /**
     * Subject and handler are untyped and each branch casts them, so a mismatch between kind and
     * the stored objects shows up as ClassCastException only at invoke time.
     */
    public final Object subject;
    public final Object handler;
    public final int changed;
    /**
     * Default-argument bits, forwarded exactly as stored, unlike changed.
     */
    public final int defaults;

    /**
     * Takes the handler as a Function0, and kind is given explicitly as the last parameter.
     */
    public ComposeLambda(Modifier modifier, Object subject, Function0 handler, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.subject = subject;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the same fields but accepts any Function as the handler, so the default branch can
     * get the Function1 it casts to.
     */
    public ComposeLambda(Object subject, Modifier modifier, Function handler, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.modifier = modifier;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) this.subject;
                Function0 function0 = (Function0) this.handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: if changed is 0b1000, updateChangedFlags receives 0b1001.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DrawableCompatUtilsKt.TermsText(scope, this.modifier, function0, composer, iUpdateChangedFlags, this.defaults);
                break;
            case 1:
                // Kind 1 passes the scope first, then the NavHostController held in handler, then
                // the modifier.
                Modifier modifier2 = this.modifier;
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) this.subject;
                NavHostController navigator = (NavHostController) this.handler;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeComponents.BottomBarButton(scope2, navigator, modifier2, composer2, iUpdateChangedFlags, this.defaults);
                break;
            case 2:
                Modifier modifier22 = this.modifier;
                String str = (String) this.subject;
                Function0 function02 = (Function0) this.handler;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PermissionComposables.drawClickableChip(modifier22, str, function02, composer3, iUpdateChangedFlags, this.defaults);
                break;
            case 3:
                Modifier modifier23 = this.modifier;
                UiError uiError = (UiError) this.subject;
                Function0 function03 = (Function0) this.handler;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorScreenKt.RetryPanel(modifier23, uiError, function03, composer4, iUpdateChangedFlags, this.defaults);
                break;
            // Handles kind 4 and every other unlisted kind, and casts handler to Function1.
            default:
                Modifier modifier24 = this.modifier;
                Product product = (Product) this.subject;
                Function1 function1 = (Function1) this.handler;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Product comes first in this call, then the modifier, unlike branches 2 and 3.
                ProductComposeKt.drawProductActions(product, modifier24, function1, composer5, iUpdateChangedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 1 for the bottom bar button, storing the scope as subject and the controller
     * as handler.
     */
    public ComposeLambda(androidx.compose.foundation.layout.RowScope scope, NavHostController navigator, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.subject = scope;
        this.handler = navigator;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
