/*
 * Describes one list change as a type code with two indices, and gives it value equality, a hash
 * and a short debug form.
 */
package unnamed;

public final class ItemChange {
    public int fromIndex;
    public int type;
    public int toIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemChange)) {
            return false;
        }
        ItemChange other = (ItemChange) o;
        if (this.type != other.type) {
            return false;
        }
        // A type 8 move between adjacent indices equals its reverse, so 3→4 matches 4→3; every
        // other change needs both indices equal.
        if (this.type == 8 && Math.abs(this.toIndex - this.fromIndex) == 1 && this.toIndex == other.fromIndex && this.fromIndex == other.toIndex) {
            return true;
        }
        if (this.toIndex != other.toIndex) {
            return false;
        }
        return this.fromIndex == other.fromIndex;
    }

    @Override
    public int hashCode() {
        int result = this.type;
        return (((result * 31) + this.fromIndex) * 31) + this.toIndex;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        int i = this.type;
        // Types 1, 2, 4 and 8 print as add, rm, up and mv; anything else prints as ??.
        return HashUtil.appendValue(append.append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add").append(",s:").append(this.fromIndex).append("c:"), this.toIndex, ",p:null]");
    }
}
