/*
 * Parses six command-line arguments in field order into a ProgressBarMeterData through its
 * Builder, then prints the bincode bytes as hex, decodes them and reports whether the round trip
 * gives back an equal value. Fewer than six arguments stops with an
 * ArrayIndexOutOfBoundsException.
 */
import com.android.designcompose.serdegen.ProgressBarMeterData;

/** Builds a value from six arguments in field order, writes it as bincode and reads it back. */
public class ProgressBarMeterDataExample {
    public static void main(String[] args) throws Exception {
        ProgressBarMeterData.Builder builder = new ProgressBarMeterData.Builder();
        // Boolean.valueOf is true only for "true" in any case, so "1" or "yes" silently become
        // false, while a bad float throws NumberFormatException.
        builder.enabled = Boolean.valueOf(args[0]);
        builder.start = Float.valueOf(args[1]);
        builder.end = Float.valueOf(args[2]);
        builder.discrete = Boolean.valueOf(args[3]);
        builder.discreteValue = Float.valueOf(args[4]);
        builder.vertical = Boolean.valueOf(args[5]);
        ProgressBarMeterData value = builder.build();

        byte[] bytes = value.bincodeSerialize();
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // A negative byte such as (byte) 0x80 prints as "80", because the formatter adds 256
            // to negative Byte values for %x.
            hex.append(String.format("%02x ", b));
        }
        System.out.println(bytes.length + " bytes: " + hex.toString().trim());

        ProgressBarMeterData decoded = ProgressBarMeterData.bincodeDeserialize(bytes);
        System.out.println("decoded: enabled=" + decoded.enabled + " start=" + decoded.start + " end=" + decoded.end
            + " discrete=" + decoded.discrete + " discreteValue=" + decoded.discreteValue + " vertical=" + decoded.vertical);
        System.out.println("equals built value: " + decoded.equals(value));
    }
}
