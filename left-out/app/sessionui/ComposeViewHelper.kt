// Not built: library code merged under an app name (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/sessionui/ComposeViewHelper.kt: androidx.transition's view
// alpha and visibility compat (ViewUtils), a security SDK's UMID store, hilt-navigation-compose's
// HiltViewModelFactory lookup and a lazy-list controller factory. No app code extends or calls these roles; the
// account screens call the class's message helpers, which the built file keeps.
package app.sessionui

import activity.BaseActivity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.font.ViewAlphaCompat
import app.ui5.CipherHelper
import app.ui5.StringChecks
import app.auth4.PreferenceWriter
import viewmodel.ViewModelFactory
import java.lang.reflect.Field
import lazylist.LazyListController
import lazylist.LazyListDefaults

/** Compose integration helper for Hilt ViewModels and view utilities. */
public abstract class ComposeViewHelper {

    /**
     * The flag lives in the companion, so one missing-method error switches every instance to
     * View.alpha.
     */
    public fun getViewAlpha(view: View): Float {
        if (useAlphaApi) {
            try {
                return ViewAlphaCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        return view.alpha
    }

    /**
     * Returns early when the compat call works; otherwise it falls through to the plain View.alpha
     * setter.
     */
    public fun setViewAlpha(view: View, alpha: Float) {
        if (useAlphaApi) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        view.alpha = alpha
    }

    /** Writes the visibility bits (0xC) straight into the hidden View.mViewFlags field. */
    public fun setViewVisibility(view: View, visibility: Int) {
        // The lookup runs once: resolved is set even on failure, so later calls return at the next
        // line without retrying.
        if (!viewFlagsFieldResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            viewFlagsFieldResolved = true
        }
        val field = viewFlagsField ?: return

        try {
            val currentFlags = field.getInt(view)
            // Only bits 0xC are replaced, e.g. flags 0x15 with GONE (0x8) gives 0x11 | 0x8 = 0x19.
            viewFlagsField!!.setInt(view, visibility or (currentFlags and 0xC.inv()))
        } catch (e: IllegalAccessException) {
        }
    }

    public companion object {

        @JvmField
        public var useAlphaApi: Boolean = true

        @JvmField
        public var viewFlagsField: Field? = null

        @JvmField
        public var viewFlagsFieldResolved: Boolean = false

        /**
         * Uses the same lock-and-swallow pattern as putSettingValue; any failure leaves the caller
         * unaware.
         */
        @JvmStatic
        public fun storeUmid(ctx: Context?, value: String?) {
            synchronized(ComposeViewHelper::class.java) {
                if (StringChecks.isEmpty("xxxwww_v2") || StringChecks.isEmpty("umidtk") || ctx == null) {
                    return
                }
                try {
                    val encrypted = CipherHelper.encrypt(CipherHelper.getKey(), value)
                    PreferenceWriter.write(
                        context = ctx,
                        name = "xxxwww_v2",
                        delta = hashMapOf("umidtk" to encrypted),
                    )
                } catch (e: Throwable) {
                    // swallow exceptions
                }
            }
        }

        @JvmStatic
        @Composable
        public fun createHiltFactory(owner: ViewModelStoreOwner): ViewModelFactory? {
            if (owner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            // LocalContext may be a chain of ContextWrappers around the activity, so it is
            // unwrapped step by step.
            var context: Context = LocalContext.current
            val defaultFactory = owner.defaultViewModelProviderFactory

            // Unwraps the context until the hosting activity is reached.
            while (true) {
                // Reaching a non-wrapper before any BaseActivity means no suitable activity hosts
                // this composition.
                if (context !is ContextWrapper) {
                    throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                }
                if (context is BaseActivity) {
                    return ViewModelFactory.create(context, defaultFactory)
                }
                context = context.baseContext
            }
        }

        @JvmStatic
        @Composable
        public fun rememberLazyListController(
            lazyListState: LazyListState,
            configure: (Any?, Any?) -> Int = LazyListDefaults.defaultConfigure,
        ): LazyListController {
            // A new controller is built whenever either key changes, so passing a fresh lambda
            // each recomposition recreates it.
            return remember(lazyListState, configure) { LazyListController(lazyListState, configure) }
        }
    }
}
