package e.i.a.d.a0;

/** The last row of a payment list once no more bills are to load. */
public class LoadMoreFooter implements modules.app.main.base.model.ListItem {
}
