// Not built: app.settings.ComposeScroll as decompiled, R8-merged copies of Compose internals (the resource Font factory, rememberScrollState and Modifier.scroll: ScrollingLayoutElement, the obfuscated foundation a_2.l and the relocated names FontFamilyHolder/ScrollPosition/MealTheme/CartResultHandler); the built file calls the real Font, rememberScrollState and verticalScroll/horizontalScroll instead.
package app.settings;

import androidx.compose.foundation.ScrollingLayoutElement;

import app.delegate.DelegatingHolder;
import app.payment.FontFamilyHolder;
import app.payment.ScrollPosition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmptyKeys;
import androidx.compose.runtime.ComposerImpl;
import app.ui5.RegulationComposablesKt;
import widgets.CartResultHandler;
import widgets.MealTheme;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers only.
 */
public abstract class ComposeScroll {
    public static final int DEFAULT_INDEX = 0;

    /**
     * If bit value 2 is set in i, the holder passed in is replaced by DEFAULT. For example, i = 2
     * or 3 replaces it and i = 1 keeps it.
     */
    public static ScrollState newScrollState(int initial, FontFamilyHolder holder, int i) {
        if ((i & 2) != 0) {
            holder = FontFamilyHolder.DEFAULT;
        }
        return new ScrollState(initial, holder, new ScrollPosition());
    }

    public static final MealTheme rememberMealTheme(Composer composer) {
        Object[] inputs = new Object[0];
        DelegatingHolder saver = MealTheme.SAVER;
        // When key 0 changes, or nothing is remembered yet, a new factory is stored. Otherwise the
        // remembered one is reused across recompositions.
        boolean changed = ((ComposerImpl) composer).changed(0);
        ComposerImpl impl = (ComposerImpl) composer;
        Object value = impl.rememberedValue();
        if (changed || value == ComposerEmptyKeys.EMPTY) {
            value = new CartResultHandler(0, 2);
            impl.updateRememberedValue(value);
        }
        // The empty inputs array means the saved value is never reset by inputs. Only the saver
        // controls restoring it.
        return (MealTheme) RegulationComposablesKt.rememberSavedValue(inputs, saver, (Function0) value, impl, 0, 4);
    }

    /**
     * vertical picks both the scroll orientation and the layout element's direction, so the two
     * always agree.
     */
    public static Modifier scrollModifier(Modifier modifier, MealTheme theme, boolean vertical) {
        return androidx.compose.foundation.a_2.l(modifier, theme, vertical ? Orientation.Vertical : Orientation.Horizontal, true, null, theme.scrollState, true, null, null)
        .e(new ScrollingLayoutElement(theme, vertical));
    }
}
