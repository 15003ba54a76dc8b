package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {




    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateShortUuid() {
        UUID uuid = UUID.randomUUID();
        // 16 UUID bytes plus a spare slot holding the original first byte before it is
        // overwritten.
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] bytesArr = bb.array();

        // Copy the first byte to byte 16, then set the high nibble of the first byte to 7 (0111)
        bytesArr[0] =(byte) (VERSION_BITS|LOW_NIBBLE_MASK &(bytesArr[16] = bytesArr[0]));

        // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String shortUui =new String(Base64.encode(bytesArr,11), Charset.defaultCharset());

        // 22 chars hold 132 bits: all 16 UUID bytes plus the high four bits of byte 16.
        return shortUui.substring(0,22);
    }

}
