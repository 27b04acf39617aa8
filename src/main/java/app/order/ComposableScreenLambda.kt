/*
 * Acts as a three-argument function that, for kind 2, reads a NavigationData value from a
 * SavedStateHandle and renders ShowNavigationApps with it inside a Compose replace group; any
 * other kind does nothing, and every call returns Unit.
 */
package app.order

import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import app.navigation.ShowNavigationApps
import com.lorrara.android.data.model.NavigationData

@Suppress("UNCHECKED_CAST")
class ComposableScreenLambda(
    private val navController: NavHostController,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val savedStateHandle = p0 as SavedStateHandle
                val composer = p1 as Composer
                val navigationData = savedStateHandle.get<Parcelable>("NavigationData") as NavigationData?
                if (navigationData == null) {
                    composer.startReplaceGroup(1756154526)
                } else {
                    composer.startReplaceGroup(1756154527)
                    ShowNavigationApps(navController, navigationData, composer, 0)
                }
                // Each branch opens a group with its own key and both share this one end call, so
                // start and end stay balanced whichever branch runs.
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
