/*
 * Binds the WPastExams model to a Realm table. The proxy subclass sends each field read and write
 * to one row, using column keys that WPastExamsColumnInfo resolves from the opened schema, and
 * keeps relatedPastExamQuestions as a link list of ExamQuestionsPast rows. Static helpers build
 * managed objects from JSON objects or streams, copy unmanaged graphs into a Realm, write rows
 * directly through native table calls, and build unmanaged snapshots. Each path that walks
 * relatedPastExamQuestions passes the elements to the matching ExamQuestionsPast proxy method and
 * shares one identity cache with it, so an object reached twice maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPast;
import com.belrovo.afpro.RealmClasses.WPastExams;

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

@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy extends com.belrovo.afpro.RealmClasses.WPastExams
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface {

    /**
     * Holds the column key of each WPastExams property as resolved in one opened schema. Getters
     * and setters pass these keys to the row, never the property names, so the keys must come from
     * the same schema as the row being read.
     */
    static final class WPastExamsColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once in the schema constructor, or copied from another instance by
         * copy(ColumnInfo, ColumnInfo), and is only read after that.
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
        long relatedPastExamQuestionsColKey;

        /**
         * Resolves the sixteen keys by looking up each property name in the "WPastExams" object
         * schema. The 16 passed to super matches the number of addColumnDetails calls below, so
         * adding a property means raising both together.
         */
        WPastExamsColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WPastExams");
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
            this.relatedPastExamQuestionsColKey = addColumnDetails("relatedPastExamQuestions", "relatedPastExamQuestions", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column info: super records the mutability flag, and copy(src,
         * this) then moves over every key so the new instance reads the same columns.
         */
        WPastExamsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base class obtain a copy of the right subclass with the requested
         * mutability without knowing the concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WPastExamsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to WPastExamsColumnInfo, so this only works between instances of
         * this class. Every key field must appear here; a key left out would keep its zero default
         * in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WPastExamsColumnInfo src = (WPastExamsColumnInfo) rawSrc;
            final WPastExamsColumnInfo dst = (WPastExamsColumnInfo) rawDst;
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
            dst.relatedPastExamQuestionsColKey = src.relatedPastExamQuestionsColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread's object context in realm$injectObjectContext; all getters and
     * setters read their column keys from it.
     */
    private WPastExamsColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks construction state and default-value rules.
     * It stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.belrovo.afpro.RealmClasses.WPastExams> proxyState;
    /**
     * Caches the RealmList wrapper for the link list so that repeated calls to
     * realmGet$relatedPastExamQuestions return the same instance instead of wrapping the OsList
     * again.
     */
    private RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> relatedPastExamQuestionsRealmList;

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this body runs.
     * After setConstructionFinished, the setters stop taking the under-construction branch and
     * write through the row directly.
     */
    com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context that newProxyInstance or the Realm sets before construction. The
     * early return makes a second call harmless, because an existing proxyState is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WPastExamsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrovo.afpro.RealmClasses.WPastExams>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or used from the wrong thread, so every getter
     * fails before touching the row rather than reading stale or native memory.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomNonce() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomNonceColKey);
    }

    /**
     * Setters follow two paths. While the object is still under construction, the value is written
     * through the table using the row's object key, or silently dropped when default values are
     * not accepted. After construction, the value is checked and written through the row.
     */
    @Override
    public void realmSet$randomNonce(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for default values, so values assigned by the model's
            // field initializers during construction are ignored and the row keeps what the Realm
            // already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is non-nullable, so null is rejected with IllegalArgumentException on
            // both paths rather than written; JSON input with a null string reaches this same
            // check.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
            } else {
                row.getTable().setString(columnInfo.randomNonceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.randomNonceColKey, value);
        }
    }

    /**
     * Integer columns are stored as long and narrowed to int here. The setters only ever write int
     * values, so values written through this class fit, for example 42 stored as 42L and read back
     * as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examIDColKey);
    }

    /**
     * An int argument widens to long for setLong, so negative values keep their sign: -3 is stored
     * as -3L.
     */
    @Override
    public void realmSet$examID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examIDColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonFRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonFRCodeColKey);
    }

    @Override
    public void realmSet$examLessonFRCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonFRCode' to null.");
            } else {
                row.getTable().setString(columnInfo.examLessonFRCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonFRCode' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.examLessonFRCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonNameColKey);
    }

    @Override
    public void realmSet$examLessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonName' to null.");
            } else {
                row.getTable().setString(columnInfo.examLessonNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonName' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.examLessonNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonYearColKey);
    }

    @Override
    public void realmSet$examLessonYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonYear' to null.");
            } else {
                row.getTable().setString(columnInfo.examLessonYearColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonYear' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.examLessonYearColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$examLessonType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examLessonTypeColKey);
    }

    @Override
    public void realmSet$examLessonType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonType' to null.");
            } else {
                row.getTable().setString(columnInfo.examLessonTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'examLessonType' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.examLessonTypeColKey, value);
        }
    }

    /**
     * Read the same way as examID, as a long column narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$examRemainingQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examRemainingQuestionsColKey);
    }

    @Override
    public void realmSet$examRemainingQuestions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examRemainingQuestionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examRemainingQuestionsColKey, value);
    }

    /**
     * Stored as a DOUBLE column and returned unchanged, with no unit conversion in either
     * direction.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$examRemainingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.examRemainingTimeColKey);
    }

    @Override
    public void realmSet$examRemainingTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examRemainingTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.examRemainingTimeColKey, value);
    }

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
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examTrueAnswersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examTrueAnswersColKey, value);
    }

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
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examFalseAnswersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examFalseAnswersColKey, value);
    }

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
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examUserGradeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.examUserGradeColKey, value);
    }

    /**
     * Boolean columns are read with getBoolean; a row created by insert always has this column
     * set, because insert writes every boolean field.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isExamFinished() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExamFinishedColKey);
    }

    @Override
    public void realmSet$isExamFinished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExamFinishedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExamFinishedColKey, value);
    }

    /**
     * The date fields are plain DOUBLE columns; whatever number the caller stores, for example
     * 1.5, is returned exactly as stored.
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
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examStartDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.examStartDateColKey, value);
    }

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
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.examLastInteractionDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.examLastInteractionDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldClassicExam() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldClassicExamColKey);
    }

    @Override
    public void realmSet$shouldClassicExam(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldClassicExamColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldClassicExamColKey, value);
    }

    /**
     * Builds the RealmList over the row's OsList on first call only; later calls return the cached
     * wrapper, which stays live, so changes to the underlying list show through it.
     */
    @Override
    public RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> realmGet$relatedPastExamQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedPastExamQuestionsRealmList != null) {
            return relatedPastExamQuestionsRealmList;
        } else {
            // getModelList gives the native list of object keys for this column; wrapping it with
            // ExamQuestionsPast.class lets RealmList turn each key back into a proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedPastExamQuestionsColKey);
            relatedPastExamQuestionsRealmList = new RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast>(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class, osList, proxyState.getRealm$realm());
            return relatedPastExamQuestionsRealmList;
        }
    }

    /**
     * Replaces the contents of the link list with the given items, in order. Items must be managed
     * by this Realm when the write happens. A null value empties the list, because the mismatch
     * branch runs removeAll before it returns.
     */
    @Override
    public void realmSet$relatedPastExamQuestions(
        RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped during construction, so createOrUpdateUsingJsonObject
            // can stop a model initializer from filling this list when the JSON supplies it later.
            if (proxyState.getExcludeFields$realm().contains("relatedPastExamQuestions")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> original = value;
                value = new RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast>();
                for (com.belrovo.afpro.RealmClasses.ExamQuestionsPast item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After any conversion, both construction and normal calls reach this write, which needs a
        // valid Realm just as the getters do.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.relatedPastExamQuestionsColKey);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            // Overwrites slot i with item i. With an existing list of 3 and a new list of 3,
            // setRow runs for indices 0, 1 and 2 and nothing is removed. checkValidObject rejects
            // items this Realm cannot link, and the cast assumes each item is a managed proxy.
            for (int i = 0; i < objectCount; i++) {
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or value is null: the list is emptied first. With 3 stored items and 2
            // new ones, removeAll leaves 0 and addRow then appends 2, so the final order matches
            // the input.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the rest of the class expects: fifteen scalar columns plus one link
     * list. The 16 passed to the builder matches the sixteen properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WPastExams", false, 16, 0);
        // Every scalar property is added with the same three flags; all of them mark the column as
        // required, which matches the setters refusing null for strings.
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
        // The list links to the table named "ExamQuestionsPast", so that class's proxy must use
        // the same internal name for the link to resolve.
        builder.addPersistedLinkProperty("relatedPastExamQuestions", RealmFieldType.LIST, "ExamQuestionsPast");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column info is made for each schema passed in, because column keys can differ between
     * Realm files.
     */
    public static WPastExamsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WPastExamsColumnInfo(schemaInfo);
    }

    /**
     * This name, INTERNAL_CLASS_NAME and the name used in the schema lookups must stay identical,
     * since tables are found by this string.
     */
    public static String getSimpleClassName() {
        return "WPastExams";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WPastExams";
    }

    /**
     * Creates a managed WPastExams and fills it from a JSON object. Only keys present in the JSON
     * are applied; absent keys leave whatever the object was created with. The update flag is only
     * forwarded to the nested ExamQuestionsPast calls, because this table has no key to match on,
     * so a new object is always created.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.WPastExams createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // When the JSON carries the list, the list is added to the excluded fields so the model's
        // initializer cannot fill it during creation before the JSON array replaces it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("relatedPastExamQuestions")) {
            excludeFields.add("relatedPastExamQuestions");
        }
        // Passing true accepts default values, so model field initializers run through the
        // construction branch of the setters, apart from the excluded list.
        com.belrovo.afpro.RealmClasses.WPastExams obj = realm.createObjectInternal(com.belrovo.afpro.RealmClasses.WPastExams.class, true, excludeFields);

        final com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) obj;
        if (json.has("randomNonce")) {
            // A JSON null for a string is passed on to the setter, which throws
            // IllegalArgumentException because the column is non-nullable.
            if (json.isNull("randomNonce")) {
                objProxy.realmSet$randomNonce(null);
            } else {
                objProxy.realmSet$randomNonce((String) json.getString("randomNonce"));
            }
        }
        if (json.has("examID")) {
            // Primitive columns cannot hold null, so a JSON null fails here before any value is
            // written; a present numeric value is read with getInt and narrowed.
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
        if (json.has("examRemainingQuestions")) {
            if (json.isNull("examRemainingQuestions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examRemainingQuestions' to null.");
            } else {
                objProxy.realmSet$examRemainingQuestions((int) json.getInt("examRemainingQuestions"));
            }
        }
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
        if (json.has("relatedPastExamQuestions")) {
            // A JSON null reaches realmSet$relatedPastExamQuestions(null), which empties the list.
            if (json.isNull("relatedPastExamQuestions")) {
                objProxy.realmSet$relatedPastExamQuestions(null);
            } else {
                // Clears the list before appending, so the JSON array becomes the whole content.
                // Each element is built by the ExamQuestionsPast JSON method, for example an array
                // of 2 objects yields 2 new or matched items appended in array order.
                objProxy.realmGet$relatedPastExamQuestions().clear();
                JSONArray array = json.getJSONArray("relatedPastExamQuestions");
                for (int i = 0; i < array.length(); i++) {
                    com.belrovo.afpro.RealmClasses.ExamQuestionsPast item = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relatedPastExamQuestions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged WPastExams, then copies it into the
     * Realm in one step at the end. The reader must sit at the start of an object, and it is left
     * just past that object's closing brace.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.WPastExams createUsingJsonStream(Realm realm,
        JsonReader reader) throws IOException {
        // Working on an unmanaged instance means no rows are created while the stream is read;
        // only copyToRealm at the end writes to the Realm.
        final com.belrovo.afpro.RealmClasses.WPastExams obj = new com.belrovo.afpro.RealmClasses.WPastExams();
        final com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("randomNonce")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$randomNonce((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$randomNonce(null);
                }
            } else if (name.equals("examID")) {
                // skipValue consumes the null token before the exception, so the reader is not
                // left on the value that caused the failure.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
            } else if (name.equals("relatedPastExamQuestions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedPastExamQuestions(null);
                } else {
                    // Starts from an empty list so repeated keys in the stream do not mix entries;
                    // each array element is parsed by the ExamQuestionsPast stream method until
                    // the array ends.
                    objProxy.realmSet$relatedPastExamQuestions(new RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.belrovo.afpro.RealmClasses.ExamQuestionsPast item = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedPastExamQuestions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no property are skipped together with their whole value, nested
                // objects included, so unknown fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled object and its list into the Realm and returns the managed copy, not
        // the parsed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row: the thread-local context is filled with the Realm, row
     * and column info and a false default-value flag, then the constructor reads it through
     * realm$injectObjectContext.
     */
    static com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class), false, Collections.<String> emptyList());
        io.realm.com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy obj = new io.realm.com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy();
        // Clearing after construction keeps the next object created on this thread from picking up
        // this row or column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WPastExams for the given object. An unfrozen object already managed by the
     * same Realm file is returned as is; one managed on another thread is rejected. Otherwise the
     * cache is checked and, on a miss, copy makes a new row.
     */
    public static com.belrovo.afpro.RealmClasses.WPastExams copyOrUpdate(Realm realm,
        WPastExamsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.WPastExams object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip these checks and go on to be copied, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Realms are compared by file path, so two instances opened on the same file count as
            // the same Realm here.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for this whole copy operation, so
        // an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.WPastExams) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the scalar fields into a new row with OsObjectBuilder, wraps the row in a proxy and
     * registers it in the cache, then copies the link list. The update flag and cache are passed
     * on to the ExamQuestionsPast copies.
     */
    public static com.belrovo.afpro.RealmClasses.WPastExams copy(Realm realm,
        WPastExamsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.WPastExams newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be reached without copyOrUpdate, for example through a list item, so the cache
        // is checked again to avoid a second row for the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.WPastExams) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WPastExams.class);
        // The builder collects the values first and creates the row with all scalar columns set in
        // one step; the flags control how that object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.randomNonceColKey, realmObjectSource.realmGet$randomNonce());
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
        // The proxy is built with newProxyInstance, so model initializers do not overwrite the
        // values the builder has just stored.
        com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> relatedPastExamQuestionsList = realmObjectSource.realmGet$relatedPastExamQuestions();
        // A null list on the source leaves the new row's list empty. Otherwise the list is cleared
        // and rebuilt in source order.
        if (relatedPastExamQuestionsList != null) {
            RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> relatedPastExamQuestionsRealmList = realmObjectCopy.realmGet$relatedPastExamQuestions();
            relatedPastExamQuestionsRealmList.clear();
            for (int i = 0; i < relatedPastExamQuestionsList.size(); i++) {
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem = relatedPastExamQuestionsList.get(i);
                // Items copied earlier in this operation, including ones that link back to this
                // object, come from the cache. Other items are copied through ExamQuestionsPast
                // copyOrUpdate, which returns managed items unchanged.
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast cacherelatedPastExamQuestions = (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) cache.get(relatedPastExamQuestionsItem);
                if (cacherelatedPastExamQuestions != null) {
                    relatedPastExamQuestionsRealmList.add(cacherelatedPastExamQuestions);
                } else {
                    relatedPastExamQuestionsRealmList.add(com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class), relatedPastExamQuestionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns the row's object key. Another object managed by this same file is not written; its
     * existing key is returned.
     */
    public static long insert(Realm realm, com.belrovo.afpro.RealmClasses.WPastExams object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WPastExams.class);
        long tableNativePtr = table.getNativePtr();
        WPastExamsColumnInfo columnInfo = (WPastExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class);
        // The key is cached straight after the row is created and before the list is written, so a
        // list item that links back to this object finds the key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$randomNonce();
        // A null string is skipped, so the column keeps the value the new row was created with
        // rather than being written.
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examID(), false);
        String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
        if (realmGet$examLessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
        }
        String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonName();
        if (realmGet$examLessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
        }
        String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonYear();
        if (realmGet$examLessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
        }
        String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonType();
        if (realmGet$examLessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

        RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> realmGet$relatedPastExamQuestions = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$relatedPastExamQuestions();
        if (realmGet$relatedPastExamQuestions != null) {
            // The list is built through an OsList on the new row; each item takes its key from the
            // cache or from inserting it through ExamQuestionsPast.insert, and keys are appended
            // in source order.
            OsList relatedPastExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPastExamQuestionsColKey);
            for (com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem : realmGet$relatedPastExamQuestions) {
                Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                if (cacheItemIndexrelatedPastExamQuestions == null) {
                    cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insert(realm, relatedPastExamQuestionsItem, cache);
                }
                relatedPastExamQuestionsOsList.addRow(cacheItemIndexrelatedPastExamQuestions);
            }
        }

        return objKey;
    }

    /**
     * Writes many objects with one table handle and one column-info lookup. The cache is shared
     * across the whole iteration and with the nested list inserts.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WPastExams.class);
        long tableNativePtr = table.getNativePtr();
        WPastExamsColumnInfo columnInfo = (WPastExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class);
        com.belrovo.afpro.RealmClasses.WPastExams object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.WPastExams) objects.next();
            // Objects already in the cache were handled earlier in this call or by a nested
            // insert, so a duplicate in the iterator produces one row, not two.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file are only recorded with their key, so later list
            // items that refer to them link to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examID(), false);
            String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
            if (realmGet$examLessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
            }
            String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonName();
            if (realmGet$examLessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
            }
            String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonYear();
            if (realmGet$examLessonYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
            }
            String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonType();
            if (realmGet$examLessonType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

            RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> realmGet$relatedPastExamQuestions = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$relatedPastExamQuestions();
            if (realmGet$relatedPastExamQuestions != null) {
                OsList relatedPastExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPastExamQuestionsColKey);
                for (com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem : realmGet$relatedPastExamQuestions) {
                    Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                    if (cacheItemIndexrelatedPastExamQuestions == null) {
                        cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insert(realm, relatedPastExamQuestionsItem, cache);
                    }
                    relatedPastExamQuestionsOsList.addRow(cacheItemIndexrelatedPastExamQuestions);
                }
            }

        }
    }

    /**
     * Like insert, this always creates a new row, because nothing in this table identifies an
     * existing one. Unlike insert, null strings are passed to nativeSetNull instead of being
     * skipped, and list items go through ExamQuestionsPast.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.belrovo.afpro.RealmClasses.WPastExams object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WPastExams.class);
        long tableNativePtr = table.getNativePtr();
        WPastExamsColumnInfo columnInfo = (WPastExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examID(), false);
        String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
        if (realmGet$examLessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, false);
        }
        String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonName();
        if (realmGet$examLessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonNameColKey, objKey, false);
        }
        String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonYear();
        if (realmGet$examLessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonYearColKey, objKey, false);
        }
        String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonType();
        if (realmGet$examLessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

        // The OsList belongs to the row created just above, so it starts empty.
        OsList relatedPastExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPastExamQuestionsColKey);
        RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> relatedPastExamQuestionsRealmList = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$relatedPastExamQuestions();
        // On a new row the stored list has size 0, so this branch only runs for an empty source
        // list, and then the loop does nothing.
        if (relatedPastExamQuestionsRealmList != null && relatedPastExamQuestionsRealmList.size() == relatedPastExamQuestionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = relatedPastExamQuestionsRealmList.size();
            for (int i = 0; i < objects; i++) {
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem = relatedPastExamQuestionsRealmList.get(i);
                Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                if (cacheItemIndexrelatedPastExamQuestions == null) {
                    cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, relatedPastExamQuestionsItem, cache);
                }
                relatedPastExamQuestionsOsList.setRow(i, cacheItemIndexrelatedPastExamQuestions);
            }
        } else {
            // A source list of 3 items meets a stored size of 0, so removeAll clears nothing and
            // the 3 keys are appended in order; a null source list leaves the list empty.
            relatedPastExamQuestionsOsList.removeAll();
            if (relatedPastExamQuestionsRealmList != null) {
                for (com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem : relatedPastExamQuestionsRealmList) {
                    Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                    if (cacheItemIndexrelatedPastExamQuestions == null) {
                        cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, relatedPastExamQuestionsItem, cache);
                    }
                    relatedPastExamQuestionsOsList.addRow(cacheItemIndexrelatedPastExamQuestions);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one table handle and column info are shared by all objects,
     * and each object is skipped, recorded or written exactly as in the batch insert, apart from
     * null strings and the list handling.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WPastExams.class);
        long tableNativePtr = table.getNativePtr();
        WPastExamsColumnInfo columnInfo = (WPastExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class);
        com.belrovo.afpro.RealmClasses.WPastExams object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.WPastExams) objects.next();
            // A duplicate in the iterator, or an object already written by a nested call, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.examIDColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examID(), false);
            String realmGet$examLessonFRCode = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonFRCode();
            if (realmGet$examLessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, realmGet$examLessonFRCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.examLessonFRCodeColKey, objKey, false);
            }
            String realmGet$examLessonName = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonName();
            if (realmGet$examLessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonNameColKey, objKey, realmGet$examLessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.examLessonNameColKey, objKey, false);
            }
            String realmGet$examLessonYear = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonYear();
            if (realmGet$examLessonYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonYearColKey, objKey, realmGet$examLessonYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.examLessonYearColKey, objKey, false);
            }
            String realmGet$examLessonType = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLessonType();
            if (realmGet$examLessonType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, realmGet$examLessonType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.examLessonTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.examRemainingQuestionsColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingQuestions(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examRemainingTimeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examRemainingTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.examTrueAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examTrueAnswers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.examFalseAnswersColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examFalseAnswers(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examUserGradeColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examUserGrade(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExamFinishedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$isExamFinished(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examStartDate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.examLastInteractionDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$examLastInteractionDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicExamColKey, objKey, ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$shouldClassicExam(), false);

            OsList relatedPastExamQuestionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedPastExamQuestionsColKey);
            RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> relatedPastExamQuestionsRealmList = ((com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) object).realmGet$relatedPastExamQuestions();
            if (relatedPastExamQuestionsRealmList != null && relatedPastExamQuestionsRealmList.size() == relatedPastExamQuestionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = relatedPastExamQuestionsRealmList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem = relatedPastExamQuestionsRealmList.get(i);
                    Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                    if (cacheItemIndexrelatedPastExamQuestions == null) {
                        cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, relatedPastExamQuestionsItem, cache);
                    }
                    relatedPastExamQuestionsOsList.setRow(i, cacheItemIndexrelatedPastExamQuestions);
                }
            } else {
                relatedPastExamQuestionsOsList.removeAll();
                if (relatedPastExamQuestionsRealmList != null) {
                    for (com.belrovo.afpro.RealmClasses.ExamQuestionsPast relatedPastExamQuestionsItem : relatedPastExamQuestionsRealmList) {
                        Long cacheItemIndexrelatedPastExamQuestions = cache.get(relatedPastExamQuestionsItem);
                        if (cacheItemIndexrelatedPastExamQuestions == null) {
                            cacheItemIndexrelatedPastExamQuestions = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, relatedPastExamQuestionsItem, cache);
                        }
                        relatedPastExamQuestionsOsList.addRow(cacheItemIndexrelatedPastExamQuestions);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object. Scalars are always copied, and the list is
     * followed until maxDepth. The cache maps each source to its copy, so shared items and cycles
     * produce one unmanaged instance each.
     */
    public static com.belrovo.afpro.RealmClasses.WPastExams createDetachedCopy(com.belrovo.afpro.RealmClasses.WPastExams realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied; with maxDepth 1, an object reached at depth 2 becomes
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrovo.afpro.RealmClasses.WPastExams unmanagedObject;
        // A new entry records the depth at which the copy was first made; the entry is stored
        // before the list is walked, so a cycle back to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new com.belrovo.afpro.RealmClasses.WPastExams();
            // Reference the CacheData by realObject, the CacheData object will be updated in place,
            // so the same instance is returned if the cache is queried again for the same object
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is. If it was
            // first copied deeper, for example at 2 and now at 1, it is filled again at the
            // shallower depth so more of its list is copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrovo.afpro.RealmClasses.WPastExams) cachedObject.object;
            }
            unmanagedObject = (com.belrovo.afpro.RealmClasses.WPastExams) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface) realmObject;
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

        // Deep copy of relatedPastExamQuestions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than copied empty, so callers can
            // tell a cut-off list from an empty one.
            unmanagedCopy.realmSet$relatedPastExamQuestions(null);
        } else {
            RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> managedrelatedPastExamQuestionsList = realmSource.realmGet$relatedPastExamQuestions();
            RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast> unmanagedrelatedPastExamQuestionsList = new RealmList<com.belrovo.afpro.RealmClasses.ExamQuestionsPast>();
            unmanagedCopy.realmSet$relatedPastExamQuestions(unmanagedrelatedPastExamQuestionsList);
            // Items are copied one level deeper. With maxDepth 1 and currentDepth 0, items are
            // copied at depth 1 and their own lists are set to null.
            int nextDepth = currentDepth + 1;
            int size = managedrelatedPastExamQuestionsList.size();
            for (int i = 0; i < size; i++) {
                com.belrovo.afpro.RealmClasses.ExamQuestionsPast item = com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createDetachedCopy(managedrelatedPastExamQuestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedPastExamQuestionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Lists each field in declaration order, for example "{examID:7}", with the link list shown
     * only by its size, such as "RealmList<ExamQuestionsPast>[3]", so the linked items are never
     * read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm makes the getters throw, so this check returns a fixed
        // text before any getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WPastExams = proxy[");
        stringBuilder.append("{randomNonce:");
        stringBuilder.append(realmGet$randomNonce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examID:");
        stringBuilder.append(realmGet$examID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonFRCode:");
        stringBuilder.append(realmGet$examLessonFRCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonName:");
        stringBuilder.append(realmGet$examLessonName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonYear:");
        stringBuilder.append(realmGet$examLessonYear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examLessonType:");
        stringBuilder.append(realmGet$examLessonType());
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
        stringBuilder.append("{relatedPastExamQuestions:");
        stringBuilder.append("RealmList<ExamQuestionsPast>[").append(realmGet$relatedPastExamQuestions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key starting from 17 with factor 31. The
     * key is folded as key ^ (key >>> 32) before the int cast, so key 5 adds 5 and key 2^32 + 3
     * adds 2.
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
     * Two proxies are equal only when they share file path, frozen state, Realm version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match, so an unmanaged WPastExams is never equal to a proxy, even when it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy aWPastExams = (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWPastExams.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are not equal, even when their
        // values match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same file compare unequal. hashCode leaves the
        // version out, so these objects can share a hash while still being unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWPastExams.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so matching keys after the checks
        // above mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aWPastExams.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
