package app.model3;

/**
 * Joins the sub-item list and the budget prices under one id.
 */
public interface MenuRemoteRoot {
    ListSubHolder list();

    MenuRemoteBudgetInfo budget();

    String getId();
}
