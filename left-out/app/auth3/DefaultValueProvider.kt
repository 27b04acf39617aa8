// Not built: kinds of this R8-merged default-value class that nothing in the app builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/auth3/DefaultValueProvider.kt: its imports and the kinds
// 27 and 28 (Ktor's date enum serializers under obfuscated names: library-internal roles) and 1-5, 7, 23, 24, 26
// (the auth and settings theme locals of another version, which exist nowhere, and a balance page log line); no
// caller builds these kinds.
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
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

            1 -> AuthColors
            2 -> AuthTypography
            3 -> AuthShapes
            4 -> AuthSpacing
            5 -> AuthIcons
            7 -> {
                // Id 7 only logs and returns Unit.
                LogUtils.debug("close PersonalBalanceAccountList Page")
                Unit
            }
            23 -> SettingsColors
            24 -> SettingsTypography
            26 -> SettingsSpacing
            // values() lists every constant in declaration order, so reordering the enum changes
            // this array.
            27 -> Qh.z_2("io.ktor.util.date.WeekDay", WeekDay.values())
            28 -> Qh.z_2("io.ktor.util.date.Month", Month.values())

// Kinds 0: their only builder (MessageHandler kind 22, a phone login view model of another version) is left
// out too.
            0 -> AuthArgs(null)
