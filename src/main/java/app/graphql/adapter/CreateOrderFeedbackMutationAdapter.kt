package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.CreateUserOrderFeedbackResult
import app.order3.CreateUserOrderFeedbackV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object CreateOrderFeedbackMutationAdapter : a_2<CreateUserOrderFeedbackV1Data> {
    /**
     * This is the only response name, so index 0 is the sole field branch.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("createUserOrderFeedbackV1")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): CreateUserOrderFeedbackV1Data {
        var _createUserOrderFeedbackV1: CreateUserOrderFeedbackResult? = null
        // The else branch is the only exit: the result is built on the first index outside
        // RESPONSE_NAMES, and it throws if the feedback result never appeared.
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _createUserOrderFeedbackV1 = c_2.b(SuccessAdapter6).G(reader, customScalarAdapters)

                else -> return CreateUserOrderFeedbackV1Data(
                    _createUserOrderFeedbackV1 = _createUserOrderFeedbackV1 ?: throwMissingField(reader, "createUserOrderFeedbackV1"),
                )
            }
        }
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: CreateUserOrderFeedbackV1Data,
    ) {
        writer.p0("createUserOrderFeedbackV1")
        c_2.b(SuccessAdapter6).u(writer, customScalarAdapters, value._createUserOrderFeedbackV1)
    }
}
