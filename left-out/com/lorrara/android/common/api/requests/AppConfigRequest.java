// Not built: role of this R8-merged class that is CameraX's torch-enable completer (CallbackToFutureAdapter.Resolver), a library-internal type (see README "Left out").
// @@ -5,1 @@
import camera.CalendarConfig;
// @@ -6,1 @@
import camera.DineInTime;
// @@ -9,1 @@
import concurrency.TaskExecutor;
// @@ -12,1 @@
import futures.Completer;
// @@ -13,1 @@
import futures.CompleterResolver;
// @@ -79,7 @@
    @Override
    public Object attachCompleter(Completer event) {
        CalendarConfig config = (CalendarConfig) payload;
        boolean enabled = flag;
        ((TaskExecutor) config.executor).execute(new DineInTime(config, event, enabled));
        return "enableTorch: " + enabled;
    }
// @@ class line: , CompleterResolver (removed from the implements list)
