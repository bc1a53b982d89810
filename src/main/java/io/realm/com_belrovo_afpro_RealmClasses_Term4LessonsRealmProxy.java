/*
 * Backs the Term4Lessons model with a row in a Realm table, so that each field read or write goes
 * to a column of that row instead of a Java field. Column keys are resolved once per schema into
 * Term4LessonsColumnInfo, and each accessor pairs one of those keys with the row held in
 * ProxyState. Static helpers declare the expected schema of eleven scalar properties, create
 * managed objects from a JSONObject or a JsonReader stream, copy unmanaged objects into a Realm,
 * bulk-insert through native table calls, and build detached copies. A proxy is only built through
 * a thread-local object context: newProxyInstance fills it, realm$injectObjectContext reads it,
 * and it is cleared again. Equality and hashing rest on Realm path, table name and object key, not
 * on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term4Lessons;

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
 * Subclasses the model and implements its accessor interface, so any realmGet$ or realmSet$ call
 * made on a Term4Lessons reference that is really this proxy is served from the database row
 * rather than from plain fields.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy extends Term4Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface {

    /**
     * Holds, for one opened schema, the column key of each of the eleven persisted properties;
     * super(11) sizes the parent's column map for exactly those eleven entries, matching the count
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class Term4LessonsColumnInfo extends ColumnInfo {
        /**
         * Each of the following keys is an opaque column identifier inside the Term4Lessons table;
         * they are only valid for the schema they were resolved against and are read by every
         * getter, setter and insert helper below.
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
         * Resolves every column key by property name; the same string is passed as both Java field
         * name and internal column name, because the two names are identical for every property of
         * this model.
         */
        Term4LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The object schema is looked up by the literal class name, which must stay equal to
            // the name given to the schema builder and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term4Lessons");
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
         * Copy constructor used by copy(boolean): the parent records the mutability flag and its
         * own mappings, then copy(src, this) duplicates the eleven key fields held only in this
         * subclass.
         */
        Term4LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent snapshot of this column info, with the requested mutability, by
         * delegating to the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Term4LessonsColumnInfo(this, mutable);
        }

        /**
         * Copies the key fields one by one; the casts assume both arguments are
         * Term4LessonsColumnInfo. A property added to this class but not copied here would keep
         * the long default 0 in every copy, pointing the accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term4LessonsColumnInfo src = (Term4LessonsColumnInfo) rawSrc;
            final Term4LessonsColumnInfo dst = (Term4LessonsColumnInfo) rawDst;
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
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; null until realm$injectObjectContext runs.
     */
    private Term4LessonsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every accessor dereferences it, so it must be set
     * before any getter or setter is called.
     */
    private ProxyState<Term4Lessons> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context that newProxyInstance sets; marking construction finished
     * switches the setters from their default-value path to the normal validated write path.
     */
    com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and import settings from the current thread's object
     * context into this proxy; it runs at most once because a second call returns early when
     * proxyState is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so only a caller that set it on this same thread, as
        // newProxyInstance does, supplies the row that gets bound here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding the column info for Term4Lessons, which
        // newProxyInstance obtains from realm.getSchema() for this class.
        this.columnInfo = (Term4LessonsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Term4Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still being constructed,
        // such as field initialisers in the model, are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, so using the object after its
     * Realm is closed, or from another thread, fails there instead of reading through a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Setters take one of two paths: during construction they write through the table with the
     * default-value flag set, afterwards they validate the Realm and write through the row.
     */
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When the context did not accept default values, as in newProxyInstance, the
                // initialiser value is discarded so it cannot overwrite data already stored in the
                // row.
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            // The column is declared required, so null is refused even on the construction path
            // rather than being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }

            // The final true marks the write as a default value, which distinguishes it from an
            // explicit user write to the same column.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, so a write to a closed Realm or from
        // another thread fails before the null check is reached.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        // Writes through the bound row; the caller needs an open write transaction for the change
        // to be accepted.
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored string for this column from the bound row; the same pattern is repeated
        // for each string property.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$lessonName: dropped or default-flagged during
     * construction, validated and null-checked afterwards.
     */
    public void realmSet$lessonCodeTR(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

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
     * Same construction and null rules as the other required string setters; only the column key
     * differs.
     */
    public void realmSet$lessonCodeFR(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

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
     * Same construction and null rules as the other required string setters; only the column key
     * differs.
     */
    public void realmSet$lessonAkts(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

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
     * Columns of type INTEGER are stored as long and narrowed here, so a stored value outside the
     * int range wraps; for example 4294967297 comes back as 1.
     */
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * The int argument widens to long without loss; a primitive cannot be null, so unlike the
     * string setters there is no null check on either path.
     */
    public void realmSet$term(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.termColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.termColKey, value);
    }

    /**
     * Reads the double column directly; the cast is a no-op kept for uniformity with the other
     * getters.
     */
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Same two-path rule as the other primitive setters, using the double variants of the table
     * and row writes.
     */
    public void realmSet$midTermGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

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
     * Identical in structure to realmSet$midTermGrade, targeting the finalGrade column key.
     */
    public void realmSet$finalGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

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
     * Identical in structure to realmSet$midTermGrade, targeting the averageGrade column key.
     */
    public void realmSet$averageGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            row.getTable().setDouble(columnInfo.averageGradeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setDouble(columnInfo.averageGradeColKey, value);
    }

    /**
     * Narrows the stored long to int, so the same wrap-around as realmGet$term applies to
     * out-of-range values.
     */
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * Same two-path rule as realmSet$term, writing the widened int to the defaultOrderNumber
     * column.
     */
    public void realmSet$defaultOrderNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.defaultOrderNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, value);
    }

    /**
     * Reads the BOOLEAN column from the bound row after the Realm validity check.
     */
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Same two-path rule as the other primitive setters, using the boolean variants of the table
     * and row writes.
     */
    public void realmSet$isOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.isOpenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.isOpenColKey, value);
    }

    /**
     * Narrows the stored long to int like the other integer getters.
     */
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Same two-path rule as realmSet$term, writing to the adjustableTerm column.
     */
    public void realmSet$adjustableTerm(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = this.proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.adjustableTermColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, value);
    }

    /**
     * Describes the table this class expects: the capacity of 11 matches the eleven
     * addPersistedProperty calls, and each property is added in the same order as the column info
     * resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term4Lessons", false, 11, 0);
        // The trailing flags declare the property as neither primary key nor indexed and as
        // required, which is why the string setters and JSON importers refuse null.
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
     * Returns the shared instance built at class load rather than a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against the supplied schema, which must contain an object schema named
     * Term4Lessons for the lookups in the constructor to succeed.
     */
    public static Term4LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term4LessonsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object at once, with default values accepted, and then applies only the
     * keys present in the JSON; absent keys keep whatever the creation step wrote. The update
     * argument is not read, and object creation needs an open write transaction on the Realm.
     */
    public static Term4Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Term4Lessons obj = realm.createObjectInternal(Term4Lessons.class, true, Collections.<String>emptyList());

        final com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) obj;
        // The has and isNull checks separate three cases: a missing key leaves the column
        // untouched, a JSON null is handed to the setter, and any other value is read as a string.
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                // Passing null reaches the setter's non-nullable check, so a JSON null for a
                // string property ends the import with IllegalArgumentException.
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
        // A primitive column has no null form, so a JSON null here is rejected directly instead of
        // being passed to the setter.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // getInt accepts numeric JSON values and truncates fractions, so 3.9 is stored as
                // 3; a value it cannot convert raises JSONException.
                objProxy.realmSet$term((int) json.getInt("term"));
            }
        }
        if (json.has("midTermGrade")) {
            if (json.isNull("midTermGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
            } else {
                // getDouble converts the JSON value to double; a non-numeric value raises
                // JSONException and stops the remaining keys from being applied.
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
                // getBoolean converts the JSON value to a boolean or raises JSONException if it
                // cannot.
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
        // The returned object is the managed instance created above, already holding the applied
        // values.
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged Term4Lessons and only at the end copies it
     * into the Realm, so the setters called during the loop act on that plain instance, not on a
     * database row.
     */
    public static Term4Lessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Term4Lessons obj = new Term4Lessons();
        final com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object, otherwise beginObject
        // throws before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // Peeking first is needed because nextString would fail on a null token; on null
                // the token is consumed with skipValue and null is stored.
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$term((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing, and the import stops because an
                    // int property cannot hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the numeric token; a non-numeric token raises an exception
                    // from the reader.
                    objProxy.realmSet$midTermGrade((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
                }
            } else if (name.equals("finalGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$finalGrade((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finalGrade' to null.");
                }
            } else if (name.equals("averageGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$averageGrade((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averageGrade' to null.");
                }
            } else if (name.equals("defaultOrderNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultOrderNumber((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultOrderNumber' to null.");
                }
            } else if (name.equals("isOpen")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean consumes a true or false token; any other token type raises an
                    // exception from the reader.
                    objProxy.realmSet$isOpen((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
                }
            } else if (name.equals("adjustableTerm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adjustableTerm((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjustableTerm' to null.");
                }
            } else {
                // Names that match no property are skipped together with their whole value,
                // including nested objects or arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // The loop has consumed every name and value, so the reader now sits on the closing brace
        // that endObject expects.
        reader.endObject();
        // The returned object is the managed copy produced by copyToRealm; the unmanaged instance
        // built above is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by publishing the Realm, row and column info through
     * the thread-local context, constructing the proxy, and clearing the context again.
     */
    static com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Use the Row and RealmObjectSchema from the actual Realm instance to make sure they are within the same thread local Realm
        // instance
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused (false) so that field initialisers running in the model's
        // constructor cannot overwrite the values already stored in the row; no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term4Lessons.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy();
        // Clearing after construction keeps a later, unrelated proxy construction on this thread
        // from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by this same Realm file unchanged, refuses live objects
     * owned by a Realm on another thread, and otherwise returns a previously made copy from the
     * cache or creates one. Frozen objects skip the ownership checks and are always copied; the
     * update argument is only passed through to copy.
     */
    public static Term4Lessons copyOrUpdate(Realm realm, Term4LessonsColumnInfo columnInfo, Term4Lessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are confined to their thread, so a source from another thread's
            // Realm is rejected before anything is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same file path means the object already lives in this Realm, so no new row is
            // created.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made during the current operation,
        // so the same source object yields a single row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Term4Lessons) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all eleven values from the source through its accessor interface, so the source may be
     * a plain object or a proxy of another Realm, and creates the new row in one step through
     * OsObjectBuilder with the given import flags.
     */
    public static Term4Lessons copy(Realm realm, Term4LessonsColumnInfo columnInfo, Term4Lessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Term4Lessons) realmObject;
        }

        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(Term4Lessons.class);
        // The builder collects column values first and creates the row only in createNewObject, so
        // a failure while reading a source field leaves no partly filled row behind.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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

        // Create the underlying object and cache it.
        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached under the source object so that a repeated reference to the same
        // source within this operation resolves to this one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table directly through native setters, without creating a proxy,
     * and returns the new object key. An object already managed by this Realm file is not inserted
     * again; its existing key is returned instead.
     */
    public static long insert(Realm realm, Term4Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term4Lessons.class);
        // The native table pointer and the column info are looked up once and reused for every
        // column write below.
        long tableNativePtr = table.getNativePtr();
        Term4LessonsColumnInfo columnInfo = (Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(Term4Lessons.class);
        // A fresh empty row is created; the schema has no primary key, so there is no existing row
        // to look up.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so callers sharing this cache map the
        // object to this row even if a later write fails.
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonName();
        // A null string is not written, so the column keeps the value createRow gave the new row.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive fields are always written; the final false marks these as explicit values
        // rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        // The object key identifies the new row and is the same value stored in the cache.
        return objKey;
    }

    /**
     * Bulk form of insert: the table pointer and column info are resolved once outside the loop,
     * and each object from the iterator is handled as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term4Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term4LessonsColumnInfo columnInfo = (Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(Term4Lessons.class);
        Term4Lessons object = null;
        while (objects.hasNext()) {
            object = (Term4Lessons) objects.next();
            // Objects already in the cache, for example the same instance appearing twice in the
            // iterator, are skipped, so each distinct object produces at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy) object);
                // A live proxy of this same Realm file is recorded with its existing key instead
                // of being written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the steps match the single-object insert: create the row, cache its
            // key, then write each column.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Same flow as insert, except that a null string is written explicitly with nativeSetNull
     * instead of being skipped. With no primary key in the schema, every object that reaches
     * createRow becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, Term4Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term4Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term4LessonsColumnInfo columnInfo = (Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(Term4Lessons.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // The null is written as a non-default value, matching the false flag used for the
            // other column writes.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: same cache and ownership checks as the bulk insert, with the
     * explicit null writes of the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term4Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term4LessonsColumnInfo columnInfo = (Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(Term4Lessons.class);
        Term4Lessons object = null;
        while (objects.hasNext()) {
            object = (Term4Lessons) objects.next();
            // Duplicates already recorded in the cache are skipped, as in the bulk insert.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy) object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The depth arguments and the cache let callers
     * that walk object graphs stop at maxDepth and reuse one copy per source object; this model
     * has only scalar fields, so no recursion starts here.
     */
    public static Term4Lessons createDetachedCopy(Term4Lessons realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both for a null source and once the depth limit is passed; for example a
        // call with currentDepth 3 and maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term4Lessons unmanagedObject;
        // First encounter: the new unmanaged object is cached with the depth at which it was first
        // seen.
        if (cachedObject == null) {
            unmanagedObject = new Term4Lessons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at an equal or smaller depth, so the earlier copy is already at
                // least as complete and is returned unchanged; for example currentDepth 2 with
                // minDepth 1.
                return (Term4Lessons)cachedObject.object;
            }
            unmanagedObject = (Term4Lessons) cachedObject.object;
            // Seen before only at a greater depth, for example minDepth 2 now reached at depth 0,
            // so the same object is kept, its recorded depth lowered and its fields refilled
            // below.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) unmanagedObject;
        // The source's getters read from its row, while the target is a plain object, so its
        // setters only set fields.
        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxyInterface) realmObject;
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

        // The returned object has no link to the Realm, so later changes to it are not stored
        // unless it is copied back.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, without calling any getter,
     * since the getters would throw in that state.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form Term4Lessons =
        // proxy[{lessonName:...},{lessonCodeTR:...},...,{adjustableTerm:...}], with each value
        // read through its getter in schema order.
        StringBuilder stringBuilder = new StringBuilder("Term4Lessons = proxy[");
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
        // A comma separates each pair of braces, and none follows the last field, which closes the
        // bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives copyOrUpdate, insert and insertOrUpdate access to the owning Realm and row of any
     * proxy they receive.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 scheme, the same
     * values equals compares, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; for example key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file and also share frozen state and Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged Term4Lessons with identical field values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy aTerm4Lessons = (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTerm4Lessons.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file can hold different data for a row, so proxies read
        // at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerm4Lessons.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after path, state, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aTerm4Lessons.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the same literal used to name the object schema in createExpectedObjectSchemaInfo
     * and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "Term4Lessons";
    }

    /**
     * Exposes the same class name as a compile-time constant, so code can refer to it without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term4Lessons";
    }
}
