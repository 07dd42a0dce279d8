/*
 * Checks that the library's R ids match the app's resource table under Robolectric. The
 * layoutManager attribute id must resolve back to its own entry name, and a RecyclerView built
 * from an attribute set keyed by those ids must create its layout manager from them.
 */
package com.draletia.xd

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The resource APK that aapt makes keeps the ids of the first commit's library R classes. */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun recyclerViewReadsItsAttributesThroughTheFirstCommitsR() {
        val context: Context = RuntimeEnvironment.getApplication()
        // If the id does not match, getResourceEntryName throws or returns another name, so the
        // test fails here before any view is built.
        assertEquals("layoutManager", context.resources.getResourceEntryName(androidx.recyclerview.R.attr.layoutManager))
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(androidx.recyclerview.R.attr.layoutManager, "androidx.recyclerview.widget.LinearLayoutManager")
            .addAttribute(androidx.recyclerview.R.attr.reverseLayout, "true")
            .build()
        val list = RecyclerView(context, attrs)
        val manager = list.layoutManager
        assertTrue(manager is LinearLayoutManager)
        // reverseLayout being true shows that a second attribute was also read through the same
        // ids, not only the class name.
        assertTrue((manager as LinearLayoutManager).reverseLayout)
    }
}
