package app.order.model;

public final class SerializerCompanion {
    public final Mh.a_2 serializer() {
        return SorryTipsDataSerializer.INSTANCE;
    }
}
