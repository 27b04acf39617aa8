package app.lorrara.model;

/**
 * Title, content and url that every share item variant must provide.
 */
public interface ShareItem {
    String getContent();
    String getTitle();
    String getUrl();
}
