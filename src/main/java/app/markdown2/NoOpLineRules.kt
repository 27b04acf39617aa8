/*
 * Line handler whose onLine does nothing and whose block and inline checks answer false for every
 * line. The exceptions are indentation, empty-line and code-block detection, which run the
 * BaseLineHandler rules unchanged.
 */
package app.markdown2

import app.markdown3.BaseLineHandler
import app.markdown3.BaseSpanner
import app.parser.PageSelectedEvent

class NoOpLineRules(
    spanner: BaseSpanner
) : BaseLineHandler(spanner) {
    // Most checks are disabled by returning false; the rest defer to the base class.
    override fun isOrderedList(line: PageSelectedEvent) = false
    override fun isUnorderedList(line: PageSelectedEvent) = false
    override fun isTaskItem(line: PageSelectedEvent) = false
    override fun isTable(line: PageSelectedEvent) = false
    override fun isTableDivider(line: PageSelectedEvent) = false
    override fun isImage(line: PageSelectedEvent) = false
    override fun isHorizontalRule(line: PageSelectedEvent) = false
    override fun isHtmlBlock(line: PageSelectedEvent) = false
    override fun isLinkReference(line: PageSelectedEvent) = false
    override fun isFootnote(line: PageSelectedEvent) = false
    override fun isMath(line: PageSelectedEvent) = false
    override fun isEmphasis(line: PageSelectedEvent) = false
    override fun isStrike(line: PageSelectedEvent) = false
    override fun isCheckbox(line: PageSelectedEvent) = false
    /**
     * Delegating to super keeps indentation detection exactly as in the base, while the
     * neighbouring list and quote checks are forced off.
     */
    override fun isIndented(line: PageSelectedEvent) = super.isIndented(line)
    /**
     * Takes no action and keeps no state, so lines passed here leave no trace.
     */
    override fun onLine(line: PageSelectedEvent) {

        // This is a no-op, so we do nothing.
    }

    /**
     * Unlike the other checks, this one takes raw text rather than a line event, and answers false
     * for any value, null included.
     */
    override fun isSeparator(text: String?) = false

    override fun isEmptyLine(line: PageSelectedEvent) = super.isEmptyLine(line)

    override fun isBlockQuote(line: PageSelectedEvent) = false

    override fun isCodeBlock(line: PageSelectedEvent) = super.isCodeBlock(line)
}
