/*
 * Field adapter for reflective JSON binding. New objects come from the InstanceCreator, each value
 * is read with the field's own type adapter and written by reflection, and unwrap returns the
 * object unchanged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ReflectiveFieldAdapter extends FieldAdapterBase {
    public final InstanceCreator owner;

    public ReflectiveFieldAdapter(InstanceCreator creator, FieldAccessor fieldAccessor) {
        super(fieldAccessor);
        this.owner = creator;
    }

    @Override
    public void setField(Object obj, JsonReader jsonReader, BoundField boundField) throws IllegalAccessException, MalformedURLException, UnknownHostException, JsonParseException {
        Field field = boundField.field;
        // The value is read before the final check, so the reader has consumed it even when the
        // write is refused. A null read with skipIfNull leaves the field as it was.
        Object read = boundField.typeAdapter.read(jsonReader);
        if (read == null && boundField.skipIfNull) {
            return;
        }
        if (boundField.isFinal) {
            throw new IllegalFieldException("Cannot set value of 'static final' ".concat(ReflectionHelper.describeField(field, false)));
        }
        field.set(obj, read);
    }

    @Override
    public Object newInstance() {
        return this.owner.createInstance();
    }

    @Override
    public Object unwrap(Object obj) {
        return obj;
    }
}
