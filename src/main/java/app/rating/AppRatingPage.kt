package app.rating

import app.auth.LoginSelectEffect
import app.order.model.ClientMemberAccount
import com.lorrara.android.data.model.OAuthToken

/**
 * The page a login goes on to, by kind (28: the member is bound to another user than the one signed
 * in, so the login continues on the page that logs in with that user's phone).
 */
class AppRatingPage(private val member: ClientMemberAccount, private val token: OAuthToken, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> LoginSelectEffect(member.bindUserPhone, member.memberId, token)
        else -> throw IllegalArgumentException("AppRatingPage kind $kind")
    }
}
