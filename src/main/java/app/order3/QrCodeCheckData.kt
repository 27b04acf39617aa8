/*
 * Implements Apollo Query.Data so a query operation can return this class as its parsed response,
 * and toString prints the wrapped field.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

/**
 * Response data holding [qrCodeCheckV1].
 */
data class QrCodeCheckData(val qrCodeCheckV1: QrCodeCheckV1) : Query.Data {
    override fun toString(): String = "Data(qrCodeCheckV1=$qrCodeCheckV1)"
}
