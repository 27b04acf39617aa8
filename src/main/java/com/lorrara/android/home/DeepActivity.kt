/*
 * Routes an incoming intent that carries data. It first styles the system bars, then forwards the
 * intent's action and data to one of two MainActivity classes, chosen by whether the session holds
 * an access token. It finishes itself either way, and an intent without data is dropped without
 * forwarding.
 */
package com.lorrara.android.home

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import app.di.AccountSession
import app.systembar.Api28SystemBarStyle
import app.systembar.Api29SystemBarStyle
import app.systembar.Api30SystemBarStyle
import app.systembar.BaseSystemBarStyle
import app.systembar.EdgeToEdgeActivity
import app.systembar.NightModeCheck
import app.systembar.SystemBarConstants
import app.systembar.SystemBarStyle
import com.lorrara.android.common.utils.LogUtils

class DeepActivity : EdgeToEdgeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lightScrim = Color.TRANSPARENT
        val darkScrim = Color.TRANSPARENT
        val defaultNavScrim = SystemBarConstants.scrimLight
        val previousNavScrim = SystemBarConstants.scrimDark
        // Both status bar scrims are transparent, while the navigation bar style takes its light
        // and dark scrims from SystemBarConstants.
        val defaultStyle = SystemBarStyle(lightScrim, darkScrim, NightModeCheck.isNightMode)
        val navigationBarStyle = SystemBarStyle(defaultNavScrim, previousNavScrim, NightModeCheck.isNightMode)

        val view = window.decorView
        val detectDarkMode = defaultStyle.detectDarkMode(view.resources)
        val previousDetectDarkMode = navigationBarStyle.detectDarkMode(view.resources)

        // Picks the styler by API level, newest first, so API 30 and up gets Api30SystemBarStyle
        // and anything below P gets BaseSystemBarStyle.
        val styler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30SystemBarStyle()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29SystemBarStyle()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28SystemBarStyle()
        } else {
            BaseSystemBarStyle()
        }
        styler.apply(
            defaultStyle,
            navigationBarStyle,
            window,
            view,
            detectDarkMode,
            previousDetectDarkMode
        )

        styler.applyToWindow(window)

        LogUtils.logString("LLLLL:$intent")

        // Without data there is nothing to route, so the activity closes before the session is
        // checked.
        if (intent.data == null) {
            finish()
            return
        }

        LogUtils.logString("LLLLL:${intent.data}")

        // Only action and data are copied onto the new intent; extras and flags of the incoming
        // intent are not carried over.
        if (AccountSession.getInstance(this).hasAccessToken()) {
            val intent = Intent(this@DeepActivity, MainActivity::class.java)
            intent.action = this.intent.action
            intent.data = this.intent.data
            LogUtils.logString("LLLLL:$intent")
            startActivity(intent)
        } else {
            val intent = Intent(this@DeepActivity, com.lorrara.android.v4.MainActivity::class.java)
            intent.action = this.intent.action
            intent.data = this.intent.data
            LogUtils.logString("LLLLL:$intent")
            startActivity(intent)
        }
        // Finishing after starting the target keeps this routing screen out of the back stack.
        finish()
    }

}
