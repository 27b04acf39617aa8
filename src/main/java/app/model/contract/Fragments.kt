package app.model.contract

import app.model4.ClientSetting
import app.model4.ClientSupport
import app.model4.DomainLoginMethod
import app.model4.EmailLoginMethod
import app.model4.UserLoginMethod

/*
 * GraphQL fragments of the account and meal plan operations, as the interfaces that their data
 * classes in app.model4 implement.
 */

interface ClientFields : app.fragment.ClientBase {
    override val setting: ClientSetting?
}

interface SettingFields {
    val clientSupport: ClientSupport?
    val domainLoginMethod: DomainLoginMethod?
    val emailLoginMethod: EmailLoginMethod?
    val enableClientMemberUserBinding: Boolean?
    val enableDisplayRealName: Boolean?
    val enableEditRealName: Boolean?
    val passwordComplexityDisplay: ArrayList<Any>
    val userLoginMethod: UserLoginMethod?
}
