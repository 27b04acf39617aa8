/*
 * Converts a merchant profile, a JSON object with thirty fields, into Extra and back. fromJson
 * walks the object's names and stores each value in a local chosen by its fieldNames index. It
 * reads string arrays and arrays of nested objects element by element, and maps enum strings to
 * entries. After the last name it checks the twenty-three required fields and passes all thirty
 * values to the Extra constructor in fieldNames order; the seven unchecked fields may be absent or
 * null. toJson writes every field in the same order, arrays and enums included.
 */
package app.graphql.adapter2

import app.model4.HeadImgPair
import app.model4.LogoImgPair
import app.model4.ContractInfo
import app.model4.Extra
import app.model4.HeadImageList
import app.model4.LogoBorderSize
import app.model4.LogoImage2
import app.model4.OrderOptions
import app.model4.SaleKindSetting
import app.order3.BuilderHelpers
import app.request.RestaurantStatus
import app.request.SupportedPayment
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MerchantInfoAdapter : Adapter<Extra> {
    /**
     * The locals start null so the later checks can tell a field that never appeared from one that
     * did. If a key repeats in the input, the later value overwrites the earlier one, and for a
     * list key a fresh list replaces the old one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
        var address: String? = null
        var areaId: String? = null
        var cardDiscount: String? = null
        var cityId: String? = null
        var comment: String? = null
        var contractInfo: ContractInfo? = null
        var cuisineType: String? = null
        var cuisines: ArrayList<String>? = null
        var enableBarcode: Boolean? = null
        var enableImage: Boolean? = null
        var enableKitchen: Boolean? = null
        var enableToCUser: Boolean? = null
        var enableVIPPrice: Boolean? = null
        var generalDiscount: String? = null
        var headImage: HeadImageList? = null
        var headImgPairs: ArrayList<HeadImgPair>? = null
        var keyword: ArrayList<String>? = null
        var logoBorderSize: LogoBorderSize? = null
        var logoImage: LogoImage2? = null
        var logoImgPairs: ArrayList<LogoImgPair>? = null
        var mealType: String? = null
        var merchantQrpayCode: String? = null
        var options: OrderOptions? = null
        var partnerUUID: String? = null
        var phone: ArrayList<String>? = null
        var refId: String? = null
        var saleKindSetting: SaleKindSetting? = null
        var status: RestaurantStatus? = null
        var supportPayments: ArrayList<SupportedPayment>? = null
        var tel: ArrayList<String>? = null

        while (true) {
            // Any index with no branch, which selectName gives once the object has no more names,
            // leaves the loop through the else branch.
            when (reader.selectName(fieldNames)) {
                0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> areaId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cardDiscount = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> cityId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested object's braces around ContactInfoAdapter, and
                // nullable() lets a JSON null through as null. This field is not among the
                // required checks.
                5 -> contractInfo = ContactInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // This adapter is nullable, so a JSON null becomes null here, unlike the
                // StringAdapter fields above.
                6 -> cuisineType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> {
                    // beginList provides the list that the loop fills. Elements are read until
                    // hasNext reports the end of the array, then endArray closes it. An empty
                    // array therefore gives an empty list, which still passes the required check.
                    cuisines = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        cuisines.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                // These five flags use the non-nullable BooleanAdapter, which expects a JSON
                // boolean, and all five are also required below.
                8 -> enableBarcode = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> enableImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> enableKitchen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> enableToCUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> enableVIPPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> generalDiscount = StringAdapter.fromJson(reader, customScalarAdapters)
                // headImage is read through CdnImagesAdapter, while logoImage uses
                // CdnImagesAdapter2; both are optional.
                14 -> headImage = CdnImagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> {
                    // The item adapter is built once for the whole array, and each element is a
                    // nested object read through it.
                    val itemAdapter = KeyValuePairAdapter2.obj()
                    headImgPairs = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        headImgPairs.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                16 -> {
                    // keyword, phone and tel follow the same string-array pattern as cuisines.
                    keyword = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        keyword.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                17 -> logoBorderSize = BoundsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                18 -> logoImage = CdnImagesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> {
                    // This is the same array pattern as headImgPairs, with each element read
                    // through KeyValueAdapter6.
                    val itemAdapter = KeyValueAdapter6.obj()
                    logoImgPairs = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        logoImgPairs.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                20 -> mealType = StringAdapter.fromJson(reader, customScalarAdapters)
                21 -> merchantQrpayCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // options and saleKindSetting are nested objects read the same way as
                // contractInfo, and they are not checked below.
                22 -> options = MerchantSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                23 -> partnerUUID = StringAdapter.fromJson(reader, customScalarAdapters)
                24 -> {
                    phone = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        phone.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                25 -> refId = StringAdapter.fromJson(reader, customScalarAdapters)
                26 -> saleKindSetting = SaleSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                27 -> {
                    // A status string that matches no entry maps to UNKNOWN__. The !! makes a JSON
                    // null here throw rather than reach the missing-field check.
                    val rawValue = reader.nextString()!!
                    status = RestaurantStatus.entries.firstOrNull { it.rawValue == rawValue } ?: RestaurantStatus.UNKNOWN__
                }

                28 -> {
                    supportPayments = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        // Each element is matched to a SupportedPayment entry by rawValue. An
                        // element that no entry carries is stored as UNKNOWN__ in its place, so
                        // the list keeps the array's length.
                        val rawValue = reader.nextString()!!
                        supportPayments.add(
                            SupportedPayment.entries.firstOrNull { it.rawValue == rawValue } ?: SupportedPayment.UNKNOWN__
                        )
                    }
                    reader.endArray()
                }

                29 -> {
                    tel = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        tel.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }

                else -> break
            }
        }

        // These checks run in field order after the whole object has been consumed, so the first
        // absent required field is the one reported. throwMissingField does not return normally,
        // which is why every value reaching the constructor for these fields is non-null.
        if (address == null) {
            throwMissingField(reader, "address")
        }
        if (areaId == null) {
            throwMissingField(reader, "areaId")
        }
        if (cardDiscount == null) {
            throwMissingField(reader, "cardDiscount")
        }
        if (cityId == null) {
            throwMissingField(reader, "cityId")
        }
        if (comment == null) {
            throwMissingField(reader, "comment")
        }
        // Lists are required too, but only a missing key fails, since an empty array still leaves
        // a non-null list.
        if (cuisines == null) {
            throwMissingField(reader, "cuisines")
        }
        if (enableBarcode == null) {
            throwMissingField(reader, "enableBarcode")
        }
        if (enableImage == null) {
            throwMissingField(reader, "enableImage")
        }
        if (enableKitchen == null) {
            throwMissingField(reader, "enableKitchen")
        }
        if (enableToCUser == null) {
            throwMissingField(reader, "enableToCUser")
        }
        if (enableVIPPrice == null) {
            throwMissingField(reader, "enableVIPPrice")
        }
        if (generalDiscount == null) {
            throwMissingField(reader, "generalDiscount")
        }
        if (headImgPairs == null) {
            throwMissingField(reader, "headImgPairs")
        }
        if (keyword == null) {
            throwMissingField(reader, "keyword")
        }
        if (logoImgPairs == null) {
            throwMissingField(reader, "logoImgPairs")
        }
        if (mealType == null) {
            throwMissingField(reader, "mealType")
        }
        if (merchantQrpayCode == null) {
            throwMissingField(reader, "merchantQrpayCode")
        }
        if (partnerUUID == null) {
            throwMissingField(reader, "partnerUUID")
        }
        if (phone == null) {
            throwMissingField(reader, "phone")
        }
        if (refId == null) {
            throwMissingField(reader, "refId")
        }
        if (status == null) {
            throwMissingField(reader, "status")
        }
        if (supportPayments == null) {
            throwMissingField(reader, "supportPayments")
        }
        if (tel == null) {
            throwMissingField(reader, "tel")
        }

        // The arguments are positional and follow fieldNames order. Reordering either the list or
        // the Extra constructor's parameters would swap fields of the same type without any
        // compile error.
        return Extra(
            address,
            areaId,
            cardDiscount,
            cityId,
            comment,
            contractInfo,
            cuisineType,
            cuisines,
            enableBarcode,
            enableImage,
            enableKitchen,
            enableToCUser,
            enableVIPPrice,
            generalDiscount,
            headImage,
            headImgPairs,
            keyword,
            logoBorderSize,
            logoImage,
            logoImgPairs,
            mealType,
            merchantQrpayCode,
            options,
            partnerUUID,
            phone,
            refId,
            saleKindSetting,
            status,
            supportPayments,
            tel
        )
    }

    /**
     * Writes the thirty names without opening an object, so callers reach this through obj() to
     * get the braces. Each value is written right after its name, in fieldNames order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra) {
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("areaId")
        StringAdapter.toJson(writer, customScalarAdapters, value.areaId)

        writer.name("cardDiscount")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardDiscount)

        writer.name("cityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.cityId)

        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, value.comment)

        writer.name("contractInfo")
        // nullable() writes a JSON null when contractInfo is null, so the key is present in the
        // output either way.
        ContactInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contractInfo)

        writer.name("cuisineType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cuisineType)

        writer.name("cuisines")
        // Each list becomes a JSON array written element by element; an empty list gives [].
        writer.beginArray()
        for (item in value.cuisines) {
            StringAdapter.toJson(writer, customScalarAdapters, (item as String))
        }
        writer.endArray()

        writer.name("enableBarcode")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableBarcode)

        writer.name("enableImage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableImage)

        writer.name("enableKitchen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableKitchen)

        writer.name("enableToCUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableToCUser)

        writer.name("enableVIPPrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableVIPPrice)

        writer.name("generalDiscount")
        StringAdapter.toJson(writer, customScalarAdapters, value.generalDiscount)

        writer.name("headImage")
        CdnImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.headImage)

        writer.name("headImgPairs")
        writer.beginArray()
        // Each pair is written through its own obj() wrapper, which gives the per-element objects
        // that fromJson reads back.
        for (item in value.headImgPairs) {
            KeyValuePairAdapter2.obj().toJson(writer, customScalarAdapters, (item as HeadImgPair))
        }
        writer.endArray()

        writer.name("keyword")
        writer.beginArray()
        for (item in value.keyword) {
            StringAdapter.toJson(writer, customScalarAdapters, (item as String))
        }
        writer.endArray()

        writer.name("logoBorderSize")
        BoundsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoBorderSize)

        writer.name("logoImage")
        CdnImagesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.logoImage)

        writer.name("logoImgPairs")
        writer.beginArray()
        for (item in value.logoImgPairs) {
            KeyValueAdapter6.obj().toJson(writer, customScalarAdapters, (item as LogoImgPair))
        }
        writer.endArray()

        writer.name("mealType")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealType)

        writer.name("merchantQrpayCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.merchantQrpayCode)

        writer.name("options")
        MerchantSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.options)

        writer.name("partnerUUID")
        StringAdapter.toJson(writer, customScalarAdapters, value.partnerUUID)

        writer.name("phone")
        writer.beginArray()
        for (item in value.phone) {
            StringAdapter.toJson(writer, customScalarAdapters, (item as String))
        }
        writer.endArray()

        writer.name("refId")
        StringAdapter.toJson(writer, customScalarAdapters, value.refId)

        writer.name("saleKindSetting")
        SaleSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.saleKindSetting)

        writer.name("status")
        // status and each supportPayments entry are written as their rawValue strings, the form
        // fromJson matches when reading them back.
        writer.value(value.status.rawValue)

        writer.name("supportPayments")
        writer.beginArray()
        for (item in value.supportPayments) {
            writer.value((item as SupportedPayment).rawValue)
        }
        writer.endArray()

        writer.name("tel")
        writer.beginArray()
        for (item in value.tel) {
            StringAdapter.toJson(writer, customScalarAdapters, (item as String))
        }
        writer.endArray()
    }

    /**
     * Each name's position is the index that selectName returns and the when branches test. For
     * example, "status" is 27 and "tel" is 29, so inserting a name shifts every later branch.
     */
    private val fieldNames = listOf(
        "address", "areaId", "cardDiscount", "cityId", "comment", "contractInfo",
        "cuisineType", "cuisines", "enableBarcode", "enableImage", "enableKitchen",
        "enableToCUser", "enableVIPPrice", "generalDiscount", "headImage", "headImgPairs",
        "keyword", "logoBorderSize", "logoImage", "logoImgPairs", "mealType",
        "merchantQrpayCode", "options", "partnerUUID", "phone", "refId", "saleKindSetting",
        "status", "supportPayments", "tel"
    )
}
