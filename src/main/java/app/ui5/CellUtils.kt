package app.ui5

import android.content.Context
import android.util.TypedValue
import com.lorrara.checkout.android.balance.api.CellBlock
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function0

/**
 * Helpers that turn a CellBlock into its cell composable, plus theme attribute lookups.
 */
object CellUtils {
    /** One balance bill row, its title and time on the left and its amount on the right (CellBlockItem); onItemClick opens its detail. */
    @Composable
    fun renderBlockCell(block: CellBlock, onItemClick: Any) = CellBlockItem(block) { (onItemClick as Function0<*>).invoke() }

    /** The row with a long press (CellActionLambda mode 0); a disabled row takes no taps. */
    @JvmStatic
    @Composable
    fun renderBlockCell(block: CellBlock, isDisabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit = {}) =
        CellBlockLayout.renderCellBlockLayout(block, isDisabled, onClick, onLongClick)

    /**
     * Looks the attribute up in the context's theme, following references to the final value.
     * Returns null when the theme does not define it.
     */
    @JvmStatic
    fun resolve(attributeResId: Int, context: Context): TypedValue? {
        val value = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, value, true)) {
            return value
        }
        return null
    }

    @JvmStatic
    fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
        val value = resolve(attributeResId, context)
        // 18 is TypedValue.TYPE_INT_BOOLEAN. An attribute of any other type, or a missing one,
        // yields defaultValue. Any nonzero data counts as true.
        if (value != null && value.type == 18) {
            return value.data != 0
        }
        return defaultValue
    }

    @JvmStatic
    fun resolveOrThrow(attributeResId: Int, componentName: String?, context: Context): TypedValue {
        val value = resolve(attributeResId, context)
        if (value == null) {
            throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attributeResId)))
        }
        return value
    }
}
