/*
 * Holds a platform MediaCodec.CryptoInfo alongside mutable size arrays, key, iv, mode and
 * block-pattern fields; the SplashHelper wrapper exists only when SDK_INT is at least 24.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int[] encryptedSizes;
    public int[] clearSizes;
    public byte[] key;
    public byte[] iv;
    public int cryptoMode;
    public int encryptedBlocks;
    public int clearBlocks;
    public final SplashHelper cryptoInfoV24 = DeviceInfo.SDK_INT >= 24 ? new SplashHelper(cryptoInfo) : null;
    public int patternMode;


}
