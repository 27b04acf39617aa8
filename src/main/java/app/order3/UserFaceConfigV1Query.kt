/*
 * Defines the UserFaceConfigV1 query. It takes no variables and reads isEnable and isHasFace into
 * UserFaceConfigData through the object adapter from adapter().
 */
package app.order3

import app.graphql.adapter.UserFaceConfigDataAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UserFaceConfigV1Query : Query<UserFaceConfigData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<UserFaceConfigData> = UserFaceConfigDataAdapter.obj()

    override fun id(): String = "366527fa54569840547ff984fe774ee5f66f03b845978447951d8bf9dce6e5b6"

    override fun document(): String = "query UserFaceConfigV1 { userFaceConfigV1 { ...UserFaceConfigV1Fields } }  fragment UserFaceConfigV1Fields on UserFaceConfigV1 { isEnable isHasFace }"

    /**
     * This is empty because document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {

    }

    override fun name(): String = "UserFaceConfigV1"
    /**
     * Any two instances are equal, since the query holds no state. Comparing javaClass rejects
     * objects of any other type.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass
    /**
     * Hashing the class gives every instance the same hash, which stays consistent with equals.
     */
    override fun hashCode(): Int = UserFaceConfigV1Query::class.hashCode()
}
