package app.order3

data class TakeawayReceiveGiftUserOrderV1Data(
        val takeawayReceiveGiftUserOrderV1: TakeawayReceiveGiftResult
) : F4.u_2 {
    /**
     * Printed as Data, wrapping the single takeawayReceiveGiftUserOrderV1 result.
     */
    override fun toString(): String {
        return "Data(takeawayReceiveGiftUserOrderV1=$takeawayReceiveGiftUserOrderV1)"
    }
}
