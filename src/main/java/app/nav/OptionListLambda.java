/*
 * Draws a row of tabs from a list of TabData or, in mode 1, forwards the same list, callback and
 * selected index to CodeComposables.CodeTabItem. In the drawing mode each tab gets a sized,
 * selectable modifier whose click callback is a DeferredAction. A tap on tab i therefore calls
 * onSelect with i only when i differs from selectedIndex. The tab's icon and title ids, its
 * selected state and an extra flag then go to CodeComposables.CodeInfoRow.
 */
package app.nav;

import A0.e0_2;
import A0.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.checkout.api.HashCombiner;
import app.order.CodePageKt;
import app.order.TabData;
import app.ui4.PermissionComposables;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.h1_2;

public final class OptionListLambda implements Function2 {
    public final int mode;
    public final Function1 onSelect;
    public final th.b_2 items;
    public final int selectedIndex;

    public OptionListLambda(int selectedIndex, Function1 onSelect, th.b_2 items) {
        this.mode = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    /**
     * The changed argument is not stored; mode 1 computes its own flags inside invoke.
     */
    public OptionListLambda(th.b_2 items, Function1 onSelect, int selectedIndex, int changed) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the body when recomposition is not required
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    Iterator it = this.items.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i can only turn negative if more than Integer.MAX_VALUE items were
                        // iterated. throwIndexOverflow throws, so the throw null after it is never
                        // reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a TabData, or the cast throws ClassCastException.
                        TabData tab = (TabData) next;
                        Object remembered = composerImpl.M();
                        e0_2 empty = m_2.a;
                        // When M() returns m_2.a, a new value from HashCombiner.rememberSource
                        // becomes the interaction source.
                        if (remembered == empty) {
                            remembered = HashCombiner.rememberSource(composerImpl);
                        }
                        f0.k_2 interactionSource = (f0.k_2) remembered;
                        // Each tab's modifier starts from navBarPadding and is then passed to
                        // d_2.d with 60.
                        Modifier sizedModifier = androidx.compose.foundation.layout.d_2.d(PermissionComposables.navBarPadding(N0.o_2.a, 0), 60);
                        boolean z = this.selectedIndex == i;
                        androidx.compose.material.e_2 indication = h1_2.a(6, false, 0.0f);
                        t1.g_2 role = new t1.g_2(4);
                        // The click callback is rebuilt and handed to j0 when any of the three
                        // checks returns true or M() returns m_2.a. Otherwise the DeferredAction
                        // from an earlier pass is reused.
                        boolean indexChanged = composerImpl.e(this.selectedIndex) | composerImpl.e(i);
                        Function1 onClick = this.onSelect;
                        boolean invalid = indexChanged | composerImpl.g(onClick);
                        Object onTabClick = composerImpl.M();
                        if (invalid || onTabClick == empty) {
                            // Example: with selectedIndex 1, tab 3's callback calls onSelect(3),
                            // while tab 1's callback does nothing because start equals end.
                            onTabClick = new DeferredAction(this.selectedIndex, i, onClick);
                            composerImpl.j0(onTabClick);
                        }
                        Modifier tabModifier = androidx.compose.foundation.selection.b_2.a(sizedModifier, z, interactionSource, indication, role, (Function0) onTabClick);
                        boolean z2 = this.selectedIndex == i;
                        int iconId = tab.iconId;
                        int titleId = tab.titleId;
                        boolean showFlag;
                        // Only the last tab reads the flag from the composition local
                        if (i == CollectionsKt.getLastIndex(this.items)) {
                            composerImpl.Y(1166130790);
                            // The composition-local value is cast to Boolean and unboxed, so a
                            // null value would throw NullPointerException.
                            showFlag = (Boolean) composerImpl.k(CodePageKt.LocalLastTabFlag);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(1790317359);
                            composerImpl.p(false);
                            showFlag = false;
                        }
                        // z2 repeats the selected test used for the modifier, so the row's
                        // selected display and its selectable state always agree.
                        CodeComposables.CodeInfoRow(z2, iconId, titleId, tabModifier, showFlag, composerImpl, 0);
                        i = nextIndex;
                    }
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Flags come from A0.B_2.w(1) and changedArg is ignored, so every call passes the
                // same flags to CodeTabItem.
                int changedFlags = A0.B_2.w(1);
                CodeComposables.CodeTabItem(this.items, this.onSelect, this.selectedIndex, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
