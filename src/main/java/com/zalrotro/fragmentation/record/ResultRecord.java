/*
 * Holds a request code, a result code and an optional result bundle, and can be written to and
 * read back from a Parcel.
 */
package com.zalrotro.fragmentation.record;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * 记录需要返回的Fragment的 RequestCode，ResultCode 和 ResultBundle
 */
public final class ResultRecord implements Parcelable {

    public int requestCode;
    /**
     * Starts as RESULT_CANCELED, so a record whose result is never set reads as cancelled.
     */
    public int resultCode = Activity.RESULT_CANCELED;
    public Bundle resultData;

    public ResultRecord() {
    }

    protected ResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        // Uses this class's loader so that Parcelable values inside the bundle can be resolved.
        resultData = in.readBundle(ResultRecord.class.getClassLoader());
    }

    public static final Creator<ResultRecord> CREATOR = new Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            return new ResultRecord(in);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: requestCode, resultCode, then the bundle.
        // Any mismatch would swap the two ints.
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeBundle(resultData);
    }

}
