package android.support.v7;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A repeat counter with the position it counts at: a repeats (set by the caller), the ayah b of
 * sura c, and d repeats already played there. Setting a new position starts the count again.
 */
public class RepeatCounter implements Parcelable {
    public int a;
    public int b;
    public int c;
    public int d;

    public RepeatCounter() {
    }

    protected RepeatCounter(Parcel parcel) {
        a = parcel.readInt();
        b = parcel.readInt();
        c = parcel.readInt();
        d = parcel.readInt();
    }

    /** whether a repeat is still due */
    public boolean a() {
        return d < a;
    }

    /** one repeat played */
    public void b() {
        d++;
    }

    public void a(int sura, int ayah) {
        c = sura;
        b = ayah;
        d = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeInt(b);
        parcel.writeInt(c);
        parcel.writeInt(d);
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
