package app.cafeteria

import android.app.Activity
import androidx.navigation.NavHostController

/** The back arrow of a page that may be the first of its activity: back one page, or close the activity. */
fun createBackAction(navigator: NavHostController, activity: Activity): () -> Unit = {
    if (!navigator.popBackStack()) {
        activity.finish()
    }
}
