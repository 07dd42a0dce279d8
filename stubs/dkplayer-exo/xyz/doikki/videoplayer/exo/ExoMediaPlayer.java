// Stand-in for DKPlayer's ExoPlayer-backed player (xyz.doikki.videoplayer.exo.ExoMediaPlayer,
// player-exo): plays through android.media.MediaPlayer, by way of dkplayer-java's own
// AndroidMediaPlayer (an AbstractPlayer).
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class ExoMediaPlayer extends AndroidMediaPlayer {
    public ExoMediaPlayer(Context context) {
        super(context);
    }
}
