/*
 * Puts a navigation host on the pay-settings route and composes that screen in a Robolectric
 * activity. It then finds the switch in the semantics tree and invokes its click action directly.
 * Navigation must land on me/payPassword, and the pay-password page composed afterwards must show
 * its title text.
 */
package app.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.navigation3.PaySetting
import app.navigation3.mainGraphHost
import app.navigation3.navigateTo
import app.paypassword.PayPasswordPage
import app.paypassword.PayPasswordViewModel
import app.testing.contentRoot
import app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The pay settings' password switch opens the pay-password page (me/payPassword), which shows its page.
@RunWith(RobolectricTestRunner::class)
class PaySettingPageTest {

    @Test
    fun passwordSwitchOpensThePayPasswordPage() {
        val nav = mainGraphHost()
        // The host must already stand on PaySetting, so that the click navigates from there.
        nav.navigateTo(PaySetting.INSTANCE)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { paySettingScreen(nav, PaySettingViewModel()) }
        // Idling the main looper lets composition finish before the semantics tree is searched.
        ShadowLooper.idleMainLooper()
        // Depth-first search: a node with a ToggleableState is returned before its children are
        // searched, so the first switch in tree order is found.
        fun switch(n: SemanticsNode): SemanticsNode? =
            n.takeIf { SemanticsProperties.ToggleableState in it.config } ?: n.children.firstNotNullOfOrNull(::switch)
        // The OnClick action is invoked directly instead of a touch; the !! fails the test if no
        // switch was found.
        switch(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("me/payPassword", nav.currentDestination?.route)

        // Composed on its own with the same nav, only to check that the page renders.
        activity.setContent { PayPasswordPage(nav, PayPasswordViewModel()) }
        ShadowLooper.idleMainLooper()
        assertTrue(texts(contentRoot(activity)).toString(), "支付密码" in texts(contentRoot(activity)))
    }
}
