/*
 * Stand-in for zzhoujay markdown's Line (the library, relocated here under this name, is not
 * served): one source line and the styled text made of it.
 */
package app.markdown.node;

import android.text.SpannableStringBuilder;

public class PageSelectedEvent {
    public final String source;
    public SpannableStringBuilder style;

    public PageSelectedEvent(String source) {
        this.source = source;
    }
}
