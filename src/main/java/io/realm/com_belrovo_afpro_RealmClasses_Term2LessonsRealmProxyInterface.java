/*
 * Declares realmGet$/realmSet$ accessor pairs for a Term2 lesson record, matching the field set of
 * every TermN lesson interface. Realm reads and writes the record through these pairs, and on a
 * managed object each setter must run inside a write transaction.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxyInterface {
    public String realmGet$lessonCodeFR();
    public void realmSet$lessonCodeFR(String value);
    public String realmGet$lessonCodeTR();
    public void realmSet$lessonCodeTR(String value);
    public String realmGet$lessonName();
    public void realmSet$lessonName(String value);
    public String realmGet$lessonAkts();
    public void realmSet$lessonAkts(String value);
    /**
     * term and adjustableTerm are separate ints, so writing adjustableTerm leaves term as it was,
     * and the reverse holds too.
     */
    public int realmGet$term();
    public void realmSet$term(int value);
    public boolean realmGet$isOpen();
    public void realmSet$isOpen(boolean value);
    public int realmGet$adjustableTerm();
    public void realmSet$adjustableTerm(int value);
    public double realmGet$midTermGrade();
    public void realmSet$midTermGrade(double value);
    public double realmGet$finalGrade();
    public void realmSet$finalGrade(double value);
    public double realmGet$averageGrade();
    public void realmSet$averageGrade(double value);
    public int realmGet$defaultOrderNumber();
    public void realmSet$defaultOrderNumber(int value);
}
