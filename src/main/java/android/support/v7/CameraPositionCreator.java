package android.support.v7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraPositionCreator implements Parcelable.Creator {
    /**
     * Writes fields by id inside a size header. The reader matches on id, not position, so the id
     * numbers must stay fixed.
     */
    public static void writeToParcel(CameraPosition cameraPosition, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, cameraPosition.a());
        ParcelWriter.writeParcelable(parcel, 2, cameraPosition.a, flags, false);
        ParcelWriter.writeFloat(parcel, 3, cameraPosition.b);
        ParcelWriter.writeFloat(parcel, 4, cameraPosition.c);
        ParcelWriter.writeFloat(parcel, 5, cameraPosition.d);
        ParcelWriter.finishObjectHeader(parcel, start);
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
        // Returns the end offset of this object. Fields are read until the position reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        LatLng target = null;
        float tilt = 0.0f;
        float zoom = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Fields can come in any order. A missing id keeps its default: 0, or null for target.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    target = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = ParcelReader.readFloat(parcel, header);
                    break;
                // Unknown ids are skipped, so extra fields from another writer still parse.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // A field that runs past the header's end leaves the position beyond it and fails. For
        // example, end=120 with the last field ending at 124 throws.
        if (parcel.dataPosition() == end) {
            return new CameraPosition(versionCode, target, zoom, tilt, bearing);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
}
