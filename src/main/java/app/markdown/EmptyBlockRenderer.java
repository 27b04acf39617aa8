/*
 * Passes its BaseSpanner to AddressRemarkConfig and overrides renderBlock with an empty body, so a
 * PageSelectedEvent node given to it has no effect here.
 */
package app.markdown;

import app.markdown.node.PageSelectedEvent;
import app.markdown3.AddressRemarkConfig;
import app.markdown3.BaseSpanner;

public final class EmptyBlockRenderer extends AddressRemarkConfig {
    public EmptyBlockRenderer(BaseSpanner markdownTextView) {
        super(markdownTextView);
    }

    @Override // app.markdown3.AddressRemarkConfig
    public final void renderBlock(PageSelectedEvent delimiterNode) {
        // Intentionally renders nothing for this node.
    }
}
