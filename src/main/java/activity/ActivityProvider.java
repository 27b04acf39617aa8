/*
 * Supplies an Activity to callers through its single getter.
 */
package activity;

import android.app.Activity;

public interface ActivityProvider {

    Activity getActivity();
}
