// Stand-in for the LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional). The served AAR's recorder needs its
// native libraries (TXCAudioEngineJNI and the rest are bound in static initialisers), which have no JVM build, so
// the recording screens could not open under Robolectric. Only the members the app calls.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

/** Beauty and filter settings of the camera preview; the recorder's preview view renders with them. */
public interface TXBeautyManager {
    void setBeautyStyle(int style);
    void setBeautyLevel(float level);
    void setWhitenessLevel(float level);
    void setRuddyLevel(float level);
    void setFilter(Bitmap image);
    void setFilterStrength(float strength);
    int setEyeScaleLevel(float level);
    int setFaceSlimLevel(float level);
    int setFaceVLevel(float level);
    int setChinLevel(float level);
    int setFaceShortLevel(float level);
    int setNoseSlimLevel(float level);
    int setEyeLightenLevel(float level);
    int setToothWhitenLevel(float level);
    int setWrinkleRemoveLevel(float level);
    int setPounchRemoveLevel(float level);
    int setSmileLinesRemoveLevel(float level);
    int setForeheadLevel(float level);
    int setEyeDistanceLevel(float level);
    int setEyeAngleLevel(float level);
    int setMouthShapeLevel(float level);
    int setNoseWingLevel(float level);
    int setNosePositionLevel(float level);
    int setLipsThicknessLevel(float level);
    int setFaceBeautyLevel(float level);
}
