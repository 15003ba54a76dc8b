package unnamed;

/** Makes a p32 from one value (TypedDelegate: a copy of its p32 with the value set under its key). */
public interface as2 {
    p32 I(br2 value);
}
