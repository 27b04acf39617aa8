package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import coil.compose.AsyncImage
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.recharge.Identity
import com.lorrara.checkout.android.model.recharge.rechargeRewardStartLabel
import common.formatMoney

/** The recharge cashier's pieces in the compiled form their lambdas call. */
object RechargeScreens {
    /** The account being recharged: its icon and name. */
    @JvmStatic
    fun IdentityContent(identity: Identity, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(identity.iconUrl, null, Modifier.size(24.dp))
            Text(identity.name, Modifier.padding(start = 8.dp))
        }
    }

    /**
     * One cell of the reward grid (RewardRuleItemContent): from which amount the reward of [type]
     * counts ("每满" / "满" and the amount), and the reward, its amount or else its rate.
     */
    @Composable @JvmStatic
    fun RewardSummary(scope: RowScope, type: Int, startAmount: MoneyQuantity, rewardAmount: MoneyQuantity?, rewardRate: Float) = with(scope) {
        Column(Modifier.weight(1f).padding(horizontal = 4.dp)) {
            Text(type.rechargeRewardStartLabel() + formatMoney(startAmount, false))
            Text(if (rewardAmount != null) formatMoney(rewardAmount, false) else "${rewardRate * 100}%")
        }
    }
}
