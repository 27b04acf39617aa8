/*
 * Exposes one MenuRemoteRulesSource through its rules accessor.
 */
package app.model3;

public interface MenuRemoteHolder {
    MenuRemoteRulesSource rules();
}
