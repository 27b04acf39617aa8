/*
 * Holder whose rules() narrows the return type to MenuRemoteExtended, which is a
 * MenuRemoteRulesSource subtype.
 */
package app.model3;

public interface MenuRemoteContainer extends MenuRemoteHolder {
    MenuRemoteExtended rules();
}
