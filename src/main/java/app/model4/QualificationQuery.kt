package app.model4

import app.graphql.adapter2.QualificationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.QualificationInput

/**
 * Query with one variable, input. Two queries are equal exactly when their inputs are equal.
 */
public class QualificationQuery(
  public val input: QualificationInput,
) : F4.y_2 {
  public override fun name(): String = "Qualification"

  public override fun b(): String =
      "0a73b930089d190ac8efb0636c00c697704a7534eccd617970ad4eb209476297"

  /**
   * The query asks only for fields named in its fragments. Change this text together with
   * QualificationAdapter.
   */
  public override fun c(): String =
      "query Qualification(${'$'}input: QualificationInput!) { qualification(input: ${'$'}input) { ...QualificationOutputFields } }  fragment KiwiQualificationV2AssessmentListFields on KiwiQualificationV2AssessmentList { key value }  fragment KiwiQualificationV2AssessmentInfoFields on KiwiQualificationV2AssessmentInfo { areaCode evaluationTime iconURL itemList { ...KiwiQualificationV2AssessmentListFields } restaurantId snowflakeId version }  fragment KiwiQualificationV2CdnImageUrlFields on KiwiQualificationV2CdnImageUrl { key value }  fragment KiwiQualificationV2SupervisionInfoFields on KiwiQualificationV2SupervisionInfo { businessAddress businessImage businessLicenseExpireTime businessLicenseNumber businessLicenseUrlList { ...KiwiQualificationV2CdnImageUrlFields } businessPermitNumber businessScope businessTime companyName legalRepresentative primaryBusiness restaurantId sanitationCertificateUrlList { ...KiwiQualificationV2CdnImageUrlFields } shanghaiBusinessLicenseUrl snowflakeId version }  fragment QualificationOutputFields on QualificationOutput { assessment { ...KiwiQualificationV2AssessmentInfoFields } supervision { ...KiwiQualificationV2SupervisionInfoFields } }"

  public override fun d(writer: J4.g_2, customScalarAdapters:
      F4.j_2): Unit {
    // The key must match the $input variable declared in the document from c().
    writer.p0("input")
    F4.c_2.b(InputAdapters.snowflakeIdAdapter).u(writer, customScalarAdapters,
        input)
  }

  public override fun a(): H8.g_2 = F4.c_2.b(QualificationAdapter)

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is QualificationQuery) {
      return false
    }

    if (input != other.input) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    // Hashes only snowflakeId. Equal inputs must therefore share a snowflakeId for equals and
    // hashCode to stay consistent.
    return input.snowflakeId.hashCode()
  }

  public override fun toString(): String = "QualificationQuery(input=${input})"
}
