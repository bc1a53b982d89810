/* Stand-in for Realm's io.realm.RealmObjectSchema: one class of a schema; records the fields added to it. */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> addedFields = new LinkedHashMap<>();
    private final Map<String, List<FieldAttribute>> addedAttributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // This stub checks only fields added here, while Realm also throws for a field the class
        // already has.
        if (addedFields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        addedFields.put(fieldName, fieldType);
        addedAttributes.put(fieldName, Arrays.asList(attributes));
        return this;
    }
}
