package app.di;

import app.json.AdapterBuilder;
import com.squareup.moshi.JsonAdapter;
import app.json.TypeTokens;

import app.json.config.TypeRegistry;

import app.json.types.ObjectAdapter;

import java.util.Map;

public abstract class MapAdapterHolder {
    /**
     * One shared adapter for Map of String to Object, built when the class loads.
     */
    public static final JsonAdapter mapAdapter = new AdapterBuilder(new TypeRegistry())
            .adapter(TypeTokens.newParameterizedType(Map.class, String.class, Object.class), ObjectAdapter.NO_ANNOTATIONS, null);
}
