package app.model4

import com.apollographql.apollo.api.Query

/**
 * The data of CardInfoQuery: the card's info, or null.
 */
data class CardInfoWrapper(val cardInfo: CardInfo?) : Query.Data
