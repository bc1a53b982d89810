/*
 * Declares Realm read and write accessors for the Workspace model: a lessonFR string, lists of
 * WSummary and WOneQOneAChapter, and two int version fields.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.WOneQOneAChapter;
import com.belrovo.afpro.RealmClasses.WSummary;

public interface com_belrovo_afpro_RealmClasses_WorkspaceRealmProxyInterface {
    public String realmGet$lessonFR();
    /**
     * The workspace links its summaries and chapters through RealmLists, so those objects keep
     * their own rows.
     */
    public RealmList<WSummary> realmGet$relatedWSummary();
    public RealmList<WOneQOneAChapter> realmGet$relatedWOneQOneAChapter();
    public int realmGet$oneQoneAVersion();
    /**
     * This is the workspace-level summary version, separate from the summaryVersion on each
     * WSummary.
     */
    public int realmGet$summaryVersion();
    public void realmSet$lessonFR(String value);
    public void realmSet$relatedWSummary(RealmList<WSummary> value);
    public void realmSet$relatedWOneQOneAChapter(RealmList<WOneQOneAChapter> value);
    public void realmSet$oneQoneAVersion(int value);
    public void realmSet$summaryVersion(int value);
}
