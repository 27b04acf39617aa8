package app.testing

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlin.coroutines.ContinuationInterceptor

// What a composed screen shows, as the tests read it: the texts of a semantics node and its children, and the root node
// of an activity's composed content.

/** The texts of [node] and of all its children, in order. */
fun texts(node: SemanticsNode): List<String> =
    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

/**
 * The root semantics node of the content that [activity] composes, measured and laid out first as a frame's draw does it on
 * a device: Robolectric's window draws nothing, so a change that Compose lays out at the next draw (a lazy list's rows
 * loaded after the window's first layout) otherwise never shows.
 */
fun contentRoot(activity: Activity) =
    ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

/**
 * Robolectric keeps the main thread between tests and drops the frame callbacks an earlier Compose test left pending, so
 * Compose's UI dispatcher is told first that none is scheduled (else it waits for them and nothing recomposes).
 */
fun resetComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach {
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}
