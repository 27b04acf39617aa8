/*
 * Defines the Qualification GraphQL query, which takes one QualificationInput and fetches the
 * assessment and supervision details for it. Apollo calls serializeVariables to write that input
 * as the only variable, sends the document or the id, and then parses the reply with the adapter
 * from adapter(). Equality depends only on the input, so two queries with equal inputs count as
 * the same operation.
 */
package app.model4

import app.graphql.adapter2.QualificationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.QualificationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class QualificationQuery(
  public val input: QualificationInput,
) : Query<QualificationData> {
  public override fun name(): String = "Qualification"

  public override fun id(): String =
      "0a73b930089d190ac8efb0636c00c697704a7534eccd617970ad4eb209476297"

  /**
   * The ${'$'} template yields a literal dollar sign, so the sent text reads $input. Each fragment
   * is defined once, and nested fragments are referenced by name.
   */
  public override fun document(): String =
      "query Qualification(${'$'}input: QualificationInput!) { qualification(input: ${'$'}input) { ...QualificationOutputFields } }  fragment KiwiQualificationV2AssessmentListFields on KiwiQualificationV2AssessmentList { key value }  fragment KiwiQualificationV2AssessmentInfoFields on KiwiQualificationV2AssessmentInfo { areaCode evaluationTime iconURL itemList { ...KiwiQualificationV2AssessmentListFields } restaurantId snowflakeId version }  fragment KiwiQualificationV2CdnImageUrlFields on KiwiQualificationV2CdnImageUrl { key value }  fragment KiwiQualificationV2SupervisionInfoFields on KiwiQualificationV2SupervisionInfo { businessAddress businessImage businessLicenseExpireTime businessLicenseNumber businessLicenseUrlList { ...KiwiQualificationV2CdnImageUrlFields } businessPermitNumber businessScope businessTime companyName legalRepresentative primaryBusiness restaurantId sanitationCertificateUrlList { ...KiwiQualificationV2CdnImageUrlFields } shanghaiBusinessLicenseUrl snowflakeId version }  fragment QualificationOutputFields on QualificationOutput { assessment { ...KiwiQualificationV2AssessmentInfoFields } supervision { ...KiwiQualificationV2SupervisionInfoFields } }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // Writes the variable name input first and then its value through
    // InputAdapters.snowflakeIdAdapter, because each value in the JSON object must follow its
    // name.
    writer.name("input")
    InputAdapters.snowflakeIdAdapter.obj().toJson(writer, customScalarAdapters,
        input)
  }

  public override fun adapter(): Adapter<QualificationData> = QualificationAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is QualificationQuery) {
      return false
    }

    // Compares the inputs with their own equals, since the query holds no other state.
    if (input != other.input) {
      return false
    }

    return true
  }

  /**
   * Hashes only input.snowflakeId, so inputs that differ in other fields share a hash, but equals
   * still tells them apart.
   */
  public override fun hashCode(): Int {
    return input.snowflakeId.hashCode()
  }

  public override fun toString(): String = "QualificationQuery(input=${input})"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
