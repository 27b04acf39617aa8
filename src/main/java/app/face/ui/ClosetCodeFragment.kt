/*
 * Shows one code string, passed under the "code" argument, in a text view inside a frame layout.
 * createCustomView inflates the layout and builds the binding, and onViewReady copies its views
 * into the lateinit fields. onViewCreated then fills the text and posts DispatchingAction kind 19
 * on the container. The binding must exist before onViewReady reads it.
 */
package app.face.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import app.di.BaseLayoutFragment
import app.mealplan.DispatchingAction
import app.ui5.ViewFinder as ViewLookup
import app.tagged.SimpleTextBinding
import app.bill.convert.postActionOnView

class ClosetCodeFragment : BaseLayoutFragment() {

    lateinit var closetCodeView: TextView
    lateinit var containerView: FrameLayout
    lateinit var binding: SimpleTextBinding

    override fun getLayoutResId(): Int = 2131558556

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(2131558556, container, false)
        val label = ViewLookup.findChildViewById(2131362044, rootView) as TextView?
        if (label == null) {
            val resourceName = rootView.resources.getResourceName(2131362044)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = rootView as FrameLayout
        // The root frame fills both the root slot and the documentsLayout slot, so containerView
        // is the root itself.
        binding = SimpleTextBinding(layout, label, layout)
        return layout
    }

    override fun onViewReady(view: View) {
        closetCodeView = binding.valueText
        containerView = binding.documentsLayout
    }

    /**
     * Only enter picks the resource; transit and nextAnim are ignored.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return AnimationUtils.loadAnimation(baseActivity,
            if (enter) 2130771980 else 2130771981)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the text keeps its value from the layout.
        arguments?.apply {
            closetCodeView.text = getString("code")
        }
        containerView.postActionOnView(DispatchingAction(this, 19))
    }

    companion object {
        /** The page for [code], under the "code" argument that onViewCreated shows. */
        fun newInstance(code: String?): ClosetCodeFragment =
            ClosetCodeFragment().apply { arguments = Bundle().apply { putString("code", code) } }
    }
}
