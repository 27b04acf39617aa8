/*
 * One function object whose kind picks a job for the stored string. Kind 1 is a filter test that
 * is true for products whose productId differs from value. Kind 2 marks semantics as an image
 * described by value. Every other kind loads value into a WebView.
 */
package app.mealplan

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.order.model.CartProduct

class ConfigLambda(
    private val value: String?,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * Kind decides how p1 is cast. Another type throws ClassCastException. Kinds 0 and 3 (library
     * internals) are in left-out/.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            1 -> {
                val product = p1 as CartProduct
                return product.productId != value
            }

            2 -> {
                val configuration = p1 as SemanticsConfiguration
                // value!! throws NullPointerException if this object was built with a null value.
                configuration.contentDescription = value!!
                configuration.role = Role.Image
                return Unit
            }

            else -> {
                val view = p1 as WebView
                // A null or empty string skips loading, but Unit is still returned.
                if (value != null && value.length > 0) {
                    view.loadUrl(value)
                }
                return Unit
            }
        }
    }
}
