// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: an option
// item that gives the text a picker wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
