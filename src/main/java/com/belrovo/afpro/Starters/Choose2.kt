/*
 * Lists the study programs of one of four faculties and forwards a tapped program to Choose3.
 * onCreate logs a screen-view event, reads the faculty key and a profile flag from the launching
 * intent, and parses fal2.json from the app assets. The faculty key picks one of four program
 * arrays, sets the header views and fills programArrayOnChoose2, which ProgramAdapter binds to the
 * list. A row tap reads the FacultyPrograms item back from the adapter and starts Choose3 with it
 * and the profile flag; an unknown key closes the screen instead.
 */
package com.belrovo.afpro.Starters

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belrovo.afpro.Classes.FacultyPrograms
import com.belrovo.afpro.R
import com.belrovo.afpro.adapters.ProgramAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import eu.quavevik.JSON

/**
 * One screen instance serves all four faculties, and the branch taken in onCreate decides which
 * header, color shape and program array are shown.
 */
class Choose2 : AppCompatActivity() {

    /**
     * Filled only during onCreate and handed to ProgramAdapter as its data, so every row position
     * maps to the entry at that index.
     */
    var programArrayOnChoose2 = ArrayList<FacultyPrograms>()
    /**
     * Defaults to false when the launching intent has no "incomingProfileValue" extra, and is
     * passed on unchanged to Choose3 under a different key.
     */
    var expectingComingFromProfileValueOnChoose2 : Boolean = false
    /**
     * Lazy, so getInstance runs on first use inside onCreate, once the activity's context is
     * attached.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose2)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Choose1")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Choose1")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)



        // GETTING DATA INTENT
        var fromWhere = intent.getStringExtra("ComingFromChoose0Faculty")
        // A missing extra yields the false default rather than an error.
        expectingComingFromProfileValueOnChoose2 = intent.getBooleanExtra("incomingProfileValue",false)

        // SER.: GETTING JSON
        val jsonString: String = applicationContext.assets.open("fal2.json").bufferedReader().use{
            it.readText()
        }
        // The whole document is parsed on every creation of this screen, even though only one
        // faculty array is used afterwards.
        val myJSON = JSON(jsonString)
        // The four arrays are taken by position 0 to 3 in "fakulteler", which line up in order
        // with the branches "sifir", "bir", "iki" and "uc" below, so reordering the JSON changes
        // which programs each branch shows.
        val mf : JSON = myJSON.key("fakulteler").index(0).key("fakulteProgramlari")
        val meslekfak : JSON = myJSON.key("fakulteler").index(1).key("fakulteProgramlari")
        val idarefak : JSON = myJSON.key("fakulteler").index(2).key("fakulteProgramlari")
        val tipfak : JSON = myJSON.key("fakulteler").index(3).key("fakulteProgramlari")
        // SER.: CREATING PROGRAM LIST ACCORDING TO REFERENCE
        when (fromWhere) {
            "sifir" -> {

                // preparing the page
                val faculty_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_textview)
                // Faculty 0 fills the name, degree and explanation views from string resources.
                faculty_textview.text = getString(R.string.choose0_text00)
                val faculty_degree_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_degree_textview)
                faculty_degree_textview.text = getString(R.string.choose0_text01)
                val faculty_info_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_expl_textview)
                faculty_info_textview.text = getString(R.string.choose0_text02)
                val faculty_image_colorshape: ImageView = findViewById<ImageView>(R.id.choose2_faculty_colorshape)
                faculty_image_colorshape.setImageResource(R.drawable.color_shape_0)

                // preparing the sources and rendering the data
                for (index in 0 until mf.count()){
                    // Each array element contributes only its "programAdi" field as the display
                    // name.
                    val programNameTemp = mf.index(index).key("programAdi").stringValue()
                    val tempProgram = FacultyPrograms()
                    // adding values
                    tempProgram.programID = index
                    tempProgram.programName = programNameTemp
                    // programRelated records the faculty number while programID is only the
                    // position inside that faculty's array, so a program is identified by the
                    // pair; for example, the third program of faculty 1 gets programID 2 and
                    // programRelated 1.
                    tempProgram.programRelated = 0
                    // The label joins the faculty name and degree, giving a shape like "Name (
                    // Degree )" for every program of this faculty.
                    tempProgram.programRelatedAsString = getString(R.string.choose0_text00) + " ( " + getString(R.string.choose0_text01) + " )"

                    // adding into the list
                    programArrayOnChoose2.add(tempProgram)
                }
                // The adapter holds the same ArrayList that was just filled, so later changes to
                // programArrayOnChoose2 affect what the list shows.
                val programAdapter: ProgramAdapter = ProgramAdapter(this,R.layout.choose2_faculty_programs,R.id.choose2_faculty_programs_listview,programArrayOnChoose2)
                var program_listview : ListView = findViewById<ListView>(R.id.choose2_faculty_programs_listview)
                program_listview.adapter = programAdapter
            }
            "bir" -> {
                // preparing the page
                val faculty_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_textview)
                faculty_textview.text = getString(R.string.choose0_text10)
                val faculty_degree_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_degree_textview)
                faculty_degree_textview.text = getString(R.string.choose0_text11)
                val faculty_info_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_expl_textview)
                faculty_info_textview.text = getString(R.string.choose0_text12)
                val faculty_image_colorshape: ImageView = findViewById<ImageView>(R.id.choose2_faculty_colorshape)
                faculty_image_colorshape.setImageResource(R.drawable.color_shape_1)

                // preparing the sources and rendering the data
                for (index in 0 until meslekfak.count()){
                    val programNameTemp = meslekfak.index(index).key("programAdi").stringValue()
                    val tempProgram = FacultyPrograms()
                    // adding values
                    tempProgram.programID = index
                    tempProgram.programName = programNameTemp
                    // Faculty 1 tags its programs with 1, matching the array taken from index 1.
                    tempProgram.programRelated = 1
                    tempProgram.programRelatedAsString = getString(R.string.choose0_text10) + " ( " + getString(R.string.choose0_text11) + " )"

                    // adding into the list
                    programArrayOnChoose2.add(tempProgram)
                }
                val programAdapter: ProgramAdapter = ProgramAdapter(this,R.layout.choose2_faculty_programs,R.id.choose2_faculty_programs_listview,programArrayOnChoose2)
                var program_listview : ListView = findViewById<ListView>(R.id.choose2_faculty_programs_listview)
                program_listview.adapter = programAdapter
            }
            "iki" -> {
                // preparing the page
                val faculty_topLinearLayout: LinearLayout = findViewById<LinearLayout>(R.id.choose2_topLinear)
                // Faculties 2 and 3 have no degree text, so the degree view is removed from the
                // top layout and the name view is centered vertically to fill the space.
                faculty_topLinearLayout.removeView(findViewById<TextView>(R.id.choose2_faculty_degree_textview))
                val faculty_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_textview)
                faculty_textview.gravity = Gravity.CENTER_VERTICAL
                faculty_textview.text = getString(R.string.choose0_text20)
                val faculty_info_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_expl_textview)
                faculty_info_textview.text = getString(R.string.choose0_text22)
                val faculty_image_colorshape: ImageView = findViewById<ImageView>(R.id.choose2_faculty_colorshape)
                faculty_image_colorshape.setImageResource(R.drawable.color_shape_2)

                // preparing the sources and rendering the data
                for (index in 0 until idarefak.count()){
                    val programNameTemp = idarefak.index(index).key("programAdi").stringValue()
                    val tempProgram = FacultyPrograms()
                    // adding values
                    tempProgram.programID = index
                    tempProgram.programName = programNameTemp
                    tempProgram.programRelated = 2
                    // Without a degree, the label is just the faculty name.
                    tempProgram.programRelatedAsString = (getString(R.string.choose0_text20))

                    // adding into the list
                    programArrayOnChoose2.add(tempProgram)
                }
                val programAdapter: ProgramAdapter = ProgramAdapter(this,R.layout.choose2_faculty_programs,R.id.choose2_faculty_programs_listview,programArrayOnChoose2)
                var program_listview : ListView = findViewById<ListView>(R.id.choose2_faculty_programs_listview)
                program_listview.adapter = programAdapter

            }
            "uc" -> {
                val faculty_topLinearLayout: LinearLayout = findViewById<LinearLayout>(R.id.choose2_topLinear)
                // Same layout change as faculty 2: the degree view is dropped before the header is
                // filled.
                faculty_topLinearLayout.removeView(findViewById<TextView>(R.id.choose2_faculty_degree_textview))
                // preparing the page
                val faculty_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_textview)
                faculty_textview.gravity = Gravity.CENTER_VERTICAL
                faculty_textview.text = getString(R.string.choose0_text30)
                val faculty_info_textview: TextView = findViewById<TextView>(R.id.choose2_faculty_expl_textview)
                faculty_info_textview.text = getString(R.string.choose0_text32)
                val faculty_image_colorshape: ImageView = findViewById<ImageView>(R.id.choose2_faculty_colorshape)
                faculty_image_colorshape.setImageResource(R.drawable.color_shape_3)

                // preparing the sources and rendering the data
                for (index in 0 until tipfak.count()){
                    val programNameTemp = tipfak.index(index).key("programAdi").stringValue()
                    val tempProgram = FacultyPrograms()
                    // adding values
                    tempProgram.programID = index
                    tempProgram.programName = programNameTemp
                    // Faculty 3 tags its programs with 3, matching the array taken from index 3.
                    tempProgram.programRelated = 3
                    tempProgram.programRelatedAsString = getString(R.string.choose0_text30)

                    // adding into the list
                    programArrayOnChoose2.add(tempProgram)
                }
                val programAdapter: ProgramAdapter = ProgramAdapter(this,R.layout.choose2_faculty_programs,R.id.choose2_faculty_programs_listview,programArrayOnChoose2)
                var program_listview : ListView = findViewById<ListView>(R.id.choose2_faculty_programs_listview)
                program_listview.adapter = programAdapter
            }
            else -> {
                // A null or unknown key ends the activity, but onCreate still continues below and
                // sets the click listener on a list that has no adapter.
                finish()
            }
        }
        // SET ITEM CLICK LISTENER WHEN SELECTED
        findViewById<ListView>(R.id.choose2_faculty_programs_listview).onItemClickListener =
            object : AdapterView.OnItemClickListener {
                // Runs on each row tap; position indexes the adapter's data, which here is
                // programArrayOnChoose2.
                override fun onItemClick(parent: AdapterView<*>, clickedView: View?, position: Int, id: Long): Unit {
                    // The safe cast allows for the adapter returning null for the position.
                    var clickedFalClass: FacultyPrograms? = parent.adapter.getItem(position) as FacultyPrograms?
                    if (clickedFalClass?.programName != null) {
                        val ul = clickedFalClass?.programName
                    }
                    // Navigation happens only for a non-null item, so a null lookup leaves the
                    // user on this screen.
                    if (clickedFalClass != null) { // -- SEND TO NEW ACTIVITY
                        val intent = Intent(this@Choose2, Choose3::class.java)
                        // The whole FacultyPrograms object travels in the intent, which for this
                        // putExtra overload means the type must be Serializable or Parcelable.
                        intent.putExtra("ComingFromChoose2", clickedFalClass)
                        // The flag is forwarded under "incomingProfileValue2", so Choose3 has to
                        // read that key, not the one this screen received.
                        intent.putExtra("incomingProfileValue2", expectingComingFromProfileValueOnChoose2)
                        // This screen is not finished here, so going back from Choose3 returns to
                        // the same program list.
                        this@Choose2.startActivity(intent)
                    }
                }
            }
    }
}
