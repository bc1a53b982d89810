/*
 * Maps WOneQOneAChapter objects onto a Realm table with five required string columns, two integer
 * columns and an ordered list of links to WOneQOneA rows. A managed instance reads and writes
 * through a ProxyState that holds the owning Realm and the backing Row. realm$injectObjectContext
 * takes those from the thread-local object context, which newProxyInstance fills before
 * construction and clears after it. Static helpers bring data in from JSON objects, JSON streams,
 * copy and copyOrUpdate, and insert and insertOrUpdate (which write straight to native columns),
 * while createDetachedCopy copies data back out into plain objects up to a depth. The copy, insert
 * and detach helpers pass one identity cache down into the WOneQOneA helpers, so an object reached
 * twice maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.WOneQOneA;
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter;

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
 * Managed proxy representing the <i>WOneQOneAChapter</i> class in the Realm.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy extends com.belrovo.afpro.RealmClasses.WOneQOneAChapter
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema, so accessors can address cells
     * without looking columns up by name on every call.
     */
    static final class WOneQOneAChapterColumnInfo extends ColumnInfo {
        /**
         * Column keys are resolved from the live schema by the constructor below, and copied
         * across by the two copy methods.
         */
        long lessonNameColKey;
        long lessonFRCodeColKey;
        long randomNonceColKey;
        long chapterIndexColKey;
        long chapterNameColKey;
        long totalQAColKey;
        long totalViewedColKey;
        /**
         * Key of the link-list column; getModelList uses it to reach the native list of WOneQOneA
         * object keys.
         */
        long relatedWOneQOneAColKey;

        /**
         * Resolves every column key against the schema's "WOneQOneAChapter" object info; it must
         * run against a schema that contains all eight properties registered below.
         */
        WOneQOneAChapterColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base ColumnInfo for eight columns, one per addColumnDetails call that
            // follows.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WOneQOneAChapter");
            // Each call maps the Java field name to the stored column name (the same string here)
            // and returns the key that is kept in the matching field.
            this.lessonNameColKey = addColumnDetails("lessonName", "lessonName", objectSchemaInfo);
            this.lessonFRCodeColKey = addColumnDetails("lessonFRCode", "lessonFRCode", objectSchemaInfo);
            this.randomNonceColKey = addColumnDetails("randomNonce", "randomNonce", objectSchemaInfo);
            this.chapterIndexColKey = addColumnDetails("chapterIndex", "chapterIndex", objectSchemaInfo);
            this.chapterNameColKey = addColumnDetails("chapterName", "chapterName", objectSchemaInfo);
            this.totalQAColKey = addColumnDetails("totalQA", "totalQA", objectSchemaInfo);
            this.totalViewedColKey = addColumnDetails("totalViewed", "totalViewed", objectSchemaInfo);
            this.relatedWOneQOneAColKey = addColumnDetails("relatedWOneQOneA", "relatedWOneQOneA", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records the mutable flag, and the
         * keys come over through copy(src, this).
         */
        WOneQOneAChapterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a snapshot of this column info with the requested mutability, built
         * by the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WOneQOneAChapterColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be WOneQOneAChapterColumnInfo instances, or the casts below throw
         * ClassCastException; all eight keys are transferred one to one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WOneQOneAChapterColumnInfo src = (WOneQOneAChapterColumnInfo) rawSrc;
            final WOneQOneAChapterColumnInfo dst = (WOneQOneAChapterColumnInfo) rawDst;
            dst.lessonNameColKey = src.lessonNameColKey;
            dst.lessonFRCodeColKey = src.lessonFRCodeColKey;
            dst.randomNonceColKey = src.randomNonceColKey;
            dst.chapterIndexColKey = src.chapterIndexColKey;
            dst.chapterNameColKey = src.chapterNameColKey;
            dst.totalQAColKey = src.totalQAColKey;
            dst.totalViewedColKey = src.totalViewedColKey;
            dst.relatedWOneQOneAColKey = src.relatedWOneQOneAColKey;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors read column keys from it and fail with a
     * NullPointerException if injection never happened.
     */
    private WOneQOneAChapterColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the Realm, Row,
     * default-value flag and excluded fields for this instance.
     */
    private ProxyState<WOneQOneAChapter> proxyState;
    /**
     * Lazily built wrapper over the native link list, reused on later calls to
     * realmGet$relatedWOneQOneA so that callers share one RealmList.
     */
    private RealmList<WOneQOneA> relatedWOneQOneARealmList;

    /**
     * Package-private so that instances come from newProxyInstance, which prepares the object
     * context that injection reads.
     */
    com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy() {
        // Relies on proxyState having been set by realm$injectObjectContext before the constructor
        // body runs; if it were still null this would throw. Marking construction finished
        // switches the setters from the initial-value path to the normal checked path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy only once: the null check makes any second
     * call a no-op, so a later call cannot swap the row underneath.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled with set(...) on this thread beforehand, as
        // newProxyInstance does; an empty context would leave the proxy without a Realm or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with the column info for WOneQOneAChapter, which
        // newProxyInstance guarantees by asking the schema for that class.
        columnInfo = (WOneQOneAChapterColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        // Binds this proxy to the native row; every getter and setter afterwards goes through this
        // row.
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so proxies it creates skip field initialisers run
        // during construction instead of writing them to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields in this list are left untouched by setters during construction;
        // createOrUpdateUsingJsonObject uses it to keep the link list out of object creation.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid first so that reading a closed or otherwise unusable Realm
     * fails at once rather than reading a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonName() {
        // Validates the owning Realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonNameColKey);
    }

    /**
     * Setters take two paths: while the proxy is under construction they write initial values
     * without the usual checks, and afterwards they validate the Realm and write through the Row.
     */
    public void realmSet$lessonName(String value) {
        // True only between injection and setConstructionFinished, that is, while field
        // initialisers of the model class run.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning drops the initialiser value, so the row keeps whatever it already
                // held.
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            // The column is declared required, so null is rejected on both paths before anything
            // is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
            } else {
                // Writes through the Table with the row's object key; the trailing true marks the
                // write as a default value.
                row.getTable().setString(columnInfo.lessonNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Once construction has finished, writes are only allowed on a valid Realm; writing
        // outside a write transaction is expected to fail inside the Row call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonName' to null.");
        }
        // Stores the new value in the row; the same pattern repeats for the other four string
        // fields below.
        proxyState.getRow$realm().setString(columnInfo.lessonNameColKey, value);
    }

    /**
     * Same read pattern as realmGet$lessonName, against the lessonFRCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lessonFRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lessonFRCodeColKey);
    }

    /**
     * Same two-path write as realmSet$lessonName: initialisers are skipped unless defaults are
     * accepted, and null is always rejected.
     */
    public void realmSet$lessonFRCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
            } else {
                row.getTable().setString(columnInfo.lessonFRCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lessonFRCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lessonFRCodeColKey, value);
    }

    /**
     * Same read pattern, against the randomNonce column.
     */
    @SuppressWarnings("cast")
    public String realmGet$randomNonce() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomNonceColKey);
    }

    /**
     * Same two-path write as realmSet$lessonName, against the randomNonce column.
     */
    public void realmSet$randomNonce(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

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
        }
        proxyState.getRow$realm().setString(columnInfo.randomNonceColKey, value);
    }

    /**
     * Same read pattern, against the chapterIndex column; the value is stored as a string, not as
     * a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$chapterIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chapterIndexColKey);
    }

    /**
     * Same two-path write, against the chapterIndex column.
     */
    public void realmSet$chapterIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chapterIndex' to null.");
            } else {
                row.getTable().setString(columnInfo.chapterIndexColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chapterIndex' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.chapterIndexColKey, value);
    }

    /**
     * Same read pattern, against the chapterName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$chapterName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chapterNameColKey);
    }

    /**
     * Same two-path write, against the chapterName column.
     */
    public void realmSet$chapterName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chapterName' to null.");
            } else {
                row.getTable().setString(columnInfo.chapterNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chapterName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.chapterNameColKey, value);
    }

    /**
     * The column holds a 64-bit integer, but the model exposes an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalQA() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing cast keeps the low 32 bits, so a stored 4294967301 (2^32 + 5) would read
        // back as 5; values written by the int setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalQAColKey);
    }

    /**
     * Primitive int, so no null check is needed; the value widens to long for storage.
     */
    public void realmSet$totalQA(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            // Initial-value path: writes through the Table and flags the write as a default,
            // exactly as the string setters do.
            row.getTable().setLong(columnInfo.totalQAColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalQAColKey, value);
    }

    /**
     * Same read and narrowing as realmGet$totalQA, against the totalViewed column.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalViewed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalViewedColKey);
    }

    /**
     * Same two-path write as realmSet$totalQA, against the totalViewed column.
     */
    public void realmSet$totalViewed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // We want to set the initial value, so unmodifiable check should be ignored.
            Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.totalViewedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalViewedColKey, value);
    }

    /**
     * Returns a live managed list; changes to it go straight to the native link list of this row.
     */
    public RealmList<WOneQOneA> realmGet$relatedWOneQOneA() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedWOneQOneARealmList != null) {
            return relatedWOneQOneARealmList;
        } else {
            // Fetches the native list of object keys for this row's link column and wraps it with
            // the element class and the owning Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedWOneQOneAColKey);
            relatedWOneQOneARealmList = new RealmList<WOneQOneA>(WOneQOneA.class, osList, proxyState.getRealm$realm());
            return relatedWOneQOneARealmList;
        }
    }

    /**
     * Replaces the contents of the managed link list with the given elements, which must already
     * be managed in this Realm by the time the write loop runs.
     */
    public void realmSet$relatedWOneQOneA(RealmList<WOneQOneA> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this name when the JSON carries the list, so the
            // list is filled from the JSON instead of from an initialiser.
            if (proxyState.getExcludeFields$realm().contains("relatedWOneQOneA")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm; copyToRealm is only available there.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WOneQOneA> original = value;
                value = new RealmList<WOneQOneA>();
                for (WOneQOneA item : original) {
                    // Null entries and already managed entries are kept as they are; only
                    // unmanaged entries are copied into the Realm, so each then has a row key the
                    // native list can hold.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged entry is copied separately, so two equal but distinct
                        // unmanaged items become two rows.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point; only the normal path
        // has skipped the unmanaged-to-managed conversion above.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the current native list so the size comparison below can choose between
        // overwriting in place and rebuilding.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedWOneQOneAColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        // In order to do that, we need to iterate through all elements to ensure all objects are in the correct Realm,
        // correct type (in case of polymorphic list) and backlinks can be updated (for unmanaged source objects)
        if (value != null && value.size() == osList.size()) {
            // Example: the receiver holds 3 keys and value holds 3 items, so positions 0 to 2 are
            // overwritten with setRow; this still works when value is the receiver's own managed
            // list, which removeAll would have emptied first.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WOneQOneA linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object of this Realm before its
                // row key is read through the cast below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, or value is null: the list is emptied first, so a null argument leaves
            // an empty list rather than leaving the old links in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Appends in the order given; duplicates are kept, so the same row can appear more
            // than once.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WOneQOneA linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table shape that the code in this file expects, used to check or build the
     * schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class name, not embedded, room for eight persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WOneQOneAChapter", false, 8, 0);
        // Arguments after the type are primary key, indexed and required: every string column is
        // required, with no primary key and no index.
        builder.addPersistedProperty("lessonName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lessonFRCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("randomNonce", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("chapterIndex", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("chapterName", RealmFieldType.STRING, false, false, true);
        // Both integer columns are required as well, which is why the JSON readers reject null for
        // them.
        builder.addPersistedProperty("totalQA", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalViewed", RealmFieldType.INTEGER, false, false, true);
        // A list of links to the "WOneQOneA" class; its required flag is not set here.
        builder.addPersistedLinkProperty("relatedWOneQOneA", RealmFieldType.LIST, "WOneQOneA");
        return builder.build();
    }

    /**
     * Returns the description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema; it fails if that schema lacks any of the
     * eight properties.
     */
    public static WOneQOneAChapterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WOneQOneAChapterColumnInfo(schemaInfo);
    }

    /**
     * Internal name of the stored class, matching the name used in the schema and column info.
     */
    public static String getSimpleClassName() {
        return "WOneQOneAChapter";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WOneQOneAChapter";
    }

    /**
     * Creates a new managed object from a JSON object; update is only passed down to the WOneQOneA
     * children, since this class has no primary key to match on.
     */
    @SuppressWarnings("cast")
    public static WOneQOneAChapter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the link list is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("relatedWOneQOneA")) {
            excludeFields.add("relatedWOneQOneA");
        }
        // Creates the row first, with the list excluded when the JSON carries it; the fields are
        // then set one by one, so a missing key leaves that column as the creation left it.
        WOneQOneAChapter obj = realm.createObjectInternal(WOneQOneAChapter.class, true, excludeFields);

        // The proxy interface exposes the realmSet$ and realmGet$ accessors used below.
        final com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) obj;
        if (json.has("lessonName")) {
            // An explicit JSON null reaches the setter as null, which throws
            // IllegalArgumentException because the column is required; this happens after the row
            // has been created.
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
        if (json.has("chapterIndex")) {
            if (json.isNull("chapterIndex")) {
                objProxy.realmSet$chapterIndex(null);
            } else {
                objProxy.realmSet$chapterIndex((String) json.getString("chapterIndex"));
            }
        }
        if (json.has("chapterName")) {
            if (json.isNull("chapterName")) {
                objProxy.realmSet$chapterName(null);
            } else {
                objProxy.realmSet$chapterName((String) json.getString("chapterName"));
            }
        }
        // Integer fields fail on null here directly instead of going through the setter; getInt
        // also accepts numeric strings in the org.json API.
        if (json.has("totalQA")) {
            if (json.isNull("totalQA")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalQA' to null.");
            } else {
                objProxy.realmSet$totalQA((int) json.getInt("totalQA"));
            }
        }
        if (json.has("totalViewed")) {
            if (json.isNull("totalViewed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalViewed' to null.");
            } else {
                objProxy.realmSet$totalViewed((int) json.getInt("totalViewed"));
            }
        }
        // An absent key leaves the list untouched, while an explicit null empties it through the
        // setter.
        if (json.has("relatedWOneQOneA")) {
            if (json.isNull("relatedWOneQOneA")) {
                objProxy.realmSet$relatedWOneQOneA(null);
            } else {
                // The list is cleared before items are appended, so the result matches the JSON
                // array exactly.
                objProxy.realmGet$relatedWOneQOneA().clear();
                JSONArray array = json.getJSONArray("relatedWOneQOneA");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; it is turned into a managed
                    // WOneQOneA by that class's own helper, and update is passed along.
                    WOneQOneA item = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relatedWOneQOneA().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged WOneQOneAChapter from a JSON stream and then copies it into the Realm in
     * one step at the end.
     */
    public static WOneQOneAChapter createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged instance collects the values, so no row exists until every key has been
        // read.
        WOneQOneAChapter obj = new WOneQOneAChapter();
        final com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lessonName")) {
                // A JSON null has to be consumed with skipValue before the setter runs, or the
                // reader would stay on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
            } else if (name.equals("chapterIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapterIndex(null);
                } else {
                    objProxy.realmSet$chapterIndex((String) reader.nextString());
                }
            } else if (name.equals("chapterName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chapterName(null);
                } else {
                    objProxy.realmSet$chapterName((String) reader.nextString());
                }
            } else if (name.equals("totalQA")) {
                // For required integer fields the null is consumed and then rejected, so the
                // method fails without the object being copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalQA' to null.");
                } else {
                    objProxy.realmSet$totalQA((int) reader.nextInt());
                }
            } else if (name.equals("totalViewed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalViewed' to null.");
                } else {
                    objProxy.realmSet$totalViewed((int) reader.nextInt());
                }
            } else if (name.equals("relatedWOneQOneA")) {
                // A null list is consumed and passed on as a null list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedWOneQOneA(null);
                } else {
                    // A fresh unmanaged list is installed first, and each parsed element is then
                    // appended to it through the getter.
                    objProxy.realmSet$relatedWOneQOneA(new RealmList<WOneQOneA>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested helper reads one object from the same reader, so the reader
                        // stays positioned on the next array element.
                        WOneQOneA item = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedWOneQOneA().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object, with its list of unmanaged children, into
        // managed rows and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row; the context must be set before new runs, because
     * the construction path reads it through realm$injectObjectContext.
     */
    static com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults keeps field initialisers of the model from
        // overwriting the existing row or creating linked objects; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WOneQOneAChapter.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy obj = new com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy();
        // Clears the thread-local context right away, so a later construction on this thread
        // cannot pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given input: the same instance if it already lives in this
     * Realm, an earlier copy from the cache, or a new copy.
     */
    public static WOneQOneAChapter copyOrUpdate(Realm realm, WOneQOneAChapterColumnInfo columnInfo, WOneQOneAChapter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm opened on another thread are rejected before any copying
                // starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy run, so the same
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WOneQOneAChapter) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies one object and, through copyOrUpdate on the WOneQOneA helper, the objects its list
     * links to; the cache both prevents duplicate rows and breaks cycles.
     */
    public static WOneQOneAChapter copy(Realm realm, WOneQOneAChapterColumnInfo columnInfo, WOneQOneAChapter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WOneQOneAChapter) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) newObject;

        // Plain fields are collected in an OsObjectBuilder first, so the new row is created with
        // all its values in one step.
        Table table = realm.getTable(WOneQOneAChapter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.lessonNameColKey, realmObjectSource.realmGet$lessonName());
        builder.addString(columnInfo.lessonFRCodeColKey, realmObjectSource.realmGet$lessonFRCode());
        builder.addString(columnInfo.randomNonceColKey, realmObjectSource.realmGet$randomNonce());
        builder.addString(columnInfo.chapterIndexColKey, realmObjectSource.realmGet$chapterIndex());
        builder.addString(columnInfo.chapterNameColKey, realmObjectSource.realmGet$chapterName());
        // Integer values widen from int to long for storage.
        builder.addInteger(columnInfo.totalQAColKey, realmObjectSource.realmGet$totalQA());
        builder.addInteger(columnInfo.totalViewedColKey, realmObjectSource.realmGet$totalViewed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy, which runs with defaults ignored, as set up by
        // newProxyInstance.
        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are followed means a child that links back to this source finds
        // this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WOneQOneA> relatedWOneQOneAList = realmObjectSource.realmGet$relatedWOneQOneA();
        // A null source list leaves the new row's list empty.
        if (relatedWOneQOneAList != null) {
            RealmList<WOneQOneA> relatedWOneQOneAManagedList = realmObjectCopy.realmGet$relatedWOneQOneA();
            // Clears any entries the new row may already hold, so the managed list ends up exactly
            // like the source list.
            relatedWOneQOneAManagedList.clear();
            for (int i = 0; i < relatedWOneQOneAList.size(); i++) {
                WOneQOneA relatedWOneQOneAItem = relatedWOneQOneAList.get(i);
                // A child already copied earlier in this run is reused, so shared children become
                // one row with several links.
                WOneQOneA cacherelatedWOneQOneA = (WOneQOneA) cache.get(relatedWOneQOneAItem);
                if (cacherelatedWOneQOneA != null) {
                    relatedWOneQOneAManagedList.add(cacherelatedWOneQOneA);
                } else {
                    // Otherwise the child is copied or reused by its own class's copyOrUpdate,
                    // with the same cache and flags passed along.
                    relatedWOneQOneAManagedList.add(com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(WOneQOneA.class), relatedWOneQOneAItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into native columns and returns its object key; unlike copy, no
     * proxy is created for the new row.
     */
    public static long insert(Realm realm, WOneQOneAChapter object, Map<RealmModel,Long> cache) {
        // Managed and not frozen objects in the same Realm path are not inserted again; their
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WOneQOneAChapter.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAChapterColumnInfo columnInfo = (WOneQOneAChapterColumnInfo) realm.getSchema().getColumnInfo(WOneQOneAChapter.class);
        // Creates an empty row and keeps its key for every following write.
        long objKey = OsObject.createRow(table);
        // The key is cached before the children are followed, so a cycle back to this object
        // reuses the key instead of creating another row.
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonName();
        // Null strings are skipped, leaving the column as row creation left it.
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        }
        String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        }
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        }
        String realmGet$chapterIndex = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterIndex();
        if (realmGet$chapterIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIndexColKey, objKey, realmGet$chapterIndex, false);
        }
        String realmGet$chapterName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterName();
        if (realmGet$chapterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterNameColKey, objKey, realmGet$chapterName, false);
        }
        // Both integer columns are always written, since primitive ints can't be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalQAColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalQA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalViewed(), false);

        RealmList<WOneQOneA> relatedWOneQOneAList = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$relatedWOneQOneA();
        // The native list is opened on the new row, so each child key is appended in source order.
        if (relatedWOneQOneAList != null) {
            OsList relatedWOneQOneAOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedWOneQOneAColKey);
            for (WOneQOneA relatedWOneQOneAItem : relatedWOneQOneAList) {
                // A cached key means the child was already inserted in this call or an earlier one
                // sharing the cache.
                Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                if (cacheItemIndexrelatedWOneQOneA == null) {
                    // Otherwise the child is inserted by its own helper, which adds itself to the
                    // cache for later lookups.
                    cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insert(realm, relatedWOneQOneAItem, cache);
                }
                relatedWOneQOneAOsList.addRow(cacheItemIndexrelatedWOneQOneA);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once, then each
     * object is written in place instead of through the single-object method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WOneQOneAChapter.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAChapterColumnInfo columnInfo = (WOneQOneAChapterColumnInfo) realm.getSchema().getColumnInfo(WOneQOneAChapter.class);
        WOneQOneAChapter object = null;
        while (objects.hasNext()) {
            object = (WOneQOneAChapter) objects.next();
            // Objects already in the cache, whether inserted or recorded as managed, are skipped,
            // so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed in this Realm is only recorded with its existing key,
                // so children linking to it later resolve to that row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the body matches the single-object insert: create row, cache key, write
            // columns, then link children.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            }
            String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonFRCode();
            if (realmGet$lessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
            }
            String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            }
            String realmGet$chapterIndex = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterIndex();
            if (realmGet$chapterIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIndexColKey, objKey, realmGet$chapterIndex, false);
            }
            String realmGet$chapterName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterName();
            if (realmGet$chapterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterNameColKey, objKey, realmGet$chapterName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalQAColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalQA(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalViewed(), false);

            RealmList<WOneQOneA> relatedWOneQOneAList = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$relatedWOneQOneA();
            if (relatedWOneQOneAList != null) {
                OsList relatedWOneQOneAOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedWOneQOneAColKey);
                for (WOneQOneA relatedWOneQOneAItem : relatedWOneQOneAList) {
                    Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                    if (cacheItemIndexrelatedWOneQOneA == null) {
                        cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insert(realm, relatedWOneQOneAItem, cache);
                    }
                    relatedWOneQOneAOsList.addRow(cacheItemIndexrelatedWOneQOneA);
                }
            }

        }
    }

    /**
     * Like insert, but every string column is written even when null, and the link list is matched
     * against the native list instead of only appended to.
     */
    public static long insertOrUpdate(Realm realm, WOneQOneAChapter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WOneQOneAChapter.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAChapterColumnInfo columnInfo = (WOneQOneAChapterColumnInfo) realm.getSchema().getColumnInfo(WOneQOneAChapter.class);
        // The row is always new, because the schema has no primary key to look up an existing one
        // by.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonName();
        if (realmGet$lessonName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
        } else {
            // A null value is written as an explicit null instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
        }
        String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonFRCode();
        if (realmGet$lessonFRCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
        }
        String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$randomNonce();
        if (realmGet$randomNonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
        }
        String realmGet$chapterIndex = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterIndex();
        if (realmGet$chapterIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIndexColKey, objKey, realmGet$chapterIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterIndexColKey, objKey, false);
        }
        String realmGet$chapterName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterName();
        if (realmGet$chapterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterNameColKey, objKey, realmGet$chapterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalQAColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalQA(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalViewed(), false);

        // The native list is opened before the source list is read, so its current size can be
        // compared with the source size.
        OsList relatedWOneQOneAOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedWOneQOneAColKey);
        RealmList<WOneQOneA> relatedWOneQOneAList = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$relatedWOneQOneA();
        if (relatedWOneQOneAList != null && relatedWOneQOneAList.size() == relatedWOneQOneAOsList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list.
            int objects = relatedWOneQOneAList.size();
            // Equal sizes: each position is overwritten in place, with children resolved through
            // the cache or inserted or updated by their own helper.
            for (int i = 0; i < objects; i++) {
                WOneQOneA relatedWOneQOneAItem = relatedWOneQOneAList.get(i);
                Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                if (cacheItemIndexrelatedWOneQOneA == null) {
                    cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, relatedWOneQOneAItem, cache);
                }
                relatedWOneQOneAOsList.setRow(i, cacheItemIndexrelatedWOneQOneA);
            }
        } else {
            // Different sizes: the list is emptied and then rebuilt in order; a null source list
            // leaves it empty.
            relatedWOneQOneAOsList.removeAll();
            if (relatedWOneQOneAList != null) {
                for (WOneQOneA relatedWOneQOneAItem : relatedWOneQOneAList) {
                    Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                    if (cacheItemIndexrelatedWOneQOneA == null) {
                        cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, relatedWOneQOneAItem, cache);
                    }
                    relatedWOneQOneAOsList.addRow(cacheItemIndexrelatedWOneQOneA);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; per object it does the same work as the single-object method,
     * after the same cache and already-managed checks as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WOneQOneAChapter.class);
        long tableNativePtr = table.getNativePtr();
        WOneQOneAChapterColumnInfo columnInfo = (WOneQOneAChapterColumnInfo) realm.getSchema().getColumnInfo(WOneQOneAChapter.class);
        WOneQOneAChapter object = null;
        while (objects.hasNext()) {
            object = (WOneQOneAChapter) objects.next();
            // Skips objects handled earlier in this call or in any earlier call sharing the same
            // cache.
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
            // Always creates a new row, as the single-object form does.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$lessonName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonName();
            if (realmGet$lessonName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonNameColKey, objKey, realmGet$lessonName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonNameColKey, objKey, false);
            }
            String realmGet$lessonFRCode = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$lessonFRCode();
            if (realmGet$lessonFRCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, realmGet$lessonFRCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lessonFRCodeColKey, objKey, false);
            }
            String realmGet$randomNonce = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$randomNonce();
            if (realmGet$randomNonce != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomNonceColKey, objKey, realmGet$randomNonce, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.randomNonceColKey, objKey, false);
            }
            String realmGet$chapterIndex = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterIndex();
            if (realmGet$chapterIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterIndexColKey, objKey, realmGet$chapterIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterIndexColKey, objKey, false);
            }
            String realmGet$chapterName = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$chapterName();
            if (realmGet$chapterName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chapterNameColKey, objKey, realmGet$chapterName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chapterNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalQAColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalQA(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalViewedColKey, objKey, ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$totalViewed(), false);

            // The same compare-then-overwrite-or-rebuild handling of the link list as the
            // single-object form.
            OsList relatedWOneQOneAOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedWOneQOneAColKey);
            RealmList<WOneQOneA> relatedWOneQOneAList = ((com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) object).realmGet$relatedWOneQOneA();
            if (relatedWOneQOneAList != null && relatedWOneQOneAList.size() == relatedWOneQOneAOsList.size()) {
                // For lists of equal lengths, set each element directly instead of clearing the receiver list.
                int objectCount = relatedWOneQOneAList.size();
                for (int i = 0; i < objectCount; i++) {
                    WOneQOneA relatedWOneQOneAItem = relatedWOneQOneAList.get(i);
                    Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                    if (cacheItemIndexrelatedWOneQOneA == null) {
                        cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, relatedWOneQOneAItem, cache);
                    }
                    relatedWOneQOneAOsList.setRow(i, cacheItemIndexrelatedWOneQOneA);
                }
            } else {
                // Rebuild branch: empties the list, then appends the source items in order.
                relatedWOneQOneAOsList.removeAll();
                if (relatedWOneQOneAList != null) {
                    for (WOneQOneA relatedWOneQOneAItem : relatedWOneQOneAList) {
                        Long cacheItemIndexrelatedWOneQOneA = cache.get(relatedWOneQOneAItem);
                        if (cacheItemIndexrelatedWOneQOneA == null) {
                            cacheItemIndexrelatedWOneQOneA = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, relatedWOneQOneAItem, cache);
                        }
                        relatedWOneQOneAOsList.addRow(cacheItemIndexrelatedWOneQOneA);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth; the cache maps each source to
     * its copy and the shallowest depth it was copied at.
     */
    public static WOneQOneAChapter createDetachedCopy(WOneQOneAChapter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one past maxDepth yields null, which lands as a null entry in the
        // parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this source was already copied during this detach run.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WOneQOneAChapter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WOneQOneAChapter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If it was met before at the same or a shallower depth, that copy already has at
                // least as much of the graph, so it is returned unchanged.
                return (WOneQOneAChapter) cachedObject.object;
            }
            // Met again at a shallower depth: the same copy is refilled so its links can reach
            // further, and its recorded depth drops to the current one.
            unmanagedObject = (WOneQOneAChapter) cachedObject.object;
            // Example: copied first at depth 2 with maxDepth 2, so its list was nulled; met again
            // at depth 1, it is refilled with children at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface) realmObject;
        // Plain values are copied through the unmanaged setters; the strings move by reference.
        unmanagedCopy.realmSet$lessonName(realmSource.realmGet$lessonName());
        unmanagedCopy.realmSet$lessonFRCode(realmSource.realmGet$lessonFRCode());
        unmanagedCopy.realmSet$randomNonce(realmSource.realmGet$randomNonce());
        unmanagedCopy.realmSet$chapterIndex(realmSource.realmGet$chapterIndex());
        unmanagedCopy.realmSet$chapterName(realmSource.realmGet$chapterName());
        unmanagedCopy.realmSet$totalQA(realmSource.realmGet$totalQA());
        unmanagedCopy.realmSet$totalViewed(realmSource.realmGet$totalViewed());

        // Deep copy of relatedWOneQOneA
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. Example:
            // maxDepth 0 copies only this object's plain fields.
            unmanagedCopy.realmSet$relatedWOneQOneA(null);
        } else {
            // Reading the list here, below the limit, goes through the managed getter, so the
            // source is expected to be a valid managed object.
            RealmList<WOneQOneA> managedrelatedWOneQOneAList = realmSource.realmGet$relatedWOneQOneA();
            RealmList<WOneQOneA> unmanagedrelatedWOneQOneAList = new RealmList<WOneQOneA>();
            unmanagedCopy.realmSet$relatedWOneQOneA(unmanagedrelatedWOneQOneAList);
            // Children are copied one level deeper; with currentDepth 0 and maxDepth 1 they are
            // copied at depth 1, where their own lists are nulled.
            int nextDepth = currentDepth + 1;
            int size = managedrelatedWOneQOneAList.size();
            for (int i = 0; i < size; i++) {
                // Each child is detached by its own class's helper with the shared cache, so a
                // child reached twice gives one copy.
                WOneQOneA item = com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createDetachedCopy(managedrelatedWOneQOneAList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedWOneQOneAList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Prints every field in order; the link list shows only its size, for example
     * RealmList<WOneQOneA>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WOneQOneAChapter = proxy[");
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
        stringBuilder.append("{chapterIndex:");
        stringBuilder.append(realmGet$chapterIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterName:");
        stringBuilder.append(realmGet$chapterName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalQA:");
        stringBuilder.append(realmGet$totalQA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalViewed:");
        stringBuilder.append(realmGet$totalViewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedWOneQOneA:");
        // Only the element count is printed, which keeps the text short and avoids walking linked
        // objects.
        stringBuilder.append("RealmList<WOneQOneA>[").append(realmGet$relatedWOneQOneA().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets helpers such as copyOrUpdate and insert reach the Realm and row behind any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the same three values that equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Reads the Realm and row without checkIfValid, so it works on a proxy whose Realm has
        // been closed as long as the row can still be read.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combining, starting from 17; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves; a key of 5 contributes 5,
        // while 2^32 + 5 contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rules out any other class, so an unmanaged WOneQOneAChapter never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy aWOneQOneAChapter = (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWOneQOneAChapter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The file paths must match, treating two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen views taken at different versions of the same row also differ, because the
        // version IDs must match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWOneQOneAChapter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same table and the same object key identify the same row.
        if (proxyState.getRow$realm().getObjectKey() != aWOneQOneAChapter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
