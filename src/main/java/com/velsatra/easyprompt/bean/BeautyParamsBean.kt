package com.velsatra.easyprompt.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The recording page's beauty settings, kept in MMKV under "beauty_info_bean" and applied to the recorder's
 * TXBeautyManager. Levels run 0–9; mBeautyStyle is 0 smooth, 1 natural, 2 hazy; mFilterType is a filter code
 * (20201 none … 20220) and mFilterMixLevel its strength 0–9.
 */
@Parcelize
class BeautyParamsBean(
    var mBeautyStyle: Int = 0,
    var mBeautyLevel: Float = 4f,
    var mWhiteLevel: Float = 1f,
    var mRuddyLevel: Float = 0f,
    var mBigEyeLevel: Float = 0f,
    var mFaceSlimLevel: Float = 0f,
    var mFaceVLevel: Float = 0f,
    var mChinSlimLevel: Float = 0f,
    var mFaceShortLevel: Float = 0f,
    var mNoseSlimLevel: Float = 0f,
    var mEyeLightenLevel: Float = 0f,
    var mToothWhitenLevel: Float = 0f,
    var mWrinkleRemoveLevel: Float = 0f,
    var mPouchRemoveLevel: Float = 0f,
    var mSmileLinesRemoveLevel: Float = 0f,
    var mForeheadLevel: Float = 0f,
    var mEyeDistanceLevel: Float = 0f,
    var mEyeAngleLevel: Float = 0f,
    var mMouthShapeLevel: Float = 0f,
    var mNoseWingLevel: Float = 0f,
    var mNosePositionLevel: Float = 0f,
    var mLipsThicknessLevel: Float = 0f,
    var mFaceBeautyLevel: Float = 0f,
    var mFilterType: Int = 20201,
    var mFilterMixLevel: Float = 5f
) : Parcelable
