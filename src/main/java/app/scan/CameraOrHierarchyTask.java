/*
 * One Runnable carries five untyped slots and an action code, and run casts the slots to the types
 * its chosen branch needs. Action 0 builds a camera preview and an image analysis use case that
 * share a 4:3 resolution selector. It sends analysed frames to a FrameAnalyzer on
 * ScanScreen.cameraExecutor, binds both use cases to the back camera for a lifecycle, and stores
 * the use case and camera in ScanScreen static fields. Any other action takes a Sentry view
 * hierarchy snapshot of a view, puts it in an AtomicReference, and counts down a latch so a
 * waiting thread can read it. Callers must pass objects of exactly the types the branch casts to,
 * or run throws ClassCastException.
 */
package app.scan;

import androidx.compose.runtime.MutableLongState;

import android.util.Log;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.view.PreviewView;
import androidx.core.util.Preconditions;
import androidx.lifecycle.LifecycleOwner;

import analyzer.AnalyzerAdapter;


import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.functions.Function1;


import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import scanner.FrameAnalyzer;

// Action 0 binds the camera preview and image analysis; any other action snapshots a view hierarchy.
public final class CameraOrHierarchyTask implements Runnable {
    /**
     * Chooses the branch in run: 0 binds the camera, and every other value takes the hierarchy
     * snapshot.
     */
    public final int action;
    /**
     * Holds the PreviewView for action 0, otherwise the AtomicReference that receives the
     * snapshot.
     */
    public final Object viewOrResultRef;
    /**
     * Holds the ProcessCameraProvider for action 0, otherwise the root View to snapshot.
     */
    public final Object providerOrView;
    /**
     * Holds the LifecycleOwner for action 0, otherwise the list handed to snapshotViewHierarchy.
     */
    public final Object ownerOrExporters;
    /**
     * Holds the Function1 result callback for action 0, otherwise the CountDownLatch to release.
     */
    public final Object callbackOrLatch;
    /**
     * Holds the MutableLongState for action 0, otherwise the Sentry ILogger used on failure.
     */
    public final Object stateOrLogger;

    /**
     * The action code comes last in the argument list, while the five slots come first in field
     * order.
     */
    public CameraOrHierarchyTask(Object viewOrResultRef, Object providerOrView, Object ownerOrExporters, Object callbackOrLatch, Object stateOrLogger, int action) {
        this.action = action;
        this.viewOrResultRef = viewOrResultRef;
        this.providerOrView = providerOrView;
        this.ownerOrExporters = ownerOrExporters;
        this.callbackOrLatch = callbackOrLatch;
        this.stateOrLogger = stateOrLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object stateOrLogger = this.stateOrLogger;
        Object callbackOrLatch = this.callbackOrLatch;
        Object ownerOrExporters = this.ownerOrExporters;
        Object providerOrView = this.providerOrView;
        Object viewOrResultRef = this.viewOrResultRef;
        switch (action) {
            case 0:
                PreviewView previewView = (PreviewView) viewOrResultRef;
                ProcessCameraProvider cameraBinder = (ProcessCameraProvider) providerOrView;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) ownerOrExporters;
                Function1 resultCallback = (Function1) callbackOrLatch;
                MutableLongState scanState = (MutableLongState) stateOrLogger;
                // A single selector is shared by preview and analysis so both request 4:3 and fall
                // back automatically when that ratio is not available.
                ResolutionSelector resolutionChoice = new ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build();
                // The back camera (lens facing 1).
                CameraSelector lensSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                Preview.Builder previewBuilder = new Preview.Builder();
                previewBuilder.setResolutionSelector(resolutionChoice);
                Preview preview = previewBuilder.build();
                ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                analysisBuilder.setResolutionSelector(resolutionChoice);
                // KEEP_ONLY_LATEST discards frames that arrive while the analyzer is still busy,
                // so analysis always works on the newest frame and never on a backlog.
                analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                ImageAnalysis imageAnalysis = analysisBuilder.build();
                // Frames are analysed on ScanScreen.cameraExecutor, not on the thread running
                // this task.
                imageAnalysis.setAnalyzer(ScanScreen.cameraExecutor, new AnalyzerAdapter(new FrameAnalyzer(resultCallback, scanState, 5)));
                // Stored before binding, so ScanScreen.cameraSelector holds the new use case
                // even if binding below fails.
                ScanScreen.cameraSelector = imageAnalysis;
                // The preview output is wired to the view's surface before binding, so frames have
                // a place to go as soon as the camera starts.
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                try {
                    // Releasing everything bound on this provider first means a repeated run
                    // replaces the earlier use cases rather than adding to them.
                    cameraBinder.unbindAll();
                    // bindToLifecycle returns the bound Camera, and that Camera is what
                    // ScanScreen.cameraProvider holds from here on.
                    ScanScreen.cameraProvider = cameraBinder.bindToLifecycle(lifecycleOwner, lensSelector, preview, ScanScreen.cameraSelector);
                    return;
                } catch (Exception e) {
                    // Binding failures are logged and swallowed, and ScanScreen.cameraProvider
                    // keeps its previous value.
                    Log.e("CameraOrHierarchyTask", "Failed to bind camera use cases.", e);
                    return;
                }
            default:
                AtomicReference atomicReference = (AtomicReference) viewOrResultRef;
                View view = (View) providerOrView;
                List list = (List) ownerOrExporters;
                CountDownLatch countDownLatch = (CountDownLatch) callbackOrLatch;
                ILogger logger = (ILogger) stateOrLogger;
                try {
                    ViewHierarchy viewHierarchy = ViewHierarchyEventProcessor.snapshotViewHierarchy(view, list);
                    // The reference is set before the countdown, so a thread released by the latch
                    // finds the snapshot already in place.
                    atomicReference.set(viewHierarchy);
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    // On any throwable the reference stays unset and the latch is not counted
                    // down; the error is reported at ERROR level.
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
        }
    }
}
