/*
 * Describes a GraphQL mutation without variables that asks the server for a new token together
 * with cookies. Apollo sends the document() text or the id, writes no variables, and decodes the
 * reply through GenNewTokenAdapter into GenNewTokenData. Because the class holds no state, every
 * instance counts as equal to every other.
 */
package app.order3

import app.graphql.adapter.GenNewTokenAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class GenNewTokenWithCookiesV1Mutation : Mutation<GenNewTokenData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


    override fun adapter(): Adapter<GenNewTokenData> = GenNewTokenAdapter.obj()

    /**
     * Fixed operation id that Apollo can send to name this operation; keep it in step with
     * document() when the query text changes.
     */
    override fun id(): String = "e1a224dcae27a958977f12201a7005ead62b242c6b827c82cd8685763b8375d5"

    override fun document(): String = "mutation GenNewTokenWithCookiesV1 { genNewTokenWithCookiesV1 { ...TokenWithCookiesV1Fields } }  fragment CookieFields on Cookie { domain expires httpOnly maxAge name path secure value }  fragment AccessTokenV1Fields on AccessTokenV1 { expireAt expireIn token tokenType }  fragment RefreshTokenV1Fields on RefreshTokenV1 { expireAt expireIn token }  fragment TokenV1Fields on TokenV1 { accessToken { ...AccessTokenV1Fields } refreshToken { ...RefreshTokenV1Fields } }  fragment TokenWithCookiesV1Fields on TokenWithCookiesV1 { cookies { ...CookieFields } token { ...TokenV1Fields } }"

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // the operation has no variables
    }

    /**
     * All instances are equal since none holds fields; comparing javaClass limits equality to this
     * exact class, and hashCode matches by hashing the class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GenNewTokenWithCookiesV1Mutation::class.java

    override fun hashCode(): Int = GenNewTokenWithCookiesV1Mutation::class.hashCode()

    override fun name(): String = "GenNewTokenWithCookiesV1"
}
