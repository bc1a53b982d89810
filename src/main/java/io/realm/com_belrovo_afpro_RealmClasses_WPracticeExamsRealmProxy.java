/*
 * Binds the WPracticeExams model to a Realm table: each proxy instance reads and writes one stored
 * row through column keys held in WPracticeExamsColumnInfo, and its accessors check that the Realm
 * is still usable before touching the row. The static side builds the expected schema, creates
 * objects from a JSONObject or a streaming JsonReader, copies objects into a Realm through
 * copyOrUpdate and copy, and writes objects straight to native table columns through the insert
 * and insertOrUpdate overloads. The copy and insert paths share a caller-supplied identity cache
 * that is filled before linked ExamQuestionsPractice items are followed, so a repeated or circular
 * link resolves to one row. newProxyInstance builds a proxy by filling the object context that
 * realm$injectObjectContext reads, and clears it once the constructor returns. createDetachedCopy
 * goes the other way, producing unmanaged copies down to a chosen link depth, while equals and
 * hashCode compare Realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice;
import com.belrovo.afpro.RealmClasses.WPracticeExams;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that redirects each realmGet$/realmSet$ accessor it overrides from Java
 * fields to the bound row; its three instance fields start out null and are set by
 * realm$injectObjectContext and the list getter.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy extends WPracticeExams
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the opened Realm; the keys are read from
     * the schema the Realm reports, not fixed in code, so accessors always go through these
     * fields.
     */
    static final class WPracticeExamsColumnInfo extends ColumnInfo {
        /**
         * One key per property, in the same order as createExpectedObjectSchemaInfo; adding a
         * property means adding a field here, an addColumnDetails call in the schema constructor,
         * a line in copy(ColumnInfo, ColumnInfo) and raising the capacity of 16.
         */
        long randomNonceColKey;
        long examIDColKey;
        long examLessonFRCodeColKey;
        long examLessonNameColKey;
        long examLessonYearColKey;
        long examLessonTypeColKey;
        long examRemainingQuestionsColKey;
        long examRemainingTimeColKey;
        long examTrueAnswersColKey;
        long examFalseAnswersColKey;
        long examUserGradeColKey;
        long isExamFinishedColKey;
        long examStartDateColKey;
        long examLastInteractionDateColKey;
        long shouldClassicExamColKey;
        long relatedPracticeExamQuestionsColKey;

        WPracticeExamsColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 matches the number of columns registered below: fifteen scalar properties plus
            // the one list link.
            super(16);
            // The lookup name must equal the class name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, otherwise no schema entry is found for this
            // model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WPracticeExams");
            // The Java field name and the stored column name are passed identically, so each
            // column keeps the Java property name.
            this.randomNonceColKey = addColumnDetails("randomNonce", "randomNonce", objectSchemaInfo);
            this.examIDColKey = addColumnDetails("examID", "examID", objectSchemaInfo);
            this.examLessonFRCodeColKey = addColumnDetails("examLessonFRCode", "examLessonFRCode", objectSchemaInfo);
            this.examLessonNameColKey = addColumnDetails("examLessonName", "examLessonName", objectSchemaInfo);
            this.examLessonYearColKey = addColumnDetails("examLessonYear", "examLessonYear", objectSchemaInfo);
            this.examLessonTypeColKey = addColumnDetails("examLessonType", "examLessonType", objectSchemaInfo);
            this.examRemainingQuestionsColKey = addColumnDetails("examRemainingQuestions", "examRemainingQuestions", objectSchemaInfo);
            this.examRemainingTimeColKey = addColumnDetails("examRemainingTime", "examRemainingTime", objectSchemaInfo);
            this.examTrueAnswersColKey = addColumnDetails("examTrueAnswers", "examTrueAnswers", objectSchemaInfo);
            this.examFalseAnswersColKey = addColumnDetails("examFalseAnswers", "examFalseAnswers", objectSchemaInfo);
            this.examUserGradeColKey = addColumnDetails("examUserGrade", "examUserGrade", objectSchemaInfo);
            this.isExamFinishedColKey = addColumnDetails("isExamFinished", "isExamFinished", objectSchemaInfo);
            this.examStartDateColKey = addColumnDetails("examStartDate", "examStartDate", objectSchemaInfo);
            this.examLastInteractionDateColKey = addColumnDetails("examLastInteractionDate", "examLastInteractionDate", objectSchemaInfo);
            this.shouldClassicExamColKey = addColumnDetails("shouldClassicExam", "shouldClassicExam", objectSchemaInfo);
            this.relatedPracticeExamQuestionsColKey = addColumnDetails("relatedPracticeExamQuestions", "relatedPracticeExamQuestions", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor handles the state it owns,
         * then copy(src, this) transfers the sixteen keys declared in this class.
         */
        WPracticeExamsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new WPracticeExamsColumnInfo with the requested mutability that carries the
         * same column keys as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WPracticeExamsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to WPracticeExamsColumnInfo, so another ColumnInfo subclass
         * throws ClassCastException; a key field left out of this list keeps its previous value in
         * dst, which is 0 in a freshly constructed instance.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WPracticeExamsColumnInfo src = (WPracticeExamsColumnInfo) rawSrc;
            final WPracticeExamsColumnInfo dst = (WPracticeExamsColumnInfo) rawDst;
            dst.randomNonceColKey = src.randomNonceColKey;
            dst.examIDColKey = src.examIDColKey;
            dst.examLessonFRCodeColKey = src.examLessonFRCodeColKey;
            dst.examLessonNameColKey = src.examLessonNameColKey;
            dst.examLessonYearColKey = src.examLessonYearColKey;
            dst.examLessonTypeColKey = src.examLessonTypeColKey;
            dst.examRemainingQuestionsColKey = src.examRemainingQuestionsColKey;
            dst.examRemainingTimeColKey = src.examRemainingTimeColKey;
            dst.examTrueAnswersColKey = src.examTrueAnswersColKey;
            dst.examFalseAnswersColKey = src.examFalseAnswersColKey;
            dst.examUserGradeColKey = src.examUserGradeColKey;
            dst.isExamFinishedColKey = src.isExamFinishedColKey;
            dst.examStartDateColKey = src.examStartDateColKey;
            dst.examLastInteractionDateColKey = src.examLastInteractionDateColKey;
            dst.shouldClassicExamColKey = src.shouldClassicExamColKey;
            dst.relatedPracticeExamQuestionsColKey = src.relatedPracticeExamQuestionsColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is attached to, taken from the object context in
     * realm$injectObjectContext.
     */
    private WPracticeExamsColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<WPracticeExams> proxyState;
    /**
     * Lazily created wrapper around the row's link list; once set,
     * realmGet$relatedPracticeExamQuestions returns this same RealmList instance on every call.
     */
    private RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the object context for this instance; otherwise construction fails with a
     * NullPointerException.
     */
    com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy() {
        // Ends the construction phase: after this the setters skip their under-construction branch
        // and write directly to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction flags from the object context prepared
     * by newProxyInstance into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The guard makes the call idempotent, so a second call cannot rebind a proxy that already
        // has its row.
        if (this.proxyState != null) {
            return;
        }
        // The context has to be set before this runs; newProxyInstance sets it just before
        // constructing the proxy and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WPracticeExamsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WPracticeExams>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while construction is unfinished: with
        // acceptDefaultValue false each setter returns without writing, and a field named in the
        // exclude list is skipped by the list setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern shared by each scalar property: verify that the Realm instance is still
     * usable, then read the column by key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomNonce() {
        // checkIfValid stops reads through a Realm instance that can no longer be used, so a stale
        // proxy fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomNonceColKey);
    }

    /**
     * Setter pattern shared by the string properties: during construction, a write happens only
     * when the context accepts default values and goes through the row's Table by object key;
     * afterwards the Realm is validated and the row is updated in place. Null is rejected in both
     * branches with an IllegalArgumentException naming the field.
     */
    @Override
    public void realmSet$randomNonce(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, values assigned before
            // construction finishes are dropped, so the stored row keeps its existing contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Checked before any write so a null never reaches the native column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
            }
            row.getTable().setString(columnInfo.randomNonceColKey, row.getObjectKey(), value, true);

        } else {
            // After construction a write needs a usable Realm; as with any Realm write, the caller
            // must already have a write transaction open.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.randomNonceColKey, value);
        }
    }

    /**
     * Integer columns hold 64-bit longs; the int setter widens on write and this getter narrows on
     * read, so a value written through realmSet$examID comes back unchanged, e.g. 42 stored as 42L
     * is read as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examIDColKey);
    }

    /**
     * Int setter pattern, shared with examRemainingQuestions, examTrueAnswers and
     * examFalseAnswers: a primitive cannot be null, so only the construction and validity branches
     * remain.
     */
    @Override
    public void realmSet$examID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examIDColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.examIDColKey, value);
        }
    }

    /**
     * Same read path as randomNonce, against the examLessonFRCode column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonFRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonFRCodeColKey);
    }

    /**
     * Same rules as realmSet$randomNonce: dropped during construction unless defaults are
     * accepted, and null rejected with IllegalArgumentException in either phase.
     */
    @Override
    public void realmSet$examLessonFRCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonFRCode' to null.");
            }
            row.getTable().setString(columnInfo.examLessonFRCodeColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonFRCode' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.examLessonFRCodeColKey, value);
        }
    }

    /**
     * Reads the examLessonName column through the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonNameColKey);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the examLessonName
     * column.
     */
    @Override
    public void realmSet$examLessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonName' to null.");
            }
            row.getTable().setString(columnInfo.examLessonNameColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.examLessonNameColKey, value);
        }
    }

    /**
     * examLessonYear is stored as a string, so no numeric conversion happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonYearColKey);
    }

    /**
     * Same string setter rules; the year is written exactly as given, with no format check.
     */
    @Override
    public void realmSet$examLessonYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonYear' to null.");
            }
            row.getTable().setString(columnInfo.examLessonYearColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonYear' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.examLessonYearColKey, value);
        }
    }

    /**
     * Reads the examLessonType column through the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonTypeColKey);
    }

    /**
     * Same construction and null rules as the other string setters, applied to the examLessonType
     * column.
     */
    @Override
    public void realmSet$examLessonType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonType' to null.");
            }
            row.getTable().setString(columnInfo.examLessonTypeColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.examLessonTypeColKey, value);
        }
    }

    /**
     * Read as a long and narrowed to int, matching the int setter below.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examRemainingQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examRemainingQuestionsColKey);
    }

    /**
     * Same int setter pattern as realmSet$examID, writing the examRemainingQuestions column; no
     * range check is made, so negative counts are stored as given.
     */
    @Override
    public void realmSet$examRemainingQuestions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examRemainingQuestionsColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.examRemainingQuestionsColKey, value);
        }
    }

    /**
     * Double columns need no conversion; the cast leaves the stored value unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$examRemainingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examRemainingTimeColKey);
    }

    /**
     * Double setter pattern, shared by examUserGrade, examStartDate and examLastInteractionDate;
     * no range check is made here before the value is written.
     */
    @Override
    public void realmSet$examRemainingTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examRemainingTimeColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.examRemainingTimeColKey, value);
        }
    }

    /**
     * Read as a long and narrowed to int, like the other counters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examTrueAnswers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examTrueAnswersColKey);
    }

    @Override
    public void realmSet$examTrueAnswers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examTrueAnswersColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.examTrueAnswersColKey, value);
        }
    }

    /**
     * Read as a long and narrowed to int, like the other counters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examFalseAnswers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examFalseAnswersColKey);
    }

    @Override
    public void realmSet$examFalseAnswers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examFalseAnswersColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.examFalseAnswersColKey, value);
        }
    }

    /**
     * Returns the stored double directly, with no rounding.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$examUserGrade() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examUserGradeColKey);
    }

    @Override
    public void realmSet$examUserGrade(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examUserGradeColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.examUserGradeColKey, value);
        }
    }

    /**
     * Boolean getter; the primitive return type leaves no null state to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isExamFinished() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExamFinishedColKey);
    }

    /**
     * Boolean setter following the same construction and validity branches as the numeric setters.
     */
    @Override
    public void realmSet$isExamFinished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExamFinishedColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isExamFinishedColKey, value);
        }
    }

    /**
     * examStartDate is kept as a double rather than a date type; the proxy applies no conversion,
     * so its unit is whatever callers store.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$examStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examStartDateColKey);
    }

    @Override
    public void realmSet$examStartDate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examStartDateColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.examStartDateColKey, value);
        }
    }

    /**
     * Same double read path as examStartDate, with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$examLastInteractionDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examLastInteractionDateColKey);
    }

    @Override
    public void realmSet$examLastInteractionDate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examLastInteractionDateColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.examLastInteractionDateColKey, value);
        }
    }

    /**
     * Boolean getter for shouldClassicExam, using the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldClassicExam() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldClassicExamColKey);
    }

    /**
     * Same boolean setter pattern as realmSet$isExamFinished.
     */
    @Override
    public void realmSet$shouldClassicExam(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldClassicExamColKey, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shouldClassicExamColKey, value);
        }
    }

    /**
     * Returns the managed list of linked ExamQuestionsPractice rows. The first call wraps the
     * row's OsList in a RealmList and stores it in relatedPracticeExamQuestionsRealmList; later
     * calls return that same object, so every caller works on one instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ExamQuestionsPractice> realmGet$relatedPracticeExamQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        if (relatedPracticeExamQuestionsRealmList != null) {
            return relatedPracticeExamQuestionsRealmList;
        } else {
            // getModelList gives the native link list for this row; the RealmList is typed with
            // ExamQuestionsPractice.class so it knows which model its links point to.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedPracticeExamQuestionsColKey);
            relatedPracticeExamQuestionsRealmList = new RealmList<ExamQuestionsPractice>(ExamQuestionsPractice.class, osList, proxyState.getRealm$realm());
            return relatedPracticeExamQuestionsRealmList;
        }
    }

    /**
     * Replaces the contents of the stored link list with value. Elements are stored by object key,
     * so each must be a managed object by the time the write loops run; a null value clears the
     * list.
     */
    @Override
    public void realmSet$relatedPracticeExamQuestions(RealmList<ExamQuestionsPractice> value) {
        // During construction the list is written only if defaults are accepted and the field is
        // not excluded; JSON import excludes it so the list is filled from the JSON afterwards
        // instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged realm objects, those objects should be copied to realm in case they are new.
            // in case they already exist in realm, they should be linked instead of copied.
            if (!proxyState.getExcludeFields$realm().contains("relatedPracticeExamQuestions")) {
                //noinspection ConstantConditions
                if (value != null && !value.isManaged()) {
                    // The cast to Realm means construction-time list writes need a Realm instance,
                    // since copyToRealm below is called on it.
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<ExamQuestionsPractice> original = value;
                    // A new unmanaged list replaces value, so the caller's list is only iterated
                    // and left as it was while managed elements are collected.
                    value = new RealmList<ExamQuestionsPractice>();
                    for (ExamQuestionsPractice examQuestionsPracticeItem : original) {
                        // Null and already managed items are kept as they are; only unmanaged
                        // items are copied, so managed items are linked rather than duplicated.
                        if (examQuestionsPracticeItem == null || RealmObject.isManaged(examQuestionsPracticeItem)) {
                            value.add(examQuestionsPracticeItem);
                        } else {
                            value.add(realm.copyToRealm(examQuestionsPracticeItem));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Reached after construction and for construction-time writes that were allowed; from here
        // the list is written through the native OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedPracticeExamQuestionsColKey);
        // When the lengths match, each slot is overwritten by index; e.g. stored [a, b] and value
        // [b, a] becomes [b, a] with two setRow calls and no clear. This also keeps the result
        // right when value is this row's own managed list, which a clear would empty before it was
        // read.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExamQuestionsPractice linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read; the cast on
                // the next line needs a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the stored list is emptied first, then the new
            // elements are appended in order, so a null value leaves the list empty rather than
            // untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExamQuestionsPractice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: sixteen persisted properties, fifteen scalar ones
     * with identical flags and one LIST link to ExamQuestionsPractice.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 and 0 size the builder for the sixteen persisted properties below and no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WPracticeExams", false, 16, 0);
        // Each scalar passes false, false, true as its trailing flags; no property is flagged as a
        // primary key, and the create paths here never look up an existing row.
        builder.addPersistedProperty("randomNonce", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("examID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("examLessonFRCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("examLessonName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("examLessonYear", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("examLessonType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("examRemainingQuestions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("examRemainingTime", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("examTrueAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("examFalseAnswers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("examUserGrade", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isExamFinished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("examStartDate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("examLastInteractionDate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("shouldClassicExam", RealmFieldType.BOOLEAN, false, false, true);
        // The link names its target by schema class name, so it must match the name
        // ExamQuestionsPractice registers.
        builder.addPersistedLinkProperty("relatedPracticeExamQuestions", RealmFieldType.LIST, "ExamQuestionsPractice");
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialised; callers receive the same
     * object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened Realm's schema to resolve the actual column keys for this model.
     */
    public static WPracticeExamsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WPracticeExamsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME; both must stay equal to the
     * schema name used above.
     */
    public static String getSimpleClassName() {
        return "WPracticeExams";
    }

    /**
     * Constant holder exposing the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WPracticeExams";
    }

    /**
     * Creates a new managed WPracticeExams in realm and fills it from json. Keys missing from json
     * leave the construction-time values in place; a JSON null on a number or boolean field
     * throws, and a JSON null on a string field reaches the setter, which throws too. The update
     * flag is only passed on to the creation of nested ExamQuestionsPractice items.
     */
    @SuppressWarnings("cast")
    public static WPracticeExams createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 fits the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies the list, construction must not write a default list, because the
        // block at the end clears and refills it; listing the name makes the list setter return
        // early during construction.
        if (json.has("relatedPracticeExamQuestions")) {
            excludeFields.add("relatedPracticeExamQuestions");
        }
        // true lets construction-time default values be written; only the excluded list field is
        // skipped.
        WPracticeExams obj = realm.createObjectInternal(WPracticeExams.class, true, excludeFields);

        // Setters are called through the proxy interface so each write goes to the managed row
        // created above.
        final com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) obj;
        // Each field is written only when its key is present in json.
        if (json.has("randomNonce")) {
            if (json.isNull("randomNonce")) {
                // Passing null lets the setter raise the non-nullable error with the field name.
                objProxy.realmSet$randomNonce(null);
            } else {
                objProxy.realmSet$randomNonce((String) json.getString("randomNonce"));
            }
        }
        // Primitive fields check for JSON null themselves because the int setter cannot take null;
        // e.g. {"examID": null} throws here, leaving the fields already written on the new object.
        if (json.has("examID")) {
            if (json.isNull("examID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examID' to null.");
            } else {
                objProxy.realmSet$examID((int) json.getInt("examID"));
            }
        }
        if (json.has("examLessonFRCode")) {
            if (json.isNull("examLessonFRCode")) {
                objProxy.realmSet$examLessonFRCode(null);
            } else {
                objProxy.realmSet$examLessonFRCode((String) json.getString("examLessonFRCode"));
            }
        }
        if (json.has("examLessonName")) {
            if (json.isNull("examLessonName")) {
                objProxy.realmSet$examLessonName(null);
            } else {
                objProxy.realmSet$examLessonName((String) json.getString("examLessonName"));
            }
        }
        if (json.has("examLessonYear")) {
            if (json.isNull("examLessonYear")) {
                objProxy.realmSet$examLessonYear(null);
            } else {
                objProxy.realmSet$examLessonYear((String) json.getString("examLessonYear"));
            }
        }
        if (json.has("examLessonType")) {
            if (json.isNull("examLessonType")) {
                objProxy.realmSet$examLessonType(null);
            } else {
                objProxy.realmSet$examLessonType((String) json.getString("examLessonType"));
            }
        }
        // Same null check and int write as examID, for examRemainingQuestions.
        if (json.has("examRemainingQuestions")) {
            if (json.isNull("examRemainingQuestions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examRemainingQuestions' to null.");
            } else {
                objProxy.realmSet$examRemainingQuestions((int) json.getInt("examRemainingQuestions"));
            }
        }
        // JSON null throws; otherwise getDouble converts the value before it is written.
        if (json.has("examRemainingTime")) {
            if (json.isNull("examRemainingTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examRemainingTime' to null.");
            } else {
                objProxy.realmSet$examRemainingTime((double) json.getDouble("examRemainingTime"));
            }
        }
        if (json.has("examTrueAnswers")) {
            if (json.isNull("examTrueAnswers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examTrueAnswers' to null.");
            } else {
                objProxy.realmSet$examTrueAnswers((int) json.getInt("examTrueAnswers"));
            }
        }
        if (json.has("examFalseAnswers")) {
            if (json.isNull("examFalseAnswers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examFalseAnswers' to null.");
            } else {
                objProxy.realmSet$examFalseAnswers((int) json.getInt("examFalseAnswers"));
            }
        }
        if (json.has("examUserGrade")) {
            if (json.isNull("examUserGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examUserGrade' to null.");
            } else {
                objProxy.realmSet$examUserGrade((double) json.getDouble("examUserGrade"));
            }
        }
        // JSON null throws; otherwise getBoolean converts the value before it is written.
        if (json.has("isExamFinished")) {
            if (json.isNull("isExamFinished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExamFinished' to null.");
            } else {
                objProxy.realmSet$isExamFinished((boolean) json.getBoolean("isExamFinished"));
            }
        }
        if (json.has("examStartDate")) {
            if (json.isNull("examStartDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examStartDate' to null.");
            } else {
                objProxy.realmSet$examStartDate((double) json.getDouble("examStartDate"));
            }
        }
        if (json.has("examLastInteractionDate")) {
            if (json.isNull("examLastInteractionDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLastInteractionDate' to null.");
            } else {
                objProxy.realmSet$examLastInteractionDate((double) json.getDouble("examLastInteractionDate"));
            }
        }
        if (json.has("shouldClassicExam")) {
            if (json.isNull("shouldClassicExam")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldClassicExam' to null.");
            } else {
                objProxy.realmSet$shouldClassicExam((boolean) json.getBoolean("shouldClassicExam"));
            }
        }
        // A JSON null clears the stored list through the setter; an array replaces its contents.
        if (json.has("relatedPracticeExamQuestions")) {
            if (json.isNull("relatedPracticeExamQuestions")) {
                objProxy.realmSet$relatedPracticeExamQuestions(null);
            } else {
                // Cleared first so the list ends up holding exactly the array's items, in array
                // order.
                objProxy.realmGet$relatedPracticeExamQuestions().clear();
                JSONArray array = json.getJSONArray("relatedPracticeExamQuestions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created by the ExamQuestionsPractice proxy with the same
                    // realm and update flag, then appended.
                    ExamQuestionsPractice item = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relatedPracticeExamQuestions().add(item);
                }
            }
        }
        // Returns the managed object created by createObjectInternal, now filled from json.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged WPracticeExams, then copies it into
     * realm with copyToRealm, so the result is the managed copy. Unknown keys are skipped; a null
     * number or boolean throws after its token has been consumed.
     */
    @SuppressWarnings("cast")
    public static WPracticeExams createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance built with the model's own constructor; it becomes managed only at
        // the copyToRealm call at the end.
        WPracticeExams obj = new WPracticeExams();
        final com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) obj;
        // beginObject and the matching endObject require the reader to sit on a JSON object; any
        // other token makes JsonReader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("randomNonce")) {
                // peek decides between reading the string and consuming the null token; the null
                // must still be consumed so the reader stays aligned.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$randomNonce((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$randomNonce(null);
                }
            } else if (name.equals("examID")) {
                // For primitive fields a null token is an error, since these fields cannot hold
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing, but the whole parse still stops
                    // here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examID' to null.");
                } else {
                    objProxy.realmSet$examID((int) reader.nextInt());
                }
            } else if (name.equals("examLessonFRCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examLessonFRCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examLessonFRCode(null);
                }
            } else if (name.equals("examLessonName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examLessonName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examLessonName(null);
                }
            } else if (name.equals("examLessonYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examLessonYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examLessonYear(null);
                }
            } else if (name.equals("examLessonType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examLessonType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examLessonType(null);
                }
            } else if (name.equals("examRemainingQuestions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examRemainingQuestions' to null.");
                } else {
                    objProxy.realmSet$examRemainingQuestions((int) reader.nextInt());
                }
            } else if (name.equals("examRemainingTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examRemainingTime' to null.");
                } else {
                    objProxy.realmSet$examRemainingTime((double) reader.nextDouble());
                }
            } else if (name.equals("examTrueAnswers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examTrueAnswers' to null.");
                } else {
                    objProxy.realmSet$examTrueAnswers((int) reader.nextInt());
                }
            } else if (name.equals("examFalseAnswers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examFalseAnswers' to null.");
                } else {
                    objProxy.realmSet$examFalseAnswers((int) reader.nextInt());
                }
            } else if (name.equals("examUserGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examUserGrade' to null.");
                } else {
                    objProxy.realmSet$examUserGrade((double) reader.nextDouble());
                }
            } else if (name.equals("isExamFinished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExamFinished' to null.");
                } else {
                    objProxy.realmSet$isExamFinished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("examStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examStartDate' to null.");
                } else {
                    objProxy.realmSet$examStartDate((double) reader.nextDouble());
                }
            } else if (name.equals("examLastInteractionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examLastInteractionDate' to null.");
                } else {
                    objProxy.realmSet$examLastInteractionDate((double) reader.nextDouble());
                }
            } else if (name.equals("shouldClassicExam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldClassicExam' to null.");
                } else {
                    objProxy.realmSet$shouldClassicExam((boolean) reader.nextBoolean());
                }
            } else if (name.equals("relatedPracticeExamQuestions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedPracticeExamQuestions(null);
                } else {
                    // A fresh unmanaged list is set first, then each array element is parsed from
                    // the same reader and appended.
                    objProxy.realmSet$relatedPracticeExamQuestions(new RealmList<ExamQuestionsPractice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested call reads one whole element object, leaving the reader at
                        // the next array element or the array end.
                        ExamQuestionsPractice item = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedPracticeExamQuestions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are consumed with skipValue, including nested objects or
                // arrays, so parsing continues with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged object, with the collected list items, into realm and
        // returns the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to row. The object context is filled first because
     * realm$injectObjectContext reads it while the proxy is constructed, and it is cleared
     * afterwards so a later construction cannot pick up this row.
     */
    static com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes each setter call during construction a no-op, and the
        // exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WPracticeExams.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy obj = new com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm with the same path, a
     * cached copy when this import has already handled it, and otherwise a new copy made by copy.
     */
    public static WPracticeExams copyOrUpdate(Realm realm, WPracticeExamsColumnInfo columnInfo,
            WPracticeExams object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are copied into new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from a Realm instance on another thread is rejected with an
                // exception instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in the target Realm, so it
                // is returned without copying; a proxy of a different Realm file falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WPracticeExams) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject: all scalar fields go into one builder, the resulting proxy
     * is cached, then the link list is filled item by item from cached copies or through the
     * ExamQuestionsPractice proxy's copyOrUpdate.
     */
    public static WPracticeExams copy(Realm realm, WPracticeExamsColumnInfo columnInfo,
            WPracticeExams newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check instead of relying on copyOrUpdate having
        // done it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WPracticeExams) cachedRealmObject;
        }

        // Source values are read through the proxy interface, so newObject may be unmanaged or a
        // proxy of another Realm.
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) newObject;

        Table table = realm.getTable(WPracticeExams.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.randomNonceColKey, realmObjectSource.realmGet$randomNonce());
        // Nothing is written until createNewObject runs, so adding a scalar property requires
        // another add call in this block.
        builder.addInteger(columnInfo.examIDColKey, realmObjectSource.realmGet$examID());
        builder.addString(columnInfo.examLessonFRCodeColKey, realmObjectSource.realmGet$examLessonFRCode());
        builder.addString(columnInfo.examLessonNameColKey, realmObjectSource.realmGet$examLessonName());
        builder.addString(columnInfo.examLessonYearColKey, realmObjectSource.realmGet$examLessonYear());
        builder.addString(columnInfo.examLessonTypeColKey, realmObjectSource.realmGet$examLessonType());
        builder.addInteger(columnInfo.examRemainingQuestionsColKey, realmObjectSource.realmGet$examRemainingQuestions());
        builder.addDouble(columnInfo.examRemainingTimeColKey, realmObjectSource.realmGet$examRemainingTime());
        builder.addInteger(columnInfo.examTrueAnswersColKey, realmObjectSource.realmGet$examTrueAnswers());
        builder.addInteger(columnInfo.examFalseAnswersColKey, realmObjectSource.realmGet$examFalseAnswers());
        builder.addDouble(columnInfo.examUserGradeColKey, realmObjectSource.realmGet$examUserGrade());
        builder.addBoolean(columnInfo.isExamFinishedColKey, realmObjectSource.realmGet$isExamFinished());
        builder.addDouble(columnInfo.examStartDateColKey, realmObjectSource.realmGet$examStartDate());
        builder.addDouble(columnInfo.examLastInteractionDateColKey, realmObjectSource.realmGet$examLastInteractionDate());
        builder.addBoolean(columnInfo.shouldClassicExamColKey, realmObjectSource.realmGet$shouldClassicExam());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy so the list writes below go through a managed object.
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsList = realmObjectSource.realmGet$relatedPracticeExamQuestions();
        // A null source list leaves the new row's list as it was created; otherwise it is cleared
        // and refilled in source order.
        if (relatedPracticeExamQuestionsList != null) {
            RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsRealmList = realmObjectCopy.realmGet$relatedPracticeExamQuestions();
            relatedPracticeExamQuestionsRealmList.clear();
            for (int i = 0; i < relatedPracticeExamQuestionsList.size(); i++) {
                ExamQuestionsPractice relatedPracticeExamQuestionsItem = relatedPracticeExamQuestionsList.get(i);
                // Items already copied in this operation, including ones reached through a cycle,
                // are linked instead of copied again.
                ExamQuestionsPractice cacherelatedPracticeExamQuestions = (ExamQuestionsPractice) cache.get(relatedPracticeExamQuestionsItem);
                if (cacherelatedPracticeExamQuestions != null) {
                    relatedPracticeExamQuestionsRealmList.add(cacherelatedPracticeExamQuestions);
                } else {
                    // The recursion passes the same cache and flags, so nested copies share one
                    // identity map.
                    relatedPracticeExamQuestionsRealmList.add(com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPractice.class), relatedPracticeExamQuestionsItem, update, cache, flags));
                }
            }
        }

        // The returned object is the managed proxy now cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with direct native setters and returns its object key, without
     * building a proxy. A live object already in this Realm file returns its existing key;
     * otherwise each field is written and list items are inserted recursively or taken from the
     * cache.
     */
    public static long insert(Realm realm, WPracticeExams object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // The table and column info are resolved per call here; the iterator overload resolves
        // them once for a whole batch.
        Table table = realm.getTable(WPracticeExams.class);
        long tableNativePtr = table.getNativePtr();
        WPracticeExamsColumnInfo columnInfo = (WPracticeExamsColumnInfo) realm.getSchema().getColumnInfo(WPracticeExams.class);
        // The key is cached right after the row exists and before links are followed, so an item
        // linking back to this object resolves to this key instead of inserting again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$randomNonce();
        // Null strings are skipped, leaving the column with whatever the new row was created with.
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        }
        // Primitive fields have no null state, so each is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examID(), false);
        String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
        if (realmGet$examLessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
        }
        String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonName();
        if (realmGet$examLessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
        }
        String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonYear();
        if (realmGet$examLessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
        }
        String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonType();
        if (realmGet$examLessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

        // A null list leaves the new row's list untouched; otherwise items are appended in source
        // order.
        RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsList = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$relatedPracticeExamQuestions();
        if (relatedPracticeExamQuestionsList != null) {
            OsList relatedPracticeExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPracticeExamQuestionsColKey);
            for (ExamQuestionsPractice relatedPracticeExamQuestionsItem : relatedPracticeExamQuestionsList) {
                // A cache hit means the item was already inserted during this operation; otherwise
                // the ExamQuestionsPractice proxy inserts it and returns its key.
                Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                    cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insert(realm, relatedPracticeExamQuestionsItem, cache);
                }
                relatedPracticeExamQuestionsOsList.addRow(cacheItemIndexrelatedPracticeExamQuestions);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once, objects
     * already in the cache are skipped, live objects of this Realm only record their existing key,
     * and each other object gets a new row filled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WPracticeExams.class);
        long tableNativePtr = table.getNativePtr();
        WPracticeExamsColumnInfo columnInfo = (WPracticeExamsColumnInfo) realm.getSchema().getColumnInfo(WPracticeExams.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already inserted through a link, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Existing rows are recorded in the cache but not rewritten.
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // The row is created and cached before its links are followed, as in the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$randomNonce();
                if (realmGet$randomNonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examID(), false);
                String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
                if (realmGet$examLessonFRCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
                }
                String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonName();
                if (realmGet$examLessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
                }
                String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonYear();
                if (realmGet$examLessonYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
                }
                String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonType();
                if (realmGet$examLessonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

                // Link items are resolved through the shared cache, so items shared between
                // objects of the batch are inserted once.
                RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsList = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$relatedPracticeExamQuestions();
                if (relatedPracticeExamQuestionsList != null) {
                    OsList relatedPracticeExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPracticeExamQuestionsColKey);
                    for (ExamQuestionsPractice relatedPracticeExamQuestionsItem : relatedPracticeExamQuestionsList) {
                        Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                        if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                            cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insert(realm, relatedPracticeExamQuestionsItem, cache);
                        }
                        relatedPracticeExamQuestionsOsList.addRow(cacheItemIndexrelatedPracticeExamQuestions);
                    }
                }

            }
        }
    }

    /**
     * Same flow as insert, but null strings are written as explicit nulls and the list uses the
     * equal-length strategy of the list setter, delegating nested items to insertOrUpdate. An
     * object not already in this Realm always gets a new row, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, WPracticeExams object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(WPracticeExams.class);
        long tableNativePtr = table.getNativePtr();
        WPracticeExamsColumnInfo columnInfo = (WPracticeExamsColumnInfo) realm.getSchema().getColumnInfo(WPracticeExams.class);
        // A new row is created and cached before any link is followed.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        } else {
            // Unlike insert, a null string is written as null instead of leaving the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examID(), false);
        String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
        if (realmGet$examLessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, false);
        }
        String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonName();
        if (realmGet$examLessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonNameColKey, objKey, false);
        }
        String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonYear();
        if (realmGet$examLessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonYearColKey, objKey, false);
        }
        String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonType();
        if (realmGet$examLessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, false);
        }
        // Primitive fields are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

        // The OsList is opened before comparing lengths so its current size can choose the
        // strategy.
        OsList relatedPracticeExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPracticeExamQuestionsColKey);
        RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsList = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$relatedPracticeExamQuestions();
        // The choice depends on the stored list's current size, e.g. stored size 0 and source size
        // 0 takes this branch and writes nothing, while a source of 3 items takes the
        // clear-and-append branch.
        if (relatedPracticeExamQuestionsList != null && relatedPracticeExamQuestionsList.size() == relatedPracticeExamQuestionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = relatedPracticeExamQuestionsList.size();
            for (int i = 0; i < objects; i++) {
                ExamQuestionsPractice relatedPracticeExamQuestionsItem = relatedPracticeExamQuestionsList.get(i);
                Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                    cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, relatedPracticeExamQuestionsItem, cache);
                }
                // setRow overwrites slot i in place and keeps the list length.
                relatedPracticeExamQuestionsOsList.setRow(i, cacheItemIndexrelatedPracticeExamQuestions);
            }
        } else {
            // Otherwise, clear the list first and then update it.
            relatedPracticeExamQuestionsOsList.removeAll();
            // After removeAll a null source leaves the list empty.
            if (relatedPracticeExamQuestionsList != null) {
                for (ExamQuestionsPractice relatedPracticeExamQuestionsItem : relatedPracticeExamQuestionsList) {
                    Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                    if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                        cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, relatedPracticeExamQuestionsItem, cache);
                    }
                    relatedPracticeExamQuestionsOsList.addRow(cacheItemIndexrelatedPracticeExamQuestions);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk insertOrUpdate: the same skipping of cached and in-Realm objects as the bulk insert,
     * with each remaining object written like the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WPracticeExams.class);
        long tableNativePtr = table.getNativePtr();
        WPracticeExamsColumnInfo columnInfo = (WPracticeExamsColumnInfo) realm.getSchema().getColumnInfo(WPracticeExams.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Objects handled earlier in this batch or through links are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each remaining object gets a new row and is cached before its links are
                // followed.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$randomNonce();
                if (realmGet$randomNonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
                } else {
                    // Null strings become explicit nulls, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examID(), false);
                String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
                if (realmGet$examLessonFRCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, false);
                }
                String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonName();
                if (realmGet$examLessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examLessonNameColKey, objKey, false);
                }
                String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonYear();
                if (realmGet$examLessonYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examLessonYearColKey, objKey, false);
                }
                String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLessonType();
                if (realmGet$examLessonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

                OsList relatedPracticeExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPracticeExamQuestionsColKey);
                RealmList<ExamQuestionsPractice> relatedPracticeExamQuestionsList = ((com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) object).realmGet$relatedPracticeExamQuestions();
                // Same length test as the single-object version; the counter is named objectCount
                // because the parameter objects already uses that name in this method.
                if (relatedPracticeExamQuestionsList != null && relatedPracticeExamQuestionsList.size() == relatedPracticeExamQuestionsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = relatedPracticeExamQuestionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ExamQuestionsPractice relatedPracticeExamQuestionsItem = relatedPracticeExamQuestionsList.get(i);
                        Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                        if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                            cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, relatedPracticeExamQuestionsItem, cache);
                        }
                        relatedPracticeExamQuestionsOsList.setRow(i, cacheItemIndexrelatedPracticeExamQuestions);
                    }
                } else {
                    // Otherwise, clear the list first and then update it.
                    relatedPracticeExamQuestionsOsList.removeAll();
                    if (relatedPracticeExamQuestionsList != null) {
                        for (ExamQuestionsPractice relatedPracticeExamQuestionsItem : relatedPracticeExamQuestionsList) {
                            Long cacheItemIndexrelatedPracticeExamQuestions = cache.get(relatedPracticeExamQuestionsItem);
                            if (cacheItemIndexrelatedPracticeExamQuestions == null) {
                                cacheItemIndexrelatedPracticeExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, relatedPracticeExamQuestionsItem, cache);
                            }
                            relatedPracticeExamQuestionsOsList.addRow(cacheItemIndexrelatedPracticeExamQuestions);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the link list into nested copies up to
     * maxDepth. The cache maps each managed source to its copy and the shallowest depth it was
     * copied at, so shared and circular links reuse one copy.
     */
    public static WPracticeExams createDetachedCopy(WPracticeExams realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looked up by the managed source object, so each source has at most one unmanaged copy
        // per cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WPracticeExams unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before any link is followed, so a cycle leading back to
            // realmObject returns this same copy.
            unmanagedObject = new WPracticeExams();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already covers at least as much of
                // the graph, so it is reused as is.
                return (WPracticeExams)cachedObject.object;
            }
            // Reached at a shallower depth than before, the same copy is refilled below so its
            // list can now be followed; e.g. first seen at depth 3 with maxDepth 3 it got a null
            // list, and when seen again at depth 1 its list is copied with items at depth 2.
            unmanagedObject = (WPracticeExams)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are handled through the proxy interface so one set of accessor calls works
        // for the managed source and the unmanaged copy.
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface) realmObject;
        // Scalars are copied one by one from the managed source; adding a property requires
        // another line here.
        unmanagedCopy.realmSet$randomNonce(realmSource.realmGet$randomNonce());
        unmanagedCopy.realmSet$examID(realmSource.realmGet$examID());
        unmanagedCopy.realmSet$examLessonFRCode(realmSource.realmGet$examLessonFRCode());
        unmanagedCopy.realmSet$examLessonName(realmSource.realmGet$examLessonName());
        unmanagedCopy.realmSet$examLessonYear(realmSource.realmGet$examLessonYear());
        unmanagedCopy.realmSet$examLessonType(realmSource.realmGet$examLessonType());
        unmanagedCopy.realmSet$examRemainingQuestions(realmSource.realmGet$examRemainingQuestions());
        unmanagedCopy.realmSet$examRemainingTime(realmSource.realmGet$examRemainingTime());
        unmanagedCopy.realmSet$examTrueAnswers(realmSource.realmGet$examTrueAnswers());
        unmanagedCopy.realmSet$examFalseAnswers(realmSource.realmGet$examFalseAnswers());
        unmanagedCopy.realmSet$examUserGrade(realmSource.realmGet$examUserGrade());
        unmanagedCopy.realmSet$isExamFinished(realmSource.realmGet$isExamFinished());
        unmanagedCopy.realmSet$examStartDate(realmSource.realmGet$examStartDate());
        unmanagedCopy.realmSet$examLastInteractionDate(realmSource.realmGet$examLastInteractionDate());
        unmanagedCopy.realmSet$shouldClassicExam(realmSource.realmGet$shouldClassicExam());

        // Deep copy of relatedPracticeExamQuestions
        if (currentDepth == maxDepth) {
            // null marks a list that was not followed, distinct from an empty list.
            unmanagedCopy.realmSet$relatedPracticeExamQuestions(null);
        } else {
            RealmList<ExamQuestionsPractice> managedrelatedPracticeExamQuestionsList = realmSource.realmGet$relatedPracticeExamQuestions();
            RealmList<ExamQuestionsPractice> unmanagedrelatedPracticeExamQuestionsList = new RealmList<ExamQuestionsPractice>();
            // The empty list is attached before it is filled, so any later visit that hits the
            // cache sees the same list instance.
            unmanagedCopy.realmSet$relatedPracticeExamQuestions(unmanagedrelatedPracticeExamQuestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedPracticeExamQuestionsList.size();
            for (int i = 0; i < size; i++) {
                // Nested items are copied one level deeper with the shared cache and appended in
                // source order.
                ExamQuestionsPractice item = com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createDetachedCopy(managedrelatedPracticeExamQuestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedPracticeExamQuestionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Describes the object's fields for debugging; an object that is no longer valid prints only
     * "Invalid object" instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WPracticeExams = proxy[");
        stringBuilder.append("{randomNonce:");
        // Null strings print as the word null.
        stringBuilder.append(realmGet$randomNonce() != null ? realmGet$randomNonce() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examID:");
        stringBuilder.append(realmGet$examID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonFRCode:");
        stringBuilder.append(realmGet$examLessonFRCode() != null ? realmGet$examLessonFRCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonName:");
        stringBuilder.append(realmGet$examLessonName() != null ? realmGet$examLessonName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonYear:");
        stringBuilder.append(realmGet$examLessonYear() != null ? realmGet$examLessonYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonType:");
        stringBuilder.append(realmGet$examLessonType() != null ? realmGet$examLessonType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examRemainingQuestions:");
        stringBuilder.append(realmGet$examRemainingQuestions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examRemainingTime:");
        stringBuilder.append(realmGet$examRemainingTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examTrueAnswers:");
        stringBuilder.append(realmGet$examTrueAnswers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examFalseAnswers:");
        stringBuilder.append(realmGet$examFalseAnswers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examUserGrade:");
        stringBuilder.append(realmGet$examUserGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExamFinished:");
        stringBuilder.append(realmGet$isExamFinished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examStartDate:");
        stringBuilder.append(realmGet$examStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLastInteractionDate:");
        stringBuilder.append(realmGet$examLastInteractionDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldClassicExam:");
        stringBuilder.append(realmGet$shouldClassicExam());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedPracticeExamQuestions:");
        // The list is summarised by its size only, e.g. three items print as
        // RealmList<ExamQuestionsPractice>[3]; reading it creates and caches the RealmList wrapper
        // if needed.
        stringBuilder.append("RealmList<ExamQuestionsPractice>[").append(realmGet$relatedPracticeExamQuestions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state to other code, e.g. copyOrUpdate and insert read the Realm and row
     * key of a proxy through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses only Realm path, table name and object key, so objects that equals treats as
     * equal, which also share frozen state and version, always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing; the 64-bit key is folded to 32 bits by XORing its halves, e.g.
        // key 5 gives 5 and key 0x100000001 gives 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point to the same object
     * key in the same table of the same Realm file, with the same frozen state and the same
     * version; a frozen snapshot never equals a live object of the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison excludes unmanaged WPracticeExams instances and any other
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy aWPracticeExams = (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy)o;

        BaseRealm otherRealm = aWPracticeExams.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live instance of the same file are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions compare unequal even when they refer to the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWPracticeExams.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row itself must match: same object key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aWPracticeExams.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
