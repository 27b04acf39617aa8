/*
 * Activity-level component read by Hilt's view-model machinery. It keeps the application component
 * and the retained SubComponentImpl it was built under. It reports which view-model classes Hilt
 * should build, and supplies the builder that makes each view model's component from the
 * application component. getViewModelKeys and getViewModelComponentBuilder feed
 * getHiltInternalFactoryFactory, and BaseActivity's view-model factory reads the same pair. Each
 * of those calls builds a new map or builder.
 */
package app.di;

import app.activitybinding.ActivityBinder;
import app.constants.ConstantsProvider;
import app.launch.LaunchHandler;
import app.launch.LaunchStarter;
import cafeteria.call.CallComponent;
import viewmodel.ViewModelComponent;
import viewmodel.ViewModelRegistry;
import app.owner.ComponentMarker;
import com.google.common.collect.ImmutableMap;
import com.lorrara.android.v4.MainActivity;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentImpl implements
        ScopeComponent,
        ConstantsProvider,
        ActivityBinder,
        CallComponent,
        LaunchStarter,
        LaunchHandler,
        ViewModelComponent,
        ViewModelRegistry,
        ComponentMarker {
    /**
     * rootComponent is the component passed to every view-model component builder made here.
     */
    public final ApplicationComponent rootComponent;
    public final SubComponentImpl subComponent;

    public ComponentImpl(ApplicationComponent rootComponent, SubComponentImpl subComponent) {
        this.rootComponent = rootComponent;
        this.subComponent = subComponent;
    }

    public final Map<Class<?>, Boolean> createFlagMap() {
        // The builder gets ninety-six entries, all mapped to true, which matches the expected size
        // passed here. Guava's builder throws at build() if a key is put twice, so one repeated
        // name fails the whole map.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(96);

        Boolean T = true;

        builder.put("eb.d", T);
        builder.put("rb.s", T);
        builder.put("xb.l", T);
        builder.put("Cb.q", T);
        builder.put("Wb.l", T);
        builder.put("na.b", T);
        builder.put("Zb.m", T);
        builder.put("dc.v", T);
        builder.put("Zb.V", T);
        builder.put("Lc.d", T);
        builder.put("Nc.b", T);
        builder.put("wb.t", T);
        builder.put("wa.d", T);
        builder.put("Sc.p", T);
        builder.put("hb.l", T);
        builder.put("zb.a", T);
        builder.put("Oa.i0", T);
        builder.put("Oa.u0", T);
        builder.put("Qa.k", T);
        builder.put("Qa.o", T);
        builder.put("ua.a", T);
        builder.put("va.h", T);
        builder.put("Lb.f", T);
        builder.put("jb.e", T);
        builder.put("ib.g", T);
        builder.put("mb.a", T);
        builder.put("Jc.l", T);
        builder.put("Ra.g", T);
        builder.put("Ka.m", T);
        builder.put("ya.y", T);
        builder.put("Eb.z", T);
        builder.put("hc.u", T);
        builder.put("Ja.A", T);
        builder.put("lc.J", T);
        builder.put("Aa.y", T);
        builder.put("Sa.k", T);
        builder.put("Ta.r", T);
        builder.put("Da.c", T);
        builder.put("Ea.b", T);
        builder.put("Fa.M0", T);
        builder.put("vb.k", T);
        builder.put("Ha.Z", T);
        builder.put("nb.c", T);
        builder.put("pb.v", T);
        builder.put("Ua.s", T);
        builder.put("qb.B", T);
        builder.put("Ya.r", T);
        builder.put("Za.F", T);
        builder.put("cb.e", T);
        builder.put("ab.J", T);
        builder.put("db.P", T);
        builder.put("xc.a", T);
        builder.put("Yb.C0", T);
        builder.put("Nb.b0", T);
        builder.put("sb.q", T);
        builder.put("tb.n", T);
        builder.put("sc.c", T);
        builder.put("Hb.b", T);
        builder.put("Ib.L", T);
        builder.put("Fb.D", T);
        builder.put("fc.p0", T);
        builder.put("Mb.j", T);
        builder.put("oc.i", T);
        builder.put("Kb.b", T);
        builder.put("Lb.l", T);
        builder.put("nc.q", T);
        builder.put("qc.r", T);
        builder.put("sc.z", T);
        builder.put("Va.p", T);
        builder.put("uc.f", T);
        builder.put("Wa.k", T);
        builder.put("Sb.f", T);
        builder.put("yc.p", T);
        builder.put("ua.d", T);
        builder.put("zc.h", T);
        builder.put("Ca.p", T);
        builder.put("gb.a", T);
        builder.put("Va.E0", T);
        builder.put("Ua.u", T);
        builder.put("Ec.x", T);
        builder.put("cc.g", T);
        builder.put("zb.d", T);
        builder.put("La.d", T);
        builder.put("Gc.s", T);
        builder.put("Gc.z", T);
        builder.put("Kc.m", T);
        builder.put("ub.f", T);
        builder.put("Ya.X", T);
        builder.put("Hc.y", T);
        builder.put("kb.i", T);
        builder.put("lb.t", T);
        builder.put("jc.j", T);
        builder.put("bc.b", T);
        builder.put("Rc.J", T);
        builder.put("Uc.F", T);
        builder.put("Oc.c", T);

        ImmutableMap<String, Boolean> inner = builder.build();
        // LazyClassKeyMap lets the map be looked up by Class while its keys stay the name strings
        // put above.
        return LazyClassKeyMap.of(inner);
    }

    /**
     * The view models Hilt's factories build through SwitchingProvider: every class of viewModelIds.
     * (The names of createFlagMap are those of the shrunk build, which name no class here.)
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call builds a new LinkedHashMap, in the key order getViewModelIds gives, with every
        // value true. An empty id map gives an empty key map, so Hilt's factory sends every class
        // to the default factory.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> viewModelClass : SwitchingProviderKt.getViewModelIds().keySet()) {
            keys.put(viewModelClass, true);
        }
        return keys;
    }

    /** Builds a view model's component from the handle Hilt's factory makes for it. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a fresh builder that receives only the application component, not this
        // one or subComponent.
        return new ActivityRetainedComponentImpl.Builder(rootComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory is built from fresh copies of the same two values that the getters above
        // return.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** MainActivity has no injected fields. */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }
}
