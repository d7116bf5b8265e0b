// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional): see TXUGCRecord. Only the members the
// app calls. generateVideo writes the source clip to the output path on a worker thread, reporting progress and
// the result on the main thread. It does not re-encode (there is no encoder here): bitrate and quality are kept
// but unused, and the cut must cover the whole clip, as the app's (0, duration) cut does.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String videoPath;
    private int bitrate;
    private long cutStart;
    private long cutEnd;
    private volatile TXVideoGenerateListener listener;
    private volatile boolean released;

    public TXVideoEditer(Context context) {
    }

    /** 0 when the file exists, -1 otherwise. */
    public int setVideoPath(String path) {
        videoPath = path;
        return path != null && new File(path).isFile() ? 0 : -1;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStart = startMs;
        cutEnd = endMs;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    public void generateVideo(int videoCompressed, String outputPath) {
        final String source = videoPath;
        new Thread(() -> {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            try {
                if (source == null || outputPath == null) throw new IOException("no source or output path");
                if (cutStart > 0) throw new IOException("cutting into a clip is not supported here");
                File in = new File(source);
                File out = new File(outputPath);
                File parent = out.getParentFile();
                if (parent != null) parent.mkdirs();
                long total = Math.max(1, in.length());
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = is.read(buffer)) > 0 && !released) {
                        os.write(buffer, 0, n);
                        done += n;
                        final float progress = (float) done / total;
                        main.post(() -> {
                            TXVideoGenerateListener l = listener;
                            if (l != null) l.onGenerateProgress(progress);
                        });
                    }
                }
                if (released) throw new IOException("editor released");
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                result.descMsg = "generate ok";
            } catch (IOException e) {
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                result.descMsg = e.getMessage();
            }
            main.post(() -> {
                TXVideoGenerateListener l = listener;
                if (l != null) l.onGenerateComplete(result);
            });
        }, "TXVideoEditer").start();
    }

    public void release() {
        released = true;
        listener = null;
    }
}
