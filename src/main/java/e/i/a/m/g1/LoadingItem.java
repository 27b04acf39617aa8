package e.i.a.m.g1;

/** The row of a payment list while its next page loads. */
public class LoadingItem implements modules.app.main.base.model.ListItem {
}
