// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.bincode;

import com.novi.serde.SerializationError;
import com.novi.serde.Serializer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Bincode: a bool is one byte, 0 or 1; an f32 is its four IEEE 754 bytes, little-endian. */
public final class BincodeSerializer implements Serializer {
    private static final int MAX_CONTAINER_DEPTH = 500;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private int depth;

    public void increase_container_depth() throws SerializationError {
        if (depth == MAX_CONTAINER_DEPTH) {
            throw new SerializationError("Exceeded maximum container depth");
        }
        depth++;
    }

    public void decrease_container_depth() {
        depth--;
    }

    public void serialize_bool(Boolean value) {
        output.write(value ? 1 : 0);
    }

    public void serialize_f32(Float value) {
        output.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
    }

    public byte[] get_bytes() {
        return output.toByteArray();
    }
}
