/*
 * Tests that a UiStateMapper built with a number turns an authorize answer into VersionOptions,
 * and turns a login state into a fixed LoginState whatever it is given.
 */
package app.navigation3

import api.input.AccountVersion
import app.auth.LoginState
import app.auth4.EMPTY_RESULT
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.order.model.VersionOptions
import app.order3.RegisterUserResponse
import app.order3.RegisteredUser
import app.order3.RegisteredUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UiStateMapperTest {
    /**
     * The id fills several fields, so the chosen account can be read back by user id.
     */
    private fun user(version: AccountVersion, id: String) =
        RegisteredUser(version, "", "$id@mail", id, id, "", id, "s$id")

    @Test
    fun authorizeAnswerKeepsTheLastAccountOfEachVersionForTheTicketLogin() {
        val answer = RegisterUserResponse(
            RegisteredUsers(
                listOf(user(AccountVersion.ThreeDotZero, "a"), user(AccountVersion.FourDotZero, "b"), user(AccountVersion.ThreeDotZero, "c"), user(AccountVersion.UNKNOWN__, "d")),
                "toast", "sig", "ticket",
            )
        )
        // Given a, b, c and d, a later account of the same version replaces an earlier one: c
        // beats a for ThreeDotZero, and b is the only FourDotZero.
        val options = UiStateMapper(28).invoke(answer) as VersionOptions
        assertEquals("c", options.threePotZero!!.user!!.id)
        assertEquals(AccountVersion.ThreeDotZero, options.threePotZero!!.accountVersion)
        assertEquals("b", options.fourPotZero!!.user!!.id)
        assertNull(options.fourPotZero!!.clientMember)
        // Ticket, signature and toast come from the answer's last three values, which are given in
        // reverse order.
        assertEquals(listOf("ticket", "sig", "toast"), listOf(options.ticket, options.signature, options.toast))
    }

    @Test
    fun loginStagesAreTheLoginStateUiStates() {
        val loaded = LoginState(LoadedResultState("x"))
        // Mappers 9, 16 and 18 ignore the loaded "x": each returns its own fixed state.
        assertEquals(LoginState(EmptyResultState), UiStateMapper(9).invoke(loaded))
        assertEquals(LoginState(LoadedResultState("")), UiStateMapper(16).invoke(loaded))
        assertEquals(LoginState(EMPTY_RESULT), UiStateMapper(18).invoke(loaded))
    }
}
