/*
 * Keeps the suspended state of BalanceBillClient.fetchSubsidyBalanceCard between a suspension and
 * its resumption. The public fields are slots for values held across suspensions, and label
 * records where to resume. When resumed, invokeSuspend stores the delivered result and calls
 * fetchSubsidyBalanceCard again with this continuation, so the function carries on from its saved
 * state.
 */
package app.balance.api

import billing.balance.bill.BalanceBillClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import request.RequestPayload

/**
 * 余额API suspend函数的Continuation实现
 *
 * 用于保存 fetchSubsidyBalanceCard 等 suspend 函数的协程状态
 *
 * @property owner 所属的余额API客户端
 * @param completion 协程完成回调
 */
class BalanceSuspendContinuation(
    @JvmField val owner: BalanceBillClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var accountType: String? = null

    @JvmField
    var accountName: RequestPayload? = null

    @JvmField
    var accountId: String? = null

    @JvmField
    var originalRequest: LogWriter? = null

    @JvmField
    var client: Ref.ObjectRef<*>? = null

    @JvmField
    var configurator: Ref.ObjectRef<*>? = null

    @JvmField
    var body: Ref.ObjectRef<*>? = null

    @JvmField
    var blockResult: Ref.ObjectRef<*>? = null

    @JvmField
    var headers: Ref.ObjectRef<*>? = null

    @JvmField
    var builder: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption of this continuation rather than a
        // fresh call, while the low bits still give the resume point.
        this.label = this.label or Integer.MIN_VALUE
        return owner.fetchSubsidyBalanceCard(null, this)
    }
}
