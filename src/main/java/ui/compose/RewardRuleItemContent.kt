package ui.compose

import androidx.compose.runtime.Composable
import com.lorrara.checkout.android.model.recharge.RewardRule
import ui.compose.RechargeScreens.RewardSummary

// Grid cell content showing the reward item at the given index of rewardRule
fun RewardRuleItemContent(rewardRule: RewardRule): @Composable NonLazyGridItemScope.(Int) -> Unit =
    { index ->
        val rewardItem = rewardRule.items[index]
        RewardSummary(
            this,
            rewardRule.type,
            rewardItem.rechargeStartAmount,
            rewardItem.rewardAmount,
            rewardItem.rewardRate
        )
    }
