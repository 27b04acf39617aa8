/*
 * Holds a client's settings for login methods, real-name display and editing, email registration,
 * face recognition, field aliases and requirements, and payment type. Most fields are nullable,
 * while the password complexity list is required and its elements are untyped. Several fields are
 * exposed through SettingFields.
 */
package app.model4

import app.model.contract.SettingFields
import app.request.ModuleKindEnum

/**
 * Equality and hashing come from the data class and cover every field.
 */
data class ClientSetting(
  override val clientSupport: ClientSupport?,
  val disableMultiLevelDepartment: Boolean?,
  override val domainLoginMethod: DomainLoginMethod?,
  override val emailLoginMethod: EmailLoginMethod?,
  override val enableClientMemberUserBinding: Boolean?,
  override val enableDisplayRealName: Boolean?,
  override val enableEditRealName: Boolean?,
  /** 是否開啟電子郵箱註冊 true:開啟註冊 false:關閉註冊 */
  val enableEmailRegistration: Boolean?,
  /** 是否允許面部辨識登入true:允許 false:不允許 */
  val enableFaceRecognition: Boolean?,
  val fieldAlias: FieldAlias?,
  val fieldRequirement: FieldRequirement?,
  override val passwordComplexityDisplay: ArrayList<Any>,
  val paymentType: ModuleKindEnum?,
  override val userLoginMethod: UserLoginMethod?,
) : SettingFields {
  /**
   * Prints under the name Setting, listing every field in declaration order, with unset fields
   * shown as null.
   */
  override fun toString(): String =
    "Setting(clientSupport=$clientSupport, disableMultiLevelDepartment=$disableMultiLevelDepartment, " +
      "domainLoginMethod=$domainLoginMethod, emailLoginMethod=$emailLoginMethod, " +
      "enableClientMemberUserBinding=$enableClientMemberUserBinding, enableDisplayRealName=$enableDisplayRealName, " +
      "enableEditRealName=$enableEditRealName, enableEmailRegistration=$enableEmailRegistration, " +
      "enableFaceRecognition=$enableFaceRecognition, fieldAlias=$fieldAlias, fieldRequirement=$fieldRequirement, " +
      "passwordComplexityDisplay=$passwordComplexityDisplay, paymentType=$paymentType, " +
      "userLoginMethod=$userLoginMethod)"
}
