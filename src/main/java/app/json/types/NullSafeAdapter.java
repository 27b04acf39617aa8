/*
 * Wraps a Moshi JsonAdapter so that JSON null and Java null never reach the delegate. Reading
 * turns a null token into null, and writing turns null into a JSON null. Every other value goes to
 * the delegate unchanged.
 */
package app.json.types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends JsonAdapter {
	
	public final JsonAdapter delegate;

	public NullSafeAdapter(final JsonAdapter delegate) {
		this.delegate = delegate;
	}

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the token keeps the reader positioned for the next value.
            reader.nextNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        this.delegate.toJson(jsonWriter, o);
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
