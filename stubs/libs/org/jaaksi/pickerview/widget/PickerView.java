// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: only the
// global text defaults that BaseApp.initDefaultPicker sets.
package org.jaaksi.pickerview.widget;

public class PickerView extends BasePickerView {

    public static int sOutTextSize = 18;
    public static int sCenterTextSize = 18;
    public static int sCenterColor = 0xff000000;
    public static int sOutColor = 0xff888888;
}
