package app.mappers

import com.lorrara.android.common.api.requests.ResponseTransformers
import io.reactivex.functions.Function

/**
 * A response mapper that carries one string argument; kind selects the role. Kind 5
 * (SpecialAccountApi.fetchTransList): a page of a special account's transactions into the rows of
 * the bill page, as ResponseTransformers.specialTransactions maps it; arg is the account's user id.
 */
class StringArgMapper(@JvmField val arg: String, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(response: Any): Any = when (kind) {
        5 -> ResponseTransformers.specialTransactions.apply(response) as Any
        else -> throw UnsupportedOperationException("StringArgMapper kind $kind")
    }
}
