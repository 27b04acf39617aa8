/*
 * Hosts the balance screen as Compose content and draws it edge to edge behind transparent status
 * and navigation bars. The view models are created lazily and scoped to this activity. The router
 * wraps the activity itself. When the activity really finishes, it calls the optional close
 * callback held by AddressRemarkConfig.
 */
package com.lorrara.checkout.android.balance.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import app.bill.DetailViewModel
import app.bill.HistoryViewModel
import app.bill.PlainLoader
import app.bill.SettingsViewModel
import com.lorrara.checkout.core.android.log.SdkLog
import app.config.AddressRemarkConfig
import app.payment4.CheckoutRouter

class BalanceActivity : FragmentActivity() {

    internal val accountsViewModel: PlainLoader by viewModels()

    val balanceViewModel: HistoryViewModel by viewModels()

    internal val rechargeViewModel: SettingsViewModel by viewModels()

    internal val refundViewModel: DetailViewModel by viewModels()

    internal val router = CheckoutRouter(this)

    override fun onCreate(savedInstanceState: Bundle?) {

        val window = window

        val view = window.decorView
        // This window setup runs before super.onCreate, so content is laid out behind the system
        // bars from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        @Suppress("DEPRECATION")

        window.setStatusBarColor(Color.TRANSPARENT)

        @Suppress("DEPRECATION")

        window.setNavigationBarColor(Color.TRANSPARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // On API 30 and later the content may draw into cutouts on any edge. On API 28–29 it
            // may draw into short edges only.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS

            } else {

                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            }

            val attributes = window.attributes

            // The attributes are written back only when the mode differs, because assigning
            // window.attributes makes the window update its layout.
            if (attributes.layoutInDisplayCutoutMode != mode) {

                attributes.layoutInDisplayCutoutMode = mode

                window.attributes = attributes

            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Turning these off stops the system from drawing a contrast scrim behind the
            // transparent bars.
            window.isStatusBarContrastEnforced = false

            window.isNavigationBarContrastEnforced = false

        }

        super.onCreate(savedInstanceState)
        // Reading the delegate creates the lazy view model before it is logged.
        val am = accountsViewModel
        SdkLog.logInfo("BalanceActivity:: onCreate $am")
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false  // 状态栏使用浅色图标

        setContent { BalanceContent(this) }

    }

    override fun onDestroy() {

        super.onDestroy()

        // isFinishing is false when the activity is recreated for a configuration change, so the
        // callback runs only on a real close.
        if (isFinishing) AddressRemarkConfig.onBalanceClosed?.invoke()

    }

}
