/*
 * Declares Realm read and write accessors for WOneQOneA: one boolean flag and three string fields,
 * with no links.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_WOneQOneARealmProxyInterface {
    public boolean realmGet$isViewed();
    public String realmGet$subChapter();
    public String realmGet$oneQ();
    public String realmGet$oneA();
    public void realmSet$isViewed(boolean value);
    public void realmSet$subChapter(String value);
    public void realmSet$oneQ(String value);
    public void realmSet$oneA(String value);
}
