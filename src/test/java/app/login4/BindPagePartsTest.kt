/*
 * Renders ClientMemberInfo from a mutable state in a Robolectric ComponentActivity. It checks the
 * screen's collected texts for the account_frozen string, first with an unfrozen member and again
 * after swapping in a frozen one.
 */
package app.login4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import app.auth4.LoadedResultState
import app.order.model.ClientMemberAccount
import app.order.model.ClientSupport
import app.request.UserState
import app.request.UserState2
import app.testing.contentRoot
import app.testing.resetComposeDispatcher
import app.testing.texts
import com.lorrara.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The bind page's member info: the frozen notice and its link show only for a bound user whose account is frozen.
@RunWith(RobolectricTestRunner::class)
class BindPagePartsTest {
    /**
     * Every test composes starting from a freshly reset dispatcher.
     */
    @Before
    fun composeAfresh() = resetComposeDispatcher()

    /**
     * Every field of the member is fixed except bindUserState, so the frozen notice can depend on
     * nothing else.
     */
    private fun member(bindUserState: UserState) = ClientMemberAccount(true, true, true, true, true, true, null, "c1", "Example Foods Ltd",
        "m1", "E001", null, null, "13800000001", "u1", bindUserState, 0L, null, null, null, null, null, null, UserState2.USER_STATE_VERIFIED,
        0L, ClientSupport("", ""), true, emptyList())

    @Test
    fun theFrozenNoticeShowsOnlyForAFrozenBoundUser() {
        // The first render uses UNKNOWN__ as the user state, which must not show the notice.
        val state = mutableStateOf(LoginUserBindedState("13800000001", LoadedResultState(member(UserState.UNKNOWN__)), false))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ClientMemberInfo(state.value, "13800000001", "E001", {}, {}, {}, PaddingValues()) }
        // The main looper is idled after each state change, so composition has finished before the
        // texts are read.
        ShadowLooper.idleMainLooper()
        val frozen = activity.getString(R.string.account_frozen)
        // The message argument prints every text found, so a failed assert shows the whole screen.
        assertEquals(texts(contentRoot(activity)).toString(), false, frozen in texts(contentRoot(activity)))
        // copy changes only uiState, leaving the phone and the flag as they were.
        state.value = state.value.copy(uiState = LoadedResultState(member(UserState.USER_STATE_FROZEN)))
        ShadowLooper.idleMainLooper()
        assertEquals(texts(contentRoot(activity)).toString(), true, frozen in texts(contentRoot(activity)))
    }
}
