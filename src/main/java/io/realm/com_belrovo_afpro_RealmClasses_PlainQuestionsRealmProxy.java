/*
 * Backs the PlainQuestions model with a row of a Realm table that holds five required string
 * columns, and moves data between that row and plain Java objects. PlainQuestionsColumnInfo
 * resolves the column keys once per schema. newProxyInstance then puts the Realm, row and keys
 * into a thread-local context, which realm$injectObjectContext reads while the proxy is being
 * built; after that, every realmGet$/realmSet$ call goes through proxyState to the row. The static
 * methods cover the other directions: JSON into a new row, an unmanaged object into a new row by
 * copy or by insert, and a managed row back out to an unmanaged object through createDetachedCopy.
 * The identity maps passed to copy, insert and createDetachedCopy record each object already
 * handled, so an object met again reuses the earlier result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.PlainQuestions;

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
 * Instances hold no field values of their own: each accessor reads or writes the bound row, and
 * equality and hashing rest on where that row lives rather than on its contents.
 */
@SuppressWarnings("all")
public  class com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy extends com.belrovo.afpro.RealmClasses.PlainQuestions
  implements
    RealmObjectProxy,
    com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface {

    /**
     * Holds the column key of each of the five properties as resolved in one schema; accessors and
     * the insert methods pass these keys to the row or table instead of looking columns up by
     * name.
     */
    static final class PlainQuestionsColumnInfo extends ColumnInfo {
        long qTypeColKey;
        long qIDColKey;
        long qTextColKey;
        long qTextTRColKey;
        long qWhereToBeFoundColKey;

        /**
         * Resolves keys by name from the object schema called PlainQuestions; super(5) sizes the
         * base for the five columns added here, and each call pairs the Java field name with the
         * stored column name, which are identical for every field.
         */
        PlainQuestionsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlainQuestions");
            this.qTypeColKey = addColumnDetails("qType", "qType", objectSchemaInfo);
            this.qIDColKey = addColumnDetails("qID", "qID", objectSchemaInfo);
            this.qTextColKey = addColumnDetails("qText", "qText", objectSchemaInfo);
            this.qTextTRColKey = addColumnDetails("qTextTR", "qTextTR", objectSchemaInfo);
            this.qWhereToBeFoundColKey = addColumnDetails("qWhereToBeFound", "qWhereToBeFound", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the chosen mutability; copy(src, this) then fills in the five
         * key fields declared in this subclass.
         */
        PlainQuestionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlainQuestionsColumnInfo(this, mutable);
        }

        /**
         * Copies the five keys field by field; both arguments must be PlainQuestionsColumnInfo or
         * the casts throw ClassCastException, and a new column needs a line here as well as in the
         * schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlainQuestionsColumnInfo src = (PlainQuestionsColumnInfo) rawSrc;
            final PlainQuestionsColumnInfo dst = (PlainQuestionsColumnInfo) rawDst;
            dst.qTypeColKey = src.qTypeColKey;
            dst.qIDColKey = src.qIDColKey;
            dst.qTextColKey = src.qTextColKey;
            dst.qTextTRColKey = src.qTextTRColKey;
            dst.qWhereToBeFoundColKey = src.qWhereToBeFoundColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; the accessors, hashCode and equals
     * dereference them without checks, so they must be set before any of those is called.
     */
    private PlainQuestionsColumnInfo columnInfo;
    private ProxyState<com.belrovo.afpro.RealmClasses.PlainQuestions> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes; newProxyInstance fills the thread-local context that method reads, and marking
     * construction finished switches the setters from the construction path to the normal write
     * path.
     */
    com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the context captured the first time stays bound even if
        // the thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must have set it on this same thread just
        // before construction, as newProxyInstance does; acceptDefaultValue and the excluded
        // fields come from it as well.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlainQuestionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrovo.afpro.RealmClasses.PlainQuestions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$qType() {
        // The Realm is validated before the row is read, and the string comes straight from the
        // row each time; nothing is cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qTypeColKey);
    }

    public void realmSet$qType(String value) {
        // While construction is under way, the write goes to the table with a default flag, or is
        // dropped entirely when the context did not accept default values (as newProxyInstance
        // arranges), so a proxy wrapping an existing row keeps the stored string.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // qType is required, so null is rejected on both paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qType' to null.");
            }
            row.getTable().setString(columnInfo.qTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the order is: validate the Realm, reject null, then update the row in
        // place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qID() {
        // Reads the qID column of the bound row after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qIDColKey);
    }

    public void realmSet$qID(String value) {
        // Same construction rule as realmSet$qType: dropped unless defaults are accepted,
        // otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qID' to null.");
            }
            row.getTable().setString(columnInfo.qIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, reject null, then write the qID column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qIDColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qText() {
        // Reads the qText column of the bound row after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qTextColKey);
    }

    public void realmSet$qText(String value) {
        // Same construction rule as the other setters, applied to the qText column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qText' to null.");
            }
            row.getTable().setString(columnInfo.qTextColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, reject null, then write the qText column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qTextColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qTextTR() {
        // Reads the qTextTR column of the bound row after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qTextTRColKey);
    }

    public void realmSet$qTextTR(String value) {
        // Same construction rule as the other setters, applied to the qTextTR column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qTextTR' to null.");
            }
            row.getTable().setString(columnInfo.qTextTRColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, reject null, then write the qTextTR column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qTextTR' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qTextTRColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$qWhereToBeFound() {
        // Reads the qWhereToBeFound column of the bound row after validating the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qWhereToBeFoundColKey);
    }

    public void realmSet$qWhereToBeFound(String value) {
        // Same construction rule as the other setters, applied to the qWhereToBeFound column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qWhereToBeFound' to null.");
            }
            row.getTable().setString(columnInfo.qWhereToBeFoundColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, reject null, then write the qWhereToBeFound column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'qWhereToBeFound' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.qWhereToBeFoundColKey, value);
    }

    /**
     * Declares the PlainQuestions class with five string properties that carry identical flags;
     * the 5 passed to the builder matches the five addPersistedProperty calls, and a property
     * added here also needs a key in PlainQuestionsColumnInfo and its own accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PlainQuestions", false, 5, 0);
        builder.addPersistedProperty("qType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qTextTR", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qWhereToBeFound", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves keys afresh against the given schema, so the result is only valid for
     * that schema.
     */
    public static PlainQuestionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlainQuestionsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used by the schema lookup and builder above.
     */
    public static String getSimpleClassName() {
        return "PlainQuestions";
    }

    public static final class ClassNameHelper {
        /**
         * The table and schema name for this model, identical to the literal used in the lookups
         * above.
         */
        public static final String INTERNAL_CLASS_NAME = "PlainQuestions";
    }

    /**
     * Creates a new managed object first and then copies into it each of the five keys present in
     * json. A missing key leaves that field as the object was created, and a key holding JSON null
     * passes null to the setter, which on a proxy of this class throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.PlainQuestions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.belrovo.afpro.RealmClasses.PlainQuestions obj = realm.createObjectInternal(com.belrovo.afpro.RealmClasses.PlainQuestions.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) obj;
        if (json.has("qType")) {
            if (json.isNull("qType")) {
                objProxy.realmSet$qType(null);
            } else {
                objProxy.realmSet$qType((String) json.getString("qType"));
            }
        }
        if (json.has("qID")) {
            if (json.isNull("qID")) {
                objProxy.realmSet$qID(null);
            } else {
                objProxy.realmSet$qID((String) json.getString("qID"));
            }
        }
        if (json.has("qText")) {
            if (json.isNull("qText")) {
                objProxy.realmSet$qText(null);
            } else {
                objProxy.realmSet$qText((String) json.getString("qText"));
            }
        }
        if (json.has("qTextTR")) {
            if (json.isNull("qTextTR")) {
                objProxy.realmSet$qTextTR(null);
            } else {
                objProxy.realmSet$qTextTR((String) json.getString("qTextTR"));
            }
        }
        if (json.has("qWhereToBeFound")) {
            if (json.isNull("qWhereToBeFound")) {
                objProxy.realmSet$qWhereToBeFound(null);
            } else {
                objProxy.realmSet$qWhereToBeFound((String) json.getString("qWhereToBeFound"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, fields are gathered on a new unmanaged object and only written
     * to the Realm by copyToRealm at the end, so an IOException partway through the stream creates
     * no row.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.PlainQuestions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.belrovo.afpro.RealmClasses.PlainQuestions obj = new com.belrovo.afpro.RealmClasses.PlainQuestions();
        final com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("qType")) {
                // A JSON null token must be consumed with skipValue before the setter runs;
                // otherwise the next nextName call would meet the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qType(null);
                }
            } else if (name.equals("qID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qID(null);
                }
            } else if (name.equals("qText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qText(null);
                }
            } else if (name.equals("qTextTR")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qTextTR((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qTextTR(null);
                }
            } else if (name.equals("qWhereToBeFound")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qWhereToBeFound((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qWhereToBeFound(null);
                }
            } else {
                // Unknown names have their value skipped, so extra keys are ignored; a repeated
                // known key calls the setter again, and the last value wins.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace, which is the next token once hasNext has returned
        // false.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Called by copy for each newly created row, to wrap that row in a bound proxy.
     */
    static com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the Realm, the row, this Realm's column info for PlainQuestions, default values
        // off, and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy obj = new com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next proxy built
        // on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.belrovo.afpro.RealmClasses.PlainQuestions copyOrUpdate(Realm realm, PlainQuestionsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.PlainQuestions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already attached to a Realm is checked against the target: one from another
        // thread's Realm throws, and one from the same file is returned unchanged. A frozen proxy,
        // or one from a different file, falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this call tree, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.PlainQuestions) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all five values through the proxy interface, so newObject may be unmanaged or a proxy
     * from another Realm; the values are collected in one OsObjectBuilder, and a single row is
     * created from them with the given import flags.
     */
    public static com.belrovo.afpro.RealmClasses.PlainQuestions copy(Realm realm, PlainQuestionsColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.PlainQuestions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so callers that go straight to copy still get one copy per
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.PlainQuestions) cachedRealmObject;
        } else {
            final com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface unmanagedSource = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) newObject;
            Table table = realm.getTable(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.qTypeColKey, unmanagedSource.realmGet$qType());
            builder.addString(columnInfo.qIDColKey, unmanagedSource.realmGet$qID());
            builder.addString(columnInfo.qTextColKey, unmanagedSource.realmGet$qText());
            builder.addString(columnInfo.qTextTRColKey, unmanagedSource.realmGet$qTextTR());
            builder.addString(columnInfo.qWhereToBeFoundColKey, unmanagedSource.realmGet$qWhereToBeFound());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The new row is wrapped in a bound proxy through newProxyInstance, which uses this
            // Realm's column info.
            com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row directly through the native table and returns its object key,
     * without building a proxy. An object already managed by a Realm at the same path is not
     * copied; its existing key is returned, and only the path is compared, not the thread.
     */
    public static long insert(Realm realm, com.belrovo.afpro.RealmClasses.PlainQuestions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched on every call; the iterator overload
        // fetches them once per batch.
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long tableNativePtr = table.getNativePtr();
        PlainQuestionsColumnInfo columnInfo = (PlainQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the mapping exists even if a later
        // write throws.
        cache.put(object, objKey);
        String realmGet$qType = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qType();
        // A null field is skipped, leaving the column as createRow initialised it; insertOrUpdate
        // writes an explicit null here instead.
        if (realmGet$qType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
        }
        String realmGet$qID = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qID();
        if (realmGet$qID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qIDColKey, objKey, realmGet$qID, false);
        }
        String realmGet$qText = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qText();
        if (realmGet$qText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTextColKey, objKey, realmGet$qText, false);
        }
        String realmGet$qTextTR = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qTextTR();
        if (realmGet$qTextTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTextTRColKey, objKey, realmGet$qTextTR, false);
        }
        String realmGet$qWhereToBeFound = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qWhereToBeFound();
        if (realmGet$qWhereToBeFound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, realmGet$qWhereToBeFound, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once, and then each
     * element is handled like the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long tableNativePtr = table.getNativePtr();
        PlainQuestionsColumnInfo columnInfo = (PlainQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        com.belrovo.afpro.RealmClasses.PlainQuestions object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.PlainQuestions) objects.next();
            // An object already in the cache was handled earlier, so it is skipped; for example,
            // the same instance listed twice yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy managed at the same path gets its existing key recorded instead
                        // of a new row.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key is cached before the field writes, as in the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$qType = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qType();
                if (realmGet$qType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
                }
                String realmGet$qID = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qID();
                if (realmGet$qID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qIDColKey, objKey, realmGet$qID, false);
                }
                String realmGet$qText = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qText();
                if (realmGet$qText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTextColKey, objKey, realmGet$qText, false);
                }
                String realmGet$qTextTR = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qTextTR();
                if (realmGet$qTextTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTextTRColKey, objKey, realmGet$qTextTR, false);
                }
                String realmGet$qWhereToBeFound = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qWhereToBeFound();
                if (realmGet$qWhereToBeFound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, realmGet$qWhereToBeFound, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null field is written as an explicit null
     * instead of being skipped. Every object not already managed at the same path gets a freshly
     * created row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, com.belrovo.afpro.RealmClasses.PlainQuestions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long tableNativePtr = table.getNativePtr();
        PlainQuestionsColumnInfo columnInfo = (PlainQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$qType = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qType();
        if (realmGet$qType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
        } else {
            // The else branch writes null, so the column never keeps the value createRow left
            // there.
            Table.nativeSetNull(tableNativePtr, columnInfo.qTypeColKey, objKey, false);
        }
        String realmGet$qID = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qID();
        if (realmGet$qID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qIDColKey, objKey, realmGet$qID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qIDColKey, objKey, false);
        }
        String realmGet$qText = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qText();
        if (realmGet$qText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTextColKey, objKey, realmGet$qText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qTextColKey, objKey, false);
        }
        String realmGet$qTextTR = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qTextTR();
        if (realmGet$qTextTR != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qTextTRColKey, objKey, realmGet$qTextTR, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qTextTRColKey, objKey, false);
        }
        String realmGet$qWhereToBeFound = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qWhereToBeFound();
        if (realmGet$qWhereToBeFound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, realmGet$qWhereToBeFound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; like the batch insert, it skips cached objects and records the
     * existing keys of objects managed at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        long tableNativePtr = table.getNativePtr();
        PlainQuestionsColumnInfo columnInfo = (PlainQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        com.belrovo.afpro.RealmClasses.PlainQuestions object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.PlainQuestions) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created for each unseen object, and its key is cached before the
                // field writes.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$qType = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qType();
                if (realmGet$qType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTypeColKey, objKey, realmGet$qType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qTypeColKey, objKey, false);
                }
                String realmGet$qID = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qID();
                if (realmGet$qID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qIDColKey, objKey, realmGet$qID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qIDColKey, objKey, false);
                }
                String realmGet$qText = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qText();
                if (realmGet$qText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTextColKey, objKey, realmGet$qText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qTextColKey, objKey, false);
                }
                String realmGet$qTextTR = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qTextTR();
                if (realmGet$qTextTR != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qTextTRColKey, objKey, realmGet$qTextTR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qTextTRColKey, objKey, false);
                }
                String realmGet$qWhereToBeFound = ((com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) object).realmGet$qWhereToBeFound();
                if (realmGet$qWhereToBeFound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, realmGet$qWhereToBeFound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qWhereToBeFoundColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PlainQuestions, reusing earlier copies through
     * cache according to the depth at which each was made.
     */
    public static com.belrovo.afpro.RealmClasses.PlainQuestions createDetachedCopy(com.belrovo.afpro.RealmClasses.PlainQuestions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or on null input, the result is null; for example, with maxDepth 0
        // a call at depth 0 copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrovo.afpro.RealmClasses.PlainQuestions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrovo.afpro.RealmClasses.PlainQuestions();
            // The cache entry records the depth at which this object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrovo.afpro.RealmClasses.PlainQuestions)cachedObject.object;
            }
            unmanagedObject = (com.belrovo.afpro.RealmClasses.PlainQuestions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface) realmObject;
        // The five strings are read from the managed source and set on the unmanaged copy; this
        // model has no links, so depth only affects the null check and the cache entry.
        unmanagedCopy.realmSet$qType(realmSource.realmGet$qType());
        unmanagedCopy.realmSet$qID(realmSource.realmGet$qID());
        unmanagedCopy.realmSet$qText(realmSource.realmGet$qText());
        unmanagedCopy.realmSet$qTextTR(realmSource.realmGet$qTextTR());
        unmanagedCopy.realmSet$qWhereToBeFound(realmSource.realmGet$qWhereToBeFound());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields the fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, values A, 7, Hi, X and p12 give PlainQuestions =
        // proxy[{qType:A},{qID:7},{qText:Hi},{qTextTR:X},{qWhereToBeFound:p12}].
        StringBuilder stringBuilder = new StringBuilder("PlainQuestions = proxy[");
        stringBuilder.append("{qType:");
        stringBuilder.append(realmGet$qType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qID:");
        stringBuilder.append(realmGet$qID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qText:");
        stringBuilder.append(realmGet$qText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qTextTR:");
        stringBuilder.append(realmGet$qTextTR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qWhereToBeFound:");
        stringBuilder.append(realmGet$qWhereToBeFound());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives (Realm file path, table name, object key) rather than the field
     * values, so editing a field leaves the hash unchanged; equal proxies share all three, so the
     * hash agrees with equals.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its two halves. For example, key 5 gives
        // 5, and with a null path and table name the result is 31*(31*(31*17)) + 5 = 506452; key
        // 2^32+1 folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged PlainQuestions never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy aPlainQuestions = (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy)o;

        BaseRealm otherRealm = aPlainQuestions.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; then frozen state and the version ID of the shared Realm
        // must match, so the same row seen at two different versions is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Finally the table name and object key must match, which identifies the same row.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlainQuestions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long objKey = proxyState.getRow$realm().getObjectKey();
        long otherRowKey = aPlainQuestions.proxyState.getRow$realm().getObjectKey();
        if (objKey != otherRowKey) return false;

        return true;
    }

}
