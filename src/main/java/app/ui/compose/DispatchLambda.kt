package app.ui.compose

import androidx.navigation.NavHostController
import app.navigation.navigateBack
import survey.SurveyViewModel

/** Page actions of the survey's web page ([kind] 15: the page asks to leave, so the survey ends and the page closes). */
class DispatchLambda(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> {
                (first as SurveyViewModel).exit()
                (second as NavHostController).navigateBack()
            }
            else -> throw IllegalArgumentException("DispatchLambda kind $kind")
        }
    }
}
