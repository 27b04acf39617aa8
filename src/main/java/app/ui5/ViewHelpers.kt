/*
 * Replaces the current activity with RefusalActivity showing the given URL. The URL is passed with
 * an empty title and a single-page flag, and the caller finishes without any transition animation.
 */
@file:JvmName("ViewHelpers")

package app.ui5

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrara.android.ui.refusal.RefusalActivity

fun openRefusalPage(
    activity: FragmentActivity,
    url: String,
) {
    val intent = Intent(
        activity,
        RefusalActivity::class.java
    )
    intent.putExtra(
        "url",
        url
    )
    intent.putExtra(
        "title",
        ""
    )
    intent.putExtra(
        "singlePage",
        true
    )
    intent.setFlags(
        536870912
    )
    activity.startActivity(intent)
    // Passing zero for both resources turns off the enter and exit animations.
    activity.overridePendingTransition(
        0,
        0
    )
    activity.finish()
}
