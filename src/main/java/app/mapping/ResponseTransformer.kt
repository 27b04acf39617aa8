package app.mapping

import com.lorrara.android.common.beans.UserWithdrawalStatus
import com.lorrara.android.common.beans.WithdrawalStatus
import io.reactivex.functions.Function

/**
 * An R8-merged response mapper; kind 23 (the refund progress page) turns a pay refund's status into
 * the WithdrawalStatus the page shows, as ResponseAdapter does for a special account's.
 */
class ResponseTransformer(private val kind: Int) : Function<Any?, Any> {
    override fun apply(value: Any): Any = WithdrawalStatus(value as UserWithdrawalStatus)
}
