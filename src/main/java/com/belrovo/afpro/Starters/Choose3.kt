/*
 * Shows one degree program's course list, semester by semester, read from the bundled fal2.json
 * asset. The program arrives as a FacultyPrograms parcel under "ComingFromChoose0" or, when that
 * is missing, "ComingFromChoose2". The two branches differ only in which parcel they read: each
 * looks the program up in the JSON, fills custom3Array with header and lesson rows, gives the list
 * to Custom3Adapter and fills the faculty, degree, explanation and colour views. returnRomanLetter
 * supplies the semester labels for header rows. The save button gets a listener built from this
 * activity, the Choose0 parcel and the parsed JSON.
 */
package com.belrovo.afpro.Starters

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.belrovo.afpro.Classes.Custom3Class
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.R
import com.belrovo.afpro.adapters.Custom3Adapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD

import eu.quavevik.JSON

import io.realm.Realm

import java.util.ArrayList

class Choose3 : AppCompatActivity() {

    /**
     * Set in onCreate from the "incomingProfileValue" extra, and false when that extra is absent.
     */
    var expectingComingFromProfileValueOnChoose3 : Boolean = false
    /**
     * Set in onCreate from the "incomingProfileValue2" extra, and false when that extra is absent.
     */
    var expectingComingFromProfileValueOnChoose2 : Boolean = false

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var theHud: KProgressHUD
    /**
     * Flat row list in semester order: for each semester, a header row followed by its lesson
     * rows; the adapter receives this same list object.
     */
    var custom3Array: ArrayList<Custom3Class> = ArrayList()

    // init Firebase
    internal val firebaseAnalytics by lazy {
        // Created on first access, which is the screen_view logEvent in onCreate.
        FirebaseAnalytics.getInstance(this@Choose3)
    }

    /** init Realm */
    val realm : Realm by lazy { Realm.getDefaultInstance() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose3)

