/*
 * Runs generated Apollo operations with no network at all. Variables are written to a JSON string
 * through serializeVariables, and responses are read with parseJsonResponse followed by
 * dataOrThrow. The shared token JSON feeds the refresh, login and missing-field tests, and the
 * last test strips accessToken from it to force a parse failure.
 */
package app.model4

import app.fragment.LogoutResult
import app.request.AuthMethod
import app.request.LoginInput
import app.request.MealType
import app.request.MealplanBusinessType
import app.request.SsoIdpType
import app.request.PlanetOpsV1GetMealplanOrderRuleRequest
import app.request.UserCenterSsoV2RefreshRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The v2 operations as the Apollo client runs them: variables out, response JSON in. */
class OperationsTest {
    /**
     * Wraps the string in an okio Buffer, reads it as a full response, and fails whenever the
     * response yields no data.
     */
    private fun <D : Operation.Data> Operation<D>.parse(json: String): D =
        parseJsonResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()

    /**
     * serializeVariables writes only the fields, so the enclosing object is opened and closed
     * here. With false for default values, only the values that were set appear.
     */
    private fun Operation<*>.variables(): String = buildJsonString {
        beginObject()
        serializeVariables(this, CustomScalarAdapters.Empty, false)
        endObject()
    }

    /**
     * Besides the fields the operations read, it holds needResetPassword as null and an extra "x"
     * flag, which the login test reads back.
     */
    private val token = """{"accessToken":"a1","expiry":"e1","needResetPassword":null,"refreshToken":"r2",""" +
        """"refreshTokenExpiry":"e2","tokenType":"Bearer","x":true}"""

    @Test
    fun queryWritesItsInputAndReadsUnknownEnumValuesAsUnknown() {
        val query = MealPlanOrderRuleQuery(PlanetOpsV1GetMealplanOrderRuleRequest("m1"))
        // Only the one set field of the input is written, nested under "input".
        assertEquals("""{"input":{"mealplanId":"m1"}}""", query.variables())

        val rule = query.parse("""{"data":{"mealplanOrderRule":{"rule":{"mealType":"Lunch","mealplanBusinessType":"Later",""" +
            """"mealplanDisplayName":"Canteen","mealplanId":"m1","orderRule":"r"}}}}""").mealplanOrderRule.rule!!
        assertEquals(MealType.Lunch, rule.mealType)
        // "Later" is not a known business type, so it parses to UNKNOWN__ instead of failing.
        assertEquals(MealplanBusinessType.UNKNOWN__, rule.mealplanBusinessType)
        assertEquals("Canteen", rule.mealplanDisplayName)
    }

    @Test
    fun refreshMutationSendsTheAccessTokenOnlyWhenPresent() {
        // The named argument leaves accessToken absent, so it is left out of the JSON. The next
        // call, with Optional.present, writes it.
        assertEquals("""{"input":{"refreshToken":"r1"}}""",
            RefreshTokenMutation(UserCenterSsoV2RefreshRequest(refreshToken = "r1")).variables())
        val mutation = RefreshTokenMutation(UserCenterSsoV2RefreshRequest(Optional.present("a0"), "r1"))
        assertEquals("""{"input":{"accessToken":"a0","refreshToken":"r1"}}""", mutation.variables())

        val refreshed = mutation.parse("""{"data":{"refreshToken":{"token":$token}}}""").refreshToken.token
        assertEquals("a1", refreshed.accessToken)
        assertEquals("r2", refreshed.refreshToken)
        assertEquals(null, refreshed.needResetPassword)
    }

    @Test
    fun loginIsReadThroughItsFragmentInterface() {
        // Each Optional.Absent field is left out, so only authMethod, email, idpType and password
        // appear in the JSON.
        val input = LoginInput(AuthMethod.EmailPasswordAuth, Optional.Absent, Optional.Absent, Optional.present("a@b.c"),
            SsoIdpType.NationClientIDP, Optional.Absent, Optional.present("pw"), Optional.Absent, Optional.Absent)
        val mutation = LoginMutation(input)
        assertEquals("""{"input":{"authMethod":"EmailPasswordAuth","email":"a@b.c","idpType":"NationClientIDP","password":"pw"}}""",
            mutation.variables())

        // Assigning the login field to LogoutResult shows that the generated type implements that
        // fragment interface.
        val result: LogoutResult = mutation.parse("""{"data":{"login":{"authCode":"c1","token":$token}}}""").login
        assertEquals("a1", result.token.accessToken)
        assertEquals(true, result.token.x)
    }

    @Test
    fun aMissingNonNullFieldFailsNamingTheField() {
        val mutation = RefreshTokenMutation(UserCenterSsoV2RefreshRequest(refreshToken = "r1"))
        val error = assertThrows(Exception::class.java) {
            // Only the "accessToken" entry is cut from the token JSON, so every other field still
            // parses and the error comes from that missing field alone.
            mutation.parse("""{"data":{"refreshToken":{"token":${token.replace(""""accessToken":"a1",""", "")}}}}""")
        }
        assertTrue(error.toString(), error.message.orEmpty().contains("accessToken"))
    }
}
