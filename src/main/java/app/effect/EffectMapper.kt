package app.effect

import app.auth7.AddressRemark
import app.auth7.BaseBean

/**
 * Builds the email screen's effect after submitting the registration email: kind 24 when the server answers that
 * the address is registered already (code 63210008), kind 25 when the code was sent.
 */
class EffectMapper(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 24) BaseBean else AddressRemark
}
