package unnamed;

/** View lookup by id among descendants (see ViewLookup). */
public final class ViewFinder extends ViewLookup {
}
