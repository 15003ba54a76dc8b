package unnamed;

/**
 * Room's open callback: creates the schema through the delegate, records and checks the identity
 * hash in room_master_table, and tells the delegate when the database opens.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, OpenHelperCallback delegate, String identityHash,
            String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
