package app.cart2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cart.ui.ProductComposeKt;

public final class ContentLayoutFunction implements Function2 {

    public final String text;

    public ContentLayoutFunction(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Drawing runs only when shouldExecute returns true. Otherwise skipToGroupEnd is called. For example, changed=2
        // gives 2&3==2, so the second argument is false, while changed=3 makes it true.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProductComposeKt.drawWarningText(this.text, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
