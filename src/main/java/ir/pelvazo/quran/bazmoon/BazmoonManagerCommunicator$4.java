package ir.pelvazo.quran.bazmoon;

import android.support.v7.czt;

import ir.pelvazo.bazmoon.ParticipationResult;

/**
 * Fixes the type argument to ParticipationResult. participateExam passes this instance's getType()
 * result to gson.a.
 */
class BazmoonManagerCommunicator$4
        extends czt<ParticipationResult>
{
    BazmoonManagerCommunicator$4( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
