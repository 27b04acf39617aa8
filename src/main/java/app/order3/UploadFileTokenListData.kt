/*
 * Implements Apollo Query.Data so a query can return an aftersale upload token list as its
 * response.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class UploadFileTokenListData(val uploadFileTokenList: AftersaleUploadTokenList) : Query.Data {
    /**
     * The printed label is userOrderAftersaleUploadFileTokenListV1, not the property name
     * uploadFileTokenList.
     */
    override fun toString(): String =
        "Data(userOrderAftersaleUploadFileTokenListV1=$uploadFileTokenList)"
}
