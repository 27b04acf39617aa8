/*
 * Declares read-only property contracts with no logic or state, so each implementer supplies every
 * value. Nullable types mark what can be missing: readers of setting, addressRemark, the three
 * Boolean switches and permanentUnregisterTimestamp must handle null.
 */
package fragment

import app.model4.AddressRemark
import app.model4.Pictures
import app.model4.Setting
import app.request.AlternativePriceType
import app.request.UserState3

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface AddressRemarkFlags {
    val enabled: Boolean
    val userRequired: Boolean
}

interface AddressRemarkFields {
    val placeholder: String
}

interface AlternativeItem {
    val name: String
    val price: String
    val type: AlternativePriceType
}

/**
 * Adds no members of its own; it carries ClientMemberInfo's contract under this package.
 */
interface ClientMemberFields : app.fragment.ClientMemberInfo

interface MealplanFields {
    val id: String
    val pictures: Pictures
    val setting: Setting?
}

interface SettingFields {
    val addressRemark: AddressRemark?
    val enableDeliveryRemark: Boolean?
    val enableDishRemark: Boolean?
    val hidePrice: Boolean?
}

interface StringPairFields {
    val key: String
    val value: String
}

/**
 * Implementers also owe every member of VerificationUserFields.
 */
interface UserFields : app.fragment.VerificationUserFields {
    val id: String
    val permanentUnregisterTimestamp: String?
    val phone: String
    val state: UserState3
}
