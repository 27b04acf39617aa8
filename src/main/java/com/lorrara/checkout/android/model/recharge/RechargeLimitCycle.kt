/*
 * Enumerates recharge limit cycles, each carrying the integer code that RechargeLimitCycleKt
 * matches on, from 0 for unspecified to 4.
 */
package com.lorrara.checkout.android.model.recharge

enum class RechargeLimitCycle (val value: Int) {
    /**
     * 无
     */
    RECHARGE_LIMIT_CYCLE_TYPE_UNSPECIFIED(0),

    /**
     * 每月
     */
    RECHARGE_LIMIT_CYCLE_TYPE_MONTH(1),

    /**
     * 每天
     */
    RECHARGE_LIMIT_CYCLE_TYPE_DAY(2),

    /**
     * 总额
     */
    RECHARGE_LIMIT_CYCLE_TYPE_TOTAL(3),

    /**
     * 个人总额
     */
    RECHARGE_LIMIT_CYCLE_TYPE_PERSONAL_BALANCE_TOTAL(4),
    ;
}
