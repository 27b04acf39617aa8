package com.lorrara.android.common.views;

/**
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
public interface SelectableMarker {
}
