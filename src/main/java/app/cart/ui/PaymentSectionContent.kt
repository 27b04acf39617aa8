/*
 * Renders one of three sections from a single class. A private constructor stores a variant
 * number, three untyped arguments and two flags, and invoke casts the arguments back according to
 * the variant. Each public constructor fixes the argument order so that the casts in invoke line
 * up with what was stored.
 */
package app.cart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.model.Product
import app.order.model.Sku
import app.ui4.LabelWidgets

internal class PaymentSectionContent private constructor(
    val variant: Int,
    val contentArg: Any?,
    val secondaryArg: Any?,
    val tertiaryArg: Any?,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The caller chooses the variant. The product, sku and channel fill the three untyped slots in
     * that order, matching the casts in variants 0 and 1.
     */
    constructor(
        product: Product,
        sku: Sku,
        channel: L0.v_2,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        variant: Int,
    ) : this(variant, product, sku, channel, primaryFlag, secondaryFlag)

    /**
     * Always builds variant 2, storing the pay text and both callbacks in the slots that the else
     * branch reads.
     */
    constructor(
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        payText: String,
        onPay: () -> Unit,
        onCancel: () -> Unit,
    ) : this(2, payText, onPay, onCancel, primaryFlag, secondaryFlag)

    /**
     * The output depends only on the fields set at construction, not on the three invoke
     * arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Variants 0 and 1 draw the same prices and differ only in padding; 2 is the pay footer
        when (this.variant) {
            0 -> {
                drawProductPrices(
                    contentArg as Product,
                    secondaryArg as Sku,
                    tertiaryArg as L0.v_2,
                    primaryFlag,
                    secondaryFlag,
                    Modifier.padding(horizontal = 36.dp)
                )
            }
            1 -> {
                drawProductPrices(
                    contentArg as Product,
                    secondaryArg as Sku,
                    tertiaryArg as L0.v_2,
                    primaryFlag,
                    secondaryFlag,
                    Modifier.padding(end = 36.dp)
                )
            }
            else -> {
                val payText = contentArg as String
                val onPay = secondaryArg as (() -> Unit)?
                val onCancel = tertiaryArg as (() -> Unit)?
                LabelWidgets.ProgressIndicator(Modifier.padding(top = 32.dp))
                // The row gets a single flag, which is true when either stored flag is set.
                drawRemarkRow(
                    primaryFlag || secondaryFlag,
                    payText,
                    onPay,
                    onCancel,
                    null
                )
            }
        }
    }
}
