package account.join

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.order.model.AccountInfo

// Reads the stored account, logs in with its client member ids and collects the result.
class InitialStateLoader(
    private val onSubmitUseCase: JoinViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until the account flow emits, then stops collecting it.
        val cmClientMemberAccount: AccountInfo? =
            onSubmitUseCase.accountRepository.localSource.accountFlow.first()
        val clientMember = cmClientMemberAccount?.clientMember
        // With no stored account or client member, both ids are sent as empty strings and the
        // login still runs.
        onSubmitUseCase.repository.loginWithToken(
            clientMember?.clientId ?: "",
            clientMember?.memberId ?: ""
        ).collect(UiStateCollector(onSubmitUseCase, 0))
    }
}
