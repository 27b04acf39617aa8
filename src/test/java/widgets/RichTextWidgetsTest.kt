package widgets

import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The compiled-form rich text (a message's markdown text): the colour, size and line limit that a caller gives are
// drawn, and a tapped link's url reaches the caller's handler.
@RunWith(RobolectricTestRunner::class)
class RichTextWidgetsTest {
    @Before fun freshDispatcher() = resetComposeDispatcher()

    private val red = Color.Red.value.toLong()
    private val eighteenSp = (1L shl 32) or 18f.toRawBits().toLong()

    private fun textViews(view: View): List<TextView> =
        listOfNotNull(view as? TextView) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aTappedLinkOfARichTextGoesToOnLinkAndItsGivenColourSizeAndLinesAreDrawn() {
        val links = ArrayList<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Line height (bit 4) and style (bit 6) left at their defaults.
        activity.setContent { RichTexts.richText("See [the menu](https://menu.example/today)", false, red, eighteenSp, 0f, 2, null, { links += it }, currentComposer, 0, 80) }
        idleUntil { textViews(activity.window.decorView).isNotEmpty() }
        val view = textViews(activity.window.decorView).single()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.resources.displayMetrics)
        assertEquals(Triple(Color.Red.toArgb(), size, 2), Triple(view.currentTextColor, view.textSize, view.maxLines))
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
        assertEquals(listOf("https://menu.example/today"), links)
    }
}
