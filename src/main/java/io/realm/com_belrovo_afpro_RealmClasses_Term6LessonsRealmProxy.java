/*
 * Maps the Term6Lessons model onto a Realm table of eleven required columns: four strings, three
 * integers, three doubles and one boolean. A proxy instance gets its column keys, realm and row
 * from the thread-local object context, which newProxyInstance fills just before calling the
 * constructor and clears right after. Every accessor then reads or writes that row directly, after
 * checking that the realm is still usable. The static helpers move data between the table and
 * plain Term6Lessons objects: JSON import, copying into a realm, bulk native inserts and detached
 * copies. The copy, insert and detached-copy helpers take a cache keyed by source object, so an
 * object met twice maps to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term6Lessons;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed row can be handed out wherever a Term6Lessons is expected.
 * Each realmGet$/realmSet$ accessor is overridden to go to the backing row instead of a Java
 * field, and both columnInfo and proxyState must be injected before any accessor runs.
 */
public class com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy extends Term6Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface {

    /**
     * Holds the native column key for each persisted property, resolved by property name from the
     * schema. The copy overloads let the base class clone a set of keys into a new holder, mutable
     * or not, without knowing the field layout.
     */
    static final class Term6LessonsColumnInfo extends ColumnInfo {
        /**
         * Each key is filled only by addColumnDetails in the schema constructor or by copy; Row
         * and Table calls use it to address the column. Any field added to this set also needs a
         * line in copy, or cloned holders keep the default 0 key.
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

        Term6LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up is the number of columns registered below; it has to stay equal
            // to the eleven addColumnDetails calls and the property count in
            // createExpectedObjectSchemaInfo.
            super(11);
            // The lookup name must match the name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the keys below cannot be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term6Lessons");
            // The Java field name and the stored column name are passed as the same string here.
            // The returned key is kept so that later accessors never need to look columns up by
            // name.
            this.lessonNameColKey = this.addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.lessonCodeTRColKey = this.addColumnDetails("lessonCodeTR", "lessonCodeTR", objectSchemaInfo);
            this.lessonCodeFRColKey = this.addColumnDetails("lessonCodeFR", "lessonCodeFR", objectSchemaInfo);
            this.lessonAktsColKey = this.addColumnDetails("lessonAkts", "lessonAkts", objectSchemaInfo);
            this.termColKey = this.addColumnDetails("term", "term", objectSchemaInfo);
            this.midTermGradeColKey = this.addColumnDetails("midTermGrade", "midTermGrade", objectSchemaInfo);
            this.finalGradeColKey = this.addColumnDetails("finalGrade", "finalGrade", objectSchemaInfo);
            this.averageGradeColKey = this.addColumnDetails("averageGrade", "averageGrade", objectSchemaInfo);
            this.defaultOrderNumberColKey = this.addColumnDetails("defaultOrderNumber", "defaultOrderNumber", objectSchemaInfo);
            this.isOpenColKey = this.addColumnDetails("isOpen", "isOpen", objectSchemaInfo);
            this.adjustableTermColKey = this.addColumnDetails("adjustableTerm", "adjustableTerm", objectSchemaInfo);
        }

        Term6LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies the shared state, and the copy call then fills the
            // eleven typed keys, which the base class has no way to know about.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used when the framework needs its own snapshot of the keys; the flag decides whether
            // the new holder may be changed later.
            return new Term6LessonsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term6LessonsColumnInfo src = (Term6LessonsColumnInfo) rawSrc;
            final Term6LessonsColumnInfo dst = (Term6LessonsColumnInfo) rawDst;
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

    /**
     * Built once, when the class loads, and then shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the table this proxy expects, not the table found
     * on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set by the constructor; both come from realm$injectObjectContext, and every
     * accessor dereferences them.
     */
    private Term6LessonsColumnInfo columnInfo;
    private ProxyState<Term6Lessons> proxyState;

