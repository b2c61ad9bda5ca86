package ir.pelvazo.quran.bazmoon;

import android.support.v7.czt;

import ir.pelvazo.bazmoon.ExamDetails;

/**
 * Fixes the type argument to ExamDetails. getExamDetails passes this instance's getType() result
 * to gson.a.
 */
class BazmoonManagerCommunicator$2
        extends czt<ExamDetails>
{
    BazmoonManagerCommunicator$2( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
