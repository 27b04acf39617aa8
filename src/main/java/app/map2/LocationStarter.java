/*
 * Coroutine body that starts location updates on an AMapLocationClient when it is launched in a
 * CoroutineScope. create leaves out the scope argument and passes only the client to the new
 * instance. invoke runs that instance straight away. The body finishes without suspending.
 */
package app.map2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.amap.api.location.AMapLocationClient;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LocationStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AMapLocationClient client;

    public LocationStarter(AMapLocationClient aMapLocationClient, Continuation continuation) {
        super(2, continuation);
        this.client = aMapLocationClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationStarter(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so one LocationStarter can be launched more than
        // once and starts the client each time.
        return ((LocationStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so startLocation is not reached in that case.
        ResultKt.throwOnFailure(obj);
        this.client.startLocation();
        return Unit.INSTANCE;
    }
}
