/*
 * Binds the WOneQOneA model to a Realm table with three required string columns and one boolean
 * column. Each field is read and written through the row held in a ProxyState, not through Java
 * fields. A nested column-info class resolves each property name to a column key once per schema,
 * and the accessors pass those keys to the row the proxy is attached to. Static helpers build the
 * expected schema, create objects from a JSONObject or a JsonReader stream, copy unmanaged objects
 * into a Realm, insert objects through native table calls and make detached copies. The copy and
 * insert paths share a caller-supplied cache, so within one call each source object is written
 * once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy extends com.belrovo.afpro.RealmClasses.WOneQOneA
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface {

    /**
     * Holds the column key of each of the four properties, looked up by name in the "WOneQOneA"
     * object schema. The accessors and bulk insert helpers pass these keys straight to the row or
     * table, so they are only meaningful for the table they were resolved against.
     */
    static final class WOneQOneAColumnInfo extends ColumnInfo {
        long oneQColKey;
        long oneAColKey;
        long subChapterColKey;
        long isViewedColKey;

        /**
         * super(4) matches the four addColumnDetails calls below. Each call takes the Java field
         * name, the stored property name and the schema, and returns the key that is kept in the
         * matching field.
         */
        WOneQOneAColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WOneQOneA");
            this.oneQColKey = addColumnDetails("oneQ", "oneQ", objectSchemaInfo);
            this.oneAColKey = addColumnDetails("oneA", "oneA", objectSchemaInfo);
            this.subChapterColKey = addColumnDetails("subChapter", "subChapter", objectSchemaInfo);
            this.isViewedColKey = addColumnDetails("isViewed", "isViewed", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies its own state, then copy(src, this)
         * fills in the four keys, so a mutable or immutable snapshot carries the same keys as its
         * source.
         */
        WOneQOneAColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WOneQOneAColumnInfo(this, mutable);
        }

        /**
         * Copies the keys one field at a time. Both arguments must be this type, or the casts
         * throw ClassCastException. A new column field needs its own line here, or snapshots would
         * lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WOneQOneAColumnInfo src = (WOneQOneAColumnInfo) rawSrc;
            final WOneQOneAColumnInfo dst = (WOneQOneAColumnInfo) rawDst;
            dst.oneQColKey = src.oneQColKey;
            dst.oneAColKey = src.oneAColKey;
            dst.subChapterColKey = src.subChapterColKey;
            dst.isViewedColKey = src.isViewedColKey;
        }
    }

    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column key from here.
     */
    private WOneQOneAColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and after that it holds the realm, the row, the
     * accept-default-value flag and the excluded fields. The constructor body calls
     * setConstructionFinished on it, so it must already be injected by the time that body runs.
     */
    private ProxyState<com.belrovo.afpro.RealmClasses.WOneQOneA> proxyState;

    /**
     * Ends the construction phase. Setter calls made before this point, such as the model's field
     * initializers, take the under-construction branch. Later calls go through the realm validity
     * check and the row.
     */
    com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call cannot replace the realm or row this
     * proxy is bound to. Otherwise it copies the realm, row, column info, default-value flag and
     * exclude list from the thread-local context, which newProxyInstance fills in just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WOneQOneAColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belrovo.afpro.RealmClasses.WOneQOneA>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern. checkIfValid runs first, so a closed or unusable realm
     * fails here instead of reading the row. The value is then read by its cached key from the
     * bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$oneQ() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oneQColKey);
    }

    /**
     * During construction, the model's own field initializers reach this method. If default values
     * are not accepted, the call returns without writing and without the null check, so the row
     * keeps its stored value. If they are accepted, a non-null value is written through the row's
     * table using the row's object key.
     */
    @Override
    public void realmSet$oneQ(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oneQ' to null.");
            }
            row.getTable().setString(columnInfo.oneQColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the realm is checked before the value, so a closed realm fails
        // before a null argument would. The column is required, so null is rejected before any
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'oneQ' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.oneQColKey, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$oneA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oneAColKey);
    }

    /**
     * Same two-phase logic as realmSet$oneQ, but for the oneA column. During construction the call
     * is dropped when defaults are not accepted. Otherwise null throws IllegalArgumentException.
     */
    @Override
    public void realmSet$oneA(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oneA' to null.");
            }
            row.getTable().setString(columnInfo.oneAColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'oneA' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.oneAColKey, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subChapter() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subChapterColKey);
    }

    /**
     * Same two-phase logic as realmSet$oneQ, but for the subChapter column.
     */
    @Override
    public void realmSet$subChapter(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subChapter' to null.");
            }
            row.getTable().setString(columnInfo.subChapterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subChapter' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subChapterColKey, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isViewed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isViewedColKey);
    }

    /**
     * Same two-phase logic, without a null check, because the value is a primitive boolean that
     * cannot be null.
     */
    @Override
    public void realmSet$isViewed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isViewedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isViewedColKey, (boolean) value);
    }

    /**
     * The 4 passed to the builder matches the four persisted properties added below. On each
     * property, the final true marks it required, which is why every string setter rejects null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WOneQOneA", false, 4, 0);
        builder.addPersistedProperty("oneQ", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("oneA", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("subChapter", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isViewed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh column-key holder resolved against the given schema. Keys from one schema
     * should not be used on a table from another.
     */
    public static WOneQOneAColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WOneQOneAColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema builder and the column info use for the table.
     */
    public static String getSimpleClassName() {
        return "WOneQOneA";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WOneQOneA";
    }

    /**
     * Creates the managed object first, then applies only the keys present in the JSON. Absent
     * keys keep whatever the row got at creation. The update flag is not read. A JSON null for a
     * string key is passed to the setter, which rejects it because construction is already
     * finished. A JSON null for isViewed throws here directly.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.WOneQOneA createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        com.belrovo.afpro.RealmClasses.WOneQOneA obj = realm.createObjectInternal(com.belrovo.afpro.RealmClasses.WOneQOneA.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface) obj;
        if (json.has("oneQ")) {
            if (json.isNull("oneQ")) {
                objProxy.realmSet$oneQ(null);
            } else {
                objProxy.realmSet$oneQ((String) json.getString("oneQ"));
            }
        }
        if (json.has("oneA")) {
            if (json.isNull("oneA")) {
                objProxy.realmSet$oneA(null);
            } else {
                objProxy.realmSet$oneA((String) json.getString("oneA"));
            }
        }
        if (json.has("subChapter")) {
            if (json.isNull("subChapter")) {
                objProxy.realmSet$subChapter(null);
            } else {
                objProxy.realmSet$subChapter((String) json.getString("subChapter"));
            }
        }
        if (json.has("isViewed")) {
            if (json.isNull("isViewed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isViewed' to null.");
            } else {
                objProxy.realmSet$isViewed((boolean) json.getBoolean("isViewed"));
            }
        }
        return obj;
    }

    /**
     * Fills a new unmanaged instance from the stream and hands it to copyToRealm only after
     * endObject. An exception partway through therefore leaves nothing written to the Realm by
     * this method. For example, {"oneQ":"a","x":1,"isViewed":true} sets oneQ and isViewed and
     * skips x.
     */
    @SuppressWarnings("cast")
    public static com.belrovo.afpro.RealmClasses.WOneQOneA createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.belrovo.afpro.RealmClasses.WOneQOneA obj = new com.belrovo.afpro.RealmClasses.WOneQOneA();
        final com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("oneQ")) {
                // peek decides between reading a string and consuming the null token. In both
                // branches the reader moves past the value before the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$oneQ((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oneQ(null);
                }
            } else if (name.equals("oneA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$oneA((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oneA(null);
                }
            } else if (name.equals("subChapter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subChapter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subChapter(null);
                }
            } else if (name.equals("isViewed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isViewed((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // left positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isViewed' to null.");
                }
            } else {
                // Unknown names have their values consumed, so the loop stays in step with the
                // name/value pairs.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes the realm, row and column info in the thread-local context just long enough for
     * the constructor to pick them up. Passing false for accepting defaults makes every setter
     * call from the model's field initializers return early, so the stored row values are not
     * overwritten. The context is cleared afterwards so a later, unrelated construction on this
     * thread cannot bind to this row.
     */
    static com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy obj = new com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live (not frozen) proxy that belongs to a realm at the same path is returned as is, with
     * no copy. A proxy whose realm is on another thread is rejected. Frozen proxies and unmanaged
     * objects fall through to the cache check and then to copy.
     */
    public static com.belrovo.afpro.RealmClasses.WOneQOneA copyOrUpdate(Realm realm, WOneQOneAColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.WOneQOneA object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.WOneQOneA) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again because callers may reach copy directly. It reads the four values
     * through the source's getters, creates the row with all of them in one builder call, wraps
     * that row in a proxy through newProxyInstance, and records the source-to-proxy mapping. A
     * repeated source in the same operation then yields the same copy.
     */
    public static com.belrovo.afpro.RealmClasses.WOneQOneA copy(Realm realm, WOneQOneAColumnInfo columnInfo, com.belrovo.afpro.RealmClasses.WOneQOneA newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belrovo.afpro.RealmClasses.WOneQOneA) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface) newObject;

        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.oneQColKey, realmObjectSource.realmGet$oneQ());
        builder.addString(columnInfo.oneAColKey, realmObjectSource.realmGet$oneA());
        builder.addString(columnInfo.subChapterColKey, realmObjectSource.realmGet$subChapter());
        builder.addBoolean(columnInfo.isViewedColKey, realmObjectSource.realmGet$isViewed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An object that is already managed in a realm at this path returns its existing object key,
     * and nothing is written. Otherwise a new row is created and cached before its fields are set.
     * Null strings are skipped, leaving the column as it was when the row was created. isViewed is
     * written in every case.
     */
    public static long insert(Realm realm, com.belrovo.afpro.RealmClasses.WOneQOneA object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column info are looked up by model class in the target realm. Column keys
        // from the proxy's own columnInfo field are not used here.
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAColumnInfo columnInfo = (WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$oneQ = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneQ();
        if (realmGet$oneQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneQColKey, objKey, realmGet$oneQ, false);
        }
        String realmGet$oneA = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneA();
        if (realmGet$oneA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneAColKey, objKey, realmGet$oneA, false);
        }
        String realmGet$subChapter = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$subChapter();
        if (realmGet$subChapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subChapterColKey, objKey, realmGet$subChapter, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$isViewed(), false);
        return objKey;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole batch. Objects
     * already in the cache are skipped. For example, an iterator yielding a, b, a creates two
     * rows, and the second a is not written again. A managed object at this path gets its existing
     * key recorded without any write.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAColumnInfo columnInfo = (WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        com.belrovo.afpro.RealmClasses.WOneQOneA object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.WOneQOneA) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$oneQ = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneQ();
            if (realmGet$oneQ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oneQColKey, objKey, realmGet$oneQ, false);
            }
            String realmGet$oneA = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneA();
            if (realmGet$oneA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oneAColKey, objKey, realmGet$oneA, false);
            }
            String realmGet$subChapter = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$subChapter();
            if (realmGet$subChapter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subChapterColKey, objKey, realmGet$subChapter, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$isViewed(), false);
        }
    }

    /**
     * Same as the single-object insert, except that a null string writes an explicit null with
     * nativeSetNull instead of leaving the column untouched. There is no lookup of an existing row
     * by field values, so each object not already managed at this path gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.belrovo.afpro.RealmClasses.WOneQOneA object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAColumnInfo columnInfo = (WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$oneQ = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneQ();
        if (realmGet$oneQ != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneQColKey, objKey, realmGet$oneQ, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oneQColKey, objKey, false);
        }
        String realmGet$oneA = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneA();
        if (realmGet$oneA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneAColKey, objKey, realmGet$oneA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oneAColKey, objKey, false);
        }
        String realmGet$subChapter = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$subChapter();
        if (realmGet$subChapter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subChapterColKey, objKey, realmGet$subChapter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subChapterColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$isViewed(), false);
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It has the same cache skip and same-path shortcut as the
     * batch insert, and writes explicit nulls for null strings like the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAColumnInfo columnInfo = (WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        com.belrovo.afpro.RealmClasses.WOneQOneA object = null;
        while (objects.hasNext()) {
            object = (com.belrovo.afpro.RealmClasses.WOneQOneA) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$oneQ = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneQ();
            if (realmGet$oneQ != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oneQColKey, objKey, realmGet$oneQ, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oneQColKey, objKey, false);
            }
            String realmGet$oneA = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$oneA();
            if (realmGet$oneA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oneAColKey, objKey, realmGet$oneA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oneAColKey, objKey, false);
            }
            String realmGet$subChapter = ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$subChapter();
            if (realmGet$subChapter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subChapterColKey, objKey, realmGet$subChapter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subChapterColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface)object).realmGet$isViewed(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache remembers the shallowest depth at
     * which each source was copied. For example, a source first met at depth 2 and later at depth
     * 1 is refilled into the same instance with minDepth lowered to 1. A later visit at depth 3
     * returns the cached copy unchanged. This model has no link fields, so depth matters here only
     * for the cutoff.
     */
    public static com.belrovo.afpro.RealmClasses.WOneQOneA createDetachedCopy(com.belrovo.afpro.RealmClasses.WOneQOneA realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belrovo.afpro.RealmClasses.WOneQOneA unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belrovo.afpro.RealmClasses.WOneQOneA();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belrovo.afpro.RealmClasses.WOneQOneA) cachedObject.object;
            }
            unmanagedObject = (com.belrovo.afpro.RealmClasses.WOneQOneA) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface) realmObject;
        // Each source getter runs the realm validity check, so copying from a closed realm fails
        // on the first field. The target is a plain instance, so the values go into its own
        // fields.
        unmanagedCopy.realmSet$oneQ(realmSource.realmGet$oneQ());
        unmanagedCopy.realmSet$oneA(realmSource.realmGet$oneA());
        unmanagedCopy.realmSet$subChapter(realmSource.realmGet$subChapter());
        unmanagedCopy.realmSet$isViewed(realmSource.realmGet$isViewed());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading fields when RealmObject.isValid is false, so a
     * deleted row or closed realm does not throw here. A valid object prints like WOneQOneA =
     * proxy[{oneQ:q},{oneA:a},{subChapter:s},{isViewed:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WOneQOneA = proxy[");
        stringBuilder.append("{oneQ:");
        stringBuilder.append(realmGet$oneQ());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oneA:");
        stringBuilder.append(realmGet$oneA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subChapter:");
        stringBuilder.append(realmGet$subChapter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isViewed:");
        stringBuilder.append(realmGet$isViewed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, the same identity fields that equals
     * compares, so equal proxies hash alike. The key is folded the way Long.hashCode does it. For
     * example, key 5 contributes 5 ^ 0 = 5. Field values are not included, so the hash stays
     * stable when fields change.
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
     * Two proxies are equal only when they share the realm path, frozen state, version ID, table
     * name and object key. Field values are never compared, so two proxies of the same row read at
     * different versions are not equal, while a value-identical row at another key is not equal
     * either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy aWOneQOneA = (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWOneQOneA.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates snapshots of the same row, for example a frozen copy taken
        // before a later write from a live proxy after it.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWOneQOneA.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWOneQOneA.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
