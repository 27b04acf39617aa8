/*
 * Returns the last saved account only while the device still has a local ID and a named token and
 * that account's login scene is not LOG_OUT.
 */
package app.launch

import app.cart.detail.formatName
import app.order.model.AccountInfo
import app.order.model.DeviceOAuthToken
import app.order.model.LogType

class AccountInfoChecker
{

    suspend fun check(localId: String, oauthToken: DeviceOAuthToken, lastAccount: AccountInfo?): AccountInfo?{
        debugLog("accountInfo=$lastAccount")
        debugLog("deviceOAuthToken=<redacted>")
        debugLog("deviceId=$localId")
        val localName=oauthToken.formatName()
        // Any one failed condition gives null, including a missing last account or a blank name
        // formatted from the token.
        if(localId.isNotBlank() && localName.isNotBlank() && lastAccount!=null&&lastAccount.loginScene!=LogType.LOG_OUT){
            return lastAccount
        }
        return null
    }
}
