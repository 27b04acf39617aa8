/*
 * Builds composable lambdas for parts of the product feed: a header image whose height depends on
 * compact mode, a note text tinted by highlight state, and a top spacer. Each factory fixes its
 * flag when called, and the returned lambda reads it from the closure.
 */
package app.product.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

internal fun feedHeaderImage(isCompact: Boolean): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        val drawable = painterResource(R.drawable.icon_cart_big)
        // In compact mode the header height follows the screen width
        val height = if (isCompact) {
            (LocalConfiguration.current.screenWidthDp * 360 / 375f).toInt() + 63
        } else {
            336
        }
        drawTextWithIcon(20, height, drawable, true, Modifier.fillMaxSize(), 0)
    }

internal fun feedNoteText(isHighlighted: Boolean): @Composable (String) -> Unit =
    {
        Text(
            text = stringResource(2131953167),
            modifier = Modifier.padding(top = 4.dp),
            color = if (isHighlighted) AppTheme.colors.accent else AppTheme.colors.primary,
            style = AppTheme.typography.titleSmallMedium,
        )
    }

internal fun feedTopSpacer(isCompact: Boolean): @Composable LazyItemScope.() -> Unit =
    {
        val spacing = if (isCompact) 10.dp else 32.dp
        Spacer(modifier = Modifier.height(spacing))
    }
