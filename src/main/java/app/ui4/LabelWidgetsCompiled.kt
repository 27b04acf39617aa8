package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.LocalAppColors

/** Label rows and separators in the compiled form the compiled-form screens call. */
object LabelWidgets {
    /** [app.ui4.ProgressIndicator] (the divider line) under this object's name. */
    @Composable @JvmName("ProgressIndicatorComposable")
    fun ProgressIndicator(modifier: Modifier = Modifier) = app.ui4.ProgressIndicator(modifier)

    /**
     * A horizontal line inset by [indent] on both sides; [thickness] and [color] (packed) fall back to the
     * divider defaults when left out (bits 1 and 3 of [defaults]) or 0.
     */
    @JvmStatic
    fun Separator(modifier: Modifier?, color: Long, indent: Float, thickness: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            HorizontalDivider(
                (modifier ?: Modifier).padding(horizontal = indent.dp),
                if (defaults and 8 != 0 || thickness == 0f) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 2 != 0 || color == 0L) DividerDefaults.color else Color(color.toULong()),
            )
        }

    /** [app.ui4.DotSpacedText] in compiled form (its restart block, TitledContentLambda): bits 1, 3 and 5 of [defaults] leave out the modifier, alignment and layout callback. */
    @JvmStatic @JvmName("DotSpacedText")
    fun DotSpacedText(text: String, modifier: Modifier?, style: TextStyle, textAlign: TextAlign?, baseColor: Long, onTextLayout: Function1<TextLayoutResult, Unit>?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            app.ui4.DotSpacedText(
                text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                style,
                if (defaults and 8 != 0) null else textAlign,
                Color(baseColor.toULong()),
                if (defaults and 32 != 0 || onTextLayout == null) { _ -> } else onTextLayout,
            )
        }

    /** [app.ui4.SpacedProgressIndicator] (the vertical divider) [thickness] wide in [color] (packed), in the order its restart block (SizedContent) passes. */
    @JvmStatic
    fun SpacedProgressIndicator(thickness: Float, changed: Int, color: Long, composer: Composer, modifier: Modifier) =
        invokeComposable(composer, changed) { app.ui4.SpacedProgressIndicator(modifier, Color(color.toULong()), thickness.dp) }

    /**
     * [app.ui4.ProgressIndicator] (the divider line): bits 1 to 4 of [defaults] leave out the modifier, the
     * colour (packed), the start indent and the thickness.
     */
    @JvmStatic
    fun ProgressIndicator(modifier: Modifier?, color: Long, padding: Float, thickness: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            app.ui4.ProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) LocalAppColors.current.divider else Color(color.toULong()),
                if (defaults and 4 != 0) 0.dp else padding.dp,
                if (defaults and 8 != 0) 0.33.dp else thickness.dp,
            )
        }
}
