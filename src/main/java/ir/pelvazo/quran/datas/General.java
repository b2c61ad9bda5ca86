package ir.pelvazo.quran.datas;

/**
 * Holds one static session id for the whole process; it is null until assigned.
 */
public class General {

    //this is can be change
    public static  String sessionId;
}
