/*
 * Defers one of two actions until invoke. In kind 0, a set flag reports true to a callback, and a
 * clear flag launches a coroutine on a sheet state. In any other kind, a set flag writes a
 * language setting, applies the locale and navigates to the home page.
 */
package app.event;

import android.content.Context;

import app.order.NavigationCallback;

import kotlin.Unit;

import navigator.Navigator;

import app.navigation3.HomePage;
import app.navigation3.NavRouteUtilsKt;

import app.ui6.LocaleUtils;

import app.settings.LocaleLanguageWriter;

import app.state.IntValueHolder;

import sheet.SheetState;

import scope.CoroutineLauncher;
import scope.CoroutineScope;

import functions.Function0;
import functions.Function1;

public final class ActionLambda implements Function0 {

    /**
     * Kind selector despite its name: 0 runs the callback branch and any other value runs the
     * locale branch.
     */
    public final int topScrollState;
    /**
     * Picks the branch within each kind.
     */
    public final boolean idx;
    public final Object view;
    public final Object recyclerView;
    public final Object layoutManager;

    /**
     * The boolean is taken last but stored in idx. The three objects must match the types cast in
     * invoke for the chosen kind, or invoke throws ClassCastException.
     */
    public ActionLambda(int i, Object obj, Object obj2, Object obj3, boolean callback) {
        this.topScrollState = i;
        this.idx = callback;
        this.view = obj;
        this.recyclerView = obj2;
        this.layoutManager = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.topScrollState;
        Object first = this.view;
        Object second = this.recyclerView;
        Object third = this.layoutManager;
        boolean z = this.idx;

        switch (i) {
            case 0:
                Function1 callback = (Function1) first;
                CoroutineScope scope = (CoroutineScope) second;
                SheetState navBackStackEntry = (SheetState) third;
                if (z) {
                    callback.invoke(Boolean.TRUE);
                    break;
                } else {
                    // Mask 3 marks the two null arguments as defaulted; the launched block gets
                    // the sheet state.
                    CoroutineLauncher.launch$default(scope, null, null, new ObserveUiStateContinuation(navBackStackEntry, null), 3);
                    break;
                }
            default:
                Context context = (Context) first;
                Navigator navigator = (Navigator) second;
                IntValueHolder bottomNavigationViewModelBottomNavigationTab = (IntValueHolder) third;
                // When the flag is false this kind does nothing and just returns Unit.
                if (z) {
                    int tabValue = bottomNavigationViewModelBottomNavigationTab.getIntValue();
                    // The writer gets the int read from the holder at invoke time, and it is
                    // started before the locale is applied and before navigation.
                    CoroutineLauncher.start$default(new LocaleLanguageWriter(context, tabValue, null));
                    LocaleUtils.applyLocale(context);
                    NavRouteUtilsKt.navigateWith(navigator, HomePage.page, new NavigationCallback(navigator, 5));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

}
