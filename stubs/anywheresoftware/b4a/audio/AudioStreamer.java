// Stand-in for B4A's Audio library's AudioStreamer (recording side): records PCM audio from the
// microphone with android.media.AudioRecord on a background thread and raises
// <eventname>_recordbuffer(byte[]) on the main thread for each buffer read.
package anywheresoftware.b4a.audio;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class AudioStreamer {
    private BA ba;
    private String eventName;
    private int sampleRate, channelConfig, encoding, bytesPerSecond;
    private AudioRecord record;
    private volatile Thread thread;

    /**
     * sampleRate in Hz, mono or stereo, bitsPerSample 8 or 16; volumeChannel is the audio stream
     * (AudioManager.STREAM_*) whose volume the activity's volume keys control.
     */
    public void Initialize(BA ba, String eventName, int sampleRate, boolean mono, int bitsPerSample, int volumeChannel) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.sampleRate = sampleRate;
        channelConfig = mono ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        bytesPerSecond = sampleRate * (mono ? 1 : 2) * (bitsPerSample == 8 ? 1 : 2);
        Activity a = ba.getActivity();
        if (a != null)
            a.setVolumeControlStream(volumeChannel);
    }

    /** Starts recording; buffers of about 100 ms arrive as <eventname>_recordbuffer events. */
    public void StartRecording() {
        if (thread != null)
            return;
        final int chunk = Math.max(bytesPerSecond / 10, 2) & ~1;
        int min = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding);
        final AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encoding,
                Math.max(min, chunk * 2));
        if (r.getState() != AudioRecord.STATE_INITIALIZED) {
            r.release();
            throw new RuntimeException("AudioRecord could not be initialized (permission RECORD_AUDIO?)");
        }
        r.startRecording();
        record = r;
        final AudioStreamer sender = this;
        thread = new Thread(new Runnable() {
            public void run() {
                byte[] b = new byte[chunk];
                long start = System.nanoTime() / 1000000, total = 0;
                while (thread == Thread.currentThread()) {
                    int n = r.read(b, 0, b.length);
                    if (n < 0) {
                        Log.w(BA.TAG, "AudioRecord.read failed: " + n);
                        break;
                    }
                    if (n == 0 || thread != Thread.currentThread())
                        continue;
                    ba.raiseEventFromDifferentThread(sender, null, 0, eventName + "_recordbuffer", false,
                            new Object[] {Arrays.copyOf(b, n)});
                    // A device's read waits for the audio; never run ahead of real time.
                    total += n;
                    long ahead = start + total * 1000 / bytesPerSecond - System.nanoTime() / 1000000;
                    if (ahead > 0) {
                        try {
                            Thread.sleep(ahead);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            }
        }, "AudioStreamer");
        thread.start();
    }

    /** Stops recording; buffers already read are still delivered. */
    public void StopRecording() throws InterruptedException {
        Thread t = thread;
        if (t == null)
            return;
        thread = null;
        record.stop();
        t.join(2000);
        record.release();
        record = null;
    }
}
