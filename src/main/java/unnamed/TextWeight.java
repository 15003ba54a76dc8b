package unnamed;

/** A font weight from 1 to 1000 (Glance's FontWeight: 400 normal, 500 medium, 700 bold). */
public class TextWeight {
    public final int value;

    public TextWeight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextWeight && ((TextWeight) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(value=" + value + ")";
    }
}
