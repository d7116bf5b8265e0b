package com.valvoria.fileselectorlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A file or folder picked in the selector; the list of them comes back under
 * {@code FileSelectorActivity.EXTRA_RESULT_SELECTION}.
 */
public class EssFile implements Parcelable {

    private final String absolutePath;
    private final String name;
    private final boolean directory;
    private final long length;

    public EssFile(File file) {
        absolutePath = file.getAbsolutePath();
        name = file.getName();
        directory = file.isDirectory();
        length = directory ? 0 : file.length();
    }

    protected EssFile(Parcel in) {
        absolutePath = in.readString();
        name = in.readString();
        directory = in.readByte() != 0;
        length = in.readLong();
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public String getName() {
        return name;
    }

    public boolean isDirectory() {
        return directory;
    }

    /** The size in bytes; 0 for a folder. */
    public long getLength() {
        return length;
    }

    public File getFile() {
        return new File(absolutePath);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EssFile && absolutePath.equals(((EssFile) other).absolutePath);
    }

    @Override
    public int hashCode() {
        return absolutePath.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(absolutePath);
        dest.writeString(name);
        dest.writeByte((byte) (directory ? 1 : 0));
        dest.writeLong(length);
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
