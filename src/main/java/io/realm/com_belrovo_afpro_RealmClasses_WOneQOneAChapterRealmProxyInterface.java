/*
 * Declares one realmGet$ reader and one realmSet$ writer for each stored field of the
 * WOneQOneAChapter model, the form Realm's proxy for that model uses to read and write its
 * columns.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.WOneQOneA;

public interface com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxyInterface {
    public String realmGet$lessonFRCode();
    public String realmGet$lessonName();
    public String realmGet$chapterName();
    public String realmGet$chapterIndex();
    public int realmGet$totalViewed();
    public int realmGet$totalQA();
    public String realmGet$randomNonce();
    /**
     * The chapter's WOneQOneA entries are a RealmList, so each entry is a linked object with its
     * own accessors, listed below.
     */
    public RealmList<WOneQOneA> realmGet$relatedWOneQOneA();
    public void realmSet$lessonFRCode(String value);
    public void realmSet$lessonName(String value);
    public void realmSet$chapterName(String value);
    public void realmSet$chapterIndex(String value);
    public void realmSet$totalViewed(int value);
    public void realmSet$totalQA(int value);
    public void realmSet$randomNonce(String value);
    public void realmSet$relatedWOneQOneA(RealmList<WOneQOneA> value);
}
