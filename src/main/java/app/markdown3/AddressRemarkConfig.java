/*
 * Stand-in for zzhoujay markdown's tag handler and parser (the library, relocated here under this
 * name, is not served). parse reads markdown line by line: inline links [title](url), images
 * ![alt](url), **strong** and *emphasis* go through the BaseSpanner; renderBlock then gives
 * headings ("#") and quotes (">") their block style. Lines are joined with line breaks.
 */
package app.markdown3;

import android.text.SpannableStringBuilder;

import app.markdown.node.PageSelectedEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressRemarkConfig {
    private static final Pattern INLINE = Pattern.compile(
            "(!?)\\[([^\\]]*)\\]\\(([^)\\s]*)\\)|\\*\\*(.+?)\\*\\*|\\*(.+?)\\*");

    protected final BaseSpanner spanner;

    public AddressRemarkConfig(BaseSpanner spanner) {
        this.spanner = spanner;
    }

    public SpannableStringBuilder parse(BufferedReader reader) throws IOException {
        SpannableStringBuilder result = new SpannableStringBuilder();
        String text;
        boolean first = true;
        while ((text = reader.readLine()) != null) {
            PageSelectedEvent line = new PageSelectedEvent(text);
            line.style = inline(text);
            renderBlock(line);
            if (!first) {
                result.append('\n');
            }
            result.append(line.style);
            first = false;
        }
        return result;
    }

    /**
     * Headings and quotes lose their marker and become strong or emphasised paragraphs.
     */
    public void renderBlock(PageSelectedEvent line) {
        String trimmed = line.source.trim();
        if (trimmed.startsWith("#")) {
            line.style = spanner.applyStrong(inline(trimmed.replaceFirst("^#+\\s*", "")));
        } else if (trimmed.startsWith(">")) {
            line.style = spanner.applyEmphasis(inline(trimmed.substring(1).trim()));
        }
    }

    public SpannableStringBuilder inline(String text) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher matcher = INLINE.matcher(text);
        int last = 0;
        while (matcher.find()) {
            if (matcher.start() > last) {
                out.append(spanner.renderText(text.substring(last, matcher.start())));
            }
            if (matcher.group(3) != null) {
                out.append("!".equals(matcher.group(1))
                        ? spanner.buildImageSpan(matcher.group(2), matcher.group(3))
                        : spanner.renderImage(matcher.group(2), matcher.group(3)));
            } else if (matcher.group(4) != null) {
                out.append(spanner.applyStrong(spanner.renderText(matcher.group(4))));
            } else {
                out.append(spanner.applyEmphasis(spanner.renderText(matcher.group(5))));
            }
            last = matcher.end();
        }
        if (last < text.length()) {
            out.append(spanner.renderText(text.substring(last)));
        }
        return out;
    }
}
