/*
 * Tracks the sura and ayah a recitation is at, with an optional start-to-end range that can repeat
 * and a counter that repeats the current ayah. It is Parcelable, and the Parcel constructor reads
 * fields in the order writeToParcel writes them. The public constructor checks the starting
 * position and loads ayahCount from QuranInfo.AYAH_COUNTS. next steps forward one ayah, or replays
 * while a counter is due; setCurrentAyah jumps to a given ayah. Both keep ayahRepeat at the
 * current position.
 */
package android.support.v7;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AudioRequest implements Parcelable {
  public String name;
  public String b;
  /**
   * Number of ayat in the current sura, taken from QuranInfo.AYAH_COUNTS.
   */
  public int ayahCount;
  public int startSura;
  public int startAyah;
  public int endSura;
  public int endAyah;
  public int sura;
  public int ayah;
  public RepeatCounter rangeRepeat;
  /**
   * When true, going past endSura:endAyah restarts at the range start while rangeRepeat is due.
   */
  public boolean repeatRange;
  public boolean l;
  /**
   * Holds the position being repeated; setCurrentAyah returns its sura and ayah.
   */
  public RepeatCounter ayahRepeat;

  /**
   * Reads fields in exactly the order writeToParcel writes them; change both together.
   */
  protected AudioRequest(Parcel parcel) {
    this.name = null;
    this.b = null;
    this.ayahCount = 0;
    this.sura = 0;
    this.ayah = 0;
    this.l = false;
    this.name = parcel.readString();
    this.b = parcel.readString();
    this.ayahCount = parcel.readInt();
    this.startSura = parcel.readInt();
    this.startAyah = parcel.readInt();
    this.endSura = parcel.readInt();
    this.endAyah = parcel.readInt();
    this.sura = parcel.readInt();
    this.ayah = parcel.readInt();
    // Read with RepeatCounter's class loader, in the same place writeToParcel writes it.
    this.rangeRepeat = (RepeatCounter) parcel.readParcelable(RepeatCounter.class.getClassLoader());
    // Booleans travel as one byte each, and any nonzero byte reads as true.
    this.repeatRange = parcel.readByte() != (byte) 0;
    this.l = parcel.readByte() != (byte) 0;
    this.ayahRepeat = (RepeatCounter) parcel.readParcelable(RepeatCounter.class.getClassLoader());
  }

  public AudioRequest(String name, SuraAyah position) {
    this.name = null;
    this.b = null;
    this.ayahCount = 0;
    this.sura = 0;
    this.ayah = 0;
    this.l = false;
    this.name = name;
    int surah = position.sura;
    int ayah = position.ayah;
    // Keeps the QuranInfo.AYAH_COUNTS index inside 1..114; ayah is not checked against ayahCount.
    if (surah <= 0 || surah > 114 || ayah <= 0) {
      throw new IllegalArgumentException();
    }
    this.sura = surah;
    this.ayah = ayah;
    // Example: sura 2 reads AYAH_COUNTS[1].
    this.ayahCount = QuranInfo.AYAH_COUNTS[this.sura - 1];
    this.ayahRepeat = new RepeatCounter();
    this.ayahRepeat.setPosition(this.sura, this.ayah);
    this.rangeRepeat = new RepeatCounter();
  }

  public final boolean a() {
    return this.b != null;
  }

  public final void setAyahRepeats(int value) {
    this.ayahRepeat.repeats = value;
  }

  public final void setRangeRepeats(int value) {
    this.rangeRepeat.repeats = value;
  }

  /**
   * Returns null when repeatRange is set, the position lies past endSura:endAyah and
   * rangeRepeat.isDue() is false.
   */
  public final SuraAyah setCurrentAyah(int surah, int ayah) {
    DebugLog.a("got setCurrentAyah of: " + surah + ":" + ayah);
    // While the ayah repeat is due, the requested position is ignored: the counter plays and the
    // position it holds is returned.
    if (this.ayahRepeat.isDue()) {
      this.ayahRepeat.play();
    } else {
      this.sura = surah;
      this.ayah = ayah;
      // Past the end means a later sura, or the end sura with a higher ayah. With end 2:5, both
      // 2:6 and 3:1 are past it, but 2:5 is not.
      if (this.repeatRange && ((this.sura == this.endSura && this.ayah > this.endAyah) || this.sura > this.endSura)) {
        if (this.rangeRepeat.isDue()) {
          this.rangeRepeat.play();
          // A due range repeat jumps back to the range start instead of the requested position.
          this.sura = this.startSura;
          this.ayah = this.startAyah;
        } else {
          return null;
        }
      }
      // Other sura values keep the previous ayahCount.
      if (this.sura > 0 && this.sura <= 114) {
        this.ayahCount = QuranInfo.AYAH_COUNTS[this.sura - 1];
      }
      this.ayahRepeat.setPosition(this.sura, this.ayah);
    }
    // ayahRepeat now holds the new position, or the repeated one when the counter played.
    return new SuraAyah(this.ayahRepeat.sura, this.ayahRepeat.ayah);
  }

  public final void setRange(SuraAyah start, SuraAyah end) {
    this.startSura = start.sura;
    this.startAyah = start.ayah;
    this.endSura = end.sura;
    this.endAyah = end.ayah;
  }

  public final SuraAyah getRangeStart() {
    return new SuraAyah(this.startSura, this.startAyah);
  }

  public final SuraAyah getRangeEnd() {
    return new SuraAyah(this.endSura, this.endAyah);
  }

  public final String label(Context context) {
    return QuranInfo.label(context, this.sura, this.ayah);
  }

  // Returns true only when the position was moved.
  public final boolean next(boolean force) {
    // l is never cleared here, so once set every later call returns false.
    if (this.l) {
      return false;
    }
    // force skips a due ayah repeat. Example: a due repeat at 2:1 plays and sets l, while at 1:1
    // or 9:1 it plays without setting l.
    if (!force && this.ayahRepeat.isDue()) {
      this.ayahRepeat.play();
      if (this.ayah == 1 && this.sura != 1 && this.sura != 9) {
        this.l = true;
      }
      return false;
    } else if (this.repeatRange && ((this.sura > this.endSura || (this.ayah >= this.endAyah && this.sura == this.endSura)) && this.rangeRepeat.isDue())) {
      this.rangeRepeat.play();
      this.sura = this.startSura;
      this.ayah = this.startAyah;
      this.ayahRepeat.setPosition(this.sura, this.ayah);
      return true;
    } else {
      // Example: with ayahCount = 7 and ayah = 7, ayah becomes 8, so ayah resets to 1 and sura
      // advances.
      this.ayah++;
      if (this.ayahCount < this.ayah) {
        this.ayah = 1;
        this.sura++;
        // Past 114, sura and ayah still change and true is returned, but ayahCount and ayahRepeat
        // are left as they were.
        if (sura <= 114) {
          this.ayahCount = QuranInfo.AYAH_COUNTS[sura - 1];
          this.ayahRepeat.setPosition(this.sura, this.ayah);
        }
      } else {
        this.ayahRepeat.setPosition(this.sura, this.ayah);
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
    // The order must match the Parcel constructor field for field.
    parcel.writeString(this.name);
    parcel.writeString(this.b);
    parcel.writeInt(this.ayahCount);
    parcel.writeInt(this.startSura);
    parcel.writeInt(this.startAyah);
    parcel.writeInt(this.endSura);
    parcel.writeInt(this.endAyah);
    parcel.writeInt(this.sura);
    parcel.writeInt(this.ayah);
    parcel.writeParcelable(this.rangeRepeat, 0);
    parcel.writeByte(this.repeatRange ? (byte) 1 : (byte) 0);
    parcel.writeByte(this.l ? (byte) 1 : (byte) 0);
    parcel.writeParcelable(this.ayahRepeat, 0);
  }

  public abstract boolean a(int surah, int ayah);
}
