/*
 * Backs the Term0Lessons model with a Realm database row. Each realmGet$/realmSet$ pair reads or
 * writes one of eleven columns through a ProxyState that holds the owning Realm and row, using
 * column keys that Term0LessonsColumnInfo resolves once per schema. The static methods move data
 * in and out of the database: JSON objects and streams become managed objects, copyOrUpdate and
 * copy turn other instances into new rows through OsObjectBuilder, insert and insertOrUpdate write
 * rows through native table calls without building proxies, and createDetachedCopy reads a managed
 * row back into a plain Term0Lessons. newProxyInstance builds a proxy by filling a thread-local
 * object context, which realm$injectObjectContext reads before the constructor body runs. equals
 * and hashCode take identity from the Realm path, table name and object key, not from field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term0Lessons;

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
 * The class extends the model class, so code holding a Term0Lessons reference reaches the
 * row-backed accessors without knowing it has a proxy. The static helpers cast both managed and
 * unmanaged Term0Lessons instances to the proxy interface to reach realmGet$/realmSet$ on either
 * kind.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy extends Term0Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface {

    /**
     * Holds the column key for each of the eleven persisted fields, resolved against one schema.
     * Every accessor reads these keys, so no column is looked up by name on a per-call basis.
     */
    static final class Term0LessonsColumnInfo extends ColumnInfo {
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
         * Resolves every key by field name against the Term0Lessons object schema. The capacity of
         * 11 passed to super matches the eleven addColumnDetails calls below, and both name
         * arguments in each call are identical because the Java field and the stored column share
         * a name. Adding a field means adding a key here, in copy(ColumnInfo, ColumnInfo) and in
         * the schema builder.
         */
        Term0LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term0Lessons");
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
         * Used by copy(boolean): the superclass records whether the copy is mutable, and copy(src,
         * this) then carries over the eleven keys, so the new instance points at the same columns
         * as src.
         */
        Term0LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Term0LessonsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be Term0LessonsColumnInfo, or the casts throw
         * ClassCastException. The keys move one by one, so a key missing here would stay at 0 in
         * the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term0LessonsColumnInfo src = (Term0LessonsColumnInfo) rawSrc;
            final Term0LessonsColumnInfo dst = (Term0LessonsColumnInfo) rawDst;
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
     * Built once, when the class is initialized, and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a check, so a proxy used before injection fails with a NullPointerException.
     */
    private Term0LessonsColumnInfo columnInfo;
    private ProxyState<Term0Lessons> proxyState;

    /**
     * The body reads proxyState without a null check, so realm$injectObjectContext must already
     * have filled it from the context that newProxyInstance set on this thread. Marking
     * construction finished moves every setter from the default-value branch to the
     * validity-checked write branch.
     */
    com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so the state from the first injection
        // stays in place.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must have been set on this thread just before construction, as
        // newProxyInstance does. The cast assumes the context carries this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Term0LessonsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Term0Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, every setter called during construction returns without
        // writing. This keeps field initializers in the model class from overwriting values that
        // are already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonName() {
        // Validity is checked before the row is read, so a read on a closed Realm or from the
        // wrong thread fails inside Realm rather than returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    @Override
    public void realmSet$lessonName(String value) {
        // There are two write paths. While the proxy is still being built, a value is written only
        // if the context accepts defaults, and it goes through the table with the default flag
        // set. After construction, the value goes straight to the row after a validity check.
        if (proxyState.isUnderConstruction()) {
            // This check runs before the null check, so a null passed during construction with
            // defaults disabled is dropped silently rather than rejected.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required in the schema, so null is refused before any write reaches
            // the table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // The trailing true marks the value as a default for this object key, not as an
            // explicit write.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction, the write needs a valid Realm on its own thread, and, as with
            // any Realm write, an open write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        // This getter reads the row on every call, so its value reflects the latest state of the
        // row in this Realm version.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    @Override
    public void realmSet$lessonCodeTR(String value) {
        // This setter follows the same gating as realmSet$lessonName. With defaults disabled
        // during construction it returns before the null check; past that gate, null throws
        // IllegalArgumentException.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
            }
            row.getTable().setString(columnInfo.lessonCodeTRColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lessonCodeTRColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        // The string read here is whatever the last accepted write stored. This class applies no
        // trimming or format rule to it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    @Override
    public void realmSet$lessonCodeFR(String value) {
        // This setter follows the same two-branch pattern as the other string setters, with the
        // required-column null rejection after the acceptDefaultValue gate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
            }
            row.getTable().setString(columnInfo.lessonCodeFRColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lessonCodeFRColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a string, so any numeric meaning a caller gives this value must be
        // parsed by that caller. No conversion happens here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

    @Override
    public void realmSet$lessonAkts(String value) {
        // This setter follows the same pattern as the other string setters. Like them, it rejects
        // null after the construction gate and writes through the table with the default flag
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
            }
            row.getTable().setString(columnInfo.lessonAktsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lessonAktsColKey, value);
        }
    }

    @Override
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1. Values written through realmSet$term are ints and round-trip
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    @Override
    public void realmSet$term(int value) {
        // The parameter is a primitive, so no null check is needed. The int widens to long for the
        // integer column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.termColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.termColKey, value);
        }
    }

    @Override
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the double column directly, and the cast changes nothing. A row created by insert
        // without this value set reads back whatever the new row held.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    @Override
    public void realmSet$midTermGrade(double value) {
        // Any double, including NaN or negative values, is stored as given. No range is enforced
        // on grades here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.midTermGradeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.midTermGradeColKey, value);
        }
    }

    @Override
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored value as is. Nothing in this class derives it from the other grade
        // columns.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    @Override
    public void realmSet$finalGrade(double value) {
        // This setter follows the same gating as the other primitive setters: during construction
        // it writes only when defaults are accepted, otherwise it checks validity and writes to
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.finalGradeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.finalGradeColKey, value);
        }
    }

    @Override
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        // averageGrade is stored independently. Nothing in this class computes it from
        // midTermGrade or finalGrade, so writing either of those leaves this value unchanged.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    @Override
    public void realmSet$averageGrade(double value) {
        // The caller must keep this value consistent with the other grades if that matters. The
        // setter stores exactly what it is given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageGradeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.averageGradeColKey, value);
        }
    }

    @Override
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // As with term, the long column is narrowed to int. Values written through the int setter
        // come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    @Override
    public void realmSet$defaultOrderNumber(int value) {
        // Writes through the same integer column path as term. The during-construction write is
        // flagged as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultOrderNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, value);
        }
    }

    @Override
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is read directly. A required boolean has no null state to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    @Override
    public void realmSet$isOpen(boolean value) {
        // This setter follows the same two-branch pattern. False and true are both stored
        // explicitly, and no null check is possible or needed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isOpenColKey, value);
        }
    }

    @Override
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        // The long is narrowed to int, like the other integer columns, so in-range values written
        // through realmSet$adjustableTerm round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    @Override
    public void realmSet$adjustableTerm(int value) {
        // Shares the integer write path with term and defaultOrderNumber. Nothing ties this value
        // to term here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adjustableTermColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, value);
        }
    }

    /**
     * Declares the schema this class expects: eleven persisted properties and no computed ones,
     * matching the capacities 11 and 0. Each property has primary key and indexed set to false and
     * required set to true, which is why the string setters reject null and JSON nulls for
     * primitive fields throw. Property names must match the names Term0LessonsColumnInfo resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term0Lessons", false, 11, 0);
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
     * Returns the single instance built at class initialization. Callers share it and do not get a
     * new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema. The constructor throws, through
     * addColumnDetails, if the schema lacks the Term0Lessons class or a listed property.
     */
    public static Term0LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term0LessonsColumnInfo(schemaInfo);
    }

    /**
     * The same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the name used in both schema
     * builders. All of them must change together.
     */
    public static String getSimpleClassName() {
        return "Term0Lessons";
    }

    /**
     * Exposes the stored class name as a compile-time constant, so it can be used where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term0Lessons";
    }

    /**
     * Always creates a new managed object, because the schema has no primary key to match an
     * existing row. It must run inside a write transaction, since the setters write straight to
     * the row.
     */
    public static Term0Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so values the model assigns through its
        // setters during construction are stored in the new row. Keys missing from the JSON keep
        // those values.
        Term0Lessons obj = realm.createObjectInternal(Term0Lessons.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) obj;
        // A key is applied only if it is present. A JSON null for a string field reaches the
        // setter, which throws IllegalArgumentException because the column is required.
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
        // A primitive field cannot hold null, so a JSON null throws here. By this point the object
        // already exists in the Realm, with any earlier keys applied.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so 3, "3" and 3.7 all
                // give 3. A non-numeric value throws JSONException.
                objProxy.realmSet$term((int) json.getInt("term"));
            }
        }
        if (json.has("midTermGrade")) {
            if (json.isNull("midTermGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
            } else {
                // getDouble also accepts numeric strings, so "72.5" stores 72.5.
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
                // A value that is neither a boolean nor a boolean string makes getBoolean throw
                // JSONException, which leaves earlier fields already written.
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
        // The returned object is the managed proxy created above, not a detached copy.
        return obj;
    }

    /**
     * Builds a plain Term0Lessons from a single JSON object and touches the Realm only at the end,
     * through copyToRealm. A parse error or a null primitive therefore throws before this method
     * writes anything.
     */
    public static Term0Lessons createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Term0Lessons obj = new Term0Lessons();
        final com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. beginObject and endObject
        // bracket the loop, so on success the reader is left just past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // A null token is consumed with skipValue, so the reader moves past it before the
                // field is set to null on the unmanaged object.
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
                // The null token is skipped before the throw, so the reader is positioned after
                // the value even though parsing stops.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the value is not an
                    // exact int, so 3.5 fails while "3" is accepted.
                    objProxy.realmSet$term((int) reader.nextInt());
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
                } else {
                    // nextDouble accepts numbers and numeric strings, so "80" stores 80.0.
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
                    // nextBoolean accepts only a true or false literal. A quoted "true" throws
                    // IllegalStateException.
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
                // Unknown names are skipped, including nested objects and arrays, so extra keys in
                // the input are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm inserts the finished object and needs an open write transaction. The
        // unmanaged obj is not itself the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Proxies are created only with a row already in hand. The context is filled with
     * acceptDefaultValue false and no excluded fields, the constructor picks it up, and clear()
     * runs right after, so the context does not carry into the next construction on this thread.
     */
    static com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term0Lessons.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that belongs to this Realm, copying it only when needed. The update flag
     * is passed on to copy, and flags go on to the object builder.
     */
    public static Term0Lessons copyOrUpdate(Realm realm, Term0LessonsColumnInfo columnInfo,
            Term0Lessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // An unfrozen proxy that already belongs to a Realm is checked first. One from a different
        // thread is rejected. One whose Realm has the same file path is already stored here and is
        // returned as is. Frozen objects skip this check and are copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources already copied in this operation to their new proxies, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Term0Lessons) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies every field of the source into one new row and returns a proxy on that row. The
     * source can be managed or unmanaged, because it is read only through the proxy interface.
     */
    public static Term0Lessons copy(Realm realm, Term0LessonsColumnInfo columnInfo,
            Term0Lessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be reached without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Term0Lessons) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(Term0Lessons.class);
        // The builder collects values keyed by column and writes them all when createNewObject
        // runs, so the row is created with its fields in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonNameColKey, realmObjectSource.realmGet$lessonName());
        // Each value comes from the source's getter. For a managed source these getters check
        // validity, so it must still be valid on this thread.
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

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // The new proxy is built with defaults ignored, so its construction does not overwrite the
        // values the builder just wrote.
        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy before returning lets later lookups of the same source in this
        // operation reuse it instead of creating a duplicate row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns its object
     * key. An unfrozen managed object from the same Realm path is not copied; its existing key is
     * returned and the cache is left untouched.
     */
    public static long insert(Realm realm, Term0Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term0Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term0LessonsColumnInfo columnInfo = (Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(Term0Lessons.class);
        // The key is cached right after the row is created, so the caller's map records which row
        // each source object went to.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonName();
        // A null string is left unwritten, so the new row keeps whatever it held for that column.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$lessonName != null) {
            // The final false marks the write as explicit, not as a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive fields are written unconditionally, because their getters cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Resolves the table, the native pointer and the column info once, then reuses them for every
     * object in the iterator. Nothing is returned; callers read the new keys from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term0Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term0LessonsColumnInfo columnInfo = (Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(Term0Lessons.class);
        Term0Lessons object = null;
        while (objects.hasNext()) {
            // Every element must be a Term0Lessons, or the cast throws ClassCastException partway
            // through, after earlier rows are already written.
            object = (Term0Lessons) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm is recorded under its existing key and
                    // not copied, so the cache still covers every element.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // This part repeats the single-object insert, with the table lookups done once, before
            // the loop.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Works like the single-object insert, except that null strings are written as explicit nulls.
     * A new row is created for every object not already in this Realm; nothing here searches for
     * an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, Term0Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term0Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term0LessonsColumnInfo columnInfo = (Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(Term0Lessons.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // Writing an explicit null instead of skipping the column is the only difference from
            // insert in how fields are handled.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It shares its cache handling with the batch insert and its
     * null handling with the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term0Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term0LessonsColumnInfo columnInfo = (Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(Term0Lessons.class);
        Term0Lessons object = null;
        while (objects.hasNext()) {
            object = (Term0Lessons) objects.next();
            // Already-cached objects are skipped, so duplicates in the iterator, or objects
            // handled earlier with the same map, are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object not already in this Realm gets a fresh row, as in the single-object
            // form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged Term0Lessons, down to maxDepth. The cache keeps
     * one copy per source and records the shallowest depth at which it was reached.
     */
    public static Term0Lessons createDetachedCopy(Term0Lessons realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth is checked first. With maxDepth 1 and currentDepth 2 the result is null, and
        // so is a null source at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term0Lessons unmanagedObject;
        // The copy is cached before its fields are filled, so any later lookup of the same source
        // in this pass finds this instance.
        if (cachedObject == null) {
            unmanagedObject = new Term0Lessons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the source was cached at minDepth 1 and is reached again at depth 2, 2 >= 1
                // and the cached copy is returned as is.
                return (Term0Lessons)cachedObject.object;
            }
            // When the source is reached at a shallower depth, for example depth 0 after minDepth
            // 2, the same instance is refilled and minDepth drops to 0.
            unmanagedObject = (Term0Lessons)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxyInterface) realmObject;
        // Each value is read through the source's validity-checked getters, so the managed source
        // must still be valid on the calling thread.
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
    @SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        // Validity is checked first because every getter below would throw on a deleted object or
        // a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like Term0Lessons =
        // proxy[{lessonName:Math},{lessonCodeTR:...},...,{adjustableTerm:2}], with fields in
        // schema order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Term0Lessons = proxy[");
        stringBuilder.append("{lessonName:");
        // The null branch keeps the output readable if a getter ever returns null, printing the
        // text null.
        stringBuilder.append(realmGet$lessonName() != null ? realmGet$lessonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonCodeTR:");
        stringBuilder.append(realmGet$lessonCodeTR() != null ? realmGet$lessonCodeTR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonCodeFR:");
        stringBuilder.append(realmGet$lessonCodeFR() != null ? realmGet$lessonCodeFR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonAkts:");
        stringBuilder.append(realmGet$lessonAkts() != null ? realmGet$lessonAkts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{term:");
        // Primitives are appended with their default string form; a double such as 85.0 prints as
        // 85.0.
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
        // The closing bracket ends the field list opened with the prefix above.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the live state, not a copy. The static helpers read its Realm and row through
        // this method.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, the table name and the object key, so it stays the
        // same when field values change, and two proxies on the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and combines each part by multiplying by 31. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 5 gives (int)(5 ^ 0) = 5, and
        // key 2^32 gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain Term0Lessons is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy aTerm0Lessons = (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTerm0Lessons.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from Realms with different file paths are never equal. Null paths match only
        // each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy on the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must also match, so two frozen snapshots of one row taken at different
        // versions compare unequal. Equal proxies still share a hash code, since the hash uses no
        // version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerm0Lessons.proxyState.getRow$realm().getTable().getName();
        // The table names must match, which only matters when two classes could share object keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match. With path, frozen state, version and table already
        // equal, this identifies one row.
        if (proxyState.getRow$realm().getObjectKey() != aTerm0Lessons.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
