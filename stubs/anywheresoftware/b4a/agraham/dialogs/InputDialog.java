// Stand-in for the Dialogs library: InputDialog (a text field), DateDialog (a date
// picker) and CustomLayoutDialog (a panel the caller fills), each a real AlertDialog with the
// buttons positive, cancel (neutral) and negative, whose results are DialogResponse's values
// (-1, -3, -2; a cancel gives CANCEL). Show is modal: it runs the main thread's messages until the
// dialog is answered and then returns the result; when no message is due any more nobody can
// answer it (the host has no user), so it is dismissed and CANCEL returned. ShowAsync returns at
// once and raises dialog_result(result) later, with the returned object as sender.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;

public class InputDialog {
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT, INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    private String input = "";
    private int inputType = INPUT_TYPE_TEXT;
    private Integer hintColor;

    /** The text of the field: set before Show, the answer after it. */
    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setHintColor(int color) {
        hintColor = color;
    }

    private EditText field(Activity a) {
        EditText et = new EditText(a);
        et.setInputType(inputType);
        et.setText(input);
        et.setSelection(et.getText().length());
        if (hintColor != null)
            et.setHintTextColor(hintColor);
        return et;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Activity a = activity(ba);
        EditText et = field(a);
        Modal m = new Modal();
        AlertDialog d = Msgbox.builder(a, message, title, positive, cancel, negative, icon, m).setView(et).create();
        int r = m.show(d);
        input = et.getText().toString();
        return r;
    }

    /** Returns the sender of the dialog_result event that it raises; Input then holds the answer. */
    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba,
            Bitmap icon, boolean cancelable) {
        Activity a = activity(ba);
        final EditText et = field(a);
        Msgbox.Result l = new Msgbox.Result(ba, "dialog_result", new Runnable() {
            public void run() {
                input = et.getText().toString();
            }
        });
        return l.show(Msgbox.builder(a, message, title, positive, cancel, negative, icon, l).setView(et), cancelable);
    }

    /** The module's running activity, which a dialog needs. */
    public static Activity activity(BA ba) {
        Activity a = ba.getActivity();
        if (a == null)
            throw new RuntimeException("A dialog needs the module's activity to be running.");
        return a;
    }

    /** A date picker; Month is 1 to 12. Starts at today. */
    public static class DateDialog {
        /** Whether the picker also shows a calendar beside its spinners. */
        public boolean ShowCalendar = true;
        private int year, month, day;

        public DateDialog() {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDayOfMonth() {
            return day;
        }

        public void setDayOfMonth(int day) {
            this.day = day;
        }

        /** Shows the date; afterwards Year, Month and DayOfMonth hold the picker's date. */
        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Activity a = activity(ba);
            DatePicker p = new DatePicker(a, null, 0, android.R.style.Widget_DatePicker);
            p.setSpinnersShown(true);
            p.setCalendarViewShown(ShowCalendar);
            p.updateDate(year, month - 1, day);
            Modal m = new Modal();
            int r = m.show(Msgbox.builder(a, message, title, positive, cancel, negative, icon, m).setView(p).create());
            p.clearFocus();
            year = p.getYear();
            month = p.getMonth() + 1;
            day = p.getDayOfMonth();
            return r;
        }
    }

    /** A dialog around an empty panel that the caller fills when dialog_ready(panel) is raised. */
    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private PanelWrapper panel;

        /** Raises dialog_ready(panel) next, then dialog_result(result); returns their sender. */
        public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba, Bitmap icon,
                boolean cancelable) {
            Activity a = activity(ba);
            panel = new PanelWrapper();
            panel.Initialize(ba, "");
            Msgbox.Result l = new Msgbox.Result(ba, "dialog_result", null);
            final AlertDialog d = l.show(Msgbox.builder(a, null, title, positive, cancel, negative, icon, l)
                    .setView(panel.getObject()), cancelable);
            dialog = d;
            final PanelWrapper p = panel;
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent2(d, true, "dialog_ready", false, p);
                }
            });
            return d;
        }

        /** The size of the panel (the dialog is as wide). */
        public void SetSize(int width, int height) {
            panel.getObject().setLayoutParams(new FrameLayout.LayoutParams(width, height));
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Answers a dialog shown modally: the button or list item clicked (which), or a cancel. */
    public static class Modal implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        public int result = DialogResponse.CANCEL;
        public boolean answered;

        public void onClick(DialogInterface d, int which) {
            result = which;
            answered = true;
        }

        public void onCancel(DialogInterface d) {
            result = DialogResponse.CANCEL;
            answered = true;
        }

        /**
         * Shows d and dispatches the main thread's due messages until it is answered; when none
         * is due it dismisses d (CANCEL). Returns the result.
         */
        public int show(AlertDialog d) {
            d.setOnCancelListener(this);
            Msgbox.register(d);
            d.show();
            try {
                MessageQueue q = Looper.myQueue();
                Method next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
                Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
                recycle.setAccessible(true);
                while (!answered && !q.isIdle()) {
                    Message msg = (Message) next.invoke(q);
                    if (msg == null)
                        break;
                    msg.getTarget().dispatchMessage(msg);
                    recycle.invoke(msg);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                Msgbox.unregister(d);
                if (d.isShowing())
                    d.dismiss();
            }
            return answered ? result : DialogResponse.CANCEL;
        }
    }
}
