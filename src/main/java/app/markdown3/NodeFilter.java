/*
 * Declares predicates that classify parsed markdown nodes as block or inline, and URLs as image or
 * link addresses.
 */
package app.markdown3;

import app.markdown.node.PageSelectedEvent;

public interface NodeFilter {
    boolean isBlock(PageSelectedEvent node);

    boolean isImageUrl(String url);

    boolean isInline(PageSelectedEvent node);

    boolean isLink(String url);
}
