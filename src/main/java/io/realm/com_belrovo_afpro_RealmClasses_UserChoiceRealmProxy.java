/*
 * Maps the UserChoice model onto a Realm table row and moves its data between Java objects, JSON
 * and storage. UserChoiceColumnInfo resolves the eight column keys once per schema. Each proxy
 * instance reads and writes its bound row through those keys and its ProxyState. The static
 * methods create rows from JSON objects or streams, copy unmanaged objects into a Realm,
 * bulk-insert them, and make unmanaged copies back out. Every copy or insert path threads an
 * identity cache through the calls so that an object reached twice, including through the
 * ExtLessonsList link list, maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExtLessonsList;
import com.belrovo.afpro.RealmClasses.UserChoice;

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
 * Managed form of UserChoice. Every realmGet$/realmSet$ override goes to the bound row instead of
 * to Java fields, so an instance is only usable after its proxyState and columnInfo have been
 * injected.
 */
public class com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy extends UserChoice
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface {

    /**
     * Holds the storage column key for each UserChoice property, so accessors never look columns
     * up by name at runtime.
     */
    static final class UserChoiceColumnInfo extends ColumnInfo {
        /**
         * Each key is the value returned by addColumnDetails for the column of the same name, and
         * stays valid only for the schema it was resolved against.
         */
        long appearanceColKey;
        long selectedProgramColKey;
        long selectedSortColKey;
        long shouldShowAdsColKey;
        long shouldClassicColKey;
        long summaryFontSizeColKey;
        long addExtListVersionColKey;
        long relatedExtLessonsListColKey;

        /**
         * The 8 passed to super is the column count and matches the eight addColumnDetails calls
         * below. Adding a field means raising it and adding a key here, in copy and in
         * createExpectedObjectSchemaInfo.
         */
        UserChoiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserChoice");
            this.appearanceColKey = this.addColumnDetails("appearance", "appearance", objectSchemaInfo);
            this.selectedProgramColKey = this.addColumnDetails("selectedProgram", "selectedProgram", objectSchemaInfo);
            this.selectedSortColKey = this.addColumnDetails("selectedSort", "selectedSort", objectSchemaInfo);
            this.shouldShowAdsColKey = this.addColumnDetails("shouldShowAds", "shouldShowAds", objectSchemaInfo);
            this.shouldClassicColKey = this.addColumnDetails("shouldClassic", "shouldClassic", objectSchemaInfo);
            this.summaryFontSizeColKey = this.addColumnDetails("summaryFontSize", "summaryFontSize", objectSchemaInfo);
            this.addExtListVersionColKey = this.addColumnDetails("addExtListVersion", "addExtListVersion", objectSchemaInfo);
            this.relatedExtLessonsListColKey = this.addColumnDetails("relatedExtLessonsList", "relatedExtLessonsList", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability; copy(src, this) then transfers all eight keys,
         * because the base constructor does not know these subclass fields.
         */
        UserChoiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing its concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserChoiceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to UserChoiceColumnInfo, so passing column info of another model
         * throws ClassCastException rather than copying partial keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserChoiceColumnInfo src = (UserChoiceColumnInfo) rawSrc;
            final UserChoiceColumnInfo dst = (UserChoiceColumnInfo) rawDst;
            dst.appearanceColKey = src.appearanceColKey;
            dst.selectedProgramColKey = src.selectedProgramColKey;
            dst.selectedSortColKey = src.selectedSortColKey;
            dst.shouldShowAdsColKey = src.shouldShowAdsColKey;
            dst.shouldClassicColKey = src.shouldClassicColKey;
            dst.summaryFontSizeColKey = src.summaryFontSizeColKey;
            dst.addExtListVersionColKey = src.addExtListVersionColKey;
            dst.relatedExtLessonsListColKey = src.relatedExtLessonsListColKey;
        }
    }

    /**
     * Built once when the class loads and then shared, so getExpectedObjectSchemaInfo returns the
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; the accessors use these keys to locate each column in the
     * row.
     */
    private UserChoiceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. All accessors dereference it without a check, so
     * they fail with NullPointerException on an uninjected proxy.
     */
    private ProxyState<UserChoice> proxyState;
    /**
     * Lazily created wrapper around the row's link list, reused by later
     * realmGet$relatedExtLessonsList calls so callers see one RealmList instance per proxy.
     */
    private RealmList<ExtLessonsList> relatedExtLessonsListRealmList;

    /**
     * This body dereferences proxyState, so it must already be set by realm$injectObjectContext.
     * newProxyInstance arranges this by filling the thread's object context before calling this
     * constructor. Marking construction finished makes later setter calls write straight to the
     * row instead of taking the default-value path.
     */
    com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check makes repeat calls no-ops, so state injected
     * first is never overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance or createObjectInternal placed in the thread-local context. Called
        // after that context has been cleared, it would pick up no valid row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserChoiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserChoice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so a closed or otherwise unusable Realm fails before the
     * row is touched. The column is declared required, so the read never has a stored null to
     * return.
     */
    @SuppressWarnings("cast")
    public String realmGet$appearance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appearanceColKey);
    }

    /**
     * While the proxy is under construction, a field initializer's value is written only when the
     * context allows default values; newProxyInstance passes false, so loading an existing row
     * never overwrites its stored value. After construction, every call writes directly and null
     * is refused because the column is non-nullable.
     */
    public void realmSet$appearance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appearance' to null.");
            }
            // Writes through the table with the object key, since the row accessor path is meant
            // for finished proxies; the trailing true flags the write as a default value.
            row.getTable().setString(columnInfo.appearanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'appearance' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.appearanceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$selectedProgram() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedProgramColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$appearance, applied to the selectedProgram
     * column.
     */
    public void realmSet$selectedProgram(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedProgram' to null.");
            }
            row.getTable().setString(columnInfo.selectedProgramColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedProgram' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectedProgramColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$selectedSort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedSortColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$appearance, applied to the selectedSort
     * column.
     */
    public void realmSet$selectedSort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedSort' to null.");
            }
            row.getTable().setString(columnInfo.selectedSortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedSort' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectedSortColKey, value);
    }

    /**
     * A primitive column, so there is no null case; the cast only restates the return type.
     */
    public boolean realmGet$shouldShowAds() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldShowAdsColKey);
    }

    /**
     * Needs no null check because the parameter is a primitive; otherwise it follows the same
     * under-construction rule as the string setters.
     */
    public void realmSet$shouldShowAds(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldShowAdsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldShowAdsColKey, value);
    }

    /**
     * Reads the second boolean column, again after the validity check.
     */
    public boolean realmGet$shouldClassic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldClassicColKey);
    }

    /**
     * Same default-value handling as realmSet$shouldShowAds, for the shouldClassic column.
     */
    public void realmSet$shouldClassic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldClassicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldClassicColKey, value);
    }

    /**
     * The double column is read as is, with no rounding or range adjustment.
     */
    public double realmGet$summaryFontSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.summaryFontSizeColKey);
    }

    /**
     * Construction-time writes go through the table with the default flag, and later writes
     * through the row, as for the other primitive setters.
     */
    public void realmSet$summaryFontSize(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.summaryFontSizeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.summaryFontSizeColKey, value);
    }

    /**
     * Storage keeps the value as a long, and the int cast keeps only the low 32 bits: a stored
     * 4294967301 (2^32 + 5) would read back as 5. Values written through the int setter below
     * always fit.
     */
    public int realmGet$addExtListVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.addExtListVersionColKey);
    }

    /**
     * The int argument widens to long on write, so every value this setter stores reads back
     * unchanged.
     */
    public void realmSet$addExtListVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addExtListVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addExtListVersionColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList tied to this Realm and caches it.
     * Later calls return that same object, which stays live over the stored list, so additions
     * made through it are seen by every caller.
     */
    public RealmList<ExtLessonsList> realmGet$relatedExtLessonsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedExtLessonsListRealmList != null) {
            return relatedExtLessonsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedExtLessonsListColKey);
            relatedExtLessonsListRealmList = new RealmList<ExtLessonsList>(ExtLessonsList.class, osList, proxyState.getRealm$realm());
            return relatedExtLessonsListRealmList;
        }
    }

    /**
     * Replaces the stored link list with the given items. During construction, the call is skipped
     * when defaults are refused or when the field is excluded; createOrUpdateUsingJsonObject
     * excludes it whenever the JSON supplies the list itself. Null clears the list.
     */
    public void realmSet$relatedExtLessonsList(RealmList<ExtLessonsList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedExtLessonsList")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which each
            // unmanaged item is first copied into the Realm with copyToRealm. Null items and items
            // that are already managed are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExtLessonsList> original = value;
                value = new RealmList<ExtLessonsList>();
                for (ExtLessonsList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on both the construction path and a normal call write the links.
        // checkValidObject below rejects items that are not valid managed objects of this Realm
        // before any key is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.relatedExtLessonsListColKey);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place, so a 3-item list replacing a 3-item list does three setRow calls and no removals.
        // Any other length, or null, falls through to clear-and-append.
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == links.size())) {
            int i = 0;
            for (RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // Clears first so the stored list ends up holding exactly the given items in order; a
            // null value stops here, leaving it empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: the name, false for the second argument, 8 persisted
     * properties and 0 computed ones. The three flags on each property are false, false, true, the
     * last marking it required, which matches the setters rejecting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserChoice", false, 8, 0);
        builder.addPersistedProperty("appearance", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("selectedProgram", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("selectedSort", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("shouldShowAds", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("shouldClassic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("summaryFontSize", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("addExtListVersion", RealmFieldType.INTEGER, false, false, true);
        // The only link column: an ordered list of references to rows of the ExtLessonsList table.
        builder.addPersistedLinkProperty("relatedExtLessonsList", RealmFieldType.LIST, "ExtLessonsList");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the schema passed in; the keys differ between schemas, so
     * each Realm schema needs its own info.
     */
    public static UserChoiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserChoiceColumnInfo(schemaInfo);
    }

    /**
     * The name returned here and INTERNAL_CLASS_NAME below both equal the table name used in the
     * schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "UserChoice";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserChoice";
    }

    /**
     * Creates a new managed UserChoice and fills it from the keys present in the JSON. A missing
     * key leaves the value the model's own construction gives it. The update flag is only passed
     * on to the nested ExtLessonsList creation. A JSON null for a string field reaches the setter,
     * which throws, and a null for a primitive field throws here directly.
     */
    public static UserChoice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding the list when the JSON carries it keeps createObjectInternal from storing a
        // default list that would then be cleared and rebuilt below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("relatedExtLessonsList")) {
            excludeFields.add("relatedExtLessonsList");
        }
        UserChoice obj = realm.createObjectInternal(UserChoice.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) obj;
        // Each block runs only when the key exists, and the null check comes first because
        // getString on a JSON null would not yield a Java null.
        if (json.has("appearance")) {
            if (json.isNull("appearance")) {
                objProxy.realmSet$appearance(null);
            } else {
                objProxy.realmSet$appearance((String) json.getString("appearance"));
            }
        }
        if (json.has("selectedProgram")) {
            if (json.isNull("selectedProgram")) {
                objProxy.realmSet$selectedProgram(null);
            } else {
                objProxy.realmSet$selectedProgram((String) json.getString("selectedProgram"));
            }
        }
        if (json.has("selectedSort")) {
            if (json.isNull("selectedSort")) {
                objProxy.realmSet$selectedSort(null);
            } else {
                objProxy.realmSet$selectedSort((String) json.getString("selectedSort"));
            }
        }
        // Primitive fields cannot hold null, so an explicit JSON null is rejected with the same
        // message the string setters use.
        if (json.has("shouldShowAds")) {
            if (json.isNull("shouldShowAds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowAds' to null.");
            } else {
                objProxy.realmSet$shouldShowAds((boolean) json.getBoolean("shouldShowAds"));
            }
        }
        if (json.has("shouldClassic")) {
            if (json.isNull("shouldClassic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldClassic' to null.");
            } else {
                objProxy.realmSet$shouldClassic((boolean) json.getBoolean("shouldClassic"));
            }
        }
        if (json.has("summaryFontSize")) {
            if (json.isNull("summaryFontSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'summaryFontSize' to null.");
            } else {
                objProxy.realmSet$summaryFontSize((double) json.getDouble("summaryFontSize"));
            }
        }
        if (json.has("addExtListVersion")) {
            if (json.isNull("addExtListVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addExtListVersion' to null.");
            } else {
                // getInt coerces the JSON value to an int before the setter stores it as a long.
                objProxy.realmSet$addExtListVersion((int) json.getInt("addExtListVersion"));
            }
        }
        // A JSON null clears the stored list. An array first empties the list, then appends one
        // ExtLessonsList per element in array order, each created or updated through that class's
        // own JSON method.
        if (json.has("relatedExtLessonsList")) {
            if (json.isNull("relatedExtLessonsList")) {
                objProxy.realmSet$relatedExtLessonsList(null);
            } else {
                objProxy.realmGet$relatedExtLessonsList().clear();
                JSONArray array = json.getJSONArray("relatedExtLessonsList");
                for (int i = 0; i < array.length(); i++) {
                    ExtLessonsList item = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relatedExtLessonsList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged UserChoice while streaming one JSON object, then copies it into the
     * Realm in a single copyToRealm call. The reader must be positioned at the start of an object
     * and is left just past its end. Keys not listed below are skipped with their values.
     */
    public static UserChoice createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UserChoice obj = new UserChoice();
        final com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appearance")) {
                // Peeking lets a JSON null be consumed with skipValue, so the reader does not stop
                // on an unexpected null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appearance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appearance(null);
                }
            } else if (name.equals("selectedProgram")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedProgram((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$selectedProgram(null);
                }
            } else if (name.equals("selectedSort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedSort((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$selectedSort(null);
                }
            } else if (name.equals("shouldShowAds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shouldShowAds((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowAds' to null.");
                }
            } else if (name.equals("shouldClassic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shouldClassic((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldClassic' to null.");
                }
            } else if (name.equals("summaryFontSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$summaryFontSize((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'summaryFontSize' to null.");
                }
            } else if (name.equals("addExtListVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addExtListVersion((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addExtListVersion' to null.");
                }
            } else if (name.equals("relatedExtLessonsList")) {
                // A null list is stored as null on the unmanaged object. Otherwise a fresh
                // RealmList is set and each array element is parsed as an ExtLessonsList in order;
                // those items are unmanaged here and become managed only when copyToRealm runs
                // below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedExtLessonsList(null);
                } else {
                    objProxy.realmSet$relatedExtLessonsList(new RealmList<ExtLessonsList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExtLessonsList item = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedExtLessonsList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so parsing continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged obj built above; later changes to obj do not
        // reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The order matters: the thread-local context must be
     * set before the constructor runs, because construction reads it through
     * realm$injectObjectContext, and it is cleared right after so no later construction picks up
     * this row.
     */
    static com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults means initializers in the model run without writing
        // to the stored row, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserChoice.class), false, Collections.<String> emptyList());
        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy obj = new com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already managed by a live Realm at the same path, and
     * rejects a managed object from another thread. Frozen objects skip this check and are always
     * copied. An object already in the cache returns its earlier copy, so it is copied only once
     * per operation.
     */
    public static UserChoice copyOrUpdate(Realm realm, UserChoiceColumnInfo columnInfo, UserChoice object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm's file, so no copy is
                // made; nothing else about the object is compared.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserChoice) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar fields into a new row through OsObjectBuilder, wraps the row in a proxy,
     * and then copies the link list. The update flag, cache and import flags are passed on to the
     * nested ExtLessonsList copies.
     */
    public static UserChoice copy(Realm realm, UserChoiceColumnInfo columnInfo, UserChoice newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserChoice) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) newObject;

        Table table = realm.getTable(UserChoice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.appearanceColKey, realmObjectSource.realmGet$appearance());
        // The builder gathers every scalar value first so the row is created with all of them in
        // one step.
        builder.addString(columnInfo.selectedProgramColKey, realmObjectSource.realmGet$selectedProgram());
        builder.addString(columnInfo.selectedSortColKey, realmObjectSource.realmGet$selectedSort());
        builder.addBoolean(columnInfo.shouldShowAdsColKey, realmObjectSource.realmGet$shouldShowAds());
        builder.addBoolean(columnInfo.shouldClassicColKey, realmObjectSource.realmGet$shouldClassic());
        builder.addDouble(columnInfo.summaryFontSizeColKey, realmObjectSource.realmGet$summaryFontSize());
        builder.addInteger(columnInfo.addExtListVersionColKey, realmObjectSource.realmGet$addExtListVersion());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The new proxy is built with defaults refused, so model initializers cannot overwrite the
        // values just written.
        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are copied means that an ExtLessonsList pointing back to this
        // object finds the copy here instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ExtLessonsList> relatedExtLessonsListList = realmObjectSource.realmGet$relatedExtLessonsList();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and each item is resolved through the cache, or copied through copyOrUpdate, and
        // appended in order.
        if (relatedExtLessonsListList != null) {
            RealmList<ExtLessonsList> relatedExtLessonsListRealmList = realmObjectCopy.realmGet$relatedExtLessonsList();
            relatedExtLessonsListRealmList.clear();
            for (int i = 0; i < relatedExtLessonsListList.size(); i++) {
                ExtLessonsList relatedExtLessonsListItem = relatedExtLessonsListList.get(i);
                ExtLessonsList cacheitem = (ExtLessonsList) cache.get(relatedExtLessonsListItem);
                if (cacheitem != null) {
                    relatedExtLessonsListRealmList.add(cacheitem);
                } else {
                    relatedExtLessonsListRealmList.add(com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.ExtLessonsListColumnInfo) realm.getSchema().getColumnInfo(ExtLessonsList.class), relatedExtLessonsListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key. An object already
     * managed at this Realm's path returns its existing key and writes nothing. The key is cached
     * before the link list is written, so repeated or cyclic references to this object reuse it.
     */
    public static long insert(Realm realm, UserChoice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserChoice.class);
        long tableNativePtr = table.getNativePtr();
        UserChoiceColumnInfo columnInfo = (UserChoiceColumnInfo) realm.getSchema().getColumnInfo(UserChoice.class);
        // createRow adds an empty row; the setters below then fill it column by column.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$appearance = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$appearance();
        // A null string is skipped, leaving the new row's column as created instead of writing
        // null.
        if (realmGet$appearance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appearanceColKey, objKey, realmGet$appearance, false);
        }
        String realmGet$selectedProgram = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedProgram();
        if (realmGet$selectedProgram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProgramColKey, objKey, realmGet$selectedProgram, false);
        }
        String realmGet$selectedSort = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedSort();
        if (realmGet$selectedSort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedSortColKey, objKey, realmGet$selectedSort, false);
        }
        // The false flag marks these as ordinary values, not defaults; the primitive columns are
        // always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowAdsColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldShowAds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldClassic(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.summaryFontSizeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$summaryFontSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addExtListVersionColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$addExtListVersion(), false);

        // Each linked item reuses its cached key or is inserted first, then its key is appended,
        // so the list keeps the source's order and duplicate items share one row.
        RealmList<ExtLessonsList> relatedExtLessonsListList = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$relatedExtLessonsList();
        if (relatedExtLessonsListList != null) {
            OsList relatedExtLessonsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsListColKey);
            for (ExtLessonsList relatedExtLessonsListItem : relatedExtLessonsListList) {
                Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                if (cacheItemIndexrelatedExtLessonsList == null) {
                    cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insert(realm, relatedExtLessonsListItem, cache);
                }
                relatedExtLessonsListOsList.addRow(cacheItemIndexrelatedExtLessonsList);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert that fetches the table, pointer and column info once for the whole
     * iterator. Objects already in the cache are skipped, so a duplicate in the iterator writes
     * only once. Managed objects of this Realm only record their existing key. Every element is
     * cast to UserChoice, so any other type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserChoice.class);
        long tableNativePtr = table.getNativePtr();
        UserChoiceColumnInfo columnInfo = (UserChoiceColumnInfo) realm.getSchema().getColumnInfo(UserChoice.class);
        UserChoice object = null;
        while (objects.hasNext()) {
            object = (UserChoice) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The cache records the existing key so later links to this object resolve to
                    // its row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each new object follows the same column-by-column steps as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$appearance = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$appearance();
            if (realmGet$appearance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appearanceColKey, objKey, realmGet$appearance, false);
            }
            String realmGet$selectedProgram = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedProgram();
            if (realmGet$selectedProgram != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedProgramColKey, objKey, realmGet$selectedProgram, false);
            }
            String realmGet$selectedSort = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedSort();
            if (realmGet$selectedSort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedSortColKey, objKey, realmGet$selectedSort, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowAdsColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldShowAds(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldClassic(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.summaryFontSizeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$summaryFontSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.addExtListVersionColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$addExtListVersion(), false);

            // A null list leaves the new row's list untouched; otherwise items are looked up in
            // the cache or inserted before their keys are appended.
            RealmList<ExtLessonsList> relatedExtLessonsListList = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$relatedExtLessonsList();
            if (relatedExtLessonsListList != null) {
                OsList relatedExtLessonsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsListColKey);
                for (ExtLessonsList relatedExtLessonsListItem : relatedExtLessonsListList) {
                    Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                    if (cacheItemIndexrelatedExtLessonsList == null) {
                        cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insert(realm, relatedExtLessonsListItem, cache);
                    }
                    relatedExtLessonsListOsList.addRow(cacheItemIndexrelatedExtLessonsList);
                }
            }

        }
    }

    /**
     * Works like insert, but writes null into string columns when the source value is null instead
     * of skipping them. Each call still creates a new row, and linked items go through
     * insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, UserChoice object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserChoice.class);
        long tableNativePtr = table.getNativePtr();
        UserChoiceColumnInfo columnInfo = (UserChoiceColumnInfo) realm.getSchema().getColumnInfo(UserChoice.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$appearance = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$appearance();
        if (realmGet$appearance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appearanceColKey, objKey, realmGet$appearance, false);
        } else {
            // Null is written explicitly here, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.appearanceColKey, objKey, false);
        }
        String realmGet$selectedProgram = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedProgram();
        if (realmGet$selectedProgram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProgramColKey, objKey, realmGet$selectedProgram, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedProgramColKey, objKey, false);
        }
        String realmGet$selectedSort = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedSort();
        if (realmGet$selectedSort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedSortColKey, objKey, realmGet$selectedSort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedSortColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowAdsColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldShowAds(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldClassic(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.summaryFontSizeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$summaryFontSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addExtListVersionColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$addExtListVersion(), false);

        // The list accessor is opened before the source list is read so the two lengths can be
        // compared.
        OsList relatedExtLessonsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsListColKey);
        RealmList<ExtLessonsList> relatedExtLessonsListList = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$relatedExtLessonsList();
        // When the lengths match, each slot is overwritten in place with setRow; for example a
        // 2-item source against a 2-item stored list does two setRow calls.
        if (relatedExtLessonsListList != null && relatedExtLessonsListList.size() == relatedExtLessonsListOsList.size()) {
            // For lists of equal lengths, set each element in place instead of clearing the list.
            int objects = relatedExtLessonsListList.size();
            for (int i = 0; i < objects; i++) {
                ExtLessonsList relatedExtLessonsListItem = relatedExtLessonsListList.get(i);
                Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                if (cacheItemIndexrelatedExtLessonsList == null) {
                    cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, relatedExtLessonsListItem, cache);
                }
                relatedExtLessonsListOsList.setRow(i, cacheItemIndexrelatedExtLessonsList);
            }
        } else {
            // A null source list leaves the stored list empty; otherwise items are appended in
            // source order after any earlier links are removed.
            relatedExtLessonsListOsList.removeAll();
            if (relatedExtLessonsListList != null) {
                for (ExtLessonsList relatedExtLessonsListItem : relatedExtLessonsListList) {
                    Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                    if (cacheItemIndexrelatedExtLessonsList == null) {
                        cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, relatedExtLessonsListItem, cache);
                    }
                    relatedExtLessonsListOsList.addRow(cacheItemIndexrelatedExtLessonsList);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-skip and already-managed checks as the bulk
     * insert; string nulls are written as null and linked items go through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserChoice.class);
        long tableNativePtr = table.getNativePtr();
        UserChoiceColumnInfo columnInfo = (UserChoiceColumnInfo) realm.getSchema().getColumnInfo(UserChoice.class);
        UserChoice object = null;
        while (objects.hasNext()) {
            object = (UserChoice) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$appearance = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$appearance();
            if (realmGet$appearance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appearanceColKey, objKey, realmGet$appearance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appearanceColKey, objKey, false);
            }
            String realmGet$selectedProgram = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedProgram();
            if (realmGet$selectedProgram != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedProgramColKey, objKey, realmGet$selectedProgram, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedProgramColKey, objKey, false);
            }
            String realmGet$selectedSort = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$selectedSort();
            if (realmGet$selectedSort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedSortColKey, objKey, realmGet$selectedSort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedSortColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowAdsColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldShowAds(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClassicColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$shouldClassic(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.summaryFontSizeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$summaryFontSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.addExtListVersionColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$addExtListVersion(), false);

            // The same equal-length in-place versus clear-and-append choice as the single-object
            // form, made for every object in turn.
            OsList relatedExtLessonsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsListColKey);
            RealmList<ExtLessonsList> relatedExtLessonsListList = ((com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) object).realmGet$relatedExtLessonsList();
            if (relatedExtLessonsListList != null && relatedExtLessonsListList.size() == relatedExtLessonsListOsList.size()) {
                // For lists of equal lengths, set each element in place instead of clearing the list.
                int objectCount = relatedExtLessonsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    ExtLessonsList relatedExtLessonsListItem = relatedExtLessonsListList.get(i);
                    Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                    if (cacheItemIndexrelatedExtLessonsList == null) {
                        cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, relatedExtLessonsListItem, cache);
                    }
                    relatedExtLessonsListOsList.setRow(i, cacheItemIndexrelatedExtLessonsList);
                }
            } else {
                relatedExtLessonsListOsList.removeAll();
                if (relatedExtLessonsListList != null) {
                    for (ExtLessonsList relatedExtLessonsListItem : relatedExtLessonsListList) {
                        Long cacheItemIndexrelatedExtLessonsList = cache.get(relatedExtLessonsListItem);
                        if (cacheItemIndexrelatedExtLessonsList == null) {
                            cacheItemIndexrelatedExtLessonsList = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, relatedExtLessonsListItem, cache);
                        }
                        relatedExtLessonsListOsList.addRow(cacheItemIndexrelatedExtLessonsList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. It returns null past that
     * depth or for a null input. The cache maps each managed object to one unmanaged copy and the
     * shallowest depth it was filled at. For example, an object filled at depth 2 and then reached
     * at depth 1 is refilled in place and its recorded depth lowered to 1, so its list is followed
     * one level further.
     */
    public static UserChoice createDetachedCopy(UserChoice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserChoice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserChoice();
            // The cache entry is added before any fields are copied, so a cycle back to this
            // object finds it instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserChoice) cachedObject.object;
            }
            unmanagedObject = (UserChoice) cachedObject.object;
            // Lowering minDepth before refilling keeps a later visit at depth 1 or deeper from
            // triggering another refill.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface) realmObject;
        // Reading through the managed source calls checkIfValid on each getter, so a closed source
        // Realm fails here.
        unmanagedCopy.realmSet$appearance(realmSource.realmGet$appearance());
        unmanagedCopy.realmSet$selectedProgram(realmSource.realmGet$selectedProgram());
        unmanagedCopy.realmSet$selectedSort(realmSource.realmGet$selectedSort());
        unmanagedCopy.realmSet$shouldShowAds(realmSource.realmGet$shouldShowAds());
        unmanagedCopy.realmSet$shouldClassic(realmSource.realmGet$shouldClassic());
        unmanagedCopy.realmSet$summaryFontSize(realmSource.realmGet$summaryFontSize());
        unmanagedCopy.realmSet$addExtListVersion(realmSource.realmGet$addExtListVersion());

        // Deep copy of relatedExtLessonsList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty: with maxDepth 0, a
            // copy of a top-level object gets a null list, while maxDepth 1 copies the list with
            // its items at depth 1.
            unmanagedCopy.realmSet$relatedExtLessonsList(null);
        } else {
            // The new list is attached before it is filled, so any item that refers back to this
            // copy sees the same list instance.
            RealmList<ExtLessonsList> managedrelatedExtLessonsListList = realmSource.realmGet$relatedExtLessonsList();
            RealmList<ExtLessonsList> unmanagedrelatedExtLessonsListList = new RealmList<ExtLessonsList>();
            unmanagedCopy.realmSet$relatedExtLessonsList(unmanagedrelatedExtLessonsListList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedExtLessonsListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the shared cache, so the same
                // ExtLessonsList appearing twice gives the same unmanaged object both times.
                ExtLessonsList item = com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createDetachedCopy(managedrelatedExtLessonsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedExtLessonsListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Invalid proxies, such as deleted rows or closed Realms, print a fixed marker, because
     * reading their fields would throw.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserChoice = proxy[");
        stringBuilder.append("{appearance:");
        stringBuilder.append(realmGet$appearance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedProgram:");
        stringBuilder.append(realmGet$selectedProgram());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedSort:");
        stringBuilder.append(realmGet$selectedSort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldShowAds:");
        stringBuilder.append(realmGet$shouldShowAds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldClassic:");
        stringBuilder.append(realmGet$shouldClassic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryFontSize:");
        stringBuilder.append(realmGet$summaryFontSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addExtListVersion:");
        stringBuilder.append(realmGet$addExtListVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedExtLessonsList:");
        // Prints only the list's size, not its items, so output stays short and does not follow
        // links.
        stringBuilder.append("RealmList<ExtLessonsList>[").append(realmGet$relatedExtLessonsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that the static copy and insert methods use to tell
     * whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 31 multiplier starting at 17,
     * so content changes do not alter the hash. The key is folded by XOR of its halves: key 5
     * contributes 5, while key 2^32 + 1 gives (2^32 + 1) XOR 1 = 2^32, which casts to 0.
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
     * Two proxies are equal only when they share realm path, frozen state, Realm version, table
     * name and object key. The same row seen from a frozen snapshot and from a live Realm, or from
     * two versions, is therefore not equal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy aUserChoice = (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy)o;

        BaseRealm otherRealm = aUserChoice.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that proxies read at different Realm versions do not count
        // as equal even when everything else matches.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserChoice.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper identity checks on path and table
        // have passed.
        if (proxyState.getRow$realm().getObjectKey() != aUserChoice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
