/*
 * Maps the FalseQuestions model onto a Realm table of 28 required columns (21 strings, one double,
 * five integers and one boolean), and gives each managed object accessors that read and write its
 * bound row. The column layout is declared once, in a static schema description. The numeric
 * column keys are looked up for each opened schema and kept in a FalseQuestionsColumnInfo that
 * every proxy holds. A proxy gets its Realm, row and column keys from a thread-local context:
 * newProxyInstance fills it just before construction, and realm$injectObjectContext reads it
 * during construction. Static helpers import data from JSON, copy or bulk-insert plain objects,
 * and turn managed rows back into detached plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.FalseQuestions;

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
 * Managed subclass of FalseQuestions whose accessors bypass the model's own fields and go straight
 * to one table row. It implements RealmObjectProxy so Realm code can reach its ProxyState, and it
 * implements the realmGet$/realmSet$ interface so the static helpers can read and write any
 * FalseQuestions through one set of method names, managed or not. An instance is only usable after
 * realm$injectObjectContext has bound it to a Realm and a row.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy extends FalseQuestions
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface {

    /**
     * Holds the native column key of each of the 28 FalseQuestions properties for one schema. The
     * accessors can then address a column by a stored long instead of searching by name on each
     * call. An instance is built from an OsSchemaInfo, or copied from another instance, and is
     * shared by every proxy that comes from that schema.
     */
    static final class FalseQuestionsColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the key that addColumnDetails returned for the property of the
         * same name. The fields stay at their default of zero until a constructor fills them, so
         * they must not be read before then.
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
        long userAnswerColKey;
        long lessonNameColKey;
        long isItOpenColKey;
        long examTypeTextIndicatorColKey;
        long dateAsTextColKey;

        /**
         * Resolves every property of the "FalseQuestions" object schema in one pass. The property
         * names passed here must match those declared in createExpectedObjectSchemaInfo, or the
         * lookup has nothing to find.
         */
        FalseQuestionsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for 28 column entries, one for each addColumnDetails call
            // below. Adding a property means raising this count and adding a field, a lookup here
            // and a line in copy.
            super(28);
            // Every lookup below reads from this object schema. The class name given here must
            // equal the one used when the expected schema was built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FalseQuestions");
            // Each call passes the same name twice, as the Java-side and the stored name, because
            // no property here is renamed. The returned key is kept for the accessors.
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
            this.userAnswerColKey = addColumnDetails("userAnswer", "userAnswer", objectSchemaInfo);
            this.lessonNameColKey = addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.isItOpenColKey = addColumnDetails("isItOpen", "isItOpen", objectSchemaInfo);
            this.examTypeTextIndicatorColKey = addColumnDetails("examTypeTextIndicator", "examTypeTextIndicator", objectSchemaInfo);
            this.dateAsTextColKey = addColumnDetails("dateAsText", "dateAsText", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes over the shared
         * details and the mutable flag, then the per-field keys are copied so the new instance
         * addresses the same columns.
         */
        FalseQuestionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the 28 key fields of the new instance would stay zero. The
            // base-class copy alone would not fill them.
            copy(src, this);
        }

        /**
         * Produces a separate instance with the same keys. The base class uses the mutable flag to
         * decide whether the copy may be changed later.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FalseQuestionsColumnInfo(this, mutable);
        }

        /**
         * Copies all 28 keys field by field. Both arguments are cast to FalseQuestionsColumnInfo,
         * so passing any other ColumnInfo subtype throws ClassCastException before anything is
         * copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FalseQuestionsColumnInfo src = (FalseQuestionsColumnInfo) rawSrc;
            final FalseQuestionsColumnInfo dst = (FalseQuestionsColumnInfo) rawDst;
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
            dst.userAnswerColKey = src.userAnswerColKey;
            dst.lessonNameColKey = src.lessonNameColKey;
            dst.isItOpenColKey = src.isItOpenColKey;
            dst.examTypeTextIndicatorColKey = src.examTypeTextIndicatorColKey;
            dst.dateAsTextColKey = src.dateAsTextColKey;
        }
    }

    /**
     * Built once, when the class loads, and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects, independently of any opened Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and read by every accessor. It is the same object the
     * context supplied, not a copy, so the proxy addresses columns through keys that belong to the
     * schema it was created from.
     */
    private FalseQuestionsColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded fields for this object. It stays
     * null until realm$injectObjectContext runs, and the constructor below needs it already set.
     */
    private ProxyState<FalseQuestions> proxyState;

    /**
     * The field has no initializer, so proxyState must have been filled by
     * realm$injectObjectContext before this body runs, or this line throws NullPointerException.
     * Marking construction finished moves the setters from their under-construction branch to
     * their normal branch.
     */
    com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and column info that newProxyInstance placed in the
     * thread-local context. It must run on the same thread, after the context is set and before
     * the context is cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a repeated call harmless. Once a ProxyState exists, the first binding is kept and
        // the context is not read again.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why newProxyInstance sets and clears it around
        // construction on the calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FalseQuestionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FalseQuestions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether writes made while the object is still under construction are applied.
        // newProxyInstance passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored with the rest of the context.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads lessonFRCode from the bound row through its column key. The Realm check comes first,
     * so a proxy whose Realm is closed, or which is used from another thread, fails there instead
     * of reading native memory.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonFRCode() {
        // Throws IllegalStateException when the Realm is closed or is used off its owning thread.
        // Every getter and every post-construction write in this class starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so the row holds a string here. The cast only restates
        // the declared return type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonFRCodeColKey);
    }

    /**
     * Writes lessonFRCode in one of two ways. While the proxy is still under construction, the
     * write is dropped unless default values are accepted; if they are, it goes through the table
     * with the default flag set to true. After construction, the write goes to the row once the
     * Realm check passes. On both paths a null value is rejected with IllegalArgumentException,
     * because the column is required.
     */
    public void realmSet$lessonFRCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Proxies made by newProxyInstance carry false for this flag, so any write during
                // their construction ends here and the row keeps its stored value.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes after the default-value test. A null written during a
            // construction that ignores defaults is therefore discarded silently instead of
            // throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
            }
            // Goes through the table with the row's object key rather than the row object itself,
            // and passes true as the last argument. The normal path below does not set that flag.
            row.getTable().setString(columnInfo.lessonFRCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Written values need a Realm that is open and on this thread. Any write transaction rules
        // are left to the native layer.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
        }
        // Replaces the stored value in place. The key comes from the columnInfo that was bound at
        // injection.
        proxyState.getRow$realm().setString(columnInfo.lessonFRCodeColKey, value);
    }

    /**
     * Reads lessonYear. It follows the same pattern as lessonFRCode: a Realm validity check, then
     * a string read by column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonYearColKey);
    }

    /**
     * Same two-path write as lessonFRCode, for lessonYear. A null value throws on both paths, and
     * a construction-time write is dropped when default values are not accepted.
     */
    public void realmSet$lessonYear(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Returns the stored lessonType string after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonTypeColKey);
    }

    /**
     * Writes lessonType. A null value is refused with IllegalArgumentException because the column
     * is required, and construction-time writes follow the default-value flag.
     */
    public void realmSet$lessonType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads dateAdded as a double. Being a primitive, it has no null case, so this getter can only
     * fail on the Realm check.
     */
    @SuppressWarnings("cast")
    public double realmGet$dateAdded() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.dateAddedColKey);
    }

    /**
     * Writes dateAdded. There is no null check because a primitive double cannot be null, so the
     * only branching left is the construction-time default-value test.
     */
    public void realmSet$dateAdded(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the double through the table with the default flag set, the same way the
            // string setters do during construction.
            row.getTable().setDouble(columnInfo.dateAddedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.dateAddedColKey, value);
    }

    /**
     * Reads questionID. Nothing here makes it unique: the schema marks no primary key and no
     * index, so several rows may hold the same value.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIDColKey);
    }

    /**
     * Writes questionID with the usual rules: rejected when null, dropped during construction
     * unless default values are accepted, and otherwise written after the Realm check.
     */
    public void realmSet$questionID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Returns the stored questionText after checking that the Realm is usable on this thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
    }

    /**
     * Writes questionText. Null is rejected on both paths, and during construction the write
     * depends on the acceptDefaultValue flag taken from the context.
     */
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerA, the first of five answer groups. Each group has a text, a color string and a
     * times counter.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColKey);
    }

    /**
     * Writes answerA, throwing IllegalArgumentException on null. A construction-time write is
     * skipped when the context refuses default values.
     */
    public void realmSet$answerA(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the answerAColor string for the first answer group. It is stored as plain text with no
     * format enforced here.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerAColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColorColKey);
    }

    /**
     * Writes answerAColor. Like the other string setters it refuses null, and it skips
     * construction-time writes when default values are not accepted.
     */
    public void realmSet$answerAColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerATimes. The column is an INTEGER, which is stored as a long, so the value is
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerATimes() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing keeps only the low 32 bits. A stored 2147483648, for example, comes back
        // as -2147483648, so values outside the int range do not survive a round trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerATimesColKey);
    }

    /**
     * Writes answerATimes. The int is widened to long for storage, so every int value is kept
     * exactly. There is no null case, being a primitive.
     */
    public void realmSet$answerATimes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the counter is written through the table with the default flag
            // set, unless the context refuses default values.
            row.getTable().setLong(columnInfo.answerATimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.answerATimesColKey, value);
    }

    /**
     * Reads answerB, the text of the second answer group, after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerB() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColKey);
    }

    /**
     * Writes answerB. A null value throws IllegalArgumentException, and construction-time writes
     * obey the acceptDefaultValue flag.
     */
    public void realmSet$answerB(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the answerBColor string for the second answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerBColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColorColKey);
    }

    /**
     * Writes answerBColor with the same null rejection and construction-time handling as the other
     * string columns.
     */
    public void realmSet$answerBColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerBTimes, narrowing the stored long to int as answerATimes does.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerBTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerBTimesColKey);
    }

    /**
     * Writes answerBTimes as a widened long. Only the construction-time default-value test can
     * skip the write.
     */
    public void realmSet$answerBTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerC, the text of the third answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColKey);
    }

    /**
     * Writes answerC, refusing null. A construction-time write is dropped when default values are
     * not accepted.
     */
    public void realmSet$answerC(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the answerCColor string for the third answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerCColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColorColKey);
    }

    /**
     * Writes answerCColor. As with every string setter here, null is rejected on both the
     * construction path and the normal path.
     */
    public void realmSet$answerCColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerCTimes. Like the other times counters, it comes back as the low 32 bits of the
     * stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerCTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerCTimesColKey);
    }

    /**
     * Writes answerCTimes. There is no null check because the parameter is a primitive int.
     */
    public void realmSet$answerCTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerD, the text of the fourth answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColKey);
    }

    /**
     * Writes answerD with the required-column null check and the usual construction-time rule.
     */
    public void realmSet$answerD(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the answerDColor string for the fourth answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerDColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColorColKey);
    }

    /**
     * Writes answerDColor. Null throws IllegalArgumentException, and a construction-time write is
     * ignored unless default values are accepted.
     */
    public void realmSet$answerDColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerDTimes, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerDTimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerDTimesColKey);
    }

    /**
     * Writes answerDTimes, widening the int to long. Construction-time writes follow the
     * default-value flag.
     */
    public void realmSet$answerDTimes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerE, the text of the fifth and last answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColKey);
    }

    /**
     * Writes answerE, refusing null. During construction the write depends on the
     * acceptDefaultValue flag.
     */
    public void realmSet$answerE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the answerEColor string for the fifth answer group.
     */
    @SuppressWarnings("cast")
    public String realmGet$answerEColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColorColKey);
    }

    /**
     * Writes answerEColor under the same rules as the other color columns.
     */
    public void realmSet$answerEColor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads answerETimes. It is narrowed from the stored long exactly as the other four counters
     * are.
     */
    @SuppressWarnings("cast")
    public int realmGet$answerETimes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.answerETimesColKey);
    }

    /**
     * Writes answerETimes as a long. No null handling is needed for a primitive.
     */
    public void realmSet$answerETimes(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads correctAnswer as a plain string. Nothing in this class compares it with the answer
     * texts or with userAnswer.
     */
    @SuppressWarnings("cast")
    public String realmGet$correctAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctAnswerColKey);
    }

    /**
     * Writes correctAnswer. Null is rejected, and construction-time writes follow the
     * default-value flag.
     */
    public void realmSet$correctAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads the explanation string after the Realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$explanation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.explanationColKey);
    }

    /**
     * Writes explanation, with the usual required-column null check on both paths.
     */
    public void realmSet$explanation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads userAnswer as stored. This class applies no rule linking it to the answer columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$userAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userAnswerColKey);
    }

    /**
     * Writes userAnswer. A null value throws IllegalArgumentException, and construction-time
     * writes are skipped when default values are not accepted.
     */
    public void realmSet$userAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userAnswer' to null.");
            }
            row.getTable().setString(columnInfo.userAnswerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userAnswer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userAnswerColKey, value);
    }

    /**
     * Reads lessonName, the stored string for the column of that name.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Writes lessonName under the same rules as every other required string column.
     */
    public void realmSet$lessonName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads isItOpen as a boolean. It cannot be null, so only the Realm check can make it fail.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isItOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItOpenColKey);
    }

    /**
     * Writes isItOpen. There is no null check for the primitive, only the construction-time
     * default-value test.
     */
    public void realmSet$isItOpen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the boolean through the table with the default flag set, as the other
            // construction-time writes do.
            row.getTable().setBoolean(columnInfo.isItOpenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isItOpenColKey, value);
    }

    /**
     * Reads examTypeTextIndicator as a plain string, with no format checked here.
     */
    @SuppressWarnings("cast")
    public String realmGet$examTypeTextIndicator() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examTypeTextIndicatorColKey);
    }

    /**
     * Writes examTypeTextIndicator, rejecting null. Construction-time writes are dropped unless
     * default values are accepted.
     */
    public void realmSet$examTypeTextIndicator(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Reads dateAsText. It is kept as a separate string column from the numeric dateAdded, and
     * this class never derives one from the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateAsText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAsTextColKey);
    }

    /**
     * Writes dateAsText under the same null and construction-time rules as the other string
     * setters.
     */
    public void realmSet$dateAsText(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Builds the table description that a Realm's schema is checked against or created from. It
     * lists all 28 properties in the same order and with the same names that
     * FalseQuestionsColumnInfo resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for 28 persisted properties and no computed ones, matching the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FalseQuestions", false, 28, 0);
        // The three flags mark each property as not a primary key, not indexed, and required.
        // Every line below uses the same flags, which is why the setters refuse null and the JSON
        // importers throw on null for the numeric and boolean fields.
        builder.addPersistedProperty("lessonFRCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonYear", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonType", RealmFieldType.STRING, false, false, true);
        // Stored as DOUBLE to match the double accessors of dateAdded.
        builder.addPersistedProperty("dateAdded", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("questionID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerA", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("answerAColor", RealmFieldType.STRING, false, false, true);
        // INTEGER columns hold longs, although the model exposes the five times counters as int.
        // That is the source of the narrowing in their getters.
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
        builder.addPersistedProperty("userAnswer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonName", RealmFieldType.STRING, false, false, true);
        // The only BOOLEAN column in the table.
        builder.addPersistedProperty("isItOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("examTypeTextIndicator", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dateAsText", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded. Every call returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new set of column keys for the given schema. Each call looks up all 28 properties
     * again, so callers keep the result rather than calling this per object.
     */
    public static FalseQuestionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FalseQuestionsColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row and then copies in the JSON keys that are present, one property at
     * a time, in a fixed order. A key missing from the JSON leaves that property as the new row
     * holds it. A JSON null throws for every property, because each column is required. The update
     * argument is not used by the code shown.
     */
    public static FalseQuestions createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded from creation here.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists from this point on. If a later step throws, the row is already in the
        // Realm and is left with only some of its properties set.
        FalseQuestions obj = realm.createObjectInternal(FalseQuestions.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) obj;
        // has() is tested first, so an absent key is skipped, while a key whose value is JSON null
        // goes to the null branch instead.
        if (json.has("lessonFRCode")) {
            if (json.isNull("lessonFRCode")) {
                // Passes null to the proxy's setter, which throws IllegalArgumentException because
                // lessonFRCode is required. The string properties therefore fail on null in the
                // same way the numeric ones do, just one call later.
                objProxy.realmSet$lessonFRCode(null);
            } else {
                // getString accepts non-string JSON values and turns them into text, so a number
                // 12 is stored as "12".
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
        if (json.has("dateAdded")) {
            if (json.isNull("dateAdded")) {
                // A double cannot hold null, so the import stops here with an exception instead of
                // writing a default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateAdded' to null.");
            } else {
                // getDouble accepts numbers and numeric strings. Anything else throws
                // JSONException.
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
        if (json.has("answerATimes")) {
            if (json.isNull("answerATimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
            } else {
                // getInt truncates fractions, so 3.7 becomes 3, and it parses numeric strings. A
                // value it cannot read as a number throws JSONException.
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
        if (json.has("userAnswer")) {
            if (json.isNull("userAnswer")) {
                objProxy.realmSet$userAnswer(null);
            } else {
                objProxy.realmSet$userAnswer((String) json.getString("userAnswer"));
            }
        }
        if (json.has("lessonName")) {
            if (json.isNull("lessonName")) {
                objProxy.realmSet$lessonName(null);
            } else {
                objProxy.realmSet$lessonName((String) json.getString("lessonName"));
            }
        }
        if (json.has("isItOpen")) {
            if (json.isNull("isItOpen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isItOpen' to null.");
            } else {
                // getBoolean accepts true or false, including the strings "true" and "false".
                // Other values throw JSONException.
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
        // Returns the managed object that was filled above, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain FalseQuestions, then copies it into the
     * Realm in one step. Unlike the JSONObject variant, nothing is written to the Realm until the
     * whole object has been read, so a failure partway leaves no row.
     */
    @SuppressWarnings("cast")
    public static FalseQuestions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object built here is a plain FalseQuestions rather than a proxy, so the realmSet$
        // calls below run the model's own setters, not the row-writing ones in this class.
        FalseQuestions obj = new FalseQuestions();
        final com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object. Otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonFRCode")) {
                // peek decides the branch before any value is consumed, so the null token and the
                // real value are read in different ways.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns it as text.
                    objProxy.realmSet$lessonFRCode((String) reader.nextString());
                } else {
                    // The null token is consumed first, so the reader stays in step with the
                    // stream even though the value is then passed on as null.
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
                    // nextDouble accepts numbers and numeric strings. Other tokens throw.
                    objProxy.realmSet$dateAdded((double) reader.nextDouble());
                } else {
                    // The null is skipped before throwing. The method still aborts, and nothing
                    // has reached the Realm yet.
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
                    // nextInt throws NumberFormatException for a number that is not a whole int,
                    // such as 1.5.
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
            } else if (name.equals("userAnswer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userAnswer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userAnswer(null);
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
                    // nextBoolean requires a true or false token.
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
                // so extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for any caller
        // that reads further.
        reader.endObject();
        // Only now does anything touch the Realm. The copy needs an open write transaction, as any
        // copy into a Realm does.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context must be set before
     * construction, because realm$injectObjectContext reads it during construction, and it is
     * cleared right after.
     */
    static com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here turns off default values, so any write made while the proxy is being
        // built leaves the stored row as it is. No fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FalseQuestions.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy obj = new com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this Realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FalseQuestions for the given object. An object that is already live in a
     * Realm at the same path is returned unchanged, and an object already copied in this pass
     * comes from the cache. Anything else is copied as a new row. The update flag is passed on to
     * copy.
     */
    public static FalseQuestions copyOrUpdate(Realm realm, FalseQuestionsColumnInfo columnInfo, FalseQuestions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip this block, so they are always copied instead of
        // returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm on another thread is refused with
            // IllegalArgumentException before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already belongs to this Realm. Two Realms at different
            // paths on the same thread fall through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made from them, so an object met
        // twice in one pass becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FalseQuestions) cachedRealmObject;
        }

        // Reached only for plain, frozen or foreign-path objects that are not yet in the cache.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all 28 values from the source object into an OsObjectBuilder and creates the row in
     * one native call. It then wraps the row in a proxy and records the result in the cache.
     */
    public static FalseQuestions copy(Realm realm, FalseQuestionsColumnInfo columnInfo, FalseQuestions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FalseQuestions) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface newObjectProxy = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) newObject;

        // The target table comes from the Realm's schema, whatever Realm the source object came
        // from.
        Table table = realm.getTable(FalseQuestions.class);
        // The flags go to the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonFRCodeColKey, newObjectProxy.realmGet$lessonFRCode());
        builder.addString(columnInfo.lessonYearColKey, newObjectProxy.realmGet$lessonYear());
        builder.addString(columnInfo.lessonTypeColKey, newObjectProxy.realmGet$lessonType());
        // The double, int and boolean values are read through the source object's accessors, so a
        // plain object supplies its Java fields and a frozen proxy supplies its row.
        builder.addDouble(columnInfo.dateAddedColKey, newObjectProxy.realmGet$dateAdded());
        builder.addString(columnInfo.questionIDColKey, newObjectProxy.realmGet$questionID());
        builder.addString(columnInfo.questionTextColKey, newObjectProxy.realmGet$questionText());
        builder.addString(columnInfo.answerAColKey, newObjectProxy.realmGet$answerA());
        builder.addString(columnInfo.answerAColorColKey, newObjectProxy.realmGet$answerAColor());
        // The int counters are passed to addInteger and stored as longs.
        builder.addInteger(columnInfo.answerATimesColKey, newObjectProxy.realmGet$answerATimes());
        builder.addString(columnInfo.answerBColKey, newObjectProxy.realmGet$answerB());
        builder.addString(columnInfo.answerBColorColKey, newObjectProxy.realmGet$answerBColor());
        builder.addInteger(columnInfo.answerBTimesColKey, newObjectProxy.realmGet$answerBTimes());
        builder.addString(columnInfo.answerCColKey, newObjectProxy.realmGet$answerC());
        builder.addString(columnInfo.answerCColorColKey, newObjectProxy.realmGet$answerCColor());
        builder.addInteger(columnInfo.answerCTimesColKey, newObjectProxy.realmGet$answerCTimes());
        builder.addString(columnInfo.answerDColKey, newObjectProxy.realmGet$answerD());
        builder.addString(columnInfo.answerDColorColKey, newObjectProxy.realmGet$answerDColor());
        builder.addInteger(columnInfo.answerDTimesColKey, newObjectProxy.realmGet$answerDTimes());
        builder.addString(columnInfo.answerEColKey, newObjectProxy.realmGet$answerE());
        builder.addString(columnInfo.answerEColorColKey, newObjectProxy.realmGet$answerEColor());
        builder.addInteger(columnInfo.answerETimesColKey, newObjectProxy.realmGet$answerETimes());
        builder.addString(columnInfo.correctAnswerColKey, newObjectProxy.realmGet$correctAnswer());
        builder.addString(columnInfo.explanationColKey, newObjectProxy.realmGet$explanation());
        builder.addString(columnInfo.userAnswerColKey, newObjectProxy.realmGet$userAnswer());
        builder.addString(columnInfo.lessonNameColKey, newObjectProxy.realmGet$lessonName());
        builder.addBoolean(columnInfo.isItOpenColKey, newObjectProxy.realmGet$isItOpen());
        builder.addString(columnInfo.examTypeTextIndicatorColKey, newObjectProxy.realmGet$examTypeTextIndicator());
        builder.addString(columnInfo.dateAsTextColKey, newObjectProxy.realmGet$dateAsText());

        // createNewObject makes the row, and newProxyInstance binds a fresh proxy to it, with
        // default values refused during construction.
        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The source object is recorded only after its row exists. A failure while building
        // therefore leaves no cache entry pointing at a missing row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table with native setters and returns its object key. No
     * proxy is created. An object already live in this Realm is not written again; its existing
     * key is returned instead.
     */
    public static long insert(Realm realm, FalseQuestions object, Map<RealmModel,Long> cache) {
        // This test is the same as copyOrUpdate's, except that a foreign thread is not checked. A
        // live object at the same path simply returns its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FalseQuestions.class);
        // The raw native pointer lets each column be written with a static native call instead of
        // through a Row object.
        long tableNativePtr = table.getNativePtr();
        FalseQuestionsColumnInfo columnInfo = (FalseQuestionsColumnInfo) realm.getSchema().getColumnInfo(FalseQuestions.class);
        // Creates an empty row. All values below are written into it under this key.
        long objKey = OsObject.createRow(table);
        // The key is recorded before any field is written, so the iterator overload can skip this
        // same object if it appears again in the same call.
        cache.put(object, objKey);
        String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonFRCode();
        // Null strings are not written, so the column keeps whatever the new row started with.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        }
        String realmGet$lessonYear = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonYear();
        if (realmGet$lessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
        }
        String realmGet$lessonType = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonType();
        if (realmGet$lessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
        }
        // Primitive values are written without any test. The false means they are not marked as
        // default values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAdded(), false);
        String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionID();
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
        }
        String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        }
        String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
        }
        String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
        }
        // The int counter is widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerATimes(), false);
        String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
        }
        String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBTimes(), false);
        String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
        }
        String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCTimes(), false);
        String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
        }
        String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDTimes(), false);
        String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
        }
        String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerETimes(), false);
        String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
        }
        String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
        }
        String realmGet$userAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$userAnswer();
        if (realmGet$userAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAnswerColKey, objKey, realmGet$userAnswer, false);
        }
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$isItOpen(), false);
        String realmGet$examTypeTextIndicator = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$examTypeTextIndicator();
        if (realmGet$examTypeTextIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
        }
        String realmGet$dateAsText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAsText();
        if (realmGet$dateAsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
        }
        // The key identifies the new row within this table.
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and then
     * used for every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Looked up once before the loop, so each object costs only its row creation and field
        // writes.
        Table table = realm.getTable(FalseQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FalseQuestionsColumnInfo columnInfo = (FalseQuestionsColumnInfo) realm.getSchema().getColumnInfo(FalseQuestions.class);
        FalseQuestions object = null;
        while (objects.hasNext()) {
            object = (FalseQuestions) objects.next();
            // An object already in the cache was handled earlier in this call or by the caller, so
            // a duplicate in the iterator does not create a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object of this Realm is not copied. Its existing key is cached, which marks
            // it as handled.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every object not skipped above gets a new row, so two equal but distinct plain
            // objects become two rows.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonFRCode();
            if (realmGet$lessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
            }
            String realmGet$lessonYear = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonYear();
            if (realmGet$lessonYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
            }
            String realmGet$lessonType = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonType();
            if (realmGet$lessonType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAdded(), false);
            String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionID();
            if (realmGet$questionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
            }
            String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionText();
            if (realmGet$questionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
            }
            String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerA();
            if (realmGet$answerA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
            }
            String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerAColor();
            if (realmGet$answerAColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerATimes(), false);
            String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerB();
            if (realmGet$answerB != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
            }
            String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBColor();
            if (realmGet$answerBColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBTimes(), false);
            String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerC();
            if (realmGet$answerC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
            }
            String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCColor();
            if (realmGet$answerCColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCTimes(), false);
            String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerD();
            if (realmGet$answerD != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
            }
            String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDColor();
            if (realmGet$answerDColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDTimes(), false);
            String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerE();
            if (realmGet$answerE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
            }
            String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerEColor();
            if (realmGet$answerEColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerETimes(), false);
            String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$correctAnswer();
            if (realmGet$correctAnswer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
            }
            String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$explanation();
            if (realmGet$explanation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
            }
            String realmGet$userAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$userAnswer();
            if (realmGet$userAnswer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userAnswerColKey, objKey, realmGet$userAnswer, false);
            }
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$isItOpen(), false);
            String realmGet$examTypeTextIndicator = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$examTypeTextIndicator();
            if (realmGet$examTypeTextIndicator != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
            }
            String realmGet$dateAsText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAsText();
            if (realmGet$dateAsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
            }
        }
    }

    /**
     * Same flow as the single insert, but every null string is written as an explicit null instead
     * of being skipped. The row is still created new with OsObject.createRow; nothing here looks
     * up an existing row.
     */
    public static long insertOrUpdate(Realm realm, FalseQuestions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FalseQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FalseQuestionsColumnInfo columnInfo = (FalseQuestionsColumnInfo) realm.getSchema().getColumnInfo(FalseQuestions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        } else {
            // This branch writes null for a string that the source object returned as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
        }
        String realmGet$lessonYear = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonYear();
        if (realmGet$lessonYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonYearColKey, objKey, false);
        }
        String realmGet$lessonType = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonType();
        if (realmGet$lessonType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonTypeColKey, objKey, false);
        }
        // Primitive columns are written the same way as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAdded(), false);
        String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionID();
        if (realmGet$questionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, objKey, false);
        }
        String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
        }
        String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerA();
        if (realmGet$answerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, objKey, false);
        }
        String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerAColor();
        if (realmGet$answerAColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerATimes(), false);
        String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerB();
        if (realmGet$answerB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
        }
        String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBColor();
        if (realmGet$answerBColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBTimes(), false);
        String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerC();
        if (realmGet$answerC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
        }
        String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCColor();
        if (realmGet$answerCColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCTimes(), false);
        String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerD();
        if (realmGet$answerD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
        }
        String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDColor();
        if (realmGet$answerDColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDTimes(), false);
        String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerE();
        if (realmGet$answerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
        }
        String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerEColor();
        if (realmGet$answerEColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerETimes(), false);
        String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$correctAnswer();
        if (realmGet$correctAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, objKey, false);
        }
        String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$explanation();
        if (realmGet$explanation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, objKey, false);
        }
        String realmGet$userAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$userAnswer();
        if (realmGet$userAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAnswerColKey, objKey, realmGet$userAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAnswerColKey, objKey, false);
        }
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$isItOpen(), false);
        String realmGet$examTypeTextIndicator = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$examTypeTextIndicator();
        if (realmGet$examTypeTextIndicator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, false);
        }
        String realmGet$dateAsText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAsText();
        if (realmGet$dateAsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAsTextColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects already in the cache, records the keys of live
     * objects of this Realm, and writes every other object into a new row with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FalseQuestions.class);
        long tableNativePtr = table.getNativePtr();
        FalseQuestionsColumnInfo columnInfo = (FalseQuestionsColumnInfo) realm.getSchema().getColumnInfo(FalseQuestions.class);
        FalseQuestions object = null;
        while (objects.hasNext()) {
            object = (FalseQuestions) objects.next();
            // Objects already in the cache are skipped, as in the bulk insert.
            if(cache.containsKey(object)) {
                continue;
            }
            // Uses if/else where the bulk insert uses continue. The outcome is the same, since a
            // live object only has its key cached.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                // Each remaining object gets a new row with its key cached before the fields are
                // written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonFRCode();
                if (realmGet$lessonFRCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
                }
                String realmGet$lessonYear = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonYear();
                if (realmGet$lessonYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonYearColKey, objKey, realmGet$lessonYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonYearColKey, objKey, false);
                }
                String realmGet$lessonType = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonType();
                if (realmGet$lessonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonTypeColKey, objKey, realmGet$lessonType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonTypeColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.dateAddedColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAdded(), false);
                String realmGet$questionID = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionID();
                if (realmGet$questionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIDColKey, objKey, false);
                }
                String realmGet$questionText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextColKey, objKey, realmGet$questionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextColKey, objKey, false);
                }
                String realmGet$answerA = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerA();
                if (realmGet$answerA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColKey, objKey, realmGet$answerA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColKey, objKey, false);
                }
                String realmGet$answerAColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerAColor();
                if (realmGet$answerAColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerATimes(), false);
                String realmGet$answerB = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerB();
                if (realmGet$answerB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
                }
                String realmGet$answerBColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBColor();
                if (realmGet$answerBColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerBTimes(), false);
                String realmGet$answerC = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerC();
                if (realmGet$answerC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
                }
                String realmGet$answerCColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCColor();
                if (realmGet$answerCColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerCTimes(), false);
                String realmGet$answerD = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerD();
                if (realmGet$answerD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
                }
                String realmGet$answerDColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDColor();
                if (realmGet$answerDColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerDTimes(), false);
                String realmGet$answerE = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerE();
                if (realmGet$answerE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
                }
                String realmGet$answerEColor = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerEColor();
                if (realmGet$answerEColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$answerETimes(), false);
                String realmGet$correctAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$correctAnswer();
                if (realmGet$correctAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctAnswerColKey, objKey, false);
                }
                String realmGet$explanation = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$explanation();
                if (realmGet$explanation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.explanationColKey, objKey, false);
                }
                String realmGet$userAnswer = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$userAnswer();
                if (realmGet$userAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userAnswerColKey, objKey, realmGet$userAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userAnswerColKey, objKey, false);
                }
                String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$lessonName();
                if (realmGet$lessonName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItOpenColKey, objKey, ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$isItOpen(), false);
                String realmGet$examTypeTextIndicator = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$examTypeTextIndicator();
                if (realmGet$examTypeTextIndicator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, realmGet$examTypeTextIndicator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examTypeTextIndicatorColKey, objKey, false);
                }
                String realmGet$dateAsText = ((com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) object).realmGet$dateAsText();
                if (realmGet$dateAsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAsTextColKey, objKey, realmGet$dateAsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAsTextColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain FalseQuestions with the same 28 values as a managed one, so it can be used
     * after the Realm closes. The cache maps each source to its copy and the lowest depth at which
     * it was reached, so one source yields one copy per call tree.
     */
    public static FalseQuestions createDetachedCopy(FalseQuestions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source, gives null. With maxDepth 0, for example, depth
        // 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FalseQuestions unmanagedObject;
        // The first visit creates the copy and records it at the current depth before the fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new FalseQuestions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source first reached at depth 1 and met again at depth 2 returns the existing
                // copy without refilling it. Met again at depth 0, it falls through to the refill
                // below.
                return (FalseQuestions)cachedObject.object;
            }
            unmanagedObject = (FalseQuestions)cachedObject.object;
            // Lowering minDepth records the shallower visit, so a later visit at the same depth
            // returns the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxyInterface) realmObject;


        // Reads every value through the managed source's getters, each of which checks the Realm
        // first, so the source must still be valid. The values are then stored through the plain
        // object's own setters.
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
        unmanagedCopy.realmSet$userAnswer(realmSource.realmGet$userAnswer());
        unmanagedCopy.realmSet$lessonName(realmSource.realmGet$lessonName());
        unmanagedCopy.realmSet$isItOpen(realmSource.realmGet$isItOpen());
        unmanagedCopy.realmSet$examTypeTextIndicator(realmSource.realmGet$examTypeTextIndicator());
        unmanagedCopy.realmSet$dateAsText(realmSource.realmGet$dateAsText());

        // The result is a plain object that no longer reads from the Realm.
        return unmanagedObject;
    }

    /**
     * Renders every property as {name:value}, in schema order and separated by commas, inside
     * "FalseQuestions = proxy[...]", for example "FalseQuestions =
     * proxy[{lessonFRCode:X},...,{dateAsText:Y}]". The values are read live from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, returns "Invalid object" instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text and does not depend on the row.
        StringBuilder stringBuilder = new StringBuilder("FalseQuestions = proxy[");
        {
            stringBuilder.append("{lessonFRCode:");
            stringBuilder.append(realmGet$lessonFRCode());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lessonYear:");
            stringBuilder.append(realmGet$lessonYear());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lessonType:");
            stringBuilder.append(realmGet$lessonType());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateAdded:");
            // Doubles are appended in Java's default decimal form.
            stringBuilder.append(realmGet$dateAdded());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{questionID:");
            stringBuilder.append(realmGet$questionID());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{questionText:");
            stringBuilder.append(realmGet$questionText());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerA:");
            stringBuilder.append(realmGet$answerA());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerAColor:");
            stringBuilder.append(realmGet$answerAColor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerATimes:");
            stringBuilder.append(realmGet$answerATimes());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerB:");
            stringBuilder.append(realmGet$answerB());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerBColor:");
            stringBuilder.append(realmGet$answerBColor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerBTimes:");
            stringBuilder.append(realmGet$answerBTimes());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerC:");
            stringBuilder.append(realmGet$answerC());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerCColor:");
            stringBuilder.append(realmGet$answerCColor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerCTimes:");
            stringBuilder.append(realmGet$answerCTimes());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerD:");
            stringBuilder.append(realmGet$answerD());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerDColor:");
            stringBuilder.append(realmGet$answerDColor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerDTimes:");
            stringBuilder.append(realmGet$answerDTimes());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerE:");
            stringBuilder.append(realmGet$answerE());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerEColor:");
            stringBuilder.append(realmGet$answerEColor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{answerETimes:");
            stringBuilder.append(realmGet$answerETimes());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{correctAnswer:");
            stringBuilder.append(realmGet$correctAnswer());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{explanation:");
            stringBuilder.append(realmGet$explanation());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userAnswer:");
            stringBuilder.append(realmGet$userAnswer());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lessonName:");
            stringBuilder.append(realmGet$lessonName());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isItOpen:");
            stringBuilder.append(realmGet$isItOpen());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{examTypeTextIndicator:");
            stringBuilder.append(realmGet$examTypeTextIndicator());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dateAsText:");
            stringBuilder.append(realmGet$dateAsText());
            stringBuilder.append("}");
        }
        // Closes the bracket opened by the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set at injection, so Realm code can reach this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same facts equals compares, so equal
     * proxies hash alike. The row is read without a Realm validity check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part with the usual multiply-by-31 step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. A key of
        // 4294967298, for example, gives 4294967298 ^ 1 = 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from Realms at the same path, with the same frozen
     * state and the same version, and point to the same table and object key. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain FalseQuestions never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy aFalseQuestions = (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFalseQuestions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live object for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same Realm are not equal, even if they point
        // to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFalseQuestions.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as for the path, applied to the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Decides between rows of the same table in the same Realm version.
        if (proxyState.getRow$realm().getObjectKey() != aFalseQuestions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's short class name, the same string that is used as the schema class name
     * above.
     */
    public static String getSimpleClassName() {
        return "FalseQuestions";
    }

    /**
     * Holds the class name as a compile-time constant, equal to the string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FalseQuestions";
    }
}
