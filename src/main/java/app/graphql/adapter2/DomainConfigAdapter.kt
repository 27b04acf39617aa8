package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.EmailLoginMethod
import app.ui5.throwMissingField

/**
 * Reads and writes the email login settings. Both fields are required, and the "when" branch
 * numbers follow the positions in responseKeys, so the list and the branches must change together.
 */
object DomainConfigAdapter: a_2<EmailLoginMethod>{
    val responseKeys = listOf("domains","enabled")

    override fun G(each: f_2, customScalarAdapters: j_2): EmailLoginMethod {
        var domainvalue:MutableList<String>? = null
        var enablevalue:Boolean? = null
        while (true) {
            when (each.j0(responseKeys)) {
                0 -> {
                    val domain = c_2.a
                    each.o()
                    // A fresh list is made for each occurrence, so a repeated "domains" key keeps
                    // only the last array. An empty array still counts as present.
                    domainvalue = mutableListOf()
                    while (each.hasNext()) {
                        domainvalue.add(domain.G(each,customScalarAdapters))
                    }
                    each.n()
                }
                1 -> {
                    enablevalue = c_2.e.G(each, customScalarAdapters); continue }
                else -> break
            }
        }
        if(domainvalue == null){
            throwMissingField(each,"domains")
        }
        if(enablevalue == null){
            throwMissingField(each,"enabled")
        }

        return EmailLoginMethod(domains = domainvalue,enabled = enablevalue)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: EmailLoginMethod) {
        writer.p0("domains")
        val domain = c_2.a
        writer.o()
        for(domainItem in value.domains){
            domain.u(writer, customScalarAdapters, domainItem)
        }
        writer.n()
        writer.p0("enabled")
        c_2.e.u(writer, customScalarAdapters, value.enabled)
        
    }

}
