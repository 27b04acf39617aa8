package androidx.appcompat.widget

/**
 * Moshi's JsonReader.Options under the R8 name the older websocket JSON adapters import (Q_2.t(names) = Options.of;
 * R8 moved it into this package).
 */
typealias Q_2 = com.squareup.moshi.JsonReader.Options
