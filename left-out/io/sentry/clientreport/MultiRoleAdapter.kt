// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
import action.ActionCallback
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.MenuHoverCallback
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.Quirks
import androidx.core.util.Preconditions
import androidx.media.SubmenuRunnable
import builders.EventBuilder
import cache.BitmapLruCache
import camera.CameraCharacteristicsWrapper
import checks.InlineChecks
import coil.compose.AsyncImagePainter
import coil.memory.MemoryCache
import com.bumptech.glide.Glide
import com.google.android.gms.internal.mlkit_vision_face_bundled.EventLoggerImpl
import com.google.android.gms.internal.mlkit_vision_face_bundled.EventOptions
import com.google.android.gms.internal.mlkit_vision_face_bundled.FirelogSender
import com.lorrara.android.account.CaptchaActivity
import com.lorrara.android.common.api.requests.RequestCallbacks
import com.lorrara.android.common.beans.Captcha
import com.lorrara.android.common.views.DanceMarker
import common.BitmapUtils
import common.EventFactory
import common.LibraryInfo
import common.LibraryOptions
import app.ui5.ResourceType
import coroutines.ResumeHandle
import di.BaseFragment
import disposables.SubscriptionHandle
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesDelegate
import app.flow.FlowAwaits
import app.flow.MappedFlow
import fn.ArrayFunction
import fn.ItemHandler
import fn.TripleFunction
import functions.Action
import holders.RoleHolder
import imaging.ImageLoadListener
import io.sentry.util.LazyHolder
import java.util.concurrent.atomic.AtomicBoolean
import layout.LayoutElement
import layout.NodeDepthComparator
import layout.SortedNodeSet
import listeners.StateListener
import logevents.LogEvent
import memory.BitmapMemoryStore
import memory.CachedValue
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenuInfo
import org.mozilla.javascript.typedarrays.SelectionAdjuster
import platform.PlatformChecks
import io.reactivex.Observer
import selection.HandleMode
import size.ImageSizeResolver
import slots.SlotValue
import store.EntryStore
import textfield.TextValue
import text.style.TextRangeUtils
import textselect.TextSelectionController
import transport.TransportConfig
import validation.Validators
class MultiRoleAdapter : ImageSizeResolver, MenuHoverCallback, DanceMarker, ArrayFunction<Any, Any>, EventFactory,
    Observer<Any>, BitmapMemoryStore, SingleObserver<Any>, ItemHandler<Any>, StateListener {
    constructor(role: Int, flag: Boolean) {
        this.role = role
    }

    constructor(context: Context) {
        role = 3
        // Bit 1 marks enableFirelog and bit 2 marks firelogEventType as set; both bits are set
        // here, giving 3.
        val setFlags = (1 or 2).toByte()
        if (setFlags.toInt() == 3) {
            val options = EventOptions()
            target = ActionCallback(context, EventLoggerImpl(context, TransportConfig(context), FirelogSender(context, options, 0)))
        } else {
            // Lists every required property that was not set.
            val builder = StringBuilder()
            // A clear bit means that property was never set and is named in the exception.
            if ((setFlags.toInt() and 1) == 0) {
                builder.append(" enableFirelog")
            }
            if ((setFlags.toInt() and 2) == 0) {
                builder.append(" firelogEventType")
            }
            throw IllegalStateException("Missing required properties:" + builder.toString())
        }
    }

    constructor(role: Int) {
        this.role = role
        // The role decides what target holds; any role not listed gets a lazy holder of
        // RequestCallbacks.
        when (role) {
            2 -> target = EntryStore()
            4 -> target = SortedNodeSet(NodeDepthComparator.instance)
            9 -> target = AtomicBoolean(false)
            else -> target = LazyHolder(RequestCallbacks(25))
        }
    }

    constructor(quirks: Quirks) {
        role = 22
        target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    override fun onStateChanged(state: Int) {}

                fragment.hideLoading()
    override fun apply(o: Any): Any {
        val values = o as Array<*>
        // Exactly three values are required, and they are passed in array order.
        if (values.size != 3) {
            throw IllegalArgumentException("Array of size 3 expected but got " + values.size)
        }
        return (target as TripleFunction<Any?, Any?, Any?, Any>).combine(values[0], values[1], values[2])
    }

    override fun onReset() {}

            13 -> {
                (target as CaptchaActivity).disposables.add(d)
            }
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (target as BitmapLruCache).put(key, bitmap, extras, BitmapUtils.allocationSize(bitmap))
    }

    override fun onHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        val handler = popup.hoverHandler
        // A null token clears every pending post, so at most one submenu change waits at a time.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        // Linear search by identity for the hovered menu; index becomes -1 when it is not among
        // the showing menus.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menus[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the hovered menu is the one currently open above it; it is null when the
        // hovered menu is the last shown.
        index++
        val next = if (index < menus.size) menus[index] as ShownMenuInfo else null
        // The menu is the post token, so onHoverExit can cancel only this menu's pending change;
        // it runs 200 ms later on the uptime clock.
        handler.postAtTime(SubmenuRunnable(this, next, item, menu, 5), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun onHoverExit(menu: MenuModel, item: MenuItem) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun resolveSize(continuation: ResumeHandle): Any? {
        val drawSize = (target as AsyncImagePainter).drawSize
        return FlowAwaits.firstValue(MappedFlow(drawSize, 4), continuation)
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        // Lookups always miss; this store only writes entries through set.
        return null
    }

    fun add(node: LayoutElement) {
        // The illegal state is reported, but the node is still added.
        if (!node.isAttached()) {
            InlineChecks.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    override fun handle(t: Any) {
        (target as Action).invoke()
    }

    fun isEmpty(): Boolean {
        // Empty means no slot value has been stored in target.
        return (target as SlotValue?) == null
    }

    fun onFinish() {}

    fun remove(node: LayoutElement): Boolean {
        if (!node.isAttached()) {
            InlineChecks.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedNodeSet).remove(node)
    }

    fun updateSelection(value: TextValue, offset: Long, isStartHandle: Boolean, adjuster: SelectionAdjuster) {
        val controller = target as TextSelectionController
        controller.setMode(
            if (TextRangeUtils.isCollapsed(TextSelectionController.applySelection(controller, value, offset, isStartHandle, false, adjuster, false))) HandleMode.Cursor else HandleMode.Selection
        )
    }

            13 -> {
                val activity = target as CaptchaActivity
                activity.refreshView.isEnabled = true
                activity.refreshView.clearAnimation()
                // The loading view is hidden and the failure view shown, and the image is restored
                // to full opacity.
                activity.loadingView.visibility = 8
                activity.loadingFailView.visibility = 0
                activity.captchaView.alpha = 1.0f
            }
                fragment.hideLoading()
            13 -> {
                val captcha = o as Captcha
                val activity = target as CaptchaActivity
                activity.captcha = captcha
                val request = Glide.with(activity).load(captcha.code)
                    .listener(ImageLoadListener(activity, 2))
                request.into(activity.captchaView)
                activity.refreshView.isEnabled = true
                activity.refreshView.clearAnimation()
                activity.loadingView.visibility = 8
                // Unlike onError, both the loading and failure views are hidden on success.
                activity.loadingFailView.visibility = 8
                activity.captchaView.alpha = 1.0f
            }

    override fun toString(): String {
        return when (role) {
            4 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    override fun createEvent(): LogEvent {
        val builder = EventBuilder(7)
        // The bundled build reports the thick resource type, otherwise the thin one.
        val type = if (PlatformChecks.isBundled()) ResourceType.TYPE_THICK else ResourceType.TYPE_THIN
        val options = target as LibraryOptions
        builder.type = type
        val holder = RoleHolder(16, false)
        holder.value = options
        builder.info = LibraryInfo(holder)
        return LogEvent(builder, 0)
    }

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: CameraCharacteristicsWrapper): MultiRoleAdapter {
            val sdk = Build.VERSION.SDK_INT
            var result: MultiRoleAdapter? = null
            // The dynamic range profiles key is read only on API 33 or higher.
            if (sdk >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Preconditions.checkState(
                        sdk >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    result = MultiRoleAdapter(ProfilesDelegate(profiles), 21)
                }
            }
            if (result == null) {
                // Used below API 33 and when the camera reports no profiles.
                return DynamicRangeDefaults.fallback
            }
            return result
        }
    }
