package android.support.v7;

/**
 * A position in the Quran: sura and ayah, both counted from 1.
 */
public class SuraAyah {
    public int sura;
    public int ayah;

    public SuraAyah(int sura, int ayah) {
        this.sura = sura;
        this.ayah = ayah;
    }
}
