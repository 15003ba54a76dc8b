/*
 * Converts between IEEE 754 half-precision values held in a short and 32-bit floats. toFloat
 * rebuilds the float bits field by field, with separate paths for zero, subnormals, infinity and
 * NaN. fromFloat narrows the other way: it rounds on the first dropped bit and flushes values too
 * small to represent to a signed zero. The subnormal path of toFloat depends on HALF, which the
 * static block sets to 0.5f.
 */
package unnamed;

public abstract class HalfFloatCodec implements Comparable {
  public static final KindedFactory TABLE;
  public static final float HALF;

  public static final float toFloat(short s) {
    // The sign stays at bit 15; shifting it left 16 places it at float bit 31.
    int signBit = s & 0x8000;
    int exponent = s & 0x7FFF;
    
    int t;
    int result;
    
    switch (exponent >>> 10 & 0x1F) 
    {

      case 0x00:
        if ((s & 0x3FF) != 0) {
          // subnormal: 0.5f + mantissa * 2^-24, minus 0.5f
          int absValue = s & 0x3FF;
          absValue += 0x3F000000;
          // E.g. mantissa 1 yields 2^-24, the smallest positive half.
          float value = Float.intBitsToFloat(absValue) - HALF;
          return signBit == 0 ? value : -value;
        }
        t = 0;
        result = 0;
        
        return Float.intBitsToFloat(result << 23 | signBit << 16 | t);

      case 0x1F:
        result = 0xFF;
        t = (s & 0x3FF) << 13;
        // A nonzero mantissa marks NaN, and setting bit 22 makes it a quiet NaN.
        t = t != 0 ? t | 0x00400000 : t;
        
        return Float.intBitsToFloat(result << 23 | signBit << 16 | t);

      default:
        // Rebiases the exponent from 15 to 127 (+112); e.g. 1.0 has half exponent 15, which
        // becomes 127.
        result = (exponent >>> 10 & 0x1F) + 112;
        t = (s & 0x3FF) << 13;
        return Float.intBitsToFloat(result << 23 | signBit << 16 | t);
    }
  }

  public static short fromFloat(float value) {
    int bits = Float.floatToRawIntBits(value);

    int sgn = bits >>> 31;
    int exponent = (bits >>> 23) & 0xFF;
    int mantessa = bits & 0x7FFFFF;

    int p;
    int sp;
    int r;
    do {
      if (exponent == 0xFF) 
      {
        if (mantessa != 0) {
          // A NaN input keeps only its sign and becomes the half NaN with the top mantissa bit
          // set.
          mantessa = 0x200;
          p = 0x1F;
          sp = sgn;
          r = sp << 15 | p << 10 | mantessa;
        } else {
          mantessa = 0;
          p = 0x1F;
          sp = sgn;
          r = sp << 15 | p << 10 | mantessa;
        }
        break;
      }

      p = exponent - 112;
      if (p >= 0x1F) {
        // too large for a half: infinity
        mantessa = 0;
        p = 0x1F;
        sp = sgn;
        r = sp << 15 | p << 10 | mantessa;
        break;
      }

      if (p <= 0) {
        // Below -10 even the smallest subnormal is out of reach, so only the signed zero is kept.
        // Otherwise the implicit 1 is restored and shifted right by 1 - p, and bit 12 rounds half
        // up before the final >> 13.
        if (p < -10) {
          r = sgn << 15;
        } else {
          mantessa = (mantessa | 0x800000) >> 1 - p;
          if ((mantessa & 0x1000) != 0) {
            mantessa += 0x2000;
          }
          r = sgn << 15 | (mantessa >> 13);
        }
        break;
      }

      mantessa = mantessa >> 13;
      // Bit 12 is the first dropped bit; adding 1 to the packed exponent and mantissa rounds half
      // up.
      if ((bits & 0x1000) != 0) {
        // rounding may carry into the exponent
        r = sgn << 15 | (p << 10 | mantessa) + 1;
        break;
      }

      r = sgn << 15 | p << 10 | mantessa;
    } while (false);
    return (short) r;
  }

  static {
    TABLE = new KindedFactory(28);
    fromFloat(1f);
    fromFloat(-1f);
    HALF = Float.intBitsToFloat(0x3F000000);
  }

}
