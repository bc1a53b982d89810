/*
 * Runs a lesson's plain-question download through PlainQuestionViewModel and shows its LiveData
 * progress on the fragment's KProgressHUD. invoke first configures the HUD and starts the fetch.
 * It then switches to the main dispatcher to register three observers: progress, completion and
 * error. On completion, premium users whose Workspace for the lesson has one-question-one-answer
 * chapters also get each entry's question and answer HTML stripped of attributes and of heading,
 * span and font tags. Each cleaned entry is then appended to the PlainLesson's
 * relatedPlainQuestions in its own Realm transaction.
 */
package com.belrovo.afpro.Work

import android.widget.Toast

import androidx.lifecycle.Observer

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.PlainLesson
import com.belrovo.afpro.RealmClasses.PlainQuestions
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.ViewModels.PlainQuestionViewModel
import com.kaopiz.kprogresshud.KProgressHUD

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

/**
 * Downloads the plain questions of a lesson while showing the progress on the
 * fragment's HUD. For premium users it then also stores the cleaned
 * one-question-one-answer workspace entries as plain questions.
 *
 * @param fragment Just the creating (Lesson Dashboard) fragment.
 * @param expectingLessonFRCode The lesson code the questions are fetched for.
 */
internal class PlainQuestionsDownloadStep(
    private val fragment: LessonDashboardF,
    private val expectingLessonFRCode: String
) {

    /**
     * HUD setup and the fetch start run on the caller's dispatcher. Only the observer registration
     * is moved to Main, because LiveData.observe must be called on the main thread.
     */
    suspend operator fun invoke() {
        // Starting the "Downloading" HUD
        fragment.theHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
        // One progress step per question to download
        fragment.theHud.setMaxProgress(fragment.plainDownloadArray.size)
        // The user cannot close the HUD. Only the completion or error observer dismisses it.
        fragment.theHud.setCancellable(false)
        fragment.theHud.setLabel(fragment.getString(R.string.the_downloading_questions))
        // Fetching the questions from Firebase
        val startDownloadingVM = PlainQuestionViewModel()
        startDownloadingVM.startFetchingPlainQuestionFromFirebase(
            fragment.plainDownloadArray,
            expectingLessonFRCode
        )

        withContext(Dispatchers.Main) {
            startDownloadingVM.theNumberCons.observe(
                fragment.viewLifecycleOwner,
                Observer<Int> {
                    // The emitted value is shown directly as progress against the maximum set from
                    // plainDownloadArray.size. For example, 5 with a maximum of 20 fills a quarter
                    // of the ring.
                    fragment.theHud.setProgress(it)
                }
            )

            startDownloadingVM.completeCons.observe(
                fragment.viewLifecycleOwner,
                Observer<Boolean> {
                    // All three observers are bound to viewLifecycleOwner, so they stop receiving
                    // values once the fragment's view is destroyed.
                    fragment.theHud.dismiss()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getText(R.string.lesson_dashboard_plain_success),
                        Toast.LENGTH_LONG
                    ).show()

                    // The query matches on the fragment's expectingFRCode rather than on the
                    // constructor's expectingLessonFRCode.
                    val getAllWorkspacesMatchingTheLessonFR = fragment.realm.where(Workspace::class.java)
                        .equalTo("lessonFR", fragment.expectingFRCode)
                        .findFirst()

                    // A missing workspace or chapter list counts as 0, which skips the premium
                    // branch below.
                    val userChaptersWithOneQOneAQuestions = getAllWorkspacesMatchingTheLessonFR?.relatedWOneQOneAChapter?.size ?: 0
                    // Expects a User row to be stored. With none, the !! throws inside this
                    // observer.
                    val getUserInside = fragment.realm.where(User::class.java).findFirst()!!
                    val isUserPremium = getUserInside.isUserPremium

                    if (isUserPremium && userChaptersWithOneQOneAQuestions > 0) {
                        val getAllWorkspacesMatchingTheLessonFR2 = fragment.realm.where(Workspace::class.java)
                            .equalTo("lessonFR", fragment.expectingFRCode)
                            .findFirst()
                        // The same query found a workspace a few lines above, since otherwise the
                        // count would be 0 and this branch would not run. The !! relies on that.
                        val relatedWOneQOneAChapters = getAllWorkspacesMatchingTheLessonFR2!!.relatedWOneQOneAChapter
                        for (wOneQOneAChapter in relatedWOneQOneAChapters) {
                            // The counter restarts for every chapter and becomes qWhereToBeFound.
                            // A chapter with three entries stores "0", "1" and "2".
                            var plainNumberForChecking = 0
                            for (wOneQOneA in wOneQOneAChapter.relatedWOneQOneA) {
                                // Qid
                                val htmlOneQuestion = wOneQOneA.oneQ
                                val jsoupObjectForHtmlOneQuestion = Jsoup.parse(htmlOneQuestion)
                                val elements = jsoupObjectForHtmlOneQuestion.allElements
                                for (elemnt in elements) {
                                    val attributes = elemnt.attributes()
                                    // toList copies the attributes first, so removing them does
                                    // not disturb the iteration. Afterwards every element,
                                    // including the wrappers that Jsoup.parse adds, has no
                                    // attributes left.
                                    for (attr in attributes.toList()) {
                                        elemnt.removeAttr(attr.key)
                                    }
                                }
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("style").remove()
                                jsoupObjectForHtmlOneQuestion.select("[style]").removeAttr("style")
                                // All heading levels are renamed to h5, so the single h5 replace
                                // below removes every heading tag. For example, "<h2>Title</h2>"
                                // becomes "<h5>Title</h5>" and then "Title".
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h1").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h2").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h3").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h4").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h5").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h5").tagName("h5")
                                jsoupObjectForHtmlOneQuestion.getElementsByTag("h6").tagName("h5")
                                // The replaces are plain string substitutions on the serialized
                                // document. Tags that are not listed, such as p or the html, head
                                // and body wrappers added by Jsoup.parse, stay in the result.
                                val cleanHtmlOneQuestionHtml = jsoupObjectForHtmlOneQuestion.outerHtml()
                                    .replace("<span>", "")
                                    .replace("</span>", "")
                                    .replace("<h5>", "")
                                    .replace("</h5>", "")
                                    .replace("<font>", "")
                                    .replace("</font>", "")
                                    .replace("<h5 class=\"soru-kökü\">", "")
                                val htmlOneQuestionAnswer = wOneQOneA.oneA
                                // The answer HTML goes through the same attribute stripping,
                                // heading renaming and tag removal as the question.
                                val jsoupObjectForHtmlOneQuestionAnswer = Jsoup.parse(htmlOneQuestionAnswer)
                                val elements2 = jsoupObjectForHtmlOneQuestionAnswer.allElements
                                for (elemnt in elements2) {
                                    val attributes = elemnt.attributes()
                                    for (attr in attributes.toList()) {
                                        elemnt.removeAttr(attr.key)
                                    }
                                }
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("style").remove()
                                jsoupObjectForHtmlOneQuestionAnswer.select("[style]").removeAttr("style")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h1").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h2").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h3").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h4").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h5").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h5").tagName("h5")
                                jsoupObjectForHtmlOneQuestionAnswer.getElementsByTag("h6").tagName("h5")
                                val cleanHtmlOneQuestionAnswer = jsoupObjectForHtmlOneQuestionAnswer.outerHtml()
                                    .replace("<span>", "")
                                    .replace("</span>", "")
                                    .replace("<h5>", "")
                                    .replace("</h5>", "")
                                    .replace("<font>", "")
                                    .replace("</font>", "")
                                    .replace("<h5 class=\"soru-kökü\">", "")

                                // PlainQuestions object
                                val plainQuestions = PlainQuestions()
                                plainQuestions.qType = "oneQoneA"
                                // qID holds the cleaned question HTML. The answer is stored twice:
                                // converted by returnQuestionWithLatinLetters in qText, and as
                                // cleaned in qTextTR.
                                plainQuestions.qID = cleanHtmlOneQuestionHtml
                                plainQuestions.qText = fragment.returnQuestionWithLatinLetters(cleanHtmlOneQuestionAnswer)
                                plainQuestions.qTextTR = cleanHtmlOneQuestionAnswer
                                plainQuestions.qWhereToBeFound = plainNumberForChecking.toString()
                                // The PlainLesson is looked up again for every entry. The !!
                                // expects a lesson with this code to exist.
                                val plainQ = fragment.realm.where(PlainLesson::class.java)
                                    .equalTo("lessonCodeFR", fragment.expectingFRCode)
                                    .findFirst()
                                val relatedPlnQsts = plainQ!!.relatedPlainQuestions
                                // Each entry is committed in its own write transaction. If a later
                                // entry fails, the earlier ones stay saved.
                                fragment.realm.beginTransaction()
                                relatedPlnQsts.add(plainQuestions)
                                fragment.realm.commitTransaction()
                                // The counter advances only after the entry has been added, so
                                // positions follow insertion order within the chapter.
                                plainNumberForChecking += 1
                            }
                        }
                    }
                }
            )

            startDownloadingVM.theErrorCons.observe(
                fragment.viewLifecycleOwner,
                Observer<Boolean> {
                    // On error the HUD is closed and a toast is shown. Nothing is written to Realm
                    // on this path.
                    fragment.theHud.dismiss()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getText(R.string.lesson_dashboard_plain_download_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }
}
