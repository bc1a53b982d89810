/*
 * Declares realmGet$/realmSet$ pairs for a lesson record holding its lessonCodeFR, a double
 * lastUpdateTime and a RealmList link to its PlainQuestions objects.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.PlainQuestions;

public interface com_belrovo_afpro_RealmClasses_PlainLessonRealmProxyInterface {
    public String realmGet$lessonCodeFR();
    public void realmSet$lessonCodeFR(String value);
    public double realmGet$lastUpdateTime();
    public void realmSet$lastUpdateTime(double value);
    public RealmList<PlainQuestions> realmGet$relatedPlainQuestions();
    public void realmSet$relatedPlainQuestions(RealmList<PlainQuestions> value);
}
