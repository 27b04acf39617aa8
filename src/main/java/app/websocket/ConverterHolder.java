/*
 * Builds one shared converter at class load from a builder holding two factories: one wrapping a
 * PacketAdapter over an inner converter, then a fixed one created with argument 6.
 */
package app.websocket;

import java.util.ArrayList;

public abstract class ConverterHolder {
    public static final Td.B_2 converter;

    static {
        P4.a_2 builder = new P4.a_2();
        P4.a_2 innerBuilder = new P4.a_2();
        Td.B_2 innerConverter = new Td.B_2(innerBuilder);
        PacketAdapter packetAdapter = new PacketAdapter(innerConverter);
        Td.y_2 adapterFactory = new Td.y_2(packetAdapter);
        // Insert at the builder's current position and advance it.
        int n = builder.b;
        builder.b = (n + 1);
        ArrayList builtList = builder.a;
        // Order matters: the adapter factory is inserted before the fixed factory, at consecutive
        // positions.
        builtList.add(n, adapterFactory);
        Td.a_2 fixedFactory = new Td.a_2(6);
        n = builder.b;
        builder.b = n + 1;
        builtList.add(n, fixedFactory);
        converter = new Td.B_2(builder);
    }
}
