/*
 * Runs checkCatalogUpdate, resets items to an empty list, then reads the category collection
 * newest-first from dbSource, passing the result to TaskResultListener with code 8.
 */
package app.ui

import com.google.firebase.firestore.Query
import com.prirotec.libangan.SearchCatalog

    suspend fun SearchCatalog.loadCategories(){
        checkCatalogUpdate()

        items = ArrayList()

        mFirestore
            .collection("category")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .get(dbSource)
            .addOnCompleteListener(TaskResultListener(this, 8))
        return
    }
