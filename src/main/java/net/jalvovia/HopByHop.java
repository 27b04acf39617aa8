package net.jalvovia;

import collections.ArrayConverter;

import java.util.List;

public abstract class HopByHop {
    /**
     * Only these two names are listed, spelled exactly as written.
     */
    public static final List HOP_BY_HOP_HEADERS = ArrayConverter.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
