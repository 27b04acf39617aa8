/*
 * Renders third-party apps as two card sections: one for apps whose isAvailable is true, one for
 * the rest. Each section is a four-column grid. AppListScreen splits the input list and passes
 * each half to AppRow. AppRow draws a header icon and title, then lays the apps out in rows of
 * four AppItem cells. AppItem shows the logo and name, dims unavailable apps, and reports taps
 * through the onAppClick callback that is passed down unchanged.
 */
@file:JvmName("AppList")

package app.list

import app.order.model.ThirdApp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.RemoteImage
import app.ui4.ResIcon
import app.ui4.marginTop
import app.ui4.rememberPressState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import kotlinx.collections.immutable.persistentListOf as itemListOf
import kotlinx.collections.immutable.ImmutableList as ItemList

val gridCellSize = 36.dp
/**
 * Used as the size of each section's header icon, not as spacing between cells.
 */
val gridSpacing = 24.dp

private val sampleApps = itemListOf(
    ThirdApp(
        "1",
        "美团美团美团美团",
        "https://tm-image.tianyancha.com/tm/70f8dc39ff12bd739f3b8d82001f40ea.jpg",
        false,
        false,
        emptyList<Any>()
    ),
)

@Composable
fun AppListScreen(
    appList: ItemList<ThirdApp>,
    onAppClick: (ThirdApp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The two predicates are complementary, so each app lands in exactly one list and keeps its
    // input order. An empty input gives two empty lists, and both sections still render, with only
    // their headers.
    val availableApps = appList.filterTo(ArrayList()) { it.isAvailable }
    val unavailableApps = appList.filterTo(ArrayList()) { !it.isAvailable }

    val availableTitle = stringResource(R.string.app_available_section)
    val unavailableTitle = stringResource(R.string.app_unavailable_section)

    // Each whole section is a single lazy item, so the list holds two items and the apps inside a
    // section are not recycled individually.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            AppRow(
                title = availableTitle,
                rowIndex = R.drawable.ic_apps_available,
                apps = availableApps,
                onAppClick = onAppClick
            )
        }
        item {
            AppRow(
                title = unavailableTitle,
                rowIndex = R.drawable.ic_apps_unavailable,
                apps = unavailableApps,
                onAppClick = onAppClick
            )
        }
    }
}

@Composable
fun AppItem(
    modifier: Modifier,
    app: ThirdApp,
    onAppClick: (ThirdApp) -> Unit,
) {
    // The same interaction source drives both the press flag and the clickable. Because indication
    // is null, no ripple is drawn, and the alpha change is the press feedback.
    val (interactionSource, pressed) = rememberPressState()
    // Unavailable apps are dimmed; the icon fades further while pressed
    val iconAlpha = (if (app.isAvailable) 1f else 0.6f) * (if (pressed) 0.3f else 1f)

    // The minimum height keeps cells in a row aligned even when a logo has not loaded yet.
    Column(
        modifier = modifier
            .heightIn(min = 96.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAppClick(app) }
            )
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Worked example: an unavailable app while pressed gets 0.6 × 0.3 = 0.18 alpha.
        RemoteImage(app.logoUrl, Modifier.size(gridCellSize).alpha(iconAlpha))
        // The name is dimmed only by availability, not by press.
        Text(
            text = app.appName,
            modifier = Modifier
                .alpha(if (app.isAvailable) 1f else 0.6f)
                .marginTop(12.dp)
                .padding(horizontal = 6.dp),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

@Composable
fun AppRow(
    title: String,
    rowIndex: Int,
    apps: ArrayList<ThirdApp>,
    onAppClick: (ThirdApp) -> Unit
) {
    // Worked example: with maxWidth 360dp, each column is 90dp and the 36dp logo sits at (90 − 36)
    // / 2 = 27dp. The header starts at 27dp, so the left edge of the 24dp header icon lines up
    // with the left edge of the logos.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
            .padding(bottom = 4.dp)
    ) {
        // Lines the header icon up with the app icons centred in the four grid columns
        val headerStartPadding = (maxWidth / 4 - gridCellSize) / 2

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(start = headerStartPadding, top = 20.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResIcon(rowIndex, Modifier.size(gridSpacing))
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.labelSmall,
                )
            }
            // Splits the apps into rows of at most four. For example, six apps give a row of four
            // and a row of two. An empty list gives no rows.
            apps.chunked(4).forEach { rowApps ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    rowApps.forEach { app ->
                        AppItem(
                            modifier = Modifier.weight(1f),
                            app = app,
                            onAppClick = onAppClick
                        )
                    }

                    // Pads a short last row with weighted spacers so every row holds four equal
                    // weights. With two apps, two spacers keep each app at a quarter width instead
                    // of stretching to half.
                    repeat(4 - rowApps.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
