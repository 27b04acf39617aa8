package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.state.composableValue

/** Modifier and text steps that compiled-form screens call with plain numbers. */
object ComposeHelpers {
    /** [horizontal] dp of padding at the start and the end. */
    @JvmStatic
    fun i0(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

    @JvmStatic
    fun i0(modifier: Modifier, horizontal: Int): Modifier = i0(modifier, horizontal.toFloat())

    /** The width [text] takes in [style], in sp (the width of an inline text placeholder). */
    @JvmStatic
    fun Y(text: String, style: TextStyle, composer: Composer): TextUnit = composableValue(composer) {
        val measurer = rememberTextMeasurer()
        with(LocalDensity.current) { measurer.measure(text, style).size.width.toSp() }
    }
}
