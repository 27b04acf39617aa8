package com.lorrara.android.common.api.requests

import app.balance.BillRequestParams
import app.ui5.createSuffixFlowOnce
import app.vector.BoolSingle

/** The signed-in user's member record in a corp: a request of type 10, which answers a CorpMember. */
class CorpMemberObject {
    companion object {
        /** Fetches the member of the corp [namespace], with the user's token (parameters of kind 8). */
        @JvmStatic
        fun show(namespace: String?): BoolSingle =
            createSuffixFlowOnce(LorraraRequest(10, false), "/corpmembers/show", BillRequestParams(namespace, 8))
    }
}
