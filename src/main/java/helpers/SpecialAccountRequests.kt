package helpers

import app.ui5.createSuffixFlowOnce
import app.vector.BoolSingle
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.api.requests.StringPairRequest

/**
 * One page of a special account's transactions, 50 at most, after lastUniqueId (the first page
 * when it is null or blank).
 */
fun requestSpecialTransactions(lastUniqueId: String?, specialAccountUserId: String?): BoolSingle =
    createSuffixFlowOnce(LorraraRequest(29), "/specialaccount/translist", StringPairRequest(specialAccountUserId, lastUniqueId, 10))
