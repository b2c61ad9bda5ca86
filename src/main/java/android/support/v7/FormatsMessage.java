/*
 * Holds a list of formats; ChannelTransport.sendFormats passes a fresh copy and ChannelSession
 * keeps it as its remote formats.
 */
package android.support.v7;

import java.util.ArrayList;

public class FormatsMessage {
    private ArrayList<Format> formats;

    public FormatsMessage(ArrayList<Format> formats) {
        this.formats = formats;
    }

    public ArrayList<Format> getFormats() {
        return formats;
    }
}
