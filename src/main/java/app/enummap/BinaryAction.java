package app.enummap;

import app.state.ComposeNodeUpdater;




import app.ui5.CodeLabel;
import app.label.LabelTexts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback with kind-based dispatch. kind 0 passes path and session to
 * CodeLabel.SplitCodeText, and any other kind passes them to LabelTexts.LabelText.
 */
public final class BinaryAction implements Function2 {
    public final int kind;
    public final String path;
    public final Modifier session;

    public BinaryAction(String str, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.path = str;
        this.session = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                CodeLabel.SplitCodeText(ComposeNodeUpdater.updateChangedFlags(1), composer, this.session, this.path);
                break;
            default:
                LabelTexts.LabelText(ComposeNodeUpdater.updateChangedFlags(1), composer, this.session, this.path);
                break;
        }
        return Unit.INSTANCE;
    }
}
