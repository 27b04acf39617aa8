package app.navigation4;

import com.google.android.material.navigation.i;

/**
 * Declares nothing of its own; every member comes from the extended interface.
 */
public interface NavMenuItemContract extends i {
}
