package app.scan;

import androidx.compose.runtime.MutableLongState;

import android.view.View;

import androidx.camera.core.impl.V_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.view.PreviewView;
import androidx.core.util.Preconditions;
import androidx.lifecycle.LifecycleOwner;

import analyzers.AnalyzerAdapter;

import camera.AnalysisUseCase;
import camera.LensSelector;
import camera.PreviewBuilder;
import camera.PreviewUseCase;

import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.functions.Function1;

import imageanalysis.AnalysisBuilder;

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

import resolution.AspectRatioChoice;
import resolution.ResolutionChoice;

import scanner.FrameAnalyzer;

// Action 0 binds the camera preview and image analysis; any other action snapshots a view hierarchy.
public final class CameraOrHierarchyTask implements Runnable {
    /**
     * The five Object fields are reused by both actions, and their real types depend on action, so
     * each branch casts them differently.
     */
    public final int action;
    public final Object viewOrResultRef;
    public final Object providerOrView;
    public final Object ownerOrExporters;
    public final Object callbackOrLatch;
    public final Object stateOrLogger;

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
        // Only action 0 binds the camera; every other value, not just 1, takes the view-hierarchy
        // branch.
        switch (action) {
            case 0:
                PreviewView previewView = (PreviewView) viewOrResultRef;
                ProcessCameraProvider cameraBinder = (ProcessCameraProvider) providerOrView;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) ownerOrExporters;
                Function1 resultCallback = (Function1) callbackOrLatch;
                MutableLongState scanState = (MutableLongState) stateOrLogger;
                ResolutionChoice resolutionChoice = new ResolutionChoice(AspectRatioChoice.DEFAULT, null);
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // The condition is the constant true, so this check never throws.
                Preconditions.checkState(true, "The specified lens facing is invalid.");
                linkedHashSet.add(new c0_2(1));
                LensSelector lensSelector = new LensSelector(linkedHashSet);
                PreviewBuilder previewBuilder = new PreviewBuilder(1);
                androidx.camera.core.impl.c_2 resolutionOption = Y_2.x0;
                previewBuilder.options.n(resolutionOption, resolutionChoice);
                PreviewUseCase preview = previewBuilder.build();
                AnalysisBuilder analysisBuilder = new AnalysisBuilder(1);
                g0_2 analysisOptions = analysisBuilder.options;
                analysisOptions.n(resolutionOption, resolutionChoice);
                analysisOptions.n(V_2.b, 0);
                AnalysisUseCase imageAnalysis = analysisBuilder.build();
                // Frames are analysed on CameraSession.analysisExecutor, not on the thread running
                // this task.
                imageAnalysis.setAnalyzer(CameraSession.analysisExecutor, new AnalyzerAdapter(new FrameAnalyzer(resultCallback, scanState, 5)));
                // Stored before binding, so CameraSession.imageAnalysis holds the new use case
                // even if binding below fails.
                CameraSession.imageAnalysis = imageAnalysis;
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                try {
                    // Unbinding first lets this preview and analysis replace whatever use cases
                    // this binder bound earlier.
                    cameraBinder.unbindAll();
                    CameraSession.camera = cameraBinder.bindToLifecycle(lifecycleOwner, lensSelector, preview, CameraSession.imageAnalysis);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                AtomicReference atomicReference = (AtomicReference) viewOrResultRef;
                View view = (View) providerOrView;
                // Passed unchanged to addChildren, which attaches child nodes under the root node.
                List list = (List) ownerOrExporters;
                CountDownLatch countDownLatch = (CountDownLatch) callbackOrLatch;
                ILogger logger = (ILogger) stateOrLogger;
                try {
                    // The top-level list holds only the root node; all other views hang below it.
                    ArrayList arrayList = new ArrayList(1);
                    ViewHierarchy viewHierarchy = new ViewHierarchy("android_view_system", arrayList);
                    ViewHierarchyNode node = ViewHierarchyEventProcessor.viewToNode(view);
                    arrayList.add(node);
                    ViewHierarchyEventProcessor.addChildren(view, node, list);
                    atomicReference.set(viewHierarchy);
                    // The latch is released only on success, after the result is set, so a waiter
                    // that wakes up can read the reference.
                    countDownLatch.countDown();
                    return;
                } catch (Throwable th) {
                    // On failure the reference is left unset and the latch is not counted down, so
                    // this task never releases a waiting thread.
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th);
                    return;
                }
        }
    }
}
