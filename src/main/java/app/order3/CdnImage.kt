/*
 * Holds a key and string value as a KeyValuePair, with data-class equality.
 */
package app.order3

import app.model3.KeyValuePair

data class CdnImage(override val key: String, override val value: String) : KeyValuePair
