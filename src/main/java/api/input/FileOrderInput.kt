package api.input

import com.apollographql.apollo.api.Optional

/**
 * The files to upload for an order's aftersale request.
 */
data class FileOrderInput(
    val files: List<UserOrderAftersaleUploadFileV1Input>,
    val method: Optional<Any?> = Optional.Absent,
    val orderNo: String,
    val orderType: OrderType,
)
