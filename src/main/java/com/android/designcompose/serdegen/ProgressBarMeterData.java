/*
 * Holds six immutable progress-bar meter settings and converts them to and from the bincode byte
 * format. serialize writes the fields in a fixed order (bool, f32, f32, bool, f32, bool) inside
 * one container-depth level, and deserialize reads them back in that same order into a Builder.
 * The Builder's build() goes through the constructor, so its null checks apply to decoded values
 * too. bincodeSerialize and bincodeDeserialize wrap these with a concrete bincode serializer, and
 * equals and hashCode compare all six boxed values.
 */
package com.android.designcompose.serdegen;

import com.novi.bincode.BincodeDeserializer;
import com.novi.bincode.BincodeSerializer;
import com.novi.serde.DeserializationError;
import com.novi.serde.Deserializer;
import com.novi.serde.SerializationError;
import com.novi.serde.Serializer;

import java.util.Objects;

public final class ProgressBarMeterData {
    public final Boolean enabled;
    public final Float start;
    public final Float end;
    public final Boolean discrete;
    public final Float discreteValue;
    public final Boolean vertical;

    /**
     * Every argument must be non-null; a null throws NullPointerException naming the field, which
     * is also what happens when Builder.build() runs with an unset field.
     */
    public ProgressBarMeterData(Boolean enabled, Float start, Float end, Boolean discrete, Float discreteValue, Boolean vertical) {
        Objects.requireNonNull(enabled, "enabled must not be null");
        Objects.requireNonNull(start, "start must not be null");
        Objects.requireNonNull(end, "end must not be null");
        Objects.requireNonNull(discrete, "discrete must not be null");
        Objects.requireNonNull(discreteValue, "discreteValue must not be null");
        Objects.requireNonNull(vertical, "vertical must not be null");
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.discrete = discrete;
        this.discreteValue = discreteValue;
        this.vertical = vertical;
    }

    /**
     * The write order here is the wire format and must match deserialize exactly; reordering,
     * adding or retyping a field changes the bytes and breaks reading of existing data.
     */
    public void serialize(Serializer serializer) throws SerializationError {
        // The depth bracket lets the serializer track nesting of containers around these fields.
        serializer.increase_container_depth();
        serializer.serialize_bool(enabled);
        serializer.serialize_f32(start);
        serializer.serialize_f32(end);
        serializer.serialize_bool(discrete);
        serializer.serialize_f32(discreteValue);
        serializer.serialize_bool(vertical);
        serializer.decrease_container_depth();
    }

    public byte[] bincodeSerialize() throws SerializationError {
        Serializer serializer = new BincodeSerializer();
        serialize(serializer);
        return serializer.get_bytes();
    }

    /**
     * Reads the fields in the same order serialize wrote them; the decoded primitives are boxed,
     * so none is null and build() passes its checks.
     */
    public static ProgressBarMeterData deserialize(Deserializer deserializer) throws DeserializationError {
        deserializer.increase_container_depth();
        Builder builder = new Builder();
        builder.enabled = deserializer.deserialize_bool();
        builder.start = deserializer.deserialize_f32();
        builder.end = deserializer.deserialize_f32();
        builder.discrete = deserializer.deserialize_bool();
        builder.discreteValue = deserializer.deserialize_f32();
        builder.vertical = deserializer.deserialize_bool();
        deserializer.decrease_container_depth();
        return builder.build();
    }

    /**
     * In bincode a bool takes one byte and an f32 four, so a full encoding here is 1+4+4+1+4+1 =
     * 15 bytes.
     */
    public static ProgressBarMeterData bincodeDeserialize(byte[] input) throws DeserializationError {
        if (input == null) {
             throw new DeserializationError("Cannot deserialize null array");
        }
        Deserializer deserializer = new BincodeDeserializer(input);
        ProgressBarMeterData value = deserialize(deserializer);
        // Rejects trailing data: a 16-byte input decodes the first 15 bytes, leaves the offset at
        // 15, and then throws.
        if (deserializer.get_buffer_offset() < input.length) {
             throw new DeserializationError("Some input bytes were not read");
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ProgressBarMeterData other = (ProgressBarMeterData) obj;
        if (!Objects.equals(this.enabled, other.enabled)) { return false; }
        // Objects.equals on Float uses Float.equals, so NaN equals NaN while 0.0f and -0.0f
        // differ, unlike == on primitives.
        if (!Objects.equals(this.start, other.start)) { return false; }
        if (!Objects.equals(this.end, other.end)) { return false; }
        if (!Objects.equals(this.discrete, other.discrete)) { return false; }
        if (!Objects.equals(this.discreteValue, other.discreteValue)) { return false; }
        if (!Objects.equals(this.vertical, other.vertical)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds each field with multiplier 31, in the same field order equals
        // checks; Float.hashCode agrees with Float.equals, keeping the equals/hashCode contract.
        int value = 7;
        value = 31 * value + (this.enabled != null ? this.enabled.hashCode() : 0);
        value = 31 * value + (this.start != null ? this.start.hashCode() : 0);
        value = 31 * value + (this.end != null ? this.end.hashCode() : 0);
        value = 31 * value + (this.discrete != null ? this.discrete.hashCode() : 0);
        value = 31 * value + (this.discreteValue != null ? this.discreteValue.hashCode() : 0);
        value = 31 * value + (this.vertical != null ? this.vertical.hashCode() : 0);
        return value;
    }

    /**
     * Public mutable fields are set one by one, as deserialize does, and build() validates them
     * all at once through the constructor.
     */
    public static final class Builder {
        public Boolean enabled;
        public Float start;
        public Float end;
        public Boolean discrete;
        public Float discreteValue;
        public Boolean vertical;

        public ProgressBarMeterData build() {
            return new ProgressBarMeterData(
                enabled,
                start,
                end,
                discrete,
                discreteValue,
                vertical
            );
        }
    }
}
