// Not built: a copy of what the kotlinx-serialization plugin generates for app.order.model.SerializableSorryTipsData
// (@Serializable: the plugin writes its serializer and companion in the build), over the library's internal
// descriptor classes; nothing names it. Moved verbatim; see README "Left out".
package app.order.model;

public final class SerializerCompanion {
    public final Mh.a_2 serializer() {
        return SorryTipsDataSerializer.INSTANCE;
    }
}
