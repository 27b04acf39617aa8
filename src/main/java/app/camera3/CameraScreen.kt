/*
 * Draws the scanner card. With camera permission it shows a live camera preview, an overlay text
 * and a ResultImage for resultImagePath. Without permission it shows a message and a clickable row
 * that calls onRequestPermission. When the permission branch first composes, a PreviewTask is
 * handed, together with the main executor, to the provider future. That task binds the preview and
 * the analysis and stores the bound camera in the top-level camera variable, which the torch
 * effect later reads. The started flag, scanner, onResult and holder are passed through to
 * ImageAnalyzer, which analyzes frames on analysisExecutor.
 */
package app.camera3

import Uf.k_2
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui4.A0_2
import app.ui4.J_2
import app.ui5.p6_2
import app.ui6.N3_2
import app.ui6.t3_2
import h0.j_2
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.request.CardLayout
import kotlin.jvm.internal.Ref

@Composable
fun CameraScreen(
    hasCameraPermission: Boolean,
    enabled: Boolean,
    onRequestPermission: () -> Unit,
    resultLayout: CardLayout,
    onResult: k_2,
    modifier: Modifier,
    resultImagePath: String,
) {
    // This busy flag is shared by reference with ImageAnalyzer and ActionCallback. The analyzer
    // sets it when a scan starts, and the callback clears it when the scan task completes.
    val started = Ref.BooleanRef()
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // The view is remembered so that the AndroidView factory and PreviewTask, which gives this
    // view's surface provider to the preview, refer to the same view.
    val view = remember { PreviewView(context) }
    val providerFuture = remember(context) { t3_2.a(context) }
    val executor: Executor = remember(context) { ContextCompat.getMainExecutor(context) }
    val scanner = remember { N3_2.b(m7.b_2(1)) }
    val holder = remember { mutableLongStateOf(0L) }

    Column(
        modifier = modifier
            .clip(p6_2.b().h)
            .background(U0.t_2.b)
            .border(2.dp, p6_2.a().d, p6_2.b().h),
        verticalArrangement = j_2.d,
        horizontalAlignment = N0.d_2.n,
    ) {
        if (hasCameraPermission) {
            // Keyed on Unit, so the provider setup runs once while this branch stays composed. The
            // lambda calls get() on the future and casts the value to Q.e_2 before building the
            // PreviewTask.
            LaunchedEffect(Unit) {
                providerFuture.a(
                    { PreviewTask(
                        providerFuture.get() as Q.e_2,
                        owner,
                        view,
                        started,
                        scanner,
                        onResult,
                        holder
                    ).run() },
                    executor
                )
            }
            LaunchedEffect(enabled) {
                // This reruns whenever enabled changes. If no camera has been bound yet, the safe
                // calls make it do nothing.
                camera?.cameraControl?.enableTorch(enabled)
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = N0.d_2.h
            ) {
                AndroidView(
                    factory = { view },
                    modifier = Modifier.fillMaxSize()
                )
                Text(
                    stringResource(2131953240),
                    Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                    color = p6_2.a().a,
                    textAlign = TextAlign.Center,
                    style = p6_2.c().l
                )
                A0_2.D(resultImagePath.isNotEmpty()) {
                    ResultImage(resultImagePath, resultLayout, Modifier)
                }
            }
        } else {
            Text(
                stringResource(2131951903),
                Modifier.padding(horizontal = 8.dp),
                color = p6_2.a().d,
                textAlign = TextAlign.Center,
                style = p6_2.c().g
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { onRequestPermission() },
                horizontalArrangement = j_2.a,
                verticalAlignment = N0.d_2.k
            ) {
                Text(
                    stringResource(2131952322),
                    color = p6_2.a().C,
                    style = p6_2.c().l
                )
                J_2.s(2131231221, color = p6_2.a().C)
            }
        }
    }
}

@Composable
fun ResultImage(
    showResult: String,
    resultLayout: CardLayout,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = N0.d_2.e
    ) {
        val shape = fa.h_2.c.current.g
        // The path is prefixed with the file scheme to form the URI that is given to the painter.
        val imageUrl = remember { mutableStateOf("file://" + showResult) }
        val painter = B5.u_2.d(imageUrl.value)
        val horizontal = CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
        val width = if (resultLayout == horizontal) 224 else 160
        val height = if (resultLayout == horizontal) 144 else 250
        // The pixel size is the density times a per-layout factor, truncated to an integer. At
        // density 2.0 the horizontal layout gives 71 and the other layout gives 106.
        val sizePx = (LocalDensity.current.density *
            (if (resultLayout == horizontal) 35.666666666666664 else 53.333333333333336)).toInt()
        val imageModifier = Modifier
            .width(width.dp)
            .height(height.dp)
            .clip(shape)
        // This is recreated only when sizePx changes, which happens when the density or the layout
        // changes.
        val onState = remember(sizePx) { Hf.v_2(sizePx, 1) }
        B5.u_2.a(painter, imageModifier, false, null, onState)
    }
}

// Camera bound by the last preview setup
var camera: Q.b_2? = null
/**
 * A single worker thread, created when the file loads and shared by every PreviewTask for frame
 * analysis.
 */
val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
