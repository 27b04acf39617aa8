package app.addface

import androidx.navigation.NavHostController
import app.navigation3.FaceSetting

/**
 * Function reference adapter: mode 0 leaves the add-face screen with the face setting result,
 * mode 1 transforms a matrix to screen coordinates for a text input node.
 */
class FaceSettingCallback private constructor(val mode: Int, val target: Any) : Function1<Any?, Any?> {
    constructor(navController: NavHostController) : this(0, navController)

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean; any other value type throws ClassCastException.
                val enabled = value as Boolean
                val navController = target as NavHostController
                // initializes the route object
                FaceSetting.INSTANCE
                // opened from the face page, not the face setting sheet: leave the add-face screen itself
                if (!navController.popBackStack("faceSetting", enabled)) navController.popBackStack()
            }
        }
        // Both modes return Unit, so callers get no result back.
        return Unit
    }
}
