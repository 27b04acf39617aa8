/*
 * Response data for the card list query, whose card list may be null.
 */
package app.model4

import com.apollographql.apollo.api.Query

data class CardListData(
    val cardList: CardList?
) : Query.Data
