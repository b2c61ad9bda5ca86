/*
 * Unchecked wrapper that keeps a RemoteException as its cause, for methods that cannot declare it.
 */
package android.support.v7;

import android.os.RemoteException;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(RemoteException remoteException) {
        super(remoteException);
    }
}
