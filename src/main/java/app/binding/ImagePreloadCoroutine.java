/*
 * Coroutine body that starts image loads for a list of products. For each product it resolves an
 * image URL for the screen density and enqueues an ImageRequest on Coil's app-wide image loader.
 * The list is read from the State once when the body runs. The requests are only queued, so the
 * coroutine finishes without waiting for any download.
 */
package app.binding;

import android.content.Context;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import app.order.model.Product;
import kotlin.ResultKt;
import app.ui6.StringKt;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class ImagePreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $photos;
    public final Context $ctx;
    public final Density displayInfo;

    public ImagePreloadCoroutine(State state, Density density, Context context, Continuation continuation) {
        super(2, continuation);
        this.$photos = state;
        this.displayInfo = density;
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the captured state, density and context are copied
        // into the new instance.
        return new ImagePreloadCoroutine(this.$photos, this.displayInfo, this.$ctx, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImagePreloadCoroutine imagePreloadCoroutine = (ImagePreloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once, so all requests are queued before invoke returns.
        imagePreloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list enqueues nothing.
        Iterator<Product> it = ((List<Product>) this.$photos.getValue()).iterator();
        while (it.hasNext()) {
            String url = StringKt.resolveImageUrl(it.next().getImageMap(), this.displayInfo.getDensity(), true);
            Context context = this.$ctx;
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            imageRequestBuilder.data(url);
            ImageRequest build = imageRequestBuilder.build();
            // enqueue returns immediately and the load proceeds in the background.
            Coil.imageLoader(context).enqueue(build);
        }
        return Unit.INSTANCE;
    }
}
