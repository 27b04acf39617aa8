/*
 * Draws a dialog's text button: a box with a shaped background that takes clicks and centres a
 * string resource in the given colour and style.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/** A dialog's text button: the string [textRes] centred on [backgroundColor] in [shape]. */
@Composable
fun DialogButton(
    textRes: Int,
    modifier: Modifier,
    textColor: Color,
    textStyle: TextStyle,
    backgroundColor: Color,
    shape: Shape,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so it sizes both layers; nothing clips the click, so taps
    // count across the box's whole bounds, corners outside the shape included.
    Box(modifier.background(backgroundColor, shape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(stringResource(textRes), color = textColor, style = textStyle)
    }
}