    com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy() {
        // proxyState is used here, so it has to be non-null before this body runs, and only
        // realm$injectObjectContext sets it; a proxy built without that injection fails right here
        // with NullPointerException. Until this call, the setters take their under-construction
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Term6LessonsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Term6Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row.
        // newProxyInstance passes false, so initial values in the model cannot overwrite the data
        // already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        // Every getter first checks that the realm is still usable, and only then touches the row,
        // so a stale proxy fails with an exception instead of reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    public void realmSet$lessonName(String value) {
        // Under construction, a write is dropped silently unless default values are accepted. When
        // they are, it goes through the Table with the default flag set to true. Note that the
        // null check sits after the early return, so a null value during a construction that does
        // not accept defaults is ignored rather than rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // On a finished proxy the realm is validated first, then null is rejected because the
        // column is required, and only after both checks is the value written to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Same two-branch pattern as realmSet$lessonName: writes during construction depend on
     * acceptDefaultValue, null is rejected because the column is required, and normal writes go
     * straight to the row.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    /**
     * Same two-branch pattern as the other string setters, applied to the lessonCodeFR column.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

    /**
     * Same two-branch pattern as the other string setters, applied to the lessonAkts column.
     */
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

    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the narrowing cast keeps only the low 32 bits. For
        // example, a stored 4294967297 is read back as 1, because 4294967297 is 2^32 + 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * Integer setters need no null check; the int is widened to long for storage, so every int
     * value round-trips exactly through realmGet$term.
     */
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
     * The double is stored and returned with no conversion, so NaN and the infinities come back
     * unchanged.
     */
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Same construction/normal split as the other setters, with no null check because a primitive
     * double cannot be null.
     */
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

    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Same pattern as realmSet$midTermGrade, applied to the finalGrade column.
     */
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

    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    /**
     * Same pattern as realmSet$midTermGrade, applied to the averageGrade column.
     */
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
     * Same narrowing read as realmGet$term: only the low 32 bits of the stored long are returned.
     */
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * Same pattern as realmSet$term, applied to the defaultOrderNumber column.
     */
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
     * Reads the boolean column after the usual validity check.
     */
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Same pattern as the other primitive setters, applied to the isOpen column.
     */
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
     * Same narrowing read as realmGet$term: only the low 32 bits of the stored long are returned.
     */
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Same pattern as realmSet$term, applied to the adjustableTerm column.
     */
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 11 persisted and 0 computed properties, matching the eleven
        // calls below and the count in Term6LessonsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term6Lessons", false, 11, 0);
        // For each property the flags say: not a primary key, not indexed, and required. The
        // required flag is why the string setters reject null and why the JSON readers throw on
        // null primitives.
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The keys can differ from one file to
     * another, so they are read from the schema rather than fixed in code.
     */
    public static Term6LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term6LessonsColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Term6Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so the new object starts with every column.
        final List<String> excludeFields = Collections.<String> emptyList();
        Term6Lessons obj = realm.createObjectInternal(Term6Lessons.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) obj;
        // has() is true even for a JSON null, which is why isNull is checked next, before reading
        // the value.
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                // The null is passed on on purpose, so the setter raises its usual non-nullable
                // error message.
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
        if (json.has("term")) {
            if (json.isNull("term")) {
                // A primitive column has no null to store, so an explicit null is rejected,
                // whereas an absent key is simply skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // getInt narrows a fractional number, so a JSON value of 2.9 is stored as 2.
                objProxy.realmSet$term((int) json.getInt("term"));
            }
        }
        if (json.has("midTermGrade")) {
            if (json.isNull("midTermGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
            } else {
                // getDouble also accepts a numeric string, so both 3.5 and "3.5" store 3.5.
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
                // The boolean is read with getBoolean and passed to the setter.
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

    @SuppressWarnings("cast")
    public static Term6Lessons createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are first gathered on a plain, unmanaged object and written to the realm only in
        // the final copyToRealm. If parsing throws partway through, this method creates no row.
        Term6Lessons obj = new Term6Lessons();
        final com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) obj;
        reader.beginObject();
        // Keys can come in any order. A key that appears twice keeps the value read last, because
        // each occurrence calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // The reader is peeked before reading, because nextString would consume and
                // stringify a value that is not null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue, or the next nextName call
                    // would find a value where it expects a name.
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
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, so the reader is left
                    // just past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                } else {
                    // nextInt throws NumberFormatException if the number has a fractional part or
                    // is outside the int range.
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
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // endObject only succeeds once every name in the object has been read, which the loop
        // above guarantees.
        reader.endObject();
        // Returns the managed copy, not the parsed object; the parsed object stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // The order of steps matters here. The context is filled first so that construction can
        // inject it, and cleared afterward so a later construction on this thread cannot pick up
        // this row. The false flag makes the proxy ignore setter calls made during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term6Lessons.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Term6Lessons copyOrUpdate(Realm realm, Term6LessonsColumnInfo columnInfo,
            Term6Lessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy that already belongs to this realm's file is returned as is. A live proxy
        // from another thread is refused. Frozen objects and plain objects fall through and are
        // copied. For example, a live object from a realm at another path on the same thread
        // passes both tests and gets copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The threads are compared before the paths, so an object from another thread is
                // refused even when it points to this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation, so one source object
        // never turns into two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (Term6Lessons) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Term6Lessons copy(Realm realm, Term6LessonsColumnInfo columnInfo,
            Term6Lessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // copy checks the cache again because it can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Term6Lessons) cachedRealmObject;
        }

        // The source is read through the accessor interface. If it is itself a proxy on another
        // realm, the getters read that realm's row.
        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(Term6Lessons.class);
        // The builder collects all the values and createNewObject writes them into a new row in
        // one step, applying the given import flags.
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
        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The mapping is recorded only after the row exists, so a later reference to the same
        // source reuses this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Term6Lessons object, Map<RealmModel,Long> cache) {
        // A live proxy from the same file is not written again; its existing object key is
        // returned. A frozen object or one from another file gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column keys are looked up once, so that every native set call
        // below can use them directly.
        Table table = realm.getTable(Term6Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term6LessonsColumnInfo columnInfo = (Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(Term6Lessons.class);
        // Every call that reaches this point creates a new row. The source is cached before the
        // columns are filled, so any later lookup of it during the same operation finds this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonName();
        // A null string is not written at all, so that column keeps the value the new row was
        // created with.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive columns are written every time, taking the source's current values.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Batch form of insert. An object already in the cache is skipped, so a duplicate in the
     * iterator produces only one row. Same-file proxies are recorded under their existing key, and
     * no new row is made for them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term6Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term6LessonsColumnInfo columnInfo = (Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(Term6Lessons.class);
        Term6Lessons object = null;
        while (objects.hasNext()) {
            object = (Term6Lessons) objects.next();
            // The cache can already hold objects from earlier in this operation, which is what
            // makes repeated objects cost nothing here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Everything from here on in the loop matches the single-object insert: create the
                // row, cache the key, then write the columns.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
                }
                String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
                if (realmGet$lessonCodeTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
                }
                String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
                if (realmGet$lessonCodeFR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
                }
                String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonAkts();
                if (realmGet$lessonAkts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$term(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
            }
        }
    }

    /**
     * Differs from insert only in how null strings are handled: they are written as an explicit
     * null instead of being skipped. The class has no primary key (every property is registered
     * with the primary-key flag off), so there is no existing row to look up, and a new row is
     * always created.
     */
    public static long insertOrUpdate(Realm realm, Term6Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term6Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term6LessonsColumnInfo columnInfo = (Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(Term6Lessons.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // The null is written explicitly, instead of being left out as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term6Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term6LessonsColumnInfo columnInfo = (Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(Term6Lessons.class);
        Term6Lessons object = null;
        while (objects.hasNext()) {
            object = (Term6Lessons) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // One new row per object that was not skipped, filled with the same null-writing
                // rules as the single-object insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
                }
                String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
                if (realmGet$lessonCodeTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
                }
                String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
                if (realmGet$lessonCodeFR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
                }
                String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$lessonAkts();
                if (realmGet$lessonAkts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$term(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
            }
        }
    }

    public static Term6Lessons createDetachedCopy(Term6Lessons realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null. For example, currentDepth 1 with
        // maxDepth 0 returns null, while currentDepth 0 with maxDepth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source has been copied. That depth
        // decides whether a second visit can reuse the copy as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term6Lessons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Term6Lessons();
            // The new copy is registered before its fields are filled, so a reference back to the
            // same source during filling would find this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source copied at depth 1 and reached again at depth 2 is returned
                // unchanged. If it is reached again at depth 0, it falls through, its fields are
                // filled again and minDepth becomes 0.
                return (Term6Lessons) cachedObject.object;
            }
            unmanagedObject = (Term6Lessons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxyInterface) realmObject;
        // Only plain values are copied. There are no links to follow, so maxDepth only decides
        // whether a copy is made at all.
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

    @Override
    public String toString() {
        // An invalid proxy is reported without touching its row, because every getter would
        // otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds, for example, "Term6Lessons =
        // proxy[{lessonName:Math},{lessonCodeTR:M1},...,{adjustableTerm:6}]", with each field
        // wrapped in braces and the fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Term6Lessons = proxy[");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the row lives, not from what it holds: the realm path, the
        // table name and the object key. Changing a field therefore leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17/31 mixing is used, with a null path or table name counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its two halves. For example, key 5 gives 5, while key
        // 4294967297 gives (int) 4294967296, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, file path, frozen state,
        // snapshot version, table and object key. Every input to hashCode is among these, so equal
        // proxies always share a hash code.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy aTerm6Lessons = (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTerm6Lessons.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row compare as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different snapshot versions also compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerm6Lessons.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once path, state, version and table all match, the object key alone decides whether the
        // two proxies refer to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aTerm6Lessons.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name used in the schema builder and the column-key lookup.
     */
    public static String getSimpleClassName() {
        return "Term6Lessons";
    }

    /**
     * Exposes that same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term6Lessons";
    }
}
