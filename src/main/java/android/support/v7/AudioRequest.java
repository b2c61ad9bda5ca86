package android.support.v7;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AudioRequest implements Parcelable {
  public String a;
  public String b;
  public int c;
  public int d;
  public int e;
  public int f;
  public int g;
  public int h;
  public int i;
  public RepeatCounter j;
  public boolean k;
  public boolean l;
  public RepeatCounter m;

  /**
   * Reads fields in exactly the order writeToParcel writes them; change both together.
   */
  protected AudioRequest(Parcel parcel) {
    this.a = null;
    this.b = null;
    this.c = 0;
    this.h = 0;
    this.i = 0;
    this.l = false;
    this.a = parcel.readString();
    this.b = parcel.readString();
    this.c = parcel.readInt();
    this.d = parcel.readInt();
    this.e = parcel.readInt();
    this.f = parcel.readInt();
    this.g = parcel.readInt();
    this.h = parcel.readInt();
    this.i = parcel.readInt();
    this.j = (RepeatCounter) parcel.readParcelable(RepeatCounter.class.getClassLoader());
    this.k = parcel.readByte() != (byte) 0;
    this.l = parcel.readByte() != (byte) 0;
    this.m = (RepeatCounter) parcel.readParcelable(RepeatCounter.class.getClassLoader());
  }

  public AudioRequest(String name, SuraAyah position) {
    this.a = null;
    this.b = null;
    this.c = 0;
    this.h = 0;
    this.i = 0;
    this.l = false;
    this.a = name;
    int surah = position.sura;
    int ayah = position.ayah;
    // Keeps the QuranInfo.AYAH_COUNTS index inside 1..114; ayah is not checked against c.
    if (surah <= 0 || surah > 114 || ayah <= 0) {
      throw new IllegalArgumentException();
    }
    this.h = surah;
    this.i = ayah;
    this.c = QuranInfo.AYAH_COUNTS[this.h - 1];
    this.m = new RepeatCounter();
    this.m.setPosition(this.h, this.i);
    this.j = new RepeatCounter();
  }

  public final boolean a() {
    return this.b != null;
  }

  public final void a(int value) {
    this.m.repeats = value;
  }

  public final void b(int value) {
    this.j.repeats = value;
  }

  /**
   * Returns null when k is set, the position lies past f:g and j.isDue() is false.
   */
  public final SuraAyah b(int surah, int ayah) {
    DebugLog.a("got setCurrentAyah of: " + surah + ":" + ayah);
    if (this.m.isDue()) {
      this.m.play();
    } else {
      this.h = surah;
      this.i = ayah;
      if (this.k && ((this.h == this.f && this.i > this.g) || this.h > this.f)) {
        if (this.j.isDue()) {
          this.j.play();
          this.h = this.d;
          this.i = this.e;
        } else {
          return null;
        }
      }
      // Other h values keep the previous c.
      if (this.h > 0 && this.h <= 114) {
        this.c = QuranInfo.AYAH_COUNTS[this.h - 1];
      }
      this.m.setPosition(this.h, this.i);
    }
    return new SuraAyah(this.m.sura, this.m.ayah);
  }

  public final void a(SuraAyah start, SuraAyah end) {
    this.d = start.sura;
    this.e = start.ayah;
    this.f = end.sura;
    this.g = end.ayah;
  }

  public final SuraAyah b() {
    return new SuraAyah(this.d, this.e);
  }

  public final SuraAyah c() {
    return new SuraAyah(this.f, this.g);
  }

  public final String a(Context context) {
    return QuranInfo.label(context, this.h, this.i);
  }

  // Returns true only when the position was moved.
  public final boolean a(boolean force) {
    // l is never cleared here, so once set every later call returns false.
    if (this.l) {
      return false;
    }
    if (!force && this.m.isDue()) {
      this.m.play();
      if (this.i == 1 && this.h != 1 && this.h != 9) {
        this.l = true;
      }
      return false;
    } else if (this.k && ((this.h > this.f || (this.i >= this.g && this.h == this.f)) && this.j.isDue())) {
      this.j.play();
      this.h = this.d;
      this.i = this.e;
      this.m.setPosition(this.h, this.i);
      return true;
    } else {
      // Example: with c = 7 and i = 7, i becomes 8, so i resets to 1 and h advances.
      this.i++;
      if (this.c < this.i) {
        this.i = 1;
        this.h++;
        // Past 114, h and i still change and true is returned, but c and m are left as they were.
        if (h <= 114) {
          this.c = QuranInfo.AYAH_COUNTS[h - 1];
          this.m.setPosition(this.h, this.i);
        }
      } else {
        this.m.setPosition(this.h, this.i);
      }
      return true;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.a);
    parcel.writeString(this.b);
    parcel.writeInt(this.c);
    parcel.writeInt(this.d);
    parcel.writeInt(this.e);
    parcel.writeInt(this.f);
    parcel.writeInt(this.g);
    parcel.writeInt(this.h);
    parcel.writeInt(this.i);
    parcel.writeParcelable(this.j, 0);
    parcel.writeByte(this.k ? (byte) 1 : (byte) 0);
    parcel.writeByte(this.l ? (byte) 1 : (byte) 0);
    parcel.writeParcelable(this.m, 0);
  }

  public abstract boolean a(int surah, int ayah);
}
