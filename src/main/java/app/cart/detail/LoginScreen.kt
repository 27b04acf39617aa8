/*
 * Drives a login screen from a view model's UI state and side-effect stream. LoginScreen collects
 * the state and sends each effect to handleLoginEffect with the shared field state, the activity
 * and the navigator. LoginContent routes the back press, a finished vertical drag and the navbar
 * action to one confirmation dialog that pops the back stack, except in the forgot-password scene.
 * trackScene navigates to the login route with the scene and the JSON-encoded version options.
 */
package app.cart.detail

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui4.PermissionComposables.showStateMessage as FieldAlertHost
import app.ui4.PermissionComposables.screenHeight as availableScreenHeight
import app.ui4.LoadingIndicator.drawIndicator
import app.ui4.PermissionComposables.rememberFieldState
import androidx.navigation.NavHostController as Navigator
import app.errors.SideEffects
import app.login3.LoginViewModel
import app.navigation3.LoginVersion
import app.order.model.VersionOptions
import app.settings.GsonUtils
import app.settings.LoginFlow
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun LoginScreen(
    navController: Navigator,
    viewModel: LoginViewModel = koinViewModel(),
) {
    // The cast requires an Activity host; any other context type throws ClassCastException.
    val context = LocalContext.current as Activity
    val boxModifier =
        Modifier
            .fillMaxWidth()
            .height(availableScreenHeight())
    // The effect handler and FieldAlertHost must receive this same instance, so that alerts the
    // handler sets are the ones displayed.
    val fieldState = rememberFieldState()
    SideEffects(viewModel.sideEffects) { effect ->
        handleLoginEffect(effect, fieldState, context, viewModel, navController)
    }
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val state by viewModel.uiState.collectAsState()
        Box {
            // Only the forgot-password scene turns off the back and drag paths to the logout
            // confirmation.
            val isForgotPassword = viewModel.scene == LoginFlow.VERSION_FORGET_PASSWORD
            LoginContent(
                navController = navController,
                isForgotPassword = isForgotPassword,
                onLoginV4 = { viewModel.loginV4() },
                onLoginV3 = { viewModel.loginV3() },
                onLogout = { navController.popBackStack() },
            )
            // The indicator is drawn after LoginContent in the same Box, so it sits on top of the
            // content while loading.
            if (state.isLoading) {
                drawIndicator()
            }
        }
        FieldAlertHost(fieldState)
    }
}

@Composable
internal fun LoginContent(
    navController: Navigator,
    isForgotPassword: Boolean,
    onLoginV4: () -> Unit,
    onLoginV3: () -> Unit,
    onLogout: () -> Unit,
) {
    // The flag survives recomposition but resets to false if LoginContent leaves composition.
    val showConfirm = remember { mutableStateOf(false) }
    if (showConfirm.value) {
        ShowConfirmDialog(
            onDismiss = { showConfirm.value = false },
            onConfirm = {
                onLogout()
            },
        )
    }

    if (!isForgotPassword) {
        // With no handler in forgot-password, the system back action keeps its default behaviour
        // there.
        BackHandler { showConfirm.value = true }
    }

    // The delta callback is empty, so a vertical drag of any length opens the dialog when it
    // stops.
    val draggableState = rememberDraggableState { }
    // Outside the forgot-password flow a vertical drag asks to confirm logging out.
    val modifier =
        if (isForgotPassword) {
            Modifier.fillMaxSize()
        } else {
            Modifier
                .fillMaxSize()
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Vertical,
                    onDragStopped = { showConfirm.value = true },
                )
        }

    Scaffold(
        modifier = modifier,
        topBar = {
            navbar(isForgotPassword) { showConfirm.value = true }
        },
    ) {
        LoginOptions(isForgotPassword, onLoginV4, onLoginV3)
    }
}

fun trackScene(
    navController: Navigator,
    scene: LoginFlow,
    versionOptions: VersionOptions,
) {
    // The route's first map carries the scene enum and the Gson-serialized options, and the second
    // map is empty.
    navController.navigate(
        LoginVersion.INSTANCE.build(
            mapOf("scene" to scene, "version_options" to GsonUtils.toJson2(versionOptions)),
            emptyMap(),
        ),
    )
}
