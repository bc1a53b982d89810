/*
 * Declares one realmGet$ reader and one realmSet$ writer for each stored field of the
 * WPracticeExams model, the form Realm's proxy for that model uses. The field names and types
 * match the WPastExams interface one for one, except that the question list holds
 * ExamQuestionsPractice. Code that handles both exam kinds can use the same field names, but not
 * the same list type.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice;

public interface com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxyInterface {
    public double realmGet$examStartDate();
    public double realmGet$examLastInteractionDate();
    public boolean realmGet$shouldClassicExam();
    public String realmGet$examLessonName();
    public String realmGet$examLessonFRCode();
    public String realmGet$examLessonType();
    public String realmGet$examLessonYear();
    public int realmGet$examTrueAnswers();
    public int realmGet$examFalseAnswers();
    public int realmGet$examRemainingQuestions();
    /**
     * Remaining time and user grade are doubles, while the answer and remaining-question counters
     * above are ints.
     */
    public double realmGet$examRemainingTime();
    public double realmGet$examUserGrade();
    public boolean realmGet$isExamFinished();
    public int realmGet$examID();
    public String realmGet$randomNonce();
    /**
     * The practice questions are linked ExamQuestionsPractice objects in a RealmList, not values
     * stored inline here.
     */
    public RealmList<ExamQuestionsPractice> realmGet$relatedPracticeExamQuestions();
    public void realmSet$examStartDate(double value);
    public void realmSet$examLastInteractionDate(double value);
    public void realmSet$shouldClassicExam(boolean value);
    public void realmSet$examLessonName(String value);
    public void realmSet$examLessonFRCode(String value);
    public void realmSet$examLessonType(String value);
    public void realmSet$examLessonYear(String value);
    public void realmSet$examTrueAnswers(int value);
    public void realmSet$examFalseAnswers(int value);
    public void realmSet$examRemainingQuestions(int value);
    public void realmSet$examRemainingTime(double value);
    public void realmSet$examUserGrade(double value);
    public void realmSet$isExamFinished(boolean value);
    public void realmSet$examID(int value);
    public void realmSet$randomNonce(String value);
    /**
     * Takes a RealmList of ExamQuestionsPractice; a list of ExamQuestionsPast does not match this
     * type.
     */
    public void realmSet$relatedPracticeExamQuestions(RealmList<ExamQuestionsPractice> value);
}
