/*
 * Shows a list of exam questions in a RecyclerView and records the user's answer to each one.
 * getItemViewType returns the four-option type for every position, so onCreateViewHolder inflates
 * that layout, ViewHolder looks up its radio group and buttons, and onBindViewHolder fills in the
 * question text, the option labels and which buttons are visible. Each click is recorded twice:
 * the clicked button's view id goes into the item's option, which restores the check when the row
 * is bound again, and the option number 1 to 4 goes into the shared result array at that row's
 * position. result starts as all -1, is read through getResult, and is reset by refreshView, which
 * also makes every row bind again.
 */
package ir.pelvazo.quran.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ir.pelvazo.quran.bazmoon.OptionMaster;
import ir.pelvazo.quran.R;
import ir.pelvazo.quran.model.DifferentExamQuestionFields;
import ir.pelvazo.quran.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class ContestContentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Log tag used with Utils logging, taken from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Backing list for the rows. Its size sets both getItemCount and the length of result, so the
     * two only line up when result is rebuilt after the list changes.
     */
    private List<DifferentExamQuestionFields> itemDatas;
    Context mContext;

    /**
     * View type codes. The same value goes to getItemViewType and to the ViewHolder constructor,
     * where it chooses the layout to inflate and the group of fields to look up.
     */
    private static final int TRUE_FALSE_TYPE = 1;
    private static final int FO_CHBOX_TYPE = 2;
    private static final int FO_RADIOBTN_TYPE = 3;
    private static final int FO_IMG_RADIOBTN_TYPE = 4;
    /**
     * One slot per adapter position holding the chosen option number (1 to 4) for four-option
     * rows, or -1 while unanswered. The four-option click handlers write to it.
     */
    private int[] result;

    /**
     * Returns the array itself, not a copy, so a caller sees clicks made after the call. A later
     * refreshView swaps in a new array, and a reference taken earlier stops changing.
     */
    public int[] getResult() {
        return result;
    }

    /**
     * Click handlers index this array by adapter position. If it is shorter than the list, a click
     * on a row past its end is caught and logged, and result is left unchanged for that row.
     */
    public void setResult(int[] result) {
        this.result = result;
    }

    /**
     * itemList must not be null, because its size is read at once. An empty list gives a
     * zero-length result array.
     */
    public ContestContentRecyclerViewAdapter(Context context, List<DifferentExamQuestionFields> itemList) {
        this.itemDatas = itemList;
        mContext = context;
        // Every slot starts at -1, which means unanswered. For example, three questions give {-1,
        // -1, -1}.
        result = new int[itemDatas.size()];
        Arrays.fill(result, -1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Passes viewType where a position is expected. getItemViewType ignores its argument and
        // returns 2, so typeNumber is always FO_CHBOX_TYPE here.
        int typeNumber = getItemViewType(viewType);
        // A viewType of 0 inflates the contest name layout, but the holder is built as
        // TRUE_FALSE_TYPE, so it looks up the true/false view ids inside that layout.
        if (viewType == 0) {
            View ContestItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_name_list_item, parent, false);
            return new ViewHolder(ContestItem, TRUE_FALSE_TYPE);
        } else {
            switch (typeNumber) {
                case TRUE_FALSE_TYPE:
                    View trueFalseRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.true_false_question, parent, false);
                    viewHolder = new ViewHolder(trueFalseRow, TRUE_FALSE_TYPE);
                    break;
                case FO_CHBOX_TYPE:
                    View fourOption = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_check_box_questions_list_item, parent, false);
                    viewHolder = new ViewHolder(fourOption, FO_CHBOX_TYPE);
                    break;
                case FO_RADIOBTN_TYPE:
                    View quizScreenFrg = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_radio_button_image_list_item, parent, false);
                    viewHolder = new ViewHolder(quizScreenFrg, FO_RADIOBTN_TYPE);
                    break;
                case FO_IMG_RADIOBTN_TYPE:
                    View quizView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_image_question, parent, false);
                    viewHolder = new ViewHolder(quizView, FO_IMG_RADIOBTN_TYPE);
                    break;
                default:
                    break;
            }
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType always gives 2, so only the FO_CHBOX_TYPE branch runs for any position.
        int questionType = getItemViewType(position);
        switch (questionType) {
            case TRUE_FALSE_TYPE: {
                // option holds the view id of the clicked true or false button, not an index. The
                // two listeners below set it.
                int option = itemDatas.get(position).getOption();
                if (option != -1) {
                    ((ViewHolder) holder).trueFalseGroup.check(option);
                }
                ((ViewHolder) holder).trueButton.setOnClickListener(view -> itemDatas.get(position).setOption(view.getId()));
                ((ViewHolder) holder).falseButton.setOnClickListener(view -> itemDatas.get(position).setOption(view.getId()));
                ((ViewHolder) holder).txtTrueFalseQuestion.setText(itemDatas.get(position).getQuestion());
                ((ViewHolder) holder).trueButton.setText(itemDatas.get(position).getQuestion());
                ((ViewHolder) holder).falseButton.setText(itemDatas.get(position).getQuestion());
                break;
            }
            case FO_CHBOX_TYPE: {
                int option = itemDatas.get(position).getOption();

                // The stored option is a RadioButton view id (set from view.getId() in the
                // listeners below), and -1 means unanswered. When a row has no answer, the group
                // is cleared because this holder may be recycled from a row whose button was
                // checked; clearCheck also forgets the group's checked id.
                if (option != -1) {
                    ((ViewHolder) holder).radioGroup_2.check(option);
                } else {
                    ((ViewHolder) holder).radioGroup_2.clearCheck();
                }

                ((ViewHolder) holder).radioButton1_2.setOnClickListener(view -> {
                    // The lambda keeps the position from bind time. If the list grew without
                    // refreshView, result is too short. For example, with result of length 3 and a
                    // click at position 4, the write throws, the catch logs it, and setOption
                    // below still runs.
                    try {
                        Utils.getInstance().log(TAG, "Try: radio button 1 pressed at position: " + position);
                        // 1 stands for the first option here, and the other buttons write 2, 3 and
                        // 4. It is a 1-based number, unlike the view id stored in the item.
                        result[position] = 1;
                    } catch (Exception e) {
                        Utils.getInstance().log(TAG, "Catch: radio button 1 pressed at position: " + position);
                    }
                    // Runs after the try/catch, so the item keeps its selection even when the
                    // result write fails. This id is what radioGroup_2.check restores on the next
                    // bind.
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton2_2.setOnClickListener(view ->{
                    try {
                        Utils.getInstance().log(TAG, "Try: radio button 2 pressed at position: " + position);
                        result[position] = 2;
                    } catch (Exception e) {
                        Utils.getInstance().log(TAG, "Catch: radio button 2 pressed at position: " + position);
                    }
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton3_2.setOnClickListener(view ->{
                    try {
                        Utils.getInstance().log(TAG, "Try: radio button 3 pressed at position: " + position);
                        result[position] = 3;
                    } catch (Exception e) {
                        Utils.getInstance().log(TAG, "Catch: radio button 3 pressed at position: " + position);
                    }
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton4_2.setOnClickListener(view ->{
                    try {
                        Utils.getInstance().log(TAG, "Try: radio button 4 pressed at position: " + position);
                        result[position] = 4;
                    } catch (Exception e) {
                        Utils.getInstance().log(TAG, "Catch: radio button 4 pressed at position: " + position);
                    }
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).txtcheckBoxQuestion.setText(itemDatas.get(position).getQuestion());
                // Elements of getCheckBoxAnswer() must be OptionMaster or the cast throws. Only
                // the first four entries are shown. Entries past index 3 fall to the default case
                // and are ignored; buttons past the last entry are hidden.
                int size = itemDatas.get(position).getCheckBoxAnswer().size();
                ((ViewHolder) holder).radioButton1_2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                ((ViewHolder) holder).radioButton2_2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                ((ViewHolder) holder).radioButton3_2.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
                ((ViewHolder) holder).radioButton4_2.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
                // Sets the labels in order from the OptionMaster entries. With size 2, only i = 0
                // and i = 1 run, so the hidden buttons keep whatever text they had before.
                for (int i = 0; i < size; i++) {
                    switch (i) {
                        case 0:
                            ((ViewHolder) holder).radioButton1_2.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(0)).getContext());
                            break;
                        case 1:
                            ((ViewHolder) holder).radioButton2_2.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(1)).getContext());
                            break;
                        case 2:
                            ((ViewHolder) holder).radioButton3_2.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(2)).getContext());
                            break;
                        case 3:
                            ((ViewHolder) holder).radioButton4_2.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(3)).getContext());
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case FO_RADIOBTN_TYPE: {
                // Same view-id restore as the other branches. These listeners only update the
                // item's option and never write to result, and this branch sets no question or
                // option text.
                int option = itemDatas.get(position).getOption();
                if (option != -1) {
                    ((ViewHolder) holder).radioGroup.check(option);
                }
                ((ViewHolder) holder).radioButton1.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton2.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton3.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).radioButton4.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                break;
            }
            case FO_IMG_RADIOBTN_TYPE: {
                // This branch reads entries 0 to 3 without checking, so getCheckBoxAnswer() must
                // hold at least four OptionMaster entries or the get or the cast throws. Like
                // FO_RADIOBTN_TYPE, it records only the view id and not a result number.
                int option = itemDatas.get(position).getOption();
                if (option != -1) {
                    ((ViewHolder) holder).imgRadioGroup.check(option);
                }
                ((ViewHolder) holder).imageRadioButton1.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).imageRadioButton2.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).imageRadioButton3.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).imageRadioButton4.setOnClickListener(view ->{
                    itemDatas.get(position).setOption(view.getId());
                });
                ((ViewHolder) holder).imageRadioButton1.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(0)).getContext());
                ((ViewHolder) holder).imageRadioButton2.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(1)).getContext());
                ((ViewHolder) holder).imageRadioButton3.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(2)).getContext());
                ((ViewHolder) holder).imageRadioButton4.setText(((OptionMaster) itemDatas.get(position).getCheckBoxAnswer().get(3)).getContext());
                break;
            }
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // One row per list element. Clicks write into result, which was sized from this same count
        // when it was last built.
        return itemDatas.size();
    }

    /**
     * 2 is FO_CHBOX_TYPE, so every row uses the four-check-box layout and its bind branch,
     * whatever the item holds. The position argument is not read.
     */
    @Override
    public int getItemViewType(int position) {
        // every item is shown as a four-option question
        return 2;
    }

    /**
     * Sizes result to the list's current length and resets every slot to -1, then
     * notifyDataSetChanged rebinds all rows so their click handlers capture up-to-date positions.
     * Options stored on the items are not cleared, so previously checked buttons show again after
     * the rebind.
     */
    public void refreshView() {
        if (itemDatas != null) {
            Utils.getInstance().log(TAG, "clearing itemDatas and add new data");
            // A new array replaces the old one, so earlier references from getResult keep their
            // old values.
            result = new int[itemDatas.size()];
            Arrays.fill(result, -1);
            notifyDataSetChanged();
        } else {
            Utils.getInstance().log(TAG, "itemDatas is null. new itemDatas and add new data");
            result = new int[itemDatas.size()];
            Arrays.fill(result, -1);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views for one of four layouts. Only the field group matching viewHolderType is
     * assigned; the fields of the other groups stay null, and onBindViewHolder reads only the
     * group matching the row's type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**true false type*/
        TextView txtTrueFalseQuestion;
        RadioGroup trueFalseGroup;
        RadioButton trueButton, falseButton;

        /**four option checkBox type*/
        TextView txtCheckBox1, txtCheckBox2, txtCheckBox3, txtCheckBox4, txtcheckBoxQuestion;
        CheckBox ckeckBox1, ckeckBox2, ckeckBox3, ckeckBox4;
        /**
         * For FO_CHBOX_TYPE the options are shown as these radio buttons inside radioGroup_2, so
         * only one option can be chosen at a time.
         */
        RadioGroup radioGroup_2;
        RadioButton radioButton1_2, radioButton2_2, radioButton3_2, radioButton4_2;


        /**four option*/
        TextView txtRadioButtonQuestion;
        RadioGroup radioGroup;
        ImageView imageView1, imageView2, imageView3, imageView4;
        RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
        /**text and image*/
        TextView txtImageRadioButtonQuestion;
        ImageView questionImageView;
        RadioGroup imgRadioGroup;
        RadioButton imageRadioButton1, imageRadioButton2, imageRadioButton3, imageRadioButton4;

        /**
         * viewHolderType must match the layout in itemView. The lookups use that layout's ids, and
         * a mismatch gives null fields.
         */
        public ViewHolder(@NonNull View itemView, int viewHolderType) {
            super(itemView);
            // An unknown type leaves every field null.
            switch (viewHolderType) {
                case TRUE_FALSE_TYPE:
                    /**true false type*/
                    txtTrueFalseQuestion = itemView.findViewById(R.id.true_false_question);
                    trueFalseGroup = itemView.findViewById(R.id.tru_false_btn_group);
                    trueButton = itemView.findViewById(R.id.true_false_correct);
                    falseButton = itemView.findViewById(R.id.true_false_wrong);
                    break;
                case FO_CHBOX_TYPE:
                    /**checkBox type*/
                    txtcheckBoxQuestion = itemView.findViewById(R.id.four_checkBox_question_text);
                    radioGroup_2 = itemView.findViewById(R.id.had_option_radioButton_group);
                    radioButton1_2 = itemView.findViewById(R.id.first_option_radioBtn);
                    radioButton2_2 = itemView.findViewById(R.id.second_option_radioBtn);
                    radioButton3_2 = itemView.findViewById(R.id.third_option_radioBtn);
                    radioButton4_2 = itemView.findViewById(R.id.fourth_option_radioBtn);
                    break;
                case FO_RADIOBTN_TYPE:
                    /**four option*/
                    txtRadioButtonQuestion = itemView.findViewById(R.id.four_radioButton_question_text);
                    // For this type the option images are separate ImageViews next to the four
                    // radio buttons, looked up here beside radioGroup.
                    radioGroup = itemView.findViewById(R.id.four_radioButton_group);
                    radioButton1 = itemView.findViewById(R.id.radioBtn_1);
                    radioButton2 = itemView.findViewById(R.id.radioBtn_2);
                    radioButton3 = itemView.findViewById(R.id.radioBtn_3);
                    radioButton4 = itemView.findViewById(R.id.radioBtn_4);
                    imageView1 = itemView.findViewById(R.id.radio_imgeBtn_1);
                    imageView2 = itemView.findViewById(R.id.radio_imgeBtn_2);
                    imageView3 = itemView.findViewById(R.id.radio_imgeBtn_3);
                    imageView4 = itemView.findViewById(R.id.radio_imgeBtn_4);
                    break;
                case FO_IMG_RADIOBTN_TYPE:
                    /**text and image*/
                    txtImageRadioButtonQuestion = itemView.findViewById(R.id.text_image_frag_question);
                    questionImageView = itemView.findViewById(R.id.text_image_frag_image);
                    // The four buttons belong to imgRadioGroup. That group's check call in
                    // onBindViewHolder restores a selection from the stored button id.
                    imgRadioGroup = itemView.findViewById(R.id.text_image_radiogroup);
                    imageRadioButton1 = itemView.findViewById(R.id.text_image_radiobtn_first);
                    imageRadioButton2 = itemView.findViewById(R.id.text_image_radiobtn_second);
                    imageRadioButton3 = itemView.findViewById(R.id.text_image_radiobtn_third);
                    imageRadioButton4 = itemView.findViewById(R.id.text_image_radiobtn_fourth);
                    break;
                default:
                    break;
            }


        }
    }
}
