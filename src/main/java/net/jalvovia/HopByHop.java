/*
 * Header names handled as hop-by-hop, held in a fixed-size list where entries can be replaced but
 * not added or removed.
 */
package net.jalvovia;

import java.util.Arrays;

import java.util.List;

public abstract class HopByHop {
    public static final List HOP_BY_HOP_HEADERS = Arrays.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
