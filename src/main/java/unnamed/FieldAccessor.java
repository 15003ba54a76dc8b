package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The bound fields of a class: in order for writing, by JSON name for reading. */
public final class FieldAccessor {
    public final List<BoundField> serializedFields;
    public final Map<String, BoundField> deserializedFields = new LinkedHashMap<>();

    public FieldAccessor(List<BoundField> fields) {
        this.serializedFields = fields;
        for (BoundField field : fields) {
            deserializedFields.put(field.name, field);
        }
    }
}
