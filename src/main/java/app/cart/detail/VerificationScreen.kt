/*
 * Draws a full-width column on the sheet background with a centered title, a divider, a tappable
 * text row, a second divider and a full-width primary button. The composable keeps no state of its
 * own. A tap on the row calls navigator.onItemClick and a tap on the button calls
 * navigator.onClick, so the Navigator passed in decides all navigation.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.Navigator
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.DividerComponents
import app.ui4.withInset

object VerificationScreen {
    @Composable
    fun Content(navigator: Navigator) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.sheetBackground, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(CenterHorizontally) overrides the column's Start alignment for this child
            // only, so the title is centered while the other children start at the left edge.
            Text(
                text = stringResource(2131952962),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 20.dp),
                color = AppTheme.colors.titleText,
                style = AppTheme.typography.titleStyle,)
            DividerComponents.Divider(modifier = Modifier.padding(horizontal = 32.dp))
            // clickable comes before the horizontal padding, so taps register across the whole
            // full-width row, including its 32dp side margins. heightIn keeps the row at least
            // 56dp tall even when the text is short.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .clickable(onClick = { navigator.onItemClick() })
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131952202),
                    color = AppTheme.colors.actionText,
                    style = AppTheme.typography.bodyStyle,)
            }
            DividerComponents.Divider(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
            // Padding is applied before fillMaxWidth and height, so the button fills the width
            // left after 16dp on each side and is 52dp tall.
            ComposeComponents.PrimaryButton(
                strResId = 2131951909,
                modifier = Modifier
                    .withInset(12)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                textColor = AppTheme.colors.buttonText,
                shape = AppTheme.shapes.buttonShape,
                onClick = { navigator.onClick() })
        }
    }
}
