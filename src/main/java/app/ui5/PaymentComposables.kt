/*
 * Renders the face-scan screen and the checkout payment status panel, and starts an update check.
 * ScanScreen reads the AddFaceViewModel's state and wires its callbacks into ScanResultContent.
 * ScanResultContent asks for camera permission, feeds camera frames to a FaceAnalyzer, shows tips
 * for failures, and shrinks the camera frame before playing a success animation once a face is
 * captured. PayStateContent picks one status view per PayState; for error and fail states, codes
 * listed in failCodes go to ErrorDetailContent and all other codes to ErrorContent. checkForUpdate
 * stands apart from the composables: it sends an update-check request and forwards the result to a
 * listener.
 */
package app.ui5

import android.Manifest
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import com.lorrara.android.common.api.requests.CheckUpdateBody
import com.lorrara.android.common.api.requests.GeneralRequest as RequestOptions
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateLoading
import com.lorrara.checkout.android.viewmodel.PayStateManual
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.viewmodel.RechargeTimeoutState
import app.addface.AddFaceViewModel
import app.addface.AddFaceDispatcher
import app.addface.FaceSettingCallback
import app.addface.FaceErrorCode
import app.addface.ErrorReportCoroutine
import app.addface.TitleBarContent
import app.camera2.CameraPreview
import app.camera.FaceAnalyzer
import app.camera2.ImageAnalyzerHolder
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.ComposeComponents.IconButton as ResIcon
import app.ui4.ComposeComponents.DrawableImage as ResImage
import app.ui4.TitleBar
import app.ui4.noRippleClickable
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.rememberPermissionGranted
import app.ui4.topOffset
import app.common.BlockingErrorView
import app.common.SideEffects
import app.theme.CheckoutTheme
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.order.model.FaceDetectTips
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.asApiResult
import app.loading.LoadingSpinner
import app.loading.SpinnerSize
import androidx.navigation.NavHostController as Navigator
import ui.compose.ActionFunction
import app.rx.ConsumerSingleObserver
import app.config.UpdateConfig
import app.update.UpdateCheckListener
import app.ui5.createSuffixFlow as apiRequest

/**
 * Collects uiState as Compose state, so each new value recomposes ScanResultContent with its
 * addState. Each callback is wrapped in remember keyed on navigator or viewModel, so the same
 * instances survive recomposition and are rebuilt only when that key changes.
 */
@Composable
fun ScanScreen(navigator: Navigator, viewModel: AddFaceViewModel = koinViewModel()) {
    // The message state is created once here and shared by the event handler and MessageHost, so
    // events from eventFlow appear in that host.
    val snackbarHostState = rememberMessageState()
    SideEffects(eventFlow = viewModel.eventFlow, onEvent = ErrorReportCoroutine(snackbarHostState))
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val flowState by viewModel.uiState.collectAsState()
        // onBackClick is the only callback built inline. Each time it is called, it invokes the
        // ActionFunction result with null.
        ScanResultContent(
            state = flowState.addState,
            showError = viewModel.showing.value,
            onOpenSettings = remember(navigator) { FaceSettingCallback(navigator) },
            onGoHere = remember(viewModel) { AddFaceDispatcher(viewModel, 0) },
            onCloseError = remember(viewModel) { AddFaceDispatcher(viewModel, 1) },
            onOKClick = remember(viewModel) { AddFaceDispatcher(viewModel, 2) },
            onBackClick = remember(viewModel) { { ActionFunction(viewModel, 9)(null) } },
        )

        // MessageHost is the last child of the Box, so messages draw above the scan content.
        MessageHost(state = snackbarHostState)
    }
}

// Error codes that are shown as a network error
private val failCodes = listOf(
    30010,
    30013,
    30018,
    30001,
    30012,
    30017,
    30000,
    30011,
    30016,
    10000,
    30008,
    30009,
)

/**
 * Permission, capture and tip state live in remember inside this function, and every outcome
 * leaves through the callbacks. That state starts over if the composable leaves the composition.
 */
