/*
 * Converts the Qualification record between JSON and Kotlin for Apollo's GraphQL layer, covering
 * nine required fields: three URL strings, two flags, three lists of nested objects and one list
 * of lists. Each list uses its own element adapter, wrapped with obj() once per array:
 * KeyValueAdapter18, KeyValueAdapter20, KeyValuePairAdapter5, and KeyValueEntryAdapter for the
 * nested groups. fromJson reads keys in any order into nullable slots, checks all nine, then
 * builds the record by position. toJson writes the same keys in RESPONSE_KEYS order, so its output
 * can be read back by fromJson.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Qualification
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.AssessmentItem
import app.order3.BusinessLicenseUrl
import app.order3.SanitationCertificateUrl
import app.order3.StorefrontImageUrl

object StorefrontQualificationAdapter : Adapter<Qualification> {
    /**
     * Branch numbers 0 to 8 in fromJson follow this list's order. For example, storefrontImageUrls
     * must stay at index 6 for its nested-array branch to be chosen.
     */
    private val RESPONSE_KEYS = listOf("assessmentItems", "assessmentLevelIconUrl", "businessLicenseUrls", "openKitchenUrl", "sanitationCertificateUrls", "shanghaiBusinessLicenseUrl", "storefrontImageUrls", "supportDineIn", "supportOpenKitchen")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Qualification {
        var assessmentItemsValue: ArrayList<AssessmentItem>? = null;
        var assessmentLevelIconUrlValue: String? = null;
        var businessLicenseUrlsValue: ArrayList<BusinessLicenseUrl>? = null;
        var openKitchenUrlValue: String? = null;
        var sanitationCertificateUrlsValue: ArrayList<SanitationCertificateUrl>? = null;
        var shanghaiBusinessLicenseUrlValue: String? = null;
        // A list of groups, each group itself a list, matching the two-level JSON array.
        var storefrontImageUrlsValue: ArrayList<ArrayList<StorefrontImageUrl>>? = null;
        var supportDineInValue: Boolean? = null;
        var supportOpenKitchenValue: Boolean? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // Each list branch replaces the slot with a fresh list, so a repeated key
                    // keeps only the later array. An empty array gives an empty list that passes
                    // the check below.
                    val adapter = KeyValueAdapter18.obj()
                    assessmentItemsValue = ArrayList<AssessmentItem>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        assessmentItemsValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    assessmentLevelIconUrlValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    val adapter = KeyValueAdapter20.obj()
                    businessLicenseUrlsValue = ArrayList<BusinessLicenseUrl>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        businessLicenseUrlsValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                3 -> {
                    openKitchenUrlValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                4 -> {
                    // Sanitation certificate entries use a different adapter from the other two
                    // single-level lists.
                    val adapter = KeyValuePairAdapter5.obj()
                    sanitationCertificateUrlsValue = ArrayList<SanitationCertificateUrl>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        sanitationCertificateUrlsValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                5 -> {
                    shanghaiBusinessLicenseUrlValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                6 -> {
                    val adapter = KeyValueEntryAdapter.obj()
                    // Two levels of arrays are read. For [[a, b], []] the outer loop runs twice,
                    // adding a two-element group and then an empty group, so empty inner arrays
                    // are kept rather than dropped.
                    storefrontImageUrlsValue = ArrayList<ArrayList<StorefrontImageUrl>>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A new inner list is made for each group so groups do not share storage.
                        val adapterValue = ArrayList<StorefrontImageUrl>();
                        reader.beginArray()
                        while (reader.hasNext()) {
                            adapterValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                        }
                        reader.endArray();
                        // The group is added only after its closing bracket is consumed, leaving
                        // the reader at the next group or at the outer array's end.
                        storefrontImageUrlsValue.add(adapterValue) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                7 -> {
                    supportDineInValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                8 -> {
                    supportOpenKitchenValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // All nine fields are required. An empty list or a false flag still counts as present;
        // only an unread key leaves its slot null.
        if (assessmentItemsValue == null) throwMissingField(reader,"assessmentItems")
        if (assessmentLevelIconUrlValue == null) throwMissingField(reader,"assessmentLevelIconUrl")
        if (businessLicenseUrlsValue == null) throwMissingField(reader,"businessLicenseUrls")
        if (openKitchenUrlValue == null) throwMissingField(reader,"openKitchenUrl")
        if (sanitationCertificateUrlsValue == null) throwMissingField(reader,"sanitationCertificateUrls")
        if (shanghaiBusinessLicenseUrlValue == null) throwMissingField(reader,"shanghaiBusinessLicenseUrl")
        if (storefrontImageUrlsValue == null) throwMissingField(reader,"storefrontImageUrls")
        if (supportDineInValue == null) throwMissingField(reader,"supportDineIn")
        if (supportOpenKitchenValue == null) throwMissingField(reader,"supportOpenKitchen")
        // Arguments are positional and grouped by type, strings then lists then flags, which
        // differs from RESPONSE_KEYS order, so they follow Qualification's parameter order.
        return Qualification(assessmentLevelIconUrlValue, openKitchenUrlValue, shanghaiBusinessLicenseUrlValue, assessmentItemsValue, businessLicenseUrlsValue, sanitationCertificateUrlsValue, storefrontImageUrlsValue, supportDineInValue, supportOpenKitchenValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Qualification
    ) {
        writer.name("assessmentItems")
        // The element adapter is created once per list and used for every item.
        val assessmentItemsAdapter = KeyValueAdapter18.obj()
        writer.beginArray()
        for (item in value.assessmentItems) {
            assessmentItemsAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("assessmentLevelIconUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.assessmentLevelIconUrl)
        writer.name("businessLicenseUrls")
        val businessLicenseUrlsAdapter = KeyValueAdapter20.obj()
        writer.beginArray()
        for (item in value.businessLicenseUrls) {
            businessLicenseUrlsAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("openKitchenUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.openKitchenUrl)
        writer.name("sanitationCertificateUrls")
        val sanitationCertificateUrlsAdapter = KeyValuePairAdapter5.obj()
        writer.beginArray()
        for (item in value.sanitationCertificateUrls) {
            sanitationCertificateUrlsAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("shanghaiBusinessLicenseUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.shanghaiBusinessLicenseUrl)
        writer.name("storefrontImageUrls")
        val storefrontImageUrlsAdapter = KeyValueEntryAdapter.obj()
        // Each entry is itself an array of images.
        writer.beginArray()
        // Each group opens and closes its own inner array, mirroring the nested read in fromJson,
        // so an empty group is written as [] and survives a round trip.
        for (group in value.storefrontImageUrls) {
            writer.beginArray()
            for (item in group) {
                storefrontImageUrlsAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.endArray()
        // Flags are written last, matching their place at the end of RESPONSE_KEYS.
        writer.name("supportDineIn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportDineIn)
        writer.name("supportOpenKitchen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportOpenKitchen)
    }

}
