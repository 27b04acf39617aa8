package modules.app.main.base.model;

/** A row of the legacy payment lists (the beans' common type). */
public interface ListItem {
}
