package app.order3

import com.apollographql.apollo.api.ApolloResponse

/** The home page's answer as MealRepository's home status-bar request hands it on (SwitchLambda 3). */
typealias HomeDataHolder = ApolloResponse<HomeData>
