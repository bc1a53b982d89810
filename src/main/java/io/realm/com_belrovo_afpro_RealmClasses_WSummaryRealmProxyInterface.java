/*
 * Declares Realm read and write accessors for the WSummary model: lesson and summary strings, four
 * int fields and a randomNonce string.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_WSummaryRealmProxyInterface {
    public String realmGet$lessonFRCode();
    public String realmGet$lessonName();
    public String realmGet$summaryName();
    public String realmGet$summaryText();
    public int realmGet$summaryIndex();
    /**
     * summaryCompletionAsY and summaryCompletion are two separate int columns, and each is read
     * and written through its own pair.
     */
    public int realmGet$summaryCompletionAsY();
    public int realmGet$summaryCompletion();
    /**
     * This summaryVersion is per summary; the Workspace interface also keeps a summaryVersion int
     * of its own.
     */
    public int realmGet$summaryVersion();
    public String realmGet$randomNonce();
    public void realmSet$lessonFRCode(String value);
    public void realmSet$lessonName(String value);
    public void realmSet$summaryName(String value);
    public void realmSet$summaryText(String value);
    public void realmSet$summaryIndex(int value);
    public void realmSet$summaryCompletionAsY(int value);
    public void realmSet$summaryCompletion(int value);
    public void realmSet$summaryVersion(int value);
    public void realmSet$randomNonce(String value);
}
