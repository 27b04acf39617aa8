// Not built: camera2's device state callback combiner (CameraX's no-op and combined StateCallback under R8 names s.D_2,
// s.C_2), merged by R8 into app/cart/detail/AgreementDialogs.kt; nothing in the app calls it. Moved verbatim from that
// file; see README "Left out".
package app.cart.detail

import android.hardware.camera2.CameraDevice

/**
 * An empty list returns s.D_2(). A single callback is returned as is, with no wrapper. Two or more
 * go to s.C_2 in list order.
 */
fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    if (callbacks.isEmpty()) return s.D_2()
    if (callbacks.size == 1) return callbacks[0]
    return s.C_2(callbacks)
}
