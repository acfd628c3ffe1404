package com.prirotec.libangan

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.feed.ImageAdapter
import app.model.TeleseryeModel
import app.search.SearchBinding
import app.ui.ClearSearchListener
import app.ui.InsetsPaddingListener
import app.ui.SearchContinuation
import app.ui.loadCategories
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The catalog search screen: every `category` entry in a grid of covers, narrowed by the text
 * typed in the search field. A cover opens CatalogDetails.
 */
class SearchCatalog : AppCompatActivity() {

    lateinit var binding: SearchBinding
    lateinit var mFirestore: FirebaseFirestore

    //The grid: items is shared with the adapter, which narrows it while filtering
    lateinit var items: ArrayList<TeleseryeModel>
    lateinit var adapter: ImageAdapter

    /**
     * Where the category list is read from: the cache while the catalog is unchanged since the
     * last visit, the server when checkCatalogUpdate finds a newer entry.
     */
    var dbSource = Source.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.screen_content), InsetsPaddingListener(5))
        mFirestore = FirebaseFirestore.getInstance()

        binding.backButton.setOnClickListener(ClearSearchListener(this, 0))
        binding.clearButton.setOnClickListener(ClearSearchListener(this, 1))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Typing before the list arrives filters nothing.
                if (::adapter.isInitialized) adapter.filter.filter(s)
            }
        })
        // Opened from the search icon: the field takes focus at once.
        if (intent.getBooleanExtra("isSearch", false)) binding.searchInput.requestFocus()

        binding.shimmerLayout.b()
        CoroutineScope(Dispatchers.Main).launch { loadCategories() }
    }

    suspend fun checkCatalogUpdate(): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
        checkCatalogUpdate(this, SearchContinuation(this, completion))
    }

    companion object {
        const val defaultSequence = 0
        private const val PREFS = "catalog_prefs"
        private const val LAST_UPDATE = "last_category_timestamp"

        /**
         * Reads the newest `category` timestamp from the server and compares it with the one seen
         * on the last visit: a newer one sends the list query to the server and is remembered,
         * an unchanged one (or a failed check) lets the list come from the cache. The continuation
         * keeps the catalog and the remembered text across the wait.
         */
        @JvmStatic
        fun checkCatalogUpdate(catalog: SearchCatalog, continuation: SearchContinuation): Any? {
            if (continuation.label == 0) {
                continuation.savedCatalog = catalog
                continuation.savedText = catalog.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(LAST_UPDATE, "")
                continuation.label = 1
                catalog.mFirestore.collection("category").orderBy("timestamp", Query.Direction.DESCENDING).limit(1)
                    .get(Source.SERVER).addOnCompleteListener { continuation.resumeWith(Result.success(it)) }
                return COROUTINE_SUSPENDED
            }
            continuation.label = continuation.label and Int.MAX_VALUE
            val saved = continuation.savedCatalog!!
            val task = continuation.result as Task<*>
            val newest = if (task.isSuccessful) (task.result as com.google.firebase.firestore.QuerySnapshot).documents.firstOrNull()?.get("timestamp")?.toString() else null
            continuation.savedOtherText = newest
            if (newest == null || newest == continuation.savedText) {
                saved.dbSource = Source.CACHE
            } else {
                saved.dbSource = Source.SERVER
                saved.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST_UPDATE, newest).apply()
            }
            return Unit
        }
    }
}
