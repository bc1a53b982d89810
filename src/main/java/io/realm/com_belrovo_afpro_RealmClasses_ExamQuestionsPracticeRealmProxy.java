/*
 * Maps the ExamQuestionsPractice model onto a Realm table of 26 required columns and moves values
 * between Java objects, JSON and that table. A proxy instance is bound to one row.
 * realm$injectObjectContext takes the realm, row and column keys from the per-thread object
 * context that newProxyInstance fills, and each realmGet$/realmSet$ accessor then reads or writes
 * that row through the cached column keys after checking that the realm is still valid. The static
 * methods feed the same columns from other sources: JSON objects and streams go through the
 * setters, copy uses an OsObjectBuilder, insert and insertOrUpdate write straight to the native
 * table, and createDetachedCopy reads a row back into a plain object. Column keys come from
 * ExamQuestionsPracticeColumnInfo, whose property names must match the list built in
 * createExpectedObjectSchemaInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Row-backed subclass of ExamQuestionsPractice. An instance holds no field values of its own and
 * answers every accessor from the row held in its ProxyState, so reads always reflect the row and
 * writes go straight to it. Instances for existing rows come from newProxyInstance, which prepares
 * the per-thread context that injection and the constructor rely on.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy extends ExamQuestionsPractice
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface {

    /**
     * Holds the column key of each of the 26 persisted properties, resolved once against the
     * opened schema. Accessors and the static writers then address columns by these keys instead
     * of looking up names on each call.
     */
    static final class ExamQuestionsPracticeColumnInfo extends ColumnInfo {
        /**
         * Each key below is filled by addColumnDetails in the schema constructor and copied in
         * copy(ColumnInfo, ColumnInfo). Adding a property means adding a field here, a line in
         * both of those places, and a matching entry in createExpectedObjectSchemaInfo, or the new
         * column is never resolved or copied.
         */
        long questionIDColKey;
        long questionTextColKey;
        long answerAColKey;
        /**
         * Key of an INTEGER column that realmGet$answerATimes narrows to int on read.
         */
        long answerATimesColKey;
        long answerAColorColKey;
        /**
         * Key of a BOOLEAN column; the isClickable keys for B to E follow the same pattern.
         */
        long isClickableAColKey;
        long answerBColKey;
        long answerBTimesColKey;
        long answerBColorColKey;
        long isClickableBColKey;
        long answerCColKey;
        long answerCTimesColKey;
        long answerCColorColKey;
        long isClickableCColKey;
        long answerDColKey;
        long answerDTimesColKey;
        long answerDColorColKey;
        long isClickableDColKey;
        long answerEColKey;
        long answerETimesColKey;
        long answerEColorColKey;
        long isClickableEColKey;
        /**
         * correctAnswer and explanation are string columns like the answer texts; correctGiven and
         * falseGiven below are INTEGER columns read as int.
         */
        long correctAnswerColKey;
        long explanationColKey;
        long correctGivenColKey;
        long falseGivenColKey;

        /**
         * Resolves every column key from the live schema entry for ExamQuestionsPractice. The 26
         * passed to super sizes the base class's column-detail map and equals both the number of
         * addColumnDetails calls below and the property count given to the schema builder.
         */
        ExamQuestionsPracticeColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // This lookup name is the same string returned by getSimpleClassName and held in
            // ClassNameHelper.INTERNAL_CLASS_NAME, so renaming the class in the schema means
            // changing all three together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamQuestionsPractice");
            // The first argument is the Java field name and the second is the column name in the
            // file. They are identical for every property here, so a renamed column needs this
            // call and the schema builder entry updated together.
            this.questionIDColKey = addColumnDetails("questionID", "questionID", objectSchemaInfo);
            this.questionTextColKey = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.answerAColKey = addColumnDetails("answerA", "answerA", objectSchemaInfo);
            this.answerATimesColKey = addColumnDetails("answerATimes", "answerATimes", objectSchemaInfo);
            this.answerAColorColKey = addColumnDetails("answerAColor", "answerAColor", objectSchemaInfo);
            this.isClickableAColKey = addColumnDetails("isClickableA", "isClickableA", objectSchemaInfo);
            this.answerBColKey = addColumnDetails("answerB", "answerB", objectSchemaInfo);
            this.answerBTimesColKey = addColumnDetails("answerBTimes", "answerBTimes", objectSchemaInfo);
            this.answerBColorColKey = addColumnDetails("answerBColor", "answerBColor", objectSchemaInfo);
            this.isClickableBColKey = addColumnDetails("isClickableB", "isClickableB", objectSchemaInfo);
            this.answerCColKey = addColumnDetails("answerC", "answerC", objectSchemaInfo);
            this.answerCTimesColKey = addColumnDetails("answerCTimes", "answerCTimes", objectSchemaInfo);
            this.answerCColorColKey = addColumnDetails("answerCColor", "answerCColor", objectSchemaInfo);
            this.isClickableCColKey = addColumnDetails("isClickableC", "isClickableC", objectSchemaInfo);
            this.answerDColKey = addColumnDetails("answerD", "answerD", objectSchemaInfo);
            this.answerDTimesColKey = addColumnDetails("answerDTimes", "answerDTimes", objectSchemaInfo);
            this.answerDColorColKey = addColumnDetails("answerDColor", "answerDColor", objectSchemaInfo);
            this.isClickableDColKey = addColumnDetails("isClickableD", "isClickableD", objectSchemaInfo);
            this.answerEColKey = addColumnDetails("answerE", "answerE", objectSchemaInfo);
            this.answerETimesColKey = addColumnDetails("answerETimes", "answerETimes", objectSchemaInfo);
            this.answerEColorColKey = addColumnDetails("answerEColor", "answerEColor", objectSchemaInfo);
            this.isClickableEColKey = addColumnDetails("isClickableE", "isClickableE", objectSchemaInfo);
            this.correctAnswerColKey = addColumnDetails("correctAnswer", "correctAnswer", objectSchemaInfo);
            this.explanationColKey = addColumnDetails("explanation", "explanation", objectSchemaInfo);
            this.correctGivenColKey = addColumnDetails("correctGiven", "correctGiven", objectSchemaInfo);
            this.falseGivenColKey = addColumnDetails("falseGiven", "falseGiven", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor handles ColumnInfo's own
         * state, while copy(src, this) fills the 26 key fields that only this subclass declares;
         * without that call every key would stay at the long default of 0.
         */
        ExamQuestionsPracticeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent copy with the requested mutability by routing through the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExamQuestionsPracticeColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from one info to another. Both arguments are cast without a check,
         * so passing a ColumnInfo of another model class throws ClassCastException. A key left out
         * of this list would keep its previous value in dst, so the list must stay in step with
         * the field declarations.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExamQuestionsPracticeColumnInfo src = (ExamQuestionsPracticeColumnInfo) rawSrc;
            final ExamQuestionsPracticeColumnInfo dst = (ExamQuestionsPracticeColumnInfo) rawDst;
            dst.questionIDColKey = src.questionIDColKey;
            dst.questionTextColKey = src.questionTextColKey;
            dst.answerAColKey = src.answerAColKey;
            dst.answerATimesColKey = src.answerATimesColKey;
            dst.answerAColorColKey = src.answerAColorColKey;
            dst.isClickableAColKey = src.isClickableAColKey;
            dst.answerBColKey = src.answerBColKey;
            dst.answerBTimesColKey = src.answerBTimesColKey;
            dst.answerBColorColKey = src.answerBColorColKey;
            dst.isClickableBColKey = src.isClickableBColKey;
            dst.answerCColKey = src.answerCColKey;
            dst.answerCTimesColKey = src.answerCTimesColKey;
            dst.answerCColorColKey = src.answerCColorColKey;
            dst.isClickableCColKey = src.isClickableCColKey;
            dst.answerDColKey = src.answerDColKey;
            dst.answerDTimesColKey = src.answerDTimesColKey;
            dst.answerDColorColKey = src.answerDColorColKey;
            dst.isClickableDColKey = src.isClickableDColKey;
            dst.answerEColKey = src.answerEColKey;
            dst.answerETimesColKey = src.answerETimesColKey;
            dst.answerEColorColKey = src.answerEColorColKey;
            dst.isClickableEColKey = src.isClickableEColKey;
            dst.correctAnswerColKey = src.correctAnswerColKey;
            dst.explanationColKey = src.explanationColKey;
            dst.correctGivenColKey = src.correctGivenColKey;
            dst.falseGivenColKey = src.falseGivenColKey;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the layout this code expects, as opposed to the
     * schema read from an opened file that createColumnInfo works from.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the per-thread context at
     * injection time; every accessor indexes the row through them.
     */
    private ExamQuestionsPracticeColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, row, default-value policy and excluded fields. It stays null
     * until realm$injectObjectContext runs, and the accessors dereference it without a check.
     */
    private ProxyState<ExamQuestionsPractice> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the managed branch instead of the
     * under-construction branch. proxyState must already be set when this body runs, which means
     * realm$injectObjectContext has already read the context prepared by newProxyInstance; if
     * proxyState were still null, this line would throw NullPointerException.
     */
    com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * per-thread BaseRealm.objectContext into a new ProxyState. The context has to be filled
     * before the proxy is constructed and read before it is cleared, which is the order
     * newProxyInstance follows. A second call returns at the null check, so a proxy is never
     * rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // This is an unchecked downcast. The context must hold the ColumnInfo for
        // ExamQuestionsPractice, which newProxyInstance ensures by asking the schema for exactly
        // that class.
        this.columnInfo = (ExamQuestionsPracticeColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<ExamQuestionsPractice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, each setter called before construction finishes returns without
        // writing, so values assigned while the object is being built cannot overwrite what the
        // row already holds.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string stored in this proxy's row. checkIfValid comes first, so use after the
     * realm is closed fails inside the realm check rather than reaching the native row.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIDColKey);
    }

    /**
     * Has two write paths. While construction is unfinished, a write is kept only if the context
     * accepted default values, and then goes through the table with the default flag set to true.
     * After construction, it checks the realm and writes through the row. In both paths null is
     * refused with IllegalArgumentException because the schema marks this column required, and the
     * check runs before any write, so a rejected call leaves the row unchanged.
     */
    public void realmSet$questionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writing through row.getTable() with the object key is what allows the trailing true
            // below, which marks the value as a default rather than an ordinary write.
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
     * Same row read as realmGet$questionID, against questionTextColKey. The String cast changes
     * nothing at run time, and the SuppressWarnings annotation covers it.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$questionID. createOrUpdateUsingJsonObject passes
     * null here when the JSON holds an explicit null for questionText, so such input ends in the
     * IllegalArgumentException below rather than storing any value.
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
     * All string columns are declared required. A row filled by copy or by these setters therefore
     * holds a non-null value here, while a row written by insert from a null source field keeps
     * whatever the new row held for this column.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColKey);
    }

    /**
     * Same write rule as the other string setters. Whether the call comes during construction or
     * after, a rejected null throws before anything is written, so this call never leaves a
     * half-applied value in the row.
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
     * The column is a 64-bit INTEGER narrowed to int here, keeping only the low 32 bits. For
     * example, a stored 4294967297 (2^32 + 1) reads back as 1, and 2147483648 reads back as
     * -2147483648. Values written through the int setters always fit, so the narrowing only
     * changes values written some other way.
     */
    public int realmGet$answerATimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerATimesColKey);
    }

    /**
     * The int is widened to long for the INTEGER column, so every int value, negatives included,
     * reads back exactly through realmGet$answerATimes. A primitive cannot be null, so unlike the
     * string setters there is no guard here; both JSON import paths reject a JSON null for this
     * field before calling it.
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
     * Nothing is cached in the proxy. Every call goes to the row, so two successive calls can
     * return different strings if the row changes in between.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerAColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColorColKey);
    }

    /**
     * Same guarded two-path write as answerA. In the JSON-object import, an explicit null for
     * answerAColor reaches the null check here and throws, while an absent key leaves whatever
     * value creation put in the column.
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
     * Returns the BOOLEAN column; the cast is redundant on a boolean result. The schema declares
     * the column required, so the read has no null case to handle.
     */
    public boolean realmGet$isClickableA() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableAColKey);
    }

    /**
     * Boolean write with the same construction rule as the other setters. The value is dropped if
     * the context refuses default values and otherwise stored with the default flag; after
     * construction, a realm validity check comes before the row write.
     */
    public void realmSet$isClickableA(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClickableAColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClickableAColKey, value);
    }

    /**
     * copy, insert and insertOrUpdate also call this getter when their source object is a proxy of
     * another realm file. Their reads therefore depend on that other realm still being valid,
     * because each read runs checkIfValid on it.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerB() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColKey);
    }

    /**
     * When called during construction with acceptDefaultValue false, this method returns before
     * the null check, so a null passed at that stage is dropped without an exception rather than
     * rejected.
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
     * Read counterpart of realmSet$answerBTimes with the same low-32-bit narrowing as
     * realmGet$answerATimes. A stored -1L stays -1 because its low 32 bits are all ones.
     */
    public int realmGet$answerBTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerBTimesColKey);
    }

    /**
     * Accepts any int, including 0 and negative values. Nothing here restricts the range, so any
     * counting rule for this column is the callers' responsibility.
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
     * Returns the stored answerBColor string exactly as written. Neither the read nor the write
     * side trims the value or checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerBColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColorColKey);
    }

    /**
     * Writes answerBColor. During construction, the value goes through row.getTable() with the
     * object key and a true default flag; after construction, it goes through the row itself with
     * no flag.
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
     * Boolean read. Calling it after the realm is closed throws from checkIfValid instead of
     * returning false.
     */
    public boolean realmGet$isClickableB() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableBColKey);
    }

    /**
     * Writes isClickableB with no value check, since the schema allows every boolean. The only
     * failures can come from checkIfValid or the underlying write.
     */
    public void realmSet$isClickableB(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClickableBColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClickableBColKey, value);
    }

    /**
     * toString, createDetachedCopy and copy all read through getters like this one, so each of
     * them performs one validity check per field it reads.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColKey);
    }

    /**
     * Required-string setter for answerC. An empty string is not null and passes the guard; null
     * is the only value refused.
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
     * getLong returns the 64-bit column value and the cast keeps its low 32 bits. Any value that
     * came from an int setter is returned unchanged.
     */
    public int realmGet$answerCTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerCTimesColKey);
    }

    /**
     * Both branches pass the int to a long-typed call. The widening is exact, so -5 is stored as
     * -5L and reads back as -5.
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
     * Reads answerCColor through the cached column key. A proxy bound to a deleted row or a closed
     * realm fails the validity check before the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerCColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColorColKey);
    }

    /**
     * Same write rule as the other string setters. As with every setter here, the
     * construction-time branch writes through the table with the default flag, and the later
     * branch writes through the row.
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
     * Reads isClickableC. Like every getter here, it depends on proxyState having been injected;
     * on a proxy whose proxyState is null, the first line throws NullPointerException.
     */
    public boolean realmGet$isClickableC() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableCColKey);
    }

    /**
     * Writes isClickableC. A boolean assigned while the object is still being constructed is kept
     * only when the per-thread context accepted default values.
     */
    public void realmSet$isClickableC(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClickableCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClickableCColKey, value);
    }

    /**
     * Reads answerD. The stored value is whatever the last setter, copy or insert wrote; this
     * getter applies no fallback when the column was never set explicitly.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColKey);
    }

    /**
     * Required-string setter for answerD. A null passed after construction throws only after
     * checkIfValid, so use on a closed realm reports the realm problem first, not the null.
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
     * Narrowing read as in the other int getters. A value stored as Long.MAX_VALUE would come back
     * as -1, since its low 32 bits are all ones.
     */
    public int realmGet$answerDTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerDTimesColKey);
    }

    /**
     * Writes answerDTimes as a long. createOrUpdateUsingJsonObject reaches this with the result of
     * getInt, and createUsingJsonStream reaches the model's own setter with the result of nextInt.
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
     * Returns answerDColor from the row. It is the only source of this value on a proxy; the
     * superclass field of the same name, if any, is not consulted.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerDColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColorColKey);
    }

    /**
     * Writes answerDColor after a null check in each path. The checks are duplicated because the
     * construction branch returns early and never reaches the second one.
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
     * Reads isClickableD. toString appends this value as true or false.
     */
    public boolean realmGet$isClickableD() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableDColKey);
    }

    /**
     * Writes isClickableD with the same construction rule as the other setters; there is no value
     * to reject.
     */
    public void realmSet$isClickableD(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClickableDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClickableDColKey, value);
    }

    /**
     * Reads answerE through answerEColKey. Like every getter here, it needs a proxy bound through
     * newProxyInstance, because only then are columnInfo and proxyState set.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColKey);
    }

    /**
     * Required-string setter for answerE. In createOrUpdateUsingJsonObject the fields are set in
     * declaration order, so a null for answerE fails only after questionID to isClickableD have
     * already been applied to the new object.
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
     * Narrowing read of answerETimes, identical to the other int getters. The stored long is
     * truncated to its low 32 bits.
     */
    public int realmGet$answerETimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerETimesColKey);
    }

    /**
     * Widening write of answerETimes. It accepts the full int range, and values read back
     * unchanged.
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
     * Reads answerEColor. The value is stored independently of answerE; nothing here ties the two
     * columns together.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerEColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColorColKey);
    }

    /**
     * Writes answerEColor after rejecting null in whichever path runs.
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
     * Reads isClickableE; it is the last of the five per-answer boolean columns.
     */
    public boolean realmGet$isClickableE() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableEColKey);
    }

    /**
     * Writes isClickableE with the usual under-construction handling, which drops the value or
     * stores it as a default depending on the context flag.
     */
    public void realmSet$isClickableE(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClickableEColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClickableEColKey, value);
    }

    /**
     * Reads correctAnswer as a plain string. No code here relates it to the values of answerA
     * through answerE.
     */
    @SuppressWarnings("cast")
    public String realmGet$correctAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctAnswerColKey);
    }

    /**
     * Accepts any non-null string for correctAnswer. There is no check that it matches one of the
     * answer columns, so such a rule has to live in the callers.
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
     * Reads explanation as stored. Large strings are read in full on each call, since no value is
     * cached on the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$explanation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.explanationColKey);
    }

    /**
     * Required-string setter for explanation. The null rule and the construction rule are the same
     * as for the other string fields.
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
     * Reads correctGiven with the same long-to-int narrowing as the answer*Times getters.
     */
    public int realmGet$correctGiven() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.correctGivenColKey);
    }

    /**
     * Writes correctGiven. Nothing here keeps it in step with falseGiven or with the answerATimes
     * to answerETimes columns; each write touches only this column.
     */
    public void realmSet$correctGiven(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.correctGivenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.correctGivenColKey, value);
    }

    /**
     * Reads falseGiven, the last of the 26 columns in declaration order.
     */
    public int realmGet$falseGiven() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.falseGivenColKey);
    }

    /**
     * Writes falseGiven. Being a primitive, it has no null case; JSON null for this field is
     * rejected by both import paths before this setter is reached.
     */
    public void realmSet$falseGiven(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.falseGivenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.falseGivenColKey, value);
    }

    /**
     * Describes the table this code expects: class name ExamQuestionsPractice, not embedded, 26
     * persisted and 0 computed properties. After the name and type, each addPersistedProperty call
     * passes the primary-key flag, the index flag and the required flag; every property here is
     * not a primary key, not indexed and required. With no primary key there is no column to match
     * an existing row on, and the copy and insert paths below create a new row for each object
     * they write.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts must match the persisted calls below and the computed properties, here 26
        // and 0.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExamQuestionsPractice", false, 26, 0);
        builder.addPersistedProperty("questionID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerA", RealmFieldType.STRING, false, false, true);
        // Integer-typed properties are declared INTEGER and surface as int through the accessors,
        // which narrow the stored long.
        builder.addPersistedProperty("answerATimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerAColor", RealmFieldType.STRING, false, false, true);
        // BOOLEAN properties map to the primitive boolean accessors; required means the column
        // cannot hold null.
        builder.addPersistedProperty("isClickableA", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("answerB", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerBTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerBColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClickableB", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("answerC", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerCTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerCColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClickableC", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("answerD", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerDTimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerDColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClickableD", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("answerE", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerETimes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("answerEColor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClickableE", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("correctAnswer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("explanation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("correctGiven", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("falseGiven", RealmFieldType.INTEGER, false, false, true);
        // The returned description is stored once in expectedObjectSchemaInfo and is not rebuilt
        // on later calls.
        return builder.build();
    }

    /**
     * Returns the shared description built at class initialization; each call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key map for the given opened schema; it must be called per schema,
     * since the keys come from that schema.
     */
    public static ExamQuestionsPracticeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExamQuestionsPracticeColumnInfo(schemaInfo);
    }

    /**
     * Name used in the schema for this model; it must equal the string looked up in the ColumnInfo
     * constructor and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ExamQuestionsPractice";
    }

    /**
     * Exposes the same internal class name as a compile-time constant for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ExamQuestionsPractice";
    }

    /**
     * Creates a managed object first, with default values accepted and no excluded fields, then
     * applies only the keys present in json through the proxy setters. An absent key leaves the
     * value from creation in place. A key holding JSON null throws IllegalArgumentException,
     * either directly for int and boolean fields or from the string setter's null check. Keys are
     * applied in declaration order, so an exception on a later key comes after earlier keys were
     * already written to the new object.
     */
    public static ExamQuestionsPractice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any key is read, so each setter below writes straight into
        // the row. The true argument lets values assigned during creation be stored as defaults.
        ExamQuestionsPractice obj = realm.createObjectInternal(ExamQuestionsPractice.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) obj;
        // has separates a missing key, which is skipped, from a present key holding null, which
        // isNull detects. That split decides between keeping the creation value and rejecting the
        // input.
        if (json.has("questionID")) {
            if (json.isNull("questionID")) {
                objProxy.realmSet$questionID(null);
            } else {
                // getString converts non-string values to their text form, so a JSON number 12
                // under questionID is stored as the string "12".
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
        // For int fields, a null is rejected here directly, since a primitive setter cannot
        // receive null.
        if (json.has("answerATimes")) {
            if (json.isNull("answerATimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
            } else {
                // getInt accepts a JSON number or a numeric string and throws JSONException for
                // anything else. A fractional number such as 2.9 is truncated to 2.
                objProxy.realmSet$answerATimes((int) json.getInt("answerATimes"));
            }
        }
        if (json.has("answerAColor")) {
            if (json.isNull("answerAColor")) {
                objProxy.realmSet$answerAColor(null);
            } else {
                objProxy.realmSet$answerAColor((String) json.getString("answerAColor"));
            }
        }
        if (json.has("isClickableA")) {
            if (json.isNull("isClickableA")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableA' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case, and
                // throws JSONException for any other value.
                objProxy.realmSet$isClickableA((boolean) json.getBoolean("isClickableA"));
            }
        }
        if (json.has("answerB")) {
            if (json.isNull("answerB")) {
                objProxy.realmSet$answerB(null);
            } else {
                objProxy.realmSet$answerB((String) json.getString("answerB"));
            }
        }
        if (json.has("answerBTimes")) {
            if (json.isNull("answerBTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerBTimes' to null.");
            } else {
                objProxy.realmSet$answerBTimes((int) json.getInt("answerBTimes"));
            }
        }
        if (json.has("answerBColor")) {
            if (json.isNull("answerBColor")) {
                objProxy.realmSet$answerBColor(null);
            } else {
                objProxy.realmSet$answerBColor((String) json.getString("answerBColor"));
            }
        }
        if (json.has("isClickableB")) {
            if (json.isNull("isClickableB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableB' to null.");
            } else {
                objProxy.realmSet$isClickableB((boolean) json.getBoolean("isClickableB"));
            }
        }
        if (json.has("answerC")) {
            if (json.isNull("answerC")) {
                objProxy.realmSet$answerC(null);
            } else {
                objProxy.realmSet$answerC((String) json.getString("answerC"));
            }
        }
        if (json.has("answerCTimes")) {
            if (json.isNull("answerCTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerCTimes' to null.");
            } else {
                objProxy.realmSet$answerCTimes((int) json.getInt("answerCTimes"));
            }
        }
        if (json.has("answerCColor")) {
            if (json.isNull("answerCColor")) {
                objProxy.realmSet$answerCColor(null);
            } else {
                objProxy.realmSet$answerCColor((String) json.getString("answerCColor"));
            }
        }
        if (json.has("isClickableC")) {
            if (json.isNull("isClickableC")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableC' to null.");
            } else {
                objProxy.realmSet$isClickableC((boolean) json.getBoolean("isClickableC"));
            }
        }
        if (json.has("answerD")) {
            if (json.isNull("answerD")) {
                objProxy.realmSet$answerD(null);
            } else {
                objProxy.realmSet$answerD((String) json.getString("answerD"));
            }
        }
        if (json.has("answerDTimes")) {
            if (json.isNull("answerDTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerDTimes' to null.");
            } else {
                objProxy.realmSet$answerDTimes((int) json.getInt("answerDTimes"));
            }
        }
        if (json.has("answerDColor")) {
            if (json.isNull("answerDColor")) {
                objProxy.realmSet$answerDColor(null);
            } else {
                objProxy.realmSet$answerDColor((String) json.getString("answerDColor"));
            }
        }
        if (json.has("isClickableD")) {
            if (json.isNull("isClickableD")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableD' to null.");
            } else {
                objProxy.realmSet$isClickableD((boolean) json.getBoolean("isClickableD"));
            }
        }
        if (json.has("answerE")) {
            if (json.isNull("answerE")) {
                objProxy.realmSet$answerE(null);
            } else {
                objProxy.realmSet$answerE((String) json.getString("answerE"));
            }
        }
        if (json.has("answerETimes")) {
            if (json.isNull("answerETimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerETimes' to null.");
            } else {
                objProxy.realmSet$answerETimes((int) json.getInt("answerETimes"));
            }
        }
        if (json.has("answerEColor")) {
            if (json.isNull("answerEColor")) {
                objProxy.realmSet$answerEColor(null);
            } else {
                objProxy.realmSet$answerEColor((String) json.getString("answerEColor"));
            }
        }
        if (json.has("isClickableE")) {
            if (json.isNull("isClickableE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableE' to null.");
            } else {
                objProxy.realmSet$isClickableE((boolean) json.getBoolean("isClickableE"));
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
        if (json.has("correctGiven")) {
            if (json.isNull("correctGiven")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'correctGiven' to null.");
            } else {
                objProxy.realmSet$correctGiven((int) json.getInt("correctGiven"));
            }
        }
        if (json.has("falseGiven")) {
            if (json.isNull("falseGiven")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'falseGiven' to null.");
            } else {
                objProxy.realmSet$falseGiven((int) json.getInt("falseGiven"));
            }
        }
        // Returns the managed object. If a key threw above, the row created at the start has
        // already been added, and the exception reaches the caller without that row being removed
        // here.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged ExamQuestionsPractice, then copies it
     * into realm with copyToRealm, so the returned instance is the managed copy, not obj. Names
     * are matched exactly and case-sensitively. For int and boolean fields, a JSON null is
     * consumed and then rejected with IllegalArgumentException; for string fields, the null is
     * consumed and passed to the unmanaged object's setter.
     */
    public static ExamQuestionsPractice createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ExamQuestionsPractice obj = new ExamQuestionsPractice();
        final com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) obj;
        // beginObject requires the next token to start an object, and endObject below requires the
        // loop to have consumed every member. A reader positioned elsewhere fails with
        // IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("questionID")) {
                // peek looks at the value type without consuming it. A NULL token still has to be
                // consumed with skipValue; otherwise the next nextName call would find a value
                // instead of a name.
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
            } else if (name.equals("answerATimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts integer numbers and numeric strings. A value such as 1.5
                    // throws NumberFormatException, and a non-numeric token throws
                    // IllegalStateException.
                    objProxy.realmSet$answerATimes((int) reader.nextInt());
                } else {
                    // The null is consumed before the throw, so the reader sits past the value,
                    // but the enclosing object is left open and no object is copied into realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
                }
            } else if (name.equals("answerAColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerAColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerAColor(null);
                }
            } else if (name.equals("isClickableA")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean takes only a JSON boolean token. The string "true" is not
                    // accepted and throws IllegalStateException.
                    objProxy.realmSet$isClickableA((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableA' to null.");
                }
            } else if (name.equals("answerB")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerB((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerB(null);
                }
            } else if (name.equals("answerBTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerBTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerBTimes' to null.");
                }
            } else if (name.equals("answerBColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerBColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerBColor(null);
                }
            } else if (name.equals("isClickableB")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isClickableB((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableB' to null.");
                }
            } else if (name.equals("answerC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerC(null);
                }
            } else if (name.equals("answerCTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerCTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerCTimes' to null.");
                }
            } else if (name.equals("answerCColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerCColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerCColor(null);
                }
            } else if (name.equals("isClickableC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isClickableC((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableC' to null.");
                }
            } else if (name.equals("answerD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerD(null);
                }
            } else if (name.equals("answerDTimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerDTimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerDTimes' to null.");
                }
            } else if (name.equals("answerDColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerDColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerDColor(null);
                }
            } else if (name.equals("isClickableD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isClickableD((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableD' to null.");
                }
            } else if (name.equals("answerE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerE(null);
                }
            } else if (name.equals("answerETimes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerETimes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'answerETimes' to null.");
                }
            } else if (name.equals("answerEColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$answerEColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$answerEColor(null);
                }
            } else if (name.equals("isClickableE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isClickableE((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClickableE' to null.");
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
            } else if (name.equals("correctGiven")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$correctGiven((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'correctGiven' to null.");
                }
            } else if (name.equals("falseGiven")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$falseGiven((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'falseGiven' to null.");
                }
            } else {
                // For an unknown name, skipValue consumes the entire value, including nested
                // arrays or objects, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the filled unmanaged object as a new row and returns its managed
        // proxy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by realm for the given input. A live proxy already in this file
     * and on this thread is returned as is, a source already handled in this operation is returned
     * from cache, and anything else is copied as a new row. The update and flags arguments are
     * handed to copy.
     */
    public static ExamQuestionsPractice copyOrUpdate(Realm realm, ExamQuestionsPracticeColumnInfo columnInfo, ExamQuestionsPractice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as is, even when it comes from the same file; it falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Cross-thread use is refused before the path test, so an object from the same
                // file but another thread also throws here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread with the same file path, the object already lives in this
                // realm and is returned unchanged, without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields the same managed copy instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExamQuestionsPractice) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all 26 values of newObject into one OsObjectBuilder, creates the row in a single
     * createNewObject call, and wraps the row in a new proxy. The cache check is repeated because
     * copy can also be called directly, not only through copyOrUpdate.
     */
    public static ExamQuestionsPractice copy(Realm realm, ExamQuestionsPracticeColumnInfo columnInfo, ExamQuestionsPractice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExamQuestionsPractice) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) newObject;

        Table table = realm.getTable(ExamQuestionsPractice.class);
        // flags come from the caller and go to the builder unchanged. The column keys must come
        // from this realm's columnInfo, because the builder addresses columns by key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the source's getters in declaration order. For a source that is
        // a proxy of another file, each read runs its own validity check on that file's realm.
        builder.addString(columnInfo.questionIDColKey, realmObjectSource.realmGet$questionID());
        builder.addString(columnInfo.questionTextColKey, realmObjectSource.realmGet$questionText());
        builder.addString(columnInfo.answerAColKey, realmObjectSource.realmGet$answerA());
        builder.addInteger(columnInfo.answerATimesColKey, realmObjectSource.realmGet$answerATimes());
        builder.addString(columnInfo.answerAColorColKey, realmObjectSource.realmGet$answerAColor());
        builder.addBoolean(columnInfo.isClickableAColKey, realmObjectSource.realmGet$isClickableA());
        builder.addString(columnInfo.answerBColKey, realmObjectSource.realmGet$answerB());
        builder.addInteger(columnInfo.answerBTimesColKey, realmObjectSource.realmGet$answerBTimes());
        builder.addString(columnInfo.answerBColorColKey, realmObjectSource.realmGet$answerBColor());
        builder.addBoolean(columnInfo.isClickableBColKey, realmObjectSource.realmGet$isClickableB());
        builder.addString(columnInfo.answerCColKey, realmObjectSource.realmGet$answerC());
        builder.addInteger(columnInfo.answerCTimesColKey, realmObjectSource.realmGet$answerCTimes());
        builder.addString(columnInfo.answerCColorColKey, realmObjectSource.realmGet$answerCColor());
        builder.addBoolean(columnInfo.isClickableCColKey, realmObjectSource.realmGet$isClickableC());
        builder.addString(columnInfo.answerDColKey, realmObjectSource.realmGet$answerD());
        builder.addInteger(columnInfo.answerDTimesColKey, realmObjectSource.realmGet$answerDTimes());
        builder.addString(columnInfo.answerDColorColKey, realmObjectSource.realmGet$answerDColor());
        builder.addBoolean(columnInfo.isClickableDColKey, realmObjectSource.realmGet$isClickableD());
        builder.addString(columnInfo.answerEColKey, realmObjectSource.realmGet$answerE());
        builder.addInteger(columnInfo.answerETimesColKey, realmObjectSource.realmGet$answerETimes());
        builder.addString(columnInfo.answerEColorColKey, realmObjectSource.realmGet$answerEColor());
        builder.addBoolean(columnInfo.isClickableEColKey, realmObjectSource.realmGet$isClickableE());
        builder.addString(columnInfo.correctAnswerColKey, realmObjectSource.realmGet$correctAnswer());
        builder.addString(columnInfo.explanationColKey, realmObjectSource.realmGet$explanation());
        builder.addInteger(columnInfo.correctGivenColKey, realmObjectSource.realmGet$correctGiven());
        builder.addInteger(columnInfo.falseGivenColKey, realmObjectSource.realmGet$falseGiven());

        // The row is created only here, after every value has been collected, so a getter that
        // throws above leaves no new row behind.
        UncheckedRow row = builder.createNewObject();
        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached after creation, so a second reference to newObject in the same
        // operation returns this copy rather than creating another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object to a new row without building a proxy and returns the row's object key. An
     * object already managed by a realm at the same path is not written again; its existing key is
     * returned. Null strings are left unset, while ints and booleans are always written.
     */
    public static long insert(Realm realm, ExamQuestionsPractice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path of the object's realm decides whether it counts as already stored
            // here. This method makes no thread comparison, unlike copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExamQuestionsPractice.class);
        // The native table pointer and column keys are fetched once and reused by every static
        // nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        ExamQuestionsPracticeColumnInfo columnInfo = (ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPractice.class);
        // createRow adds an empty row and returns its key. The variable is named rowIndex but
        // holds that key, and it is the value the method returns.
        long rowIndex = OsObject.createRow(table);
        // The object is registered before its values are written, so a later lookup of object in
        // the same cache finds this key.
        cache.put(object, rowIndex);
        String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionID();
        // A null string is skipped, leaving the column at the value the new row was created with.
        // The trailing false marks each write as an ordinary value rather than a default.
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, rowIndex, realmGet$questionID, false);
        }
        String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGet$questionText, false);
        }
        String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, rowIndex, realmGet$answerA, false);
        }
        // Primitive fields have no null case and are written unconditionally, read through the
        // interface getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerATimes(), false);
        String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, realmGet$answerAColor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableA(), false);
        String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, rowIndex, realmGet$answerB, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBTimes(), false);
        String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, realmGet$answerBColor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableB(), false);
        String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, rowIndex, realmGet$answerC, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCTimes(), false);
        String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, realmGet$answerCColor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableC(), false);
        String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, rowIndex, realmGet$answerD, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDTimes(), false);
        String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, realmGet$answerDColor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableD(), false);
        String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, rowIndex, realmGet$answerE, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerETimes(), false);
        String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, realmGet$answerEColor, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableE(), false);
        String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, realmGet$correctAnswer, false);
        }
        String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, rowIndex, realmGet$explanation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctGiven(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$falseGiven(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * for the whole iterator. Each element is cast to ExamQuestionsPractice, so an iterator
     * holding another model class throws ClassCastException. Objects already in cache are skipped,
     * so a duplicate in the iterator is written only once, and objects managed at the same path
     * are recorded with their existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExamQuestionsPractice.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionsPracticeColumnInfo columnInfo = (ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPractice.class);
        ExamQuestionsPractice object = null;
        while (objects.hasNext()) {
            object = (ExamQuestionsPractice) objects.next();
            // A cache hit means the object was handled earlier in this call or by the caller, so
            // nothing is written for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing object key goes into cache, and continue skips the field
                        // writes for this element.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, the element is handled as in the single-object insert: a new row,
                // a cache entry, then field-by-field writes that skip null strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionID();
                if (realmGet$questionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, rowIndex, realmGet$questionID, false);
                }
                String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGet$questionText, false);
                }
                String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerA();
                if (realmGet$answerA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, rowIndex, realmGet$answerA, false);
                }
                // Primitive columns are written for every new element regardless of value; 0 and
                // false are written like any other value.
                Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerATimes(), false);
                String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerAColor();
                if (realmGet$answerAColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, realmGet$answerAColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableA(), false);
                String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerB();
                if (realmGet$answerB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, rowIndex, realmGet$answerB, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBTimes(), false);
                String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBColor();
                if (realmGet$answerBColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, realmGet$answerBColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableB(), false);
                String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerC();
                if (realmGet$answerC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, rowIndex, realmGet$answerC, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCTimes(), false);
                String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCColor();
                if (realmGet$answerCColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, realmGet$answerCColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableC(), false);
                String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerD();
                if (realmGet$answerD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, rowIndex, realmGet$answerD, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDTimes(), false);
                String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDColor();
                if (realmGet$answerDColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, realmGet$answerDColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableD(), false);
                String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerE();
                if (realmGet$answerE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, rowIndex, realmGet$answerE, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerETimes(), false);
                String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerEColor();
                if (realmGet$answerEColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, realmGet$answerEColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableE(), false);
                String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctAnswer();
                if (realmGet$correctAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, realmGet$correctAnswer, false);
                }
                String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$explanation();
                if (realmGet$explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, rowIndex, realmGet$explanation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctGiven(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$falseGiven(), false);
            }
        }
    }

    /**
     * Same flow as insert, with one difference in the string columns: a null value is written as
     * an explicit null through nativeSetNull instead of being skipped. A new row is created for
     * every object not already managed at this path, and its key is put in cache and returned.
     */
    public static long insertOrUpdate(Realm realm, ExamQuestionsPractice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExamQuestionsPractice.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionsPracticeColumnInfo columnInfo = (ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPractice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionID();
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, rowIndex, realmGet$questionID, false);
        } else {
            // A null source string gets an explicit null write here; insert leaves such a column
            // untouched instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, rowIndex, false);
        }
        String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, rowIndex, false);
        }
        String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, rowIndex, realmGet$answerA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, rowIndex, false);
        }
        // Primitive columns are written exactly as in insert; only the string columns differ
        // between the two methods.
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerATimes(), false);
        String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, realmGet$answerAColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableA(), false);
        String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, rowIndex, realmGet$answerB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBTimes(), false);
        String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, realmGet$answerBColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableB(), false);
        String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, rowIndex, realmGet$answerC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCTimes(), false);
        String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, realmGet$answerCColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableC(), false);
        String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, rowIndex, realmGet$answerD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDTimes(), false);
        String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, realmGet$answerDColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableD(), false);
        String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, rowIndex, realmGet$answerE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerETimes(), false);
        String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, realmGet$answerEColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableE(), false);
        String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, realmGet$correctAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, false);
        }
        String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, rowIndex, realmGet$explanation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctGiven(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$falseGiven(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-element rules as the batch insert. Cached
     * objects are skipped, objects managed at this path are recorded with their existing key, and
     * every other element gets a new row whose null strings are written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExamQuestionsPractice.class);
        long tableNativePtr = table.getNativePtr();
        ExamQuestionsPracticeColumnInfo columnInfo = (ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPractice.class);
        ExamQuestionsPractice object = null;
        while (objects.hasNext()) {
            object = (ExamQuestionsPractice) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each element that reaches this point gets its own new row; the key is cached
                // before the values are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionID();
                if (realmGet$questionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, rowIndex, realmGet$questionID, false);
                } else {
                    // As in the single-object insertOrUpdate, a null string is written as null
                    // rather than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, rowIndex, false);
                }
                String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, rowIndex, realmGet$questionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, rowIndex, false);
                }
                String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerA();
                if (realmGet$answerA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, rowIndex, realmGet$answerA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerATimes(), false);
                String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerAColor();
                if (realmGet$answerAColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, realmGet$answerAColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableA(), false);
                String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerB();
                if (realmGet$answerB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, rowIndex, realmGet$answerB, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBTimes(), false);
                String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerBColor();
                if (realmGet$answerBColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, realmGet$answerBColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableB(), false);
                String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerC();
                if (realmGet$answerC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, rowIndex, realmGet$answerC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCTimes(), false);
                String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerCColor();
                if (realmGet$answerCColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, realmGet$answerCColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableC(), false);
                String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerD();
                if (realmGet$answerD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, rowIndex, realmGet$answerD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDTimes(), false);
                String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerDColor();
                if (realmGet$answerDColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, realmGet$answerDColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableD(), false);
                String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerE();
                if (realmGet$answerE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, rowIndex, realmGet$answerE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerETimes(), false);
                String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$answerEColor();
                if (realmGet$answerEColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, realmGet$answerEColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$isClickableE(), false);
                String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctAnswer();
                if (realmGet$correctAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, realmGet$correctAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, rowIndex, false);
                }
                String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$explanation();
                if (realmGet$explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, rowIndex, realmGet$explanation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$correctGiven(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, rowIndex, ((com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) object).realmGet$falseGiven(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ExamQuestionsPractice holding the current values of realmObject. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. cache maps each managed object to
     * its unmanaged copy and the smallest depth it was filled at, so the copy is reused rather
     * than rebuilt.
     */
    public static ExamQuestionsPractice createDetachedCopy(ExamQuestionsPractice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExamQuestionsPractice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExamQuestionsPractice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, take an entry cached with minDepth 2. A visit at depth 3 returns the
            // cached copy, while a visit at depth 1 falls through, sets minDepth to 1, and copies
            // the fields again into the same instance.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExamQuestionsPractice) cachedObject.object;
            }
            unmanagedObject = (ExamQuestionsPractice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface) realmObject;
        // Values move through the unmanaged object's own setters, one per field. This model's
        // columns are all strings, ints and booleans with no links, so depth only decides whether
        // the copy is made at all.
        unmanagedCopy.realmSet$questionID(realmSource.realmGet$questionID());
        unmanagedCopy.realmSet$questionText(realmSource.realmGet$questionText());
        unmanagedCopy.realmSet$answerA(realmSource.realmGet$answerA());
        unmanagedCopy.realmSet$answerATimes(realmSource.realmGet$answerATimes());
        unmanagedCopy.realmSet$answerAColor(realmSource.realmGet$answerAColor());
        unmanagedCopy.realmSet$isClickableA(realmSource.realmGet$isClickableA());
        unmanagedCopy.realmSet$answerB(realmSource.realmGet$answerB());
        unmanagedCopy.realmSet$answerBTimes(realmSource.realmGet$answerBTimes());
        unmanagedCopy.realmSet$answerBColor(realmSource.realmGet$answerBColor());
        unmanagedCopy.realmSet$isClickableB(realmSource.realmGet$isClickableB());
        unmanagedCopy.realmSet$answerC(realmSource.realmGet$answerC());
        unmanagedCopy.realmSet$answerCTimes(realmSource.realmGet$answerCTimes());
        unmanagedCopy.realmSet$answerCColor(realmSource.realmGet$answerCColor());
        unmanagedCopy.realmSet$isClickableC(realmSource.realmGet$isClickableC());
        unmanagedCopy.realmSet$answerD(realmSource.realmGet$answerD());
        unmanagedCopy.realmSet$answerDTimes(realmSource.realmGet$answerDTimes());
        unmanagedCopy.realmSet$answerDColor(realmSource.realmGet$answerDColor());
        unmanagedCopy.realmSet$isClickableD(realmSource.realmGet$isClickableD());
        unmanagedCopy.realmSet$answerE(realmSource.realmGet$answerE());
        unmanagedCopy.realmSet$answerETimes(realmSource.realmGet$answerETimes());
        unmanagedCopy.realmSet$answerEColor(realmSource.realmGet$answerEColor());
        unmanagedCopy.realmSet$isClickableE(realmSource.realmGet$isClickableE());
        unmanagedCopy.realmSet$correctAnswer(realmSource.realmGet$correctAnswer());
        unmanagedCopy.realmSet$explanation(realmSource.realmGet$explanation());
        unmanagedCopy.realmSet$correctGiven(realmSource.realmGet$correctGiven());
        unmanagedCopy.realmSet$falseGiven(realmSource.realmGet$falseGiven());
        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row in three steps: load the realm, row and this class's
     * column info into the per-thread object context, construct the proxy so injection can read
     * that context, then clear the context again.
     */
    static com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before new. Injection, which must have run by the time the
        // constructor body uses proxyState, reads it. The empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamQuestionsPractice.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy obj = new com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy();
        // The context is cleared right after construction, so the row and realm are not left
        // attached to the thread, where a later construction on it without a fresh set would pick
        // them up.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or realm is no longer valid, instead of
     * letting the getters throw. Otherwise it lists every field in declaration order, e.g.
     * ExamQuestionsPractice = proxy[{questionID:q1},{questionText:...},...,{falseGiven:0}]. Each
     * value comes from a getter, so building the string reads all 26 columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExamQuestionsPractice = proxy[");
        stringBuilder.append("{questionID:");
        stringBuilder.append(realmGet$questionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        stringBuilder.append(realmGet$questionText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerA:");
        stringBuilder.append(realmGet$answerA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerATimes:");
        stringBuilder.append(realmGet$answerATimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerAColor:");
        stringBuilder.append(realmGet$answerAColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClickableA:");
        stringBuilder.append(realmGet$isClickableA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerB:");
        stringBuilder.append(realmGet$answerB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerBTimes:");
        stringBuilder.append(realmGet$answerBTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerBColor:");
        stringBuilder.append(realmGet$answerBColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClickableB:");
        stringBuilder.append(realmGet$isClickableB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerC:");
        stringBuilder.append(realmGet$answerC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCTimes:");
        stringBuilder.append(realmGet$answerCTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerCColor:");
        stringBuilder.append(realmGet$answerCColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClickableC:");
        stringBuilder.append(realmGet$isClickableC());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerD:");
        stringBuilder.append(realmGet$answerD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerDTimes:");
        stringBuilder.append(realmGet$answerDTimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerDColor:");
        stringBuilder.append(realmGet$answerDColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClickableD:");
        stringBuilder.append(realmGet$isClickableD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerE:");
        stringBuilder.append(realmGet$answerE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerETimes:");
        stringBuilder.append(realmGet$answerETimes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerEColor:");
        stringBuilder.append(realmGet$answerEColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClickableE:");
        stringBuilder.append(realmGet$isClickableE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctAnswer:");
        stringBuilder.append(realmGet$correctAnswer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{explanation:");
        stringBuilder.append(realmGet$explanation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctGiven:");
        stringBuilder.append(realmGet$correctGiven());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{falseGiven:");
        stringBuilder.append(realmGet$falseGiven());
        stringBuilder.append("}");
        // Only the last entry, falseGiven, is followed by the closing bracket instead of a comma
        // separator.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState to the static helpers above, which use it to compare realm paths and
     * to fetch the existing object key of an already managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the realm path, table name and object key, combined with the
     * usual 17/31 scheme. The key is folded to 32 bits by XOR-ing its halves, so key 5 contributes
     * 5, and key 0x100000002 contributes 3 (0x100000002 ^ 0x1). Two proxies of the same row hash
     * alike even in different realm versions, which equals also compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Null path or table name contributes 0 instead of throwing, so the combination still
        // proceeds.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file and see the same snapshot: same path, same frozen state and same version ID. A plain
     * ExamQuestionsPractice, or a proxy of another class, fails the getClass test. Both proxies
     * must be bound to a realm, since their realms are dereferenced without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy aExamQuestionsPractice = (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aExamQuestionsPractice.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a single null as unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version check: views of one row taken at different versions, such as a frozen copy at
        // version N and one at N+1, are not equal even when they share a key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExamQuestionsPractice.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last; by this point path, frozen state, version and table name
        // already match.
        if (proxyState.getRow$realm().getObjectKey() != aExamQuestionsPractice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
