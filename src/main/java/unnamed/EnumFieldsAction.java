/*
 * Collects the fields of a class that are enum constants and makes them all accessible, as a
 * PrivilegedAction.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/** The constant fields of an enum, made accessible. */
public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
    public final Class type;

    public EnumFieldsAction(Class type) {
        this.type = type;
    }

    @Override
    public Field[] run() {
        ArrayList<Field> constants = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Only constant fields pass; every other field the type declares is left out.
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = constants.toArray(new Field[0]);
        // One static call sets the whole array; a SecurityException from it propagates out of run.
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
