/*
 * Keeps one Gson instance for every conversion. Fields are named through fieldName, and every
 * JsonElementNode subtype goes to JsonElementFactory, so tree nodes are written as the JSON they
 * hold rather than field by field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Maps objects to JSON text and back. A field's member name comes from its name annotation
 * (JsonName, JsonKey, vq1, JsonField, SerializedKey or SerializedName), else the field name.
 */
public class JsonCodec {
    public final com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
            .setFieldNamingStrategy(JsonCodec::fieldName)
            .registerTypeHierarchyAdapter(JsonElementNode.class, new JsonElementFactory())
            .create();

    /**
     * Checks the annotations in a fixed order and takes the first one present, so a field that
     * carries both JsonKey and SerializedName is named by JsonKey's value.
     */
    public static String fieldName(Field field) {
        JsonName jsonName = field.getAnnotation(JsonName.class);
        if (jsonName != null) {
            return jsonName.value();
        }
        JsonKey jsonKey = field.getAnnotation(JsonKey.class);
        if (jsonKey != null) {
            return jsonKey.value();
        }
        vq1 name = field.getAnnotation(vq1.class);
        if (name != null) {
            return name.value();
        }
        JsonField jsonField = field.getAnnotation(JsonField.class);
        if (jsonField != null) {
            return jsonField.value();
        }
        SerializedKey serializedKey = field.getAnnotation(SerializedKey.class);
        if (serializedKey != null) {
            return serializedKey.value();
        }
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        return serializedName != null ? serializedName.value() : field.getName();
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Converts the mb2 through toGson before parsing and returns the result as a plain Object.
     */
    public final Object fromJson(String json, mb2 type) {
        return gson.fromJson(json, type.toGson());
    }

    public final Object fromJson(String json, Class type) {
        return gson.fromJson(json, type);
    }
}
