// Not built: library code merged under an app name (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/sessionui/SessionUiHelper.kt (members of its companion
// object): androidx.transition's ViewGroup.suppressLayout compat and a security SDK's encrypted settings store
// ("vkeyid_settings"). Nothing in the app calls these, and LayoutSuppressor, CipherHelper, StringChecks and
// PreferenceWriter.write exist nowhere; the built file keeps the card sheet content (ModuleSessionContent).
package app.sessionui

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import app.ui.font.LayoutSuppressor
import app.ui5.CipherHelper
import app.ui5.StringChecks
import app.auth4.PreferenceWriter

        /**
         * Cleared once the call below Q proves missing; after that, calls on those versions do
         * nothing.
         */
        @JvmField
        public var useSuppressLayout: Boolean = true

        /** Uses the public API from Q on; below it, tries the hidden one until it turns out to be missing. */
        @JvmStatic
        public fun suppressLayout(view: ViewGroup, suppress: Boolean) {
            // On Q and up the call is not guarded, so an error there reaches the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LayoutSuppressor.setViewGroupLayout(view, suppress)
            } else if (useSuppressLayout) {
                try {
                    LayoutSuppressor.setViewGroupLayout(view, suppress)
                } catch (e: NoSuchMethodError) {
                    // The first missing-method error disables the call for all later requests
                    // below Q.
                    useSuppressLayout = false
                }
            }
        }

        private const val SETTINGS_PREFS = "vkeyid_settings"

        @JvmStatic
        public fun getSettingValue(ctx: Context?, key: String?): String? {
            // The class-level lock keeps a read from interleaving with putSettingValue in this
            // process.
            synchronized(SessionUiHelper::class.java) {
                // A null context or empty key returns null without opening the preferences.
                if (ctx == null || StringChecks.isEmpty(SETTINGS_PREFS) || StringChecks.isEmpty(key)) return null
                return try {
                    // A missing key reads as "", which the next line maps to null, so absent and
                    // empty entries look the same.
                    val raw = ctx.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE).getString(key, "")
                    if (StringChecks.isEmpty(raw)) null else CipherHelper.decrypt(CipherHelper.getKey(), raw)
                } catch (e: Throwable) {
                    null
                }
            }
        }

        @JvmStatic
        public fun putSettingValue(ctx: Context?, key: String?, value: String?) {
            synchronized(SessionUiHelper::class.java) {
                // Invalid input is dropped silently; nothing is written.
                if (StringChecks.isEmpty(SETTINGS_PREFS) || StringChecks.isEmpty(key) || ctx == null) return
                try {
                    val encrypted = CipherHelper.encrypt(CipherHelper.getKey(), value)
                    PreferenceWriter.write(
                        context = ctx,
                        name = SETTINGS_PREFS,
                        delta = hashMapOf(key to encrypted),
                    )
                } catch (e: Throwable) {
                    // swallow exceptions
                }
            }
        }
