package app.order3

import app.graphql.adapter.UserFaceConfigDataAdapter

class UserFaceConfigV1Query : F4.y_2 {
    override fun a() = F4.c_2.b(UserFaceConfigDataAdapter)

    override fun b(): String = "366527fa54569840547ff984fe774ee5f66f03b845978447951d8bf9dce6e5b6"

    override fun c(): String = "query UserFaceConfigV1 { userFaceConfigV1 { ...UserFaceConfigV1Fields } }  fragment UserFaceConfigV1Fields on UserFaceConfigV1 { isEnable isHasFace }"

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {

    }

    override fun name(): String = "UserFaceConfigV1"
    /**
     * Holds no state, so all instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass
    override fun hashCode(): Int = UserFaceConfigV1Query::class.hashCode()
}
