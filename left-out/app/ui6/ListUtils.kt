// Not built: concat, a tag set's join (CompositeTags/Tags of a library under obfuscated names), merged by R8 into app.ui6.ListUtils; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui6

import tags.CompositeTags
import tags.Tags
    fun concat(first: Tags, second: Tags): Tags {
        // An empty operand is dropped, so a CompositeTags is built only when both sides have tags.
        return if (first.isEmpty() && second.isEmpty()) {
            second
        } else if (first.isEmpty()) {
            second
        } else if (second.isEmpty()) {
            first
        } else {
            CompositeTags(arrayOf(first, second))
        }
    }
