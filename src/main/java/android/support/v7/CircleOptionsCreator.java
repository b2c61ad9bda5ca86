package android.support.v7;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class CircleOptionsCreator implements Parcelable.Creator {
    /**
     * Ids 1 to 8 must keep the meaning the reader gives them: 4 stroke width, 5 stroke colour, 6
     * fill colour, 7 zIndex, 8 visibility.
     */
    public static void writeToParcel(CircleOptions circleOptions, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, circleOptions.a());
        ParcelWriter.writeParcelable(parcel, 2, circleOptions.b(), flags, false);
        ParcelWriter.writeDouble(parcel, 3, circleOptions.c());
        ParcelWriter.writeFloat(parcel, 4, circleOptions.d());
        ParcelWriter.writeInt(parcel, 5, circleOptions.e());
        ParcelWriter.writeInt(parcel, 6, circleOptions.f());
        ParcelWriter.writeFloat(parcel, 7, circleOptions.g());
        ParcelWriter.writeBoolean(parcel, 8, circleOptions.h());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public CircleOptions[] createArray(int size) {
        return new CircleOptions[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * Any field absent from the parcel keeps its default here.
     */
    public CircleOptions readFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        LatLng center = null;
        double radius = 0.0d;
        float zIndex = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        // If id 8 is missing, the circle is built as not visible.
        boolean visible = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Fields can arrive in any order. Unknown ids are skipped rather than rejected.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    center = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = ParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The position must land exactly on the end offset. Overreading past it throws instead of
        // returning a partial circle.
        if (parcel.dataPosition() == end) {
            return new CircleOptions(versionCode, center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }
}
