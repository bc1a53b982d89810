/*
 * Declares realmGet$/realmSet$ accessor pairs for a faculty program record: two name Strings,
 * three boolean flags and ten RealmList links to lesson objects. Realm reads and writes the record
 * through these pairs, and on a managed object each setter must run inside a write transaction.
 * Each RealmList pair is a to-many link, so a list holds references to the linked objects rather
 * than embedded values.
 */
package io.realm;

import com.belrovo.afpro.RealmClasses.ExtLessons;
import com.belrovo.afpro.RealmClasses.FavoriteLessons;
import com.belrovo.afpro.RealmClasses.Term0Lessons;
import com.belrovo.afpro.RealmClasses.Term1Lessons;
import com.belrovo.afpro.RealmClasses.Term2Lessons;
import com.belrovo.afpro.RealmClasses.Term3Lessons;
import com.belrovo.afpro.RealmClasses.Term4Lessons;
import com.belrovo.afpro.RealmClasses.Term5Lessons;
import com.belrovo.afpro.RealmClasses.Term6Lessons;
import com.belrovo.afpro.RealmClasses.Term7Lessons;

public interface com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxyInterface {
    public String realmGet$facultyName();
    public void realmSet$facultyName(String value);
    public String realmGet$programName();
    public void realmSet$programName(String value);
    /**
     * The three flags are primitive booleans, so they always read true or false and are never
     * null.
     */
    public boolean realmGet$isAllLessonsOpened();
    public void realmSet$isAllLessonsOpened(boolean value);
    public boolean realmGet$isExtOpened();
    public void realmSet$isExtOpened(boolean value);
    public boolean realmGet$isFavoritedOpened();
    public void realmSet$isFavoritedOpened(boolean value);
    /**
     * relatedTerm0 through relatedTerm7 are eight separate lists, each typed to its own
     * Term0Lessons to Term7Lessons class, so code that picks a term by number must branch to the
     * matching pair instead of indexing into one collection.
     */
    public RealmList<Term0Lessons> realmGet$relatedTerm0();
    public void realmSet$relatedTerm0(RealmList<Term0Lessons> value);
    public RealmList<Term1Lessons> realmGet$relatedTerm1();
    public void realmSet$relatedTerm1(RealmList<Term1Lessons> value);
    public RealmList<Term2Lessons> realmGet$relatedTerm2();
    public void realmSet$relatedTerm2(RealmList<Term2Lessons> value);
    public RealmList<Term3Lessons> realmGet$relatedTerm3();
    public void realmSet$relatedTerm3(RealmList<Term3Lessons> value);
    public RealmList<Term4Lessons> realmGet$relatedTerm4();
    public void realmSet$relatedTerm4(RealmList<Term4Lessons> value);
    public RealmList<Term5Lessons> realmGet$relatedTerm5();
    public void realmSet$relatedTerm5(RealmList<Term5Lessons> value);
    public RealmList<Term6Lessons> realmGet$relatedTerm6();
    public void realmSet$relatedTerm6(RealmList<Term6Lessons> value);
    public RealmList<Term7Lessons> realmGet$relatedTerm7();
    public void realmSet$relatedTerm7(RealmList<Term7Lessons> value);
    /**
     * relatedExtLessons and relatedFavoriteLessons link to ExtLessons and FavoriteLessons, whose
     * field sets carry an index pair that the per-term lesson types lack.
     */
    public RealmList<ExtLessons> realmGet$relatedExtLessons();
    public void realmSet$relatedExtLessons(RealmList<ExtLessons> value);
    public RealmList<FavoriteLessons> realmGet$relatedFavoriteLessons();
    public void realmSet$relatedFavoriteLessons(RealmList<FavoriteLessons> value);
}
