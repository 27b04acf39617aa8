/*
 * Holds one image key and its value as a key-value pair.
 */
package app.order3

import app.model3.KeyValuePair

//图片键值实体类
data class Image3(
    override val key: String,//键名
    override val value: String//值
) : KeyValuePair {
    /**
     * Labels the output Image rather than Image3, for example Image(key=a, value=b).
     */
    override fun toString(): String {
        return "Image(key=$key, value=$value)"
    }
}
