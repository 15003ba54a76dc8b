package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/** Reads a byte array bit by bit, most significant bit first (media3's ParsableBitArray). */
public class BitStream {
    public final byte[] data;
    public final ParsableBitArray bits;

    public BitStream(byte[] data, int limit) {
        this.data = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public int bitsLeft() {
        return bits.bitsLeft();
    }

    public void byteAlign() {
        bits.byteAlign();
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public void skipBit() {
        bits.skipBit();
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public void skipBytes(int count) {
        bits.skipBytes(count);
    }

    /** The position in bits. */
    public int getPosition() {
        return bits.getPosition();
    }

    /** Sets the position in bits. */
    public void setPosition(int position) {
        bits.setPosition(position);
    }
}
