package dortadex.my.pinkworld;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Wraps a SoundPool playing up to 4 streams at once; call initialize first.
 */
public class ChordPlayerOne {
    private Context context;
    private AudioManager audioManager;

    // SoundPool is used to load and play multiple sounds
    private SoundPool soundPool;
    private HashMap soundPoolMap;

    /** Create the SoundPool */
    public void initialize(Context theContext) {
        context=theContext;
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPoolMap = new HashMap();
        audioManager =(AudioManager)theContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Add a new Sound to the SoundPool */
    public void loadSound(int Index,int SoundID)
    {
        // Maps the caller's index to the pool's sample ID; loading finishes asynchronously.
        soundPoolMap.put(Index, soundPool.load(context, SoundID, 1));
    }

    /** Play a given sound in the soundPool */
    public void play(int index)
    {
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // An index never added unboxes null and throws.
        int id = (Integer) soundPoolMap.get(index);
        soundPool.play(id, 0.99f, 0.99f, 1, 0, 1f);
    }

}
