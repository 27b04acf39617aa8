package app.model4

import app.graphql.adapter2.RefuseBindUserAdapter

/**
 * Mutation with no arguments, so every instance sends the same request.
 */
class RefuseBindUserByClientMemberIdMutation : F4.s_2 {

    override fun name(): String = "RefuseBindUserByClientMemberId"

    override fun b(): String = "95042a9c9b8e366f9b5989bee365c6e470770095fa0df73f6b257bbb5c075bb1"

    /**
     * Empty because the mutation text declares no variables.
     */
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {}

    override fun a(): H8.g_2 = F4.c_2.b(RefuseBindUserAdapter)

    override fun c(): String =
        "mutation RefuseBindUserByClientMemberId { refuseBindUserByClientMemberId { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * Stateless, so all instances compare equal. Subclasses do not.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == RefuseBindUserByClientMemberIdMutation::class.java

    /**
     * Constant hash, matching equals.
     */
    override fun hashCode(): Int = RefuseBindUserByClientMemberIdMutation::class.hashCode()
}
