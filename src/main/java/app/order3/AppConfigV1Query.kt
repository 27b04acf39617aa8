package app.order3

import app.graphql.adapter.AppConfigAdapter

class AppConfigV1Query : F4.y_2 {
    override fun name(): String {
        return "MeicanAppConfigV1"
    }

    override fun b(): String {
        return "5eb26924e10b5ce549c28a5195fd467351c732021171912978ccd87da05333b1"
    }

    override fun c(): String {
        return "query LorraraAppConfigV1 { lorraraAppConfigV1 { ...LorraraAppConfigV1Fields } }  fragment LorraraAppConfigV1Fields on LorraraAppConfigV1 { isEnableFacePay }"
    }

    override fun a(): H8.g_2 {
        return F4.c_2.b(AppConfigAdapter)
    }

    // The query has no variables to write.
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
    }

    /**
     * The query holds no state, so any two instances are equal; the exact class check excludes
     * subclasses.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == AppConfigV1Query::class.java
    }

    /**
     * Constant hash keeps equal instances hashing alike.
     */
    override fun hashCode(): Int {
        return AppConfigV1Query::class.hashCode()
    }
}
