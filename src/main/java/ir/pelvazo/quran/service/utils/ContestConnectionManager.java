package ir.pelvazo.quran.service.utils;

import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.quran.service.comminucator.ContestCommunicator;

public class ContestConnectionManager {

    private static ContestConnectionManager instance;

    private ContestCommunicator bazmoonManagerCommunicator;
    private CasCommunicator casCommunicator;

    /**
     * Created on first call and reused afterwards. Each communicator below works the same way and
     * keeps the base address it was built with; the contest server's address is read from the
     * system property "contest.url".
     */
    public static ContestConnectionManager getInstance() {
        if (instance == null) {
            instance = new ContestConnectionManager();
        }
        return instance;
    }

    public ContestCommunicator getBMInstance() {
        if (bazmoonManagerCommunicator == null) {
            bazmoonManagerCommunicator = new ContestCommunicator(System.getProperty("contest.url", "https://api.contest.example/contestManager"),null,null);
        }
        return bazmoonManagerCommunicator;
    }

    public CasCommunicator getCCInstance() {
        if(casCommunicator == null) {
            casCommunicator = new CasCommunicator("https://id.contest.example/cas");
        }
        return casCommunicator;
    }
}
