/*
 * Connects the ExtLessons model to a Realm table, so that each proxy instance wraps one row and
 * its realmGet$/realmSet$ overrides read and write that row's twelve columns by column key.
 * ExtLessonsColumnInfo resolves those keys from the realm's schema. newProxyInstance stages the
 * realm, row and column info in a per-thread context around the constructor call, and
 * realm$injectObjectContext copies them into columnInfo and proxyState. Static methods bring data
 * in from a JSONObject, a JsonReader stream, another object (copyOrUpdate/copy) or an iterator of
 * objects (insert/insertOrUpdate). createDetachedCopy goes the other way and produces an unmanaged
 * ExtLessons. equals and hashCode identify a proxy by realm path, table name and object key rather
 * than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExtLessons;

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
 * Extends ExtLessons so a managed instance can be used wherever an ExtLessons is expected, while
 * its realmGet$/realmSet$ overrides send each field access to the backing row.
 */
public class com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy extends ExtLessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface {

    /**
     * Caches the column key of each of the twelve persisted fields, so accessors and insert paths
     * address columns by key rather than by name.
     */
    static final class ExtLessonsColumnInfo extends ColumnInfo {
        /**
         * Each key is set either by the schema constructor below or by copy; every new field needs
         * a line in both places, or accessors would use an unset key.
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
        long indexColKey;
        long adjustableTermColKey;

        /**
         * Resolves keys from the schema it is given, so they match the realm being opened rather
         * than the expected schema built in createExpectedObjectSchemaInfo.
         */
        ExtLessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve addColumnDetails calls that follow and must change
            // together with the property count in createExpectedObjectSchemaInfo.
            super(12);
            // "ExtLessons" here must agree with getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME, otherwise the lookup targets a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExtLessons");
            // The first argument is the Java field name and the second the stored column name; for
            // every field in this class both are the same string.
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
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.adjustableTermColKey = addColumnDetails("adjustableTerm", "adjustableTerm", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state and applies the mutable flag; copy(src, this)
         * then carries over the twelve subclass keys, which the base class does not hold.
         */
        ExtLessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExtLessonsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExtLessonsColumnInfo src = (ExtLessonsColumnInfo) rawSrc;
            final ExtLessonsColumnInfo dst = (ExtLessonsColumnInfo) rawDst;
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
            dst.indexColKey = src.indexColKey;
            dst.adjustableTermColKey = src.adjustableTermColKey;
        }
    }

    /**
     * Built once when the class loads and afterwards only read through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; null until realm$injectObjectContext runs.
     */
    private ExtLessonsColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields; every accessor
     * dereferences it, so it must be injected before any getter or setter is called.
     */
    private ProxyState<ExtLessons> proxyState;

    /**
     * The body uses proxyState directly, so realm$injectObjectContext must already have filled it
     * from the per-thread context; marking construction finished moves setters from their
     * construction branch to their normal branch.
     */
    com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step: a second call keeps the realm and row from the first
        // instead of rereading the context.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance stored with objectContext.set; the context is per thread, so
        // the proxy must be constructed on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExtLessonsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ExtLessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while construction is still under way reach
        // the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters check the realm first and then read the row by column key; the proxy keeps no copy
     * of the value, so each call reads the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Setters take one of two branches: during construction they write through the Table only if
     * defaults are accepted, afterwards they check the realm and write through the Row.
     */
    @Override
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for a proxy wrapping an existing row, values set
            // during construction are discarded so they cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected on both branches because the column is declared non-nullable in the
            // expected schema.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // The construction branch writes on the Table with the row's object key and a true
            // final flag, not through Row.setString as the normal branch does.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    /**
     * Same read path as lessonName, on the lessonCodeTR column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Same two-branch pattern as realmSet$lessonName; with defaults accepted, a null throws
     * IllegalArgumentException even during construction.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    /**
     * As in the other string setters, a construction-time call with defaults disabled returns
     * before the null check, so a null there is ignored rather than rejected.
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
     * Stored as a string column, so the value comes back exactly as written, with no numeric
     * parsing in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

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
     * The column holds a 64-bit integer and the getter narrows it with (int); ints written through
     * this class round-trip, but a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * The int is widened to long on both branches, so every int value is stored exactly.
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
        proxyState.getRow$realm().setLong(columnInfo.termColKey, (long) value);
    }

    /**
     * Doubles are stored and returned without conversion; the (double) cast changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Any double, including NaN or infinities, is written unchanged; no range check is made on
     * grades here.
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

    @Override
    @SuppressWarnings("cast")
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Written independently of midTermGrade; this setter does not touch any other column.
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
     * Nothing in this class computes averageGrade from the other two grades; it is read and stored
     * like any other column.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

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
     * Narrowed from the stored long in the same way as term; zero and negative values pass
     * through, since no range is checked.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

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
        proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * The setter takes a primitive boolean, so only true or false can reach the row on either
     * branch.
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
     * Read back with the same long-to-int narrowing as the other integer columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    /**
     * Any int is accepted; this class checks no uniqueness for index, so several rows can hold the
     * same value.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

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
        proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, (long) value);
    }

    /**
     * Declares the schema this class expects for the ExtLessons table: four STRING, four INTEGER,
     * three DOUBLE and one BOOLEAN property, matching the Java types of the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 12 persisted and 0 computed properties, which must agree with
        // the twelve addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExtLessons", false, 12, 0);
        // Every property passes the same flag triple false, false, true, and the calls follow the
        // order of the keys in ExtLessonsColumnInfo.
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
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adjustableTerm", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map from the schema it is given; nothing is cached here.
     */
    public static ExtLessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExtLessonsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row first and then fills it from the JSON object; a key missing from the
     * JSON leaves that column as the new row holds it.
     */
    @SuppressWarnings("cast")
    public static ExtLessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Because the row exists before any value is read, a JSONException or
        // IllegalArgumentException partway through leaves it with only the fields handled so far.
        ExtLessons obj = realm.createObjectInternal(ExtLessons.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) obj;
        // A JSON null for a string field is handed to the setter, which throws because the column
        // is non-nullable; for example {"lessonName": null} fails inside realmSet$lessonName.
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
        // For numeric and boolean fields a JSON null throws here directly, so {"term": null} fails
        // before any setter call.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so both 3.9 and "3" store
                // 3.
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
                // getBoolean also accepts the strings "true" and "false" in any letter case; other
                // values throw JSONException.
                objProxy.realmSet$isOpen((boolean) json.getBoolean("isOpen"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                objProxy.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("adjustableTerm")) {
            if (json.isNull("adjustableTerm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adjustableTerm' to null.");
            } else {
                objProxy.realmSet$adjustableTerm((int) json.getInt("adjustableTerm"));
            }
        }
        // The returned object is the managed instance created at the start, not a copy.
        return obj;
    }

