// Not built: CameraX camera2's capture-callback conversion (a no-op callback refused, a camera2 callback container unwrapped,
// any other callback adapted) merged by R8 into app/cart/detail/TitledItems.kt; nothing in the app calls it; see README "Left out".
package app.cart.detail

import androidx.camera.core.impl.l_2
import androidx.camera.core.impl.m_2
import capture.CallbackAdapter
import capture.CallbackContainer
import java.util.ArrayList

/**
 * Branches are checked in order, so an m_2 throws even if it is also a CallbackContainer. A
 * container adds its callback directly, and anything else is wrapped in a CallbackAdapter.
 */
fun addConfigItem(config: l_2, list: ArrayList<Any>) {
    when (config) {
        is m_2 -> throw NullPointerException()
        is CallbackContainer -> list.add(config.callback)
        else -> list.add(CallbackAdapter(config))
    }
}
