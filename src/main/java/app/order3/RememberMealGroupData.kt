/*
 * Response data for the remember-meal-group mutation, wrapping one non-null result.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class RememberMealGroupData(
	val rememberMealGroupV1: RememberMealGroup
) : Mutation.Data {
	override fun toString(): String = "Data(rememberMealGroupV1=$rememberMealGroupV1)"
}
