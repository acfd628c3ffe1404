/*
 * Opens the episode player with only a video id and a source URL, and checks that the video still
 * loads while the absent text extras show as the string "null" and the like count as 0.
 */
package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testing.AppTest;

// D1's error path: an episode opened without some of its extras (PlayerJobsTest has the jobs).
public class PlayersTest extends AppTest {

    @Test
    public void missingEpisodeExtrasShowAsTheTextNull() {
        // Only videoID and videoSrc are set, so every other extra the player reads is absent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("videoID", "f1").putExtra("videoSrc", "https://video.example/hiwaga-ep12.mp4");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        idle();
        assertEquals("https://video.example/hiwaga-ep12.mp4", shadowOf(player.webView).getLastLoadedUrl());
        assertEquals("null", player.binding.titleText.getText().toString());
        assertEquals("null", player.binding.dateText.getText().toString());
        // With no count extra the like label falls back to 0.
        assertEquals("0", player.binding.likeCount.getText().toString());
    }
}
