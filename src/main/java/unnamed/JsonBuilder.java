package unnamed;

/** Collects members into a JSON object: strings, numbers and booleans as such, other values as text. */
public final class JsonBuilder {
    private final JsonObject object = new JsonObject();

    public JsonBuilder put(String name, Object value) {
        if (value == null || value instanceof String) {
            object.addProperty(name, (String) value);
        } else if (value instanceof Number) {
            object.addProperty(name, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(name, (Boolean) value);
        } else if (value instanceof JsonElementNode) {
            object.add(name, (JsonElementNode) value);
        } else {
            object.addProperty(name, value.toString());
        }
        return this;
    }

    public JsonObject build() {
        return object;
    }
}
