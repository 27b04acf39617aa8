package app.launch;

import com.lorrara.android.v4.MainActivity;

/**
 * The main screen's injector: BaseInjectActivity hands its MainActivity to its activity component
 * (ComponentImpl) once a context is available.
 */
public interface LaunchStarter {
    void injectMainActivity(MainActivity activity);
}
