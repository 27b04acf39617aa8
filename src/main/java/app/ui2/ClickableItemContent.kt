/*
 * Renders one of four fixed layouts chosen by id, built from string, icon and image resources and
 * styled from the theme's colour and typography locals. The selected flag changes each layout: it
 * swaps in a loading indicator, hides a row or icon, or dims text. Callers invoke an instance like
 * a function inside a Box, passing its scope and a modifier. No branch reads the scope, and only
 * branches 0 and 2 use the modifier.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.settings.Size2 as LoadingSize
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.ComposeComponents.DrawableIcon as AppIcon
import app.ui4.LocalizedResourceImage as AppImage
import app.ui4.LoadingIndicator as Loading

class ClickableItemContent(private val selected: Boolean, private val id: Int) {
   @Composable
   operator fun invoke(scope: BoxScope, modifier: Modifier) {
      // Ids 0, 1 and 2 pick their own layouts; every other value, negative ones included, gets the
      // centred two-line column.
      when (id) {
         0 -> {
            if (selected) {
               // While selected, the loading indicator replaces the text entirely and the caller's
               // modifier is not applied to it.
               Loading(size = LoadingSize.Middle)
            } else {
               Text(
                  text = stringResource(2131952202),
                  modifier = modifier,
                  color = LocalAppColors.current.highlight,
                  style = LocalAppTypography.current.body
               )
            }
         }
         1 -> {
            // When selected this branch emits nothing, leaving the slot empty.
            if (!selected) {
               Row {
                  AppIcon(2131231396, tint = LocalAppColors.current.accent)
                  // This Text gets a fresh Modifier, so the caller's modifier has no effect
                  // anywhere in this branch.
                  Text(
                     text = stringResource(2131953048),
                     modifier = Modifier,
                     color = LocalAppColors.current.accent,
                     style = LocalAppTypography.current.body
                  )
               }
            }
         }
         2 -> {
            // The caller's modifier is extended with full width and 16dp padding on every side, so
            // any width or padding the caller set is applied before these.
            Row(
               modifier = modifier.fillMaxWidth().padding(16.dp),
               verticalAlignment = Alignment.CenterVertically
            ) {
               Text(
                  text = stringResource(2131952105),
                  color = LocalAppColors.current.secondaryText,
                  style = LocalAppTypography.current.title
               )
               // The inner row sits after the title with a 20dp gap and holds the image, the value
               // text and the optional trailing icon.
               Row(
                  modifier = Modifier.padding(start = 20.dp),
                  horizontalArrangement = Arrangement.End
               ) {
                  // The weighted spacer takes the leftover width of this row, pushing the image,
                  // text and icon toward the end.
                  Spacer(Modifier.weight(1.0F))
                  AppImage(2131231374)
                  // Limited to one line with an ellipsis, so a long value is cut short instead of
                  // wrapping and growing the row's height.
                  Text(
                     text = stringResource(2131952701),
                     modifier = Modifier.padding(start = 10.dp),
                     color = LocalAppColors.current.primaryText,
                     textAlign = TextAlign.End,
                     overflow = TextOverflow.Ellipsis,
                     maxLines = 1,
                     style = LocalAppTypography.current.bodySmall
                  )
                  // The 16dp trailing image shows only when not selected.
                  if (!selected) {
                     AppImage(
                        2131231222,
                        modifier = Modifier.size(16.dp),
                        tint = LocalAppColors.current.secondaryText
                     )
                  }
               }
            }
         }
         else -> {
            // This column ignores the caller's modifier and always fills the width.
            Column(
               modifier = Modifier.fillMaxWidth(),
               horizontalAlignment = Alignment.CenterHorizontally
            ) {
               // Both lines switch together: selected uses the title and secondary colours,
               // unselected greys both with the disabled colour.
               Text(
                  text = stringResource(2131952869),
                  color = if (selected) LocalAppColors.current.titleText else LocalAppColors.current.disabledText,
                  textAlign = TextAlign.Center,
                  style = LocalAppTypography.current.body
               )
               Text(
                  text = stringResource(2131952870),
                  color = if (selected) LocalAppColors.current.secondaryText else LocalAppColors.current.disabledText,
                  textAlign = TextAlign.Center,
                  style = LocalAppTypography.current.caption
               )
            }
         }
      }
   }
}
