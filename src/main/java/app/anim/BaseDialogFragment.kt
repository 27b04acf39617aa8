package app.anim

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.dialog.setupDialogWindow

/**
 * Base of the checkout SDK's dialogs: a DialogFragment that holds its view binding and slides its
 * content in from the bottom, and out again before it is dismissed. The dialogs were written
 * against several versions of this base, so each hook and view is reachable under every name they
 * use; a dialog overrides one name of each.
 */
abstract class BaseDialogFragment<T : ViewBinding?> : DialogFragment() {
    private var bindingValue: T? = null

    @Suppress("UNCHECKED_CAST")
    val binding: T get() = bindingValue as T

    /** The sliding content and the close button, as bindViews sets them. */
    var dialogBackground: View? = null
    var dialogClose: View? = null

    var dialogBackgroundView: View?
        get() = dialogBackground
        set(value) { dialogBackground = value }
    var backgroundView: View?
        get() = dialogBackground
        set(value) { dialogBackground = value }
    var dialogCloseButton: View?
        get() = dialogClose
        set(value) { dialogClose = value }
    var closeButton: View?
        get() = dialogClose
        set(value) { dialogClose = value }

    /** Set once dismissDialog has run, so a second close does nothing. */
    var dismissed = false
        private set

    open val mode: Boolean = false

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T = createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)

    open fun bindViews() = cacheViews()

    open fun cacheViews() = bindDialogBackground()

    open fun bindDialogBackground() {
    }

    open fun applyWindowInsets(layout: ConstraintLayout) {
    }

    open fun isAnimated(): Boolean = true

    open fun isDismissible(): Boolean = isDismissable()

    open fun isDismissable(): Boolean = true

    /** The close button: the user closes the dialog, under whichever name the dialog handles. */
    open fun onCloseClick() = onUserClose()

    open fun onClose() = onCloseClick()

    open fun onUserClose() = dismissByUser()

    open fun dismissByUser() = closeCashierByUser()

    open fun closeCashierByUser() = closeCashier()

    open fun closeCashier() = closeRefund()

    open fun closeRefund() = onConfirmClicked()

    open fun onConfirmClicked() = dismissDialog()

    fun getContentView(): View = dialogBackground ?: requireView()

    fun getCloseView(): View = dialogClose!!

    fun applyDefaults(fullScreen: Boolean) = setupDialogWindow(fullScreen, isDismissible())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = inflateBinding(inflater, container)
        bindingValue = created
        bindViews()
        dialogClose?.setOnClickListener { onCloseClick() }
        (dialogBackground?.parent as? ConstraintLayout)?.let { applyWindowInsets(it) }
        return created?.root
    }

    /** The window covers the screen on a transparent background: each dialog's layout puts its content at the bottom. */
    override fun onStart() {
        super.onStart()
        applyDefaults(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAnimated()) {
            showAnimated()
        }
    }

    /** Slides the content up from one full height below. */
    fun showAnimated() {
        getContentView().post(SlideAnimationTask(true, 1f, DURATION, this, null))
    }

    /**
     * Slides the content in (entering) from heightRatio of its height below over durationMillis,
     * or out; an instant transition shows it as it is.
     */
    fun showAnimated(entering: Boolean, instant: Boolean = false, durationMillis: Long = DURATION, heightRatio: Float = 1f) {
        if (instant) return
        getContentView().post(SlideAnimationTask(entering, heightRatio, durationMillis, this, null))
    }

    /** Slides the content in (or out, dismissing); an instant transition shows it as it is. */
    fun startTransition(entering: Boolean = true, instant: Boolean = false) {
        if (instant) return
        if (entering) showAnimated() else dismissDialog()
    }

    /** Slides the content out when animated, then dismisses; only the first call does anything. */
    fun dismissDialog() {
        if (dismissed) return
        dismissed = true
        if (isAnimated() && view != null) {
            getContentView().post(SlideAnimationTask(false, 1f, DURATION, this) { dismissAllowingStateLoss() })
        } else {
            dismissAllowingStateLoss()
        }
    }

    /** dismissDialog and dismissed under the short names the dialogs' action handlers call. */
    fun H() = dismissDialog()

    val t: Boolean get() = dismissed

    /** show, under the short name the cashier's launchers call. */
    fun E(manager: FragmentManager, tag: String) = show(manager, tag)

    override fun onDestroyView() {
        super.onDestroyView()
        bindingValue = null
    }

    companion object {
        /** The two control points of the slide's cubic easing curve. */
        @JvmField
        val controlPoint1 = PointF(0.25f, 0.1f)

        @JvmField
        val controlPoint2 = PointF(0.1f, 0.99f)

        private const val DURATION = 300L
    }
}
