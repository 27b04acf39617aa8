/*
 * Converts a JSON object holding a list of domain strings and an enabled flag into an
 * EmailLoginMethod and back. fromJson reads the domains array element by element with
 * StringAdapter and then reads the boolean. toJson writes the array first and the flag second.
 * Both fields are required, though the array may be empty.
 */
package app.graphql.adapter2

import app.model4.EmailLoginMethod
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DomainConfigAdapter: Adapter<EmailLoginMethod>{
    val responseKeys = listOf("domains","enabled")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailLoginMethod {
        var domainvalue:MutableList<String>? = null
        var enablevalue:Boolean? = null
        while (true) {
            when (each.selectName(responseKeys)) {
                0 -> {
                    val domain = StringAdapter
                    each.beginArray()
                    // A fresh list is made each time the key appears, so a repeated domains key
                    // replaces the earlier list rather than appending to it. An empty array []
                    // yields an empty list, which still passes the missing-field check.
                    domainvalue = mutableListOf()
                    while (each.hasNext()) {
                        domainvalue.add(domain.fromJson(each,customScalarAdapters))
                    }
                    // endArray must follow the element loop so that the reader leaves the array
                    // before the next selectName call.
                    each.endArray()
                }
                1 -> {
                    enablevalue = BooleanAdapter.fromJson(each, customScalarAdapters); continue }
                else -> break
            }
        }
        if(domainvalue == null){
            throwMissingField(each,"domains")
        }
        if(enablevalue == null){
            throwMissingField(each,"enabled")
        }

        // ArrayList(...) copies the collected elements into a new ArrayList, so the model does not
        // hold the MutableList built above.
        return EmailLoginMethod(ArrayList(domainvalue),enablevalue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailLoginMethod) {
        writer.name("domains")
        val domain = StringAdapter
        writer.beginArray()
        // Each element is written as one string, and an empty list produces [].
        for(domainItem in value.domains){
            domain.toJson(writer, customScalarAdapters, (domainItem as String))
        }
        writer.endArray()
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        
    }

}
