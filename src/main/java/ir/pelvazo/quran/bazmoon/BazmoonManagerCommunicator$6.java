package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.TranscriptMaster;

/**
 * Fixes the type argument to TranscriptMaster. transcript passes this instance's getType() result
 * to gson.a.
 */
class BazmoonManagerCommunicator$6
        extends TypeToken<TranscriptMaster>
{
    BazmoonManagerCommunicator$6( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
