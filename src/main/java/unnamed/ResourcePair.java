/*
 * Immutable holder that pairs a ResourceOwner with its StateHolder.
 */
package unnamed;

public final class ResourcePair{
    public final ResourceOwner first;
    public final StateHolder second;
    public ResourcePair(ResourceOwner first,StateHolder second) {
        this.first = first;
        this.second = second;
    }

}
