package app.order.detail2

class OrderEventEmitter(
    private val viewModel: OrderDetailViewModel,
    private val kind: Int,
) : Function0<Any> {

    /**
     * Kinds 0 to 4 send an event and return Unit; any other kind returns a EvviDorEffect and
     * throws if evviDorData is null.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.sendEvent(RefreshEvent(true))
            1 -> viewModel.sendEvent(PayEvent)
            2 -> viewModel.sendEvent(BackEvent)
            3 -> viewModel.sendEvent(ClickEvent)
            4 -> viewModel.sendEvent(ViewEvent)
            else -> return EvviDorEffect(viewModel.evviDorData.value!!)
        }
        return Unit
    }
}
