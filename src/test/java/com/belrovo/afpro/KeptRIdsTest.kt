/*
 * Checks at run time that ids reached through the library R classes equal those of the app's
 * merged R, so either name refers to the same resource. It also reads resources through the
 * application's Resources: a string from the eu.quavevik R class, a dimen's entry name and the
 * entry name of a hard-coded number.
 */
package com.belrovo.afpro

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library R.java files that the first commit keeps, and the literal id of Choose0, hold at run time. */
@RunWith(RobolectricTestRunner::class)
class KeptRIdsTest {
    @Test
    fun keptIdsNameTheRealResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(R.attr.cardBackgroundColor, androidx.cardview.R.attr.cardBackgroundColor)
        assertEquals(R.style.CardView, androidx.cardview.R.style.CardView)
        assertEquals(R.id.view_tree_lifecycle_owner, androidx.lifecycle.process.R.id.view_tree_lifecycle_owner)
        assertEquals(R.id.view_tree_lifecycle_owner, androidx.lifecycle.ktx.R.id.view_tree_lifecycle_owner)
        assertEquals(R.id.view_tree_saved_state_registry_owner, androidx.savedstate.ktx.R.id.view_tree_saved_state_registry_owner)
        assertEquals(R.id.view_tree_view_model_store_owner,
            androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner)
        assertEquals("AOFPro", res.getString(eu.quavevik.R.string.app_name))
        // A numeric literal stays correct only while resource numbering is unchanged, so this
        // assertion fails as soon as the number names a different entry.
        assertEquals("caProgramName", res.getResourceEntryName(2131427542))
        assertEquals("cardview_default_radius", res.getResourceEntryName(androidx.cardview.R.dimen.cardview_default_radius))
    }
}
