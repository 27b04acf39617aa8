package api

import app.order3.TokenWithCookies
import com.apollographql.apollo.api.Mutation

/** The answer of GenNewTokenWithCookiesV1: the new token with the cookies the third-party page gets (AppNavLambda 0 reads the cookies). */
data class DishMapper(val genNewTokenWithCookiesV1: TokenWithCookies) : Mutation.Data
