package app.network

import app.config.AddressRemarkConfig
import app.session.SessionData

/**
 * The balance SDK's request settings. The pages' requests carry the SSO token of [authorization]
 * ("SSOBearer <token>"): setting it hands the token on as the session they act for.
 */
class RequestConfig {
    var authorization: String? = null
        set(value) {
            field = value
            AddressRemarkConfig.data = SessionData(value?.removePrefix("SSOBearer "))
        }
    var userId: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var language: String? = null
}
