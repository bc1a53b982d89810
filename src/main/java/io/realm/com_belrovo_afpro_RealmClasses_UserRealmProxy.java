/*
 * Backs the User model with a row in a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one of fourteen columns through ProxyState. ProxyState gets its realm, row and column
 * info from the object context in realm$injectObjectContext. UserColumnInfo maps each field name
 * to the column key found in the schema, and createExpectedObjectSchemaInfo describes the fourteen
 * required columns that schema should contain. Static helpers bring data in: JSON objects and
 * streams are read field by field through the setters, copy builds a new row from any User with
 * OsObjectBuilder, and insert/insertOrUpdate write values straight into the table through native
 * setters. createDetachedCopy goes the other way and fills a plain User from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belrovo.afpro.RealmClasses.User;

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
 * Extends User and implements the proxy interface, so code that holds a User can receive this
 * row-backed object and call the same realmGet$/realmSet$ methods on it.
 */
@SuppressWarnings("all")
public class com_belrovo_afpro_RealmClasses_UserRealmProxy extends User
        implements RealmObjectProxy, com_belrovo_afpro_RealmClasses_UserRealmProxyInterface {

    /**
     * Holds the column key of each User field for one realm schema. Instances are either built
     * against a schema or copied from another instance, and the outer class reads every key from
     * here.
     */
    static final class UserColumnInfo extends ColumnInfo {
        /**
         * Column keys of the User table, one per persisted field. The native setters in
         * insert/insertOrUpdate and every accessor address a column through these keys, never by
         * name.
         */
        long userPhotoColKey;
        long isUserPremiumColKey;
        long premiumStartDateColKey;
        long premiumTokenColKey;
        long deviceModelColKey;
        long tokenPointColKey;
        long goldenPointColKey;
        long userMailAddressColKey;
        long qTrueAnsweredColKey;
        long qFalseAnsweredColKey;
        long qPercChangeColKey;
        long firstFiveColKey;
        long uniqueFiveColKey;
        long semaliColKey;

        /**
         * Resolves all fourteen keys against the given schema. It needs the schema to contain a
         * class named User, or the lookup below has nothing to return.
         */
        UserColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of fourteen matches the number of addColumnDetails calls below and the
            // property count given to the schema builder. Adding or removing a field means
            // changing all three.
            super(14);
            // Looks up the class by its internal name, the same string that ClassNameHelper and
            // getSimpleClassName return. Each addColumnDetails call then returns the key of the
            // named column, which is stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("User");
            this.userPhotoColKey = this.addColumnDetails("userPhoto", "userPhoto", objectSchemaInfo);
            this.isUserPremiumColKey = this.addColumnDetails("isUserPremium", "isUserPremium", objectSchemaInfo);
            this.premiumStartDateColKey = this.addColumnDetails("premiumStartDate", "premiumStartDate", objectSchemaInfo);
            this.premiumTokenColKey = this.addColumnDetails("premiumToken", "premiumToken", objectSchemaInfo);
            this.deviceModelColKey = this.addColumnDetails("deviceModel", "deviceModel", objectSchemaInfo);
            this.tokenPointColKey = this.addColumnDetails("tokenPoint", "tokenPoint", objectSchemaInfo);
            this.goldenPointColKey = this.addColumnDetails("goldenPoint", "goldenPoint", objectSchemaInfo);
            this.userMailAddressColKey = this.addColumnDetails("userMailAddress", "userMailAddress", objectSchemaInfo);
            this.qTrueAnsweredColKey = this.addColumnDetails("qTrueAnswered", "qTrueAnswered", objectSchemaInfo);
            this.qFalseAnsweredColKey = this.addColumnDetails("qFalseAnswered", "qFalseAnswered", objectSchemaInfo);
            this.qPercChangeColKey = this.addColumnDetails("qPercChange", "qPercChange", objectSchemaInfo);
            this.firstFiveColKey = this.addColumnDetails("firstFive", "firstFive", objectSchemaInfo);
            this.uniqueFiveColKey = this.addColumnDetails("uniqueFive", "uniqueFive", objectSchemaInfo);
            this.semaliColKey = this.addColumnDetails("semali", "semali", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes over its own state and the
         * mutability flag, then copy(src, this) carries over the fourteen keys.
         */
        UserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep the default key value of zero in every
            // field.
            copy(src, this);
        }

        /**
         * Returns a new UserColumnInfo with the same keys, passing the requested mutability to the
         * base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserColumnInfo(this, mutable);
        }

        /**
         * Overwrites every column key field of dst with the one from src; the base class's own
         * state is not touched here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume UserColumnInfo arguments; any other ColumnInfo subclass throws
            // ClassCastException here, before any field is copied.
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.userPhotoColKey = src.userPhotoColKey;
            dst.isUserPremiumColKey = src.isUserPremiumColKey;
            dst.premiumStartDateColKey = src.premiumStartDateColKey;
            dst.premiumTokenColKey = src.premiumTokenColKey;
            dst.deviceModelColKey = src.deviceModelColKey;
            dst.tokenPointColKey = src.tokenPointColKey;
            dst.goldenPointColKey = src.goldenPointColKey;
            dst.userMailAddressColKey = src.userMailAddressColKey;
            dst.qTrueAnsweredColKey = src.qTrueAnsweredColKey;
            dst.qFalseAnsweredColKey = src.qFalseAnsweredColKey;
            dst.qPercChangeColKey = src.qPercChangeColKey;
            dst.firstFiveColKey = src.firstFiveColKey;
            dst.uniqueFiveColKey = src.uniqueFiveColKey;
            dst.semaliColKey = src.semaliColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the object context; every accessor looks up its
     * column key here.
     */
    private UserColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy. It is null until
     * realm$injectObjectContext runs, and that method treats null as "not yet injected".
     */
    private ProxyState<User> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled that field
     * before this line runs. The setters branch on proxyState.isUnderConstruction(), and this call
     * marks construction as finished.
     */
    com_belrovo_afpro_RealmClasses_UserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy: after the first call proxyState is non-null and later calls return at
     * once. The state is built from whatever newProxyInstance placed in the object context just
     * before constructing this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance sets immediately before construction
        // and clears straight after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds UserColumnInfo; newProxyInstance supplies the
        // schema's column info for User.class.
        columnInfo = (UserColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<User>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a closed or otherwise invalid realm throws here
     * instead of reading through a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$userPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userPhotoColKey);
    }

    /**
     * Takes one of two paths. While the proxy is under construction, the value goes straight to
     * the table with the default flag true, or is dropped when defaults are refused. Afterwards
     * the realm is validated and Row.setString is used. Null is rejected on both paths because the
     * column is declared required.
     */
    public void realmSet$userPhoto(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value silently, so a write made during construction with
            // defaults refused leaves the column as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPhoto' to null.");
            }
            // Writes by object key through the Table instead of the Row; the final true marks the
            // write as a default value.
            row.getTable().setString(columnInfo.userPhotoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, a write to an invalid realm throws before the null check is
        // reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userPhoto' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.userPhotoColKey, value);
        }
    }

    /**
     * Primitive column, so there is no null handling; the boolean is read after the validity
     * check.
     */
    public boolean realmGet$isUserPremium() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserPremiumColKey);
    }

    /**
     * Same two-path shape as realmSet$userPhoto, without a null check, since a primitive boolean
     * cannot be null.
     */
    public void realmSet$isUserPremium(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUserPremiumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserPremiumColKey, value);
    }

    /**
     * premiumStartDate is stored in a DOUBLE column and returned exactly as stored.
     */
    public double realmGet$premiumStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.premiumStartDateColKey);
    }

    /**
     * Under construction the value goes through Table.setDouble with the default flag; otherwise
     * the realm is validated and Row.setDouble is used.
     */
    public void realmSet$premiumStartDate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.premiumStartDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.premiumStartDateColKey, value);
    }

    /**
     * Same read path as userPhoto: validity check, then a string read by column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$premiumToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.premiumTokenColKey);
    }

    /**
     * Rejects null on both paths, matching the required string column in
     * createExpectedObjectSchemaInfo. A JSON null for premiumToken in
     * createOrUpdateUsingJsonObject reaches this setter and becomes this IllegalArgumentException.
     */
    public void realmSet$premiumToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'premiumToken' to null.");
            }
            row.getTable().setString(columnInfo.premiumTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'premiumToken' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.premiumTokenColKey, value);
        }
    }

    /**
     * Validity check, then a string read of the deviceModel column.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceModelColKey);
    }

    /**
     * Same null rejection and construction branch as the other string setters.
     */
    public void realmSet$deviceModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceModel' to null.");
            }
            row.getTable().setString(columnInfo.deviceModelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deviceModel' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceModelColKey, value);
        }
    }

    /**
     * Integer columns are stored as long and narrowed with a plain int cast, which keeps the low
     * 32 bits; a stored 4294967297 would read back as 1. Values written through
     * realmSet$tokenPoint start as int, so they come back unchanged.
     */
    public int realmGet$tokenPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tokenPointColKey);
    }

    /**
     * The int argument widens to long for setLong; no range check is needed because every int
     * fits.
     */
    public void realmSet$tokenPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tokenPointColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tokenPointColKey, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$tokenPoint.
     */
    public int realmGet$goldenPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goldenPointColKey);
    }

    /**
     * Writes goldenPoint as a long; under construction with defaults refused, the value is
     * dropped.
     */
    public void realmSet$goldenPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldenPointColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goldenPointColKey, value);
    }

    /**
     * Validity check first, then a string read of userMailAddress.
     */
    @SuppressWarnings("cast")
    public String realmGet$userMailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userMailAddressColKey);
    }

    /**
     * Null is refused before any write on either path, so the column keeps its previous value when
     * this throws.
     */
    public void realmSet$userMailAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userMailAddress' to null.");
            }
            row.getTable().setString(columnInfo.userMailAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userMailAddress' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.userMailAddressColKey, value);
        }
    }

    /**
     * Read as long and cast to int, like tokenPoint.
     */
    public int realmGet$qTrueAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.qTrueAnsweredColKey);
    }

    /**
     * Writes qTrueAnswered; no null or range checks, since any int fits the long column.
     */
    public void realmSet$qTrueAnswered(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.qTrueAnsweredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.qTrueAnsweredColKey, value);
    }

    /**
     * Read as long and cast to int, like the other integer fields.
     */
    public int realmGet$qFalseAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.qFalseAnsweredColKey);
    }

    /**
     * Same construction branch and validated write as realmSet$qTrueAnswered.
     */
    public void realmSet$qFalseAnswered(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.qFalseAnsweredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.qFalseAnsweredColKey, value);
    }

    /**
     * qPercChange is a DOUBLE column returned unchanged; no rounding happens here.
     */
    public double realmGet$qPercChange() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.qPercChangeColKey);
    }

    /**
     * Under construction, Table.setDouble with the default flag; otherwise a validated
     * Row.setDouble.
     */
    public void realmSet$qPercChange(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.qPercChangeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.qPercChangeColKey, value);
    }

    /**
     * Long column narrowed to int on read.
     */
    public int realmGet$firstFive() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.firstFiveColKey);
    }

    /**
     * Writes firstFive as a long, or drops it during construction when defaults are refused.
     */
    public void realmSet$firstFive(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.firstFiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstFiveColKey, value);
    }

    /**
     * Long column narrowed to int on read.
     */
    public int realmGet$uniqueFive() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uniqueFiveColKey);
    }

    /**
     * Same write paths as the other integer setters.
     */
    public void realmSet$uniqueFive(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uniqueFiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uniqueFiveColKey, value);
    }

    /**
     * Validity check, then a string read of the semali column.
     */
    @SuppressWarnings("cast")
    public String realmGet$semali() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.semaliColKey);
    }

    /**
     * Same rules as the other string setters: null throws IllegalArgumentException, and under
     * construction the write either goes to the table with the default flag or is dropped.
     */
    public void realmSet$semali(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'semali' to null.");
            }
            row.getTable().setString(columnInfo.semaliColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'semali' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.semaliColKey, value);
        }
    }

    /**
     * Describes the table this class expects: class name User, fourteen persisted properties and
     * zero computed ones. The column keys used at run time still come from the live schema through
     * UserColumnInfo, not from this description.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("User", false, 14, 0);
        // The flags after the type mark the property as not a primary key, not indexed and
        // required; required matches the string setters throwing on null.
        builder.addPersistedProperty("userPhoto", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isUserPremium", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("premiumStartDate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("premiumToken", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("deviceModel", RealmFieldType.STRING, false, false, true);
        // Java int fields map to INTEGER, which is why the getters read with getLong and cast to
        // int.
        builder.addPersistedProperty("tokenPoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goldenPoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userMailAddress", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("qTrueAnswered", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("qFalseAnswered", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("qPercChange", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("firstFive", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("uniqueFive", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("semali", RealmFieldType.STRING, false, false, true);
        // The built description is kept in expectedObjectSchemaInfo and shared from then on.
        return builder.build();
    }

    /**
     * Returns the instance built at class load; every call gives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against the given schema, which must already contain the User class,
     * since the constructor looks it up by name.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string as ClassNameHelper.INTERNAL_CLASS_NAME and
     * the name looked up in UserColumnInfo.
     */
    public static String getSimpleClassName() {
        return "User";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "User";
    }

    /**
     * Creates a new managed User, then copies across only the keys present in the JSON; absent
     * keys keep what the new object already holds. Because it creates an object in realm, the call
     * has to run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Empty list, so no field is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true lets default values written during construction reach the table. The result is
        // a managed proxy, so each setter below writes to its row at once.
        final User obj = realm.createObjectInternal(User.class, true, excludeFields);
        final com_belrovo_afpro_RealmClasses_UserRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) obj;
        // has() is false for a missing key, so the field is left as created. isNull() is true for
        // a JSON null, which is passed to the setter and becomes an IllegalArgumentException
        // there.
        if (json.has("userPhoto")) {
            if (json.isNull("userPhoto")) {
                objProxy.realmSet$userPhoto(null);
            } else {
                objProxy.realmSet$userPhoto((String) json.getString("userPhoto"));
            }
        }
        // A primitive field has no null form, so a JSON null throws here without calling the
        // setter. Setters above have already written their fields to the new row by this point.
        if (json.has("isUserPremium")) {
            if (json.isNull("isUserPremium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUserPremium' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case, and throws
                // JSONException for other values.
                objProxy.realmSet$isUserPremium((boolean) json.getBoolean("isUserPremium"));
            }
        }
        if (json.has("premiumStartDate")) {
            if (json.isNull("premiumStartDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'premiumStartDate' to null.");
            } else {
                // getDouble accepts numbers and numeric strings; a non-numeric value such as "abc"
                // makes it throw JSONException.
                objProxy.realmSet$premiumStartDate((double) json.getDouble("premiumStartDate"));
            }
        }
        if (json.has("premiumToken")) {
            if (json.isNull("premiumToken")) {
                objProxy.realmSet$premiumToken(null);
            } else {
                objProxy.realmSet$premiumToken((String) json.getString("premiumToken"));
            }
        }
        if (json.has("deviceModel")) {
            if (json.isNull("deviceModel")) {
                objProxy.realmSet$deviceModel(null);
            } else {
                objProxy.realmSet$deviceModel((String) json.getString("deviceModel"));
            }
        }
        if (json.has("tokenPoint")) {
            if (json.isNull("tokenPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tokenPoint' to null.");
            } else {
                // getInt narrows a fractional number toward zero, so 3.9 stores 3; numeric strings
                // are parsed as well.
                objProxy.realmSet$tokenPoint((int) json.getInt("tokenPoint"));
            }
        }
        if (json.has("goldenPoint")) {
            if (json.isNull("goldenPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldenPoint' to null.");
            } else {
                objProxy.realmSet$goldenPoint((int) json.getInt("goldenPoint"));
            }
        }
        if (json.has("userMailAddress")) {
            if (json.isNull("userMailAddress")) {
                objProxy.realmSet$userMailAddress(null);
            } else {
                objProxy.realmSet$userMailAddress((String) json.getString("userMailAddress"));
            }
        }
        if (json.has("qTrueAnswered")) {
            if (json.isNull("qTrueAnswered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qTrueAnswered' to null.");
            } else {
                objProxy.realmSet$qTrueAnswered((int) json.getInt("qTrueAnswered"));
            }
        }
        if (json.has("qFalseAnswered")) {
            if (json.isNull("qFalseAnswered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qFalseAnswered' to null.");
            } else {
                objProxy.realmSet$qFalseAnswered((int) json.getInt("qFalseAnswered"));
            }
        }
        if (json.has("qPercChange")) {
            if (json.isNull("qPercChange")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qPercChange' to null.");
            } else {
                objProxy.realmSet$qPercChange((double) json.getDouble("qPercChange"));
            }
        }
        if (json.has("firstFive")) {
            if (json.isNull("firstFive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstFive' to null.");
            } else {
                objProxy.realmSet$firstFive((int) json.getInt("firstFive"));
            }
        }
        if (json.has("uniqueFive")) {
            if (json.isNull("uniqueFive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueFive' to null.");
            } else {
                objProxy.realmSet$uniqueFive((int) json.getInt("uniqueFive"));
            }
        }
        if (json.has("semali")) {
            if (json.isNull("semali")) {
                objProxy.realmSet$semali(null);
            } else {
                objProxy.realmSet$semali((String) json.getString("semali"));
            }
        }
        // The managed object created at the start, with every key present in the JSON written.
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged User, then copies it into the realm in one step,
     * so no row exists until the whole object has parsed. Keys may come in any order, unknown keys
     * are skipped, and a repeated key overwrites the earlier value on the unmanaged object.
     */
    public static User createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unmanaged User; nothing touches the realm until copyToRealm below.
        final User obj = new User();
        final com_belrovo_afpro_RealmClasses_UserRealmProxyInterface objProxy = (com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) obj;
        // Consumes the opening brace; input whose next token is not an object start throws here.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userPhoto")) {
                // peek() inspects the value's token without consuming it, so the null case can
                // still be skipped explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userPhoto((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter runs, keeping the reader
                    // positioned on the next name.
                    reader.skipValue();
                    objProxy.realmSet$userPhoto(null);
                }
            } else if (name.equals("isUserPremium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUserPremium((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null, then throws, because a primitive field has no null form.
                    // This happens before copyToRealm, so nothing has been written to the realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUserPremium' to null.");
                }
            } else if (name.equals("premiumStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$premiumStartDate((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'premiumStartDate' to null.");
                }
            } else if (name.equals("premiumToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$premiumToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$premiumToken(null);
                }
            } else if (name.equals("deviceModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceModel(null);
                }
            } else if (name.equals("tokenPoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the value is not a whole number
                    // that fits an int, for example 2.5.
                    objProxy.realmSet$tokenPoint((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tokenPoint' to null.");
                }
            } else if (name.equals("goldenPoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$goldenPoint((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldenPoint' to null.");
                }
            } else if (name.equals("userMailAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userMailAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userMailAddress(null);
                }
            } else if (name.equals("qTrueAnswered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qTrueAnswered((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qTrueAnswered' to null.");
                }
            } else if (name.equals("qFalseAnswered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qFalseAnswered((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qFalseAnswered' to null.");
                }
            } else if (name.equals("qPercChange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qPercChange((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qPercChange' to null.");
                }
            } else if (name.equals("firstFive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstFive((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstFive' to null.");
                }
            } else if (name.equals("uniqueFive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueFive((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueFive' to null.");
                }
            } else if (name.equals("semali")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$semali((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$semali(null);
                }
            } else {
                // Unrecognised keys have their whole value skipped, nested objects and arrays
                // included, so extra data in the JSON is ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; anything after it is left in the reader for the caller.
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed copy, which is what callers
        // receive. The local obj stays a plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The realm, row and column info are placed in the object
     * context for realm$injectObjectContext to read while the proxy is constructed.
     */
    static com_belrovo_afpro_RealmClasses_UserRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from this realm's schema, so the keys match that realm file. The
        // false and the empty list mean defaults are not accepted and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(User.class), false, Collections.<String> emptyList());
        io.realm.com_belrovo_afpro_RealmClasses_UserRealmProxy obj = new io.realm.com_belrovo_afpro_RealmClasses_UserRealmProxy();
        // Cleared straight after construction, so a later construction on this thread cannot pick
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live managed object of this realm file, and
     * the cached copy when this source was copied earlier in the same operation. Otherwise it
     * returns a new managed copy from copy().
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and fall through to the cache lookup and copy, even when
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // Managed objects from a realm on another thread are refused before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so it is
                // returned as is instead of duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice in one operation maps to
        // a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        // Unmanaged objects, frozen objects and objects from other files all end up here.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all fourteen values of newObject, wraps it in a proxy and records it
     * in the cache. The flags are handed to OsObjectBuilder unchanged.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        com_belrovo_afpro_RealmClasses_UserRealmProxyInterface realmObjectSource = (com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) newObject;

        Table table = realm.getTable(User.class);
        // The values are collected in the builder; the row itself is created only by
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each add call pairs a column key with the value from the source's getter. The keys
        // decide the target column; the order of the calls only follows the schema description.
        builder.addString(columnInfo.userPhotoColKey, realmObjectSource.realmGet$userPhoto());
        builder.addBoolean(columnInfo.isUserPremiumColKey, realmObjectSource.realmGet$isUserPremium());
        builder.addDouble(columnInfo.premiumStartDateColKey, realmObjectSource.realmGet$premiumStartDate());
        builder.addString(columnInfo.premiumTokenColKey, realmObjectSource.realmGet$premiumToken());
        builder.addString(columnInfo.deviceModelColKey, realmObjectSource.realmGet$deviceModel());
        builder.addInteger(columnInfo.tokenPointColKey, realmObjectSource.realmGet$tokenPoint());
        builder.addInteger(columnInfo.goldenPointColKey, realmObjectSource.realmGet$goldenPoint());
        builder.addString(columnInfo.userMailAddressColKey, realmObjectSource.realmGet$userMailAddress());
        builder.addInteger(columnInfo.qTrueAnsweredColKey, realmObjectSource.realmGet$qTrueAnswered());
        builder.addInteger(columnInfo.qFalseAnsweredColKey, realmObjectSource.realmGet$qFalseAnswered());
        builder.addDouble(columnInfo.qPercChangeColKey, realmObjectSource.realmGet$qPercChange());
        builder.addInteger(columnInfo.firstFiveColKey, realmObjectSource.realmGet$firstFive());
        builder.addInteger(columnInfo.uniqueFiveColKey, realmObjectSource.realmGet$uniqueFive());
        builder.addString(columnInfo.semaliColKey, realmObjectSource.realmGet$semali());

        // The new row is wrapped at once by newProxyInstance, so the caller gets a managed User
        // bound to this realm.
        com_belrovo_afpro_RealmClasses_UserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so later references to the same source object in this operation resolve to this
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one User straight into the table through native setters and returns its object key;
     * no proxy is created. An object already managed by this realm file returns its existing key
     * instead of getting a new row.
     */
    public static long insert(Realm realm, User object, Map<RealmModel, Long> cache) {
        // Frozen objects skip the shortcut and are written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        // Creates an empty row first; the fields are then written one at a time against its key.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written and keyed by the source object, so the caller's map
        // gives the new key for that object.
        cache.put(object, objKey);
        String realmGet$userPhoto = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userPhoto();
        // A null string is not written, which leaves that column as the new row holds it.
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPhotoColKey, objKey, realmGet$userPhoto, false);
        }
        // Primitive fields have no null case and are written every time; the trailing false is the
        // default-value flag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPremiumColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$isUserPremium(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.premiumStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumStartDate(), false);
        String realmGet$premiumToken = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumToken();
        if (realmGet$premiumToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumTokenColKey, objKey, realmGet$premiumToken, false);
        }
        String realmGet$deviceModel = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tokenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$tokenPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$goldenPoint(), false);
        String realmGet$userMailAddress = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userMailAddress();
        if (realmGet$userMailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userMailAddressColKey, objKey, realmGet$userMailAddress, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.qTrueAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qTrueAnswered(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.qFalseAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qFalseAnswered(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.qPercChangeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qPercChange(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$firstFive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$uniqueFive(), false);
        String realmGet$semali = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$semali();
        if (realmGet$semali != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semaliColKey, objKey, realmGet$semali, false);
        }
        // Key of the row just created.
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once for the whole
     * iterator. Each element is cast to User, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // Objects already in the cache are skipped, so a source listed twice, or one handled
            // earlier with the same map, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this file is not copied; its existing key goes
                    // into the cache so it counts as handled.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$userPhoto = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userPhoto();
            if (realmGet$userPhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPhotoColKey, objKey, realmGet$userPhoto, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPremiumColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$isUserPremium(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.premiumStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumStartDate(), false);
            String realmGet$premiumToken = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumToken();
            if (realmGet$premiumToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.premiumTokenColKey, objKey, realmGet$premiumToken, false);
            }
            String realmGet$deviceModel = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tokenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$tokenPoint(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$goldenPoint(), false);
            String realmGet$userMailAddress = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userMailAddress();
            if (realmGet$userMailAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userMailAddressColKey, objKey, realmGet$userMailAddress, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.qTrueAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qTrueAnswered(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.qFalseAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qFalseAnswered(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.qPercChangeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qPercChange(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$firstFive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uniqueFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$uniqueFive(), false);
            String realmGet$semali = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$semali();
            if (realmGet$semali != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.semaliColKey, objKey, realmGet$semali, false);
            }
        }
    }

    /**
     * Writes one User as a new row and returns its key. Unlike insert, string fields that are null
     * are written out with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        // No existing row is looked up, so every unmanaged object that reaches this line gets a
        // fresh row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$userPhoto = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userPhoto();
        // Unlike insert, the null case is written out instead of skipped.
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPhotoColKey, objKey, realmGet$userPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPhotoColKey, objKey, false);
        }
        // Primitive fields are written unconditionally, the same as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPremiumColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$isUserPremium(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.premiumStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumStartDate(), false);
        String realmGet$premiumToken = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumToken();
        if (realmGet$premiumToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumTokenColKey, objKey, realmGet$premiumToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.premiumTokenColKey, objKey, false);
        }
        String realmGet$deviceModel = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$deviceModel();
        if (realmGet$deviceModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tokenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$tokenPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$goldenPoint(), false);
        String realmGet$userMailAddress = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userMailAddress();
        if (realmGet$userMailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userMailAddressColKey, objKey, realmGet$userMailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userMailAddressColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.qTrueAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qTrueAnswered(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.qFalseAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qFalseAnswered(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.qPercChangeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qPercChange(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$firstFive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$uniqueFive(), false);
        String realmGet$semali = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$semali();
        if (realmGet$semali != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.semaliColKey, objKey, realmGet$semali, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.semaliColKey, objKey, false);
        }
        // Key of the row just created.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column info are resolved once, and cached
     * or already-managed objects are skipped, as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.getSchema().getColumnInfo(User.class);
        User object = null;
        while (objects.hasNext()) {
            object = (User) objects.next();
            // A source object already in the cache is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, written field by field with nulls set
            // explicitly.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$userPhoto = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userPhoto();
            if (realmGet$userPhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPhotoColKey, objKey, realmGet$userPhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userPhotoColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserPremiumColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$isUserPremium(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.premiumStartDateColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumStartDate(), false);
            String realmGet$premiumToken = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$premiumToken();
            if (realmGet$premiumToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.premiumTokenColKey, objKey, realmGet$premiumToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.premiumTokenColKey, objKey, false);
            }
            String realmGet$deviceModel = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$deviceModel();
            if (realmGet$deviceModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceModelColKey, objKey, realmGet$deviceModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceModelColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tokenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$tokenPoint(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenPointColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$goldenPoint(), false);
            String realmGet$userMailAddress = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$userMailAddress();
            if (realmGet$userMailAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userMailAddressColKey, objKey, realmGet$userMailAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userMailAddressColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.qTrueAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qTrueAnswered(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.qFalseAnsweredColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qFalseAnswered(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.qPercChangeColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$qPercChange(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$firstFive(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.uniqueFiveColKey, objKey, ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$uniqueFive(), false);
            String realmGet$semali = ((com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) object).realmGet$semali();
            if (realmGet$semali != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.semaliColKey, objKey, realmGet$semali, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.semaliColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed User into a new plain object, with a depth limit and a cache. A null
     * source, or a depth beyond maxDepth, gives null. The cache stores the shallowest depth at
     * which each source was copied.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, only depth 0 is copied; a call with currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this source has been copied before in this operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        // First visit: the new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first copied at depth 2 and reached now at depth 3 gives 3 >= 2, so the
            // cached copy is returned. Reached now at depth 1, it falls through and the copy is
            // refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (User) cachedObject.object;
            }
            unmanagedObject = (User) cachedObject.object;
            // Lowers the stored depth so later visits at depth 1 or deeper reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_belrovo_afpro_RealmClasses_UserRealmProxyInterface unmanagedCopy = (com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) unmanagedObject;
        com_belrovo_afpro_RealmClasses_UserRealmProxyInterface realmSource = (com_belrovo_afpro_RealmClasses_UserRealmProxyInterface) realmObject;
        // Each getter checks the managed source's realm before reading, so a closed realm throws
        // partway through the copy.
        unmanagedCopy.realmSet$userPhoto(realmSource.realmGet$userPhoto());
        unmanagedCopy.realmSet$isUserPremium(realmSource.realmGet$isUserPremium());
        unmanagedCopy.realmSet$premiumStartDate(realmSource.realmGet$premiumStartDate());
        unmanagedCopy.realmSet$premiumToken(realmSource.realmGet$premiumToken());
        unmanagedCopy.realmSet$deviceModel(realmSource.realmGet$deviceModel());
        unmanagedCopy.realmSet$tokenPoint(realmSource.realmGet$tokenPoint());
        unmanagedCopy.realmSet$goldenPoint(realmSource.realmGet$goldenPoint());
        unmanagedCopy.realmSet$userMailAddress(realmSource.realmGet$userMailAddress());
        unmanagedCopy.realmSet$qTrueAnswered(realmSource.realmGet$qTrueAnswered());
        unmanagedCopy.realmSet$qFalseAnswered(realmSource.realmGet$qFalseAnswered());
        unmanagedCopy.realmSet$qPercChange(realmSource.realmGet$qPercChange());
        unmanagedCopy.realmSet$firstFive(realmSource.realmGet$firstFive());
        unmanagedCopy.realmSet$uniqueFive(realmSource.realmGet$uniqueFive());
        unmanagedCopy.realmSet$semali(realmSource.realmGet$semali());
        // The same plain object the cache holds for this source.
        return unmanagedObject;
    }

    /**
     * Lists every field in declaration order as {name:value} groups inside User = proxy[...], for
     * example User = proxy[{userPhoto:...},{isUserPremium:true},...]. An invalid object gives the
     * fixed text instead.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{userPhoto:");
        stringBuilder.append(realmGet$userPhoto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUserPremium:");
        stringBuilder.append(realmGet$isUserPremium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumStartDate:");
        stringBuilder.append(realmGet$premiumStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumToken:");
        stringBuilder.append(realmGet$premiumToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceModel:");
        stringBuilder.append(realmGet$deviceModel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenPoint:");
        stringBuilder.append(realmGet$tokenPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldenPoint:");
        stringBuilder.append(realmGet$goldenPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMailAddress:");
        stringBuilder.append(realmGet$userMailAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qTrueAnswered:");
        stringBuilder.append(realmGet$qTrueAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qFalseAnswered:");
        stringBuilder.append(realmGet$qFalseAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qPercChange:");
        stringBuilder.append(realmGet$qPercChange());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstFive:");
        stringBuilder.append(realmGet$firstFive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueFive:");
        stringBuilder.append(realmGet$uniqueFive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{semali:");
        stringBuilder.append(realmGet$semali());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state filled by realm$injectObjectContext; the static helpers read it to find
     * another object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name, object key), not its field values, so two
     * proxies for the same row hash alike even when created separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with both names null and object key 5, result = 31 × (31 × 17) + 5 = 16337 + 5
        // = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same file, with the same frozen
     * state and the same realm version, table and object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged User is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belrovo_afpro_RealmClasses_UserRealmProxy aUser = (com_belrovo_afpro_RealmClasses_UserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same key read at different realm versions counts as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
