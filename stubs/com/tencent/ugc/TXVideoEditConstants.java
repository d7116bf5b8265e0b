// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional): see TXUGCRecord.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
