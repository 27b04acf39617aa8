/*
 * Describes a GraphQL query with no variables that asks whether the member's password needs
 * updating, and reads the result through adapter(). Because the query carries no state, every
 * instance equals every other and all share one hash code. serializeVariables writes nothing.
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.CheckPasswordUpdateAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class CheckClientMemberUpdatePasswordV1Query : Query<CheckClientMemberUpdatePasswordV1Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


    override fun adapter(): Adapter<CheckClientMemberUpdatePasswordV1Data> {
        return CheckPasswordUpdateAdapter.obj()
    }

    override fun id(): String {
        return "7313043ce79f95430a29d5c7be74e293fdaeb3399123ef5fcba83a77520745d0"
    }

    override fun document(): String {
        return "query CheckClientMemberUpdatePasswordV1 { checkClientMemberUpdatePasswordV1 { ...PasswordCheckResultV1Fields } }  fragment PasswordCheckResultV1Fields on PasswordCheckResultV1 { result }"
    }

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun equals(other: Any?): Boolean {
        // Compares exact runtime classes, so null or any other type gives false.
        return other?.javaClass == CheckClientMemberUpdatePasswordV1Query::class.java
    }

    override fun hashCode(): Int {
        return CheckClientMemberUpdatePasswordV1Query::class.hashCode()
    }

    override fun name(): String {
        return "CheckClientMemberUpdatePasswordV1"
    }
}
