package components

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import io.sentry.clientreport.a_2

/**
 * An injected activity's component manager: its activity component (made from the application's graph, as Hilt's
 * manager makes it for the other injected activities, whose injectors cast it to their own component types) and its
 * view-model creation extras holder, empty until the activity hands it its extras in onCreate.
 */
class ActivityComponents(activity: Activity) {
    private val manager = ActivityComponentManager(activity)
    private val extrasHolder = a_2(null, 0)

    fun generatedComponent(): Any = manager.generatedComponent()

    fun savedStateHolder(): a_2 = extrasHolder
}
