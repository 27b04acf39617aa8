/*
 * Builds Compose UI for a language row and the profile screen. ProfileScreen reads
 * SessionViewModel and shows a loading indicator while state.loading is true, otherwise it shows
 * LoginScreen. A message panel is drawn on top, and a slide-up panel holds ErrorScreen.
 * LoginScreen and ErrorScreen receive the same bottom sheet state, coroutine scope and view model.
 * A field state created here is handed to LoginHomeStateHandler for view-model events and to the
 * message panel for display.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.login.LoginScreen
import app.session.LoginHomeStateHandler
import app.session.SessionViewModel
import app.session.syncNotificationSettings
import app.theme.LocalMcShape
import app.theme.LocalThemeColors
import app.theme.LocalTypography
import app.ui.component.ContextPermissionEffect
import app.ui4.LoadingIndicator
import app.ui.component.SlideUpPanelToggle
import app.ui4.PermissionComposables.showStateMessage as StateMessageFieldPanel
import app.ui4.PermissionComposables.rememberFieldState
import app.errors.ErrorScreen
import app.common.SideEffects
import app.platform.compat.collectStateFlowWithLifecycle
import com.lorrara.android.R

@Composable
fun LanguageItem(
    language: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The 32dp outer padding is applied before clip and clickable, so
    // the rounded shape and touch area exclude that margin. The inner 8dp padding lies inside the
    // clickable area.
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .clip(LocalMcShape.current.mcRoundShape)
            .clickable(onClick = onClick)
            .padding(8.dp)
    ) {
        // With weight and fill = false, the text takes only the width it needs and can shrink,
        // which leaves room for the icon.
        Text(
            text = language,
            modifier = Modifier.weight(1f, fill = false),
            color = LocalThemeColors.current.primaryText,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bodyMedium
        )
        Icon(
            painter = painterResource(R.drawable.ic_language_check),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = LocalThemeColors.current.primaryText
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(
    navigator: NavHostController,
    viewModel: SessionViewModel = hiltViewModel()
) {
    ContextPermissionEffect()
    val coroutineScope = rememberCoroutineScope()
    // The view model's current screen state is passed as the sheet's initial value. With
    // skipHalfExpanded set, the sheet has no half-open stop between hidden and expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = viewModel.screenState.value,
        skipHalfExpanded = true
    )
    val context = LocalContext.current
    val currentBackStackEntry = navigator.currentBackStackEntryAsState()
    // Recomputed whenever the current back stack entry changes
    val notificationsEnabled = remember(currentBackStackEntry.value) {
        derivedStateOf { NotificationManagerCompat.from(context).areNotificationsEnabled() }
    }
    // Keyed on Unit, this runs once when ProfileScreen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        syncNotificationSettings(context)
    }
    val loginMessageState = rememberFieldState()

    // The handler gets loginMessageState, so events from eventFlow can surface in the message
    // panel drawn below.
    SideEffects(viewModel.eventFlow, LoginHomeStateHandler(loginMessageState, null, navigator))

    Box {
        val state by collectStateFlowWithLifecycle(stateFlow = viewModel.state)
        if (state.loading) {
            LoadingIndicator()
        } else {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalThemeColors.current.background)
            ) {
                LoginScreen(
                    navigator = navigator,
                    coroutineScope = coroutineScope,
                    sessionViewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                    notificationsEnabled = notificationsEnabled
                )
            }
        }
        // Drawn last inside the Box, so it appears above both the loading indicator and the
        // ConstraintLayout.
        StateMessageFieldPanel(loginMessageState)
    }

    // This sits outside the Box and is driven by the same bottomSheetState given to LoginScreen.
    // ErrorScreen also receives the back stack entry state.
    SlideUpPanelToggle(bottomSheetState, Color.Transparent, null) {
        ErrorScreen(navigator, coroutineScope, bottomSheetState, viewModel, currentBackStackEntry)
    }
}

