/*
 * Holds one wrongly answered question as a Realm object. It stores the lesson the question belongs
 * to, the question and its five options with a count and a colour string each, the correct answer,
 * the explanation and the user's answer. All state sits in private fields reached only through the
 * getter and setter pairs, which Realm's proxy overrides on managed objects to read and write the
 * database.
 */
package com.belrovo.afpro.RealmClasses;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A question the user answered wrongly, with the exam it came from and the answer given. Written in
 * Java: its callers use both the property and the getX()/isX() forms. dateAdded is the time it was
 * saved in milliseconds, kept as a double.
 */
@RealmClass
public class FalseQuestions extends RealmObject {
    /**
     * Every field starts at "" or 0, so an object built by the no-argument constructor returns no
     * nulls until a setter is given one.
     */
    private String lessonYear = "";
    private String lessonType = "";
    private String lessonName = "";
    private String lessonFRCode = "";
    private String questionID = "";
    private String questionText = "";
    private String answerA = "";
    /**
     * Each option letter from A to E pairs a text with an int count, and each is set only by its
     * own setter. Nothing here ties the count to the text or keeps it non-negative.
     */
    private int answerATimes = 0;
    private String answerB = "";
    private int answerBTimes = 0;
    private String answerC = "";
    private int answerCTimes = 0;
    private String answerD = "";
    private int answerDTimes = 0;
    private String answerE = "";
    private int answerETimes = 0;
    private String correctAnswer = "";
    private String explanation = "";
    /**
     * One colour string per option, read by letter alongside answerA to answerE; this class stores
     * whatever string it is given and checks none.
     */
    private String answerAColor = "";
    private String answerBColor = "";
    private String answerCColor = "";
    private String answerDColor = "";
    private String answerEColor = "";
    /**
     * Realm names the column after the field, so queries use "isItOpen", while Kotlin callers see
     * a property isItOpen whose setter is setItOpen.
     */
    private boolean isItOpen = false;
    /**
     * A double holds every whole millisecond count up to 2^53, about 9×10^15, exactly, so storing
     * a long time value here loses nothing for realistic times.
     */
    private double dateAdded = 0.0;
    /**
     * FavoriteQuestions has no counterpart, so a question copied from there leaves this at ""
     * unless it is set.
     */
    private String userAnswer = "";
    private String dateAsText = "";
    private String examTypeTextIndicator = "";

    /**
     * On an unmanaged object these accessors touch only the field. On a managed one, Realm's proxy
     * reads from the database instead, so a setter there needs an open write transaction.
     */
    public String getLessonYear() {
        return lessonYear;
    }

    public void setLessonYear(String lessonYear) {
        this.lessonYear = lessonYear;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonFRCode() {
        return lessonFRCode;
    }

    public void setLessonFRCode(String lessonFRCode) {
        this.lessonFRCode = lessonFRCode;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAnswerA() {
        return answerA;
    }

    public void setAnswerA(String answerA) {
        this.answerA = answerA;
    }

    public int getAnswerATimes() {
        return answerATimes;
    }

    public void setAnswerATimes(int answerATimes) {
        this.answerATimes = answerATimes;
    }

    public String getAnswerB() {
        return answerB;
    }

    public void setAnswerB(String answerB) {
        this.answerB = answerB;
    }

    public int getAnswerBTimes() {
        return answerBTimes;
    }

    public void setAnswerBTimes(int answerBTimes) {
        this.answerBTimes = answerBTimes;
    }

    public String getAnswerC() {
        return answerC;
    }

    public void setAnswerC(String answerC) {
        this.answerC = answerC;
    }

    public int getAnswerCTimes() {
        return answerCTimes;
    }

    public void setAnswerCTimes(int answerCTimes) {
        this.answerCTimes = answerCTimes;
    }

    public String getAnswerD() {
        return answerD;
    }

    public void setAnswerD(String answerD) {
        this.answerD = answerD;
    }

    public int getAnswerDTimes() {
        return answerDTimes;
    }

    public void setAnswerDTimes(int answerDTimes) {
        this.answerDTimes = answerDTimes;
    }

    public String getAnswerE() {
        return answerE;
    }

    public void setAnswerE(String answerE) {
        this.answerE = answerE;
    }

    public int getAnswerETimes() {
        return answerETimes;
    }

    public void setAnswerETimes(int answerETimes) {
        this.answerETimes = answerETimes;
    }

    /**
     * correctAnswer is stored as given; nothing here checks that it names one of the five options.
     */
    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getAnswerAColor() {
        return answerAColor;
    }

    public void setAnswerAColor(String answerAColor) {
        this.answerAColor = answerAColor;
    }

    public String getAnswerBColor() {
        return answerBColor;
    }

    public void setAnswerBColor(String answerBColor) {
        this.answerBColor = answerBColor;
    }

    public String getAnswerCColor() {
        return answerCColor;
    }

    public void setAnswerCColor(String answerCColor) {
        this.answerCColor = answerCColor;
    }

    public String getAnswerDColor() {
        return answerDColor;
    }

    public void setAnswerDColor(String answerDColor) {
        this.answerDColor = answerDColor;
    }

    public String getAnswerEColor() {
        return answerEColor;
    }

    public void setAnswerEColor(String answerEColor) {
        this.answerEColor = answerEColor;
    }

    /**
     * Named isItOpen rather than getIsItOpen so that this getter and setItOpen form one bean
     * boolean property.
     */
    public boolean isItOpen() {
        return isItOpen;
    }

    public void setItOpen(boolean isItOpen) {
        this.isItOpen = isItOpen;
    }

    public double getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(double dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getDateAsText() {
        return dateAsText;
    }

    public void setDateAsText(String dateAsText) {
        this.dateAsText = dateAsText;
    }

    public String getExamTypeTextIndicator() {
        return examTypeTextIndicator;
    }

    public void setExamTypeTextIndicator(String examTypeTextIndicator) {
        this.examTypeTextIndicator = examTypeTextIndicator;
    }
}
