package app.ui6

import android.widget.ImageView
import app.bill.convert.createShadowBitmap

/** Image helpers of the balance pages. */
object ImageViewHelper {
    /**
     * Sets the drawable [resId] with its small shadow as the view's bitmap, as the withdraw page
     * first showed its action button. [contextName] names the view's context in the caller's
     * null check and is not used.
     */
    fun setBitmapResource(view: ImageView, contextName: String, resId: Int) {
        view.setImageBitmap(createShadowBitmap(resId, view.context))
    }
}
