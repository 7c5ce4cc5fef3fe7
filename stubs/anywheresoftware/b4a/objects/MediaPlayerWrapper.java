// Stand-in for the B4A Core library's MediaPlayer: plays a sound file (DirAssets through an
// AssetFileDescriptor) on android.media.MediaPlayer; the end of playback raises
// <eventname>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        MediaPlayer mp = new MediaPlayer();
        setObject(mp);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) {
                ba.raiseEvent(MediaPlayerWrapper.this, ev + "_complete");
            }
        });
    }

    /** Loads the file, ready to Play. */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (File.getDirAssets().equals(dir)) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            try {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).toString());
        }
        mp.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    public void Stop() {
        getObject().stop();
    }

    public void Release() {
        getObject().release();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }
}
