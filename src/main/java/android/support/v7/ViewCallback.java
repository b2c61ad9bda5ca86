/*
 * Contract for objects that take a View in attachView and expose a Holder.
 */
package android.support.v7;

import android.view.View;

interface ViewCallback
{
    void attachView(View v);

    Holder getHolder();
}
