package app.di;

import app.activitybinding.ActivityBinder;
import app.constants.ConstantsProvider;
import app.launch.LaunchHandler;
import app.launch.LaunchStarter;
import app.login2.LoginScreensKt;
import app.executor.MapBuilder;
import app.aftersales.OrderDialogs;
import cafeteria.call.CallComponent;
import survey.SurveyScreens;
import viewmodel.ViewModelComponent;
import viewmodel.ViewModelRegistry;
import app.owner.ComponentMarker;
import app.provider.ProvidedMap;
import kotlinx.collections.immutable.ImmutableMap;
import app.ui6.StatusBarHeightProvider;

/**
 * Combines many component interfaces over references to the root component and the subcomponent.
 */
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
    public final ApplicationComponent rootComponent;
    public final SubComponentImpl subComponent;

    public ComponentImpl(ApplicationComponent rootComponent, SubComponentImpl subComponent) {
        this.rootComponent = rootComponent;
        this.subComponent = subComponent;
    }

    public final ProvidedMap createFlagMap() {
        StatusBarHeightProvider.checkNonnegative(96, "expectedSize");
        // The builder is sized for exactly the 96 entries put below; change this count whenever
        // keys are added or removed.
        MapBuilder builder = new MapBuilder(96);

        // Every entry maps to true.
        Boolean T = true;

        builder.put("eb.d", T);
        builder.put("rb.s", T);
        builder.put("xb.l", T);
        builder.put("Cb.q", T);
        builder.put("Wb.l", T);
        builder.put("na.b", T);
        int NO_FLAGS = OrderDialogs.NO_FLAGS;
        builder.put("Zb.m", T);
        builder.put("dc.v", T);
        NO_FLAGS = OrderDialogs.NO_FLAGS;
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
        int DEFAULT_INT = LoginScreensKt.DEFAULT_INT;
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
        int surveyDefaultFlagsC = SurveyScreens.defaultFlagsC;
        builder.put("Gc.s", T);
        surveyDefaultFlagsC = SurveyScreens.defaultFlagsC;
        builder.put("Gc.z", T);
        builder.put("Kc.m", T);
        builder.put("ub.f", T);
        DEFAULT_INT = LoginScreensKt.DEFAULT_INT;
        builder.put("Ya.X", T);
        builder.put("Hc.y", T);
        builder.put("kb.i", T);
        builder.put("lb.t", T);
        builder.put("jc.j", T);
        builder.put("bc.b", T);
        builder.put("Rc.J", T);
        builder.put("Uc.F", T);
        builder.put("Oc.c", T);

        // Each call builds a new immutable map.
        ImmutableMap inner = builder.build();
        return new ProvidedMap(inner);
    }
}
