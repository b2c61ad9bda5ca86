/*
 * Holds app-wide constants: a socket timeout, layout numbers, preference keys and values, server
 * addresses, server result codes and a page size.
 */
package ir.pelvazo.quran.datas;

/**
 * Constant file
 */
public class Constant {
    /**
     * 10000 milliseconds, that is ten seconds.
     */
    public static final int MY_SOCKET_TIMEOUT_MS = 10000;
    public static final int IMAGE_WIDTH_DIVIDER = 2;
    public static final int GRID_ICON_SIZE_INCH = 96;

    //shared preferences
    public static final String FIRST_ONE_NEW_VERSION_KEY = "firstOneNewVersionKey";
    public static final String FIRST_ONE_NEW_VERSION_PREF = "firstOneNewVersionPref";
    /**
     * Kept as a String, not a number, like the server result codes below.
     */
    public static final String FIRST_ONE_NEW_VERSION_VALUE = "33000";


    //api
    public static final String CONTEST_SERVER_URL="http://contest.example/contestManager";

    //server
    public static final String PARTICIPATE_SUCCESSFUL_RESULT="1000";
    public static final String REPETITION_PARTICIPATE_ERROR="-600";
    public static final String PELVAZO_TEST_URL="http://id.example/cas";


    //others
    public static final int PAGE_SIZE=10;
}
