/*
 * Draws a single-line text that shrinks to fit, an overload of it for callers passing raw Int and
 * Long values, and the camera scan screen. StyledText lowers its own font size from the text
 * layout callback, and each change recomposes and lays the text out again. ScanScreen is wired to
 * its view model: events go to the effect collector and uiState drives the loading overlay.
 * Permission outcomes, scan results and picked images are reported back to the view model, and
 * leaving the screen goes through the passed NavController.
 */
@file:JvmName("ScreenUtils")

package app.ui5

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.takeOrElse
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavHostController as NavController
import app.scan.ScanEffectCollector
import app.ui.common.CollectEffects as CollectEvents
import app.ui4.ComposeComponents.IconButton as AppIconButton
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import components.SystemBarStyle as SystemBarsEffect
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.rememberPermissionGranted
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.scan.SessionViewModel as ScanViewModel
import scan.ScannerPreview
import app.theme.LocalAppColors

@Composable
fun StyledText(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle,
    fontSize: TextUnit = style.fontSize,
    minFontSize: TextUnit = fontSize
) {
    // Remembered without a key, so the reduced size survives recomposition and a new fontSize
    // argument is not applied to an instance already shown.
    var currentFontSize by remember { mutableStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = currentFontSize,
        fontStyle = style.fontStyle,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { result ->
            // shrink the single line until it fits, but not below the minimum size
            if (result.didOverflowWidth && currentFontSize > minFontSize) {
                // Each overflowing layout cuts the size by 10% and triggers another measure; from
                // 20.sp with a 16.sp minimum the steps are 20, 18, 16.2 and 14.58, where shrinking
                // stops because the size is no longer above 16.
                currentFontSize = currentFontSize * 0.9f
            }
        }
    )
}

/**
 * [StyledText] as the meal card and its restart lambda (app.checkout.ui2.TextLambda) call it: the
 * alignment as TextAlign's int value and the sizes as packed TextUnits, an unspecified one taking
 * StyledText's own default (the style's size; the size itself as the smallest).
 */
@Composable
@JvmName("StyledText")
fun StyledText(modifier: Modifier, text: String, color: Color, textAlign: Int, style: TextStyle, fontSize: Long, minFontSize: Long) {
    // An int for which align returns null becomes TextAlign.Unspecified.
    val align = material.TextComposable.align(textAlign) ?: TextAlign.Unspecified
    val size = material.TextComposable.textUnit(fontSize).takeOrElse { style.fontSize }
    // The minimum falls back to the resolved size, so with minFontSize unspecified the text is
    // never shrunk, because the size is never above itself.
    StyledText(modifier, text, color, align, style, size, material.TextComposable.textUnit(minFontSize).takeOrElse { size })
}

@Composable
fun ScanScreen(navController: NavController, viewModel: ScanViewModel = koinViewModel()) {
    val title = stringResource(2131952748)
    val context = LocalContext.current
    // The same message state goes to the effect collector and to MessageHost below.
    val messageState = rememberMessageState()
    // Each event goes to the scan effect collector: a toast, the title message, or the QR check's page.
    CollectEvents(viewModel.events) { event ->
        ScanEffectCollector(event, messageState, title, navController)
    }
    Box {
        val uiState by viewModel.uiState.collectAsState()
        SystemBarsEffect()
        Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
            // Starts true, so the permission call is made. The last callback turns it off for
            // good, which leaves granted false and hides the preview while the screen pops itself.
            var askPermission by remember { mutableStateOf(true) }
            val granted = if (askPermission) {
                rememberPermissionGranted(
                    "android.permission.CAMERA",
                    stringResource(2131951902),
                    stringResource(2131952953),
                    { viewModel.onPermissionResult(it) },
                    { viewModel.onPermissionDenied(it) },
                    {
                        askPermission = false
                        navController.popBackStack()
                    }
                )
            } else {
                false
            }
            if (granted) {
                // Remembered inside the granted branch, so the flag and scope are created afresh
                // whenever that branch enters composition.
                val scanning = remember { mutableStateOf(false) }
                val scope = rememberCoroutineScope()
                ScannerPreview(scanning.value, Modifier.fillMaxSize()) { result ->
                    // ignore further results while one is being handled
                    if (!scanning.value) {
                        scanning.value = true
                        // The flag returns to false only after onScanned completes in the launched
                        // coroutine, so a slow handler keeps later results out.
                        scope.launch {
                            viewModel.onScanned(result)
                            scanning.value = false
                        }
                    }
                }
            }
            // Both icon buttons sit in the top corners below the status bar. This one pops the
            // screen, as the last permission callback does.
            AppIconButton(
                2131231238,
                Modifier.align(Alignment.TopStart).statusBarsPadding(),
                onClick = { navController.popBackStack() }
            )
            // GetContent yields null when the picker is left without a choice, so only an actual
            // pick reaches the view model, along with the context.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    viewModel.onImagePicked(context, uri)
                }
            }
            AppIconButton(
                2131231213,
                Modifier.align(Alignment.TopEnd).statusBarsPadding(),
                onClick = { launcher.launch("image/*") }
            )
        }
        // Later children of the outer Box draw on top, so the loading indicator and then
        // MessageHost appear over the scan content.
        if (uiState.loading) {
            LoadingIndicator()
        }
        MessageHost(messageState)
    }
}
