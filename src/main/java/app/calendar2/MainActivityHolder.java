/*
 * Holds one MainActivity reference, set at construction and never reassigned.
 */
package app.calendar2;

import com.lorrara.android.home.MainActivity;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
