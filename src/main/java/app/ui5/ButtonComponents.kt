/*
 * Draws a full-width tappable row, at least 56 dp tall, on the theme background in the button
 * shape. The row holds a label that fills the spare width and a tinted icon at its end. The
 * overload that takes changed flags and a Composer first passes both, with a lambda calling the
 * main form, to invokeComposable.
 */
@file:JvmName("ButtonComponents")

package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.ComposeComponents.ResourceIcon
import app.ui4.cardBackground as shapedBackground
import app.ui4.startPadding
import app.theme.AppTheme

@Composable
fun IconTextButton(modifier: Modifier, onClick: () -> Unit) {

    // Padding follows clickable, so the 16 dp inset is part of the tap area too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .shapedBackground(AppTheme.colors.background, AppTheme.shapes.button)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take all the width the icon leaves, which pushes the icon to
        // the end.
        Text(
            text = stringResource(2131951680),
            modifier = Modifier.startPadding(8.dp).weight(1f),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body
        )
        ResourceIcon(2131231222, tint = AppTheme.colors.icon)
    }
}

/** [IconTextButton] in the compiled form its Java callers use: the flags first. */
fun IconTextButton(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit) =
    app.state.invokeComposable(composer, changed) { IconTextButton(modifier, onClick) }