@Composable
fun ScanResultContent(
    state: UiState,
    showError: Boolean,
    onOpenSettings: (Boolean) -> Any?,
    onGoHere: (String) -> Any?,
    onCloseError: (String) -> Any?,
    onOKClick: (String) -> Any?,
    onBackClick: () -> Unit,
) {
    // 扫描结果 UI
    var requestPermission by remember { mutableStateOf(true) }
    // While requestPermission is true, the permission helper is composed and its result is used.
    // Once its last callback sets requestPermission to false, the helper leaves composition and
    // the camera counts as unauthorised until the retry row below sets the flag back to true.
    val hasRunTimeAuth = if (requestPermission) {
        rememberPermissionGranted(
            Manifest.permission.CAMERA,
            stringResource(2131951902),
            stringResource(2131952953),
            onCloseError,
            onOKClick,
            { requestPermission = false },
        )
    } else {
        false
    }

    // Only FaceCaptureOverlay's onCaptured sets this to true, and nothing here resets it. After a
    // capture, both back paths therefore report true to onOpenSettings.
    var isCaptured by remember { mutableStateOf(false) }
    // System back and the title bar's back action call the same callback with the current capture
    // flag, so both behave alike.
    BackHandler { onOpenSettings(isCaptured) }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleBar(content = { TitleBarContent(onBack = { onOpenSettings(isCaptured) }) })
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Holds the tip currently shown. It is written by the error mapping below and by
                // both FaceAnalyzer callbacks, and cleared when an image is accepted.
                var errorKClick by remember { mutableStateOf<FaceDetectTips?>(null) }

                if (state is UiError) {
                    // A missing error code becomes 0, which FaceErrorCode.fromCode then resolves
                    // like any other code.
                    val errorCode = state.asApiResult().error.code ?: 0
                    val error = FaceErrorCode.fromCode(errorCode)
                    val tips = when (error) {
                        FaceErrorCode.IMAGE_DECODE_ERROR -> FaceDetectTips(2131952287, 2131952928)
                        FaceErrorCode.NO_FACE_IN_IMAGE -> FaceDetectTips(2131952717, 2131953047)
                        FaceErrorCode.IMAGE_LOW_QUALITY -> FaceDetectTips(2131952446, 2131952923)
                        FaceErrorCode.IMAGE_SIZE_TOO_BIG -> FaceDetectTips(2131952350, 2131952923)
                        FaceErrorCode.USER_NOT_EXIST -> FaceDetectTips(2131953308, 2131952415)
                        FaceErrorCode.USER_ALREADY_EXIST -> FaceDetectTips(2131952266, 2131952253)
                        // Unknow yields null, and the null check below then keeps whatever tip was
                        // already stored instead of clearing it.
                        FaceErrorCode.Unknow -> null
                    }
                    if (tips != null) {
                        // This assignment runs during composition on every pass where state is a
                        // mapped UiError. The server error's tip therefore replaces any analyzer
                        // tip set in between.
                        errorKClick = tips
                    }
                }

                // Square area (aspectRatio 1f) that holds the camera, the capture overlay and the
                // success animation. Its width is the parent width minus 40dp of horizontal
                // padding.
                Box(
                    Modifier
                        .padding(horizontal = 20.dp, vertical = 48.dp)
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // remember without keys keeps one holder and one analyzer for as long as this
                    // composable stays in composition.
                    val analyzerHolder = remember { ImageAnalyzerHolder() }
                    val faceAnalyzer = remember {
                        FaceAnalyzer(
                            { image ->
                                errorKClick = null
                                // The accepted image goes into the holder, which
                                // FaceCaptureOverlay reads, before onGoHere hands it to the
                                // caller.
                                analyzerHolder.hold(image)
                                onGoHere(image)
                            },
                            { tips -> errorKClick = tips },
                        )
                    }
                    // Keyed on showError, so the analyzer is paused or resumed each time that flag
                    // changes.
                    // It runs while the view model shows the scan (showing, hidden for an error's tip).
                    LaunchedEffect(showError) { faceAnalyzer.paused = !showError }
                    // Resets the holder on first composition and again each time state changes to
                    // a value that is not equal to the previous one.
                    LaunchedEffect(state) { analyzerHolder.reset() }

                    // The camera frame shrinks away once a face has been captured
                    val scale by animateFloatAsState(
                        targetValue = if (isCaptured) 0f else 1f,
                        animationSpec = tween(durationMillis = 600, delayMillis = 200),
                    )
                    // This Box uses the same animated scale as the overlay, so camera and overlay
                    // shrink together; its 16dp padding insets the preview from the frame.
                    Box(
                        Modifier
                            .scale(scale)
                            .fillMaxSize()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The camera stays off without permission and in previews
                        val showCamera = if (hasRunTimeAuth) !LocalInspectionMode.current else false
                        // CameraPreview is composed before ResImage in this Box, so the image is
                        // drawn over the preview.
                        CameraPreview(showCamera, faceAnalyzer, Modifier.padding(2.dp).fillMaxSize())
                        ResImage(2131231483, Modifier.fillMaxSize())
                    }
                    // Gets the same holder the analyzer fills. Its onCaptured is the only path
                    // that starts the shrink and the success animation.
                    FaceCaptureOverlay(
                        analyzerHolder,
                        Modifier.fillMaxSize().scale(scale),
                        onCaptured = { isCaptured = true },
                    )
                    if (isCaptured) {
                        // Remembered inside the if, so this flag exists only while isCaptured is
                        // true and starts as false at the moment of capture.
                        var animationFinished by remember { mutableStateOf(false) }
                        SuccessAnimation(
                            Modifier.topOffset(132).fillMaxSize(),
                            onFinished = { animationFinished = true },
                        )
                        // Keyed on animationFinished, so the effect reruns when the flag flips. It
                        // calls onOpenSettings(true) only on the run where the flag is true, once
                        // per finished animation.
                        LaunchedEffect(animationFinished) {
                            if (animationFinished) {
                                onOpenSettings(true)
                            }
                        }
                    }
                }

                // Tips are hidden after capture even if one is still stored in errorKClick.
                if (!isCaptured && errorKClick != null) {
                    Column(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            stringResource(errorKClick!!.titleRes),
                            color = LocalAppColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.title,
                        )
                        Text(
                            stringResource(errorKClick!!.descRes),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.body,
                        )
                    }
                }

                // Shown whenever the camera lacks permission, including after the permission
                // helper has been dismissed. Tapping the row sets requestPermission, so the helper
                // is composed again on the next pass.
                if (!hasRunTimeAuth) {
                    Column(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            stringResource(2131951903),
                            Modifier.padding(horizontal = 8.dp),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodySmall,
                        )
                        Row(
                            Modifier
                                .padding(top = 12.dp)
                                .clickable { requestPermission = true },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                stringResource(2131952322),
                                color = LocalAppColors.current.link,
                                style = LocalAppTypography.current.label,
                            )
                            ResIcon(2131231221, tint = LocalAppColors.current.link)
                        }
                    }
                }
            }

            // Only blocking errors get this overlay. It is drawn after the scan Column inside the
            // outer Box, so the masked view covers it, and the empty noRippleClickable handler
            // consumes taps that would otherwise reach the scan UI.
            if (state is UiError && state.error.blocking) {
                BlockingErrorView(
                    Modifier
                        .background(LocalAppColors.current.mask)
                        .noRippleClickable(true) {},
                    onBack = onBackClick,
                )
            }
        }
    }
}

