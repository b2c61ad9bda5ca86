/*
 * Shows one exam result: the rank and percentage, rewritten with another set of digit characters,
 * plus the author and exam name, all read from the fragment arguments. In mode 0, the exam at the
 * given position in NewExamFragment.EXAM_LIST also supplies an icon, decoded from Base64 into a
 * bitmap. That list must therefore still hold the exam the position was taken from.
 */
package ir.pelvazo.quran.fragment.result;

import ir.pelvazo.quran.elsatra.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.id;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import ir.pelvazo.quran.adapter.ExamDetailRecyclerViewAdapter;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.fragment.NewExamFragment;

public class ResultFragment extends Fragment{
    //view
    ImageView imageView;
    TextView resultAboutExamName, resultAboutExamAuthorName, resultMarkDescription, resultRateDescription, resultEboutExamSameExamsTitle
            , percentageResult,rankResult;
    RatingBar resultExamDetailRatingBar;

    ExamDetailRecyclerViewAdapter mDetailHListViewAdapter;

    String author, percentage, rank, name, examName;
    int position;
    int mode;
    ExamMaster exam;

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contest_result, container, false);
        // The values that ExamResultViewPagerAdapter hands on.
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: null strings, position 0 and mode 0.
        // The mode-0 branch then still runs against position 0.
        if (arguments != null) {
            rank = arguments.getString("rank");
            percentage = arguments.getString("percentage");
            name = arguments.getString("name");
            examName = arguments.getString("examName");
            author = arguments.getString("author");
            position = arguments.getInt("position");
            mode = arguments.getInt("mode");
        }

        // init views
        imageView = rootView.findViewById(id.result_about_exam_icon);
        resultAboutExamName = rootView.findViewById(id.result_about_exam_name);
        resultAboutExamAuthorName = rootView.findViewById(id.result_about_exam_author_name);
        resultExamDetailRatingBar = rootView.findViewById(id.result_exam_detail_rating_bar);
        resultMarkDescription = rootView.findViewById(id.result_mark_description);
        resultRateDescription = rootView.findViewById(id.result_rate_description);
        resultEboutExamSameExamsTitle = rootView.findViewById(id.result_about_exam_same_exams_title);

        //extra text
        percentageResult = rootView.findViewById(id.result_mark);
        rankResult = rootView.findViewById(id.result_rate);

        //get exam via position
        if(mode==0) {
            // Other modes skip this lookup and leave the icon as the layout sets it.
            exam = NewExamFragment.EXAM_LIST.get(position);
            byte[] decodedString = Base64.decode(exam.getImageBase64(), Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot read as an image, and setting a
            // null bitmap leaves the image view empty.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            imageView.setImageBitmap(decodedByte);
        }

        //set exam percentage and rangking
        String percentageF = displayNumbertoFarsi(""+percentage);
        String rankF = displayNumbertoFarsi(""+rank);
        percentageResult.setText(percentageF);
        rankResult.setText(rankF);

        //set author and exam name
        resultAboutExamAuthorName.setText(author);
        resultAboutExamName.setText(examName);

        return rootView;

    }

    /**
     * Copies the text and swaps each digit for the character at the same index in the table U+0660
     * to U+0669, found by subtracting '0'. Other characters stay as they are, so 85% becomes the
     * table entries for 8 and 5 followed by %.
     */
    public String displayNumbertoFarsi(String orginalText){
        char[] farsiDegits = new char[]{'\u0660','\u0661','\u0662','\u0663','\u0664','\u0665','\u0666','\u0667','\u0668','\u0669'};
        StringBuilder b = new StringBuilder();
        for (int i=0; i<orginalText.length();i++){
            if (Character.isDigit(orginalText.charAt(i))){
                b.append(farsiDegits[orginalText.charAt(i)-'0']);
            }else{
                b.append(orginalText.charAt(i));
            }
        }
        return b.toString();
    }

}
