/*
 * Maps Term7Lessons objects onto rows of the "Term7Lessons" table in a Realm database and moves
 * their data between Java objects, JSON and native storage. A managed instance holds a ProxyState
 * (its Realm and Row) and a Term7LessonsColumnInfo (column keys), both pulled from the
 * thread-local object context that newProxyInstance fills just before construction and clears
 * right after. Each realmGet$/realmSet$ pair reads or writes one column through the Row after a
 * validity check. The static methods build managed rows from JSON, copy unmanaged objects in
 * through an OsObjectBuilder or direct native writes, and copy rows back out as unmanaged objects.
 * The schema builder, the column-info class and every field-by-field method all list the same
 * eleven properties, so they must change together.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term7Lessons;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model class whose accessors are overridden so that every read and write goes to
 * the backing row instead of Java fields; the static part is the entry point the Realm runtime
 * uses for schema creation, JSON import, copying and insertion of this type.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy extends Term7Lessons
        implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every instance and every Realm;
     * getExpectedObjectSchemaInfo hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this instance belongs to; null until realm$injectObjectContext
     * runs, and read by every accessor, so no accessor works before injection.
     */
    private Term7LessonsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row and tracks whether construction is still in progress;
     * it has no initializer, so any value assigned during the superclass constructor survives into
     * this constructor body.
     */
    private ProxyState<Term7Lessons> proxyState;

    /**
     * Relies on proxyState being non-null already, that is, on realm$injectObjectContext having
     * run while the superclass was constructed; marking construction finished switches every
     * setter from the under-construction path to the normal managed path.
     */
    com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; the early return makes any later
     * call a no-op, so the first context seen is the one kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Thread-local, so it only holds the row prepared by newProxyInstance on the same thread;
        // outside that window the context is whatever was last set or cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (Term7LessonsColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<Term7Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction are written to the row or
        // dropped; newProxyInstance sets it to false so construction cannot overwrite stored
        // values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row on every call, so the result always reflects the current stored
     * value; checkIfValid makes the call fail on a closed Realm or from the wrong thread instead
     * of touching the row.
     */
    @Override
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Two paths: while the proxy is still being constructed it writes through the table by object
     * key flagged as a default value, or drops the value entirely when defaults are not accepted;
     * afterwards it validates the Realm and writes through the row. Null is rejected on both paths
     * because the column is required.
     */
    @Override
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skips any assignment made during construction when default values are not accepted,
            // leaving the row's existing value untouched; the null check below is skipped too in
            // that case.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // The trailing true marks this as a default-value write, which is how assignments made
            // while constructing a newly created object are recorded.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // In Realm a row write also needs an open write transaction on this Realm, so calling this
        // setter outside one fails.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    /**
     * Same read pattern as lessonName: validity check, then a direct string read from this
     * property's column.
     */
    @Override
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Follows the lessonName setter exactly, including dropping construction-time values and
     * rejecting null with IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$lessonCodeTR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
            }
            row.getTable().setString(columnInfo.lessonCodeTRColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonCodeTRColKey, value);
    }

    /**
     * Same validated direct read as the other string getters, using the lessonCodeFR column key.
     */
    @Override
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    /**
     * Same two-path write and null rejection as the lessonName setter, targeting the lessonCodeFR
     * column.
     */
    @Override
    public void realmSet$lessonCodeFR(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
            }
            row.getTable().setString(columnInfo.lessonCodeFRColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonCodeFRColKey, value);
    }

    /**
     * Same validated direct read as the other string getters, using the lessonAkts column key.
     */
    @Override
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

    /**
     * Same two-path write and null rejection as the lessonName setter, targeting the lessonAkts
     * column.
     */
    @Override
    public void realmSet$lessonAkts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
            }
            row.getTable().setString(columnInfo.lessonAktsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonAktsColKey, value);
    }

    /**
     * The column stores a long and the cast keeps only the low 32 bits; values written through
     * realmSet$term come from an int, so they round-trip unchanged, e.g. 7 is stored as 7L and
     * read back as 7.
     */
    @Override
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * Same two paths as the string setters, but a primitive int can never be null, so there is no
     * null check.
     */
    @Override
    public void realmSet$term(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.termColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.termColKey, value);
    }

    /**
     * Validated direct read from the double column; the cast has no effect since getDouble already
     * returns a double.
     */
    @Override
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Same construction-time and managed paths as the other primitive setters; no null check is
     * possible for a double.
     */
    @Override
    public void realmSet$midTermGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.midTermGradeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.midTermGradeColKey, value);
    }

    /**
     * Validated direct read of the finalGrade double column.
     */
    @Override
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Same two-path write as midTermGrade, targeting the finalGrade column.
     */
    @Override
    public void realmSet$finalGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.finalGradeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.finalGradeColKey, value);
    }

    /**
     * Validated direct read of the averageGrade double column; the value is whatever was stored,
     * nothing is computed from the other grades here.
     */
    @Override
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    /**
     * Same two-path write as the other double setters, targeting the averageGrade column.
     */
    @Override
    public void realmSet$averageGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageGradeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.averageGradeColKey, value);
    }

    /**
     * Same long-to-int narrowing as the term getter; values written through the int setter read
     * back unchanged.
     */
    @Override
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * Same two-path write as the term setter, targeting the defaultOrderNumber column.
     */
    @Override
    public void realmSet$defaultOrderNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultOrderNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, value);
    }

    /**
     * Validated direct read of the boolean column.
     */
    @Override
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Same two-path write as the other primitive setters, targeting the isOpen column.
     */
    @Override
    public void realmSet$isOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenColKey, value);
    }

    /**
     * Same long-to-int narrowing as the other integer getters.
     */
    @Override
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Same two-path write as the term setter, targeting the adjustableTerm column.
     */
    @Override
    public void realmSet$adjustableTerm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adjustableTermColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, value);
    }

    /**
     * Describes the table this class expects: its name and the type and flags of each of the
     * eleven persisted properties, in the same order that Term7LessonsColumnInfo looks them up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eleven persisted and zero computed properties; the count must match the number of
        // addPersistedProperty calls and the capacity passed to ColumnInfo in
        // Term7LessonsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term7Lessons", false, 11, 0);
        // The three flags mark each property as not a primary key, not indexed and required; being
        // required is why every setter and importer here rejects null.
        builder.addPersistedProperty("lessonName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonCodeTR", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonCodeFR", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonAkts", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("term", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("midTermGrade", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("finalGrade", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("averageGrade", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("defaultOrderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("adjustableTerm", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than building a new description per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must already contain a "Term7Lessons"
     * table or the lookups inside the constructor cannot find the columns.
     */
    public static Term7LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term7LessonsColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row first and then applies each key present in the JSON through the
     * setters, so the caller needs an open write transaction. The update flag does not change the
     * path taken: a fresh row is created on every call.
     */
    @SuppressWarnings("cast")
    public static Term7Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The true lets field values assigned while the proxy is constructed be written as
        // defaults, so properties missing from the JSON keep whatever the model class assigns at
        // construction.
        final Term7Lessons obj = realm.createObjectInternal(Term7Lessons.class, true, Collections.<String> emptyList());
        final com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) obj;
        // Absent keys are skipped, leaving the default; an explicit JSON null is passed to the
        // setter, which throws because the column is required. The row already exists at that
        // point, so a throw happens after creation, not before.
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                objProxy.realmSet$lessonName(null);
            } else {
                objProxy.realmSet$lessonName((String) json.getString("lessonName"));
            }
        }
        if (json.has("lessonCodeTR")) {
            if (json.isNull("lessonCodeTR")) {
                objProxy.realmSet$lessonCodeTR(null);
            } else {
                objProxy.realmSet$lessonCodeTR((String) json.getString("lessonCodeTR"));
            }
        }
        if (json.has("lessonCodeFR")) {
            if (json.isNull("lessonCodeFR")) {
                objProxy.realmSet$lessonCodeFR(null);
            } else {
                objProxy.realmSet$lessonCodeFR((String) json.getString("lessonCodeFR"));
            }
        }
        if (json.has("lessonAkts")) {
            if (json.isNull("lessonAkts")) {
                objProxy.realmSet$lessonAkts(null);
            } else {
                objProxy.realmSet$lessonAkts((String) json.getString("lessonAkts"));
            }
        }
        // Primitive columns cannot hold null, so an explicit null fails here directly rather than
        // through the setter.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // org.json's getInt accepts a number or a numeric string and truncates fractions,
                // e.g. 7.9 becomes 7; a value that cannot be read as a number throws
                // JSONException.
                objProxy.realmSet$term((int) json.getInt("term"));
            }
        }
        if (json.has("midTermGrade")) {
            if (json.isNull("midTermGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
            } else {
                objProxy.realmSet$midTermGrade((double) json.getDouble("midTermGrade"));
            }
        }
        if (json.has("finalGrade")) {
            if (json.isNull("finalGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finalGrade' to null.");
            } else {
                objProxy.realmSet$finalGrade((double) json.getDouble("finalGrade"));
            }
        }
        if (json.has("averageGrade")) {
            if (json.isNull("averageGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'averageGrade' to null.");
            } else {
                objProxy.realmSet$averageGrade((double) json.getDouble("averageGrade"));
            }
        }
        if (json.has("defaultOrderNumber")) {
            if (json.isNull("defaultOrderNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultOrderNumber' to null.");
            } else {
                objProxy.realmSet$defaultOrderNumber((int) json.getInt("defaultOrderNumber"));
            }
        }
        if (json.has("isOpen")) {
            if (json.isNull("isOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
            } else {
                objProxy.realmSet$isOpen((boolean) json.getBoolean("isOpen"));
            }
        }
        if (json.has("adjustableTerm")) {
            if (json.isNull("adjustableTerm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adjustableTerm' to null.");
            } else {
                objProxy.realmSet$adjustableTerm((int) json.getInt("adjustableTerm"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Term7Lessons and only then copies it
     * into the Realm, so no row is created if parsing fails partway; the copy at the end needs an
     * open write transaction.
     */
    @SuppressWarnings("cast")
    public static Term7Lessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so these setters are the model class's own and
        // write Java fields instead of a row.
        final Term7Lessons obj = new Term7Lessons();
        final com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // A non-null token must be a string or number for nextString to succeed; a JSON
                // null is consumed first so the reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonName(null);
                }
            } else if (name.equals("lessonCodeTR")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonCodeTR((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonCodeTR(null);
                }
            } else if (name.equals("lessonCodeFR")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonCodeFR((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonCodeFR(null);
                }
            } else if (name.equals("lessonAkts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonAkts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonAkts(null);
                }
            } else if (name.equals("term")) {
                // The null token is consumed before throwing so the reader is not left mid-value,
                // though the method still exits with the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                } else {
                    objProxy.realmSet$term((int) reader.nextInt());
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
                } else {
                    objProxy.realmSet$midTermGrade((double) reader.nextDouble());
                }
            } else if (name.equals("finalGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finalGrade' to null.");
                } else {
                    objProxy.realmSet$finalGrade((double) reader.nextDouble());
                }
            } else if (name.equals("averageGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averageGrade' to null.");
                } else {
                    objProxy.realmSet$averageGrade((double) reader.nextDouble());
                }
            } else if (name.equals("defaultOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultOrderNumber' to null.");
                } else {
                    objProxy.realmSet$defaultOrderNumber((int) reader.nextInt());
                }
            } else if (name.equals("isOpen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
                } else {
                    objProxy.realmSet$isOpen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("adjustableTerm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjustableTerm' to null.");
                } else {
                    objProxy.realmSet$adjustableTerm((int) reader.nextInt());
                }
            } else {
                // Unknown property names are skipped with their whole value, including nested
                // objects or arrays, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a new managed proxy; the unmanaged object built above is not itself
        // attached to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a managed proxy for an existing row by staging the Realm, row and column info in the
     * thread-local context that the proxy reads during construction.
     */
    static com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false means construction-time field assignments are not accepted as defaults, so
        // building a proxy for an existing row never overwrites its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term7Lessons.class), false, Collections.<String> emptyList());
        io.realm.com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy obj = new io.realm.com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next object built
        // on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object if it is already managed by a Realm at the same path; otherwise
     * returns a previously made copy from the cache or makes a new one. Frozen objects and
     * unmanaged objects always fall through to the cache lookup and copy.
     */
    public static Term7Lessons copyOrUpdate(Realm realm, Term7LessonsColumnInfo columnInfo,
            Term7Lessons object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only live, non-frozen objects that are actually attached to a Realm get the shortcut
        // checks below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Reading a managed object from another thread is not allowed in Realm, so the copy is
            // refused before any field is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // Same path means the same database file, so the object needs no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached more than
        // once during one copy operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Term7Lessons) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all eleven values from the source through the accessor interface, which works whether
     * the source is unmanaged or managed by another Realm, and writes them into one new row in a
     * single builder call.
     */
    public static Term7Lessons copy(Realm realm, Term7LessonsColumnInfo columnInfo,
            Term7Lessons newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Term7Lessons) cachedRealmObject;
        }

        // Casting to the accessor interface means both plain model objects and proxies can serve
        // as sources.
        com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(Term7Lessons.class);
        // The import flags given by the caller are passed on to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonNameColKey, realmObjectSource.realmGet$lessonName());
        builder.addString(columnInfo.lessonCodeTRColKey, realmObjectSource.realmGet$lessonCodeTR());
        builder.addString(columnInfo.lessonCodeFRColKey, realmObjectSource.realmGet$lessonCodeFR());
        builder.addString(columnInfo.lessonAktsColKey, realmObjectSource.realmGet$lessonAkts());
        builder.addInteger(columnInfo.termColKey, realmObjectSource.realmGet$term());
        builder.addDouble(columnInfo.midTermGradeColKey, realmObjectSource.realmGet$midTermGrade());
        builder.addDouble(columnInfo.finalGradeColKey, realmObjectSource.realmGet$finalGrade());
        builder.addDouble(columnInfo.averageGradeColKey, realmObjectSource.realmGet$averageGrade());
        builder.addInteger(columnInfo.defaultOrderNumberColKey, realmObjectSource.realmGet$defaultOrderNumber());
        builder.addBoolean(columnInfo.isOpenColKey, realmObjectSource.realmGet$isOpen());
        builder.addInteger(columnInfo.adjustableTermColKey, realmObjectSource.realmGet$adjustableTerm());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wrapping the new row in a proxy gives the caller a managed object; construction uses the
        // thread-local context staged in newProxyInstance.
        io.realm.com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later references to the same source in this operation
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native setters and returns the row's object
     * key, without creating a proxy. An object already managed by a Realm at the same path just
     * returns its existing key and no row is added.
     */
    public static long insert(Realm realm, Term7Lessons object,
            Map<RealmModel, Long> cache) {
        // Frozen objects are always inserted as new rows, even if they come from this same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term7Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term7LessonsColumnInfo columnInfo = (Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(Term7Lessons.class);
        // A new row is created on every call that passes the check above; nothing looks for an
        // existing matching row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller can map the source object
        // to its row.
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonName();
        // A null string is not written, leaving the column at whatever value the new row was
        // created with.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive values are written unconditionally because they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk version of insert: the table, native pointer and column info are looked up once before
     * the loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Term7Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term7LessonsColumnInfo columnInfo = (Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(Term7Lessons.class);
        Term7Lessons object = null;
        while (objects.hasNext()) {
            object = (Term7Lessons) objects.next();
            // Objects already in the cache were handled earlier, so a duplicate in the iterator,
            // or one inserted before with the same cache, produces no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live object already managed at this Realm's path only records its existing key
                // in the cache and gets no new row.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Same flow as insert for a single object, with one difference: a null string is written as an
     * explicit null through nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Term7Lessons object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term7Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term7LessonsColumnInfo columnInfo = (Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(Term7Lessons.class);
        // Like insert, this always creates a new row; no existing row is looked up or updated.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // The explicit null write runs on a column the schema declares as required.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate, with the same cache-based duplicate skipping and same-Realm
     * shortcut as the bulk insert, and explicit null writes for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Term7Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term7LessonsColumnInfo columnInfo = (Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(Term7Lessons.class);
        Term7Lessons object = null;
        while (objects.hasNext()) {
            object = (Term7Lessons) objects.next();
            // A repeated object in the iterator is processed once; its first key stays in the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Copies a managed object into a plain unmanaged Term7Lessons, with cycle and depth handling
     * through the cache. Returns null past maxDepth or for a null input; for example, with
     * maxDepth 0 a call at currentDepth 0 copies and a call at depth 1 returns null.
     */
    public static Term7Lessons createDetachedCopy(Term7Lessons realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term7Lessons unmanagedObject;
        // The first time an object is reached, a new unmanaged instance is cached together with
        // the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new Term7Lessons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, e.g. cached at minDepth 1 and
                // reached again at depth 2, so the existing copy is returned as is.
                return (Term7Lessons) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, e.g. cached at 2 and now reached at 1:
                // the same instance is reused and filled again, and minDepth is lowered so deeper
                // visits later return it directly.
                unmanagedObject = (Term7Lessons) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxyInterface) realmObject;
        // Every getter on the source runs the validity check, so the source must be valid and on
        // its owning thread; the setters on the unmanaged copy write plain Java fields.
        unmanagedCopy.realmSet$lessonName(realmSource.realmGet$lessonName());
        unmanagedCopy.realmSet$lessonCodeTR(realmSource.realmGet$lessonCodeTR());
        unmanagedCopy.realmSet$lessonCodeFR(realmSource.realmGet$lessonCodeFR());
        unmanagedCopy.realmSet$lessonAkts(realmSource.realmGet$lessonAkts());
        unmanagedCopy.realmSet$term(realmSource.realmGet$term());
        unmanagedCopy.realmSet$midTermGrade(realmSource.realmGet$midTermGrade());
        unmanagedCopy.realmSet$finalGrade(realmSource.realmGet$finalGrade());
        unmanagedCopy.realmSet$averageGrade(realmSource.realmGet$averageGrade());
        unmanagedCopy.realmSet$defaultOrderNumber(realmSource.realmGet$defaultOrderNumber());
        unmanagedCopy.realmSet$isOpen(realmSource.realmGet$isOpen());
        unmanagedCopy.realmSet$adjustableTerm(realmSource.realmGet$adjustableTerm());

        return unmanagedObject;
    }

    /**
     * Lists every property in schema order; for example a row with lessonName "A" and term 7
     * prints as Term7Lessons =
     * proxy[{lessonName:A},{lessonCodeTR:...},{lessonCodeFR:...},{lessonAkts:...},{term:7},...,{adjustableTerm:0}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm returns this fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Term7Lessons = proxy[");
        stringBuilder.append("{lessonName:");
        stringBuilder.append(realmGet$lessonName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonCodeTR:");
        stringBuilder.append(realmGet$lessonCodeTR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonCodeFR:");
        stringBuilder.append(realmGet$lessonCodeFR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonAkts:");
        stringBuilder.append(realmGet$lessonAkts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{term:");
        stringBuilder.append(realmGet$term());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{midTermGrade:");
        stringBuilder.append(realmGet$midTermGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalGrade:");
        stringBuilder.append(realmGet$finalGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averageGrade:");
        stringBuilder.append(realmGet$averageGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultOrderNumber:");
        stringBuilder.append(realmGet$defaultOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpen:");
        stringBuilder.append(realmGet$isOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustableTerm:");
        stringBuilder.append(realmGet$adjustableTerm());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to the static methods above, which use it to compare Realm paths
     * and read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 multipliers, so two
     * proxies for the same row hash alike regardless of field values; equals adds frozen-state and
     * version checks that only narrow equality, so equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half; for a small
        // key such as 5 the high half is 0 and the result is just 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality is row identity: same Realm path, same frozen state, same version, same table and
     * same object key. Field values are never compared, so two distinct rows with identical data
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a proxy never equals an unmanaged Term7Lessons
        // even when their data match.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy object = (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = object.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions of the same Realm are also unequal even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after Realm and table have been shown to match, since a
        // key only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != object.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Must match the class name given to the schema builder and the name the column info looks up.
     */
    public static String getSimpleClassName() {
        return "Term7Lessons";
    }

    /**
     * Holds the same table name as a constant for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term7Lessons";
    }

    /**
     * Resolves each property name to its column key in a particular schema, so accessors index
     * rows by key instead of by name; the copy methods let the runtime duplicate a set of keys.
     */
    static final class Term7LessonsColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property; each field here must be set in both the schema
         * constructor and copy(ColumnInfo, ColumnInfo), or a copied instance would keep a default
         * 0 key.
         */
        long lessonNameColKey;
        long lessonCodeTRColKey;
        long lessonCodeFRColKey;
        long lessonAktsColKey;
        long termColKey;
        long midTermGradeColKey;
        long finalGradeColKey;
        long averageGradeColKey;
        long defaultOrderNumberColKey;
        long isOpenColKey;
        long adjustableTermColKey;

        /**
         * Looks up the "Term7Lessons" table once and records each column's key; the property names
         * must match those in createExpectedObjectSchemaInfo.
         */
        Term7LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven addColumnDetails calls below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term7Lessons");
            this.lessonNameColKey = addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.lessonCodeTRColKey = addColumnDetails("lessonCodeTR", "lessonCodeTR", objectSchemaInfo);
            this.lessonCodeFRColKey = addColumnDetails("lessonCodeFR", "lessonCodeFR", objectSchemaInfo);
            this.lessonAktsColKey = addColumnDetails("lessonAkts", "lessonAkts", objectSchemaInfo);
            this.termColKey = addColumnDetails("term", "term", objectSchemaInfo);
            this.midTermGradeColKey = addColumnDetails("midTermGrade", "midTermGrade", objectSchemaInfo);
            this.finalGradeColKey = addColumnDetails("finalGrade", "finalGrade", objectSchemaInfo);
            this.averageGradeColKey = addColumnDetails("averageGrade", "averageGrade", objectSchemaInfo);
            this.defaultOrderNumberColKey = addColumnDetails("defaultOrderNumber", "defaultOrderNumber", objectSchemaInfo);
            this.isOpenColKey = addColumnDetails("isOpen", "isOpen", objectSchemaInfo);
            this.adjustableTermColKey = addColumnDetails("adjustableTerm", "adjustableTerm", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass handles the mutability setting
         * and the second copy method transfers the keys.
         */
        Term7LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance holding the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Term7LessonsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be Term7LessonsColumnInfo or the casts throw ClassCastException;
         * every key field is copied one by one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term7LessonsColumnInfo src = (Term7LessonsColumnInfo) rawSrc;
            final Term7LessonsColumnInfo dst = (Term7LessonsColumnInfo) rawDst;
            dst.lessonNameColKey = src.lessonNameColKey;
            dst.lessonCodeTRColKey = src.lessonCodeTRColKey;
            dst.lessonCodeFRColKey = src.lessonCodeFRColKey;
            dst.lessonAktsColKey = src.lessonAktsColKey;
            dst.termColKey = src.termColKey;
            dst.midTermGradeColKey = src.midTermGradeColKey;
            dst.finalGradeColKey = src.finalGradeColKey;
            dst.averageGradeColKey = src.averageGradeColKey;
            dst.defaultOrderNumberColKey = src.defaultOrderNumberColKey;
            dst.isOpenColKey = src.isOpenColKey;
            dst.adjustableTermColKey = src.adjustableTermColKey;
        }
    }
}
