package ir.pelvazo.quran.bazmoon;

import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.CommentMaster;

import java.util.List;

/**
 * Fixes the type argument to List<CommentMaster>. getExamComments passes this instance's getType()
 * result to gson.a.
 */
class BazmoonManagerCommunicator$5
        extends TypeToken<List<CommentMaster>>
{
    BazmoonManagerCommunicator$5( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
