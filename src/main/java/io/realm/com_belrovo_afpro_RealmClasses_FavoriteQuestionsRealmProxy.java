/*
 * Binds the FavoriteQuestions model to a Realm table by subclassing it and overriding each
 * realmGet$/realmSet$ accessor, so that reads and writes go to a database row through column keys
 * held in FavoriteQuestionsColumnInfo. Static methods move data in several ways: parsing a
 * JSONObject or a streaming JsonReader, copying an unmanaged object through OsObjectBuilder, bulk
 * insert and insertOrUpdate that write native table cells directly, and createDetachedCopy, which
 * reads a managed row back into a plain object. A proxy is usable only after newProxyInstance
 * fills the thread-local BaseRealm.objectContext and realm$injectObjectContext reads it into
 * proxyState and columnInfo; the context is cleared right after construction. Column keys are
 * looked up from the live schema at runtime, while createExpectedObjectSchemaInfo describes the 27
 * required properties the table is expected to have.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.FavoriteQuestions;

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
 * Proxy subclass of FavoriteQuestions: an instance never keeps field values in its own inherited
 * fields, because every accessor is overridden to go through proxyState's Row. A managed object
 * handed out by the Realm is an instance of this class, which is why the static helpers can test
 * for RealmObjectProxy to tell managed objects from plain ones.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy extends com.belrovo.afpro.RealmClasses.FavoriteQuestions
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface {

    /**
     * Caches the native column key of each persisted property for one schema. Keys are resolved
     * once per schema instead of by name on every access, and every accessor in the outer class
     * indexes the row with one of these longs.
     */
    static final class FavoriteQuestionsColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. Each field name equals the property name plus ColKey,
         * and each is filled both by the schema constructor and by copy(ColumnInfo, ColumnInfo); a
         * new property needs an entry in both places or copies will carry a zero key.
         */
        long lessonFRCodeColKey;
        long lessonYearColKey;
        long lessonTypeColKey;
        long dateAddedColKey;
        long questionIDColKey;
        long questionTextColKey;
        long answerAColKey;
        long answerAColorColKey;
        long answerATimesColKey;
        long answerBColKey;
        long answerBColorColKey;
        long answerBTimesColKey;
        long answerCColKey;
        long answerCColorColKey;
        long answerCTimesColKey;
        long answerDColKey;
        long answerDColorColKey;
        long answerDTimesColKey;
        long answerEColKey;
        long answerEColorColKey;
        long answerETimesColKey;
        long correctAnswerColKey;
        long explanationColKey;
        long lessonNameColKey;
        long isItOpenColKey;
        long examTypeTextIndicatorColKey;
        long dateAsTextColKey;

        /**
         * Resolves each key by property name from the schema the Realm actually opened. super(27)
         * sizes the parent's bookkeeping for 27 columns, which must match the number of
         * addColumnDetails calls below and the property count given to the schema builder.
         */
        FavoriteQuestionsColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // The lookup name must be the same table name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper; if they diverged, the lookup would not find
            // the object schema these keys are read from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteQuestions");
            // addColumnDetails receives the Java field name and the internal column name; here
            // both are identical for every property, so no property is renamed between the model
            // and the table.
            this.lessonFRCodeColKey = addColumnDetails("lessonFRCode", "lessonFRCode", objectSchemaInfo);
            this.lessonYearColKey = addColumnDetails("lessonYear", "lessonYear", objectSchemaInfo);
            this.lessonTypeColKey = addColumnDetails("lessonType", "lessonType", objectSchemaInfo);
            this.dateAddedColKey = addColumnDetails("dateAdded", "dateAdded", objectSchemaInfo);
            this.questionIDColKey = addColumnDetails("questionID", "questionID", objectSchemaInfo);
            this.questionTextColKey = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.answerAColKey = addColumnDetails("answerA", "answerA", objectSchemaInfo);
            this.answerAColorColKey = addColumnDetails("answerAColor", "answerAColor", objectSchemaInfo);
            this.answerATimesColKey = addColumnDetails("answerATimes", "answerATimes", objectSchemaInfo);
            this.answerBColKey = addColumnDetails("answerB", "answerB", objectSchemaInfo);
            this.answerBColorColKey = addColumnDetails("answerBColor", "answerBColor", objectSchemaInfo);
            this.answerBTimesColKey = addColumnDetails("answerBTimes", "answerBTimes", objectSchemaInfo);
            this.answerCColKey = addColumnDetails("answerC", "answerC", objectSchemaInfo);
            this.answerCColorColKey = addColumnDetails("answerCColor", "answerCColor", objectSchemaInfo);
            this.answerCTimesColKey = addColumnDetails("answerCTimes", "answerCTimes", objectSchemaInfo);
            this.answerDColKey = addColumnDetails("answerD", "answerD", objectSchemaInfo);
            this.answerDColorColKey = addColumnDetails("answerDColor", "answerDColor", objectSchemaInfo);
            this.answerDTimesColKey = addColumnDetails("answerDTimes", "answerDTimes", objectSchemaInfo);
            this.answerEColKey = addColumnDetails("answerE", "answerE", objectSchemaInfo);
            this.answerEColorColKey = addColumnDetails("answerEColor", "answerEColor", objectSchemaInfo);
            this.answerETimesColKey = addColumnDetails("answerETimes", "answerETimes", objectSchemaInfo);
            this.correctAnswerColKey = addColumnDetails("correctAnswer", "correctAnswer", objectSchemaInfo);
            this.explanationColKey = addColumnDetails("explanation", "explanation", objectSchemaInfo);
            this.lessonNameColKey = addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.isItOpenColKey = addColumnDetails("isItOpen", "isItOpen", objectSchemaInfo);
            this.examTypeTextIndicatorColKey = addColumnDetails("examTypeTextIndicator", "examTypeTextIndicator", objectSchemaInfo);
            this.dateAsTextColKey = addColumnDetails("dateAsText", "dateAsText", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the parent constructor handles the shared state
         * and the mutability flag, then copy(src, this) transfers the 27 per-property keys that
         * the parent does not know about.
         */
        FavoriteQuestionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this key set whose mutability is set by the argument, going
         * through the copy constructor above so that both the parent state and every key are
         * carried over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FavoriteQuestionsColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments are cast to
         * FavoriteQuestionsColumnInfo, so passing a ColumnInfo of another model class fails with
         * ClassCastException before any key is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteQuestionsColumnInfo src = (FavoriteQuestionsColumnInfo) rawSrc;
            final FavoriteQuestionsColumnInfo dst = (FavoriteQuestionsColumnInfo) rawDst;
            dst.lessonFRCodeColKey = src.lessonFRCodeColKey;
            dst.lessonYearColKey = src.lessonYearColKey;
            dst.lessonTypeColKey = src.lessonTypeColKey;
            dst.dateAddedColKey = src.dateAddedColKey;
            dst.questionIDColKey = src.questionIDColKey;
            dst.questionTextColKey = src.questionTextColKey;
            dst.answerAColKey = src.answerAColKey;
            dst.answerAColorColKey = src.answerAColorColKey;
            dst.answerATimesColKey = src.answerATimesColKey;
            dst.answerBColKey = src.answerBColKey;
            dst.answerBColorColKey = src.answerBColorColKey;
            dst.answerBTimesColKey = src.answerBTimesColKey;
            dst.answerCColKey = src.answerCColKey;
            dst.answerCColorColKey = src.answerCColorColKey;
            dst.answerCTimesColKey = src.answerCTimesColKey;
            dst.answerDColKey = src.answerDColKey;
            dst.answerDColorColKey = src.answerDColorColKey;
            dst.answerDTimesColKey = src.answerDTimesColKey;
            dst.answerEColKey = src.answerEColKey;
            dst.answerEColorColKey = src.answerEColorColKey;
            dst.answerETimesColKey = src.answerETimesColKey;
            dst.correctAnswerColKey = src.correctAnswerColKey;
            dst.explanationColKey = src.explanationColKey;
            dst.lessonNameColKey = src.lessonNameColKey;
            dst.isItOpenColKey = src.isItOpenColKey;
            dst.examTypeTextIndicatorColKey = src.examTypeTextIndicatorColKey;
            dst.dateAsTextColKey = src.dateAsTextColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's Realm uses; set only by realm$injectObjectContext
     * and read by every accessor.
     */
    private FavoriteQuestionsColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the Row, and the construction flags for this proxy. It starts null
     * and is created in realm$injectObjectContext; every accessor, equals and hashCode dereference
     * it.
     */
    private ProxyState<FavoriteQuestions> proxyState;

    /**
     * The constructor body expects proxyState to exist already, so realm$injectObjectContext must
     * have run during construction before this point; otherwise the call below throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value branch to the normal write branch.
     */
    com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. newProxyInstance sets that context
     * just before constructing, so the Realm, Row, column info and flags read here belong to the
     * row being wrapped.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: once proxyState exists, a second call returns without
        // replacing the Realm, Row or column info already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context rather than constructor arguments; the model's constructor
        // cannot receive these values, so they travel through this thread-local instead.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteQuestionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteQuestions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether values assigned while the object is still under
        // construction reach the row or are dropped by the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list comes from the context too; newProxyInstance always passes an empty
        // list here, so through that path no field is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads lessonFRCode straight from the row on each call, after checkIfValid verifies the
     * owning Realm can still be used from this thread. Nothing is cached in the object, so a value
     * written elsewhere in the same Realm shows up on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonFRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonFRCodeColKey);
    }

    /**
     * Two write paths share this setter. While the object is under construction the write goes to
     * the table with a default-value flag, or is skipped entirely; afterwards it goes through the
     * Row. Both paths reject null because the column is declared required.
     */
    public void realmSet$lessonFRCode(String value) {
        // True only between proxy creation and setConstructionFinished, which is when the model's
        // own initial assignments run.
        if (proxyState.isUnderConstruction()) {
            // When the context did not ask for defaults, values set during construction are
            // discarded silently, so they never overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes before the write so that a rejected value leaves the row
            // untouched; the exception message names the field that was refused.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
            }
            // Writes through the Table by object key with a trailing true flag, in contrast to the
            // Row write used once construction is finished.
            row.getTable().setString(columnInfo.lessonFRCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write first confirms the Realm is still usable, then applies
        // the same null rule before writing through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonFRCodeColKey, value);
    }

    /**
     * Same read pattern as lessonFRCode, for the lessonYear column; the cast is a plain String
     * cast with no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonYearColKey);
    }

    /**
     * lessonYear follows the lessonFRCode setter: skipped or written as a default during
     * construction, refused when null on either path.
     */
    public void realmSet$lessonYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonYear' to null.");
            }
            row.getTable().setString(columnInfo.lessonYearColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonYear' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonYearColKey, value);
    }

    /**
     * Reads lessonType from the row after the validity check; no value is kept in the object
     * itself.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonTypeColKey);
    }

    /**
     * Null is refused for lessonType on both branches, matching the required flag given to this
     * column in the expected schema.
     */
    public void realmSet$lessonType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonType' to null.");
            }
            row.getTable().setString(columnInfo.lessonTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonTypeColKey, value);
    }

    /**
     * dateAdded is stored as a DOUBLE column and returned unchanged, so precision is that of a
     * Java double.
     */
    @SuppressWarnings("cast")
    public double realmGet$dateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.dateAddedColKey);
    }

    /**
     * A primitive parameter cannot be null, so unlike the String setters there is no null check on
     * either branch; only the construction flags decide whether the value is written.
     */
    public void realmSet$dateAdded(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.dateAddedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.dateAddedColKey, value);
    }

    /**
     * Reads questionID; the column is a plain required string with no primary key or index, so
     * nothing in this class enforces uniqueness of the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIDColKey);
    }

    /**
     * Same rules as the other String setters: construction-time writes depend on the
     * accept-default flag, and null throws IllegalArgumentException in both branches.
     */
    public void realmSet$questionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionID' to null.");
            }
            row.getTable().setString(columnInfo.questionIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'questionID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionIDColKey, value);
    }

    /**
     * Reads questionText from the current row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
    }

    /**
     * questionText is required, so clearing it must be done with an empty string, never null.
     */
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionText' to null.");
            }
            row.getTable().setString(columnInfo.questionTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'questionText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextColKey, value);
    }

    /**
     * Reads answerA; the three answerA columns are independent, and no code here ties them
     * together.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColKey);
    }

    /**
     * Null is refused for answerA before any write in both branches.
     */
    public void realmSet$answerA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerA' to null.");
            }
            row.getTable().setString(columnInfo.answerAColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerA' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerAColKey, value);
    }

    /**
     * Reads answerAColor as a plain string; no format is checked by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerAColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColorColKey);
    }

    /**
     * answerAColor accepts any non-null string; only null is refused.
     */
    public void realmSet$answerAColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerAColor' to null.");
            }
            row.getTable().setString(columnInfo.answerAColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerAColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerAColorColKey, value);
    }

    /**
     * The column is INTEGER and read as a long, then narrowed to int. Values within int range come
     * back unchanged; a stored 2147483648 would come back as -2147483648 after the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerATimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerATimesColKey);
    }

    /**
     * The int argument widens to long for the INTEGER column, so every int value is stored
     * exactly; no null check is needed for a primitive.
     */
    public void realmSet$answerATimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerATimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerATimesColKey, value);
    }

    /**
     * Reads answerB; same pattern as answerA.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerB() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColKey);
    }

    /**
     * answerB follows the same construction and null rules as every other required String setter
     * here.
     */
    public void realmSet$answerB(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerB' to null.");
            }
            row.getTable().setString(columnInfo.answerBColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerB' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerBColKey, value);
    }

    /**
     * Reads answerBColor from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerBColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColorColKey);
    }

    /**
     * answerBColor rejects null before any write on both paths.
     */
    public void realmSet$answerBColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerBColor' to null.");
            }
            row.getTable().setString(columnInfo.answerBColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerBColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerBColorColKey, value);
    }

    /**
     * Reads the long column and narrows it to int, so only values in int range round-trip
     * unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerBTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerBTimesColKey);
    }

    /**
     * Stores the int widened to long; construction flags alone decide whether the write happens.
     */
    public void realmSet$answerBTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerBTimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerBTimesColKey, value);
    }

    /**
     * Reads answerC from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColKey);
    }

    /**
     * answerC rejects null on both paths before writing.
     */
    public void realmSet$answerC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerC' to null.");
            }
            row.getTable().setString(columnInfo.answerCColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerC' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerCColKey, value);
    }

    /**
     * Reads answerCColor as stored; no interpretation of the string is done here.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerCColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColorColKey);
    }

    /**
     * answerCColor follows the shared String setter rules.
     */
    public void realmSet$answerCColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerCColor' to null.");
            }
            row.getTable().setString(columnInfo.answerCColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerCColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerCColorColKey, value);
    }

    /**
     * Narrowing read of answerCTimes; out-of-int-range stored values wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerCTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerCTimesColKey);
    }

    /**
     * Widening write of answerCTimes; every int fits the INTEGER column.
     */
    public void realmSet$answerCTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerCTimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerCTimesColKey, value);
    }

    /**
     * Reads answerD from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColKey);
    }

    /**
     * answerD rejects null on both paths before writing.
     */
    public void realmSet$answerD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerD' to null.");
            }
            row.getTable().setString(columnInfo.answerDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerD' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerDColKey, value);
    }

    /**
     * Reads answerDColor as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerDColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColorColKey);
    }

    /**
     * answerDColor follows the shared String setter rules.
     */
    public void realmSet$answerDColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerDColor' to null.");
            }
            row.getTable().setString(columnInfo.answerDColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerDColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerDColorColKey, value);
    }

    /**
     * Narrowing read of answerDTimes from its long column.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerDTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerDTimesColKey);
    }

    /**
     * Widening write of answerDTimes into its long column.
     */
    public void realmSet$answerDTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerDTimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerDTimesColKey, value);
    }

    /**
     * Reads answerE from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColKey);
    }

    /**
     * answerE rejects null on both paths before writing.
     */
    public void realmSet$answerE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerE' to null.");
            }
            row.getTable().setString(columnInfo.answerEColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerE' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerEColKey, value);
    }

    /**
     * Reads answerEColor as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerEColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColorColKey);
    }

    /**
     * answerEColor follows the shared String setter rules.
     */
    public void realmSet$answerEColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerEColor' to null.");
            }
            row.getTable().setString(columnInfo.answerEColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerEColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerEColorColKey, value);
    }

    /**
     * Narrowing read of answerETimes from its long column.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerETimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerETimesColKey);
    }

    /**
     * Widening write of answerETimes into its long column.
     */
    public void realmSet$answerETimes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.answerETimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerETimesColKey, value);
    }

    /**
     * Reads correctAnswer as stored; this class does not check it against the answer columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$correctAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctAnswerColKey);
    }

    /**
     * correctAnswer accepts any non-null string, including one that matches none of answerA to
     * answerE.
     */
    public void realmSet$correctAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correctAnswer' to null.");
            }
            row.getTable().setString(columnInfo.correctAnswerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'correctAnswer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.correctAnswerColKey, value);
    }

    /**
     * Reads explanation from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$explanation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.explanationColKey);
    }

    /**
     * explanation is required, so null is refused on both paths.
     */
    public void realmSet$explanation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'explanation' to null.");
            }
            row.getTable().setString(columnInfo.explanationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'explanation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.explanationColKey, value);
    }

    /**
     * Reads lessonName from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * lessonName follows the shared String setter rules.
     */
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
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
     * Reads the BOOLEAN column directly; a primitive return means the column can never surface as
     * null here.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isItOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItOpenColKey);
    }

    /**
     * Primitive boolean, so there is no null check; construction flags alone decide whether the
     * write happens.
     */
    public void realmSet$isItOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isItOpenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isItOpenColKey, value);
    }

    /**
     * Reads examTypeTextIndicator from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$examTypeTextIndicator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examTypeTextIndicatorColKey);
    }

    /**
     * examTypeTextIndicator rejects null on both paths before writing.
     */
    public void realmSet$examTypeTextIndicator(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examTypeTextIndicator' to null.");
            }
            row.getTable().setString(columnInfo.examTypeTextIndicatorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'examTypeTextIndicator' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.examTypeTextIndicatorColKey, value);
    }

    /**
     * Reads dateAsText; it is stored as a separate string column and is not derived from dateAdded
     * by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateAsText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAsTextColKey);
    }

    /**
     * dateAsText follows the shared String setter rules; nothing here keeps it consistent with
     * dateAdded.
     */
    public void realmSet$dateAsText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateAsText' to null.");
            }
            row.getTable().setString(columnInfo.dateAsTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateAsText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dateAsTextColKey, value);
    }

    /**
     * Describes the table this class expects: one persisted property per column key, in the same
     * order as the ColumnInfo fields. Each addPersistedProperty call passes the name, the field
     * type, then primary-key, indexed and required flags, which are false, false and true for
     * every property here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts state 27 persisted and 0 computed properties; adding or removing a property
        // means changing this count along with super(27) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FavoriteQuestions", false, 27, 0);
        // Required is true for every string, which is why each String setter refuses null and the
        // JSON readers turn a JSON null for such a field into an exception.
        builder.addPersistedProperty("lessonFRCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonYear", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonType", RealmFieldType.STRING, false, false, true);
        // dateAdded is the only DOUBLE column; the JSON readers read it with getDouble or
        // nextDouble to match.
        builder.addPersistedProperty("dateAdded", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("questionID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerA", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerAColor", RealmFieldType.STRING, false, false, true);
        // The five Times columns are INTEGER and map to int accessors, so the long-to-int
        // narrowing in their getters applies to each.
        builder.addPersistedProperty("answerATimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerB", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerBColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerBTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerC", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerCColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerCTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerD", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerDColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerDTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerE", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerEColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerETimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("correctAnswer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("explanation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonName", RealmFieldType.STRING, false, false, true);
        // isItOpen is the only BOOLEAN column.
        builder.addPersistedProperty("isItOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("examTypeTextIndicator", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dateAsText", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation; callers share it rather than get a
     * fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key cache for a given schema, resolving every key by name at the time of the
     * call.
     */
    public static FavoriteQuestionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteQuestionsColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON, one by one,
     * through the proxy's setters. Keys that are absent leave the new row as created; a JSON null
     * for any field ends in IllegalArgumentException, either thrown here for primitives or by the
     * setter for strings.
     */
    public static FavoriteQuestions createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets values the model assigns during construction reach the new row;
        // the object is managed from here on, so each setter below writes straight to the
        // database.
        FavoriteQuestions obj = realm.createObjectInternal(FavoriteQuestions.class, true, excludeFields);
        // Setters are called through the accessor interface so the overridden proxy methods run,
        // not the plain model fields.
        final com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) obj;
        // has() guards each field, so a missing key leaves that column with whatever value the
        // object got at creation.
        if (json.has("lessonFRCode")) {
            // A JSON null is passed to the setter, which refuses null for this required column and
            // throws IllegalArgumentException; fields already applied above stay written.
            if (json.isNull("lessonFRCode")) {
                objProxy.realmSet$lessonFRCode(null);
            } else {
                objProxy.realmSet$lessonFRCode((String) json.getString("lessonFRCode"));
            }
        }
        if (json.has("lessonYear")) {
            if (json.isNull("lessonYear")) {
                objProxy.realmSet$lessonYear(null);
            } else {
                objProxy.realmSet$lessonYear((String) json.getString("lessonYear"));
            }
        }
        if (json.has("lessonType")) {
            if (json.isNull("lessonType")) {
                objProxy.realmSet$lessonType(null);
            } else {
                objProxy.realmSet$lessonType((String) json.getString("lessonType"));
            }
        }
        // Primitive fields cannot take null, so a JSON null is refused right here instead of
        // inside a setter.
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateAdded' to null.");
            } else {
                // getDouble accepts numeric JSON values; a value that cannot be read as a double
                // makes org.json throw JSONException, declared by this method.
                objProxy.realmSet$dateAdded((double) json.getDouble("dateAdded"));
            }
        }
        if (json.has("questionID")) {
            if (json.isNull("questionID")) {
                objProxy.realmSet$questionID(null);
            } else {
                objProxy.realmSet$questionID((String) json.getString("questionID"));
            }
        }
        if (json.has("questionText")) {
            if (json.isNull("questionText")) {
                objProxy.realmSet$questionText(null);
            } else {
                objProxy.realmSet$questionText((String) json.getString("questionText"));
            }
        }
        if (json.has("answerA")) {
            if (json.isNull("answerA")) {
                objProxy.realmSet$answerA(null);
            } else {
                objProxy.realmSet$answerA((String) json.getString("answerA"));
            }
        }
        if (json.has("answerAColor")) {
            if (json.isNull("answerAColor")) {
                objProxy.realmSet$answerAColor(null);
            } else {
                objProxy.realmSet$answerAColor((String) json.getString("answerAColor"));
            }
        }
        // Same null rule for answerATimes; the value is read with getInt to match the int
        // accessor.
        if (json.has("answerATimes")) {
            if (json.isNull("answerATimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
            } else {
                objProxy.realmSet$answerATimes((int) json.getInt("answerATimes"));
            }
        }
        if (json.has("answerB")) {
            if (json.isNull("answerB")) {
                objProxy.realmSet$answerB(null);
            } else {
                objProxy.realmSet$answerB((String) json.getString("answerB"));
            }
        }
        if (json.has("answerBColor")) {
            if (json.isNull("answerBColor")) {
                objProxy.realmSet$answerBColor(null);
            } else {
                objProxy.realmSet$answerBColor((String) json.getString("answerBColor"));
            }
        }
        if (json.has("answerBTimes")) {
            if (json.isNull("answerBTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerBTimes' to null.");
            } else {
                objProxy.realmSet$answerBTimes((int) json.getInt("answerBTimes"));
            }
        }
        if (json.has("answerC")) {
            if (json.isNull("answerC")) {
                objProxy.realmSet$answerC(null);
            } else {
                objProxy.realmSet$answerC((String) json.getString("answerC"));
            }
        }
        if (json.has("answerCColor")) {
            if (json.isNull("answerCColor")) {
                objProxy.realmSet$answerCColor(null);
            } else {
                objProxy.realmSet$answerCColor((String) json.getString("answerCColor"));
            }
        }
        if (json.has("answerCTimes")) {
            if (json.isNull("answerCTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerCTimes' to null.");
            } else {
                objProxy.realmSet$answerCTimes((int) json.getInt("answerCTimes"));
            }
        }
        if (json.has("answerD")) {
            if (json.isNull("answerD")) {
                objProxy.realmSet$answerD(null);
            } else {
                objProxy.realmSet$answerD((String) json.getString("answerD"));
            }
        }
        if (json.has("answerDColor")) {
            if (json.isNull("answerDColor")) {
                objProxy.realmSet$answerDColor(null);
            } else {
                objProxy.realmSet$answerDColor((String) json.getString("answerDColor"));
            }
        }
        if (json.has("answerDTimes")) {
            if (json.isNull("answerDTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerDTimes' to null.");
            } else {
                objProxy.realmSet$answerDTimes((int) json.getInt("answerDTimes"));
            }
        }
        if (json.has("answerE")) {
            if (json.isNull("answerE")) {
                objProxy.realmSet$answerE(null);
            } else {
                objProxy.realmSet$answerE((String) json.getString("answerE"));
            }
        }
        if (json.has("answerEColor")) {
            if (json.isNull("answerEColor")) {
                objProxy.realmSet$answerEColor(null);
            } else {
                objProxy.realmSet$answerEColor((String) json.getString("answerEColor"));
            }
        }
        if (json.has("answerETimes")) {
            if (json.isNull("answerETimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerETimes' to null.");
            } else {
                objProxy.realmSet$answerETimes((int) json.getInt("answerETimes"));
            }
        }
        if (json.has("correctAnswer")) {
            if (json.isNull("correctAnswer")) {
                objProxy.realmSet$correctAnswer(null);
            } else {
                objProxy.realmSet$correctAnswer((String) json.getString("correctAnswer"));
            }
        }
        if (json.has("explanation")) {
            if (json.isNull("explanation")) {
                objProxy.realmSet$explanation(null);
            } else {
                objProxy.realmSet$explanation((String) json.getString("explanation"));
            }
        }
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                objProxy.realmSet$lessonName(null);
            } else {
                objProxy.realmSet$lessonName((String) json.getString("lessonName"));
            }
        }
        // isItOpen is read with getBoolean; a JSON null is refused here since the field is a
        // primitive.
        if (json.has("isItOpen")) {
            if (json.isNull("isItOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isItOpen' to null.");
            } else {
                objProxy.realmSet$isItOpen((boolean) json.getBoolean("isItOpen"));
            }
        }
        if (json.has("examTypeTextIndicator")) {
            if (json.isNull("examTypeTextIndicator")) {
                objProxy.realmSet$examTypeTextIndicator(null);
            } else {
                objProxy.realmSet$examTypeTextIndicator((String) json.getString("examTypeTextIndicator"));
            }
        }
        if (json.has("dateAsText")) {
            if (json.isNull("dateAsText")) {
                objProxy.realmSet$dateAsText(null);
            } else {
                objProxy.realmSet$dateAsText((String) json.getString("dateAsText"));
            }
        }
        // Returns the managed object with all present fields applied; fields processed before an
        // exception stay on the row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged FavoriteQuestions, then copies it
     * into the Realm in a single step. Unlike the JSONObject path, the row is created only after
     * parsing has finished, so an error during parsing leaves no row behind.
     */
    public static FavoriteQuestions createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy: the setters used below are the model's own, and
        // nothing touches the database until copyToRealm.
        FavoriteQuestions obj = new FavoriteQuestions();
        final com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object; beginObject and the matching
        // endObject below bracket exactly one object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each key is matched by exact, case-sensitive comparison; the chain checks the 27
            // known names in schema order.
            String name = reader.nextName();
            if (name.equals("lessonFRCode")) {
                // peek decides between reading the value and handling a JSON null without
                // consuming the token first.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonFRCode((String) reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue so the reader stays in step
                    // even though no value is used.
                    reader.skipValue();
                    objProxy.realmSet$lessonFRCode(null);
                }
            } else if (name.equals("lessonYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonYear(null);
                }
            } else if (name.equals("lessonType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonType(null);
                }
            } else if (name.equals("dateAdded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateAdded((double) reader.nextDouble());
                } else {
                    // For a primitive field the null token is consumed and the read aborts with
                    // IllegalArgumentException; no row exists yet at that point.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateAdded' to null.");
                }
            } else if (name.equals("questionID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$questionID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$questionID(null);
                }
            } else if (name.equals("questionText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$questionText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$questionText(null);
                }
            } else if (name.equals("answerA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerA((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerA(null);
                }
            } else if (name.equals("answerAColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerAColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerAColor(null);
                }
            } else if (name.equals("answerATimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int; the reader throws if the token cannot be
                    // represented as one.
                    objProxy.realmSet$answerATimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
                }
            } else if (name.equals("answerB")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerB((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerB(null);
                }
            } else if (name.equals("answerBColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerBColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerBColor(null);
                }
            } else if (name.equals("answerBTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerBTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerBTimes' to null.");
                }
            } else if (name.equals("answerC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerC(null);
                }
            } else if (name.equals("answerCColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerCColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerCColor(null);
                }
            } else if (name.equals("answerCTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerCTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerCTimes' to null.");
                }
            } else if (name.equals("answerD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerD(null);
                }
            } else if (name.equals("answerDColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerDColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerDColor(null);
                }
            } else if (name.equals("answerDTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerDTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerDTimes' to null.");
                }
            } else if (name.equals("answerE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerE(null);
                }
            } else if (name.equals("answerEColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerEColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerEColor(null);
                }
            } else if (name.equals("answerETimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerETimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerETimes' to null.");
                }
            } else if (name.equals("correctAnswer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$correctAnswer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$correctAnswer(null);
                }
            } else if (name.equals("explanation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$explanation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$explanation(null);
                }
            } else if (name.equals("lessonName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lessonName(null);
                }
            } else if (name.equals("isItOpen")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean expects a JSON true or false token for isItOpen.
                    objProxy.realmSet$isItOpen((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isItOpen' to null.");
                }
            } else if (name.equals("examTypeTextIndicator")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examTypeTextIndicator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examTypeTextIndicator(null);
                }
            } else if (name.equals("dateAsText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateAsText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateAsText(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader must be at its end here or it
        // throws.
        reader.endObject();
        // copyToRealm creates the managed row from the parsed values and returns the managed
        // counterpart, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The order is essential: the thread-local context is
     * filled, then the constructor runs and injection reads the context, then the context is
     * cleared.
     */
    static com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // The context is per thread, so setting it here cannot affect proxies being built on other
        // threads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes the row, the column info registered for this model, false for accept-default so
        // construction-time assignments are dropped, and an empty exclude list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FavoriteQuestions.class), false, Collections.<String>emptyList());

        // Construction reads the context set above; by the end of this line proxyState is bound
        // and construction is marked finished.
        final com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy obj = new com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy();

        // Clearing the context keeps a later construction on this thread from picking up this row
        // by mistake.
        objectContext.clear();

        return obj;
    }

    /**
     * Returns an object managed by the given Realm: the same object if it already belongs to a
     * Realm at the same path, a copy recorded in cache if one was made earlier in this operation,
     * and otherwise a new copy.
     */
    public static FavoriteQuestions copyOrUpdate(Realm realm, FavoriteQuestionsColumnInfo columnInfo,
            FavoriteQuestions object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Applies only to live, non-frozen proxies attached to a Realm; unmanaged and frozen
        // objects skip these checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects owned by a Realm instance on another thread are refused with
            // IllegalArgumentException instead of being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A path match means the object already lives in this Realm, so it is returned as is
            // and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice is copied only once and both references point to the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteQuestions) cachedRealmObject;
        }

        // The update flag is passed on to copy along with the cache and import flags.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all 27 properties of newObject and returns a proxy for it,
     * recording the pair in cache so repeated sources map to a single row.
     */
    public static FavoriteQuestions copy(Realm realm, FavoriteQuestionsColumnInfo columnInfo,
            FavoriteQuestions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Repeats the cache check so a direct call also reuses an earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteQuestions) cachedRealmObject;
        }

        // Values are read through the accessor interface, so this works both for a plain model and
        // for a proxy from another Realm, whose getters read its own row.
        final com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) newObject;

        Table table = realm.getTable(FavoriteQuestions.class);
        // The builder collects every value first and writes them in one creation step; the import
        // flags passed in go to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonFRCodeColKey, realmObjectSource.realmGet$lessonFRCode());
        builder.addString(columnInfo.lessonYearColKey, realmObjectSource.realmGet$lessonYear());
        builder.addString(columnInfo.lessonTypeColKey, realmObjectSource.realmGet$lessonType());
        // dateAdded goes in as a double, matching the DOUBLE column.
        builder.addDouble(columnInfo.dateAddedColKey, realmObjectSource.realmGet$dateAdded());
        builder.addString(columnInfo.questionIDColKey, realmObjectSource.realmGet$questionID());
        builder.addString(columnInfo.questionTextColKey, realmObjectSource.realmGet$questionText());
        builder.addString(columnInfo.answerAColKey, realmObjectSource.realmGet$answerA());
        builder.addString(columnInfo.answerAColorColKey, realmObjectSource.realmGet$answerAColor());
        // The int from the getter is added as an integer value for the INTEGER column.
        builder.addInteger(columnInfo.answerATimesColKey, realmObjectSource.realmGet$answerATimes());
        builder.addString(columnInfo.answerBColKey, realmObjectSource.realmGet$answerB());
        builder.addString(columnInfo.answerBColorColKey, realmObjectSource.realmGet$answerBColor());
        builder.addInteger(columnInfo.answerBTimesColKey, realmObjectSource.realmGet$answerBTimes());
        builder.addString(columnInfo.answerCColKey, realmObjectSource.realmGet$answerC());
        builder.addString(columnInfo.answerCColorColKey, realmObjectSource.realmGet$answerCColor());
        builder.addInteger(columnInfo.answerCTimesColKey, realmObjectSource.realmGet$answerCTimes());
        builder.addString(columnInfo.answerDColKey, realmObjectSource.realmGet$answerD());
        builder.addString(columnInfo.answerDColorColKey, realmObjectSource.realmGet$answerDColor());
        builder.addInteger(columnInfo.answerDTimesColKey, realmObjectSource.realmGet$answerDTimes());
        builder.addString(columnInfo.answerEColKey, realmObjectSource.realmGet$answerE());
        builder.addString(columnInfo.answerEColorColKey, realmObjectSource.realmGet$answerEColor());
        builder.addInteger(columnInfo.answerETimesColKey, realmObjectSource.realmGet$answerETimes());
        builder.addString(columnInfo.correctAnswerColKey, realmObjectSource.realmGet$correctAnswer());
        builder.addString(columnInfo.explanationColKey, realmObjectSource.realmGet$explanation());
        builder.addString(columnInfo.lessonNameColKey, realmObjectSource.realmGet$lessonName());
        // The only boolean property goes in through addBoolean.
        builder.addBoolean(columnInfo.isItOpenColKey, realmObjectSource.realmGet$isItOpen());
        builder.addString(columnInfo.examTypeTextIndicatorColKey, realmObjectSource.realmGet$examTypeTextIndicator());
        builder.addString(columnInfo.dateAsTextColKey, realmObjectSource.realmGet$dateAsText());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // Wraps the row just created in a proxy through the context set-then-clear sequence of
        // newProxyInstance.
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy under the source object is what lets later lookups in the same
        // operation return this proxy.
        cache.put(newObject, realmObjectCopy);

        // The caller receives the managed proxy; newObject itself remains unmanaged and is not
        // changed.
        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through native setters and returns its object key. It skips
     * building a proxy, and for String fields that are null it writes nothing, leaving those cells
     * as the new row has them.
     */
    public static long insert(Realm realm, FavoriteQuestions object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not inserted again; its existing key is
        // returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table handle, its native pointer and the column info are fetched once and reused for
        // every cell write below.
        Table table = realm.getTable(FavoriteQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteQuestionsColumnInfo columnInfo = (FavoriteQuestionsColumnInfo) realm.getSchema().getColumnInfo(FavoriteQuestions.class);
        // Creates an empty row first; every value is then written into it by key.
        long objKey = OsObject.createRow(table);
        // The key is put into the cache before any field is written, so the caller's map reflects
        // the new row as soon as it exists.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) object;
        // Each String is read once into a local so the getter runs a single time per field.
        String realmGet$lessonFRCode = objProxy.realmGet$lessonFRCode();
        // Null strings are skipped entirely, so no write is made for that column.
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        }
        String realmGet$lessonYear = objProxy.realmGet$lessonYear();
        if (realmGet$lessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
        }
        String realmGet$lessonType = objProxy.realmGet$lessonType();
        if (realmGet$lessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
        }
        // Primitive fields are always written, since they can never be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, objProxy.realmGet$dateAdded(), false);
        String realmGet$questionID = objProxy.realmGet$questionID();
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
        }
        String realmGet$questionText = objProxy.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        }
        String realmGet$answerA = objProxy.realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
        }
        String realmGet$answerAColor = objProxy.realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
        }
        // The int value widens to long for the native write, so it is stored exactly.
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
        String realmGet$answerB = objProxy.realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
        }
        String realmGet$answerBColor = objProxy.realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
        String realmGet$answerC = objProxy.realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
        }
        String realmGet$answerCColor = objProxy.realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
        String realmGet$answerD = objProxy.realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
        }
        String realmGet$answerDColor = objProxy.realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
        String realmGet$answerE = objProxy.realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
        }
        String realmGet$answerEColor = objProxy.realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
        String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
        }
        String realmGet$explanation = objProxy.realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
        }
        String realmGet$lessonName = objProxy.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        // isItOpen is written unconditionally as a boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, objProxy.realmGet$isItOpen(), false);
        String realmGet$examTypeTextIndicator = objProxy.realmGet$examTypeTextIndicator();
        if (realmGet$examTypeTextIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
        }
        String realmGet$dateAsText = objProxy.realmGet$dateAsText();
        if (realmGet$dateAsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
        }
        // Returns the key of the row created above.
        return objKey;
    }

    /**
     * Batch form of insert: walks the iterator and writes each object not yet in cache. Table,
     * native pointer and column info are fetched once before the loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Everything the loop needs is resolved once, so per-object cost is the row creation and
        // cell writes only.
        Table table = realm.getTable(FavoriteQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteQuestionsColumnInfo columnInfo = (FavoriteQuestionsColumnInfo) realm.getSchema().getColumnInfo(FavoriteQuestions.class);
        FavoriteQuestions object = null;
        while (objects.hasNext()) {
            object = (FavoriteQuestions) objects.next();
            // An object already present in cache, for instance seen earlier in the same iterator,
            // is skipped, so duplicates produce one row.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm is not copied; its existing key is
                // recorded so the cache still maps every visited object to a row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on each object follows the same steps as single-object insert: create
                // a row, record its key, write non-null strings and all primitives.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) object;
                String realmGet$lessonFRCode = objProxy.realmGet$lessonFRCode();
                if (realmGet$lessonFRCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
                }
                String realmGet$lessonYear = objProxy.realmGet$lessonYear();
                if (realmGet$lessonYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
                }
                String realmGet$lessonType = objProxy.realmGet$lessonType();
                if (realmGet$lessonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, objProxy.realmGet$dateAdded(), false);
                String realmGet$questionID = objProxy.realmGet$questionID();
                if (realmGet$questionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
                }
                String realmGet$questionText = objProxy.realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
                }
                String realmGet$answerA = objProxy.realmGet$answerA();
                if (realmGet$answerA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
                }
                String realmGet$answerAColor = objProxy.realmGet$answerAColor();
                if (realmGet$answerAColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
                String realmGet$answerB = objProxy.realmGet$answerB();
                if (realmGet$answerB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
                }
                String realmGet$answerBColor = objProxy.realmGet$answerBColor();
                if (realmGet$answerBColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
                String realmGet$answerC = objProxy.realmGet$answerC();
                if (realmGet$answerC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
                }
                String realmGet$answerCColor = objProxy.realmGet$answerCColor();
                if (realmGet$answerCColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
                String realmGet$answerD = objProxy.realmGet$answerD();
                if (realmGet$answerD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
                }
                String realmGet$answerDColor = objProxy.realmGet$answerDColor();
                if (realmGet$answerDColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
                String realmGet$answerE = objProxy.realmGet$answerE();
                if (realmGet$answerE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
                }
                String realmGet$answerEColor = objProxy.realmGet$answerEColor();
                if (realmGet$answerEColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
                String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
                if (realmGet$correctAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
                }
                String realmGet$explanation = objProxy.realmGet$explanation();
                if (realmGet$explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
                }
                String realmGet$lessonName = objProxy.realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, objProxy.realmGet$isItOpen(), false);
                String realmGet$examTypeTextIndicator = objProxy.realmGet$examTypeTextIndicator();
                if (realmGet$examTypeTextIndicator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
                }
                String realmGet$dateAsText = objProxy.realmGet$dateAsText();
                if (realmGet$dateAsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
                }
            }
        }
    }

    /**
     * Same flow as single-object insert with one difference: a null String field is written as an
     * explicit null instead of being skipped. The schema has no primary key, so a new row is
     * created every time rather than an existing one being matched.
     */
    public static long insertOrUpdate(Realm realm, FavoriteQuestions object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm returns its own key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FavoriteQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteQuestionsColumnInfo columnInfo = (FavoriteQuestionsColumnInfo) realm.getSchema().getColumnInfo(FavoriteQuestions.class);
        // A fresh row is created for every object not already managed here.
        long objKey = OsObject.createRow(table);
        // The key is cached before the cell writes, as in insert.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) object;
        // Each String field gets exactly one write: the value when present, an explicit null when
        // absent.
        String realmGet$lessonFRCode = objProxy.realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        } else {
            // The trailing false, as on every native write in this class, is passed to the null
            // write too.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
        }
        String realmGet$lessonYear = objProxy.realmGet$lessonYear();
        if (realmGet$lessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonYearColKey, objKey, false);
        }
        String realmGet$lessonType = objProxy.realmGet$lessonType();
        if (realmGet$lessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonTypeColKey, objKey, false);
        }
        // Primitives are written unconditionally, the same as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, objProxy.realmGet$dateAdded(), false);
        String realmGet$questionID = objProxy.realmGet$questionID();
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, objKey, false);
        }
        String realmGet$questionText = objProxy.realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
        }
        String realmGet$answerA = objProxy.realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, objKey, false);
        }
        String realmGet$answerAColor = objProxy.realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
        String realmGet$answerB = objProxy.realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
        }
        String realmGet$answerBColor = objProxy.realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
        String realmGet$answerC = objProxy.realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
        }
        String realmGet$answerCColor = objProxy.realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
        String realmGet$answerD = objProxy.realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
        }
        String realmGet$answerDColor = objProxy.realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
        String realmGet$answerE = objProxy.realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
        }
        String realmGet$answerEColor = objProxy.realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
        String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, objKey, false);
        }
        String realmGet$explanation = objProxy.realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, objKey, false);
        }
        String realmGet$lessonName = objProxy.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, objProxy.realmGet$isItOpen(), false);
        String realmGet$examTypeTextIndicator = objProxy.realmGet$examTypeTextIndicator();
        if (realmGet$examTypeTextIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, false);
        }
        String realmGet$dateAsText = objProxy.realmGet$dateAsText();
        if (realmGet$dateAsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAsTextColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps and the same cache handling for
     * duplicates and already-managed objects as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FavoriteQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteQuestionsColumnInfo columnInfo = (FavoriteQuestionsColumnInfo) realm.getSchema().getColumnInfo(FavoriteQuestions.class);
        FavoriteQuestions object = null;
        while (objects.hasNext()) {
            object = (FavoriteQuestions) objects.next();
            // Objects already in cache are skipped, so an object listed twice gets one row.
            if(!cache.containsKey(object)) {
                // Already-managed objects contribute their existing key to the cache and are not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row per remaining object, its key cached before any cell is written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) object;
                String realmGet$lessonFRCode = objProxy.realmGet$lessonFRCode();
                if (realmGet$lessonFRCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
                } else {
                    // Null Strings produce an explicit null write here, the one difference from
                    // the batch insert loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
                }
                String realmGet$lessonYear = objProxy.realmGet$lessonYear();
                if (realmGet$lessonYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonYearColKey, objKey, false);
                }
                String realmGet$lessonType = objProxy.realmGet$lessonType();
                if (realmGet$lessonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonTypeColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, objProxy.realmGet$dateAdded(), false);
                String realmGet$questionID = objProxy.realmGet$questionID();
                if (realmGet$questionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, objKey, false);
                }
                String realmGet$questionText = objProxy.realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
                }
                String realmGet$answerA = objProxy.realmGet$answerA();
                if (realmGet$answerA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, objKey, false);
                }
                String realmGet$answerAColor = objProxy.realmGet$answerAColor();
                if (realmGet$answerAColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
                String realmGet$answerB = objProxy.realmGet$answerB();
                if (realmGet$answerB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
                }
                String realmGet$answerBColor = objProxy.realmGet$answerBColor();
                if (realmGet$answerBColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
                String realmGet$answerC = objProxy.realmGet$answerC();
                if (realmGet$answerC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
                }
                String realmGet$answerCColor = objProxy.realmGet$answerCColor();
                if (realmGet$answerCColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
                String realmGet$answerD = objProxy.realmGet$answerD();
                if (realmGet$answerD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
                }
                String realmGet$answerDColor = objProxy.realmGet$answerDColor();
                if (realmGet$answerDColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
                String realmGet$answerE = objProxy.realmGet$answerE();
                if (realmGet$answerE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
                }
                String realmGet$answerEColor = objProxy.realmGet$answerEColor();
                if (realmGet$answerEColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
                String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
                if (realmGet$correctAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, objKey, false);
                }
                String realmGet$explanation = objProxy.realmGet$explanation();
                if (realmGet$explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, objKey, false);
                }
                String realmGet$lessonName = objProxy.realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, objProxy.realmGet$isItOpen(), false);
                String realmGet$examTypeTextIndicator = objProxy.realmGet$examTypeTextIndicator();
                if (realmGet$examTypeTextIndicator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, false);
                }
                String realmGet$dateAsText = objProxy.realmGet$dateAsText();
                if (realmGet$dateAsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAsTextColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged FavoriteQuestions from a managed one by copying all 27 properties
     * through the accessors. The cache keeps one detached copy per source object and tracks the
     * smallest depth at which that object was reached.
     */
    public static FavoriteQuestions createDetachedCopy(FavoriteQuestions realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source, nothing is copied and null is returned; with
        // maxDepth 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this source already has a detached copy from earlier in the same
        // operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteQuestions unmanagedObject;
        // First visit: a new plain instance is created and recorded with the current depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new FavoriteQuestions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or a shallower one, so it is already
                // complete enough and is returned unchanged; cached at depth 1 and seen again at
                // depth 2 returns it directly.
                return (FavoriteQuestions)cachedObject.object;
            }
            // Otherwise the existing instance is reused and refilled, so references handed out
            // earlier stay valid.
            unmanagedObject = (FavoriteQuestions)cachedObject.object;
            // Records the new, smaller depth; cached at depth 2 and now reached at depth 1 leaves
            // minDepth at 1, and the fields below are copied again.
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written through the model's plain setters, which need no Realm, while reads
        // go through the managed getters.
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface) realmObject;
        // Each property is read from the row and assigned to the copy in schema order; there are
        // no links, so no recursive call on a deeper depth is made.
        unmanagedCopy.realmSet$lessonFRCode(realmSource.realmGet$lessonFRCode());
        unmanagedCopy.realmSet$lessonYear(realmSource.realmGet$lessonYear());
        unmanagedCopy.realmSet$lessonType(realmSource.realmGet$lessonType());
        unmanagedCopy.realmSet$dateAdded(realmSource.realmGet$dateAdded());
        unmanagedCopy.realmSet$questionID(realmSource.realmGet$questionID());
        unmanagedCopy.realmSet$questionText(realmSource.realmGet$questionText());
        unmanagedCopy.realmSet$answerA(realmSource.realmGet$answerA());
        unmanagedCopy.realmSet$answerAColor(realmSource.realmGet$answerAColor());
        unmanagedCopy.realmSet$answerATimes(realmSource.realmGet$answerATimes());
        unmanagedCopy.realmSet$answerB(realmSource.realmGet$answerB());
        unmanagedCopy.realmSet$answerBColor(realmSource.realmGet$answerBColor());
        unmanagedCopy.realmSet$answerBTimes(realmSource.realmGet$answerBTimes());
        unmanagedCopy.realmSet$answerC(realmSource.realmGet$answerC());
        unmanagedCopy.realmSet$answerCColor(realmSource.realmGet$answerCColor());
        unmanagedCopy.realmSet$answerCTimes(realmSource.realmGet$answerCTimes());
        unmanagedCopy.realmSet$answerD(realmSource.realmGet$answerD());
        unmanagedCopy.realmSet$answerDColor(realmSource.realmGet$answerDColor());
        unmanagedCopy.realmSet$answerDTimes(realmSource.realmGet$answerDTimes());
        unmanagedCopy.realmSet$answerE(realmSource.realmGet$answerE());
        unmanagedCopy.realmSet$answerEColor(realmSource.realmGet$answerEColor());
        unmanagedCopy.realmSet$answerETimes(realmSource.realmGet$answerETimes());
        unmanagedCopy.realmSet$correctAnswer(realmSource.realmGet$correctAnswer());
        unmanagedCopy.realmSet$explanation(realmSource.realmGet$explanation());
        unmanagedCopy.realmSet$lessonName(realmSource.realmGet$lessonName());
        unmanagedCopy.realmSet$isItOpen(realmSource.realmGet$isItOpen());
        unmanagedCopy.realmSet$examTypeTextIndicator(realmSource.realmGet$examTypeTextIndicator());
        unmanagedCopy.realmSet$dateAsText(realmSource.realmGet$dateAsText());

        // The returned object has no tie to the Realm and keeps these values after the Realm is
        // closed.
        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} pairs in schema order, wrapped in "FavoriteQuestions =
     * proxy[" and "]", for example "FavoriteQuestions =
     * proxy[{lessonFRCode:X},{lessonYear:Y},...]".
     */
    @Override
    public String toString() {
        // A deleted or closed object yields a fixed text instead of reading a row that cannot be
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteQuestions = proxy[");
        stringBuilder.append("{lessonFRCode:");
        // String getters are called twice per field, once for the null test and once for the
        // value, and "null" is printed for a null result.
        stringBuilder.append(realmGet$lessonFRCode() != null ? realmGet$lessonFRCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonYear:");
        stringBuilder.append(realmGet$lessonYear() != null ? realmGet$lessonYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonType:");
        stringBuilder.append(realmGet$lessonType() != null ? realmGet$lessonType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAdded:");
        // Primitives are appended directly, using StringBuilder's standard text for double, int
        // and boolean.
        stringBuilder.append(realmGet$dateAdded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionID:");
        stringBuilder.append(realmGet$questionID() != null ? realmGet$questionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerA:");
        stringBuilder.append(realmGet$answerA() != null ? realmGet$answerA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerAColor:");
        stringBuilder.append(realmGet$answerAColor() != null ? realmGet$answerAColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerATimes:");
        stringBuilder.append(realmGet$answerATimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerB:");
        stringBuilder.append(realmGet$answerB() != null ? realmGet$answerB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerBColor:");
        stringBuilder.append(realmGet$answerBColor() != null ? realmGet$answerBColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerBTimes:");
        stringBuilder.append(realmGet$answerBTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerC:");
        stringBuilder.append(realmGet$answerC() != null ? realmGet$answerC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCColor:");
        stringBuilder.append(realmGet$answerCColor() != null ? realmGet$answerCColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCTimes:");
        stringBuilder.append(realmGet$answerCTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerD:");
        stringBuilder.append(realmGet$answerD() != null ? realmGet$answerD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerDColor:");
        stringBuilder.append(realmGet$answerDColor() != null ? realmGet$answerDColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerDTimes:");
        stringBuilder.append(realmGet$answerDTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerE:");
        stringBuilder.append(realmGet$answerE() != null ? realmGet$answerE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerEColor:");
        stringBuilder.append(realmGet$answerEColor() != null ? realmGet$answerEColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerETimes:");
        stringBuilder.append(realmGet$answerETimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctAnswer:");
        stringBuilder.append(realmGet$correctAnswer() != null ? realmGet$correctAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{explanation:");
        stringBuilder.append(realmGet$explanation() != null ? realmGet$explanation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonName:");
        stringBuilder.append(realmGet$lessonName() != null ? realmGet$lessonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItOpen:");
        stringBuilder.append(realmGet$isItOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examTypeTextIndicator:");
        stringBuilder.append(realmGet$examTypeTextIndicator() != null ? realmGet$examTypeTextIndicator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAsText:");
        stringBuilder.append(realmGet$dateAsText() != null ? realmGet$dateAsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state so the static helpers can reach this object's Realm and Row through
     * RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the Realm path, the table name and the object key, combined with the usual 31
     * multiplier starting from 17. Frozen state and version are left out, which is sound because
     * equals only adds stricter checks on top of these same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Null path or table name contributes 0, so the hash never throws on those names
        // themselves.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key with high half
        // 1 and low half 3 contributes 1 ^ 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row of the same table, in a Realm
     * with the same path, the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality rather than instanceof means a plain FavoriteQuestions never equals
        // a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy aFavoriteQuestions = (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFavoriteQuestions.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison that treats two null paths as equal and a null against a non-null path
        // as unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions are unequal, so the same row seen through two frozen snapshots at
        // different versions compares false.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteQuestions.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match; everything before this confirms both keys refer to
        // the same table in the same Realm.
        if (proxyState.getRow$realm().getObjectKey() != aFavoriteQuestions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the table name used in the schema; it must stay identical to the name passed to the
     * schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "FavoriteQuestions";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        /**
         * Kept equal to getSimpleClassName and to the name used when building and reading the
         * schema.
         */
        public static final String INTERNAL_CLASS_NAME = "FavoriteQuestions";
    }
}
