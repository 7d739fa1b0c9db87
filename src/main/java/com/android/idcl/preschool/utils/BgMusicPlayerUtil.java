/*
 * Plays background music through one shared MediaPlayer held in static fields. When all downloaded
 * music is present, playMusic plays a randomly picked rhyme from external storage and chains to
 * another random one on each completion. Otherwise it loops a bundled raw resource. isPlaying
 * stops repeat calls from restarting playback, and stopMusic resets the player and clears the flag
 * so the next playMusic starts afresh.
 */
package com.android.idcl.preschool.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;

import com.selrovel.aforapple.R;
import com.selrovel.preschool.PreSchoolActivity;

import java.io.IOException;

public class BgMusicPlayerUtil {
    private static MediaPlayer mediaPlayer;
    /**
     * Set only after start succeeds; cleared by stopMusic, by any caught exception and before each
     * chained track.
     */
    private static boolean isPlaying = false;

    public static void playMusic() {
        try {

            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            if (isPlaying) {
                return;
            }

            // reset returns the reused player to the idle state so setDataSource can be called
            // again.
            mediaPlayer.reset();

            // The track path is the external storage root + COMPANY_MUSIC_FOLDER + the rhyme name
            // + ".mp3", with the name chosen by IDCLUtils.getRandom(10).
            if(IDCLUtils.getAllBackgroundMusicFileDownloaded()) {
                mediaPlayer.setDataSource(PreSchoolActivity.getInstance().getApplicationContext(),
                        Uri.parse(Environment.getExternalStorageDirectory().toString() + IDCLConstants.COMPANY_MUSIC_FOLDER
                                + IDCLConstants.BACKGROUND_MUSIC_RHYMES[IDCLUtils.getRandom(10)] + ".mp3"));
                mediaPlayer.setVolume(0.2f,0.2f);
            }
            else {
                mediaPlayer.setDataSource(PreSchoolActivity.getInstance().getApplicationContext(),
                        Uri.parse(IDCLConstants.RES_PREFIX + R.raw.bgmusic_default_arround));
                mediaPlayer.setVolume(0.4f,0.4f);
            }

            mediaPlayer.prepare();

            mediaPlayer.start();

            if(IDCLUtils.getAllBackgroundMusicFileDownloaded()){
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Clearing the flag first lets the recursive playMusic pass the isPlaying
                        // guard and load a new random track.
                        isPlaying = false;
                        playMusic();
                    }
                });
            }
            else{
                // Looping raises no completion event, so the bundled track repeats until
                // stopMusic.
                mediaPlayer.setLooping(true); // Set looping
            }

            isPlaying = true;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Resetting the flag lets a later playMusic call retry.
            isPlaying = false;
        } catch (SecurityException e) {
            e.printStackTrace();
            isPlaying = false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            isPlaying = false;
        } catch (IOException e) {
            e.printStackTrace();
            isPlaying = false;
        }
    }

    public static void stopMusic()
    {
        if(mediaPlayer != null) {
            mediaPlayer.reset();
        }
        isPlaying = false;
    }
}
