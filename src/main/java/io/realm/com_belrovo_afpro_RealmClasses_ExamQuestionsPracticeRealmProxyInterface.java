/*
 * Declares the same accessors as the past-exam question interface, member for member and in the
 * same order, for practice-exam question records. Each record has an ID, text, five answer slots A
 * to E, a correct answer, an explanation and correct and false counts. Each slot holds answer
 * text, a String colour, a clickable flag and an int times count.
 */
package io.realm;

public interface com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxyInterface {
    String realmGet$questionID();

    void realmSet$questionID(String value);

    String realmGet$questionText();

    void realmSet$questionText(String value);

    /**
     * Slot A's fields in the order text, colour, clickable, times; slots B to E follow the same
     * order.
     */
    String realmGet$answerA();

    void realmSet$answerA(String value);

    String realmGet$answerAColor();

    void realmSet$answerAColor(String value);

    boolean realmGet$isClickableA();

    void realmSet$isClickableA(boolean value);

    int realmGet$answerATimes();

    void realmSet$answerATimes(int value);

    String realmGet$answerB();

    void realmSet$answerB(String value);

    String realmGet$answerBColor();

    void realmSet$answerBColor(String value);

    boolean realmGet$isClickableB();

    void realmSet$isClickableB(boolean value);

    int realmGet$answerBTimes();

    void realmSet$answerBTimes(int value);

    String realmGet$answerC();

    void realmSet$answerC(String value);

    String realmGet$answerCColor();

    void realmSet$answerCColor(String value);

    boolean realmGet$isClickableC();

    void realmSet$isClickableC(boolean value);

    int realmGet$answerCTimes();

    void realmSet$answerCTimes(int value);

    String realmGet$answerD();

    void realmSet$answerD(String value);

    String realmGet$answerDColor();

    void realmSet$answerDColor(String value);

    boolean realmGet$isClickableD();

    void realmSet$isClickableD(boolean value);

    int realmGet$answerDTimes();

    void realmSet$answerDTimes(int value);

    String realmGet$answerE();

    void realmSet$answerE(String value);

    String realmGet$answerEColor();

    void realmSet$answerEColor(String value);

    boolean realmGet$isClickableE();

    void realmSet$isClickableE(boolean value);

    int realmGet$answerETimes();

    void realmSet$answerETimes(int value);

    /**
     * Question-wide String fields come after all five slots.
     */
    String realmGet$correctAnswer();

    void realmSet$correctAnswer(String value);

    String realmGet$explanation();

    void realmSet$explanation(String value);

    /**
     * The int totals correctGiven and falseGiven are kept apart from each slot's answerXTimes
     * count.
     */
    int realmGet$correctGiven();

    void realmSet$correctGiven(int value);

    int realmGet$falseGiven();

    void realmSet$falseGiven(int value);
}
