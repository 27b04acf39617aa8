/*
 * Wraps a single address id, so addresses are referred to by id alone.
 */
package app.request

data class UserCenterProfilesV1AddressInput (
    /**
     * 地址id
     */
    val id: String
)
