package util

import android.app.Activity

/** The window brightness of an activity (a value below 0 hands it back to the system). */
object BrightnessUtils {
    fun setBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        window.attributes = window.attributes.also { it.screenBrightness = brightness }
    }
}
