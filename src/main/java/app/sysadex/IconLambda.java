package app.sysadex;

import app.state.ComposeNodeUpdater;

import app.ui6.LabeledContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import I0.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconLambda implements Function2 {

    public final float size;
    public final Modifier modifier;
    public final e_2 tint;

    public IconLambda(float size, Modifier modifier, e_2 tint, int flags) {
        this.size = size;
        this.modifier = modifier;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The constructor's flags argument is not kept, so ComposeNodeUpdater.updateChangedFlags always receives 433, whatever was
        // supplied.
        int changed = ComposeNodeUpdater.updateChangedFlags(433);
        LabeledContent.elevatedCard(this.size, this.modifier, this.tint, composer, changed);
        return Unit.INSTANCE;
    }
}
