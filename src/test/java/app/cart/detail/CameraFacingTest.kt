/*
 * Registers cameras "0" and "1" with Robolectric's shadow CameraManager, then for each facing
 * layout sets LENS_FACING on both and asks findCameraIdForFacing for back, then front. Each pass
 * reads the cameras through CameraManagerCompat.from after the facings are set. A null answer
 * means the id asked for needs no change; an id is given only when the two cameras are swapped.
 */
package app.cart.detail

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK
import android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT
import android.hardware.camera2.CameraManager
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

// Choosing a camera by facing: cameras "0" and "1" are swapped only where the other one has the facing asked for.
@RunWith(RobolectricTestRunner::class)
class CameraFacingTest {

    @Test
    fun onlySwappedCamerasGiveTheOtherId() {
        val context = RuntimeEnvironment.getApplication()
        // The characteristics objects are kept so their facing can be changed after the cameras
        // are added.
        val cameras = listOf("0", "1").associateWith { ShadowCameraCharacteristics.newCameraCharacteristics() }
        cameras.forEach { (id, characteristics) -> shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics) }
        fun facings(zero: Int, one: Int): List<String?> {
            shadowOf(cameras.getValue("0")).set(CameraCharacteristics.LENS_FACING, zero)
            shadowOf(cameras.getValue("1")).set(CameraCharacteristics.LENS_FACING, one)
            val access = CameraManagerCompat.from(context)
            return listOf(LENS_FACING_BACK, LENS_FACING_FRONT).map { findCameraIdForFacing(access, it, cameras.keys.toList()) }
        }
        // "0" back and "1" front: both lookups give null.
        assertEquals(listOf(null, null), facings(LENS_FACING_BACK, LENS_FACING_FRONT))
        // Swapped: back gives "1" and front gives "0".
        assertEquals(listOf("1", "0"), facings(LENS_FACING_FRONT, LENS_FACING_BACK))
    }
}
