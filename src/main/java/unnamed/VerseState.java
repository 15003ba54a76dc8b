/*
 * Mutable per-verse state made of an optional highlight color, a favourite flag and an id. equals
 * and hashCode use all three fields. hasNoHighlightOrFav reports when the state carries no user
 * marking.
 */
package unnamed;

public final class VerseState {
    private String highlightColor;
    private boolean isFav;
    private int id;

    public VerseState( String highlightColor, boolean isFav, int id) {
        this.highlightColor = highlightColor;
        this.isFav = isFav;
        this.id = id;
    }
    /**
     * The no-argument state has no highlight, is not a favourite and uses -1 as its id.
     */
    public VerseState() {
        this(null,false,-1);
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public void setFav(boolean fav) {
        this.isFav = fav;
    }

    public boolean isFav() {
        return this.isFav;
    }

    /**
     * Ignores id, so a freshly built default state returns true.
     */
    public boolean hasNoHighlightOrFav() {
        return highlightColor ==null && !isFav;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerseState)) {
            return false;
        }
        VerseState other = (VerseState) o;
        // Colors are compared through Equality.areEqual rather than a direct equals call, because
        // either color may be null.
        if (!Equality.areEqual(highlightColor, other.highlightColor)) {
            return false;
        }
        if (isFav != other.isFav) {
            return false;
        }
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // A null color contributes 0, and the favourite flag is folded in by HashCodes.combine.
        // The same three fields as equals feed the hash, so equal states hash alike.
        int result = HashCodes.combine((highlightColor == null ? 0 : highlightColor.hashCode()) * 31, 31, isFav);
        return Integer.hashCode(id) + result;
    }

    @Override
    public String toString() {
        // The text starts with the class name and lists highlightColor, isFav and id in that
        // order.
        return StringBuilders.appendAndFinish(new StringBuilder("VerseState(highlightColor=").append(highlightColor)
                .append(", isFav=").append(isFav).append(", id="), id, ")");
    }
}