/**
 * The Manual state drops the horizontal padding so its full-width grey bar reaches the edges;
 * other states get 32 × 0.96 = 30.72dp on each side. Height wraps the content but is capped at 110
 * × 0.96 = 105.6dp, the same height the single status views set for themselves.
 */
@Composable
fun PayStateContent(state: PayState) {
    val showAlert = state is PayStateManual
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (showAlert) 0.dp else 32.dp * 0.96f)
            .wrapContentHeight()
            .heightIn(max = 110.dp * 0.96f),
    ) {
        // Branches are tested in order, and the when has no else, so a PayState that matches none
        // renders an empty Column. Querying, Loading and Success are matched with ==, the others
        // by type.
        when {
            state == PayStateQuerying -> PayingContent()
            state == PayStateLoading -> LoadingContent()
            state is PayStateError -> {
                when (state.errorCode) {
                    // Codes outside failCodes show the state's own message and description. For
                    // example, 30011 is listed and so shows the fixed network text through
                    // ErrorDetailContent, while a code such as 40001 shows errorMsg through
                    // ErrorContent.
                    !in failCodes -> {
                        ErrorContent(
                            state.errorMsg,
                            state.errorCode,
                            state.errorDesc
                        )
                    }

                    else -> {
                        // Both strings come from CommonUtils.resolveString, each with a resource
                        // id and a literal fallback; only the code is taken from the state.
                        ErrorDetailContent(
                            CommonUtils.resolveString(
                                2131952241,
                                "网络异常"
                            ), state.errorCode, CommonUtils.resolveString(
                                2131952237,
                                "请稍后在账单中查询支付结果"
                            )
                        )
                    }
                }
            }

            state is PayStateFail -> {
                when (state.errorCode) {
                    !in failCodes -> {
                        // For a failure, errorDesc can be null; orEmpty turns it into an empty
                        // string, so ErrorContent leaves out the description line.
                        ErrorContent(
                            state.errorMsg,
                            state.errorCode,
                            state.errorDesc.orEmpty()
                        )
                    }

                    else -> {
                        ErrorDetailContent(
                            CommonUtils.resolveString(
                                2131952241,
                                "网络异常"
                            ), state.errorCode, CommonUtils.resolveString(
                                2131952237,
                                "请稍后在账单中查询支付结果"
                            )
                        )
                    }
                }
            }

            state == PayStateSuccess -> SuccessContent()
            state is PayStateManual -> {
                // A missing paymentDetail or button list gives an empty list, so ButtonsContent is
                // still composed.
                val buttons = state.paymentDetail?.paymentButtons ?: emptyList()
                ButtonsContent(
                    buttons = buttons,
                    isBrivoRaPay = state.isBrivoRaPay
                )
                // Color(0x14000000) is ARGB: alpha 0x14 is 20 of 255, about 8% black, behind the
                // full-width button.
                Box(
                    modifier = Modifier
                        .background(Color(0x14000000))
                        .padding(vertical = 20.dp)
                ) {
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        text = CommonUtils.resolveString(2131951956, "开始扫码"),
                        onClick = {},
                    )
                }
            }

            state is RechargeTimeoutState -> {
                // Passes the fixed code 30011 straight to ErrorContent. Although 30011 is in
                // failCodes, this branch never checks that list, so the timeout uses the error
                // styling, not the warning styling.
                ErrorContent(
                    CommonUtils.resolveString(2131953355, "充值超时"),
                    30011,
                    CommonUtils.resolveString(
                        2131953356,
                        "如已支付，金额将原路退还"
                    )
                )
            }
        }
    }
}

