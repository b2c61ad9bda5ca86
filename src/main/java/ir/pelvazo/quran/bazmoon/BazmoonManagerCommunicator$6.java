package ir.pelvazo.quran.bazmoon;

import android.support.v7.czt;

import ir.pelvazo.bazmoon.TranscriptMaster;

/**
 * Fixes the type argument to TranscriptMaster. transcript passes this instance's getType() result
 * to gson.a.
 */
class BazmoonManagerCommunicator$6
        extends czt<TranscriptMaster>
{
    BazmoonManagerCommunicator$6( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
