/*
 * Maps the Term2Lessons model onto a Realm table. It declares the expected schema of eleven
 * persisted columns, resolves their column keys at runtime, and backs every getter and setter with
 * reads and writes on one database row. Static helpers turn JSON objects, JSON streams and plain
 * Term2Lessons instances into rows through copy, copyOrUpdate, insert and insertOrUpdate, and turn
 * rows back into unmanaged objects through createDetachedCopy. A proxy works only after
 * realm$injectObjectContext has filled columnInfo and proxyState from the thread-local object
 * context, which newProxyInstance sets just before construction and clears right after. Identity
 * caches passed through these helpers let one source object map to one row within a single
 * operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term2Lessons;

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
 * Proxy subclass used for managed Term2Lessons objects: every accessor goes to the backing row
 * through the column keys in columnInfo and the realm and row held in proxyState, instead of using
 * fields of the superclass.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy extends Term2Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface {

    /**
     * Holds the runtime column key of each of the eleven persisted fields, looked up by name in
     * the opened schema; every accessor and static writer in this class addresses columns only
     * through these keys.
     */
    static final class Term2LessonsColumnInfo extends ColumnInfo {
        /**
         * Each key is the long returned by addColumnDetails for the column of the same name;
         * copy(ColumnInfo, ColumnInfo) must assign every one of them, so a field added here needs
         * matching lines in both constructors' paths and in the schema builder below.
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

        Term2LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up is the number of columns registered below (eleven) and has to
            // change with them.
            super(11);
            // Looks up the table by its internal name, the same string used by the schema builder,
            // getSimpleClassName and ClassNameHelper; addColumnDetails then receives the Java
            // field name and the column name, which are identical for every field here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term2Lessons");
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
         * Copy constructor: src and the mutable flag go to the base class, then copy(src, this)
         * transfers the eleven keys that only this subclass declares.
         */
        Term2LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys; the mutable flag is handed on unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Term2LessonsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be Term2LessonsColumnInfo instances, otherwise the casts throw
         * ClassCastException; keys are then copied field by field from src into dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term2LessonsColumnInfo src = (Term2LessonsColumnInfo) rawSrc;
            final Term2LessonsColumnInfo dst = (Term2LessonsColumnInfo) rawDst;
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
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; the accessors dereference them without
     * checks, so a proxy used before injection throws NullPointerException.
     */
    private Term2LessonsColumnInfo columnInfo;
    private ProxyState<Term2Lessons> proxyState;

    /**
     * proxyState has to be set by realm$injectObjectContext before this body runs, or the call
     * below throws NullPointerException; marking construction finished changes which branch the
     * setters take through isUnderConstruction.
     */
    com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that newProxyInstance
     * prepares just before constructing a proxy; the null check turns repeated calls into no-ops,
     * so the first injected row is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reading the context on the constructing thread means the realm, row, column info,
        // default-value policy and excluded fields all come from the same objectContext.set call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Term2LessonsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Term2Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string straight from the backing row on every call, so the result reflects the
     * row's current state rather than a cached field; checkIfValid first makes use of a closed or
     * wrong-thread Realm fail before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Has two paths: while the proxy is under construction a write is kept only if the context
     * accepts default values, and newProxyInstance passes false, so those writes are dropped and
     * the stored row value stands; after construction the Realm is validated and the string goes
     * to the row. Both paths reject null with IllegalArgumentException because the column is
     * non-nullable.
     */
    @Override
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written through the row's Table by object key
            // rather than through the row object itself.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            row$realm.getTable().setString(columnInfo.lessonNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // The validity check comes before the null check, so a closed Realm is reported even when
        // the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    /**
     * Same live-row read as realmGet$lessonName, keyed by lessonCodeTRColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Mirrors realmSet$lessonName: writes during construction depend on the accept-default flag,
     * and null is refused on both paths.
     */
    @Override
    public void realmSet$lessonCodeTR(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
            }
            row$realm.getTable().setString(columnInfo.lessonCodeTRColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeTR' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonCodeTRColKey, value);
    }

    /**
     * Live-row read keyed by lessonCodeFRColKey, with the same validity check first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    /**
     * Same two-path write and null refusal as the other string setters, targeting
     * lessonCodeFRColKey.
     */
    @Override
    public void realmSet$lessonCodeFR(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
            }
            row$realm.getTable().setString(columnInfo.lessonCodeFRColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonCodeFR' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonCodeFRColKey, value);
    }

    /**
     * Live-row read keyed by lessonAktsColKey; the value is a string column, not a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

    /**
     * Same two-path write as the other string setters; null is refused before anything reaches
     * lessonAktsColKey.
     */
    @Override
    public void realmSet$lessonAkts(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
            }
            row$realm.getTable().setString(columnInfo.lessonAktsColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonAkts' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonAktsColKey, value);
    }

    /**
     * The column is stored as a long and narrowed to int here; a stored value outside int range,
     * such as 4294967298, comes back as 2 because only the low 32 bits survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * Primitive setter, so there is no null check; the int widens to long for storage, and writes
     * during construction are dropped unless default values are accepted.
     */
    @Override
    public void realmSet$term(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.termColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.termColKey, value);
    }

    /**
     * Returns the stored double unchanged; the cast has no effect.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Same two-path write as the other setters, storing the double as given; this method applies
     * no range check, so any double value is passed on.
     */
    @Override
    public void realmSet$midTermGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.midTermGradeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.midTermGradeColKey, value);
    }

    /**
     * Live-row read of finalGrade, validated like the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Two-path double write keyed by finalGradeColKey, with no null or range check.
     */
    @Override
    public void realmSet$finalGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.finalGradeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.finalGradeColKey, value);
    }

    /**
     * Reads averageGrade from its own column; nothing here derives it from the other grades.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    /**
     * Stores averageGrade exactly as passed; no value in this class is recomputed from
     * midTermGrade or finalGrade when either changes.
     */
    @Override
    public void realmSet$averageGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.averageGradeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.averageGradeColKey, value);
    }

    /**
     * Narrowed from long like realmGet$term, so values beyond int range lose their high bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * The int widens to long for storage; construction-time writes follow the accept-default flag.
     */
    @Override
    public void realmSet$defaultOrderNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.defaultOrderNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean comes back from the row directly; the cast has no effect.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Primitive boolean write with no null case; the construction-time path follows the same
     * accept-default rule as every other setter.
     */
    @Override
    public void realmSet$isOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isOpenColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenColKey, value);
    }

    /**
     * Narrowed from long to int like the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Last of the eleven setters; the same two-path write with a widening to long.
     */
    @Override
    public void realmSet$adjustableTerm(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.adjustableTermColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, value);
    }

    /**
     * Declares the schema this class expects, one entry per persisted field with the same names
     * the column info resolves; the count 11 given to the builder matches the number of
     * addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term2Lessons", false, 11, 0);
        // Property types pair with the accessors: STRING for the four text fields, INTEGER for
        // term, defaultOrderNumber and adjustableTerm (read back as long and cast to int), DOUBLE
        // for the three grades and BOOLEAN for isOpen.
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
     * Returns the instance built at class load; callers share it rather than receiving a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key set resolved against the given schema, repeating the name lookups on
     * each call.
     */
    public static Term2LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term2LessonsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row first, then copies in only the keys present in json, so a missing key
     * leaves that column as the new object received it. A JSON null for a string key reaches the
     * setter and fails there as non-nullable, while a null for a numeric or boolean key throws
     * here directly. For example {"term":3,"isOpen":false} sets just those two columns.
     */
    public static Term2Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets the new managed object accept default values, unlike
        // newProxyInstance, and the empty list excludes no fields.
        Term2Lessons obj = realm.createObjectInternal(Term2Lessons.class, true, excludeFields);
        // Setters are called through the interface, so each value goes to the managed row.
        final com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) obj;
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
        // Numeric and boolean columns cannot hold null, so a JSON null is rejected before any
        // setter runs.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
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
        // The returned object is the managed proxy created at the start, not a copy of it.
        return obj;
    }

    /**
     * Reads the stream into an unmanaged Term2Lessons and only then copies it into the Realm, so
     * nothing is written unless the whole object parses; names not listed below are skipped
     * together with their values.
     */
    @SuppressWarnings("cast")
    public static Term2Lessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Term2Lessons obj = new Term2Lessons();
        final com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) obj;
        reader.beginObject();
        // Each branch must consume exactly one value before the next nextName; for example
        // {"term":2,"extra":{"a":1},"isOpen":true} sets term to 2, skips the whole nested object
        // under extra, then sets isOpen to true.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    // The JSON null token is consumed before the setter is called, so the reader
                    // stays positioned on the next name.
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
                    // Skipping the null value before throwing leaves the reader past it, but the
                    // exception still ends the parse and nothing reaches the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() != JsonToken.NULL) {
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
                // Unknown names are tolerated: their value, scalar or nested, is skipped as one
                // unit.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the data become managed; the return value is the Realm's managed object,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row: the thread-local context holds the realm, row and
     * column info only for the duration of construction, so realm$injectObjectContext can pick
     * them up.
     */
    static com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With the accept-default flag false, every setter call made before
        // setConstructionFinished returns without writing, leaving the row's stored values intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term2Lessons.class), false, Collections.<String> emptyList());
        io.realm.com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy obj = new io.realm.com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy();
        // Clearing right after construction keeps a later, unrelated proxy construction on this
        // thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm with the same path on the same
     * thread, rejects live proxies from another thread, and otherwise hands off to copy after a
     * cache check. Frozen proxies skip the first test and are copied into new rows like unmanaged
     * objects. The update flag is passed on to copy as given.
     */
    public static Term2Lessons copyOrUpdate(Realm realm, Term2LessonsColumnInfo columnInfo, Term2Lessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object may only be read on its own Realm's thread, so cross-thread
                // sources are refused instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm file, so no row is
                // written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (Term2Lessons) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one new row from the source's eleven field values and wraps it in a proxy. The source
     * is read through the interface getters, so it may be an unmanaged object or a proxy from
     * another Realm; every call that misses the cache creates a new row.
     */
    public static Term2Lessons copy(Realm realm, Term2LessonsColumnInfo columnInfo, Term2Lessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Term2Lessons) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) newObject;

        // OsObjectBuilder collects the column values with the given import flags and creates the
        // row only when createNewObject is called.
        Table table = realm.getTable(Term2Lessons.class);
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
        // The new row is wrapped through newProxyInstance, so the returned object's accessors read
        // and write the database.
        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the source against the copy lets later copyOrUpdate or copy calls in the same
        // operation return this proxy instead of writing a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object without building a proxy and returns its object key. A live proxy already in
     * this Realm path returns its existing key; anything else gets a new row whose key is recorded
     * in the cache before the fields are written. Null strings are not written in this path, so
     * those columns keep the value the new row started with.
     */
    public static long insert(Realm realm, Term2Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term2Lessons.class);
        // The native table pointer and column info are fetched once and reused for every field
        // write below.
        long tableNativePtr = table.getNativePtr();
        Term2LessonsColumnInfo columnInfo = (Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(Term2Lessons.class);
        // The row is created before any value is read from the source and is then filled field by
        // field.
        long objKey = OsObject.createRow(table);
        // Recording the key lets a caller that shares this cache recognise the object later
        // without inserting it again.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) object;
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive fields have no null state, so they are written unconditionally; int values
        // widen to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objectSource.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objectSource.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objectSource.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objectSource.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objectSource.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objectSource.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objectSource.realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk form of insert with table, pointer and column info resolved once before the loop. An
     * object already in the cache is skipped, so the same instance appearing twice in the iterator
     * produces one row; a live proxy of this Realm contributes its existing key instead of a new
     * row. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term2Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term2LessonsColumnInfo columnInfo = (Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(Term2Lessons.class);
        Term2Lessons object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a Term2Lessons; any other model type throws
            // ClassCastException here.
            object = (Term2Lessons) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies fall through this test and are inserted as new rows, like unmanaged
            // objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Recording the key before the fields are written means a later occurrence of this
            // instance in the same iterator hits the cache check above.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) object;
            String realmGet$lessonName = objectSource.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objectSource.realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objectSource.realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objectSource.realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objectSource.realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objectSource.realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objectSource.realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objectSource.realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Same flow as insert, except null strings are written as explicit nulls, so every column of
     * the new row receives a value. Each object not already live in this Realm gets a new row; no
     * existing row is looked up first.
     */
    public static long insertOrUpdate(Realm realm, Term2Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term2Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term2LessonsColumnInfo columnInfo = (Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(Term2Lessons.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) object;
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objectSource.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objectSource.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objectSource.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objectSource.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objectSource.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objectSource.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objectSource.realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert and explicit nulls for absent strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term2Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term2LessonsColumnInfo columnInfo = (Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(Term2Lessons.class);
        Term2Lessons object = null;
        while (objects.hasNext()) {
            object = (Term2Lessons) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) object;
            String realmGet$lessonName = objectSource.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objectSource.realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objectSource.realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objectSource.realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objectSource.realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objectSource.realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objectSource.realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objectSource.realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Builds an unmanaged copy of an object, stopping past maxDepth. The cache keeps each copy
     * with the smallest depth at which it was reached: with maxDepth 0, depth 0 copies and depth 1
     * returns null; an object cached at minDepth 2 and met again at depth 1 is refilled and its
     * minDepth lowered to 1, while meeting it at depth 3 returns the cached copy as it is.
     */
    public static Term2Lessons createDetachedCopy(Term2Lessons realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null rather than an empty object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term2Lessons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Term2Lessons();
            // The copy is cached before its fields are filled, so reaching the same source again
            // at an equal or deeper level returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Term2Lessons) cachedObject.object;
            }
            unmanagedObject = (Term2Lessons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface) realmObject;
        // Values are read through the source's getters, which on a managed source read its row,
        // and stored with the unmanaged copy's setters one field at a time.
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
     * Validity is checked first because the getters below validate the Realm; the output has the
     * form Term2Lessons = proxy[{lessonName:...},{lessonCodeTR:...},...,{adjustableTerm:...}] with
     * the word null shown for a missing string.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Term2Lessons = proxy[");
        stringBuilder.append("{lessonName:");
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
     * Exposes the state that the static helpers read to tell whether an object is a live proxy and
     * which Realm and row it belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: Realm path, table name and object key,
     * combined with the 17 and 31 scheme. The key is folded into 32 bits by XOR of its halves; for
     * key 5 with a null path and table name the result is 17*31*31 + 5 = 16342. Field changes
     * leave the hash unchanged, so the proxy stays findable in hash-based collections.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key; a frozen and a live proxy of the same row, or the same row read
     * at different versions, are not equal. Equal proxies share path, table and key, so their
     * hashCode values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equals symmetric between this
        // proxy and any other class.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy aTerm2Lessons = (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy)o;

        BaseRealm otherRealm = aTerm2Lessons.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because the version takes part, equality between two proxies can change once either
        // Realm moves to a newer version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aTerm2Lessons.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTerm2Lessons.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same internal name used for the schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "Term2Lessons";
    }

    /**
     * Exposes that internal name as a compile-time constant for code that needs it without calling
     * a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term2Lessons";
    }
}
