// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional): see TXUGCRecord.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {
    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_OK_LESS_THAN_MINDURATION = 1;
    public static final int RECORD_RESULT_FAILED = -1;
    public static final int EVT_ID_PAUSE = 1;

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);
        void onRecordProgress(long milliSecond);
        void onRecordComplete(TXRecordResult result);
    }

    public static final class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public static final class TXUGCCustomConfig {
        public int videoResolution;
        public int videoFps = 20;
        public int videoBitrate;
        public boolean isFront = true;
        public boolean touchFocus;
        public int minDuration = 5000;
        public int maxDuration = 60000;
        public boolean needEdit;
    }
}
