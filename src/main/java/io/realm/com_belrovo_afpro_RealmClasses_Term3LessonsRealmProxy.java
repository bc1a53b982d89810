/*
 * Backs the Term3Lessons model with a Realm table through a proxy subclass whose accessors read
 * and write a database row by column key instead of Java fields. Column keys are resolved once per
 * schema into Term3LessonsColumnInfo, and each proxy keeps its Realm and row in a ProxyState.
 * Objects enter the table along several paths: JSON objects and streams, copying an unmanaged or
 * foreign object through an OsObjectBuilder, bulk insert through native table setters, and the
 * reverse path that builds detached unmanaged copies. A proxy only works after
 * realm$injectObjectContext has read the thread-local object context, so newProxyInstance fills
 * that context before construction and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term3Lessons;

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
 * The proxy overrides every accessor of the model class and exposes its ProxyState through
 * RealmObjectProxy, so library code can reach the backing Realm and row. An instance is unusable
 * until columnInfo and proxyState have been filled from the thread-local object context.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy extends com.belrovo.afpro.RealmClasses.Term3Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field, looked up by name from the live schema.
     * Accessors and the static insert helpers read their keys from here, so a field added to the
     * model needs a key field, a line in each constructor and a line in copy.
     */
    static final class Term3LessonsColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was read from. Reuse against a table from
         * another schema may address the wrong column.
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
         * Resolves all eleven keys from the schema entry named "Term3Lessons". The property names
         * passed here must match those registered in createExpectedObjectSchemaInfo.
         */
        Term3LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the eleven addColumnDetails calls below
            // and the eleven properties in the expected schema.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term3Lessons");
            // The Java field name and the internal column name are identical for every field in
            // this class, so both arguments carry the same string.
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
         * Builds a copy of another instance, with the mutable flag passed on to the base class.
         * The field-by-field transfer happens in copy(src, dst), which the constructor calls right
         * after the base class is set up.
         */
        Term3LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Term3LessonsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Term3LessonsColumnInfo src = (Term3LessonsColumnInfo) rawSrc;
            final Term3LessonsColumnInfo dst = (Term3LessonsColumnInfo) rawDst;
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
     * Describes the table shape this class expects: eleven required, unindexed properties with no
     * primary key. It is built once when the class loads and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy
     * used before injection fails with a NullPointerException.
     */
    private Term3LessonsColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row and the construction flags. The setters check its
     * under-construction flag to tell default-value writes made during construction from ordinary
     * writes.
     */
    private ProxyState<com.belrovo.afpro.RealmClasses.Term3Lessons> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has to have been called first. Marking construction finished
     * switches the setters from their default-value branch to ordinary writes.
     */
    com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call keeps the existing state rather
        // than rebinding to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller has to fill it on the same thread that then
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Term3LessonsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrovo.afpro.RealmClasses.Term3Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether writes made during construction reach the
        // row or are dropped. newProxyInstance sets it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        // The string read from the row is returned directly. The setters refuse null, so a value
        // written through this proxy is never null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Writes the string into the row. During construction, the write is either dropped or stored
     * with the default flag, depending on the context.
     */
    public void realmSet$lessonName(String value) {
        // This branch runs only while the proxy is under construction, that is, between injection
        // and setConstructionFinished in the constructor.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by newProxyInstance, any write during
            // construction is discarded. That way a Java default assigned while the model object
            // is being constructed cannot overwrite a value already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is declared required in the expected schema, so null is rejected before
            // anything touches the table, in this branch and the one below alike.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // Writes through the table with the object key and a final argument of true, marking
            // the value as a default, unlike the plain row write used after construction.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the Realm is validated before the null check and the write, so a
        // setter call on an invalid Realm fails there first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        // The ordinary write path, going through the row with the column key from columnInfo.
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Same scheme as realmSet$lessonName: dropped or default-flagged during construction,
     * validated and non-null afterwards.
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
     * Follows the same construction, null and validity rules as the other string setters, on its
     * own column key.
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
     * Same string-setter pattern: a null value throws IllegalArgumentException in both the
     * construction branch and the normal branch.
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

    @SuppressWarnings("cast")
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * Primitive int parameters cannot be null, so unlike the string setters there is no null
     * check. The int is widened to long before it is stored.
     */
    public void realmSet$term(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In the construction branch the int is passed straight to setLong and widened
            // implicitly; the true flag marks it as a default write.
            row.getTable().setLong(columnInfo.termColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.termColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Double setters write the value unchanged. A primitive double needs no null guard, so only
     * the construction flags and the validity check apply.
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

    @SuppressWarnings("cast")
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Same double-setter rules as realmSet$midTermGrade, applied to the finalGrade column.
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

    @SuppressWarnings("cast")
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    /**
     * Same double-setter rules again, on averageGrade. Nothing in this class derives this value
     * from the other two grades; it is stored as given.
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

    @SuppressWarnings("cast")
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * Stores the int widened to long, with the same construction-time default handling as the
     * other primitive setters.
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
        proxyState.getRow$realm().setLong(columnInfo.defaultOrderNumberColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Boolean setter with the same construction and validity branches. Like the other primitive
     * setters, it has no null path.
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

    @SuppressWarnings("cast")
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Writes the int widened to long; values written through this setter always fit in the int
     * range when read back.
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
        proxyState.getRow$realm().setLong(columnInfo.adjustableTermColKey, (long) value);
    }

    /**
     * Declares the table "Term3Lessons" with eleven persisted properties and no computed ones. The
     * property order and names here must agree with the addColumnDetails calls in
     * Term3LessonsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term3Lessons", false, 11, 0);
        // The boolean arguments say the property is not a primary key, not indexed, and required.
        // The required flag is why the setters and JSON readers reject null for every field.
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
     * Returns the shared instance built at class load; each call returns that same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column keys against the schema passed in, producing a fresh
     * Term3LessonsColumnInfo.
     */
    public static Term3LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term3LessonsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first and then sets only the keys present in the JSON, so absent
     * keys keep whatever value the new row received at creation.
     */
    public static com.belrovo.afpro.RealmClasses.Term3Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument is passed as the acceptDefaultValue flag, so defaults assigned while
        // the proxy is constructed are written to the new row instead of being dropped. The object
        // exists in the Realm before any JSON field is read.
        com.belrovo.afpro.RealmClasses.Term3Lessons obj = realm.createObjectInternal(com.belrovo.afpro.RealmClasses.Term3Lessons.class, true, Collections.<String>emptyList());
        final com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) obj;
        // A key that is absent is skipped; a key that is present but JSON null is routed to the
        // setter, which throws IllegalArgumentException for these required string fields.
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
        // Primitive fields reject JSON null here directly, because the setter takes an int and
        // could not receive null.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // getInt throws JSONException when the value can't be read as an int. For example,
                // "abc" under "term" ends the import at this point.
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
                // getBoolean throws JSONException for values it cannot read as a boolean, so a
                // malformed isOpen stops the import here.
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
        // The returned object is the managed proxy created at the start, with every present JSON
        // key applied.
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into an unmanaged Term3Lessons and then copies it
     * into the Realm. Nothing touches the database until the whole object has been read.
     */
    public static com.belrovo.afpro.RealmClasses.Term3Lessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain model instance, so the setters called below are the model's own
        // and do not write to any row.
        final com.belrovo.afpro.RealmClasses.Term3Lessons obj = new com.belrovo.afpro.RealmClasses.Term3Lessons();
        final com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; reading ends at the matching
        // endObject below.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The empty first branch only starts the else-if chain; every field name is matched by
            // one of the equals tests below.
            if (false) {
            } else if (name.equals("lessonName")) {
                // The token is inspected before reading, because nextString, nextInt, nextDouble
                // and nextBoolean fail on a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter is called, so the reader is
                    // positioned on the next name whatever the setter does with null.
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
                    // Consumes the null token, then rejects it, since term is a required int. The
                    // exception ends the read with the object only partly filled.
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
                // Names not in the schema are skipped along with their whole value, nested objects
                // or arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Closes the object; this requires every value to have been consumed, which the skip and
        // read calls above guarantee.
        reader.endObject();
        // copyToRealm creates the managed row from the unmanaged object. The managed result is
        // returned, not the unmanaged one built here.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * then clearing.
     */
    static com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context has to be in place before construction so the new proxy can pick it up.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false passed as acceptDefaultValue makes the setters drop any write made during
        // construction, so the row's stored values are never overwritten by Java defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from picking up this Realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by this Realm, a cached copy when this
     * import has already copied it, and otherwise a new managed copy.
     */
    public static com.belrovo.afpro.RealmClasses.Term3Lessons copyOrUpdate(Realm realm, Term3LessonsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.Term3Lessons object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to live managed proxies. Frozen objects and unmanaged objects
        // always go on to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread is refused, even if both
            // Realms point at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here, so it is returned as
            // is, with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during this operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.Term3Lessons) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new managed row from the eleven field values of newObject and returns its proxy.
     * Each call that misses the cache creates a new row, because the table has no primary key to
     * match against.
     */
    public static com.belrovo.afpro.RealmClasses.Term3Lessons copy(Realm realm, Term3LessonsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.Term3Lessons newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy may be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.Term3Lessons) cachedRealmObject;
        }

        // The source is read through the proxy interface, so it may be an unmanaged model or a
        // managed object from another Realm file; either way the getters supply the values.
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface unmanagedSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        // The builder collects the values for all columns so that the row is created with them in
        // one step, in createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.lessonNameColKey, unmanagedSource.realmGet$lessonName());
        builder.addString(columnInfo.lessonCodeTRColKey, unmanagedSource.realmGet$lessonCodeTR());
        builder.addString(columnInfo.lessonCodeFRColKey, unmanagedSource.realmGet$lessonCodeFR());
        builder.addString(columnInfo.lessonAktsColKey, unmanagedSource.realmGet$lessonAkts());
        builder.addInteger(columnInfo.termColKey, unmanagedSource.realmGet$term());
        builder.addDouble(columnInfo.midTermGradeColKey, unmanagedSource.realmGet$midTermGrade());
        builder.addDouble(columnInfo.finalGradeColKey, unmanagedSource.realmGet$finalGrade());
        builder.addDouble(columnInfo.averageGradeColKey, unmanagedSource.realmGet$averageGrade());
        builder.addInteger(columnInfo.defaultOrderNumberColKey, unmanagedSource.realmGet$defaultOrderNumber());
        builder.addBoolean(columnInfo.isOpenColKey, unmanagedSource.realmGet$isOpen());
        builder.addInteger(columnInfo.adjustableTermColKey, unmanagedSource.realmGet$adjustableTerm());

        // createNewObject produces the row, and newProxyInstance wraps it with acceptDefaultValue
        // false, so the values just written are kept.
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy lets later references to the same source, within this operation,
        // resolve to this row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight through native table setters and returns the object key of its
     * row. No proxy object is created on this path.
     */
    public static long insert(Realm realm, com.belrovo.afpro.RealmClasses.Term3Lessons object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not copied; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term3LessonsColumnInfo columnInfo = (Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        // A fresh row is created every time this point is reached; there is no lookup for an
        // existing matching row.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so it is recorded even if a later
        // getter throws.
        cache.put(object, rowIndex);
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) object;
        // Null strings are skipped on this path, so the column keeps whatever value the new row
        // was created with.
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, realmGet$lessonAkts, false);
        }
        // Primitive fields are always written. The trailing false marks these as ordinary writes,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, rowIndex, objectSource.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, rowIndex, objectSource.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, rowIndex, objectSource.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, rowIndex, objectSource.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, rowIndex, objectSource.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, rowIndex, objectSource.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, rowIndex, objectSource.realmGet$adjustableTerm(), false);
        // The value returned is the object key from createRow, which is the same value stored in
        // the cache above.
        return rowIndex;
    }

    /**
     * Bulk version of insert. Table, native pointer and column info are fetched once and reused
     * for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term3LessonsColumnInfo columnInfo = (Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        com.belrovo.afpro.RealmClasses.Term3Lessons object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.Term3Lessons) objects.next();
            // Objects already present in the cache are skipped entirely, so an object repeated in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                // A live object already in this Realm file gets its existing key cached and no new
                // row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Every other object gets a new row, with the same field rules as the
                // single-object insert: null strings left unset, primitives always written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) object;
                String realmGet$lessonName = objectSource.realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, realmGet$lessonName, false);
                }
                String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
                if (realmGet$lessonCodeTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, realmGet$lessonCodeTR, false);
                }
                String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
                if (realmGet$lessonCodeFR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, realmGet$lessonCodeFR, false);
                }
                String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
                if (realmGet$lessonAkts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, realmGet$lessonAkts, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, rowIndex, objectSource.realmGet$term(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, rowIndex, objectSource.realmGet$midTermGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, rowIndex, objectSource.realmGet$finalGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, rowIndex, objectSource.realmGet$averageGrade(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, rowIndex, objectSource.realmGet$defaultOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, rowIndex, objectSource.realmGet$isOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, rowIndex, objectSource.realmGet$adjustableTerm(), false);
            }
        }
    }

    /**
     * The table has no primary key, so there is no existing row to update; this creates a new row
     * just as insert does. The difference is that null strings are written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, com.belrovo.afpro.RealmClasses.Term3Lessons object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term3LessonsColumnInfo columnInfo = (Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) object;
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, realmGet$lessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, false);
        }
        String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, false);
        }
        String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, false);
        }
        String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, rowIndex, objectSource.realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, rowIndex, objectSource.realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, rowIndex, objectSource.realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, rowIndex, objectSource.realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, rowIndex, objectSource.realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, rowIndex, objectSource.realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, rowIndex, objectSource.realmGet$adjustableTerm(), false);
        // Returns the key of the row just created, the same value cached before the fields were
        // written.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects and reuses rows of live objects in this
     * Realm the same way the bulk insert does, and writes null strings explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term3LessonsColumnInfo columnInfo = (Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        com.belrovo.afpro.RealmClasses.Term3Lessons object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.Term3Lessons) objects.next();
            // The cache check comes first, so an object handled earlier in this or a related call
            // is neither rewritten nor given a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) object;
                String realmGet$lessonName = objectSource.realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, realmGet$lessonName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, rowIndex, false);
                }
                String realmGet$lessonCodeTR = objectSource.realmGet$lessonCodeTR();
                if (realmGet$lessonCodeTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, realmGet$lessonCodeTR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, rowIndex, false);
                }
                String realmGet$lessonCodeFR = objectSource.realmGet$lessonCodeFR();
                if (realmGet$lessonCodeFR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, realmGet$lessonCodeFR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, rowIndex, false);
                }
                String realmGet$lessonAkts = objectSource.realmGet$lessonAkts();
                if (realmGet$lessonAkts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, realmGet$lessonAkts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, rowIndex, objectSource.realmGet$term(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, rowIndex, objectSource.realmGet$midTermGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, rowIndex, objectSource.realmGet$finalGrade(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, rowIndex, objectSource.realmGet$averageGrade(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, rowIndex, objectSource.realmGet$defaultOrderNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, rowIndex, objectSource.realmGet$isOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, rowIndex, objectSource.realmGet$adjustableTerm(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing one copy per source through the cache.
     * The result is null when the depth is exceeded or the source is null.
     */
    public static com.belrovo.afpro.RealmClasses.Term3Lessons createDetachedCopy(com.belrovo.afpro.RealmClasses.Term3Lessons realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrovo.afpro.RealmClasses.Term3Lessons unmanagedObject;
        // On first sight, a new unmanaged object is registered at the current depth before the
        // fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new com.belrovo.afpro.RealmClasses.Term3Lessons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a greater depth is returned as is. For
            // example, a copy first made at depth 2 and reached again at depth 3 is reused without
            // copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrovo.afpro.RealmClasses.Term3Lessons) cachedObject.object;
            }
            unmanagedObject = (com.belrovo.afpro.RealmClasses.Term3Lessons) cachedObject.object;
            // Reached at a shallower depth than before, for example at depth 1 after depth 3, the
            // cached object is refilled and its recorded depth is lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxyInterface) realmObject;
        // The target is a plain model instance, so these setters assign fields directly; the
        // source getters read from the managed row.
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

        // The copy returned is the one registered in the cache, so repeat calls for the same
        // source hand back the same instance.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as the fixed text "Invalid object" without touching any
        // getter, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The format is the class name, then one braced name:value pair per field, separated by
        // commas. For example, "Term3Lessons =
        // proxy[{lessonName:X},{lessonCodeTR:Y},...,{adjustableTerm:0}]".
        StringBuilder stringBuilder = new StringBuilder("Term3Lessons = proxy[");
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
        // Exposes the state filled by realm$injectObjectContext; this is how the static helpers
        // read another object's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and object key, so it agrees with
        // equals, which requires all three to match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. A null path or table name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to int by XOR-ing its high and low halves. For example, key 5
        // gives 5, and key 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal. An unmanaged Term3Lessons with
        // the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy aTerm3Lessons = (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTerm3Lessons.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files mean different objects; two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions of the Realm is not equal, so equality holds
        // only between views of the same snapshot.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerm3Lessons.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path, state, version and table match, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aTerm3Lessons.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name used for the table, the same string as in the schema and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Term3Lessons";
    }

    /**
     * Holds the internal name as a compile-time constant, so it can be used where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term3Lessons";
    }

}
