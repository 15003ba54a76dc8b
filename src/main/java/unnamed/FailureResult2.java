/*
 * Failure result whose output data is always EmptyData.EMPTY; equality needs the exact class and
 * equal data, and the hash adds the data hash to 31 times the class-name hash.
 */
package unnamed;

public final class FailureResult2 {
    public final EmptyData outputData;

    public FailureResult2() {
        this.outputData = EmptyData.EMPTY;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && FailureResult2.class == o.getClass() && this.outputData.equals(((FailureResult2) o).outputData));
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + FailureResult2.class.getName().hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + '}';
    }
}
