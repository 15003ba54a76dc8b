package unnamed;

import android.content.Context;

import androidx.room.Room;

/** Room database builders. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    /** A builder for the database file name; build() instantiates the class's generated _Impl. */
    public static <T extends androidx.room.RoomDatabase> androidx.room.RoomDatabase.Builder<T> databaseBuilder(
            Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