        // screen_view event
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Choose1")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Choose1")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)



        // Only creates the HUD; this code never shows it.
        theHud = KProgressHUD.create(this@Choose3)



        // Reads the whole asset into one string, and use closes the reader; a missing asset throws
        // IOException here.
        val json = JSON(applicationContext.assets.open("fal2.json").bufferedReader().use{it.readText()})

        // getParcelableExtra returns null when the extra is absent, and that null picks the
        // Choose2 branch below.
        val parcel2 = intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose0")

        expectingComingFromProfileValueOnChoose3 = intent.getBooleanExtra("incomingProfileValue", false)
        expectingComingFromProfileValueOnChoose2 = intent.getBooleanExtra("incomingProfileValue2", false)

        // coming from Choose2
        if (parcel2 == null)  {

            // Precondition: when "ComingFromChoose0" is missing, "ComingFromChoose2" must be
            // present, or the !! throws NullPointerException.
            val parcelFromChoose2 = intent.getParcelableExtra<FacultyPrograms>("ComingFromChoose2")!!

            // Both values are used as array positions in the JSON lookups, so they must be in
            // range for fakulteler and fakulteProgramlari.
            val pickedFacultyIndex = parcelFromChoose2.programRelated
            val pickedProgramIndex = parcelFromChoose2.programID
            val facultyRelatedInt = parcelFromChoose2.programRelatedAsString


            // Path: fakulteler[faculty].fakulteProgramlari[program].programAmaci.
            val programExpl: String? = json.key("fakulteler").index(pickedFacultyIndex).key("fakulteProgramlari").index(
                    pickedProgramIndex)
                    .key("programAmaci").stringValue()

            val colorShapeValue : Drawable?
            when (pickedFacultyIndex) {
                // Faculties 0 to 3 get their own shape; any other index, negative ones included,
                // falls back to color_shape_0.
                0 -> colorShapeValue = getDrawable(R.drawable.color_shape_0)
                1 -> colorShapeValue = getDrawable(R.drawable.color_shape_1)
                2 -> colorShapeValue = getDrawable(R.drawable.color_shape_2)
                3 -> colorShapeValue = getDrawable(R.drawable.color_shape_3)
                else -> colorShapeValue = getDrawable(R.drawable.color_shape_0)
            }

            // Each element of dersler is one semester, an object whose keys "0", "1", "2"… hold
            // its lessons; key "0" also fills the header row.
            val configParameters = json.key("fakulteler").index(pickedFacultyIndex).key("fakulteProgramlari").index(
                    pickedProgramIndex)
                    .key("dersler")

            // get total key index count
            val size: Int = configParameters.count()



            // When dersler is empty, size is 0 and the range 0..-1 is empty, so no rows are added.
            for (i in 0..(size - 1)) {
                // we add header and other elements.
                run {
                    val input3 = returnRomanLetter(i)
                    // The header row gets the semester labels and also the lesson stored under key
                    // "0".
                    val tempClass = Custom3Class()
                    tempClass.isThisHeader = true
                    tempClass.semesterMain = input3.first
                    tempClass.semesterDetail = input3.second

                    tempClass.lessonCode = configParameters.index(i).key("0").key("dersKodu").stringValue()
                    tempClass.lessonCodeFR = configParameters.index(i).key("0").key("dersKoduFR").stringValue()
                    tempClass.lessonName = configParameters.index(i).key("0").key("dersAdi").stringValue()
                    tempClass.lessonAkts = configParameters.index(i).key("0").key("akts").doubleValue()
                    tempClass.semesterNumber = i
                    // Header rows are always marked "single", whatever the parity.
                    tempClass.singleOrDouble = "single"

                    custom3Array.add(tempClass)


                    // innerSize counts key "0" too, so with 6 keys j runs 1..5, giving five lesson
                    // rows after the header; with only key "0" the range 1..0 adds none.
                    val innerSize: Int = configParameters.index(i).count()
                    for (j in 1..(innerSize - 1)) {
                        val innerJson2 = configParameters.index(i).key(j.toString())

                        val tempClass2 = Custom3Class()
                        tempClass2.isThisHeader = false
                        tempClass2.lessonCode = innerJson2.key("dersKodu").stringValue()
                        tempClass2.lessonCodeFR = innerJson2.key("dersKoduFR").stringValue()
                        tempClass2.lessonName = innerJson2.key("dersAdi").stringValue()
                        tempClass2.lessonAkts = innerJson2.key("akts").doubleValue()

                        // Lesson rows alternate by key: j=1 gives "double", j=2 "single", j=3
                        // "double".
                        if (j % 2 != 0) {
                            tempClass2.singleOrDouble = "double"
                        } else {
                            tempClass2.singleOrDouble = "single"
                        }
                        // Ties the lesson row to the semester whose header came before it.
                        tempClass2.semesterNumber = i


                        custom3Array.add(tempClass2)
                    }

                }

            }


            // create adapter
            val adapter = Custom3Adapter(this,
                    R.layout.choose3_main_header,
                    R.id.choose3_main_headerTextView,
                    custom3Array)

            // init listview and set adapter
            val listViewTemp = findViewById<ListView>(R.id.choose3_listView)
            // The adapter gets header and lesson rows in one list, built from the
            // choose3_main_header layout and its text view id.
            listViewTemp.adapter = adapter

            // change the texts of faculty and degree
            val facultyTextView = findViewById<TextView>(R.id.choose3_faculty_textview)
            facultyTextView.text = parcelFromChoose2.programName

            val degreeTextView = findViewById<TextView>(R.id.choose3_faculty_degree_textview)
            // Kotlin's toString on a nullable value gives the text "null" instead of throwing.
            degreeTextView.text = facultyRelatedInt.toString()

            val explTextView = findViewById<TextView>(R.id.choose3_faculty_expl_textview)
            // A missing programAmaci shows as the text "null" through the same nullable toString.
            explTextView.text = programExpl.toString()

            val colorShapeImageView = findViewById<ImageView>(R.id.choose3_faculty_colorshape)
            colorShapeImageView.setImageDrawable(colorShapeValue)






            // coming from Choose0
        } else {

            // Same steps as the Choose2 branch, but all values come from parcel2, which the
            // enclosing check proved non-null.
            val pickedFacultyIndex: Int = parcel2.programRelated
            val pickedProgramIndex: Int = parcel2.programID
            val facultyRelatedInt: String? = parcel2.programRelatedAsString

            val programExpl: String? = json.key("fakulteler").index(pickedFacultyIndex).key("fakulteProgramlari").index(
                    pickedProgramIndex)
                    .key("programAmaci").stringValue()

            val colorShapeValue : Drawable?
            when (pickedFacultyIndex) {
                0 -> colorShapeValue = getDrawable(R.drawable.color_shape_0)
                1 -> colorShapeValue = getDrawable(R.drawable.color_shape_1)
                2 -> colorShapeValue = getDrawable(R.drawable.color_shape_2)
                3 -> colorShapeValue = getDrawable(R.drawable.color_shape_3)
                else -> colorShapeValue = getDrawable(R.drawable.color_shape_0)
            }

            val configParameters = json.key("fakulteler").index(pickedFacultyIndex).key("fakulteProgramlari").index(
                    pickedProgramIndex)
                    .key("dersler")

            // get total key index count
            val size: Int = configParameters.count()
            // Builds rows exactly as the loop in the other branch: for each semester, a header
            // from key "0", then lessons from keys 1 to innerSize-1.
            for (i in 0..(size - 1)) {
                // we add header and other elements.
                run {
                    val input3 = returnRomanLetter(i)
                    val tempClass = Custom3Class()
                    tempClass.isThisHeader = true
                    tempClass.semesterMain = input3.first
                    tempClass.semesterDetail = input3.second

                    tempClass.lessonCode = configParameters.index(i).key("0").key("dersKodu").stringValue()
                    tempClass.lessonCodeFR = configParameters.index(i).key("0").key("dersKoduFR").stringValue()
                    tempClass.lessonName = configParameters.index(i).key("0").key("dersAdi").stringValue()
                    tempClass.lessonAkts = configParameters.index(i).key("0").key("akts").doubleValue()
                    tempClass.semesterNumber = i
                    tempClass.singleOrDouble = "single"

                    custom3Array.add(tempClass)


                    val innerSize: Int = configParameters.index(i).count()
                    for (j in 1..(innerSize - 1)) {
                        val innerJson2 = configParameters.index(i).key(j.toString())

                        val tempClass2 = Custom3Class()
                        tempClass2.isThisHeader = false
                        tempClass2.lessonCode = innerJson2.key("dersKodu").stringValue()
                        tempClass2.lessonCodeFR = innerJson2.key("dersKoduFR").stringValue()
                        tempClass2.lessonName = innerJson2.key("dersAdi").stringValue()
                        tempClass2.lessonAkts = innerJson2.key("akts").doubleValue()

                        if (j % 2 != 0) {
                            tempClass2.singleOrDouble = "double"
                        } else {
                            tempClass2.singleOrDouble = "single"
                        }
                        tempClass2.semesterNumber = i


                        custom3Array.add(tempClass2)
                    }

                }

            }


            // create adapter
            val adapter = Custom3Adapter(this,
                    R.layout.choose3_main_header,
                    R.id.choose3_main_headerTextView,
                    custom3Array)

            // init listview and set adapter
            val listViewTemp = findViewById<ListView>(R.id.choose3_listView)
            listViewTemp.adapter = adapter

            // change the texts of faculty and degree
            val facultyTextView = findViewById<TextView>(R.id.choose3_faculty_textview)
            // The title comes from the parcel's programName, not from the JSON.
            facultyTextView.text = parcel2.programName

            val degreeTextView = findViewById<TextView>(R.id.choose3_faculty_degree_textview)
            degreeTextView.text = facultyRelatedInt.toString()

            val explTextView = findViewById<TextView>(R.id.choose3_faculty_expl_textview)
            explTextView.text = programExpl.toString()

            val colorShapeImageView = findViewById<ImageView>(R.id.choose3_faculty_colorshape)
            colorShapeImageView.setImageDrawable(colorShapeValue)
        }


        // implement the button which saves the program and makes user to go MainActivity
        val saveProgramButton = findViewById<Button>(R.id.choose3_save_program_button)
        // The Choose0 parcel is passed even when the Choose2 branch ran, so the listener receives
        // null in that case.
        saveProgramButton.setOnClickListener(Choose3OnCreateClickListener(this, parcel2, json))




    }





    // get String Roman and String Fall/Spring from index which is coming to this function
    fun returnRomanLetter(expectingInt : Int): Pair<String, String> {

        // Semester indices 0 to 7 map to the eight semester strings; any other index gives "N/A".
        val romanLetter: String = when (expectingInt) {
            0 -> this@Choose3.getString(R.string.choose3_semester1)
            1 -> this@Choose3.getString(R.string.choose3_semester2)
            2 -> this@Choose3.getString(R.string.choose3_semester3)
            3 -> this@Choose3.getString(R.string.choose3_semester4)
            4 -> this@Choose3.getString(R.string.choose3_semester5)
            5 -> this@Choose3.getString(R.string.choose3_semester6)
            6 -> this@Choose3.getString(R.string.choose3_semester7)
            7 -> this@Choose3.getString(R.string.choose3_semester8)
            else -> "N/A"
        }

        // Even indices are fall and odd ones spring, so index 3 gives the choose3_semester4 string
        // with spring; past 7 the season still alternates while the label is "N/A".
        val fallOrSpring: String = if (expectingInt % 2 == 0) {
            (this@Choose3.getString(R.string.choose3_fall))
        } else {
            (this@Choose3.getString(R.string.choose3_spring))
        }

        // first is the semester label, stored in semesterMain, and second is the season, stored in
        // semesterDetail.
        return Pair(romanLetter, fallOrSpring)
    }

}
