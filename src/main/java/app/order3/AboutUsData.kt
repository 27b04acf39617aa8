/*
 * Wraps the aboutUsUIV1 result as the response data of an Apollo query.
 */
package app.order3

import com.apollographql.apollo.api.Query


data class AboutUsData(val aboutUsUIV1: AboutUs) : Query.Data {
  override fun toString(): String = "Data(aboutUsUIV1=$aboutUsUIV1)"
}
