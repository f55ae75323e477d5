// Stand-in for the PickerView API (org.jaaksi.pickerview), written for this project: only the
// global wheel defaults that BaseApp.initDefaultPicker sets.
package org.jaaksi.pickerview.widget;

public class BasePickerView {

    public static int sDefaultVisibleItemCount = 5;
    public static int sDefaultItemSize = 50;
    public static boolean sDefaultIsCirculation = false;
}