    /**
     * Parses into an unmanaged ExtLessons and copies it into the realm only after the closing
     * brace, so a failure mid-stream creates no row, unlike createOrUpdateUsingJsonObject.
     */
    @SuppressWarnings("cast")
    public static ExtLessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ExtLessons obj = new ExtLessons();
        final com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) obj;
        reader.beginObject();
        // Names are matched exactly and case-sensitively; a key repeated in the stream is
        // processed again for each occurrence, with the later value set last.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // The null token is consumed with skipValue so the reader moves past it, and null
                // is then passed to the unmanaged object's setter.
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
                    // JsonReader.nextInt also accepts numeric strings but throws
                    // NumberFormatException for a value such as 1.5 that is not a whole int.
                    objProxy.realmSet$term((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing; the exception ends parsing, and
                    // because nothing has been copied into the realm yet, no row is left behind.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble accepts numbers and numeric strings, so 85 is stored as 85.0.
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
                    // nextBoolean needs a literal true or false; the string "true" makes it throw
                    // IllegalStateException.
                    objProxy.realmSet$isOpen((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpen' to null.");
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
            } else if (name.equals("adjustableTerm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adjustableTerm((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjustableTerm' to null.");
                }
            } else {
                // The value of an unknown name is skipped, so extra fields in the JSON, nested
                // objects included, are ignored.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace of the object opened by beginObject.
        reader.endObject();
        // copyToRealm returns a managed copy; the unmanaged obj built here is not the instance
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by staging the realm, row and column info in the per-thread
     * context around the constructor call.
     */
    static com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own schema, so the keys match this row's table; the
        // false flag and the empty exclude list are what the injected proxyState picks up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExtLessons.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy();
        // Clearing after construction keeps a later proxy built on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already live in this realm file on this thread;
     * otherwise it copies the object into a new row, reusing the copy if the same source was
     * already handled with this cache.
     */
    public static ExtLessons copyOrUpdate(Realm realm, ExtLessonsColumnInfo columnInfo,
        ExtLessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and go on to be copied, even a
        // frozen one that comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects may not cross threads, so a managed object from another thread
                // throws here instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                       + " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file: the object is already stored there and is
                // returned as is, with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so the same source reached twice in one
        // import yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtLessons) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every field through the interface, which works for an unmanaged ExtLessons and for a
     * managed one from another realm, then creates the row in a single builder call.
     */
    public static ExtLessons copy(Realm realm, ExtLessonsColumnInfo columnInfo,
        ExtLessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExtLessons) cachedRealmObject;
        } else {
            final com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) newObject;
            final Table table = realm.getTable(ExtLessons.class);
            // Collect all field values, then create the row in one step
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
            builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
            builder.addInteger(columnInfo.adjustableTermColKey, realmObjectSource.realmGet$adjustableTerm());

            // createNewObject writes the collected values and returns the new row, which
            // newProxyInstance wraps without applying construction-time defaults.
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching after creation makes a second lookup of newObject return this proxy rather
            // than create another row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing object key when the object is already managed in this realm file;
     * otherwise it creates a row and writes the fields directly through native setters, without
     * building a proxy.
     */
    public static long insert(Realm realm, ExtLessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from another file, or a frozen one, falls through and is inserted
            // as a new row holding its current values.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExtLessons.class);
        // The native pointer and column keys are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativePtr();
        ExtLessonsColumnInfo columnInfo = (ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(ExtLessons.class);
        long objKey = OsObject.createRow(table);
        // The key is cached, keyed by the source object, before any field is written.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) object;
        String realmGet$lessonName = objProxy.realmGet$lessonName();
        // A null string is skipped, leaving that column as row creation set it; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = objProxy.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = objProxy.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = objProxy.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        // Primitive fields are written unconditionally; ints are widened to long, and every native
        // setter here gets the same trailing false flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objProxy.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objProxy.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objProxy.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objProxy.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objProxy.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objProxy.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, objProxy.realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objProxy.realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExtLessons.class);
        long tableNativePtr = table.getNativePtr();
        ExtLessonsColumnInfo columnInfo = (ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(ExtLessons.class);
        ExtLessons object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only ExtLessons; any other model class
            // throws ClassCastException.
            object = (ExtLessons) objects.next();
            // Objects already in the cache are skipped, so a list [a, b, a] of unmanaged objects
            // creates two rows, not three.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already stored in this file are recorded with their existing key, so
                    // later entries that repeat them are skipped without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) object;
            String realmGet$lessonName = objProxy.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = objProxy.realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = objProxy.realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = objProxy.realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objProxy.realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objProxy.realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objProxy.realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objProxy.realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objProxy.realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objProxy.realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, objProxy.realmGet$index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objProxy.realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Follows the same flow as insert; the only difference in this code is that a null string
     * field is written as an explicit null with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, ExtLessons object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExtLessons.class);
        long tableNativePtr = table.getNativePtr();
        ExtLessonsColumnInfo columnInfo = (ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(ExtLessons.class);
        // Each object not already managed in this file gets a new row from createRow; no existing
        // row is looked up by field values.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) object;
        String realmGet$lessonName = objProxy.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // Writing null explicitly makes the column reflect the source's null rather than
            // whatever row creation left there.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = objProxy.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = objProxy.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = objProxy.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objProxy.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objProxy.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objProxy.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objProxy.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objProxy.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objProxy.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, objProxy.realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objProxy.realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert; for [a, a]
     * with a unmanaged, one row is created and the second a is skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExtLessons.class);
        long tableNativePtr = table.getNativePtr();
        ExtLessonsColumnInfo columnInfo = (ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(ExtLessons.class);
        ExtLessons object = null;
        while (objects.hasNext()) {
            object = (ExtLessons) objects.next();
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
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) object;
            String realmGet$lessonName = objProxy.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = objProxy.realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = objProxy.realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = objProxy.realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, objProxy.realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, objProxy.realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, objProxy.realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, objProxy.realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, objProxy.realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, objProxy.realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, objKey, objProxy.realmGet$index(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, objProxy.realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Builds an unmanaged ExtLessons holding the same field values as the given object, with
     * currentDepth and maxDepth bounding how deep the copy goes.
     */
    public static ExtLessons createDetachedCopy(ExtLessons realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null; for example currentDepth
        // 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExtLessons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExtLessons();
            // The cache entry is added before the fields are copied, recording the depth at which
            // this source was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExtLessons)cachedObject.object;
            }
            // Reached again at a smaller depth, for example 0 after being cached at 1, the same
            // instance is refilled below and its recorded minDepth drops to 0.
            unmanagedObject = (ExtLessons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxyInterface) realmObject;
        // All twelve fields are strings or primitives, so copying them needs no recursion and the
        // depth only matters for the cutoff at the top.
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
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$adjustableTerm(realmSource.realmGet$adjustableTerm());

        return unmanagedObject;
    }

    /**
     * Reports "Invalid object" for a proxy that fails RealmObject.isValid; otherwise lists every
     * field as {name:value}, e.g. "ExtLessons = proxy[{lessonName:Math},...,{term:3},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExtLessons = proxy[");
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
        // Values come from the getters, so each one runs the realm check; doubles use Java's
        // default formatting, so a grade of 85 appears as 85.0.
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
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustableTerm:");
        stringBuilder.append(realmGet$adjustableTerm());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static copy and insert methods reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, table name and object key, not from field values, so
     * changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XORing its two halves: key 4294967301 (2^32 + 5) gives 5 ^ 1
        // = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ExtLessons never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy aExtLessons = (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy)o;

        BaseRealm otherRealm = aExtLessons.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live instance of the same row, or two instances at different
        // versions, compare unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExtLessons.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last; with the same path, version and table, equal keys mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aExtLessons.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same internal name used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ExtLessons";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ExtLessons";
    }
}
