/*
 * Four operations over vd values, ud targets, td results and i60.
 */
package unnamed;

public interface vd {
    td IIl(ud target);

    vd l1I(vd other);

    Object lI1(Object initial, i60 operation);

    vd lllI(ud target);
}
