package app.nav;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;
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
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The first constructor sets mode 0, which draws the tab row inline. The second sets mode 1, which
 * delegates to CodeTabItem with the same items, onSelect and selectedIndex.
 */
public final class OptionListLambda implements Function2 {
    public final int mode;
    public final Function1 onSelect;
    public final ImmutableList items;
    public final int selectedIndex;

    public OptionListLambda(int selectedIndex, Function1 onSelect, ImmutableList items) {
        this.mode = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    public OptionListLambda(ImmutableList items, Function1 onSelect, int selectedIndex, int changed) {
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
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Iterator it = this.items.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i becomes negative only after it overflows past Integer.MAX_VALUE.
                        // throwIndexOverflow then throws, so throw null is never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabData tab = (TabData) next;
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = m_2.a;
                        // The interaction source is created only when the slot read is m_2.a.
                        // Otherwise the stored one is reused.
                        if (remembered == empty) {
                            remembered = HashCombiner.rememberSource(composerImpl);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                        Modifier sizedModifier = androidx.compose.foundation.layout.d_2.d(PermissionComposables.navBarPadding(Modifier.Companion, 0), 60);
                        boolean z = this.selectedIndex == i;
                        Indication indication = h1_2.a(6, false, 0.0f);
                        t1.g_2 role = new t1.g_2(4);
                        // The click handler is rebuilt when selectedIndex, this tab's index or
                        // onSelect changes, or when its slot is empty.
                        boolean indexChanged = composerImpl.changed(this.selectedIndex) | composerImpl.changed(i);
                        Function1 onClick = this.onSelect;
                        boolean invalid = indexChanged | composerImpl.changed(onClick);
                        Object onTabClick = composerImpl.rememberedValue();
                        if (invalid || onTabClick == empty) {
                            // DeferredAction calls onSelect with i only when i differs from
                            // selectedIndex, so tapping the selected tab does nothing.
                            onTabClick = new DeferredAction(this.selectedIndex, i, onClick);
                            composerImpl.updateRememberedValue(onTabClick);
                        }
                        Modifier tabModifier = androidx.compose.foundation.selection.b_2.a(sizedModifier, z, interactionSource, indication, role, (Function0) onTabClick);
                        boolean z2 = this.selectedIndex == i;
                        int iconId = tab.iconId;
                        int titleId = tab.titleId;
                        boolean showFlag;
                        // Only the last tab reads the flag from the composition local
                        if (i == CollectionsKt.getLastIndex(this.items)) {
                            composerImpl.startReplaceGroup(1166130790);
                            // The value is unboxed to boolean, so a null in LocalLastTabFlag
                            // throws NullPointerException.
                            showFlag = (Boolean) composerImpl.consume(CodePageKt.LocalLastTabFlag);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1790317359);
                            composerImpl.endReplaceGroup();
                            showFlag = false;
                        }
                        // With empty items the loop ends at once and no row is drawn.
                        CodeComposables.CodeInfoRow(z2, iconId, titleId, tabModifier, showFlag, composerImpl, 0);
                        i = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // As in mode 0's sibling classes, the flags are taken from app.state.ComposeNodeUpdater.updateChangedFlags(1), and
                // changedArg is not used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CodeComposables.CodeTabItem(this.items, this.onSelect, this.selectedIndex, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
