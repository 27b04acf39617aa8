// Not built: mode 1, a Compose-internal role (the legacy text input node's screen matrix), see README "Left out".
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
import androidx.compose.ui.graphics.Matrix

    constructor(node: LegacyPlatformTextInputNode) : this(1, node)
            else -> {
                val matrix = value as Matrix
                val coordinates = (target as LegacyPlatformTextInputNode).layoutCoordinates
                // Missing or detached coordinates leave the matrix untouched; transformToScreen
                // otherwise modifies the given matrix in place.
                coordinates?.takeIf { it.isAttached }?.transformToScreen(matrix)
            }
