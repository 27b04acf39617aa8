/*
 * Checks that the binding's bind searches the root's descendants, not only its children, for the
 * text view by id. When the view is absent, bind throws a NullPointerException whose message ends
 * with the missing id's resource name.
 */
package app.tagged

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrara.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleTextBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindFindsTheTextAmongTheFramesDescendants() {
        val frame = FrameLayout(context)
        val text = TextView(context).apply { id = R.id.submitResultText }
        // The text sits inside a LinearLayout, two levels under the frame, so a lookup among the
        // frame's children alone would miss it.
        frame.addView(LinearLayout(context).apply { addView(text) })

        val binding = SimpleTextBinding.bind(frame)

        assertSame(text, binding.valueText)
        assertSame(frame, binding.root)
        assertEquals(1, binding.variant)
    }

    @Test
    fun bindNamesTheMissingView() {
        // An empty frame has no view with that id.
        val error = assertThrows(NullPointerException::class.java) { SimpleTextBinding.bind(FrameLayout(context)) }
        assertTrue(error.message!!, error.message!!.endsWith("id/submitResultText"))
    }
}
