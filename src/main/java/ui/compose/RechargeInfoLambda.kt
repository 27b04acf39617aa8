/*
 * Supplies the two lazy-list item bodies for one RechargeInfo, chosen by tag: tag 0 shows the
 * reward-rule section, and any other tag shows the recharge summary. Both branches use the shared
 * shouldExecute test and otherwise skip to the group end, keeping the earlier output.
 */
package ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import app.ui5.StreamAndErrorUtils

/**
 * 充值信息列表项
 */
class RechargeInfoLambda(
    val rechargeInfo: RechargeInfo,
    val tag: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (tag) {
            0 -> {
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    // The heading text comes from a fixed resource id. rewardRule is passed as
                    // null whenever activityInfo is null.
                    RewardRuleSection(
                        StreamAndErrorUtils.getDefaultErrorText(2131953336),
                        rechargeInfo.activityInfo?.rewardRule,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    // Passes five fields straight from rechargeInfo, in this order: identities,
                    // cafeterias, clients, validity period and refund rules.
                    RechargeSummary(
                        rechargeInfo.identities,
                        rechargeInfo.availableCafeterias,
                        rechargeInfo.availableClients,
                        rechargeInfo.periodOfValidity,
                        rechargeInfo.refundRules,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
