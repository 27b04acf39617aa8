/*
 * Key and value strings exposed through the KeyValuePair interface.
 */
package app.order3

import app.model3.KeyValuePair

data class ImageInfo2(
    override val key: String,
    override val value: String,
) : KeyValuePair
