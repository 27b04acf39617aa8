package app.model3;

/**
 * MenuRemoteSubItem arrives twice, also via MenuRemoteSectionItem; one set of accessors.
 */
public interface MenuRemoteSubOption extends MenuRemoteSubItem, MenuRemoteSectionItem {
}
