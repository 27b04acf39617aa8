/*
 * Stand-in for zzhoujay markdown's line tag handler (the library, relocated here under this name,
 * is not served): the checks that tell what kind of markdown line a line is, which the app's
 * handlers (app.markdown2.NoOpLineRules, LineEventHandler) override.
 */
package app.markdown3;

import app.markdown.node.PageSelectedEvent;

public class BaseLineHandler {
    protected final BaseSpanner spanner;

    public BaseLineHandler(BaseSpanner spanner) {
        this.spanner = spanner;
    }

    private static boolean matches(PageSelectedEvent line, String regex) {
        return line != null && line.source != null && line.source.matches(regex);
    }

    public boolean isOrderedList(PageSelectedEvent line) { return matches(line, "^\\s*\\d+\\.\\s.*"); }

    public boolean isUnorderedList(PageSelectedEvent line) { return matches(line, "^\\s*[-*+]\\s.*"); }

    public boolean isTaskItem(PageSelectedEvent line) { return matches(line, "^\\s*[-*+]\\s\\[[ xX]\\]\\s.*"); }

    public boolean isTable(PageSelectedEvent line) { return matches(line, "^\\s*\\|.*\\|\\s*$"); }

    public boolean isTableDivider(PageSelectedEvent line) { return matches(line, "^\\s*\\|?(\\s*:?-+:?\\s*\\|)+\\s*:?-*:?\\s*\\|?\\s*$"); }

    public boolean isImage(PageSelectedEvent line) { return matches(line, ".*!\\[[^\\]]*\\]\\([^)]*\\).*"); }

    public boolean isHorizontalRule(PageSelectedEvent line) { return matches(line, "^\\s*([-*_])(\\s*\\1){2,}\\s*$"); }

    public boolean isHtmlBlock(PageSelectedEvent line) { return matches(line, "^\\s*<[a-zA-Z/!].*"); }

    public boolean isLinkReference(PageSelectedEvent line) { return matches(line, "^\\s*\\[[^\\]^]+\\]:\\s*\\S+.*"); }

    public boolean isFootnote(PageSelectedEvent line) { return matches(line, "^\\s*\\[\\^[^\\]]+\\]:.*"); }

    public boolean isMath(PageSelectedEvent line) { return matches(line, "^\\s*\\$\\$.*"); }

    public boolean isEmphasis(PageSelectedEvent line) { return matches(line, ".*(\\*[^*]+\\*|_[^_]+_).*"); }

    public boolean isStrike(PageSelectedEvent line) { return matches(line, ".*~~.+~~.*"); }

    public boolean isCheckbox(PageSelectedEvent line) { return matches(line, ".*\\[[ xX]\\].*"); }

    public boolean isIndented(PageSelectedEvent line) { return matches(line, "^( {4}|\\t).*"); }

    /** A line of a separator ("---" or "==="), as under a heading. */
    public boolean isSeparator(String text) { return text != null && text.matches("^\\s*(-+|=+)\\s*$"); }

    public boolean isEmptyLine(PageSelectedEvent line) { return line == null || line.source == null || line.source.trim().isEmpty(); }

    public boolean isBlockQuote(PageSelectedEvent line) { return matches(line, "^\\s*>.*"); }

    public boolean isCodeBlock(PageSelectedEvent line) { return matches(line, "^\\s*```.*"); }

    /** Called with each line the handler reads; the base handler keeps nothing. */
    public void onLine(PageSelectedEvent line) {
    }
}
