package app.ui4

import app.order3.AftersaleReasonData

/**
 * R8-merged one-argument block; kind selects the role. Written here: kind 9, the after-sale reason
 * query's data to the reason list (OrderDetailViewModel). Other kinds (10, 11, 12, 15, 17) belong
 * to their callers' owners, who add them here.
 */
class BlockLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> (value as AftersaleReasonData).userOrderAftersaleReasonListV1
        else -> throw UnsupportedOperationException("BlockLambda kind $kind")
    }
}
