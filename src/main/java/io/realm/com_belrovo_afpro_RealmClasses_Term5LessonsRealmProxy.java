/*
 * Maps the Term5Lessons model onto a Realm table of eleven required columns: four strings, three
 * integers, three doubles and one boolean. Each managed proxy reads and writes its fields directly
 * on a Row. It uses column keys held in a Term5LessonsColumnInfo and a ProxyState, and both must
 * be filled from the thread's object context before any accessor runs. Static helpers turn JSON
 * objects, JSON streams and unmanaged instances into managed rows: the copy paths go through an
 * OsObjectBuilder and the insert paths write through the table's native pointer.
 * createDetachedCopy goes the other way, producing unmanaged objects. Caller-supplied cache maps
 * link each source object to the proxy or object key already made for it, so repeated references
 * in one operation can be reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.Term5Lessons;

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
 * Proxy subclass that stands for a managed Term5Lessons: every realmGet$/realmSet$ override goes
 * to the backing row instead of Java fields, and equality depends on where the row lives rather
 * than on the values it holds.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy extends Term5Lessons
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface {

    /**
     * Holds the column key for each of the eleven properties so accessors never look columns up by
     * name; the keys come from whatever schema is passed to the constructor, and copies of this
     * holder carry the same keys.
     */
    static final class Term5LessonsColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the key that addColumnDetails returned for the property of
         * the same name, and every Row or Table call in this class passes one of them.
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

        Term5LessonsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 11 columns registered below; adding a property means
            // raising this count alongside a new field, a new addColumnDetails call and a new line
            // in copy.
            super(11);
            // Looks the class up by the internal name "Term5Lessons", which must agree with
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Term5Lessons");
            // The Java field name and the internal column name are identical for every property
            // here, which is why each call passes the same string twice.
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
         * Copy constructor behind copy(boolean): the base class records the mutability flag, and
         * copy(src, this) then duplicates all eleven keys from the source holder.
         */
        Term5LessonsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives the base class a new holder of the same concrete type with the same keys, so a
            // mutable or immutable snapshot can be handed out without sharing this instance.
            return new Term5LessonsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be Term5LessonsColumnInfo or these casts throw
            // ClassCastException; any new column field has to be copied here too or snapshots will
            // miss it.
            final Term5LessonsColumnInfo src = (Term5LessonsColumnInfo) rawSrc;
            final Term5LessonsColumnInfo dst = (Term5LessonsColumnInfo) rawDst;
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
     * Built once when the class is loaded and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy must not be touched before injection.
     */
    private Term5LessonsColumnInfo columnInfo;
    private ProxyState<Term5Lessons> proxyState;

    /**
     * Within this code, instances are made only by newProxyInstance, which fills the thread's
     * object context beforehand. proxyState must already be non-null when this line runs. Marking
     * construction finished moves every setter from the default-value branch to the ordinary
     * validated write.
     */
    com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default-value flag and the excluded fields out of
     * the thread-local context into a fresh ProxyState owned by this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once and keeps the state from the first, so repeated injection
        // cannot swap this proxy onto another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newProxyInstance stored with objectContext.set, so injection has to
        // happen between that set and the matching clear on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (Term5LessonsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Term5Lessons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter validates the Realm before reading, so a proxy whose Realm can no longer be
     * used throws instead of returning stale data; the string comes straight from the row's
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Setters have two modes. While the proxy is under construction, the write is dropped unless
     * the context accepts default values, and an accepted value is written through the Table.
     * After construction, the Realm is validated and the row is written directly. Null is rejected
     * in both modes because the schema marks the column as required.
     */
    @Override
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so values assigned while a wrapper for
            // an existing row is being built cannot overwrite the data already in that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // Writes by column key and object key on the table; the trailing true marks this as a
            // default-value write, unlike the plain Row.setString used after construction.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the write needs a usable Realm and, under Realm's rules, an open
        // write transaction; without one the underlying call throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    /**
     * Same checked read as realmGet$lessonName, on the lessonCodeTR column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonCodeTR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeTRColKey);
    }

    /**
     * Same two-mode rules as realmSet$lessonName; a null fails in both modes, including a JSON
     * null passed on by createOrUpdateUsingJsonObject.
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
     * Checked read of the lessonCodeFR string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonCodeFR() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonCodeFRColKey);
    }

    /**
     * Same construction-time and normal-write rules as the other string setters; null always
     * throws IllegalArgumentException.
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
     * Checked read of lessonAkts, which the schema stores as a required string rather than a
     * number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lessonAkts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonAktsColKey);
    }

    /**
     * Same rules as the other string setters: dropped during construction unless defaults are
     * accepted, validated afterwards, null always rejected.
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
     * Integers are stored as 64-bit values and narrowed here; the cast keeps only the low 32 bits,
     * so a stored 4294967297 would read back as 1. Values written through realmSet$term come from
     * an int and always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$term() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termColKey);
    }

    /**
     * No null check is needed because an int cannot be null; the under-construction branch still
     * drops the value unless default values are accepted.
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
     * Reads the double column with no conversion; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$midTermGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.midTermGradeColKey);
    }

    /**
     * Like realmSet$term, no null check is needed; the value is stored as a double, so no rounding
     * happens on the Java side.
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
     * Checked read of the finalGrade double column.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$finalGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.finalGradeColKey);
    }

    /**
     * Same two-mode write as the other double setters.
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
     * Checked read of averageGrade. The stored value is returned as is; nothing here computes it
     * from the other grade columns.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$averageGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageGradeColKey);
    }

    /**
     * Writes averageGrade as given; midTermGrade and finalGrade are neither read nor changed here.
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
     * Narrowed from the stored 64-bit integer in the same way as term.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$defaultOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultOrderNumberColKey);
    }

    /**
     * Same primitive two-mode write as realmSet$term.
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
     * Checked read of the boolean column; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenColKey);
    }

    /**
     * Same two-mode write using the boolean setters of Table and Row.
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
     * Narrowed from the stored 64-bit integer in the same way as term and defaultOrderNumber.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$adjustableTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adjustableTermColKey);
    }

    /**
     * Same primitive two-mode write as the other integer setters.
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
     * Describes the table this code expects. Each property is added with flags marking it as not a
     * primary key, not indexed, and required, which is why the setters and JSON readers refuse
     * nulls. The order matches the ColumnInfo registration, but columns are matched by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for 11 persisted properties and 0 computed ones, one for each
        // addPersistedProperty call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Term5Lessons", false, 11, 0);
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
     * Returns the shared schema built at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against one specific schema; the result is the columnInfo argument that
     * copyOrUpdate and copy expect.
     */
    public static Term5LessonsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Term5LessonsColumnInfo(schemaInfo);
    }

    /**
     * Same name as the internal class name and the table looked up throughout this class.
     */
    public static String getSimpleClassName() {
        return "Term5Lessons";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Term5Lessons";
    }

    /**
     * Creates the managed row first and then applies only the keys present in the JSON, so absent
     * keys keep the values the row was created with. For example, {"term": 3} sets term to 3 and
     * leaves the other ten columns untouched. The row already exists if an exception is thrown
     * partway.
     */
    public static Term5Lessons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Nothing is excluded, so every field may take a default value while the object is being
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets the new object accept default values while it is under
        // construction.
        Term5Lessons obj = realm.createObjectInternal(Term5Lessons.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) obj;
        // A missing key and a key set to JSON null are different cases: a missing key skips the
        // field, while a null reaches the setter, which throws for this required column.
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                objProxy.realmSet$lessonName(null);
            } else {
                // getString coerces non-string JSON values, so a JSON number 5 would be stored as
                // the string "5".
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
        // Numeric and boolean columns are required primitives, so a JSON null fails here before
        // any setter is called.
        if (json.has("term")) {
            if (json.isNull("term")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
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
     * Builds an unmanaged Term5Lessons from the stream and copies it into the Realm only after
     * endObject. As a result, a malformed stream or a null in a primitive field throws before any
     * row is written. Unknown names are skipped, and if a key appears twice the later value wins.
     */
    public static Term5Lessons createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Term5Lessons obj = new Term5Lessons();
        final com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // Peeking first chooses between reading a string and consuming a null token;
                // calling nextString on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // The null stays on the unmanaged object until copyToRealm copies it toward
                    // the required column.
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
                    // The null token is consumed before the exception, so the reader has moved
                    // past the value when the error surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'term' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number is not a whole int, for
                    // example 2.5.
                    objProxy.realmSet$term((int) reader.nextInt());
                }
            } else if (name.equals("midTermGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'midTermGrade' to null.");
                } else {
                    // nextDouble also accepts integer literals, so a JSON 7 is stored as 7.0.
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
                // Skips the entire value under an unknown name, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed proxy; the local unmanaged object is left as a plain,
        // unmanaged instance.
        return realm.copyToRealm(obj);
    }

    static com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Hands the realm, row, column info, false for default values and an empty exclude list to
        // the thread-local context, where realm$injectObjectContext picks them up during
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Term5Lessons.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy obj = new com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy();
        // Clears the thread-local context so that the next proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether a copy is needed. A live, non-frozen managed object from another thread
     * throws. One already in a Realm with the same path is returned unchanged. Anything else,
     * including frozen objects and objects from other Realm files on this thread, goes through the
     * cache and then copy.
     */
    public static Term5Lessons copyOrUpdate(Realm realm, Term5LessonsColumnInfo columnInfo,
            Term5Lessons object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so a cross-thread object fails even when it
                // belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored and no
                // row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy made earlier in the same operation for this source, so an object
        // reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Term5Lessons) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all eleven values through an OsObjectBuilder in a single createNewObject call, then
     * wraps the new row in a proxy. The cache is checked again because copy can be called without
     * going through copyOrUpdate first.
     */
    public static Term5Lessons copy(Realm realm, Term5LessonsColumnInfo columnInfo,
            Term5Lessons newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Term5Lessons) cachedRealmObject;
        }

        // The source is read through the proxy interface, so both unmanaged objects and managed
        // proxies from another Realm file work as input.
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) newObject;

        Table table = realm.getTable(Term5Lessons.class);
        // The import flags are passed to the builder, which applies them when the row is created.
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

        // The row comes into existence only here, after every value has been added to the builder.
        Row row = builder.createNewObject();
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the source-to-copy mapping so later references to the same source in this
        // operation reuse the new proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row for this object. A live object in this same Realm file
     * gets its existing key back without any write. Otherwise a new row is created and its key is
     * cached before the fields are set. Null strings are skipped, leaving the column as createRow
     * made it, while every primitive is written. The false argument on each native setter marks a
     * normal, non-default write.
     */
    public static long insert(Realm realm, Term5Lessons object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, only the path decides reuse here; there is no thread
            // comparison.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term5Lessons.class);
        // The native pointer lets the static Table.native* setters write each field directly by
        // column key and object key.
        long tableNativePtr = table.getNativePtr();
        Term5LessonsColumnInfo columnInfo = (Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(Term5Lessons.class);
        long objKey = OsObject.createRow(table);
        // The mapping is stored before any field is written, so the cache holds this object's key
        // from this point on.
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once
     * before the loop. Objects already in the cache are skipped, including repeats within the
     * iterator. Live objects from this Realm file only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term5Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term5LessonsColumnInfo columnInfo = (Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(Term5Lessons.class);
        // Declared outside the loop and reassigned on each pass; it holds nothing across
        // iterations.
        Term5Lessons object = null;
        while (objects.hasNext()) {
            object = (Term5Lessons) objects.next();
            // A cache hit means this object was already inserted or recorded earlier, so it gets
            // no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that reaches this point gets exactly one new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Follows the same flow as the single insert, with one difference: a null string is passed to
     * nativeSetNull rather than skipped. Live objects from the same file still return their
     * existing key without any write.
     */
    public static long insertOrUpdate(Realm realm, Term5Lessons object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Term5Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term5LessonsColumnInfo columnInfo = (Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(Term5Lessons.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
        if (realmGet$lessonCodeTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
        }
        String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
        if (realmGet$lessonCodeFR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
        }
        String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonAkts();
        if (realmGet$lessonAkts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$term(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        return objKey;
    }

    /**
     * Batch form with the same cache and same-file skipping as the batch insert, and the same
     * null-string handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Term5Lessons.class);
        long tableNativePtr = table.getNativePtr();
        Term5LessonsColumnInfo columnInfo = (Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(Term5Lessons.class);
        Term5Lessons object = null;
        while (objects.hasNext()) {
            object = (Term5Lessons) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonCodeTR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeTR();
            if (realmGet$lessonCodeTR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, realmGet$lessonCodeTR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeTRColKey, objKey, false);
            }
            String realmGet$lessonCodeFR = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonCodeFR();
            if (realmGet$lessonCodeFR != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, realmGet$lessonCodeFR, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonCodeFRColKey, objKey, false);
            }
            String realmGet$lessonAkts = ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$lessonAkts();
            if (realmGet$lessonAkts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonAktsColKey, objKey, realmGet$lessonAkts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonAktsColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$term(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.midTermGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$midTermGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.finalGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$finalGrade(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$averageGrade(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.defaultOrderNumberColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$defaultOrderNumber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$isOpen(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.adjustableTermColKey, objKey, ((com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) object).realmGet$adjustableTerm(), false);
        }
    }

    /**
     * Builds an unmanaged copy holding plain field values, and returns null when the object is
     * null or currentDepth exceeds maxDepth. Each cache entry keeps the shallowest depth at which
     * its source was copied. For example, a source first copied at depth 2 and later reached at
     * depth 1 is refilled, and its minDepth drops to 1. Reached again at depth 3, the cached
     * object is returned unchanged.
     */
    public static Term5Lessons createDetachedCopy(Term5Lessons realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Term5Lessons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Term5Lessons();
            // The entry is cached before any field is copied, so a later path back to the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An equal or deeper visit adds nothing, because the earlier copy was made with at
                // least as much depth to spare.
                return (Term5Lessons) cachedObject.object;
            }
            unmanagedObject = (Term5Lessons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are read from the managed source through its accessors, so the source's Realm
        // must still be usable. Every value here is a string, number or boolean, so no nested
        // copies are made.
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxyInterface) realmObject;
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
     * Returns "Invalid object" when the object has been deleted or its Realm closed, instead of
     * letting the getters throw. Otherwise the output looks like Term5Lessons =
     * proxy[{lessonName:A},{lessonCodeTR:B},...,{adjustableTerm:2}], with the fields in schema
     * order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Term5Lessons = proxy[");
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
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to decide whether an
     * object already lives in a given Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies always hash alike; version and frozen state are left out. The key is folded
     * into an int: 0x100000002 becomes 0x100000002 ^ 0x1 = 0x100000003, whose int part is 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, frozen state, version,
     * table and object key. Field values are never compared, so two rows holding identical data
     * are unequal, and so is the same row seen at two different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy aTerm5Lessons = (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy)o;

        final BaseRealm otherRealm = aTerm5Lessons.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path1 = thisRealm.getPath();
        final String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot never equals a live proxy, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same file count as different objects, so two frozen snapshots
        // of one row taken at different times are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTerm5Lessons.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final identity check within the already-matched file, version and
        // table.
        if (proxyState.getRow$realm().getObjectKey() != aTerm5Lessons.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
