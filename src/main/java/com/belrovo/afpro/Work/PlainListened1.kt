package com.belrovo.afpro.Work

/**
 * A searched question being opened: the dashboard it was tapped on and where the question comes
 * from (shown as the question's title). PlainListened1Listener and PlainListened2Listener read it.
 */
class PlainListened1(val fragment: LessonDashboardF, val aWhereToBeFound: String)
