package E4

/** The request option tag the repositories add to a request's execution context (app.apollo.ApolloRequestOption, as mapping line 131) under its R8 name. */
typealias j_2 = app.apollo.ApolloRequestOption
