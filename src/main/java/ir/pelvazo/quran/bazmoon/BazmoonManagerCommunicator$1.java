package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.ExamMaster;

import java.util.List;

/**
 * Fixes the type argument to List<ExamMaster>. getAllActiveExams passes this instance's getType()
 * result to gson.a.
 */
class BazmoonManagerCommunicator$1
        extends TypeToken<List<ExamMaster>>
{
    BazmoonManagerCommunicator$1( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
