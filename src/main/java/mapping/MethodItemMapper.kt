package mapping

import model.PaymentMethod
import uimodel.MethodContext
import uimodel.MethodItemUi

object MethodItemMapper {
    /** A method of group [index] as a row; a locked page shows every method disabled. */
    fun toUi(method: PaymentMethod, index: Int, orderId: String, sceneCode: String?, context: MethodContext, locked: Boolean): MethodItemUi =
        MethodItemUi(method.id, method.name, method.enabled && !locked, index, context.groupTitle, context)
}
