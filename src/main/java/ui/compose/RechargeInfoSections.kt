package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.common.MyApplication
import com.lorrara.checkout.android.model.recharge.Cafeteria
import com.lorrara.checkout.android.model.recharge.Client
import com.lorrara.checkout.android.model.recharge.Identity
import com.lorrara.checkout.android.model.recharge.RefundRule
import com.lorrara.checkout.android.model.recharge.RewardRule

/** The cell scope of the recharge info's reward grid (RewardRuleItemContent): each row of cells is a Row. */
typealias NonLazyGridItemScope = RowScope

/**
 * The recharge info's reward section (RechargeInfoLambda tag 0): the rule's card
 * (RechargeScreens.RewardRuleCard). No rule, no section.
 */
fun RewardRuleSection(title: String, rule: RewardRule?, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
    if (rule != null) RechargeScreens.RewardRuleCard(title, rule, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The recharge info's summary (RechargeInfoLambda's other tag): the accounts recharged, the
 * cafeterias and clients where the balance is taken, the period of validity and the refund rules.
 */
fun RechargeSummary(
    identities: List<Identity>, cafeterias: List<Cafeteria>, clients: List<Client>, periodOfValidity: String,
    refundRules: List<RefundRule>, composer: Composer, changed: Int,
) = invokeComposable(composer, changed) {
    Column(Modifier.fillMaxWidth()) {
        identities.forEach { RechargeScreens.IdentityContent(it, androidx.compose.runtime.currentComposer, 0) }
        val places = cafeterias.map { it.name } + clients.map { it.name }
        if (places.isNotEmpty()) Text(places.joinToString(", "), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        if (periodOfValidity.isNotEmpty()) {
            Text(MyApplication.getStringFormatted(2131953318, periodOfValidity), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        refundRules.forEach { rule ->
            Text(rule.desc, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            rule.details.orEmpty().forEach { Text(it, Modifier.padding(horizontal = 24.dp)) }
        }
    }
}
