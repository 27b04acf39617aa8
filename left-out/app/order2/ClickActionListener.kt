// Not built: the EmailBindFragment retry role of this R8-merged listener: no code builds that kind, and that
// EmailBindFragment (another version) has no network error view (see README "Left out").
import app.balance.NoticeProcessor
import app.join.EmailBindFragment
import app.screens.CallbackDispatcher
import app.ui5.createSuffixFlowOnce
            else -> {
                (target as EmailBindFragment).run {
                    networkErrorView.setVisibility(View.GONE)
                    requestActivityCleanup()
                    createSuffixFlowOnce(LorraraRequest(1, false),
                            "/accounts/getEmailSuffixRestrictions", CallbackDispatcher(19)).subscribe(NoticeProcessor(this, 6))
                }
            }
