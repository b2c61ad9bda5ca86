package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.ExamDetails;

/**
 * Fixes the type argument to ExamDetails. getExamDetails passes this instance's getType() result
 * to gson.a.
 */
class BazmoonManagerCommunicator$2
        extends TypeToken<ExamDetails>
{
    BazmoonManagerCommunicator$2( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
