// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional): see TXUGCRecord.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The clips (and their covers) the recorder has written since the last deleteAllParts. */
public class TXUGCPartsManager {
    private final List<String> parts = new ArrayList<>();

    synchronized void addPart(String... paths) {
        for (String p : paths) if (p != null) parts.add(p);
    }

    public synchronized List<String> getPartsPathList() {
        return new ArrayList<>(parts);
    }

    public synchronized void deleteAllParts() {
        for (String p : parts) new File(p).delete();
        parts.clear();
    }
}