/**
 * A fixed 105.6dp (110 × 0.96) column holding a 38.4dp icon with 3.84dp padding, then the message
 * in the error colour. Next comes the description, skipped when desc is empty, and last the
 * numeric code in the hint colour.
 */
@Composable
fun ErrorContent(message: String, code: Int, desc: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp * 0.96f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(2131231420),
            "Error",
            Modifier
                .size(40.dp * 0.96f)
                .padding(4.dp * 0.96f)
        )
        Spacer(Modifier.height(12.dp * 0.96f))
        StyledText(style = CheckoutTheme.typography.title, text = message, color = CheckoutTheme.colors.error)
        if (desc.isNotEmpty()) {
            Spacer(Modifier.height(4.dp * 0.96f))
            StyledText(style = CheckoutTheme.typography.body, text = desc, color = CheckoutTheme.colors.text)
        }
        Spacer(Modifier.height(4.dp * 0.96f))
        // The code line has no condition, so it is shown even when the code is 0.
        StyledText(style = CheckoutTheme.typography.body, text = "${code}", color = CheckoutTheme.colors.hint)
    }
}

/**
 * Same 105.6dp frame as the other status views. The white spinner has a 2.88dp stroke (3 × 0.96),
 * and its colour is parsed from a hex string instead of taken from the theme.
 */
