/*
 * One Moshi JsonAdapter for Map<String, Object>, built once when the class loads and shared by
 * every caller; the empty set means no qualifier annotations.
 */
package app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Collections;
import java.util.Map;

public abstract class MapAdapterHolder {
    public static final JsonAdapter mapAdapter = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Collections.emptySet(), null);
}
