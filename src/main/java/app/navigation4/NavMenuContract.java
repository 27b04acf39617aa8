package app.navigation4;

import com.google.android.material.navigation.h_2;

/**
 * Declares nothing of its own; every member comes from the extended interface.
 */
public interface NavMenuContract extends h_2 {
}
