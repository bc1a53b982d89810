/*
 * Maps the FacultyPrograms model onto a Realm table row: each getter and setter reads or writes a
 * column of the bound row, using column keys held in FacultyProgramsColumnInfo and a ProxyState
 * filled by realm$injectObjectContext. Static methods describe the expected table (two strings,
 * three booleans, ten link lists of lesson objects), create managed objects from a JSON object or
 * a JSON stream, copy object graphs into a Realm, write rows in bulk with insert and
 * insertOrUpdate, and detach managed objects to a bounded depth. The copy, insert and detach paths
 * pass one identity map to the lesson classes' proxies, so an object reached again reuses earlier
 * work.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.ExtLessons;
import com.belrovo.afpro.RealmClasses.FacultyPrograms;
import com.belrovo.afpro.RealmClasses.FavoriteLessons;
import com.belrovo.afpro.RealmClasses.Term0Lessons;
import com.belrovo.afpro.RealmClasses.Term1Lessons;
import com.belrovo.afpro.RealmClasses.Term2Lessons;
import com.belrovo.afpro.RealmClasses.Term3Lessons;
import com.belrovo.afpro.RealmClasses.Term4Lessons;
import com.belrovo.afpro.RealmClasses.Term5Lessons;
import com.belrovo.afpro.RealmClasses.Term6Lessons;
import com.belrovo.afpro.RealmClasses.Term7Lessons;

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
 * Subclass of the model that sends every persisted accessor to one row of a Realm table. Until
 * realm$injectObjectContext has run, columnInfo and proxyState are null, so the constructor and
 * every accessor depend on it having run first. The ten RealmList fields cache managed list views,
 * so repeated getter calls on one proxy return the same list object.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy extends FacultyPrograms
    implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface {

    /**
     * Column keys for the FacultyPrograms table, one long per persisted property, looked up by
     * property name from the Realm's schema. Accessors never look columns up by name at run time;
     * they use these keys, so an instance must be built from the schema of the Realm that owns the
     * rows it is used with.
     */
    static final class FacultyProgramsColumnInfo extends ColumnInfo {
        /**
         * Keys of the two string columns; the string getters and setters use them, as do the
         * builder in copy and the native setters in insert and insertOrUpdate.
         */
        long facultyNameColKey;
        long programNameColKey;
        /**
         * Keys of the three boolean columns, used by the same readers and writers as the string
         * keys.
         */
        long isFavoritedOpenedColKey;
        long isExtOpenedColKey;
        long isAllLessonsOpenedColKey;
        /**
         * Keys of the ten link-list columns; getModelList and new OsList(row, key) turn each into
         * the list of linked lesson rows for one FacultyPrograms row.
         */
        long relatedFavoriteLessonsColKey;
        long relatedExtLessonsColKey;
        long relatedTerm0ColKey;
        long relatedTerm1ColKey;
        long relatedTerm2ColKey;
        long relatedTerm3ColKey;
        long relatedTerm4ColKey;
        long relatedTerm5ColKey;
        long relatedTerm6ColKey;
        long relatedTerm7ColKey;

        /**
         * Resolves each key from the object schema registered under the name FacultyPrograms. Both
         * name arguments of addColumnDetails are the same string, so the Java property name and
         * the stored column name coincide for all fifteen properties.
         */
        FacultyProgramsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to the base class matches the fifteen addColumnDetails calls below and
            // the property count given to the schema builder in createExpectedObjectSchemaInfo.
            super(15);
            // The lookup name must match the name given to OsObjectSchemaInfo.Builder and returned
            // by getSimpleClassName, since all three refer to the same stored class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FacultyPrograms");
            // Each call records the property under its name and returns the column key that the
            // accessors later pass to Row and Table.
            this.facultyNameColKey = addColumnDetails("facultyName", "facultyName", objectSchemaInfo);
            this.programNameColKey = addColumnDetails("programName", "programName", objectSchemaInfo);
            this.isFavoritedOpenedColKey = addColumnDetails("isFavoritedOpened", "isFavoritedOpened", objectSchemaInfo);
            this.isExtOpenedColKey = addColumnDetails("isExtOpened", "isExtOpened", objectSchemaInfo);
            this.isAllLessonsOpenedColKey = addColumnDetails("isAllLessonsOpened", "isAllLessonsOpened", objectSchemaInfo);
            this.relatedFavoriteLessonsColKey = addColumnDetails("relatedFavoriteLessons", "relatedFavoriteLessons", objectSchemaInfo);
            this.relatedExtLessonsColKey = addColumnDetails("relatedExtLessons", "relatedExtLessons", objectSchemaInfo);
            this.relatedTerm0ColKey = addColumnDetails("relatedTerm0", "relatedTerm0", objectSchemaInfo);
            this.relatedTerm1ColKey = addColumnDetails("relatedTerm1", "relatedTerm1", objectSchemaInfo);
            this.relatedTerm2ColKey = addColumnDetails("relatedTerm2", "relatedTerm2", objectSchemaInfo);
            this.relatedTerm3ColKey = addColumnDetails("relatedTerm3", "relatedTerm3", objectSchemaInfo);
            this.relatedTerm4ColKey = addColumnDetails("relatedTerm4", "relatedTerm4", objectSchemaInfo);
            this.relatedTerm5ColKey = addColumnDetails("relatedTerm5", "relatedTerm5", objectSchemaInfo);
            this.relatedTerm6ColKey = addColumnDetails("relatedTerm6", "relatedTerm6", objectSchemaInfo);
            this.relatedTerm7ColKey = addColumnDetails("relatedTerm7", "relatedTerm7", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes over the base-class
         * state and the mutable flag, then copy(src, this) transfers the fifteen key fields, which
         * exist only in this subclass.
         */
        FacultyProgramsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at 0 from field
            // initialisation, because the base constructor cannot see the subclass fields.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FacultyProgramsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this subclass, so column info of any other model class
            // throws ClassCastException before any key is copied. The assignments follow the same
            // property order as the constructor, one per key.
            final FacultyProgramsColumnInfo src = (FacultyProgramsColumnInfo) rawSrc;
            final FacultyProgramsColumnInfo dst = (FacultyProgramsColumnInfo) rawDst;
            dst.facultyNameColKey = src.facultyNameColKey;
            dst.programNameColKey = src.programNameColKey;
            dst.isFavoritedOpenedColKey = src.isFavoritedOpenedColKey;
            dst.isExtOpenedColKey = src.isExtOpenedColKey;
            dst.isAllLessonsOpenedColKey = src.isAllLessonsOpenedColKey;
            dst.relatedFavoriteLessonsColKey = src.relatedFavoriteLessonsColKey;
            dst.relatedExtLessonsColKey = src.relatedExtLessonsColKey;
            dst.relatedTerm0ColKey = src.relatedTerm0ColKey;
            dst.relatedTerm1ColKey = src.relatedTerm1ColKey;
            dst.relatedTerm2ColKey = src.relatedTerm2ColKey;
            dst.relatedTerm3ColKey = src.relatedTerm3ColKey;
            dst.relatedTerm4ColKey = src.relatedTerm4ColKey;
            dst.relatedTerm5ColKey = src.relatedTerm5ColKey;
            dst.relatedTerm6ColKey = src.relatedTerm6ColKey;
            dst.relatedTerm7ColKey = src.relatedTerm7ColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller;
     * getExpectedObjectSchemaInfo hands out this same object rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; every getter and
     * setter reads column keys through it.
     */
    private FacultyProgramsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. realmGet$proxyState exposes it to other proxies and to the copy, insert and equality
     * code.
     */
    private ProxyState<FacultyPrograms> proxyState;
    /**
     * Lazy caches for the ten managed list views. Each is filled on the first call of its getter
     * and returned unchanged afterwards. The setters do not touch these fields; they write to the
     * same column through a fresh OsList, and the cached view reads that column's current
     * contents.
     */
    private RealmList<FavoriteLessons> relatedFavoriteLessonsRealmList;
    private RealmList<ExtLessons> relatedExtLessonsRealmList;
    private RealmList<Term0Lessons> relatedTerm0RealmList;
    private RealmList<Term1Lessons> relatedTerm1RealmList;
    private RealmList<Term2Lessons> relatedTerm2RealmList;
    private RealmList<Term3Lessons> relatedTerm3RealmList;
    private RealmList<Term4Lessons> relatedTerm4RealmList;
    private RealmList<Term5Lessons> relatedTerm5RealmList;
    private RealmList<Term6Lessons> relatedTerm6RealmList;
    private RealmList<Term7Lessons> relatedTerm7RealmList;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be set by
     * realm$injectObjectContext by the time this body runs. Setter calls made before this point
     * take the construction branch, which consults the default-value flag instead of writing
     * normally.
     */
    com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot rebind the proxy to
        // another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so this reads valid data only on the thread that
        // set the context and before that context is cleared, which is the order newProxyInstance
        // keeps.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FacultyProgramsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FacultyPrograms>(this);
        // The Realm and row come from the context; every accessor later validates this Realm and
        // reads or writes this row.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while construction is unfinished: with the flag false
        // every setter returns at once, and with it true the list setters also skip any field
        // named in the exclude list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$facultyName() {
        // checkIfValid throws if the Realm is closed or is used from a thread other than its own,
        // so a stale proxy fails before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the row on every call; scalar fields keep no Java-side copy, so the result always
        // reflects the row's current value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facultyNameColKey);
    }

    @Override
    public void realmSet$facultyName(String value) {
        // While the proxy is still being constructed, a call here is treated as setting a default.
        // With defaults disabled, as newProxyInstance arranges, the value is dropped so the
        // existing row data stays; otherwise it is written through the table as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected even in the construction branch, before anything is written, so a
            // failed call leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facultyName' to null.");
            }
            // Writes through the table rather than the row, with the final flag marking the value
            // as a default; row.getObjectKey() identifies the object being built.
            row.getTable().setString(columnInfo.facultyNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated before null is checked, so on a closed Realm
        // the caller sees the validity error even for a null argument.
        proxyState.getRealm$realm().checkIfValid();
        // A JSON null for facultyName in createOrUpdateUsingJsonObject arrives here on an
        // already-built object and is rejected with IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'facultyName' to null.");
        }
        // Writes straight into the managed row; like any change to a managed Realm object this
        // needs the caller to be inside a write transaction.
        proxyState.getRow$realm().setString(columnInfo.facultyNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$programName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programNameColKey);
    }

    @Override
    public void realmSet$programName(String value) {
        // Same rules as realmSet$facultyName, applied to the programName column: dropped during
        // construction when defaults are off, rejected when null, otherwise written to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programName' to null.");
            }
            row.getTable().setString(columnInfo.programNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'programName' to null.");
        }
        // The value reaches the row only after both the validity check and the null check have
        // passed.
        proxyState.getRow$realm().setString(columnInfo.programNameColKey, value);
    }

    @Override
    public boolean realmGet$isFavoritedOpened() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast has no effect on a primitive result; the stored boolean is returned as read
        // from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavoritedOpenedColKey);
    }

    @Override
    public void realmSet$isFavoritedOpened(boolean value) {
        // No null check is needed because the parameter is a primitive boolean; otherwise the
        // construction branch mirrors the string setters, writing only when default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Marked as a default value, like every construction-time write in this class.
            row.getTable().setBoolean(columnInfo.isFavoritedOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: validate the Realm, then write the column directly on the row.
        proxyState.getRow$realm().setBoolean(columnInfo.isFavoritedOpenedColKey, value);
    }

    @Override
    public boolean realmGet$isExtOpened() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads isExtOpened from the row each time; only the ten list getters keep a cache.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExtOpenedColKey);
    }

    @Override
    public void realmSet$isExtOpened(boolean value) {
        // Same two-branch pattern as the other boolean setters; any call made during construction
        // with defaults off leaves the row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExtOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExtOpenedColKey, value);
    }

    @Override
    public boolean realmGet$isAllLessonsOpened() {
        // Validity is checked on every read, so calling this after the Realm closes throws even if
        // earlier reads succeeded.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllLessonsOpenedColKey);
    }

    @Override
    public void realmSet$isAllLessonsOpened(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the table with the default flag set, as the other construction-time
            // writes are.
            row.getTable().setBoolean(columnInfo.isAllLessonsOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal write to the isAllLessonsOpened column of the bound row.
        proxyState.getRow$realm().setBoolean(columnInfo.isAllLessonsOpenedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<FavoriteLessons> realmGet$relatedFavoriteLessons() {
        // Validity is checked before the cache is consulted, so even an already cached list is not
        // handed out from a closed Realm or to another thread.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedFavoriteLessonsRealmList != null) {
            // The cached list is a live view over the column rather than a snapshot, so returning
            // it again still reflects later changes to the column.
            return relatedFavoriteLessonsRealmList;
        } else {
            // getModelList yields the native list of linked FavoriteLessons rows stored in this
            // row's column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedFavoriteLessonsColKey);
            // The managed RealmList constructor takes the element class, the native list and this
            // proxy's Realm; the result is stored in the field so later calls skip this step.
            relatedFavoriteLessonsRealmList = new RealmList<FavoriteLessons>(FavoriteLessons.class, osList, proxyState.getRealm$realm());
            return relatedFavoriteLessonsRealmList;
        }
    }

    @Override
    public void realmSet$relatedFavoriteLessons(RealmList<FavoriteLessons> value) {
        // During construction the list is either ignored (defaults off, or the field is excluded)
        // or, when unmanaged, rebuilt from managed elements. If neither early return is taken,
        // control falls through to the common write below instead of returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a list name here when its JSON has that key, so a
            // default list cannot be written first and then replaced by the JSON contents.
            if (proxyState.getExcludeFields$realm().contains("relatedFavoriteLessons")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list of managed elements; a list that is
            // already managed passes through unchanged. Example: [managed A, unmanaged B] becomes
            // [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FavoriteLessons> original = value;
                value = new RealmList<FavoriteLessons>();
                for (FavoriteLessons item : original) {
                    // Null and already-managed elements are added as they are; only unmanaged
                    // elements are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm inserts a copy of the unmanaged element into this Realm, and
                        // the copy, not the caller's object, goes into the rebuilt list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Common write path for construction-time and normal calls. Outside construction nothing
        // is copied, so every element must already be a managed object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedFavoriteLessonsColKey);
        // When the lengths match the existing links are overwritten in place with setRow and
        // nothing is removed; otherwise the column is emptied and rebuilt. Example: 3 stored links
        // and a 3-element argument give three setRow calls; 3 stored links and a 2-element
        // argument give removeAll, then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object of this
                // proxy's Realm before its row key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                // Only the linked object's key is stored; the element is not copied, so the link
                // points at the element's existing row.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying first keeps no stale links when the new list is shorter, longer or null.
            osList.removeAll();
            // A null argument therefore leaves the link list empty rather than unchanged; an empty
            // list gives the same end result through the equal-length or the rebuild branch.
            if (value == null) {
                return;
            }
            // Elements are appended in the argument's order, so the stored order matches it.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ExtLessons> realmGet$relatedExtLessons() {
        // Same lazy caching as relatedFavoriteLessons, here for the ExtLessons link column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedExtLessonsRealmList != null) {
            return relatedExtLessonsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedExtLessonsColKey);
            relatedExtLessonsRealmList = new RealmList<ExtLessons>(ExtLessons.class, osList, proxyState.getRealm$realm());
            return relatedExtLessonsRealmList;
        }
    }

    @Override
    public void realmSet$relatedExtLessons(RealmList<ExtLessons> value) {
        // Same construction-time rules as realmSet$relatedFavoriteLessons, keyed on the name
        // relatedExtLessons in the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedExtLessons")) {
                return;
            }
            // Only an unmanaged RealmList triggers copying; each unmanaged ExtLessons element is
            // copied with copyToRealm and the copy is what gets linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExtLessons> original = value;
                value = new RealmList<ExtLessons>();
                for (ExtLessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedExtLessonsColKey);
        // Example: the column holds 0 links and the argument has 0 elements, so the lengths match
        // and the loop runs zero times, leaving the column empty without calling removeAll.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached for a null argument or any length mismatch; for null it returns right after
            // emptying the column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term0Lessons> realmGet$relatedTerm0() {
        // Same lazy caching as the other list getters, for the relatedTerm0 column of Term0Lessons
        // links.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm0RealmList != null) {
            return relatedTerm0RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm0ColKey);
            // The first call creates the managed view; every later call on this proxy returns the
            // same object.
            relatedTerm0RealmList = new RealmList<Term0Lessons>(Term0Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm0RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm0(RealmList<Term0Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when relatedTerm0 is in the exclude list, which
            // createOrUpdateUsingJsonObject arranges whenever its JSON has a relatedTerm0 key,
            // even one whose value is null.
            if (proxyState.getExcludeFields$realm().contains("relatedTerm0")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term0Lessons> original = value;
                value = new RealmList<Term0Lessons>();
                for (Term0Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm0ColKey);
        // Example: the column links rows [r1, r2] and the argument holds [x, y], so position 0
        // becomes x's key and position 1 becomes y's key; r1 and r2 stay in their table, only the
        // links change.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term1Lessons> realmGet$relatedTerm1() {
        // The Term1Lessons list view is created lazily once per proxy, after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm1RealmList != null) {
            return relatedTerm1RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm1ColKey);
            relatedTerm1RealmList = new RealmList<Term1Lessons>(Term1Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm1RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm1(RealmList<Term1Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm1")) {
                return;
            }
            // A managed RealmList is not rebuilt even during construction; its elements are linked
            // directly by object key below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term1Lessons> original = value;
                value = new RealmList<Term1Lessons>();
                for (Term1Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm1ColKey);
        // The length comparison uses the column's length at call time; whichever branch runs, the
        // column ends up holding the argument's keys in the argument's order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term2Lessons> realmGet$relatedTerm2() {
        // Same check-then-cache pattern for the Term2Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm2RealmList != null) {
            return relatedTerm2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm2ColKey);
            relatedTerm2RealmList = new RealmList<Term2Lessons>(Term2Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm2RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm2(RealmList<Term2Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As in the other list setters, the exclude check comes after the default-value check,
            // so with defaults off the field is ignored whether or not it is excluded.
            if (proxyState.getExcludeFields$realm().contains("relatedTerm2")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term2Lessons> original = value;
                value = new RealmList<Term2Lessons>();
                for (Term2Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm2ColKey);
        // Example: 4 stored links and 4 elements in a different order give four setRow calls that
        // rewrite each position, so the column ends in the argument's order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term3Lessons> realmGet$relatedTerm3() {
        // Same check-then-cache pattern for the Term3Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm3RealmList != null) {
            return relatedTerm3RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm3ColKey);
            relatedTerm3RealmList = new RealmList<Term3Lessons>(Term3Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm3RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm3(RealmList<Term3Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm3")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term3Lessons> original = value;
                value = new RealmList<Term3Lessons>();
                for (Term3Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm3ColKey);
        // Each element is validated inside the loop just before its key is written, so an element
        // rejected at index i leaves the positions before i already rewritten.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term4Lessons> realmGet$relatedTerm4() {
        // Same check-then-cache pattern for the Term4Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm4RealmList != null) {
            return relatedTerm4RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm4ColKey);
            relatedTerm4RealmList = new RealmList<Term4Lessons>(Term4Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm4RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm4(RealmList<Term4Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm4")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term4Lessons> original = value;
                value = new RealmList<Term4Lessons>();
                for (Term4Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm4ColKey);
        // When lengths differ, for example 5 stored links and a 7-element argument, removeAll runs
        // first and all seven keys are appended, giving 7 links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term5Lessons> realmGet$relatedTerm5() {
        // Same check-then-cache pattern for the Term5Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm5RealmList != null) {
            return relatedTerm5RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm5ColKey);
            relatedTerm5RealmList = new RealmList<Term5Lessons>(Term5Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm5RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm5(RealmList<Term5Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm5")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term5Lessons> original = value;
                value = new RealmList<Term5Lessons>();
                for (Term5Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm5ColKey);
        // value may have been reassigned in the construction branch, so the list written here can
        // be the rebuilt copy rather than the caller's object.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term6Lessons> realmGet$relatedTerm6() {
        // Same check-then-cache pattern for the Term6Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm6RealmList != null) {
            return relatedTerm6RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm6ColKey);
            relatedTerm6RealmList = new RealmList<Term6Lessons>(Term6Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm6RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm6(RealmList<Term6Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm6")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term6Lessons> original = value;
                value = new RealmList<Term6Lessons>();
                for (Term6Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm6ColKey);
        // A null argument fails the first condition and goes to the else branch, where removeAll
        // clears the column before the early return.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Term7Lessons> realmGet$relatedTerm7() {
        // Same check-then-cache pattern for the Term7Lessons column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedTerm7RealmList != null) {
            return relatedTerm7RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm7ColKey);
            relatedTerm7RealmList = new RealmList<Term7Lessons>(Term7Lessons.class, osList, proxyState.getRealm$realm());
            return relatedTerm7RealmList;
        }
    }

    @Override
    public void realmSet$relatedTerm7(RealmList<Term7Lessons> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTerm7")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Term7Lessons> original = value;
                value = new RealmList<Term7Lessons>();
                for (Term7Lessons item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedTerm7ColKey);
        // Last of the ten list setters; they share one write logic, each with its own column key
        // and element class, so a change to that logic has to be made in all ten.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: its name, then the two string and three boolean
     * properties, then the ten link lists, each naming its target class. The 15 given to the
     * builder matches the fifteen properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FacultyPrograms", false, 15, 0);
        // Scalar properties take the final flag true; together with the null checks in the string
        // setters this treats facultyName and programName as values that may not be null.
        builder.addPersistedProperty("facultyName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("programName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isFavoritedOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isExtOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAllLessonsOpened", RealmFieldType.BOOLEAN, false, false, true);
        // Each LIST property links to the table named by the third argument, which is also the
        // element class used by the matching getter and setter.
        builder.addPersistedLinkProperty("relatedFavoriteLessons", RealmFieldType.LIST, "FavoriteLessons");
        builder.addPersistedLinkProperty("relatedExtLessons", RealmFieldType.LIST, "ExtLessons");
        builder.addPersistedLinkProperty("relatedTerm0", RealmFieldType.LIST, "Term0Lessons");
        builder.addPersistedLinkProperty("relatedTerm1", RealmFieldType.LIST, "Term1Lessons");
        builder.addPersistedLinkProperty("relatedTerm2", RealmFieldType.LIST, "Term2Lessons");
        builder.addPersistedLinkProperty("relatedTerm3", RealmFieldType.LIST, "Term3Lessons");
        builder.addPersistedLinkProperty("relatedTerm4", RealmFieldType.LIST, "Term4Lessons");
        builder.addPersistedLinkProperty("relatedTerm5", RealmFieldType.LIST, "Term5Lessons");
        builder.addPersistedLinkProperty("relatedTerm6", RealmFieldType.LIST, "Term6Lessons");
        builder.addPersistedLinkProperty("relatedTerm7", RealmFieldType.LIST, "Term7Lessons");
        // build() produces the description kept in expectedObjectSchemaInfo and returned by
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation; no new object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from the given schema through the FacultyProgramsColumnInfo
     * constructor; accessors later read keys from an instance that reaches the proxy through the
     * object context.
     */
    public static FacultyProgramsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FacultyProgramsColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, the same string used as the schema object name and as
     * INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "FacultyPrograms";
    }

    /**
     * Exposes the stored class name as a static final String constant, equal to the name used in
     * the schema description.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FacultyPrograms";
    }

    /**
     * Creates a new managed FacultyPrograms from a JSON object and returns it. Lists present in
     * the JSON are kept out of construction-time defaults, scalars are then set through the normal
     * setters, and each list is cleared and refilled with objects created by the lesson proxies.
     * The update flag is not consulted for this object's own row; it is only forwarded to those
     * nested calls. Keys absent from the JSON leave their columns as construction left them.
     */
    @SuppressWarnings("cast")
    public static FacultyPrograms createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Initial capacity 10 matches the ten list fields. Only list keys are collected, and a key
        // counts as present even when its value is JSON null, so both "relatedTerm0": null and
        // "relatedTerm0": [] exclude relatedTerm0.
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("relatedFavoriteLessons")) {
            excludeFields.add("relatedFavoriteLessons");
        }
        if (json.has("relatedExtLessons")) {
            excludeFields.add("relatedExtLessons");
        }
        if (json.has("relatedTerm0")) {
            excludeFields.add("relatedTerm0");
        }
        if (json.has("relatedTerm1")) {
            excludeFields.add("relatedTerm1");
        }
        if (json.has("relatedTerm2")) {
            excludeFields.add("relatedTerm2");
        }
        if (json.has("relatedTerm3")) {
            excludeFields.add("relatedTerm3");
        }
        if (json.has("relatedTerm4")) {
            excludeFields.add("relatedTerm4");
        }
        if (json.has("relatedTerm5")) {
            excludeFields.add("relatedTerm5");
        }
        if (json.has("relatedTerm6")) {
            excludeFields.add("relatedTerm6");
        }
        if (json.has("relatedTerm7")) {
            excludeFields.add("relatedTerm7");
        }
        // Creates the managed row with default values accepted but the excluded lists skipped, so
        // the row exists before any setter below runs.
        FacultyPrograms obj = realm.createObjectInternal(FacultyPrograms.class, true, excludeFields);

        // The new object is used through the proxy interface so the realmSet$ and realmGet$ calls
        // below write to its row.
        final com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) obj;
        if (json.has("facultyName")) {
            if (json.isNull("facultyName")) {
                // A JSON null for this string is passed on, and the setter rejects it with
                // IllegalArgumentException after the row has already been created.
                objProxy.realmSet$facultyName(null);
            } else {
                // On Android, getString coerces non-string values to text, so a JSON number 3 is
                // stored as the string "3".
                objProxy.realmSet$facultyName((String) json.getString("facultyName"));
            }
        }
        if (json.has("programName")) {
            if (json.isNull("programName")) {
                objProxy.realmSet$programName(null);
            } else {
                objProxy.realmSet$programName((String) json.getString("programName"));
            }
        }
        // Booleans cannot be null, so a JSON null is rejected before any setter call; the
        // exception leaves the row created above, with the fields set so far, in the current
        // transaction.
        if (json.has("isFavoritedOpened")) {
            if (json.isNull("isFavoritedOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoritedOpened' to null.");
            } else {
                // On Android, getBoolean also accepts the strings "true" and "false" and throws
                // JSONException for any other non-boolean value.
                objProxy.realmSet$isFavoritedOpened((boolean) json.getBoolean("isFavoritedOpened"));
            }
        }
        if (json.has("isExtOpened")) {
            if (json.isNull("isExtOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExtOpened' to null.");
            } else {
                objProxy.realmSet$isExtOpened((boolean) json.getBoolean("isExtOpened"));
            }
        }
        if (json.has("isAllLessonsOpened")) {
            if (json.isNull("isAllLessonsOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllLessonsOpened' to null.");
            } else {
                objProxy.realmSet$isAllLessonsOpened((boolean) json.getBoolean("isAllLessonsOpened"));
            }
        }
        // JSON null clears the column through the setter; an array replaces the contents. Clearing
        // first means an array of 2 objects always leaves exactly 2 links, whatever the column
        // held after construction.
        if (json.has("relatedFavoriteLessons")) {
            if (json.isNull("relatedFavoriteLessons")) {
                objProxy.realmSet$relatedFavoriteLessons(null);
            } else {
                objProxy.realmGet$relatedFavoriteLessons().clear();
                JSONArray array = json.getJSONArray("relatedFavoriteLessons");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not an object, so
                    // arrays of plain values are refused.
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes a FavoriteLessons through that class's own proxy with
                    // the same update flag, then is linked at the end of the list.
                    FavoriteLessons favoriteLessonsObj = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // The getter returns the cached managed list, so each add writes a link to the
                    // column at once.
                    objProxy.realmGet$relatedFavoriteLessons().add(favoriteLessonsObj);
                }
            }
        }
        if (json.has("relatedExtLessons")) {
            if (json.isNull("relatedExtLessons")) {
                objProxy.realmSet$relatedExtLessons(null);
            } else {
                // Clearing only removes links; ExtLessons objects already in the Realm are not
                // deleted by it.
                objProxy.realmGet$relatedExtLessons().clear();
                JSONArray array = json.getJSONArray("relatedExtLessons");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ExtLessons extLessonsObj = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedExtLessons().add(extLessonsObj);
                }
            }
        }
        if (json.has("relatedTerm0")) {
            if (json.isNull("relatedTerm0")) {
                objProxy.realmSet$relatedTerm0(null);
            } else {
                // Example: "relatedTerm0": [{...}, {...}, {...}] creates three Term0Lessons
                // objects in array order and links them at positions 0, 1 and 2.
                objProxy.realmGet$relatedTerm0().clear();
                JSONArray array = json.getJSONArray("relatedTerm0");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term0Lessons term0LessonsObj = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm0().add(term0LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm1")) {
            if (json.isNull("relatedTerm1")) {
                // For JSON null the setter sees an ordinary call with a null list and empties the
                // column.
                objProxy.realmSet$relatedTerm1(null);
            } else {
                objProxy.realmGet$relatedTerm1().clear();
                JSONArray array = json.getJSONArray("relatedTerm1");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term1Lessons term1LessonsObj = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm1().add(term1LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm2")) {
            if (json.isNull("relatedTerm2")) {
                objProxy.realmSet$relatedTerm2(null);
            } else {
                // Each array element is turned into a Term2Lessons and appended; the same update
                // flag goes to every nested call.
                objProxy.realmGet$relatedTerm2().clear();
                JSONArray array = json.getJSONArray("relatedTerm2");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term2Lessons term2LessonsObj = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm2().add(term2LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm3")) {
            if (json.isNull("relatedTerm3")) {
                objProxy.realmSet$relatedTerm3(null);
            } else {
                // The Term3Lessons list is replaced wholesale; links to earlier objects are
                // dropped, the objects themselves stay.
                objProxy.realmGet$relatedTerm3().clear();
                JSONArray array = json.getJSONArray("relatedTerm3");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term3Lessons term3LessonsObj = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm3().add(term3LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm4")) {
            if (json.isNull("relatedTerm4")) {
                objProxy.realmSet$relatedTerm4(null);
            } else {
                // Example: "relatedTerm4": [] clears the column and adds nothing, leaving an empty
                // list.
                objProxy.realmGet$relatedTerm4().clear();
                JSONArray array = json.getJSONArray("relatedTerm4");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term4Lessons term4LessonsObj = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm4().add(term4LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm5")) {
            if (json.isNull("relatedTerm5")) {
                objProxy.realmSet$relatedTerm5(null);
            } else {
                // Elements keep their array order in the Term5Lessons list.
                objProxy.realmGet$relatedTerm5().clear();
                JSONArray array = json.getJSONArray("relatedTerm5");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term5Lessons term5LessonsObj = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm5().add(term5LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm6")) {
            if (json.isNull("relatedTerm6")) {
                objProxy.realmSet$relatedTerm6(null);
            } else {
                // Same clear-then-append handling for the Term6Lessons list.
                objProxy.realmGet$relatedTerm6().clear();
                JSONArray array = json.getJSONArray("relatedTerm6");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term6Lessons term6LessonsObj = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm6().add(term6LessonsObj);
                }
            }
        }
        if (json.has("relatedTerm7")) {
            if (json.isNull("relatedTerm7")) {
                objProxy.realmSet$relatedTerm7(null);
            } else {
                // Last list key; once it is handled the object holds all values the JSON supplied.
                objProxy.realmGet$relatedTerm7().clear();
                JSONArray array = json.getJSONArray("relatedTerm7");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Term7Lessons term7LessonsObj = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$relatedTerm7().add(term7LessonsObj);
                }
            }
        }
        // The object was created at the start, so it is returned in its final state after every
        // key was applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged FacultyPrograms, then copies it
     * with its lists into the Realm and returns the managed copy. Keys may come in any order;
     * unknown keys are skipped, and nested lesson objects are read from the same reader by their
     * own proxies.
     */
    @SuppressWarnings("cast")
    public static FacultyPrograms createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain model instance, not a proxy, so the realmSet$ and realmGet$ calls
        // below run the model class's own implementations rather than this proxy's row accessors.
        FacultyPrograms obj = new FacultyPrograms();
        final com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) obj;
        // beginObject throws if the next token is not the start of an object, so the reader must
        // be positioned at the FacultyPrograms object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("facultyName")) {
                // peek tells a value from a null without consuming the token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$facultyName((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before the loop continues;
                    // otherwise the next nextName would meet a value where a name is expected.
                    reader.skipValue();
                    objProxy.realmSet$facultyName(null);
                }
            } else if (name.equals("programName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programName(null);
                }
            } else if (name.equals("isFavoritedOpened")) {
                // For a boolean field a JSON null is consumed and then rejected with
                // IllegalArgumentException, so the reader is left just after the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoritedOpened' to null.");
                } else {
                    // nextBoolean throws if the token is not a boolean literal, so the string
                    // "true" is refused here.
                    objProxy.realmSet$isFavoritedOpened((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExtOpened")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExtOpened' to null.");
                } else {
                    objProxy.realmSet$isExtOpened((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAllLessonsOpened")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllLessonsOpened' to null.");
                } else {
                    objProxy.realmSet$isAllLessonsOpened((boolean) reader.nextBoolean());
                }
            } else if (name.equals("relatedFavoriteLessons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedFavoriteLessons(null);
                } else {
                    // A fresh empty list is installed first so each streamed element can be
                    // appended through the getter.
                    objProxy.realmSet$relatedFavoriteLessons(new RealmList<FavoriteLessons>());
                    // beginArray and endArray bracket the array; each loop turn hands the reader
                    // to the lesson proxy's createUsingJsonStream, and the loop relies on it
                    // leaving the reader after one element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Whatever that call returns is added to the plain list; copyToRealm at
                        // the end of this method links it into the Realm.
                        FavoriteLessons item = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedFavoriteLessons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedExtLessons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedExtLessons(null);
                } else {
                    // Same null and array handling as relatedFavoriteLessons, for the ExtLessons
                    // list.
                    objProxy.realmSet$relatedExtLessons(new RealmList<ExtLessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExtLessons item = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedExtLessons().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm0")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm0(null);
                } else {
                    // Example: "relatedTerm0": [] installs an empty list and reads no elements, so
                    // after copyToRealm the column is empty.
                    objProxy.realmSet$relatedTerm0(new RealmList<Term0Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term0Lessons item = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm0().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm1(null);
                } else {
                    // Same handling for Term1Lessons elements.
                    objProxy.realmSet$relatedTerm1(new RealmList<Term1Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term1Lessons item = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm1().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm2(null);
                } else {
                    objProxy.realmSet$relatedTerm2(new RealmList<Term2Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term2Lessons item = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm2().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm3(null);
                } else {
                    // Same handling for Term3Lessons elements.
                    objProxy.realmSet$relatedTerm3(new RealmList<Term3Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term3Lessons item = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm3().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm4(null);
                } else {
                    objProxy.realmSet$relatedTerm4(new RealmList<Term4Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term4Lessons item = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm4().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm5")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm5(null);
                } else {
                    // Same handling for Term5Lessons elements.
                    objProxy.realmSet$relatedTerm5(new RealmList<Term5Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term5Lessons item = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm5().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm6")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm6(null);
                } else {
                    objProxy.realmSet$relatedTerm6(new RealmList<Term6Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term6Lessons item = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm6().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTerm7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$relatedTerm7(null);
                } else {
                    // Same handling for Term7Lessons elements, the last list key.
                    objProxy.realmSet$relatedTerm7(new RealmList<Term7Lessons>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Term7Lessons item = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedTerm7().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for a caller
        // that reads an enclosing array.
        reader.endObject();
        // copyToRealm copies the plain object and its lists into the Realm; callers receive the
        // returned managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The per-thread object context is filled with this
     * Realm, the row, the FacultyPrograms column info, default values off and no excluded fields;
     * then the constructor runs; then the context is cleared. The three steps must stay in this
     * order on one thread.
     */
    static com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values makes every setter invoked during construction return
        // without writing, so the row's stored data is kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FacultyPrograms.class), false, Collections.<String>emptyList());
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy obj = new com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy();
        // Cleared once realm$injectObjectContext has copied what it needs into the proxy's own
        // fields.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FacultyPrograms for the given object: the object itself when it is already
     * managed by a Realm at the same path, an earlier copy from cache, or a new copy made by copy.
     * The update flag is passed through unchanged.
     */
    public static FacultyPrograms copyOrUpdate(Realm realm, FacultyProgramsColumnInfo columnInfo, FacultyPrograms object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they belong to the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A plain model instance fails the instanceof test and a proxy without a Realm fails
            // this one; both continue to the cache check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused with IllegalArgumentException
                // rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is returned as is; a
                // managed object from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies already made in this operation; a hit returns
        // the earlier copy, so an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FacultyPrograms) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one FacultyPrograms into the Realm. Scalars are staged in an OsObjectBuilder, the row
     * is created and wrapped in a proxy, the pair is cached, and only then are the ten lists
     * filled, each element taken from cache or copied by the lesson proxy's copyOrUpdate. Returns
     * the new managed proxy.
     */
    public static FacultyPrograms copy(Realm realm, FacultyProgramsColumnInfo columnInfo, FacultyPrograms newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called directly as well as through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FacultyPrograms) cachedRealmObject;
        }

        // Read through the proxy interface, so the same code reads a plain object or a managed
        // object from another Realm.
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) newObject;

        Table table = realm.getTable(FacultyPrograms.class);
        // The flags given to the builder are also passed to every nested copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.facultyNameColKey, realmObjectSource.realmGet$facultyName());
        // All five scalar values are staged in the builder and written together when
        // createNewObject runs.
        builder.addString(columnInfo.programNameColKey, realmObjectSource.realmGet$programName());
        builder.addBoolean(columnInfo.isFavoritedOpenedColKey, realmObjectSource.realmGet$isFavoritedOpened());
        builder.addBoolean(columnInfo.isExtOpenedColKey, realmObjectSource.realmGet$isExtOpened());
        builder.addBoolean(columnInfo.isAllLessonsOpenedColKey, realmObjectSource.realmGet$isAllLessonsOpened());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are copied, so any nested copy that reaches this same source
        // object gets this proxy from cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FavoriteLessons> relatedFavoriteLessonsList = realmObjectSource.realmGet$relatedFavoriteLessons();
        // A null source list leaves the new row's list empty; otherwise the list is cleared and
        // refilled in source order.
        if (relatedFavoriteLessonsList != null) {
            RealmList<FavoriteLessons> relatedFavoriteLessonsRealmList = realmObjectCopy.realmGet$relatedFavoriteLessons();
            // clear makes the result equal the source list exactly, whatever the column held
            // before.
            relatedFavoriteLessonsRealmList.clear();
            for (int i = 0; i < relatedFavoriteLessonsList.size(); i++) {
                FavoriteLessons relatedFavoriteLessonsItem = relatedFavoriteLessonsList.get(i);
                // Example: the same FavoriteLessons appearing twice in the source list is copied
                // on its first occurrence and linked to that copy both times.
                FavoriteLessons cacherelatedFavoriteLessons = (FavoriteLessons) cache.get(relatedFavoriteLessonsItem);
                if (cacherelatedFavoriteLessons != null) {
                    relatedFavoriteLessonsRealmList.add(cacherelatedFavoriteLessons);
                } else {
                    // Uncached items go to the lesson proxy's copyOrUpdate with that class's
                    // column info from the schema and the shared cache and flags.
                    relatedFavoriteLessonsRealmList.add(com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.FavoriteLessonsColumnInfo) realm.getSchema().getColumnInfo(FavoriteLessons.class), relatedFavoriteLessonsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop for the ExtLessons list.
        RealmList<ExtLessons> relatedExtLessonsList = realmObjectSource.realmGet$relatedExtLessons();
        if (relatedExtLessonsList != null) {
            RealmList<ExtLessons> relatedExtLessonsRealmList = realmObjectCopy.realmGet$relatedExtLessons();
            relatedExtLessonsRealmList.clear();
            for (int i = 0; i < relatedExtLessonsList.size(); i++) {
                ExtLessons relatedExtLessonsItem = relatedExtLessonsList.get(i);
                ExtLessons cacherelatedExtLessons = (ExtLessons) cache.get(relatedExtLessonsItem);
                if (cacherelatedExtLessons != null) {
                    relatedExtLessonsRealmList.add(cacherelatedExtLessons);
                } else {
                    relatedExtLessonsRealmList.add(com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(ExtLessons.class), relatedExtLessonsItem, update, cache, flags));
                }
            }
        }

        // Same loop for relatedTerm0; an item already copied earlier in this operation, for
        // example through another FacultyPrograms in the same graph, is reused from cache.
        RealmList<Term0Lessons> relatedTerm0List = realmObjectSource.realmGet$relatedTerm0();
        if (relatedTerm0List != null) {
            RealmList<Term0Lessons> relatedTerm0RealmList = realmObjectCopy.realmGet$relatedTerm0();
            relatedTerm0RealmList.clear();
            for (int i = 0; i < relatedTerm0List.size(); i++) {
                Term0Lessons relatedTerm0Item = relatedTerm0List.get(i);
                Term0Lessons cacherelatedTerm0 = (Term0Lessons) cache.get(relatedTerm0Item);
                if (cacherelatedTerm0 != null) {
                    relatedTerm0RealmList.add(cacherelatedTerm0);
                } else {
                    relatedTerm0RealmList.add(com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(Term0Lessons.class), relatedTerm0Item, update, cache, flags));
                }
            }
        }

        RealmList<Term1Lessons> relatedTerm1List = realmObjectSource.realmGet$relatedTerm1();
        if (relatedTerm1List != null) {
            RealmList<Term1Lessons> relatedTerm1RealmList = realmObjectCopy.realmGet$relatedTerm1();
            relatedTerm1RealmList.clear();
            for (int i = 0; i < relatedTerm1List.size(); i++) {
                Term1Lessons relatedTerm1Item = relatedTerm1List.get(i);
                Term1Lessons cacherelatedTerm1 = (Term1Lessons) cache.get(relatedTerm1Item);
                if (cacherelatedTerm1 != null) {
                    relatedTerm1RealmList.add(cacherelatedTerm1);
                } else {
                    relatedTerm1RealmList.add(com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.Term1LessonsColumnInfo) realm.getSchema().getColumnInfo(Term1Lessons.class), relatedTerm1Item, update, cache, flags));
                }
            }
        }

        RealmList<Term2Lessons> relatedTerm2List = realmObjectSource.realmGet$relatedTerm2();
        if (relatedTerm2List != null) {
            RealmList<Term2Lessons> relatedTerm2RealmList = realmObjectCopy.realmGet$relatedTerm2();
            relatedTerm2RealmList.clear();
            for (int i = 0; i < relatedTerm2List.size(); i++) {
                Term2Lessons relatedTerm2Item = relatedTerm2List.get(i);
                Term2Lessons cacherelatedTerm2 = (Term2Lessons) cache.get(relatedTerm2Item);
                if (cacherelatedTerm2 != null) {
                    relatedTerm2RealmList.add(cacherelatedTerm2);
                } else {
                    relatedTerm2RealmList.add(com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(Term2Lessons.class), relatedTerm2Item, update, cache, flags));
                }
            }
        }

        // Same loop for relatedTerm3; each list is handled independently of the others.
        RealmList<Term3Lessons> relatedTerm3List = realmObjectSource.realmGet$relatedTerm3();
        if (relatedTerm3List != null) {
            RealmList<Term3Lessons> relatedTerm3RealmList = realmObjectCopy.realmGet$relatedTerm3();
            relatedTerm3RealmList.clear();
            for (int i = 0; i < relatedTerm3List.size(); i++) {
                Term3Lessons relatedTerm3Item = relatedTerm3List.get(i);
                Term3Lessons cacherelatedTerm3 = (Term3Lessons) cache.get(relatedTerm3Item);
                if (cacherelatedTerm3 != null) {
                    relatedTerm3RealmList.add(cacherelatedTerm3);
                } else {
                    relatedTerm3RealmList.add(com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(Term3Lessons.class), relatedTerm3Item, update, cache, flags));
                }
            }
        }

        RealmList<Term4Lessons> relatedTerm4List = realmObjectSource.realmGet$relatedTerm4();
        if (relatedTerm4List != null) {
            RealmList<Term4Lessons> relatedTerm4RealmList = realmObjectCopy.realmGet$relatedTerm4();
            relatedTerm4RealmList.clear();
            for (int i = 0; i < relatedTerm4List.size(); i++) {
                Term4Lessons relatedTerm4Item = relatedTerm4List.get(i);
                Term4Lessons cacherelatedTerm4 = (Term4Lessons) cache.get(relatedTerm4Item);
                if (cacherelatedTerm4 != null) {
                    relatedTerm4RealmList.add(cacherelatedTerm4);
                } else {
                    relatedTerm4RealmList.add(com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(Term4Lessons.class), relatedTerm4Item, update, cache, flags));
                }
            }
        }

        RealmList<Term5Lessons> relatedTerm5List = realmObjectSource.realmGet$relatedTerm5();
        if (relatedTerm5List != null) {
            RealmList<Term5Lessons> relatedTerm5RealmList = realmObjectCopy.realmGet$relatedTerm5();
            relatedTerm5RealmList.clear();
            for (int i = 0; i < relatedTerm5List.size(); i++) {
                Term5Lessons relatedTerm5Item = relatedTerm5List.get(i);
                Term5Lessons cacherelatedTerm5 = (Term5Lessons) cache.get(relatedTerm5Item);
                if (cacherelatedTerm5 != null) {
                    relatedTerm5RealmList.add(cacherelatedTerm5);
                } else {
                    relatedTerm5RealmList.add(com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(Term5Lessons.class), relatedTerm5Item, update, cache, flags));
                }
            }
        }

        RealmList<Term6Lessons> relatedTerm6List = realmObjectSource.realmGet$relatedTerm6();
        if (relatedTerm6List != null) {
            RealmList<Term6Lessons> relatedTerm6RealmList = realmObjectCopy.realmGet$relatedTerm6();
            relatedTerm6RealmList.clear();
            for (int i = 0; i < relatedTerm6List.size(); i++) {
                Term6Lessons relatedTerm6Item = relatedTerm6List.get(i);
                Term6Lessons cacherelatedTerm6 = (Term6Lessons) cache.get(relatedTerm6Item);
                if (cacherelatedTerm6 != null) {
                    relatedTerm6RealmList.add(cacherelatedTerm6);
                } else {
                    relatedTerm6RealmList.add(com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(Term6Lessons.class), relatedTerm6Item, update, cache, flags));
                }
            }
        }

        // Last of the ten list copies.
        RealmList<Term7Lessons> relatedTerm7List = realmObjectSource.realmGet$relatedTerm7();
        if (relatedTerm7List != null) {
            RealmList<Term7Lessons> relatedTerm7RealmList = realmObjectCopy.realmGet$relatedTerm7();
            relatedTerm7RealmList.clear();
            for (int i = 0; i < relatedTerm7List.size(); i++) {
                Term7Lessons relatedTerm7Item = relatedTerm7List.get(i);
                Term7Lessons cacherelatedTerm7 = (Term7Lessons) cache.get(relatedTerm7Item);
                if (cacherelatedTerm7 != null) {
                    relatedTerm7RealmList.add(cacherelatedTerm7);
                } else {
                    relatedTerm7RealmList.add(com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(Term7Lessons.class), relatedTerm7Item, update, cache, flags));
                }
            }
        }

        // Returned after all ten lists are linked; the proxy was cached earlier, so nested calls
        // may already have linked to it.
        return realmObjectCopy;
    }

    /**
     * Writes one FacultyPrograms as a new row through native table calls, without creating a
     * proxy, and returns its object key. A managed, unfrozen object of a Realm at the same path is
     * not written again; its existing key is returned. The object itself is not looked up in cache
     * here, so calling this twice for the same unmanaged object creates two rows.
     */
    public static long insert(Realm realm, FacultyPrograms object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table pointer and column info are fetched once per call and reused for every native
        // write below.
        Table table = realm.getTable(FacultyPrograms.class);
        long tableNativePtr = table.getNativePtr();
        FacultyProgramsColumnInfo columnInfo = (FacultyProgramsColumnInfo) realm.getSchema().getColumnInfo(FacultyPrograms.class);
        // createRow adds an empty row and returns its key; the fields are filled afterwards.
        long objKey = OsObject.createRow(table);
        // Recorded before the lists are written, so nested inserts that reach this object again
        // use this key.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objectProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) object;
        // A null string is not written, leaving that column at the value the new row starts with.
        String realmGet$facultyName = objectProxy.realmGet$facultyName();
        if (realmGet$facultyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facultyNameColKey, objKey, realmGet$facultyName, false);
        }
        String realmGet$programName = objectProxy.realmGet$programName();
        if (realmGet$programName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
        }
        // Booleans are written unconditionally; the final false marks them as ordinary values, not
        // defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoritedOpenedColKey, objKey, objectProxy.realmGet$isFavoritedOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtOpenedColKey, objKey, objectProxy.realmGet$isExtOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllLessonsOpenedColKey, objKey, objectProxy.realmGet$isAllLessonsOpened(), false);

        // Links are only appended here because the row is new; a null list adds no links.
        RealmList<FavoriteLessons> relatedFavoriteLessonsList = objectProxy.realmGet$relatedFavoriteLessons();
        if (relatedFavoriteLessonsList != null) {
            // A fresh OsList over the new row's column is opened for each list field.
            OsList relatedFavoriteLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedFavoriteLessonsColKey);
            for (FavoriteLessons relatedFavoriteLessonsItem : relatedFavoriteLessonsList) {
                // Example: a FavoriteLessons already inserted earlier in this call tree has its
                // key in cache and is linked without a second insert; otherwise the lesson proxy
                // inserts it and returns the new key.
                Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                if (cacheItemIndexrelatedFavoriteLessons == null) {
                    cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insert(realm, relatedFavoriteLessonsItem, cache);
                }
                relatedFavoriteLessonsOsList.addRow(cacheItemIndexrelatedFavoriteLessons);
            }
        }

        RealmList<ExtLessons> relatedExtLessonsList = objectProxy.realmGet$relatedExtLessons();
        if (relatedExtLessonsList != null) {
            OsList relatedExtLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsColKey);
            for (ExtLessons relatedExtLessonsItem : relatedExtLessonsList) {
                Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                if (cacheItemIndexrelatedExtLessons == null) {
                    cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insert(realm, relatedExtLessonsItem, cache);
                }
                relatedExtLessonsOsList.addRow(cacheItemIndexrelatedExtLessons);
            }
        }

        // Same append-with-cache loop for relatedTerm0.
        RealmList<Term0Lessons> relatedTerm0List = objectProxy.realmGet$relatedTerm0();
        if (relatedTerm0List != null) {
            OsList relatedTerm0OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm0ColKey);
            for (Term0Lessons relatedTerm0Item : relatedTerm0List) {
                Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                if (cacheItemIndexrelatedTerm0 == null) {
                    cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insert(realm, relatedTerm0Item, cache);
                }
                relatedTerm0OsList.addRow(cacheItemIndexrelatedTerm0);
            }
        }

        RealmList<Term1Lessons> relatedTerm1List = objectProxy.realmGet$relatedTerm1();
        if (relatedTerm1List != null) {
            OsList relatedTerm1OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm1ColKey);
            for (Term1Lessons relatedTerm1Item : relatedTerm1List) {
                Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                if (cacheItemIndexrelatedTerm1 == null) {
                    cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insert(realm, relatedTerm1Item, cache);
                }
                relatedTerm1OsList.addRow(cacheItemIndexrelatedTerm1);
            }
        }

        RealmList<Term2Lessons> relatedTerm2List = objectProxy.realmGet$relatedTerm2();
        if (relatedTerm2List != null) {
            OsList relatedTerm2OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm2ColKey);
            for (Term2Lessons relatedTerm2Item : relatedTerm2List) {
                Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                if (cacheItemIndexrelatedTerm2 == null) {
                    cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insert(realm, relatedTerm2Item, cache);
                }
                relatedTerm2OsList.addRow(cacheItemIndexrelatedTerm2);
            }
        }

        RealmList<Term3Lessons> relatedTerm3List = objectProxy.realmGet$relatedTerm3();
        if (relatedTerm3List != null) {
            OsList relatedTerm3OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm3ColKey);
            for (Term3Lessons relatedTerm3Item : relatedTerm3List) {
                Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                if (cacheItemIndexrelatedTerm3 == null) {
                    cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insert(realm, relatedTerm3Item, cache);
                }
                relatedTerm3OsList.addRow(cacheItemIndexrelatedTerm3);
            }
        }

        RealmList<Term4Lessons> relatedTerm4List = objectProxy.realmGet$relatedTerm4();
        if (relatedTerm4List != null) {
            OsList relatedTerm4OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm4ColKey);
            for (Term4Lessons relatedTerm4Item : relatedTerm4List) {
                Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                if (cacheItemIndexrelatedTerm4 == null) {
                    cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insert(realm, relatedTerm4Item, cache);
                }
                relatedTerm4OsList.addRow(cacheItemIndexrelatedTerm4);
            }
        }

        // Same append-with-cache loop for relatedTerm5.
        RealmList<Term5Lessons> relatedTerm5List = objectProxy.realmGet$relatedTerm5();
        if (relatedTerm5List != null) {
            OsList relatedTerm5OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm5ColKey);
            for (Term5Lessons relatedTerm5Item : relatedTerm5List) {
                Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                if (cacheItemIndexrelatedTerm5 == null) {
                    cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insert(realm, relatedTerm5Item, cache);
                }
                relatedTerm5OsList.addRow(cacheItemIndexrelatedTerm5);
            }
        }

        RealmList<Term6Lessons> relatedTerm6List = objectProxy.realmGet$relatedTerm6();
        if (relatedTerm6List != null) {
            OsList relatedTerm6OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm6ColKey);
            for (Term6Lessons relatedTerm6Item : relatedTerm6List) {
                Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                if (cacheItemIndexrelatedTerm6 == null) {
                    cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insert(realm, relatedTerm6Item, cache);
                }
                relatedTerm6OsList.addRow(cacheItemIndexrelatedTerm6);
            }
        }

        RealmList<Term7Lessons> relatedTerm7List = objectProxy.realmGet$relatedTerm7();
        if (relatedTerm7List != null) {
            OsList relatedTerm7OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm7ColKey);
            for (Term7Lessons relatedTerm7Item : relatedTerm7List) {
                Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                if (cacheItemIndexrelatedTerm7 == null) {
                    cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insert(realm, relatedTerm7Item, cache);
                }
                relatedTerm7OsList.addRow(cacheItemIndexrelatedTerm7);
            }
        }

        // Returns the new row's key, which cache also records for this object.
        return objKey;
    }

    /**
     * Bulk form of insert: walks the iterator and writes each FacultyPrograms not yet in cache as
     * a new row with its lists. The table, native pointer and column info are fetched once for the
     * whole batch. Nothing is returned; the keys end up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacultyPrograms.class);
        long tableNativePtr = table.getNativePtr();
        FacultyProgramsColumnInfo columnInfo = (FacultyProgramsColumnInfo) realm.getSchema().getColumnInfo(FacultyPrograms.class);
        FacultyPrograms object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only FacultyPrograms; any other model type
            // throws ClassCastException.
            object = (FacultyPrograms) objects.next();
            // Objects already in cache are skipped, so a sequence A, B, A writes two rows, not
            // three.
            if(cache.containsKey(object)) {
                continue;
            }
            // Already managed by a Realm at this path: only its existing key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each element is written exactly as the single-object insert writes it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objectProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) object;
            String realmGet$facultyName = objectProxy.realmGet$facultyName();
            if (realmGet$facultyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facultyNameColKey, objKey, realmGet$facultyName, false);
            }
            String realmGet$programName = objectProxy.realmGet$programName();
            if (realmGet$programName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoritedOpenedColKey, objKey, objectProxy.realmGet$isFavoritedOpened(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtOpenedColKey, objKey, objectProxy.realmGet$isExtOpened(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllLessonsOpenedColKey, objKey, objectProxy.realmGet$isAllLessonsOpened(), false);

            // Lists of this element are appended in source order, reusing cached keys for lesson
            // items seen earlier in the batch.
            RealmList<FavoriteLessons> relatedFavoriteLessonsList = objectProxy.realmGet$relatedFavoriteLessons();
            if (relatedFavoriteLessonsList != null) {
                OsList relatedFavoriteLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedFavoriteLessonsColKey);
                for (FavoriteLessons relatedFavoriteLessonsItem : relatedFavoriteLessonsList) {
                    Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                    if (cacheItemIndexrelatedFavoriteLessons == null) {
                        cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insert(realm, relatedFavoriteLessonsItem, cache);
                    }
                    relatedFavoriteLessonsOsList.addRow(cacheItemIndexrelatedFavoriteLessons);
                }
            }

            RealmList<ExtLessons> relatedExtLessonsList = objectProxy.realmGet$relatedExtLessons();
            if (relatedExtLessonsList != null) {
                OsList relatedExtLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsColKey);
                for (ExtLessons relatedExtLessonsItem : relatedExtLessonsList) {
                    Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                    if (cacheItemIndexrelatedExtLessons == null) {
                        cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insert(realm, relatedExtLessonsItem, cache);
                    }
                    relatedExtLessonsOsList.addRow(cacheItemIndexrelatedExtLessons);
                }
            }

            RealmList<Term0Lessons> relatedTerm0List = objectProxy.realmGet$relatedTerm0();
            if (relatedTerm0List != null) {
                OsList relatedTerm0OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm0ColKey);
                for (Term0Lessons relatedTerm0Item : relatedTerm0List) {
                    Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                    if (cacheItemIndexrelatedTerm0 == null) {
                        cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insert(realm, relatedTerm0Item, cache);
                    }
                    relatedTerm0OsList.addRow(cacheItemIndexrelatedTerm0);
                }
            }

            RealmList<Term1Lessons> relatedTerm1List = objectProxy.realmGet$relatedTerm1();
            if (relatedTerm1List != null) {
                OsList relatedTerm1OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm1ColKey);
                for (Term1Lessons relatedTerm1Item : relatedTerm1List) {
                    Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                    if (cacheItemIndexrelatedTerm1 == null) {
                        cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insert(realm, relatedTerm1Item, cache);
                    }
                    relatedTerm1OsList.addRow(cacheItemIndexrelatedTerm1);
                }
            }

            RealmList<Term2Lessons> relatedTerm2List = objectProxy.realmGet$relatedTerm2();
            if (relatedTerm2List != null) {
                OsList relatedTerm2OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm2ColKey);
                for (Term2Lessons relatedTerm2Item : relatedTerm2List) {
                    Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                    if (cacheItemIndexrelatedTerm2 == null) {
                        cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insert(realm, relatedTerm2Item, cache);
                    }
                    relatedTerm2OsList.addRow(cacheItemIndexrelatedTerm2);
                }
            }

            RealmList<Term3Lessons> relatedTerm3List = objectProxy.realmGet$relatedTerm3();
            if (relatedTerm3List != null) {
                OsList relatedTerm3OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm3ColKey);
                for (Term3Lessons relatedTerm3Item : relatedTerm3List) {
                    Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                    if (cacheItemIndexrelatedTerm3 == null) {
                        cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insert(realm, relatedTerm3Item, cache);
                    }
                    relatedTerm3OsList.addRow(cacheItemIndexrelatedTerm3);
                }
            }

            RealmList<Term4Lessons> relatedTerm4List = objectProxy.realmGet$relatedTerm4();
            if (relatedTerm4List != null) {
                OsList relatedTerm4OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm4ColKey);
                for (Term4Lessons relatedTerm4Item : relatedTerm4List) {
                    Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                    if (cacheItemIndexrelatedTerm4 == null) {
                        cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insert(realm, relatedTerm4Item, cache);
                    }
                    relatedTerm4OsList.addRow(cacheItemIndexrelatedTerm4);
                }
            }

            RealmList<Term5Lessons> relatedTerm5List = objectProxy.realmGet$relatedTerm5();
            if (relatedTerm5List != null) {
                OsList relatedTerm5OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm5ColKey);
                for (Term5Lessons relatedTerm5Item : relatedTerm5List) {
                    Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                    if (cacheItemIndexrelatedTerm5 == null) {
                        cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insert(realm, relatedTerm5Item, cache);
                    }
                    relatedTerm5OsList.addRow(cacheItemIndexrelatedTerm5);
                }
            }

            RealmList<Term6Lessons> relatedTerm6List = objectProxy.realmGet$relatedTerm6();
            if (relatedTerm6List != null) {
                OsList relatedTerm6OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm6ColKey);
                for (Term6Lessons relatedTerm6Item : relatedTerm6List) {
                    Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                    if (cacheItemIndexrelatedTerm6 == null) {
                        cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insert(realm, relatedTerm6Item, cache);
                    }
                    relatedTerm6OsList.addRow(cacheItemIndexrelatedTerm6);
                }
            }

            RealmList<Term7Lessons> relatedTerm7List = objectProxy.realmGet$relatedTerm7();
            if (relatedTerm7List != null) {
                OsList relatedTerm7OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm7ColKey);
                for (Term7Lessons relatedTerm7Item : relatedTerm7List) {
                    Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                    if (cacheItemIndexrelatedTerm7 == null) {
                        cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insert(realm, relatedTerm7Item, cache);
                    }
                    relatedTerm7OsList.addRow(cacheItemIndexrelatedTerm7);
                }
            }

        }
    }

    /**
     * Like insert, but each list is reconciled: when the row's list has the same length as the
     * source, links are overwritten in place, otherwise the list is emptied and rebuilt. Lesson
     * items go through the lesson proxies' insertOrUpdate. Returns the row's key.
     */
    public static long insertOrUpdate(Realm realm, FacultyPrograms object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FacultyPrograms.class);
        long tableNativePtr = table.getNativePtr();
        FacultyProgramsColumnInfo columnInfo = (FacultyProgramsColumnInfo) realm.getSchema().getColumnInfo(FacultyPrograms.class);
        // A new row is created for every object not already managed at this path; no existing row
        // is searched for.
        long objKey = OsObject.createRow(table);
        // Cached before lists are written, as in insert, so nested calls reaching this object
        // reuse the key.
        cache.put(object, objKey);
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objectProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) object;
        String realmGet$facultyName = objectProxy.realmGet$facultyName();
        if (realmGet$facultyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facultyNameColKey, objKey, realmGet$facultyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facultyNameColKey, objKey, false);
        }
        String realmGet$programName = objectProxy.realmGet$programName();
        if (realmGet$programName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
        }
        // Booleans are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoritedOpenedColKey, objKey, objectProxy.realmGet$isFavoritedOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtOpenedColKey, objKey, objectProxy.realmGet$isExtOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllLessonsOpenedColKey, objKey, objectProxy.realmGet$isAllLessonsOpened(), false);

        // The OsList over the new row is opened before the source list is read so their lengths
        // can be compared.
        OsList relatedFavoriteLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedFavoriteLessonsColKey);
        RealmList<FavoriteLessons> relatedFavoriteLessonsList = objectProxy.realmGet$relatedFavoriteLessons();
        // Example: a source list of 2 items against the new row's empty list goes to the else
        // branch: removeAll, then two addRow calls. An empty source list matches length 0 and
        // writes nothing.
        if (relatedFavoriteLessonsList != null && relatedFavoriteLessonsList.size() == relatedFavoriteLessonsOsList.size()) {
            int objects = relatedFavoriteLessonsList.size();
            for (int i = 0; i < objects; i++) {
                FavoriteLessons relatedFavoriteLessonsItem = relatedFavoriteLessonsList.get(i);
                Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                if (cacheItemIndexrelatedFavoriteLessons == null) {
                    cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, relatedFavoriteLessonsItem, cache);
                }
                // setRow overwrites position i with the item's key, taken from cache or returned
                // by the lesson proxy's insertOrUpdate.
                relatedFavoriteLessonsOsList.setRow(i, cacheItemIndexrelatedFavoriteLessons);
            }
        } else {
            // A null source list ends here with the column emptied.
            relatedFavoriteLessonsOsList.removeAll();
            if (relatedFavoriteLessonsList != null) {
                for (FavoriteLessons relatedFavoriteLessonsItem : relatedFavoriteLessonsList) {
                    Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                    if (cacheItemIndexrelatedFavoriteLessons == null) {
                        cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, relatedFavoriteLessonsItem, cache);
                    }
                    relatedFavoriteLessonsOsList.addRow(cacheItemIndexrelatedFavoriteLessons);
                }
            }
        }

        // Same reconcile logic for relatedExtLessons.
        OsList relatedExtLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsColKey);
        RealmList<ExtLessons> relatedExtLessonsList = objectProxy.realmGet$relatedExtLessons();
        if (relatedExtLessonsList != null && relatedExtLessonsList.size() == relatedExtLessonsOsList.size()) {
            int objects = relatedExtLessonsList.size();
            for (int i = 0; i < objects; i++) {
                ExtLessons relatedExtLessonsItem = relatedExtLessonsList.get(i);
                Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                if (cacheItemIndexrelatedExtLessons == null) {
                    cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, relatedExtLessonsItem, cache);
                }
                relatedExtLessonsOsList.setRow(i, cacheItemIndexrelatedExtLessons);
            }
        } else {
            relatedExtLessonsOsList.removeAll();
            if (relatedExtLessonsList != null) {
                for (ExtLessons relatedExtLessonsItem : relatedExtLessonsList) {
                    Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                    if (cacheItemIndexrelatedExtLessons == null) {
                        cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, relatedExtLessonsItem, cache);
                    }
                    relatedExtLessonsOsList.addRow(cacheItemIndexrelatedExtLessons);
                }
            }
        }

        // Same reconcile logic for relatedTerm0.
        OsList relatedTerm0OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm0ColKey);
        RealmList<Term0Lessons> relatedTerm0List = objectProxy.realmGet$relatedTerm0();
        if (relatedTerm0List != null && relatedTerm0List.size() == relatedTerm0OsList.size()) {
            int objects = relatedTerm0List.size();
            for (int i = 0; i < objects; i++) {
                Term0Lessons relatedTerm0Item = relatedTerm0List.get(i);
                Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                if (cacheItemIndexrelatedTerm0 == null) {
                    cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, relatedTerm0Item, cache);
                }
                relatedTerm0OsList.setRow(i, cacheItemIndexrelatedTerm0);
            }
        } else {
            relatedTerm0OsList.removeAll();
            if (relatedTerm0List != null) {
                for (Term0Lessons relatedTerm0Item : relatedTerm0List) {
                    Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                    if (cacheItemIndexrelatedTerm0 == null) {
                        cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, relatedTerm0Item, cache);
                    }
                    relatedTerm0OsList.addRow(cacheItemIndexrelatedTerm0);
                }
            }
        }

        OsList relatedTerm1OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm1ColKey);
        RealmList<Term1Lessons> relatedTerm1List = objectProxy.realmGet$relatedTerm1();
        if (relatedTerm1List != null && relatedTerm1List.size() == relatedTerm1OsList.size()) {
            int objects = relatedTerm1List.size();
            for (int i = 0; i < objects; i++) {
                Term1Lessons relatedTerm1Item = relatedTerm1List.get(i);
                Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                if (cacheItemIndexrelatedTerm1 == null) {
                    cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, relatedTerm1Item, cache);
                }
                relatedTerm1OsList.setRow(i, cacheItemIndexrelatedTerm1);
            }
        } else {
            relatedTerm1OsList.removeAll();
            if (relatedTerm1List != null) {
                for (Term1Lessons relatedTerm1Item : relatedTerm1List) {
                    Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                    if (cacheItemIndexrelatedTerm1 == null) {
                        cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, relatedTerm1Item, cache);
                    }
                    relatedTerm1OsList.addRow(cacheItemIndexrelatedTerm1);
                }
            }
        }

        OsList relatedTerm2OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm2ColKey);
        RealmList<Term2Lessons> relatedTerm2List = objectProxy.realmGet$relatedTerm2();
        if (relatedTerm2List != null && relatedTerm2List.size() == relatedTerm2OsList.size()) {
            int objects = relatedTerm2List.size();
            for (int i = 0; i < objects; i++) {
                Term2Lessons relatedTerm2Item = relatedTerm2List.get(i);
                Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                if (cacheItemIndexrelatedTerm2 == null) {
                    cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, relatedTerm2Item, cache);
                }
                relatedTerm2OsList.setRow(i, cacheItemIndexrelatedTerm2);
            }
        } else {
            relatedTerm2OsList.removeAll();
            if (relatedTerm2List != null) {
                for (Term2Lessons relatedTerm2Item : relatedTerm2List) {
                    Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                    if (cacheItemIndexrelatedTerm2 == null) {
                        cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, relatedTerm2Item, cache);
                    }
                    relatedTerm2OsList.addRow(cacheItemIndexrelatedTerm2);
                }
            }
        }

        OsList relatedTerm3OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm3ColKey);
        RealmList<Term3Lessons> relatedTerm3List = objectProxy.realmGet$relatedTerm3();
        if (relatedTerm3List != null && relatedTerm3List.size() == relatedTerm3OsList.size()) {
            int objects = relatedTerm3List.size();
            for (int i = 0; i < objects; i++) {
                Term3Lessons relatedTerm3Item = relatedTerm3List.get(i);
                Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                if (cacheItemIndexrelatedTerm3 == null) {
                    cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, relatedTerm3Item, cache);
                }
                relatedTerm3OsList.setRow(i, cacheItemIndexrelatedTerm3);
            }
        } else {
            relatedTerm3OsList.removeAll();
            if (relatedTerm3List != null) {
                for (Term3Lessons relatedTerm3Item : relatedTerm3List) {
                    Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                    if (cacheItemIndexrelatedTerm3 == null) {
                        cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, relatedTerm3Item, cache);
                    }
                    relatedTerm3OsList.addRow(cacheItemIndexrelatedTerm3);
                }
            }
        }

        // Same reconcile logic for relatedTerm4.
        OsList relatedTerm4OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm4ColKey);
        RealmList<Term4Lessons> relatedTerm4List = objectProxy.realmGet$relatedTerm4();
        if (relatedTerm4List != null && relatedTerm4List.size() == relatedTerm4OsList.size()) {
            int objects = relatedTerm4List.size();
            for (int i = 0; i < objects; i++) {
                Term4Lessons relatedTerm4Item = relatedTerm4List.get(i);
                Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                if (cacheItemIndexrelatedTerm4 == null) {
                    cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, relatedTerm4Item, cache);
                }
                relatedTerm4OsList.setRow(i, cacheItemIndexrelatedTerm4);
            }
        } else {
            relatedTerm4OsList.removeAll();
            if (relatedTerm4List != null) {
                for (Term4Lessons relatedTerm4Item : relatedTerm4List) {
                    Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                    if (cacheItemIndexrelatedTerm4 == null) {
                        cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, relatedTerm4Item, cache);
                    }
                    relatedTerm4OsList.addRow(cacheItemIndexrelatedTerm4);
                }
            }
        }

        OsList relatedTerm5OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm5ColKey);
        RealmList<Term5Lessons> relatedTerm5List = objectProxy.realmGet$relatedTerm5();
        if (relatedTerm5List != null && relatedTerm5List.size() == relatedTerm5OsList.size()) {
            int objects = relatedTerm5List.size();
            for (int i = 0; i < objects; i++) {
                Term5Lessons relatedTerm5Item = relatedTerm5List.get(i);
                Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                if (cacheItemIndexrelatedTerm5 == null) {
                    cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, relatedTerm5Item, cache);
                }
                relatedTerm5OsList.setRow(i, cacheItemIndexrelatedTerm5);
            }
        } else {
            relatedTerm5OsList.removeAll();
            if (relatedTerm5List != null) {
                for (Term5Lessons relatedTerm5Item : relatedTerm5List) {
                    Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                    if (cacheItemIndexrelatedTerm5 == null) {
                        cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, relatedTerm5Item, cache);
                    }
                    relatedTerm5OsList.addRow(cacheItemIndexrelatedTerm5);
                }
            }
        }

        OsList relatedTerm6OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm6ColKey);
        RealmList<Term6Lessons> relatedTerm6List = objectProxy.realmGet$relatedTerm6();
        if (relatedTerm6List != null && relatedTerm6List.size() == relatedTerm6OsList.size()) {
            int objects = relatedTerm6List.size();
            for (int i = 0; i < objects; i++) {
                Term6Lessons relatedTerm6Item = relatedTerm6List.get(i);
                Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                if (cacheItemIndexrelatedTerm6 == null) {
                    cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, relatedTerm6Item, cache);
                }
                relatedTerm6OsList.setRow(i, cacheItemIndexrelatedTerm6);
            }
        } else {
            relatedTerm6OsList.removeAll();
            if (relatedTerm6List != null) {
                for (Term6Lessons relatedTerm6Item : relatedTerm6List) {
                    Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                    if (cacheItemIndexrelatedTerm6 == null) {
                        cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, relatedTerm6Item, cache);
                    }
                    relatedTerm6OsList.addRow(cacheItemIndexrelatedTerm6);
                }
            }
        }

        // Same reconcile logic for relatedTerm7, the last list.
        OsList relatedTerm7OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm7ColKey);
        RealmList<Term7Lessons> relatedTerm7List = objectProxy.realmGet$relatedTerm7();
        if (relatedTerm7List != null && relatedTerm7List.size() == relatedTerm7OsList.size()) {
            int objects = relatedTerm7List.size();
            for (int i = 0; i < objects; i++) {
                Term7Lessons relatedTerm7Item = relatedTerm7List.get(i);
                Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                if (cacheItemIndexrelatedTerm7 == null) {
                    cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, relatedTerm7Item, cache);
                }
                relatedTerm7OsList.setRow(i, cacheItemIndexrelatedTerm7);
            }
        } else {
            relatedTerm7OsList.removeAll();
            if (relatedTerm7List != null) {
                for (Term7Lessons relatedTerm7Item : relatedTerm7List) {
                    Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                    if (cacheItemIndexrelatedTerm7 == null) {
                        cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, relatedTerm7Item, cache);
                    }
                    relatedTerm7OsList.addRow(cacheItemIndexrelatedTerm7);
                }
            }
        }

        // Returns the key of the row written for this object.
        return objKey;
    }

    /**
     * Bulk insertOrUpdate: skips objects already in cache, records the key of objects already
     * managed at this path, and otherwise creates a row and applies the same field and list writes
     * as the single-object version. The inner count is named objectsCount because objects already
     * names the iterator parameter.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FacultyPrograms.class);
        long tableNativePtr = table.getNativePtr();
        FacultyProgramsColumnInfo columnInfo = (FacultyProgramsColumnInfo) realm.getSchema().getColumnInfo(FacultyPrograms.class);
        FacultyPrograms object = null;
        while (objects.hasNext()) {
            object = (FacultyPrograms) objects.next();
            // Duplicates in the iterator are written once; the first occurrence wins.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects at the same path are not rewritten; only their key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Row creation and caching happen before any field is written, matching the
            // single-object version.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface objectProxy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) object;
            String realmGet$facultyName = objectProxy.realmGet$facultyName();
            if (realmGet$facultyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facultyNameColKey, objKey, realmGet$facultyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facultyNameColKey, objKey, false);
            }
            String realmGet$programName = objectProxy.realmGet$programName();
            if (realmGet$programName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoritedOpenedColKey, objKey, objectProxy.realmGet$isFavoritedOpened(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtOpenedColKey, objKey, objectProxy.realmGet$isExtOpened(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllLessonsOpenedColKey, objKey, objectProxy.realmGet$isAllLessonsOpened(), false);

            // Each list is reconciled against the new row exactly as in the single-object
            // insertOrUpdate.
            OsList relatedFavoriteLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedFavoriteLessonsColKey);
            RealmList<FavoriteLessons> relatedFavoriteLessonsList = objectProxy.realmGet$relatedFavoriteLessons();
            if (relatedFavoriteLessonsList != null && relatedFavoriteLessonsList.size() == relatedFavoriteLessonsOsList.size()) {
                int objectsCount = relatedFavoriteLessonsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    FavoriteLessons relatedFavoriteLessonsItem = relatedFavoriteLessonsList.get(i);
                    Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                    if (cacheItemIndexrelatedFavoriteLessons == null) {
                        cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, relatedFavoriteLessonsItem, cache);
                    }
                    relatedFavoriteLessonsOsList.setRow(i, cacheItemIndexrelatedFavoriteLessons);
                }
            } else {
                relatedFavoriteLessonsOsList.removeAll();
                if (relatedFavoriteLessonsList != null) {
                    for (FavoriteLessons relatedFavoriteLessonsItem : relatedFavoriteLessonsList) {
                        Long cacheItemIndexrelatedFavoriteLessons = cache.get(relatedFavoriteLessonsItem);
                        if (cacheItemIndexrelatedFavoriteLessons == null) {
                            cacheItemIndexrelatedFavoriteLessons = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, relatedFavoriteLessonsItem, cache);
                        }
                        relatedFavoriteLessonsOsList.addRow(cacheItemIndexrelatedFavoriteLessons);
                    }
                }
            }

            OsList relatedExtLessonsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedExtLessonsColKey);
            RealmList<ExtLessons> relatedExtLessonsList = objectProxy.realmGet$relatedExtLessons();
            if (relatedExtLessonsList != null && relatedExtLessonsList.size() == relatedExtLessonsOsList.size()) {
                int objectsCount = relatedExtLessonsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ExtLessons relatedExtLessonsItem = relatedExtLessonsList.get(i);
                    Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                    if (cacheItemIndexrelatedExtLessons == null) {
                        cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, relatedExtLessonsItem, cache);
                    }
                    relatedExtLessonsOsList.setRow(i, cacheItemIndexrelatedExtLessons);
                }
            } else {
                relatedExtLessonsOsList.removeAll();
                if (relatedExtLessonsList != null) {
                    for (ExtLessons relatedExtLessonsItem : relatedExtLessonsList) {
                        Long cacheItemIndexrelatedExtLessons = cache.get(relatedExtLessonsItem);
                        if (cacheItemIndexrelatedExtLessons == null) {
                            cacheItemIndexrelatedExtLessons = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, relatedExtLessonsItem, cache);
                        }
                        relatedExtLessonsOsList.addRow(cacheItemIndexrelatedExtLessons);
                    }
                }
            }

            OsList relatedTerm0OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm0ColKey);
            RealmList<Term0Lessons> relatedTerm0List = objectProxy.realmGet$relatedTerm0();
            if (relatedTerm0List != null && relatedTerm0List.size() == relatedTerm0OsList.size()) {
                int objectsCount = relatedTerm0List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term0Lessons relatedTerm0Item = relatedTerm0List.get(i);
                    Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                    if (cacheItemIndexrelatedTerm0 == null) {
                        cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, relatedTerm0Item, cache);
                    }
                    relatedTerm0OsList.setRow(i, cacheItemIndexrelatedTerm0);
                }
            } else {
                relatedTerm0OsList.removeAll();
                if (relatedTerm0List != null) {
                    for (Term0Lessons relatedTerm0Item : relatedTerm0List) {
                        Long cacheItemIndexrelatedTerm0 = cache.get(relatedTerm0Item);
                        if (cacheItemIndexrelatedTerm0 == null) {
                            cacheItemIndexrelatedTerm0 = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, relatedTerm0Item, cache);
                        }
                        relatedTerm0OsList.addRow(cacheItemIndexrelatedTerm0);
                    }
                }
            }

            OsList relatedTerm1OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm1ColKey);
            RealmList<Term1Lessons> relatedTerm1List = objectProxy.realmGet$relatedTerm1();
            if (relatedTerm1List != null && relatedTerm1List.size() == relatedTerm1OsList.size()) {
                int objectsCount = relatedTerm1List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term1Lessons relatedTerm1Item = relatedTerm1List.get(i);
                    Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                    if (cacheItemIndexrelatedTerm1 == null) {
                        cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, relatedTerm1Item, cache);
                    }
                    relatedTerm1OsList.setRow(i, cacheItemIndexrelatedTerm1);
                }
            } else {
                relatedTerm1OsList.removeAll();
                if (relatedTerm1List != null) {
                    for (Term1Lessons relatedTerm1Item : relatedTerm1List) {
                        Long cacheItemIndexrelatedTerm1 = cache.get(relatedTerm1Item);
                        if (cacheItemIndexrelatedTerm1 == null) {
                            cacheItemIndexrelatedTerm1 = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, relatedTerm1Item, cache);
                        }
                        relatedTerm1OsList.addRow(cacheItemIndexrelatedTerm1);
                    }
                }
            }

            OsList relatedTerm2OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm2ColKey);
            RealmList<Term2Lessons> relatedTerm2List = objectProxy.realmGet$relatedTerm2();
            if (relatedTerm2List != null && relatedTerm2List.size() == relatedTerm2OsList.size()) {
                int objectsCount = relatedTerm2List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term2Lessons relatedTerm2Item = relatedTerm2List.get(i);
                    Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                    if (cacheItemIndexrelatedTerm2 == null) {
                        cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, relatedTerm2Item, cache);
                    }
                    relatedTerm2OsList.setRow(i, cacheItemIndexrelatedTerm2);
                }
            } else {
                relatedTerm2OsList.removeAll();
                if (relatedTerm2List != null) {
                    for (Term2Lessons relatedTerm2Item : relatedTerm2List) {
                        Long cacheItemIndexrelatedTerm2 = cache.get(relatedTerm2Item);
                        if (cacheItemIndexrelatedTerm2 == null) {
                            cacheItemIndexrelatedTerm2 = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, relatedTerm2Item, cache);
                        }
                        relatedTerm2OsList.addRow(cacheItemIndexrelatedTerm2);
                    }
                }
            }

            OsList relatedTerm3OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm3ColKey);
            RealmList<Term3Lessons> relatedTerm3List = objectProxy.realmGet$relatedTerm3();
            if (relatedTerm3List != null && relatedTerm3List.size() == relatedTerm3OsList.size()) {
                int objectsCount = relatedTerm3List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term3Lessons relatedTerm3Item = relatedTerm3List.get(i);
                    Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                    if (cacheItemIndexrelatedTerm3 == null) {
                        cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, relatedTerm3Item, cache);
                    }
                    relatedTerm3OsList.setRow(i, cacheItemIndexrelatedTerm3);
                }
            } else {
                relatedTerm3OsList.removeAll();
                if (relatedTerm3List != null) {
                    for (Term3Lessons relatedTerm3Item : relatedTerm3List) {
                        Long cacheItemIndexrelatedTerm3 = cache.get(relatedTerm3Item);
                        if (cacheItemIndexrelatedTerm3 == null) {
                            cacheItemIndexrelatedTerm3 = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, relatedTerm3Item, cache);
                        }
                        relatedTerm3OsList.addRow(cacheItemIndexrelatedTerm3);
                    }
                }
            }

            OsList relatedTerm4OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm4ColKey);
            RealmList<Term4Lessons> relatedTerm4List = objectProxy.realmGet$relatedTerm4();
            if (relatedTerm4List != null && relatedTerm4List.size() == relatedTerm4OsList.size()) {
                int objectsCount = relatedTerm4List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term4Lessons relatedTerm4Item = relatedTerm4List.get(i);
                    Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                    if (cacheItemIndexrelatedTerm4 == null) {
                        cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, relatedTerm4Item, cache);
                    }
                    relatedTerm4OsList.setRow(i, cacheItemIndexrelatedTerm4);
                }
            } else {
                relatedTerm4OsList.removeAll();
                if (relatedTerm4List != null) {
                    for (Term4Lessons relatedTerm4Item : relatedTerm4List) {
                        Long cacheItemIndexrelatedTerm4 = cache.get(relatedTerm4Item);
                        if (cacheItemIndexrelatedTerm4 == null) {
                            cacheItemIndexrelatedTerm4 = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, relatedTerm4Item, cache);
                        }
                        relatedTerm4OsList.addRow(cacheItemIndexrelatedTerm4);
                    }
                }
            }

            OsList relatedTerm5OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm5ColKey);
            RealmList<Term5Lessons> relatedTerm5List = objectProxy.realmGet$relatedTerm5();
            if (relatedTerm5List != null && relatedTerm5List.size() == relatedTerm5OsList.size()) {
                int objectsCount = relatedTerm5List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term5Lessons relatedTerm5Item = relatedTerm5List.get(i);
                    Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                    if (cacheItemIndexrelatedTerm5 == null) {
                        cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, relatedTerm5Item, cache);
                    }
                    relatedTerm5OsList.setRow(i, cacheItemIndexrelatedTerm5);
                }
            } else {
                relatedTerm5OsList.removeAll();
                if (relatedTerm5List != null) {
                    for (Term5Lessons relatedTerm5Item : relatedTerm5List) {
                        Long cacheItemIndexrelatedTerm5 = cache.get(relatedTerm5Item);
                        if (cacheItemIndexrelatedTerm5 == null) {
                            cacheItemIndexrelatedTerm5 = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, relatedTerm5Item, cache);
                        }
                        relatedTerm5OsList.addRow(cacheItemIndexrelatedTerm5);
                    }
                }
            }

            OsList relatedTerm6OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm6ColKey);
            RealmList<Term6Lessons> relatedTerm6List = objectProxy.realmGet$relatedTerm6();
            if (relatedTerm6List != null && relatedTerm6List.size() == relatedTerm6OsList.size()) {
                int objectsCount = relatedTerm6List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term6Lessons relatedTerm6Item = relatedTerm6List.get(i);
                    Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                    if (cacheItemIndexrelatedTerm6 == null) {
                        cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, relatedTerm6Item, cache);
                    }
                    relatedTerm6OsList.setRow(i, cacheItemIndexrelatedTerm6);
                }
            } else {
                relatedTerm6OsList.removeAll();
                if (relatedTerm6List != null) {
                    for (Term6Lessons relatedTerm6Item : relatedTerm6List) {
                        Long cacheItemIndexrelatedTerm6 = cache.get(relatedTerm6Item);
                        if (cacheItemIndexrelatedTerm6 == null) {
                            cacheItemIndexrelatedTerm6 = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, relatedTerm6Item, cache);
                        }
                        relatedTerm6OsList.addRow(cacheItemIndexrelatedTerm6);
                    }
                }
            }

            OsList relatedTerm7OsList = new OsList(table.getUncheckedRow(objKey), columnInfo.relatedTerm7ColKey);
            RealmList<Term7Lessons> relatedTerm7List = objectProxy.realmGet$relatedTerm7();
            if (relatedTerm7List != null && relatedTerm7List.size() == relatedTerm7OsList.size()) {
                int objectsCount = relatedTerm7List.size();
                for (int i = 0; i < objectsCount; i++) {
                    Term7Lessons relatedTerm7Item = relatedTerm7List.get(i);
                    Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                    if (cacheItemIndexrelatedTerm7 == null) {
                        cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, relatedTerm7Item, cache);
                    }
                    relatedTerm7OsList.setRow(i, cacheItemIndexrelatedTerm7);
                }
            } else {
                relatedTerm7OsList.removeAll();
                if (relatedTerm7List != null) {
                    for (Term7Lessons relatedTerm7Item : relatedTerm7List) {
                        Long cacheItemIndexrelatedTerm7 = cache.get(relatedTerm7Item);
                        if (cacheItemIndexrelatedTerm7 == null) {
                            cacheItemIndexrelatedTerm7 = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, relatedTerm7Item, cache);
                        }
                        relatedTerm7OsList.addRow(cacheItemIndexrelatedTerm7);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed FacultyPrograms down to maxDepth levels of links.
     * cache maps each source to its copy and the smallest depth it was filled at, so shared
     * objects yield one copy and cycles end. Returns null when the depth limit is already passed
     * or the source is null.
     */
    public static FacultyPrograms createDetachedCopy(FacultyPrograms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a top-level call with currentDepth 1 and maxDepth 0 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FacultyPrograms unmanagedObject;
        // A copy cached at the same or a smaller depth already holds at least as many levels and
        // is returned as is. One made deeper is reused but refilled from this shallower depth,
        // with minDepth lowered. Example: first reached at depth 2 with maxDepth 2, the copy's
        // lists were set to null; reached again at depth 1, it is refilled and its list elements
        // are copied at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FacultyPrograms) cachedObject.object;
            }
            unmanagedObject = (FacultyPrograms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: the plain object is cached before its fields and lists are filled, so a
            // cycle back to this source returns this same copy.
            unmanagedObject = new FacultyPrograms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface) realmObject;
        // Scalars are copied on every fill, including a refill from a shallower depth.
        unmanagedCopy.realmSet$facultyName(realmSource.realmGet$facultyName());
        unmanagedCopy.realmSet$programName(realmSource.realmGet$programName());
        unmanagedCopy.realmSet$isFavoritedOpened(realmSource.realmGet$isFavoritedOpened());
        unmanagedCopy.realmSet$isExtOpened(realmSource.realmGet$isExtOpened());
        unmanagedCopy.realmSet$isAllLessonsOpened(realmSource.realmGet$isAllLessonsOpened());

        // Deep copy of relatedFavoriteLessons
        if (currentDepth == maxDepth) {
            // At the depth limit each list of the copy is set to null instead of being copied.
            // Example: maxDepth 0 gives a copy with five scalars and ten null lists.
            unmanagedCopy.realmSet$relatedFavoriteLessons(null);
        } else {
            // Below the limit a new plain list is installed on the copy and filled with detached
            // copies of each element at the next depth.
            RealmList<FavoriteLessons> managerelatedFavoriteLessonsList = realmSource.realmGet$relatedFavoriteLessons();
            RealmList<FavoriteLessons> unmanagerelatedFavoriteLessonsList = new RealmList<FavoriteLessons>();
            unmanagedCopy.realmSet$relatedFavoriteLessons(unmanagerelatedFavoriteLessonsList);
            // Example: currentDepth 0 and maxDepth 1 copy each FavoriteLessons at depth 1, the
            // limit for those elements.
            int nextDepth = currentDepth + 1;
            int size = managerelatedFavoriteLessonsList.size();
            for (int i = 0; i < size; i++) {
                // Elements share the same cache, so a lesson object linked from several
                // FacultyPrograms in one detach is copied once.
                FavoriteLessons item = com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createDetachedCopy(managerelatedFavoriteLessonsList.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedFavoriteLessonsList.add(item);
            }
        }

        // Deep copy of relatedExtLessons
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedExtLessons(null);
        } else {
            // Same depth rule and element loop for relatedExtLessons.
            RealmList<ExtLessons> managerelatedExtLessonsList = realmSource.realmGet$relatedExtLessons();
            RealmList<ExtLessons> unmanagerelatedExtLessonsList = new RealmList<ExtLessons>();
            unmanagedCopy.realmSet$relatedExtLessons(unmanagerelatedExtLessonsList);
            int nextDepth = currentDepth + 1;
            int size = managerelatedExtLessonsList.size();
            for (int i = 0; i < size; i++) {
                ExtLessons item = com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createDetachedCopy(managerelatedExtLessonsList.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedExtLessonsList.add(item);
            }
        }

        // Deep copy of relatedTerm0
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm0(null);
        } else {
            // Same depth rule and element loop for relatedTerm0.
            RealmList<Term0Lessons> managerelatedTerm0List = realmSource.realmGet$relatedTerm0();
            RealmList<Term0Lessons> unmanagerelatedTerm0List = new RealmList<Term0Lessons>();
            unmanagedCopy.realmSet$relatedTerm0(unmanagerelatedTerm0List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm0List.size();
            for (int i = 0; i < size; i++) {
                Term0Lessons item = com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createDetachedCopy(managerelatedTerm0List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm0List.add(item);
            }
        }

        // Deep copy of relatedTerm1
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm1(null);
        } else {
            RealmList<Term1Lessons> managerelatedTerm1List = realmSource.realmGet$relatedTerm1();
            RealmList<Term1Lessons> unmanagerelatedTerm1List = new RealmList<Term1Lessons>();
            unmanagedCopy.realmSet$relatedTerm1(unmanagerelatedTerm1List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm1List.size();
            for (int i = 0; i < size; i++) {
                Term1Lessons item = com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createDetachedCopy(managerelatedTerm1List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm1List.add(item);
            }
        }

        // Deep copy of relatedTerm2
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm2(null);
        } else {
            RealmList<Term2Lessons> managerelatedTerm2List = realmSource.realmGet$relatedTerm2();
            RealmList<Term2Lessons> unmanagerelatedTerm2List = new RealmList<Term2Lessons>();
            unmanagedCopy.realmSet$relatedTerm2(unmanagerelatedTerm2List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm2List.size();
            for (int i = 0; i < size; i++) {
                Term2Lessons item = com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createDetachedCopy(managerelatedTerm2List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm2List.add(item);
            }
        }

        // Deep copy of relatedTerm3
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm3(null);
        } else {
            RealmList<Term3Lessons> managerelatedTerm3List = realmSource.realmGet$relatedTerm3();
            RealmList<Term3Lessons> unmanagerelatedTerm3List = new RealmList<Term3Lessons>();
            unmanagedCopy.realmSet$relatedTerm3(unmanagerelatedTerm3List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm3List.size();
            for (int i = 0; i < size; i++) {
                Term3Lessons item = com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createDetachedCopy(managerelatedTerm3List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm3List.add(item);
            }
        }

        // Deep copy of relatedTerm4
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm4(null);
        } else {
            // Same depth rule and element loop for relatedTerm4.
            RealmList<Term4Lessons> managerelatedTerm4List = realmSource.realmGet$relatedTerm4();
            RealmList<Term4Lessons> unmanagerelatedTerm4List = new RealmList<Term4Lessons>();
            unmanagedCopy.realmSet$relatedTerm4(unmanagerelatedTerm4List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm4List.size();
            for (int i = 0; i < size; i++) {
                Term4Lessons item = com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createDetachedCopy(managerelatedTerm4List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm4List.add(item);
            }
        }

        // Deep copy of relatedTerm5
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm5(null);
        } else {
            RealmList<Term5Lessons> managerelatedTerm5List = realmSource.realmGet$relatedTerm5();
            RealmList<Term5Lessons> unmanagerelatedTerm5List = new RealmList<Term5Lessons>();
            unmanagedCopy.realmSet$relatedTerm5(unmanagerelatedTerm5List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm5List.size();
            for (int i = 0; i < size; i++) {
                Term5Lessons item = com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createDetachedCopy(managerelatedTerm5List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm5List.add(item);
            }
        }

        // Deep copy of relatedTerm6
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm6(null);
        } else {
            RealmList<Term6Lessons> managerelatedTerm6List = realmSource.realmGet$relatedTerm6();
            RealmList<Term6Lessons> unmanagerelatedTerm6List = new RealmList<Term6Lessons>();
            unmanagedCopy.realmSet$relatedTerm6(unmanagerelatedTerm6List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm6List.size();
            for (int i = 0; i < size; i++) {
                Term6Lessons item = com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createDetachedCopy(managerelatedTerm6List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm6List.add(item);
            }
        }

        // Deep copy of relatedTerm7
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relatedTerm7(null);
        } else {
            // Same depth rule and element loop for relatedTerm7, the last list.
            RealmList<Term7Lessons> managerelatedTerm7List = realmSource.realmGet$relatedTerm7();
            RealmList<Term7Lessons> unmanagerelatedTerm7List = new RealmList<Term7Lessons>();
            unmanagedCopy.realmSet$relatedTerm7(unmanagerelatedTerm7List);
            int nextDepth = currentDepth + 1;
            int size = managerelatedTerm7List.size();
            for (int i = 0; i < size; i++) {
                Term7Lessons item = com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createDetachedCopy(managerelatedTerm7List.get(i), nextDepth, maxDepth, cache);
                unmanagerelatedTerm7List.add(item);
            }
        }

        // Returns the copy, which may be the cached object from an earlier visit, now refilled.
        return unmanagedObject;
    }

    /**
     * Debug text: scalars are printed by value and each list only by its size, for example
     * {relatedTerm0:RealmList<Term0Lessons>[3]}.
     */
    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted one or one whose Realm is closed,
        // prints a fixed marker instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FacultyPrograms = proxy[");
        stringBuilder.append("{facultyName:");
        // A non-null string is read twice from the row, once for the test and once for the append.
        stringBuilder.append(realmGet$facultyName() != null ? realmGet$facultyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programName:");
        stringBuilder.append(realmGet$programName() != null ? realmGet$programName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavoritedOpened:");
        stringBuilder.append(realmGet$isFavoritedOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExtOpened:");
        stringBuilder.append(realmGet$isExtOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllLessonsOpened:");
        stringBuilder.append(realmGet$isAllLessonsOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedFavoriteLessons:");
        // Calling the list getter here also fills that list's cache field if it was still empty.
        stringBuilder.append("RealmList<FavoriteLessons>[").append(realmGet$relatedFavoriteLessons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedExtLessons:");
        stringBuilder.append("RealmList<ExtLessons>[").append(realmGet$relatedExtLessons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm0:");
        stringBuilder.append("RealmList<Term0Lessons>[").append(realmGet$relatedTerm0().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm1:");
        stringBuilder.append("RealmList<Term1Lessons>[").append(realmGet$relatedTerm1().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm2:");
        stringBuilder.append("RealmList<Term2Lessons>[").append(realmGet$relatedTerm2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm3:");
        stringBuilder.append("RealmList<Term3Lessons>[").append(realmGet$relatedTerm3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm4:");
        stringBuilder.append("RealmList<Term4Lessons>[").append(realmGet$relatedTerm4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm5:");
        stringBuilder.append("RealmList<Term5Lessons>[").append(realmGet$relatedTerm5().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm6:");
        stringBuilder.append("RealmList<Term6Lessons>[").append(realmGet$relatedTerm6().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTerm7:");
        stringBuilder.append("RealmList<Term7Lessons>[").append(realmGet$relatedTerm7().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the copy and insert code access to the Realm and row behind this
     * object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the object key, so two proxies for the
     * same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves. Example: key 5 gives 5; key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row: same class, Realm path, frozen
     * state, Realm version, table and object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared, a plain FacultyPrograms never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy aFacultyPrograms = (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFacultyPrograms.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the Realm compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFacultyPrograms.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-aware way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last the row identity: equal keys in the same table at the same version mean the same
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aFacultyPrograms.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
