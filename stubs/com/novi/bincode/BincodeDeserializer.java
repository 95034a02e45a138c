// Stand-in for the serde runtime, written from this project's callers (see README).
package com.novi.bincode;

import com.novi.serde.DeserializationError;
import com.novi.serde.Deserializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads what BincodeSerializer writes; bad or short input throws DeserializationError. */
public final class BincodeDeserializer implements Deserializer {
    private static final int MAX_CONTAINER_DEPTH = 500;
    private final ByteBuffer input;
    private int depth;

    public BincodeDeserializer(byte[] input) {
        this.input = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void increase_container_depth() throws DeserializationError {
        if (depth == MAX_CONTAINER_DEPTH) {
            throw new DeserializationError("Exceeded maximum container depth");
        }
        depth++;
    }

    public void decrease_container_depth() {
        depth--;
    }

    public Boolean deserialize_bool() throws DeserializationError {
        require(1);
        byte value = input.get();
        if (value != 0 && value != 1) {
            throw new DeserializationError("Incorrect boolean value: " + value);
        }
        return value == 1;
    }

    public Float deserialize_f32() throws DeserializationError {
        require(4);
        return input.getFloat();
    }

    public int get_buffer_offset() {
        return input.position();
    }

    private void require(int count) throws DeserializationError {
        if (input.remaining() < count) {
            throw new DeserializationError("Input ended before the value was whole");
        }
    }
}
