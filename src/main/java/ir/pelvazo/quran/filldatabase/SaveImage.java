/*
 * Writes one bundled drawable to external storage as a JPEG as soon as the constructor runs. The
 * constructor stores its Context in a static field shared by every instance, then calls saveImage,
 * which first makes sure the Bazmoon/Images directory exists, shows a toast, deletes any earlier
 * Image_cinema.jpg and writes the bitmap at quality 90. Write errors are printed and not rethrown.
 */
package ir.pelvazo.quran.filldatabase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import ir.pelvazo.quran.R;

import java.io.File;
import java.io.FileOutputStream;

public class SaveImage {
    private static Context context;
    public SaveImage(Context context) {
        SaveImage.context= context;
        saveImage();
    }

    private static void saveToInternalSorage() {

        File directory = new File(Environment.getExternalStorageDirectory().toString() +"/Bazmoon/Images");
        // mkdirs also creates missing parent folders; it must run before the FileOutputStream in
        // saveImage can open a file there.
        directory.mkdirs();
        String path = directory.toString();
        File mypath=new File(path,"Image3.PNG");

    }

    void saveImage(){
        saveToInternalSorage();

        Bitmap bmp=BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_back_white_24dp);
        String AlbumName = Environment.getExternalStorageDirectory().toString();
        String directory = Environment.getExternalStorageDirectory().toString() +"/Bazmoon/Images";
        Toast.makeText(context, "saveimage", Toast.LENGTH_LONG).show();
        File dest = new File(directory,"Image_cinema.jpg");
        if(dest.exists()){
            dest.delete();
        }
        try{
            FileOutputStream out = new FileOutputStream(dest);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        }catch(Exception e){
            e.printStackTrace();
        }


    }
}
