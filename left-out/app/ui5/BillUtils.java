// Not built: kotlin-reflect internals that R8 merged into app.ui5.BillUtils (see README "Left out"): the
// override resolution of its Java descriptor resolver and its not-null argument errors, under obfuscated names;
// nothing in the app calls them, and kotlin-reflect carries its own.
package app.ui5;

final class BillUtils {
    /**
     * Always throws. Index 18 is the only one reporting a null return: two format arguments and
     * IllegalStateException. Every other index reports a null parameter with three arguments and
     * IllegalArgumentException. Indexes 0–5 name resolveOverridesForNonStaticMembers, 6–11
     * resolveOverridesForStaticMembers, 12–17 resolveOverrides, and 19–20
     * getAnnotationParameterByName. Example: 15 yields "classDescriptor" in resolveOverrides.
     */
    public static void throwFormattedError(int i) {
        String format = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 18 ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        if (i != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objArr[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            case 18:
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format2 = String.format(format, objArr);
        throw (i != 18 ? new IllegalArgumentException(format2) : new IllegalStateException(format2));
    }

    /**
     * Returns null unless x() has exactly one element. Otherwise it returns the first entry of
     * that element's S() whose name equals name.
     */
    public static ng.Q_2 findParameterByName(Ng.f_2 name, kg.f_2 classDescriptor) {
        if (name == null) {
            throwFormattedError(19);
            // throwFormattedError never returns, so this line is never reached.
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(20);
            throw null;
        } else {
            Collection collection = classDescriptor.x();
            if (collection.size() != 1) {
                return null;
            }
            for (ng.Q_2 parameter : (List<ng.Q_2>) ((ng.t_2) collection.iterator().next()).S()) {
                if (((ng.m_2) parameter).getName().equals(name)) {
                    return parameter;
                }
            }
            return null;
        }
    }

    /**
     * Null checks use indexes 12–17 so messages name resolveOverrides. The same new set handed to
     * yg.a_2 is returned after h runs, in insertion order. z is passed through unchanged.
     */
    public static LinkedHashSet collectOverrides(Ng.f_2 name, Collection collection, Collection collection2, kg.f_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil, boolean z) {
        if (name == null) {
            throwFormattedError(12);
            throw null;
        } else if (collection == null) {
            throwFormattedError(13);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(15);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(16);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(17);
            throw null;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            overridingUtil.h(name, collection, collection2, classDescriptor, new yg.a_2(errorReporter, linkedHashSet, z));
            return linkedHashSet;
        }
    }

    /**
     * Indexes 0–5 keep messages pointing at this method; passes false to collectOverrides.
     */
    public static LinkedHashSet collectNonStaticOverrides(Ng.f_2 name, AbstractCollection collection, Collection collection2, kg.f_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil) {
        if (name == null) {
            throwFormattedError(0);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(3);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(4);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(5);
            throw null;
        } else {
            return collectOverrides(name, collection, collection2, classDescriptor, errorReporter, overridingUtil, false);
        }
    }

    /**
     * Indexes 6–11 keep messages pointing at this method; passes true to collectOverrides.
     */
    public static LinkedHashSet collectStaticOverrides(Ng.f_2 name, Collection collection, AbstractCollection collection2, Bg.j_2 classDescriptor, ah.n_2 errorReporter, Qg.n_2 overridingUtil) {
        if (name == null) {
            throwFormattedError(6);
            throw null;
        } else if (collection == null) {
            throwFormattedError(7);
            throw null;
        } else if (classDescriptor == null) {
            throwFormattedError(9);
            throw null;
        } else if (errorReporter == null) {
            throwFormattedError(10);
            throw null;
        } else if (overridingUtil == null) {
            throwFormattedError(11);
            throw null;
        } else {
            return collectOverrides(name, collection, collection2, classDescriptor, errorReporter, overridingUtil, true);
        }
    }
}
