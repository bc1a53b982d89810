/*
 * Declares realmGet$/realmSet$ accessor pairs for a favorite question record; its fields match the
 * false-question record field for field, minus userAnswer. Realm reads and writes the record
 * through these pairs, and on a managed object each setter must run inside a write transaction.
 * Code that copies a question between the two record types has to set each shared pair one by one,
 * and has no userAnswer target here.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxyInterface {
    public String realmGet$lessonYear();
    public void realmSet$lessonYear(String value);
    public String realmGet$lessonType();
    public void realmSet$lessonType(String value);
    public String realmGet$lessonName();
    public void realmSet$lessonName(String value);
    public String realmGet$lessonFRCode();
    public void realmSet$lessonFRCode(String value);
    public String realmGet$questionID();
    public void realmSet$questionID(String value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
    public String realmGet$answerA();
    public void realmSet$answerA(String value);
    /**
     * Each answerXTimes pair is a primitive int counter, never null, matched to the answer text
     * above it and the color String further down.
     */
    public int realmGet$answerATimes();
    public void realmSet$answerATimes(int value);
    public String realmGet$answerB();
    public void realmSet$answerB(String value);
    public int realmGet$answerBTimes();
    public void realmSet$answerBTimes(int value);
    public String realmGet$answerC();
    public void realmSet$answerC(String value);
    public int realmGet$answerCTimes();
    public void realmSet$answerCTimes(int value);
    public String realmGet$answerD();
    public void realmSet$answerD(String value);
    public int realmGet$answerDTimes();
    public void realmSet$answerDTimes(int value);
    public String realmGet$answerE();
    public void realmSet$answerE(String value);
    public int realmGet$answerETimes();
    public void realmSet$answerETimes(int value);
    public String realmGet$correctAnswer();
    public void realmSet$correctAnswer(String value);
    public String realmGet$explanation();
    public void realmSet$explanation(String value);
    /**
     * The five color pairs hold one String per option A to E, stored with the record rather than
     * computed when read.
     */
    public String realmGet$answerAColor();
    public void realmSet$answerAColor(String value);
    public String realmGet$answerBColor();
    public void realmSet$answerBColor(String value);
    public String realmGet$answerCColor();
    public void realmSet$answerCColor(String value);
    public String realmGet$answerDColor();
    public void realmSet$answerDColor(String value);
    public String realmGet$answerEColor();
    public void realmSet$answerEColor(String value);
    public boolean realmGet$isItOpen();
    public void realmSet$isItOpen(boolean value);
    /**
     * dateAdded as a double and dateAsText as a String are stored independently, so setting one
     * does not refresh the other.
     */
    public double realmGet$dateAdded();
    public void realmSet$dateAdded(double value);
    public String realmGet$dateAsText();
    public void realmSet$dateAsText(String value);
    /**
     * examTypeTextIndicator is a free String, so this interface places no limit on its values.
     */
    public String realmGet$examTypeTextIndicator();
    public void realmSet$examTypeTextIndicator(String value);
}
