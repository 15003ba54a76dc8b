package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Writes an {@link InetAddress} as its host address string and reads it back.
 */
public class InetAddressAdapter extends da2 {

    @Override
    public final void I(il0 out, Object value) throws IOException {
        InetAddress ia = (InetAddress) value;
        // Writes the numeric address text, so reading it back needs no name lookup.
        out.lII1(ia == null ? null : ia.getHostAddress());
    }

    @Override
    public final Object l(bl0 in) throws UnknownHostException {
        // token 9 is consumed and read as null
        if (in.l1ll() == 9) {
            in.lII1();
            return null;
        }
        // Text that fails to parse or resolve throws UnknownHostException.
        return InetAddress.getByName(in.lI1I());
    }
}
