// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional:9.1.10566). That AAR is served, but its
// classes bind native code in their static initialisers (TXCAudioEngineJNI.nativeCacheClassForNative, …) and its
// only native builds are for ARM Android, so TXUGCRecord.getInstance cannot run under Robolectric. Only the
// members the app calls. The recorder works on what this host has: it captures the preview view's frames at the
// configured frame rate and, on stop, writes them as a real clip (Motion-JPEG in an AVI container) plus a JPEG
// cover under <cache>/TXUGC, and reports progress and completion through ITXVideoRecordListener.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class TXUGCRecord {
    private static TXUGCRecord instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private final Beauty beauty = new Beauty();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private TXCloudVideoView preview;
    private boolean front = true;
    private int aspectRatio;
    private int renderRotation;
    private int homeOrientation = 1;
    private int resolution;
    private int speed = 2;
    private float micVolume = 1f;
    private boolean recording;
    private long recordStart;
    private final List<byte[]> frames = new ArrayList<>();
    private final Runnable tick = this::captureTick;

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord(context);
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beauty;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        // The config supplies only videoFps, minDuration and maxDuration here; isFront,
        // videoResolution and videoBitrate are not read, unlike the SDK, which sets up the camera
        // and encoder from them, so the camera side comes from switchCamera and the frame size
        // from setVideoResolution.
        this.config = config != null ? config : new TXRecordCommon.TXUGCCustomConfig();
        this.preview = view;
        if (view == null) return -1;
        view.setPreview(true, front, renderRotation);
        beauty.apply();
        return 0;
    }

    public void stopCameraPreview() {
        if (preview != null) preview.setPreview(false, front, renderRotation);
    }

    public boolean switchCamera(boolean isFront) {
        front = isFront;
        if (preview != null && preview.isPreviewing()) preview.setPreview(true, front, renderRotation);
        return true;
    }

    /** 0 = 9:16, 1 = 3:4, 2 = 1:1 (the SDK's VIDEO_ASPECT_RATIO codes). */
    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
        if (preview != null && preview.isPreviewing()) preview.setPreview(true, front, rotation);
    }

    public void setHomeOrientation(int orientation) {
        // The value is only stored and never read here, unlike the SDK, which orients the recorded
        // video by it.
        homeOrientation = orientation;
    }

    public void setVideoResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setRecordSpeed(int speed) {
        // The value is only stored: the clip is timed at the configured frame rate whatever the
        // speed, unlike the SDK, which records faster or slower playback for it.
        this.speed = speed;
    }

    public boolean setMicVolume(float volume) {
        // The value is only stored: the clip written on stop has a single video stream and no
        // sound, unlike the SDK, which records the microphone at this volume.
        micVolume = volume;
        return true;
    }

    public int startRecord() {
        if (recording) return -1;
        if (preview == null || !preview.isPreviewing()) return -2;
        recording = true;
        frames.clear();
        recordStart = SystemClock.uptimeMillis();
        main.post(tick);
        return 0;
    }

    private int fps() {
        return config != null && config.videoFps > 0 ? config.videoFps : 20;
    }

    private int frameWidth() {
        // VIDEO_RESOLUTION codes 0..3 = 360, 540, 720, 1080 wide; frames are kept smaller on this host.
        return resolution <= 0 ? 180 : resolution == 1 ? 270 : 360;
    }

    private int frameHeight() {
        float aspect = aspectRatio == 1 ? 4f / 3f : aspectRatio == 2 ? 1f : 16f / 9f;
        return Math.round(frameWidth() * aspect) & ~1;
    }

    private void captureTick() {
        if (!recording) return;
        Bitmap frame = preview != null ? preview.captureFrame(frameWidth(), frameHeight()) : null;
        if (frame != null) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Each frame is kept as a JPEG at quality 80 and written unchanged into the clip, so
            // no bitrate is applied, unlike the SDK's encoder.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            frame.recycle();
            frames.add(jpeg.toByteArray());
        }
        long elapsed = SystemClock.uptimeMillis() - recordStart;
        if (listener != null) listener.onRecordProgress(elapsed);
        if (config != null && config.maxDuration > 0 && elapsed >= config.maxDuration) {
            stopRecord();
            return;
        }
        main.postDelayed(tick, 1000L / fps());
    }

    public int stopRecord() {
        if (!recording) return -2;
        recording = false;
        main.removeCallbacks(tick);
        long elapsed = SystemClock.uptimeMillis() - recordStart;
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        try {
            File dir = new File(context.getExternalFilesDir(null), "TXUGC");
            dir.mkdirs();
            String name = "TXUGC_" + System.currentTimeMillis();
            // The clip keeps an .mp4 name but holds the AVI that writeMjpegAvi writes, rather than
            // the MP4 the SDK produces.
            File video = new File(dir, name + ".mp4");
            File cover = new File(dir, name + ".jpg");
            if (frames.isEmpty()) throw new IOException("no frames were captured");
            writeMjpegAvi(video, frames, fps());
            try (FileOutputStream out = new FileOutputStream(cover)) {
                out.write(frames.get(0));
            }
            partsManager.addPart(video.getPath(), cover.getPath());
            result.videoPath = video.getPath();
            result.coverPath = cover.getPath();
            int min = config != null ? config.minDuration : 0;
            result.retCode = elapsed < min ? TXRecordCommon.RECORD_RESULT_OK_LESS_THAN_MINDURATION
                    : TXRecordCommon.RECORD_RESULT_OK;
            result.descMsg = "record ok";
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        frames.clear();
        final TXRecordCommon.TXRecordResult done = result;
        main.post(() -> {
            if (listener != null) listener.onRecordComplete(done);
        });
        return 0;
    }

    public void release() {
        if (recording) {
            recording = false;
            main.removeCallbacks(tick);
            frames.clear();
        }
        stopCameraPreview();
        listener = null;
        preview = null;
        synchronized (TXUGCRecord.class) {
            if (instance == this) instance = null;
        }
    }

    /** A RIFF AVI with one Motion-JPEG video stream; every frame is a key frame. */
    static void writeMjpegAvi(File file, List<byte[]> frames, int fps) throws IOException {
        int[] size = jpegSize(frames.get(0));
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            Riff w = new Riff(out);
            long riff = w.open("RIFF", "AVI ");
            long hdrl = w.open("LIST", "hdrl");
            w.chunk("avih", 56);
            w.i32(1000000 / fps); w.i32(0); w.i32(0); w.i32(0x10); w.i32(frames.size()); w.i32(0); w.i32(1);
            w.i32(0); w.i32(size[0]); w.i32(size[1]); w.i32(0); w.i32(0); w.i32(0); w.i32(0);
            long strl = w.open("LIST", "strl");
            w.chunk("strh", 56);
            w.fourcc("vids"); w.fourcc("MJPG"); w.i32(0); w.i32(0); w.i32(0); w.i32(1); w.i32(fps); w.i32(0);
            w.i32(frames.size()); w.i32(0); w.i32(-1); w.i32(0); w.i16(0); w.i16(0); w.i16(size[0]); w.i16(size[1]);
            w.chunk("strf", 40);
            w.i32(40); w.i32(size[0]); w.i32(size[1]); w.i16(1); w.i16(24); w.fourcc("MJPG");
            w.i32(size[0] * size[1] * 3); w.i32(0); w.i32(0); w.i32(0); w.i32(0);
            w.close(strl);
            w.close(hdrl);
            long movi = w.open("LIST", "movi");
            long[] offsets = new long[frames.size()];
            for (int i = 0; i < frames.size(); i++) {
                byte[] f = frames.get(i);
                offsets[i] = out.getFilePointer() - (movi + 8);
                w.chunk("00dc", f.length);
                out.write(f);
                if ((f.length & 1) == 1) out.write(0);
            }
            w.close(movi);
            w.chunk("idx1", 16 * frames.size());
            for (int i = 0; i < frames.size(); i++) {
                w.fourcc("00dc"); w.i32(0x10); w.i32((int) offsets[i]); w.i32(frames.get(i).length);
            }
            w.close(riff);
        }
    }

    /** Width and height from a JPEG's SOF marker. */
    private static int[] jpegSize(byte[] jpeg) {
        int i = 2;
        while (i + 9 < jpeg.length) {
            int marker = jpeg[i + 1] & 0xff;
            int len = ((jpeg[i + 2] & 0xff) << 8) | (jpeg[i + 3] & 0xff);
            if (marker >= 0xc0 && marker <= 0xc3) {
                return new int[]{((jpeg[i + 7] & 0xff) << 8) | (jpeg[i + 8] & 0xff),
                        ((jpeg[i + 5] & 0xff) << 8) | (jpeg[i + 6] & 0xff)};
            }
            i += 2 + len;
        }
        return new int[]{0, 0};
    }

    private static final class Riff {
        private final RandomAccessFile out;

        Riff(RandomAccessFile out) {
            this.out = out;
        }

        long open(String id, String type) throws IOException {
            long at = out.getFilePointer();
            fourcc(id);
            i32(0);
            fourcc(type);
            return at;
        }

        void close(long at) throws IOException {
            long end = out.getFilePointer();
            out.seek(at + 4);
            i32((int) (end - at - 8));
            out.seek(end);
        }

        void chunk(String id, int length) throws IOException {
            fourcc(id);
            i32(length);
        }

        void fourcc(String s) throws IOException {
            out.write(s.getBytes("US-ASCII"));
        }

        void i32(int v) throws IOException {
            out.write(v & 0xff); out.write((v >> 8) & 0xff); out.write((v >> 16) & 0xff); out.write((v >>> 24) & 0xff);
        }

        void i16(int v) throws IOException {
            out.write(v & 0xff); out.write((v >> 8) & 0xff);
        }
    }

    /** Keeps the levels and hands the ones the preview can show (whiteness, ruddy, filter) to the view. */
    private final class Beauty implements TXBeautyManager {
        /**
         * Slot 0 and slots 3 to 21, like style, are only stored and change nothing the preview
         * shows, while the SDK applies them to the picture.
         */
        final float[] levels = new float[32];
        int style;
        Bitmap filter;
        float filterStrength = 0.5f;

        void apply() {
            if (preview != null) preview.setLook(levels[1], levels[2], filter, filterStrength);
        }

        private int set(int slot, float level) {
            levels[slot] = level;
            apply();
            return 0;
        }

        @Override public void setBeautyStyle(int style) { this.style = style; apply(); }
        @Override public void setBeautyLevel(float level) { set(0, level); }
        @Override public void setWhitenessLevel(float level) { set(1, level); }
        @Override public void setRuddyLevel(float level) { set(2, level); }
        @Override public void setFilter(Bitmap image) { filter = image; apply(); }
        @Override public void setFilterStrength(float strength) { filterStrength = strength; apply(); }
        @Override public int setEyeScaleLevel(float level) { return set(3, level); }
        @Override public int setFaceSlimLevel(float level) { return set(4, level); }
        @Override public int setFaceVLevel(float level) { return set(5, level); }
        @Override public int setChinLevel(float level) { return set(6, level); }
        @Override public int setFaceShortLevel(float level) { return set(7, level); }
        @Override public int setNoseSlimLevel(float level) { return set(8, level); }
        @Override public int setEyeLightenLevel(float level) { return set(9, level); }
        @Override public int setToothWhitenLevel(float level) { return set(10, level); }
        @Override public int setWrinkleRemoveLevel(float level) { return set(11, level); }
        @Override public int setPounchRemoveLevel(float level) { return set(12, level); }
        @Override public int setSmileLinesRemoveLevel(float level) { return set(13, level); }
        @Override public int setForeheadLevel(float level) { return set(14, level); }
        @Override public int setEyeDistanceLevel(float level) { return set(15, level); }
        @Override public int setEyeAngleLevel(float level) { return set(16, level); }
        @Override public int setMouthShapeLevel(float level) { return set(17, level); }
        @Override public int setNoseWingLevel(float level) { return set(18, level); }
        @Override public int setNosePositionLevel(float level) { return set(19, level); }
        @Override public int setLipsThicknessLevel(float level) { return set(20, level); }
        @Override public int setFaceBeautyLevel(float level) { return set(21, level); }
    }
}
