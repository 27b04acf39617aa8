/*
 * Wraps the views of several unrelated layouts behind one ViewBinding. The constructors and
 * companion binders store a layout's views in five untyped slots plus a kind code, and getRoot and
 * setTitleText cast those slots back according to that code. The binders look up each required
 * child under a root view, fail on the first missing one, and return a holder of kind 22, 23 or 24
 * whose root is a RelativeLayout. Callers must read slots as the types their kind put there; a
 * wrong cast throws at run time.
 */
package app.camera

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ScanFrameBinding
import app.tagged.ThreeIconBinding
import com.lorrara.android.common.views.CompleteView
import com.lorrara.android.common.views.PasswordView
import app.util3.DisplayUtils
import scan.ScanPanelBinding
import titlebar.TitleBarBinding
import app.ui5.ViewFinder as ViewLookup
import androidx.viewbinding.ViewBinding

/**
 * One holder serving many unrelated roles; [kind] tells which role an instance plays
 * and what the five slots hold.
 */
class MultiTypeHolder : ViewBinding {
    /**
     * Fixed at construction and selects the cast getRoot applies to primary. The companion binders
     * use 22, 23 and 24, and the view constructor uses 19.
     */
    @JvmField
    val kind: Int
    /**
     * Slot contents depend on kind. In every shown binder primary holds the root, and quinary
     * (kind 22) or quaternary (kinds 23 and 24) holds that same root again.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var quinary: Any? = null

    // Only the kind is kept; the flag just selects this overload.
    constructor(kind: Int, flag: Boolean) {
        // All five slots stay null, so getRoot throws until primary is assigned.
        this.kind = kind
    }

    /**
     * Stores the arguments in order without checking them against kind, so the caller must pass a
     * primary that matches getRoot's cast for that kind.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    // The frame layout is not kept.
    constructor(
        root: LinearLayout,
        progress: FrameLayout,
        track: TitleBarBinding,
        manifest: ScanFrameBinding,
        tag: ScanPanelBinding,
        destination: PreviewView,
    ) {
        // Kind 19 is among getRoot's LinearLayout kinds, which matches the root argument.
        kind = 19
        primary = root
        secondary = track
        tertiary = manifest
        quaternary = tag
        quinary = destination
    }

    /** Kind 16, the real-name edit page: the action button, the can't-modify note, the input, the name. */
    val actionBtn: Any? get() = secondary
    val canNotModifyView: Any? get() = tertiary
    val inputView: Any? get() = quaternary
    val nameView: Any? get() = quinary

    override fun getRoot(): View {
        // Any kind not listed, including 22, 23 and 24 from the binders, falls to the
        // RelativeLayout cast. A primary of another type, or a null one, throws.
        return when (kind) {
            18 -> primary as ScrollView
            14, 17, 19, 16, 13 -> primary as LinearLayout
            15 -> primary as FrameLayout
            21 -> primary as ConstraintLayout
            else -> primary as RelativeLayout
        }
    }

    fun setTitleText(title: String?) {
        // Reads quaternary as the title TextView and quinary as the view whose visibility follows
        // the title; both must be set for this holder's kind.
        val title2 = quaternary as TextView?
        val empty = TextUtils.isEmpty(title)
        // A null or empty title hides quinary and leaves the text unchanged; any other title shows
        // quinary.
        DisplayUtils.setVisible(!empty, quinary as View?)
        if (!empty) {
            // Centers only when the text fits. A title measuring 120 px in a 300 px wide view gets
            // CENTER, while one measuring 320 px keeps its existing gravity. Before layout the
            // width is 0, so nothing is centered then.
            if (title2!!.getPaint().measureText(title) < title2.getWidth().toFloat()) {
                title2.setGravity(Gravity.CENTER)
            }
            title2.setText(title)
        }
    }

    companion object {
        @JvmStatic
        fun bindSpaceView(root: View): MultiTypeHolder {
            // Each lookup reassigns id first, so the exception message names the resource that was
            // missing.
            var id = 2131362017
            val space = ViewLookup.findById(id, root) as Space? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            id = 2131362071
            val titleView = ViewLookup.findById(id, root) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            id = 2131362072
            val completeView = ViewLookup.findById(id, root) as CompleteView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            val rootLayout = root as RelativeLayout
            // Kind 22 slots: space in secondary, title in tertiary, the CompleteView in
            // quaternary, and the root in both primary and quinary.
            return MultiTypeHolder(rootLayout, space, titleView, completeView, rootLayout, 22)
        }

        @JvmStatic
        fun bindImageEditView(root: View): MultiTypeHolder {
            var id = 2131362441
            val titleView = ViewLookup.findById(id, root) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            id = 2131362539
            val clearIcon = ViewLookup.findById(id, root) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            val rootLayout = root as RelativeLayout
            id = 2131362541
            val editText = ViewLookup.findById(id, root) as EditText? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            // Kind 23 slots: title, clear icon, the root again, then the EditText in quinary.
            return MultiTypeHolder(rootLayout, titleView, clearIcon, rootLayout, editText, 23)
        }

        @JvmStatic
        fun bindPasswordView(root: View): MultiTypeHolder {
            var id = 2131362077
            val passwordView = ViewLookup.findById(id, root) as PasswordView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            id = 2131362412
            // This group's own children are searched next, so those lookups take resource names
            // from iconGroup.
            val iconGroup = ViewLookup.findById<View>(id, root) ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            // The first child is looked up only so that its absence fails the bind; its result is
            // discarded.
            var innerId = 2131362709
            ViewLookup.findById(innerId, iconGroup) as FrameLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + iconGroup.getResources().getResourceName(innerId),
            )
            innerId = 2131362710
            val firstIcon = ViewLookup.findById(innerId, iconGroup) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + iconGroup.getResources().getResourceName(innerId),
            )
            innerId = 2131362711
            val secondIcon = ViewLookup.findById(innerId, iconGroup) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + iconGroup.getResources().getResourceName(innerId),
            )
            innerId = 2131362715
            val thirdIcon = ViewLookup.findById(innerId, iconGroup) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + iconGroup.getResources().getResourceName(innerId),
            )
            // iconGroup must be a FrameLayout here or the cast throws. The three icons go into the
            // nested binding stored in tertiary.
            val iconBinding = ThreeIconBinding(iconGroup as FrameLayout, firstIcon, secondIcon, thirdIcon, 1)
            id = 2131362713
            // Checked for presence only, like the first icon-group child.
            ViewLookup.findById(id, root) as LinearLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            val rootLayout = root as RelativeLayout
            id = 2131362717
            val confirmPasswordView = ViewLookup.findById(id, root) as PasswordView? ?: throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id),
            )
            // Kind 24 slots: password field, icon binding, the root again, and the confirm field
            // in quinary.
            return MultiTypeHolder(rootLayout, passwordView, iconBinding, rootLayout, confirmPasswordView, 24)
        }
    }
}
