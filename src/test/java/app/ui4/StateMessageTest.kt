/*
 * Checks that a state message shown over the bottom of a page lets a tap through to the clickable
 * box beneath it. The test composes a clickable box and the message, shows the message, then finds
 * the message's text in the semantics tree. It dispatches a down and an up event at the centre of
 * that text and counts the box's clicks.
 */
package app.ui4

import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import app.testing.contentRoot
import app.testing.resetComposeDispatcher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// A page's state message (the login's refusal) shows over the bottom of the page, where its submit button is:
// the user's next tap there still reaches the button.
@RunWith(RobolectricTestRunner::class)
class StateMessageTest {
    /**
     * Runs before each test, because the main thread carries stale frame-callback flags from an
     * earlier Compose test.
     */
    @Before
    fun composeAfresh() = resetComposeDispatcher()

    /**
     * A depth-first search that returns the first node whose own texts include the text, checking
     * a node before its children.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun theButtonUnderAShownMessageTakesTheTap() {
        val message = MessageState()
        var tries = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // A full-width, 120 dp strip at the bottom, where the message will show; each
                // click counts one try.
                Box(Modifier.fillMaxWidth().height(120.dp).clickable { tries++ })
            }
            // Composed after the box, so the message is drawn above it.
            PermissionComposables.showStateMessage(message)
        }
        message.show("Incorrect account or password")
        // Lets show() recompose so the message is laid out before its bounds are read.
        ShadowLooper.idleMainLooper()
        // contentRoot measures and lays out first, so the bounds are current; the centre is in
        // window coordinates, as the touch events need.
        val shown = find(contentRoot(activity), "Incorrect account or password")!!.boundsInWindow.center
        // Both events share one down time, so the up ends the same gesture and the pair reads as a
        // tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, shown.x, shown.y, 0))
            ShadowLooper.idleMainLooper()
        }
        // One try means the tap passed through the message to the box beneath it.
        assertEquals(1, tries)
    }
}
