package unnamed;

/** A colour space's transfer function, between encoded and linear component values. */
public interface TransferFunction {
    double apply(double value);
}
