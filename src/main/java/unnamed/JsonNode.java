/*
 * Base for JSON tree nodes that provides checked casts to the object and primitive forms. toString
 * serializes the node through a JsonWriter into a StringBuilder.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonNode {

    public String getTypeName() {
        Class<? extends JsonNode> clazz = this.getClass();
        // The base version always throws with the concrete class's simple name, so a type that
        // needs a name must override this method.
        throw new UnsupportedOperationException(clazz.getSimpleName());
    }

    public final ValueTable asObject() {
        if (this instanceof ValueTable) {
            return (ValueTable) this;
        }
        // A node of any other type goes to throwIllegalState with its serialized text, and the
        // null below is returned only if that call returns.
        TypedDispatcher.throwIllegalState("Not a JSON Object: ".concat(this.toString()));
        return null;
    }

    public final JsonPrimitive asPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        TypedDispatcher.throwIllegalState("Not a JSON Primitive: ".concat(this.toString()));
        return null;
    }

    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            StringBuilderWriter writer = new StringBuilderWriter(sb);
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.mode = 1;
            JsonWriters.write(jsonWriter, this);
            return sb.toString();
        } catch (IOException e) {
            // An IOException from the writer is handed to throwAssertion, and null is returned
            // only if that call returns.
            TypedDispatcher.throwAssertion(e);
            return null;
        }
    }
}
