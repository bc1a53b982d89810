/*
 * Declares five String realmGet$/realmSet$ pairs for a question record (qText, qTextTR, qType,
 * qID, qWhereToBeFound), through which Realm reads and writes each field.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxyInterface {
    public String realmGet$qText();
    public void realmSet$qText(String value);
    public String realmGet$qTextTR();
    public void realmSet$qTextTR(String value);
    public String realmGet$qType();
    public void realmSet$qType(String value);
    public String realmGet$qID();
    public void realmSet$qID(String value);
    public String realmGet$qWhereToBeFound();
    public void realmSet$qWhereToBeFound(String value);
}
