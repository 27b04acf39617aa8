package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * R8's bridge for Modifier.graphicsLayer (package androidx.compose.ui.graphics), as the compiled-form screens call it:
 * four leading values, rotation X, Y and Z, the shape and clip, and the default-argument mask. Mask bits 6, 7 and 8
 * clear mean the rotations are given (the others keep graphicsLayer's defaults).
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, first: Float, second: Float, third: Float, fourth: Float,
        rotationX: Float, rotationY: Float, rotationZ: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): Modifier = modifier.graphicsLayer {
        if (mask and 64 == 0) this.rotationX = rotationX
        if (mask and 128 == 0) this.rotationY = rotationY
        if (mask and 256 == 0) this.rotationZ = rotationZ
        if (shape != null) this.shape = shape
        this.clip = clip
    }
}
