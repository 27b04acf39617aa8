/*
 * Runs the QR code check query and the cancel-unregister mutation, each returning a Flow of
 * UiState. scanQrCode picks one of the two injected Apollo clients, wraps the query response flow
 * in ResponseMapper with a QrCodeResultMapper, and emits an OptionalEmitter value before any
 * response arrives. fetchWithAccessToken leaves both injected clients as they are and sends the
 * mutation through a separate client that carries the given token.
 */
package app.scan

import api.input.PageLocation
import api.input.QrCodeCheckScene
import api.input.QrCodeCheckV1Input
import app.auth4.OptionalEmitter
import app.auth4.ResponseMapper
import app.auth4.UiState
import app.auth4.asRetryingFlow
import app.model4.CancelUnregisterUserMutation
import app.launch.StateTransformer as ResponseConverter
import app.invitation.AuthHeaderInterceptor
import app.scan.QrCodeResultMapper as StateTransformer
import app.order3.QrCodeCheckV1Query
import app.order3.toRequestFlow
import app.cart.detail.withPageLocation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Repository for QR code verification
 */
class ScanRepository(
  private val withoutLoginApolloClient: ApolloClient,
  val apolloClient: ApolloClient
) {
  /** The DI graph's form (SwitchingProvider): kind tells apart the view models that share it. */
  constructor(withoutLoginApolloClient: ApolloClient, apolloClient: ApolloClient, kind: Int) : this(withoutLoginApolloClient, apolloClient)

  /**
   * Verify QR code via server API
   */
  fun scanQrCode(
    qrCode: String,
    skipLogin: Boolean,
    qrCodeScene: QrCodeCheckScene?
  ): Flow<UiState> {
    // skipLogin true sends the query through apolloClient, false through withoutLoginApolloClient;
    // both get PageLocation.UNKNOWN__.
    val client = (if (skipLogin) apolloClient else withoutLoginApolloClient)
      .withPageLocation(PageLocation.UNKNOWN__)
    // A null scene becomes Optional.Absent, so Apollo leaves the field out of the input instead of
    // sending null.
    val request = ApolloRequest.Builder(
      QrCodeCheckV1Query(
        QrCodeCheckV1Input(
          qrCode = qrCode,
          scene = if (qrCodeScene == null) Optional.Absent else Optional.Present(qrCodeScene)
        )
      )
    )
    // onStart runs OptionalEmitter(true) before the first mapped response is emitted.
    return ResponseMapper(request.toRequestFlow(client, false), StateTransformer(skipLogin, 4, qrCodeScene), 1)
      .onStart(OptionalEmitter(true))
  }

  /**
   * Runs [CancelUnregisterUserMutation] on a client built to send the given access token
   */
  fun fetchWithAccessToken(
    accessTokenWithoutType: String,
    isProgressing: Boolean
  ): Flow<UiState> {
    // newBuilder starts from a copy of withoutLoginApolloClient's settings, so the interceptor
    // added next applies only to the client built here.
    val builder = withoutLoginApolloClient.newBuilder()
    builder.addInterceptor(AuthHeaderInterceptor(accessTokenWithoutType, 5))

    return builder.build()
      .mutation(CancelUnregisterUserMutation())
      .toFlow()
      .asRetryingFlow(isProgressing, ResponseConverter(2), 2)
  }
}
