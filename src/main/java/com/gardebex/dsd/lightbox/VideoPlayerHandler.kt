/*
 * Wraps an ExoPlayer that loops the current item and starts playing as soon as it is ready.
 * createVideoPlayer must run first, because every other method uses the lateinit player and throws
 * until it is set. After that, callers add sources with addMediaSource, start playback with
 * prepare, switch videos with changeVideo and free the player with releasePlayer.
 */
package com.gardebex.dsd.lightbox

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player.REPEAT_MODE_ONE
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * Consists of all boilerplate code needed to play a video
 */
class VideoPlayerHandler {

    private lateinit var videoPlayer: ExoPlayer

    fun prepare() {
        videoPlayer.prepare()
    }

    fun changeVideo(index: Int) {
        // The index is a position in the order the sources were added, and playback jumps to the
        // start of that item.
        videoPlayer.seekTo(index, 0)
    }

    fun createVideoPlayer(context: Context): ExoPlayer {
        videoPlayer = ExoPlayer.Builder(context).build()
        videoPlayer.repeatMode = REPEAT_MODE_ONE
        videoPlayer.playWhenReady = true
        return videoPlayer
    }

    fun addMediaSource(uri: Uri, context: Context) {
        videoPlayer.addMediaSource(createMediaSource(uri, context))
    }

    fun releasePlayer() {
        videoPlayer.release()
    }

    private fun createMediaSource(uri: Uri, context: Context): MediaSource {
        // The URI is read as a single progressive media file through a DefaultDataSource tied to
        // the given context.
        val dataSourceFactory = DefaultDataSource.Factory(context)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }
}
