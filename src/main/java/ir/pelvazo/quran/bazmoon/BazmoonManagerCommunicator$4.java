package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.ParticipationResult;

/**
 * Fixes the type argument to ParticipationResult. participateExam passes this instance's getType()
 * result to gson.a.
 */
class BazmoonManagerCommunicator$4
        extends TypeToken<ParticipationResult>
{
    BazmoonManagerCommunicator$4( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
