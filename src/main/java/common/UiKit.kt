/*
 * Maps the compiled-form screens onto Compose. UiKit holds Modifier helpers and a few composables,
 * Controls an icon and a button, Loaders a centred progress indicator, and Paragraphs a text
 * block. The composables pass their composer and changed flags to invokeComposable and draw inside
 * it. sheetHeight and rememberSnackbar instead return a value read through composableValue. A null
 * modifier argument falls back to the plain Modifier, or to fillMaxSize for the loader. Several
 * parameters only match the compiled call's shape and are never read.
 */
package common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.state.composableValue
import app.state.invokeComposable

/*
 * Compose calls of the compiled-form screens (ui.compose.ScreenContent): modifiers, fields, buttons and loaders under
 * the names those screens call them by; sizes in dp, trailing ints are the compiled composer flags.
 */

object UiKit {
    /**
     * The float becomes dp directly, so 8f gives 8.dp of padding on the top edge only.
     */
    @JvmStatic fun topInset(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    /**
     * outerPadding and innerPadding make the same call, padding all four sides; for example 12f
     * puts 12.dp on each side.
     */
    @JvmStatic fun outerPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun innerPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * With enabled false the modifier ignores taps, and whatever onClick returns is dropped.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Any?): Modifier =
        modifier.clickable(enabled) { onClick() }

    /** A sheet's height: seven tenths of the screen's, in dp. */
    @JvmStatic fun sheetHeight(composer: Composer): Float = composableValue(composer) { LocalConfiguration.current.screenHeightDp * 0.7f }

    /**
     * remember keeps one SnackbarHostState across recompositions at this call site, and
     * snackbarHost below shows messages only for the instance it is handed.
     */
    @JvmStatic fun rememberSnackbar(composer: Composer): SnackbarHostState = composableValue(composer) { remember { SnackbarHostState() } }

    /**
     * defaults is not read; a null modifier becomes the plain Modifier.
     */
    @JvmStatic fun snackbarHost(state: SnackbarHostState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { SnackbarHost(state, modifier ?: Modifier) }

    /** Shows [content] (an animated-visibility lambda) while [visible]. */
    @JvmStatic fun expandable(visible: Boolean, content: ComposableLambda, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AnimatedVisibility(visible) { content.invoke(this, androidx.compose.runtime.currentComposer, 1) } }

    /**
     * A plain text field: [value] edited through [onValueChange], [placeholder] while empty, at most [maxLines] lines,
     * the text placed by [alignment]. The other arguments are the compiled call's unused defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textField(
        value: TextFieldValue, modifier: Modifier?, color: Long, textStyle: Any?, placeholder: String, leading: Any?,
        readOnly: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, singleLine: Boolean, maxLines: Int, e: Any?,
        alignment: Alignment, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // The placeholder and the field share one Box and its contentAlignment. The grey
        // placeholder therefore sits under the field at the same position and is drawn only while
        // value's text is empty.
        Box(modifier ?: Modifier, contentAlignment = alignment) {
            if (value.text.isEmpty()) Text(placeholder, color = Color.Gray)
            // Each edit's new TextFieldValue goes to onValueChange, but the field shows only
            // value. The caller has to store the new value and pass it back, or typing shows no
            // change.
            BasicTextField(value, { onValueChange(it) }, singleLine = singleLine, maxLines = maxLines)
        }
    }
}

/**
 * The icon below passes a null content description, so accessibility services get no label for it.
 */
object Controls {
    /** The drawable [iconRes] tinted [tint]. */
    @JvmStatic fun icon(iconRes: Int, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { Icon(painterResource(iconRes), null, modifier ?: Modifier, tint) }

    /**
     * tint is Color's packed ULong value; it is wrapped back into a Color and passed on with the
     * same composer flags.
     */
    @JvmStatic fun icon(iconRes: Int, modifier: Modifier?, tint: ULong, composer: Composer, changed: Int, defaults: Int) =
        icon(iconRes, modifier, Color(tint), composer, changed, defaults)

    /** A button showing the string [textRes] in [color] on [background], calling [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        textRes: Int, modifier: Modifier, color: Color, style: Any?, background: Color, icon: Any?, loading: Boolean,
        disabled: Boolean, border: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // enabled is the inverse of disabled. buttonColors takes the container colour first and
        // the content colour second, so background fills the button and color tints its label.
        Button({ onClick() }, modifier, enabled = !disabled, colors = ButtonDefaults.buttonColors(background, color)) {
            Text(stringResource(textRes))
        }
    }
}

object Loaders {
    /** A progress indicator over [modifier] (the whole area when none is given). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loader(modifier: Modifier?, dimmed: Boolean, color: Long, label: Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            // Without a modifier the box fills the available space and centres the spinner in it;
            // a given modifier sizes the box instead.
            Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
}

object Paragraphs {
    /**
     * overflow and defaults are not read. The explicit color and align are given alongside style
     * and take precedence over the colour and alignment that style carries.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paragraph(
        text: String, modifier: Modifier, style: TextStyle, align: TextAlign, color: Color, overflow: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) { Text(text, modifier, color, style = style, textAlign = align) }
}
