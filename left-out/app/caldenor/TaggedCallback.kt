// Not built: roles of this R8-merged class that no app code builds: library internals (CameraX completers and preview stream state, a Compose saver, snapshot observers, density) and roles of another version whose types exist nowhere (the OAID reader that MultiTaskHandler now is, an error emitter, a state observer); see README "Left out".
// @@ -3 +2,0 @@ package app.caldenor
import actions.TaggedAction
// @@ -7 +5,0 @@ import android.text.TextUtils
import androidx.camera.view.PreviewView
// @@ -11,2 +9 @@ import androidx.core.graphics.drawable.IconCompat
import async.FutureResult
// @@ -22,7 +19 @@ import app.balance.SubsidyBalanceFragment
import channels.ValueChannel
import channels.ValueReceiver
import collections.CollectionUtils
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
// @@ -36 +26,0 @@ import com.lorrara.android.common.beans.RxBalanceAndBill
import com.lorrara.android.common.utils.LogUtils
// @@ -46 +35,0 @@ import app.bill.convert.NotificationMergeFunction
import deviceid.DeviceId
// @@ -48,2 +36,0 @@ import app.orders.view.BillHostFragment
import emitters.ResultEmitter
import emitters.SuccessHandler
// @@ -54,7 +40,0 @@ import app.model.TitleEvent
import functional.Mapper
import functions.Callback1
import functions.Callback2
import futures.Completer
import futures.CompleterResolver
import handlers.ResultHandler
import handlers.ValueHandler
// @@ -66 +45,0 @@ import hooks.TaggedConsumer
import app.auth4.LoadedResultState
// @@ -72 +50,0 @@ import notification.NotificationResultConsumer
import observers.ChangeObserver
// @@ -89,6 +67,2 @@ import rx.BoolSingle
import snapshot.GlobalObservers
import app.state.SaverStateAdapter
import state.StateHolder
import surface.SettableSurface
import app.dispatch3.SurfaceProducer
// @@ -96,3 +70 @@ import app.dispatch.DispatchRunnable
import texture.TextureViewImpl
import units.DensityHolder
// @@ -105,4 +77,2 @@ class TaggedCallback(val target: Any, val tag: Int) :
    OnErrorCallback,
    CompleterResolver,
// @@ -113,3 +83 @@ class TaggedCallback(val target: Any, val tag: Int) :
    IIdentifierListener,
// @@ -118,3 +86,2 @@ class TaggedCallback(val target: Any, val tag: Int) :
    ChangeObserver {
// @@ -153,6 +115,0 @@ class TaggedCallback(val target: Any, val tag: Int) :
            17 -> return (target as SaverStateAdapter).invoke(value) as FutureResult
            18 -> {
                val observer = target as androidx.camera.view.a_2
                observer.a(PreviewView.StreamState.STREAMING)
                return null
            }
// @@ -316,25 +270,0 @@ class TaggedCallback(val target: Any, val tag: Int) :
    override fun onError(e: Exception) {
        (target as ResultEmitter).emit(TaggedAction(e, 12))
    }

    /**
     * Stores the completer on the target so it can resolve the future later; the returned string
     * is the future's debug label.
     */
    override fun attachCompleter(completer: Completer): Any? {
        return when (tag) {
            6 -> {
                val surface = target as SettableSurface
                surface.completer = completer
                "SettableFuture hashCode: " + surface.hashCode()
            }
            7 -> {
                (target as SurfaceProducer).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewImpl).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }
// @@ -351,13 +280,0 @@ class TaggedCallback(val target: Any, val tag: Int) :
    fun dispose() {
        val observer = target as Callback2
        // The observer list is reassigned to a new collection, not edited in place, and only under
        // the shared lock.
        synchronized(GlobalObservers.lock) {
            GlobalObservers.observers = CollectionUtils.minus(GlobalObservers.observers, observer)
        }
    }

    fun toPx(value: Float): Float {
        return (target as DensityHolder).density.density * value
    }

