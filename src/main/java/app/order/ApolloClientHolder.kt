package app.order

import app.model4.CardInfoQuery
import app.model4.ChangeClientMemberPasswordMutation
import app.request.CardRequestInput
import app.request.ChangeClientMemberPasswordInput
import com.apollographql.apollo.ApolloClient

/**
 * The GraphQL client the view models share, with the requests they make straight through it. The
 * DI graph passes each user its own variant number; it changes nothing here.
 */
class ApolloClientHolder(val apolloClient: ApolloClient, variant: Int) {

    /** Changes the logged-in client member's password. */
    fun changePassword(newPassword: String, oldPassword: String) =
        apolloClient.mutation(ChangeClientMemberPasswordMutation(ChangeClientMemberPasswordInput(newPassword, oldPassword))).toFlow()

    /** Looks up a physical meal card by the number printed on it. */
    fun queryCardInfo(cardOutsideNo: String) = apolloClient.query(CardInfoQuery(CardRequestInput(cardOutsideNo))).toFlow()
}
