/*
 * Keeps small persisted UI flags in the private preferences file "db_preference_conf": a set of
 * order ids that need polling, the last opened tab and the order-rules badge count. Each call
 * reads or writes through getPreferences, and writes use apply. FadeInBox fades a text in once
 * CompletionAnimation.Play reports, then calls onEnd. The FAB and reset hooks do nothing.
 */
package app.ui5

import android.content.SharedPreferences
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.cart.detail.ClientProvider
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.PermissionComposables
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorrara.android.common.MyApplication
import java.util.HashSet

object PollOrderPrefs {

    @Composable
    fun FadeInBox(modifier: Modifier = Modifier, onEnd: () -> Unit) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // visible starts false, so the text first draws at alpha 0. The Play callback flips it
            // to start a 300 ms linear fade to 1.
            val visible = remember { mutableStateOf(false) }
            CompletionAnimation.Play { visible.value = true }
            val alphaAnim = animateFloatAsState(
                targetValue = if (visible.value) 1.0f else 0.0f,
                animationSpec = tween(durationMillis = 300, easing = LinearEasing),
                finishedListener = remember { { _: Float -> onEnd() } }
            )
            Text(
                text = ClientProvider.getString3(2131952165),
                modifier = PermissionComposables.topSpacing(Modifier, 40).alpha(alphaAnim.value),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }
    }

    /** FadeInBox for compiled-form callers (ContentLambda). */
    @JvmStatic
    fun FadeInBox(changed: Int, composer: Composer, modifier: Modifier, onEnd: () -> Unit) =
        invokeComposable(composer, changed) { FadeInBox(modifier, onEnd) }

    @JvmStatic
    fun getPreferences(context: String): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE. The call throws NullPointerException if appContext has
        // not been set.
        return MyApplication.appContext!!.getSharedPreferences(context, 0)
    }

    fun onFabBind(fab: FloatingActionButton) {
        // No-op
    }

    fun onReset() {
        // No-op
    }

    fun removeNeedPollOrder(orderId: String) {
        // The stored set is copied before removal because the set returned by getStringSet must
        // not be modified. Removing an absent id still rewrites the set unchanged.
        val set = HashSet(getPreferences("db_preference_conf").getStringSet("need_poll_order_list", HashSet<String>()))
        set.remove(orderId)
        // apply updates memory at once and writes to disk in the background.
        getPreferences("db_preference_conf").edit().putStringSet("need_poll_order_list", set).apply()
    }

    fun isNeedPollOrder(orderId: String): Boolean {
        // A missing key reads as an empty set, so any id gives false.
        return HashSet(getPreferences("db_preference_conf").getStringSet("need_poll_order_list", HashSet<String>())).contains(orderId)
    }

    fun setLastOpenedTab(tab: String) {
        getPreferences("db_preference_conf").edit().putString("last_opened_tab", tab).apply()
    }

    /** The order-rules badge: shown until the order rules page has been opened (1 until then). */
    @JvmStatic
    fun getOrderRulesBadgeCount(): Int = getPreferences("db_preference_conf").getInt("order_rules_badge_count", 1)

    @JvmStatic
    fun setOrderRulesBadgeCount(count: Int) {
        getPreferences("db_preference_conf").edit().putInt("order_rules_badge_count", count).apply()
    }
}
