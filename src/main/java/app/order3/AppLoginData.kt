/*
 * Wraps the app login result as Apollo query data and prints it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class AppLoginData(
   val appLoginV1: AppLoginV1,
): Query.Data{
   override fun toString(): String = "Data(appLoginV1=$appLoginV1)"
}
