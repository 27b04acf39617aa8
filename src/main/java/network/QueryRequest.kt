package network

import com.apollographql.apollo.api.ApolloRequest

/** A GraphQL request being built, before it is sent. */
typealias QueryRequest<D> = ApolloRequest.Builder<D>
