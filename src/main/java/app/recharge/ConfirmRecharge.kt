package app.recharge

/** Query the recharge result for the given links */
class ConfirmRecharge(private val viewModel: RechargeViewModel, private val links: String) {
    /**
     * Only the already-succeeded case is handled here, by showing the confirm.
     */
    suspend operator fun invoke() {
        viewModel.rechargeHandler.queryRechargeResult(
            links,
            onAlreadySuccess = { JumpThirdPartyRecharge(viewModel).invoke(it) }
        )
    }
}
