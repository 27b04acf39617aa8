/*
 * Maps a nine-field JSON object of contact, mobile-number, payment and transfer details to
 * ContractInfo and back. fromJson walks the object's keys, matches each through selectName against
 * CONTACT_KEYS, and stores it in the local var at the same position. Once no listed key comes
 * back, it requires every field and constructs the result. toJson writes all nine keys in the same
 * order, each through StringAdapter.
 */
package app.graphql.adapter2

import app.model4.ContractInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContactInfoAdapter : Adapter<ContractInfo> {
    /**
     * Each name's index here is the branch number in fromJson's when, so the list and the branches
     * must change together; for example transferBank is index 7 and lands in branch 7.
     */
    val CONTACT_KEYS = listOf(
        "contact",
        "contactPerson",
        "contactPersonTitle",
        "financeMobileNumber",
        "orderMobileNumber",
        "paymentMethod",
        "transferAccount",
        "transferBank",
        "transferName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractInfo {
        // Each var starts null and stays null only if its key never appears; a key seen twice
        // keeps its last value.
        var contact: String? = null
        var contactPerson: String? = null
        var contactPersonTitle: String? = null
        var financeMobileNumber: String? = null
        var orderMobileNumber: String? = null
        var paymentMethod: String? = null
        var transferAccount: String? = null
        var transferBank: String? = null
        var transferName: String? = null
        while (true) {
            // selectName maps a key to its position in CONTACT_KEYS; the else branch covers every
            // other result and is the only way out of the loop.
            when (reader.selectName(CONTACT_KEYS)) {
                0 -> contact = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contactPerson = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> contactPersonTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> financeMobileNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> orderMobileNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> paymentMethod = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> transferAccount = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> transferBank = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> transferName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (contact == null) {
                        missingField(reader, "contact")
                    }
                    if (contactPerson == null) {
                        missingField(reader, "contactPerson")
                    }
                    if (contactPersonTitle == null) {
                        missingField(reader, "contactPersonTitle")
                    }
                    if (financeMobileNumber == null) {
                        missingField(reader, "financeMobileNumber")
                    }
                    if (orderMobileNumber == null) {
                        missingField(reader, "orderMobileNumber")
                    }
                    if (paymentMethod == null) {
                        missingField(reader, "paymentMethod")
                    }
                    if (transferAccount == null) {
                        missingField(reader, "transferAccount")
                    }
                    if (transferBank == null) {
                        missingField(reader, "transferBank")
                    }
                    if (transferName == null) {
                        missingField(reader, "transferName")
                    }
                    // Arguments are passed in CONTACT_KEYS order, from contact through
                    // transferName.
                    return ContractInfo(
                        contact,
                        contactPerson,
                        contactPersonTitle,
                        financeMobileNumber,
                        orderMobileNumber,
                        paymentMethod,
                        transferAccount,
                        transferBank,
                        transferName
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractInfo
    ) {
        // Keys are written in list order without beginObject or endObject; the surrounding braces
        // are left to the caller, for example an obj() wrapper.
        writer.name("contact")
        StringAdapter.toJson(writer, customScalarAdapters, value.contact)
        writer.name("contactPerson")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactPerson)
        writer.name("contactPersonTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactPersonTitle)
        writer.name("financeMobileNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.financeMobileNumber)
        writer.name("orderMobileNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderMobileNumber)
        writer.name("paymentMethod")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
        writer.name("transferAccount")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferAccount)
        writer.name("transferBank")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferBank)
        writer.name("transferName")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferName)
    }
}
