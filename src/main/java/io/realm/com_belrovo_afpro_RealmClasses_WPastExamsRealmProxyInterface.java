/*
 * Declares one realmGet$ reader and one realmSet$ writer for each stored field of the WPastExams
 * model, the form Realm's proxy for that model uses. The fields hold an exam's timing, lesson
 * labels, answer counters, grade, finished flag, integer ID and a list of ExamQuestionsPast. Each
 * getter has a setter of the same type, so a field added here needs both.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.ExamQuestionsPast;

public interface com_belrovo_afpro_RealmClasses_WPastExamsRealmProxyInterface {
    /**
     * Start and last-interaction times are plain doubles, not a date type, so the unit is set by
     * whatever code writes them.
     */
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
    public double realmGet$examRemainingTime();
    public double realmGet$examUserGrade();
    public boolean realmGet$isExamFinished();
    public int realmGet$examID();
    public String realmGet$randomNonce();
    /**
     * The exam's questions are linked ExamQuestionsPast objects in a RealmList, not values stored
     * inline in this object.
     */
    public RealmList<ExamQuestionsPast> realmGet$relatedPastExamQuestions();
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
     * Takes a whole RealmList of ExamQuestionsPast, matching the getter's element type.
     */
    public void realmSet$relatedPastExamQuestions(RealmList<ExamQuestionsPast> value);
}
