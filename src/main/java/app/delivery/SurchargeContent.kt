/*
 * Draws a surcharge confirmation card in Compose. The card shows an icon, a title, the total price
 * in bold, a sentence carrying the surcharge amount in the accent colour, and a row of two equal
 * buttons. It keeps no state of its own: every value comes from surcharge, and the two click
 * lambdas are passed straight to the buttons.
 */
package app.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import com.lorrara.android.data.model.Surcharge
import app.theme.AppTheme
import app.ui4.ComposeComponents.DrawableImage

/**
 * onFirstClick is attached to the cancel button and onSecondClick to the confirm button.
 */
@Composable
fun SurchargeContent(surcharge: Surcharge, onFirstClick: () -> Unit, onSecondClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface, AppTheme.shapes.dialog)
            .padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DrawableImage(2131231205, Modifier.size(60.dp))
        Text(
            text = stringResource(id = R.string.loading_surcharge),
            modifier = Modifier.padding(top = 12.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.title
        )
        Text(
            text = surcharge.formattedTotalPrice,
            modifier = Modifier.padding(top = 12.dp),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline.copy(fontWeight = FontWeight.Bold)
        )
        // The formatted surcharge is inserted into the localized sentence and then located again
        // by text search so it can be styled.
        val priceText = stringResource(id = R.string.loading_surcharge_price, surcharge.formattedSurchargePrice)
        // Highlight the surcharge amount inside the sentence
        val start = priceText.indexOf(surcharge.formattedSurchargePrice)
        Text(
            text = buildAnnotatedString {
                append(priceText)
                // The accent spans the first occurrence of the amount. For example, with "Includes
                // a surcharge of $2.00" and "$2.00", the span runs from 24 to 29.
                addStyle(
                    SpanStyle(color = AppTheme.colors.accent),
                    start,
                    start + surcharge.formattedSurchargePrice.length
                )
            },
            modifier = Modifier.padding(top = 4.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
        // Each Box has weight 1f, so the two buttons split the width left after the 12 dp gap
        // equally and fill the 40 dp height.
        Row(
            modifier = Modifier
                .padding(top = 28.dp)
                .height(40.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The whole rounded box is the click target, not only its label.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(AppTheme.colors.buttonSecondary, AppTheme.shapes.button)
                    .clickable(onClick = onFirstClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.label
                )
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(AppTheme.colors.buttonPrimary, AppTheme.shapes.button)
                    .clickable(onClick = onSecondClick),
                contentAlignment = Alignment.Center
            ) {
                // The confirm label uses the title style, while the cancel label uses the label
                // style.
                Text(
                    text = stringResource(id = R.string.loading_confirm),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )
            }
        }
    }
}
