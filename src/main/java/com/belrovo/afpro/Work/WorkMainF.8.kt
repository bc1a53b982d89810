package com.belrovo.afpro.Work

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.FavoriteLessons
import com.google.firebase.analytics.ktx.logEvent

class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {

    // Moves the lesson with the given code from its term list into the favorites, then refreshes the lists
    private fun add(expectingTerm:Int,expectingLessonName:String,expectingIsItFavorite:Boolean,expectingIsItExt:Boolean){

        //TERM İF's
        if (expectingTerm == 0){
            // Only terms 0 to 7 are handled, and any other term value does nothing. The lesson is
            // matched on lessonCodeFR within the first FacultyPrograms only. If that program or
            // the lesson is missing, the whole branch is skipped, so nothing is logged, moved or
            // refreshed.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm0?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    // This reads the code before the lesson is deleted below. Reading fields of a
                    // Realm object after deleteFromRealm throws, so this call and the field copies
                    // must stay above the transaction.
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                // The new lesson is built unmanaged, outside any transaction. It only becomes
                // stored in the Realm when it is added to the managed favorites list inside the
                // transaction.
                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                // term keeps the lesson's original term, while adjustableTerm below is not copied
                // but always set to 28.
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                // The add and the delete share one transaction. Once it commits, the lesson sits
                // in the favorites list and no longer in its term list, never in both.
                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                // The old term entry is deleted only after the copy is in the favorites list, so
                // the lesson's data is not lost if the add runs first.
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                // The lists are refreshed after the commit so they read the committed state:
                // favorites first, then the term list the lesson left.
                prepare28()
                prepare0()
            }
        }else if (expectingTerm == 1){
            // Same steps as term 0, but this branch looks up relatedTerm1.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm1?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 1 list that lost the lesson.
                prepare1()
            }
        }else if (expectingTerm == 2){
            // Same steps as term 0, but this branch looks up relatedTerm2.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm2?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 2 list that lost the lesson.
                prepare2()
            }
        }else if (expectingTerm == 3){
            // Same steps as term 0, but this branch looks up relatedTerm3.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm3?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 3 list that lost the lesson.
                prepare3()
            }
        }else if (expectingTerm == 4){
            // Same steps as term 0, but this branch looks up relatedTerm4.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm4?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 4 list that lost the lesson.
                prepare4()
            }
        }else if (expectingTerm == 5){
            // Same steps as term 0, but this branch looks up relatedTerm5.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm5?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 5 list that lost the lesson.
                prepare5()
            }
        }else if (expectingTerm == 6){
            // Same steps as term 0, but this branch looks up relatedTerm6.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm6?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 6 list that lost the lesson.
                prepare6()
            }
        }else if (expectingTerm == 7){
            // Same steps as term 0, but this branch looks up relatedTerm7.
            val realmFirstLessons = realm.where(FacultyPrograms::class.java).findFirst()?.relatedTerm7?.where()?.equalTo("lessonCodeFR",expectingLessonName)?.findFirst() //Deleted object
            if (realmFirstLessons != null) {

                // FIREBASE KULLANIMI - Analytics
                firebaseAnalytics.logEvent("ders_favorilere_eklendi") {
                    param("dersKodu", realmFirstLessons.lessonCodeFR)
                }

                val realmNewLesson = FavoriteLessons()
                realmNewLesson.lessonCodeTR = realmFirstLessons.lessonCodeTR
                realmNewLesson.lessonCodeFR = realmFirstLessons.lessonCodeFR
                realmNewLesson.lessonName = realmFirstLessons.lessonName
                realmNewLesson.lessonAkts = realmFirstLessons.lessonAkts
                realmNewLesson.term = realmFirstLessons.term
                realmNewLesson.adjustableTerm = 28
                realmNewLesson.midTermGrade = realmFirstLessons.midTermGrade
                realmNewLesson.finalGrade = realmFirstLessons.finalGrade
                realmNewLesson.averageGrade = realmFirstLessons.averageGrade
                realmNewLesson.defaultOrderNumber = realmFirstLessons.defaultOrderNumber
                realmNewLesson.isOpen = realmFirstLessons.isOpen

                realm.beginTransaction()
                realm.where(FacultyPrograms::class.java).findFirst()?.relatedFavoriteLessons?.add(realmNewLesson)
                realmFirstLessons.deleteFromRealm()
                realm.commitTransaction()

                prepare28()
                // Refreshes the term 7 list that lost the lesson.
                prepare7()
            }
        }
    }

}
