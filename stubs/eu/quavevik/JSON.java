// Stand-in for eu.quavevik's JSON reader (its R class is in src/main/java; the library is not
// served): a path through an org.json document. A missing key or index gives an empty JSON, whose
// stringValue() is null, jsonObject null and numbers and count() 0.
package eu.quavevik;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JSON {
    private final Object value;

    public JSON(String text) {
        try {
            value = new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + e.getMessage(), e);
        }
    }

    private JSON(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public JSON key(String key) {
        return new JSON(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public JSON index(int index) {
        return new JSON(value instanceof JSONArray ? ((JSONArray) value).opt(index) : null);
    }

    /** The entries of an array or the keys of an object. */
    public int count() {
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length();
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length();
        }
        return 0;
    }

    public String stringValue() {
        return value == null ? null : value.toString();
    }

    public double doubleValue() {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public int intValue() {
        return (int) doubleValue();
    }

    public JSONObject getJsonObject() {
        return value instanceof JSONObject ? (JSONObject) value : null;
    }
}
