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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The compiled-form rich texts (a message's markdown text, an article body): the colour, size and line limit that a
// caller gives are drawn, and a tap reaches the caller's handler (a tapped link's url, or the body's click).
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

    @Test
    fun anArticleBodyIsDrawnInItsGivenColourSizeAndLineHeightAndTakesATap() {
        var taps = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Selectable (bit 1), max lines (bit 5) and modifier (bit 6) left at their defaults.
        activity.setContent { RichTextView.render("Lunch at noon", false, red, eighteenSp, 24f, 0, null, { taps++ }, currentComposer, 0, 98) }
        fun nodes(node: SemanticsNode = contentRoot(activity)): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The text's layout is there once the window has laid the content out.
        val layouts = ArrayList<TextLayoutResult>()
        idleUntil { nodes().firstOrNull { SemanticsActions.GetTextLayoutResult in it.config }?.config?.get(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts) == true }
        val style = layouts.single().layoutInput.style
        assertEquals(Triple(Color.Red, 18.sp, 24.sp), Triple(style.color, style.fontSize, style.lineHeight))
        nodes().first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, taps)
    }
}
