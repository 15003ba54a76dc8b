package unnamed;

/** Where a forwarding collector passes the values it collects. */
public interface ForwardTarget {
}
