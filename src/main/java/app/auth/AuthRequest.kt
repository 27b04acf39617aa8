/*
 * Abstract event listener carrying an auth method, identity provider type, label, and optional
 * hints and nonce.
 */
package app.auth

import app.errors.EventListener
import app.request.AuthMethod
import app.request.SsoIdpType

abstract class AuthRequest(
    val authMethod: AuthMethod,
    val idpType:SsoIdpType,
    val tokenHint:String?=null,
    val loginHint:String?=null,
    val nonce:String?=null,
    val label:String): EventListener
