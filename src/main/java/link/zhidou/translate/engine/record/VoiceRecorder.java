/*
 * Wraps one `AudioRecord` at 16 kHz mono 16-bit: `start` opens and starts it, `read` pulls PCM
 * with blocking calls, and `release` stops and frees it. A static counter shared by all instances
 * tracks how many are recording, so `isRecording` answers for the whole process. `volume` and
 * `toWav` are stateless helpers for the bytes that were read.
 */
package link.zhidou.translate.engine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM.
 */
public class VoiceRecorder {
    public static final int SAMPLE_RATE = 16000;
    /** 40 ms of audio */
    public static final int BUFFER_SIZE = SAMPLE_RATE * 2 / 25;
    /**
     * Incremented only after `startRecording` succeeds, and decremented in `release` only while
     * the recorder is in the recording state, so a failed start leaves it unchanged.
     */
    private static final AtomicInteger sRecordingCount = new AtomicInteger();

    private AudioRecord mAudioRecord;

    /**
     * Whether a recorder is recording now.
     */
    public static boolean isRecording() {
        return sRecordingCount.get() > 0;
    }

    /**
     * @return false when the microphone could not be opened
     */
    public boolean start() {
        try {
            // The recorder's buffer holds at least two 40 ms chunks (2560 bytes), or the platform
            // minimum when that is larger.
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, BUFFER_SIZE * 2));
            // A recorder that cannot get the microphone may be constructed without throwing but
            // left uninitialized, so its state is checked before starting.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                release();
                return false;
            }
            mAudioRecord.startRecording();
        } catch (Exception e) {
            release();
            return false;
        }
        sRecordingCount.incrementAndGet();
        return true;
    }

    /**
     * Blocks until audio is there. A negative count is an error of the microphone.
     */
    public int read(byte[] buffer) {
        // This may only be called between a successful `start` and `release`, because `release`
        // sets the recorder to null.
        return mAudioRecord.read(buffer, 0, buffer.length);
    }

    public void release() {
        if (mAudioRecord != null) {
            // The counter is decremented only for a recorder that is actually recording, so
            // calling `release` twice, or after a failed start, does not lower it again.
            if (mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                mAudioRecord.stop();
                sRecordingCount.decrementAndGet();
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    /**
     * The loudness of the samples, 0..100.
     */
    public static int volume(byte[] pcm, int length) {
        long sum = 0;
        int count = length / 2;
        for (int i = 0; i < count; i++) {
            // Little-endian sample: the low byte is masked to 0..255 and the high byte keeps its
            // sign, so the bytes 0x00 and 0x80 give -32768.
            int sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        // Root mean square scaled to 0..100; for example, an RMS of 3277 gives 3277 * 100 / 32768
        // ≈ 10. Full scale is capped at 100, an odd final byte is ignored, and a length under 2
        // gives 0.
        return count == 0 ? 0 : (int) Math.min(100, Math.sqrt((double) sum / count) * 100 / 32768);
    }

    /**
     * The PCM as a WAV file.
     */
    public static byte[] toWav(byte[] pcm) throws IOException {
        // The header is 44 bytes, followed by the PCM as it is.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(pcm.length + 44);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("RIFF");
        // `DataOutputStream` writes big-endian, so each number is byte-reversed into the
        // little-endian order WAV uses; the RIFF size is the 36 header bytes after this field plus
        // the data.
        out.writeInt(Integer.reverseBytes(36 + pcm.length));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        // Audio format 1 (linear PCM), then 1 channel.
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        // Byte rate 16000 * 2 = 32000; then block align 2 and 16 bits per sample.
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(pcm.length));
        out.write(pcm);
        return bytes.toByteArray();
    }
}
