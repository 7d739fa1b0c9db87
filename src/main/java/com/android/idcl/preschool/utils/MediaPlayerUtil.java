/*
 * Plays short sound clips through one shared MediaPlayer, either singly or as a timed sequence. A
 * single clip nulls the sequence arrays, which makes any queued sequence step do nothing. The
 * array form of playAudio stores a sequence and posts its first step to a Handler, with the clip
 * index carried in arg1. playCascadeAudio plays that clip and, when it completes, posts the next
 * index after that index's delay, until the arrays end or are replaced.
 */
package com.android.idcl.preschool.utils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.selrovel.preschool.PreSchoolActivity;

import java.io.IOException;

public class MediaPlayerUtil {
    private static MediaPlayer mediaPlayer;

    public static void playAudio(int res_id) {
        // A seek time of 0 starts the clip from its beginning.
        playAudio(res_id, 0);
    }

    public static void playAudio(int res_id, int seektime)
    {
        // Nulling the sequence makes any step already queued in the handler return without
        // touching this clip.
        resIDList = null;
        delayList = null;

        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            mediaPlayer.reset();
            mediaPlayer.setDataSource(PreSchoolActivity.getInstance().getApplicationContext(),
                    Uri.parse(IDCLConstants.RES_PREFIX + res_id));
            mediaPlayer.prepare();
            // seektime is in milliseconds; 0 or less leaves the start position unchanged.
            if(seektime > 0) {
                mediaPlayer.seekTo(seektime);
            }
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stopAudio()
    {
        if(mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * State of the current sequence: delayList, and seekTimeList when non-null, are indexed by the
     * same position as resIDList, so they need at least as many entries.
     */
    static int[] resIDList, delayList, seekTimeList;
    public static void playAudio(int[] resIDList_param, int[] delayList_param)
    {
        // A null seek list plays every clip from its start.
        playAudio(resIDList_param, delayList_param, null);
    }

    public static void playAudio(int[] resIDList_param, int[] delayList_param, int[] seekTime_Param)
    {
        //this data is used to play sequential audio
        resIDList = resIDList_param;
        delayList = delayList_param;
        seekTimeList = seekTime_Param;

        Message msg = new Message();
        msg.arg1 = 0;

        // Drops steps still queued from an earlier sequence, so they do not run after this one
        // starts.
        myPlayCascadeHandler.removeCallbacksAndMessages(null);
        // An empty delay array throws ArrayIndexOutOfBoundsException here, outside any try. With
        // resIDList {A, B, C} and delays {0, 500, 200}, A plays at once, B 500 ms after A ends and
        // C 200 ms after B ends.
        myPlayCascadeHandler.sendMessageDelayed(msg, delayList[0]);
    }

    private static Handler myPlayCascadeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int current = msg.arg1;
            playCascadeAudio(current);
        }
    };

    public static void playCascadeAudio(final int current)
    {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            // A cleared sequence returns before the reset, so a single clip started since then
            // keeps playing.
            if(resIDList == null){
                return;
            }

            mediaPlayer.reset();

            mediaPlayer.setDataSource(PreSchoolActivity.getInstance().getApplicationContext(),
                    Uri.parse(IDCLConstants.RES_PREFIX + resIDList[current]));
            mediaPlayer.prepare();
            // A null seekTimeList or a zero entry starts that clip at its beginning.
            if(seekTimeList != null && seekTimeList[current] > 0) {
                mediaPlayer.seekTo(seekTimeList[current]);
            }
            mediaPlayer.start();

            // Each clip schedules the next one after its own delay, which chains the whole
            // sequence; a clip of a sequence that was replaced since schedules nothing.
            final int[] sequence = resIDList;
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // This compares array references, so passing the same array instance again
                    // still counts as the same sequence.
                    if ((resIDList == sequence && current+1 < resIDList.length)) {
                        Message msg = new Message();
                        msg.arg1 = current + 1;
                        myPlayCascadeHandler.sendMessageDelayed(msg, delayList[current + 1]);
                    }
                }
            });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
