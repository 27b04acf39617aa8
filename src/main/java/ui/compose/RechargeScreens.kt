package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.ui5.showItemGrid
import coil.compose.AsyncImage
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.recharge.Identity
import com.lorrara.checkout.android.model.recharge.RewardRule
import com.lorrara.checkout.android.model.recharge.LimitCycle
import com.lorrara.checkout.android.model.recharge.rechargeRewardLimitText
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

    /** The reward rule of a recharge activity: [title], then the rule's reward items in the two-column grid (showItemGrid) of RewardRuleItemContent's cells. */
    @JvmStatic
    fun RewardRuleItem(title: String, rule: RewardRule, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val cell = RewardRuleItemContent(rule)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title)
            showItemGrid(rule.items.size, Modifier.fillMaxWidth().padding(top = 8.dp)) { index -> cell(this, index) }
        }
    }

    /** [RewardRuleItem] on a card, as the recharge info's reward section shows it. */
    @JvmStatic
    fun RewardRuleCard(title: String, rule: RewardRule, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { RewardRuleItem(title, rule, androidx.compose.runtime.currentComposer, 0) }
    }

    /**
     * A recharge activity's reward limit: the label of its cycle (rechargeRewardLimitText) and the most reward
     * ([LimitCycle.maxRewardLimit]), as the tag in [color] that LimitCycleLambda kind 1 draws (guess: the tree holds no
     * other body for it).
     */
    @JvmStatic
    fun LimitCycleInfo(cycle: LimitCycle, color: Long, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        LimitCycleLambda(color, cycle.type.rechargeRewardLimitText() + formatMoney(cycle.maxRewardLimit, false))
            .invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /**
     * The recharge amount's field under [title], the recharge's limit ([limit]) as its hint; each change of the typed
     * text goes to [onValueChange] (ComposeLambda kind 0: the amount in minor units, then the desk's check).
     */
    @Composable @JvmStatic
    fun AmountInputField(title: String, limit: MoneyQuantity, modifier: Modifier, onValueChange: (Any?) -> Any?) {
        var text by remember { mutableStateOf("") }
        OutlinedTextField(
            text, { text = it; onValueChange(it) }, modifier.padding(horizontal = 16.dp),
            label = { Text(title) }, placeholder = { Text(formatMoney(limit, false)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }

    /** A recharge action button: [title] and [amount] in [color] on [backgroundColor] (packed colours); hidden unless [visible]. */
    @JvmStatic
    fun ActionButton(
        visible: Boolean, title: String, amount: String, color: Long, backgroundColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        if (visible) {
            Button(
                onClick, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(backgroundColor.toULong()), contentColor = Color(color.toULong())),
            ) { Text("$title $amount") }
        }
    }
}
