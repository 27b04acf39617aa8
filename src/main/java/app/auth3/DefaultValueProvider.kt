/*
 * Returns a default value, with no input, for the id fixed at construction. The values include
 * auth, wallet, dialog and settings values, new state and config holders, and fixed strings and
 * booleans. Cases that call a constructor, such as CounterState(0) or ThemeConfig(), give a fresh
 * instance on each invoke. Id 6 throws, id 7 logs and returns Unit, and any id outside 0 to 26
 * gives "00:00".
 */
package app.auth3

import app.dialog.DialogColors
import app.dialog.DialogController
import app.dialog.DialogHost
import app.dialog.DialogShapes
import app.image.ImageConfig
import app.order.model.timeSlotOptions
import app.settings.SettingsColors
import app.settings.SettingsShapes
import app.settings.SettingsSpacing
import app.settings.SettingsTypography
import app.theme.ThemeConfig
import app.wallet.WalletColors
import app.widget.CounterState
import com.lorrara.android.common.utils.LogUtils

/**
 * No-argument value factories chosen by [id].
 */
class DefaultValueProvider(private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> AuthArgs(null)
            1 -> AuthColors
            2 -> AuthTypography
            3 -> AuthShapes
            4 -> AuthSpacing
            5 -> AuthIcons
            // The message names a CompositionLocal with no provided value, so this case acts as
            // the missing-value error.
            6 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            7 -> {
                LogUtils.debug("close PersonalBalanceAccountList Page")
                // Unit keeps the branch an expression after logging.
                Unit
            }
            8 -> WalletColors
            9 -> CounterState(0)
            10 -> ThemeConfig()
            11 -> ImageConfig()
            12 -> "-1"
            13 -> false
            14 -> "0"
            15 -> "1"
            16 -> "400 000 0000"
            17 -> true
            18 -> DialogColors
            19 -> DialogShapes
            20 -> DialogHost(null)
            21 -> DialogController(null)
            22 -> DialogController(null)
            23 -> SettingsColors
            24 -> SettingsTypography
            25 -> SettingsShapes
            26 -> SettingsSpacing
            else -> {
                // Reading the list makes sure its holder is initialized.
                timeSlotOptions
                "00:00"
            }
        }
    }
}
