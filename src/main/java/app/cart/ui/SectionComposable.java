/*
 * Stores every argument of a ProductComposeKt.drawProductCard call, twenty of them, together with
 * three flag words and a mode, so the call can be repeated with whichever Composer invoke
 * receives. Constructor arguments are kept in fields, several under different names, and the call
 * passes them in the same order the constructor takes them, from modifier through onFocusChange,
 * ahead of the composer and two derived flag words.
 */
package app.cart.ui;

import kotlin.Unit;

import app.order.model.Product;
import app.order.model.Sku;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SectionComposable implements Function2 {

    public final SnapshotStateMap label;
    public final SnapshotStateMap placeholder;
    public final Sku spec;
    public final Modifier modifier;
    public final LazyListState scrollState;

    public final Function4 onKeyEvent;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function1 onFocusChange;
    public final Function3 onTextChange;

    public final Function3 onValueChangeAlt;

    public final Function1 onStateChange;

    public final Function2 content;
    public final Product field;

    public final String text;
    public final boolean enabled;
    public final boolean focused;
    public final boolean hovered;

    public final boolean pressed;
    public final boolean readOnly;
    public final int changedFlags3;

    public final int changedFlags1;
    public final int changedFlags2;
    public final int mode;
    public SectionComposable(Modifier modifier, LazyListState layoutDirection,
                             Product config, Sku sku, boolean enabled, boolean focused, boolean hovered, boolean pressed,
                             SnapshotStateMap label, String mainText, SnapshotStateMap secondaryText, boolean readOnly,
                             Function0 onCheckedChange, Function0 onFocusChanged, Function3 onUpdated, Function2 content,
                             Function3 onValueChangeAlt, Function4 trailingOffset,Function1 onStateChange,
                             Function1 onFocusChange, int changedFlags1, int changedFlags2, int changedFlags3, int mode) {
        this.mode=mode;
        this.modifier = modifier;
        // The layoutDirection argument is a LazyListState and is kept as scrollState; it is the
        // second argument of the draw call.
        this.scrollState = layoutDirection;
        this.field = config;
        this.spec = sku;
        this.enabled = enabled;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
        // label and placeholder are both SnapshotStateMap values; placeholder comes from the
        // secondaryText argument and text from mainText.
        this.label = label;
        this.text = mainText;
        this.placeholder = secondaryText;
        this.readOnly = readOnly;
        // The two Function0 arguments onCheckedChange and onFocusChanged become leadingAction and
        // trailingAction, and reach the draw call in that order.
        this.leadingAction = onCheckedChange;
        this.trailingAction = onFocusChanged;
        // onUpdated, a Function3, is kept as onTextChange, while the Function4 passed as
        // trailingOffset is kept as onKeyEvent.
        this.onTextChange = onUpdated;
        this.content = content;
        this.onValueChangeAlt = onValueChangeAlt;
        this.onKeyEvent = trailingOffset;
        this.onStateChange = onStateChange;
        this.onFocusChange = onFocusChange;
        // The three flag words are stored unchanged; invoke derives the values it passes from them
        // each time it runs.
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;


    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast fails with ClassCastException if something other than a Composer is passed.
        Composer composer_2 = (Composer) composer;
        switch(mode){
    case 0:
        {
    ((Integer) changed).getClass();
    // Only the first flag word gets its lowest bit set before updateChangedFlags; the second
    // passes through as given, and both follow the composer in the call.
    int flags1 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags1 | 1);
    int flags2 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags2);
    int flags3 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags3);
    ProductComposeKt.drawProductCard(this.modifier, this.scrollState, this.field, this.spec, this.enabled, this.focused, this.hovered, this.pressed, this.label, this.text, this.placeholder, this.readOnly, this.leadingAction, this.trailingAction, this.onTextChange, this.content, this.onValueChangeAlt, this.onKeyEvent, this.onStateChange, this.onFocusChange, composer_2, flags1, flags2);
    break;
        }
default:
        {
    ((Integer) changed).getClass();
    int flags1 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags1 | 1);
    int flags2 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags2);
    int flags3 = ComposeNodeUpdater.updateChangedFlags( this.changedFlags3);
    ProductComposeKt.drawProductCard(this.modifier, this.scrollState, this.field, this.spec, this.enabled, this.focused, this.hovered, this.pressed, this.label, this.text, this.placeholder, this.readOnly, this.leadingAction, this.trailingAction, this.onTextChange, this.content, this.onValueChangeAlt, this.onKeyEvent, this.onStateChange, this.onFocusChange, composer_2, flags1, flags2);
    break;
        }
       }
        return Unit.INSTANCE;
    }
}
