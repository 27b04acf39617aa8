package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Qualification
import app.ui5.throwMissingField

object StorefrontQualificationAdapter : ResponseAdapter<Qualification> {
    /**
     * All nine keys are required, including both booleans. A missing boolean fails the read
     * instead of counting as false.
     */
    private val RESPONSE_KEYS = stringList("assessmentItems", "assessmentLevelIconUrl", "businessLicenseUrls", "openKitchenUrl", "sanitationCertificateUrls", "shanghaiBusinessLicenseUrl", "storefrontImageUrls", "supportDineIn", "supportOpenKitchen")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Qualification {
        var assessmentItemsValue: ArrayList<KeyValue>? = null;
        var assessmentLevelIconUrlValue: String? = null;
        var businessLicenseUrlsValue: ArrayList<KeyValue>? = null;
        var openKitchenUrlValue: String? = null;
        var sanitationCertificateUrlsValue: ArrayList<KeyValue>? = null;
        var shanghaiBusinessLicenseUrlValue: String? = null;
        var storefrontImageUrlsValue: ArrayList<ArrayList<KeyValue>>? = null;
        var supportDineInValue: Boolean? = null;
        var supportOpenKitchenValue: Boolean? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // Each list key has its own element adapter, even though all of them yield
                    // KeyValue. The write side must use the same adapter for the same key.
                    val adapter = notNull(KeyValueAdapter18)
                    assessmentItemsValue = ArrayList<KeyValue>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        assessmentItemsValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                1 -> {
                    assessmentLevelIconUrlValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    val adapter = notNull(KeyValueAdapter20)
                    businessLicenseUrlsValue = ArrayList<KeyValue>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        businessLicenseUrlsValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                3 -> {
                    openKitchenUrlValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                4 -> {
                    val adapter = notNull(KeyValuePairAdapter5)
                    sanitationCertificateUrlsValue = ArrayList<KeyValue>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        sanitationCertificateUrlsValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                5 -> {
                    shanghaiBusinessLicenseUrlValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                6 -> {
                    // storefrontImageUrls is an array of arrays. For example, [[a,b],[],[c]] gives
                    // three inner lists of sizes 2, 0 and 1.
                    val adapter = notNull(KeyValueEntryAdapter)
                    storefrontImageUrlsValue = ArrayList<ArrayList<KeyValue>>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A fresh inner list for each outer element keeps groups from sharing
                        // entries. Empty inner arrays stay as empty lists, so group positions are
                        // preserved.
                        val adapterValue = ArrayList<KeyValue>();
                        // Each outer element is expected to be an array itself; its own elements
                        // go through KeyValueEntryAdapter.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            adapterValue.add(adapter.read(reader, customScalarAdapters)) ;
                        }
                        reader.endArray();
                        storefrontImageUrlsValue.add(adapterValue) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                7 -> {
                    supportDineInValue = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                8 -> {
                    supportOpenKitchenValue = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (assessmentItemsValue == null) throwMissingField(reader,"assessmentItems")
        if (assessmentLevelIconUrlValue == null) throwMissingField(reader,"assessmentLevelIconUrl")
        if (businessLicenseUrlsValue == null) throwMissingField(reader,"businessLicenseUrls")
        if (openKitchenUrlValue == null) throwMissingField(reader,"openKitchenUrl")
        if (sanitationCertificateUrlsValue == null) throwMissingField(reader,"sanitationCertificateUrls")
        if (shanghaiBusinessLicenseUrlValue == null) throwMissingField(reader,"shanghaiBusinessLicenseUrl")
        if (storefrontImageUrlsValue == null) throwMissingField(reader,"storefrontImageUrls")
        if (supportDineInValue == null) throwMissingField(reader,"supportDineIn")
        if (supportOpenKitchenValue == null) throwMissingField(reader,"supportOpenKitchen")
        // The constructor takes the three URL strings first, then the four lists, then the
        // booleans. Three String arguments in a row would compile even if swapped.
        return Qualification(assessmentLevelIconUrlValue, openKitchenUrlValue, shanghaiBusinessLicenseUrlValue, assessmentItemsValue, businessLicenseUrlsValue, sanitationCertificateUrlsValue, storefrontImageUrlsValue, supportDineInValue, supportOpenKitchenValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Qualification
    ) {
        writer.name("assessmentItems")
        val assessmentItemsAdapter = notNull(KeyValueAdapter18)
        writer.beginArray()
        for (item in value.assessmentItems) {
            assessmentItemsAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("assessmentLevelIconUrl")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.assessmentLevelIconUrl)
        writer.name("businessLicenseUrls")
        val businessLicenseUrlsAdapter = notNull(KeyValueAdapter20)
        writer.beginArray()
        for (item in value.businessLicenseUrls) {
            businessLicenseUrlsAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("openKitchenUrl")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.openKitchenUrl)
        writer.name("sanitationCertificateUrls")
        val sanitationCertificateUrlsAdapter = notNull(KeyValuePairAdapter5)
        writer.beginArray()
        for (item in value.sanitationCertificateUrls) {
            sanitationCertificateUrlsAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("shanghaiBusinessLicenseUrl")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.shanghaiBusinessLicenseUrl)
        writer.name("storefrontImageUrls")
        val storefrontImageUrlsAdapter = notNull(KeyValueEntryAdapter)
        // Each entry is itself an array of images.
        writer.beginArray()
        // This mirrors the nested read, writing one inner array per group in list order.
        for (group in value.storefrontImageUrls) {
            writer.beginArray()
            for (item in group) {
                storefrontImageUrlsAdapter.write(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.endArray()
        writer.name("supportDineIn")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.supportDineIn)
        writer.name("supportOpenKitchen")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.supportOpenKitchen)
    }

}
