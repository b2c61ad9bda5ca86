package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.QuestionMaster;

import java.util.List;

/**
 * Fixes the type argument to List<QuestionMaster>. getExamQuestions passes this instance's
 * getType() result to gson.a.
 */
class BazmoonManagerCommunicator$3
        extends TypeToken<List<QuestionMaster>>
{
    BazmoonManagerCommunicator$3( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
