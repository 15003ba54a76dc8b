/*
 * Reads a UDP stream one datagram at a time. open resolves the URI's host and binds a socket
 * there, joining the group for a multicast address, and reports an unknown length. read receives a
 * new datagram only after the previous one is used up and hands out its bytes over as many calls
 * as needed. close releases the sockets and resets state.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpPacketSource extends BaseStreamSource {
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public boolean opened;
    public InetAddress address;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public Uri uri;
    public int packetRemaining;

    public UdpPacketSource() {
        super(true);
        // Each datagram lands in this 2000-byte buffer; DatagramSocket.receive truncates longer
        // datagrams to fit.
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public final long open(StreamSpec dataSpec) throws MediaParseException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        // getClass() forces a NullPointerException for a URI without a host.
        host.getClass();
        int port = this.uri.getPort();
        // Initialization is reported before any socket work, while transferStarted follows only a
        // successful bind.
        transferInitializing(dataSpec);
        try {
            InetAddress inetAddress = InetAddress.getByName(host);
            this.address = inetAddress;
            InetSocketAddress inetSocketAddress = new InetSocketAddress(inetAddress, port);
            if (this.address.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // With an 8000 ms timeout, a silent socket makes receive throw SocketTimeoutException,
            // which is reported as code 2002.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            // Security failures map to code 2006 and other I/O failures to 2001.
            throw new MediaParseException(e, 2006);
        } catch (IOException e2) {
            throw new MediaParseException(e2, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // -1 means the stream length is unknown.
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                // A failure to leave the group is ignored, so the socket below is still closed.
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // transferEnded fires only after an open that completed, so a failed open or a repeated
        // close reports no extra end.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws MediaParseException {
        // A zero-length request returns before touching the socket, so it never blocks.
        if (length == 0) {
            return 0;
        }
        DatagramPacket datagramPacket = this.packet;
        // A new datagram is received only once the previous one has been fully read.
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                throw new MediaParseException(e, 2002);
            } catch (IOException e2) {
                throw new MediaParseException(e2, 2001);
            }
            this.packetRemaining = this.packet.getLength();
            bytesTransferred(this.packetRemaining);
        }
        int packetLength = datagramPacket.getLength();
        int remaining = this.packetRemaining;
        // For a 1200-byte datagram and length 500, the first call copies bytes 0–499 and leaves
        // 700; the next call starts at 1200 - 700 = 500.
        int min = Math.min(remaining, length);
        // the unread bytes are the tail of the last received packet
        System.arraycopy(this.packetBuffer, packetLength - remaining, buffer, offset, min);
        this.packetRemaining -= min;
        return min;
    }
}
