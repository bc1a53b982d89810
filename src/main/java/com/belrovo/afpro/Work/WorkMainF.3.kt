package com.belrovo.afpro.Work

import androidx.fragment.app.Fragment
import com.belrovo.afpro.RealmClasses.FacultyPrograms
import com.belrovo.afpro.RealmClasses.UserChoice
import io.realm.Sort
import io.realm.kotlin.where

class WorkMainF : Fragment(), CellClickListener, GoToLessonDashboardListener {







    // Reorders every stored lesson list in place by the chosen criterion and saves the choice.
    fun sortBy(byWhat: String) {
        var whatWeDo = ""

        // Only these four keys pick a field. Later, "mark" and "akts" sort highest first, and
        // "name" and "code" sort in ascending order.
        when(byWhat) {
            "akts" -> {
                whatWeDo = "lessonAkts"
            }

            "name" -> {
                whatWeDo = "lessonName"
            }

            "mark" -> {
                whatWeDo = "averageGrade"
            }

            "code" -> {
                whatWeDo = "lessonCodeFR"
            }

        }

        // Only the first FacultyPrograms record is reordered. If that record is missing or the
        // list is null, this list is skipped.
        val realmQ0 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ0!=null){
            val favList = realmQ0.relatedFavoriteLessons
            if (favList!=null){
                // The sorted result only gives the target order. The loop below rearranges the
                // stored list itself to match it.
                var newFavList = favList.sort(whatWeDo)

                if (byWhat=="mark"){
                    newFavList = favList.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newFavList = favList.sort(whatWeDo, Sort.DESCENDING)
                }

                // Each pass moves one element into its final place. For example, stored [C, A, B]
                // sorted by name gives [A, B, C]. At i=0, A moves from 1 to 0, giving [A, C, B].
                // At i=1, B moves from 2 to 1, giving [A, B, C]. At i=2, C is already in place.
                // Positions before i are final, so later moves only shift the unsorted tail.
                for ((i,j) in newFavList.withIndex()){
                    // Elements are matched by lessonCodeFR, so each code must be unique within the
                    // list, because only the first match is moved.
                    val lesson = favList.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = favList.indexOf(lesson)
                    // Each move is committed on its own, so the list is written one element at a
                    // time rather than in a single transaction.
                    realm.beginTransaction()
                    favList.move(index, i)
                    realm.commitTransaction()
                }


            }
        }

        // The same reordering is repeated for each of the other lists. Each block reads the first
        // FacultyPrograms again.
        val realmQ1 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ1!=null){
            val extList = realmQ1.relatedExtLessons
            if (extList!=null){
                var newExtList = extList.sort(whatWeDo)

                if (byWhat=="mark"){
                    newExtList = extList.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newExtList = extList.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newExtList.withIndex()){
                    val lesson = extList.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = extList.indexOf(lesson)
                    realm.beginTransaction()
                    extList.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ2 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ2!=null){
            val term0List = realmQ2.relatedTerm0
            if (term0List!=null){
                var newTerm0List = term0List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm0List = term0List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm0List = term0List.sort(whatWeDo, Sort.DESCENDING)
                }


                for ((i,j) in newTerm0List.withIndex()){
                    val lesson = term0List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term0List.indexOf(lesson)
                    realm.beginTransaction()
                    term0List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ3 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ3!=null){
            val term1List = realmQ3.relatedTerm1
            if (term1List!=null){
                var newTerm1List = term1List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm1List = term1List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm1List = term1List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm1List.withIndex()){
                    val lesson = term1List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term1List.indexOf(lesson)
                    realm.beginTransaction()
                    term1List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ4 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ4!=null){
            val term2List = realmQ4.relatedTerm2
            if (term2List!=null){
                var newTerm2List = term2List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm2List = term2List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm2List = term2List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm2List.withIndex()){
                    val lesson = term2List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term2List.indexOf(lesson)
                    realm.beginTransaction()
                    term2List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ5 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ5!=null){
            val term3List = realmQ5.relatedTerm3
            if (term3List!=null){
                var newTerm3List = term3List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm3List = term3List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm3List = term3List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm3List.withIndex()){
                    val lesson = term3List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term3List.indexOf(lesson)
                    realm.beginTransaction()
                    term3List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ6 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ6!=null){
            val term4List = realmQ6.relatedTerm4
            if (term4List!=null){
                var newTerm4List = term4List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm4List = term4List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm4List = term4List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm4List.withIndex()){
                    val lesson = term4List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term4List.indexOf(lesson)
                    realm.beginTransaction()
                    term4List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ7 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ7!=null){
            val term5List = realmQ7.relatedTerm5
            if (term5List!=null){
                var newTerm5List = term5List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm5List = term5List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm5List = term5List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm5List.withIndex()){
                    val lesson = term5List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term5List.indexOf(lesson)
                    realm.beginTransaction()
                    term5List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ8 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ8!=null){
            val term6List = realmQ8.relatedTerm6
            if (term6List!=null){
                var newTerm6List = term6List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm6List = term6List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm6List = term6List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm6List.withIndex()){
                    val lesson = term6List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term6List.indexOf(lesson)
                    realm.beginTransaction()
                    term6List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        val realmQ9 = realm.where<FacultyPrograms>().findFirst()
        if (realmQ9!=null){
            val term7List = realmQ9.relatedTerm7
            if (term7List!=null){
                var newTerm7List = term7List.sort(whatWeDo)

                if (byWhat=="mark"){
                    newTerm7List = term7List.sort(whatWeDo, Sort.DESCENDING)
                }
                else if (byWhat=="akts"){
                    newTerm7List = term7List.sort(whatWeDo, Sort.DESCENDING)
                }

                for ((i,j) in newTerm7List.withIndex()){
                    val lesson = term7List.where().equalTo("lessonCodeFR", "${j.lessonCodeFR}").findFirst()
                    val index = term7List.indexOf(lesson)
                    realm.beginTransaction()
                    term7List.move(index, i)
                    realm.commitTransaction()
                }

            }
        }

        // If no UserChoice exists, the choice is not stored, but the list order set above stays
        // changed.
        realm.beginTransaction()
        realm.where<UserChoice>().findFirst()?.let{
            it.selectedSort = byWhat
        }
        realm.commitTransaction()

        // This runs only after every list move and the stored choice have been committed.
        decideColorOnSortButton()
        prepareAll()
    }

}
