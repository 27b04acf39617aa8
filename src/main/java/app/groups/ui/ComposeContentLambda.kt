/*
 * Draws the top area of the group selection screen: a column, padded for insets only when
 * insetsEnabled, holding a title bar and a search box below it. The title bar picks one of two
 * string resources by alternateTitle and passes the back and two action callbacks on. The search
 * box stacks the SearchField, a leading icon and an optional clear icon, and every edit or clear
 * goes through the shared query state. The field can only be edited once uiState holds a
 * LoadedResultState.
 */
package app.groups.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.auth4.LoadedResultState
import theme.LocalAppColors
import theme.LocalAppTypography
import widget.DrawableIcon
import widget.SearchField
import widget.TitleBar
import widget.insetsPadding

/**
 * Title bar with a search field underneath.
 */
@Composable
internal fun ComposeContentLambda(
    insetsEnabled: Boolean,
    alternateTitle: Boolean,
    onBack: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    uiState: MutableState<GroupSelectState>,
    query: MutableState<String>,
) {
    // The top bar colour sits behind both the title bar and the search box, so they read as one
    // block.
    Column(
        modifier = Modifier
            .insetsPadding(insetsEnabled)
            .background(LocalAppColors.current.topBarBackground),
    ) {
        TitleBar(
            title = if (alternateTitle) stringResource(2131952558) else stringResource(2131952557),
            navigationIcon = { BackIcon(onClick = onBack) },
            actions = { TitleBarActions(onFirstAction, onSecondAction) },
        )
        // The field never gets smaller than at a font scale of 1
        val fontScale = LocalDensity.current.fontScale
        // For example, a font scale of 0.85 gives 1.0 and a 36dp box, while 1.3 gives 46.8dp
        // (Float times Dp).
        val scale = if (fontScale < 1.0f) 1.0f else fontScale
        // The Box sets the height and centres its children vertically, so the icons line up with
        // the field's text.
        Box(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .height(scale * 36.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Each edit is written straight into query with no trimming; the 34dp side padding
            // leaves room for the leading icon and the clear icon.
            SearchField(
                value = query.value,
                modifier = Modifier.fillMaxWidth().heightIn(min = 36.dp),
                backgroundColor = LocalAppColors.current.inputBackground,
                textStyle = LocalAppTypography.current.body,
                placeholder = stringResource(2131953063),
                contentPadding = PaddingValues(34.dp, 8.dp, 34.dp, 8.dp),
                enabled = uiState.value.uiState is LoadedResultState,
                onValueChange = { query.value = it },
            )
            DrawableIcon(
                2131231410,
                Modifier.padding(start = 6.dp),
                LocalAppColors.current.iconTint,
            )
            // The clear icon shows only when the query has a non-whitespace character, so a query
            // of only spaces has no clear button.
            if (query.value.isNotBlank()) {
                // clickable comes before padding, so the 6dp padding is part of the touch area.
                DrawableIcon(
                    2131231266,
                    Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { query.value = "" }
                        .padding(6.dp),
                    LocalAppColors.current.iconTint,
                )
            }
        }
    }
}
