/*
 * Stores ExamQuestionsPast objects in a Realm database by mapping the model's 26 fields to table
 * columns: 14 strings, 7 ints and 5 booleans. Each read and write goes through a native row handle
 * rather than Java fields. The nested column-info class resolves column keys by name once per
 * schema. A proxy instance takes those keys and its row from a thread-local context in
 * realm$injectObjectContext, which must run before the constructor body finishes. Static helpers
 * move data in and out of the Realm: JSON object and stream parsing, copy and copyOrUpdate through
 * an OsObjectBuilder, direct native inserts, and detached unmanaged copies. The schema
 * description, the column info and every copy, insert and toString routine list the same columns
 * in the same order, so a new column has to be added to all of them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPast;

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
 * The managed form of the model class. It holds no field values of its own: each realmGet$ and
 * realmSet$ override reads or writes the backing row through proxyState, using keys taken from
 * columnInfo. Both fields start null, so an instance works only after realm$injectObjectContext
 * has filled them from the thread-local context that newProxyInstance prepares. The class
 * implements the model's proxy interface, so the static helpers can call the same accessor names
 * on managed proxies and on plain unmanaged instances.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy extends ExamQuestionsPast
    implements RealmObjectProxy,
        com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface {

  /**
   * Holds the native column key for each of the 26 persisted properties, resolved from the schema
   * by property name. One instance serves all proxies of this class within a schema, so keys are
   * looked up once rather than on every access. The count passed to super, the addColumnDetails
   * calls and copy must list the same columns. A column added in one place but not the others
   * keeps the long default of 0 in the place it was missed.
   */
  static final class ExamQuestionsPastColumnInfo extends ColumnInfo {
    /**
     * Key of the first string column. Like every key below, it is filled either by the schema
     * constructor or by copy, and is never computed.
     */
    long questionIDColKey;
    long questionTextColKey;
    long answerAColKey;
    /**
     * Key of an INTEGER column. The matching int getter narrows the stored long to int on every
     * read.
     */
    long answerATimesColKey;
    /**
     * Key of a string column that holds free text. No format is checked anywhere in this class.
     */
    long answerAColorColKey;
    /**
     * Key of a BOOLEAN column. The schema declares it required, and its accessors use primitive
     * boolean.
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
     * The last four keys cover two string columns followed by two INTEGER columns, matching the
     * order of the schema builder.
     */
    long correctAnswerColKey;
    long explanationColKey;
    long correctGivenColKey;
    long falseGivenColKey;

    /**
     * Resolves every column key against the live schema of the table named ExamQuestionsPast. Each
     * addColumnDetails call receives the Java field name and the internal column name, which are
     * identical for all 26 columns here, and returns the key it recorded.
     */
    ExamQuestionsPastColumnInfo(OsSchemaInfo schemaInfo) {
      // 26 equals the number of addColumnDetails calls below. It also equals the
      // persisted-property count given to the schema builder in createExpectedObjectSchemaInfo.
      super(26);
      // The lookup uses the internal class name, the same string that getSimpleClassName and
      // ClassNameHelper.INTERNAL_CLASS_NAME return. Changing it in only one of these places would
      // make them disagree about the table name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamQuestionsPast");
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
     * Copy constructor used by copy(boolean). The superclass takes the shared state and the
     * mutability flag, then copy(src, this) fills in the 26 subclass key fields, which the
     * superclass cannot reach.
     */
    ExamQuestionsPastColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Must run after super so that the key fields are written on a fully initialised base.
      // Without it, every key in the new instance would stay 0.
      copy(src, this);
    }

    /**
     * Returns a fresh instance with the same column keys that differs only in the mutability flag
     * handed to the superclass.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ExamQuestionsPastColumnInfo(this, mutable);
    }

    /**
     * Copies every key field from one column info to another. Both casts assume the arguments are
     * instances of this nested class; a column info for another model class would fail with
     * ClassCastException. A column missing from this list keeps 0 in the destination.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExamQuestionsPastColumnInfo src = (ExamQuestionsPastColumnInfo) rawSrc;
      final ExamQuestionsPastColumnInfo dst = (ExamQuestionsPastColumnInfo) rawDst;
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
   * Built once, when the class is initialised, and then handed out unchanged by
   * getExpectedObjectSchemaInfo. It describes the columns this class expects, with their types and
   * flags.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the row's table. Set once in realm$injectObjectContext and read by every
   * accessor to address a column.
   */
  private ExamQuestionsPastColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row, and tracks the construction and default-value flags. It
   * is null until realm$injectObjectContext runs and is not replaced afterwards, because that
   * method returns early on any later call.
   */
  private ProxyState<ExamQuestionsPast> proxyState;

  /**
   * Package-private; newProxyInstance calls it after preparing the thread-local context. The body
   * dereferences proxyState, so realm$injectObjectContext must already have run. Until
   * setConstructionFinished is called, every setter takes its under-construction branch, which
   * either applies or drops values from the model's initialisers.
   */
  com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // This guard makes the method idempotent. A second call keeps the first realm, row and column
    // info instead of reading a context that newProxyInstance may already have cleared.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so the proxy must be constructed on the same thread that called
    // objectContext.set in newProxyInstance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Cast to this class's column info. The context holds whatever newProxyInstance fetched from
    // the schema for ExamQuestionsPast.
    this.columnInfo = (ExamQuestionsPastColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ExamQuestionsPast>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // newProxyInstance passes false here. When the model's field initialisers run during
    // construction, the setters therefore ignore them, and an existing row keeps its stored values
    // instead of being overwritten with defaults.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads go to the row on every call, with no Java-side cache, so a getter always reflects the
   * row's current contents. checkIfValid first checks the owning Realm before the native read.
   */
  @SuppressWarnings("cast")
  public String realmGet$questionID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIDColKey);
  }

  /**
   * Two paths. While the proxy is still under construction, the call is treated as a default value
   * coming from the model's initialisers; afterwards it is a normal write to the row. Both paths
   * reject null with IllegalArgumentException because the column is required, so this setter
   * cannot clear the value.
   */
  public void realmSet$questionID(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // Returning here keeps the row's stored value whenever defaults are refused, as they are
        // for proxies made by newProxyInstance.
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Under construction the null test comes only after the acceptDefaultValue check, so a null
      // default is ignored silently when defaults are refused and rejected when they are accepted.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'questionID' to null.");
      }
      // During construction the write goes through the table using the row's object key, and the
      // trailing true marks it as a default value rather than an ordinary write.
      row.getTable().setString(columnInfo.questionIDColKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction the Realm is checked before the null test, so an unusable Realm is
    // reported ahead of a null argument.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'questionID' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.questionIDColKey, value);
  }

  /**
   * Same read path as realmGet$questionID, for the question text column.
   */
  @SuppressWarnings("cast")
  public String realmGet$questionText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionTextColKey);
  }

  /**
   * Same two-path pattern as realmSet$questionID. The only differences are the column key and the
   * field name inside the exception message, which identifies the rejected property.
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
   * First of five answer slots, A to E. Each slot has a text, an int count, a color string and a
   * boolean flag, with its own accessors and no shared code, so the slots behave alike only while
   * their accessors are kept in step.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerA() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColKey);
  }

  /**
   * Stores the answer text. As with the other string setters, an empty string is accepted and only
   * null is refused.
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
   * The column stores a 64-bit long and the cast keeps only its low 32 bits. A row value of
   * 4294967297 (2^32 + 1) would read back as 1. Values written by realmSet$answerATimes fit into
   * an int, so they come back unchanged.
   */
  @SuppressWarnings("cast")
  public int realmGet$answerATimes() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerATimesColKey);
  }

  /**
   * The int widens to long for the row, so negative values round-trip exactly; for example, -3 is
   * stored as -3L and read back as -3. There is no null check because a primitive cannot be null.
   * JSON nulls for this field are rejected by the JSON helpers before they get here.
   */
  public void realmSet$answerATimes(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Default-value write during construction. It uses setLong with the same trailing true flag
      // that the string setters use.
      row.getTable().setLong(columnInfo.answerATimesColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.answerATimesColKey, value);
  }

  /**
   * The color is plain text. Nothing in this class validates its format, so any non-null string is
   * stored and returned unchanged.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerAColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerAColorColKey);
  }

  /**
   * Same required-string setter pattern. A null under construction with defaults refused is
   * ignored rather than rejected, as described for the question ID.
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
   * The cast has no effect, since getBoolean already yields a boolean.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isClickableA() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableAColKey);
  }

  /**
   * Boolean setter with the same construction handling. Being primitive, it has no null rejection;
   * a JSON null for this field is turned into an exception by the JSON helpers instead.
   */
  public void realmSet$isClickableA(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Slot B repeats slot A's four accessors against its own column keys. Behaviour changed for one
   * slot here is not picked up by the others.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerB() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColKey);
  }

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
   * Count for slot B. The read is narrowed from long to int exactly as for answerATimes.
   */
  @SuppressWarnings("cast")
  public int realmGet$answerBTimes() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerBTimesColKey);
  }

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

  @SuppressWarnings("cast")
  public String realmGet$answerBColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerBColorColKey);
  }

  /**
   * Color text for slot B. A null throws IllegalArgumentException on the normal path, before the
   * row is touched.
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

  @SuppressWarnings("cast")
  public boolean realmGet$isClickableB() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableBColKey);
  }

  /**
   * Flag for slot B. Writes after construction go to the row; during construction they obey
   * acceptDefaultValue.
   */
  public void realmSet$isClickableB(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Slot C text. The getter returns the stored string as is, with no trimming or conversion.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerC() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColKey);
  }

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
   * Slot C count, with the same long-to-int narrowing on read.
   */
  @SuppressWarnings("cast")
  public int realmGet$answerCTimes() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerCTimesColKey);
  }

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

  @SuppressWarnings("cast")
  public String realmGet$answerCColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerCColorColKey);
  }

  /**
   * Slot C color, rejected on null in both setter paths.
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
   * Slot C flag, read directly from its BOOLEAN column.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isClickableC() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableCColKey);
  }

  public void realmSet$isClickableC(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Slot D text, following the same required-string rules as the other answer slots.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerD() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColKey);
  }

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
   * Slot D count. As with the other counts, a stored value outside the int range would not read
   * back unchanged.
   */
  @SuppressWarnings("cast")
  public int realmGet$answerDTimes() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerDTimesColKey);
  }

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

  @SuppressWarnings("cast")
  public String realmGet$answerDColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerDColorColKey);
  }

  /**
   * Slot D color setter. The construction branch first checks acceptDefaultValue, then null, then
   * writes with the default flag.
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
   * Slot D flag getter. checkIfValid runs before the native read, as in every getter.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isClickableD() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableDColKey);
  }

  public void realmSet$isClickableD(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Slot E, the last answer slot, uses the same four-accessor layout.
   */
  @SuppressWarnings("cast")
  public String realmGet$answerE() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColKey);
  }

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
   * Slot E count, narrowed to int on read.
   */
  @SuppressWarnings("cast")
  public int realmGet$answerETimes() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.answerETimesColKey);
  }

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

  @SuppressWarnings("cast")
  public String realmGet$answerEColor() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerEColorColKey);
  }

  /**
   * Slot E color setter, which rejects null.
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
   * Slot E flag getter.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$isClickableE() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableEColKey);
  }

  public void realmSet$isClickableE(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * A free string column. Nothing in this class compares its value with the five answer columns.
   */
  @SuppressWarnings("cast")
  public String realmGet$correctAnswer() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctAnswerColKey);
  }

  /**
   * Required-string setter. Once construction has finished, a null value throws after checkIfValid
   * has passed.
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
   * Explanation text, read on each call directly from its string column.
   */
  @SuppressWarnings("cast")
  public String realmGet$explanation() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.explanationColKey);
  }

  /**
   * Same required-string setter pattern. A null explanation is refused even though an empty one is
   * accepted.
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
   * An int counter read with the same long-to-int narrowing. A read-modify-write such as
   * realmSet$correctGiven(realmGet$correctGiven() + 1) makes two separate row accesses, each with
   * its own validity check.
   */
  @SuppressWarnings("cast")
  public int realmGet$correctGiven() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.correctGivenColKey);
  }

  /**
   * Writes the counter. Any int, including negative values, is stored as given; nothing here
   * limits the range.
   */
  public void realmSet$correctGiven(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Second int counter, read like correctGiven.
   */
  @SuppressWarnings("cast")
  public int realmGet$falseGiven() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.falseGivenColKey);
  }

  /**
   * Writes the second counter. During construction, a value from the model's initialiser reaches
   * the row only when defaults are accepted.
   */
  public void realmSet$falseGiven(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
   * Describes the expected table: the class name, plus capacities of 26 persisted and 0 computed
   * properties, matching the calls below. The property order is the order used by the column info
   * and the copy routines.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExamQuestionsPast", false, 26, 0);
    // The three flags mark the property as not a primary key, not indexed, and required. The
    // required flag is why every String setter in this class refuses null.
    builder.addPersistedProperty("questionID", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("answerA", RealmFieldType.STRING, false, false, true);
    // The int fields map to INTEGER columns, which the accessors read as long and narrow to int.
    builder.addPersistedProperty("answerATimes", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("answerAColor", RealmFieldType.STRING, false, false, true);
    // The boolean fields map to BOOLEAN columns.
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
    // Two more required string columns follow the five answer slots.
    builder.addPersistedProperty("correctAnswer", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("explanation", RealmFieldType.STRING, false, false, true);
    // The last two properties are required INTEGER columns.
    builder.addPersistedProperty("correctGiven", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("falseGiven", RealmFieldType.INTEGER, false, false, true);
    // The built description has no primary key, which is why insertOrUpdate cannot locate an
    // existing row to update.
    return builder.build();
  }

  /**
   * Returns the same prebuilt instance on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a column info bound to the given schema. One is needed per schema, not per object.
   */
  public static ExamQuestionsPastColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExamQuestionsPastColumnInfo(schemaInfo);
  }

  /**
   * The internal table name. It must match the name used in the column-info constructor and in the
   * schema builder.
   */
  public static String getSimpleClassName() {
    return "ExamQuestionsPast";
  }

  /**
   * Exposes the same internal name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ExamQuestionsPast";
  }

  /**
   * Creates a managed object first, then applies the JSON keys one at a time. A key missing from
   * the JSON leaves whatever default the model's initialiser set. The object is already in the
   * table after createObjectInternal, so an exception on a later key leaves a row holding only the
   * fields applied before it.
   */
  @SuppressWarnings("cast")
  public static ExamQuestionsPast createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
    // An empty exclusion list: no field is exempted from default-value handling.
    final List<String> excludeFields = Collections.<String> emptyList();
    // true accepts default values, so the model's initialisers populate the new row before the
    // JSON overrides them.
    ExamQuestionsPast obj = realm.createObjectInternal(ExamQuestionsPast.class, true, excludeFields);
    final com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
        (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) obj;
    if (json.has("questionID")) {
      if (json.isNull("questionID")) {
        // An explicit JSON null is passed on as null, and the setter then rejects it because the
        // column is required. Only an absent key keeps the default. For example, {"questionID":
        // null} throws, while {} keeps the initialiser's value.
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
    // Primitive columns cannot hold null, so a JSON null throws here before any setter is called.
    if (json.has("answerATimes")) {
      if (json.isNull("answerATimes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'answerATimes' to null.");
      } else {
        // json.getInt throws JSONException if the value cannot be read as an int.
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
        // json.getBoolean throws JSONException if the value is not a boolean.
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
    // Returns the managed object created at the start, not a copy of it.
    return obj;
  }

  /**
   * Parses one JSON object from the stream into an unmanaged instance, then copies it into the
   * Realm. Nothing is written to the Realm until the whole object has been read, so a parse
   * failure adds no row.
   */
  @SuppressWarnings("cast")
  public static ExamQuestionsPast createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
    // A plain model instance. Its own setters are used while parsing, not this proxy's row-writing
    // setters.
    final ExamQuestionsPast obj = new ExamQuestionsPast();
    final com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
        (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) obj;
    reader.beginObject();
    // Keys may come in any order, and a repeated key overwrites the earlier one:
    // {"answerATimes":1,"answerATimes":2} leaves 2.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("questionID")) {
        // peek checks the token before consuming it. A NULL token is consumed with skipValue, so
        // the reader moves on to the next name before the null is passed on or rejected.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$questionID((String) reader.nextString());
        } else {
          reader.skipValue();
          // The null goes to the unmanaged instance's setter. Whether it is accepted there depends
          // on the model class, and the later copyToRealm receives whatever value ended up stored.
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
          // JsonReader.nextInt also accepts a quoted number. It throws NumberFormatException for a
          // value such as 2.5 that cannot be represented exactly as an int.
          objProxy.realmSet$answerATimes((int) reader.nextInt());
        } else {
          reader.skipValue();
          // A null count aborts the whole parse, leaving the rest of the object unread.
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
          // nextBoolean needs a true or false literal. A quoted "true" or a number makes the
          // reader throw instead.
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
        // Unknown keys, including nested objects or arrays, are consumed whole, so the loop stays
        // aligned on the next name.
        reader.skipValue();
      }
    }
    // Must match the beginObject call at the start; the object's closing brace is consumed here.
    reader.endObject();
    // Copies the unmanaged instance into the Realm and returns the managed object. The parsed
    // instance itself stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * The only way, in this document, that proxies are constructed for existing rows. It stores the
   * realm, row and column info in the thread-local context, runs the constructor (which picks them
   * up through realm$injectObjectContext), then clears the context.
   */
  static com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false refuses default values, so the model's initialisers cannot overwrite the row while the
    // proxy is built. The empty list excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamQuestionsPast.class), false, Collections.<String>emptyList());
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy obj = new io.realm.com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy();
    // Clearing prevents a later construction on this thread from picking up this row and realm.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself if it is already managed by a Realm at the same path. It throws if
   * that Realm belongs to another thread, returns an earlier copy from the cache if one exists,
   * and otherwise creates a new row through copy. Frozen objects skip the first check and are
   * copied.
   */
  public static ExamQuestionsPast copyOrUpdate(Realm realm, ExamQuestionsPastColumnInfo columnInfo,
      ExamQuestionsPast object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // All three conditions are needed before the source's Realm is consulted: a proxy, not frozen,
    // and attached to a Realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Realm instances are bound to threads, so an object whose Realm has a different thread id
      // is refused before any of its fields are read.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same path and same thread means the object already lives in this Realm, so no copy is
      // made.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation. A source that
    // appears twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExamQuestionsPast) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates exactly one new row from any ExamQuestionsPast, managed or not. It reads the 26 values
   * through the interface getters, builds the row in a single OsObjectBuilder step, wraps it in a
   * proxy and records it in the cache.
   */
  public static ExamQuestionsPast copy(Realm realm, ExamQuestionsPastColumnInfo columnInfo,
      ExamQuestionsPast newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The cache is checked again here because copy can be called without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExamQuestionsPast) cachedRealmObject;
    }

    // The cast relies on every ExamQuestionsPast, managed or unmanaged, implementing the proxy
    // interface.
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) newObject;

    Table table = realm.getTable(ExamQuestionsPast.class);
    // The import flags go to the builder unchanged; this method does not inspect them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.questionIDColKey, realmObjectSource.realmGet$questionID());
    // When the source is managed by another Realm, each of these getter calls reads that Realm's
    // row and passes its validity check.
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

    // createNewObject inserts a row holding all the collected values, and newProxyInstance wraps
    // it without applying the model's defaults.
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded against the source object so later references to it in the same operation reuse
    // this copy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object directly into the table through native setters and returns its object key,
   * without creating a proxy. An object already managed by a Realm at the same path is not
   * reinserted; its existing key is returned.
   */
  public static long insert(Realm realm, ExamQuestionsPast object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Same-path objects come back with their current key, so inserting a managed object twice
      // does not duplicate it.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamQuestionsPast.class);
    // The native table pointer is fetched once and reused by every native setter below.
    long tableNativePtr = table.getNativePtr();
    ExamQuestionsPastColumnInfo columnInfo = (ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPast.class);
    // Always a new row. There is no primary key, so no existing row is searched for.
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the source maps to this row even while
    // its values are still being filled in.
    cache.put(object, objKey);
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
                       (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) object;
    String realmGet$questionID = objProxy.realmGet$questionID();
    // A null string is skipped rather than written, and the column keeps the value the new row
    // started with.
    if (realmGet$questionID != null) {
      // The trailing false marks each write as an explicit value, not a default.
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
    // Ints and booleans are written unconditionally because primitives have no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
    String realmGet$answerAColor = objProxy.realmGet$answerAColor();
    if (realmGet$answerAColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, objKey, objProxy.realmGet$isClickableA(), false);
    String realmGet$answerB = objProxy.realmGet$answerB();
    if (realmGet$answerB != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
    String realmGet$answerBColor = objProxy.realmGet$answerBColor();
    if (realmGet$answerBColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, objKey, objProxy.realmGet$isClickableB(), false);
    String realmGet$answerC = objProxy.realmGet$answerC();
    if (realmGet$answerC != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
    String realmGet$answerCColor = objProxy.realmGet$answerCColor();
    if (realmGet$answerCColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, objKey, objProxy.realmGet$isClickableC(), false);
    String realmGet$answerD = objProxy.realmGet$answerD();
    if (realmGet$answerD != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
    String realmGet$answerDColor = objProxy.realmGet$answerDColor();
    if (realmGet$answerDColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, objKey, objProxy.realmGet$isClickableD(), false);
    String realmGet$answerE = objProxy.realmGet$answerE();
    if (realmGet$answerE != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
    String realmGet$answerEColor = objProxy.realmGet$answerEColor();
    if (realmGet$answerEColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, objKey, objProxy.realmGet$isClickableE(), false);
    String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
    if (realmGet$correctAnswer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
    }
    String realmGet$explanation = objProxy.realmGet$explanation();
    if (realmGet$explanation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, objKey, objProxy.realmGet$correctGiven(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, objKey, objProxy.realmGet$falseGiven(), false);
    // Returns the key of the newly created row.
    return objKey;
  }

  /**
   * Bulk version of insert. It resolves the table, native pointer and column info once, then
   * writes each object with the same per-field rules. Nothing is returned; each object's key is
   * left in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ExamQuestionsPast.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionsPastColumnInfo columnInfo = (ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPast.class);
    ExamQuestionsPast object = null;
    while (objects.hasNext()) {
      object = (ExamQuestionsPast) objects.next();
      // Skips objects already handled, whether earlier in this iterator or in the same operation.
      // For example, [q1, q2, q1] creates two rows.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        // Objects managed at the same path are recorded with their existing key and not
        // reinserted.
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a fresh row, which is cached before its fields are written, as
      // in the single insert.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
                       (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) object;
      // Null strings are skipped in the loop as in the single-object insert, so null strings leave
      // the new row's initial value in place.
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
      Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
      String realmGet$answerAColor = objProxy.realmGet$answerAColor();
      if (realmGet$answerAColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, objKey, objProxy.realmGet$isClickableA(), false);
      String realmGet$answerB = objProxy.realmGet$answerB();
      if (realmGet$answerB != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
      String realmGet$answerBColor = objProxy.realmGet$answerBColor();
      if (realmGet$answerBColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, objKey, objProxy.realmGet$isClickableB(), false);
      String realmGet$answerC = objProxy.realmGet$answerC();
      if (realmGet$answerC != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
      String realmGet$answerCColor = objProxy.realmGet$answerCColor();
      if (realmGet$answerCColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, objKey, objProxy.realmGet$isClickableC(), false);
      String realmGet$answerD = objProxy.realmGet$answerD();
      if (realmGet$answerD != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
      String realmGet$answerDColor = objProxy.realmGet$answerDColor();
      if (realmGet$answerDColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, objKey, objProxy.realmGet$isClickableD(), false);
      String realmGet$answerE = objProxy.realmGet$answerE();
      if (realmGet$answerE != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
      String realmGet$answerEColor = objProxy.realmGet$answerEColor();
      if (realmGet$answerEColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, objKey, objProxy.realmGet$isClickableE(), false);
      String realmGet$correctAnswer = objProxy.realmGet$correctAnswer();
      if (realmGet$correctAnswer != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.correctAnswerColKey, objKey, realmGet$correctAnswer, false);
      }
      String realmGet$explanation = objProxy.realmGet$explanation();
      if (realmGet$explanation != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.explanationColKey, objKey, realmGet$explanation, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, objKey, objProxy.realmGet$correctGiven(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, objKey, objProxy.realmGet$falseGiven(), false);
    }
  }

  /**
   * Like insert, except that a null string is written as an explicit null instead of being
   * skipped. The schema has no primary key, so the update part never finds an existing row: any
   * object not already managed at this path gets a new row.
   */
  public static long insertOrUpdate(Realm realm, ExamQuestionsPast object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Same-path managed objects return their existing key. Unlike the bulk form, this method
      // does not record them in the cache.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamQuestionsPast.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionsPastColumnInfo columnInfo = (ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPast.class);
    // Always creates a row. Calling this twice with the same unmanaged object and a fresh cache
    // produces two rows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
                       (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) object;
    String realmGet$questionID = objProxy.realmGet$questionID();
    if (realmGet$questionID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
    } else {
      // Where insert would skip a null string, this method writes an explicit null into the
      // column.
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
    // Primitive fields are written the same way as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
    String realmGet$answerAColor = objProxy.realmGet$answerAColor();
    if (realmGet$answerAColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, objKey, objProxy.realmGet$isClickableA(), false);
    String realmGet$answerB = objProxy.realmGet$answerB();
    if (realmGet$answerB != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
    String realmGet$answerBColor = objProxy.realmGet$answerBColor();
    if (realmGet$answerBColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, objKey, objProxy.realmGet$isClickableB(), false);
    String realmGet$answerC = objProxy.realmGet$answerC();
    if (realmGet$answerC != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
    String realmGet$answerCColor = objProxy.realmGet$answerCColor();
    if (realmGet$answerCColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, objKey, objProxy.realmGet$isClickableC(), false);
    String realmGet$answerD = objProxy.realmGet$answerD();
    if (realmGet$answerD != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
    String realmGet$answerDColor = objProxy.realmGet$answerDColor();
    if (realmGet$answerDColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, objKey, objProxy.realmGet$isClickableD(), false);
    String realmGet$answerE = objProxy.realmGet$answerE();
    if (realmGet$answerE != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
    String realmGet$answerEColor = objProxy.realmGet$answerEColor();
    if (realmGet$answerEColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, objKey, objProxy.realmGet$isClickableE(), false);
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
    Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, objKey, objProxy.realmGet$correctGiven(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, objKey, objProxy.realmGet$falseGiven(), false);
    // Returns the key of the newly created row.
    return objKey;
  }

  /**
   * Bulk version of insertOrUpdate. It uses the cache-based duplicate skip of the bulk insert and
   * the explicit null writes of the single insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ExamQuestionsPast.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionsPastColumnInfo columnInfo = (ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(ExamQuestionsPast.class);
    ExamQuestionsPast object = null;
    while (objects.hasNext()) {
      object = (ExamQuestionsPast) objects.next();
      // A repeated object in the iterator is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // A fresh row for every object that is not already cached or managed at this path.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface objProxy =
                       (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) object;
      String realmGet$questionID = objProxy.realmGet$questionID();
      if (realmGet$questionID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.questionIDColKey, objKey, realmGet$questionID, false);
      } else {
        // The null handling matches the single-object insertOrUpdate.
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
      Table.nativeSetLong(tableNativePtr, columnInfo.answerATimesColKey, objKey, objProxy.realmGet$answerATimes(), false);
      String realmGet$answerAColor = objProxy.realmGet$answerAColor();
      if (realmGet$answerAColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerAColorColKey, objKey, realmGet$answerAColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerAColorColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableAColKey, objKey, objProxy.realmGet$isClickableA(), false);
      String realmGet$answerB = objProxy.realmGet$answerB();
      if (realmGet$answerB != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerBColKey, objKey, realmGet$answerB, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerBColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerBTimesColKey, objKey, objProxy.realmGet$answerBTimes(), false);
      String realmGet$answerBColor = objProxy.realmGet$answerBColor();
      if (realmGet$answerBColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerBColorColKey, objKey, realmGet$answerBColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerBColorColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableBColKey, objKey, objProxy.realmGet$isClickableB(), false);
      String realmGet$answerC = objProxy.realmGet$answerC();
      if (realmGet$answerC != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerCColKey, objKey, realmGet$answerC, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerCColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerCTimesColKey, objKey, objProxy.realmGet$answerCTimes(), false);
      String realmGet$answerCColor = objProxy.realmGet$answerCColor();
      if (realmGet$answerCColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerCColorColKey, objKey, realmGet$answerCColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerCColorColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableCColKey, objKey, objProxy.realmGet$isClickableC(), false);
      String realmGet$answerD = objProxy.realmGet$answerD();
      if (realmGet$answerD != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerDColKey, objKey, realmGet$answerD, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerDColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerDTimesColKey, objKey, objProxy.realmGet$answerDTimes(), false);
      String realmGet$answerDColor = objProxy.realmGet$answerDColor();
      if (realmGet$answerDColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerDColorColKey, objKey, realmGet$answerDColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerDColorColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableDColKey, objKey, objProxy.realmGet$isClickableD(), false);
      String realmGet$answerE = objProxy.realmGet$answerE();
      if (realmGet$answerE != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerEColKey, objKey, realmGet$answerE, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerEColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.answerETimesColKey, objKey, objProxy.realmGet$answerETimes(), false);
      String realmGet$answerEColor = objProxy.realmGet$answerEColor();
      if (realmGet$answerEColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.answerEColorColKey, objKey, realmGet$answerEColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.answerEColorColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickableEColKey, objKey, objProxy.realmGet$isClickableE(), false);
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
      Table.nativeSetLong(tableNativePtr, columnInfo.correctGivenColKey, objKey, objProxy.realmGet$correctGiven(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.falseGivenColKey, objKey, objProxy.realmGet$falseGiven(), false);
    }
  }

  /**
   * Produces an unmanaged ExamQuestionsPast holding the current values of a managed one. The depth
   * arguments and cache come from a larger graph walk. This class has no link fields, so depth
   * only decides whether a copy is made at all.
   */
  public static ExamQuestionsPast createDetachedCopy(ExamQuestionsPast realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or given null, there is no copy. With maxDepth 0, a call at depth 0
    // returns a copy and a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records, for each source, the copy and the shallowest depth at which it was made.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExamQuestionsPast unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ExamQuestionsPast();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a shallower depth is reused. If the copy was made at depth 1
        // and is now reached at depth 3, it is returned as it is.
        return (ExamQuestionsPast)cachedObject.object;
      }
      // Reached at a shallower depth than before (for example, depth 1 after depth 2), the
      // existing copy is refilled and minDepth is lowered, so the shallowest visit sets the
      // values.
      unmanagedObject = (ExamQuestionsPast)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The copy is unmanaged, so these setters are the model's own rather than this proxy's
    // row-writing ones.
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) unmanagedObject;
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxyInterface) realmObject;
    // Each value is read from the managed source at this moment, so later changes to the row do
    // not reach the copy.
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

    // Returns the unmanaged instance, which is also stored in the cache.
    return unmanagedObject;
  }

  /**
   * Builds a one-line dump of all 26 fields in schema order, such as ExamQuestionsPast =
   * proxy[{questionID:...},{questionText:...},...,{falseGiven:...}].
   */
  @Override
  public String toString() {
    // Checked first because every getter below calls checkIfValid. An invalid object returns a
    // fixed string instead of failing partway through the dump.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The dump reads the row 26 times, once per getter.
    StringBuilder stringBuilder = new StringBuilder("ExamQuestionsPast = proxy[");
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
    // Closes the list. The last field is followed only by its brace, so no trailing comma appears.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state that the static helpers use to test whether an object is managed and by
   * which Realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity, not its field values: Realm path, table name and object key.
   * Editing a field does not change the hash, and two proxies for the same row hash alike.
   */
  @Override
  public int hashCode() {
    // A null path or null table name contributes 0, as the ternaries below show.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // The usual 17 and 31 fold: result = 31 * result + part, applied to the path, then the table
    // name, then the key.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half. A key of 5
    // gives 5. A key of 2^32 gives (2^32 ^ 1) cast to int, which is 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they refer to the same row in the same Realm file at the same
   * state. That means same class, same path, same frozen flag, same version, same table name and
   * same object key. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class must match, so a plain unmanaged ExamQuestionsPast with identical values is
    // never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy aExamQuestionsPast = (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy)o;

    BaseRealm otherRealm = aExamQuestionsPast.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Null-tolerant comparison: two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen and a live proxy for the same row are not equal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions are unequal even if they address the same row. This
    // applies, for example, to two frozen snapshots taken before and after a write.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aExamQuestionsPast.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The last test is the object key. Together with the path and table name checks, it ensures
    // that equal proxies also have equal hashCode values.
    if (proxyState.getRow$realm().getObjectKey() != aExamQuestionsPast.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
