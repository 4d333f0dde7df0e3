/*
 * Static helpers that let form screens move values between Android widgets and the strings sent to
 * or read from the server, plus a few device, file and date utilities. Getters turn EditText,
 * CheckBox and RadioButton state into trimmed text, comma lists or 0/1 flags. The matching setters
 * map a stored string or number back onto checked states and field text, mostly by comparing it
 * with the widget's label, ignoring case. Most failures are logged through Timber and become an
 * empty string, a null or an unchanged widget instead of an exception. The class holds no state
 * beyond two private constants.
 */
package com.fenvarix.handandstonetexas.formcommons.contants;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenvarix.handandstonetexas.customview.DateEditText;
import com.fenvarix.handandstonetexas.formcommons.models.keyrequest.FieldKeyObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GlobalFunc {


    public static String getStringFromEt(EditText editText)
    {
        return editText.getText().toString().trim();
    }

    /**
     * Joins the three trimmed fields in year-month-day order with dashes and adds no padding, so
     * the result is only zero-padded if the user typed it that way.
     */
    public static String dateset(EditText MM, EditText DD, EditText YYYY)
    {
        return getStringFromEt(YYYY)+"-"+getStringFromEt(MM)+"-"+getStringFromEt(DD);
    }

    /**
     * Reverses dateset by splitting on "-". With fewer than three parts the index error is caught
     * and logged, and any fields already set keep their new text.
     */
    public static void setDobdate(EditText birthmonth, EditText birthdate, EditText birthyear, String dat)
    {
        try {
            String[] arr=dat.split("-");
            birthyear.setText(arr[0]);
            birthmonth.setText(arr[1]);
            birthdate.setText(arr[2]);
        }catch (Exception e)
        {
            Timber.e(e);
        }
    }

    /**
     * Returns an empty string when getDate throws; otherwise it returns whatever getDate gives
     * back.
     */
    public static String getDateString(DateEditText dateEditText)
    {
        String date="";
        try {
            date=dateEditText.getDate();
        }
        catch (Exception e)
        {
            Timber.e(e);
        }
        return date;
    }


    public static String getStringFromCheckBox(CheckBox checkedListBox)
    {
        return checkedListBox.getText().toString().trim();
    }

    /**
     * An unchecked box yields an empty string. A checked one yields its label and the field text
     * joined by a colon.
     */
    public static String getCheckedText(CheckBox checkBox, EditText editText) {
        return checkBox.isChecked() ? (checkBox.getText().toString().trim() + ":" + editText.getText().toString().trim()) : "";
    }

    /**
     * The first box wins if both are checked; neither checked yields an empty string.
     */
    public static String getyesnoCheckbox(CheckBox checkBox1, CheckBox checkBox2) {
        return checkBox1.isChecked() ? (checkBox1.getText().toString().trim()) : (checkBox2.isChecked() ? checkBox2.getText().toString().trim() : "");
    }

    public static String getStringFromRadioButton(RadioButton radioButton)
    {
        // A null button, such as a missing selection, reads as the literal "No".
        return radioButton!=null ? radioButton.getText().toString().trim() : "No";
    }

    /**
     * Drawing cache is switched on and left on, and the bitmap returned is the view's cached
     * rendering, not a copy.
     */
    public static Bitmap getBitMapFromIv(View imageView)
    {
        imageView.setDrawingCacheEnabled(true);
        return imageView.getDrawingCache(true);
    }

    private static final String IMG_PREFIX="IMG_";
    /**
     * @return The unique name of the image file
     * Generate unique ID for image/document upload
     */
    public static String getFileName() {
        return (IMG_PREFIX + getDateString() + ".jpg");
    }

    /**
     * Concatenates year, Calendar's zero-based month and day with no separator or padding, then
     * hour, minute, second and millisecond joined by underscores. Names are therefore unique only
     * down to the millisecond.
     */
    public static String getDateString() {
        String answer="";
        Calendar calendar=Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int mili = calendar.get(Calendar.MILLISECOND);
        answer = String.format(Locale.US, "%s%s%s_%s_%s_%s_%s", year, month, day, hour, minute, second, mili);
        return answer;
    }

    /**
     * Resolved once when the class loads, so every saved image goes directly under the external
     * storage root.
     */
    private static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Writes the bitmap as a JPEG at quality 100 to a new timestamped file. The File object is
     * created before any I/O, so a failed create or compress is only logged and the same File is
     * still returned. The stream is closed in finally whether or not the write succeeded.
     */
    public static File saveBitmap(Bitmap bitmap)
    {
        FileOutputStream stream = null;
        File file = null;
        String filePath = (rootDir + File.separator + getFileName());
        Timber.d("filePath = %s", filePath);
        try {
            file = new File(filePath);
            file.createNewFile();
            stream=new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            Timber.e(e);
        }
        finally
        {
            if(stream!=null)
            {
                try {
                    stream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
        return file;
    }


    //Removes every entry whose id is used as a parent id by another entry
    public static List<FieldKeyObject> filterParents(List<FieldKeyObject> list)
    {
        HashSet<String> parentsIdList=new HashSet<>();
        for(int x=0; x < list.size(); x++)
        {
            String parentIdNow=list.get(x).formSalonFieldParentId;
            if(!parentIdNow.equals("0"))
                parentsIdList.add(parentIdNow);
        }
        Iterator<String> it=parentsIdList.iterator();
        // Matches are gathered first and removed afterwards, because removing inside the for-each
        // over the same list would throw a ConcurrentModificationException.
        List<FieldKeyObject> removableList = new ArrayList<>();
        while(it.hasNext())
        {
            String idNow = it.next();
            for(FieldKeyObject keyObject : list)
            {
                if(keyObject.formSalonFieldId.equals(idNow))
                    removableList.add(keyObject);
            }
        }

        for(FieldKeyObject keyObject : removableList)
        {
            Timber.d("removed %s", keyObject.toString());
            list.remove(keyObject);
        }
        Timber.d("now filter list size is %s", list.size());
        return list;
    }


    //Method that returns comma separated string of the checkboxes
    public static String getListFromCheckBoxes(CheckBox... checkBoxes)
    {
        StringBuilder stringBuilder=new StringBuilder();
        // Example: boxes "A" checked, "B" unchecked and "C" checked give "A,C". The comma is
        // written only once something is already in the builder, so there is no leading or
        // trailing comma.
        for (int n=0; n<checkBoxes.length; n++) {
            if(checkBoxes[n].isChecked())
            {
                if(stringBuilder.length()>0)
                    stringBuilder.append(",");
                stringBuilder.append(checkBoxes[n].getText().toString().trim());
            }
        }
        return stringBuilder.toString();
    }

    //type 11: a checked "n/a" / "none of the above" box clears the others; type 1: the clicked box clears the others
    public static void ControlCheckBox(final int type, final CheckBox... checkBoxes) {
        // A one-element array so the anonymous listeners can write to a captured local.
        final int[] lastCheckedId = new int[1];
        final String[] uncheck = {"n/a", "none of the above"};
        for (final CheckBox checkBox : checkBoxes)
        {

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(type==11){
                        for(String ch:uncheck) {
                            for (CheckBox checkBox : checkBoxes) {
                                if (checkBox.isChecked() && checkBox.getText().toString().toLowerCase().trim().contains(ch.toLowerCase().trim())) {
                                    lastCheckedId[0] = checkBox.getId();
                                    Log.d("TAG", "onClick: List checkbox called");
                                    subControlCheck(lastCheckedId[0], checkBoxes);
                                    return;
                                }
                            }
                        }
                    }
                    else{
                        if(type==1&&checkBox.isChecked()) {
                            lastCheckedId[0] = checkBox.getId();
                            subControlCheck(lastCheckedId[0], checkBoxes);
                            Log.d("TAG", "onClick: checkbox called");
                        }
                    }

                }
            });

        }

    }


    public static void setViewsDisable(Context context, View... views)
    {
        for(View view : views)
            view.setEnabled(false);
    }



    /**
     * Boxes are matched by view id, so boxes that share an id, for example several with no id set,
     * are all left checked.
     */
    public static void subControlCheck(int id1, CheckBox... checkBoxes) {
        for (CheckBox checkBoxname:checkBoxes) {
            if(id1!=checkBoxname.getId())
            {

                checkBoxname.setChecked(false);
            }
        }
    }
    /**
     * Clears the text on both show and hide. A hidden field uses GONE, so it also gives up its
     * layout space, unlike setViewVisibility's INVISIBLE.
     */
    public static void setEtVisibility(boolean isVisible, EditText editText)
    {
        editText.setText("");
        editText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisibility(boolean isVisible, View view) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }



    public static void vibrate(Context context, long millis)
    {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(millis);
    }


    /**
     * If the path query fails, the helper returns an empty string and the result is a File with
     * that empty path rather than null. Null comes back only when the File constructor throws,
     * such as when the column value is null.
     */
    public static File getFileFromUri(Context context, Uri uri)
    {
        File file=null;
        try {
            file =new File(getRealPathFromURI(context, uri));
        }
        catch (Exception e)
        {
            Timber.e(e);
        }
        return file;
    }

    /**
     * Returns 1 only when the group's checked id equals the first button's id. No selection (id
     * -1) or any other button gives 0.
     */
    public static int getInt(RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2) {
        int selectedRadio = radioGroup.getCheckedRadioButtonId();
        return selectedRadio == radioButton.getId() ? 1 : 0;
    }

    /**
     * Only the value 1 selects the first button; every other value selects the second.
     */
    public static void setInt(RadioButton radioButton1, RadioButton radioButton2, int value) {
        radioButton1.setChecked(value == 1);
        radioButton2.setChecked(value != 1);
    }

    /**
     * Reads the MediaStore DATA column of the first row. Any failure, including a null cursor, is
     * logged and yields an empty string, and the cursor is closed in finally on both paths.
     */
    private static String getRealPathFromURI(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try
        {
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        catch (Exception e)
        {
            Timber.e(e);
        }
        finally
        {
            if(cursor!=null)
                cursor.close();
        }
        return "";
    }


    /**
     * Returns false when nothing in the group is checked.
     */
    public static boolean getTrueFalse(RadioGroup radioGroup, RadioButton yesButton, RadioButton noButton)
    {
        int selectedRadioId = radioGroup.getCheckedRadioButtonId();
        return yesButton.getId() == selectedRadioId;
    }

    public static void setTrueFalse(RadioButton yesButton, RadioButton noButton, boolean isYesValue) {
        try {
            yesButton.setChecked(isYesValue);
            noButton.setChecked(!isYesValue);
        } catch (Exception e) {
            // If setting either state throws, it falls back to checking the second button.
            noButton.setChecked(true);
        }
    }

    @NonNull
    public static String getViewValue(View view) {
        return view instanceof EditText ? getStringFromEt((EditText) view) : "empty";
    }

    /**
     * When both buttons have the same id it returns an empty string. Otherwise the second button's
     * label is returned for any state other than the first being checked, including no selection.
     * Labels are not trimmed.
     */
    public static String getRadioSelected(RadioGroup main, RadioButton yes, RadioButton no)
    {
        int checkedId=main.getCheckedRadioButtonId();
        int id1=yes.getId();
        int id2=no.getId();
        if(id1!=id2)
        {
            if(checkedId==id1)
                return yes.getText().toString();
            else
                return no.getText().toString();
        }
        else
        {
            return "";
        }
    }

    /**
     * Example: ["a", "b", "c"] gives "a,b,c"; an empty list gives an empty string, and a null
     * list's exception is caught and also gives an empty string.
     */
    public static String getUrls(ArrayList<String> pictureUrls) {
        String commaSepUrls="";
        try {
            StringBuilder stringBuilder=new StringBuilder();
            for(int x=0; x < pictureUrls.size(); x++)
            {
                stringBuilder.append(pictureUrls.get(x));
                if(x!=pictureUrls.size()-1)
                    stringBuilder.append(",");
            }
            commaSepUrls = stringBuilder.toString();
        }catch (Exception e)
        { Timber.e(e, "getUrls error");}
        return commaSepUrls;
    }

    /**
     * A null or blank value checks the "no" button. Otherwise each button is checked only if its
     * label matches the trimmed value ignoring case, so a value that matches neither label leaves
     * both unchecked.
     */
    public static void setChecked(RadioButton yesRadio, RadioButton noradio, String s) {
        if(s==null||s.trim().isEmpty())
        {
            noradio.setChecked(true);
        }
        else{
            s=s.trim();
            yesRadio.setChecked(yesRadio.getText().toString().trim().equalsIgnoreCase(s));
            noradio.setChecked(noradio.getText().toString().trim().equalsIgnoreCase(s));
        }

    }

    /**
     * Uses a substring test, so a label contained anywhere in the stored value checks the box. For
     * example, label "neck" is checked by "back,neck pain". A null value throws.
     */
    public static void setCheckedCheckBox(CheckBox checkBox, String fromServer) {
        String checkBoxText = checkBox.getText().toString().trim().toLowerCase();
        fromServer = fromServer.trim().toLowerCase();
        checkBox.setChecked(fromServer.contains(checkBoxText));
    }

    public static void setEditTextValue(EditText editText, String s) {
        editText.setText(s);
    }

    /**
     * The "yes" button is checked only when its label equals the value ignoring case and
     * surrounding spaces; every other value checks the "no" button. A null value throws.
     */
    public static void setRadioSelected(RadioButton yesButton, RadioButton noButton, String s)
    {
        boolean isSel=yesButton.getText().toString().trim().equalsIgnoreCase(s.trim());
        yesButton.setChecked(isSel);
        noButton.setChecked(!isSel);
    }

    public static void setRadioSelected1(RadioButton yesButton, RadioButton noButton, int s)
    {
        if(s==1)
        {
            yesButton.setChecked(true);
            noButton.setChecked(false);
        }
        else {
            yesButton.setChecked(false);
            noButton.setChecked(true);
        }
    }

    /**
     * Any exception counts as offline.
     */
    public static boolean isNetworkOnline(Context c) {
        // Reports online only when the mobile or Wi-Fi network is in the CONNECTED state. Mobile
        // is checked first, and Wi-Fi only if mobile is not connected.
        boolean status = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(netInfo!=null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return status;

    }

    public static void setCheckedCheckBoxes(String s,CheckBox... checkBoxes) {
        for (CheckBox checkBox:checkBoxes) {

            setCheckedCheckBox(checkBox, s);
        }
    }


    /**
     * separator is a regex, as String.split uses, so characters like "+" must be escaped. The
     * checkbox part is applied before the EditText, so a value with no second part still sets the
     * boxes.
     */
    public static void setplusdata(String separator, String data, EditText detailText,CheckBox... checked) {
        // Example: separator "\\+" and data "back,neck+sore since fall" check boxes using
        // "back,neck" and set the text to "sore since fall". A value without a second part throws
        // after the boxes are set, and the EditText is left unchanged.
        try {
            String[] str = data.split(separator);
            setCheckedCheckBoxes(str[0],checked);
            detailText.setText(str[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Parses with the first pattern and formats with the second on the same US-locale formatter. A
     * value that cannot be parsed returns an empty string instead of throwing.
     */
    public static String formatDateStr(String date, String curr_format, String new_format) {
        String str = "";
        Date dt = null;
        SimpleDateFormat frmt = new SimpleDateFormat(curr_format,Locale.US);
        try {
            dt = frmt.parse(date);
        } catch (ParseException e) {
            return str;
        }
        frmt.applyPattern(new_format);
        str = frmt.format(dt);
        return str;
    }

    public static boolean isValidEmail(String email)
    {
        // Null or shorter than three characters fails before the platform email pattern is tried.
        return (email!=null && email.length()>=3 && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }


    /**
     * Adds one to Calendar's zero-based month and zero-pads each part, so the first month prints
     * as "01".
     */
    public static String getTodaysDateInFormat()
    {
        Calendar calendar=Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String answer = String.format(Locale.US,"%04d/%02d/%02d",
                year,month+1,day);
        return answer;
    }

    /**
     * Expects a yyyy-MM-dd value, rewrites it as MM/dd/yyyy and passes month, day and year to the
     * DateEditText. An unparseable value gives an empty string and leaves the field untouched.
     */
    public static void setDateEtValue(DateEditText dateEditText, String values) {
        String format_date =formatDateStr(values,"yyyy-MM-dd","MM/dd/yyyy");
        if(format_date !=null && !format_date.trim().isEmpty())
        {
            try {
                String[] dde = format_date.split("/");
                dateEditText.setText(dde[0], dde[1], dde[2]);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }


    /**
     * Gives "c", "h", "c,h" or an empty string, the format that setCheckedCheckBoxesCH reads back.
     */
    public static String getListFromCheckBoxesCh(CheckBox c, CheckBox h) {
        String mainstr="";
        if(c.isChecked())
            mainstr+="c";
        if(h.isChecked())
        {
            if(!mainstr.isEmpty())
                mainstr+=",";
            mainstr+="h";
        }

        return mainstr;
    }

    /**
     * Each box is checked if the letter appears anywhere in the string, so any value containing a
     * "c" checks the first box.
     */
    public static void setCheckedCheckBoxesCH(String s, CheckBox c, CheckBox h) {
        c.setChecked(s.contains("c"));
        h.setChecked(s.contains("h"));
    }





    /**
     * Same as getListFromCheckBoxesCh, but the second box is written as "p", to match
     * setCheckedCheckBoxesCp.
     */
    public static String getListFromCheckBoxesCp(CheckBox c, CheckBox h) {
        String mainstr="";
        if(c.isChecked())
            mainstr+="c";
        if(h.isChecked())
        {
            if(!mainstr.isEmpty())
                mainstr+=",";
            mainstr+="p";
        }

        return mainstr;
    }

    public static void setCheckedCheckBoxesCp(String s, CheckBox c, CheckBox h) {
        c.setChecked(s.contains("c"));
        h.setChecked(s.contains("p"));
    }



    /**
     * Returns the untrimmed label of the button whose id matches the group's checked id, or an
     * empty string if none of the given buttons match.
     */
    public static String getRadioMultipleSelected(RadioGroup radioGroup,RadioButton ...radioButtons ) {
        String mainstr="";
        int id=radioGroup.getCheckedRadioButtonId();
        for(RadioButton radioButton:radioButtons){
            if(radioButton.getId()==id){
                mainstr=radioButton.getText().toString();
                break;
            }
        }
        return mainstr;
    }

    /**
     * Checks only the first button whose untrimmed label equals the value ignoring case; it does
     * not uncheck any buttons itself.
     */
    public static void setRadioMultipleSelected(String s,RadioButton ...radioButtons) {
        for(RadioButton radioButton:radioButtons){
            if(s.equalsIgnoreCase(radioButton.getText().toString())){
                radioButton.setChecked(true);
                break;
            }
        }
    }

}
