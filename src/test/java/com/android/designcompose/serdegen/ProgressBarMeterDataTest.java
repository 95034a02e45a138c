/*
 * Pins the exact bincode layout of ProgressBarMeterData to a fixed 15-byte array. It then checks
 * that decoding refuses null, over-long and truncated input, that the Builder names the first
 * unset field, and that equality compares floats by their bits rather than with ==.
 */
package com.android.designcompose.serdegen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.novi.serde.DeserializationError;

import java.util.Arrays;

import org.junit.Test;

public class ProgressBarMeterDataTest {
    private static final ProgressBarMeterData VALUE = new ProgressBarMeterData(true, 1.0f, -2.5f, false, 0.5f, true);
    // bool, then f32 little-endian: 1.0f = 0x3F800000, -2.5f = 0xC0200000, 0.5f = 0x3F000000.
    private static final byte[] BYTES = {
        1, 0, 0, (byte) 0x80, 0x3F, 0, 0, 0x20, (byte) 0xC0, 0, 0, 0, 0, 0x3F, 1
    };

    @Test
    public void serializesToBincodeAndReadsBack() throws Exception {
        assertArrayEquals(BYTES, VALUE.bincodeSerialize());
        assertEquals(VALUE, ProgressBarMeterData.bincodeDeserialize(BYTES));
    }

    @Test
    public void refusesNullTrailingAndShortInput() {
        assertThrows(DeserializationError.class, () -> ProgressBarMeterData.bincodeDeserialize(null));
        // Arrays.copyOf pads the copy with one zero byte, so all six fields still decode from the
        // first 15 bytes and only the leftover byte can make decoding fail.
        byte[] trailing = Arrays.copyOf(BYTES, BYTES.length + 1);
        assertThrows(DeserializationError.class, () -> ProgressBarMeterData.bincodeDeserialize(trailing));
        // With the last byte cut off, the final bool, vertical, has no byte left to read.
        byte[] shortened = Arrays.copyOf(BYTES, BYTES.length - 1);
        assertThrows(DeserializationError.class, () -> ProgressBarMeterData.bincodeDeserialize(shortened));
    }

    @Test
    public void builderRejectsUnsetField() {
        ProgressBarMeterData.Builder builder = new ProgressBarMeterData.Builder();
        builder.enabled = true;
        builder.start = 0f;
        builder.end = 1f;
        builder.discrete = false;
        builder.vertical = false;
        // Only discreteValue is left unset, so the message shows which field is checked and that
        // the check names it.
        NullPointerException e = assertThrows(NullPointerException.class, builder::build);
        assertEquals("discreteValue must not be null", e.getMessage());
    }

    @Test
    public void equalityFollowsFloatBitPatterns() {
        // NaN != NaN under ==, yet these two values are expected equal and to hash alike.
        ProgressBarMeterData nan = new ProgressBarMeterData(true, Float.NaN, Float.NaN, false, Float.NaN, true);
        ProgressBarMeterData otherNan = new ProgressBarMeterData(true, Float.NaN, Float.NaN, false, Float.NaN, true);
        assertEquals(nan, otherNan);
        assertEquals(nan.hashCode(), otherNan.hashCode());
        // 0.0f == -0.0f is true, but their bits differ (0x00000000 against 0x80000000), so the
        // values must not be equal.
        assertNotEquals(new ProgressBarMeterData(true, 0.0f, 1f, false, 0f, true),
            new ProgressBarMeterData(true, -0.0f, 1f, false, 0f, true));
    }
}
