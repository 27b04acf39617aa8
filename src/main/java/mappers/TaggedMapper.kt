package mappers

import com.lorrara.android.common.beans.CorpNewForShow

/** Text of a list element by kind. Kind 11: a corp the temporary card is bound to, by its name. */
class TaggedMapper(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        11 -> (item as CorpNewForShow).name
        else -> throw IllegalStateException("TaggedMapper kind $kind")
    }
}
