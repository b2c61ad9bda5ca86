package android.support.v7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A repeat counter with the position it counts at: repeats (set by the caller), the ayah of the
 * sura, and the repeats already played there. Setting a new position starts the count again.
 */
public class RepeatCounter implements Parcelable {
    public int repeats;
    public int ayah;
    public int sura;
    public int played;

    public RepeatCounter() {
    }

    protected RepeatCounter(Parcel parcel) {
        repeats = parcel.readInt();
        ayah = parcel.readInt();
        sura = parcel.readInt();
        played = parcel.readInt();
    }

    /** whether a repeat is still due */
    public boolean isDue() {
        return played < repeats;
    }

    /** one repeat played */
    public void play() {
        played++;
    }

    public void setPosition(int sura, int ayah) {
        this.sura = sura;
        this.ayah = ayah;
        played = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(repeats);
        parcel.writeInt(ayah);
        parcel.writeInt(sura);
        parcel.writeInt(played);
    }

    public static final Creator<RepeatCounter> CREATOR = new Creator<RepeatCounter>() {
        @Override
        public RepeatCounter createFromParcel(Parcel parcel) {
            return new RepeatCounter(parcel);
        }

        @Override
        public RepeatCounter[] newArray(int size) {
            return new RepeatCounter[size];
        }
    };
}
