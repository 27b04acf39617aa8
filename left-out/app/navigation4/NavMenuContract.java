// Not built: a copy of one of material's two BottomNavigationView listener interfaces (OnNavigationItemSelectedListener / OnNavigationItemReselectedListener: each extends the NavigationBarView listener, here under an R8 name, and declares nothing); library code, nothing in the app implements or names it.
package app.navigation4;

import com.google.android.material.navigation.h_2;

/**
 * Declares nothing of its own; every member comes from the extended interface.
 */
public interface NavMenuContract extends h_2 {
}
