/*
 * Holds a client entry, made of an optional nested Client2, a legacy flag, a name and a remark,
 * and exposes the nested client and the name through ClientInfo.
 */
package app.model4

import app.fragment.ClientBase
import app.fragment.ClientInfo

class Client3(
    @JvmField val client: Client2?,
    @JvmField val legacy: Boolean,
    @JvmField val name: String,
    @JvmField val remark: String
) : ClientInfo {
    /**
     * Returns the nested Client2 widened to ClientBase, or null when the entry has no nested
     * client.
     */
    override fun getClient(): ClientBase? {
        return client
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Client3) {
            return false
        }
        val other = obj
        if (this.client != other.client) {
            return false
        }
        if (this.legacy != other.legacy) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.remark != other.remark) {
            return false
        }
        return true
    }

    override fun getName(): String {
        return name
    }

    override fun hashCode(): Int {
        // A null client contributes 0 to the hash instead of being dereferenced.
        var result = if (client != null) client.hashCode() else 0
        result = 31 * result + legacy.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + remark.hashCode()
        return result
    }

    override fun toString(): String {
        // The text labels the legacy field as isLegacy.
        return "Client(client=" + client + ", isLegacy=" + legacy + ", name=" + name + ", remark=" + remark + ")"
    }
}
