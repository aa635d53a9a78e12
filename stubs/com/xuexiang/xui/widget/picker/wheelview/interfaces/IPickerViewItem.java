// Stand-in for XUI's IPickerViewItem (not served): the text a picker row shows.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
