/*
 * Carries a client's login, registration, display, field and payment settings as an immutable
 * record that implements ClientSettingFields. Almost every value is nullable, so a setting that is
 * absent stays null rather than taking a default. Only passwordComplexityDisplay is required.
 */
package app.model4

import app.model.ClientSettingFields
import app.request.ModuleKindEnum

/**
 * Properties marked override implement ClientSettingFields. The others, such as paymentType,
 * fieldAlias and enableFaceRecognition, can be read only through this concrete type.
 */
data class ClientSetting2(
    override val clientSupport: ClientSupport2?,
    val disableMultiLevelDepartment: Boolean?,
    override val domainLoginMethod: DomainLoginMethod2?,
    override val emailLoginMethod: EmailLoginMethodState?,
    override val enableClientMemberUserBinding: Boolean?,
    override val enableDisplayRealName: Boolean?,
    override val enableEditRealName: Boolean?,
    val enableEmailRegistration: Boolean?,
    val enableFaceRecognition: Boolean?,
    val fieldAlias: FieldAlias2?,
    val fieldRequirement: FieldRequirements?,
    override val passwordComplexityDisplay: ArrayList<String>,
    val paymentType: ModuleKindEnum?,
    override val userLoginMethod: UserLoginMethodStatus?
) : ClientSettingFields {
    /**
     * Prints under the label Setting rather than ClientSetting2 and lists all fourteen properties
     * in declaration order, with null values shown as the text null.
     */
    override fun toString() =
        "Setting(clientSupport=$clientSupport, disableMultiLevelDepartment=$disableMultiLevelDepartment" +
            ", domainLoginMethod=$domainLoginMethod, emailLoginMethod=$emailLoginMethod" +
            ", enableClientMemberUserBinding=$enableClientMemberUserBinding, enableDisplayRealName=$enableDisplayRealName" +
            ", enableEditRealName=$enableEditRealName, enableEmailRegistration=$enableEmailRegistration" +
            ", enableFaceRecognition=$enableFaceRecognition, fieldAlias=$fieldAlias, fieldRequirement=$fieldRequirement" +
            ", passwordComplexityDisplay=$passwordComplexityDisplay, paymentType=$paymentType, userLoginMethod=$userLoginMethod)"
}