@Composable
fun LoadingContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp * 0.96f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp * 0.96f)
                .padding(4.dp * 0.96f),
            color = CommonUtils.parseColor("#FFFFFF"),
            strokeWidth = 3.dp * 0.96f,
        )
        Spacer(Modifier.height(12.dp * 0.96f))
        StyledText(
            style = CheckoutTheme.typography.title,
            text = CommonUtils.resolveString(2131951953, "加载中"),
            color = CheckoutTheme.colors.text
        )
    }
}

/**
 * Same layout as LoadingContent, with LoadingSpinner at its Large size in place of the progress
 * indicator.
 */
@Composable
fun PayingContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp * 0.96f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingSpinner(modifier = Modifier, size = SpinnerSize.Large)
        Spacer(Modifier.height(12.dp * 0.96f))
        StyledText(
            style = CheckoutTheme.typography.title,
            text = CommonUtils.resolveString(2131951955, "支付中"),
            color = CheckoutTheme.colors.text
        )
    }
}

/**
 * The title colour is the literal hex string #A7CD45 rather than a theme colour, unlike the other
 * status views.
 */
@Composable
fun SuccessContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp * 0.96f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(2131231431),
            "Success",
            Modifier
                .size(40.dp * 0.96f)
                .padding(4.dp * 0.96f)
        )
        Spacer(Modifier.height(12.dp * 0.96f))
        StyledText(
            style = CheckoutTheme.typography.title,
            text = CommonUtils.resolveString(2131952245, "支付成功"),
            color = "#A7CD45"
        )
    }
}

/**
 * Mirrors ErrorContent line for line; only the icon resource and the warning title colour differ.
 * This is how codes from failCodes are set apart from other errors.
 */
@Composable
fun ErrorDetailContent(message: String, code: Int, desc: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp * 0.96f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(2131231424),
            "Error",
            Modifier
                .size(40.dp * 0.96f)
                .padding(4.dp * 0.96f)
        )
        Spacer(Modifier.height(12.dp * 0.96f))
        StyledText(style = CheckoutTheme.typography.title, text = message, color = CheckoutTheme.colors.warning)
        if (desc.isNotEmpty()) {
            Spacer(Modifier.height(4.dp * 0.96f))
            StyledText(style = CheckoutTheme.typography.body, text = desc, color = CheckoutTheme.colors.text)
        }
        Spacer(Modifier.height(4.dp * 0.96f))
        StyledText(style = CheckoutTheme.typography.body, text = "$code", color = CheckoutTheme.colors.hint)
    }
}

/**
 * Builds the update-check request for the given path, with config and force carried in
 * CheckUpdateBody. On success, listener.onChecked receives the same config together with the
 * response. On failure, the error value is cast to Throwable before it reaches onError.
 */
fun checkForUpdate(force: Boolean, config: UpdateConfig, listener: UpdateCheckListener): ConsumerSingleObserver {
    val request = apiRequest(
        RequestOptions(1, false),
        "/appupdater/update/check",
        CheckUpdateBody(config, force, 0)
    )
    val observer = ConsumerSingleObserver(
        { response -> listener.onChecked(config, response) },
        { error -> listener.onError(error as Throwable) }
    )
    // Subscribing happens inside this function, so callers get back the very observer that is
    // already attached to the request.
    request.subscribe(observer)
    return observer
}
