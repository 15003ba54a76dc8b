package unnamed;

/** Configures TLS extensions (SNI, session tickets, ALPN) on the sockets of one provider. */
public interface SocketAdapter extends TlsPlatform {
}
