/*
 * Holds one favorite lesson as a Realm object with twelve public fields for its names, codes,
 * term, grades, order number, open flag and index. Three access paths reach the same fields:
 * direct property access, the get/set functions, and the realmGet$/realmSet$ overrides that the
 * get/set functions call. Construction runs the field initializers first, then the init block,
 * which copies each constructor argument into its field through realmSet$.
 */
package com.belrovo.afpro.RealmClasses

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxyInterface

/**
 * Each constructor parameter is plain, not a val or var, so only the field initializers and the
 * init block can see it; after construction its value lives only in the field of the same name.
 */
@RealmClass
open class FavoriteLessons(
    lessonName: String = "",
    lessonCodeTR: String = "",
    lessonCodeFR: String = "",
    lessonAkts: String = "",
    term: Int = 2123693510,
    midTermGrade: Double = -1001.0,
    finalGrade: Double = -1001.0,
    averageGrade: Double = -1001.0,
    defaultOrderNumber: Int = 1001,
    isOpen: Boolean = false,
    index: Int = 1001,
    adjustableTerm: Int = 999,
) : RealmObject(), com_belrovo_afpro_RealmClasses_FavoriteLessonsRealmProxyInterface {
    /**
     * Each get/set pair below only forwards to the matching realmGet$ or realmSet$ override, so a
     * value set through setLessonName("Math") reads back as "Math" from getLessonName() and from
     * the lessonName field alike.
     */
    fun getLessonName(): String? {
        return `realmGet$lessonName`()
    }

    fun setLessonName(value: String) {
        `realmSet$lessonName`(value)
    }

    fun getLessonCodeTR(): String? {
        return `realmGet$lessonCodeTR`()
    }

    fun setLessonCodeTR(value: String) {
        `realmSet$lessonCodeTR`(value)
    }

    fun getLessonCodeFR(): String? {
        return `realmGet$lessonCodeFR`()
    }

    fun setLessonCodeFR(value: String) {
        `realmSet$lessonCodeFR`(value)
    }

    fun getLessonAkts(): String? {
        return `realmGet$lessonAkts`()
    }

    fun setLessonAkts(value: String) {
        `realmSet$lessonAkts`(value)
    }

    fun getTerm(): Int {
        return `realmGet$term`()
    }

    fun setTerm(value: Int) {
        `realmSet$term`(value)
    }

    fun getMidTermGrade(): Double {
        return `realmGet$midTermGrade`()
    }

    fun setMidTermGrade(value: Double) {
        `realmSet$midTermGrade`(value)
    }


    fun getFinalGrade(): Double {
        return `realmGet$finalGrade`()
    }

    fun setFinalGrade(value: Double) {
        `realmSet$finalGrade`(value)
    }

    /**
     * averageGrade is stored and returned as given; nothing here derives it from midTermGrade or
     * finalGrade, so changing either grade leaves it as it was.
     */
    fun getAverageGrade(): Double {
        return `realmGet$averageGrade`()
    }

    fun setAverageGrade(value: Double) {
        `realmSet$averageGrade`(value)
    }

    fun getDefaultOrderNumber(): Int {
        return `realmGet$defaultOrderNumber`()
    }

    fun setDefaultOrderNumber(value: Int) {
        `realmSet$defaultOrderNumber`(value)
    }

    /**
     * The Boolean pair is named isOpen/setOpen rather than getIsOpen/setIsOpen; both reach the
     * isOpen field through realmGet$isOpen and realmSet$isOpen.
     */
    fun isOpen(): Boolean {
        return `realmGet$isOpen`()
    }

    fun setOpen(value: Boolean) {
        `realmSet$isOpen`(value)
    }

    fun getIndex(): Int {
        return `realmGet$index`()
    }

    fun setIndex(value: Int) {
        `realmSet$index`(value)
    }

    fun getAdjustableTerm(): Int {
        return `realmGet$adjustableTerm`()
    }

    fun setAdjustableTerm(value: Int) {
        `realmSet$adjustableTerm`(value)
    }

    /**
     * These initializers must stay above the init block. Kotlin runs initializers and init blocks
     * in textual order, so moving them below would reset every field to null or 0 after init had
     * set it. Callers read and write them as properties (lesson.lessonName), so they are public
     * fields; @JvmField keeps them from clashing with the get/set functions above.
     */
    @JvmField var lessonName: String = ""
    @JvmField var lessonCodeTR: String = ""
    @JvmField var lessonCodeFR: String = ""
    @JvmField var lessonAkts: String = ""
    @JvmField var term: Int = 0
    @JvmField var midTermGrade: Double = 0.0
    @JvmField var finalGrade: Double = 0.0
    @JvmField var averageGrade: Double = 0.0
    @JvmField var defaultOrderNumber: Int = 0
    @JvmField var isOpen: Boolean = false
    @JvmField var index: Int = 0
    @JvmField var adjustableTerm: Int = 0

    /**
     * Names here resolve to the constructor parameters, which shadow the fields of the
     * same name. With no arguments, midTermGrade ends as -1001.0 and term as 2123693510, not the
     * 0.0 and 0 from the field initializers.
     */
    init {
        // Every field is written through its realmSet$ override rather than by direct assignment,
        // so construction and the set functions share one write path. For
        // FavoriteLessons(lessonName = "Math"), lessonName becomes "Math" while index takes its
        // parameter default 1001 and adjustableTerm 999.
        `realmSet$lessonName`(lessonName)
        `realmSet$lessonCodeTR`(lessonCodeTR)
        `realmSet$lessonCodeFR`(lessonCodeFR)
        `realmSet$lessonAkts`(lessonAkts)
        `realmSet$term`(term)
        `realmSet$midTermGrade`(midTermGrade)
        `realmSet$finalGrade`(finalGrade)
        `realmSet$averageGrade`(averageGrade)
        `realmSet$defaultOrderNumber`(defaultOrderNumber)
        `realmSet$isOpen`(isOpen)
        `realmSet$index`(index)
        `realmSet$adjustableTerm`(adjustableTerm)
    }

    // Field accessors required by the Realm proxy interface
    override fun `realmGet$adjustableTerm`(): Int {
        // Constructor parameters are out of scope inside member functions, so each bare name in
        // these overrides reads the field, not the argument passed at construction.
        return adjustableTerm
    }

    override fun `realmGet$averageGrade`(): Double {
        return averageGrade
    }

    override fun `realmGet$defaultOrderNumber`(): Int {
        return defaultOrderNumber
    }

    override fun `realmGet$finalGrade`(): Double {
        return finalGrade
    }

    override fun `realmGet$index`(): Int {
        return index
    }

    override fun `realmGet$isOpen`(): Boolean {
        return isOpen
    }

    override fun `realmGet$lessonAkts`(): String {
        return lessonAkts
    }

    override fun `realmGet$lessonCodeFR`(): String {
        return lessonCodeFR
    }

    override fun `realmGet$lessonCodeTR`(): String {
        return lessonCodeTR
    }

    override fun `realmGet$lessonName`(): String {
        return lessonName
    }

    override fun `realmGet$midTermGrade`(): Double {
        return midTermGrade
    }

    override fun `realmGet$term`(): Int {
        return term
    }

    /**
     * Each realmSet$ assigns its field directly with no range check, so a grade of -1001.0 or a
     * term of 0 is stored exactly as passed.
     */
    override fun `realmSet$adjustableTerm`(value: Int) {
        this.adjustableTerm = value
    }

    override fun `realmSet$averageGrade`(value: Double) {
        this.averageGrade = value
    }

    override fun `realmSet$defaultOrderNumber`(value: Int) {
        this.defaultOrderNumber = value
    }

    override fun `realmSet$finalGrade`(value: Double) {
        this.finalGrade = value
    }

    override fun `realmSet$index`(value: Int) {
        this.index = value
    }

    override fun `realmSet$isOpen`(value: Boolean) {
        this.isOpen = value
    }

    override fun `realmSet$lessonAkts`(value: String) {
        this.lessonAkts = value
    }

    override fun `realmSet$lessonCodeFR`(value: String) {
        this.lessonCodeFR = value
    }

    override fun `realmSet$lessonCodeTR`(value: String) {
        this.lessonCodeTR = value
    }

    override fun `realmSet$lessonName`(value: String) {
        this.lessonName = value
    }

    override fun `realmSet$midTermGrade`(value: Double) {
        this.midTermGrade = value
    }

    override fun `realmSet$term`(value: Int) {
        this.term = value
    }
}
