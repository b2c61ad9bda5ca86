/*
 * Writes and reads CircleOptions in the SafeParcel layout with eight id-tagged fields: version,
 * center, radius, stroke width, stroke colour, fill colour, z-index and visibility. The version
 * written is the constant kept in CameraPositionCreator. The read side rebuilds the options by
 * chaining the CircleOptions setters on a fresh instance.
 */
package android.support.v7;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public class CircleOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(CircleOptions circleOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, CameraPositionCreator.VERSION_CODE);
        // Because the last argument is false, a null center is left out of the parcel instead of
        // being written as an empty field, and the reader then keeps center null.
        SafeParcelWriter.writeParcelable(parcel, 2, circleOptions.getCenter(), flags, false);
        SafeParcelWriter.writeDouble(parcel, 3, circleOptions.getRadius());
        SafeParcelWriter.writeFloat(parcel, 4, circleOptions.getStrokeWidth());
        SafeParcelWriter.writeInt(parcel, 5, circleOptions.getStrokeColor());
        SafeParcelWriter.writeInt(parcel, 6, circleOptions.getFillColor());
        SafeParcelWriter.writeFloat(parcel, 7, circleOptions.getZIndex());
        SafeParcelWriter.writeBoolean(parcel, 8, circleOptions.isVisible());
        SafeParcelWriter.finishObjectHeader(parcel, start);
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

    public CircleOptions readFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng center = null;
        double radius = 0.0d;
        float zIndex = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        // These are the values used for absent fields; a parcel without field 8 yields visible
        // false.
        boolean visible = false;
        // Each pass reads one field header. Its id picks the variable to fill, and its size lets
        // the readers and skipUnknownField move past the value, until the position reaches the
        // header's end offset.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact landing on end is accepted; anything past it is inconsistent data and
        // raises a ParseException that carries end.
        if (parcel.dataPosition() == end) {
            // Every value, including defaults for absent fields, goes through a setter, so a
            // missing radius becomes radius(0.0) on the result.
            return new CircleOptions().center(center).radius(radius).strokeWidth(strokeWidth).strokeColor(strokeColor)
                    .fillColor(fillColor).zIndex(zIndex).visible(visible);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
}
