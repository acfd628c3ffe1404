package app.ui

import android.content.Intent

import com.prirotec.libangan.CatalogDetails
import com.prirotec.libangan.VideoPlayer

/**
 * Nothing is opened when no category id is found for the title.
 */
internal suspend fun launchCatalogDetails(p: VideoPlayer) {
    val id = VideoPlayer.fetchCategoryTitle(p, p.title)
    when (id != null) {
        true -> {
            val catalogDetails = Intent(p, CatalogDetails::class.java)
            catalogDetails.putExtra("source", "VideoPlayer")
            catalogDetails.putExtra("categoryId", id)
            p.startActivity(catalogDetails)
        }
        else -> return
    }
}
