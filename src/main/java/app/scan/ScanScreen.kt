/*
 * Composes a camera scanner screen: a box clipped to its bounds, holding a camera preview view, a
 * view-finder overlay and a round icon button at the bottom centre. CameraPreview remembers a
 * main-thread executor, one PreviewView, the camera provider future and its resolved provider, a
 * torch flag, a long state and a bottom padding. It then builds a CameraPreviewBinder from them
 * and passes it, with enabled, to ComposeNodeUpdater.launchedEffect. The overlay's update callback
 * writes the padding the button sits above. The button's click handler is built around the torch
 * flag that is applied to the Camera in cameraProvider.
 */
package app.scan

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.action.StateToggle
import app.camera2.PreviewViewSupplier
import app.camera2.ScreenContentLambda
import app.event.SettingsReducer
import app.theme.AppTheme
import app.theme.ThemeColors
import app.ui.IconButtons
import com.lorrara.android.foundation.ViewFinderOverlay
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.draw.clipToBounds

object ScanScreen {
    /**
     * Read on every composition of CameraPreview. When it holds a Camera, the torch flag is pushed
     * through its cameraControl. CameraPreview itself never assigns it.
     */
    @JvmField
    var cameraProvider: androidx.camera.core.Camera? = null

    @JvmField
    var cameraSelector: androidx.camera.core.ImageAnalysis? = null

