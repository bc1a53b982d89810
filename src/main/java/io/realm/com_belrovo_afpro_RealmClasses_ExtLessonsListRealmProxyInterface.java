/*
 * Declares three String realmGet$/realmSet$ pairs, one per persisted field, through which Realm
 * reads and writes lessonCodeFR, lessonCodeTR and lessonName.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxyInterface {
    public String realmGet$lessonCodeFR();
    public void realmSet$lessonCodeFR(String value);
    public String realmGet$lessonCodeTR();
    public void realmSet$lessonCodeTR(String value);
    public String realmGet$lessonName();
    public void realmSet$lessonName(String value);
}
