/*
 * An empty ViewModel that BaseActivity fetches once per activity in onCreate.
 */
package app.di;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
