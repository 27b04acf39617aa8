package components

import android.app.Activity
import app.holder.ComponentHolder
import io.sentry.clientreport.a_2

/**
 * An injected activity's component manager: its component (the application's graph, through
 * [ComponentHolder]) and its view-model creation extras holder, empty until the activity hands it
 * its extras in onCreate.
 */
class ActivityComponents(activity: Activity) {
    private val holder = ComponentHolder(activity)
    private val extrasHolder = a_2(null, 0)

    fun generatedComponent(): Any = holder.generatedComponent()

    fun savedStateHolder(): a_2 = extrasHolder
}
