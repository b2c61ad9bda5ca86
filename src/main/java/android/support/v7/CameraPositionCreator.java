/*
 * Writes and reads CameraPosition values in the SafeParcel layout. That layout is an object header
 * whose end offset bounds a run of id-tagged fields: 1 version, 2 target, 3 zoom, 4 tilt and 5
 * bearing. writeToParcel is static and takes the position to write. The Parcelable.Creator methods
 * createFromParcel and newArray forward to the typed readFromParcel and createArray.
 */
package android.support.v7;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraPositionCreator implements Parcelable.Creator {
    /** the version of this form, which the library's CameraPosition no longer keeps */
    static final int VERSION_CODE = 1;

    public static void writeToParcel(CameraPosition cameraPosition, Parcel parcel, int flags) {
        // beginObjectHeader returns the offset that finishObjectHeader uses to fill in the total
        // size, so these two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, VERSION_CODE);
        SafeParcelWriter.writeParcelable(parcel, 2, cameraPosition.target, flags, false);
        SafeParcelWriter.writeFloat(parcel, 3, cameraPosition.zoom);
        SafeParcelWriter.writeFloat(parcel, 4, cameraPosition.tilt);
        SafeParcelWriter.writeFloat(parcel, 5, cameraPosition.bearing);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public CameraPosition[] createArray(int size) {
        return new CameraPosition[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CameraPosition readFromParcel(Parcel parcel) {
        float bearing = 0.0f;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng target = null;
        float tilt = 0.0f;
        float zoom = 0.0f;
        // Fields may arrive in any order, and a missing id leaves its variable at the default
        // above; a parcel holding only field 3 yields a null target, that zoom, and tilt and
        // bearing of 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over by their recorded size, so parcels carrying
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly on the header's end; being past it means a field ran beyond
        // the object, and parsing fails instead of returning a value.
        if (parcel.dataPosition() == end) {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
}
