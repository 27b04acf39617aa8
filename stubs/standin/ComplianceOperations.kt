// Stand-in for the app's servers: a restaurant's compliance information (its licences, certificates and food-safety
// assessment), over the seed's restaurant licences (`licences`).
package standin

object ComplianceOperations {
    fun register() {
        // The qualification page's query: the licence of the restaurant the input names; a restaurant with none on file
        // (or none at all) is refused.
        Operations.register("Qualification") { call ->
            call.user()
            val id = call.text("snowflakeId")
            val licence = LegacyRoutes.licenceOf(call.state, id) ?: throw GqlError(40401, "This restaurant has no qualification on file")
            val assessment = licence["assessment"] as Map<*, *>
            mapOf("qualification" to mapOf(
                "assessment" to mapOf("areaCode" to assessment["areaCode"], "evaluationTime" to assessment["evaluationTime"],
                    "iconURL" to assessment["iconURL"], "itemList" to assessment["itemList"], "restaurantId" to id,
                    "snowflakeId" to id, "version" to licence["version"]),
                "supervision" to mapOf("restaurantId" to id, "snowflakeId" to id) + listOf("businessAddress", "businessImage",
                    "businessLicenseExpireTime", "businessLicenseNumber", "businessLicenseUrlList", "businessPermitNumber",
                    "businessScope", "businessTime", "companyName", "legalRepresentative", "primaryBusiness",
                    "sanitationCertificateUrlList", "shanghaiBusinessLicenseUrl", "version").associateWith { licence[it] }))
        }
    }
}
