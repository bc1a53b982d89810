/*
 * Routes each per-class persistence operation for 28 model classes in
 * com.belrovo.afpro.RealmClasses to the static methods of the matching
 * com_belrovo_afpro_RealmClasses_*RealmProxy type. Each method works out a Class from its
 * arguments and walks a fixed chain of equals comparisons, in the same order in every method. It
 * hands off to a proxy on the first match, and a class outside the chain reaches
 * getMissingProxyClassException and is thrown. The shared state is small: the immutable
 * MODEL_CLASSES set, built once in the static initializer, and the BaseRealm object context, which
 * newInstance fills before building a proxy and clears afterwards. A new model class needs an
 * entry in the set, an entry in the schema map and a branch in every chain, because a class left
 * out of a chain reaches that method's throw.
 */
package io.realm;

import android.util.JsonReader;

import com.belrovo.afpro.RealmClasses.ActivityMain;
import com.belrovo.afpro.RealmClasses.ActivityRelated;
import com.belrovo.afpro.RealmClasses.ExamQuestionsPast;
import com.belrovo.afpro.RealmClasses.ExamQuestionsPractice;
import com.belrovo.afpro.RealmClasses.ExtLessons;
import com.belrovo.afpro.RealmClasses.ExtLessonsList;
import com.belrovo.afpro.RealmClasses.FacultyPrograms;
import com.belrovo.afpro.RealmClasses.FalseQuestions;
import com.belrovo.afpro.RealmClasses.FavoriteLessons;
import com.belrovo.afpro.RealmClasses.FavoriteQuestions;
import com.belrovo.afpro.RealmClasses.PlainLesson;
import com.belrovo.afpro.RealmClasses.PlainQuestions;
import com.belrovo.afpro.RealmClasses.Term0Lessons;
import com.belrovo.afpro.RealmClasses.Term1Lessons;
import com.belrovo.afpro.RealmClasses.Term2Lessons;
import com.belrovo.afpro.RealmClasses.Term3Lessons;
import com.belrovo.afpro.RealmClasses.Term4Lessons;
import com.belrovo.afpro.RealmClasses.Term5Lessons;
import com.belrovo.afpro.RealmClasses.Term6Lessons;
import com.belrovo.afpro.RealmClasses.Term7Lessons;
import com.belrovo.afpro.RealmClasses.User;
import com.belrovo.afpro.RealmClasses.UserChoice;
import com.belrovo.afpro.RealmClasses.WOneQOneA;
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter;
import com.belrovo.afpro.RealmClasses.WPastExams;
import com.belrovo.afpro.RealmClasses.WPracticeExams;
import com.belrovo.afpro.RealmClasses.WSummary;
import com.belrovo.afpro.RealmClasses.Workspace;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Proxy to mediate module specific results to the core
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds every model class this mediator serves. getModelClasses hands out this one instance,
     * and because it is an unmodifiable view, any add or remove made through it throws
     * UnsupportedOperationException. Its 28 members are the same 28 classes that every equals
     * chain below tests, so the set and the chains have to be edited together when a model class
     * is added or removed.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Sized with 28, which HashMap rounds up to a 32-slot table with a resize threshold of 24
        // at the default 0.75 load factor. The 25th add therefore triggers one resize to 64 slots.
        // The cost is paid once, during class initialization, so the sizing has no effect on later
        // lookups.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<>(28);
        // The add order only mirrors the chains below. A HashSet keeps no insertion order, so
        // iterating MODEL_CLASSES yields the classes in hash order, not in this order.
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term3Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.WPastExams.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term4Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term2Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.FalseQuestions.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.WPracticeExams.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term1Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.User.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.WSummary.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ExtLessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.WOneQOneA.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ActivityRelated.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ActivityMain.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.PlainLesson.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.UserChoice.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.ExtLessonsList.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Workspace.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.PlainQuestions.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.FavoriteLessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.FacultyPrograms.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term0Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term7Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term5Lessons.class);
        modelClasses.add(com.belrovo.afpro.RealmClasses.Term6Lessons.class);
        // Only the unmodifiable wrapper is stored, and the local modifiable HashSet is referenced
        // nowhere else. The membership fixed here therefore cannot change for the life of the
        // class.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds one expected OsObjectSchemaInfo per model class by asking each proxy type for it, and
     * collects them in a single map keyed by model class.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized the same way as the set. Capacity 28 becomes 32 slots with a threshold of 24, so
        // filling all 28 entries resizes the table once.
        java.util.Map<Class<? extends io.realm.RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<>(28);
        // The keys use the imported simple names, which resolve to the same Class objects as the
        // fully qualified names in the chains. Each value comes from the static
        // getExpectedObjectSchemaInfo of the matching proxy type, and the order of the puts has no
        // effect on the result.
        infoMap.put(Term3Lessons.class, com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WPastExams.class, com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term4Lessons.class, com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term2Lessons.class, com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FalseQuestions.class, com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WPracticeExams.class, com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term1Lessons.class, com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_belrovo_afpro_RealmClasses_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WSummary.class, com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExtLessons.class, com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WOneQOneA.class, com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityRelated.class, com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityMain.class, com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlainLesson.class, com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExamQuestionsPast.class, com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserChoice.class, com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExamQuestionsPractice.class, com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExtLessonsList.class, com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteQuestions.class, com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Workspace.class, com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WOneQOneAChapter.class, com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlainQuestions.class, com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteLessons.class, com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FacultyPrograms.class, com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term0Lessons.class, com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term7Lessons.class, com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term5Lessons.class, com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Term6Lessons.class, com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.getExpectedObjectSchemaInfo());
        // Each call returns a fresh, mutable HashMap, so changes a caller makes to it do not leak
        // into later calls. The 28 proxy lookups are repeated every time.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by passing the OsSchemaInfo to that class's
     * proxy, which does the actual column lookup. This method only chooses which proxy to ask.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison. The chain itself calls clazz.equals, so
        // a null class would otherwise fail with a NullPointerException on the first comparison.
        // Methods below that skip this call, such as isEmbedded and the object-based ones, depend
        // on their arguments being non-null instead.
        checkClass(clazz);
        
        // Comparisons run top to bottom and stop at the first match, so the cost grows with a
        // class's position in the chain. Term3Lessons matches on the first comparison, while
        // WPastExams needs two.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // User is the eighth branch, reached after seven failed comparisons. Its proxy
            // receives only schemaInfo, so the returned column info can depend on nothing else
            // passed to this method.
            return com_belrovo_afpro_RealmClasses_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            // Term6Lessons is last, so it is reached only after 28 equals calls. An unknown class
            // makes the same 28 calls before falling through.
            return com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 28 model classes. The base class builds the
        // exception from clazz and it is thrown here, so a miss never produces a null return from
        // this method.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed name string using the same chain of comparisons. An unknown
     * class throws instead of getting a derived name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each name is a string literal rather than clazz.getSimpleName(). Renaming a Java model
        // class therefore leaves the returned name unchanged until this literal is edited too.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            return "Term3Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return "WPastExams";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return "Term4Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return "Term2Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return "FalseQuestions";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return "WPracticeExams";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return "Term1Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // A match returns immediately. For User this is the eighth comparison, so classes
            // earlier in the chain are resolved with fewer equals calls.
            return "User";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return "WSummary";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return "ExtLessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return "WOneQOneA";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return "ActivityRelated";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return "ActivityMain";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return "PlainLesson";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return "ExamQuestionsPast";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return "UserChoice";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return "ExamQuestionsPractice";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return "ExtLessonsList";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return "FavoriteQuestions";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return "Workspace";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return "WOneQOneAChapter";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return "PlainQuestions";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return "FavoriteLessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return "FacultyPrograms";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return "Term0Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return "Term7Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return "Term5Lessons";
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return "Term6Lessons";
        }
        // An unlisted class throws here after all 28 comparisons have failed.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a managed proxy object for a row. The realm, row, column info, default-value flag
     * and excluded field list are placed in the BaseRealm object context, then the no-argument
     * constructor of the matching proxy type is invoked, and the context is cleared on every exit
     * path.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block. If fetching it fails, nothing has been
        // staged and the finally block is not entered.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Staging happens first, before the class check, because the proxy constructors take
            // no arguments, so these values can only reach the new object through state prepared
            // ahead of the call. baseRealm is accepted as Object and cast to BaseRealm here, so a
            // non-BaseRealm argument throws ClassCastException before any proxy is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs after set, so even when it throws, the finally block still clears
            // what was just staged.
            checkClass(clazz);

            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
                // clazz.cast relies on the proxy type being a subclass of the requested model
                // class and throws ClassCastException otherwise. The returned object is typed as
                // E, while its runtime class is the proxy.
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_UserRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WSummaryRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy());
            }
            if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
                return clazz.cast(new com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy());
            }
            // An unknown class throws from inside the try, so the context staged above is still
            // cleared.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on success and on every exception, so the values staged by this call are never
            // left behind for the next construction that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer. No copy is made, so
     * every caller receives the same instance.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates an existing row when update is true. It resolves obj's
     * model class, looks up the realm's column info for that class, and passes the column info,
     * the object, the update flag, the cache and the import flags to the matching proxy's
     * copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The model class comes from obj's runtime class. For a RealmObjectProxy the superclass is
        // taken, and for any other object its own class is used. For example, a RealmObjectProxy
        // instance of com_belrovo_afpro_RealmClasses_UserRealmProxy maps to User, and a plain User
        // instance maps to User directly, so both take the same branch. There is no checkClass
        // call, and a null obj throws NullPointerException at getClass.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            // The column info is fetched from the realm's schema by model class and cast to the
            // proxy's nested ColumnInfo type. If the schema holds a different ColumnInfo for this
            // class, the cast throws ClassCastException before the proxy is called.
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.Term3LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term3Lessons.class), (com.belrovo.afpro.RealmClasses.Term3Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.WPastExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPastExams.class), (com.belrovo.afpro.RealmClasses.WPastExams) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.Term4LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term4Lessons.class), (com.belrovo.afpro.RealmClasses.Term4Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.Term2LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term2Lessons.class), (com.belrovo.afpro.RealmClasses.Term2Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.FalseQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.FalseQuestions.class), (com.belrovo.afpro.RealmClasses.FalseQuestions) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.WPracticeExamsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WPracticeExams.class), (com.belrovo.afpro.RealmClasses.WPracticeExams) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.Term1LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term1Lessons.class), (com.belrovo.afpro.RealmClasses.Term1Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // As in every branch, clazz.cast only re-types the proxy's result as E. It throws
            // ClassCastException if the result is not an instance of the model class.
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.User.class), (com.belrovo.afpro.RealmClasses.User) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.WSummaryColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WSummary.class), (com.belrovo.afpro.RealmClasses.WSummary) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.ExtLessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ExtLessons.class), (com.belrovo.afpro.RealmClasses.ExtLessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.WOneQOneAColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneA.class), (com.belrovo.afpro.RealmClasses.WOneQOneA) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.ActivityRelatedColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ActivityRelated.class), (com.belrovo.afpro.RealmClasses.ActivityRelated) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.ActivityMainColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ActivityMain.class), (com.belrovo.afpro.RealmClasses.ActivityMain) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.PlainLessonColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainLesson.class), (com.belrovo.afpro.RealmClasses.PlainLesson) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.ExamQuestionsPastColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class), (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.UserChoiceColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.UserChoice.class), (com.belrovo.afpro.RealmClasses.UserChoice) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.ExamQuestionsPracticeColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class), (com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.ExtLessonsListColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.ExtLessonsList.class), (com.belrovo.afpro.RealmClasses.ExtLessonsList) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.FavoriteQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class), (com.belrovo.afpro.RealmClasses.FavoriteQuestions) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Workspace.class), (com.belrovo.afpro.RealmClasses.Workspace) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.WOneQOneAChapterColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class), (com.belrovo.afpro.RealmClasses.WOneQOneAChapter) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.PlainQuestionsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.PlainQuestions.class), (com.belrovo.afpro.RealmClasses.PlainQuestions) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.FavoriteLessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.FavoriteLessons.class), (com.belrovo.afpro.RealmClasses.FavoriteLessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.FacultyProgramsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.FacultyPrograms.class), (com.belrovo.afpro.RealmClasses.FacultyPrograms) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.Term0LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term0Lessons.class), (com.belrovo.afpro.RealmClasses.Term0Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.Term7LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term7Lessons.class), (com.belrovo.afpro.RealmClasses.Term7Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.Term5LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term5Lessons.class), (com.belrovo.afpro.RealmClasses.Term5Lessons) obj, update, cache, flags));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.copyOrUpdate(realm, (com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.Term6LessonsColumnInfo) realm.getSchema().getColumnInfo(com.belrovo.afpro.RealmClasses.Term6Lessons.class), (com.belrovo.afpro.RealmClasses.Term6Lessons) obj, update, cache, flags));
        }
        // Reached by any object whose resolved class is not one of the 28. This includes a
        // subclass of a model class that is not a RealmObjectProxy, because its own class equals
        // none of the listed classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into the realm through the matching proxy's static insert and returns
     * nothing. The cache of objects mapped to Long values is passed through to the proxy unchanged
     * by this method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Uses the same class resolution as copyOrUpdate, but with an else-if chain instead of
        // separate returns, so exactly one proxy insert runs or the final else throws.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term3Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WPastExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term4Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term2Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FalseQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WPracticeExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term1Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // For a User the eighth test matches, and UserRealmProxy.insert receives the object
            // cast to User. The cast cannot fail, because clazz equals User.class only when the
            // object is a User or a proxy subclass of it.
            com_belrovo_afpro_RealmClasses_UserRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.User) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WSummary) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExtLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WOneQOneA) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ActivityRelated) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ActivityMain) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.PlainLesson) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.UserChoice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExtLessonsList) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FavoriteQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Workspace) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WOneQOneAChapter) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.PlainQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FavoriteLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FacultyPrograms) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term0Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term7Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term5Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term6Lessons) object, cache);
        } else {
            // No branch matched, so the object is not of a listed model class, and the exception
            // is thrown before this method passes anything to a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. Only the first element's class is resolved, and that element is
     * inserted on its own. Every remaining element is then passed, through the live iterator, to
     * the bulk insert of the same proxy, with one cache shared across both calls.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is taken from it below, so the bulk
        // insert later starts at the second element and never sees the first again.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the collection: for 10 objects, HashMap rounds 10 up to 16 slots
        // with a threshold of 12. It is created even for an empty collection, where it is then
        // left unused.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<>(objects.size());
        RealmModel object;
        // An empty collection skips everything, and the method returns without error or any write.
        if (iterator.hasNext()) {
            // A null first element makes the instanceof test false and then throws
            // NullPointerException at getClass.
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class chosen from the first element decides the proxy for the whole collection.
        // Later elements are not resolved or checked here, so for a mixed collection the result
        // depends on how the chosen proxy's iterator insert treats other types.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term3Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WPastExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term4Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term2Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FalseQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WPracticeExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term1Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            com_belrovo_afpro_RealmClasses_UserRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.User) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WSummary) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExtLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WOneQOneA) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ActivityRelated) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ActivityMain) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.PlainLesson) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.UserChoice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.ExtLessonsList) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FavoriteQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Workspace) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.WOneQOneAChapter) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.PlainQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FavoriteLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.FacultyPrograms) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term0Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term7Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term5Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insert(realm, (com.belrovo.afpro.RealmClasses.Term6Lessons) object, cache);
        } else {
            // If the first element's class is unknown, the method throws before touching the
            // iterator again, so none of the remaining elements are inserted.
            throw getMissingProxyClassException(clazz);
        }
            // With a single element, the bulk branch is skipped. For three User objects,
            // UserRealmProxy.insert(realm, object, cache) writes the first, then
            // UserRealmProxy.insert(realm, iterator, cache) receives the iterator with the other
            // two still to be read.
            if (iterator.hasNext()) {
                // This second chain repeats the first in the same order. If the two chains ever
                // listed different classes, a class could be inserted singly and then throw for
                // the rest of the collection.
                if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
                    com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
                    com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
                    // The User bulk call shares the cache filled by the single insert above, so
                    // entries made for the first element are visible while the rest are written.
                    com_belrovo_afpro_RealmClasses_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
                    com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
                    com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
                    com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
                    com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
                    com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
                    com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
                    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
                    com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
                    com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
                    com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
                    com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
                    com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
                    com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
                    com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached while both chains list the same 28 classes, because an
                    // unknown class has already thrown in the first chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that dispatches to each proxy's insertOrUpdate instead
     * of insert. The class resolution and chain order are the same as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Only the proxy method differs from insert, so any class added to insert's chain needs
        // the same branch here.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term3Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WPastExams) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term4Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term2Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FalseQuestions) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WPracticeExams) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term1Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            com_belrovo_afpro_RealmClasses_UserRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.User) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WSummary) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExtLessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WOneQOneA) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ActivityRelated) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ActivityMain) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.PlainLesson) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.UserChoice) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExtLessonsList) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FavoriteQuestions) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Workspace) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WOneQOneAChapter) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.PlainQuestions) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FavoriteLessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FacultyPrograms) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term0Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term7Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term5Lessons) obj, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term6Lessons) obj, cache);
        } else {
            // An unresolved class throws before anything is passed to a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two phases as the collection insert: the
     * first element alone, then the rest through the shared iterator and cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        // The iterator is created once. The first next() below consumes element one, and the
        // proxy's bulk method continues from element two.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized like the insert cache: 5 objects give capacity 8 and a threshold of 6, so up to 6
        // entries fit without a resize.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<>(objects.size());
        RealmModel object;
        // Empty input returns immediately and leaves the realm untouched.
        if (iterator.hasNext()) {
            // The element removed here is the only one whose class is inspected.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // For a list of two FavoriteLessons objects a and b, a matches the 23rd test and is
        // written by insertOrUpdate(realm, a, cache). b is reached only through the iterator call
        // below.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term3Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WPastExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term4Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term2Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FalseQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WPracticeExams) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term1Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            com_belrovo_afpro_RealmClasses_UserRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.User) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WSummary) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExtLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WOneQOneA) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ActivityRelated) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ActivityMain) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.PlainLesson) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPast) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.UserChoice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.ExtLessonsList) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FavoriteQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Workspace) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.WOneQOneAChapter) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.PlainQuestions) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FavoriteLessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.FacultyPrograms) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term0Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term7Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term5Lessons) object, cache);
        } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, (com.belrovo.afpro.RealmClasses.Term6Lessons) object, cache);
        } else {
            // Throwing here leaves the remaining elements unread in the iterator.
            throw getMissingProxyClassException(clazz);
        }
            // Skipped for a one-element collection, so a single item never reaches the iterator
            // form.
            if (iterator.hasNext()) {
                // The class is compared a second time instead of reusing the matched branch.
                // FavoriteLessons therefore costs 23 comparisons in each chain, 46 in all.
                if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
                    com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
                    com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
                    com_belrovo_afpro_RealmClasses_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
                    com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
                    com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
                    com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
                    com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
                    com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
                    com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
                    com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
                    com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
                    com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
                    com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
                    com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
                    com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
                    com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
                    com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
                    com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
                    com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot be reached while this chain and the one above hold the same classes,
                    // because an unknown class has already thrown above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates one object of the given class from a JSONObject, or updates it when update is set,
     * by delegating to that class's proxy. This method adds no handling, so any JSONException from
     * the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the caller supplies the class rather than it being derived from an object, so it is
        // checked first, as in createColumnInfo.
        checkClass(clazz);

        // The proxy receives only the realm, the JSON and the flag. The class is not passed on,
        // because each branch calls the proxy of exactly one model type.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // For User this is the eighth branch, and clazz.cast confirms that the proxy's result
            // is an instance of User.
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unknown class throws before this method hands the JSON to any proxy, so the caller
        // gets the class error rather than a parse error.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates one object of the given class from an android.util.JsonReader. There is no update
     * flag, and read failures propagate as IOException.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the other methods that take a class argument, the caller's class is validated
        // before the chain.
        checkClass(clazz);

        // The reader is handed to the proxy as-is. This method itself neither opens nor closes it,
        // so the caller keeps control of the stream's lifetime.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // For User, all reading of the stream is done by UserRealmProxy. This method
            // contributes only the class selection and the cast of the result.
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class throws without the reader being passed to any proxy, so this path
        // consumes no input.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an unmanaged copy of a managed object through its proxy's createDetachedCopy,
     * starting at depth 0 with the caller's maxDepth. The cache, whose entries pair a model object
     * with RealmObjectProxy.CacheData, is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class is always taken from getSuperclass with no
        // RealmObjectProxy test, so realmObject is expected to be a proxy instance. A plain model
        // object resolves to whatever its class extends and reaches the throw unless that parent
        // is one of the 28. A null realmObject throws NullPointerException at getClass.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            // The literal 0 is the depth of this root object, and maxDepth is forwarded unchanged.
            // How far links are followed is decided in the proxy from these two values.
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term3LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term3Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPastExamsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.WPastExams) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term4LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term4Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term2LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term2Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FalseQuestionsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.FalseQuestions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WPracticeExamsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.WPracticeExams) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term1LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term1Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // A managed User resolves here through its proxy's superclass, and clazz.cast re-types
            // the proxy's copy as User.
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WSummaryRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.WSummary) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ExtLessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneARealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.WOneQOneA) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityRelatedRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ActivityRelated) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ActivityMainRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ActivityMain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainLessonRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.PlainLesson) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPastRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ExamQuestionsPast) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_UserChoiceRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.UserChoice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExamQuestionsPracticeRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ExamQuestionsPractice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_ExtLessonsListRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.ExtLessonsList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteQuestionsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.FavoriteQuestions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WorkspaceRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Workspace) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_WOneQOneAChapterRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.WOneQOneAChapter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_PlainQuestionsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.PlainQuestions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.FavoriteLessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_FacultyProgramsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.FacultyPrograms) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term0LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term0Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term7LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term7Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term5LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term5Lessons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return clazz.cast(com_belrovo_afpro_RealmClasses_Term6LessonsRealmProxy.createDetachedCopy((com.belrovo.afpro.RealmClasses.Term6Lessons) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class outside the 28, after all comparisons have failed.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is embedded. Every one of the 28 branches returns false, so no
     * class served here is embedded, and any other class throws rather than returning false.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // There is no checkClass call, so a null class throws NullPointerException at this first
        // equals call.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            return false;
        }
        // User returns the same false as the rest. The per-class branches only confirm that the
        // class is known before answering.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            return false;
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            return false;
        }
        // A class outside the list is treated as an error here, not as a non-embedded answer, so
        // this method cannot be used to probe arbitrary classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Because isEmbedded returns false for all 28 classes, each branch throws the base class's
     * not-embedded exception, naming the class by its fully qualified name. Any other class throws
     * the missing-proxy exception, so this method never returns normally.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject,
                                                            E managedObject, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();

        // The class comes only from managedObject's superclass. unmanagedObject, realm, cache and
        // flags are never read, so a null managedObject throws NullPointerException at getClass,
        // while the other arguments are ignored whatever their value.
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term3Lessons.class)) {
            // The qualified name is a literal, not clazz.getName(), so it does not follow a rename
            // or move of the model class.
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term3Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPastExams.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.WPastExams");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term4Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term4Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term2Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term2Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FalseQuestions.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.FalseQuestions");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WPracticeExams.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.WPracticeExams");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term1Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term1Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.User.class)) {
            // User gets the same not-embedded exception. The branch makes the message name the
            // exact class instead of falling through to the missing-proxy exception.
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.User");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WSummary.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.WSummary");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ExtLessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneA.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.WOneQOneA");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityRelated.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ActivityRelated");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ActivityMain.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ActivityMain");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainLesson.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.PlainLesson");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPast.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ExamQuestionsPast");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.UserChoice.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.UserChoice");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExamQuestionsPractice.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ExamQuestionsPractice");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.ExtLessonsList.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.ExtLessonsList");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteQuestions.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.FavoriteQuestions");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Workspace.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Workspace");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.WOneQOneAChapter.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.WOneQOneAChapter");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.PlainQuestions.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.PlainQuestions");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FavoriteLessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.FavoriteLessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.FacultyPrograms.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.FacultyPrograms");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term0Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term0Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term7Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term7Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term5Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term5Lessons");
        }
        if (clazz.equals(com.belrovo.afpro.RealmClasses.Term6Lessons.class)) {
            throw getNotEmbeddedClassException("com.belrovo.afpro.RealmClasses.Term6Lessons");
        }
        // Classes outside the 28 get the missing-proxy exception instead, which keeps the two
        // errors apart: a known class that is not embedded, versus an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true on every call, and nothing in this class changes that answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
