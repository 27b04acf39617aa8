/*
 * Gives access to one MenuRemoteSubList through its list accessor.
 */
package app.model3;

public interface ListSubHolder {
    MenuRemoteSubList list();
}