    /**
     * One worker thread, created when the object is first used and shared by every caller, so
     * tasks submitted to it run one at a time in order.
     */
    @JvmField
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The composer is cast to non-null, so callers must pass one. The caller's changed bits are
     * merged into dirty.
     */
    fun CameraPreview(
        enabled: Boolean,
        modifier: Modifier,
        onResult: (Any?) -> Any?,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(472905274)
        // Example: with enabled unchanged (2) and the same onResult instance (128), dirty is 130
        // plus whatever bits changed carries.
        val dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed or (if (composerImpl.changedInstance(onResult)) 256 else 128)
        // The body is skipped only when dirty and 0x93 equals 146. That needs 2, 16 and 128 set
        // and bit 1 clear. Example: 130 plus a 16 from changed gives 146, so the group is skipped.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val context = composerImpl.consume(LocalContext)
            // main-thread executor, remembered per context
            val contextChanged = composerImpl.changed(context)
            // rememberedValue reads slots by position. The remember blocks below must keep this
            // order and count on every composition, or each would read another's value.
            var executorSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (contextChanged || executorSlot === empty) {
                executorSlot = ContextCompat.getMainExecutor(context)
                composerImpl.updateRememberedValue(executorSlot)
            }
            val executor = executorSlot as Executor
            var previewSlot = composerImpl.rememberedValue()
            // No key is checked, so one PreviewView is kept for the life of this slot, even when
            // the context changes.
            if (previewSlot === empty) {
                previewSlot = PreviewView(context)
                composerImpl.updateRememberedValue(previewSlot)
            }
            val previewView = previewSlot as PreviewView
            // Context is compared again rather than reusing contextChanged, because each changed
            // call records into its own slot.
            val contextChanged2 = composerImpl.changed(context)
            var futureSlot = composerImpl.rememberedValue()
            if (contextChanged2 || futureSlot === empty) {
                futureSlot = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context)
                composerImpl.updateRememberedValue(futureSlot)
            }
            val providerFuture = futureSlot as com.google.common.util.concurrent.ListenableFuture<*>
            val futureChanged = composerImpl.changed(providerFuture)
            var providerSlot = composerImpl.rememberedValue()
            if (futureChanged || providerSlot === empty) {
                // get() waits for the future to complete. The provider is resolved during
                // composition and only again when a different future instance appears.
                providerSlot = providerFuture.get() as androidx.camera.lifecycle.ProcessCameraProvider
                composerImpl.updateRememberedValue(providerSlot)
            }
            val provider = providerSlot as androidx.camera.lifecycle.ProcessCameraProvider
            val lifecycleOwner = composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwner)
            var torchSlot = composerImpl.rememberedValue()
            if (torchSlot === empty) {
                torchSlot = androidx.compose.runtime.d_2.j(false)
                composerImpl.updateRememberedValue(torchSlot)
            }
            val torchState = torchSlot as MutableState<Any?>
            var frameTimeSlot = composerImpl.rememberedValue()
            if (frameTimeSlot === empty) {
                frameTimeSlot = androidx.compose.runtime.d_2.h(0L)
                composerImpl.updateRememberedValue(frameTimeSlot)
            }
            val lastAnalyzed = frameTimeSlot as androidx.compose.runtime.MutableLongState
            // dirty and 0x380 equals 256 only when onResult was flagged as a new instance. In that
            // case the binder is rebuilt around the new callback.
            val invalid = composerImpl.changedInstance(providerFuture) or ((dirty and 0x380) == 256) or composerImpl.changedInstance(previewView) or
                composerImpl.changedInstance(provider) or composerImpl.changedInstance(lifecycleOwner) or composerImpl.changedInstance(executor)
            var bindSlot = composerImpl.rememberedValue()
            if (invalid || bindSlot === empty) {
                val binder = CameraPreviewBinder(providerFuture, executor, previewView, provider, lifecycleOwner, onResult, lastAnalyzed, null)
                composerImpl.updateRememberedValue(binder)
                bindSlot = binder
            }
            app.state.ComposeNodeUpdater.launchedEffect(composerImpl, bindSlot as Function2<Any?, Any?, Any?>, enabled)
            val camera = cameraProvider
            // Until a Camera is stored in cameraProvider, the torch flag is kept but not applied.
            // After that, each recomposition calls enableTorch with the current flag.
            if (camera != null) {
                val cameraControl = camera.cameraControl
                if (cameraControl != null) {
                    cameraControl.enableTorch(torchState.value as Boolean)
                }
            }
            var paddingSlot = composerImpl.rememberedValue()
            if (paddingSlot === empty) {
                // The button starts 182 dp above the bottom. The overlay's kind 1 callback
                // replaces this value once the overlay reports its size.
                paddingSlot = androidx.compose.runtime.d_2.j(androidx.compose.ui.unit.Dp(182f))
                composerImpl.updateRememberedValue(paddingSlot)
            }
            val bottomPadding = paddingSlot as MutableState<Any?>
            val density = composerImpl.consume(androidx.compose.ui.platform.LocalDensity)
            val alignment = Alignment.BottomCenter
            val boxModifier = modifier.clipToBounds()
            val measurePolicy = app.layout.BoxPolicies.boxMeasurePolicy(alignment, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materializeModifier(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the box node. It is created on first insertion and reused afterwards. Its
            // measure policy, locals, key hash and modifier must be set before the children are
            // emitted.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the stored value differs from the
            // current compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                app.state.ComposeNodeUpdater.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            app.state.ComposeNodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materializedModifier)
            val previewChanged = composerImpl.changedInstance(previewView)
            var factorySlot = composerImpl.rememberedValue()
            if (previewChanged || factorySlot === empty) {
                factorySlot = PreviewViewSupplier(previewView, 1)
                composerImpl.updateRememberedValue(factorySlot)
            }
            val previewFactory = factorySlot as (Context) -> PreviewView
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            androidx.compose.ui.viewinterop.a_2.a(previewFactory, fillMaxSize, null, composerImpl, 48, 4)
            var overlayFactorySlot = composerImpl.rememberedValue()
            if (overlayFactorySlot === empty) {
                overlayFactorySlot = SettingsReducer(1)
                composerImpl.updateRememberedValue(overlayFactorySlot)
            }
            val overlayFactory = overlayFactorySlot as (Context) -> ViewFinderOverlay
            val densityChanged = composerImpl.changed(density)
            var overlayUpdateSlot = composerImpl.rememberedValue()
            // Rebuilt when density changes, so the overlay's sizes are converted with the current
            // density.
            if (densityChanged || overlayUpdateSlot === empty) {
                overlayUpdateSlot = ScanOverlayCallback(density, bottomPadding, 0)
                composerImpl.updateRememberedValue(overlayUpdateSlot)
            }
            androidx.compose.ui.viewinterop.a_2.a(overlayFactory, fillMaxSize, overlayUpdateSlot as (ViewFinderOverlay) -> Unit, composerImpl, 54, 0)
            // bottomPadding.value is read here as a Dp, so a new value from the overlay recomposes
            // the button's placement.
            val buttonModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, alignment),
                    0.0f, 0.0f, 0.0f, (bottomPadding.value as androidx.compose.ui.unit.Dp).value, 7
                ),
                (composerImpl.consume(AppTheme.localColors) as ThemeColors).controlBackground,
                androidx.compose.foundation.shape.RoundedCornerShape(30)
            )
            // state read keeps the button in step with the torch state
            torchState.value as Boolean
            val buttonSize = 60f
            var toggleSlot = composerImpl.rememberedValue()
            // Remembered once with no key. This is safe to keep because torchState is itself
            // created only once in its own slot.
            if (toggleSlot === empty) {
                toggleSlot = StateToggle(11, torchState)
                composerImpl.updateRememberedValue(toggleSlot)
            }
            IconButtons.RoundIconButton(2131231312, buttonSize, buttonModifier, null, 0L, false, toggleSlot as () -> Any?, composerImpl, 1572912, 56)
            // Closes the box opened by startReusableNode. The preview, the overlay and the button
            // are its children because they are emitted before this call.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The scope is null when nothing in the group can be recomposed on its own. Otherwise it
        // gets a restart lambda built from the same four inputs.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContentLambda(enabled, modifier, onResult, changed) as (Composer, Int) -> Unit)
        }
    }
}
