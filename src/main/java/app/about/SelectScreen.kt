/*
 * Shows a screen for choosing one of three locale modes, plus a card that opens another route, and
 * a wrapper that places it under a top bar. SelectScreen reads the current mode as an Int from
 * LocaleUtils and uses it to decide which row's arrow is visible. A tap on any row sends 1, 2 or 0
 * to one remembered callback, which asks LocaleUtils to apply the mode and pops the navigator only
 * when that call returns true. Container puts SelectScreen in a Scaffold whose top bar comes from
 * the three file-level lambdas, and its back button also pops the navigator.
 */
package app.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController as Navigator
import app.ui4.DetailCard
import app.ui4.adaptiveWidth
import app.theme.AppTheme
import app.ui6.LocaleUtils
import app.navigation.jump
import app.navigation.navigateBack as back
import app.navigation3.AboutApp
import app.navigation3.routeOf

/**
 * The title slot for the TopAppBar in Container. It uses the same string id as the heading
 * SelectScreen draws, so changing one text means editing both ids.
 */
val topBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(2131952400),
        modifier = Modifier.padding(start = 16.dp),
        color = AppTheme.colors.titleText,
        style = AppTheme.typography.title,
    )
}
/**
 * Only the icon is drawn here. Clicks come from the IconButton that wraps it in Container, and the
 * null contentDescription gives the icon no spoken label of its own.
 */
val topBarNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231039),
        contentDescription = null,
        tint = AppTheme.colors.icon,
    )
}
/**
 * The actions slot holds nothing but a 16 dp spacer, which reserves space at the end of the bar.
 */
val topBarActions: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.width(16.dp))
}

@Composable
fun SelectScreen(navigator: Navigator) {
    val context = LocalContext.current
    // This is a plain read during composition, not observed state, so the arrows only change when
    // this composable composes again.
    val mode = LocaleUtils.getLocaleMode(context)
    // Keyed on context and navigator, so a new one of either rebuilds the callback. For example, a
    // tap on the second row passes 2; if setLocaleModeWithRecreate returns false, the screen stays
    // open and the arrows are unchanged.
    val mOnSelected: (Int) -> Unit = remember(context, navigator) {
        { selected: Int ->
            if (LocaleUtils.setLocaleModeWithRecreate(context, selected)) {
                navigator.back()
            }
        }
    }
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(2131952400),
            color = AppTheme.colors.titleText,
            style = AppTheme.typography.title,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 20.dp)
        )
        // Called between rows, with the same 32 dp side inset the rows use.
        adaptiveWidth(Modifier.padding(start = 32.dp, end = 32.dp, top = 20.dp))

        // Only the row of the current mode shows its arrow
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable { mOnSelected(1) }
        ) {
            Text(
                text = stringResource(2131951984),
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f).padding(start = 18.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.item,
            )
            // Alpha 0 hides the arrow but keeps its space. The weighted label therefore gets the
            // same width in every row, selected or not.
            Icon(
                painter = painterResource(2131231263),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 20.dp)
                    .alpha(if (mode == 1) 1.0F else 0.0F),
                tint = AppTheme.colors.icon,
            )
        }
        adaptiveWidth(Modifier.padding(start = 32.dp, end = 32.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable { mOnSelected(2) }
        ) {
            Text(
                text = stringResource(2131952199),
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f).padding(start = 18.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.item,
            )
            Icon(
                painter = painterResource(2131231263),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 20.dp)
                    .alpha(if (mode == 2) 1.0F else 0.0F),
                tint = AppTheme.colors.icon,
            )
        }
        adaptiveWidth(Modifier.padding(start = 32.dp, end = 32.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable { mOnSelected(0) }
                .padding(vertical = 8.dp)
        ) {
            Text(
                text = stringResource(2131952300),
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f).padding(start = 18.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.item,
            )
            Icon(
                painter = painterResource(2131231263),
                contentDescription = "go",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 20.dp)
                    .alpha(if (mode == 0) 1.0F else 0.0F),
                tint = AppTheme.colors.icon,
            )
        }

        adaptiveWidth(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))

        // Order matters here. The outer padding stays outside the clip, and the background is
        // drawn inside the clip, so its corners follow AppTheme.shapes.card.
        val cardModifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 50.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(AppTheme.shapes.card)
            .background(AppTheme.colors.divider, RectangleShape)
        val colorGray = AppTheme.colors.divider
        val colorWhite = AppTheme.colors.primaryText
        // Remembered per navigator, so DetailCard receives the same lambda across recompositions.
        // A tap pushes the route built from AboutApp.INSTANCE.
        val toggle = remember(navigator) { { navigator.jump(routeOf(AboutApp.INSTANCE)) } }
        // The title is passed as a resource id, not text.
        DetailCard(
            title = 2131951909,
            modifier = cardModifier,
            background = colorWhite,
            dividerColor = colorGray,
            onClick = toggle
        )
    }
}

@Composable
fun Container(navigator: Navigator) {
    val context = LocalContext.current
    val mode = LocaleUtils.getLocaleMode(context)
    // Scaffold supplies innerPadding for the top bar, and the Box applies it so SelectScreen
    // starts below the bar. The navigation icon's button pops the navigator, as a successful mode
    // change does.
    Scaffold(
        topBar = {
            TopAppBar(
                title = topBarTitle,
                navigationIcon = {
                    IconButton(onClick = { navigator.back() }, content = topBarNavigationIcon)
                },
                actions = topBarActions,
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            SelectScreen(navigator)
        }
    }
}
