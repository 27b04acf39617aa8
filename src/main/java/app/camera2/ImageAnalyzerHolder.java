/*
 * Analyzes CameraX frames for faces with an ML Kit face detector, feeding at most one frame at a
 * time from this class into detection. analyze converts each frame to an InputImage using the
 * frame's rotation and hands it to the lazily built detector. On success a callback runs on the
 * main thread, and a separate completion listener is attached. The held state and the closed flag
 * track a captured face: hold keeps it and sets closed, and reset clears both.
 */
package app.camera2;

import app.adapters.ServiceFactory;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.checkout.lambda.LambdaDispatcher;

import ui.compose.SwitchLambda;

import com.google.mlkit.vision.face.FaceDetector;

import java.util.concurrent.atomic.AtomicBoolean;

import app.order.ui.OrderStateUpdater;

import app.caldenor.TaggedCallback;



import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.mlkit.vision.common.InputImage;

public final class ImageAnalyzerHolder implements ImageAnalysis.Analyzer {

    public final SwitchLambda analyzer;
    public final OrderStateUpdater processor;
    public final Lazy pipeline;
    public final AtomicBoolean processing;
    public final AtomicBoolean closed;


    public ImageAnalyzerHolder(SwitchLambda analyzer, OrderStateUpdater processor) {
        this.analyzer = analyzer;
        this.processor = processor;
        // The detector is created on first use of pipeline, not when the holder is built.
        this.pipeline = LazyKt.lazy(new ServiceFactory(3));
        this.processing = new AtomicBoolean();
        // closed starts true, so reset must run before a face counts as open for capture.
        this.closed = new AtomicBoolean(true);
    }

    /** The face screen's holder: no scanner callbacks; it keeps the captured face for the overlay. */
    public ImageAnalyzerHolder() {
        this(null, null);
    }

    /** The captured face (a Base64 JPEG), or null while none is held. Compose-observable. */
    public final MutableState<Object> held = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Keeps a captured face; no further frame is taken until reset. */
    public final void hold(Object image) {
        this.closed.set(true);
        this.held.setValue(image);
    }

    /** Drops the held face so that the next one can be captured. */
    public final void reset() {
        this.held.setValue(null);
        this.closed.set(false);
    }

    @Override
    public final void analyze(ImageProxy image) {
        AtomicBoolean boolean1 = this.processing;
        // While a frame is being processed, each new frame is closed at once and dropped, which
        // keeps the camera's frame queue moving.
        if (boolean1.get()) {
            image.close();
            return;
        }
        Image proxy = image.getImage();

        // A proxy with no backing media image cannot be turned into an InputImage, so it is closed
        // and skipped.
        if (proxy == null) {
            image.close();
            return;
        }
        // The flag is set only after both early returns, so a skipped frame never blocks later
        // ones.
        boolean1.set(true);
        InputImage inputImage =
            InputImage.fromMediaImage(proxy, image.getImageInfo().getRotationDegrees());
        FaceDetector pipeline = (FaceDetector) this.pipeline.getValue();

        FaceDetector pipeline2 = pipeline;
        Task task = pipeline2.process(inputImage);
        LambdaDispatcher dispatcher = new LambdaDispatcher(this, image, 4);
        TaggedCallback callback = new TaggedCallback(dispatcher, 1);

        task.getClass();
        // The success callback is posted to the main-thread executor, so Compose state written
        // from it is changed on the UI thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);

        BaseChargeDetailFragment sample = new BaseChargeDetailFragment(this, image, 0);
        // The completion listener receives both the holder and the frame, so it can act on the
        // frame after success or failure.
        task.addOnCompleteListener(sample);
    }
}
