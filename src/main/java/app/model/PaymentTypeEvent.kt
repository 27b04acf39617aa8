/*
 * A CommentRow subtype that carries a payment type string, which may be null.
 */
package app.model

import app.ui5.CommentRow

class PaymentTypeEvent(val type: String?) : CommentRow()
