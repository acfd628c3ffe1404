/*
 * Looks up a category id for the player's title and, when one is found, opens CatalogDetails with
 * that id, tagged as coming from VideoPlayer; otherwise does nothing.
 */
package app.ui

import android.content.Intent

import com.prirotec.libangan.CatalogDetails
import com.prirotec.libangan.VideoPlayer

internal suspend fun launchCatalogDetails(player: VideoPlayer) {
    val id = VideoPlayer.fetchCategoryTitle(player, player.title)
    when (id != null) {
        true -> {
            val catalogDetails = Intent(player, CatalogDetails::class.java)
            catalogDetails.putExtra("source", "VideoPlayer")
            catalogDetails.putExtra("categoryId", id)
            player.startActivity(catalogDetails)
        }
        else -> return
    }
}
