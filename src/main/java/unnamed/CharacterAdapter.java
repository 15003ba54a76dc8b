package unnamed;

/** A char as a one-character string. */
public final class CharacterAdapter extends LibraryAdapter {
    public CharacterAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CHARACTER);
    }
}
