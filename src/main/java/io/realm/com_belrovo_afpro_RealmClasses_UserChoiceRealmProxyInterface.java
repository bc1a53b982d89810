/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored user-choice record: selected program
 * and sort, appearance, two boolean flags, a font size, a list version number and a RealmList link
 * to ExtLessonsList objects. On a managed object, each setter must run inside a write transaction.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.ExtLessonsList;

public interface com_belrovo_afpro_RealmClasses_UserChoiceRealmProxyInterface {
    public String realmGet$selectedProgram();
    public void realmSet$selectedProgram(String value);
    public String realmGet$selectedSort();
    public void realmSet$selectedSort(String value);
    public String realmGet$appearance();
    public void realmSet$appearance(String value);
    public boolean realmGet$shouldShowAds();
    public void realmSet$shouldShowAds(boolean value);
    public double realmGet$summaryFontSize();
    public void realmSet$summaryFontSize(double value);
    public boolean realmGet$shouldClassic();
    public void realmSet$shouldClassic(boolean value);
    /**
     * addExtListVersion is a plain int stored beside relatedExtLessonsList, and nothing here ties
     * the two together, so updating the list leaves the version unchanged.
     */
    public int realmGet$addExtListVersion();
    public void realmSet$addExtListVersion(int value);
    public RealmList<ExtLessonsList> realmGet$relatedExtLessonsList();
    public void realmSet$relatedExtLessonsList(RealmList<ExtLessonsList> value);
}
