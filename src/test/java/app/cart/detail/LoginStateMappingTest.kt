/*
 * Checks that buildLoginState turns an account query answer into a login scene and a user, for a
 * frozen user with no client member and for an answer with no user.
 */
package app.cart.detail

import app.model4.AccountInfo
import app.model4.AccountInfoData
import app.model4.AccountValidation
import app.model4.PermanentUnregisterTime
import app.model4.UserInfo
import app.order.model.LogType
import app.request.UserState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The account query's answer decides the login state that the session and the menu read.
class LoginStateMappingTest {
    /**
     * Wraps only the user, leaving validation and the other account fields null.
     */
    private fun account(user: UserInfo?) = AccountInfoData(AccountInfo(AccountValidation(null, null), null, null, user))

    @Test
    fun userWithoutClientMemberIsLoggedInAsUserOnly() {
        val user = UserInfo("", 86, null, "u1", "Ann", PermanentUnregisterTime(0, "90"), "13800000000", UserState.USER_STATE_FROZEN)
        val state = buildLoginState(account(user))
        assertEquals(LogType.LOG_ONLY_USER, state.loginScene)
        assertEquals("13800000000", state.user!!.userPhone)
        assertNull(state.user!!.avatar)
        // The "90" in PermanentUnregisterTime comes out as 90_000 in leftFrozenTimestamp.
        assertEquals(90_000L, state.user!!.leftFrozenTimestamp)
        // No client member is passed, so none is built.
        assertNull(state.clientMember)
        // With no user at all the scene falls back to LOG_OUT.
        assertEquals(LogType.LOG_OUT, buildLoginState(account(null)).loginScene)
    }
}
