package app.network

/** An HTTP header of a GraphQL request (the client id and secret are kept off logs by name). */
typealias RequestHeader = com.apollographql.apollo.api.http.HttpHeader
