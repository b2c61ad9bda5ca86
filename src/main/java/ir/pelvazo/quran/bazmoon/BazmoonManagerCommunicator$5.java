package ir.pelvazo.quran.bazmoon;

import android.support.v7.czt;

import ir.pelvazo.bazmoon.CommentMaster;

import java.util.List;

/**
 * Fixes the type argument to List<CommentMaster>. getExamComments passes this instance's getType()
 * result to gson.a.
 */
class BazmoonManagerCommunicator$5
        extends czt<List<CommentMaster>>
{
    BazmoonManagerCommunicator$5( final BazmoonManagerCommunicator communicator )
    {
        super();
        this.communicator = communicator;
    }
    
    final ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator communicator;
}
