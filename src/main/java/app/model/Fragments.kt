/*
 * Declares member-only interfaces with no default bodies, so each implementing class supplies
 * every value itself; the shapes cover key and value strings, client login settings, meal plan
 * pictures and settings, open-time strings and user fields.
 */
package app.model

import app.model4.AddressRemark2
import app.model4.ClientSupport2
import app.model4.DomainLoginMethod2
import app.model4.EmailLoginMethodState
import app.model4.MealPictures
import app.model4.MealplanSetting
import app.model4.UserLoginMethodStatus

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface CdnImageEntry {
    /**
     * CdnImageEntry and SanitationCertificateFields declare the same two strings, but neither
     * extends the other.
     */
    val key: String
    val value: String
}

interface ClientSettingFields {
    val clientSupport: ClientSupport2?
    val domainLoginMethod: DomainLoginMethod2?
    val emailLoginMethod: EmailLoginMethodState?
    val enableClientMemberUserBinding: Boolean?
    val enableDisplayRealName: Boolean?
    val enableEditRealName: Boolean?
    val passwordComplexityDisplay: ArrayList<String>
    val userLoginMethod: UserLoginMethodStatus?
}

interface Identifiable {
    val id: String
}

interface MealplanFields {
    /**
     * MealplanFields does not extend Identifiable, so its id is declared separately.
     */
    val id: String
    val pictures: MealPictures
    val setting: MealplanSetting?
}

interface MealplanSettingFields {
    val addressRemark: AddressRemark2?
    val enableDeliveryRemark: Boolean?
    val enableDishRemark: Boolean?
    val hidePrice: Boolean?
}

interface OpenTimeFields {
    /**
     * All four times are plain Strings, and nothing here parses or orders them.
     */
    val closeTime: String
    val endTime: String
    val mealTime: String
    val startTime: String
}

interface SanitationCertificateFields {
    val key: String
    val value: String
}

/**
 * Adds no members of its own to app.fragment.UserInfo.
 */
interface UserFields : app.fragment.UserInfo
