package android.support.v7;

/**
 * A position in the Quran: sura and ayah, both counted from 1.
 */
public class SuraAyah {
    public int a;
    public int b;

    public SuraAyah(int sura, int ayah) {
        this.a = sura;
        this.b = ayah;
    }
}
