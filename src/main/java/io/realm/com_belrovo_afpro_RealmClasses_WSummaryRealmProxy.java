/*
 * Binds the WSummary model to a Realm table of nine required columns: five strings and four
 * integers. The nested column-info class turns each property name into a column key once per
 * schema. Each proxy instance reads and writes its row through a ProxyState, which
 * realm$injectObjectContext fills from the thread-local object context that newProxyInstance sets
 * up just before construction and clears right after. Static helpers create rows from JSON, copy
 * unmanaged objects in through OsObjectBuilder, write rows directly with native setters, and copy
 * managed rows back out to plain WSummary instances. Equality and hashing depend on the realm
 * path, the table name and the object key, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.WSummary;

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

/** The proxy of the {@link io.realm.Realm} class {@link com.belrovo.afpro.RealmClasses.WSummary}. */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_WSummaryRealmProxy extends WSummary
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface {

    /**
     * Holds the column key for each of the nine WSummary properties. The keys come from the live
     * schema when the info is built, so accessors must always go through these fields and never
     * through fixed numbers.
     */
    static final class WSummaryColumnInfo extends ColumnInfo {
        long lessonNameColKey;
        long lessonFRCodeColKey;
        long randomNonceColKey;
        long summaryIndexColKey;
        long summaryNameColKey;
        long summaryCompletionColKey;
        long summaryCompletionAsYColKey;
        long summaryTextColKey;
        long summaryVersionColKey;

        WSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine addColumnDetails calls below and the property count given to
            // the schema builder in createExpectedObjectSchemaInfo; adding a field means changing
            // all three together.
            super(9);
            // The "WSummary" lookup name must match INTERNAL_CLASS_NAME and getSimpleClassName, or
            // the schema info for this class will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WSummary");
            // Each call registers a property under the same Java and internal name and returns its
            // key; every name here must match a property added in createExpectedObjectSchemaInfo.
            this.lessonNameColKey = addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.lessonFRCodeColKey = addColumnDetails("lessonFRCode", "lessonFRCode", objectSchemaInfo);
            this.randomNonceColKey = addColumnDetails("randomNonce", "randomNonce", objectSchemaInfo);
            this.summaryIndexColKey = addColumnDetails("summaryIndex", "summaryIndex", objectSchemaInfo);
            this.summaryNameColKey = addColumnDetails("summaryName", "summaryName", objectSchemaInfo);
            this.summaryCompletionColKey = addColumnDetails("summaryCompletion", "summaryCompletion", objectSchemaInfo);
            this.summaryCompletionAsYColKey = addColumnDetails("summaryCompletionAsY", "summaryCompletionAsY", objectSchemaInfo);
            this.summaryTextColKey = addColumnDetails("summaryText", "summaryText", objectSchemaInfo);
            this.summaryVersionColKey = addColumnDetails("summaryVersion", "summaryVersion", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) carries over
         * the nine keys, which the base class has no knowledge of.
         */
        WSummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WSummaryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WSummaryColumnInfo src = (WSummaryColumnInfo) rawSrc;
            final WSummaryColumnInfo dst = (WSummaryColumnInfo) rawDst;
            dst.lessonNameColKey = src.lessonNameColKey;
            dst.lessonFRCodeColKey = src.lessonFRCodeColKey;
            dst.randomNonceColKey = src.randomNonceColKey;
            dst.summaryIndexColKey = src.summaryIndexColKey;
            dst.summaryNameColKey = src.summaryNameColKey;
            dst.summaryCompletionColKey = src.summaryCompletionColKey;
            dst.summaryCompletionAsYColKey = src.summaryCompletionAsYColKey;
            dst.summaryTextColKey = src.summaryTextColKey;
            dst.summaryVersionColKey = src.summaryVersionColKey;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so any accessor called before
     * then fails with a NullPointerException.
     */
    private WSummaryColumnInfo columnInfo;
    private ProxyState<WSummary> proxyState;

    /**
     * proxyState must already be set when this line runs, which requires realm$injectObjectContext
     * to have run earlier in construction using the context that newProxyInstance prepared. Until
     * this line, setters see isUnderConstruction and take their default-value branch.
     */
    com_belrovo_afpro_RealmClasses_WSummaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the existing state instead of rebinding
        // the proxy to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is only filled between objectContext.set and objectContext.clear in
        // newProxyInstance. Injection outside that window would read stale or empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WSummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WSummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write to the row or are
        // dropped. The exclude list is stored alongside it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        // Fails fast if the owning realm can no longer be used, such as after it is closed or when
        // it is accessed from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so the row always holds a string here. The cast only
        // restates the type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    @Override
    public void realmSet$lessonName(String value) {
        // This branch only applies while the proxy is still being built, when setter calls come
        // from construction rather than from user code.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance passes false for accepting defaults, so construction-time
                // writes are skipped there and the values already stored in the row survive.
                return;
            }
            Row row = proxyState.getRow$realm();
            // A required column cannot take null even as a default, so the check runs before any
            // write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            }
            // The trailing true marks this as a default-value write on the table, as opposed to
            // the normal row write below.
            row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path for a fully built proxy: check the realm is usable, reject null, then write
        // through the row. Realm raises its own error if no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lessonFRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonFRCodeColKey);
    }

    @Override
    public void realmSet$lessonFRCode(String value) {
        // Same pattern as lessonName: dropped during construction unless defaults are accepted,
        // and null is rejected on both paths because the column is required.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
            }
            row.getTable().setString(columnInfo.lessonFRCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonFRCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomNonce() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomNonceColKey);
    }

    @Override
    public void realmSet$randomNonce(String value) {
        // Same pattern as the other required strings: a construction-time write happens only when
        // defaults are accepted, and null always throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
            }
            row.getTable().setString(columnInfo.randomNonceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'randomNonce' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.randomNonceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$summaryIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as long and narrowed here. Values written through the int setters
        // always fit, but a stored 2147483648 would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.summaryIndexColKey);
    }

    @Override
    public void realmSet$summaryIndex(int value) {
        // There is no null check because the parameter is a primitive int. The value is widened to
        // long for storage.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes the construction-time default straight to the table at this row's key,
            // flagged as a default value.
            row.getTable().setLong(columnInfo.summaryIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.summaryIndexColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$summaryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.summaryNameColKey);
    }

    @Override
    public void realmSet$summaryName(String value) {
        // Same construction and validity rules as lessonName apply to summaryName.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryName' to null.");
            }
            row.getTable().setString(columnInfo.summaryNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'summaryName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.summaryNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$summaryCompletion() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long exactly as summaryIndex is, so the same overflow example
        // applies.
        return (int) proxyState.getRow$realm().getLong(columnInfo.summaryCompletionColKey);
    }

    @Override
    public void realmSet$summaryCompletion(int value) {
        // Same default-value handling as summaryIndex. A construction-time write only happens when
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.summaryCompletionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.summaryCompletionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$summaryCompletionAsY() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as the other integer columns: a long narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.summaryCompletionAsYColKey);
    }

    @Override
    public void realmSet$summaryCompletionAsY(int value) {
        // Mirrors the summaryCompletion setter, with its own column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.summaryCompletionAsYColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.summaryCompletionAsYColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$summaryText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.summaryTextColKey);
    }

    @Override
    public void realmSet$summaryText(String value) {
        // summaryText follows the required-string rules: null throws in both the construction
        // branch and the normal branch.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryText' to null.");
            }
            row.getTable().setString(columnInfo.summaryTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'summaryText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.summaryTextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$summaryVersion() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long like the other three integer columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.summaryVersionColKey);
    }

    @Override
    public void realmSet$summaryVersion(int value) {
        // Same default-value gate as the other integer setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.summaryVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.summaryVersionColKey, value);
    }

    /**
     * Describes the table this proxy expects. The property names, types and order must agree with
     * WSummaryColumnInfo and with the accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, false for not embedded, 9 persisted properties and 0
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WSummary", false, 9, 0);
        // The three flags mean not a primary key, not indexed, and required. No property in this
        // list is a primary key, so there is never an existing row to match by key.
        builder.addPersistedProperty("lessonName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonFRCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("randomNonce", RealmFieldType.STRING, false, false, true);
        // Integer columns are also required, which is why JSON null for them throws instead of
        // being stored.
        builder.addPersistedProperty("summaryIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("summaryName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("summaryCompletion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("summaryCompletionAsY", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("summaryText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("summaryVersion", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key table against the given schema. Keys can differ between schemas, so the
     * result must not be reused across them.
     */
    public static WSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WSummaryColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "WSummary";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name for WSummary, kept identical to getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "WSummary";
    }

    /**
     * Adds a managed row first, with default values accepted, and then applies only the keys
     * present in the JSON, so absent keys keep their defaults. The row is created before any value
     * is checked, so an exception partway through happens after the object already exists.
     */
    @SuppressWarnings("cast")
    public static WSummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The empty exclude list and the true flag let default values apply to the new row. This
        // needs an open write transaction because it adds a row.
        WSummary obj = realm.createObjectInternal(WSummary.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) obj;
        if (json.has("lessonName")) {
            // A JSON null for a string key reaches the setter as null, and the setter throws
            // IllegalArgumentException because the column is required.
            if (json.isNull("lessonName")) {
                objProxy.realmSet$lessonName(null);
            } else {
                objProxy.realmSet$lessonName((String) json.getString("lessonName"));
            }
        }
        if (json.has("lessonFRCode")) {
            if (json.isNull("lessonFRCode")) {
                objProxy.realmSet$lessonFRCode(null);
            } else {
                objProxy.realmSet$lessonFRCode((String) json.getString("lessonFRCode"));
            }
        }
        if (json.has("randomNonce")) {
            if (json.isNull("randomNonce")) {
                objProxy.realmSet$randomNonce(null);
            } else {
                objProxy.realmSet$randomNonce((String) json.getString("randomNonce"));
            }
        }
        if (json.has("summaryIndex")) {
            if (json.isNull("summaryIndex")) {
                // Integer columns cannot hold null, so a JSON null throws here without calling the
                // setter.
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryIndex' to null.");
            } else {
                // getInt converts numbers and numeric strings, dropping fractions, so 5.7 or "5.7"
                // both store 5. Non-numeric text throws JSONException.
                objProxy.realmSet$summaryIndex((int) json.getInt("summaryIndex"));
            }
        }
        if (json.has("summaryName")) {
            if (json.isNull("summaryName")) {
                objProxy.realmSet$summaryName(null);
            } else {
                objProxy.realmSet$summaryName((String) json.getString("summaryName"));
            }
        }
        if (json.has("summaryCompletion")) {
            if (json.isNull("summaryCompletion")) {
                // Same null rule as summaryIndex: a JSON null for summaryCompletion throws instead
                // of leaving the default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryCompletion' to null.");
            } else {
                objProxy.realmSet$summaryCompletion((int) json.getInt("summaryCompletion"));
            }
        }
        if (json.has("summaryCompletionAsY")) {
            if (json.isNull("summaryCompletionAsY")) {
                // The null check for summaryCompletionAsY throws the same way.
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryCompletionAsY' to null.");
            } else {
                objProxy.realmSet$summaryCompletionAsY((int) json.getInt("summaryCompletionAsY"));
            }
        }
        if (json.has("summaryText")) {
            if (json.isNull("summaryText")) {
                objProxy.realmSet$summaryText(null);
            } else {
                objProxy.realmSet$summaryText((String) json.getString("summaryText"));
            }
        }
        if (json.has("summaryVersion")) {
            if (json.isNull("summaryVersion")) {
                // summaryVersion follows the same rule; only a non-null value reaches the setter.
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryVersion' to null.");
            } else {
                objProxy.realmSet$summaryVersion((int) json.getInt("summaryVersion"));
            }
        }
        return obj;
    }

    /**
     * Streams the JSON into a plain unmanaged WSummary and only touches the realm at the end
     * through copyToRealm. Keys are handled in whatever order they appear, and a repeated key
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static WSummary createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WSummary obj = new WSummary();
        final com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; anything else makes beginObject
        // throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // The null token must be consumed with skipValue so the next nextName call lines
                // up with the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null goes to the unmanaged model's setter instead of being checked here,
                    // so no row exists yet when this runs.
                    objProxy.realmSet$lessonName(null);
                } else {
                    objProxy.realmSet$lessonName((String) reader.nextString());
                }
            } else if (name.equals("lessonFRCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lessonFRCode(null);
                } else {
                    objProxy.realmSet$lessonFRCode((String) reader.nextString());
                }
            } else if (name.equals("randomNonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$randomNonce(null);
                } else {
                    objProxy.realmSet$randomNonce((String) reader.nextString());
                }
            } else if (name.equals("summaryIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the stream is abandoned
                    // anyway because the exception leaves the method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'summaryIndex' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int, for example a string
                    // that is not a number.
                    objProxy.realmSet$summaryIndex((int) reader.nextInt());
                }
            } else if (name.equals("summaryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$summaryName(null);
                } else {
                    objProxy.realmSet$summaryName((String) reader.nextString());
                }
            } else if (name.equals("summaryCompletion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'summaryCompletion' to null.");
                } else {
                    objProxy.realmSet$summaryCompletion((int) reader.nextInt());
                }
            } else if (name.equals("summaryCompletionAsY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'summaryCompletionAsY' to null.");
                } else {
                    objProxy.realmSet$summaryCompletionAsY((int) reader.nextInt());
                }
            } else if (name.equals("summaryText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$summaryText(null);
                } else {
                    objProxy.realmSet$summaryText((String) reader.nextString());
                }
            } else if (name.equals("summaryVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'summaryVersion' to null.");
                } else {
                    objProxy.realmSet$summaryVersion((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closing the object is required so the caller's reader is left just past this value.
        reader.endObject();
        // The unmanaged object is copied in and the managed copy is returned. Changes to obj after
        // this point would not reach the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context that
     * realm$injectObjectContext reads during construction.
     */
    static com_belrovo_afpro_RealmClasses_WSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for accepting defaults stops construction-time setter calls from overwriting
        // values already in the row. The column info comes from the realm's schema for WSummary.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WSummary.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxy obj = new com_belrovo_afpro_RealmClasses_WSummaryRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path on the same
     * thread, or the cached copy when one was made earlier in this call. Otherwise it makes a new
     * copy.
     */
    public static WSummary copyOrUpdate(Realm realm, WSummaryColumnInfo columnInfo, WSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object already lives here, so nothing is copied. A different
                // path falls through to the copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies already made in this operation, so one
        // source object yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WSummary) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all nine values from the source through its getters, builds them into a new row with
     * OsObjectBuilder, and wraps that row in a proxy. No lookup by key happens, so each call that
     * misses the cache adds a row.
     */
    public static WSummary copy(Realm realm, WSummaryColumnInfo columnInfo, WSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WSummary) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) newObject;

        Table table = realm.getTable(WSummary.class);
        // The import flags passed in are handed to the builder along with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonNameColKey, realmObjectSource.realmGet$lessonName());
        builder.addString(columnInfo.lessonFRCodeColKey, realmObjectSource.realmGet$lessonFRCode());
        builder.addString(columnInfo.randomNonceColKey, realmObjectSource.realmGet$randomNonce());
        // The int getters return primitives, so integer columns always get a value, 0 if the
        // source never set one.
        builder.addInteger(columnInfo.summaryIndexColKey, realmObjectSource.realmGet$summaryIndex());
        builder.addString(columnInfo.summaryNameColKey, realmObjectSource.realmGet$summaryName());
        builder.addInteger(columnInfo.summaryCompletionColKey, realmObjectSource.realmGet$summaryCompletion());
        builder.addInteger(columnInfo.summaryCompletionAsYColKey, realmObjectSource.realmGet$summaryCompletionAsY());
        builder.addString(columnInfo.summaryTextColKey, realmObjectSource.realmGet$summaryText());
        builder.addInteger(columnInfo.summaryVersionColKey, realmObjectSource.realmGet$summaryVersion());

        // Create the underlying object and cache it
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy keeps later references to the same source in this operation pointing
        // at this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table by object key without building a proxy, and
     * returns that key. A managed, non-frozen object already in this realm's file just returns its
     * existing key.
     */
    public static long insert(Realm realm, WSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WSummary.class);
        long tableNativePtr = table.getNativePtr();
        WSummaryColumnInfo columnInfo = (WSummaryColumnInfo) realm.getSchema().getColumnInfo(WSummary.class);
        // A new row is always created here; no matching on field values takes place.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so it is registered even if a later
        // write throws.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) object;
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        // A null string is skipped, leaving that column at the value the new row starts with.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonFRCode = objectSource.realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        }
        String realmGet$randomNonce = objectSource.realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        }
        // Integers are written unconditionally because the getter returns a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryIndexColKey, objKey, objectSource.realmGet$summaryIndex(), false);
        String realmGet$summaryName = objectSource.realmGet$summaryName();
        if (realmGet$summaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryNameColKey, objKey, realmGet$summaryName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionColKey, objKey, objectSource.realmGet$summaryCompletion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionAsYColKey, objKey, objectSource.realmGet$summaryCompletionAsY(), false);
        String realmGet$summaryText = objectSource.realmGet$summaryText();
        if (realmGet$summaryText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryTextColKey, objKey, realmGet$summaryText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryVersionColKey, objKey, objectSource.realmGet$summaryVersion(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table pointer and column info are looked up once and reused for
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WSummary.class);
        long tableNativePtr = table.getNativePtr();
        WSummaryColumnInfo columnInfo = (WSummaryColumnInfo) realm.getSchema().getColumnInfo(WSummary.class);
        WSummary object = null;
        while (objects.hasNext()) {
            object = (WSummary) objects.next();
            // Objects already in the cache, including repeats within this iterator, are written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same file are recorded under their existing key instead
                // of being copied.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the steps match single-object insert: create a row, cache its key, then
            // write each column.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) object;
            String realmGet$lessonName = objectSource.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonFRCode = objectSource.realmGet$lessonFRCode();
            if (realmGet$lessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
            }
            String realmGet$randomNonce = objectSource.realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryIndexColKey, objKey, objectSource.realmGet$summaryIndex(), false);
            String realmGet$summaryName = objectSource.realmGet$summaryName();
            if (realmGet$summaryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryNameColKey, objKey, realmGet$summaryName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionColKey, objKey, objectSource.realmGet$summaryCompletion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionAsYColKey, objKey, objectSource.realmGet$summaryCompletionAsY(), false);
            String realmGet$summaryText = objectSource.realmGet$summaryText();
            if (realmGet$summaryText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryTextColKey, objKey, realmGet$summaryText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryVersionColKey, objKey, objectSource.realmGet$summaryVersion(), false);
        }
    }

    /**
     * Same flow as single-object insert, with one difference: a null string is written as an
     * explicit null with nativeSetNull instead of being skipped. Since no property is a primary
     * key, a new row is created whenever the object is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, WSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WSummary.class);
        long tableNativePtr = table.getNativePtr();
        WSummaryColumnInfo columnInfo = (WSummaryColumnInfo) realm.getSchema().getColumnInfo(WSummary.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) object;
        String realmGet$lessonName = objectSource.realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // The null branch writes null into the column rather than leaving the new row's
            // starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonFRCode = objectSource.realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
        }
        String realmGet$randomNonce = objectSource.realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryIndexColKey, objKey, objectSource.realmGet$summaryIndex(), false);
        String realmGet$summaryName = objectSource.realmGet$summaryName();
        if (realmGet$summaryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryNameColKey, objKey, realmGet$summaryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionColKey, objKey, objectSource.realmGet$summaryCompletion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionAsYColKey, objKey, objectSource.realmGet$summaryCompletionAsY(), false);
        String realmGet$summaryText = objectSource.realmGet$summaryText();
        if (realmGet$summaryText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryTextColKey, objKey, realmGet$summaryText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryTextColKey, objKey, false);
        }
        // Integer columns are written exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.summaryVersionColKey, objKey, objectSource.realmGet$summaryVersion(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it uses the cache and same-file checks from batch insert, and
     * the null-writing rule from single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WSummary.class);
        long tableNativePtr = table.getNativePtr();
        WSummaryColumnInfo columnInfo = (WSummaryColumnInfo) realm.getSchema().getColumnInfo(WSummary.class);
        WSummary object = null;
        while (objects.hasNext()) {
            object = (WSummary) objects.next();
            // A repeated object in the iterator is skipped after its first write.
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
            // As in the single-object form, each object that gets this far gets a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface objectSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) object;
            String realmGet$lessonName = objectSource.realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonFRCode = objectSource.realmGet$lessonFRCode();
            if (realmGet$lessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
            }
            String realmGet$randomNonce = objectSource.realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryIndexColKey, objKey, objectSource.realmGet$summaryIndex(), false);
            String realmGet$summaryName = objectSource.realmGet$summaryName();
            if (realmGet$summaryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryNameColKey, objKey, realmGet$summaryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionColKey, objKey, objectSource.realmGet$summaryCompletion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryCompletionAsYColKey, objKey, objectSource.realmGet$summaryCompletionAsY(), false);
            String realmGet$summaryText = objectSource.realmGet$summaryText();
            if (realmGet$summaryText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryTextColKey, objKey, realmGet$summaryText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryTextColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.summaryVersionColKey, objKey, objectSource.realmGet$summaryVersion(), false);
        }
    }

    /**
     * Copies a managed object into a plain WSummary that no longer tracks the realm. currentDepth
     * and maxDepth bound the walk when this is reached through a parent: depth 2 with maxDepth 1
     * returns null.
     */
    public static WSummary createDetachedCopy(WSummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WSummary unmanagedObject;
        // First visit: make a new unmanaged object and remember the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new WSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WSummary) cachedObject.object;
            }
            unmanagedObject = (WSummary) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface) realmObject;
        // Each getter on the managed source checks that its realm is still usable, so copying from
        // a closed realm throws here.
        unmanagedCopy.realmSet$lessonName(realmSource.realmGet$lessonName());
        unmanagedCopy.realmSet$lessonFRCode(realmSource.realmGet$lessonFRCode());
        unmanagedCopy.realmSet$randomNonce(realmSource.realmGet$randomNonce());
        unmanagedCopy.realmSet$summaryIndex(realmSource.realmGet$summaryIndex());
        unmanagedCopy.realmSet$summaryName(realmSource.realmGet$summaryName());
        unmanagedCopy.realmSet$summaryCompletion(realmSource.realmGet$summaryCompletion());
        unmanagedCopy.realmSet$summaryCompletionAsY(realmSource.realmGet$summaryCompletionAsY());
        unmanagedCopy.realmSet$summaryText(realmSource.realmGet$summaryText());
        unmanagedCopy.realmSet$summaryVersion(realmSource.realmGet$summaryVersion());

        // The same unmanaged instance is returned on each visit to a given source, keeping shared
        // references shared.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives the fixed text instead of reading columns that
        // can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WSummary = proxy[");
        stringBuilder.append("{lessonName:");
        stringBuilder.append(realmGet$lessonName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonFRCode:");
        stringBuilder.append(realmGet$lessonFRCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomNonce:");
        stringBuilder.append(realmGet$randomNonce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryIndex:");
        stringBuilder.append(realmGet$summaryIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryName:");
        stringBuilder.append(realmGet$summaryName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryCompletion:");
        stringBuilder.append(realmGet$summaryCompletion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryCompletionAsY:");
        stringBuilder.append(realmGet$summaryCompletionAsY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryText:");
        stringBuilder.append(realmGet$summaryText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryVersion:");
        stringBuilder.append(realmGet$summaryVersion());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Key 5 contributes
        // 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they point at the same row of the same table in the same
        // file, at the same frozen state and the same realm version.
        if (this == o) return true;
        // Exact class match is required, so a plain unmanaged WSummary never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_WSummaryRealmProxy aWSummary = (com_belrovo_afpro_RealmClasses_WSummaryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWSummary.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live instance of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different realm versions make proxies unequal even for the same object key. This is
        // stricter than hashCode, which ignores versions but still gives equal objects equal
        // hashes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWSummary.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final identity check once file, state, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aWSummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
