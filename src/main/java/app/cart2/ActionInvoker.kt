package app.cart2

import api.input.PushPlatform
import api.input.RegisterDeviceAppPushTokenInput
import app.auth4.TokenStore
import app.order.model.RegisterData
import app.order3.RegisterDeviceAppPushTokenV1Mutation
import com.apollographql.apollo.api.Optional
import com.google.android.material.internal.w_2

/**
 * Builds an operation for the push repository when it is sent: kind picks which (8: the device's
 * push-token registration from a RegisterData).
 */
class ActionInvoker(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The TPNS token is registered for this device, its member and its user; deviceToken is
        // the device's authorization.
        8 -> {
            val repository = target as w_2
            val data = value as RegisterData
            val tokenStore = repository.d as TokenStore
            RegisterDeviceAppPushTokenV1Mutation(
                RegisterDeviceAppPushTokenInput(
                    basicInfo = repository.A(tokenStore.getDeviceId(), data.deviceToken),
                    clientMemberId = Optional.present(data.clientMemberId),
                    pushPlatform = PushPlatform.TPNS,
                    token = data.pushToken,
                    userId = Optional.present(data.userId),
                )
            )
        }
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
